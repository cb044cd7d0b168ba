/*
 * Lets the user pick an entry from the jxs list and then an outlet, loads that outlet's recorded
 * figures and witness photos, takes new watermarked photos, and saves or submits the actual
 * figures together with the photos. Picking from the jxs list sets jxsbm, which getWdmcList needs.
 * The outlet picker returns through onActivityResult, which sets fyid and then reloads the details
 * and photos. fj_list is the state all photo code shares: photos come first and a placeholder
 * entry of type 3 always sits last, where it works as the add-photo tile. Save and submit both
 * call submitData, with lx "0" or "1".
 */
package com.example.jlyxh.e_commerce.feiyongguanli;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zallebex.contacts.ContactsActivity;
import com.zallebex.contacts.DataHolder;
import com.zallebex.contacts.SortModel;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.entity.CtMxDetailEntity;
import com.example.jlyxh.e_commerce.entity.CtfyPhotosEntity;
import com.example.jlyxh.e_commerce.entity.DysWdInfoBean;
import com.example.jlyxh.e_commerce.entity.FuJianInfoEntity;
import com.example.jlyxh.e_commerce.entity.JxsListEntity;
import com.example.jlyxh.e_commerce.entity.TipEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.CameraView;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GlideImageLoader;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyAMapLocationUtils;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.example.jlyxh.e_commerce.util.WaterMaskUtil;
import com.google.gson.reflect.TypeToken;
import com.lynnchurch.alertdialog.AlertDialog;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class Traditional_ChannelFragment extends Fragment {


    /**
     * jxsmc and wdmc are clickable and open the two pickers; the other TextViews show read-only
     * values filled by the outlet picker and by getFyMxDetail.
     */
    @BindView(R.id.jxsmc)
    TextView jxsmc;
    @BindView(R.id.wdmc)
    TextView wdmc;
    @BindView(R.id.wddz)
    TextView wddz;
    @BindView(R.id.shyj)
    TextView shyj;
    @BindView(R.id.jddps)
    TextView jddps;
    @BindView(R.id.clgg)
    TextView clgg;
    /**
     * Editable inputs that getFyMxDetail pre-fills from the server and that save and submit send
     * through submitData.
     */
    @BindView(R.id.sjjddps)
    EditText sjjddps;
    @BindView(R.id.sjclgg)
    EditText sjclgg;
    @BindView(R.id.jzzp_rv)
    RecyclerView jzzpRv;
    @BindView(R.id.bc_btn)
    Button bcBtn;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only valid between
     * those two calls.
     */
    Unbinder unbinder;


    /**
     * Photo tiles for the grid; the last element is always the type-3 placeholder, so a size of 1
     * means no photos have been added.
     */
    private List<FuJianInfoEntity> fj_list = new ArrayList<>();
    private BaseRecycleAdapter fj_adapter;
    /**
     * Request codes let onActivityResult tell a camera result apart from an outlet-picker result.
     */
    private final int REQUEST_PHOTO_CODE=1111;
    private final int REQUEST_WDMC_CODE=2222;
    /**
     * Empty until an item is chosen in showDialog; the outlet picker, save and submit all refuse
     * to run while it is empty.
     */
    private String jxsbm="";
    private String wdmcBm="";
    /**
     * First part of the picked outlet's bz string; it keys the detail, photo, delete and submit
     * requests, and it stays empty until an outlet is picked.
     */
    private String fyid="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_traditional__channel, container, false);
        // Binding must happen before initUI, because initUI uses jzzpRv.
        unbinder = ButterKnife.bind(this, view);
        initUI();
        return view;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({ R.id.jxsmc, R.id.wdmc,R.id.bc_btn,R.id.submit_btn})
    public void onClick(View view) {
        // Ignores a tap that follows the previous one too quickly, so rapid taps cannot start
        // duplicate requests or dialogs.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {

            case R.id.jxsmc:
                getJxsList();
                break;

            case R.id.wdmc:
                // The outlet list is queried by jxsbm, so it cannot load before that choice is
                // made.
                if (jxsbm.equals("")){
                    ToastUtil.showShort("请先选择经销商");
                    return ;
                }
                getWdmcList();
                break;

            // Save and submit run the same checks in the same order and differ only in the lx
            // value passed to submitData.
            case R.id.bc_btn:
                if (jxsbm.equals("")){
                    ToastUtil.showShort("请选择经销商");
                    return ;
                }
                if (fyid.equals("")){
                    ToastUtil.showShort("请选择网点名称");
                    return ;
                }
                if (sjjddps.getText().toString().equals("")){
                    ToastUtil.showShort("实际进店单品不能为空");
                    return ;
                }
                if (sjclgg.getText().toString().equals("")){
                    ToastUtil.showShort("实际陈列规格不能为空");
                    return ;
                }
                // Size 1 means fj_list holds only the placeholder, so no photo has been attached.
                if (fj_list.size()==1){
                    ToastUtil.showShort("请上传见证照片");
                    return ;
                }
                submitData("0", sjjddps.getText().toString(), sjclgg.getText().toString());
                break;

            case R.id.submit_btn:
                if (jxsbm.equals("")){
                    ToastUtil.showShort("请选择经销商");
                    return ;
                }
                if (fyid.equals("")){
                    ToastUtil.showShort("请选择网点名称");
                    return ;
                }
                if (sjjddps.getText().toString().equals("")){
                    ToastUtil.showShort("实际进店单品不能为空");
                    return ;
                }
                if (sjclgg.getText().toString().equals("")){
                    ToastUtil.showShort("实际陈列规格不能为空");
                    return ;
                }
                if (fj_list.size()==1){
                    ToastUtil.showShort("请上传见证照片");
                    return ;
                }
                submitData("1", sjjddps.getText().toString(), sjclgg.getText().toString());
                break;
        }
    }

    public void initUI(){

        // The placeholder is inserted before the adapter is attached, so the add tile is present
        // from the first layout.
        FuJianInfoEntity info=new FuJianInfoEntity();
        info.setAddress("");
        info.setName("");
        info.setType(3);
        fj_list.add(0,info);

        // Three tiles per row.
        GridLayoutManager manager=new GridLayoutManager(getActivity(),3);
        jzzpRv.setLayoutManager(manager);
        jzzpRv.setHasFixedSize(true);
        fj_adapter=new BaseRecycleAdapter<FuJianInfoEntity>(getActivity(), R.layout.adapter_photo_list_item,fj_list) {
            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity detailBean,int postion) {
                ImageView imageView=holder.getView(R.id.iv_photo);
                // Type 3 draws the fixed add image; every other entry is loaded from its address,
                // which is a local file path for a new photo or a server address for one that was
                // loaded.
                if (detailBean.getType()==3){
                    imageView.setImageResource(R.mipmap.tp);
                }else {
                    GlideImageLoader loader=new GlideImageLoader();
                    loader.displayImage(Traditional_ChannelFragment.this.getContext(),detailBean.getAddress(),imageView);
                }
            }
        };
        jzzpRv.setAdapter(fj_adapter);
        fj_adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Tapping the last tile (the placeholder) either opens the camera or refuses. For
                // example, with nine photos the list size is 10 and the placeholder is at index 9,
                // so the limit message shows. Location tracking starts before the camera opens so
                // that onActivityResult can read location text for the watermark.
                if (fj_list.size()-1==position){
                    if (position==9){
                        ToastUtil.showShort("最多上传9张");
                    }else {
                        MyAMapLocationUtils.startLocation(getActivity());
                        Intent intent=new Intent(getContext(),CameraView.class);
                        startActivityForResult(intent,REQUEST_PHOTO_CODE);
                    }

                }else {
                    // Any other tile opens a full-screen viewer for that photo's address.
                    Intent intent = new Intent(getContext(), PhotoViewActivity.class);
                    intent.putExtra("url",fj_list.get(position).getAddress());
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });
        fj_adapter.setonLongItemClickListener(new BaseRecycleAdapter.OnLongItemClickListener() {
            @Override
            public void onLongClick(View view, final int position) {
                // The placeholder ignores long clicks. Addresses containing "http" come from
                // getFyPhotos and are deleted on the server after confirmation. Local photos not
                // yet sent are simply dropped from the list.
                if(position<fj_list.size()-1){
                    if (fj_list.get(position).getAddress().contains("http")){
                        AlertDialog dialog=new AlertDialog.Builder(getContext())
                                .setTitle("提示")
                                .setMessage("是否删除已上传照片")
                                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        deletePhoto(fj_list.get(position).getId(),position);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                    }
                                }).create();
                        // The dialog cannot be dismissed by touching outside it; the user must
                        // pick delete or cancel.
                        dialog.setCancelable(false);
                        dialog.show();
                    }else {
                        fj_list.remove(position);
                        fj_adapter.notifyDataSetChanged();
                    }

                }


            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as on a cancelled activity, is ignored for both request codes.
        if (data!=null){
            switch (requestCode){
                case REQUEST_PHOTO_CODE:
                    // The captured image path. A watermark layout is inflated off-screen and
                    // filled with the account name, the location time and the location text. It is
                    // rendered to a bitmap, scaled to 320x60, and passed to compressImage with
                    // quality 80 and the same path as both source and destination.
                    String path=data.getStringExtra("resultPath");

                    View view= View.inflate(getActivity(), R.layout.watermark_view,null);
                    TextView name=view.findViewById(R.id.name);
                    TextView date=view.findViewById(R.id.date);
                    TextView address=view.findViewById(R.id.address);

                    name.setText(SharedData.getUserAccount());
                    date.setText(MyAMapLocationUtils.getlocationDate());
                    address.setText(MyAMapLocationUtils.getMyLocation());
                    Log.d("MyAMapLocationUtils", "onActivityResult: "+MyAMapLocationUtils.getMyLocation());
                    Bitmap bitmap= WaterMaskUtil.convertViewToBitmap(view);
                    WaterMaskUtil.compressImage(path,path,80,getActivity(),WaterMaskUtil.zoomBitmap(bitmap,320,60));

                    FuJianInfoEntity info=new FuJianInfoEntity();
                    info.setAddress(path);
                    info.setName("");
                    info.setType(0);
                    // Inserting at size-1 keeps the placeholder last; for example, [photo,
                    // placeholder] becomes [photo, new, placeholder].
                    fj_list.add(fj_list.size()-1,info);
                    fj_adapter.notifyDataSetChanged();
                    break;

                case REQUEST_WDMC_CODE:
                    // The picker returns a list, but only its first element is used.
                    ArrayList<SortModel> infolist=data.getParcelableArrayListExtra("info");
                    SortModel sortModel=infolist.get(0);
                    wdmc.setText(sortModel.getNameValue());
                    wdmcBm=sortModel.getId();

                    // bz was built in getWdmcList as FYID + ";" + MDDZ. Splitting with limit -1
                    // keeps a trailing empty field, so "123;" gives ["123", ""] and bzArr[1] still
                    // exists when the address is empty.
                    String bz=sortModel.getBz();
                    String[] bzArr=bz.split(";", -1);
                    wddz.setText(bzArr[1]);
                    fyid=bzArr[0];

                    // The photos of the previously picked outlet are discarded, and only the
                    // placeholder is kept, before the new outlet's photos are loaded, so the two
                    // sets never mix.
                    fj_list.clear();
                    FuJianInfoEntity info1=new FuJianInfoEntity();
                    info1.setAddress("");
                    info1.setName("");
                    info1.setType(3);
                    fj_list.add(0,info1);

                    fj_adapter.notifyDataSetChanged();

                    // Both requests use the fyid just set. getFyPhotos appends to the freshly
                    // reset list.
                    getFyMxDetail();
                    getFyPhotos();
                    break;
            }
        }
    }

    /**
     * Shows a single-choice picker over list. Only type 1 has an effect on selection: it writes
     * the chosen text into jxsmc and its id into jxsbm. Any other type leaves state unchanged.
     */
    public void showDialog(ArrayList<ContentEntity> list, String tip, final int type){
        SpinnerDialog dialog=new SpinnerDialog(getActivity(),list,tip,"单选");
        dialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                ContentEntity entity=list.get(position);
                if (type==1){
                    jxsmc.setText(entity.getContent());
                    jxsbm=entity.getId();
                }

            }

            @Override
            public void onDismiss() {

            }
        });
        dialog.showSpinerDialog();
    }

    public void getJxsList(){
        // The progress dialog is stopped in both response and fail, so it closes whether the
        // request succeeds or not.
        DialogUtils.showUploadProgress(getActivity());
        NetDao.getJxsList(new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {

                DialogUtils.stopProgress(getActivity());
                // If the fragment's view is already gone, no dialog is shown and no views are
                // touched.
                if (getView()==null){
                    return;
                }
                String json=response.body();
                Log.d("getJxsList", "response: "+json);
                // A null result means the body could not be parsed; the ok flag is compared as the
                // string "true".
                JxsListEntity entity= GsonUtil.gsonToBean(json,new TypeToken<JxsListEntity>(){}.getType());
                if (entity==null){
                    return;
                }
                if (entity.getOk().equals("true")){

                    ArrayList<ContentEntity> list=new ArrayList<>();
                    // Each record becomes a picker item, with JXSBM as its id and JXSMC as its
                    // text.
                    for (int i=0;i<entity.getData().size();i++){
                        ContentEntity e=new ContentEntity();
                        e.setId(entity.getData().get(i).getJXSBM());
                        e.setContent(entity.getData().get(i).getJXSMC());
                        list.add(e);
                    }
                    showDialog(list,"请选择经销商",1);
                }else {
                    ToastUtil.showLong(entity.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(getActivity());
            }
        });
    }

    public void getWdmcList(){
        DialogUtils.showUploadProgress(getActivity());
        NetDao.getWdInfoList(jxsbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {

                DialogUtils.stopProgress(getActivity());
                if (getView()==null){
                    return;
                }
                String json=response.body();
                Log.d("getWdmcList", "response: "+json);

                DysWdInfoBean wdInfoBean=GsonUtil.gsonToBean(json,new TypeToken<DysWdInfoBean>(){}.getType());
                if (wdInfoBean==null){
                    return;
                }
                if (wdInfoBean.getOk().equals("true")){

                    List<SortModel> mSortList = new ArrayList<>();
                    for (int i=0;i<wdInfoBean.getData().size();i++){
                        // FYID and MDDZ are packed into bz so that the picker carries them back to
                        // onActivityResult, which splits them again on ";".
                        String bz=wdInfoBean.getData().get(i).getFYID()+";"+wdInfoBean.getData().get(i).getMDDZ();
                        // Each SortModel gets MDMC as its display name and WDBH as its id; the id
                        // comes back as wdmcBm.
                        mSortList.add(new SortModel(wdInfoBean.getData().get(i).getMDMC(),"",wdInfoBean.getData().get(i).getMDMC(),
                                wdInfoBean.getData().get(i).getWDBH(),true,false,bz));
                    }

                    // The list reaches ContactsActivity through the DataHolder singleton, not
                    // through the Intent, so it must be set before the activity starts.
                    DataHolder.getInstance().setData(mSortList);
                    Intent intent1 = new Intent(getActivity(), ContactsActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivityForResult(intent1,REQUEST_WDMC_CODE);

                }else {
                    ToastUtil.showLong(wdInfoBean.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(getActivity());
            }
        });
    }

    public void getFyMxDetail(){
        DialogUtils.showUploadProgress(getActivity());
        NetDao.getCtFyMx(fyid, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {

                DialogUtils.stopProgress(getActivity());
                if (getView()==null){
                    return;
                }
                String json=response.body();
                Log.d("getFyMxDetail", "response: "+json);

                CtMxDetailEntity mxDetailEntity=GsonUtil.gsonToBean(json,new TypeToken<CtMxDetailEntity>(){}.getType());
                if (mxDetailEntity==null){
                    return;
                }
                if (mxDetailEntity.getOk().equals("true")){

                    // Only the first data record is read. Its server values overwrite whatever the
                    // user had typed in sjjddps and sjclgg.
                    shyj.setText(mxDetailEntity.getData().get(0).getSPYJ());
                    jddps.setText(mxDetailEntity.getData().get(0).getYSJDDPS());
                    clgg.setText(mxDetailEntity.getData().get(0).getYSCLGG());
                    sjjddps.setText(mxDetailEntity.getData().get(0).getSJJDDPS());
                    sjclgg.setText(mxDetailEntity.getData().get(0).getSJCLGG());

                }else {
                    ToastUtil.showLong(mxDetailEntity.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(getActivity());
            }
        });
    }

    /**
     * Unlike the other requests, it shows no progress dialog and does nothing on failure. Each
     * server photo is inserted before the placeholder together with its ZPID, which the long-click
     * delete later passes to deletePhoto.
     */
    public void getFyPhotos(){
        NetDao.getCtFyPhotos(fyid, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String json=response.body();
                Log.d("getFyPhotos", "response: "+json);

                CtfyPhotosEntity photosEntity=GsonUtil.gsonToBean(json,new TypeToken<CtfyPhotosEntity>(){}.getType());
                if (photosEntity==null){
                    return;
                }
                if (photosEntity.getOk().equals("true")){

                    for (int i=0;i<photosEntity.getData().size();i++){
                        FuJianInfoEntity info=new FuJianInfoEntity();
                        info.setAddress(photosEntity.getData().get(i).getZPDZ());
                        info.setId(photosEntity.getData().get(i).getZPID());
                        info.setName("");
                        info.setType(0);
                        fj_list.add(fj_list.size()-1,info);
                    }
                    fj_adapter.notifyDataSetChanged();

                }else {
                    ToastUtil.showLong(photosEntity.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Removes the entry at postion only after the server reports success; on any failure the list
     * stays as it was.
     */
    public void deletePhoto(String photoId, final int postion){
        DialogUtils.showUploadProgress(getActivity());
        NetDao.deletePhotos(fyid, photoId, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {

                DialogUtils.stopProgress(getActivity());
                String json=response.body();
                Log.d("deletePhoto", "response: "+json);

                TipEntity tipEntity=GsonUtil.gsonToBean(json,new TypeToken<TipEntity>(){}.getType());
                if (tipEntity==null){
                    return;
                }
                if (tipEntity.getOk().equals("true")){
                    ToastUtil.showShort("删除成功");
                    fj_list.remove(postion);
                    fj_adapter.notifyDataSetChanged();
                }else {
                    ToastUtil.showShort(tipEntity.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(getActivity());
            }
        });
    }

    /**
     * Sends fyid, the lx flag, both typed values, and fj_list as it is, placeholder included.
     */
    public void submitData(String lx, String sjjddp, String sjclgggg){
        DialogUtils.showUploadProgress(getActivity());
        NetDao.submitCtfy(fyid, lx, sjjddp, sjclgggg,fj_list, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {

                DialogUtils.stopProgress(getActivity());
                String json=response.body();
                Log.d("submitData", "response: "+json);

                TipEntity tipEntity=GsonUtil.gsonToBean(json,new TypeToken<TipEntity>(){}.getType());
                if (tipEntity==null){
                    return;
                }
                // On success the list is reset to just the placeholder, and the details and photos
                // are reloaded, so the screen reflects what the server now holds rather than the
                // local paths.
                if (tipEntity.getOk().equals("true")){
                    ToastUtil.showShort(tipEntity.getMessage());
                    fj_list.clear();
                    FuJianInfoEntity info1=new FuJianInfoEntity();
                    info1.setAddress("");
                    info1.setName("");
                    info1.setType(3);
                    fj_list.add(0,info1);
                    fj_adapter.notifyDataSetChanged();

                    getFyMxDetail();
                    getFyPhotos();

                }else {
                    ToastUtil.showShort(tipEntity.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(getActivity());
            }
        });
    }
}

/*
 * Shows one display-fee record passed in through the intent and lets the user correct two actual
 * values, attach witness photos and submit the result. initUI fills the views from the record and
 * builds a three-column photo grid backed by fj_list. It then fetches the photos already uploaded
 * for the record's fyid. fj_list keeps a type 3 placeholder, drawn as the take-photo tile, as its
 * last element; server photos and camera results are inserted before it, and deletions remove
 * entries ahead of it. submitData sends both edited values with fj_list through NetDao.
 */
package com.example.jlyxh.e_commerce.feiyongguanli;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.entity.CtfyPhotosEntity;
import com.example.jlyxh.e_commerce.entity.CtfyUnusualListEntity;
import com.example.jlyxh.e_commerce.entity.FuJianInfoEntity;
import com.example.jlyxh.e_commerce.entity.TipEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.CameraView;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GlideImageLoader;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyAMapLocationUtils;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.example.jlyxh.e_commerce.util.WaterMaskUtil;
import com.google.gson.reflect.TypeToken;
import com.lynnchurch.alertdialog.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 传统费用申报-异常上报详情
 */
public class TraditionalUnusualDetailActivity extends AppCompatActivity {

    /**
     * Views are assigned by ButterKnife.bind in onCreate and are null until that call.
     */
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.sjjddps)
    EditText sjjddps;
    @BindView(R.id.sjclgg)
    EditText sjclgg;
    @BindView(R.id.jzzp_rv)
    RecyclerView jzzpRv;
    @BindView(R.id.submit_btn)
    Button submitBtn;

    /**
     * Request code for the camera activity. onActivityResult ignores results that carry any other
     * code.
     */
    private final int REQUEST_PHOTO_CODE = 1111;

    /**
     * Photo grid data: photo entries of type 0 followed by the type 3 take-photo placeholder. A
     * size of 1 means no photo has been added.
     */
    private List<FuJianInfoEntity> fj_list=new ArrayList<>();
    private BaseRecycleAdapter fj_adapter;
    /**
     * Record id read from the intent extra. It is used for fetching, deleting and submitting
     * photos.
     */
    private String fyid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traditional_unusual_detail);
        // Binding must come before initUI, which uses the bound views.
        ButterKnife.bind(this);
        initUI();
    }

    @OnClick(R.id.submit_btn)
    public void onClick() {
        // Both actual values must be filled in and at least one photo must be present. Each failed
        // check shows a toast and returns before any request is made.
        if (sjjddps.getText().toString().equals("")){
            ToastUtil.showShort("实际进店单品不能为空");
            return;
        }
        if (sjclgg.getText().toString().equals("")){
            ToastUtil.showShort("实际陈列规格不能为空");
            return;
        }
        // Only the placeholder is left, so there is no witness photo.
        if (fj_list.size()==1){
            ToastUtil.showShort("请上传见证照片");
            return;
        }
        submitData("1",sjjddps.getText().toString(),sjclgg.getText().toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only camera results that carry an intent. The captured file path comes from its
        // resultPath extra.
        if (data!=null && requestCode==REQUEST_PHOTO_CODE){
            String file_path = data.getStringExtra("resultPath");
            //添加水印
            View watermark_view_layout = View.inflate(this, R.layout.watermark_view,null);
            TextView name=watermark_view_layout.findViewById(R.id.name);
            TextView date=watermark_view_layout.findViewById(R.id.date);
            TextView address=watermark_view_layout.findViewById(R.id.address);
            name.setText(SharedData.getUserAccount());
            date.setText(MyAMapLocationUtils.getlocationDate());
            address.setText(MyAMapLocationUtils.getMyLocation());
            Log.d("MyAMapLocationUtils", "onActivityResult: "+MyAMapLocationUtils.getMyLocation());
            Bitmap waterBitmap = WaterMaskUtil.convertViewToBitmap(watermark_view_layout);
            waterBitmap = WaterMaskUtil.zoomBitmap(waterBitmap,320, 60);
            WaterMaskUtil.compressImage(file_path,file_path,80,this,waterBitmap);

            FuJianInfoEntity infoEntity=new FuJianInfoEntity();
            infoEntity.setAddress(file_path);
            infoEntity.setName("");
            infoEntity.setType(0);
            // Inserting at size()-1 keeps the placeholder last. For example, with two photos plus
            // the placeholder (size 3), the new photo goes to index 2 and the placeholder moves to
            // index 3.
            fj_list.add(fj_list.size()-1,infoEntity);
            fj_adapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化控件
     */
    public void initUI(){
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The placeholder is added while fj_list is still empty, so index 0 is also the last
        // position. Every later insert goes in front of it.
        FuJianInfoEntity imageInfoEntity = new FuJianInfoEntity();
        imageInfoEntity.setAddress("");
        imageInfoEntity.setName("");
        imageInfoEntity.setType(3);
        fj_list.add(0,imageInfoEntity);//将最后一个拍照上传添加进数据源

        //照片列表
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
        jzzpRv.setLayoutManager(gridLayoutManager);
        jzzpRv.setHasFixedSize(true);
        // Type 3 entries show the fixed camera icon. Every other entry is loaded from its address,
        // either a local path or a URL, through GlideImageLoader.
        fj_adapter=new BaseRecycleAdapter<FuJianInfoEntity>(this, R.layout.adapter_photo_list_item, fj_list) {
            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity itemData, int position) {
                ImageView iv_photo=holder.getView(R.id.iv_photo);
                if (itemData.getType()==3){
                    iv_photo.setImageResource(R.mipmap.tp);
                } else {
                    GlideImageLoader glide = new GlideImageLoader();
                    glide.displayImage(TraditionalUnusualDetailActivity.this,itemData.getAddress(), iv_photo);
                }
            }
        };
        jzzpRv.setAdapter(fj_adapter);

        //列表点击事件
        fj_adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The last position is the placeholder. Position 9 there means nine photos already
                // sit before it, which is the upload limit. Otherwise location is started before
                // the camera opens, so the watermark step in onActivityResult can read from
                // MyAMapLocationUtils.
                if (fj_list.size()-1==position){  //点击拍照上传按钮
                    if (position==9){
                        ToastUtil.showShort("最多上传9张");
                    } else {
                        MyAMapLocationUtils.startLocation(TraditionalUnusualDetailActivity.this);
                        Intent intent = new Intent(TraditionalUnusualDetailActivity.this, CameraView.class);
                        startActivityForResult(intent, REQUEST_PHOTO_CODE);
                    }
                } else {
                    // Any other tile opens a full-screen viewer with that photo's address.
                    Intent intent = new Intent(TraditionalUnusualDetailActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url",fj_list.get(position).getAddress());
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });

        //列表长按
        fj_adapter.setonLongItemClickListener(new BaseRecycleAdapter.OnLongItemClickListener() {
            @Override
            public void onLongClick(View view, final int position) {
                // The placeholder cannot be removed. An address containing http came from the
                // server and needs a confirmed delete request. A local capture is only dropped
                // from the list.
                if (position<fj_list.size()-1){
                    if (fj_list.get(position).getAddress().contains("http")){//网络图片
                        AlertDialog alertDialog = new AlertDialog.Builder(TraditionalUnusualDetailActivity.this)
                                .setTitle("提示")
                                .setMessage("是否删除已上传照片")
                                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // position is captured when the dialog opens. deletePhoto
                                        // removes that index only after the server confirms the
                                        // delete.
                                        deletePhoto(fyid,fj_list.get(position).getId(),position);

                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).create();
                        // The dialog is not cancelable, so it closes only through one of its two
                        // buttons.
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                    }else {
                        fj_list.remove(position);
                        fj_adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // The record is required. If the info extra is missing, info is null and the getter calls
        // below throw.
        CtfyUnusualListEntity.DataBean info = (CtfyUnusualListEntity.DataBean) getIntent().getSerializableExtra("info");
        shyj.setText(info.getSPYJ());
        wdmc.setText(info.getMDMC());
        wddz.setText(info.getMDDZ());
        jddps.setText(info.getYSJDDPS());
        clgg.setText(info.getYSCLGG());

        sjjddps.setText(info.getSJJDDPS());
        sjclgg.setText(info.getSJCLGG());


        // Photos are fetched only after the adapter exists, because the callback inserts into
        // fj_list and notifies fj_adapter.
        fyid = info.getFYID();
        //网络请求
        getFyPhotos(fyid);
    }
    /**
     * @desc         获取已上传费用申报照片
     * @params      [fyid]
     * @return      void
     */
    public void getFyPhotos(String fyid){
        NetDao.getCtFyPhotos(fyid, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                // The body is parsed as CtfyPhotosEntity, and ok is compared as the string "true".
                // Each returned photo becomes a type 0 entry with its ZPDZ address and ZPID id,
                // inserted before the placeholder in server order. A failed request is ignored.
                String string = response.body();
                Log.d("getFyPhotos", "response: "+string);
                CtfyPhotosEntity Photosdata = (CtfyPhotosEntity) GsonUtil.gsonToBean(string, new TypeToken<CtfyPhotosEntity>(){}.getType());
                if (Photosdata.getOk()
                        .equals("true")) {
                    for (int i = 0; i < Photosdata.getData().size(); i++) {
                        FuJianInfoEntity infoEntity = new FuJianInfoEntity();
                        infoEntity.setAddress(Photosdata.getData().get(i).getZPDZ());
                        infoEntity.setId(Photosdata.getData().get(i).getZPID());
                        infoEntity.setName("");
                        infoEntity.setType(0);
                        fj_list.add(fj_list.size() - 1, infoEntity);
                    }
                    fj_adapter.notifyDataSetChanged();
                }else{
                    ToastUtil.showLong(Photosdata.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable throwable) {

            }
        });
    }
    /**
     * 删除照片
     * @param fyid
     * @param id  点击照片的id
     */
    public void deletePhoto(String fyid,String id,final int position){
        // The progress dialog is stopped on both success and failure. The list entry is removed
        // only when the server answers ok; otherwise the server's message is shown.
        DialogUtils.showUploadProgress(this);
        NetDao.deletePhotos(fyid, id,new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(TraditionalUnusualDetailActivity.this);
                String string = response.body();
                Log.d("deletePhoto", "response: "+string);
                TipEntity tip = (TipEntity) GsonUtil.gsonToBean(string, new TypeToken<TipEntity>(){}.getType());
                if (tip.getOk()
                        .equals("true")) {
                    ToastUtil.showShort("删除成功");
                    fj_list.remove(position);
                    fj_adapter.notifyDataSetChanged();
                }else{
                    ToastUtil.showShort(tip.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable throwable) {
                DialogUtils.stopProgress(TraditionalUnusualDetailActivity.this);
            }
        });
    }

    /**
     * @desc        提交
     * @params      [zt, jdps, clgg]
     * @return      void
     */
    public void submitData(String zt, String jdps, String clgg){
        DialogUtils.showUploadProgress(this);
        // fj_list is sent whole, placeholder included. On an ok answer the server message is shown
        // and the activity finishes. Otherwise the message is shown and the user stays on the
        // screen.
        NetDao.submitCtfy(fyid, zt, jdps, clgg, fj_list, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(TraditionalUnusualDetailActivity.this);
                String string = response.body();
                Log.d("submitData", "response: "+string);
                TipEntity tip = (TipEntity) GsonUtil.gsonToBean(string, new TypeToken<TipEntity>(){}.getType());
                if (tip.getOk()
                        .equals("true")) {
                    ToastUtil.showShort(tip.getMessage());
                    finish();
                }else{
                    ToastUtil.showShort(tip.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable throwable) {
                // A failed request only hides the progress dialog; no message is shown.
                DialogUtils.stopProgress(TraditionalUnusualDetailActivity.this);
            }
        });
    }

}

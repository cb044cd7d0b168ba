/*
 * Shows one record passed in as a serialized DataBean, loads its attachments from the server, and
 * lets the user attach, preview, replace or delete a single photo and then submit the record with
 * it. zmzpValue is the state that ties these flows together: it holds either a remote URL
 * (containing "http") set by showFj or a local file path set by onActivityResult. The tap handler,
 * the long-press handler and the submit call each branch on which of the two it holds. initUI must
 * run after ButterKnife.bind so that the views exist, and it starts the attachment request once
 * oldData is set. Camera and album results come back through onActivityResult, told apart by the
 * two request codes.
 */
package com.example.jlyxh.e_commerce.tuibaozhengjin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.DiuShiFuJianEntity;
import com.example.jlyxh.e_commerce.entity.DiuShiZMListEntity;
import com.example.jlyxh.e_commerce.entity.DiuShiZhengMingSQEntity;
import com.example.jlyxh.e_commerce.entity.TipEntiy;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.CameraView;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GlideImageLoader;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.example.jlyxh.e_commerce.util.WaterMaskUtil;
import com.google.gson.reflect.TypeToken;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DiuShiNoReturnDataActivity extends AppCompatActivity {
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.tj_but)
    TextView tjBut;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dqzt)
    TextView dqzt;
    @BindView(R.id.shr)
    TextView shr;
    @BindView(R.id.shsj)
    TextView shsj;
    @BindView(R.id.shyj)
    TextView shyj;
    @BindView(R.id.sh_layout)
    LinearLayout shLayout;
    @BindView(R.id.shcl_state)
    LinearLayout shclState;
    @BindView(R.id.shcl)
    ImageView shcl;
    @BindView(R.id.shcl_layout)
    LinearLayout shclLayout;
    @BindView(R.id.bzjlsh)
    TextView bzjlsh;
    @BindView(R.id.pssmc)
    TextView pssmc;
    @BindView(R.id.khmc)
    TextView khmc;
    @BindView(R.id.ykhmc)
    TextView ykhmc;
    @BindView(R.id.mdmc)
    TextView mdmc;
    @BindView(R.id.tkje)
    TextView tkje;
    @BindView(R.id.zmcl)
    ImageView zmcl;

    /**
     * Record read from the "info" extra in initUI; its fields fill the labels and its ids and
     * amount are sent on submit.
     */
    DiuShiZMListEntity.DataBean oldData;
    /**
     * Current photo; empty means none is chosen. A value containing "http" is already on the
     * server, and any other value is a local file waiting to be uploaded.
     */
    private String zmzpValue = "";
    /**
     * Server id of the photo loaded by showFj, used only by deleteZmPhoto; it stays empty for a
     * photo chosen locally.
     */
    private String zmzpId = "";
    /**
     * Request codes that onActivityResult uses to tell camera results from album results.
     */
    private static final int REQUEST_CODE_CAMERA = 2222;
    private static final int REQUEST_ALBUM_CODE = 1111;
    /**
     * URL of the type "12" attachment from showFj; while it is empty, tapping shcl does nothing.
     */
    private String shfjValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diu_shi_no_return_data);
        ButterKnife.bind(this);
        initUI();
    }

    @OnClick({R.id.shcl,R.id.tj_but,R.id.zmcl})
    public void onClick(View view){
        // Repeated fast taps are dropped before any branch runs, on top of the debounce already
        // applied by the binding class.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.shcl:
                if (!AppUtil.isStringEmpty(shfjValue)){
                    // Preview passes the URL in the "url" extra and swaps in the fade animation
                    // for this transition.
                    Intent intent = new Intent(this,PhotoViewActivity.class);
                    intent.putExtra("url",shfjValue);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade,R.anim.hold);
                }
                break;
            case R.id.tj_but:
                // Submission is refused until some photo, remote or local, is present.
                if (AppUtil.isStringEmpty(zmzpValue)){
                    ToastUtil.showShort("证明照片必须上传");
                    return;
                }
                // A remote URL means the photo is already stored, so file stays null and only the
                // record fields are sent; a local path is uploaded as a file.
                File file = null;
                if (!zmzpValue.contains("http")){
                    file = new File(zmzpValue);
                }
                // The progress dialog is stopped on each callback path below, including the
                // failure callback.
                DialogUtils.showUploadProgress(this);
                NetDao.subDSZM(oldData.getSQID(), oldData.getBZJLSH(), oldData.getPSSBM(),
                        oldData.getKHBM(), oldData.getYKHMC(),
                        oldData.getJE(), file,
                        new ICallBack() {
                            @Override
                            public void response(Call<String> call, Response<String> response) {
                                String result =  response.body();
                                Log.d("subDSZM", "response: "+result);
                                DiuShiZhengMingSQEntity entity = (DiuShiZhengMingSQEntity) GsonUtil.gsonToBean(result,new TypeToken<DiuShiZhengMingSQEntity>(){}.getType());
                                // An empty body (HTTP error status) only stops the progress dialog.
                                if (entity == null){
                                    DialogUtils.stopProgress(DiuShiNoReturnDataActivity.this);
                                    return;
                                }
                                // A true result closes the screen; otherwise the screen stays open
                                // for another try. The server message is shown in both cases.
                                if (entity.getOk().equals("true")){
                                    ToastUtil.showShort(entity.getMessage());
                                    DiuShiNoReturnDataActivity.this.finish();
                                }else {
                                    ToastUtil.showShort(entity.getMessage());
                                }
                                DialogUtils.stopProgress(DiuShiNoReturnDataActivity.this);
                            }

                            @Override
                            public void fail(Call<String> call, Throwable t) {
                                DialogUtils.stopProgress(DiuShiNoReturnDataActivity.this);
                            }
                        });
                break;
            case R.id.zmcl:
                // With a photo present, a tap previews it. Without one, a bottom sheet offers the
                // camera at position 0 and the album at any other position.
                if (!AppUtil.isStringEmpty(zmzpValue)){
                    Intent intent = new Intent(this,PhotoViewActivity.class);
                    intent.putExtra("url",zmzpValue);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade,R.anim.hold);
                }else {
                    List<TieBean> sheetList = new ArrayList<>();
                    sheetList.add(new TieBean("相机"));
                    sheetList.add(new TieBean("打开相册"));
                    DialogUIUtils.showSheet(this,sheetList,"取消",Gravity.BOTTOM,true,true,new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            if (position == 0){
                                Intent intent = new Intent(DiuShiNoReturnDataActivity.this, CameraView.class);
                                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                            }else {
                                PhotoPickerIntent intent = new PhotoPickerIntent(DiuShiNoReturnDataActivity.this);
                                // Multi-select mode capped at one photo; onActivityResult reads
                                // only the first entry of the returned list.
                                intent.setSelectModel(SelectModel.MULTI);
                                intent.setShowCarema(false); // 是否显示拍照
                                intent.setMaxTotal(1); // 最多选择照片数量
                                // 已选中的照片地址， 用于回显选中状态
                                ArrayList<String> selectedPhotos = new ArrayList<>();
                                if (!AppUtil.isStringEmpty(zmzpValue)){
                                    selectedPhotos.add(zmzpValue);
                                }
                                intent.setSelectedPaths(selectedPhotos);
                                startActivityForResult(intent, REQUEST_ALBUM_CODE);
                            }
                        }

                        @Override
                        public void onBottomBtnClick() {

                        }
                    }).show();
                }

                break;
        }
    }

    /**
     * Sets up the toolbar and the long-press delete, fills the labels from the passed record, then
     * requests its attachments.
     */
    public void initUI(){
        //初始化头部
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiuShiNoReturnDataActivity.this.finish();
            }
        });
        // Long press offers deletion only when a photo exists. A remote photo is removed on the
        // server through deleteZmPhoto, while a local one is just dropped and the placeholder
        // restored. Returning true consumes the long press so no click fires after it.
        zmcl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!AppUtil.isStringEmpty(zmzpValue)){
                    new MaterialDialog.Builder(DiuShiNoReturnDataActivity.this)
                            .title("删除操作")
                            .content("是否删除该图片")
                            .positiveText("删除")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    if (zmzpValue.contains("http")){
                                        deleteZmPhoto();
                                    }else {
                                        zmzpValue = "";
                                        zmcl.setImageResource(R.mipmap.tp);
                                    }
                                }
                            })
                            .negativeText("取消")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                }
                            })
                            .show();
                }
                return true;
            }
        });
        // The record must be supplied under the "info" extra, because every label below reads from
        // it without a null check.
        oldData = (DiuShiZMListEntity.DataBean) getIntent().getSerializableExtra("info");
        // The review section is always shown; the review-attachment section becomes visible only
        // when showFj finds a type "12" attachment.
        shLayout.setVisibility(View.VISIBLE);
        shr.setText(oldData.getCWSHR());
        shsj.setText(oldData.getCWSHSJ());
        shyj.setText(oldData.getCWSHYJ());
        dqzt.setText(oldData.getZTMC());
        bzjlsh.setText(oldData.getBZJLSH());
        pssmc.setText(oldData.getBMMC());
        khmc.setText(oldData.getKHMC());
        ykhmc.setText(oldData.getYKHMC());
        mdmc.setText(oldData.getMDMC());
        tkje.setText(oldData.getJE());
        // The request is made only after oldData is set, because its id selects the attachments.
        showFj(oldData.getSQID());
    }

    /**
     * 获取附件
     * @param id
     */
    public void showFj(String id){
        // Fetches the record's attachments and sorts them by FJLX. "11" fills zmzpValue and zmzpId
        // and shows the image in zmcl, while "12" fills shfjValue, reveals its layouts and shows
        // it in shcl. When several entries share a type, the last one in the list wins. A null
        // parse result or a failed call leaves the screen unchanged.
        NetDao.getDiuShiFj(id, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result =  response.body();
                Log.d("showFj", "response: "+result);
                DiuShiFuJianEntity entity = (DiuShiFuJianEntity) GsonUtil.gsonToBean(result,new TypeToken<DiuShiFuJianEntity>(){}.getType());
                if (entity == null){
                    return;
                }
                if (entity.getOk().equals("true")){
                    for (int i = 0;i<entity.getData().size();i++){
                        if (entity.getData().get(i).getFJLX().equals("11")){
                            zmzpValue = entity.getData().get(i).getFJDZ();
                            zmzpId = entity.getData().get(i).getFJID();
                            GlideImageLoader imageLoader = new GlideImageLoader();
                            imageLoader.displayImage(DiuShiNoReturnDataActivity.this,zmzpValue,zmcl);
                        }
                        if (entity.getData().get(i).getFJLX().equals("12")){
                            shclLayout.setVisibility(View.VISIBLE);
                            shclState.setVisibility(View.VISIBLE);
                            shfjValue = entity.getData().get(i).getFJDZ();
                            GlideImageLoader imageLoader = new GlideImageLoader();
                            imageLoader.displayImage(DiuShiNoReturnDataActivity.this,shfjValue,shcl);
                        }
                    }
                }else {
                    ToastUtil.showShort(entity.getMessage());
                }

            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Both branches end the same way: the image is compressed, its local path replaces zmzpValue,
     * and it is shown in zmcl. A result with any other code leaves the current photo as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album result: the first selected path is compressed into a new file in the "jinluo"
        // folder of external storage, named "11+" plus the current millis. For example, time
        // 1700000000000 gives ".../jinluo/11+1700000000000.jpg".
        if (requestCode==REQUEST_ALBUM_CODE) {
            if (resultCode==RESULT_OK) {
                ArrayList<String> photos = data.getStringArrayListExtra("select_result");
                String filePath = photos.get(0);
                Log.d("filePath", "onActivityResult: "+filePath);
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");//设置日期格式
                long time = System.currentTimeMillis();
                String date = df.format(new Date());// new Date()为获取当前系统时间
                String newName = "11+"+time +".jpg";
                String newPath = Environment.getExternalStorageDirectory() + "/jinluo/"+newName;
                WaterMaskUtil.compressImage2(filePath,newPath,80,DiuShiNoReturnDataActivity.this);
                zmzpValue = newPath;
                //显示图片
                GlideImageLoader imageLoader = new GlideImageLoader();
                imageLoader.displayImage(this,zmzpValue,zmcl);
            }
        }
        if (requestCode==REQUEST_CODE_CAMERA) {
            // A camera result is accepted only for result code 77777, not RESULT_OK, and the file
            // path arrives in the "resultPath" extra.
            if (resultCode==77777) {
                String filePath = data.getStringExtra("resultPath");
                Log.d("filePath", "onActivityResult: "+filePath);
                String oldName = new File(filePath).getAbsolutePath();
                Log.d("PhotoInfo", "onActivityResult  oldName: " + oldName);
                // The file name is the last path segment and gets the "11+" prefix. For example,
                // "/sdcard/DCIM/a.jpg" gives "a.jpg", then "11+a.jpg", and replacing it in the
                // absolute path yields "/sdcard/DCIM/11+a.jpg".
                String [] arr = filePath.split("/");
                String imgName=  arr[arr.length-1];
                Log.d("PhotoInfo", "onActivityResult  oldName: " + imgName);
                String newPhotoName = "11+"+imgName;
                Log.d("PhotoInfo", "onActivityResult  newName: " + newPhotoName);
                String newPath = oldName.replace(imgName, newPhotoName);
                // The file is renamed first and then compressed with the new path as both source
                // and target, so the compressor reads the renamed file.
                renameFile(oldName,newPath);
                //压缩
                WaterMaskUtil.compressImage2(newPath,newPath,80,DiuShiNoReturnDataActivity.this);
                zmzpValue = newPath;
                //显示图片
                GlideImageLoader imageLoader =            new GlideImageLoader();
                imageLoader.displayImage(this, zmzpValue, zmcl);
            }
        }
    }
    /**
     * 重命名文件
     *
     * @param oldName
     * @param newName
     */
    private void renameFile(String oldName, String newName) {
        // Renames oldName to newName; an empty name on either side returns without touching the
        // file system.
        if (TextUtils.isEmpty(oldName))
            return;
        if (TextUtils.isEmpty(newName))
            return;
        File oldNameFile = new File(oldName);
        File newNameFile = new File(newName);
        oldNameFile.renameTo(newNameFile);
    }

    /**
     * 删除证明照片
     */
    public void deleteZmPhoto(){
        // Deletes the server copy by zmzpId. Only a true response clears zmzpValue and zmzpId and
        // restores the placeholder; otherwise the server message is shown and the photo stays.
        NetDao.deleteDiuShiFj(zmzpId, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result =  response.body();
                Log.d("deleteZmPhoto", "response: "+result);
                TipEntiy entiy = (TipEntiy) GsonUtil.gsonToBean(result,new TypeToken<TipEntiy>(){}.getType());
                if (entiy == null){
                    return;
                }
                if (entiy.getOk().equals("true")){
                    ToastUtil.showShort(entiy.getMessage());
                    zmzpValue = "";
                    zmzpId = "";
                    zmcl.setImageResource(R.mipmap.tp);
                }else {
                    ToastUtil.showShort(entiy.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });

    }
}

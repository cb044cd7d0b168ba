/*
 * Shows a deposit record passed in through Intent extras, collects one proof photo and submits it
 * with the record's values through NetDao.subDSZM. initUI copies the extras into the text views
 * and into the value fields that are later sent. zmclValue holds the photo path and drives the
 * flow. When it is empty, tapping the image offers the camera or the album. When it is set,
 * tapping opens the photo viewer, and a long-press clears it. onActivityResult writes the chosen
 * picture to a path, stores that path and displays it. Submitting needs a photo; on a server
 * "true" the activity returns RESULT_OK with a "dszmsqid" extra and finishes.
 */
package com.example.jlyxh.e_commerce.tuibaozhengjin;

import android.app.Activity;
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.DiuShiZhengMingSQEntity;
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

public class DiuShiZhengMingActivity extends AppCompatActivity {

    TextView toobarTv;
    Toolbar toolbar;
    TextView bzjlsh;
    TextView pssmc;
    TextView khmc;
    TextView ykhmc;
    TextView mdmc;
    TextView tkje;
    ImageView zmcl;
    TextView tjBut;

    /**
     * Local file path of the proof photo; the empty string means no photo yet. Only
     * onActivityResult sets it and only the long-press delete clears it, so it decides both what a
     * tap on the image does and whether submitting is allowed.
     */
    private String zmclValue = "";

    /**
     * Request values copied from the launching Intent in initUI and forwarded unchanged to
     * subDSZM; a missing extra leaves the field null.
     */
    private String lshValue = "";
    private String pssbmValue = "";
    private String khbmValu = "";
    private String ykhmcValue = "";
    private String jeValu = "";

    /**
     * Request codes that let onActivityResult tell an album pick from a camera capture.
     */
    private static final int REQUEST_ALBUM_CODE = 1111;
    private static final int REQUEST_CODE_CAMERA = 2222;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diu_shi_zheng_ming);
        // Binding has to run before initUI, because initUI uses toolbar, zmcl and the text views,
        // which stay null until the binding class assigns them.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 is the value of Activity.RESULT_CANCELED, so leaving through the back icon
                // reports a cancel to the caller.
                setResult(0);
                DiuShiZhengMingActivity.this.finish();
            }
        });

        zmcl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new MaterialDialog.Builder(DiuShiZhengMingActivity.this)
                        .title("删除操作")
                        .content("是否删除该图片")
                        .positiveText("删除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Clearing the path puts the tap back into picker mode and blocks
                                // submit until a new photo is chosen; the placeholder image is
                                // shown again.
                                zmclValue ="";
                                zmcl.setImageResource(R.mipmap.tp);
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        }).show();
                // Returning true consumes the long-press, so no ordinary click (and so no picker
                // or viewer) follows it.
                return true;
            }
        });

        // The same extras feed both the visible labels and the submitted values, so "ykhmc" and
        // "je" appear on screen exactly as they are sent.
        Intent intent = getIntent();
        bzjlsh.setText(intent.getStringExtra("lsh"));
        pssmc.setText(intent.getStringExtra("pssmc"));
        khmc.setText(intent.getStringExtra("khmc"));
        ykhmc.setText(intent.getStringExtra("ykhmc"));
        mdmc.setText(intent.getStringExtra("mdmc"));
        tkje.setText(intent.getStringExtra("je"));

        lshValue = intent.getStringExtra("lsh");
        pssbmValue = intent.getStringExtra("pssbm");
        khbmValu = intent.getStringExtra("khbm");
        ykhmcValue = intent.getStringExtra("ykhmc");
        jeValu = intent.getStringExtra("je");
    }

    /**
     * Receives clicks on zmcl and tj_but through the debounced listeners set up by the binding
     * class.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zmcl:

                // No photo yet: offer a source. Otherwise the existing photo is opened full
                // screen.
                if (zmclValue.equals("")) {

                    final List<TieBean> items = new ArrayList<>();
                    items.add(new TieBean("相机"));
                    items.add(new TieBean("打开相册"));
                    DialogUIUtils.showSheet(DiuShiZhengMingActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            // Position 0 is the first sheet item (camera); any other position
                            // opens the album picker.
                            if (position == 0) {
                                Intent intent1 = new Intent(DiuShiZhengMingActivity.this, CameraView.class);
                                startActivityForResult(intent1, REQUEST_CODE_CAMERA);
                            } else {
                                PhotoPickerIntent intent1 = new PhotoPickerIntent(DiuShiZhengMingActivity.this);
                                // Multi-select with a maximum of 1 yields at most one path, which
                                // is why onActivityResult reads only index 0. This branch runs
                                // only while zmclValue is empty, so the preselection list below
                                // stays empty here.
                                intent1.setSelectModel(SelectModel.MULTI);
                                intent1.setShowCarema(false); // 是否显示拍照
                                intent1.setMaxTotal(1); // 最多选择照片数量
                                ArrayList<String> selectedPhotos = new ArrayList<>();
                                if (!AppUtil.isStringEmpty(zmclValue)) {
                                    selectedPhotos.add(zmclValue);
                                }
                                intent1.setSelectedPaths(selectedPhotos); // 已选中的照片地址， 用于回显选中状态
                                startActivityForResult(intent1, REQUEST_ALBUM_CODE);
                            }
                        }

                        @Override
                        public void onBottomBtnClick() {

                        }
                    }).show();
                } else {
                    Intent intent = new Intent(DiuShiZhengMingActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", zmclValue);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }


                break;
            case R.id.tj_but:

                // Submitting without a photo only shows a toast; no request is sent.
                if (AppUtil.isStringEmpty(zmclValue)) {
                    ToastUtil.showShort("证明照片必须上传");
                    return;
                } else {
                    // The progress dialog opened here is closed on every path below: a null parse
                    // result, any parsed response and a failed call.
                    DialogUtils.showUploadProgress(DiuShiZhengMingActivity.this);
                    NetDao.subDSZM("", lshValue, pssbmValue, khbmValu, ykhmcValue, jeValu, new File(zmclValue), new ICallBack() {
                        @Override
                        public void response(Call<String> call, Response<String> response) {

                            String result = response.body();
                            Log.d("subDSZM", "response: " + result);
                            // An unparsable or empty body gives a null entity; the dialog is
                            // closed and nothing else happens.
                            DiuShiZhengMingSQEntity entity = GsonUtil.gsonToBean(result, new TypeToken<DiuShiZhengMingSQEntity>() {
                            }.getType());
                            if (entity == null) {
                                DialogUtils.stopProgress(DiuShiZhengMingActivity.this);
                                return;
                            }
                            // On success, DSZMSQID is read from the first data element, so an
                            // empty data list is treated as a failure.
                            if ("true".equals(entity.getOk()) && entity.getData() != null && !entity.getData().isEmpty()) {
                                ToastUtil.showShort(entity.getMessage());
                                // The launching Intent is reused as the result, so the caller gets
                                // back its own extras plus "dszmsqid".
                                Intent intent = DiuShiZhengMingActivity.this.getIntent();
                                intent.putExtra("dszmsqid", entity.getData().get(0).getDSZMSQID());
                                setResult(Activity.RESULT_OK, intent);

                                DiuShiZhengMingActivity.this.finish();
                            } else {
                                ToastUtil.showShort(entity.getMessage());
                            }
                            DialogUtils.stopProgress(DiuShiZhengMingActivity.this);

                        }

                        @Override
                        public void fail(Call<String> call, Throwable t) {
                            DialogUtils.stopProgress(DiuShiZhengMingActivity.this);
                        }
                    });
                }


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 77777 为拍照页面返回的结果码
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == 77777) {

            String filePath = data.getStringExtra("resultPath");
            Log.d("filePath", "onActivityResult: " + filePath);
            File oldFile = new File(filePath);
            String oldName = oldFile.getAbsolutePath();
            Log.d("PhotoInfo", "onActivityResult  oldName: " + oldName);
            // The text after the last '/' is taken as the bare file name that gets the prefix.
            String[] split = filePath.split("/");
            String substring_Name = split[split.length - 1];
            Log.d("PhotoInfo", "onActivityResult  oldName: " + substring_Name);
            String newName = "11" + "+" + substring_Name;
            Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
            String path = oldName.replace(substring_Name, newName);
            renameFile(oldName, path);

            // Source and destination are the same path here, so the renamed file is rewritten in
            // place. The album branch writes to a new file instead.
            WaterMaskUtil.compressImage2(path, path, 80, this);

            zmclValue = path;
            GlideImageLoader glideImageLoader = new GlideImageLoader();
            glideImageLoader.displayImage(this, zmclValue, zmcl);
        } else if (requestCode == REQUEST_ALBUM_CODE) {
            if (Activity.RESULT_OK == resultCode) {
                ArrayList<String> listFrom = data.getStringArrayListExtra("select_result");
                Log.d("filePath", "onActivityResult: " + listFrom.get(0));
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                long time = System.currentTimeMillis();
                dateFormat.format(new Date());
                // The new file name comes from the current time in milliseconds, giving
                // "11+<millis>.jpg" under the "jinluo" folder of external storage. The picked
                // original is left where it is.
                String newName = "11" + "+" + time + ".jpg";
                String newPath = Environment.getExternalStorageDirectory() + "/jinluo/" + newName;
                WaterMaskUtil.compressImage2(listFrom.get(0), newPath, 80, this);
                zmclValue = newPath;
                GlideImageLoader glideImageLoader = new GlideImageLoader();
                glideImageLoader.displayImage(this, zmclValue, zmcl);
            }
        }
    }

    /**
     * 重命名
     */
    private void renameFile(String oldfilePath, String newfilePath) {
        // Does nothing when either path is empty. The boolean returned by renameTo is not checked.
        if (TextUtils.isEmpty(oldfilePath)) {
            return;
        }
        if (TextUtils.isEmpty(newfilePath)) {
            return;
        }
        File oleFile = new File(oldfilePath);
        File newFile = new File(newfilePath);
        oleFile.renameTo(newFile);
    }
}

/*
 * Shows one record passed in the "info" extra, fetches its attachments from the server, and lets a
 * reviewer approve or reject it with an optional attached image. initUI fills the text views and
 * calls showFj, which stores the URL of the attachment whose FJLX is "11" in zmzpValue and loads
 * it into zmcl. The reviewer's own image comes from the camera or album via onActivityResult, or
 * is cleared by a long press, and is held as a local path in shfjValue. shenHeInfo sends the
 * record's SQID, the opinion text, a state ("1" from the approve dialog, "0" from reject) and
 * shfjValue, and closes the screen when the server answers ok.
 */
package com.example.jlyxh.e_commerce.tuibaozhengjin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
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

public class DiuShiZmShenHeActivity extends AppCompatActivity {
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.shcl_state)
    LinearLayout shclState;
    @BindView(R.id.shfj)
    ImageView shfj;
    @BindView(R.id.shcl_layout)
    LinearLayout shclLayout;
    /**
     * Record read from the intent in initUI; its SQID is used both by showFj and by shenHeInfo, so
     * initUI must run before any submit.
     */
    DiuShiZMListEntity.DataBean oldData;
    /**
     * Attachment URL set by showFj; stays empty until that response arrives, so tapping zmcl
     * before then does nothing.
     */
    private String zmzpValue = "";
    /**
     * Local path of the reviewer's image; the empty string means none is attached. It decides
     * whether tapping shfj opens the picker or the viewer, and it is sent as-is by shenHeInfo.
     */
    private String shfjValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diu_shi_zm_shen_he);
        // Binding must come before initUI, which reads toolbar, shfj and the text fields.
        ButterKnife.bind(this);
        initUI();
    }

    @OnClick({R.id.zmcl, R.id.fj_but, R.id.tg_but, R.id.shfj})
    public void onClick(View view) {
        // Returns before any dialog or activity starts when AppUtil.isFastDoubleClick reports
        // true.
        if (AppUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.zmcl:
                if (!AppUtil.isStringEmpty(zmzpValue)) {
                    Intent intent = new Intent(this, PhotoViewActivity.class);
                    intent.putExtra("url", zmzpValue);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.fj_but:
                // Reject dialog: input is required and limited to 1 to 30 characters.
                new MaterialDialog.Builder(this)
                        .title("否决")
                        .content("请填写否决意见")
                        .inputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                        .inputRange(1, 30)
                        .positiveText("否决")
                        .input("否决意见", "", false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                // The trimmed check also refuses whitespace-only text such as "
                                // ", which the length range alone would accept as 3 characters;
                                // the untrimmed text is what gets sent.
                                if (!input.toString().trim().equals("")){
                                    shenHeInfo(input.toString(),"0");
                                }else {
                                    ToastUtil.showShort("不允许输入空值");
                                }

                            }
                        }).show();
                break;
            case R.id.tg_but:
                // Approve dialog: the opinion is optional (0 to 30 characters), so an empty string
                // can be sent with state "1".
                new MaterialDialog.Builder(this)
                        .title("通过")
                        .content("请填写审批意见")
                        .inputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                        .inputRange(0, 30)
                        .positiveText("通过")
                        .input("审批意见", "", true, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                shenHeInfo(input.toString(), "1");
                            }
                        }).show();
                break;
            case R.id.shfj:
                // With no image attached, the sheet offers the camera (position 0) or the album
                // (any other position); with an image attached, a tap only opens the viewer, so
                // replacing it requires a long press to delete first.
                if (shfjValue.equals("")) {
                    List<TieBean> lists = new ArrayList<>();
                    lists.add(new TieBean("相机"));
                    lists.add(new TieBean("打开相册"));
                    DialogUIUtils.showSheet(DiuShiZmShenHeActivity.this, lists, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            if (position == 0) {
                                Intent intent = new Intent(DiuShiZmShenHeActivity.this, CameraView.class);
                                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                            } else {
                                PhotoPickerIntent intent = new PhotoPickerIntent(DiuShiZmShenHeActivity.this);
                                // MULTI mode with a maximum of 1 still yields a list, of which
                                // onActivityResult reads the first entry.
                                intent.setSelectModel(SelectModel.MULTI);
                                intent.setShowCarema(false); // is show camera
                                intent.setMaxTotal(1); // max selected image number
                                ArrayList<String> paths = new ArrayList<>();
                                if (!AppUtil.isStringEmpty(shfjValue)) {
                                    paths.add(shfjValue);
                                }
                                intent.setSelectedPaths(paths); // current selected image path array
                                startActivityForResult(intent, REQUEST_ALBUM_CODE);
                            }
                        }

                        @Override
                        public void onBottomBtnClick() {
                        }
                    }).show();
                } else {
                    Intent intent = new Intent(this, PhotoViewActivity.class);
                    intent.putExtra("url", shfjValue);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
        }
    }

    public void initUI() {
        // Clears the default title; the toolbar then acts as the action bar, and its back icon
        // finishes the activity.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Offers deletion only when an image is attached; returning true consumes the long press,
        // so the tap handler does not also run.
        shfj.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!AppUtil.isStringEmpty(shfjValue)) {
                    new MaterialDialog.Builder(DiuShiZmShenHeActivity.this)
                            .title("删除操作")
                            .content("是否删除该图片")
                            .positiveText("删除")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // Resetting to "" restores the placeholder and makes the next
                                    // tap open the picker again.
                                    shfjValue = "";
                                    shfj.setImageResource(R.mipmap.tp);
                                }
                            })
                            .negativeText("取消")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {

                                }
                            })
                            .show();
                }

                return true;
            }
        });
        // The extra is cast to DiuShiZMListEntity.DataBean; its fields fill the views and its SQID
        // starts the attachment request.
        oldData = (DiuShiZMListEntity.DataBean) getIntent().getSerializableExtra("info");
        bzjlsh.setText(oldData.getBZJLSH());
        pssmc.setText(oldData.getBMMC());
        khmc.setText(oldData.getKHMC());
        ykhmc.setText(oldData.getYKHMC());
        mdmc.setText(oldData.getMDMC());
        tkje.setText(oldData.getJE());
        showFj(oldData.getSQID());
    }

    /**
     * 显示图片
     *
     * @param sqid
     */
    public void showFj(String sqid) {
        // The request is asynchronous; zmzpValue and zmcl change only when its response callback
        // runs.
        NetDao.getDiuShiFj(sqid, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("showFj", "response: " + result);
                DiuShiFuJianEntity entity = (DiuShiFuJianEntity) GsonUtil
                        .gsonToBean(result, new TypeToken<DiuShiFuJianEntity>() {
                        }.getType());
                // Success is signalled by the string "true" in the ok field, not a boolean.
                if (entity.getOk().equals("true")) {
                    // Every entry is checked; if several have FJLX "11", each is loaded in turn
                    // and the last one ends up in zmzpValue and zmcl.
                    for (int i = 0; i < entity.getData().size(); i++) {
                        if (entity.getData().get(i).getFJLX().equals("11")) {
                            zmzpValue = entity.getData().get(i).getFJDZ();
                            GlideImageLoader glideImageLoader = new GlideImageLoader();
                            glideImageLoader.displayImage(DiuShiZmShenHeActivity.this, zmzpValue, zmcl);
                        }
                    }
                } else {
                    ToastUtil.showShort(entity.getMessage());
                }
            }

            // A network failure is ignored, leaving zmcl and zmzpValue unchanged.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * These codes tell onActivityResult which of the two launches in onClick produced the result.
     */
    private static final int REQUEST_CODE_CAMERA = 2222;
    private static final int REQUEST_ALBUM_CODE = 1111;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_ALBUM_CODE:
                // -1 is the value of Activity.RESULT_OK, so a cancelled pick changes nothing.
                if (resultCode == -1) {
                    final List<String> pathlist = data.getStringArrayListExtra("select_result");
                    Log.d("filePath", "onActivityResult: " + pathlist.get(0));
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                    long time = System.currentTimeMillis();
                    Date date = new Date();
                    String time1 = simpleDateFormat.format(date);
                    // The name is "12+" plus the current epoch milliseconds: at 1700000000000 ms
                    // it is "12+1700000000000.jpg", placed in the jinluo folder of external
                    // storage.
                    String newName = "12+" + time + ".jpg";
                    String newPath = Environment.getExternalStorageDirectory() + "/jinluo/" + newName;
                    // The picked path, the new path and 80 are passed to compressImage2; shfjValue
                    // then holds the new path, not the picked file, so upload and preview use what
                    // that call writes there.
                    WaterMaskUtil.compressImage2(pathlist.get(0), newPath, 80, this);
                    shfjValue = newPath;
                    GlideImageLoader glideImageLoader = new GlideImageLoader();
                    glideImageLoader.displayImage(DiuShiZmShenHeActivity.this, shfjValue, shfj);
                }

                break;
            case REQUEST_CODE_CAMERA:
                // Only a resultCode of 77777 is handled for the camera launch; any other code
                // leaves shfjValue as it was.
                if (resultCode == 77777) {
                    String filePath = data.getStringExtra("resultPath");
                    Log.d("filePath", "onActivityResult: " + filePath);

                    String old = new File(filePath).getAbsolutePath();
                    Log.d("PhotoInfo", "onActivityResult  oldName: " + old);
                    // The last path segment is the file name: "/sdcard/DCIM/a.jpg" gives oldName
                    // "a.jpg", newName "12+a.jpg" and newfile "/sdcard/DCIM/12+a.jpg".
                    String[] str = filePath.split("/");
                    String oldName = str[str.length - 1];
                    Log.d("PhotoInfo", "onActivityResult  oldName: " + oldName);
                    String newName = "12+" + oldName;
                    Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
                    String newfile = old.replace(oldName, newName);
                    // The rename must come first, because compressImage2 is then given newfile as
                    // both source and destination.
                    renameFile(old, newfile);
                    WaterMaskUtil.compressImage2(newfile, newfile, 80, this);
                    shfjValue = newfile;
                    GlideImageLoader glideImageLoader = new GlideImageLoader();
                    glideImageLoader.displayImage(DiuShiZmShenHeActivity.this, shfjValue, shfj);
                }

                break;
        }

    }

    /**
     * 重命名文件
     *
     * @param oldName 原始文件
     * @param newName 新命名文件
     */
    private void renameFile(String oldName, String newName) {

        // An empty old or new name returns without touching any file.
        if (TextUtils.isEmpty(oldName)) {
            return;
        }
        if (TextUtils.isEmpty(newName)) {
            return;
        }
        File oldFilename = new File(oldName);
        File newFilename = new File(newName);

        oldFilename.renameTo(newFilename);
    }
    /**
     * Submits the review: info is the dialog text and state is "1" or "0" as chosen by the caller.
     * The progress dialog shown here is dismissed in both callbacks.
     */
    public void shenHeInfo(String info , final String state){
        Log.d("shenHeInfo", "shenHeInfo: "+shfjValue);
        DialogUtils.showUploadProgress(this);
        NetDao.shenHeDiuShiZM(oldData.getSQID(),info,state,shfjValue, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result=response.body();
                Log.d("shenHeInfo", "response: "+result);
                TipEntiy entiy= (TipEntiy) GsonUtil.gsonToBean(result, new TypeToken<TipEntiy>() {
                }.getType());
                // On ok "true" the server message is shown and the activity closes; otherwise the
                // message is shown and the screen stays open so the reviewer can try again.
                if (entiy.getOk().equals("true")){
                    ToastUtil.showShort(entiy.getMessage());
                    finish();
                }else {
                    ToastUtil.showShort(entiy.getMessage());
                }
                DialogUtils.stopProgress(DiuShiZmShenHeActivity.this);
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // A network failure only hides the progress dialog, with no message to the user.
                DialogUtils.stopProgress(DiuShiZmShenHeActivity.this);
            }
        });
    }
}

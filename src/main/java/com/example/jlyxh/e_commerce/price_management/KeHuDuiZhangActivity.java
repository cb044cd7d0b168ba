/*
 * A screen for picking a statement and submitting a photo for it. The user picks down a chain of
 * three server lists: dqbm, then bscbm, then jxsbm. Then the user picks a month and a statement
 * number, which loads that statement's details and any photo already on the server. The user can
 * take a new photo through CameraView, and submitData sends the number, the account, the photo
 * path and netPhotoID. The selection fields, photoPath and netPhotoID are shared by all the
 * callbacks; choosing a higher level clears every lower one. Statements need jxsbm and a month,
 * and submitting needs a statement plus a locally taken photo.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.BscInfoEntity;
import com.example.jlyxh.e_commerce.entity.CustomerNetPhotosEntity;
import com.example.jlyxh.e_commerce.entity.DaQuInfoEntity;
import com.example.jlyxh.e_commerce.entity.DuiZhangDanEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.JxsInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.UMExpandLayout;
import com.example.jlyxh.e_commerce.public_activity.cameraView.CameraView;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.GlideImageLoader;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.ImageCompressionUtil;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lynnchurch.alertdialog.AlertDialog;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

/**
 * One activity holds the whole flow. Every network callback writes straight into the fields and
 * views below, so the values on screen always come from the last response that arrived.
 */
public class KeHuDuiZhangActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dq_id)
    TextView dqId;
    @BindView(R.id.bsc_id)
    TextView bscId;
    @BindView(R.id.dzdh_id)
    TextView dzdhId;
    @BindView(R.id.yf_id)
    TextView yfId;
    @BindView(R.id.qkze_id)
    TextView qkzeId;
    @BindView(R.id.ckze_id)
    TextView ckzeId;
    @BindView(R.id.hdjzrq_id)
    TextView hdjzrqId;
    @BindView(R.id.sfdy_id)
    TextView sfdyId;
    @BindView(R.id.dysj_id)
    TextView dysjId;
    @BindView(R.id.jxs_id)
    TextView jxsId;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.message_add)
    Button messageAdd;
    @BindView(R.id.setting_about_content)
    UMExpandLayout settingAboutContent;
    @BindView(R.id.bsc_layout)
    LinearLayout bscLayout;
    @BindView(R.id.dq_layout)
    LinearLayout dqLayout;
    @BindView(R.id.dzxq_layout)
    LinearLayout dzxqLayout;
    @BindView(R.id.dzxq_id)
    TextView dzxqId;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;

    /**
     * Holds the last list parsed by getBSCInfo, which replaces it on each successful response.
     * Within this class it is only read inside that same callback.
     */
    private BscInfoEntity bscInfoEntity;
    private JxsInfoEntity jxsInfoEntity;
    /**
     * Code from the type 0 dialog, or "" when nothing is chosen. getBSCInfo receives it even when
     * it is "", which happens on the path for BSC and PSS users.
     */
    private String dqbm = "";
    /**
     * Code from the type 1 dialog. In the "kh" branch of initUI it is never set, so getJXSInfo is
     * called with "".
     */
    private String bscbm = "";
    /**
     * Code of the chosen jxs entry. Both the statement lookup and the submit button refuse to run
     * while it is "".
     */
    private String jxsbm = "";
    /**
     * Has three states: "" means no attachment, a local file path means a photo just taken, and a
     * ZPDZ value means a photo loaded by requesrNetPhotos. Submit rejects any value containing
     * "http", so a photo taken from the server cannot be sent back unchanged.
     */
    private String photoPath = "";
    /**
     * Sent with the CameraView intent and matched again in onActivityResult, so results from other
     * requests are ignored.
     */
    private int REQUEST_CODE_CAMERA = 1111;
    /**
     * Set only in initUI, from SharedData.getKhlx(). It decides whether the jxs entry is picked by
     * hand or taken from the first list item, and it is also sent to selecteDuiZhang.
     */
    private String YHLX;
    /**
     * ID of the server photo for the current statement, or "". requesrNetPhotos sets it, and
     * submitData passes it along.
     */
    private String netPhotoID = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ke_hu_dui_zhang);
        // Binding has to happen before initUI, because initUI uses the bound views right away and
        // they are null until ButterKnife fills them.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI(){
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The expandable detail panel is set up and then collapsed, so it starts hidden until a
        // statement is chosen and the dzxq row is tapped.
        settingAboutContent.initExpand(true);
        settingAboutContent.collapse();

        // A long press offers to delete an attachment. Confirming sets photoPath back to "" and
        // restores the placeholder, so the next tap opens the camera instead of the viewer.
        photo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!photoPath.equals("")) {
                    new AlertDialog.Builder(KeHuDuiZhangActivity.this)
                            .setTitle("删除附件")
                            .setMessage("你好，是否删除该附件")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    photoPath = "";
                                    photo.setImageResource(R.mipmap.tp);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .create()
                            .show();
                }
                // The long press is consumed when an attachment exists, so the tap handler does
                // not also run when the finger lifts.
                return !photoPath.equals("");
            }
        });
        // "cw" users pick the chain by hand, and the jxs row shows an arrow and takes taps; the
        // first row is hidden for the "BSC" user group. "kh" users see neither upper row, and the
        // jxs row is fixed. Their list is fetched at once with the empty bscbm, and the first
        // entry is chosen automatically.
        if (SharedData.getKhlx().equals("cw")) {
            YHLX = "cw";
            if (SharedData.getUserYHZ().equals("BSC")){
                dqLayout.setVisibility(View.GONE);

            }else {
                dqLayout.setVisibility(View.VISIBLE);
            }
            bscLayout.setVisibility(View.VISIBLE);
            // The arrow drawable marks the jxs row as tappable; the "kh" branch removes it and
            // makes the row not clickable.
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_next);
            jxsId.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            jxsId.setClickable(true);
        } else if (SharedData.getKhlx().equals("kh")) {
            YHLX = "kh";
            dqLayout.setVisibility(View.GONE);
            bscLayout.setVisibility(View.GONE);
            jxsId.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            jxsId.setClickable(false);
            getJXSInfo(bscbm);
        }
        // The month defaults to the previous calendar month, formatted yyyy-MM. Calendar rolls the
        // year back as needed, so in January add(MONTH, -1) gives December of the year before.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.MONTH, -1);
        yfId.setText(dateFormat.format(c.getTime()));
    }

    /**
     * Every bound view sends its taps here, and the switch on the view id picks the action.
     */
    @OnClick({R.id.dq_id, R.id.bsc_id, R.id.dzdh_id, R.id.yf_id, R.id.dzxq_id, R.id.jxs_id, R.id.message_add, R.id.photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dq_id:
                // When AppUtil.isFastDoubleClick returns true, the tap does nothing and no request
                // is sent.
                if (!AppUtil.isFastDoubleClick(R.id.select_daqu)) {
                    getDaQuInfo();
                }
                break;
            case R.id.bsc_id:
                if (!AppUtil.isFastDoubleClick(R.id.select_bsc)) {
                    // The "BSC" and "PSS" groups load the second list with whatever dqbm holds,
                    // even "". Other groups must first have text in dqId.
                    if (SharedData.getUserYHZ().equals("BSC")||SharedData.getUserYHZ().equals("PSS")){
                        getBSCInfo(dqbm);
                    }else {
                        if (dqId.getText().equals("")) {
                            ToastUtil.showShort("请选择大区");
                        } else {
                            getBSCInfo(dqbm);
                        }
                    }
                }
                break;
            case R.id.dzdh_id:
                // A statement lookup needs both a jxs code and a month; the month text is sent
                // exactly as shown, in yyyy-MM form.
                if (jxsbm.equals("")) {
                    ToastUtil.showShort("请选择经销商");
                } else if (yfId.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择月份");
                } else {
                    getDuiZhangDanDetail(jxsbm, yfId.getText().toString(), YHLX);
                }
                break;
            case R.id.yf_id:
                // The picker opens on the month already shown. If parsing fails, the trace is
                // printed and currentMillseconds stays 0.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
                long currentMillseconds = 0;
                try {
                    currentMillseconds = dateFormat.parse(yfId.getText().toString()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                new TimePickerDialog.Builder()
                        .setTitleStringId("选择时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH)
                        .setCurrentMillseconds(currentMillseconds)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // A new month makes the current statement meaningless, so the
                                // number is cleared, the detail row is hidden and the panel is
                                // collapsed.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                                Date date = new Date(millseconds);
                                yfId.setText(simpleDateFormat.format(date));
                                dzdhId.setText("");
                                dzxqLayout.setVisibility(View.GONE);
                                if (settingAboutContent.isExpand()) {
                                    settingAboutContent.collapse();
                                }
                            }
                        }).build().show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.dzxq_id:
                // The icon is chosen from the state before toggling: an expanded panel is about to
                // collapse and gets ic_next, and a collapsed one gets xiala. setBounds is needed
                // because setCompoundDrawables draws using the drawable's own bounds, which are
                // empty on a freshly loaded drawable.
                if (settingAboutContent.isExpand()) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_next);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    dzxqId.setCompoundDrawables(null, null, drawable, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.xiala);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    dzxqId.setCompoundDrawables(null, null, drawable, null);
                }
                settingAboutContent.toggleExpand();
                break;
            case R.id.jxs_id:
                if (!AppUtil.isFastDoubleClick(R.id.select_jxs)) {
                    // For "kh" a tap fetches the list again and re-selects its first entry. Other
                    // types need bscbm first.
                    if (YHLX.equals("kh")) {
                        getJXSInfo(bscbm);
                    }else {
                        if (bscbm.equals("")) {
                            ToastUtil.showShort("请先选择办事处");
                        } else {
                            getJXSInfo(bscbm);
                        }
                    }
                }
                break;
            case R.id.photo:
                // With no attachment, a tap starts CameraView for a result. Otherwise
                // PhotoViewActivity opens with photoPath as the "url" extra, which can be a local
                // path or a server value.
                if (photoPath.equals("")) {
                    Intent intent = new Intent(KeHuDuiZhangActivity.this, CameraView.class);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                } else {
                    Intent intent = new Intent(KeHuDuiZhangActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", photoPath);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.message_add:
                // The checks run in order: jxs code, statement number, any photo, and finally a
                // photo that does not contain "http". A server photo loaded by requesrNetPhotos
                // fails the last check until the user deletes it and takes a new one.
                if (jxsbm.equals("")) {
                    ToastUtil.showShort("请选择经销商");
                } else if (dzdhId.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择对账单号");
                } else if (photoPath.equals("")) {
                    ToastUtil.showShort("请拍摄照片");
                } else if (!photoPath.equals("") && photoPath.contains("http")) {
                    ToastUtil.showShort("照片未修改不允许提交");
                } else {
                    submitData(dzdhId.getText().toString(), photoPath);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GlideImageLoader imageLoader = new GlideImageLoader();
        // Only camera results that carry data are handled; resultCode is not looked at.
        if (requestCode == REQUEST_CODE_CAMERA && data != null) {
            // This timestamp string is passed to both image utilities below.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = sdf.format(new Date(System.currentTimeMillis()));
            // CameraView returns the file path in the "resultPath" extra. The processed image is
            // later written back to this same path.
            String path = data.getStringExtra("resultPath");
            File file = new File(path);
            FileInputStream fis = null;
            long size = 0;
            try {
                fis = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                // available() on a fresh stream is used as the file size, and size stays 0 if
                // reading fails.
                size = fis.available();
                Log.d("size", "onActivityResult: " + size);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The limit is 5 * 1024 * 1024 = 5,242,880 bytes. For example, a 6 MB photo of
            // 6,291,456 bytes goes to compressImage2, and a 3 MB photo goes to waterImage. Both
            // are given quality 100 and the timestamp.
            if (size > 5 * 1024 * 1024) {
                Log.d("size", "onActivityResult: 进入压缩");
                ImageCompressionUtil.compressImage2(path, path, 100, this, time);
            } else {
                Log.d("size", "onActivityResult: 小于5M未压缩");
                ImageCompressionUtil.waterImage(path, path, 100, this, time);
            }
            // The local path replaces any server photo, so a retaken photo now passes the "http"
            // check in submit.
            photoPath = path;
            imageLoader.displayImage(this, path, photo);
        }
    }

    /**
     * 大区接口调用
     */
    public void getDaQuInfo() {
        // The response is parsed twice: first as ErrorInfoEntity to read the ok flag, then in
        // full. Each entry becomes a ContentEntity with DQBM as id and DQMC as text, and
        // showDialog opens with type 0. fail is empty, so a network error leaves the screen
        // unchanged.
        NetDao.getDaQu(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, retrofit2.Response<String> response) {
                String string = response.body();
                Log.d("getDaQuInfo", "response: " + string);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(string, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type type = new TypeToken<DaQuInfoEntity>() {
                    }.getType();
                    DaQuInfoEntity daQuInfoEntity = GsonUtil.gsonToBean(string, type);
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    for (int i = 0; i < daQuInfoEntity.getBigRegionData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(daQuInfoEntity.getBigRegionData().get(i).getDQBM());
                        contentEntity.setContent(daQuInfoEntity.getBigRegionData().get(i).getDQMC());
                        nameValue.add(contentEntity);
                    }
                    showDialog(nameValue, "请选择大区", 0);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 办事处接口调用
     *
     * @param areaCode
     */
    public void getBSCInfo(String areaCode) {
        // This works like getDaQuInfo but is filtered by areaCode, which is "" for the "BSC" and
        // "PSS" groups if nothing was picked. Entries use BSCBM and BSCMC and open dialog type 1;
        // the parsed object is also kept in bscInfoEntity.
        NetDao.getQuYu(SharedData.getUserAccount(), areaCode, new ICallBack() {
            @Override
            public void response(Call<String> call, retrofit2.Response<String> response) {
                String string = response.body();
                Log.d("getBSCInfo", "response: " + string);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(string, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type type = new TypeToken<BscInfoEntity>() {
                    }.getType();
                    bscInfoEntity = GsonUtil.gsonToBean(string, type);
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    for (int i = 0; i < bscInfoEntity.getAgencyOfficeData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                        contentEntity.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                        nameValue.add(contentEntity);
                    }
                    showDialog(nameValue, "请选择办事处", 1);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 经销商接口调用
     *
     * @param areaCode
     */
    public void getJXSInfo(String areaCode) {
        // It needs ok to be exactly "true". In "kh" mode, entry 0 of the list becomes jxsbm and
        // its name is shown without any dialog. Otherwise every entry is listed in dialog type 2.
        NetDao.getJXS(SharedData.getUserAccount(), areaCode, new ICallBack() {
            @Override
            public void response(Call<String> call, retrofit2.Response<String> response) {
                String string = response.body();
                Log.d("getJXSInfo", "response: " + string);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(string, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type type = new TypeToken<JxsInfoEntity>() {
                    }.getType();
                    jxsInfoEntity = GsonUtil.gsonToBean(string, type);
                    if (YHLX.equals("kh")) {
                        jxsbm = jxsInfoEntity.getOfficeDistributorData().get(0).getJXSBM();
                        jxsId.setText(jxsInfoEntity.getOfficeDistributorData().get(0).getJXSMC());
                    } else {
                        ArrayList<ContentEntity> nameValue = new ArrayList<>();
                        for (int i = 0; i < jxsInfoEntity.getOfficeDistributorData().size(); i++) {
                            ContentEntity contentEntity = new ContentEntity();
                            contentEntity.setId(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSBM());
                            contentEntity.setContent(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC());
                            nameValue.add(contentEntity);
                        }
                        showDialog(nameValue, "请选择经销商", 2);
                    }
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * type chooses which level a pick sets: 0, 1, or any other value for the jxs level. The
     * listener uses position as an index into nameValue, the same list the dialog was given.
     */
    public void showDialog(ArrayList<ContentEntity> nameValue, String titel, int type) {
        SpinnerDialog spinnerDialog = new SpinnerDialog(this, nameValue, titel, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                ContentEntity value = nameValue.get(position);
                // Picking at the top level clears bscbm, jxsbm, the statement number and the
                // details. This keeps a lower code from belonging to an earlier parent.
                if (type == 0) {
                    dqbm = value.getId();
                    dqId.setText(value.getContent());

                    bscbm = "";
                    bscId.setText("");
                    jxsbm = "";
                    jxsId.setText("");
                    dzdhId.setText("");
                    dzxqLayout.setVisibility(View.GONE);
                    if (settingAboutContent.isExpand()) {
                        settingAboutContent.collapse();
                    }
                } else if (type == 1) {
                    bscbm = value.getId();
                    bscId.setText(value.getContent());

                    jxsbm = "";
                    jxsId.setText("");
                    dzdhId.setText("");
                    dzxqLayout.setVisibility(View.GONE);
                    if (settingAboutContent.isExpand()) {
                        settingAboutContent.collapse();
                    }
                } else {
                    jxsbm = value.getId();
                    jxsId.setText(value.getContent());
                    dzdhId.setText("");
                    dzxqLayout.setVisibility(View.GONE);
                    if (settingAboutContent.isExpand()) {
                        settingAboutContent.collapse();
                    }
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        spinnerDialog.showSpinerDialog();
    }

    /**
     * 对账单接口调用
     *
     * @param jxsCode
     * @param date
     * @param yhlx
     */
    public void getDuiZhangDanDetail(String jxsCode, String date, String yhlx) {
        // Unlike the other requests, this one treats only ok equal to "false" as an error, so any
        // other value goes on to parse the list. Each statement's DZDBH is used as both the dialog
        // id and its text.
        NetDao.selecteDuiZhang(jxsCode, date, yhlx, new ICallBack() {
            @Override
            public void response(Call<String> call, retrofit2.Response<String> response) {
                String string = response.body();
                Log.d("getDuiZhangDanDetail", "response: " + string);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(string, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("false")) {
                    ToastUtil.showLong(errorInfoEntity.getErrorMessage());
                } else {
                    java.lang.reflect.Type type = new TypeToken<DuiZhangDanEntity>() {
                    }.getType();
                    DuiZhangDanEntity duiZhangDanEntity = GsonUtil.gsonToBean(string, type);
                    List<DuiZhangDanEntity.ModernDataBean> dataBeans = duiZhangDanEntity.getModernData();
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    for (DuiZhangDanEntity.ModernDataBean dataBean : dataBeans) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(dataBean.getDZDBH());
                        contentEntity.setContent(dataBean.getDZDBH());
                        nameValue.add(contentEntity);
                    }
                    SpinnerDialog spinnerDialog = new SpinnerDialog(KeHuDuiZhangActivity.this, nameValue, "对账单号", "单选");
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            // The pick fills every detail field from dataBeans at the same
                            // position. The two date fields go through AppUtil.getFormatDate.
                            dzdhId.setText(dataBeans.get(position).getDZDBH());
                            dzxqLayout.setVisibility(View.VISIBLE);
                            qkzeId.setText(dataBeans.get(position).getQKZE());
                            ckzeId.setText(dataBeans.get(position).getCKZE());
                            hdjzrqId.setText(AppUtil.getFormatDate(dataBeans.get(position).getHDJZRQ()));
                            sfdyId.setText(dataBeans.get(position).getSFDY());
                            dysjId.setText(AppUtil.getFormatDate(dataBeans.get(position).getDYSJ()));
                            // The number was just written to dzdhId, so reading it back here gives
                            // the statement that was picked.
                            requesrNetPhotos(dzdhId.getText().toString());
                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                    spinnerDialog.showSpinerDialog();

                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 提交接口调用
     *
     * @param dzdbh
     * @param filePath
     */
    public void submitData(String dzdbh, String filePath) {
        // The request carries the statement number, the user account, the local photo path and
        // netPhotoID, which is "" when the statement had no server photo.
        NetDao.submitDuiZhang(dzdbh, SharedData.getUserAccount(), filePath, netPhotoID, new ICallBack() {
            @Override
            public void response(Call<String> call, retrofit2.Response<String> response) {
                String string = response.body();
                Log.d("submitData", "response: " + string);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(string, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("false")) {
                    ToastUtil.showLong(errorInfoEntity.getErrorMessage());
                } else {
                    ToastUtil.showShort("提交成功");
                    // On success the activity starts a new copy of itself and finishes. This
                    // resets every field, the selection chain and the month to their defaults.
                    Intent intent=new Intent(KeHuDuiZhangActivity.this,KeHuDuiZhangActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Glide加载网络图片
     * @param dzdbh
     */

    public void requesrNetPhotos(String dzdbh){
        // Both branches overwrite photoPath and netPhotoID, so picking a statement always replaces
        // a photo taken earlier. Only the first entry of DzdPictureData is used.
        NetDao.getNetPhotos(dzdbh, SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, retrofit2.Response<String> response) {

                String s=response.body();
                Log.d("requesrNetPhotos", "response: "+s);
                CustomerNetPhotosEntity customerNetPhotosEntity=GsonUtil.gsonToBean(s, new TypeToken<CustomerNetPhotosEntity>() {
                }.getType());
                // When a server photo exists, its ZPDZ value is displayed and becomes photoPath,
                // and its ID is kept for submit.
                if (customerNetPhotosEntity.getDzdPictureData().size()!=0) {
                    GlideImageLoader glideImageLoader = new GlideImageLoader();
                    glideImageLoader.displayImage(KeHuDuiZhangActivity.this, customerNetPhotosEntity.getDzdPictureData().get(0).getZPDZ(), photo);
                    photoPath = customerNetPhotosEntity.getDzdPictureData().get(0).getZPDZ();
                    netPhotoID = customerNetPhotosEntity.getDzdPictureData().get(0).getID();
                }else {
                    Log.d("requesrNetPhotos", "ssadasd: "+s);
                    // With no server photo, the attachment state is cleared and the placeholder
                    // shown, so the next tap on the image opens the camera.
                    photoPath="";
                    netPhotoID="";
                    photo.setImageResource(R.mipmap.tp);
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }
}

/*
 * Shows one display-point agreement application for a near-expiry outlet and lets the user edit
 * the agreement fee, start and end dates and agreement photos, then either save the agreement or
 * delete (void) the application. onCreate binds the views and calls initUI, which sets up two
 * photo grids and then calls initData. initData fills the fields from the "data" intent extra and
 * starts getQtAndXyPhotos to load the server photos. The agreement photo list xy_list is shared by
 * its grid adapter, the camera result handler, both delete paths and the save request, and it
 * keeps a type-3 add-photo placeholder as its last element. Each network call shows a progress
 * dialog first and dismisses it in both callbacks, and a successful save or delete closes the
 * screen.
 */
package com.example.jlyxh.e_commerce.chenliedianguanli;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.entity.ChenLieDianListEntity;
import com.example.jlyxh.e_commerce.entity.FuJianInfoEntity;
import com.example.jlyxh.e_commerce.entity.QtAndXyPhotoEntity;
import com.example.jlyxh.e_commerce.entity.TipEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.CameraView;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GlideImageLoader;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.ImageCompressionUtil;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lynnchurch.alertdialog.AlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 陈列-终端建档-终端详情-终端申请临期终端详情
 */

public class ChenLieDianLinQiInfoActivity extends AppCompatActivity {
    //标题
    @BindView(R.id.toobar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    //网点编号
    @BindView(R.id.wdbh_id)
    TextView wdbhId;
    //网点名称
    @BindView(R.id.wdmc_id)
    TextView wdmcId;
    //网点渠道
    @BindView(R.id.wdqd_id)
    TextView wdqdId;
    //网点类型
    @BindView(R.id.wdlx_id)
    TextView wdlxId;
    //经营状态
    @BindView(R.id.jyzk_id)
    TextView jyzkId;
    //避牌状态
    @BindView(R.id.bpzt_id)
    TextView bpztId;
    //营业面积
    @BindView(R.id.yymj_id)
    TextView yymjId;
    //网点地址
    @BindView(R.id.wddz_id)
    TextView wddzId;
    //网点联系人
    @BindView(R.id.wdlxr_id)
    TextView wdlxrId;
    //联系方式
    @BindView(R.id.lxfs_id)
    TextView lxfsId;
    //经营场所照片
    @BindView(R.id.jycs_image)
    ImageView jycsImage;
    //陈列形象照片
    @BindView(R.id.cpcl_image)
    ImageView cpclImage;
    //实际陈列照片
    @BindView(R.id.clzt_image)
    ImageView clztImage;
    //协议签订费用
    @BindView(R.id.xyqdfy_id)
    EditText xyqdfyId;
    //协议开始时间
    @BindView(R.id.xykssj_id)
    TextView xykssjId;
    //协议结束时间
    @BindView(R.id.xyjssj_id)
    TextView xyjssjId;
    //申请协议费用
    @BindView(R.id.sqxyfy_id)
    TextView sqxyfyId;
    //审批时间
    @BindView(R.id.spsj_id)
    TextView spsjId;
    @BindView(R.id.textView2)
    TextView textView2;
    //其他广告物料图片
    @BindView(R.id.qtphone_view)
    RecyclerView qtphoneView;
    @BindView(R.id.qtlayout)
    LinearLayout qtlayout;
    //协议上传图片
    @BindView(R.id.xyphone_view)
    RecyclerView xyphoneView;
    @BindView(R.id.xylayout)
    LinearLayout xylayout;
    //提交
    @BindView(R.id.message_submit)
    Button messageSubmit;
    //删除
    @BindView(R.id.delete)
    Button delete;

    /**
     * Set once in initData from the intent; onActivityResult reads it later for the photo label,
     * so it must be set before any camera result arrives.
     */
    private ChenLieDianListEntity.DataBean dataBean;
    //显示其他广告物料图片
    private BaseRecycleAdapter qt_adapter;
    /**
     * Other advertising material photos; only getQtAndXyPhotos fills it, and this screen never
     * edits it.
     */
    private List<FuJianInfoEntity> qt_list = new ArrayList<>();
    //显示协议上传图片
    private BaseRecycleAdapter xy_adapter;
    /**
     * Agreement photos plus the add-photo placeholder, which stays the last element: inserts go to
     * size() - 1 and removals skip the last index.
     */
    private List<FuJianInfoEntity> xy_list = new ArrayList<>();
    //协议提交照片
    private final int REQUEST_PHOTO_CODE = 1111;
    //网点编号
    private String wdbh;
    //陈列申请ID
    private String clsqid;

    /**
     * Binding must run before initUI, because initUI and initData read the bound view fields,
     * which are null until ButterKnife.bind runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chen_lie_dian_lin_qi_info);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * One handler serves the two date fields, the save button and the delete button; a branch that
     * fails validation shows a toast and returns without doing anything else.
     */
    @OnClick({R.id.xykssj_id, R.id.xyjssj_id, R.id.message_submit, R.id.delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xykssj_id:
                //协议开始时间
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // Today's date is formatted as yyyy-MM-dd and split on "-", so data[0] is the
                // current year and is used to bound the picker.
                String data2 = sdf.format(new Date());
                String[] data = data2.split("-");
                // The picker runs from the first to the last day of the current year; sdf.parse
                // can throw ParseException, which is only printed, and in that case no dialog
                // appears.
                try {
                    TimePickerDialog dialog = new TimePickerDialog.Builder()
                            .setTitleStringId("选择协议开始时间")
                            .setThemeColor(getResources().getColor(R.color.colorPrimary))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                            .setType(Type.YEAR_MONTH_DAY)
                            .setMinMillseconds(sdf.parse(data[0] + "-01-01").getTime())
                            .setMaxMillseconds(sdf.parse(data[0] + "-12-31").getTime())
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                    // The picked time is written back as yyyy-MM-dd, the same
                                    // shape that the end-date branch and the save checks split on
                                    // "-".
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    Date date = new Date(millseconds);
                                    xykssjId.setText(sdf.format(date));
                                }
                            })
                            .build();
                    dialog.show(getSupportFragmentManager(), "year_month_day");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.xyjssj_id:
                //协议结束时间
                if (xykssjId.getText().toString().equals("")) {
                    ToastUtil.showShort("请先选择协议开始时间");
                    return;
                }
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                // data3[0] is the start date's year, so the end picker runs from the start date to
                // the last day of that year, and an end chosen through it is never earlier and
                // never in another year.
                String[] data3 = xykssjId.getText().toString().split("-");
                try {
                    TimePickerDialog dialog = new TimePickerDialog.Builder()
                            .setTitleStringId("选择协议结束时间")
                            .setThemeColor(getResources().getColor(R.color.colorPrimary))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                            .setType(Type.YEAR_MONTH_DAY)
                            .setMinMillseconds(sdf2.parse(xykssjId.getText().toString()).getTime())
                            .setMaxMillseconds(sdf2.parse(data3[0] + "-12-31").getTime())
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    Date date = new Date(millseconds);
                                    xyjssjId.setText(sdf.format(date));
                                }
                            })
                            .build();
                    dialog.show(getSupportFragmentManager(), "year_month_day");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.message_submit:
                //提交
                if (TextUtils.isEmpty(xyqdfyId.getText())) {
                    ToastUtil.showShort("请输入正确的协议签订费用");
                    return;
                }
                if (TextUtils.isEmpty(xykssjId.getText())) {
                    ToastUtil.showShort("请输入正确的协议开始时间");
                    return;
                }
                if (TextUtils.isEmpty(xyjssjId.getText())) {
                    ToastUtil.showShort("请输入正确的协议结束时间");
                    return;
                }
                // The current year is kept as a string so it can be compared with the text before
                // the first "-" of each date; a start date loaded from the server in an earlier
                // year fails here even if the end date is fine.
                String nowYears = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
                String start_xytime = xykssjId.getText().toString().split("-")[0];
                String end_xytime = xyjssjId.getText().toString().split("-")[0];
                // Both years must match the current year; only then is the order of the two dates
                // checked and the save sent with the outlet number kept by initData.
                if (!nowYears.equals(start_xytime) || !nowYears.equals(end_xytime)) {
                    //不是本年的时间
                    ToastUtil.showShort("协议开始结束时间必须是当前年度");
                    return;
                } else {
                    // The end date must not precede the start date.
                    if (AppUtil.isEndBeforeStart(xykssjId.getText().toString(), xyjssjId.getText().toString())) {
                        ToastUtil.showShort("协议结束时间不能早于开始时间");
                        return;
                    }
                    //提交数据
                    submitXyData(wdbh);
                }
                break;
            case R.id.delete:
                //删除
                if (TextUtils.isEmpty(xyqdfyId.getText())) {
                    ToastUtil.showShort("请输入正确的协议签订费用");
                    return;
                }
                if (TextUtils.isEmpty(xykssjId.getText())) {
                    ToastUtil.showShort("请输入正确的协议开始时间");
                    return;
                }
                if (TextUtils.isEmpty(xyjssjId.getText())) {
                    ToastUtil.showShort("请输入正确的协议结束时间");
                    return;
                }
                // Opens an input dialog for the delete reason; inputRange(0, 16) caps it at 16
                // characters, and the true argument allows an empty reason, so the request can go
                // out with an empty string.
                new MaterialDialog.Builder(this)
                        .title("删除")
                        .content("请填写删除意见")
                        .inputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                                | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                        .inputRange(0, 16)
                        .positiveText("删除")
                        .input("删除意见", "", true, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                // "3" is passed as the operation type, together with the
                                // application ID kept by initData.
                                submitShAndZf(clsqid, "3", input.toString());
                            }
                        }).show();
                break;
        }
    }

    /**
     * Receives the photo taken by CameraView; only the file path in the "resultPath" extra is
     * used.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as when the camera screen closes without returning data, is ignored.
        if (data != null) {
            if (REQUEST_PHOTO_CODE == requestCode) {
                //协议照片
                String filePath = data.getStringExtra("resultPath");
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = sdf.format(new Date(System.currentTimeMillis()));
                // Compresses the photo with the same path as source and target, quality 90, and a
                // label made of dataBean.getJXSMC(), ":" and the current time; dataBean must
                // already be set by initData.
                ImageCompressionUtil.compressImage(filePath, filePath, 90, this, dataBean.getJXSMC() + ":" + time);
                //显示
                FuJianInfoEntity info = new FuJianInfoEntity();
                info.setAddress(filePath);
                info.setName("");
                info.setType(0);
                // Inserting at size() - 1 keeps the placeholder last: with only the placeholder
                // present the new photo goes to index 0, and with one photo already there it goes
                // to index 1.
                xy_list.add(xy_list.size() - 1, info);
                xy_adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 初始化界面
     */
    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // 为toolbar设置NavigationIcon
        toolbar.setNavigationIcon(R.mipmap.back);
        // 为toobar的NavigationIcon设置点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //销毁此Activity
                finish();
            }
        });
        //其他广告物料图片
        GridLayoutManager qt_manager = new GridLayoutManager(this, 3);
        // A three-column grid for the other material photos, shown only for viewing.
        qtphoneView.setLayoutManager(qt_manager);
        // 设置固定大小
        qtphoneView.setHasFixedSize(true);
        // 创建Adapter，并指定数据集
        qt_adapter = new BaseRecycleAdapter<FuJianInfoEntity>(this, R.layout.adapter_photo_list_item, qt_list) {
            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity item, int position) {
                // Each cell loads its address through Glide; these entries come from the server,
                // so the address is the server's photo address.
                ImageView photoView = (ImageView) holder.getView(R.id.iv_photo);
                new GlideImageLoader().displayImage(ChenLieDianLinQiInfoActivity.this, item.getAddress(), photoView);
            }
        };
        // 设置Adapter
        qtphoneView.setAdapter(qt_adapter);
        // 设置Item的点击监听
        qt_adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                //点击放大播放图片
                String photo = qt_list.get(position).getAddress();
                // Tapping any cell opens the full-screen viewer with that address in the "url"
                // extra; the fade and hold animations replace the default transition.
                Intent intent = new Intent(ChenLieDianLinQiInfoActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", photo);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        //协议上传图片
        FuJianInfoEntity tpInfo = new FuJianInfoEntity();
        // The placeholder has an empty address and type 3, so convert draws R.mipmap.tp for it
        // instead of loading an image; it is added before any photo, so every later insert at
        // size() - 1 lands in front of it.
        tpInfo.setAddress("");
        tpInfo.setName("");
        tpInfo.setType(3);
        xy_list.add(0, tpInfo);
        GridLayoutManager xy_manager = new GridLayoutManager(this, 3);
        xyphoneView.setLayoutManager(xy_manager);
        // 设置固定大小
        xyphoneView.setHasFixedSize(true);
        // 创建Adapter，并指定数据集
        xy_adapter = new BaseRecycleAdapter<FuJianInfoEntity>(this, R.layout.adapter_photo_list_item, xy_list) {
            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity item, int position) {
                ImageView photoView = (ImageView) holder.getView(R.id.iv_photo);
                // Type 3 marks the placeholder; server photos and camera photos both use type 0.
                if (item.getType() == 3) {
                    photoView.setImageResource(R.mipmap.tp);
                } else {
                    new GlideImageLoader().displayImage(ChenLieDianLinQiInfoActivity.this, item.getAddress(), photoView);
                }
            }
        };
        // 设置Adapter
        xyphoneView.setAdapter(xy_adapter);
        // 设置Item的点击监听
        xy_adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The last cell is the placeholder, so tapping it means adding a photo, and
                // tapping any other cell opens the viewer.
                if ((xy_list.size() - 1) == position) {
                    {
                        // The placeholder sits at position 2 only when two photos come before it,
                        // which caps agreement photos at two; with one photo the list is [photo,
                        // placeholder], the tap is at position 1, and the camera still opens.
                        if (position == 2) {
                            ToastUtil.showShort("最多上传2张");
                            return;
                        } else {
                            //点击上传协议照片
                            Intent camera = new Intent(ChenLieDianLinQiInfoActivity.this, CameraView.class);
                            // The result comes back to onActivityResult under REQUEST_PHOTO_CODE.
                            startActivityForResult(camera, REQUEST_PHOTO_CODE);
                        }
                    }
                } else {
                    //点击放大播放图片
                    String photo = xy_list.get(position).getAddress();
                    Intent intent = new Intent(ChenLieDianLinQiInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", photo);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }

            }
        });
        // 设置Item的长按监听
        xy_adapter.setonLongItemClickListener(new BaseRecycleAdapter.OnLongItemClickListener() {
            @Override
            public void onLongClick(View view, final int position) {
                //长按删除错误照片
                if (position < xy_list.size() - 1) {
                    // An address containing "http" is taken as a photo already stored on the
                    // server and needs a server delete; any other address is a local file not yet
                    // submitted and is only removed from the list.
                    String photo = xy_list.get(position).getAddress();
                    if (photo.contains("http")) {
                        //长按，删除网络上照片
                        AlertDialog deleteDialog = new AlertDialog.Builder(ChenLieDianLinQiInfoActivity.this)
                                .setTitle("提示")
                                .setMessage("是否删除已上传照片")
                                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The position captured at the long press is reused when
                                        // the server answers, so deleteXyPhotos removes whatever
                                        // sits at that index at that moment.
                                        deleteXyPhotos(xy_list.get(position).getId(), position);
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .create();
                        // The dialog is not cancelable, so the user has to choose delete or
                        // cancel.
                        deleteDialog.setCancelable(false);
                        deleteDialog.show();
                    } else {
                        //长按，删除未提交的照片
                        xy_list.remove(position);
                        // This never removes the placeholder, because long presses on the last
                        // cell are ignored by the check above.
                        xy_adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        //加载数据
        initData();
    }

    //加载数据
    public void initData() {
        Intent intent = getIntent();
        // The Serializable extra "data" must be present; every field below, the stored IDs and the
        // later photo labels are read from dataBean.
        dataBean = (ChenLieDianListEntity.DataBean) intent.getSerializableExtra("data");
        wdbhId.setText(dataBean.getWDBH());
        wdmcId.setText(dataBean.getMDMC());
        wdqdId.setText(dataBean.getMDQDLX());
        wdlxId.setText(dataBean.getMDLX());
        jyzkId.setText(dataBean.getJYZT());
        bpztId.setText(dataBean.getBPZT());
        yymjId.setText(dataBean.getJYMJ());
        wddzId.setText(dataBean.getMDDZ());
        wdlxrId.setText(dataBean.getLXR());
        lxfsId.setText(dataBean.getLXDH());
        xyqdfyId.setText(dataBean.getXYQDFY());
        // The dates go through AppUtil.getFormatDate before display; the pickers and the save
        // checks later split this text on "-" and parse it as yyyy-MM-dd.
        xykssjId.setText(AppUtil.getFormatDate(dataBean.getXYKSSJ()));
        xyjssjId.setText(AppUtil.getFormatDate(dataBean.getXYJSSJ()));
        sqxyfyId.setText(dataBean.getSQXYQDFY());
        // The approval time is shown only when the region approval time is set; the raw value is
        // then replaced by one line that holds both the region and the section times.
        if (!TextUtils.isEmpty(dataBean.getQYSHSJ())) {
            spsjId.setText(dataBean.getQYSHSJ());
            if (!TextUtils.isEmpty(dataBean.getQYSHSJ())) {
                spsjId.setText("区域：" + AppUtil.getFormatDate(dataBean.getQYSHSJ()) + "   科室：" + AppUtil.getFormatDate(dataBean.getKSSHSJ()));
            }
        }
        //显示图片
        GlideImageLoader imageLoader = new GlideImageLoader();
        // The three outlet photos are loaded straight from the addresses in dataBean and cannot be
        // changed on this screen.
        imageLoader.displayImage(this, dataBean.getJYCSZPDZ(), jycsImage);
        imageLoader.displayImage(this, dataBean.getCPCLZPDZ(), cpclImage);
        imageLoader.displayImage(this, dataBean.getCLZTZPDZ(), clztImage);
        //获取其他广告物料图片和协议图片
        wdbh = dataBean.getWDBH();
        // The outlet number and application ID are kept in fields because the save and the delete
        // dialog use them after this method returns.
        clsqid = dataBean.getCLSQID();
        // This request starts after initUI has added the placeholder, so agreement photos from the
        // server are inserted ahead of it.
        getQtAndXyPhotos(dataBean.getWDBH());
    }

    /**
     * 获取其他广告物料图片和协议图片
     */
    public void getQtAndXyPhotos(String wdbh) {
        // The progress dialog shown here is dismissed first in both callbacks, so neither the
        // success path nor the failure path leaves it open.
        DialogUtils.showUploadProgress(this);
        NetDao.getQtAndXyPhoto(wdbh, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(ChenLieDianLinQiInfoActivity.this);
                // Success is judged by the ok field being the string "true"; otherwise the server
                // message is shown as a long toast and both lists stay as they were.
                String json = response.body();
                Log.d("getQtAndXyPhotos", "response: " + json);
                QtAndXyPhotoEntity entity = (QtAndXyPhotoEntity) GsonUtil.gsonToBean(json, new TypeToken<QtAndXyPhotoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    //显示图片
                    for (int i = 0; i < entity.getQTCLData().size(); i++) {
                        // Other material photos are appended in server order, each keeping its
                        // photo ID and its address for display.
                        FuJianInfoEntity fj = new FuJianInfoEntity();
                        fj.setId(entity.getQTCLData().get(i).getZPID());
                        fj.setAddress(entity.getQTCLData().get(i).getZPDZ());
                        fj.setType(0);
                        qt_list.add(fj);
                    }
                    qt_adapter.notifyDataSetChanged();
                    for (int i = 0; i < entity.getCLXYData().size(); i++) {
                        FuJianInfoEntity fj = new FuJianInfoEntity();
                        fj.setId(entity.getCLXYData().get(i).getZPID());
                        fj.setAddress(entity.getCLXYData().get(i).getZPDZ());
                        fj.setType(0);
                        // Each agreement photo is inserted before the placeholder; with two server
                        // photos the list becomes [photo, photo, placeholder], which already
                        // blocks further uploads.
                        xy_list.add(xy_list.size() - 1, fj);
                    }
                    xy_adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showLong(entity.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // On a network failure only the dialog is closed; no message is shown and the
                // grids keep what they had.
                DialogUtils.stopProgress(ChenLieDianLinQiInfoActivity.this);
            }
        });
    }

    /**
     * 删除网点临期-协议图片
     */
    public void deleteXyPhotos(String zbpid, final int position) {
        // Deletes one agreement photo on the server by the photo ID that getQtAndXyPhotos stored.
        DialogUtils.showUploadProgress(this);
        NetDao.deleteXyPhotos(zbpid, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(ChenLieDianLinQiInfoActivity.this);
                String json = response.body();
                Log.d("getQtAndXyPhotos", "response: " + json);
                TipEntity entity = (TipEntity) GsonUtil.gsonToBean(json, new TypeToken<TipEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    ToastUtil.showShort("删除成功");
                    // The local entry is removed only after the server confirms; position still
                    // points at the same photo only if the list did not change while the request
                    // was running.
                    xy_list.remove(position);
                    xy_adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showLong(entity.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(ChenLieDianLinQiInfoActivity.this);
            }
        });
    }

    /**
     * 删除提交网点临期-操作不提交-删除
     */
    public void submitShAndZf(String clsqid, String bpclgzlx, String shyj) {
        // Sends the application ID, the operation type, the current fee and date texts and the
        // delete reason; the fields are read when this method runs, after the dialog has closed.
        DialogUtils.showUploadProgress(this);
        NetDao.submitShAndZf(clsqid, bpclgzlx, xyqdfyId.getText().toString(),
                xykssjId.getText().toString(), xyjssjId.getText().toString(), shyj, new ICallBack() {
                    @Override
                    public void response(Call<String> call, Response<String> response) {
                        DialogUtils.stopProgress(ChenLieDianLinQiInfoActivity.this);
                        String json = response.body();
                        Log.d("submitShAndZf", "response: " + json);
                        TipEntity entity = (TipEntity) GsonUtil.gsonToBean(json, new TypeToken<TipEntity>() {
                        }.getType());
                        // On success the screen closes; on an error reply it stays open and shows
                        // the server message.
                        if (entity.getOk().equals("true")) {
                            ToastUtil.showShort("作废成功");
                            finish();
                        } else {
                            ToastUtil.showLong(entity.getMessage());
                        }
                    }

                    @Override
                    public void fail(Call<String> call, Throwable t) {
                        DialogUtils.stopProgress(ChenLieDianLinQiInfoActivity.this);
                    }
                });
    }

    /**
     * 提交网点临期-协议
     */
    public void submitXyData(String wdbh) {
        DialogUtils.showUploadProgress(this);
        // Sends the outlet number, the fee, both date texts and the whole xy_list, which still
        // holds the type-3 placeholder at the end along with both server (http) photos and local
        // photos.
        NetDao.submitWdClXy(wdbh, xyqdfyId.getText().toString(),
                xykssjId.getText().toString(), xyjssjId.getText().toString(), xy_list, new ICallBack() {
                    @Override
                    public void response(Call<String> call, Response<String> response) {
                        DialogUtils.stopProgress(ChenLieDianLinQiInfoActivity.this);
                        String json = response.body();
                        Log.d("submitXyData", "response: " + json);
                        TipEntity entity = (TipEntity) GsonUtil.gsonToBean(json, new TypeToken<TipEntity>() {
                        }.getType());
                        // Success closes the screen; an error reply keeps it open so the user can
                        // correct the form and save again.
                        if (entity.getOk().equals("true")) {
                            ToastUtil.showShort("保存成功");
                            finish();
                        } else {
                            ToastUtil.showLong(entity.getMessage());
                        }
                    }

                    @Override
                    public void fail(Call<String> call, Throwable t) {
                        // A network failure only closes the dialog and leaves the form as it is
                        // for another try.
                        DialogUtils.stopProgress(ChenLieDianLinQiInfoActivity.this);
                    }
                });
    }

}

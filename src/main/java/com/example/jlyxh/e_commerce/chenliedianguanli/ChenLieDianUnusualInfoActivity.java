/*
 * Shows one display point's record and its agreement terms, and lets the user edit the agreement
 * fee, pick start and end dates within the current year, attach agreement photos and submit them.
 * onCreate binds the views and runs initUI, which sets up both photo grids and then calls initData
 * to fill the fields from the record passed as the "data" intent extra and fetch the two photo
 * lists from the server. qt_list is display-only, while xy_list is kept ending with a type 3
 * placeholder tile that opens the camera. Camera results arrive in onActivityResult, long-press
 * removes local photos directly or server photos through deleteXyPhotos, and the submit button
 * validates the inputs before submitXyData sends them and closes the screen on success.
 */
package com.example.jlyxh.e_commerce.chenliedianguanli;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

public class ChenLieDianUnusualInfoActivity extends AppCompatActivity {

    /**
     * All bound views are assigned by ButterKnife.bind in onCreate, so they are usable only after
     * that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.message_submit)
    Button messageSubmit;
    @BindView(R.id.wdbh_id)
    TextView wdbhId;
    @BindView(R.id.wdmc_id)
    TextView wdmcId;
    @BindView(R.id.wdqd_id)
    TextView wdqdId;
    @BindView(R.id.wdlx_id)
    TextView wdlxId;
    @BindView(R.id.jyzk_id)
    TextView jyzkId;
    @BindView(R.id.bpzt_id)
    TextView bpztId;
    @BindView(R.id.yymj_id)
    TextView yymjId;
    @BindView(R.id.wddz_id)
    TextView wddzId;
    @BindView(R.id.wdlxr_id)
    TextView wdlxrId;
    @BindView(R.id.lxfs_id)
    TextView lxfsId;
    /**
     * The only editable input on the screen; submit checks it for emptiness and nothing else.
     */
    @BindView(R.id.xyqdfy_id)
    EditText xyqdfyId;
    @BindView(R.id.xykssj_id)
    TextView xykssjId;
    @BindView(R.id.xyjssj_id)
    TextView xyjssjId;
    @BindView(R.id.qysp_layout)
    LinearLayout qyLayout;
    @BindView(R.id.ks_layout)
    LinearLayout ksLayout;
    @BindView(R.id.qt_phoneView)
    RecyclerView qtphoneView;
    @BindView(R.id.qtlayout)
    LinearLayout qtlayout;
    @BindView(R.id.xy_phoneView)
    RecyclerView xyphoneView;
    @BindView(R.id.xylayout)
    LinearLayout xylayout;
    @BindView(R.id.sqxyfy_iv)
    TextView sqxyfyId;
    @BindView(R.id.ll_dqspyj)
    LinearLayout lldqspyj;
    @BindView(R.id.qysp_id)
    TextView qysprId;
    @BindView(R.id.qyspsj_id)
    TextView qyspsjId;
    @BindView(R.id.qyspyj_id)
    TextView qyspyjId;
    @BindView(R.id.dqspr_id)
    TextView dqsprId;
    @BindView(R.id.dqspsj_id)
    TextView dqspsjId;
    @BindView(R.id.dqspyj_id)
    TextView dqspyjId;
    @BindView(R.id.jycs_image)
    ImageView jycsImage;
    @BindView(R.id.cpcl_image)
    ImageView cpclImage;
    @BindView(R.id.clzt_image)
    ImageView clztImage;
    @BindView(R.id.textView2)
    TextView textView2;
    /**
     * Display-only adapter: its items open a full-size viewer and cannot be added or removed from
     * this screen.
     */
    private BaseRecycleAdapter qt_adapter;
    private BaseRecycleAdapter xy_adapter;
    /**
     * Filled only by getQtAndXyPhotos and has no placeholder entry, unlike xy_list.
     */
    private List<FuJianInfoEntity> qt_list = new ArrayList<>();
    /**
     * Agreement photos followed by a type 3 placeholder at the last index; inserts go at size() -
     * 1 so the placeholder stays last, and the whole list, placeholder included, is handed to
     * submitWdClXy.
     */
    private List<FuJianInfoEntity> xy_list = new ArrayList<>();
    /**
     * Null until initData reads the intent extra; onActivityResult and the submit branch both read
     * it afterwards.
     */
    private ChenLieDianListEntity.DataBean dataBean;

    /**
     * Matched in onActivityResult to pick out results from the CameraView launched by the
     * placeholder tile.
     */
    private final int REQUEST_PHOTO_CODE = 1111;

     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chen_lie_dian_unusual_info);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * One handler serves the end-date field, the start-date field and the submit button.
     */
    @OnClick({R.id.message_submit, R.id.xyjssj_id, R.id.xykssj_id})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xyjssj_id:
                // The end picker's lower bound comes from the start date, so without a start date
                // there is nothing to bound it with.
                if (xykssjId.getText().toString().equals("")) {
                    ToastUtil.showShort("请先选择协议开始时间");
                    return;
                }

                // Same pattern the pickers write, so a picked start date parses; if the field
                // holds text in another shape, parse throws ParseException, which is caught below
                // and no dialog appears.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                // Index 0 of the split is the start date's year, used to cap the end picker at
                // December 31 of that year.
                String[] xykssj = xykssjId.getText().toString().split("-");

                try {
                    // The wheel runs from the start date itself to December 31 of the start's
                    // year, so a start of yyyy-06-15 allows yyyy-06-15 through yyyy-12-31.
                    TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                            .setTitleStringId("选择协议结束时间")
                            .setThemeColor(getResources().getColor(R.color.colorPrimary))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                            .setType(Type.YEAR_MONTH_DAY)
                            .setMinMillseconds(sdf.parse(xykssjId.getText().toString()).getTime())
                            .setMaxMillseconds(sdf.parse(xykssj[0] + "-12" + "-31").getTime())
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millSecond) {
                                    // Writes the choice back as yyyy-MM-dd, the form the submit
                                    // checks split on "-" and that a later picker can parse.
                                    SimpleDateFormat stringSdf = new SimpleDateFormat("yyyy-MM-dd");
                                    Date date = new Date(millSecond);
                                    String time = stringSdf.format(date);
                                    xyjssjId.setText(time);
                                }
                            }).build();
                    mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.xykssj_id:
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

                // Today's date split on "-", so str[0] is the current year by the device clock.
                String[] str = sdf1.format(new Date()).split("-");
                try {
                    // The start wheel is limited to January 1 through December 31 of the current
                    // year; picking a new start does not clear an existing end date, which is why
                    // submit also compares the two.
                    TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                            .setTitleStringId("选择协议开始时间")
                            .setThemeColor(getResources().getColor(R.color.colorPrimary))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                            .setType(Type.YEAR_MONTH_DAY)
                            .setMinMillseconds(sdf1.parse(str[0] + "-01-01").getTime())
                            .setMaxMillseconds(sdf1.parse(str[0] + "-12-31").getTime())
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millSecond) {
                                    // The formatted start date becomes the input the end picker
                                    // parses.
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    Date date = new Date(millSecond);
                                    String time = sdf.format(date);
                                    xykssjId.setText(time);
                                }
                            }).build();
                    mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            // Checks run in order (fee, start, end, both years, date order, at least one photo),
            // and the first failure shows a toast and stops before any network call.
            case R.id.message_submit:
                //提交协议阐述解决方案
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

                // Prefilled dates come from the record and never passed through a picker, so they
                // are checked here; with a current year of 2024, a start of 2023-12-01 fails even
                // though its end may be valid.
                String currentYear = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
                String xykssjYear = xykssjId.getText().toString().split("-")[0];
                String xyjssjYear = xyjssjId.getText().toString().split("-")[0];
                if (!currentYear.equals(xykssjYear) || !currentYear.equals(xyjssjYear)) {
                    ToastUtil.showShort("协议开始结束时间必须是当前年度");
                    return;
                }
                // The end date must not precede the start date.
                if (AppUtil.isEndBeforeStart(xykssjId.getText().toString(), xyjssjId.getText().toString())) {
                    ToastUtil.showShort("协议结束时间不能早于开始时间");
                    return;
                }
                // A size of 1 means only the placeholder tile is present, so no agreement photo
                // has been attached.
                if (xy_list.size() == 1) {
                    ToastUtil.showShort("请上传协议照片");
                    return;
                }
                //提交阐述解决方案
                submitXyData(dataBean.getWDBH());
                // On this branch the screen stays open until submitXyData reports back.
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (REQUEST_PHOTO_CODE == requestCode) {
                FuJianInfoEntity infoEntity;
                // Local file path of the photo taken by CameraView.
                String saveImage = data.getStringExtra("resultPath");

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
                // Current time as yyyy-MM-dd HH:mm:ss, appended to the record's JXSMC value to
                // form the text passed to compressImage.
                String str = dateFormat.format(curDate);

                // Source and target are the same path, so the file is rewritten in place at
                // quality 90 before it is listed.
                ImageCompressionUtil.compressImage(saveImage, saveImage, 90, this,
                        dataBean.getJXSMC() + ":" + str);

                infoEntity = new FuJianInfoEntity();
                infoEntity.setAddress(saveImage);
                infoEntity.setName("");
                // Type 0 marks a real photo; the adapter draws type 3 as the fixed add icon
                // instead.
                infoEntity.setType(0);
                // Inserting at size() - 1 keeps the placeholder last: [placeholder] becomes
                // [photo, placeholder].
                xy_list.add(xy_list.size() - 1, infoEntity);
                xy_adapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Sets up the toolbar and both grids, adds the placeholder, then fills everything through
     * initData.
     */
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

        // Three columns per row for both photo grids.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        qtphoneView.setLayoutManager(manager);
        qtphoneView.setHasFixedSize(true);
        qt_adapter = new BaseRecycleAdapter<FuJianInfoEntity>(this, R.layout.adapter_photo_list_item, qt_list) {
            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity model, int position) {
                //附件信息
                ImageView newsImage = holder.getView(R.id.iv_photo);
                GlideImageLoader imageLoader = new GlideImageLoader();
                imageLoader.displayImage(ChenLieDianUnusualInfoActivity.this, model.getAddress(), newsImage);
            }
        };
        qtphoneView.setAdapter(qt_adapter);
        // Tapping any read-only photo opens PhotoViewActivity with that photo's address as the
        // "url" extra.
        qt_adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(ChenLieDianUnusualInfoActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", qt_list.get(position).getAddress());
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        // The placeholder must exist before initData triggers getQtAndXyPhotos, whose inserts at
        // size() - 1 would be at index -1 on an empty list and throw IndexOutOfBoundsException.
        FuJianInfoEntity infoEntity = new FuJianInfoEntity();
        infoEntity.setAddress("");
        infoEntity.setName("");
        infoEntity.setType(3);
        xy_list.add(0, infoEntity);

        GridLayoutManager manager2 = new GridLayoutManager(this, 3);
        xyphoneView.setLayoutManager(manager2);
        xyphoneView.setHasFixedSize(true);
        xy_adapter = new BaseRecycleAdapter<FuJianInfoEntity>(this, R.layout.adapter_photo_list_item, xy_list) {
            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity model, int position) {
                //附件信息
                ImageView newsImage = holder.getView(R.id.iv_photo);

                // The placeholder has no address to load, so it shows a fixed drawable.
                if ((model.getType() == 3)) {
                    newsImage.setImageResource(R.mipmap.tp);
                } else {
                    GlideImageLoader imageLoader = new GlideImageLoader();
                    imageLoader.displayImage(ChenLieDianUnusualInfoActivity.this, model.getAddress(), newsImage);
                }
            }
        };
        xyphoneView.setAdapter(xy_adapter);
        xy_adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                xyqdfyId.clearFocus();
                // The last position is always the placeholder here, so tapping it means taking a
                // new photo.
                if (xy_list.size() - 1 == position) {
                    // The placeholder sits at position 2 when two photos precede it, as in [p1,
                    // p2, placeholder], which is the cap.
                    if (position == 2) {
                        ToastUtil.showShort("最多上传2张");
                        return;
                    }
                    Intent intent = new Intent(ChenLieDianUnusualInfoActivity.this, CameraView.class);
                    startActivityForResult(intent, REQUEST_PHOTO_CODE);
                } else {
                    // Any other tile is an attached photo and opens in the full-size viewer.
                    Intent intent = new Intent(ChenLieDianUnusualInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", xy_list.get(position).getAddress());
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });

        xy_adapter.setonLongItemClickListener(new BaseRecycleAdapter.OnLongItemClickListener() {
            @Override
            public void onLongClick(View view, int position) {
                // Excludes the placeholder, which cannot be deleted.
                if (position < xy_list.size() - 1) {
                    // An address containing "http" is treated as a photo already stored on the
                    // server, which needs a confirmed server delete; camera photos carry local
                    // file paths.
                    if (xy_list.get(position).getAddress().contains("http")) {
                        AlertDialog dialog = new AlertDialog.Builder(ChenLieDianUnusualInfoActivity.this)
                                .setTitle("提示")
                                .setMessage("是否删除已上传照片")
                                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Removal from the list waits for the server to confirm,
                                        // inside deleteXyPhotos.
                                        deleteXyPhotos(xy_list.get(position).getId(), position);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    }
                                }).create();
                        dialog.setCancelable(false);
                        dialog.show();
                    } else {
                        // A local photo was never uploaded, so it is dropped from the list with no
                        // server call.
                        xy_list.remove(position);
                        xy_adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // Runs last because it reads the bound views and relies on both adapters and the
        // placeholder already existing.
        initData();
    }

    public void initData() {
        // If the extra is missing this is null and the next line throws NullPointerException.
        dataBean = (ChenLieDianListEntity.DataBean) getIntent().getSerializableExtra("data");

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
        // Dates go through AppUtil.getFormatDate for display; the end picker later parses this
        // text as yyyy-MM-dd.
        xykssjId.setText(AppUtil.getFormatDate(dataBean.getXYKSSJ()));
        xyjssjId.setText(AppUtil.getFormatDate(dataBean.getXYJSSJ()));
        sqxyfyId.setText(dataBean.getSQXYQDFY());

        //审批信息
        if (!TextUtils.isEmpty(dataBean.getQYSHSJ())) {
            qyLayout.setVisibility(View.VISIBLE);
            qysprId.setText(dataBean.getQYSHR());
            qyspsjId.setText(AppUtil.getFormatDate(dataBean.getQYSHSJ()));
            qyspyjId.setText(dataBean.getQYSHYJ());
        } else {
            qyLayout.setVisibility(View.GONE);
        }

        // Same rule for the second approval block, keyed on KSSHSJ.
        if (!TextUtils.isEmpty(dataBean.getKSSHSJ())) {
            ksLayout.setVisibility(View.VISIBLE);
            dqsprId.setText(dataBean.getKSSHR());
            dqspsjId.setText(AppUtil.getFormatDate(dataBean.getKSSHSJ()));
            dqspyjId.setText(dataBean.getKSSHYJ());
        } else {
            ksLayout.setVisibility(View.GONE);
        }

        // The three fixed photos are loaded by address into their own image views, separate from
        // the two grids.
        GlideImageLoader imageLoader = new GlideImageLoader();

        imageLoader.displayImage(this, dataBean.getJYCSZPDZ(), jycsImage);
        imageLoader.displayImage(this, dataBean.getCPCLZPDZ(), cpclImage);
        imageLoader.displayImage(this, dataBean.getCLZTZPDZ(), clztImage);

        // Fetches the grid photos last, after the placeholder and adapters set up in initUI exist.
        getQtAndXyPhotos(dataBean.getWDBH());
    }

    //阐述照片操作
    public void getQtAndXyPhotos(String wdbh) {
        // Both callbacks stop this progress dialog, whether the request succeeds or fails.
        DialogUtils.showUploadProgress(this);
        NetDao.getQtAndXyPhoto(wdbh, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(ChenLieDianUnusualInfoActivity.this);
                String body = response.body();
                Log.d("getQtAndXyPhotos", "response: " + body);
                // A body that cannot be parsed yields null, and the method returns silently with
                // both lists unchanged.
                QtAndXyPhotoEntity entity = (QtAndXyPhotoEntity) GsonUtil.gsonToBean(body, new TypeToken<QtAndXyPhotoEntity>() {
                }.getType());
                if (entity == null) {
                    return;
                }

                // Success is signalled by the string "true" in the ok field, not by a boolean.
                if (entity.getOk().equals("true")) {
                    FuJianInfoEntity infoEntity;

                    // Server QTCL entries are appended in order, each with its photo id and
                    // address.
                    for (int i = 0; i < entity.getQTCLData().size(); i++) {
                        infoEntity = new FuJianInfoEntity();
                        infoEntity.setId(entity.getQTCLData().get(i).getZPID());
                        infoEntity.setAddress(entity.getQTCLData().get(i).getZPDZ());
                        infoEntity.setType(0);
                        qt_list.add(infoEntity);
                    }
                    qt_adapter.notifyDataSetChanged();

                    // Each CLXY entry is inserted just before the placeholder, so order is kept:
                    // [placeholder] becomes [a, placeholder], then [a, b, placeholder].
                    for (int i = 0; i < entity.getCLXYData().size(); i++) {
                        infoEntity = new FuJianInfoEntity();
                        infoEntity.setId(entity.getCLXYData().get(i).getZPID());
                        infoEntity.setAddress(entity.getCLXYData().get(i).getZPDZ());
                        infoEntity.setType(0);
                        xy_list.add(xy_list.size() - 1, infoEntity);
                    }
                    xy_adapter.notifyDataSetChanged();

                } else {
                    // On a server-side failure the message from the response is shown and the
                    // lists stay as they were.
                    ToastUtil.showLong(entity.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // A transport failure only closes the progress dialog; no message is shown and
                // nothing is loaded.
                DialogUtils.stopProgress(ChenLieDianUnusualInfoActivity.this);
            }
        });
    }

    /**
     * Deletes a server-stored agreement photo by its id, then removes it from xy_list at the index
     * captured when it was long-pressed.
     */
    public void deleteXyPhotos(String pictureId, int index) {
        DialogUtils.showUploadProgress(this);
        NetDao.deleteXyPhotos(pictureId, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(ChenLieDianUnusualInfoActivity.this);
                String body = response.body();
                Log.d("getQtAndXyPhotos", "response: " + body);
                TipEntity entity = (TipEntity) GsonUtil.gsonToBean(body, new TypeToken<TipEntity>() {
                }.getType());
                if (entity == null) {
                    return;
                }

                if (entity.getOk().equals("true")) {
                    ToastUtil.showShort("删除成功");
                    // The removal happens only after the server reports success, so a failed
                    // delete leaves the tile in place.
                    xy_list.remove(index);
                    xy_adapter.notifyDataSetChanged();
                } else {
                    // The server's failure message is shown and the list is left unchanged.
                    ToastUtil.showLong(entity.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // On a transport failure the photo stays listed and no message is shown.
                DialogUtils.stopProgress(ChenLieDianUnusualInfoActivity.this);
            }
        });
    }

    /**
     * Sends the record number, fee text, both date strings and the whole xy_list, placeholder
     * entry included, in one request.
     */
    public void submitXyData(String wdbh) {
        DialogUtils.showUploadProgress(this);
        NetDao.submitWdClXy(wdbh,
                xyqdfyId.getText().toString(),
                xykssjId.getText().toString(),
                xyjssjId.getText().toString(),
                xy_list, new ICallBack() {
                    @Override
                    public void response(Call<String> call, Response<String> response) {
                        DialogUtils.stopProgress(ChenLieDianUnusualInfoActivity.this);
                        String body = response.body();
                        Log.d("submitXyData", "response: " + body);
                        TipEntity entity = (TipEntity) GsonUtil.gsonToBean(body, new TypeToken<TipEntity>() {
                        }.getType());
                        if (entity == null) {
                            return;
                        }

                        // Success closes the screen; any other result keeps it open with the
                        // server's message so the user can retry.
                        if (entity.getOk().equals("true")) {
                            ToastUtil.showShort("保存成功");
                            finish();
                        } else {
                            ToastUtil.showLong(entity.getMessage());
                        }
                    }

                    @Override
                    public void fail(Call<String> call, Throwable t) {
                        // A transport failure only stops the progress dialog, leaving the screen
                        // open with its inputs intact.
                        DialogUtils.stopProgress(ChenLieDianUnusualInfoActivity.this);
                    }
                });
    }
}

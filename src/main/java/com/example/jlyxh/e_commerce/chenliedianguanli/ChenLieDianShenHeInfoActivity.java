/*
 * Shows one record passed in the "data" intent extra and lets the user approve or reject it.
 * onCreate binds the views, and initUI sets up two three-column photo grids before calling
 * initData. initData fills the text and image views, stores clsqid, and starts getQtAndXyPhotos,
 * whose callback fills qt_list and xy_list and refreshes the grids. Tapping a photo opens
 * PhotoViewActivity with its address. The two buttons open input dialogs that call submitShAndZf
 * with "1" or "2", and a successful reply closes the screen.
 */
package com.example.jlyxh.e_commerce.chenliedianguanli;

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
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GlideImageLoader;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChenLieDianShenHeInfoActivity extends AppCompatActivity {
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.qyshr)
    TextView qyshr;
    @BindView(R.id.qyshsj)
    TextView qyshsj;
    @BindView(R.id.qyshyj)
    TextView qyshyj;
    @BindView(R.id.qy_layout)
    LinearLayout qyLayout;
    @BindView(R.id.ksshr)
    TextView ksshr;
    @BindView(R.id.ksshsj)
    TextView ksshsj;
    @BindView(R.id.ksshyj)
    TextView ksshyj;
    @BindView(R.id.ks_layout)
    LinearLayout ksLayout;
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
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.lxfs_id)
    TextView lxfsId;
    @BindView(R.id.sqxyfy_id)
    TextView sqxyfyId;
    @BindView(R.id.xyqdfy_id)
    TextView xyqdfyId;
    @BindView(R.id.xykssj_id)
    TextView xykssjId;
    @BindView(R.id.xyjssj_id)
    TextView xyjssjId;
    @BindView(R.id.spsj_id)
    TextView spsjId;
    @BindView(R.id.jycs_image)
    ImageView jycsImage;
    @BindView(R.id.cpcl_image)
    ImageView cpclImage;
    @BindView(R.id.clzt_image)
    ImageView clztImage;
    @BindView(R.id.qtphone_view)
    RecyclerView qtphoneView;
    @BindView(R.id.qtlayout)
    LinearLayout qtlayout;
    @BindView(R.id.xyphone_view)
    RecyclerView xyphoneView;
    @BindView(R.id.xylayout)
    LinearLayout xylayout;
    @BindView(R.id.tg_but)
    Button tgBut;
    @BindView(R.id.fj_but)
    Button fjBut;
    @BindView(R.id.sh_state)
    LinearLayout shState;

    /**
     * Set once in initData from the "data" extra; every text view, image and the photo request key
     * come from it.
     */
    private ChenLieDianListEntity.DataBean dataBean;
    /**
     * Filled only by getQtAndXyPhotos; the grid's click listener looks up the tapped photo's
     * address here by adapter position, so the list and the adapter must stay in step.
     */
    private List<FuJianInfoEntity> qt_list = new ArrayList<>();//其它
    private BaseRecycleAdapter qt_adapter;
    private List<FuJianInfoEntity> xy_list = new ArrayList<>();//协议
    private BaseRecycleAdapter xy_adapter;
    /**
     * Copied from dataBean in initData before the user can press a button, and sent by both
     * dialogs as the record id.
     */
    private String clsqid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chen_lie_dian_shen_he_info);
        // Must run before initUI, because initUI and initData dereference the bound view fields.
        ButterKnife.bind(this);
        initUI();
    }

    @OnClick({R.id.tg_but, R.id.fj_but})
    public void onClick(View view) {
        switch (view.getId()) {
            // Approve: the dialog accepts an empty opinion (third argument true, range 0–30
            // characters), so an empty string can be sent with type "1".
            case R.id.tg_but:
                //通过按钮
                new MaterialDialog.Builder(this)
                        .title("通过")
                        .content("请填写审批意见")
                        .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                        .inputRange(0, 30)
                        .positiveText("通过")
                        .input("审批意见", "", true, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                submitShAndZf(clsqid, "1", input.toString());
                            }
                        })
                        .show();
                break;
            // Reject: the dialog disallows empty input (third argument false, range 1–30), and the
            // trim check below also blocks whitespace-only input.
            case R.id.fj_but:
                //否决按钮
                new MaterialDialog.Builder(this)
                        .title("否决")
                        .content("请填写否决意见")
                        .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                        .inputRange(1, 30)
                        .positiveText("否决")
                        .input("否决意见", "", false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                // For example, input "   " passes the dialog's length range but
                                // trims to "", so it shows a toast instead of submitting type "2".
                                if (!input.toString().trim().equals("")) {
                                    submitShAndZf(clsqid, "2", input.toString());
                                } else {
                                    ToastUtil.showShort("不允许输入空值");

                                }
                            }
                        })
                        .show();

                break;
        }
    }

    /**
     * 初始化UI
     */
    public void initUI() {
        // The toolbar title is blanked, and its back icon finishes this activity.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChenLieDianShenHeInfoActivity.this.finish();
            }
        });
        //其他的
        GridLayoutManager qt_layoutManager = new GridLayoutManager(this, 3);
        qtphoneView.setLayoutManager(qt_layoutManager);
        qtphoneView.setHasFixedSize(true);
        // Each cell loads the entity's address into iv_photo through GlideImageLoader.
        qt_adapter = new BaseRecycleAdapter<FuJianInfoEntity>(this, R.layout.adapter_photo_list_item, qt_list) {
            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity entity, int position) {
                ImageView imageView = holder.getView(R.id.iv_photo);
                new GlideImageLoader().displayImage(ChenLieDianShenHeInfoActivity.this, entity.getAddress(), imageView);
            }
        };
        qtphoneView.setAdapter(qt_adapter);
        //照片点击事件
        qt_adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(ChenLieDianShenHeInfoActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", qt_list.get(position).getAddress());
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        //协议的
        GridLayoutManager xy_layoutManager = new GridLayoutManager(this, 3);
        xyphoneView.setLayoutManager(xy_layoutManager);
        xyphoneView.setHasFixedSize(true);
        xy_adapter = new BaseRecycleAdapter<FuJianInfoEntity>(this, R.layout.adapter_photo_list_item, xy_list) {
            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity entity, int position) {
                ImageView imageView = holder.getView(R.id.iv_photo);
                new GlideImageLoader().displayImage(ChenLieDianShenHeInfoActivity.this, entity.getAddress(), imageView);
            }
        };
        xyphoneView.setAdapter(xy_adapter);
        //照片点击事件
        xy_adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(ChenLieDianShenHeInfoActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", xy_list.get(position).getAddress());
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });


        // Called last because initData starts the photo request, whose callback uses qt_adapter
        // and xy_adapter created above.
        initData();

    }

    /**
     * 设置数据
     */
    public void initData() {
        // The caller must put a ChenLieDianListEntity.DataBean under "data"; the cast and the
        // setText calls that follow rely on it.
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
        // Start and end dates are shown after AppUtil.getFormatDate; submitShAndZf later sends
        // this displayed text back.
        xykssjId.setText(AppUtil.getFormatDate(dataBean.getXYKSSJ()));
        xyjssjId.setText(AppUtil.getFormatDate(dataBean.getXYJSSJ()));
        sqxyfyId.setText(dataBean.getSQXYQDFY());
        // When QYSHSJ is set, the inner branch replaces the raw time with "区域：<formatted QYSHSJ>
        // 科室：<formatted KSSHSJ>"; otherwise spsjId keeps its layout text.
        if (!TextUtils.isEmpty(dataBean.getQYSHSJ())) {
            spsjId.setText(dataBean.getQYSHSJ());
            if (!TextUtils.isEmpty(dataBean.getQYSHSJ())) {
                spsjId.setText("区域：" + AppUtil.getFormatDate(dataBean.getQYSHSJ()) + "   " + "科室：" + (AppUtil.getFormatDate(dataBean.getKSSHSJ())));
            }
        }

        // Each review stage is shown only when its time is set; the state block shows when either
        // is set.
        if (!TextUtils.isEmpty(dataBean.getQYSHSJ())) {
            shState.setVisibility(View.VISIBLE);
            qyLayout.setVisibility(View.VISIBLE);
            qyshr.setText(dataBean.getQYSHR());
            qyshsj.setText(AppUtil.getFormatDate(dataBean.getQYSHSJ()));
            qyshyj.setText(dataBean.getQYSHYJ());
        } else {
            // shState is hidden here, but the KSSHSJ block below can show it again, so these two
            // blocks must stay in this order. Example: QYSHSJ empty and KSSHSJ set ends with
            // shState and ksLayout visible and qyLayout gone.
            shState.setVisibility(View.GONE);
            qyLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataBean.getKSSHSJ())) {
            shState.setVisibility(View.VISIBLE);
            ksLayout.setVisibility(View.VISIBLE);
            ksshr.setText(dataBean.getKSSHR());
            ksshsj.setText(AppUtil.getFormatDate(dataBean.getKSSHSJ()));
            ksshyj.setText(dataBean.getKSSHYJ());
        } else {
            ksLayout.setVisibility(View.GONE);
        }
        // One loader instance serves all three fixed photo fields.
        GlideImageLoader imageLoader = new GlideImageLoader();
        imageLoader.displayImage(this, dataBean.getJYCSZPDZ(), jycsImage);
        imageLoader.displayImage(this, dataBean.getCPCLZPDZ(), cpclImage);
        imageLoader.displayImage(this, dataBean.getCLZTZPDZ(), clztImage);
        clsqid = dataBean.getCLSQID();
        //获取其它和协议照片
        getQtAndXyPhotos(dataBean.getWDBH());
    }

    /**
     * 获取其它照片和协议照片
     */
    public void getQtAndXyPhotos(String wdbh) {
        // The progress dialog is stopped in both response and fail, so every outcome dismisses it.
        DialogUtils.showUploadProgress(ChenLieDianShenHeInfoActivity.this);
        NetDao.getQtAndXyPhoto(wdbh, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(ChenLieDianShenHeInfoActivity.this);
                String json = response.body();
                Log.d("getQtAndXyPhotos", "response: " + json);
                // The reply is parsed whole. Success is decided by comparing getOk() with the
                // string "true".
                QtAndXyPhotoEntity entity = GsonUtil.gsonToBean(json, new TypeToken<QtAndXyPhotoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    //其它
                    for (int i = 0; i < entity.getQTCLData().size(); i++) {
                        FuJianInfoEntity fujian = new FuJianInfoEntity();
                        fujian.setId(entity.getQTCLData().get(i).getZPID());
                        fujian.setAddress(entity.getQTCLData().get(i).getZPDZ());
                        fujian.setType(0);
                        qt_list.add(fujian);
                    }
                    // The grid is refreshed once, after the whole loop.
                    qt_adapter.notifyDataSetChanged();

                    //协议
                    for (int i = 0; i < entity.getCLXYData().size(); i++) {
                        FuJianInfoEntity fujian = new FuJianInfoEntity();
                        fujian.setId(entity.getCLXYData().get(i).getZPID());
                        fujian.setAddress(entity.getCLXYData().get(i).getZPDZ());
                        fujian.setType(0);
                        xy_list.add(fujian);
                    }
                    xy_adapter.notifyDataSetChanged();

                } else {
                    // On a "false" result, neither list changes and the server message is shown.
                    ToastUtil.showLong(entity.getMessage());
                }
            }

            // A network failure only closes the progress dialog; no message is shown and the grids
            // stay empty.
            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(ChenLieDianShenHeInfoActivity.this);
            }
        });


    }

    /**
     * 通过、否决
     */
    public void submitShAndZf(String clsqid, String shTYpe, String yj) {
        // Sends the record id, the decision type, the fee, start and end texts as currently
        // displayed, and the opinion yj.
        DialogUtils.showUploadProgress(ChenLieDianShenHeInfoActivity.this);
        NetDao.submitShAndZf(clsqid, shTYpe, xyqdfyId.getText().toString(), xykssjId.getText().toString(), xyjssjId.getText().toString(), yj, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(ChenLieDianShenHeInfoActivity.this);
                String json = response.body();
                Log.d("submitShAndZf", "response: " + json);
                TipEntity entity = GsonUtil.gsonToBean(json, new TypeToken<TipEntity>() {
                }.getType());
                // On success a short toast is shown and the activity closes. Otherwise the server
                // message is shown and the screen stays open for another try.
                if (entity.getOk().equals("true")) {
                    //操作成功
                    ToastUtil.showShort("操作成功");
                    ChenLieDianShenHeInfoActivity.this.finish();
                } else {
                    ToastUtil.showLong(entity.getMessage());
                }
            }

            // The screen stays open after a failure, so the user can press the button again.
            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(ChenLieDianShenHeInfoActivity.this);
            }
        });

    }

}

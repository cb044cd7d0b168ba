/*
 * Shows the details of one display-point record passed in through the launching Intent and lets
 * the user submit a deletion with a short opinion. onCreate binds the views, then initUI sets up
 * the toolbar and two three-column photo grids and finally calls initData. initData fills the text
 * fields and three fixed images from the record, then requests the "other" and agreement photos by
 * WDBH; the response appends them to qt_list and xy_list, which back the two adapters. The delete
 * button opens an input dialog whose text goes to submitShAndZf with status "3", and a successful
 * reply closes the screen. dataBean is the shared state: initData sets it, and the delete callback
 * later reads CLSQID from it.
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

public class ChenLieDianInfoActivity extends AppCompatActivity {
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.delete)
    Button delete;


    /**
     * Backing lists for the two adapters; they are only appended to in getQtAndXyPhotos and never
     * cleared, so a click position indexes the same element the adapter drew.
     */
    private List<FuJianInfoEntity> qt_list = new ArrayList<>();
    private  List<FuJianInfoEntity>xy_list = new ArrayList<>();
    private  BaseRecycleAdapter qt_adapter,xy_adapter;

    /**
     * Set in initData from the Intent extra; the delete dialog reads it, which works because
     * initData always runs during onCreate before any click.
     */
    private ChenLieDianListEntity. DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chen_lie_dian_info);
        // Must come after setContentView and before initUI, since initUI uses the bound toolbar
        // and RecyclerViews.
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Invoked through the binding's click listener on the delete button.
     */
    @OnClick(R.id.delete)
    public void onClick( ) {
        // The input allows 0 to 16 characters and accepts an empty opinion; pressing the positive
        // button delivers the text to onInput.
        new MaterialDialog.Builder(this)
                .title("删除")
                .content("请填写删除意见")
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .inputRange(0, 16)
                .positiveText("删除")
                .input("删除意见", "", true, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {

                        // Status "3" is the delete code documented on submitShAndZf.
                        submitShAndZf(dataBean.getCLSQID(),"3",input.toString());
                    }
                }).show();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Three columns per row, so for example 7 photos lay out as rows of 3, 3 and 1.
        GridLayoutManager manager_qt = new GridLayoutManager(this,3);
        qtphoneView.setLayoutManager(manager_qt);
        qtphoneView.setHasFixedSize(true);

        // Each bound cell loads its item's address into iv_photo with a fresh loader.
        qt_adapter =  new BaseRecycleAdapter<FuJianInfoEntity>(this,R.layout.adapter_photo_list_item,qt_list ){
            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity item, int position) {
                ImageView iv_photo = (ImageView) holder.getView(R.id.iv_photo);
                GlideImageLoader loader = new GlideImageLoader();
                loader.displayImage(ChenLieDianInfoActivity.this,item.getAddress(),iv_photo);
            }
        };
        qtphoneView.setAdapter(qt_adapter);

        // The position is used directly on qt_list because the adapter was built over that same
        // list object.
        qt_adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                Intent intent = new Intent(ChenLieDianInfoActivity.this, PhotoViewActivity.class);
                intent.putExtra("url",qt_list.get(position).getAddress());
                startActivity(intent);
                // The transition is applied right after startActivity so it affects the opening of
                // the photo viewer.
                overridePendingTransition(R.anim.fade,R.anim.hold);
            }
        });

        GridLayoutManager manager_xy = new GridLayoutManager(this,3);
        xyphoneView.setLayoutManager(manager_xy);
        xyphoneView.setHasFixedSize(true);

        xy_adapter = new BaseRecycleAdapter<FuJianInfoEntity>(this,R.layout.adapter_photo_list_item,xy_list ) {
            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity item, int position) {
                ImageView iv_photo = (ImageView) holder.getView(R.id.iv_photo);
                GlideImageLoader loader = new GlideImageLoader();
                loader.displayImage(ChenLieDianInfoActivity.this,item.getAddress(),iv_photo);
            }
        };
        xyphoneView.setAdapter(xy_adapter);

        xy_adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                Intent intent = new Intent(ChenLieDianInfoActivity.this, PhotoViewActivity.class);
                intent.putExtra("url",xy_list.get(position).getAddress());
                startActivity(intent);
                overridePendingTransition(R.anim.fade,R.anim.hold);
            }
        });
        // Runs last so both adapters exist before the network reply calls notifyDataSetChanged on
        // them.
        initData();
    }

    public void initData() {
        // The "data" extra is cast to ChenLieDianListEntity.DataBean, so the caller must put that
        // Serializable type under this key.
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
        // These two fields show dates formatted by AppUtil.getFormatDate, and submitShAndZf later
        // reads this displayed text back and sends it.
        xykssjId.setText(AppUtil.getFormatDate(dataBean.getXYKSSJ()));
        xyjssjId.setText(AppUtil.getFormatDate(dataBean.getXYJSSJ()));
        sqxyfyId.setText(dataBean.getSQXYQDFY());
        // When QYSHSJ has text, the view ends up showing both region and department times, each
        // formatted, in one string; otherwise it keeps its layout text.
        if (!TextUtils.isEmpty(dataBean.getQYSHSJ())) {
            spsjId.setText(dataBean.getQYSHSJ());
            if (!TextUtils.isEmpty(dataBean.getQYSHSJ())){
                spsjId.setText("区域："+ AppUtil.getFormatDate(dataBean.getQYSHSJ()) + "科室："+ AppUtil.getFormatDate(dataBean.getKSSHSJ()));

            }
        }
        // The three fixed photos come straight from URL fields on the record.
        GlideImageLoader loader = new GlideImageLoader();
        loader.displayImage(this,dataBean.getJYCSZPDZ(),jycsImage);
        loader.displayImage(this,dataBean.getCPCLZPDZ(),cpclImage);
        loader.displayImage(this,dataBean.getCLZTZPDZ(),clztImage);
        // WDBH is shown above and also serves as the key for fetching the extra photos.
        getQtAndXyPhotos(dataBean.getWDBH());
    }

    /**
     * 获取陈列其它照片和协议照片
     *
     * @param wdbh 网点编号
     */
    public void getQtAndXyPhotos(String wdbh) {
        // The progress dialog is stopped in both the response and fail callbacks.
        DialogUtils.showUploadProgress(this);
        NetDao.getQtAndXyPhoto(wdbh, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(ChenLieDianInfoActivity.this);

                String result = response.body();
                Log.d("getQtAndXyPhotos", "response: " + result);

                // The body is parsed into QtAndXyPhotoEntity, and success is a string comparison
                // of ok with "true".
                QtAndXyPhotoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<QtAndXyPhotoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    // Each QTCLData item becomes a FuJianInfoEntity with ZPID as id, ZPDZ as
                    // address and type 0.
                    for (int i = 0; i < entity.getQTCLData().size(); i++) {
                        FuJianInfoEntity fuJianInfoEntity = new FuJianInfoEntity();
                        fuJianInfoEntity.setId(entity.getQTCLData().get(i).getZPID());
                        fuJianInfoEntity.setAddress(entity.getQTCLData().get(i).getZPDZ());
                        fuJianInfoEntity.setType(0);
                        qt_list.add(fuJianInfoEntity);

                    }
                    // One refresh after the whole batch is appended, not one per item.
                    qt_adapter.notifyDataSetChanged();

                    for (int i = 0; i < entity.getCLXYData().size(); i++) {
                        FuJianInfoEntity fuJianInfoEntity = new FuJianInfoEntity();
                        fuJianInfoEntity.setId(entity.getCLXYData().get(i).getZPID());
                        fuJianInfoEntity.setAddress(entity.getCLXYData().get(i).getZPDZ());
                        fuJianInfoEntity.setType(0);
                        xy_list.add(fuJianInfoEntity);

                    }
                    xy_adapter.notifyDataSetChanged();

                } else {
                    // On a non-"true" ok, the server's message is shown and both lists stay
                    // unchanged.
                    ToastUtil.showLong(entity.getMessage());
                }

            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // A transport failure only hides the progress dialog; no message is shown.
                DialogUtils.stopProgress(ChenLieDianInfoActivity.this);
            }
        });
    }

    /**
     * 陈列审批提交
     *
     * @param clsqid 陈列申请id
     * @param spzt 审批状态，3：删除
     * @param spyj 审批意见
     */
    public void submitShAndZf(String clsqid, String spzt, String spyj) {
        DialogUtils.showUploadProgress(this);
        // The fee, start date and end date are read from the TextViews at call time and sent
        // alongside the id, status and opinion.
        NetDao.submitShAndZf(clsqid, spzt, xyqdfyId.getText().toString(), xykssjId.getText().toString(), xyjssjId.getText().toString(), spyj, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(ChenLieDianInfoActivity.this);

                String result = response.body();
                Log.d("submitShAndZf", "response: " + result);
                TipEntity tipEntity = GsonUtil.gsonToBean(result, new TypeToken<TipEntity>() {
                }.getType());
                // On success, a short toast is shown and finish returns to the previous screen.
                if (tipEntity.getOk().equals("true")) {
                    ToastUtil.showShort("作废成功");
                    finish();
                } else {
                    ToastUtil.showLong(tipEntity.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // A failure leaves the screen open with only the progress dialog removed.
                DialogUtils.stopProgress(ChenLieDianInfoActivity.this);
            }
        });
    }
}

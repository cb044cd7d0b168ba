/*
 * Shows one record fetched by the "id" intent extra, fills its labels and three three-column photo
 * grids, and lets the user either update the placement quantity or void the record with a reason.
 * onCreate binds views and calls initUI, which sets up the toolbar and grids and then starts the
 * detail request. The detail response stores mxid, which submitData later sends as the record key,
 * so a submission only carries a key after the detail has loaded. The record's status decides
 * whether the quantity is editable and the buttons shown. Tapping a photo in any grid opens
 * PhotoViewActivity with that photo's url.
 */
package com.example.jlyxh.e_commerce.ying_jian;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.PhotoSelectAdapter2;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.PhotoInfo;
import com.example.jlyxh.e_commerce.entity.YingJianDetailEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class YingJianDetailActivity extends AppCompatActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.zt)
    TextView zt;
    @BindView(R.id.fcyy)
    TextView fcyy;
    @BindView(R.id.fcyyLayout)
    LinearLayout fcyyLayout;
    @BindView(R.id.dq_value)
    TextView dqValue;
    @BindView(R.id.bsc_value)
    TextView bscValue;
    @BindView(R.id.jxs_values)
    TextView jxsValues;
    @BindView(R.id.outlets_values)
    TextView outletsValues;
    @BindView(R.id.wdlx)
    TextView wdlx;
    @BindView(R.id.yymj)
    TextView yymj;
    @BindView(R.id.wddz)
    TextView wddz;
    @BindView(R.id.yjmc_values)
    TextView yjmcValues;
    @BindView(R.id.yjgg_values)
    TextView yjggValues;
    @BindView(R.id.tfsl_values)
    EditText tfslValues;
    @BindView(R.id.tfsj_values)
    TextView tfsjValues;
    @BindView(R.id.bz_values)
    TextView bzValues;
    @BindView(R.id.lrr)
    TextView lrr;
    @BindView(R.id.lrsj)
    TextView lrsj;
    @BindView(R.id.wddz_list)
    RecyclerView wddzList;
    @BindView(R.id.yjzp_list)
    RecyclerView yjzpList;
    @BindView(R.id.tfxy_list)
    RecyclerView tfxyList;
    @BindView(R.id.gxBut)
    Button gxBut;
    @BindView(R.id.fcBut)
    Button fcBut;
    @BindView(R.id.butLayout)
    LinearLayout butLayout;
    /**
     * Holds the ID of the first data row of the detail response; it stays null until getDataDetail
     * succeeds.
     */
    private String mxid;
    private PhotoSelectAdapter2 dz_Adapter;
    /**
     * Each photo list is owned here and handed to its adapter, so items appended in the detail
     * callback reach the grid after notifyDataSetChanged.
     */
    private List<PhotoInfo> dz_photoList;
    private PhotoSelectAdapter2 yj_Adapter;
    private List<PhotoInfo> yj_photoList;
    private PhotoSelectAdapter2 xy_Adapter;
    private List<PhotoInfo> xy_photoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ying_jian_detail);
        // Binding must come before initUI, because initUI uses the bound toolbar and RecyclerView
        // fields.
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Update sends operation code "0" with an empty reason. Void first asks for a reason of 1 to
     * 30 characters with empty input not allowed, then sends code "1" with the typed text.
     */
    @OnClick({R.id.gxBut, R.id.fcBut})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gxBut:
               submitData("0","");
                break;
            case R.id.fcBut:
                new MaterialDialog.Builder(this)
                        .title("废除")
                        .content("请填写废除意见")
                        .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                        .positiveText("废除")
                        .negativeText("取消")
                        .inputRange(1, 30)
                        .input("删除意见", "", false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                // submitData still runs its quantity check, so an empty quantity
                                // field blocks a void as well as an update.
                                submitData("1",input.toString());
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Sets up the three grids before requesting the detail, so the lists and adapters exist when
     * the response callback appends to them.
     */
    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();//返回
            }
        });
        //网点照片
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        wddzList.setLayoutManager(layoutManager);
        wddzList.setHasFixedSize(true);

        dz_photoList = new ArrayList<>();
        dz_Adapter = new PhotoSelectAdapter2(this, dz_photoList);
        wddzList.setAdapter(dz_Adapter);
        dz_Adapter.setOnItemClickListener2(new PhotoSelectAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                // All three grids use the same handler: the tapped photo's url goes to
                // PhotoViewActivity under the key "url", followed by a fade transition.
                Intent intent = new Intent(YingJianDetailActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        yjzpList.setLayoutManager(layoutManager2);
        yjzpList.setHasFixedSize(true);

        yj_photoList = new ArrayList<>();
        yj_Adapter = new PhotoSelectAdapter2(this, yj_photoList);
        yjzpList.setAdapter(yj_Adapter);
        yj_Adapter.setOnItemClickListener2(new PhotoSelectAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                Intent intent = new Intent(YingJianDetailActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        //投放协议
        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 3);
        tfxyList.setLayoutManager(layoutManager3);
        tfxyList.setHasFixedSize(true);

        xy_photoList = new ArrayList<>();
        xy_Adapter = new PhotoSelectAdapter2(this, xy_photoList);
        tfxyList.setAdapter(xy_Adapter);
        xy_Adapter.setOnItemClickListener2(new PhotoSelectAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                Intent intent = new Intent(YingJianDetailActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        // The "id" extra is passed on unchanged, so a missing extra sends null to the request.
        getDataDetail(getIntent().getStringExtra("id"));
    }

    /**
     * 获取详情
     *
     * @param insertid
     */
    public void getDataDetail(String insertid) {
        // Reads only element 0 of the response data list. The photo lists are never cleared, so
        // each successful call appends to them; initUI is the only caller here.
        NetDao.getYjlrDetail(insertid, new ICallBack() {

            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                YingJianDetailEntity entity = GsonUtil.gsonToBean(body, new TypeToken<YingJianDetailEntity>() {
                }.getType());
                // Only the exact string "false" counts as an error; any other ok value takes the
                // display path.
                if (entity.getOk().equals("false")) {
                    ToastUtil.showShort("请求异常");
                } else {
                    // Stores the record key that submitData sends as its first argument.
                    mxid = entity.getData().get(0).getID();
                    zt.setText(entity.getData().get(0).getZTMC());
                    // A status name equal to the literal 正常 hides the reason row, enables the
                    // quantity field and shows the buttons. Any other status shows the void
                    // reason, locks the quantity and hides both buttons, so the record cannot be
                    // submitted again from this screen.
                    if ("正常".equals(entity.getData().get(0).getZTMC())) {
                        fcyyLayout.setVisibility(View.GONE);
                        tfslValues.setEnabled(true);
                        butLayout.setVisibility(View.VISIBLE);
                    } else {
                        fcyyLayout.setVisibility(View.VISIBLE);
                        tfslValues.setEnabled(false);
                        butLayout.setVisibility(View.GONE);
                        fcyy.setText(entity.getData().get(0).getZFYY());
                    }

                    dqValue.setText(entity.getData().get(0).getDQMC());
                    bscValue.setText(entity.getData().get(0).getBSCMC());
                    jxsValues.setText(entity.getData().get(0).getJXSMC());
                    outletsValues.setText(entity.getData().get(0).getWDMC());
                    wdlx.setText(entity.getData().get(0).getWDLX());
                    yymj.setText(entity.getData().get(0).getYYMJ());
                    wddz.setText(entity.getData().get(0).getWDDZ());
                    yjmcValues.setText(entity.getData().get(0).getYJMC());
                    yjggValues.setText(entity.getData().get(0).getYJGG());
                    tfslValues.setText(entity.getData().get(0).getYJSL());
                    tfsjValues.setText(entity.getData().get(0).getYJTFSJ());
                    bzValues.setText(entity.getData().get(0).getBZ());
                    lrr.setText(entity.getData().get(0).getLRR());
                    // The entry time is shown through AppUtil.getFormatDate rather than as the raw
                    // value.
                    lrsj.setText(AppUtil.getFormatDate(entity.getData().get(0).getLRSJ()));

                    // The outlet photo is added without checking its path, so this grid always
                    // gets exactly one tile.
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(entity.getData().get(0).getWDDZZPDZ());
                    dz_photoList.add(photoInfo);
                    dz_Adapter.notifyDataSetChanged();

                    // The A and B photos are each added only when their path is not the empty
                    // string, so this grid holds zero to two tiles. For example, A set and B ""
                    // gives one tile.
                    if (!"".equals(entity.getData().get(0).getYJZPDZA())) {
                        PhotoInfo photoInfo2 = new PhotoInfo();
                        photoInfo2.setPhotoPath(entity.getData().get(0).getYJZPDZA());
                        yj_photoList.add(photoInfo2);
                    }
                    if (!"".equals(entity.getData().get(0).getYJZPDZB())) {
                        PhotoInfo photoInfo2 = new PhotoInfo();
                        photoInfo2.setPhotoPath(entity.getData().get(0).getYJZPDZB());
                        yj_photoList.add(photoInfo2);
                    }
                    yj_Adapter.notifyDataSetChanged();

                    // Same rule as the item photos: each agreement photo path that is not the
                    // empty string adds one tile, up to two.
                    if (!"".equals(entity.getData().get(0).getTFXYZPA())) {
                        PhotoInfo photoInfo3 = new PhotoInfo();
                        photoInfo3.setPhotoPath(entity.getData().get(0).getTFXYZPA());
                        xy_photoList.add(photoInfo3);
                    }
                    if (!"".equals(entity.getData().get(0).getTFXYZPB())) {
                        PhotoInfo photoInfo3 = new PhotoInfo();
                        photoInfo3.setPhotoPath(entity.getData().get(0).getTFXYZPB());
                        xy_photoList.add(photoInfo3);
                    }
                    xy_Adapter.notifyDataSetChanged();
                }
            }

            // On failure nothing changes: the views keep their layout contents and mxid stays
            // null.
            @Override
            public void fail(Call<String> call, Throwable throwable) {

            }
        });
    }
    /**
     * 提交更新或废除
     */
    public void submitData(String caozuo,String cozrmId) {

        if(tfslValues.getText().toString().equals("")){
            ToastUtil.showShort("请输入投放数量");
            return;
        }
        // No images are sent, and the other fields go as empty strings. Only mxid, the quantity,
        // the operation code, the reason and the user account carry values.
        ArrayList<String> imglist = new ArrayList<>();
        // The progress dialog is shown before the request and stopped in both callbacks, so it
        // closes whatever the outcome.
        DialogUtils.showUploadProgress(this);
        NetDao.submitWdyjlr(
               mxid,
                "",
                "",
                "",
                "",
               tfslValues.getText().toString(),
                "",
                "",
                caozuo,
                cozrmId,
                SharedData.getUserAccount(),
                imglist, new ICallBack() {
                    @Override
                    public void response(Call<String> call, Response<String> response) {
                        DialogUtils.stopProgress(YingJianDetailActivity.this);
                        String json = response.body();
                        Log.d("submitData", "onSuccess: "+json);
                        ErrorInfoEntity entity = GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                        }.getType());
                        // An ok of "true" closes the screen. Otherwise the server's error message
                        // is shown and the user stays here to retry.
                        if (entity.getOk().equals("true")){
                            ToastUtil.showLong("提交成功");
                            finish();
                        }else{
                            ToastUtil.showLong(entity.getErrorMessage());
                        }
                    }

                    @Override
                    public void fail(Call<String> call, Throwable throwable) {
                        // On a network failure only the progress dialog closes. No message is
                        // shown and the screen stays open.
                        DialogUtils.stopProgress(YingJianDetailActivity.this);
                    }
                });
    }
}

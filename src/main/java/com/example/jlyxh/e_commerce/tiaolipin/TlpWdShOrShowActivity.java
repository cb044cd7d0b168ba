/*
 * Shows one store record passed in through the launching Intent and, unless opened in query mode,
 * lets the user approve or reject it. onCreate binds the views, then initUI sets up the toolbar
 * and calls initPhotosListener to build two three-column photo grids with tap handlers. It then
 * calls initData, which fills the text fields, review blocks and three single images and ends by
 * requesting the extra photo list. That request reads the store number from wdbhId, so initData
 * must fill that field first. The path fields and shid are written in initData and read later by
 * onClick and wdShenHe.
 */
package com.example.jlyxh.e_commerce.tiaolipin;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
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
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.QiTaChenLieEntity;
import com.example.jlyxh.e_commerce.entity.TlpWdYcListEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GlideImageLoader;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 条理品网点详情
 */

public class TlpWdShOrShowActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate injects every annotated view field, so none of them may be read
     * before that call.
     */
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.wddzImage_id)
    ImageView wddzImageId;
    @BindView(R.id.sh_state)
    LinearLayout shState;
    @BindView(R.id.wddz_id)
    TextView wddzId;
    @BindView(R.id.wdbh_id)
    TextView wdbhId;
    @BindView(R.id.wdmc_id)
    TextView wdmcId;
    @BindView(R.id.wdmc_layout)
    LinearLayout wdmcLayout;
    @BindView(R.id.wdwz_id)
    TextView wdwzId;
    @BindView(R.id.wdlx_id)
    TextView wdlxId;
    @BindView(R.id.yymj_id)
    TextView yymjId;
    @BindView(R.id.bz_id)
    TextView bzId;
    @BindView(R.id.llbz)
    LinearLayout llbz;
    @BindView(R.id.wd_cl_photo)
    RecyclerView yjPhoto;
    @BindView(R.id.wd_cl_photo1)
    RecyclerView clxyPhoto;
    @BindView(R.id.qyshr)
    TextView qyshr;
    @BindView(R.id.qyshyj)
    TextView qyshyj;
    @BindView(R.id.qy_layout)
    LinearLayout qyLayout;
    @BindView(R.id.fj_but)
    Button fjBut;
    @BindView(R.id.tg_but)
    Button tgBut;
    @BindView(R.id.but_layout)
    LinearLayout butLayout;
    @BindView(R.id.s_shsj)
    TextView qyshsj;
    @BindView(R.id.clztImage_id)
    ImageView clztImageId;
    @BindView(R.id.bpclImage_id)
    ImageView bpclImageId;
    @BindView(R.id.xs_shsj)
    TextView xsbshsj;
    @BindView(R.id.xsbshyj)
    TextView xsbshyj;
    @BindView(R.id.xsbshr)
    TextView xsbshr;
    @BindView(R.id.xsb_layout)
    LinearLayout xsbLayout;
    @BindView(R.id.dqbz)
    TextView dqbz;
    @BindView(R.id.xw_layout)
    LinearLayout xyLayout;
    @BindView(R.id.cld_xm)
    LinearLayout cldXm;
    @BindView(R.id.shmd_layout)
    LinearLayout shmdLayout;
    @BindView(R.id.wdkcxs)
    TextView channelName;
    @BindView(R.id.wd_dalx)
    TextView dalxId;
    @BindView(R.id.wd_jxs)
    TextView jxsId;
    @BindView(R.id.wd_fzyw)
    TextView fzywId;
    @BindView(R.id.wd_ywygh)
    TextView ygbmId;
    @BindView(R.id.wd_xtmc)
    TextView xtmcId;
    @BindView(R.id.wd_lxr)
    TextView lxrId;
    @BindView(R.id.wd_lxfs)
    TextView lxfsId;
    @BindView(R.id.wd_jyzt)
    TextView jyztId;
    @BindView(R.id.wd_bpzt)
    TextView bpztId;
    @BindView(R.id.wd_ghly)
    TextView ghlyId;
    @BindView(R.id.wd_sfsm)
    TextView sfzmId;
    @BindView(R.id.wd_jdrq)
    TextView jdrqId;
    @BindView(R.id.wd_bpdlc)
    TextView yjxsId;
    @BindView(R.id.wd_sfdb)
    TextView sfdbId;
    @BindView(R.id.wd_sfdzcld)
    TextView sfxdzclId;
    @BindView(R.id.wd_sftyfj)
    TextView sfxtfyjId;
    @BindView(R.id.wd_tyfj)
    TextView tfyjnum;
    @BindView(R.id.wd_sfyqwhfy)
    TextView sfxpxbqmdId;
    @BindView(R.id.wd_jdpxs)
    TextView sfshmdmbId;
    @BindView(R.id.wd_jdpxse)
    TextView jdpxs;
    @BindView(R.id.xyxc_hoi)
    TextView xyqdfyId;
    @BindView(R.id.xyxc_kaishisj)
    TextView xykssjId;
    @BindView(R.id.xyxc_jiesusj)
    TextView xyjssjId;
    /**
     * Image URLs taken from the record in initData; onClick opens one only when
     * AppUtil.isStringEmpty reports it as non-empty, otherwise the tap does nothing.
     */
    private String wddzPath;
    private String bpclPath;
    private String clqztpath;
    /**
     * Review id copied from the record in initData and sent with every approve or reject request
     * in wdShenHe.
     */
    private String shid;
    /**
     * Raw-typed adapters for the two photo grids. They are created in initPhotosListener and
     * filled only when getQiTaPhotoList gets a reply whose ok flag is "true". Because the type is
     * raw, getDatas() returns untyped items, so the click handlers cast them back.
     */
    BaseRecycleAdapter yjAdapter;
    BaseRecycleAdapter xyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlp_wd_sh_or_show);
        ButterKnife.bind(this);
        // initUI creates both adapters before initData starts the photo request, so the reply
        // always finds yjAdapter and xyAdapter already set.
        initUI();
    }

    public void initUI() {

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        // The navigation icon closes the screen with finish, the same result as the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initPhotosListener();
        initData();
    }

    public void initPhotosListener() {
        // Three cells per row. setHasFixedSize tells the RecyclerView that changes to its items do
        // not change the list's own size.
        GridLayoutManager manager = new GridLayoutManager(TlpWdShOrShowActivity.this, 3);
        yjPhoto.setLayoutManager(manager);
        yjPhoto.setHasFixedSize(true);
        // Grid over the MessageBean items from the reply's message list. Each cell loads its
        // getZPDZ URL into iv_photo through a new GlideImageLoader.
        yjAdapter = new BaseRecycleAdapter<QiTaChenLieEntity.MessageBean>(TlpWdShOrShowActivity.this, R.layout.adapter_photo_list_item) {

            @Override
            public void convert(BaseRecycleHolder holder, QiTaChenLieEntity.MessageBean item, int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.iv_photo);
                GlideImageLoader loader = new GlideImageLoader();
                loader.displayImage(TlpWdShOrShowActivity.this, item.getZPDZ(), imageView);
            }
        };
        yjPhoto.setAdapter(yjAdapter);
        yjAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // position is the adapter index, so getDatas().get(position) returns the tapped
                // item. Its URL goes to PhotoViewActivity under the key "url", and the fade/hold
                // pair sets the transition.
                QiTaChenLieEntity.MessageBean photoinfo = (QiTaChenLieEntity.MessageBean) yjAdapter.getDatas().get(position);
                Intent intent = new Intent(TlpWdShOrShowActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", photoinfo.getZPDZ());
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        GridLayoutManager manager1 = new GridLayoutManager(TlpWdShOrShowActivity.this, 3);
        clxyPhoto.setLayoutManager(manager1);
        clxyPhoto.setHasFixedSize(true);
        // Second grid with the same cell layout and tap behaviour, but over the ProductBean items
        // from the reply.
        xyAdapter = new BaseRecycleAdapter<QiTaChenLieEntity.ProductBean>(TlpWdShOrShowActivity.this, R.layout.adapter_photo_list_item) {

            @Override
            public void convert(BaseRecycleHolder holder, QiTaChenLieEntity.ProductBean item, int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.iv_photo);
                GlideImageLoader loader = new GlideImageLoader();
                loader.displayImage(TlpWdShOrShowActivity.this, item.getZPDZ(), imageView);
            }
        };
        clxyPhoto.setAdapter(xyAdapter);
        xyAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                QiTaChenLieEntity.ProductBean photoinfo = (QiTaChenLieEntity.ProductBean) xyAdapter.getDatas().get(position);
                Intent intent = new Intent(TlpWdShOrShowActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", photoinfo.getZPDZ());
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
    }

    public void initData() {
        // The record arrives as a Serializable extra under "info" and is used below without a null
        // check, so any caller must supply it.
        TlpWdYcListEntity.StoreDataBean info = (TlpWdYcListEntity.StoreDataBean) getIntent().getSerializableExtra("info");
        // If the "chaxun" extra equals "1", the screen is read-only: the review buttons are hidden
        // and cldXm is shown. Any other value, including a missing extra, shows the buttons and
        // hides cldXm. xyLayout is hidden in both cases.
        if ("1".equals(getIntent().getStringExtra("chaxun"))) {
            butLayout.setVisibility(View.GONE);
            cldXm.setVisibility(View.VISIBLE);
            xyLayout.setVisibility(View.GONE);
        } else {
            butLayout.setVisibility(View.VISIBLE);
            cldXm.setVisibility(View.GONE);
            xyLayout.setVisibility(View.GONE);
        }

        // Each review block is shown only when its opinion text is non-empty, and shState is shown
        // if either one is.
        if (!AppUtil.isStringEmpty(info.getSHYJ())) {
            shState.setVisibility(View.VISIBLE);
            qyLayout.setVisibility(View.VISIBLE);
            qyshr.setText(info.getSHR());
            qyshsj.setText(AppUtil.getFormatDate(info.getSHSJ()));
            qyshyj.setText(info.getSHYJ());
        }
        if (!AppUtil.isStringEmpty(info.getDQSHYJ())) {
            shState.setVisibility(View.VISIBLE);
            xsbLayout.setVisibility(View.VISIBLE);
            xsbshr.setText(info.getDQSHR());
            xsbshsj.setText(AppUtil.getFormatDate(info.getDQSHSJ()));
            xsbshyj.setText(info.getDQSHYJ());
        }
        // Maps ZT to a step label. "0", "1" and "2" each have their own label. Any other value,
        // including null (a literal's equals returns false for null), falls through to the last,
        // approved label.
        if ("0".equals(info.getZT())) {
            dqbz.setText("待提交");
        } else if ("1".equals(info.getZT())) {
            dqbz.setText("区域待审批");
        } else if ("2".equals(info.getZT())) {
            dqbz.setText("销售部待审批");
        } else {
            dqbz.setText("销售部审批合格");
        }
        // Stored for wdShenHe, which sends it as the id of the review.
        shid = info.getSHID();
        // getQiTaPhotoList at the end of this method reads this field's text as the store number,
        // so it has to be set before that call.
        wdbhId.setText(info.getWDBH());
        jxsId.setText(info.getJXSMC());
        dalxId.setText(info.getDALXMC());
        channelName.setText(info.getWDQDMC());
        fzywId.setText(info.getFZYWXM());
        ygbmId.setText(info.getYWYGBM());
        xtmcId.setText(info.getXTMC());
        wdmcId.setText(info.getWDMC());
        wddzId.setText(info.getWDDZ());
        wdlxId.setText(info.getWDLX());
        yymjId.setText(info.getYYMJ());
        wdwzId.setText(info.getWDWZ());
        lxrId.setText(info.getWDLXR());
        lxfsId.setText(info.getLXFS());
        jyztId.setText(info.getJYZTMC());
        bpztId.setText(info.getBPZTMC());
        ghlyId.setText(info.getGHLY());
        sfzmId.setText(info.getSFZMMC());
        jdrqId.setText(AppUtil.getFormatDate(info.getJDRQ()));
        yjxsId.setText(info.getBPYJXS());
        sfdbId.setText(info.getPXFXSFDBMC());
        sfxdzclId.setText(info.getSFXDZCLDMC());
        sfxtfyjId.setText(info.getSFXTFYJMC());
        tfyjnum.setText(info.getYJSL());
        sfxpxbqmdId.setText(info.getSFXPXBQMC());
        sfshmdmbId.setText(info.getSFSHMDMC());
        jdpxs.setText(info.getJDPXS());
        xyqdfyId.setText(info.getXYQDFY());
        xykssjId.setText(info.getXYKSSJ());
        xyjssjId.setText(info.getXYJSSJ());
        bzId.setText(info.getBZ());
        // One loader serves all three images. Each path is also saved in a field so onClick can
        // open the full-size view.
        GlideImageLoader loader = new GlideImageLoader();
        wddzPath = info.getWDDZZPDZ();
        loader.displayImage(this, info.getWDDZZPDZ(), wddzImageId);
        bpclPath = info.getBPCLZPDZ();
        loader.displayImage(this, info.getBPCLZPDZ(), bpclImageId);
        clqztpath = info.getHTCLZPDZ();
        loader.displayImage(this, info.getHTCLZPDZ(), clztImageId);
        // Must stay last, because the request uses the store number written into wdbhId above.
        getQiTaPhotoList();

    }

    /**
     * ButterKnife routes taps on these five views here, and the switch chooses the action by view
     * id.
     */
    @OnClick({R.id.wddzImage_id, R.id.bpclImage_id, R.id.clztImage_id, R.id.fj_but, R.id.tg_but})
    public void onClick(View view) {
        switch (view.getId()) {
            // Reject. The dialog accepts 2 to 30 characters and does not allow empty input. The
            // submit button passes the typed text with code "0" to wdShenHe.
            case R.id.fj_but:
                //不通过
                new MaterialDialog.Builder(TlpWdShOrShowActivity.this)
                        .title("否回")
                        .content("请填写否回意见")
                        .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                        .inputRange(2, 30)
                        .positiveText("提交")
                        .input("否决意见", "", false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                wdShenHe(input.toString(), "0");
                            }
                        }).show();
                break;
            // Approve is sent at once with fixed opinion text and no confirmation step.
            case R.id.tg_but:
                //通过
                wdShenHe("同意", "2");/*2同意 0不同意*/
                break;
            // Each of the three image cases opens the photo viewer only when the stored path is
            // non-empty; otherwise the tap is ignored.
            case R.id.wddzImage_id:
                if (!AppUtil.isStringEmpty(wddzPath)) {
                    Intent intent = new Intent(this, PhotoViewActivity.class);
                    intent.putExtra("url", wddzPath);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.bpclImage_id:
                if (!AppUtil.isStringEmpty(bpclPath)) {
                    Intent intent = new Intent(this, PhotoViewActivity.class);
                    intent.putExtra("url", bpclPath);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.clztImage_id:
                if (!AppUtil.isStringEmpty(clqztpath)) {
                    Intent intent = new Intent(this, PhotoViewActivity.class);
                    intent.putExtra("url", clqztpath);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
        }
    }

    /*查看拍照*/
    public void getQiTaPhotoList() {
        // Requests the extra photos for the store number shown in wdbhId, under the category
        // "TLP". The fail callback is empty, so a network failure leaves both grids as they were,
        // with no message.
        NetDao.getQiTaPhotoList(wdbhId.getText().toString(), "TLP", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getQiTaPhotoList", "response: " + result);
                // The reply is parsed twice. The first parse, into ErrorInfoEntity, reads the ok
                // flag. Only when that flag is "true" is the same text parsed into
                // QiTaChenLieEntity to get the lists. A null first parse ends the callback without
                // touching the grids.
                ErrorInfoEntity error = (ErrorInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (error == null) {
                    return;
                }
                if (error.getOk().equals("true")) {
                    QiTaChenLieEntity qiTaChenLieEntity = (QiTaChenLieEntity) GsonUtil.gsonToBean(result, new TypeToken<QiTaChenLieEntity>() {
                    }.getType());
                    List<QiTaChenLieEntity.MessageBean> qiTa = qiTaChenLieEntity.getMessage();
                    yjAdapter.setDatas(qiTa);
                    // The message list is always passed to yjAdapter. The product list is set only
                    // when it has items, so an empty product list leaves xyAdapter as it was.
                    if (qiTaChenLieEntity.getProduct().size() != 0) {
                        xyAdapter.setDatas(qiTaChenLieEntity.getProduct());
                    }

                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /*网点审核*/
    public void wdShenHe(String string, String issh) {
        // Submits one review: string is the opinion text and issh is the decision code. The
        // progress dialog opened here is closed on every outcome: success, refusal by the server,
        // an unparseable reply (through fail) and a network failure.
        DialogUtils.showUploadProgress(this);
        NetDao.tlpWdSH(shid, issh, string, "TLP", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("shenHeChannelMessage", "onSuccess: " + result);
                ErrorInfoEntity error = (ErrorInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (error == null) {
                    // A reply that parses to null reuses fail, with a null Throwable, so the
                    // progress dialog still closes.
                    fail(call, null);
                    return;
                }
                // When ok is "true", a toast is shown and the screen closes. Otherwise it stays
                // open with a failure toast, so the user can submit again.
                if (error.getOk().equals("true")) {
                    DialogUtils.stopProgress(TlpWdShOrShowActivity.this);
                    ToastUtil.showShort("审核成功");
                    finish();
                } else {
                    DialogUtils.stopProgress(TlpWdShOrShowActivity.this);
                    ToastUtil.showShort("审核失败，请重新提交");
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // A network failure only closes the progress dialog. No message is shown and the
                // screen stays open.
                DialogUtils.stopProgress(TlpWdShOrShowActivity.this);
            }
        });
    }

}

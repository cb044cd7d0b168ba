/*
 * Lets the user revise a refund request that was sent back and submit it again. onCreate reads the
 * request from the intent and asks for storage and camera permissions. Only when they are granted
 * does getDataFuJian load the saved attachments into the photo fields and then call initUI, which
 * fills the form and wires the listeners; every other handler depends on that order. Each photo
 * slot holds an empty string, a server URL or a local file path, and the camera and album request
 * codes carry the attachment type back to onActivityResult. Submitting runs checkForm, then the
 * server check of the payee in checkAndGetInfo, then submitCheck, which builds the JSON and
 * uploads only local files.
 */
package com.example.jlyxh.e_commerce.tuibaozhengjin;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.entity.JbrEntity;
import com.example.jlyxh.e_commerce.entity.SkfInfoEntity;
import com.example.jlyxh.e_commerce.entity.TipEntiy;
import com.example.jlyxh.e_commerce.entity.TuiKuanFuJianEntity;
import com.example.jlyxh.e_commerce.entity.TuiKuanInfoEntity;
import com.example.jlyxh.e_commerce.entity.UploaDataJson;
import com.example.jlyxh.e_commerce.entity.YYzzORCEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.CameraView;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GlideImageLoader;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.example.jlyxh.e_commerce.util.WaterMaskUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 退款申请待办：被退回的退款申请，修改后重新提交（lx 210，带原 TKID）。
 * 申请资料来自列表的 "info"，已上传的附件来自 getTuiKuanFj（lx 217），长按服务器上的附件用 deleteTuiKuanFj（lx 220）删除；
 * 新拍的照片以附件类型为文件名前缀（2+ 纸质撤店流程表，3+ OA审批，4+ 保证金押金收据，13+ 银行回执单，
 * 5+ 银行卡，6+/7+ 身份证正/反面，8+ 营业执照，9+ 证明材料），提交时只上传本地照片。
 */
public class TuiKuanShenQingUpdateActivity extends AppCompatActivity {

    //附件类型，同时作为拍照的请求码；相册的请求码为 附件类型 + REQUEST_ALBUM
    private static final int TYPE_ZZCDLCB = 2;
    private static final int TYPE_OASPZP = 3;
    private static final int TYPE_BZJYJSJ = 4;
    private static final int TYPE_YHK = 5;
    private static final int TYPE_SFZZM = 6;
    private static final int TYPE_SFZBM = 7;
    private static final int TYPE_YYZZ = 8;
    private static final int TYPE_ZM = 9;
    private static final int TYPE_YHHZD = 13;
    /**
     * Album request codes are the type plus 100, so a bank card pick uses 105. onActivityResult
     * subtracts 100 and tests isPhotoType, which works because no type reaches 100. The lost-proof
     * code 212 minus 100 gives 112, which is not a type.
     */
    private static final int REQUEST_ALBUM = 100;
    //丢失证明
    private static final int REQUEST_DSZM_CODE = 212;

    /**
     * ButterKnife fills these views in onCreate; they are null until ButterKnife.bind has run.
     */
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
    @BindView(R.id.cslsh)
    TextView cslsh;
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
    @BindView(R.id.bzjkcje)
    EditText bzjkcje;
    @BindView(R.id.mdbh)
    EditText mdbh;
    @BindView(R.id.ywybm)
    EditText ywybm;
    @BindView(R.id.tklx)
    TextView tklx;
    @BindView(R.id.bcfj_state)
    LinearLayout bcfjState;
    @BindView(R.id.ychlc_img)
    ImageView ychlcImg;
    @BindView(R.id.ychlc_layout)
    LinearLayout ychlcLayout;
    @BindView(R.id.qw_img)
    ImageView qwImg;
    @BindView(R.id.qw_layout)
    LinearLayout qwLayout;
    @BindView(R.id.zzcdlcb)
    ImageView zzcdlcb;
    @BindView(R.id.zzcdlc_layout)
    LinearLayout zzcdlcLayout;
    @BindView(R.id.oaspzp)
    ImageView oaspzp;
    @BindView(R.id.oaspzp_layout)
    LinearLayout oaspzpLayout;
    @BindView(R.id.bcfj_layout)
    LinearLayout bcfjLayout;
    @BindView(R.id.sfds_switch)
    SwitchButton sfdsSwitch;
    @BindView(R.id.state)
    LinearLayout state;
    @BindView(R.id.tsfj_state)
    LinearLayout tsfjState;
    @BindView(R.id.bzjyjsjzp)
    ImageView bzjyjsjzp;
    @BindView(R.id.yhhzd)
    ImageView yhhzd;
    @BindView(R.id.tsfj_layout)
    LinearLayout tsfjLayout;
    @BindView(R.id.hqfs)
    TextView hqfs;
    @BindView(R.id.yhklb)
    TextView yhklb;
    @BindView(R.id.yhkzp)
    ImageView yhkzp;
    @BindView(R.id.yhkzp_layout)
    LinearLayout yhkzpLayout;
    @BindView(R.id.skrhm)
    TextView skrhm;
    @BindView(R.id.sfz_img)
    ImageView sfzImg;
    @BindView(R.id.sfz_state)
    LinearLayout sfzState;
    @BindView(R.id.yyzz_img)
    ImageView yyzzImg;
    @BindView(R.id.yyzz_state)
    LinearLayout yyzzState;
    @BindView(R.id.skrfs_layout)
    LinearLayout skrfsLayout;
    @BindView(R.id.sfzzm)
    ImageView sfzzm;
    @BindView(R.id.sfzbm)
    ImageView sfzbm;
    @BindView(R.id.sfz_layout)
    LinearLayout sfzLayout;
    @BindView(R.id.yyzz)
    ImageView yyzz;
    @BindView(R.id.yyzz_layout)
    LinearLayout yyzzLayout;
    @BindView(R.id.khhh)
    TextView khhh;
    @BindView(R.id.khhmc)
    TextView khhmc;
    @BindView(R.id.zm_state)
    LinearLayout zmState;
    @BindView(R.id.zm_layout)
    LinearLayout zmLayout;
    @BindView(R.id.hqkhhh)
    ImageView hqkhhh;
    @BindView(R.id.shfkyj)
    TextView shfkyj;
    /**
     * Shows either the looked-up handler name or the literal text "经办人编码不正确". checkForm compares
     * against that exact text to reject the code, so changing the message here also needs a change
     * there.
     */
    @BindView(R.id.jbrmc)
    TextView jbrmc;
    @BindView(R.id.yhksb)
    ImageView yhksb;
    @BindView(R.id.tsfjRv)
    RecyclerView tsfjRv;
    @BindView(R.id.skzh)
    EditText skzh;
    /**
     * Toggle image for whether the payee name matches the customer; its on/off image is kept in
     * step with yhmsfyz by hand at every place that changes it.
     */
    @BindView(R.id.hmsfyz)
    ImageView hmsfyz;

    /**
     * 列表传入的退款申请
     */
    private TuiKuanInfoEntity.DataBean dataValue;
    //退款类型编码
    private String tklxBm = "";
    //退款申请类型 116001 / 116002 一次性利差 / 116003 其他
    private String tksqlx = "";
    //丢失证明申请ID
    private String dszmsqid = "";
    /**
     * 各照片的值：空串为无照片，含 "http" 的是服务器上的附件，其余为待上传的本地文件
     */
    private String zzcdlcbValue = "";
    private String oaspzpValue = "";
    private String bzjyjsjValue = "";
    private String yhhzdValue = "";
    private String yhkzpValue = "";
    private String sfzzmValue = "";
    private String sfzbmValue = "";
    private String yyzzValue = "";
    /**
     * 服务器附件地址 → 附件ID（FJID），删除时用
     */
    private Map<String, String> fjIdMap = new HashMap<>();
    /**
     * 服务器上的证明材料（类型 9）
     */
    private List<String> zmPhotos = new ArrayList<>();
    //收款信息类型
    private String skxxlx = "";
    //银行卡类型编码
    private String yhklbBm = "";
    //是否是身份证 身份证是1  营业执照是0
    private String isSFZ = "1";
    //付款类型
    private String fklxValue = "";
    //银行卡持有人身份户名一致
    private String yhmsfyz = "1";
    // 为0 时识别银行卡号；为1 时只上传银行卡照片
    private int yhksbTip = 0;

    /**
     * 证明材料照片，最后一项固定为 "add"（添加图块）
     */
    List<String> tsfjList = new ArrayList<>();
    /**
     * Created only in initUI. onClick treats null as "page not filled yet" and ignores taps until
     * the attachments have loaded.
     */
    BaseRecycleAdapter tsfjAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tui_kuan_shen_qing_update);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Every network call, the form contents and the submitted JSON are taken from this request
        // object.
        dataValue = (TuiKuanInfoEntity.DataBean) getIntent().getSerializableExtra("info");
        // Attachments load only after permissions are granted, so initUI and the adapter are never
        // set up while permissions stay denied.
        getAppPermission();
    }

    /**
     * 获取已上传的附件，回来后再填页面（initUI 要用附件地址）
     */
    public void getDataFuJian() {
        DialogUtils.showUploadProgress(this);
        // Attachments are looked up by the request's TKID. The progress dialog shown above is
        // closed in both the response and the fail branch.
        NetDao.getTuiKuanFj(dataValue.getTKID(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(TuiKuanShenQingUpdateActivity.this);
                String result = response.body();
                Log.d("getDataFuJian", "response: " + result);
                TuiKuanFuJianEntity entity = GsonUtil.gsonToBean(result, new TypeToken<TuiKuanFuJianEntity>() {
                }.getType());
                // An unparsable body is routed to fail, which closes the page. Otherwise initUI
                // would run without any attachment data.
                if (entity == null) {
                    fail(call, null);
                    return;
                }
                if (entity.getOk().equals("true")) {
                    for (int i = 0; i < entity.getData().size(); i++) {
                        TuiKuanFuJianEntity.DataBean fj = entity.getData().get(i);
                        // Every attachment URL is mapped to its FJID so deleteNetPhoto can find
                        // the id from the URL later. If a single-photo type appears twice, the
                        // later entry fills the slot, but both URLs stay in the map.
                        fjIdMap.put(fj.getFJDZ(), fj.getFJID());
                        // Type 9 may have several photos, so they collect in zmPhotos; every other
                        // type fills one slot.
                        if ("9".equals(fj.getFJLX())) {
                            zmPhotos.add(fj.getFJDZ());
                        } else if ("2".equals(fj.getFJLX())) {
                            zzcdlcbValue = fj.getFJDZ();
                        } else if ("3".equals(fj.getFJLX())) {
                            oaspzpValue = fj.getFJDZ();
                        } else if ("4".equals(fj.getFJLX())) {
                            bzjyjsjValue = fj.getFJDZ();
                        } else if ("5".equals(fj.getFJLX())) {
                            yhkzpValue = fj.getFJDZ();
                        } else if ("6".equals(fj.getFJLX())) {
                            sfzzmValue = fj.getFJDZ();
                        } else if ("7".equals(fj.getFJLX())) {
                            sfzbmValue = fj.getFJDZ();
                        } else if ("8".equals(fj.getFJLX())) {
                            yyzzValue = fj.getFJDZ();
                        } else if ("13".equals(fj.getFJLX())) {
                            yhhzdValue = fj.getFJDZ();
                        }
                    }
                } else {
                    ToastUtil.showShort(entity.getMessage());
                }
                // initUI runs even after a server error message, and in that case all photo slots
                // stay empty.
                initUI();
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(TuiKuanShenQingUpdateActivity.this);
                finish();
            }
        });
    }

    public void initUI() {
        //审核信息
        dqzt.setText(dataValue.getZTMC());
        // The review block is always shown, because this screen only handles requests that have
        // already been reviewed.
        shLayout.setVisibility(View.VISIBLE);
        shr.setText(dataValue.getCWSHR());
        shsj.setText(dataValue.getCWSHSJ());
        shyj.setText(dataValue.getCWSHZLYJ());
        shfkyj.setText(dataValue.getCWSHFKYJ());
        //申请信息
        cslsh.setText(dataValue.getCSLSH());
        bzjlsh.setText(dataValue.getLSH());
        pssmc.setText(dataValue.getBMMC());
        khmc.setText(dataValue.getKHMC());
        ykhmc.setText(dataValue.getYKHMC());
        mdmc.setText(dataValue.getMDMC());
        tkje.setText(dataValue.getJE());
        bzjkcje.setText(dataValue.getKCBZJE());
        mdbh.setText(dataValue.getMDBH());
        // The watcher is attached before ywybm is filled below, so the saved code also triggers a
        // name lookup as soon as the page opens.
        ywybm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 8 位编码才查询经办人；提交时按 "经办人编码不正确" 判断
                if (s.toString().length() == 8) {
                    // The lookup is asynchronous. Until it returns, jbrmc keeps its previous text,
                    // and a failed lookup leaves it unchanged.
                    getJBRName(s.toString());
                } else {
                    jbrmc.setText("经办人编码不正确");
                }
            }
        });
        ywybm.setText(dataValue.getTKYGBM());
        //退款类型：有退款记录时不能修改
        tklx.setText(dataValue.getTKLXMC());
        // Null codes become "", so the later equals calls and isStringEmpty checks never see null.
        tklxBm = dataValue.getTKLX() == null ? "" : dataValue.getTKLX();
        // Making the view unclickable is one guard; onClick also returns early when SFCZTKJL is
        // "1".
        tklx.setClickable(!"1".equals(dataValue.getSFCZTKJL()));

        //补充附件
        tksqlx = dataValue.getTKSQLX() == null ? "" : dataValue.getTKSQLX();
        // For 116001 the supplementary section is hidden. checkForm then skips the supplementary
        // checks, because it tests whether bcfjLayout is visible.
        if (tksqlx.equals("116001")) {
            bcfjState.setVisibility(View.GONE);
            bcfjLayout.setVisibility(View.GONE);
        } else {
            bcfjState.setVisibility(View.VISIBLE);
            bcfjLayout.setVisibility(View.VISIBLE);
            if (tksqlx.equals("116002") || tksqlx.equals("116003")) {
                // false keeps both photo slots, so saved server photos of either type survive the
                // initial selection.
                selectTksqlx(tksqlx, false);
            } else {
                // For an unknown or empty type neither option is ticked and both layouts are
                // hidden. checkForm will then ask the user to choose one.
                ychlcImg.setImageResource(R.mipmap.ic_uncheck);
                qwImg.setImageResource(R.mipmap.ic_uncheck);
                zzcdlcLayout.setVisibility(View.GONE);
                oaspzpLayout.setVisibility(View.GONE);
            }
            // Both slots are drawn even though one of their layouts may be hidden.
            showPhoto(zzcdlcbValue, zzcdlcb);
            showPhoto(oaspzpValue, oaspzp);
        }

        //退保附件：城市流水号以 2010 开头时需要
        if (dataValue.getCSLSH() != null && dataValue.getCSLSH().startsWith("2010")) {
            tsfjState.setVisibility(View.VISIBLE);
            // DSZMID 为 "0" 表示没有丢失证明
            if (AppUtil.isStringEmpty(dataValue.getDSZMID()) || "0".equals(dataValue.getDSZMID())) {
                dszmsqid = "";
                // The checked state is set before the listener is attached below, so restoring it
                // does not open the lost-proof screen.
                sfdsSwitch.setChecked(false);
                tsfjLayout.setVisibility(View.VISIBLE);
            } else {
                dszmsqid = dataValue.getDSZMID();
                sfdsSwitch.setChecked(true);
                tsfjLayout.setVisibility(View.GONE);
            }
            showPhoto(bzjyjsjValue, bzjyjsjzp);
            showPhoto(yhhzdValue, yhhzd);
            sfdsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // A proof id is already held, so the receipt layout is simply hidden
                        // instead of asking for a new proof.
                        if (!AppUtil.isStringEmpty(dszmsqid)) {
                            tsfjLayout.setVisibility(View.GONE);
                            return;
                        }
                        // Turning on lost-proof needs both receipt slots empty. Unchecking the
                        // switch fires this listener again with false, which clears dszmsqid and
                        // shows the receipt layout.
                        if (!AppUtil.isStringEmpty(bzjyjsjValue) || !AppUtil.isStringEmpty(yhhzdValue)) {
                            ToastUtil.showShort("请先删除相关附件照片");
                            sfdsSwitch.setChecked(false);
                            return;
                        }
                        //收据丢失：提交丢失证明
                        Intent intent = new Intent(TuiKuanShenQingUpdateActivity.this, DiuShiZhengMingActivity.class);
                        intent.putExtra("lsh", dataValue.getLSH());
                        intent.putExtra("pssmc", dataValue.getBMMC());
                        intent.putExtra("khmc", dataValue.getKHMC());
                        intent.putExtra("ykhmc", dataValue.getYKHMC());
                        intent.putExtra("mdmc", dataValue.getMDMC());
                        intent.putExtra("je", dataValue.getJE());
                        intent.putExtra("pssbm", dataValue.getBMBM());
                        intent.putExtra("khbm", dataValue.getKHBM());
                        // The result comes back in onActivityResult under REQUEST_DSZM_CODE. A
                        // cancel there unchecks the switch again.
                        startActivityForResult(intent, REQUEST_DSZM_CODE);
                    } else {
                        // Without a proof id, checkForm requires a receipt or bank slip photo as
                        // long as the switch stays off.
                        dszmsqid = "";
                        tsfjLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // With the section hidden, checkForm skips the receipt checks and submitCheck sends an
            // empty DSZMSQID.
            tsfjState.setVisibility(View.GONE);
            tsfjLayout.setVisibility(View.GONE);
        }

        //证明材料列表
        tsfjList.clear();
        // "add" must always stay the last item. Every handler treats positions below size - 1 as
        // photos and the last position as the add tile.
        tsfjList.add("add");
        GridLayoutManager gm = new GridLayoutManager(this, 3);
        tsfjRv.setLayoutManager(gm);
        tsfjRv.setHasFixedSize(true);
        tsfjAdapter = new BaseRecycleAdapter<String>(this, R.layout.adapter_photo_list_item, tsfjList) {
            @Override
            public void convert(BaseRecycleHolder holder, String s, int position) {
                ImageView iv_photo = (ImageView) holder.getView(R.id.iv_photo);
                // The marker string selects the placeholder tile; every other item is a path or
                // URL given to the image loader.
                if (s.equals("add")) {
                    iv_photo.setImageResource(R.mipmap.tp);
                } else {
                    new GlideImageLoader().displayImage(TuiKuanShenQingUpdateActivity.this, s, iv_photo);
                }
            }
        };
        tsfjRv.setAdapter(tsfjAdapter);
        tsfjAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Tapping the last cell adds photos. With five photos the add tile sits at
                // position 5, which blocks a sixth.
                if (position == tsfjList.size() - 1) {
                    if (position == 5) {
                        ToastUtil.showLong("证明资料最多五张");
                    } else {
                        choosePhoto(TYPE_ZM);
                    }
                } else {
                    // Photos, whether local or on the server, open full screen by their path or
                    // URL.
                    showBigPhoto(tsfjList.get(position));
                }
            }
        });
        tsfjAdapter.setonLongItemClickListener(new BaseRecycleAdapter.OnLongItemClickListener() {
            @Override
            public void onLongClick(View v, final int position) {
                // The add tile has no delete action.
                if (position != tsfjList.size() - 1) {
                    final String address = tsfjList.get(position);
                    new MaterialDialog.Builder(TuiKuanShenQingUpdateActivity.this)
                            .title("删除操作")
                            .content("是否删除该图片")
                            .positiveText("删除")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // A server photo leaves the list only after the server
                                    // confirms the delete. A local one is removed at once, and
                                    // remove(Object) drops the first equal string.
                                    if (address.contains("http")) {
                                        deleteNetPhoto(TYPE_ZM, address);
                                    } else {
                                        tsfjList.remove(address);
                                        tsfjAdapter.notifyDataSetChanged();
                                    }
                                }
                            })
                            .negativeText("取消")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                }
                            }).show();
                }
            }
        });

        // 收款户名 与 客户名称 对比：不一致时需上传证明材料
        skrhm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null customer name is treated as "", so substring is only used on a non-empty
                // name.
                String name = dataValue.getKHMC() == null ? "" : dataValue.getKHMC();
                // Matching means empty, equal to the customer name, or equal to the name without
                // its first character. For the name "ABCD", both "ABCD" and "BCD" count as
                // matching.
                if (s.toString().equals("") || s.toString().equals(name)
                        || (name.length() > 0 && s.toString().equals(name.substring(1)))) {
                    zmState.setVisibility(View.GONE);
                    zmLayout.setVisibility(View.GONE);
                    // 户名一致不需证明材料：去掉本地的（服务器上的要长按删除）
                    for (int i = tsfjList.size() - 2; i >= 0; i--) {
                        if (!tsfjList.get(i).contains("http")) {
                            tsfjList.remove(i);
                        }
                    }
                    tsfjAdapter.notifyDataSetChanged();
                    yhmsfyz = "1";
                } else {
                    zmState.setVisibility(View.VISIBLE);
                    zmLayout.setVisibility(View.VISIBLE);
                    // A mismatch forces the toggle off and shows the proof section. submitCheck
                    // blocks while that section is visible and holds only the add tile.
                    yhmsfyz = "0";
                    hmsfyz.setImageResource(R.mipmap.off);
                }
            }
        });

        //长按删除照片
        setDeleteListener(zzcdlcb, TYPE_ZZCDLCB);
        setDeleteListener(oaspzp, TYPE_OASPZP);
        setDeleteListener(bzjyjsjzp, TYPE_BZJYJSJ);
        setDeleteListener(yhhzd, TYPE_YHHZD);
        setDeleteListener(yhkzp, TYPE_YHK);
        setDeleteListener(sfzzm, TYPE_SFZZM);
        setDeleteListener(sfzbm, TYPE_SFZBM);
        setDeleteListener(yyzz, TYPE_YYZZ);

        //获取方式
        skxxlx = dataValue.getSKXXLX() == null ? "" : dataValue.getSKXXLX();
        //身份证正面或没有营业执照时按身份证显示
        isSFZ = (!AppUtil.isStringEmpty(sfzzmValue) || AppUtil.isStringEmpty(yyzzValue)) ? "1" : "0";
        // The labels shown for each method are set here. 117001 and 117002 lock the bank type and
        // account and hide bank card recognition; only 117003 allows manual entry.
        if (skxxlx.equals("117001")) {
            hqfs.setText("原汇款账号");
            yhklb.setClickable(false);
            skzh.setEnabled(false);
            yhksb.setVisibility(View.GONE);
        } else if (skxxlx.equals("117002")) {
            hqfs.setText("市场返利账号");
            yhksb.setVisibility(View.GONE);
            yhklb.setClickable(false);
            skzh.setEnabled(false);
            skrfsLayout.setVisibility(View.VISIBLE);
            hqkhhh.setVisibility(View.VISIBLE);
            // The section shows the ID card or the licence according to isSFZ, and loads their
            // saved photos.
            showSfzOrYyzz();
        } else if (skxxlx.equals("117003")) {
            hqfs.setText("手工录入");
            yhksb.setVisibility(View.VISIBLE);
            yhklb.setClickable(true);
            skzh.setEnabled(true);
            yhkzpLayout.setVisibility(View.VISIBLE);
            skrfsLayout.setVisibility(View.VISIBLE);
            hqkhhh.setVisibility(View.VISIBLE);
            showPhoto(yhkzpValue, yhkzp);
            showSfzOrYyzz();
        } else {
            // With no known method, the bank fields stay locked until a method is chosen through
            // hqfs.
            yhklb.setClickable(false);
            skzh.setEnabled(false);
        }
        //银行类别
        yhklbBm = dataValue.getYHKLB() == null ? "" : dataValue.getYHKLB();
        // Only 072001 shows as 农行. Any other non-empty code shows 非农行, and an empty code leaves
        // the text from the layout.
        if (yhklbBm.equals("072001")) {
            yhklb.setText("农行");
        } else if (!yhklbBm.equals("")) {
            yhklb.setText("非农行");
        }
        skzh.setText(dataValue.getSKRZH());
        // The saved name passes through the watcher, which decides whether proof is needed. At
        // that point tsfjList holds only the add tile, so the removal loop drops nothing.
        skrhm.setText(dataValue.getSKRHM());
        khhh.setText(dataValue.getKHHH());
        khhmc.setText(dataValue.getKHHM());

        //服务器上的证明材料
        for (int i = 0; i < zmPhotos.size(); i++) {
            // Inserting each photo at index 0 places them ahead of the add tile in reverse server
            // order.
            tsfjList.add(0, zmPhotos.get(i));
        }
        tsfjAdapter.notifyDataSetChanged();
        //户名是否与客户一致
        if ("1".equals(dataValue.getSFYZ()) && zmState.getVisibility() == View.VISIBLE && tsfjList.size() == 1) {
            yhmsfyz = "1";
            hmsfyz.setImageResource(R.mipmap.on);
            zmLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tj_but, R.id.tklx, R.id.ychlc_layout, R.id.qw_layout, R.id.zzcdlcb, R.id.oaspzp, R.id.bzjyjsjzp, R.id.yhhzd,
            R.id.hqfs, R.id.yhklb, R.id.yhkzp, R.id.sfz_img, R.id.yyzz_img, R.id.sfzzm, R.id.sfzbm, R.id.yyzz,
            R.id.hqkhhh, R.id.yhksb, R.id.hmsfyz})
    public void onClick(View view) {
        // Quick repeated taps are ignored, so a double tap cannot start two submits or two
        // dialogs.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        //附件未取回前页面还没填好
        if (tsfjAdapter == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tj_but:
                // checkForm ends with checkSkfForm, so the payee fields are validated before the
                // server check. Submitting happens only inside the check's callback.
                if (checkForm()) {
                    checkAndGetInfo(true);
                }
                break;
            case R.id.hqkhhh:
                // The icon beside the bank number only fetches the payment type and bank details;
                // it never submits.
                if (checkSkfForm()) {
                    checkAndGetInfo(false);
                }
                break;
            case R.id.tklx: {
                // A request that already has refund records keeps its refund type.
                if ("1".equals(dataValue.getSFCZTKJL())) {
                    return;
                }
                // The two refund types offered are 070005 and 070006, shown with the labels set
                // below. The chosen id goes into tklxBm, which is sent as TKLX.
                final ArrayList<ContentEntity> listValue = new ArrayList<>();
                ContentEntity contentEntity = new ContentEntity();
                contentEntity.setId("070005");
                contentEntity.setContent("撤户退保证金");
                ContentEntity contentEntity1 = new ContentEntity();
                contentEntity1.setId("070006");
                contentEntity1.setContent("变更退保证金");
                listValue.add(contentEntity);
                listValue.add(contentEntity1);
                SpinnerDialog spinnerDialog = new SpinnerDialog(this, listValue, "请选择退款类型", "单选");
                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String s, int i) {
                        ContentEntity contentEntity = listValue.get(i);
                        tklx.setText(contentEntity.getContent());
                        tklxBm = contentEntity.getId();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                spinnerDialog.showSpinerDialog();
                break;
            }
            case R.id.ychlc_layout:
                // true makes the switch clear the other type's local photo, and it is refused if
                // that other photo is on the server.
                selectTksqlx("116002", true);
                break;
            case R.id.qw_layout:
                selectTksqlx("116003", true);
                break;
            case R.id.zzcdlcb:
                takeOrShowPhoto(TYPE_ZZCDLCB);
                break;
            case R.id.oaspzp:
                takeOrShowPhoto(TYPE_OASPZP);
                break;
            case R.id.bzjyjsjzp:
                takeOrShowPhoto(TYPE_BZJYJSJ);
                break;
            case R.id.yhhzd:
                takeOrShowPhoto(TYPE_YHHZD);
                break;
            case R.id.yhkzp:
                // An empty slot takes a photo without recognition; a filled slot is shown full
                // screen.
                if (AppUtil.isStringEmpty(yhkzpValue)) {
                    //只上传银行卡照片，不识别
                    yhksbTip = 1;
                    choosePhoto(TYPE_YHK);
                } else {
                    showBigPhoto(yhkzpValue);
                }
                break;
            case R.id.yhksb:
                //识别银行卡号
                if (yhkzpValue.contains("http")) {
                    ToastUtil.showShort("请先删除银行卡照片");
                    return;
                }
                yhksbTip = 0;
                choosePhoto(TYPE_YHK);
                break;
            case R.id.sfzzm:
                if (AppUtil.isStringEmpty(sfzzmValue)) {
                    choosePhoto(TYPE_SFZZM);
                } else {
                    showBigPhoto(sfzzmValue);
                }
                break;
            case R.id.sfzbm:
                if (AppUtil.isStringEmpty(sfzbmValue)) {
                    choosePhoto(TYPE_SFZBM);
                } else {
                    showBigPhoto(sfzbmValue);
                }
                break;
            case R.id.yyzz:
                if (AppUtil.isStringEmpty(yyzzValue)) {
                    choosePhoto(TYPE_YYZZ);
                } else {
                    showBigPhoto(yyzzValue);
                }
                break;
            case R.id.sfz_img:
            case R.id.yyzz_img:
                // 服务器上的证件照片要先长按删除
                if (sfzzmValue.contains("http") || sfzbmValue.contains("http") || yyzzValue.contains("http")) {
                    ToastUtil.showShort("请先删除相关附件照片");
                    return;
                }
                // The server-photo check above guarantees that only local photos are thrown away
                // here.
                isSFZ = view.getId() == R.id.sfz_img ? "1" : "0";
                //清除之前的营业执照照片 以及身份证照片
                sfzzmValue = "";
                sfzzm.setImageResource(R.mipmap.tp);
                sfzbmValue = "";
                sfzbm.setImageResource(R.mipmap.tp);
                yyzzValue = "";
                yyzz.setImageResource(R.mipmap.tp);
                showSfzOrYyzz();
                break;
            case R.id.hmsfyz:
                // 有证明材料时不能切换
                if (tsfjList.size() > 1) {
                    ToastUtil.showShort("请先删除相关附件照片");
                } else {
                    // Flips the match state. The proof section is shown when the state becomes "0"
                    // and hidden when it becomes "1".
                    if ("1".equals(yhmsfyz)) {
                        hmsfyz.setImageResource(R.mipmap.off);
                        yhmsfyz = "0";
                        zmLayout.setVisibility(View.VISIBLE);
                    } else {
                        hmsfyz.setImageResource(R.mipmap.on);
                        yhmsfyz = "1";
                        zmLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.yhklb: {
                // Bank type choices are 072001 and 072002, matching the labels used by initUI and
                // getSKFInfo.
                final ArrayList<ContentEntity> lbList = new ArrayList<>();
                ContentEntity contentEntity = new ContentEntity();
                contentEntity.setId("072001");
                contentEntity.setContent("农行");
                ContentEntity contentEntity1 = new ContentEntity();
                contentEntity1.setId("072002");
                contentEntity1.setContent("非农行");
                lbList.add(contentEntity);
                lbList.add(contentEntity1);
                SpinnerDialog spinnerDialog = new SpinnerDialog(this, lbList, "请选择类别", "单选");
                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        ContentEntity contentEntity1 = lbList.get(position);
                        yhklb.setText(contentEntity1.getContent());
                        yhklbBm = contentEntity1.getId();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                spinnerDialog.showSpinerDialog();
                break;
            }
            case R.id.hqfs: {
                // Changing the method is blocked while any payee photo exists. A size other than 1
                // means proof photos sit before the add tile.
                if (!AppUtil.isStringEmpty(yhkzpValue)
                        || !AppUtil.isStringEmpty(sfzzmValue)
                        || !AppUtil.isStringEmpty(sfzbmValue)
                        || !AppUtil.isStringEmpty(yyzzValue)
                        || tsfjList.size() != 1) {
                    ToastUtil.showShort("存在照片数据,不允许切换");
                    return;
                }
                final ArrayList<ContentEntity> listValue = new ArrayList<>();
                ContentEntity contentEntity = new ContentEntity();
                contentEntity.setId("117001");
                contentEntity.setContent("原汇款账号");
                ContentEntity contentEntity1 = new ContentEntity();
                contentEntity1.setId("117002");
                contentEntity1.setContent("市场返利账号");
                ContentEntity contentEntity2 = new ContentEntity();
                contentEntity2.setId("117003");
                contentEntity2.setContent("手工录入");
                listValue.add(contentEntity);
                listValue.add(contentEntity1);
                listValue.add(contentEntity2);
                SpinnerDialog spinner = new SpinnerDialog(this, listValue, "请选择获取方式", "单选");
                spinner.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        //清空之前的数据
                        yhkzpLayout.setVisibility(View.GONE);
                        skrfsLayout.setVisibility(View.GONE);
                        isSFZ = "1";
                        sfzImg.setImageResource(R.mipmap.ic_checked);
                        yyzzImg.setImageResource(R.mipmap.ic_uncheck);
                        sfzLayout.setVisibility(View.GONE);
                        yyzzLayout.setVisibility(View.GONE);
                        // fklxValue is cleared, so submitCheck insists on a new payee check after
                        // the method changes.
                        fklxValue = "";
                        yhklbBm = "";
                        yhklb.setText("");
                        skzh.setText("");
                        skzh.clearFocus();
                        skrhm.setText("");
                        khhh.setText("");
                        khhmc.setText("");
                        hqkhhh.setVisibility(View.GONE);
                        ContentEntity contentEntity5 = listValue.get(position);
                        hqfs.setText(contentEntity5.getContent());
                        skxxlx = contentEntity5.getId();
                        // 117001 and 117002 fetch the account from the server. 117003 unlocks
                        // manual entry, bank card recognition and the card photo.
                        if (contentEntity5.getId().equals("117001") || contentEntity5.getId().equals("117002")) {
                            getSKFInfo();
                        } else {
                            yhksb.setVisibility(View.VISIBLE);
                            yhklb.setClickable(true);
                            skzh.setEnabled(true);
                            yhkzpLayout.setVisibility(View.VISIBLE);
                            skrfsLayout.setVisibility(View.VISIBLE);
                            sfzLayout.setVisibility(View.VISIBLE);
                            hqkhhh.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                spinner.showSpinerDialog();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 选择补充附件类型；clearOther 为 true 时清除另一类型的本地照片
     */
    private void selectTksqlx(String lx, boolean clearOther) {
        // For a user switch, a server photo of the other type blocks the change. For example,
        // choosing 116002 checks oaspzpValue.
        if (clearOther) {
            String other = "116002".equals(lx) ? oaspzpValue : zzcdlcbValue;
            if (other.contains("http")) {
                ToastUtil.showShort("请先删除相关附件照片");
                return;
            }
        }
        tksqlx = lx;
        // Only the chosen type's layout is visible. checkForm requires a photo for the chosen type
        // only.
        if ("116002".equals(lx)) {//一次性利差
            ychlcImg.setImageResource(R.mipmap.ic_checked);
            qwImg.setImageResource(R.mipmap.ic_uncheck);
            zzcdlcLayout.setVisibility(View.VISIBLE);
            oaspzpLayout.setVisibility(View.GONE);
            if (clearOther) {
                oaspzpValue = "";
                oaspzp.setImageResource(R.mipmap.tp);
            }
        } else {//其他
            qwImg.setImageResource(R.mipmap.ic_checked);
            ychlcImg.setImageResource(R.mipmap.ic_uncheck);
            oaspzpLayout.setVisibility(View.VISIBLE);
            zzcdlcLayout.setVisibility(View.GONE);
            if (clearOther) {
                zzcdlcbValue = "";
                zzcdlcb.setImageResource(R.mipmap.tp);
            }
        }
    }

    /**
     * 按 isSFZ 显示身份证或营业执照
     */
    private void showSfzOrYyzz() {
        // "1" shows the two ID card slots and hides the licence; any other value shows the licence
        // slot.
        if ("1".equals(isSFZ)) {
            sfzImg.setImageResource(R.mipmap.ic_checked);
            yyzzImg.setImageResource(R.mipmap.ic_uncheck);
            sfzLayout.setVisibility(View.VISIBLE);
            yyzzLayout.setVisibility(View.GONE);
            showPhoto(sfzzmValue, sfzzm);
            showPhoto(sfzbmValue, sfzbm);
        } else {
            yyzzImg.setImageResource(R.mipmap.ic_checked);
            sfzImg.setImageResource(R.mipmap.ic_uncheck);
            yyzzLayout.setVisibility(View.VISIBLE);
            sfzLayout.setVisibility(View.GONE);
            showPhoto(yyzzValue, yyzz);
        }
    }

    /**
     * An empty path leaves the ImageView as it is rather than resetting it, so callers reset
     * placeholders themselves.
     */
    private void showPhoto(String path, ImageView imageView) {
        if (!AppUtil.isStringEmpty(path)) {
            new GlideImageLoader().displayImage(this, path, imageView);
        }
    }

    private void showBigPhoto(String url) {
        // PhotoViewActivity receives either a local path or a server URL under the same "url" key.
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
        overridePendingTransition(R.anim.fade, R.anim.hold);
    }

    /**
     * 附件（2/3/4/13）：没有照片时拍照，有照片时全屏查看
     */
    private void takeOrShowPhoto(int type) {
        // For these types only the camera is offered, and the request code is the type itself.
        String value = getPhotoValue(type);
        if (AppUtil.isStringEmpty(value)) {
            Intent intent = new Intent(this, CameraView.class);
            startActivityForResult(intent, type);
        } else {
            showBigPhoto(value);
        }
    }

    /**
     * 收款资料照片：相机或相册
     */
    private void choosePhoto(final int type) {
        List<TieBean> items = new ArrayList<>();
        items.add(new TieBean("相机"));
        items.add(new TieBean("打开相册"));
        // Bank card, ID, licence and proof photos offer both camera and album. The camera request
        // code is the type, and the album code is the type plus REQUEST_ALBUM.
        DialogUIUtils.showSheet(TuiKuanShenQingUpdateActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
            @Override
            public void onItemClick(CharSequence text, int position) {
                if (position == 0) {
                    Intent intent = new Intent(TuiKuanShenQingUpdateActivity.this, CameraView.class);
                    startActivityForResult(intent, type);
                } else {
                    PhotoPickerIntent intent = new PhotoPickerIntent(TuiKuanShenQingUpdateActivity.this);
                    // 设置是否多选
                    intent.setSelectModel(SelectModel.MULTI);
                    // 是否显示拍摄图片
                    intent.setShowCarema(false);
                    // 证明材料最多五张（含已有的），其余单张
                    intent.setMaxTotal(type == TYPE_ZM ? 6 - tsfjList.size() : 1);
                    // Nothing is preselected. With two proof photos tsfjList has 3 items, so 6 - 3
                    // = 3 more can be picked, reaching five.
                    intent.setSelectedPaths(new ArrayList<String>());
                    // onActivityResult subtracts REQUEST_ALBUM to recover the type, for example
                    // 109 - 100 = 9 for proof photos.
                    startActivityForResult(intent, type + REQUEST_ALBUM);
                }
            }

            @Override
            public void onBottomBtnClick() {

            }
        }).show();
    }

    private void setDeleteListener(final ImageView imageView, final int type) {
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The value is read when the long press happens, so the listener follows later
                // changes to the slot.
                final String value = getPhotoValue(type);
                if (!AppUtil.isStringEmpty(value)) {
                    new MaterialDialog.Builder(TuiKuanShenQingUpdateActivity.this)
                            .title("删除操作")
                            .content("是否删除该图片")
                            .positiveText("删除")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // 服务器上的附件删除成功后才清除，本地照片直接清除
                                    if (value.contains("http")) {
                                        deleteNetPhoto(type, value);
                                    } else {
                                        clearPhoto(type);
                                    }
                                }
                            })
                            .negativeText("取消")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                }
                            }).show();
                }
                // Returning true consumes the long press, so the slot's click handler does not
                // also fire.
                return true;
            }
        });
    }

    private String getPhotoValue(int type) {
        // Proof photos (type 9) and unknown types return "". Callers therefore treat them as empty
        // slots.
        switch (type) {
            case TYPE_ZZCDLCB:
                return zzcdlcbValue;
            case TYPE_OASPZP:
                return oaspzpValue;
            case TYPE_BZJYJSJ:
                return bzjyjsjValue;
            case TYPE_YHHZD:
                return yhhzdValue;
            case TYPE_YHK:
                return yhkzpValue;
            case TYPE_SFZZM:
                return sfzzmValue;
            case TYPE_SFZBM:
                return sfzbmValue;
            case TYPE_YYZZ:
                return yyzzValue;
            default:
                return "";
        }
    }

    /**
     * 记下照片并显示；证明材料加到列表最前
     */
    private void setPhotoValue(int type, String path) {
        switch (type) {
            case TYPE_ZZCDLCB:
                zzcdlcbValue = path;
                break;
            case TYPE_OASPZP:
                oaspzpValue = path;
                break;
            case TYPE_BZJYJSJ:
                bzjyjsjValue = path;
                break;
            case TYPE_YHHZD:
                yhhzdValue = path;
                break;
            case TYPE_YHK:
                yhkzpValue = path;
                break;
            case TYPE_SFZZM:
                sfzzmValue = path;
                break;
            case TYPE_SFZBM:
                sfzbmValue = path;
                break;
            case TYPE_YYZZ:
                yyzzValue = path;
                break;
            // Proof photos go in front so the add tile stays last. The method returns early
            // because proof photos have no single ImageView.
            case TYPE_ZM:
                tsfjList.add(0, path);
                tsfjAdapter.notifyDataSetChanged();
                return;
            default:
                return;
        }
        ImageView imageView = getPhotoView(type);
        // Unlike showPhoto, an empty path resets the slot to the placeholder, which is how
        // clearPhoto empties a slot.
        if (AppUtil.isStringEmpty(path)) {
            imageView.setImageResource(R.mipmap.tp);
        } else {
            new GlideImageLoader().displayImage(this, path, imageView);
        }
    }

    private ImageView getPhotoView(int type) {
        switch (type) {
            case TYPE_ZZCDLCB:
                return zzcdlcb;
            case TYPE_OASPZP:
                return oaspzp;
            case TYPE_BZJYJSJ:
                return bzjyjsjzp;
            case TYPE_YHHZD:
                return yhhzd;
            case TYPE_YHK:
                return yhkzp;
            case TYPE_SFZZM:
                return sfzzm;
            case TYPE_SFZBM:
                return sfzbm;
            default:
                // Only TYPE_YYZZ reaches the default, because setPhotoValue returns earlier for
                // proof and unknown types.
                return yyzz;
        }
    }

    /**
     * 清除照片；身份证正面与营业执照识别出的户名一并清除
     */
    private void clearPhoto(int type) {
        // Clearing the front ID or the licence also empties the payee name. The name watcher then
        // hides the proof section and drops local proof photos.
        setPhotoValue(type, "");
        if (type == TYPE_SFZZM || type == TYPE_YYZZ) {
            skrhm.setText("");
        }
    }

    /**
     * 删除服务器上的附件
     */
    public void deleteNetPhoto(final int type, final String address) {
        // The FJID comes from the URL map built in getDataFuJian. A URL missing from the map gives
        // a null id.
        String fjid = fjIdMap.get(address);
        DialogUtils.showUploadProgress(this);
        NetDao.deleteTuiKuanFj(fjid, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(TuiKuanShenQingUpdateActivity.this);
                String result = response.body();
                Log.d("deleteNetPhoto", "response: " + result);
                TipEntiy entiy = GsonUtil.gsonToBean(result, new TypeToken<TipEntiy>() {
                }.getType());
                // On an unparsable body the progress dialog is already closed and nothing else
                // changes.
                if (entiy == null) {
                    return;
                }
                if (entiy.getOk().equals("true")) {
                    ToastUtil.showShort(entiy.getMessage());
                    // The URL leaves the map, and the photo is cleared locally only after the
                    // server reports success.
                    fjIdMap.remove(address);
                    if (type == TYPE_ZM) {
                        tsfjList.remove(address);
                        tsfjAdapter.notifyDataSetChanged();
                    } else {
                        clearPhoto(type);
                    }
                } else {
                    ToastUtil.showShort(entiy.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(TuiKuanShenQingUpdateActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lost-proof result: an ok result with data keeps the returned id and hides the receipt
        // section; anything else unchecks the switch.
        if (requestCode == REQUEST_DSZM_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A missing extra is stored as "", and checkForm then reports that the lost proof
                // still has to be submitted.
                dszmsqid = data.getStringExtra("dszmsqid") == null ? "" : data.getStringExtra("dszmsqid");
                tsfjLayout.setVisibility(View.GONE);
            } else {
                //未提交丢失证明
                sfdsSwitch.setChecked(false);
            }
        } else if (isPhotoType(requestCode)) {
            // 拍照页面成功时返回 77777，照片路径在 resultPath 中
            if (resultCode == 77777 && data != null) {
                String filePath = data.getStringExtra("resultPath");
                Log.d("filePath", "onActivityResult: " + filePath);
                String oldName = new File(filePath).getAbsolutePath();
                // The file name is the text after the last "/" of the returned path.
                String[] s = filePath.split("/");
                String fileName = s[s.length - 1];
                // 文件名前加附件类型，如 /x/a.jpg 变成 /x/5+a.jpg
                String newName = oldName.replace(fileName, requestCode + "+" + fileName);
                Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
                // The file is renamed, then compressed onto itself at quality 80 before it is
                // recorded, so the uploaded file carries the type prefix.
                renameFile(oldName, newName);
                WaterMaskUtil.compressImage2(newName, newName, 80, TuiKuanShenQingUpdateActivity.this);
                photoTaken(requestCode, newName);
            }
        } else if (isPhotoType(requestCode - REQUEST_ALBUM)) {
            if (resultCode == RESULT_OK && data != null) {
                int type = requestCode - REQUEST_ALBUM;
                ArrayList<String> mResults = data.getStringArrayListExtra("select_result");
                // Names use one timestamp plus the index, so several photos from one pick get
                // distinct names: time t gives 9+t.jpg, then 9+(t+1).jpg.
                long currentTime = System.currentTimeMillis();
                for (int i = 0; i < mResults.size(); i++) {
                    // 相册原图不动，压缩一份到 /jinluo/ 下，文件名带附件类型前缀
                    String name = type + "+" + (currentTime + i) + ".jpg";
                    String newName = Environment.getExternalStorageDirectory() + "/jinluo/" + name;
                    // The original album file is left untouched; the path returned by
                    // compressImage2 is what gets recorded.
                    String imgPath = WaterMaskUtil.compressImage2(mResults.get(i), newName, 80, TuiKuanShenQingUpdateActivity.this);
                    photoTaken(type, imgPath);
                    // Single-photo slots take only the first selected photo, even if the picker
                    // returned more.
                    if (type != TYPE_ZM) {
                        break;
                    }
                }
            }
        }
    }

    private boolean isPhotoType(int type) {
        // The type list excludes REQUEST_DSZM_CODE. Subtracting 100 from an album code gives back
        // a value in this list.
        return type == TYPE_ZZCDLCB || type == TYPE_OASPZP || type == TYPE_BZJYJSJ || type == TYPE_YHHZD
                || type == TYPE_YHK || type == TYPE_SFZZM || type == TYPE_SFZBM || type == TYPE_YYZZ || type == TYPE_ZM;
    }

    /**
     * 新照片：记下并按类型识别（银行卡号、身份证姓名、营业执照单位名称）
     */
    private void photoTaken(int type, String path) {
        // The photo is stored before recognition runs, so a failed recognition still leaves the
        // photo in its slot.
        setPhotoValue(type, path);
        // The card is read for its number only when yhksbTip is 0, as set by the recognise icon;
        // the card photo slot sets 1 and stores the photo without reading it.
        if (type == TYPE_YHK && yhksbTip == 0) {
            recBankCard(path);
        } else if (type == TYPE_SFZZM) {
            recIDCard(path);
        } else if (type == TYPE_YYZZ) {
            recBusinessLicense(path);
        }
    }

    /**
     * 空路径不处理，否则把文件改名为 newName
     */
    private void renameFile(String oldName, String newName) {
        // An empty old or new name leaves the file where it is.
        if (TextUtils.isEmpty(oldName)) {
            return;
        }
        if (TextUtils.isEmpty(newName)) {
            return;
        }
        File file = new File(oldName);
        File newFile = new File(newName);
        file.renameTo(newFile);
    }

    /**
     * 申请信息与附件的校验（收款方校验之前）
     */
    private boolean checkForm() {
        // Checks run in screen order, and only the first failure is shown as a toast.
        if (bzjkcje.getText().toString().equals("")) {
            ToastUtil.showShort("保证金扣除金额不能为空");
            return false;
        }
        if (ywybm.getText().toString().equals("")) {
            ToastUtil.showShort("经办人员工编码不能为空");
            return false;
        }
        // Rejects codes shorter than 8 characters and codes whose lookup left the error text in
        // jbrmc.
        if (ywybm.getText().toString().length() < 8 || jbrmc.getText().toString().equals("经办人编码不正确")) {
            ToastUtil.showShort("经办人员工编码不正确");
            return false;
        }
        if (AppUtil.isStringEmpty(tklxBm)) {
            ToastUtil.showShort("退款类型不能为空");
            return false;
        }
        // The supplementary checks apply only when the section is visible, which excludes 116001.
        if (bcfjLayout.getVisibility() == View.VISIBLE) {
            if (!"116002".equals(tksqlx) && !"116003".equals(tksqlx)) {
                ToastUtil.showShort("请选择补充附件类型");
                return false;
            }
            if ("116002".equals(tksqlx) && AppUtil.isStringEmpty(zzcdlcbValue)) {
                ToastUtil.showShort("请上传纸质撤店流程表照片");
                return false;
            }
            if ("116003".equals(tksqlx) && AppUtil.isStringEmpty(oaspzpValue)) {
                ToastUtil.showShort("请上传OA个人通讯审批照片");
                return false;
            }
        }
        // With lost-proof on, a proof id is required. Otherwise at least one of the receipt and
        // bank slip photos is required.
        if (tsfjState.getVisibility() == View.VISIBLE) {
            if (sfdsSwitch.isChecked()) {
                if (AppUtil.isStringEmpty(dszmsqid)) {
                    ToastUtil.showShort("请先提交丢失证明");
                    return false;
                }
            } else if (AppUtil.isStringEmpty(bzjyjsjValue) && AppUtil.isStringEmpty(yhhzdValue)) {
                ToastUtil.showShort("请上传保证金押金收据或银行回执单照片");
                return false;
            }
        }
        return checkSkfForm();
    }

    /**
     * 收款方信息的校验（校验收款方之前）
     */
    private boolean checkSkfForm() {
        // Method, bank type, account and name must all be non-empty before the server check is
        // called.
        if (AppUtil.isStringEmpty(skxxlx)) {
            ToastUtil.showShort("请选择获取方式");
            return false;
        } else if (AppUtil.isStringEmpty(yhklbBm)) {
            ToastUtil.showShort("请选择银行卡类别");
            return false;
        } else if (AppUtil.isStringEmpty(skzh.getText().toString())) {
            ToastUtil.showShort("请先输入收款账号");
            return false;
        } else if (AppUtil.isStringEmpty(skrhm.getText().toString())) {
            ToastUtil.showShort("请先输入收款户名");
            return false;
        }
        return true;
    }

    /**
     * 校验并获取收款方信息（付款类型、开户行号、开户行名称）；submit 为 true 时校验通过后提交
     */
    public void checkAndGetInfo(final boolean submit) {
        DialogUtils.showUploadProgress(TuiKuanShenQingUpdateActivity.this);
        // The server checks the entered name and account against the department, customer, method,
        // KHXZ and bank type of the request.
        NetDao.getCheckSkfInfo(skrhm.getText().toString(), skzh.getText().toString(), dataValue.getBMBM(), dataValue.getKHBM(),
                skxxlx, dataValue.getKHXZ(), yhklbBm, new ICallBack() {
                    @Override
                    public void response(Call<String> call, Response<String> response) {
                        DialogUtils.stopProgress(TuiKuanShenQingUpdateActivity.this);
                        String json = response.body();
                        Log.d("checkAndGetInfo", "response: " + json);
                        SkfInfoEntity skfInfoEntity = GsonUtil.gsonToBean(json, new TypeToken<SkfInfoEntity>() {
                        }.getType());
                        if (skfInfoEntity == null) {
                            return;
                        }
                        if (skfInfoEntity.getOk().equals("true")) {
                            // The first data row supplies the payment type that submitCheck needs,
                            // plus the bank number and bank name shown in the form.
                            SkfInfoEntity.DataBean dataBean = skfInfoEntity.getData().get(0);
                            fklxValue = dataBean.getFKLX();
                            khhh.setText(dataBean.getKHHH());
                            khhmc.setText(dataBean.getKHHM());
                            // Only the submit button continues to submitCheck; the bank number
                            // icon stops after filling the fields.
                            if (submit) {
                                submitCheck();
                            }
                        } else {
                            ToastUtil.showLong(skfInfoEntity.getMessage());
                        }
                    }

                    @Override
                    public void fail(Call<String> call, Throwable t) {
                        DialogUtils.stopProgress(TuiKuanShenQingUpdateActivity.this);
                    }
                });
    }

    /**
     * 收款方校验通过后的校验，组装资料并提交
     */
    public void submitCheck() {
        // An empty payment type means no payee check has succeeded since the last method change.
        if (AppUtil.isStringEmpty(fklxValue)) {
            ToastUtil.showShort("请点击开户行号右侧图标检测信息");
            return;
        }
        // A payment type of "0" with the bank number icon visible requires both the bank number
        // and the bank name.
        if (hqkhhh.getVisibility() == View.VISIBLE && fklxValue.equals("0") && AppUtil.isStringEmpty(khhh.getText().toString())) {
            ToastUtil.showShort("请获取开户行号");
            return;
        }
        if (hqkhhh.getVisibility() == View.VISIBLE && fklxValue.equals("0") && AppUtil.isStringEmpty(khhmc.getText().toString())) {
            ToastUtil.showShort("开户行名称不能为空");
            return;
        }
        // 117002 and 117003 need the ID card (both sides) or the licence, depending on isSFZ;
        // 117003 also needs the bank card photo.
        if (skxxlx.equals("117002") || skxxlx.equals("117003")) {
            if (skxxlx.equals("117003") && AppUtil.isStringEmpty(yhkzpValue)) {
                ToastUtil.showShort("请上传银行卡照片");
                return;
            }
            //身份证是1  营业执照是0
            if ("1".equals(isSFZ)) {
                if (AppUtil.isStringEmpty(sfzzmValue) || AppUtil.isStringEmpty(sfzbmValue)) {
                    ToastUtil.showShort("请上传身份证照片");
                    return;
                }
            } else {
                if (AppUtil.isStringEmpty(yyzzValue)) {
                    ToastUtil.showShort("请上传营业执照照片");
                    return;
                }
            }
        }
        // Proof is required while its section is visible and only the add tile is listed.
        if (zmLayout.getVisibility() == View.VISIBLE && tsfjList.size() == 1) {
            ToastUtil.showShort("收款户名与撤户客户名称不符，请上传证明材料");
            return;
        }

        UploaDataJson json = new UploaDataJson();
        // Identity fields come from the loaded request, while the edited fields come from the
        // views and state fields. TKID marks this as a resubmission of the same request.
        json.setCSLSH(dataValue.getCSLSH());
        json.setLSH(dataValue.getLSH());
        json.setBMBM(dataValue.getBMBM());
        json.setBMMC(dataValue.getBMMC());
        json.setKHBM(dataValue.getKHBM());
        json.setKHMC(dataValue.getKHMC());
        json.setMDMC(dataValue.getMDMC());
        json.setMDBH(mdbh.getText().toString());
        json.setJE(dataValue.getJE());
        json.setTKID(dataValue.getTKID());
        json.setSFCZGZL(dataValue.getSFCZGZL());
        json.setSFCZTKJL(dataValue.getSFCZTKJL());
        json.setKCBZJJE(bzjkcje.getText().toString());
        json.setTKSQR(SharedData.getUserAccount());
        json.setTKYGBM(ywybm.getText().toString());
        // The proof id is sent only when the receipt section is shown and the switch is on;
        // otherwise an empty string is sent.
        json.setDSZMSQID(tsfjState.getVisibility() == View.VISIBLE && sfdsSwitch.isChecked() ? dszmsqid : "");
        json.setYHKLB(yhklbBm);
        json.setSKRZH(skzh.getText().toString());
        json.setSKRHM(skrhm.getText().toString());
        json.setKHHH(khhh.getText().toString());
        json.setKHHM(khhmc.getText().toString());
        json.setTKLX(tklxBm);
        json.setTKSQLX(tksqlx);
        json.setSKXXLX(skxxlx);
        json.setSFYZ(yhmsfyz);

        // 只上传本地新照片（服务器上的已在），顺序同新申请：纸质撤店流程表、OA、押金收据、回执单、银行卡、身份证正反面、营业执照、证明材料
        List<File> fileList = new ArrayList<>();
        // Server photos are skipped. A missing local file aborts the whole submission after
        // showing a toast.
        int[] types = {TYPE_ZZCDLCB, TYPE_OASPZP, TYPE_BZJYJSJ, TYPE_YHHZD, TYPE_YHK, TYPE_SFZZM, TYPE_SFZBM, TYPE_YYZZ};
        for (int i = 0; i < types.length; i++) {
            if (!addLocalFile(fileList, getPhotoValue(types[i]))) {
                return;
            }
        }
        // Proof photos are sent only while the proof section is visible, so local photos in a
        // hidden section stay behind.
        if (zmLayout.getVisibility() == View.VISIBLE) {
            // Stopping at size - 1 leaves out the add tile.
            for (int i = 0; i < tsfjList.size() - 1; i++) {
                if (!addLocalFile(fileList, tsfjList.get(i))) {
                    return;
                }
            }
        }
        Log.d("submitData", "onClick: " + new Gson().toJson(json));
        submitData(new Gson().toJson(json), fileList);
    }

    /**
     * 本地照片加入上传列表；文件已不存在时提示并返回 false
     */
    private boolean addLocalFile(List<File> fileList, String path) {
        // Empty slots and server URLs count as success without adding anything, so a form with
        // only server photos uploads an empty list.
        if (AppUtil.isStringEmpty(path) || path.contains("http")) {
            return true;
        }
        File file = new File(path);
        if (!file.exists()) {
            ToastUtil.showShort("照片丢失,请重新上传");
            return false;
        }
        fileList.add(file);
        return true;
    }

    public void submitData(String json, List<File> fileList) {
        DialogUtils.showUploadProgress(this);
        // The JSON and the files go out in one request. The page closes only when the server
        // reports success.
        NetDao.submitTJSQ(json, fileList, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(TuiKuanShenQingUpdateActivity.this);
                String result = response.body();
                Log.d("submitData", "response: " + result);
                TipEntiy tipEntiy = GsonUtil.gsonToBean(result, new TypeToken<TipEntiy>() {
                }.getType());
                if (tipEntiy == null) {
                    return;
                }
                // The server message is shown whether the submit succeeded or failed.
                ToastUtil.showShort(tipEntiy.getMessage());
                if (tipEntiy.getOk().equals("true")) {
                    TuiKuanShenQingUpdateActivity.this.finish();
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(TuiKuanShenQingUpdateActivity.this);
            }
        });
    }

    /**
     * 获取收款方信息
     */
    public void getSKFInfo() {
        // No progress dialog is shown here, and a failed call leaves the fields as the method
        // change reset them.
        NetDao.getSkfInfo(dataValue.getCSLSH(), dataValue.getLSH(), dataValue.getBMBM(), dataValue.getKHBM(), skxxlx, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String json = response.body();
                Log.d("getSKFInfo", "response: " + json);
                SkfInfoEntity skfInfoEntity = GsonUtil.gsonToBean(json, new TypeToken<SkfInfoEntity>() {
                }.getType());
                if (skfInfoEntity == null) {
                    return;
                }
                if (skfInfoEntity.getOk().equals("true")) {
                    SkfInfoEntity.DataBean dataBean = skfInfoEntity.getData().get(0);
                    yhksb.setVisibility(View.GONE);
                    // The bank type comes from the server; any code other than 072001 is shown as
                    // 非农行.
                    yhklbBm = dataBean.getYHKLB();
                    if ("072001".equals(yhklbBm)) {
                        yhklb.setText("农行");
                    } else {
                        yhklb.setText("非农行");
                    }
                    yhklb.setClickable(false);
                    skzh.setText(dataBean.getSKZH());
                    skzh.setEnabled(false);
                    // 117001 fills the payment type, name and bank details from the server. 117002
                    // opens the ID/licence section so the name comes from recognition.
                    if (skxxlx.equals("117001")) {
                        fklxValue = dataBean.getFKLX();
                        skrhm.setText(dataBean.getSKHM());
                        khhh.setText(dataBean.getKHHH());
                        khhmc.setText(dataBean.getKHHM());
                    } else {
                        //户名由证件识别
                        skrfsLayout.setVisibility(View.VISIBLE);
                        sfzLayout.setVisibility(View.VISIBLE);
                        hqkhhh.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.showShort(skfInfoEntity.getMessage());
                    // On failure the bank fields stay locked, so the user must pick another
                    // method.
                    yhklb.setClickable(false);
                    skzh.setEnabled(false);
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 根据经办人编码获取经办人名称
     */
    public void getJBRName(String jbrbm) {
        NetDao.getJBRName(jbrbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String responseStr = response.body();
                Log.d("getJBRName", "response: " + responseStr);
                JbrEntity jbrEntity = GsonUtil.gsonToBean(responseStr, new TypeToken<JbrEntity>() {
                }.getType());
                if (jbrEntity == null) {
                    return;
                }
                if (jbrEntity.getOk().equals("true")) {
                    // An ok reply with no rows leaves jbrmc unchanged.
                    if (jbrEntity.getData() != null && jbrEntity.getData().size() > 0) {
                        jbrmc.setText(jbrEntity.getData().get(0).getXM());
                    }
                } else {
                    ToastUtil.showLong(jbrEntity.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 身份证  识别
     */
    private void recIDCard(String path) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(path));
        // 设置身份证正反面
        param.setIdCardSide("front");
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长。
        param.setImageQuality(80);
        DialogUtils.showUploadProgress(TuiKuanShenQingUpdateActivity.this);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    if (result.getName() != null) {
                        // The recognised name goes into skrhm, and its watcher then decides
                        // whether proof is needed.
                        skrhm.setText(result.getName().toString());
                    } else {
                        ToastUtil.showLong("身份证识别异常,请重新上传");
                    }
                }
                // The progress dialog closes whether or not a name was found.
                DialogUtils.stopProgress(TuiKuanShenQingUpdateActivity.this);
            }

            @Override
            public void onError(OCRError error) {
                DialogUtils.stopProgress(TuiKuanShenQingUpdateActivity.this);
                ToastUtil.showLong("身份证识别异常：" + error.getMessage());
            }
        });
    }

    /**
     * 银行卡  识别
     */
    public void recBankCard(String path) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(path));
        DialogUtils.showUploadProgress(TuiKuanShenQingUpdateActivity.this);
        OCR.getInstance(this).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                if (result != null) {
                    String bankNum = result.getBankCardNumber();
                    // Spaces are removed from the card number, so "1234 5678" becomes "12345678".
                    bankNum = bankNum.replace(" ", "");
                    skzh.setText(bankNum);
                }
                DialogUtils.stopProgress(TuiKuanShenQingUpdateActivity.this);
            }

            @Override
            public void onError(OCRError error) {
                DialogUtils.stopProgress(TuiKuanShenQingUpdateActivity.this);
                ToastUtil.showLong("银行卡识别异常：" + error.getMessage());
            }
        });
    }

    /**
     * 营业执照  识别
     */
    public void recBusinessLicense(String path) {
        OcrRequestParams params = new OcrRequestParams();
        params.setImageFile(new File(path));
        DialogUtils.showUploadProgress(TuiKuanShenQingUpdateActivity.this);
        OCR.getInstance(this).recognizeBusinessLicense(params, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                String json = result.getJsonRes();
                Log.d("recBusinessLicense", "response: " + json);
                YYzzORCEntity yYzzORCEntity = GsonUtil.gsonToBean(json, new TypeToken<YYzzORCEntity>() {
                }.getType());
                // The recognised unit name becomes the payee name, and its watcher then decides
                // whether proof is needed.
                skrhm.setText(yYzzORCEntity.getWords_result().getDwmc().getWords());
                DialogUtils.stopProgress(TuiKuanShenQingUpdateActivity.this);
            }

            @Override
            public void onError(OCRError error) {
                DialogUtils.stopProgress(TuiKuanShenQingUpdateActivity.this);
                ToastUtil.showLong("营业执照识别异常：" + error.getMessage());
            }
        });
    }

    /**
     * check 并获取存储  相机    权限
     */
    public void getAppPermission() {
        // Storage and camera are both needed, for photos and for the compressed files written to
        // external storage.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Granting leads straight into loading the attachments and then building
                        // the page.
                        getDataFuJian();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // A refusal shows a non-cancelable dialog, so the user either opens
                        // settings or leaves the page.
                        showSettingDialog(TuiKuanShenQingUpdateActivity.this, permissions);
                    }
                })
                .start();
    }

    public void showSettingDialog(Context context, final List<String> permissions) {
        // The message comes from a string resource with the readable permission names, one per
        // line.
        final String message = context.getString(R.string.message_permission_always_failed,
                TextUtils.join("\n", Permission.transformText(context, permissions)));
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setPermission();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling closes the page, because the form cannot work without these
                        // permissions.
                        finish();
                    }
                })
                .show();
    }

    private void setPermission() {
        // Opens the app's permission settings. Coming back asks again, so this loops until the
        // permissions are granted or the user cancels.
        AndPermission.with(this)
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {
                        getAppPermission();
                    }
                })
                .start();
    }
}

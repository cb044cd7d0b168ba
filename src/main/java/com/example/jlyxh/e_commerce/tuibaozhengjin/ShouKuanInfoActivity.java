/*
 * Collects and checks the payee details for one cached refund request: how the account is
 * obtained, bank type, account number, holder name, bank code and name, plus photos of a bank
 * card, both identity-card sides or a business licence, and up to five supporting attachments. The
 * screen is set up only after storage and camera permissions are granted. It then loads the single
 * TuiKuanShenQingCache row matching the "lsh" and "tkid" extras into the views. Photo slots are
 * filled in onActivityResult, which renames or recompresses each image and may run OCR to fill the
 * account number or holder name. Pressing next validates the form, asks the server to check the
 * payee, writes every field back to the cached row, saves it and opens
 * TuiKuanShenQingShowActivity.
 */
package com.example.jlyxh.e_commerce.tuibaozhengjin;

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
import com.example.jlyxh.e_commerce.base.AppContext;
import com.example.jlyxh.e_commerce.entity.SkfInfoEntity;
import com.example.jlyxh.e_commerce.entity.TuiKuanShenQingCache;
import com.example.jlyxh.e_commerce.entity.YYzzORCEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.CameraView;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.util.ActivityControl;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GlideImageLoader;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.example.jlyxh.e_commerce.util.WaterMaskUtil;
import com.google.gson.reflect.TypeToken;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;

import greendao.TuiKuanShenQingCacheDao;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Form state lives in plain fields shared by the click handlers, onActivityResult and the network
 * and OCR callbacks. An empty string means "not set" for every photo path and code, and cacheDate
 * reads them all at the end to decide whether the row may be saved.
 */
public class ShouKuanInfoActivity extends AppCompatActivity {

    //银行卡正面 照相
    private static final int REQUEST_YHKCODE_CAMERA = 2222;

    //银行卡正面 相册
    private static final int REQUEST_YHKALBUM_CODE = 1111;

    //身份证正面 照相
    private static final int REQUEST_SFZZMCODE_CAMERA = 3333;

    //身份证正面 相册
    private static final int REQUEST_SFZZMALBUM_CODE = 4444;

    //身份证背面 照相
    private static final int REQUEST_SFZBMCODE_CAMERA = 5555;


    //身份证背面 相册
    private static final int REQUEST_SFZBMALBUM_CODE = 6666;

    //营业执照 相册
    private static final int REQUEST_YYZZALBUM_CODE = 8888;

    //营业执照 照相
    private static final int REQUEST_YYZZCODE_CAMERA = 7777;

    //凭证 相册
    private static final int REQUEST_ZMALBUM_CODE = 7896;

    //凭证 照相
    private static final int REQUEST_ZMCODE_CAMERA = 9999;

    /**
     * Views injected by ButterKnife.bind in onCreate; none of them may be used before that call.
     */
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.syb)
    TextView syb;
    @BindView(R.id.xyb)
    TextView xyb;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sfz_state)
    LinearLayout sfzState;
    @BindView(R.id.sfz_img)
    ImageView sfzImg;
    @BindView(R.id.yyzz_img)
    ImageView yyzzImg;
    @BindView(R.id.sfz_layout)
    LinearLayout sfzLayout;
    @BindView(R.id.sfzzm)
    ImageView sfzzm;
    @BindView(R.id.sfzbm)
    ImageView sfzbm;
    @BindView(R.id.yyzz_layout)
    LinearLayout yyzzLayout;
    @BindView(R.id.yyzz)
    ImageView yyzz;
    @BindView(R.id.yyzz_state)
    LinearLayout yyzzState;
    @BindView(R.id.yhklb)
    TextView yhklb;
    @BindView(R.id.skzh)
    EditText skzh;
    @BindView(R.id.skrhm)
    EditText skrhm;
    @BindView(R.id.hmsfyz)
    ImageView hmsfyz;
    @BindView(R.id.bcfj_layout)
    LinearLayout bcfjLayout;
    @BindView(R.id.tsfjrv)
    RecyclerView tsfjrv;
    @BindView(R.id.tsfj_state)
    LinearLayout tsfjState;
    @BindView(R.id.tsfj_layout)
    LinearLayout tsfjLayout;
    @BindView(R.id.yhkzp)
    ImageView yhkzp;
    @BindView(R.id.yhkzp_layout)
    LinearLayout yhkzpLayout;
    @BindView(R.id.khhh)
    TextView khhh;
    @BindView(R.id.khhmc)
    TextView khhmc;

    /**
     * Cached request row found in initUI. The network calls read its identifiers (CSLSH, LSH,
     * BMBM, KHBM, KHXZ), and cacheDate copies the form into it before saving. It stays null unless
     * the lookup returns exactly one row.
     */
    private TuiKuanShenQingCache updateData;
    //收款信息类型
    private String skxxlx = "";
    //银行卡类型编码
    private String yhklbBm = "";
    //银行卡照片
    private String yhkzpValue = "";
    //身份证照面照片
    private String sfzzmValue = "";
    //身份证背面照片
    private String sfzbmValue = "";
    //营业执照照面照片
    private String yyzzValue = "";
    //是否是身份证
    private String isSFZ = "1";
    //付款类型
    private String fklxValue = "";
    //银行卡持有人身份户名一致
    private String yhmsfyz = "1";
    //银行卡照片来源标志
    // 为0 时识别银行卡号
    // 为1 时只上传银行卡照片
    private int yhksbTip = 0;

    /**
     * Attachment paths for the grid, newest first, with the sentinel "add" as the last entry; that
     * entry draws the add-photo tile, so the real photo count is size() - 1. Every place that
     * clears the list adds "add" again, and checks such as size() != 1 or size() > 1 therefore
     * mean that at least one real attachment exists.
     */
    List<String> tsfjList = new ArrayList<>();

    /**
     * Created in initUI. The name watcher, the long-press delete and onActivityResult all call
     * notifyDataSetChanged on it after they change tsfjList.
     */
    BaseRecycleAdapter tsfjAdapter;
    @BindView(R.id.yhksb)
    ImageView yhksb;
    @BindView(R.id.hqfs)
    TextView hqfs;
    @BindView(R.id.hqkhhh)
    ImageView hqkhhh;
    @BindView(R.id.skrfs_layout)
    LinearLayout skrfsLayout;

    /**
     * The views are bound before permissions are requested because initUI, reached only from the
     * granted callback, touches them right away. Registering with ActivityControl puts the
     * activity in the registry that the back button later uses to close it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_kuan_info);
        ButterKnife.bind(this);
        ActivityControl.getInstance().add(this);
        getAppPermission();
    }

    /**
     * Looks up the cache row keyed by the "lsh" and "tkid" intent extras. When exactly one row
     * matches, it wires the name watcher and the long-press handlers, builds the attachment grid
     * and restores the saved values in that order. With zero or several rows it only shows a
     * toast, so none of those listeners or the adapter are created.
     */
    public void initUI() {
        String lsh = getIntent().getStringExtra("lsh");
        String tkid = getIntent().getStringExtra("tkid");
        List<TuiKuanShenQingCache> tuiKuanShenQingCache = AppContext.getInstance().getDaoSession()
                .getTuiKuanShenQingCacheDao()
                .queryBuilder().where(TuiKuanShenQingCacheDao.Properties.LSH.eq(lsh), TuiKuanShenQingCacheDao.Properties.TKID.eq(tkid)).list();
        if (tuiKuanShenQingCache != null && tuiKuanShenQingCache.size() == 1) {
            updateData = tuiKuanShenQingCache.get(0);
            Log.d("aaaaaabb", "initUI isSFZ: " + updateData.getISSFZ());
            Log.d("aaaaaabb", "initUI isSFZ: " + updateData.getYyzzPhoto());
            // 收款户名 与 客户名称 对比
            skrhm.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Compares the typed holder name with the customer name KHMC and also accepts KHMC
                // without its first character. Example: if KHMC is "ABC", both "ABC" and "BC"
                // count as a match. On a match or on empty text, the attachment section is hidden,
                // its photos are dropped back to just "add", and yhmsfyz becomes "1". Any other
                // text shows the section, sets yhmsfyz to "0" and shows the off switch. OCR
                // results and restored values also pass through here, because they are set with
                // setText.
                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().equals("")) {
                        tsfjState.setVisibility(View.GONE);
                        tsfjLayout.setVisibility(View.GONE);
                        tsfjList.clear();
                        tsfjList.add(0, "add");
                        tsfjAdapter.notifyDataSetChanged();
                        yhmsfyz = "1";
                    } else {
                        Log.d("aaaa", "afterTextChanged: " + updateData.getKHMC().substring(1));
                        if (s.toString().equals(updateData.getKHMC()) || s.toString().equals(updateData.getKHMC().substring(1))) {
                            tsfjState.setVisibility(View.GONE);
                            tsfjLayout.setVisibility(View.GONE);
                            tsfjList.clear();
                            tsfjList.add(0, "add");
                            tsfjAdapter.notifyDataSetChanged();
                            yhmsfyz = "1";
                        } else {
                            // Here the attachments become mandatory: cacheDate refuses to save
                            // while tsfjLayout is visible and the list holds only "add".
                            tsfjState.setVisibility(View.VISIBLE);
                            tsfjLayout.setVisibility(View.VISIBLE);
                            yhmsfyz = "0";
                            hmsfyz.setImageResource(R.mipmap.off);
                        }
                    }
                }
            });
            //监听银行卡长按
            yhkzp.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Deletion is offered only when the slot holds a path. Resetting the path to
                    // "" also changes what a later tap does, because the click handler opens the
                    // camera or album sheet for an empty value and the viewer otherwise.
                    if (!AppUtil.isStringEmpty(yhkzpValue)) {
                        new MaterialDialog.Builder(ShouKuanInfoActivity.this)
                                .title("删除操作")
                                .content("是否删除该图片")
                                .positiveText("删除")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        yhkzpValue = "";
                                        yhkzp.setImageResource(R.mipmap.tp);
                                    }
                                })
                                .negativeText("取消")
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                    }
                                }).show();
                    }
                    // Returning true consumes the long press, so the ordinary click that would
                    // open the viewer does not fire as well.
                    return true;
                }
            });
            //监听身份证正面照片的长按事件
            sfzzm.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!AppUtil.isStringEmpty(sfzzmValue)) {
                        new MaterialDialog.Builder(ShouKuanInfoActivity.this)
                                .title("删除操作")
                                .content("是否删除该图片")
                                .positiveText("删除")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // Removing the identity-card front also empties the holder
                                        // name, because recIDCard filled skrhm from this photo.
                                        // The empty text then resets the attachment section
                                        // through the name watcher.
                                        skrhm.setText("");
                                        sfzzmValue = "";
                                        sfzzm.setImageResource(R.mipmap.tp);
                                    }
                                })
                                .negativeText("取消")
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                    }
                                }).show();
                    }
                    return true;
                }
            });
            //监听身份证背面照片的长按事件
            sfzbm.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!AppUtil.isStringEmpty(sfzbmValue)) {
                        new MaterialDialog.Builder(ShouKuanInfoActivity.this)
                                .title("删除操作")
                                .content("是否删除该图片")
                                .positiveText("删除")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // The back side is never sent to OCR, so removing it
                                        // leaves the holder name alone.
                                        sfzbmValue = "";
                                        sfzbm.setImageResource(R.mipmap.tp);
                                    }
                                })
                                .negativeText("取消")
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                    }
                                }).show();
                    }
                    return true;
                }
            });
            //监听营业执照的长按事件
            yyzz.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!AppUtil.isStringEmpty(yyzzValue)) {
                        new MaterialDialog.Builder(ShouKuanInfoActivity.this)
                                .title("删除操作")
                                .content("是否删除该图片")
                                .positiveText("删除")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // recBusinessLicense filled skrhm from the licence photo,
                                        // so the name is cleared together with the photo.
                                        skrhm.setText("");
                                        yyzzValue = "";
                                        yyzz.setImageResource(R.mipmap.tp);
                                    }
                                })
                                .negativeText("取消")
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                    }
                                }).show();
                    }
                    return true;
                }
            });
            //证明附件列表
            tsfjList.add(0, "add");
            // Three tiles per row; five photos plus the add tile need at most two rows.
            GridLayoutManager gm = new GridLayoutManager(this, 3);
            tsfjrv.setLayoutManager(gm);
            tsfjrv.setHasFixedSize(true);
            // The sentinel "add" draws the placeholder image. Every other entry is treated as a
            // local image path and loaded through GlideImageLoader.
            tsfjAdapter = new BaseRecycleAdapter<String>(this, R.layout.adapter_photo_list_item, tsfjList) {
                @Override
                public void convert(BaseRecycleHolder holder, String s, int position) {
                    ImageView iv_photo = (ImageView) holder.getView(R.id.iv_photo);
                    if (s.equals("add")) {
                        iv_photo.setImageResource(R.mipmap.tp);
                    } else {
                        new GlideImageLoader().displayImage(ShouKuanInfoActivity.this, s, iv_photo);
                    }
                }
            };
            tsfjrv.setAdapter(tsfjAdapter);
            tsfjAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
                @Override
                public void onClick(View v, int position) {
                    // Only the last tile is the add tile. Example: with three photos the list is
                    // [p3, p2, p1, "add"], so position 3 equals size - 1 and opens the picker,
                    // while positions 0 to 2 open PhotoViewActivity.
                    if (position == tsfjList.size() - 1) {
                        // If the add tile sits at position 5, five photos already exist (size 6),
                        // which is the cap. In that case only a toast appears.
                        if (position == 5) {
                            ToastUtil.showLong("证明资料最多五张");
                        } else {
                            List<TieBean> items = new ArrayList<>();
                            items.add(new TieBean("相机"));
                            items.add(new TieBean("打开相册"));
                            DialogUIUtils.showSheet(ShouKuanInfoActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                                @Override
                                public void onItemClick(CharSequence text, int position) {
                                    if (position == 0) {
                                        // A camera attachment comes back through
                                        // REQUEST_ZMCODE_CAMERA and is prepended in
                                        // onActivityResult. The five-photo cap was already checked
                                        // before this sheet was shown.
                                        Intent intent1 = new Intent(ShouKuanInfoActivity.this, CameraView.class);
                                        startActivityForResult(intent1, REQUEST_ZMCODE_CAMERA);
                                    } else {
                                        PhotoPickerIntent intent = new PhotoPickerIntent(ShouKuanInfoActivity.this);
                                        // 设置是否多选
                                        intent.setSelectModel(SelectModel.MULTI);
                                        // 是否显示拍摄图片
                                        intent.setShowCarema(false);
                                        //最多五张
                                        intent.setMaxTotal(5);
                                        // 已选中的照片地址
                                        ArrayList<String> list = new ArrayList<>();
                                        // Every current attachment except the trailing "add" is
                                        // passed as preselected. The album result therefore
                                        // carries the whole selection, and onActivityResult
                                        // rebuilds tsfjList from it; the picker's limit of 5
                                        // counts these photos too.
                                        for (int i = 0; i < tsfjList.size() - 1; i++) {
                                            list.add(tsfjList.get(i));
                                        }
                                        intent.setSelectedPaths(list);
                                        startActivityForResult(intent, REQUEST_ZMALBUM_CODE);
                                    }
                                }

                                @Override
                                public void onBottomBtnClick() {

                                }
                            }).show();
                        }
                    } else {
                        // Tapping a real attachment shows it full screen, passing its path under
                        // "url" with a fade transition.
                        Intent intent1 = new Intent(ShouKuanInfoActivity.this, PhotoViewActivity.class);
                        intent1.putExtra("url", tsfjList.get(position));
                        startActivity(intent1);
                        overridePendingTransition(R.anim.fade, R.anim.hold);
                    }

                }
            });
            tsfjAdapter.setonLongItemClickListener(new BaseRecycleAdapter.OnLongItemClickListener() {
                @Override
                public void onLongClick(View v, int position) {
                    // The add tile cannot be deleted. Removing by position is valid because
                    // adapter positions map one to one onto tsfjList indices.
                    if (position != tsfjList.size() - 1) {
                        new MaterialDialog.Builder(ShouKuanInfoActivity.this)
                                .title("删除操作")
                                .content("是否删除该图片")
                                .positiveText("删除")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        tsfjList.remove(position);
                                        tsfjAdapter.notifyDataSetChanged();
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
            //获取方式
            if (!AppUtil.isStringEmpty(updateData.getSKXXLX())) {
                // Restores the saved source type. 117001 locks bank type, account and name and
                // hides the card-recognition button. 117002 locks them too but shows the
                // payee-proof section and the bank-code button. Any other value follows the
                // manual-entry path (label 手工录入), which leaves bank type and account editable and
                // restores the bank-card photo. The holder name stays disabled in all three cases,
                // so only the server or OCR can fill it.
                skxxlx = updateData.getSKXXLX();
                if (skxxlx.equals("117001")) {
                    hqfs.setText("原汇款账号");
                    yhklb.setClickable(false);
                    skzh.setEnabled(false);
                    skrhm.setEnabled(false);
                    yhksb.setVisibility(View.GONE);
                } else if (skxxlx.equals("117002")) {
                    hqfs.setText("市场返利账号");
                    yhksb.setVisibility(View.GONE);
                    yhklb.setClickable(false);
                    skzh.setEnabled(false);
                    skrhm.setEnabled(false);
                    skrfsLayout.setVisibility(View.VISIBLE);
                    hqkhhh.setVisibility(View.VISIBLE);
                    // ISSFZ selects the proof photos to restore: "1" checks the identity-card
                    // option and loads both sides; any other value checks the licence option and
                    // loads the licence photo.
                    isSFZ = updateData.getISSFZ();
                    //身份证是1  营业执照是0
                    if ("1".equals(isSFZ)) {
                        sfzImg.setImageResource(R.mipmap.ic_checked);
                        yyzzImg.setImageResource(R.mipmap.ic_uncheck);
                        sfzLayout.setVisibility(View.VISIBLE);
                        yyzzLayout.setVisibility(View.GONE);
                        sfzzmValue = updateData.getSfzzmPhoto();
                        sfzbmValue = updateData.getSfzfmPhoto();
                        GlideImageLoader glideImageLoader = new GlideImageLoader();
                        glideImageLoader.displayImage(ShouKuanInfoActivity.this, sfzzmValue, sfzzm);
                        glideImageLoader.displayImage(ShouKuanInfoActivity.this, sfzbmValue, sfzbm);
                    } else {
                        yyzzImg.setImageResource(R.mipmap.ic_checked);
                        sfzImg.setImageResource(R.mipmap.ic_uncheck);
                        yyzzLayout.setVisibility(View.VISIBLE);
                        sfzLayout.setVisibility(View.GONE);
                        yyzzValue = updateData.getYyzzPhoto();
                        GlideImageLoader glideImageLoader = new GlideImageLoader();
                        glideImageLoader.displayImage(ShouKuanInfoActivity.this, yyzzValue, yyzz);
                    }

                } else {
                    hqfs.setText("手工录入");
                    yhksb.setVisibility(View.VISIBLE);
                    yhklb.setClickable(true);
                    skzh.setEnabled(true);
                    skrhm.setEnabled(false);
                    yhkzpLayout.setVisibility(View.VISIBLE);
                    skrfsLayout.setVisibility(View.VISIBLE);
                    hqkhhh.setVisibility(View.VISIBLE);
                    // Only the manual path has a bank-card photo to restore, and its image loader
                    // is reused for the proof photos below.
                    yhkzpValue = updateData.getYhkPhoto();
                    GlideImageLoader glideImageLoader = new GlideImageLoader();
                    glideImageLoader.displayImage(ShouKuanInfoActivity.this, yhkzpValue, yhkzp);
                    isSFZ = updateData.getISSFZ();
                    //身份证是1  营业执照是0
                    if ("1".equals(isSFZ)) {
                        sfzImg.setImageResource(R.mipmap.ic_checked);
                        yyzzImg.setImageResource(R.mipmap.ic_uncheck);
                        sfzLayout.setVisibility(View.VISIBLE);
                        yyzzLayout.setVisibility(View.GONE);
                        sfzzmValue = updateData.getSfzzmPhoto();
                        sfzbmValue = updateData.getSfzfmPhoto();
                        glideImageLoader.displayImage(ShouKuanInfoActivity.this, sfzzmValue, sfzzm);
                        glideImageLoader.displayImage(ShouKuanInfoActivity.this, sfzbmValue, sfzbm);
                    } else {
                        yyzzImg.setImageResource(R.mipmap.ic_checked);
                        sfzImg.setImageResource(R.mipmap.ic_uncheck);
                        yyzzLayout.setVisibility(View.VISIBLE);
                        sfzLayout.setVisibility(View.GONE);
                        yyzzValue = updateData.getYyzzPhoto();
                        glideImageLoader.displayImage(ShouKuanInfoActivity.this, yyzzValue, yyzz);
                    }
                }

                if (!AppUtil.isStringEmpty(updateData.getZmPhoto())) {
                    // ZmPhoto stores attachment paths joined by ";". Each path is inserted at
                    // index 0, so "add" stays last and the order is reversed. Example: "a;b"
                    // becomes [b, a, "add"].
                    String[] zmPhotos = updateData.getZmPhoto().split(";");
                    for (int i = 0; i < zmPhotos.length; i++) {
                        tsfjList.add(0, zmPhotos[i]);
                    }
                    tsfjAdapter.notifyDataSetChanged();
                }

                Log.d("aaaa", "initUI: " + tsfjList.size());

                //银行类别
                yhklbBm = updateData.getYHKLB();
                // Only 072001 is labelled 农行; any other stored value is labelled 非农行. In both
                // cases yhklbBm keeps the stored value itself.
                if (yhklbBm.equals("072001")) {
                    yhklb.setText("农行");
                } else {
                    yhklb.setText("非农行");
                }
                //收款账号
                skzh.setText(updateData.getSKRZH());
                //收款户名
                skrhm.setText(updateData.getSKRHM());
                //开户行号
                khhh.setText(updateData.getKHHH());
                // The account and name setText calls above have already run the name watcher, so
                // at this point tsfjState reflects whether the restored name matches the customer
                // name.
                khhmc.setText(updateData.getKHHM());
                //付款类型
                fklxValue = updateData.getFKLX();
                //户名是否与客户一致
                if ("1".equals(updateData.getSFYZ()) && tsfjState.getVisibility() == View.VISIBLE) {
                    // This runs when the saved SFYZ is "1" and the watcher has just shown the
                    // attachment section for a differing name. It turns the switch back on and
                    // hides the grid, so ZmPhoto will be saved empty unless the user turns the
                    // switch off again.
                    yhmsfyz = "1";
                    hmsfyz.setImageResource(R.mipmap.on);
                    tsfjLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // With no single matching row, updateData stays null and none of the listeners or the
            // adapter exist.
            ToastUtil.showLong("缓存数据异常请退出重新进入APP");
        }
    }

    /**
     * One ButterKnife handler serves every tappable view. AppUtil.isFastDoubleClick drops rapid
     * repeat taps before any branch runs.
     */
    @OnClick({R.id.syb, R.id.xyb, R.id.yhklb, R.id.sfz_img, R.id.yyzz_img, R.id.yyzz, R.id.sfzbm, R.id.sfzzm, R.id.hmsfyz, R.id.yhkzp, R.id.yhksb, R.id.hqfs})
    public void onClick(View view) {
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.syb:
                // Back closes the activity through ActivityControl, the same registry it joined in
                // onCreate.
                ActivityControl.getInstance().close(this);
                break;
            case R.id.xyb:
                // These checks run in the same order as the first ones in cacheDate, so a missing
                // field is reported before any network call is made. The photo and attachment
                // checks happen only after the server check succeeds.
                if (AppUtil.isStringEmpty(skxxlx)) {
                    ToastUtil.showShort("请选择获取方式");
                    return;
                } else if (AppUtil.isStringEmpty(yhklbBm)) {
                    ToastUtil.showShort("请选择银行卡类别");
                    return;
                } else if (AppUtil.isStringEmpty(skzh.getText().toString())) {
                    ToastUtil.showShort("请先输入收款账号");
                    return;
                } else if (AppUtil.isStringEmpty(skrhm.getText().toString())) {
                    ToastUtil.showShort("请先输入收款户名");
                    return;
                }
                checkAndGetInfo();
                break;
            case R.id.yhklb: {
                // The bank types are fixed: id 072001 labelled 农行 and id 072002 labelled 非农行.
                // Picking one sets both the label and yhklbBm, which cacheDate stores as YHKLB.
                // When the source type has locked the view, setClickable(false) keeps this dialog
                // from opening.
                final ArrayList<ContentEntity> lbList = new ArrayList<>();
                ContentEntity contentEntity = new ContentEntity();
                contentEntity.setId("072001");
                contentEntity.setContent("农行");

                ContentEntity contentEntity1 = new ContentEntity();
                contentEntity1.setId("072002");
                contentEntity1.setContent("非农行");

                lbList.add(contentEntity);
                lbList.add(contentEntity1);
                final SpinnerDialog spinnerDialog = new SpinnerDialog(this, lbList, "请选择类别", "单选");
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
            case R.id.sfz_img:
                // Switching the proof type, here to identity card and in the next case to licence,
                // clears all three proof photos. This way only photos of the chosen type can reach
                // cacheDate. The holder name is not cleared by the switch.
                isSFZ = "1";
                sfzImg.setImageResource(R.mipmap.ic_checked);
                yyzzImg.setImageResource(R.mipmap.ic_uncheck);
                sfzLayout.setVisibility(View.VISIBLE);
                yyzzLayout.setVisibility(View.GONE);
                //清除之前的营业执照照片 以及身份证照片
                sfzzmValue = "";
                sfzzm.setImageResource(R.mipmap.tp);
                sfzbmValue = "";
                sfzbm.setImageResource(R.mipmap.tp);
                yyzzValue = "";
                yyzz.setImageResource(R.mipmap.tp);
                break;
            case R.id.yyzz_img:
                isSFZ = "0";
                yyzzImg.setImageResource(R.mipmap.ic_checked);
                sfzImg.setImageResource(R.mipmap.ic_uncheck);
                sfzLayout.setVisibility(View.GONE);
                yyzzLayout.setVisibility(View.VISIBLE);
                //清除之前的营业执照照片 以及身份证照片
                sfzzmValue = "";
                sfzzm.setImageResource(R.mipmap.tp);
                sfzbmValue = "";
                sfzbm.setImageResource(R.mipmap.tp);
                yyzzValue = "";
                yyzz.setImageResource(R.mipmap.tp);
                break;
            case R.id.sfzzm:
                // An empty slot opens a camera or album sheet. A filled slot opens the full-screen
                // viewer instead, so replacing a photo needs a long-press delete first.
                if (sfzzmValue.equals("")) {
                    List<TieBean> items = new ArrayList<>();
                    items.add(new TieBean("相机"));
                    items.add(new TieBean("打开相册"));
                    DialogUIUtils.showSheet(ShouKuanInfoActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            if (position == 0) {
                                Intent intent = new Intent(ShouKuanInfoActivity.this, CameraView.class);
                                startActivityForResult(intent, REQUEST_SFZZMCODE_CAMERA);
                            } else {
                                // The picker runs in multi-select mode but with a total of 1, so
                                // it returns a single image in "select_result". The current path
                                // is preselected only if one is set.
                                PhotoPickerIntent intent = new PhotoPickerIntent(ShouKuanInfoActivity.this);
                                // 设置是否多选
                                intent.setSelectModel(SelectModel.MULTI);
                                // 是否显示拍摄图片
                                intent.setShowCarema(false);
                                //单选
                                intent.setMaxTotal(1);
                                // 已选中的照片地址
                                ArrayList<String> list = new ArrayList<>();
                                if (!AppUtil.isStringEmpty(sfzzmValue)) {
                                    list.add(sfzzmValue);
                                }
                                intent.setSelectedPaths(list);
                                startActivityForResult(intent, REQUEST_SFZZMALBUM_CODE);
                            }
                        }

                        @Override
                        public void onBottomBtnClick() {

                        }
                    }).show();
                } else {
                    Intent intent1 = new Intent(this, PhotoViewActivity.class);
                    intent1.putExtra("url", sfzzmValue);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.sfzbm:
                if (sfzbmValue.equals("")) {
                    List<TieBean> items = new ArrayList<>();
                    items.add(new TieBean("相机"));
                    items.add(new TieBean("打开相册"));
                    DialogUIUtils.showSheet(ShouKuanInfoActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            if (position == 0) {
                                Intent intent = new Intent(ShouKuanInfoActivity.this, CameraView.class);
                                startActivityForResult(intent, REQUEST_SFZBMCODE_CAMERA);
                            } else {
                                PhotoPickerIntent intent = new PhotoPickerIntent(ShouKuanInfoActivity.this);
                                // 设置是否多选
                                intent.setSelectModel(SelectModel.MULTI);
                                // 是否显示拍摄图片
                                intent.setShowCarema(false);
                                //单选
                                intent.setMaxTotal(1);
                                // 已选中的照片地址
                                ArrayList<String> list = new ArrayList<>();
                                if (!AppUtil.isStringEmpty(sfzbmValue)) {
                                    list.add(sfzbmValue);
                                }
                                intent.setSelectedPaths(list);
                                startActivityForResult(intent, REQUEST_SFZBMALBUM_CODE);
                            }
                        }

                        @Override
                        public void onBottomBtnClick() {

                        }
                    }).show();
                } else {
                    Intent intent1 = new Intent(this, PhotoViewActivity.class);
                    intent1.putExtra("url", sfzbmValue);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.yyzz:
                if (yyzzValue.equals("")) {
                    List<TieBean> items = new ArrayList<>();
                    items.add(new TieBean("相机"));
                    items.add(new TieBean("打开相册"));
                    DialogUIUtils.showSheet(ShouKuanInfoActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            if (position == 0) {
                                Intent intent = new Intent(ShouKuanInfoActivity.this, CameraView.class);
                                startActivityForResult(intent, REQUEST_YYZZCODE_CAMERA);
                            } else {
                                PhotoPickerIntent intent = new PhotoPickerIntent(ShouKuanInfoActivity.this);
                                // 设置是否多选
                                intent.setSelectModel(SelectModel.MULTI);
                                // 是否显示拍摄图片
                                intent.setShowCarema(false);
                                //单选
                                intent.setMaxTotal(1);
                                // 已选中的照片地址
                                ArrayList<String> list = new ArrayList<>();
                                if (!AppUtil.isStringEmpty(yyzzValue)) {
                                    list.add(yyzzValue);
                                }
                                intent.setSelectedPaths(list);
                                startActivityForResult(intent, REQUEST_YYZZALBUM_CODE);
                            }
                        }

                        @Override
                        public void onBottomBtnClick() {

                        }
                    }).show();
                } else {
                    Intent intent1 = new Intent(this, PhotoViewActivity.class);
                    intent1.putExtra("url", yyzzValue);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.hmsfyz:
                // The name-match switch can be flipped only while the list holds nothing but
                // "add". Turning it off shows the attachment grid, which makes attachments
                // mandatory in cacheDate. Turning it on hides the grid, so ZmPhoto is saved empty.
                if (tsfjList.size() > 1) {
                    ToastUtil.showShort("请先删除相关附件照片");
                } else {
                    if ("1".equals(yhmsfyz)) {
                        hmsfyz.setImageResource(R.mipmap.off);
                        yhmsfyz = "0";
                        tsfjLayout.setVisibility(View.VISIBLE);
                    } else {
                        hmsfyz.setImageResource(R.mipmap.on);
                        yhmsfyz = "1";
                        tsfjLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.yhkzp:
                if (yhkzpValue.equals("")) {
                    // yhksbTip = 1 marks this as a plain card photo, and onActivityResult then
                    // stores it without bank-card OCR. The recognise button sets 0 instead, so the
                    // same request codes also fill skzh from the card.
                    yhksbTip = 1;
                    List<TieBean> items = new ArrayList<>();
                    items.add(new TieBean("相机"));
                    items.add(new TieBean("打开相册"));
                    DialogUIUtils.showSheet(ShouKuanInfoActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            if (position == 0) {
                                Intent intent = new Intent(ShouKuanInfoActivity.this, CameraView.class);
                                startActivityForResult(intent, REQUEST_YHKCODE_CAMERA);
                            } else {
                                PhotoPickerIntent intent = new PhotoPickerIntent(ShouKuanInfoActivity.this);
                                // 设置是否多选
                                intent.setSelectModel(SelectModel.MULTI);
                                // 是否显示拍摄图片
                                intent.setShowCarema(false);
                                //单选
                                intent.setMaxTotal(1);
                                // 已选中的照片地址
                                ArrayList<String> list = new ArrayList<>();
                                if (!AppUtil.isStringEmpty(yhkzpValue)) {
                                    list.add(yhkzpValue);
                                }
                                intent.setSelectedPaths(list);
                                startActivityForResult(intent, REQUEST_YHKALBUM_CODE);
                            }
                        }

                        @Override
                        public void onBottomBtnClick() {

                        }
                    }).show();
                } else {
                    Intent intent1 = new Intent(this, PhotoViewActivity.class);
                    intent1.putExtra("url", yhkzpValue);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.yhksb:
                // Unlike the photo tap, this button opens the sheet even when a card photo already
                // exists, and the new image replaces yhkzpValue.
                yhksbTip = 0;
                List<TieBean> items = new ArrayList<>();
                items.add(new TieBean("相机"));
                items.add(new TieBean("打开相册"));
                DialogUIUtils.showSheet(ShouKuanInfoActivity.this, items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        if (position == 0) {
                            Intent intent = new Intent(ShouKuanInfoActivity.this, CameraView.class);
                            startActivityForResult(intent, REQUEST_YHKCODE_CAMERA);
                        } else {
                            PhotoPickerIntent intent = new PhotoPickerIntent(ShouKuanInfoActivity.this);
                            // 设置是否多选
                            intent.setSelectModel(SelectModel.MULTI);
                            // 是否显示拍摄图片
                            intent.setShowCarema(false);
                            //单选
                            intent.setMaxTotal(1);
                            // 已选中的照片地址
                            ArrayList<String> list = new ArrayList<>();
                            if (!AppUtil.isStringEmpty(yhkzpValue)) {
                                list.add(yhkzpValue);
                            }
                            intent.setSelectedPaths(list);
                            startActivityForResult(intent, REQUEST_YHKALBUM_CODE);
                        }
                    }

                    @Override
                    public void onBottomBtnClick() {

                    }
                }).show();
                break;
            case R.id.hqfs:
                // The source type may change only while all four photo slots are empty and the
                // attachment list holds only "add". A change wipes the account fields, and
                // existing photos would no longer match the new type.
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
                final SpinnerDialog spinner = new SpinnerDialog(this, listValue, "请选择获取方式", "单选");
                spinner.bindOnSpinerListener(new OnSpinerItemClick() {
                    // Any choice first resets the form. It hides the card-photo and payee
                    // sections, forces the identity-card option, clears FKLX, bank type, account,
                    // name and bank code and name, and hides the bank-code button; clearing the
                    // name also runs the watcher. Then 117001 and 117002 fetch account data
                    // through getSKFInfo, while 117003 unlocks manual entry and shows the photo
                    // sections.
                    @Override
                    public void onClick(String item, int position) {
                        yhkzpLayout.setVisibility(View.GONE);
                        skrfsLayout.setVisibility(View.GONE);
                        isSFZ = "1";
                        sfzImg.setImageResource(R.mipmap.ic_checked);
                        yyzzImg.setImageResource(R.mipmap.ic_uncheck);
                        sfzLayout.setVisibility(View.GONE);
                        yyzzLayout.setVisibility(View.GONE);
                        //清空之前的数据
                        fklxValue = "";
                        yhklbBm = "";
                        yhklb.setText("");
                        skzh.setText("");
                        skzh.clearFocus();
                        skrhm.setText("");
                        skrhm.clearFocus();
                        khhh.setText("");
                        khhmc.setText("");
                        hqkhhh.setVisibility(View.GONE);
                        ContentEntity contentEntity5 = listValue.get(position);
                        hqfs.setText(contentEntity5.getContent());
                        skxxlx = contentEntity5.getId();
                        if (contentEntity5.getId().equals("117001")) {
                            getSKFInfo();
                        } else if (contentEntity5.getId().equals("117002")) {
                            getSKFInfo();
                        } else {
                            yhksb.setVisibility(View.VISIBLE);
                            yhklb.setClickable(true);
                            skzh.setEnabled(true);
                            skrhm.setEnabled(false);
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
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_YYZZCODE_CAMERA) {
            // CameraView results count only when resultCode is 77777. Any other code, including
            // RESULT_OK or a cancel, leaves the slot unchanged.
            if (resultCode == 77777) {
                String filePath = data.getStringExtra("resultPath");
                Log.d("filePath", "onActivityResult: " + filePath);
                String oldName = new File(filePath).getAbsolutePath();
                Log.d("PhotoInfo", "onActivityResult  oldName: " + oldName);

                // The file name is the text after the last "/", and the prefix is put in front of
                // it. Example: /sdcard/a/IMG1.jpg becomes /sdcard/a/8+IMG1.jpg.
                String[] s = filePath.split("/");
                String fileName = s[s.length - 1];
                Log.d("PhotoInfo", "onActivityResult  oldName: " + fileName);
                String newFileName = "8+" + fileName;
                Log.d("PhotoInfo", "onActivityResult  newName: " + newFileName);
                String newName = oldName.replace(fileName, newFileName);

                // The rename has to come first, because compressImage2 then reads and writes the
                // renamed path, and that path is what gets stored.
                renameFile(oldName, newName);
                WaterMaskUtil.compressImage2(newName, newName, 80, ShouKuanInfoActivity.this);
                yyzzValue = newName;
                // The licence OCR writes the holder name into skrhm, and that in turn runs the
                // name watcher.
                recBusinessLicense(newName);
                GlideImageLoader glideImageLoader = new GlideImageLoader();
                glideImageLoader.displayImage(ShouKuanInfoActivity.this, yyzzValue, yyzz);
            }
        } else if (requestCode == REQUEST_YYZZALBUM_CODE) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> mResults = data.getStringArrayListExtra("select_result");
                Log.d("filePath", "onActivityResult: " + mResults.get(0));

                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");//设置日期格式
                long currentTime = System.currentTimeMillis();
                df.format(new Date());// new Date()为获取当前系统时间
                String name = "8+" + currentTime + ".jpg";
                String newName = Environment.getExternalStorageDirectory() + "/jinluo/" + name;
                // For album picks, yyzzValue takes the path that compressImage2 returns rather
                // than newName.
                yyzzValue = WaterMaskUtil.compressImage2(mResults.get(0), newName, 80, ShouKuanInfoActivity.this);
                recBusinessLicense(yyzzValue);

                GlideImageLoader glideImageLoader = new GlideImageLoader();
                glideImageLoader.displayImage(ShouKuanInfoActivity.this, yyzzValue, yyzz);
            }
        } else if (requestCode == REQUEST_SFZZMCODE_CAMERA) {
            if (resultCode == 77777) {
                String filePath = data.getStringExtra("resultPath");
                Log.d("filePath", "onActivityResult: " + filePath);
                String oldName = new File(filePath).getAbsolutePath();
                Log.d("PhotoInfo", "onActivityResult  oldName: " + oldName);

                String[] s = filePath.split("/");
                String fileName = s[s.length - 1];
                Log.d("PhotoInfo", "onActivityResult  oldName: " + fileName);
                String newFileName = "6+" + fileName;
                Log.d("PhotoInfo", "onActivityResult  newName: " + newFileName);
                String newName = oldName.replace(fileName, newFileName);

                renameFile(oldName, newName);
                WaterMaskUtil.compressImage2(newName, newName, 80, ShouKuanInfoActivity.this);

                sfzzmValue = newName;
                // Only the front side goes to identity OCR; its recognised name becomes the holder
                // name.
                recIDCard(newName);
                GlideImageLoader glideImageLoader = new GlideImageLoader();
                glideImageLoader.displayImage(ShouKuanInfoActivity.this, sfzzmValue, sfzzm);
            }
        } else if (requestCode == REQUEST_SFZZMALBUM_CODE) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> mResults = data.getStringArrayListExtra("select_result");
                Log.d("filePath", "onActivityResult: " + mResults.get(0));

                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");//设置日期格式
                long currentTime = System.currentTimeMillis();
                df.format(new Date());// new Date()为获取当前系统时间
                String name = "6+" + currentTime + ".jpg";
                String newName = Environment.getExternalStorageDirectory() + "/jinluo/" + name;
                sfzzmValue = WaterMaskUtil.compressImage2(mResults.get(0), newName, 80, ShouKuanInfoActivity.this);
                recIDCard(sfzzmValue);

                GlideImageLoader glideImageLoader = new GlideImageLoader();
                glideImageLoader.displayImage(ShouKuanInfoActivity.this, sfzzmValue, sfzzm);
            }
        } else if (requestCode == REQUEST_SFZBMCODE_CAMERA) {
            if (resultCode == 77777) {
                String filePath = data.getStringExtra("resultPath");
                Log.d("filePath", "onActivityResult: " + filePath);
                String oldName = new File(filePath).getAbsolutePath();
                Log.d("PhotoInfo", "onActivityResult  oldName: " + oldName);

                String[] s = filePath.split("/");
                String fileName = s[s.length - 1];
                Log.d("PhotoInfo", "onActivityResult  oldName: " + fileName);
                String newFileName = "7+" + fileName;
                Log.d("PhotoInfo", "onActivityResult  newName: " + newFileName);
                String newName = oldName.replace(fileName, newFileName);

                renameFile(oldName, newName);
                WaterMaskUtil.compressImage2(newName, newName, 80, ShouKuanInfoActivity.this);

                // The back side is stored and shown without any recognition step.
                sfzbmValue = newName;
                GlideImageLoader glideImageLoader = new GlideImageLoader();
                glideImageLoader.displayImage(ShouKuanInfoActivity.this, sfzbmValue, sfzbm);
            }
        } else if (requestCode == REQUEST_SFZBMALBUM_CODE) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> mResults = data.getStringArrayListExtra("select_result");
                Log.d("filePath", "onActivityResult: " + mResults.get(0));

                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");//设置日期格式
                long currentTime = System.currentTimeMillis();
                df.format(new Date());// new Date()为获取当前系统时间
                String name = "7+" + currentTime + ".jpg";
                String newName = Environment.getExternalStorageDirectory() + "/jinluo/" + name;
                sfzbmValue = WaterMaskUtil.compressImage2(mResults.get(0), newName, 80, ShouKuanInfoActivity.this);
                GlideImageLoader glideImageLoader = new GlideImageLoader();
                glideImageLoader.displayImage(ShouKuanInfoActivity.this, sfzbmValue, sfzbm);
            }
        } else if (requestCode == REQUEST_YHKCODE_CAMERA) {
            if (resultCode == 77777) {
                String filePath = data.getStringExtra("resultPath");
                Log.d("filePath", "onActivityResult: " + filePath);
                String oldName = new File(filePath).getAbsolutePath();
                Log.d("PhotoInfo", "onActivityResult  oldName: " + oldName);
                String[] s = filePath.split("/");
                String fileName = s[s.length - 1];
                Log.d("PhotoInfo", "onActivityResult  oldName: " + fileName);
                String newFileName = "5+" + fileName;
                Log.d("PhotoInfo", "onActivityResult  newName: " + newFileName);
                String newName = oldName.replace(fileName, newFileName);

                renameFile(oldName, newName);
                WaterMaskUtil.compressImage2(newName, newName, 80, ShouKuanInfoActivity.this);

                yhkzpValue = newName;
                // yhksbTip decides whether bank-card OCR runs: 0 (recognise button) fills skzh
                // from the card, and 1 (photo slot) only keeps the image.
                if (yhksbTip == 0) {
                    recBankCard(newName);
                }
                GlideImageLoader glideImageLoader = new GlideImageLoader();
                glideImageLoader.displayImage(ShouKuanInfoActivity.this, yhkzpValue, yhkzp);
            }
        } else if (requestCode == REQUEST_YHKALBUM_CODE) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> mResults = data.getStringArrayListExtra("select_result");
                Log.d("filePath", "onActivityResult: " + mResults.get(0));

                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");//设置日期格式
                long currentTime = System.currentTimeMillis();
                df.format(new Date());// new Date()为获取当前系统时间
                String name = "5+" + currentTime + ".jpg";
                String newName = Environment.getExternalStorageDirectory() + "/jinluo/" + name;
                WaterMaskUtil.compressImage2(mResults.get(0), newName, 80, ShouKuanInfoActivity.this);
                // Here the stored path is newName itself; the return value of compressImage2 is
                // not used.
                yhkzpValue = newName;
                if (yhksbTip == 0) {
                    recBankCard(newName);
                }
                GlideImageLoader glideImageLoader = new GlideImageLoader();
                glideImageLoader.displayImage(ShouKuanInfoActivity.this, yhkzpValue, yhkzp);
            }
        } else if (requestCode == REQUEST_ZMCODE_CAMERA) {
            if (resultCode == 77777) {
                String filePath = data.getStringExtra("resultPath");
                Log.d("filePath", "onActivityResult: " + filePath);
                String oldName = new File(filePath).getAbsolutePath();
                Log.d("PhotoInfo", "onActivityResult  oldName: " + oldName);
                String[] s = filePath.split("/");
                String fileName = s[s.length - 1];
                Log.d("PhotoInfo", "onActivityResult  oldName: " + fileName);
                String newFileName = "9+" + fileName;
                Log.d("PhotoInfo", "onActivityResult  newName: " + newFileName);
                String newName = oldName.replace(fileName, newFileName);

                renameFile(oldName, newName);
                WaterMaskUtil.compressImage2(newName, newName, 80, ShouKuanInfoActivity.this);
                // A camera attachment is prepended, so "add" stays last. The five-photo cap is
                // enforced before the sheet opens, not here.
                tsfjList.add(0, newName);
                tsfjAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == REQUEST_ZMALBUM_CODE) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> mResults = data.getStringArrayListExtra("select_result");
                Log.d("filePath", "onActivityResult: " + mResults.size());
                // The picker returns the full selection, including the preselected attachments, so
                // the list is rebuilt from scratch. Paths whose file name already contains "9+"
                // came from this screen and are kept as they are; every other path is compressed
                // into a new 9+ file. Example: [x/9+1.jpg, y/raw.jpg] becomes [new 9+ file,
                // x/9+1.jpg, "add"].
                tsfjList.clear();
                tsfjList.add(0, "add");
                for (int i = 0; i < mResults.size(); i++) {
                    String[] s = mResults.get(i).split("/");
                    if (s[s.length - 1].contains("9+")) {
                        tsfjList.add(0, mResults.get(i));
                    } else {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");//设置日期格式
                        long currentTime = System.currentTimeMillis();
                        df.format(new Date());// new Date()为获取当前系统时间
                        String name = "9+" + currentTime + ".jpg";
                        String newName = Environment.getExternalStorageDirectory() + "/jinluo/" + name;
                        String imgPath = WaterMaskUtil.compressImage2(mResults.get(i), newName, 80, ShouKuanInfoActivity.this);
                        tsfjList.add(0, imgPath);
                    }
                }
                tsfjAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Does nothing when either name is empty. The boolean returned by renameTo is not used, so
     * callers carry on with newName whether or not the move happened.
     */
    private void renameFile(String oldName, String newName) {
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
     * 获取收款方信息
     */
    public void getSKFInfo() {
        // Asks the server for stored account data for the chosen source type, using the request's
        // CSLSH, LSH, BMBM and KHBM. When "ok" equals "true", the first data row fills bank type
        // and account and locks them. For 117001 it also fills the name, FKLX and the bank code
        // and name. Other types show the payee-proof and bank-code sections instead, leaving the
        // name empty for OCR.
        NetDao.getSkfInfo(updateData.getCSLSH(), updateData.getLSH(), updateData.getBMBM(), updateData.getKHBM(), skxxlx, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String json = response.body();
                Log.d("getDataList", "response: " + json);
                SkfInfoEntity skfInfoEntity = GsonUtil.gsonToBean(json, new TypeToken<SkfInfoEntity>() {
                }.getType());
                if (skfInfoEntity.getOk().equals("true")) {
                    SkfInfoEntity.DataBean dataBean = skfInfoEntity.getData().get(0);
                    if (skxxlx.equals("117001")) {
                        yhksb.setVisibility(View.GONE);
                        //银行类型
                        if (dataBean.getYHKLB().equals("072001")) {
                            yhklb.setText("农行");
                            yhklbBm = dataBean.getYHKLB();
                        } else {
                            yhklb.setText("非农行");
                            yhklbBm = dataBean.getYHKLB();
                        }
                        fklxValue = dataBean.getFKLX();
                        yhklb.setClickable(false);
                        skzh.setText(dataBean.getSKZH());
                        skzh.setEnabled(false);
                        skrhm.setEnabled(false);
                        skrhm.setText(dataBean.getSKHM());
                        khhh.setText(dataBean.getKHHH());
                        khhmc.setText(dataBean.getKHHM());
                    } else {
                        yhksb.setVisibility(View.GONE);
                        //银行类型
                        if (dataBean.getYHKLB().equals("072001")) {
                            yhklb.setText("农行");
                            yhklbBm = dataBean.getYHKLB();
                        } else {
                            yhklb.setText("非农行");
                            yhklbBm = dataBean.getYHKLB();
                        }
                        yhklb.setClickable(false);
                        skzh.setText(dataBean.getSKZH());
                        skzh.setEnabled(false);
                        skrhm.setEnabled(false);

                        skrfsLayout.setVisibility(View.VISIBLE);
                        sfzLayout.setVisibility(View.VISIBLE);
                        hqkhhh.setVisibility(View.VISIBLE);
                    }
                } else {
                    // When "ok" is not "true", the server message is shown and the inputs stay
                    // locked, so the user must pick another source type. A transport failure in
                    // fail() changes nothing on screen.
                    ToastUtil.showShort(skfInfoEntity.getMessage());
                    yhklb.setClickable(false);
                    skzh.setEnabled(false);
                    skrhm.setEnabled(false);
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 校验并获取收款方信息
     */
    public void checkAndGetInfo() {
        // Shows a progress dialog and sends the name, account, BMBM, KHBM, source type, KHXZ and
        // bank type for validation. On success it takes FKLX and the bank code and name from the
        // first data row and then calls cacheDate. Otherwise the server message is shown. The
        // progress dialog is stopped on every response and on transport failure, and cacheDate
        // runs only after a positive check.
        DialogUtils.showUploadProgress(ShouKuanInfoActivity.this);
        NetDao.getCheckSkfInfo(skrhm.getText().toString(), skzh.getText().toString(), updateData.getBMBM(), updateData.getKHBM(),
                skxxlx, updateData.getKHXZ(), yhklbBm, new ICallBack() {
                    @Override
                    public void response(Call<String> call, Response<String> response) {
                        String json = response.body();
                        Log.d("getDataList", "response: " + json);
                        SkfInfoEntity skfInfoEntity = GsonUtil.gsonToBean(json, new TypeToken<SkfInfoEntity>() {
                        }.getType());
                        if (skfInfoEntity.getOk().equals("true")) {
                            SkfInfoEntity.DataBean dataBean = skfInfoEntity.getData().get(0);
                            fklxValue = dataBean.getFKLX();
                            khhh.setText(dataBean.getKHHH());
                            khhmc.setText(dataBean.getKHHM());
                            cacheDate();
                        } else {
                            ToastUtil.showLong(skfInfoEntity.getMessage());
                        }
                        DialogUtils.stopProgress(ShouKuanInfoActivity.this);
                    }

                    @Override
                    public void fail(Call<String> call, Throwable t) {
                        DialogUtils.stopProgress(ShouKuanInfoActivity.this);
                    }
                });
    }


    //缓存数据
    public void cacheDate() {
        // Copies the form into updateData step by step and stops with a toast at the first missing
        // item. Setters already applied before such a return stay on the in-memory row, but
        // nothing is persisted, because save is called only at the very end.
        updateData.setISSFZ(isSFZ);
        //付款类型
        updateData.setFKLX(fklxValue);
        if (AppUtil.isStringEmpty(skxxlx)) {
            ToastUtil.showShort("请选择获取方式");
            return;
        } else {
            updateData.setSKXXLX(skxxlx);
        }
        if (AppUtil.isStringEmpty(yhklbBm)) {
            ToastUtil.showShort("请选择银行卡类别");
            return;
        } else {
            updateData.setYHKLB(yhklbBm);
        }
        if (AppUtil.isStringEmpty(skzh.getText().toString())) {
            ToastUtil.showShort("请输入收款账号");
            return;
        } else {
            updateData.setSKRZH(skzh.getText().toString());
        }
        if (AppUtil.isStringEmpty(skrhm.getText().toString())) {
            ToastUtil.showShort("请输入收款户名");
            return;
        } else {
            updateData.setSKRHM(skrhm.getText().toString());
        }
        // FKLX is set only by getSKFInfo or checkAndGetInfo, so an empty value here means the
        // server check has not filled it.
        if (AppUtil.isStringEmpty(fklxValue)) {
            ToastUtil.showShort("请点击开户行号右侧图标检测信息");
            return;
        }
        // Bank code and name are required only when the bank-code button is visible and FKLX
        // equals "0". Otherwise empty values are saved as they are.
        if (hqkhhh.getVisibility() == View.VISIBLE && fklxValue.equals("0") && AppUtil.isStringEmpty(khhh.getText().toString())) {
            ToastUtil.showShort("请获取开户行号");
            return;
        }
        updateData.setKHHH(khhh.getText().toString());
        if (hqkhhh.getVisibility() == View.VISIBLE && fklxValue.equals("0") && AppUtil.isStringEmpty(khhmc.getText().toString())) {
            ToastUtil.showShort("开户行名称不能为空");
            return;
        }
        updateData.setKHHM(khhmc.getText().toString());
        // Proof photos depend on the source type. 117002 needs both identity sides or the licence,
        // depending on isSFZ. 117003 also needs the bank-card photo. 117001 needs none.
        if (skxxlx.equals("117002")) {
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
        } else if (skxxlx.equals("117003")) {
            if (AppUtil.isStringEmpty(yhkzpValue)) {
                ToastUtil.showShort("请上传银行卡照片");
                return;
            }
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
        //银行卡持有人身份户名一致
        updateData.setSFYZ(yhmsfyz);
        //身份证正面
        updateData.setSfzzmPhoto(sfzzmValue);
        //身份证背面
        updateData.setSfzfmPhoto(sfzbmValue);
        //营业执照照片
        updateData.setYyzzPhoto(yyzzValue);
        //银行卡照片
        updateData.setYhkPhoto(yhkzpValue);
        //户名不一致时保存证明附件，一致的话存空
        if (tsfjLayout.getVisibility() == View.VISIBLE) {
            // While the attachment grid is visible, at least one real attachment is required. The
            // join takes index 0 and then indices 1 to size - 2, leaving out the trailing "add".
            // Example: [a, b, "add"] gives "a;b", which initUI would reload as [b, a, "add"].
            if (tsfjList.size() == 1) {
                ToastUtil.showShort("收款户名与撤户客户名称不符，请上传证明材料");
                return;
            } else {
                String zmPhoto = tsfjList.get(0);
                for (int i = 1; i < tsfjList.size() - 1; i++) {
                    zmPhoto += ";" + tsfjList.get(i);
                }
                updateData.setZmPhoto(zmPhoto);
            }
        } else {
            updateData.setZmPhoto("");
        }
        //保存到本地缓存
        AppContext.getInstance().getDaoSession().getTuiKuanShenQingCacheDao().save(updateData);
        // 跳转到下一层
        Intent intent = new Intent(ShouKuanInfoActivity.this, TuiKuanShenQingShowActivity.class);
        // Passes only LSH and TKID, the same keys initUI uses for its lookup. This activity is not
        // finished, so going back returns to it.
        intent.putExtra("lsh", updateData.getLSH());
        intent.putExtra("tkid", updateData.getTKID());
        startActivity(intent);
    }

    /**
     * 身份证  识别
     */
    private void recIDCard(String path) {
        // Sends the front-side image to Baidu OCR with direction detection and quality 80, behind
        // the shared progress dialog. A recognised name is written to skrhm, which triggers the
        // name watcher. A result without a name shows a retry toast, and an error shows the OCR
        // message. The dialog is stopped in every case, including a null result.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(path));
        // 设置身份证正反面
        param.setIdCardSide("front");
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长。
        param.setImageQuality(80);
        DialogUtils.showUploadProgress(ShouKuanInfoActivity.this);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    // 名字
                    if (result.getName() != null) {
                        // This setText also runs the name watcher, which shows or hides the
                        // attachment section depending on whether the name matches the customer.
                        skrhm.setText(result.getName().toString());
                    } else {
                        ToastUtil.showLong("身份证识别异常,请重新上传");
                    }
                }
                DialogUtils.stopProgress(ShouKuanInfoActivity.this);
            }

            @Override
            public void onError(OCRError error) {
                DialogUtils.stopProgress(ShouKuanInfoActivity.this);
                ToastUtil.showLong("身份证识别异常：" + error.getMessage());
            }
        });
    }

    /**
     * 银行卡  识别
     */
    public void recBankCard(String path) {
        // 银行卡识别
        BankCardParams param = new BankCardParams();
        // Spaces in the recognised number are removed before it fills skzh. Example: "1234 5678"
        // becomes "12345678".
        param.setImageFile(new File(path));
        DialogUtils.showUploadProgress(ShouKuanInfoActivity.this);
        OCR.getInstance(this).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                if (result != null) {
                    String bankNum = result.getBankCardNumber();
                    bankNum = bankNum.replace(" ", "");
                    skzh.setText(bankNum);
                }
                DialogUtils.stopProgress(ShouKuanInfoActivity.this);
            }

            @Override
            public void onError(OCRError error) {
                DialogUtils.stopProgress(ShouKuanInfoActivity.this);
                ToastUtil.showLong("银行卡识别异常：" + error.getMessage());
            }
        });
    }

    /**
     * 营业执照  识别
     */
    public void recBusinessLicense(String path) {
        // The response arrives as raw JSON and is parsed into YYzzORCEntity. The words of
        // getWords_result().getDwmc() become the holder name, and the progress dialog is stopped
        // afterwards.
        OcrRequestParams params = new OcrRequestParams();
        params.setImageFile(new File(path));
        DialogUtils.showUploadProgress(ShouKuanInfoActivity.this);
        OCR.getInstance(this).recognizeBusinessLicense(params, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                String json = result.getJsonRes();
                Log.d("recBusinessLicense", "response: " + json);
                YYzzORCEntity yYzzORCEntity = GsonUtil.gsonToBean(json, new TypeToken<YYzzORCEntity>() {
                }.getType());
                skrhm.setText(yYzzORCEntity.getWords_result().getDwmc().getWords());
                DialogUtils.stopProgress(ShouKuanInfoActivity.this);
            }

            @Override
            public void onError(OCRError error) {
                DialogUtils.stopProgress(ShouKuanInfoActivity.this);
                ToastUtil.showLong("营业执照识别异常：" + error.getMessage());
            }
        });
    }

    /**
     * check 并获取存储  相机    权限
     */
    public void getAppPermission() {
        // Requests the storage and camera groups at runtime. Granting leads to initUI, and denying
        // leads to a dialog that offers the system settings. The screen content is set up only
        // along this path.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        initUI();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        showSettingDialog(ShouKuanInfoActivity.this, permissions);
                    }
                })
                .start();
    }

    public void showSettingDialog(Context context, final List<String> permissions) {
        // The message lists the denied permissions one per line inside
        // message_permission_always_failed. The dialog cannot be cancelled: 设置 opens the settings
        // page and 取消 finishes the activity.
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
                        finish();
                    }
                })
                .show();
    }

    private void setPermission() {
        // Opens the app's permission settings and calls getAppPermission again on return. The
        // request, deny and settings loop repeats until the permissions are granted or the user
        // chooses 取消.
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

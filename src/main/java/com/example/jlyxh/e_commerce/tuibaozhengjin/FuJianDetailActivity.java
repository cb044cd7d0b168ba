/*
 * Collects attachment photos for one locally cached refund application and saves them back before
 * opening ShouKuanInfoActivity. onCreate only asks for storage and camera permission, and initUI
 * runs in the grant callback: it loads the single TuiKuanShenQingCache row matched by the lsh and
 * tkid extras and rebuilds both sections from it. Four String fields hold the current photo paths,
 * and getPhoto, setPhoto and getPhotoView map each request code to its field and ImageView.
 * Nothing is written until cacheDate validates and saves, so leaving through syb or the back icon
 * drops any unsaved changes.
 */
package com.example.jlyxh.e_commerce.tuibaozhengjin;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.base.AppContext;
import com.example.jlyxh.e_commerce.entity.TuiKuanShenQingCache;
import com.example.jlyxh.e_commerce.public_activity.cameraView.CameraView;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.util.ActivityControl;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.GlideImageLoader;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.example.jlyxh.e_commerce.util.WaterMaskUtil;
import com.kyleduo.switchbutton.SwitchButton;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Setting;

import greendao.TuiKuanShenQingCacheDao;

import java.io.File;
import java.util.List;

/**
 * 退款申请 第二步：附件
 * 补充附件（申请类型 116002 一次性利差 / 116003 其他，及其照片）与退保附件（保证金押金收据、银行回执单，
 * 收据丢失时提交丢失证明），存入本地缓存 TuiKuanShenQingCache 后进入收款信息 ShouKuanInfoActivity。
 * 照片文件名前缀即附件类型：2+ 纸质撤店流程表，3+ OA审批，4+ 保证金押金收据，13+ 银行回执单。
 */
public class FuJianDetailActivity extends AppCompatActivity {

    //纸质撤店流程表 照相
    private static final int REQUEST_ZZCDLCB_CAMERA = 2;
    //OA审批 照相
    private static final int REQUEST_OASPZP_CAMERA = 3;
    //保证金押金收据 照相
    private static final int REQUEST_BZJYJSJ_CAMERA = 4;
    //银行回执单 照相
    private static final int REQUEST_YHHZD_CAMERA = 13;
    //丢失证明
    private static final int REQUEST_DSZM_CODE = 212;

    /**
     * ButterKnife fills these views during the bind call in onCreate, and each one is null before
     * that call.
     */
    @BindView(R.id.syb)
    TextView syb;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.xyb)
    TextView xyb;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bcfj_state)
    LinearLayout bcfjState;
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
    @BindView(R.id.ychlc_img)
    ImageView ychlcImg;
    @BindView(R.id.ychlc_layout)
    LinearLayout ychlcLayout;
    @BindView(R.id.qw_img)
    ImageView qwImg;
    @BindView(R.id.qw_layout)
    LinearLayout qwLayout;

    /**
     * 本地缓存的退款申请，initUI 中读取，xyb 时保存
     */
    private TuiKuanShenQingCache updateData;
    //退款申请类型 116002 一次性利差 116003 其他（有退款记录时为 116001，不显示补充附件）
    private String tksqlx = "";
    //纸质撤店流程表照片
    private String zzcdlcbValue = "";
    //OA审批照片
    private String oaspzpValue = "";
    //保证金押金收据照片
    private String bzjyjsjValue = "";
    //银行回执单照片
    private String yhhzdValue = "";
    //丢失证明申请ID
    private String dszmsqid = "";

    /**
     * Order matters here: bind must come before the toolbar calls, because they use bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fu_jian_detail);
        ButterKnife.bind(this);
        // This add pairs with the close calls made by the back icon and by syb.
        ActivityControl.getInstance().add(this);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityControl.getInstance().close(FuJianDetailActivity.this);
            }
        });
        // initUI is not called directly; until storage and camera are granted, updateData stays
        // null and every handler that needs it returns early.
        getAppPermission();
    }

    /**
     * 从本地缓存恢复附件页；只在取得存储与相机权限后运行
     */
    public void initUI() {
        // sfytkjl is compared with "1" below, and lsh and tkid must together match exactly one
        // cache row.
        String lsh = getIntent().getStringExtra("lsh");
        String tkid = getIntent().getStringExtra("tkid");
        String sfytkjl = getIntent().getStringExtra("sfytkjl");
        List<TuiKuanShenQingCache> tuiKuanShenQingCache = AppContext.getInstance().getDaoSession()
                .getTuiKuanShenQingCacheDao()
                .queryBuilder().where(TuiKuanShenQingCacheDao.Properties.LSH.eq(lsh), TuiKuanShenQingCacheDao.Properties.TKID.eq(tkid)).list();
        // Zero rows or duplicate rows stop here with updateData still null, so later taps do
        // nothing and xyb repeats this toast.
        if (tuiKuanShenQingCache == null || tuiKuanShenQingCache.size() != 1) {
            ToastUtil.showLong("缓存数据异常请退出重新进入APP");
            return;
        }
        updateData = tuiKuanShenQingCache.get(0);

        //补充附件：有退款记录（116001）时不需要
        if ("1".equals(sfytkjl) || "116001".equals(updateData.getTKSQLX())) {
            // cacheDate skips the checks for a hidden section, and it then saves the bcfj paths as
            // empty strings because they were never loaded here.
            bcfjState.setVisibility(View.GONE);
            bcfjLayout.setVisibility(View.GONE);
        } else {
            bcfjState.setVisibility(View.VISIBLE);
            bcfjLayout.setVisibility(View.VISIBLE);
            // Both stored paths load first, but selectTksqlx then clears the other type's path;
            // for example, a row with TKSQLX 116002 and an OA path keeps only the zzcdlcb photo.
            zzcdlcbValue = emptyIfNull(updateData.getZzcdlcbPhoto());
            oaspzpValue = emptyIfNull(updateData.getOaspzpPhoto());
            if ("116002".equals(updateData.getTKSQLX())) {
                selectTksqlx("116002");
            } else if ("116003".equals(updateData.getTKSQLX())) {
                selectTksqlx("116003");
            } else {
                // When no type is stored, both options are unchecked, both photo rows are hidden
                // and tksqlx stays empty, so cacheDate will ask the user to choose.
                ychlcImg.setImageResource(R.mipmap.ic_uncheck);
                qwImg.setImageResource(R.mipmap.ic_uncheck);
                zzcdlcLayout.setVisibility(View.GONE);
                oaspzpLayout.setVisibility(View.GONE);
            }
            // Empty paths are skipped, which leaves the layout's default image in place.
            showPhoto(zzcdlcbValue, zzcdlcb);
            showPhoto(oaspzpValue, oaspzp);
        }

        //退保附件：城市流水号以 2010 开头时需要
        String cslsh = updateData.getCSLSH();
        // Only a CSLSH starting with 2010 enables this section; a null or any other value hides
        // it, and cacheDate then clears its three values.
        if (cslsh != null && cslsh.startsWith("2010")) {
            tsfjState.setVisibility(View.VISIBLE);
            bzjyjsjValue = emptyIfNull(updateData.getBzjyjsjPhoto());
            yhhzdValue = emptyIfNull(updateData.getYhhzdPhoto());
            dszmsqid = emptyIfNull(updateData.getDSZMSQID());
            showPhoto(bzjyjsjValue, bzjyjsjzp);
            showPhoto(yhhzdValue, yhhzd);
            // 已有丢失证明：收据已丢失，不再上传收据照片
            if (AppUtil.isStringEmpty(dszmsqid)) {
                // Because the listener is attached only afterwards, restoring the switch state on
                // first load does not launch DiuShiZhengMingActivity.
                sfdsSwitch.setChecked(false);
                tsfjLayout.setVisibility(View.VISIBLE);
            } else {
                sfdsSwitch.setChecked(true);
                tsfjLayout.setVisibility(View.GONE);
            }
            sfdsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Turning the switch on while an ID is already held just hides the photo
                        // row.
                        if (!AppUtil.isStringEmpty(dszmsqid)) {
                            tsfjLayout.setVisibility(View.GONE);
                            return;
                        }
                        // Receipt photos and a loss proof are kept exclusive, so if either photo
                        // is present the switch is forced back off.
                        if (!AppUtil.isStringEmpty(bzjyjsjValue) || !AppUtil.isStringEmpty(yhhzdValue)) {
                            ToastUtil.showShort("请先删除相关附件照片");
                            sfdsSwitch.setChecked(false);
                            return;
                        }
                        //收据丢失：提交丢失证明
                        Intent intent = new Intent(FuJianDetailActivity.this, DiuShiZhengMingActivity.class);
                        // These extras come from the cached row, and the result arrives in
                        // onActivityResult under REQUEST_DSZM_CODE.
                        intent.putExtra("lsh", updateData.getLSH());
                        intent.putExtra("pssmc", updateData.getBMMC());
                        intent.putExtra("khmc", updateData.getKHMC());
                        intent.putExtra("ykhmc", updateData.getYKHMC());
                        intent.putExtra("mdmc", updateData.getMDMC());
                        intent.putExtra("je", updateData.getJE());
                        intent.putExtra("pssbm", updateData.getBMBM());
                        intent.putExtra("khbm", updateData.getKHBM());
                        startActivityForResult(intent, REQUEST_DSZM_CODE);
                    } else {
                        // Turning the switch off discards the held ID, so cacheDate will again
                        // require at least one photo.
                        dszmsqid = "";
                        tsfjLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            tsfjState.setVisibility(View.GONE);
            tsfjLayout.setVisibility(View.GONE);
        }

        //长按删除照片
        setDeleteListener(zzcdlcb, REQUEST_ZZCDLCB_CAMERA);
        // The long-press delete is bound for every slot, whatever type is chosen and whichever
        // sections are showing.
        setDeleteListener(oaspzp, REQUEST_OASPZP_CAMERA);
        setDeleteListener(bzjyjsjzp, REQUEST_BZJYJSJ_CAMERA);
        setDeleteListener(yhhzd, REQUEST_YHHZD_CAMERA);
    }

    /**
     * One handler serves navigation, the type choice and the four photo slots, and a tap on a slot
     * either takes a photo or shows one, depending on whether a path exists.
     */
    @OnClick({R.id.syb, R.id.xyb, R.id.zzcdlcb, R.id.oaspzp, R.id.bzjyjsjzp, R.id.yhhzd, R.id.ychlc_layout, R.id.qw_layout})
    public void onClick(View view) {
        // Taps that AppUtil.isFastDoubleClick reports as repeats are dropped, so one tap cannot
        // open two screens.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.syb:
                ActivityControl.getInstance().close(this);
                break;
            case R.id.xyb:
                // xyb both validates and saves, and nothing moves forward if a check fails.
                cacheDate();
                break;
            case R.id.ychlc_layout:
                selectTksqlx("116002");
                break;
            case R.id.qw_layout:
                selectTksqlx("116003");
                break;
            case R.id.zzcdlcb:
                takeOrShowPhoto(REQUEST_ZZCDLCB_CAMERA);
                break;
            case R.id.oaspzp:
                takeOrShowPhoto(REQUEST_OASPZP_CAMERA);
                break;
            case R.id.bzjyjsjzp:
                takeOrShowPhoto(REQUEST_BZJYJSJ_CAMERA);
                break;
            case R.id.yhhzd:
                takeOrShowPhoto(REQUEST_YHHZD_CAMERA);
                break;
            default:
                break;
        }
    }

    /**
     * 选择申请类型；切换时清除另一类型的照片
     */
    private void selectTksqlx(String lx) {
        // This returns early when initUI has not loaded a row, so no state changes before the data
        // exists.
        if (updateData == null) {
            return;
        }
        // The else branch treats any value other than 116002 as 116003.
        tksqlx = lx;
        if ("116002".equals(lx)) {//一次性利差
            ychlcImg.setImageResource(R.mipmap.ic_checked);
            qwImg.setImageResource(R.mipmap.ic_uncheck);
            zzcdlcLayout.setVisibility(View.VISIBLE);
            oaspzpLayout.setVisibility(View.GONE);
            // Switching types drops the other path from memory only; for example, going from
            // 116003 to 116002 and back leaves the OA slot empty while the file stays on disk.
            oaspzpValue = "";
            oaspzp.setImageResource(R.mipmap.tp);
        } else {//其他
            qwImg.setImageResource(R.mipmap.ic_checked);
            ychlcImg.setImageResource(R.mipmap.ic_uncheck);
            oaspzpLayout.setVisibility(View.VISIBLE);
            zzcdlcLayout.setVisibility(View.GONE);
            zzcdlcbValue = "";
            zzcdlcb.setImageResource(R.mipmap.tp);
        }
    }

    /**
     * 没有照片时拍照，有照片时全屏查看
     */
    private void takeOrShowPhoto(int type) {
        // The request code doubles as the slot key: the camera result comes back with it, and
        // onActivityResult uses it to pick the field, the view and the file-name prefix.
        if (updateData == null) {
            return;
        }
        String value = getPhoto(type);
        if (AppUtil.isStringEmpty(value)) {
            Intent intent = new Intent(this, CameraView.class);
            startActivityForResult(intent, type);
        } else {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            // url carries the local file path, not a web address.
            intent.putExtra("url", value);
            startActivity(intent);
            overridePendingTransition(R.anim.fade, R.anim.hold);
        }
    }

    /**
     * A long press asks before clearing, and only the stored path is reset to empty and the image
     * to the placeholder, while the photo file itself is kept.
     */
    private void setDeleteListener(final ImageView imageView, final int type) {
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long-pressing an empty slot shows no dialog.
                if (!AppUtil.isStringEmpty(getPhoto(type))) {
                    new MaterialDialog.Builder(FuJianDetailActivity.this)
                            .title("删除操作")
                            .content("是否删除该图片")
                            .positiveText("删除")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    setPhoto(type, "");
                                    imageView.setImageResource(R.mipmap.tp);
                                }
                            })
                            .negativeText("取消")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                }
                            }).show();
                }
                // Returning true consumes the long press, so the view's click does not also fire.
                return true;
            }
        });
    }

    /**
     * The three lookups share one order and send every unmatched code to the yhhzd slot; for
     * example, getPhoto(13) reaches default, so a new slot must be added to all three switches.
     */
    private String getPhoto(int type) {
        switch (type) {
            case REQUEST_ZZCDLCB_CAMERA:
                return zzcdlcbValue;
            case REQUEST_OASPZP_CAMERA:
                return oaspzpValue;
            case REQUEST_BZJYJSJ_CAMERA:
                return bzjyjsjValue;
            default:
                return yhhzdValue;
        }
    }

    /**
     * This writes the path into the field chosen by the same code mapping that getPhoto uses.
     */
    private void setPhoto(int type, String path) {
        switch (type) {
            case REQUEST_ZZCDLCB_CAMERA:
                zzcdlcbValue = path;
                break;
            case REQUEST_OASPZP_CAMERA:
                oaspzpValue = path;
                break;
            case REQUEST_BZJYJSJ_CAMERA:
                bzjyjsjValue = path;
                break;
            default:
                yhhzdValue = path;
                break;
        }
    }

    /**
     * This returns the ImageView that matches getPhoto's mapping for the code.
     */
    private ImageView getPhotoView(int type) {
        switch (type) {
            case REQUEST_ZZCDLCB_CAMERA:
                return zzcdlcb;
            case REQUEST_OASPZP_CAMERA:
                return oaspzp;
            case REQUEST_BZJYJSJ_CAMERA:
                return bzjyjsjzp;
            default:
                return yhhzd;
        }
    }

    /**
     * This does nothing for an empty path, so the existing image stays.
     */
    private void showPhoto(String path, ImageView imageView) {
        if (!AppUtil.isStringEmpty(path)) {
            new GlideImageLoader().displayImage(this, path, imageView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the loss-proof result, success stores the returned ID, and anything else, including
        // a cancel, turns the switch back off.
        if (requestCode == REQUEST_DSZM_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The switch stays on, and the ID stored here is what cacheDate later requires.
                dszmsqid = emptyIfNull(data.getStringExtra("dszmsqid"));
                tsfjLayout.setVisibility(View.GONE);
            } else {
                //未提交丢失证明
                sfdsSwitch.setChecked(false);
            }
        } else if (requestCode == REQUEST_ZZCDLCB_CAMERA || requestCode == REQUEST_OASPZP_CAMERA
                || requestCode == REQUEST_BZJYJSJ_CAMERA || requestCode == REQUEST_YHHZD_CAMERA) {
            // 拍照页面成功时返回 77777，照片路径在 resultPath 中
            if (resultCode == 77777) {
                // Any other result code, such as a cancel, leaves the slot's previous path
                // untouched.
                String filePath = data.getStringExtra("resultPath");
                Log.d("filePath", "onActivityResult: " + filePath);
                String oldName = new File(filePath).getAbsolutePath();
                // The last path segment is the file name, and replace swaps every occurrence of
                // that name in the path; for example, /d/p.jpg with code 13 becomes /d/13+p.jpg.
                String[] s = filePath.split("/");
                String fileName = s[s.length - 1];
                // 文件名前加附件类型，如 /x/a.jpg 变成 /x/2+a.jpg
                String newFileName = requestCode + "+" + fileName;
                String newName = oldName.replace(fileName, newFileName);
                Log.d("PhotoInfo", "onActivityResult  newName: " + newName);
                // The file is renamed first and then passed to WaterMaskUtil.compressImage2 under
                // its new name, so the path that is stored and shown is the prefixed one.
                renameFile(oldName, newName);
                WaterMaskUtil.compressImage2(newName, newName, 80, FuJianDetailActivity.this);
                setPhoto(requestCode, newName);
                new GlideImageLoader().displayImage(FuJianDetailActivity.this, newName, getPhotoView(requestCode));
            }
        }
    }

    /**
     * 空路径不处理，否则把文件改名为 newName
     */
    private void renameFile(String oldName, String newName) {
        // If either name is empty, this method does nothing.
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
     * This maps null to "", so values read from the cache are never null when they reach the
     * isStringEmpty and equals checks.
     */
    private String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    //校验并缓存数据
    public void cacheDate() {
        // A null row means initUI failed or never ran, so nothing is saved.
        if (updateData == null) {
            ToastUtil.showLong("缓存数据异常请退出重新进入APP");
            return;
        }
        // Section visibility decides validation, so the checks for a hidden section are skipped
        // entirely.
        if (bcfjLayout.getVisibility() == View.VISIBLE) {
            if (AppUtil.isStringEmpty(tksqlx)) {
                ToastUtil.showShort("请选择补充附件类型");
                return;
            }
            // Only the photo of the chosen type is required, because selectTksqlx already cleared
            // the other one.
            if ("116002".equals(tksqlx) && AppUtil.isStringEmpty(zzcdlcbValue)) {
                ToastUtil.showShort("请上传纸质撤店流程表照片");
                return;
            }
            if ("116003".equals(tksqlx) && AppUtil.isStringEmpty(oaspzpValue)) {
                ToastUtil.showShort("请上传OA个人通讯审批照片");
                return;
            }
            // TKSQLX is written only when this section is shown, so a hidden section keeps the
            // row's previous type.
            updateData.setTKSQLX(tksqlx);
        }
        if (tsfjState.getVisibility() == View.VISIBLE) {
            // With the switch on, an ID is required and both receipt paths are blanked before
            // saving.
            if (sfdsSwitch.isChecked()) {
                if (AppUtil.isStringEmpty(dszmsqid)) {
                    ToastUtil.showShort("请先提交丢失证明");
                    return;
                }
                bzjyjsjValue = "";
                yhhzdValue = "";
            } else {
                // With the switch off, either bzjyjsjValue or yhhzdValue is enough, and any held
                // ID is dropped.
                if (AppUtil.isStringEmpty(bzjyjsjValue) && AppUtil.isStringEmpty(yhhzdValue)) {
                    ToastUtil.showShort("请上传保证金押金收据或银行回执单照片");
                    return;
                }
                dszmsqid = "";
            }
        } else {
            // When the section is hidden, all three values are saved as empty, which overwrites
            // whatever the row held.
            bzjyjsjValue = "";
            yhhzdValue = "";
            dszmsqid = "";
        }
        //纸质撤店流程表
        updateData.setZzcdlcbPhoto(zzcdlcbValue);
        //OA审批
        updateData.setOaspzpPhoto(oaspzpValue);
        //保证金押金收据
        updateData.setBzjyjsjPhoto(bzjyjsjValue);
        //银行回执单
        updateData.setYhhzdPhoto(yhhzdValue);
        //丢失证明申请ID
        updateData.setDSZMSQID(dszmsqid);
        //保存到本地缓存
        AppContext.getInstance().getDaoSession().getTuiKuanShenQingCacheDao().save(updateData);
        // 跳转到下一层
        Intent intent = new Intent(FuJianDetailActivity.this, ShouKuanInfoActivity.class);
        // Only the two keys are passed forward, and every other value is in the row saved just
        // above.
        intent.putExtra("lsh", updateData.getLSH());
        intent.putExtra("tkid", updateData.getTKID());
        startActivity(intent);
    }

    /**
     * check 并获取存储  相机    权限
     */
    public void getAppPermission() {
        // A grant leads to initUI, and a denial leads to showSettingDialog, whose settings path
        // calls this method again.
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
                        showSettingDialog(FuJianDetailActivity.this, permissions);
                    }
                })
                .start();
    }

    /**
     * The dialog cannot be dismissed with back or an outside tap, so the user must choose: 设置
     * opens the settings, and 取消 finishes the activity without loading any data.
     */
    public void showSettingDialog(Context context, final List<String> permissions) {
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

    /**
     * This opens the app's permission settings, and on return the whole check runs again and may
     * reach initUI.
     */
    private void setPermission() {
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

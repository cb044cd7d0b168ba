/*
 * Edits a store record saved locally as a TwpdaCacheEntity (passed in the "info" extra) and
 * uploads it. initUI copies the cached values into the form and restores the product picks, and
 * initPhoto restores the photos. The office and distributor pickers, and the province, city,
 * county and town pickers, are chained through network lookups into showDialog, which clears the
 * lower levels when a higher one changes. Product catalogues are fetched once per distributor, and
 * the checked items are kept in selecte_gsdialog and selecte_shdialog. submit validates in a fixed
 * order, builds a text map and a multipart file map, and posts them. Only a server "ok" deletes
 * the cached record and closes the screen.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.PhotoSelectAdapter;
import com.example.jlyxh.e_commerce.base.AppContext;
import com.example.jlyxh.e_commerce.entity.DataLxEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.PhotoInfo;
import com.example.jlyxh.e_commerce.entity.TwpdaCacheEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.CameraView;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.SpicesStoreProductDataBean;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPAreaInfoEntity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPBscInfoEntity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPCPInfoEntity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPPSSInfoEntity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPPhotoEntity;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.AppValidationMgr;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GlideImageLoader;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.ImageCompressionUtil;
import com.example.jlyxh.e_commerce.util.MyAMapLocationUtils;
import com.example.jlyxh.e_commerce.util.NetWorkUtil;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the form state in two parallel forms: the TextViews show names, while the private *bm
 * fields hold the codes that the lookups and submit actually send. Every step after onCreate
 * assumes the "info" extra was present, because dataBean is dereferenced without a check.
 */
public class TWPDangAnSelectCacheListInfoActivity extends AppCompatActivity {


    @BindView(R.id.ssbsc_id)
    TextView ssbscId;
    @BindView(R.id.pss_id)
    TextView pssId;
    @BindView(R.id.qdlb_id)
    Spinner qdlbId;
    @BindView(R.id.mdlb_id)
    Spinner mdlbId;
    @BindView(R.id.mdmc_id)
    EditText mdmcId;
    @BindView(R.id.xxdz_id)
    EditText xxdzId;
    @BindView(R.id.lxr_id)
    EditText lxrId;
    @BindView(R.id.lxdh_id)
    EditText lxdhId;
    @BindView(R.id.zxcplb)
    TextView zxcplb;
    @BindView(R.id.jymj_id)
    EditText jymjId;
    @BindView(R.id.clpx_id)
    EditText clpxId;
    @BindView(R.id.clsl_id)
    EditText clslId;
    @BindView(R.id.ywrysl_id)
    EditText ywryslId;
    @BindView(R.id.pscl_id)
    EditText psclId;
    @BindView(R.id.ghfs_id)
    Spinner ghfsId;
    @BindView(R.id.ghs_id)
    EditText ghsId;
    @BindView(R.id.sjddsj_id)
    TextView sjddsjId;
    @BindView(R.id.hzzt_id)
    Spinner hzztId;
    @BindView(R.id.jyzt_id)
    Spinner jyztId;
    @BindView(R.id.bpzt_id)
    Spinner bpztId;
    @BindView(R.id.jdrq_id)
    TextView jdrqId;
    @BindView(R.id.yjxs_id)
    EditText yjxsId;
    @BindView(R.id.fxsfdb_id)
    Spinner fxsfdbId;
    @BindView(R.id.sfxdzcld_id)
    Spinner sfxdzcldId;
    @BindView(R.id.xyqdfy_id)
    EditText xyqdfyId;
    @BindView(R.id.xykssj_id)
    TextView xykssjId;
    @BindView(R.id.xyjssj_id)
    TextView xyjssjId;
    @BindView(R.id.sfxtfyj_id)
    Spinner sfxtfyjId;
    @BindView(R.id.sfxpxbqmd_id)
    Spinner sfxpxbqmdId;
    @BindView(R.id.bz_id)
    EditText bzId;
    @BindView(R.id.yyzz_id)
    ImageView yyzzId;
    @BindView(R.id.jycs_id)
    ImageView jycsId;
    @BindView(R.id.xzjd_id)
    TextView xzjdId;
    @BindView(R.id.xq_id)
    TextView xqId;
    @BindView(R.id.djs_id)
    TextView djsId;
    @BindView(R.id.sf_id)
    TextView sfId;
    @BindView(R.id.zt_id)
    TextView ztId;
    @BindView(R.id.sfsqcl_id)
    RecyclerView clxyRecyclerView;
    @BindView(R.id.sfqtcl_id)
    RecyclerView qtxyRecyclerView;
    @BindView(R.id.cpcl_id)
    ImageView cpclId;
    @BindView(R.id.clztzp_id)
    ImageView clztzpId;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dqlayout)
    LinearLayout dqLayout;
    @BindView(R.id.ghfs_layout)
    LinearLayout wdmcLayout;
    @BindView(R.id.update_location)
    ImageView updateLocation;
    @BindView(R.id.gscp_id)
    TextView gscpId;
    @BindView(R.id.shcp_id)
    TextView shcpId;
    @BindView(R.id.message_add)
    Button messageAdd;
    private String dqbm = "0";
    /**
     * Together these codes form the lookup chain office → distributor and province → city → county
     * → town. showDialog resets the lower codes whenever a higher one changes to a different code,
     * so a stale child code is not sent with a new parent.
     */
    private String bscbm = "";//记录所属办事处
    private String pssbm = "";//记录配送商
    private String sfbm = "";//记录省份编码
    private String djsbm = ""; //记录地级市编码
    private String xqbm = ""; //记录县区编码
    private String xzjdbm = ""; //记录乡镇编码

    //保存四张图片的路径
    private String[] photoPath = {"", "", "", ""};//营业执照、经营场所、产品陈列、陈列整体照片
    /**
     * Server photo IDs, index-aligned with photoPath and filled only by initPhoto from the cached
     * record. Retaking or deleting a slot photo changes photoPath but leaves this array as it was.
     */
    private String[] photoPathID = {"", "", "", ""};
    private PhotoSelectAdapter qtAdapter;//其他陈列照片适配器
    private PhotoSelectAdapter xyAdapter;//陈列协议照片适配器
    private List<PhotoInfo> qtPhotoList;  //其他陈列照片List
    private List<PhotoInfo> xyPhotoList;  //陈列协议照片List
    /**
     * The *daolist pair receives the products restored from the cache. The pickers and the "fetch
     * once" check in onViewClicked use dialog_gslist and dialog_shlist instead, and those start
     * empty, so the first product tap always triggers a catalogue request.
     */
    private ArrayList<ContentEntity> dialog_gsdaolist = new ArrayList<>();//公司产品list
    private ArrayList<ContentEntity> dialog_shdaolist = new ArrayList<>();//商行批发list
    private ArrayList<ContentEntity> dialog_gslist = new ArrayList<>();//公司产品list
    private ArrayList<ContentEntity> dialog_shlist = new ArrayList<>();//商行批发list
    /**
     * Products checked in the last dialog, first seeded from the cache. submit joins their IDs
     * into cpbms, and the catalogue requests use them to pre-check rows. Both become null after a
     * different distributor is picked.
     */
    private ArrayList<ContentEntity> selecte_gsdialog;
    private ArrayList<ContentEntity> selecte_shdialog;
    /**
     * Province list from the last successful getPSS. Until that lookup runs, the province tap in
     * onViewClicked finds this null and does nothing.
     */
    ArrayList<ContentEntity> listValue2;
    private String[] FZYWarray;
    /**
     * '|'-joined codes of the main product categories. It is restored from the cache, rebuilt on
     * each dismiss of the category dialog, and submit refuses to send while it is empty.
     */
    private String zxcplbValue = "";
    TwpdaCacheEntity dataBean;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Each submit button sets this just before it calls submit: the agreement button (cldtj) sets
     * "1" after its extra checks, and message_add sets "0". submit copies it into the "sfsqcld"
     * parameter.
     */
    private String sfsqcId = "0";//是否陈列单提交 1是0否

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twpda_select_cache_list_info);
        // Binding must happen before initUI, because initUI dereferences the bound views straight
        // away and replaces some of the listeners that ButterKnife attaches here.
        ButterKnife.bind(this);
        initUI();
    }


    /**
     * Order matters here. The two photo adapters are created before initPhoto appends to their
     * lists. The channel listener is registered before the channel spinner's selection is set, so
     * the store-type spinner gets its adapter. An empty cached channel code returns early, which
     * skips the field copy, the product restore, the validators, the long-press handlers and
     * initPhoto.
     */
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

        // A short tap opens the full photo when the slot holds a path. An empty slot goes to
        // onViewClicked, which opens the camera for it.
        yyzzId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This setOnClickListener replaces the listener ButterKnife bound to the same
                // view. The @OnClick path, with its permission request and camera start, is
                // therefore reached only through the else branch below.
                if (!TextUtils.isEmpty(photoPath[0])) {
                    Intent intent = new Intent(TWPDangAnSelectCacheListInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", photoPath[0]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    onViewClicked(v);
                }

            }
        });
        // Index 1 is the premises photo. Tapping it either views the saved photo or falls through
        // to the capture flow, the same way as slot 0.
        jycsId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(photoPath[1])) {
                    Intent intent = new Intent(TWPDangAnSelectCacheListInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", photoPath[1]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    onViewClicked(v);
                }

            }
        });
        // Index 2 is the product-display photo, handled the same way.
        cpclId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(photoPath[2])) {
                    Intent intent = new Intent(TWPDangAnSelectCacheListInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", photoPath[2]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    onViewClicked(v);
                }

            }
        });
        // Index 3 is the overall-display photo, handled the same way.
        clztzpId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(photoPath[3])) {
                    Intent intent = new Intent(TWPDangAnSelectCacheListInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", photoPath[3]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else {
                    onViewClicked(v);
                }

            }
        });

        //初始化sfqtcl_id
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        qtxyRecyclerView.setLayoutManager(manager);
        qtxyRecyclerView.setHasFixedSize(true);
        // qtPhotoList is the list the adapter displays. Every removal here and every addition in
        // initPhoto is followed by notifyDataSetChanged so that the grid matches the list.
        qtPhotoList = new ArrayList<>();
        qtAdapter = new PhotoSelectAdapter(this, qtPhotoList);
        qtxyRecyclerView.setAdapter(qtAdapter);
        qtAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {

            @Override
            public void onItemClick(int position, String path) {
                // The tapped item's own path goes to the full-screen viewer. This works for local
                // files and for the server addresses that initPhoto loads.
                Intent intent = new Intent(TWPDangAnSelectCacheListInfoActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        qtAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                // The position is captured when the dialog is built, and confirming removes that
                // index. The list cannot change in between, because the dialog is modal and cannot
                // be cancelled.
                AlertDialog dialog = new AlertDialog.Builder(TWPDangAnSelectCacheListInfoActivity.this)
                        .setTitle("提示")
                        .setMessage("是否删除该图片")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                qtPhotoList.remove(position);
                                qtAdapter.notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                // Not cancelable, so the dialog closes only through Confirm or Cancel. Cancel does
                // nothing.
                dialog.setCancelable(false);
                dialog.show();
            }
        });


        //初始化sfsqcl_id
        GridLayoutManager manager1 = new GridLayoutManager(this, 3);
        clxyRecyclerView.setLayoutManager(manager1);
        clxyRecyclerView.setHasFixedSize(true);
        // xyPhotoList backs the agreement-photo grid. submit refuses to send while it is empty,
        // which makes at least one agreement photo mandatory.
        xyPhotoList = new ArrayList<>();
        xyAdapter = new PhotoSelectAdapter(this, xyPhotoList);
        clxyRecyclerView.setAdapter(xyAdapter);

        xyAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {

            @Override
            public void onItemClick(int position, String path) {
                Intent intent = new Intent(TWPDangAnSelectCacheListInfoActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        xyAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                // Deleting an agreement photo uses the same confirm-then-remove flow as the
                // other-display grid.
                AlertDialog dialog = new AlertDialog.Builder(TWPDangAnSelectCacheListInfoActivity.this)
                        .setTitle("提示")
                        .setMessage("是否删除该图片")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                xyPhotoList.remove(position);
                                xyAdapter.notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialog.setCancelable(false);
                dialog.show();
            }
        });


        //获取数据
        dataBean = (TwpdaCacheEntity) getIntent().getSerializableExtra("info");
        // Selecting a channel swaps the store-type spinner's list: "现代渠道" loads the modern list
        // and "传统渠道" the traditional one. The cached store type is re-selected only when the
        // cached channel code matches the list just loaded. For example, channel "05" with store
        // type "06" loads the traditional list at position 3. After the user switches channel, the
        // store type shows the new list's first entry.
        qdlbId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = (String) qdlbId.getItemAtPosition(position);
                Log.d("333", "onItemSelected: 1");
                if (selectedItem.equals("现代渠道")) {
                    ArrayAdapter sbAdapter = new ArrayAdapter(TWPDangAnSelectCacheListInfoActivity.this,
                            android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.mdlbxdqd));
                    sbAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    mdlbId.setAdapter(sbAdapter);
                    // Modern list: store-type codes "01", "02" and "03" map to positions 1, 2 and
                    // 3. Any other code leaves the adapter's first entry selected.
                    if (dataBean.getQDLB().equals("04")) {
                        switch (dataBean.getMDLB()) {
                            case "01":
                                mdlbId.setSelection(1);
                                break;
                            case "02":
                                mdlbId.setSelection(2);
                                break;
                            case "03":
                                mdlbId.setSelection(3);
                                break;
                        }
                    }

                } else if (selectedItem.equals("传统渠道")) {
                    ArrayAdapter sbAdapter = new ArrayAdapter(TWPDangAnSelectCacheListInfoActivity.this,
                            android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.mdlbplzd));
                    sbAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    mdlbId.setAdapter(sbAdapter);
                    // Traditional list: store-type codes "04" through "07" map to positions 1
                    // through 4.
                    if (dataBean.getQDLB().equals("05")) {
                        switch (dataBean.getMDLB()) {
                            case "04":
                                mdlbId.setSelection(1);
                                break;
                            case "05":
                                mdlbId.setSelection(2);
                                break;
                            case "06":
                                mdlbId.setSelection(3);
                                break;
                            case "07":
                                mdlbId.setSelection(4);
                                break;
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Log.d("333", "response: 1");
        // Cached channel "05" selects position 1 and "04" selects position 2. The listener above
        // then loads the matching store-type list. Any other non-empty code leaves the spinner
        // unchanged and carries on. An empty code selects position 0 and returns from initUI.
        switch (dataBean.getQDLB()) {
            case "05":
                qdlbId.setSelection(1);
                break;
            case "04":
                qdlbId.setSelection(2);
                break;
            case "":
                qdlbId.setSelection(0);
                return;
        }

        // Each name goes to its TextView and each code to the field that submit and the area
        // lookups read. Without the codes, submit would reject the distributor and town even
        // though their names are shown.
        ssbscId.setText(dataBean.getBSCMC());
        bscbm = dataBean.getBSCBM();

        pssId.setText(dataBean.getBMMC());
        pssbm = dataBean.getBMBM();

        sfId.setText(dataBean.getSFMC());
        sfbm = dataBean.getSFBM();

        djsId.setText(dataBean.getDJMC());
        djsbm = dataBean.getDJBM();

        xqId.setText(dataBean.getXQMC());
        xqbm = dataBean.getXQBM();

        xzjdId.setText(dataBean.getXZMC());
        xzjdbm = dataBean.getXZBM();

        mdmcId.setText(dataBean.getGSMC());

        xxdzId.setText(dataBean.getXXDZ());

        lxrId.setText(dataBean.getLXR());

        lxdhId.setText(dataBean.getLXDH());

        jymjId.setText(dataBean.getJYMJ());

        clpxId.setText(dataBean.getCLPX());

        // ZXCPLB holds the display text and the code string separated by ';'. The first part is
        // shown and the second restores zxcplbValue, which submit requires. For example, "X|Y;1|2"
        // shows "X|Y" and keeps "1|2".
        String[] cpList_id = dataBean.getZXCPLB().split(";");
        zxcplb.setText(cpList_id[0]);
        zxcplbValue = cpList_id[1];

        clslId.setText(dataBean.getCLSL());

        ywryslId.setText(dataBean.getYWRYSL());

        psclId.setText(dataBean.getPSCL());

        // Supply mode is matched by its name. "一级分销商" selects position 0 and "二级分销商" selects
        // position 1. Any other name leaves the spinner's default.
        switch (dataBean.getGHFSMC()) {
            case "一级分销商":
                ghfsId.setSelection(0);
                break;
            case "二级分销商":
                ghfsId.setSelection(1);
                break;
        }

        ghsId.setText(dataBean.getGHS());

        // Keeps the "yyyy-MM-dd" prefix of the cached timestamp. An empty SJDCSJ is skipped. JDRQ
        // is not checked for emptiness, so a value shorter than 10 characters throws
        // StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(dataBean.getSJDCSJ())) {
            sjddsjId.setText(dataBean.getSJDCSJ().substring(0, 10));
        }

        // The spinners below follow the same rule: the first named value selects position 0, the
        // second selects position 1, and anything else leaves the spinner untouched. submit later
        // turns the selected text back into codes.
        switch (dataBean.getHZZTMC()) {
            case "正常合作":
                hzztId.setSelection(0);
                break;
            case "终止合作":
                hzztId.setSelection(1);
                break;
        }

        switch (dataBean.getJYZT()) {
            case "正常":
                jyztId.setSelection(0);
                break;
            case "停止":
                jyztId.setSelection(1);
                break;
        }

        switch (dataBean.getBPZT()) {
            case "在售":
                bpztId.setSelection(0);
                break;
            case "未售":
                bpztId.setSelection(1);
                break;
        }

        jdrqId.setText(dataBean.getJDRQ().substring(0, 10));

        yjxsId.setText(dataBean.getBPYJXS());

        switch (dataBean.getFXSFDB()) {
            case "是":
                fxsfdbId.setSelection(0);
                break;
            case "否":
                fxsfdbId.setSelection(1);
                break;
        }

        switch (dataBean.getXDZCLD()) {
            case "是":
                sfxdzcldId.setSelection(0);
                break;
            case "否":
                sfxdzcldId.setSelection(1);
                break;
        }

        // The agreement fee and dates are optional in the cache and are written only when present.
        // The dates are cut to the same ten-character date prefix that the date pickers produce.
        if (!TextUtils.isEmpty(dataBean.getXYQDFY())) {
            xyqdfyId.setText(dataBean.getXYQDFY());
        }
        if (!TextUtils.isEmpty(dataBean.getXYKSSJ())) {
            xykssjId.setText(dataBean.getXYKSSJ().substring(0, 10));
        }
        if (!TextUtils.isEmpty(dataBean.getXYJSSJ())) {
            xyjssjId.setText(dataBean.getXYJSSJ().substring(0, 10));
        }


        switch (dataBean.getXTFYJ()) {
            case "是":
                sfxtfyjId.setSelection(0);
                break;
            case "否":
                sfxtfyjId.setSelection(1);
                break;
        }

        switch (dataBean.getXPXBQ()) {
            case "是":
                sfxpxbqmdId.setSelection(0);
                break;
            case "否":
                sfxpxbqmdId.setSelection(1);
                break;
        }

        bzId.setText(dataBean.getBZ());
        // The cached ZFMC text goes into ztId, and submit sends whatever ztId shows as "zt".
        ztId.setText(dataBean.getZFMC());

        // Cached company products are rebuilt as checked ContentEntity items and placed in
        // selecte_gsdialog. submit therefore sends their CPBMs even if the picker is never opened.
        // Each label is the name plus "(spec)" when GGXH is non-empty, one per line. For example,
        // A with spec S and B without a spec give "A(S)\nB".
        if (dataBean.getListgs() != null && dataBean.getListgs().size() > 0) {
            List<SpicesStoreProductDataBean> listgs = dataBean.getListgs();
            dialog_gsdaolist.clear();
            selecte_gsdialog = new ArrayList<>();
            String content_gs = "";
            for (int i = 0; i < listgs.size(); i++) {
                ContentEntity cpbe = new ContentEntity();
                cpbe.setSelecte(true);
                cpbe.setId(listgs.get(i).getCPBM());

                if (!TextUtils.isEmpty(listgs.get(i).getGGXH())) {
                    cpbe.setContent(listgs.get(i).getCPMC() + "(" + listgs.get(i).getGGXH() + ")");
                    if (content_gs.equals("")) {
                        content_gs = listgs.get(i).getCPMC() + "(" + listgs.get(i).getGGXH() + ")";
                    } else {
                        content_gs = content_gs + "\n" + listgs.get(i).getCPMC() + "(" + listgs.get(i).getGGXH() + ")";
                    }
                } else {
                    cpbe.setContent(listgs.get(i).getCPMC());
                    if (content_gs.equals("")) {
                        content_gs = listgs.get(i).getCPMC();
                    } else {
                        content_gs = content_gs + "\n" + listgs.get(i).getCPMC();
                    }
                }
                dialog_gsdaolist.add(cpbe);
                selecte_gsdialog.add(cpbe);

            }
            gscpId.setText(content_gs);
        }
        // Trade products are restored the same way into dialog_shdaolist, selecte_shdialog and the
        // shcpId label.
        if (dataBean.getListsh() != null && dataBean.getListsh().size() > 0) {
            List<SpicesStoreProductDataBean> listsh = dataBean.getListsh();
            dialog_shdaolist.clear();
            selecte_shdialog = new ArrayList<>();
            String content_sh = "";
            for (int i = 0; i < listsh.size(); i++) {
                ContentEntity cpbe = new ContentEntity();
                cpbe.setSelecte(true);
                cpbe.setId(listsh.get(i).getCPBM());
                if (!TextUtils.isEmpty(listsh.get(i).getGGXH())) {
                    cpbe.setContent(listsh.get(i).getCPMC() + "(" + listsh.get(i).getGGXH() + ")");
                    if (content_sh.equals("")) {
                        content_sh = listsh.get(i).getCPMC() + "(" + listsh.get(i).getGGXH() + ")";
                    } else {
                        content_sh = content_sh + "\n" + listsh.get(i).getCPMC() + "(" + listsh.get(i).getGGXH() + ")";
                    }
                } else {
                    cpbe.setContent(listsh.get(i).getCPMC());
                    if (content_sh.equals("")) {
                        content_sh = listsh.get(i).getCPMC();
                    } else {
                        content_sh = content_sh + "\n" + listsh.get(i).getCPMC();
                    }
                }
                dialog_shdaolist.add(cpbe);
                selecte_shdialog.add(cpbe);
            }
            shcpId.setText(content_sh);
        }

        lxrId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start+count is the end of the newly changed span, so every character from the
                // beginning of the text up to that point is checked. Any character that
                // AppValidationMgr does not judge Chinese marks the field. submit only checks that
                // the field is non-empty, so this error does not block sending.
                for (int i = 0; i < start + count; i++) {
                    boolean ischinessCharacter = AppValidationMgr.isChinese(Character.toString(s.charAt(i)));
                    if (!ischinessCharacter) {
                        lxrId.setError("请输入汉字");
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lxdhId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // A value counts as valid if AppValidationMgr accepts it as either a mobile or a
                // landline number. Like the contact-name check, this only marks the field and does
                // not stop submit.
                if (!AppValidationMgr.isPhone(input) && !AppValidationMgr.isPlane(input)) {
                    lxdhId.setError("请输入正确的联系方式");
                }
            }
        });

        // Long-pressing a filled slot asks before clearing it. Clearing resets the path to "" and
        // shows the placeholder, so the next tap starts the camera again. Returning true consumes
        // the long press, so no click follows it. An empty slot ignores the long press.
        yyzzId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(photoPath[0])) {
                    AlertDialog dialog = new AlertDialog.Builder(TWPDangAnSelectCacheListInfoActivity.this)
                            .setTitle("提示")
                            .setMessage("是否删除经营执照照片")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    photoPath[0] = "";
                                    yyzzId.setImageResource(R.mipmap.tp);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).create();
                    dialog.setCancelable(false);
                    dialog.show();
                }
                return true;
            }
        });
        // The premises slot (index 1) uses the same confirm-and-clear handling.
        jycsId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(photoPath[1])) {
                    AlertDialog dialog = new AlertDialog.Builder(TWPDangAnSelectCacheListInfoActivity.this)
                            .setTitle("提示")
                            .setMessage("是否删除经营场所照片")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    photoPath[1] = "";
                                    jycsId.setImageResource(R.mipmap.tp);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).create();
                    dialog.setCancelable(false);
                    dialog.show();
                }
                return true;
            }
        });
        // The product-display slot (index 2) uses the same confirm-and-clear handling.
        cpclId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(photoPath[2])) {
                    AlertDialog dialog = new AlertDialog.Builder(TWPDangAnSelectCacheListInfoActivity.this)
                            .setTitle("提示")
                            .setMessage("是否删除产品陈列照片")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    photoPath[2] = "";
                                    cpclId.setImageResource(R.mipmap.tp);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).create();
                    dialog.setCancelable(false);
                    dialog.show();
                }
                return true;
            }
        });
        // The overall-display slot (index 3) uses the same confirm-and-clear handling.
        clztzpId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(photoPath[3])) {
                    AlertDialog dialog = new AlertDialog.Builder(TWPDangAnSelectCacheListInfoActivity.this)
                            .setTitle("提示")
                            .setMessage("是否删除陈列整体照片")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    photoPath[3] = "";
                                    clztzpId.setImageResource(R.mipmap.tp);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).create();
                    dialog.setCancelable(false);
                    dialog.show();
                }
                return true;
            }
        });

        // Runs last, after both adapters and their lists exist, so the restored grid photos have
        // somewhere to go.
        initPhoto();


    }

    /**
     * Only the first cached photo of each fixed slot is used. Its ZPDZ address becomes
     * photoPath[i], its ZPID becomes photoPathID[i], and GlideImageLoader shows it. The
     * other-display and agreement photos keep every entry, appended to the grid lists, each with
     * ID and path. getTwpPhotoEntity() must return an object, because it is dereferenced directly.
     */
    void initPhoto() {
        GlideImageLoader glideImageLoader = new GlideImageLoader();
        TWPPhotoEntity twpPhotoEntity = dataBean.getTwpPhotoEntity();
        if (twpPhotoEntity.getTWYYZZ() != null && twpPhotoEntity.getTWYYZZ().size() > 0) {
            photoPath[0] = twpPhotoEntity.getTWYYZZ().get(0).getZPDZ();
            photoPathID[0] = twpPhotoEntity.getTWYYZZ().get(0).getZPID();
            glideImageLoader.displayImage(this, photoPath[0], yyzzId);
        }
        if (twpPhotoEntity.getTWJYMD() != null && twpPhotoEntity.getTWJYMD().size() > 0) {
            photoPath[1] = twpPhotoEntity.getTWJYMD().get(0).getZPDZ();
            photoPathID[1] = twpPhotoEntity.getTWJYMD().get(0).getZPID();
            glideImageLoader.displayImage(this, photoPath[1], jycsId);
        }
        if (twpPhotoEntity.getTWCPCL() != null && twpPhotoEntity.getTWCPCL().size() > 0) {
            photoPath[2] = twpPhotoEntity.getTWCPCL().get(0).getZPDZ();
            photoPathID[2] = twpPhotoEntity.getTWCPCL().get(0).getZPID();
            glideImageLoader.displayImage(this, photoPath[2], cpclId);
        }
        if (twpPhotoEntity.getTWCLZT() != null && twpPhotoEntity.getTWCLZT().size() > 0) {
            photoPath[3] = twpPhotoEntity.getTWCLZT().get(0).getZPDZ();
            photoPathID[3] = twpPhotoEntity.getTWCLZT().get(0).getZPID();
            glideImageLoader.displayImage(this, photoPath[3], clztzpId);
        }

        if (twpPhotoEntity.getTWQTCL() != null && twpPhotoEntity.getTWQTCL().size() > 0) {
            for (int i = 0; i < twpPhotoEntity.getTWQTCL().size(); i++) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setID(twpPhotoEntity.getTWQTCL().get(i).getZPID());
                photoInfo.setPhotoPath(twpPhotoEntity.getTWQTCL().get(i).getZPDZ());
                qtPhotoList.add(photoInfo);
            }
            qtAdapter.notifyDataSetChanged();
        }
        if (twpPhotoEntity.getTWCLXY() != null && twpPhotoEntity.getTWCLXY().size() > 0) {
            for (int i = 0; i < twpPhotoEntity.getTWCLXY().size(); i++) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setID(twpPhotoEntity.getTWCLXY().get(i).getZPID());
                photoInfo.setPhotoPath(twpPhotoEntity.getTWCLXY().get(i).getZPDZ());
                xyPhotoList.add(photoInfo);
            }
            xyAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Dispatches every annotated view. The four fixed photo views reach it only through their own
     * click listeners' else branches. AppUtil.isFastDoubleClick drops rapid repeat taps before any
     * work is done.
     */
    @OnClick({R.id.ssbsc_id, R.id.pss_id, R.id.gscp_id, R.id.shcp_id, R.id.jdrq_id, R.id.yyzz_id, R.id.sjddsj_id, R.id.jycs_id, R.id.update_location
            , R.id.xykssj_id, R.id.xyjssj_id, R.id.cpcl_id, R.id.clztzp_id, R.id.xzjd_id, R.id.sf_id, R.id.xq_id, R.id.djs_id, R.id.message_add, R.id.cldtj
            , R.id.zxcplb})
    public void onViewClicked(View view) {
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ssbsc_id:
                getBSCInfo();
                break;
            // The distributor lookup needs the office code. getPSS also reloads the province list
            // and may preset the province, city and county from the current location.
            case R.id.pss_id:
                if (TextUtils.isEmpty(bscbm)) {
                    ToastUtil.showShort("请先选择所属办事处");
                    return;
                }
                getPSS(bscbm);
                break;
            case R.id.gscp_id:
                // The catalogue is requested only while the local list is empty. Later taps reuse
                // it until the distributor changes.
                if (dialog_gslist == null || dialog_gslist.size() == 0) {
                    requestGSCPInfo();
                } else {
                    dialogShowgs();
                }

                break;
            case R.id.shcp_id:
                // Trade products follow the same rule: fetch while the list is empty, then reuse
                // it until the distributor changes.
                if (dialog_shlist == null || dialog_shlist.size() == 0) {
                    requestSHCPInfo();
                } else {
                    dialogShowsh();
                }

                break;
            case R.id.jdrq_id:

                // The entry-date picker writes the chosen day as yyyy-MM-dd, and submit sends that
                // text unchanged as "jdrq".
                new TimePickerDialog.Builder().setTitleStringId("选择进店时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                Date d = new Date(millseconds);
                                jdrqId.setText(format.format(d));
                            }
                        }).build().show(getSupportFragmentManager(), "year_month_day");

                break;
            case R.id.yyzz_id:
                //判断权限

                ll.setFocusable(true);
                ll.setFocusableInTouchMode(true);
                ll.requestFocus();
                // Camera permission is requested first. Once it is granted, a filled slot opens
                // the viewer. An empty slot needs a distributor name, because onActivityResult
                // stamps it on the photo, and then starts CameraView with request code 1000, which
                // onActivityResult maps to slot 0. If permission is denied, nothing opens.
                AndPermission.with(this).runtime().permission(
                        Permission.Group.CAMERA).onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        boolean isDownload = true;
                        if (photoPath[0] == null || photoPath[0].equals("")) {
                            isDownload = false;
                        }
                        if (isDownload) {
                            Intent intent = new Intent(TWPDangAnSelectCacheListInfoActivity.this, PhotoViewActivity.class);
                            intent.putExtra("url", photoPath[0]);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade, R.anim.hold);
                        } else {
                            if (pssId.getText().toString().equals("")) {
                                ToastUtil.showShort("请先选择配送商");
                                return;
                            }
                            Intent intent = new Intent(TWPDangAnSelectCacheListInfoActivity.this, CameraView.class);
                            startActivityForResult(intent, 1000);
                        }
                    }
                }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        AndPermission.hasAlwaysDeniedPermission(TWPDangAnSelectCacheListInfoActivity.this, permissions);
                    }
                }).start();


                break;
            // The premises slot uses the same flow with request code 1001, which is slot 1.
            case R.id.jycs_id:
                ll.setFocusable(true);
                ll.setFocusableInTouchMode(true);
                ll.requestFocus();
                //判断权限
                AndPermission.with(this).runtime().permission(
                        Permission.Group.CAMERA).onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        boolean isDownload = true;
                        if (photoPath[1] == null || photoPath[1].equals("")) {
                            isDownload = false;
                        }
                        if (isDownload) {
                            Intent intent = new Intent(TWPDangAnSelectCacheListInfoActivity.this, PhotoViewActivity.class);
                            intent.putExtra("url", photoPath[1]);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade, R.anim.hold);
                        } else {
                            if (pssId.getText().toString().equals("")) {
                                ToastUtil.showShort("请先选择配送商");
                                return;
                            }
                            Intent intent = new Intent(TWPDangAnSelectCacheListInfoActivity.this, CameraView.class);
                            startActivityForResult(intent, 1001);
                        }

                    }
                }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        AndPermission.hasAlwaysDeniedPermission(TWPDangAnSelectCacheListInfoActivity.this, permissions);
                    }
                }).start();

                break;
            // Clears the address first. About 1.5 seconds later it starts location and writes
            // whatever getMyLocation returns at that moment.
            case R.id.update_location:
                //更新定位
                xxdzId.setText("");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MyAMapLocationUtils.startLocation(getApplicationContext());
                        xxdzId.setText(MyAMapLocationUtils.getMyLocation());

                    }
                }, 1500);
                break;
            // The agreement start date is limited to the current calendar year. The year is taken
            // from today's date, and the picker range is Y-01-01 to Y-12-31.
            case R.id.xykssj_id:
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String formatStr = format.format(new Date());
                String[] str2 = formatStr.split("-");
                try {
                    new TimePickerDialog.Builder().setTitleStringId("选择协议开始时间")
                            .setThemeColor(getResources().getColor(R.color.colorPrimary))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                            .setType(Type.YEAR_MONTH_DAY)
                            .setMinMillseconds(format.parse(str2[0] + "-01-01").getTime())
                            .setMaxMillseconds(format.parse(str2[0] + "-12-31").getTime())
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                    Date d = new Date(millseconds);
                                    xykssjId.setText(format.format(d));
                                }
                            }).build().show(getSupportFragmentManager(), "year_month_day");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            // The end date needs a start date. Its range runs from the start date to Dec 31 of the
            // start's year, so a start of Y-03-15 allows Y-03-15 through Y-12-31. A start date
            // cleared after the end date was chosen is not re-checked here.
            case R.id.xyjssj_id:
                if (xykssjId.getText().toString().equals("")) {
                    ToastUtil.showShort("请先选择协议开始时间");
                    return;
                }
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
                String[] str3 = xykssjId.getText().toString().split("-");
                try {
                    new TimePickerDialog.Builder().setTitleStringId("选择协议结束时间")
                            .setThemeColor(getResources().getColor(R.color.colorPrimary))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                            .setType(Type.YEAR_MONTH_DAY)
                            .setMinMillseconds(format2.parse(xykssjId.getText().toString()).getTime())
                            .setMaxMillseconds(format2.parse(str3[0] + "-12-31").getTime())
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                    Date d = new Date(millseconds);
                                    xyjssjId.setText(format.format(d));
                                }
                            }).build().show(getSupportFragmentManager(), "year_month_day");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.sjddsj_id:
                // The actual-completion date has no range limit and is sent as "sjdcsj", even when
                // empty.
                new TimePickerDialog.Builder().setTitleStringId("选择实际达成时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                Date d = new Date(millseconds);
                                sjddsjId.setText(format.format(d));
                            }
                        }).build().show(getSupportFragmentManager(), "year_month_day");
                break;
            // The product-display slot uses the same permission and capture flow with request code
            // 1002, which is slot 2.
            case R.id.cpcl_id://产品陈列
                ll.setFocusable(true);
                ll.setFocusableInTouchMode(true);
                ll.requestFocus();
                //判断权限
                AndPermission.with(this).runtime().permission(
                        Permission.Group.CAMERA).onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        boolean isDownload = true;
                        if (photoPath[2] == null || photoPath[2].equals("")) {
                            isDownload = false;
                        }
                        if (isDownload) {
                            Intent intent = new Intent(TWPDangAnSelectCacheListInfoActivity.this, PhotoViewActivity.class);
                            intent.putExtra("url", photoPath[2]);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade, R.anim.hold);
                        } else {
                            if (pssId.getText().toString().equals("")) {
                                ToastUtil.showShort("请先选择配送商");
                                return;
                            }
                            Intent intent = new Intent(TWPDangAnSelectCacheListInfoActivity.this, CameraView.class);
                            startActivityForResult(intent, 1002);
                        }
                    }
                }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        AndPermission.hasAlwaysDeniedPermission(TWPDangAnSelectCacheListInfoActivity.this, permissions);
                    }
                }).start();

                break;
            // The overall-display slot uses request code 1003, which is slot 3.
            case R.id.clztzp_id://陈列整体照片
                ll.setFocusable(true);
                ll.setFocusableInTouchMode(true);
                ll.requestFocus();
                //判断权限
                AndPermission.with(this).runtime().permission(
                        Permission.Group.CAMERA).onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        boolean isDownload = true;
                        if (photoPath[3] == null || photoPath[3].equals("")) {
                            isDownload = false;
                        }
                        if (isDownload) {
                            Intent intent = new Intent(TWPDangAnSelectCacheListInfoActivity.this, PhotoViewActivity.class);
                            intent.putExtra("url", photoPath[3]);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade, R.anim.hold);
                        } else {
                            if (pssId.getText().toString().equals("")) {
                                ToastUtil.showShort("请先选择配送商");
                                return;
                            }
                            Intent intent = new Intent(TWPDangAnSelectCacheListInfoActivity.this, CameraView.class);
                            startActivityForResult(intent, 1003);
                        }
                    }
                }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        AndPermission.hasAlwaysDeniedPermission(TWPDangAnSelectCacheListInfoActivity.this, permissions);
                    }
                }).start();
                break;
            case R.id.xzjd_id:
                // The town list needs the county code and is requested at level "4". The address
                // field is then overwritten with the current location text.
                if (TextUtils.isEmpty(xqbm)) {
                    ToastUtil.showShort("请先选择所属县区");
                    return;
                }
                getArea(xqbm, "4");
                xxdzId.setText(MyAMapLocationUtils.getMyLocation());
                break;
            case R.id.sf_id:
                // Provinces come only from the last getPSS result, so no request is made here.
                if (listValue2 != null && listValue2.size() > 0) {
                    showDialog(listValue2, "请选择省份", 2);
                }
                break;
            case R.id.djs_id:
                // The city list needs the province code and is requested at level "2".
                if (TextUtils.isEmpty(sfbm)) {
                    ToastUtil.showShort("请先选择所属省份");
                    return;
                }
                getArea(sfbm, "2");
                break;
            case R.id.xq_id:
                // The county list needs the city code and is requested at level "3".
                if (TextUtils.isEmpty(djsbm)) {
                    ToastUtil.showShort("请先选择所属地级市");
                    return;
                }
                getArea(djsbm, "3");
                break;
            // Agreement submit. The fee, start date and end date must all be present, both dates
            // must fall in the current year, and the end must not precede the start. sfsqcId
            // becomes "1" before the shared store-name and network checks. For example, with the
            // current year Y, a start of Y-02-01 and an end of Y-01-15, the pair is rejected.
            case R.id.cldtj:
                if (xyqdfyId.getText().toString().equals("")) {
                    ToastUtil.showShort("协议签订费用不能为空");
                    return;
                }
                if (xykssjId.getText().toString().equals("")) {
                    ToastUtil.showShort("请先选择协议开始时间");
                    return;
                }
                if (xyjssjId.getText().toString().equals("")) {
                    ToastUtil.showShort("请先选择协议结束时间");
                    return;
                }

                // The years are compared as text: the part before the first "-" of each yyyy-MM-dd
                // value is compared with the current year's digits.
                Calendar calendar = Calendar.getInstance();
                String nowYear = Integer.toString(calendar.get(Calendar.YEAR));

                String xykssjYear = xykssjId.getText().toString().split("-")[0];

                String xyjssjYear = xyjssjId.getText().toString().split("-")[0];

                if (!nowYear.equals(xykssjYear) || !nowYear.equals(xyjssjYear)) {
                    ToastUtil.showShort("协议开始结束时间必须是当前年度");

                    return;
                }
                // The end date must not precede the start date.
                if (AppUtil.isEndBeforeStart(xykssjId.getText().toString(), xyjssjId.getText().toString())) {
                    ToastUtil.showShort("协议结束时间不能早于开始时间");
                    return;
                }
                sfsqcId = "1";
                if (TextUtils.isEmpty(mdmcId.getText().toString())) {
                    ToastUtil.showShort("请先填写门店名称");
                    return;
                }
                // submit validates further and posts. Without a connection, only a toast is shown
                // and nothing is sent.
                if (NetWorkUtil.isNetWorkConnected()) {
                    submit();

                } else {
                    ToastUtil.showShort("请检查网络连接");
                }

                break;
            case R.id.message_add:
                // Plain save has no agreement checks and sends sfsqcld "0".
                sfsqcId = "0";
                if (TextUtils.isEmpty(mdmcId.getText().toString())) {
                    ToastUtil.showShort("请先填写门店名称");
                    return;
                }
                if (NetWorkUtil.isNetWorkConnected()) {
                    submit();

                } else {
                    ToastUtil.showShort("请检查网络连接");
                }
                break;
            case R.id.zxcplb:
                getZxcplbList();
                break;
        }
    }

    /**
     * Fetches enum type "110" on every tap; nothing is cached. The progress dialog is closed on
     * both response and failure. The result opens a multi-select dialog, and on dismiss the
     * checked items rebuild zxcplbValue from their codes and the label from their names, both
     * joined by '|'. For example, if codes a and c are checked, zxcplbValue becomes "a|c".
     */
    public void getZxcplbList() {
        DialogUtils.showUploadProgress(this);
        NetDao.getDataLX("110", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(TWPDangAnSelectCacheListInfoActivity.this);
                String info = response.body();
                Log.d("getZxcplbList", "response: " + info);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(info, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    final DataLxEntity dataLxEntity = GsonUtil.gsonToBean(info, new TypeToken<DataLxEntity>() {
                    }.getType());
                    final ArrayList<ContentEntity> value = new ArrayList<>();
                    for (int i = 0; i < dataLxEntity.getEnumData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(dataLxEntity.getEnumData().get(i).getBM());
                        contentEntity.setContent(dataLxEntity.getEnumData().get(i).getMC());
                        value.add(contentEntity);
                    }
                    //调用dialog
                    SpinnerDialog spinnerDialog = new SpinnerDialog(TWPDangAnSelectCacheListInfoActivity.this, value, "请选择主销产品类别", "多选");
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {

                        }

                        @Override
                        public void onDismiss() {
                            // Both values are rebuilt from scratch on each dismiss. Dismissing
                            // with nothing checked empties them, which submit then rejects.
                            zxcplbValue = "";
                            String content = "";
                            for (int i = 0; i < value.size(); i++) {
                                if (value.get(i).isSelecte()) {
                                    if (zxcplbValue.equals("")) {
                                        zxcplbValue = value.get(i).getId();
                                    } else {
                                        zxcplbValue = zxcplbValue + "|" + value.get(i).getId();
                                    }
                                    if (content.equals("")) {
                                        content = value.get(i).getContent();
                                    } else {
                                        content = content + "|" + value.get(i).getContent();
                                    }

                                }
                            }
                            zxcplb.setText(content);

                        }
                    });
                    spinnerDialog.showSpinerDialog();

                } else {
                    ToastUtil.showLong(errorInfoEntity.getErrorMessage());
                }

            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(TWPDangAnSelectCacheListInfoActivity.this);
            }
        });
    }

    /**
     * A photo from CameraView for one of the four fixed slots (requests 1000 to 1003) is moved
     * into <external storage>/jinluo/ under its slot's prefix, stamped with the distributor and
     * the time, and becomes that slot's path, as on the entry screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An intent without data, or a request code outside the four photo slots, leaves every
        // slot as it was. resultCode is not consulted.
        if (data == null || requestCode < 1000 || requestCode > 1003) {
            return;
        }
        // The request code maps to the slot index. For example, 1002 gives index 2, which selects
        // the TWCPCL_ prefix and cpclId below.
        int slot = requestCode - 1000;
        new File(Environment.getExternalStorageDirectory() + "/jinluo/").mkdirs();//照片移入的目录不存在时先建立
        File f = new File(data.getStringExtra("resultPath"));
        String newPathName = Environment.getExternalStorageDirectory() + "/jinluo/"
                + new String[]{"TWYYZZ_", "TWJYMD_", "TWCPCL_", "TWCLZT_"}[slot] + f.getName();
        // From here on the method works only with newPathName, the file's location after the move.
        f.renameTo(new File(newPathName));
        String gstime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));//获取拍照时间
        // Compresses the file in place, since source and target are the same path. It passes the
        // label "distributor name:capture time", so the distributor must already be picked, as the
        // capture flow requires.
        ImageCompressionUtil.compressImage(newPathName, newPathName, 80, this, pssId.getText().toString() + ":" + gstime);
        photoPath[slot] = newPathName;
        new GlideImageLoader().displayImage(this, newPathName, new ImageView[]{yyzzId, jycsId, cpclId, clztzpId}[slot]);
    }


    /**
     * Builds the form map, validating as it goes. The first missing required field shows its toast
     * and returns, so nothing is sent until every check passes. Required fields include channel,
     * distributor, town code, store name, address, contact, phone, main product categories, area,
     * display items and count, staff count, vehicles, entry date and monthly sales. Also required
     * are the premises photo, the product-display photo and at least one agreement photo. The
     * licence, overall-display and other-display photos are optional.
     */
    void submit() {
        Map<String, String> params = new HashMap<>();
        params.put("QDID", "");
        params.put("sfsqcld", sfsqcId);
        // Channel text maps to codes: "传统渠道" becomes "05" and "现代渠道" becomes "04", the same codes
        // initUI reads back. "请选择" stops the submit.
        String qdlbStr = qdlbId.getSelectedItem().toString();
        if (TextUtils.isEmpty(qdlbStr)) {
            ToastUtil.showShort("请先选择渠道类别");
            return;
        }
        switch (qdlbStr) {
            case "请选择":
                ToastUtil.showShort("请先选择渠道类别");
                return;
            case "传统渠道":
                params.put("QDLB", "05");
                break;
            case "现代渠道":
                params.put("QDLB", "04");
                break;
            default:
                params.put("QDLB", "");
                break;
        }
        if (TextUtils.isEmpty(pssbm)) {
            ToastUtil.showShort("请先选择配送商");
            return;
        }
        params.put("jxsbm", pssbm);
        // Only the town code is sent, as "xzqbm". The province, city and county codes serve only
        // to walk the lookup chain.
        if (TextUtils.isEmpty(xzjdbm)) {
            ToastUtil.showShort("请先选择乡镇编码");
            return;
        }
        params.put("xzqbm", xzjdbm);
        if (TextUtils.isEmpty(mdmcId.getText().toString())) {
            ToastUtil.showShort("请先填写门店名称");
            return;
        }
        params.put("mdmc", mdmcId.getText().toString());
        params.put("dzmc", "");
        // mdlbId gets an adapter only from the channel listener, so getSelectedItem can be null
        // here. In that case mdlbStr stays "" and the default branch sends an empty store type.
        String mdlbStr = "";
        if (mdlbId.getSelectedItem() != null) {
            mdlbStr = mdlbId.getSelectedItem().toString();
        }

        // Store-type text maps to codes: KA 01, A 02, B 03, KC 04, C 05, D 06, GT 07, and "自有渠道"
        // 08. "请选择" stops the submit, and unknown text sends "".
        switch (mdlbStr) {
            case "请选择":
                ToastUtil.showShort("请先选择门店类别");
                return;
            case "KA":
                params.put("mdlb", "01");
                break;
            case "KC":
                params.put("mdlb", "04");
                break;
            case "GT":
                params.put("mdlb", "07");
                break;
            case "自有渠道":
                params.put("mdlb", "08");
                break;
            case "A":
                params.put("mdlb", "02");
                break;
            case "B":
                params.put("mdlb", "03");
                break;
            case "C":
                params.put("mdlb", "05");
                break;
            case "D":
                params.put("mdlb", "06");
                break;
            default:
                params.put("mdlb", "");
                break;
        }

        if (TextUtils.isEmpty(xxdzId.getText().toString())) {
            ToastUtil.showShort("请先填写详细地址");
            return;
        }
        params.put("xxdz", xxdzId.getText().toString());
        if (TextUtils.isEmpty(lxrId.getText().toString())) {
            ToastUtil.showShort("请先填写联系人");
            return;
        }
        params.put("lxr", lxrId.getText().toString());
        if (TextUtils.isEmpty(lxdhId.getText().toString())) {
            ToastUtil.showShort("请先填写联系电话");
            return;
        }
        params.put("lxdh", lxdhId.getText().toString());
        // zxcplbValue is checked rather than the label, because the codes are what get sent.
        if (TextUtils.isEmpty(zxcplbValue)) {
            ToastUtil.showShort("请先选中主销产品类别");
            return;
        }
        params.put("zxcplbs", zxcplbValue);

        if (TextUtils.isEmpty(jymjId.getText().toString())) {
            ToastUtil.showShort("请先填写经营面积");
            return;
        }
        params.put("jymj", jymjId.getText().toString());
        if (TextUtils.isEmpty(clpxId.getText().toString())) {
            ToastUtil.showShort("请先填写陈列品项");
            return;
        }
        params.put("clpx", clpxId.getText().toString());


        if (TextUtils.isEmpty(clslId.getText().toString())) {
            ToastUtil.showShort("请先填写陈列数量");
            return;
        }
        params.put("clsl", clslId.getText().toString());

        if (TextUtils.isEmpty(ywryslId.getText().toString())) {
            ToastUtil.showShort("请先填写业务人员数量");
            return;
        }
        params.put("ywrysl", ywryslId.getText().toString());

        if (TextUtils.isEmpty(psclId.getText().toString())) {
            ToastUtil.showShort("请先填写配送车辆");
            return;
        }
        params.put("pscl", psclId.getText().toString());
        // Supply mode: "一级分销商" becomes "02" and "二级分销商" becomes "03". Anything else sends "".
        String ghfsStr = ghfsId.getSelectedItem().toString();
        switch (ghfsStr) {
            case "一级分销商":
                params.put("ghfs", "02");
                break;
            case "二级分销商":
                params.put("ghfs", "03");
                break;
            default:
                params.put("ghfs", "");
                break;
        }
        // The supplier field is optional and is sent as "" when empty.
        if (!TextUtils.isEmpty(ghsId.getText().toString())) {
            params.put("ghs", ghsId.getText().toString());
        } else {
            params.put("ghs", "");
        }

        params.put("sjdcsj", sjddsjId.getText().toString());

        // Each status switch has its own coding. Cooperation status sends "1" for its first
        // option, while operating and product status send "0" for their first options.
        String hzztStr = hzztId.getSelectedItem().toString();
        switch (hzztStr) {
            case "正常合作":
                params.put("hzzt", "1");
                break;
            case "终止合作":
                params.put("hzzt", "0");
                break;
            default:
                params.put("hzzt", "");
        }
        String jyztStr = jyztId.getSelectedItem().toString();
        switch (jyztStr) {
            case "正常":
                params.put("jyzt", "0");
                break;
            case "停止":
                params.put("jyzt", "1");
                break;
            default:
                params.put("jyzt", "");
        }
        String bpztStr = bpztId.getSelectedItem().toString();
        switch (bpztStr) {
            case "在售":
                params.put("bpzt", "0");
                break;
            case "未售":
                params.put("bpzt", "1");
                break;
            default:
                params.put("bpzt", "");
        }
        params.put("sfzm", "1");

        if (TextUtils.isEmpty(jdrqId.getText().toString())) {
            ToastUtil.showShort("请先选择进店日期");
            return;
        }
        params.put("jdrq", jdrqId.getText().toString());
        if (TextUtils.isEmpty(yjxsId.getText().toString())) {
            ToastUtil.showShort("请先填写月均销售");
            return;
        }
        params.put("yjxs", yjxsId.getText().toString());

        // The yes/no spinners send "1" for "是" and "0" for "否".
        String fxsfdbStr = fxsfdbId.getSelectedItem().toString();
        switch (fxsfdbStr) {
            case "是":
                params.put("fxsfdb", "1");
                break;
            case "否":
                params.put("fxsfdb", "0");
                break;
            default:
                params.put("fxsfdb", "");
        }

        String sfxdzcldStr = sfxdzcldId.getSelectedItem().toString();
        switch (sfxdzcldStr) {
            case "是":
                params.put("sfxdzcld", "1");
                break;
            case "否":
                params.put("sfxdzcld", "0");
                break;
            default:
                params.put("sfxdzcld", "");
        }
        //xyqdfyId
        if (!TextUtils.isEmpty(xyqdfyId.getText().toString())) {
            params.put("xyqdfy", xyqdfyId.getText().toString());
        } else {
            params.put("xyqdfy", "");
        }
        if (!TextUtils.isEmpty(xykssjId.getText().toString())) {
            params.put("xykssj", xykssjId.getText().toString());
        } else {
            params.put("xykssj", "");
        }
        if (!TextUtils.isEmpty(xyjssjId.getText().toString())) {
            params.put("xyjssj", xyjssjId.getText().toString());
        } else {
            params.put("xyjssj", "");
        }

        String sfxtfyjStr = sfxtfyjId.getSelectedItem().toString();
        switch (sfxtfyjStr) {
            case "是":
                params.put("sfxtfyj", "1");
                break;
            case "否":
                params.put("sfxtfyj", "0");
                break;
            default:
                params.put("sfxtfyj", "");
        }

        String sfxpxbqmdStr = sfxpxbqmdId.getSelectedItem().toString();
        switch (sfxpxbqmdStr) {
            case "是":
                params.put("sfxpxbq", "1");
                break;
            case "否":
                params.put("sfxpxbq", "0");
                break;
            default:
                params.put("sfxpxbq", "");
        }
        params.put("sfshmd", "1");

        //cpbms
        String cpbmStr = "";
        // Company picks come first, then trade picks, with the IDs joined by '|' and no trailing
        // separator. For example, [P1, P2] and [P3] give "P1|P2|P3". With no picks at all, cpbms
        // is "".
        List<ContentEntity> cpbmList = new ArrayList<>();
        if (selecte_gsdialog != null && selecte_gsdialog.size() > 0) {
            cpbmList.addAll(selecte_gsdialog);
        }
        if (selecte_shdialog != null && selecte_shdialog.size() > 0) {
            cpbmList.addAll(selecte_shdialog);
        }

        for (int i = 0; i < cpbmList.size(); i++) {
            if (i == (cpbmList.size() - 1)) {
                cpbmStr = cpbmStr + cpbmList.get(i).getId();
            } else {
                cpbmStr = cpbmStr + cpbmList.get(i).getId() + "|";
            }

        }
        params.put("cpbms", cpbmStr);


        if (!TextUtils.isEmpty(bzId.getText().toString())) {
            params.put("bz", bzId.getText().toString());
        } else {
            params.put("bz", "");
        }
        if (!TextUtils.isEmpty(ztId.getText().toString())) {
            params.put("zt", ztId.getText().toString());
        } else {
            params.put("zt", "");
        }
        // yhm is the logged-in account, and context repeats the distributor code already sent as
        // jxsbm.
        params.put("yhm", SharedData.getUserAccount());
        params.put("type", "0");
        params.put("context", pssbm);

        Map<String, RequestBody> filemaps = new HashMap();

        // The premises and product-display slots are mandatory. The licence and overall-display
        // slots are added only when filled.
        if (photoPath[1].equals("")) {//经营场所照片
            ToastUtil.showShort("请先拍摄经营场所照片");
            return;
        }
        File jycsfile = new File(photoPath[1]);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), jycsfile);
        // The key ends with a filename so that every file becomes a part named "file" with its own
        // filename. Because the map is keyed by that string, two photos with the same file name
        // end up as a single entry.
        filemaps.put("file\"; filename=\"" + jycsfile.getName(), requestBody);
        Log.d("file_name", "fujian: " + jycsfile.getName());


        if (photoPath[2].equals("")) {//产品陈列照片
            ToastUtil.showShort("请先拍摄产品陈列照片");
            return;
        }
        File cpclfile = new File(photoPath[2]);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("multipart/form-data"), cpclfile);
        filemaps.put("file\"; filename=\"" + cpclfile.getName(), requestBody2);
        Log.d("file_name", "fujian: " + cpclfile.getName());


        // The licence photo is optional and is added only when its slot holds a path.
        if (!photoPath[0].equals("")) {//营业执照照片
            File yyzzfile = new File(photoPath[0]);
            filemaps.put("file\"; filename=\"" + yyzzfile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), yyzzfile));
        }
        if (!photoPath[3].equals("")) {//陈列整体照片
            File clztfile = new File(photoPath[3]);
            RequestBody requestBody3 = RequestBody.create(MediaType.parse("multipart/form-data"), clztfile);
            filemaps.put("file\"; filename=\"" + clztfile.getName(), requestBody3);
            Log.d("file_name", "fujian: " + clztfile.getName());
        }


        // This check runs after the fixed-slot files are prepared, so a missing premises or
        // product-display photo is reported first. Other-display photos may be absent.
        if (xyPhotoList == null || xyPhotoList.size() == 0) {
            ToastUtil.showShort("请先拍摄陈列协议照片");
            return;
        }
        for (int i = 0; i < qtPhotoList.size(); i++) {
            // Grid paths may be the server addresses loaded by initPhoto as well as local files.
            // Each is wrapped as a File under that path.
            File file01 = new File(qtPhotoList.get(i).getPhotoPath());
            RequestBody requestBody01 = RequestBody.create(MediaType.parse("multipart/form-data"), file01);
            filemaps.put("file\"; filename=\"" + file01.getName(), requestBody01);
            Log.d("file_name", "fujian: " + file01.getName());
        }
        for (int i = 0; i < xyPhotoList.size(); i++) {
            File file2 = new File(xyPhotoList.get(i).getPhotoPath());
            RequestBody requestBody2_ = RequestBody.create(MediaType.parse("multipart/form-data"), file2);
            filemaps.put("file\"; filename=\"" + file2.getName(), requestBody2_);
            Log.d("file_name", "fujian: " + file2.getName());
        }
        // On "ok", the cached record is deleted from the local DAO and the screen closes. On a
        // server error, only its message is shown and the cache is kept. A network failure reaches
        // fail, which does nothing, so the user sees no message.
        NetDao.sbumitTWP(params, filemaps, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String info = response.body();
                Log.d("getProductType", "response: " + info);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(info, new TypeToken<ErrorInfoEntity>() {

                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    ToastUtil.showShort("提交成功");
                    AppContext.getInstance().getDaoSession().getTwpdaCacheEntityDao().delete(dataBean);
                    finish();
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
     * One response carries both the distributors for the office and the province list, which
     * replaces listValue2. While reading the provinces, each one is compared with the located
     * province. On a match, sfbm and sfId are preset and getArea2 walks on to city and county. The
     * distributor picker (type 1) opens last.
     */
    public void getPSS(String code) {
        NetDao.getPSS(code, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String info = response.body();
                Log.d("getBSCInfo", "response: " + info);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(info, new TypeToken<ErrorInfoEntity>() {

                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    TWPPSSInfoEntity bscInfoEntity = GsonUtil.gsonToBean(info, new TypeToken<TWPPSSInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> contentEntities = new ArrayList<>();
                    if (bscInfoEntity.getDistributorData() != null) {
                    for (int i = 0; i < bscInfoEntity.getDistributorData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(bscInfoEntity.getDistributorData().get(i).getJXSBM());
                        contentEntity.setContent(bscInfoEntity.getDistributorData().get(i).getJXSMC());
                        contentEntities.add(contentEntity);
                    }
                    }
                    //获取省份List
                    listValue2 = new ArrayList<>();

                    for (int j = 0; j < bscInfoEntity.getProvincesrData().size(); j++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(bscInfoEntity.getProvincesrData().get(j).getXZQBM());
                        contentEntity.setContent(bscInfoEntity.getProvincesrData().get(j).getXZQMC());
                        listValue2.add(contentEntity);
                        //获取省份
                        String sf = MyAMapLocationUtils.getShengfen();
                        if (!TextUtils.isEmpty(sf)) {
                            // The match uses contains, so a located name that includes the list
                            // entry's name matches. The province label shows the located name, not
                            // the list entry's name.
                            if (sf.contains(bscInfoEntity.getProvincesrData().get(j).getXZQMC())) {
                                sfbm = bscInfoEntity.getProvincesrData().get(j).getXZQBM();
                                sfId.setText(sf);
                                getArea2(sfbm, "2");

                            }
                        }

                    }
                    showDialog(contentEntities, "请选择配送商", 1);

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
     * Offices for the logged-in account. If the response has no office data, the method ends
     * without a dialog; otherwise the office picker (type 3) opens.
     */
    public void getBSCInfo() {
        NetDao.getSSBSC(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String info = response.body();
                Log.d("getBSCInfo", "response: " + info);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(info, new TypeToken<ErrorInfoEntity>() {

                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    TWPBscInfoEntity bscInfoEntity = GsonUtil.gsonToBean(info, new TypeToken<TWPBscInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> contentEntities = new ArrayList<>();
                    if (bscInfoEntity.getAgencyOfficeData() == null) {
                        return;
                    }
                    for (int i = 0; i < bscInfoEntity.getAgencyOfficeData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                        contentEntity.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                        contentEntities.add(contentEntity);
                    }

                    showDialog(contentEntities, "请选择办事处", 3);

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
     * Fetches the children of code at level leav and opens the picker type for that level: "1"
     * opens type 2, "2" type 4, "3" type 5 and "4" type 6. Any other level fetches but shows
     * nothing. onViewClicked uses levels "2", "3" and "4".
     */
    public void getArea(String code, final String leav) {
        NetDao.getArea(code, leav, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String info = response.body();
                Log.d("getBSCInfo", "response: " + info);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(info, new TypeToken<ErrorInfoEntity>() {

                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    TWPAreaInfoEntity areaInfoEntity = GsonUtil.gsonToBean(info, new TypeToken<TWPAreaInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> contentEntities = new ArrayList<>();
                    for (int i = 0; i < areaInfoEntity.getAdministrativeAreaData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(areaInfoEntity.getAdministrativeAreaData().get(i).getXZQBM());
                        contentEntity.setContent(areaInfoEntity.getAdministrativeAreaData().get(i).getXZQMC());
                        contentEntities.add(contentEntity);
                    }

                    switch (leav) {
                        case "1":
                            showDialog(contentEntities, "请选择省份", 2);
                            break;
                        case "2":
                            showDialog(contentEntities, "请选择地级市", 4);
                            break;
                        case "3":
                            showDialog(contentEntities, "请选择县区", 5);
                            break;
                        case "4":
                            showDialog(contentEntities, "请选择乡镇（街道）", 6);
                            break;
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
     * Silent variant used after location: it opens no picker and only matches entries against the
     * located names. At level "2" a matched city sets djsbm and djsId and recurses at level "3".
     * At level "3" a matched county sets xqbm and xqId. The town is not preset here, so xzjdbm
     * still needs a manual pick.
     */
    public void getArea2(final String code, final String leav) {
        NetDao.getArea(code, leav, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String info = response.body();
                Log.d("getBSCInfo", "response: " + info);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(info, new TypeToken<ErrorInfoEntity>() {

                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    TWPAreaInfoEntity areaInfoEntity = GsonUtil.gsonToBean(info, new TypeToken<TWPAreaInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> contentEntities = new ArrayList<>();
                    for (int i = 0; i < areaInfoEntity.getAdministrativeAreaData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(areaInfoEntity.getAdministrativeAreaData().get(i).getXZQBM());
                        contentEntity.setContent(areaInfoEntity.getAdministrativeAreaData().get(i).getXZQMC());
                        switch (leav) {
                            case "3":
                                String xq = MyAMapLocationUtils.getXianqu();
                                if (!TextUtils.isEmpty(xq)) {
                                    if (xq.contains(areaInfoEntity.getAdministrativeAreaData().get(i).getXZQMC())) {
                                        xqbm = areaInfoEntity.getAdministrativeAreaData().get(i).getXZQBM();
                                        xqId.setText(xq);
                                    }
                                }
                                break;
                            case "2":
                                String djs = MyAMapLocationUtils.getChengshi();
                                if (!TextUtils.isEmpty(djs)) {
                                    if (djs.contains(areaInfoEntity.getAdministrativeAreaData().get(i).getXZQMC())) {
                                        djsbm = areaInfoEntity.getAdministrativeAreaData().get(i).getXZQBM();
                                        djsId.setText(djs);
                                        getArea2(djsbm, "3");
                                    }
                                }
                                break;
                        }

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
     * Single-choice picker whose type decides which code and label it sets: 1 distributor, 3
     * office, 2 province, 4 city, 5 county, 6 town. Picking a different value at a level clears
     * everything that depends on it, and re-picking the same value keeps the lower levels. The
     * chosen name is trimmed before it is shown.
     */
    public void showDialog(final ArrayList<ContentEntity> nameValue, String title, final int type) {
        SpinnerDialog spinnerDialog = new SpinnerDialog(this, nameValue, title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int position) {
                ContentEntity contentEntity = nameValue.get(position);
                if (type == 1) {
                    // A new distributor makes both product catalogues and selections stale. The
                    // lists are cleared so the next product tap refetches, and the selections
                    // become null so submit sends no old product IDs.
                    if (!contentEntity.getId().equals(pssbm)) {
                        dialog_gslist.clear();
                        dialog_shlist.clear();
                        selecte_gsdialog = null;
                        selecte_shdialog = null;
                        gscpId.setText("");
                        shcpId.setText("");
                    }
                    pssbm = contentEntity.getId();
                    pssId.setText(contentEntity.getContent().trim());
                } else if (type == 3) {
                    // Changing the office clears only the distributor. The product lists are
                    // cleared later, when a new distributor is picked.
                    if (!bscbm.equals(contentEntity.getId())) {
                        //填选办事处不相等的时候，更新配送商的选择
                        pssbm = "";
                        pssId.setText("");
                    }
                    bscbm = contentEntity.getId();
                    ssbscId.setText(contentEntity.getContent().trim());
                } else if (type == 2) {//省份
                    // A new province clears the city, county and town, both codes and labels.
                    if (!sfbm.equals(contentEntity.getId())) {
                        //市、县区、乡镇（街道）树
                        djsbm = "";
                        djsId.setText("");
                        xqbm = "";
                        xqId.setText("");
                        xzjdbm = "";
                        xzjdId.setText("");
                    }
                    sfbm = contentEntity.getId();
                    sfId.setText(contentEntity.getContent().trim());
                } else if (type == 4) {
                    // A new city clears the county and town.
                    if (!djsbm.equals(contentEntity.getId())) {
                        //县区、乡镇（街道）树
                        xqbm = "";
                        xqId.setText("");
                        xzjdbm = "";
                        xzjdId.setText("");
                    }
                    djsbm = contentEntity.getId();
                    djsId.setText(contentEntity.getContent().trim());
                } else if (type == 5) {
                    // A new county clears the town.
                    if (!xqbm.equals(contentEntity.getId())) {
                        //乡镇（街道）树
                        xzjdbm = "";
                        xzjdId.setText("");
                    }
                    xqbm = contentEntity.getId();
                    xqId.setText(contentEntity.getContent().trim());
                } else if (type == 6) {
                    // The town is the last level, so nothing depends on it.
                    xzjdbm = contentEntity.getId();
                    xzjdId.setText(contentEntity.getContent().trim());
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        spinnerDialog.showSpinerDialog();
    }

    /**
     * Multi-select over dialog_gslist. After dismiss, isSelecte is read from the same objects the
     * dialog showed, so the checks made there are picked up. The checked items, in list order,
     * replace selecte_gsdialog and form the label, one per line.
     */
    public void dialogShowgs() {
        SpinnerDialog spinnerDialog = new SpinnerDialog(this, dialog_gslist, "选择产品", "多选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int position) {
            }

            @Override
            public void onDismiss() {
                selecte_gsdialog = new ArrayList<>();
                String content = "";
                for (int i = 0; i < dialog_gslist.size(); i++) {
                    if (content.equals("")) {
                        if (dialog_gslist.get(i).isSelecte()) {
                            content = dialog_gslist.get(i).getContent();
                            selecte_gsdialog.add(dialog_gslist.get(i));
                        }
                    } else {
                        if (dialog_gslist.get(i).isSelecte()) {
                            content = content + "\n" + dialog_gslist.get(i).getContent();
                            selecte_gsdialog.add(dialog_gslist.get(i));
                        }

                    }
                }
                gscpId.setText(content);
            }
        });
        spinnerDialog.showSpinerDialog();
    }

    /**
     * Same as the company picker, over dialog_shlist, writing selecte_shdialog and shcpId.
     */
    public void dialogShowsh() {
        SpinnerDialog spinnerDialog = new SpinnerDialog(this, dialog_shlist, "选择产品", "多选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int position) {
            }

            @Override
            public void onDismiss() {
                selecte_shdialog = new ArrayList<>();
                String content = "";
                for (int i = 0; i < dialog_shlist.size(); i++) {
                    if (content.equals("")) {
                        if (dialog_shlist.get(i).isSelecte()) {
                            content = dialog_shlist.get(i).getContent();
                            selecte_shdialog.add(dialog_shlist.get(i));
                        }
                    } else {
                        if (dialog_shlist.get(i).isSelecte()) {
                            content = content + "\n" + dialog_shlist.get(i).getContent();
                            selecte_shdialog.add(dialog_shlist.get(i));
                        }

                    }
                }
                shcpId.setText(content);
            }
        });
        spinnerDialog.showSpinerDialog();
    }


    /**
     * Loads the company catalogue ("08") for the current distributor code. Entries already in
     * selecte_gsdialog are pre-checked by matching CPBM. Results are appended to dialog_gslist,
     * and the tap handler calls this only while that list is empty, so the catalogue is fetched
     * once per distributor. An empty catalogue opens no dialog.
     */
    public void requestGSCPInfo() {
        NetDao.requestCPInfo(pssbm, "08", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String info = response.body();
                Log.d("getProductType", "response: " + info);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(info, new TypeToken<ErrorInfoEntity>() {

                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    TWPCPInfoEntity twpcpInfoEntity = GsonUtil.gsonToBean(info, new TypeToken<TWPCPInfoEntity>() {
                    }.getType());
                    List<TWPCPInfoEntity.ProductDataBean> productData = twpcpInfoEntity.getProductData();
                    if (productData != null && productData.size() > 0) {
                        for (int i = 0; i < productData.size(); i++) {
                            ContentEntity contentEntity = new ContentEntity();
                            contentEntity.setId(productData.get(i).getCPBM());
                            if (!TextUtils.isEmpty(productData.get(i).getGGXH())) {
                                contentEntity.setContent(productData.get(i).getCPMC() + "(" + productData.get(i).getGGXH() + ")");
                            } else {
                                contentEntity.setContent(productData.get(i).getCPMC());
                            }
                            contentEntity.setSelecte(false);
                            //用来判断默认选中状态
                            if (selecte_gsdialog != null && selecte_gsdialog.size() > 0) {
                                for (int m = 0; m < selecte_gsdialog.size(); m++) {
                                    if (selecte_gsdialog.get(m).getId().equals(productData.get(i).getCPBM())) {
                                        contentEntity.setSelecte(true);
                                    }
                                }

                            }
                            dialog_gslist.add(contentEntity);
                        }
                        dialogShowgs();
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
     * Trade catalogue ("09") for the current distributor, built like the company one: each label
     * gets its spec, rows are pre-checked from selecte_shdialog by CPBM, and results are appended
     * to dialog_shlist. The dialog opens only when the catalogue is non-empty, and a server error
     * shows its message.
     */
    public void requestSHCPInfo() {
        NetDao.requestCPInfo(pssbm, "09", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String info = response.body();
                Log.d("getProductType", "response: " + info);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(info, new TypeToken<ErrorInfoEntity>() {

                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    TWPCPInfoEntity twpcpInfoEntity = GsonUtil.gsonToBean(info, new TypeToken<TWPCPInfoEntity>() {
                    }.getType());
                    List<TWPCPInfoEntity.ProductDataBean> productData = twpcpInfoEntity.getProductData();
                    if (productData != null && productData.size() > 0) {
                        for (int i = 0; i < productData.size(); i++) {
                            ContentEntity contentEntity = new ContentEntity();
                            contentEntity.setId(productData.get(i).getCPBM());
                            if (!TextUtils.isEmpty(productData.get(i).getGGXH())) {
                                contentEntity.setContent(productData.get(i).getCPMC() + "(" + productData.get(i).getGGXH() + ")");
                            } else {
                                contentEntity.setContent(productData.get(i).getCPMC());
                            }
                            contentEntity.setSelecte(false);
                            //用来判断默认选中状态
                            if (selecte_shdialog != null && selecte_shdialog.size() > 0) {
                                for (int m = 0; m < selecte_shdialog.size(); m++) {
                                    if (selecte_shdialog.get(m).getId().equals(productData.get(i).getCPBM())) {
                                        contentEntity.setSelecte(true);
                                    }
                                }

                            }
                            dialog_shlist.add(contentEntity);
                        }
                        dialogShowsh();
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
}

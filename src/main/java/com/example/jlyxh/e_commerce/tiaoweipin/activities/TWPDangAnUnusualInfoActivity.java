/*
 * Edits one store record handed in through the "info" intent extra. initUI fills the form from
 * that record, then starts three network loads for the saved company products, the saved
 * distributor products and the photos. The office, distributor, province, city, county and town
 * fields are chosen through a chain of SpinnerDialog pickers in showDialog, and each new parent
 * choice clears the codes below it. Photos are taken through CameraView, then moved and compressed
 * in onActivityResult; each is kept as either a server URL or a local path. submit checks the form
 * in a fixed order, turns spinner labels into codes and posts the fields plus new local photo
 * files as one multipart request, closing the screen on success.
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
import com.example.jlyxh.e_commerce.entity.DataLxEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.PhotoInfo;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.CameraView;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPAreaInfoEntity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPBscInfoEntity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPCPInfoEntity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPCPUnGeneratedEntity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPDAUnusualInfoEntity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPPSSInfoEntity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPPhotoEntity;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.AppValidationMgr;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GlideImageLoader;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.ImageCompressionUtil;
import com.example.jlyxh.e_commerce.util.MyAMapLocationUtils;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * All state is shared by callbacks on the main thread. The code fields (bscbm, pssbm, sfbm, djsbm,
 * xqbm, xzjdbm) track the texts of their TextViews. The photo arrays and lists hold what the image
 * views and grids show. The four product lists carry both the saved products and the ones
 * currently chosen. submit reads all of this, so any handler that changes a visible text must also
 * update the matching field.
 */
public class TWPDangAnUnusualInfoActivity extends AppCompatActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Bound to the ltmc_id view. initUI fills it from GSMC of the record, and submit requires its
     * text and sends it under the key mdmc. Its text watcher has empty bodies, so typing runs no
     * check.
     */
    @BindView(R.id.ltmc_id)
    EditText mdmcId;
    @BindView(R.id.lxr_id)
    EditText lxrId;
    @BindView(R.id.lxdh_id)
    EditText lxdhId;
    @BindView(R.id.yyzz_id)
    ImageView yyzzId;
    @BindView(R.id.jycs_id)
    ImageView jycsId;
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
    @BindView(R.id.update_location)
    ImageView updateLocation;
    @BindView(R.id.cpcl_id)
    ImageView cpclId;
    @BindView(R.id.clztzp_id)
    ImageView clztzpId;
    /**
     * The spinners below hold fixed label lists from the layout. initUI maps a record label to a
     * fixed position 0 or 1, and submit maps the selected label text to a code. The order and
     * wording of the resource entries must therefore match both switch blocks, or values fall
     * through to the empty-code default.
     */
    @BindView(R.id.ghfs_id)
    Spinner ghfsId;
    @BindView(R.id.ghs_id)
    EditText ghsId;
    /**
     * Shows a yyyy-MM-dd date, either cut from the record's SJDCSJ or chosen in the picker. submit
     * sends this text unchanged as sjdcsj, even when it is empty.
     */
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
    @BindView(R.id.message_add)
    Button messageAdd;
    /**
     * Its selected label decides which array mdlbId shows. The listener set in initUI replaces
     * mdlbId's adapter each time it fires.
     */
    @BindView(R.id.qdlb_id)
    Spinner qdlbId;
    /**
     * Gets its adapter from the qdlbId listener. submit guards getSelectedItem against null for
     * the case where no item is present.
     */
    @BindView(R.id.mdlb_id)
    Spinner mdlbId;

    /**
     * The record being edited, read from the "info" extra in initUI. initUI reads its fields
     * directly and submit sends its QDID, so the activity expects this extra to be set.
     */
    TWPDAUnusualInfoEntity.SpicesStoreDataBean dataBean;

    /**
     * The photo click handlers make this container focusable and give it focus. This moves focus
     * off the text fields before the camera or the viewer opens.
     */
    @BindView(R.id.xz_layou)
    LinearLayout ll;

    @BindView(R.id.ssbsc_id)
    TextView ssbscId;
    @BindView(R.id.pss_id)
    TextView pssId;
    @BindView(R.id.sf_id)
    TextView sfId;
    @BindView(R.id.djs_id)
    TextView djsId;
    @BindView(R.id.xq_id)
    TextView xqId;
    @BindView(R.id.xzjd_id)
    TextView xzjdId;
    @BindView(R.id.gscp_id)
    TextView gscpId;
    @BindView(R.id.shcp_id)
    TextView shcpId;
    @BindView(R.id.xxdz_id)
    EditText xxdzId;
    /**
     * Shows SFZFMC from the record. Nothing on this screen edits it, and submit sends its text as
     * zt.
     */
    @BindView(R.id.zt_id)
    TextView ztId;
    @BindView(R.id.dq_layout)
    LinearLayout dqLayout;
    @BindView(R.id.wdmc_layout)
    LinearLayout wdmcLayout;


    private String dqbm = "0";
    /**
     * Code of the chosen office. initUI sets it from the record and showDialog type 3 sets it on a
     * pick. While it is empty, onViewClicked refuses to open the distributor picker.
     */
    private String bscbm = "";
    /**
     * Code of the chosen distributor, set in initUI and by showDialog type 1. It is cleared when a
     * different office is picked. submit requires it and also sends it as context, and it is the
     * key for the product catalog requests.
     */
    private String pssbm = "";
    /**
     * sfbm, djsbm, xqbm and xzjdbm form a chain. In onViewClicked each one gates the picker one
     * level below it, and showDialog clears the lower levels when a higher one changes. Only
     * xzjdbm is sent, under the key xzqbm.
     */
    private String sfbm = "";
    private String djsbm = "";
    private String xqbm = "";
    private String xzjdbm = "";
    /**
     * Four photo slots for the four image views: 0 is yyzzId, 1 is jycsId, 2 is cpclId and 3 is
     * clztzpId. An entry is "" when empty, a URL containing "http" when it came from the server,
     * or a local file path set in onActivityResult. The "http" test decides whether a delete goes
     * to the server or is local, and whether submit skips or uploads the photo.
     */
    private String[] photoPath = {"", "", "", ""};
    /**
     * Server photo IDs for the same four slots. getTWPPhoto fills them and deleteTWPPhoto receives
     * them. They are not reset after a delete, so they only match the slot while the photoPath
     * entry is a URL.
     */
    private String[] photoPathID = {"", "", "", ""};
    /**
     * Pipe-joined codes of the chosen main product categories, for example "01|03". It starts from
     * ZXCPLBBM of the record and is rebuilt by getZxcplbList. submit refuses an empty value.
     */
    private String zxcplbValue = "";

    @BindView(R.id.qtxy_rv)
    RecyclerView qtxyRecyclerView;
    @BindView(R.id.clxy_rv)
    RecyclerView clxyRecyclerView;

    /**
     * Backing lists of the two photo grids, each shared with its PhotoSelectAdapter, so every
     * change must be followed by notifyDataSetChanged. Only entries that came from getTWPPhoto
     * carry an ID.
     */
    private List<PhotoInfo> qtPhotoList;
    private List<PhotoInfo> xyPhotoList;
    private PhotoSelectAdapter qtAdapter;
    private PhotoSelectAdapter xyAdapter;

    @BindView(R.id.zxcplb)
    TextView zxcplb;

    /**
     * Province entries that came with the last distributor lookup in getPSS. The sf_id click shows
     * them, so no province picker appears until getPSS has succeeded once.
     */
    ArrayList<ContentEntity> listValue2;
    private ArrayList<ContentEntity> dialog_gslist = new ArrayList<>();//公司产品信息
    private ArrayList<ContentEntity> dialog_shlist = new ArrayList<>();//分销商产品信息
    /**
     * The two net lists hold the products already saved for the store, each flagged as selected.
     * dialog_gslist and dialog_shlist hold the full catalog for the current distributor, with the
     * saved ones flagged. requestGSCPInfo and requestSHCPInfo build each catalog list from its net
     * list.
     */
    private ArrayList<ContentEntity> dialog_gsnetlist = new ArrayList<>();//公司产品信息，网络获取
    private ArrayList<ContentEntity> dialog_shnetlist = new ArrayList<>();//分销商产品信息，网络获取

    /**
     * Results of the last closing of each product dialog. They are null before any dialog is
     * closed and after a distributor change. submit uses them when they have entries and otherwise
     * falls back to the net lists.
     */
    private ArrayList<ContentEntity> selecte_gsdialog;
    private ArrayList<ContentEntity> selecte_shdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twpda_unusual_info);
        // The bind must run before initUI, because initUI touches every bound view.
        ButterKnife.bind(this);
        initUI();
        // Location is started here so that a value may already be available when the town picker
        // or the refresh button reads MyAMapLocationUtils.getMyLocation.
        MyAMapLocationUtils.startLocation(this);
    }

    /**
     * Wires all listeners first, then fills the form from dataBean. The channel listener is
     * attached before qdlbId.setSelection, so the prefill also loads the matching store-category
     * list. When the record has an empty QDLB, the method returns after selecting position 0, and
     * no other field, product list or photo is loaded.
     */
    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mdmcId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lxrId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks each character from index 0 up to start + count, the end of the changed
                // range. The error is set as soon as any of them fails AppValidationMgr.isChinese.
                // Example: with text "王b" and "b" just typed at start 1 with count 1, indices 0
                // and 1 are checked, and the result for "b" decides the error.
                boolean flag;
                for (int i = 0; i < start + count; i++) {
                    flag = AppValidationMgr.isChinese(Character.toString(s.charAt(i)));
                    if (!flag) {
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
                // Runs on the whole text after every edit. The error appears whenever neither
                // isPhone nor isPlane accepts the text.
                String lxdh = s.toString();
                boolean flag, flag2;
                flag = AppValidationMgr.isPhone(lxdh);
                flag2 = AppValidationMgr.isPlane(lxdh);
                if (!flag && !flag2) {
                    lxdhId.setError("请输入正确的联系方式");
                }
            }
        });

        // Long press on the slot-0 photo; an empty slot consumes the press without a dialog. On
        // confirm, a URL is deleted on the server through deleteTWPPhoto with type "0", and that
        // callback clears the slot. A local path is cleared at once. Returning true keeps the
        // normal click from also firing.
        yyzzId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (TextUtils.isEmpty(photoPath[0])) {
                    return true;
                }
                AlertDialog dialog = new AlertDialog.Builder(TWPDangAnUnusualInfoActivity.this).setTitle("提示").setMessage("是否删除经营执照照片").setPositiveButton("确认",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (photoPath[0].contains("http")) {
                                    deleteTWPPhoto(photoPathID[0], "0", 0);
                                } else {
                                    photoPath[0] = "";
                                    yyzzId.setImageResource(R.mipmap.tp);
                                }
                            }
                        }).
                        setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                // The dialog cannot be dismissed with back or by touching outside, so the user
                // must press one of the two buttons.
                dialog.setCancelable(false);
                dialog.show();
                return true;
            }
        });
        // Same flow as the slot-0 handler, for slot 1 with delete type "1".
        jycsId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (TextUtils.isEmpty(photoPath[1])) {
                    return true;
                }
                AlertDialog dialog = new AlertDialog.Builder(TWPDangAnUnusualInfoActivity.this).setTitle("提示").setMessage("是否删除经营场所照片").setPositiveButton("确认",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (photoPath[1].contains("http")) {
                                    deleteTWPPhoto(photoPathID[1], "1", 0);
                                } else {
                                    photoPath[1] = "";
                                    jycsId.setImageResource(R.mipmap.tp);
                                }
                            }
                        }).
                        setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                dialog.setCancelable(false);
                dialog.show();
                return true;
            }
        });
        // Same flow for slot 2 with delete type "2".
        cpclId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (TextUtils.isEmpty(photoPath[2])) {
                    return true;
                }
                AlertDialog dialog = new AlertDialog.Builder(TWPDangAnUnusualInfoActivity.this).setTitle("提示").setMessage("是否删除产品陈列照片").setPositiveButton("确认",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (photoPath[2].contains("http")) {
                                    deleteTWPPhoto(photoPathID[2], "2", 0);
                                } else {
                                    photoPath[2] = "";
                                    cpclId.setImageResource(R.mipmap.tp);
                                }
                            }
                        }).
                        setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                dialog.setCancelable(false);
                dialog.show();
                return true;
            }
        });
        // Same flow for slot 3 with delete type "3".
        clztzpId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (TextUtils.isEmpty(photoPath[3])) {
                    return true;
                }
                AlertDialog dialog = new AlertDialog.Builder(TWPDangAnUnusualInfoActivity.this).setTitle("提示").setMessage("是否删除陈列整体照片").setPositiveButton("确认",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (photoPath[3].contains("http")) {
                                    deleteTWPPhoto(photoPathID[3], "3", 0);
                                } else {
                                    photoPath[3] = "";
                                    clztzpId.setImageResource(R.mipmap.tp);
                                }
                            }
                        }).
                        setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                dialog.setCancelable(false);
                dialog.show();
                return true;
            }
        });
        // Three-column grid for the other display photos. The no-argument item click opens the
        // camera, the click with index and URL opens the viewer, and a long press asks whether to
        // delete.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        qtxyRecyclerView.setLayoutManager(manager);
        qtxyRecyclerView.setHasFixedSize(true);
        qtPhotoList = new ArrayList<>();
        qtAdapter = new PhotoSelectAdapter(this, qtPhotoList);
        qtxyRecyclerView.setAdapter(qtAdapter);
        qtAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // A distributor must be chosen first, because its name is part of the text passed
                // to ImageCompressionUtil in onActivityResult. Result code 1004 appends to
                // qtPhotoList, and this grid has no count limit.
                if (pssId.getText().toString().equals("")) {
                    ToastUtil.showShort("请先选择配送商");
                } else {
                    Intent intent = new Intent(TWPDangAnUnusualInfoActivity.this, CameraView.class);
                    startActivityForResult(intent, 1004);
                }
            }
        });
        // Tapping a photo opens PhotoViewActivity with that entry's path or URL, using a fade
        // transition.
        qtAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int index, String imgUrl) {
                Intent intent = new Intent(TWPDangAnUnusualInfoActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", imgUrl);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        qtAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int index) {
                AlertDialog dialog = new AlertDialog.Builder(TWPDangAnUnusualInfoActivity.this).setTitle("提示").setMessage("是否删除该图片").setPositiveButton("确认",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // index is captured at long-press time and used when the dialog is
                                // confirmed. A URL entry goes through deleteTWPPhoto type "4",
                                // which removes that same index only after the server confirms. A
                                // local entry is removed immediately.
                                if (qtPhotoList.get(index).getPhotoPath().contains("http")) {
                                    deleteTWPPhoto(qtPhotoList.get(index).getID(), "4", index);
                                } else {
                                    qtPhotoList.remove(index);
                                    qtAdapter.notifyDataSetChanged();
                                }
                            }
                        }).
                        setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                dialog.setCancelable(false);
                dialog.show();
            }
        });
        GridLayoutManager manager1 = new GridLayoutManager(this, 3);
        clxyRecyclerView.setLayoutManager(manager1);
        clxyRecyclerView.setHasFixedSize(true);
        xyPhotoList = new ArrayList<>();
        xyAdapter = new PhotoSelectAdapter(this, xyPhotoList);
        clxyRecyclerView.setAdapter(xyAdapter);
        xyAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // The agreement grid is capped at 2 photos here, counting both server and local
                // entries. Result code 1005 adds to xyPhotoList.
                if (xyPhotoList.size() < 2) {
                    if (pssId.getText().toString().equals("")) {
                        ToastUtil.showShort("请先选择配送商");
                    } else {
                        Intent intent = new Intent(TWPDangAnUnusualInfoActivity.this, CameraView.class);
                        startActivityForResult(intent, 1005);
                    }
                } else {
                    ToastUtil.showShort("最多上传2张");
                }
            }
        });
        xyAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int index, String imgUrl) {
                Intent intent = new Intent(TWPDangAnUnusualInfoActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", imgUrl);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        xyAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int index) {
                AlertDialog dialog = new AlertDialog.Builder(TWPDangAnUnusualInfoActivity.this).setTitle("提示").setMessage("是否删除该图片").setPositiveButton("确认",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (xyPhotoList.get(index).getPhotoPath().contains("http")) {
                                    // Agreement photos use delete type "5"; the rest matches the
                                    // other-photo grid.
                                    deleteTWPPhoto(xyPhotoList.get(index).getID(), "5", index);
                                } else {
                                    xyPhotoList.remove(index);
                                    xyAdapter.notifyDataSetChanged();
                                }
                            }
                        }).
                        setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                dialog.setCancelable(false);
                dialog.show();
            }
        });

        // Read after the photo listeners are set and before any prefill, because both the channel
        // listener and the prefill below use it.
        dataBean = (TWPDAUnusualInfoEntity.SpicesStoreDataBean) getIntent().getSerializableExtra("info");
        // Fires for the prefill selection and for user changes. It sets mdlbId's adapter to the
        // mdlbxdqd array for the modern channel or the mdlbplzd array for the traditional one. It
        // restores the saved MDLB only when the record's QDLB belongs to the same channel. Any
        // other label, such as the placeholder, leaves mdlbId unchanged.
        qdlbId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int index = -1;
                String value = (String) qdlbId.getItemAtPosition(position);

                Log.d("333", "onItemSelected: 1");

                if (value.equals("现代渠道")) {
                    ArrayAdapter<String> mdlbArrayAdapter = new ArrayAdapter<>(TWPDangAnUnusualInfoActivity.this,
                            android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.mdlbxdqd));
                    mdlbArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    mdlbId.setAdapter(mdlbArrayAdapter);
                    // The modern channel is stored as QDLB "04". MDLB "01", "02" and "03" go to
                    // positions 1, 2 and 3, one past the mapped index. Example: MDLB "02" gives
                    // index 1 and setSelection(2). Any other MDLB keeps index -1 and selects
                    // nothing.
                    if (dataBean.getQDLB().equals("04")) {
                        switch (dataBean.getMDLB()) {
                            case "01":
                                index = 0;
                                break;
                            case "02":
                                index = 1;
                                break;
                            case "03":
                                index = 2;
                                break;
                        }
                        switch (index) {
                            case 0:
                                mdlbId.setSelection(1);
                                break;
                            case 1:
                                mdlbId.setSelection(2);
                                break;
                            case 2:
                                mdlbId.setSelection(3);
                            default:
                                break;
                        }
                    }
                } else if (value.equals("传统渠道")) {
                    ArrayAdapter<String> mdlbArrayAdapter = new ArrayAdapter<>(TWPDangAnUnusualInfoActivity.this,
                            android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.mdlbplzd));
                    mdlbArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    mdlbId.setAdapter(mdlbArrayAdapter);
                    // The traditional channel is stored as QDLB "05". MDLB "04" to "07" go to
                    // positions 1 to 4, and the literal "请选择" also lands on position 1. Example:
                    // MDLB "06" gives index 3 and setSelection(3).
                    if (dataBean.getQDLB().equals("05")) {
                        switch (dataBean.getMDLB()) {
                            case "请选择":
                                index = 0;
                                break;
                            case "04":
                                index = 1;
                                break;
                            case "05":
                                index = 2;
                                break;
                            case "06":
                                index = 3;
                                break;
                            case "07":
                                index = 4;
                                break;
                        }
                        switch (index) {
                            case 0:
                            case 1:
                                mdlbId.setSelection(1);
                                break;
                            case 2:
                                mdlbId.setSelection(2);
                                break;
                            case 3:
                                mdlbId.setSelection(3);
                                break;
                            case 4:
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
        // Maps the stored QDLB to a qdlbId position: "04" to 2, "05" to 1, and "" to 0 with an
        // early return. Any other value keeps index -1, leaves the spinner unchanged and continues
        // with the prefill.
        int index = -1;
        switch (dataBean.getQDLB()) {
            case "":
                index = 0;
                break;
            case "04":
                index = 2;
                break;
            case "05":
                index = 1;
                break;
        }
        switch (index) {
            case 0:
                //未设置渠道类别时不回填其余信息
                qdlbId.setSelection(0);
                return;
            case 1:
                qdlbId.setSelection(1);
                //传统
                break;
            case 2:
                qdlbId.setSelection(2);
                //现代
                break;
        }

        Log.d("333", "response: 3");
        // Copies both the display names and the codes, so submit can send the record's office,
        // distributor and area codes without the user picking them again.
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
        Log.d("333", "response: 2");
        xxdzId.setText(dataBean.getXXDZ());
        lxrId.setText(dataBean.getLXR());
        lxdhId.setText(dataBean.getLXDH());

        jymjId.setText(dataBean.getJYMJ());
        clpxId.setText(dataBean.getCLPX());
        zxcplb.setText(dataBean.getZXCPLB());
        // The code list is prefilled so that an unchanged record passes the category check in
        // submit.
        zxcplbValue = dataBean.getZXCPLBBM();
        clslId.setText(dataBean.getCLSL());
        ywryslId.setText(dataBean.getYWRYSL());
        psclId.setText(dataBean.getPSCL());

        index = -1;
        // Only the two known names select a position; any other value leaves the spinner on its
        // current item. The status and yes/no spinners below follow the same two-way pattern.
        switch (dataBean.getGHFSMC()) {
            case "一级分销商":
                index = 0;
                break;
            case "二级分销商":
                index = 1;
                break;
        }
        switch (index) {
            case 0:
                ghfsId.setSelection(0);
                break;
            case 1:
                ghfsId.setSelection(1);
                break;
        }
        ghsId.setText(dataBean.getGHS());
        // Keeps the first 10 characters, which is the date part of a "yyyy-MM-dd HH:mm:ss" value.
        // A null or shorter value is shown as it is.
        sjddsjId.setText(dataBean.getSJDCSJ() != null && dataBean.getSJDCSJ().length() >= 10 ? dataBean.getSJDCSJ().substring(0, 10) : dataBean.getSJDCSJ());
        index = -1;
        switch (dataBean.getHZZTMC()) {
            case "正常合作":
                index = 0;
                break;
            case "终止合作":
                index = 1;
                break;
        }
        switch (index) {
            case 0:
                hzztId.setSelection(0);
                break;
            case 1:
                hzztId.setSelection(1);
                break;
        }
        index = -1;
        switch (dataBean.getJYZT()) {
            case "正常":
                index = 0;
                break;
            case "停止":
                index = 1;
                break;
        }
        switch (index) {
            case 0:
                jyztId.setSelection(0);
                break;
            case 1:
                jyztId.setSelection(1);
                break;
        }
        index = -1;
        switch (dataBean.getBPZT()) {
            case "在售":
                index = 0;
                break;
            case "未售":
                index = 1;
                break;
        }
        switch (index) {
            case 0:
                bpztId.setSelection(0);
                break;
            case 1:
                bpztId.setSelection(1);
                break;
        }
        // Same 10-character date cut as for the achieved date.
        jdrqId.setText(dataBean.getJDRQ() != null && dataBean.getJDRQ().length() >= 10 ? dataBean.getJDRQ().substring(0, 10) : dataBean.getJDRQ());
        yjxsId.setText(dataBean.getBPYJXS());
        index = -1;
        switch (dataBean.getFXSFDB()) {
            case "是":
                index = 0;
                break;
            case "否":
                index = 1;
                break;
        }
        switch (index) {
            case 0:
                fxsfdbId.setSelection(0);
                break;
            case 1:
                fxsfdbId.setSelection(1);
                break;
        }
        index = -1;
        switch (dataBean.getXDZCLD()) {
            case "是":
                index = 0;
                break;
            case "否":
                index = 1;
                break;
        }
        switch (index) {
            case 0:
                sfxdzcldId.setSelection(0);
                break;
            case 1:
                sfxdzcldId.setSelection(1);
                break;
        }
        // The agreement fields are overwritten only when the record has a value, so empty ones
        // keep what the layout shows. The two agreement dates keep their first 10 characters.
        if (!TextUtils.isEmpty(dataBean.getXYQDFY())) {
            xyqdfyId.setText(dataBean.getXYQDFY());
        }
        if (!TextUtils.isEmpty(dataBean.getXYKSSJ())) {
            xykssjId.setText(dataBean.getXYKSSJ().substring(0, 10));
        }
        if (!TextUtils.isEmpty(dataBean.getXYJSSJ())) {
            xyjssjId.setText(dataBean.getXYJSSJ().substring(0, 10));
        }
        index = -1;
        switch (dataBean.getXTFYJ()) {
            case "是":
                index = 0;
                break;
            case "否":
                index = 1;
                break;
        }
        switch (index) {
            case 0:
                sfxtfyjId.setSelection(0);
                break;
            case 1:
                sfxtfyjId.setSelection(1);
                break;
        }
        index = -1;
        switch (dataBean.getXPXBQ()) {
            case "是":
                index = 0;
                break;
            case "否":
                index = 1;
                break;
        }
        switch (index) {
            case 0:
                sfxpxbqmdId.setSelection(0);
                break;
            case 1:
                sfxpxbqmdId.setSelection(1);
                break;
        }
        bzId.setText(dataBean.getBZ());
        ztId.setText(dataBean.getSFZFMC());

        // Three independent requests start together. Their callbacks fill gscpId, shcpId and the
        // photo views in whatever order they return, and each touches only its own views and
        // lists.
        getTWPGSCP(dataBean.getSHID());
        getTWPSHCP(dataBean.getSHID());
        getTWPPhoto(dataBean.getQDID());
    }

    /**
     * 删除照片
     *
     * @param photoID
     * @param photoType 0：营业执照，1：经营场所，2：产品陈列，3：陈列整体，4：其他陈列，5：陈列协议
     */
    public void deleteTWPPhoto(String photoID, final String photoType, final int index) {
        // Types 0 to 3 are the single photo slots, and 4 and 5 are the two grids; index matters
        // only for 4 and 5. Example: confirming deletion of the second other photo calls this with
        // type "4" and index 1, and a success runs qtPhotoList.remove(1). A server error shows its
        // message and a network failure shows nothing; in both cases the photo stays.
        NetDao.deleteTWPPhoto(photoID, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getBSCInfo", "response: " + result);
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    int num = -1;
                    switch (photoType) {
                        case "0":
                            num = 0;
                            break;
                        case "1":
                            num = 1;
                            break;
                        case "2":
                            num = 2;
                            break;
                        case "3":
                            num = 3;
                            break;
                        case "4":
                            num = 4;
                            break;
                        case "5":
                            num = 5;
                            break;
                    }
                    // Local state changes only after a successful response, so the views and the
                    // upload lists stay in step with the server. photoPathID is left as it was.
                    switch (num) {
                        case 0:
                            photoPath[0] = "";
                            yyzzId.setImageResource(R.mipmap.tp);
                            break;
                        case 1:
                            photoPath[1] = "";
                            jycsId.setImageResource(R.mipmap.tp);
                            break;
                        case 2:
                            photoPath[2] = "";
                            cpclId.setImageResource(R.mipmap.tp);
                            break;
                        case 3:
                            photoPath[3] = "";
                            clztzpId.setImageResource(R.mipmap.tp);
                            break;
                        case 4:
                            qtPhotoList.remove(index);
                            qtAdapter.notifyDataSetChanged();
                            break;
                        case 5:
                            xyPhotoList.remove(index);
                            xyAdapter.notifyDataSetChanged();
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
     * 获取图片列表
     *
     * @param QDID
     */
    public void getTWPPhoto(String QDID) {
        // Parses one response twice: first as ErrorInfoEntity for the ok flag, then as
        // TWPPhotoEntity. Each single-photo group fills its slot from its first entry only, taking
        // both URL and ID. The two grid groups append every entry to their lists. A group that is
        // null or empty leaves its slot or list as it was.
        NetDao.getTWPPhoto(QDID, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getBSCInfo", "response: " + result);
                ErrorInfoEntity entity = (ErrorInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    Type type = new TypeToken<TWPPhotoEntity>() {
                    }.getType();
                    GlideImageLoader loader = new GlideImageLoader();
                    TWPPhotoEntity photoEntity = (TWPPhotoEntity) GsonUtil.gsonToBean(result, type);
                    if (photoEntity.getTWYYZZ() != null && photoEntity.getTWYYZZ().size() > 0) {
                        photoPath[0] = photoEntity.getTWYYZZ().get(0).getZPDZ();
                        photoPathID[0] = photoEntity.getTWYYZZ().get(0).getZPID();
                        loader.displayImage(TWPDangAnUnusualInfoActivity.this, photoPath[0], yyzzId);
                    }
                    if (photoEntity.getTWJYMD() != null && photoEntity.getTWJYMD().size() > 0) {
                        photoPath[1] = photoEntity.getTWJYMD().get(0).getZPDZ();
                        photoPathID[1] = photoEntity.getTWJYMD().get(0).getZPID();
                        loader.displayImage(TWPDangAnUnusualInfoActivity.this, photoPath[1], jycsId);
                    }
                    if (photoEntity.getTWCPCL() != null && photoEntity.getTWCPCL().size() > 0) {
                        photoPath[2] = photoEntity.getTWCPCL().get(0).getZPDZ();
                        photoPathID[2] = photoEntity.getTWCPCL().get(0).getZPID();
                        loader.displayImage(TWPDangAnUnusualInfoActivity.this, photoPath[2], cpclId);
                    }
                    if (photoEntity.getTWCLZT() != null && photoEntity.getTWCLZT().size() > 0) {
                        photoPath[3] = photoEntity.getTWCLZT().get(0).getZPDZ();
                        photoPathID[3] = photoEntity.getTWCLZT().get(0).getZPID();
                        loader.displayImage(TWPDangAnUnusualInfoActivity.this, photoPath[3], clztzpId);
                    }
                    // Entries are appended rather than replacing the list. Each carries a server
                    // URL, which routes its deletion to the server and keeps submit from uploading
                    // it.
                    if (photoEntity.getTWQTCL() != null && photoEntity.getTWQTCL().size() > 0) {
                        for (int i = 0; i < photoEntity.getTWQTCL().size(); i++) {
                            PhotoInfo info = new PhotoInfo();
                            info.setID(photoEntity.getTWQTCL().get(i).getZPID());
                            info.setPhotoPath(photoEntity.getTWQTCL().get(i).getZPDZ());
                            qtPhotoList.add(info);
                        }
                        qtAdapter.notifyDataSetChanged();
                    }
                    if (photoEntity.getTWCLXY() != null && photoEntity.getTWCLXY().size() > 0) {
                        for (int i = 0; i < photoEntity.getTWCLXY().size(); i++) {
                            PhotoInfo info = new PhotoInfo();
                            info.setID(photoEntity.getTWCLXY().get(i).getZPID());
                            info.setPhotoPath(photoEntity.getTWCLXY().get(i).getZPDZ());
                            xyPhotoList.add(info);
                        }
                        xyAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * 获取公司产品
     */
    public void getTWPGSCP(String SHID) {
        // Loads the store's saved products of kind "08" into dialog_gsnetlist, each flagged as
        // selected, and shows their names in gscpId, one per line. requestGSCPInfo uses these
        // entries to preselect catalog items. submit sends them when the product dialog was never
        // closed with a selection.
        NetDao.getTWPCP(SHID, "08", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getBSCInfo", "response: " + result);
                ErrorInfoEntity entity = (ErrorInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                // The list is cleared before the ok check, so a response whose ok is not "true"
                // leaves it empty and gscpId unchanged.
                dialog_gsnetlist.clear();
                if (entity.getOk().equals("true")) {
                    String value = "";
                    TWPCPUnGeneratedEntity cpUnGeneratedInfo = (TWPCPUnGeneratedEntity) GsonUtil.gsonToBean(result,
                            new TypeToken<TWPCPUnGeneratedEntity>() {
                            }.getType());
                    List<TWPCPUnGeneratedEntity.StoreProductUnGeneratedDataBean> dataBeans = cpUnGeneratedInfo.getStoreProductUnGeneratedData();
                    for (int i = 0; i < dataBeans.size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setSelecte(true);
                        contentEntity.setId(dataBeans.get(i).getCPBM());
                        if (!TextUtils.isEmpty(dataBeans.get(i).getGGXH())) {
                            contentEntity.setContent(dataBeans.get(i).getCPMC() + "(" + dataBeans.get(i).getGGXH() + ")");
                            // Builds the display text. A name with a non-empty GGXH becomes
                            // "CPMC(GGXH)", and lines are joined with "\n". Example: entry A with
                            // GGXH "500g" and entry B without one give "A(500g)\nB".
                            if (value.equals("")) {
                                value = dataBeans.get(i).getCPMC() + "(" + dataBeans.get(i).getGGXH() + ")";
                            } else {
                                value += "\n" + dataBeans.get(i).getCPMC() + "(" + dataBeans.get(i).getGGXH() + ")";
                            }
                        } else {
                            contentEntity.setContent(dataBeans.get(i).getCPMC());
                            if (value.equals("")) {
                                value = dataBeans.get(i).getCPMC();
                            } else {
                                value += "\n" + dataBeans.get(i).getCPMC();
                            }
                        }
                        dialog_gsnetlist.add(contentEntity);
                    }
                    gscpId.setText(value);
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * 获取销售产品
     */
    public void getTWPSHCP(String SHID) {
        // Same as getTWPGSCP, but for kind "09", writing into dialog_shnetlist and shcpId.
        NetDao.getTWPCP(SHID, "09", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getBSCInfo", "response: " + result);
                ErrorInfoEntity entity = (ErrorInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    String value = "";
                    TWPCPUnGeneratedEntity cpUnGeneratedInfo = (TWPCPUnGeneratedEntity) GsonUtil.gsonToBean(result,
                            new TypeToken<TWPCPUnGeneratedEntity>() {
                            }.getType());
                    List<TWPCPUnGeneratedEntity.StoreProductUnGeneratedDataBean> dataBeans = cpUnGeneratedInfo.getStoreProductUnGeneratedData();
                    // Here the list is cleared only after the ok check, so a failed response keeps
                    // any earlier entries.
                    dialog_shnetlist.clear();
                    for (int i = 0; i < dataBeans.size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setSelecte(true);
                        contentEntity.setId(dataBeans.get(i).getCPBM());
                        if (!TextUtils.isEmpty(dataBeans.get(i).getGGXH())) {
                            contentEntity.setContent(dataBeans.get(i).getCPMC() + "(" + dataBeans.get(i).getGGXH() + ")");
                            if (value.equals("")) {
                                value = dataBeans.get(i).getCPMC() + "(" + dataBeans.get(i).getGGXH() + ")";
                            } else {
                                value += "\n" + dataBeans.get(i).getCPMC() + "(" + dataBeans.get(i).getGGXH() + ")";
                            }
                        } else {
                            contentEntity.setContent(dataBeans.get(i).getCPMC());
                            if (value.equals("")) {
                                value = dataBeans.get(i).getCPMC();
                            } else {
                                value += "\n" + dataBeans.get(i).getCPMC();
                            }
                        }
                        dialog_shnetlist.add(contentEntity);
                    }
                    shcpId.setText(value);
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
            }
        });
    }

    //获取配送商名称
    public void getPSS(String BM) {
        // Requests the distributors under an office code; the same response also carries
        // provinces. A null distributor list gives an empty picker. Each successful call replaces
        // listValue2 with the provinces. The distributor picker opens as type 1.
        NetDao.getPSS(BM, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getBSCInfo", "response: " + result);
                ErrorInfoEntity entity = (ErrorInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    TWPPSSInfoEntity pssInfoEntity = (TWPPSSInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<TWPPSSInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> listValue = new ArrayList<>();
                    if (pssInfoEntity.getDistributorData() != null) {
                    for (int i = 0; i < pssInfoEntity.getDistributorData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(pssInfoEntity.getDistributorData().get(i).getJXSBM());
                        contentEntity.setContent(pssInfoEntity.getDistributorData().get(i).getJXSMC());
                        listValue.add(contentEntity);
                    }
                    }
                    listValue2 = new ArrayList<>();
                    for (int i = 0; i < pssInfoEntity.getProvincesrData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(pssInfoEntity.getProvincesrData().get(i).getXZQBM());
                        contentEntity.setContent(pssInfoEntity.getProvincesrData().get(i).getXZQMC());
                        listValue2.add(contentEntity);
                    }
                    showDialog(listValue, "请选择配送商", 1);
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
            }
        });
    }

    //获取所属办事处
    public void getBSCInfo() {
        // Lists the offices available to the logged-in account from SharedData and opens the
        // picker as type 3.
        NetDao.getSSBSC(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getBSCInfo", "response: " + result);
                ErrorInfoEntity entity = (ErrorInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    TWPBscInfoEntity bscInfoEntity = (TWPBscInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<TWPBscInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> listValue = new ArrayList<>();
                    for (int i = 0; i < bscInfoEntity.getAgencyOfficeData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                        contentEntity.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                        listValue.add(contentEntity);
                    }
                    showDialog(listValue, "请选择办事处", 3);
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * 获取行政区域
     *
     * @param BM
     * @param FJBM 1全国，2省份，3地市，4区县
     */
    public void getArea(String BM, final String FJBM) {
        // FJBM sets both the level and the picker type. "1" opens provinces as type 2, "2" cities
        // as type 4, "3" counties as type 5 and "4" towns as type 6. Example: getArea(sfbm, "2")
        // asks for the cities of the chosen province. Any other FJBM loads the list but opens no
        // picker.
        NetDao.getArea(BM, FJBM, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getBSCInfo", "response: " + result);
                ErrorInfoEntity entity = (ErrorInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    TWPAreaInfoEntity bscInfoEntity = (TWPAreaInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<TWPAreaInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> listValue = new ArrayList<>();
                    for (int i = 0; i < bscInfoEntity.getAdministrativeAreaData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(bscInfoEntity.getAdministrativeAreaData().get(i).getXZQBM());
                        contentEntity.setContent(bscInfoEntity.getAdministrativeAreaData().get(i).getXZQMC());
                        listValue.add(contentEntity);
                    }
                    int number = -1;
                    switch (FJBM) {
                        case "1":
                            number = 0;
                            break;
                        case "2":
                            number = 1;
                            break;
                        case "3":
                            number = 2;
                            break;
                        case "4":
                            number = 3;
                            break;
                    }
                    switch (number) {
                        case 0:
                            showDialog(listValue, "请选择省份", 2);
                            break;
                        case 1:
                            showDialog(listValue, "请选择地级市", 4);
                            break;
                        case 2:
                            showDialog(listValue, "请选择县区", 5);
                            break;
                        case 3:
                            showDialog(listValue, "请选择乡镇（街道）", 6);
                            break;
                    }
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
            }
        });
    }

    //显示各种listView对话框
    //type 1:配送商,2:省份，3：办事处，4：地级市，5：县区，6：乡镇（街道）
    public void showDialog(final ArrayList<ContentEntity> listValue, String title, final int type) {
        // Single-choice picker shared by all cascade levels. The chosen entry's id becomes the
        // code field and its trimmed content becomes the visible text. Picking the same code again
        // clears nothing below it.
        SpinnerDialog spinnerDialog = new SpinnerDialog(this, listValue, title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String Message, int position) {
                // position indexes the same listValue the dialog was given. The type is first
                // turned into a case number; for example, type 3 becomes case 1.
                ContentEntity contentEntity = listValue.get(position);
                int number = -1;
                if (type == 1) {
                    number = 0;
                } else if (type == 3) {
                    number = 1;
                } else if (type == 2) {
                    number = 2;
                } else if (type == 4) {
                    number = 3;
                } else if (type == 5) {
                    number = 4;
                } else if (type == 6) {
                    number = 5;
                }
                switch (number) {
                    case 0:
                        // A new distributor invalidates every product choice. Both selections
                        // become null, both texts are cleared and all four product lists are
                        // emptied. The next gscp or shcp click then fetches a fresh catalog, and
                        // submit sends no products unless new ones are picked.
                        if (!pssbm.equals(contentEntity.getId())) {
                            pssbm = contentEntity.getId();
                            pssId.setText(contentEntity.getContent().trim());
                            selecte_gsdialog = null;
                            selecte_shdialog = null;
                            gscpId.setText("");
                            shcpId.setText("");
                            dialog_gsnetlist.clear();
                            dialog_shnetlist.clear();
                            dialog_shlist.clear();
                            dialog_gslist.clear();
                        }
                        break;
                    case 1:
                        // A different office clears the distributor, because distributors are
                        // listed per office. The provinces in listValue2 are kept.
                        if (!bscbm.equals(contentEntity.getId())) {
                            pssbm = "";
                            pssId.setText("");
                        }
                        bscbm = contentEntity.getId();
                        ssbscId.setText(contentEntity.getContent().trim());
                        break;
                    case 2:
                        // A province change clears the city, county and town codes and texts; each
                        // level clears only the levels below it. Example: moving to another
                        // province empties djsbm, xqbm and xzjdbm, so submit then stops at the
                        // town check.
                        if (!sfbm.equals(contentEntity.getId())) {
                            djsbm = "";
                            djsId.setText("");
                            xqbm = "";
                            xqId.setText("");
                            xzjdbm = "";
                            xzjdId.setText("");
                        }
                        sfbm = contentEntity.getId();
                        sfId.setText(contentEntity.getContent().trim());
                        break;
                    case 3:
                        if (!djsbm.equals(contentEntity.getId())) {
                            xqbm = "";
                            xqId.setText("");
                            xzjdbm = "";
                            xzjdId.setText("");
                        }
                        djsbm = contentEntity.getId();
                        djsId.setText(contentEntity.getContent().trim());
                        break;
                    case 4:
                        if (!xqbm.equals(contentEntity.getId())) {
                            xzjdbm = "";
                            xzjdId.setText("");
                        }
                        xqbm = contentEntity.getId();
                        xqId.setText(contentEntity.getContent().trim());
                        break;
                    // Town is the last level and clears nothing.
                    case 5:
                        xzjdbm = contentEntity.getId();
                        xzjdId.setText(contentEntity.getContent().trim());
                        break;
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        spinnerDialog.showSpinerDialog();
    }

    //对话框显示，公司产品
    public void dialogShowgs() {
        // Multi-choice picker over dialog_gslist. The click callback is empty; the result is read
        // on dismissal from the isSelecte flags of the same entries the dialog was given.
        SpinnerDialog spinnerDialog = new SpinnerDialog(this, dialog_gslist, "选择产品", "多选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String Message, int position) {

            }

            @Override
            public void onDismiss() {
                // Rebuilds the selection on each dismissal and joins the chosen contents with
                // newlines for gscpId. If nothing is flagged, selecte_gsdialog ends up empty and
                // gscpId blank, and submit falls back to dialog_gsnetlist.
                selecte_gsdialog = new ArrayList<>();
                String value = "";
                for (int i = 0; i < dialog_gslist.size(); i++) {
                    if (value.equals("")) {
                        if (dialog_gslist.get(i).isSelecte()) {
                            value = dialog_gslist.get(i).getContent();
                            selecte_gsdialog.add(dialog_gslist.get(i));
                        }
                    } else {
                        if (dialog_gslist.get(i).isSelecte()) {
                            value += "\n" + dialog_gslist.get(i).getContent();
                            selecte_gsdialog.add(dialog_gslist.get(i));
                        }
                    }
                }
                gscpId.setText(value);
            }
        });
        spinnerDialog.showSpinerDialog();
    }

    //对话框显示，分销商产品
    public void dialogShowsh() {
        // Same as dialogShowgs, but for the distributor products in dialog_shlist, writing to
        // selecte_shdialog and shcpId.
        SpinnerDialog spinnerDialog = new SpinnerDialog(this, dialog_shlist, "选择产品", "多选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String Message, int position) {

            }

            @Override
            public void onDismiss() {
                selecte_shdialog = new ArrayList<>();
                String value = "";
                for (int i = 0; i < dialog_shlist.size(); i++) {
                    if (value.equals("")) {
                        if (dialog_shlist.get(i).isSelecte()) {
                            value = dialog_shlist.get(i).getContent();
                            selecte_shdialog.add(dialog_shlist.get(i));
                        }
                    } else {
                        if (dialog_shlist.get(i).isSelecte()) {
                            value += "\n" + dialog_shlist.get(i).getContent();
                            selecte_shdialog.add(dialog_shlist.get(i));
                        }
                    }
                }
                shcpId.setText(value);
            }
        });
        spinnerDialog.showSpinerDialog();
    }

    //公司产品信息
    public void requestGSCPInfo() {
        // Fetches the full "08" catalog for pssbm and builds each label as getTWPGSCP does.
        // Entries whose CPBM appears in dialog_gsnetlist are flagged as already chosen, and then
        // the picker opens. Example: a catalog P1, P2, P3 with saved product P2 opens with P2
        // flagged.
        NetDao.requestCPInfo(pssbm, "08", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getProductType", "response: " + result);
                ErrorInfoEntity entity = (ErrorInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    TWPCPInfoEntity cpInfoEntity = (TWPCPInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<TWPCPInfoEntity>() {
                    }.getType());
                    // Cleared on each successful load so that repeated calls do not duplicate
                    // entries.
                    dialog_gslist.clear();
                    for (int i = 0; i < cpInfoEntity.getProductData().size(); i++) {
                        ContentEntity proDuctEntity = new ContentEntity();
                        if (!TextUtils.isEmpty(cpInfoEntity.getProductData().get(i).getGGXH())) {
                            proDuctEntity.setContent(cpInfoEntity.getProductData().get(i).getCPMC() + "(" + cpInfoEntity.getProductData().get(i).getGGXH() + ")");
                        } else {
                            proDuctEntity.setContent(cpInfoEntity.getProductData().get(i).getCPMC());
                        }
                        proDuctEntity.setId(cpInfoEntity.getProductData().get(i).getCPBM());
                        for (int j = 0; j < dialog_gsnetlist.size(); j++) {
                            if (dialog_gsnetlist.get(j).getId().equals(cpInfoEntity.getProductData().get(i).getCPBM())) {
                                proDuctEntity.setSelecte(true);
                            }
                        }
                        dialog_gslist.add(proDuctEntity);
                    }
                    dialogShowgs();
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
            }
        });
    }

    //分销商产品信息
    public void requestSHCPInfo() {
        // Same as requestGSCPInfo, but for kind "09"; it matches against dialog_shnetlist and
        // opens dialogShowsh.
        NetDao.requestCPInfo(pssbm, "09", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getProductType", "response: " + result);
                ErrorInfoEntity entity = (ErrorInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    TWPCPInfoEntity cpInfoEntity = (TWPCPInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<TWPCPInfoEntity>() {
                    }.getType());
                    dialog_shlist.clear();
                    for (int i = 0; i < cpInfoEntity.getProductData().size(); i++) {
                        ContentEntity proDuctEntity = new ContentEntity();
                        if (!TextUtils.isEmpty(cpInfoEntity.getProductData().get(i).getGGXH())) {
                            proDuctEntity.setContent(cpInfoEntity.getProductData().get(i).getCPMC() + "(" + cpInfoEntity.getProductData().get(i).getGGXH() + ")");
                        } else {
                            proDuctEntity.setContent(cpInfoEntity.getProductData().get(i).getCPMC());
                        }
                        proDuctEntity.setId(cpInfoEntity.getProductData().get(i).getCPBM());
                        for (int j = 0; j < dialog_shnetlist.size(); j++) {
                            if (dialog_shnetlist.get(j).getId().equals(cpInfoEntity.getProductData().get(i).getCPBM())) {
                                proDuctEntity.setSelecte(true);
                            }
                        }
                        dialog_shlist.add(proDuctEntity);
                    }
                    dialogShowsh();
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
            }
        });
    }

    @OnClick({R.id.clztzp_id, R.id.cpcl_id, R.id.djs_id, R.id.gscp_id, R.id.jdrq_id, R.id.jycs_id, R.id.message_add,
            R.id.pss_id, R.id.sf_id, R.id.shcp_id, R.id.sjddsj_id, R.id.ssbsc_id, R.id.update_location, R.id.xq_id,
            R.id.xyjssj_id, R.id.xykssj_id, R.id.xzjd_id, R.id.yyzz_id, R.id.zxcplb})
    public void onViewClicked(View view) {
        // Clicks that AppUtil.isFastDoubleClick judges too close together are dropped before any
        // branch runs.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ssbsc_id:
                getBSCInfo();
                break;
            case R.id.pss_id:
                // Distributors are listed per office, so an office code is needed first.
                if (TextUtils.isEmpty(bscbm)) {
                    ToastUtil.showShort("请先选择所属办事处");
                    return;
                } else {
                    getPSS(bscbm);
                }
                break;
            case R.id.sf_id:
                // Provinces come from the last getPSS response. If none are cached, the click does
                // nothing and shows no message.
                if (listValue2 != null && listValue2.size() > 0) {
                    showDialog(listValue2, "请选择省份", 2);
                }
                break;
            // Each area level needs the code of the level above, and the second argument of
            // getArea picks the level to load.
            case R.id.djs_id:
                if (TextUtils.isEmpty(sfbm)) {
                    ToastUtil.showShort("请先选择所属省份");
                } else {
                    getArea(sfbm, "2");
                }
                break;
            case R.id.xq_id:
                if (TextUtils.isEmpty(djsbm)) {
                    ToastUtil.showShort("请先选择所属地级市");
                } else {
                    getArea(djsbm, "3");
                }
                break;
            case R.id.xzjd_id:
                if (TextUtils.isEmpty(xqbm)) {
                    ToastUtil.showShort("请先选择所属县区");
                } else {
                    // Opening the town picker also writes the last known location into the address
                    // field, replacing whatever was typed.
                    getArea(xqbm, "4");
                    //填入当前定位地址
                    xxdzId.setText(MyAMapLocationUtils.getMyLocation());
                }
                break;
            case R.id.gscp_id:
                // The catalog is fetched only when the picker list is empty, which means the first
                // time and after a distributor change. Later clicks reuse the list with its
                // current flags.
                if (dialog_gslist == null || dialog_gslist.size() == 0) {
                    requestGSCPInfo();
                } else {
                    dialogShowgs();
                }
                break;
            case R.id.shcp_id:
                if (dialog_shlist == null || dialog_shlist.size() == 0) {
                    requestSHCPInfo();
                } else {
                    dialogShowsh();
                }
                break;
            case R.id.update_location:
                xxdzId.setText("");
                // Clears the address, restarts location and reads the result 1500 ms later, which
                // gives the location service time to report. The value read is whatever
                // MyAMapLocationUtils holds at that moment.
                Handler handler2 = new Handler();
                handler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MyAMapLocationUtils.startLocation(getApplicationContext());
                        xxdzId.setText(MyAMapLocationUtils.getMyLocation());
                    }
                }, 1500);
                break;
            case R.id.jdrq_id:
                // Picks the entry date as yyyy-MM-dd with no range limit. This is the same format
                // the prefill uses, so submit always sends one format.
                new TimePickerDialog.Builder().setTitleStringId("选择进店时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                jdrqId.setText(simpleDateFormat.format(date));
                            }
                        }).build().
                        show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.sjddsj_id:
                new TimePickerDialog.Builder().setTitleStringId("选择实际达成时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                sjddsjId.setText(simpleDateFormat.format(date));
                            }
                        }).build().
                        show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.xykssj_id:
                // Limits the start date to the current calendar year. Today's yyyy-MM-dd text is
                // split on "-", and its year part is combined with "-01-01" and "-12-31" to build
                // the bounds. Example: for year Y the wheel spans Y-01-01 to Y-12-31. A
                // ParseException only prints the stack trace, and no picker opens.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String sTmes = simpleDateFormat.format(new Date());
                String[] strs1 = sTmes.split("-");
                try {
                    new TimePickerDialog.Builder().setTitleStringId("选择协议开始时间")
                            .setThemeColor(getResources().getColor(R.color.colorPrimary))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                            .setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH_DAY)
                            .setMinMillseconds(simpleDateFormat.parse(strs1[0] + "-01-01").getTime())
                            .setMaxMillseconds(simpleDateFormat.parse(strs1[0] + "-12-31").getTime())
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    Date date = new Date(millseconds);
                                    xykssjId.setText(simpleDateFormat.format(date));
                                }
                            }).build().
                            show(getSupportFragmentManager(), "year_month_day");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.xyjssj_id:
                // The end date needs a start date. Its range runs from the start date to 31
                // December of the start's year. Example: a start of Y-05-10 allows Y-05-10 to
                // Y-12-31. The start text must parse as yyyy-MM-dd, or no picker opens.
                if (xykssjId.getText().toString().equals("")) {
                    ToastUtil.showShort("请先选择协议开始时间");
                } else {
                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                    String[] strs2 = (xykssjId.getText().toString()).split("-");
                    try {
                        new TimePickerDialog.Builder().setTitleStringId("选择协议结束时间")
                                .setThemeColor(getResources().getColor(R.color.colorPrimary))
                                .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                                .setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH_DAY)
                                .setMinMillseconds(simpleDateFormat1.parse(xykssjId.getText().toString()).getTime())
                                .setMaxMillseconds(simpleDateFormat1.parse(strs2[0] + "-12-31").getTime())
                                .setCallBack(new OnDateSetListener() {
                                    @Override
                                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                        Date date = new Date(millseconds);
                                        xyjssjId.setText(simpleDateFormat.format(date));
                                    }
                                }).build().
                                show(getSupportFragmentManager(), "year_month_day");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case R.id.yyzz_id:
                // Moves focus to the container so that no text field keeps focus while the camera
                // or the viewer opens.
                ll.setFocusable(true);
                ll.setFocusableInTouchMode(true);
                ll.requestFocus();
                // Once the camera permission is granted, an existing slot-0 photo opens in the
                // viewer. Otherwise a distributor must be set before the camera starts with
                // request code 1000. On denial, the value of hasAlwaysDeniedPermission is not
                // used, so the user sees nothing.
                AndPermission.with(TWPDangAnUnusualInfoActivity.this)
                        .runtime()
                        .permission(Permission.Group.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                if (photoPath[0] != null && !photoPath[0].equals("")) {
                                    Intent intent = new Intent(TWPDangAnUnusualInfoActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("url", photoPath[0]);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade, R.anim.hold);
                                } else {
                                    if (pssId.getText().toString().equals("")) {
                                        ToastUtil.showShort("请先选择配送商");
                                    } else {
                                        Intent intent = new Intent(TWPDangAnUnusualInfoActivity.this, CameraView.class);
                                        startActivityForResult(intent, 1000);
                                    }
                                }
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                AndPermission.hasAlwaysDeniedPermission(TWPDangAnUnusualInfoActivity.this, data);
                            }
                        }).start();
                break;
            // Slot 1 follows the same steps with request code 1001.
            case R.id.jycs_id:
                ll.setFocusable(true);
                ll.setFocusableInTouchMode(true);
                ll.requestFocus();
                AndPermission.with(TWPDangAnUnusualInfoActivity.this)
                        .runtime()
                        .permission(Permission.Group.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                if (photoPath[1] != null && !photoPath[1].equals("")) {
                                    Intent intent = new Intent(TWPDangAnUnusualInfoActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("url", photoPath[1]);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade, R.anim.hold);
                                } else {
                                    if (pssId.getText().toString().equals("")) {
                                        ToastUtil.showShort("请先选择配送商");
                                    } else {
                                        Intent intent = new Intent(TWPDangAnUnusualInfoActivity.this, CameraView.class);
                                        startActivityForResult(intent, 1001);
                                    }
                                }
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                AndPermission.hasAlwaysDeniedPermission(TWPDangAnUnusualInfoActivity.this, data);
                            }
                        }).start();
                break;
            // Slot 2 follows the same steps with request code 1002.
            case R.id.cpcl_id:
                ll.setFocusable(true);
                ll.setFocusableInTouchMode(true);
                ll.requestFocus();
                AndPermission.with(TWPDangAnUnusualInfoActivity.this)
                        .runtime()
                        .permission(Permission.Group.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                if (photoPath[2] != null && !photoPath[2].equals("")) {
                                    Intent intent = new Intent(TWPDangAnUnusualInfoActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("url", photoPath[2]);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade, R.anim.hold);
                                } else {
                                    if (pssId.getText().toString().equals("")) {
                                        ToastUtil.showShort("请先选择配送商");
                                    } else {
                                        Intent intent = new Intent(TWPDangAnUnusualInfoActivity.this, CameraView.class);
                                        startActivityForResult(intent, 1002);
                                    }
                                }
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                AndPermission.hasAlwaysDeniedPermission(TWPDangAnUnusualInfoActivity.this, data);
                            }
                        }).start();
                break;
            // Slot 3 follows the same steps with request code 1003.
            case R.id.clztzp_id:
                ll.setFocusable(true);
                ll.setFocusableInTouchMode(true);
                ll.requestFocus();
                AndPermission.with(TWPDangAnUnusualInfoActivity.this)
                        .runtime()
                        .permission(Permission.Group.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                if (photoPath[3] != null && !photoPath[3].equals("")) {
                                    Intent intent = new Intent(TWPDangAnUnusualInfoActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("url", photoPath[3]);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade, R.anim.hold);
                                } else {
                                    if (pssId.getText().toString().equals("")) {
                                        ToastUtil.showShort("请先选择配送商");
                                    } else {
                                        Intent intent = new Intent(TWPDangAnUnusualInfoActivity.this, CameraView.class);
                                        startActivityForResult(intent, 1003);
                                    }
                                }
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                AndPermission.hasAlwaysDeniedPermission(TWPDangAnUnusualInfoActivity.this, data);
                            }
                        }).start();
                break;
            case R.id.message_add:
                submit();
                break;
            case R.id.zxcplb:
                getZxcplbList();
                break;
        }
    }

    /**
     * Loads the enumeration of kind "110" as a multi-choice list of main product categories. A
     * progress dialog runs until either callback stops it. The entries are built fresh without
     * calling setSelecte, so the choices already in zxcplbValue are not carried into the dialog.
     */
    public void getZxcplbList() {
        DialogUtils.showUploadProgress(this);
        NetDao.getDataLX("110", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(TWPDangAnUnusualInfoActivity.this);
                String result = response.body();
                Log.d("getZxcplbList", "response: " + result);
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    DataLxEntity dataLxEntity = (DataLxEntity) GsonUtil.gsonToBean(result, new TypeToken<DataLxEntity>() {
                    }.getType());
                    final ArrayList<ContentEntity> value = new ArrayList<>();
                    for (int i = 0; i < dataLxEntity.getEnumData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(dataLxEntity.getEnumData().get(i).getBM());
                        contentEntity.setContent(dataLxEntity.getEnumData().get(i).getMC());
                        value.add(contentEntity);
                    }
                    SpinnerDialog spinnerDialog = new SpinnerDialog(TWPDangAnUnusualInfoActivity.this, value, "请选择主销产品类别", "多选");
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {

                        }

                        @Override
                        public void onDismiss() {
                            // On dismissal, both the codes and the names are joined with "|" in
                            // list order. Example: chosen entries (BM "01", MC "X") and (BM "03",
                            // MC "Y") give zxcplbValue "01|03" and the text "X|Y". Closing with
                            // nothing chosen empties zxcplbValue, and submit then rejects it.
                            zxcplbValue = "";
                            String value1 = "";
                            for (int i = 0; i < value.size(); i++) {
                                if (value.get(i).isSelecte()) {
                                    if (zxcplbValue.equals("")) {
                                        zxcplbValue = value.get(i).getId();
                                    } else {
                                        zxcplbValue += "|" + value.get(i).getId();
                                    }
                                    if (value1.equals("")) {
                                        value1 = value.get(i).getContent();
                                    } else {
                                        value1 += "|" + value.get(i).getContent();
                                    }
                                }
                            }
                            zxcplb.setText(value1);
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                } else {
                    ToastUtil.showLong(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(TWPDangAnUnusualInfoActivity.this);
            }
        });
    }


    /**
     * 提交信息
     */
    void submit() {
        // Builds the form map field by field and stops with a toast at the first missing required
        // value, so nothing is sent until every check passes. The required order is: channel,
        // distributor, town, store name, store category, address, contact, phone, product
        // categories, then jymj, clpx, clsl, ywrysl and pscl, then entry date, monthly sales and
        // finally the photos.
        Map<String, String> map = new HashMap<>();
        int index = -1;
        map.put("QDID", dataBean.getQDID());
        String zxqdlb = qdlbId.getSelectedItem().toString();
        if (TextUtils.isEmpty(zxqdlb)) {
            ToastUtil.showShort("请先选择渠道类别");
            return;
        }
        switch (zxqdlb) {
            case "请选择":
                index = 0;
                break;
            case "传统渠道":
                index = 1;
                break;
            case "现代渠道":
                index = 2;
                break;
        }
        // Traditional is sent as "05" and modern as "04", the same codes initUI reads back. The
        // placeholder stops the submit here, and an unknown label sends an empty QDLB.
        switch (index) {
            case 0:
                ToastUtil.showShort("请先选择渠道类别");
                return;
            case 1:
                map.put("QDLB", "05");
                break;
            case 2:
                map.put("QDLB", "04");
                break;
            default:
                map.put("QDLB", "");
                break;
        }
        if (TextUtils.isEmpty(pssbm)) {
            ToastUtil.showShort("请先选择配送商");
            return;
        } else {
            map.put("jxsbm", pssbm);
        }
        if (TextUtils.isEmpty(xzjdbm)) {
            ToastUtil.showShort("请先选择乡镇编码");
            return;
        } else {
            map.put("xzqbm", xzjdbm);
        }
        if (TextUtils.isEmpty(mdmcId.getText().toString())) {
            ToastUtil.showShort("请先填写门店名称");
            return;
        } else {
            map.put("mdmc", mdmcId.getText().toString());
        }
        // dzmc is sent as an empty string.
        map.put("dzmc", "");
        String zxmdlb = "";
        // Null when mdlbId has no selected item. The empty label then matches no case, and mdlb is
        // sent empty instead of stopping the submit.
        if (mdlbId.getSelectedItem() == null) {
            zxmdlb = "";
        } else {
            zxmdlb = mdlbId.getSelectedItem().toString();
        }
        index = -1;
        switch (zxmdlb) {
            case "请选择":
                index = 0;
                break;
            case "KA":
                index = 1;
                break;
            case "A":
                index = 2;
                break;
            case "B":
                index = 3;
                break;
            case "KC":
                index = 4;
                break;
            case "C":
                index = 5;
                break;
            case "D":
                index = 6;
                break;
            case "GT":
                index = 7;
                break;
            case "自有渠道":
                index = 8;
                break;
        }
        // Labels map to fixed codes: KA 01, A 02, B 03, KC 04, C 05, D 06, GT 07 and 自有渠道 08.
        // These must stay in line with the MDLB codes initUI uses to restore the selection.
        switch (index) {
            case 0:
                ToastUtil.showShort("请先选择门店类别");
                return;
            case 1:
                map.put("mdlb", "01");
                break;
            case 2:
                map.put("mdlb", "02");
                break;
            case 3:
                map.put("mdlb", "03");
                break;
            case 4:
                map.put("mdlb", "04");
                break;
            case 5:
                map.put("mdlb", "05");
                break;
            case 6:
                map.put("mdlb", "06");
                break;
            case 7:
                map.put("mdlb", "07");
                break;
            case 8:
                map.put("mdlb", "08");
                break;
            default:
                map.put("mdlb", "");
                break;
        }
        if (TextUtils.isEmpty(xxdzId.getText().toString())) {
            ToastUtil.showShort("请先填写详细地址");
            return;
        } else {
            map.put("xxdz", xxdzId.getText().toString());
        }
        if (TextUtils.isEmpty(lxrId.getText().toString())) {
            ToastUtil.showShort("请先填写联系人");
            return;
        } else {
            map.put("lxr", lxrId.getText().toString());
        }
        if (TextUtils.isEmpty(lxdhId.getText().toString())) {
            ToastUtil.showShort("请先填写联系电话");
            return;
        } else {
            map.put("lxdh", lxdhId.getText().toString());
        }
        if (TextUtils.isEmpty(zxcplbValue)) {
            ToastUtil.showShort("请先选中主销产品类别");
            return;
        } else {
            map.put("zxcplbs", zxcplbValue);
        }
        if (TextUtils.isEmpty(jymjId.getText().toString())) {
            ToastUtil.showShort("请先填写经营面积");
            return;
        } else {
            map.put("jymj", jymjId.getText().toString());
        }
        if (TextUtils.isEmpty(clpxId.getText().toString())) {
            ToastUtil.showShort("请先填写陈列品项");
            return;
        } else {
            map.put("clpx", clpxId.getText().toString());
        }
        if (TextUtils.isEmpty(clslId.getText().toString())) {
            ToastUtil.showShort("请先填写陈列数量");
            return;
        } else {
            map.put("clsl", clslId.getText().toString());
        }
        if (TextUtils.isEmpty(ywryslId.getText().toString())) {
            ToastUtil.showShort("请先填写业务人员数量");
            return;
        } else {
            map.put("ywrysl", ywryslId.getText().toString());
        }
        if (TextUtils.isEmpty(psclId.getText().toString())) {
            ToastUtil.showShort("请先填写配送车辆");
            return;
        } else {
            map.put("pscl", psclId.getText().toString());
        }
        index = -1;
        // ghfs sends "02" or "03" for the two distributor levels, and "" for any other label. The
        // optional text fields below send their text or "".
        String zxghfs = ghfsId.getSelectedItem().toString();
        switch (zxghfs) {
            case "一级分销商":
                index = 0;
                break;
            case "二级分销商":
                index = 1;
                break;
        }
        switch (index) {
            case 0:
                map.put("ghfs", "02");
                break;
            case 1:
                map.put("ghfs", "03");
                break;
            default:
                map.put("ghfs", "");
                break;
        }
        if (TextUtils.isEmpty(ghsId.getText().toString())) {
            map.put("ghs", "");
        } else {
            map.put("ghs", ghsId.getText().toString());
        }
        map.put("sjdcsj", sjddsjId.getText().toString());
        index = -1;
        String zxhzzt = hzztId.getSelectedItem().toString();
        switch (zxhzzt) {
            case "正常合作":
                index = 0;
                break;
            case "终止合作":
                index = 1;
                break;
        }
        // hzzt sends "1" for 正常合作 and "0" for 终止合作. jyzt and bpzt below use the opposite order,
        // "0" for the first label and "1" for the second. Keep each pair as it is when changing
        // labels.
        switch (index) {
            case 0:
                map.put("hzzt", "1");
                break;
            case 1:
                map.put("hzzt", "0");
                break;
            default:
                map.put("hzzt", "");
                break;
        }
        index = -1;
        String zxjyzt = jyztId.getSelectedItem().toString();
        switch (zxjyzt) {
            case "正常":
                index = 0;
                break;
            case "停止":
                index = 1;
                break;
        }
        switch (index) {
            case 0:
                map.put("jyzt", "0");
                break;
            case 1:
                map.put("jyzt", "1");
                break;
            default:
                map.put("jyzt", "");
                break;
        }
        index = -1;
        String zxbpzt = bpztId.getSelectedItem().toString();
        switch (zxbpzt) {
            case "在售":
                index = 0;
                break;
            case "未售":
                index = 1;
                break;
        }
        switch (index) {
            case 0:
                map.put("bpzt", "0");
                break;
            case 1:
                map.put("bpzt", "1");
                break;
            default:
                map.put("bpzt", "");
                break;
        }
        // sfzm and sfshmd are both sent as the fixed value "1".
        map.put("sfzm", "1");
        if (TextUtils.isEmpty(jdrqId.getText().toString())) {
            ToastUtil.showShort("请先选择进店日期");
            return;
        } else {
            map.put("jdrq", jdrqId.getText().toString());
        }
        if (TextUtils.isEmpty(yjxsId.getText().toString())) {
            ToastUtil.showShort("请先填写月均销售");
            return;
        } else {
            map.put("yjxs", yjxsId.getText().toString());
        }
        index = -1;
        String zxfxsfdb = fxsfdbId.getSelectedItem().toString();
        switch (zxfxsfdb) {
            case "是":
                index = 0;
                break;
            case "否":
                index = 1;
                break;
        }
        // The yes/no spinners all send "1" for 是, "0" for 否 and "" for any other label.
        switch (index) {
            case 0:
                map.put("fxsfdb", "1");
                break;
            case 1:
                map.put("fxsfdb", "0");
                break;
            default:
                map.put("fxsfdb", "");
                break;
        }
        index = -1;
        String zxsfxdzcld = sfxdzcldId.getSelectedItem().toString();
        switch (zxsfxdzcld) {
            case "是":
                index = 0;
                break;
            case "否":
                index = 1;
                break;
        }
        switch (index) {
            case 0:
                map.put("sfxdzcld", "1");
                break;
            case 1:
                map.put("sfxdzcld", "0");
                break;
            default:
                map.put("sfxdzcld", "");
                break;
        }
        if (TextUtils.isEmpty(xyqdfyId.getText().toString())) {
            map.put("xyqdfy", "");
        } else {
            map.put("xyqdfy", xyqdfyId.getText().toString());
        }
        if (TextUtils.isEmpty(xykssjId.getText().toString())) {
            map.put("xykssj", "");
        } else {
            map.put("xykssj", xykssjId.getText().toString());
        }
        if (TextUtils.isEmpty(xyjssjId.getText().toString())) {
            map.put("xyjssj", "");
        } else {
            map.put("xyjssj", xyjssjId.getText().toString());
        }
        index = -1;
        String zxshdb = sfxtfyjId.getSelectedItem().toString();
        switch (zxshdb) {
            case "是":
                index = 0;
                break;
            case "否":
                index = 1;
                break;
        }
        switch (index) {
            case 0:
                map.put("sfxtfyj", "1");
                break;
            case 1:
                map.put("sfxtfyj", "0");
                break;
            default:
                map.put("sfxtfyj", "");
                break;
        }
        index = -1;
        String zxsfxpxbqmd = sfxpxbqmdId.getSelectedItem().toString();
        switch (zxsfxpxbqmd) {
            case "是":
                index = 0;
                break;
            case "否":
                index = 1;
                break;
        }
        switch (index) {
            case 0:
                map.put("sfxpxbq", "1");
                break;
            case 1:
                map.put("sfxpxbq", "0");
                break;
            default:
                map.put("sfxpxbq", "");
                break;
        }
        map.put("sfshmd", "1");
        //拼接产品,判断哪些要拿全部产品，哪些拿选中产品
        ArrayList<ContentEntity> listValue = new ArrayList<>();
        // Products are chosen per kind: the dialog selection when it has entries, otherwise the
        // saved list from getTWPGSCP or getTWPSHCP. Both kinds go into one list, company products
        // first.
        if (selecte_gsdialog != null && selecte_gsdialog.size() > 0) {
            listValue.addAll(selecte_gsdialog);
        } else {
            listValue.addAll(dialog_gsnetlist);
        }
        if (selecte_shdialog != null && selecte_shdialog.size() > 0) {
            listValue.addAll(selecte_shdialog);
        } else {
            listValue.addAll(dialog_shnetlist);
        }
        // Joins the ids with "|" and no trailing separator. Example: ids P1, P2 and P3 give
        // "P1|P2|P3", and an empty list gives "".
        String cpbm = "";
        for (int i = 0; i < listValue.size(); i++) {
            if (i == listValue.size() - 1) {
                cpbm = cpbm + listValue.get(i).getId();
            } else {
                cpbm = cpbm + listValue.get(i).getId() + "|";
            }
        }
        map.put("cpbms", cpbm);
        map.put("bz", bzId.getText().toString());
        map.put("zt", ztId.getText().toString());
        // yhm is the logged-in account, type is the fixed value "0", and context repeats the
        // distributor code.
        map.put("yhm", SharedData.getUserAccount());
        map.put("type", "0");
        map.put("context", pssbm);
        // Each part is keyed as file"; filename="<name>. Retrofit writes this key into the part
        // header, so every part is named file and carries its own filename. Keys must be distinct,
        // so two files with the same name would leave only one part. The slot prefixes added in
        // onActivityResult keep names apart across slots.
        Map<String, RequestBody> mapFile = new HashMap<>();

        // Slots 1 and 2 are required and slots 0 and 3 are optional. URL entries are already on
        // the server and are not attached; only local paths are uploaded.
        if (photoPath[1].equals("")) {
            ToastUtil.showShort("请先拍摄经营场所照片");
            return;
        }
        if (!photoPath[1].contains("http")) {
            File file = new File(photoPath[1]);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            mapFile.put("file\"; filename=\"" + file.getName(), requestBody);
            Log.d("file_name", "fujian: " + file.getName());
        }
        if (photoPath[2].equals("")) {
            ToastUtil.showShort("请先拍摄产品陈列照片");
            return;
        }
        if (!photoPath[2].contains("http")) {
            File file = new File(photoPath[2]);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            mapFile.put("file\"; filename=\"" + file.getName(), requestBody);
            Log.d("file_name", "fujian: " + file.getName());
        }
        if (!photoPath[0].equals("") && !photoPath[0].contains("http")) {
            File file = new File(photoPath[0]);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            mapFile.put("file\"; filename=\"" + file.getName(), requestBody);
            Log.d("file_name", "fujian: " + file.getName());
        }
        if (!photoPath[3].equals("") && !photoPath[3].contains("http")) {
            File file = new File(photoPath[3]);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            mapFile.put("file\"; filename=\"" + file.getName(), requestBody);
            Log.d("file_name", "fujian: " + file.getName());
        }
        // At least one agreement photo must exist, either from the server or local. The
        // other-photo grid may be empty.
        if (xyPhotoList == null || xyPhotoList.size() == 0) {
            ToastUtil.showShort("请先拍摄陈列协议照片");
            return;
        }
        // Only local entries from both grids are attached, using the same key scheme as the single
        // slots.
        for (int i = 0; i < qtPhotoList.size(); i++) {
            if (!qtPhotoList.get(i).getPhotoPath().contains("http")) {
                File file = new File(qtPhotoList.get(i).getPhotoPath());
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                mapFile.put("file\"; filename=\"" + file.getName(), requestBody);
                Log.d("file_name", "fujian: " + file.getName());
            }
        }
        for (int i = 0; i < xyPhotoList.size(); i++) {
            if (!xyPhotoList.get(i).getPhotoPath().contains("http")) {
                File file = new File(xyPhotoList.get(i).getPhotoPath());
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                mapFile.put("file\"; filename=\"" + file.getName(), requestBody);
                Log.d("file_name", "fujian: " + file.getName());
            }
        }
        // A successful save closes the screen. A server error shows its message and a network
        // failure shows nothing; in both cases the form stays as it is.
        NetDao.sbumitTWP(map, mapFile, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getProductType", "response: " + result);
                ErrorInfoEntity infoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (infoEntity.getOk().equals("true")) {
                    ToastUtil.showShort("提交成功");
                    finish();
                } else {
                    ToastUtil.showShort(infoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles CameraView results for request codes 1000 to 1005, and a case runs whenever data
        // is non-null. Each photo is moved into the app's folder under external storage with a
        // slot prefix and compressed in place at quality 80. The compression gets the text
        // "distributor name:time". The photo is then stored and shown.
        super.onActivityResult(requestCode, resultCode, data);
        new File(Environment.getExternalStorageDirectory() + "/examplecorp/").mkdirs();//照片移入的目录不存在时先建立
        // The distributor name is read once here and goes into the text passed to compressImage
        // for every request code.
        String pssName = pssId.getText().toString();
        GlideImageLoader mImageLoder = new GlideImageLoader();
        switch (requestCode) {
            case 1000:
                if (data != null) {
                    String resultPath = data.getStringExtra("resultPath");
                    File file = new File(resultPath);
                    File file1 = new File(Environment.getExternalStorageDirectory() + "/examplecorp/");
                    // Example: a resultPath ending in IMG_1.jpg becomes TWYYZZ_IMG_1.jpg inside
                    // that folder.
                    String filePath = file1 + "/TWYYZZ_" + file.getName();
                    File newFile = new File(filePath);
                    file.renameTo(newFile);
                    // Source and target are the same path, so the compressed image replaces the
                    // moved file. photoPath[0] then holds a local path, which submit will upload.
                    ImageCompressionUtil.compressImage(filePath, filePath, 80, TWPDangAnUnusualInfoActivity.this, pssName + ":" + (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date(System.currentTimeMillis())));
                    photoPath[0] = filePath;
                    mImageLoder.displayImage(TWPDangAnUnusualInfoActivity.this, filePath, yyzzId);
                }
                break;
            // Slot 1 uses the prefix TWJYMD_.
            case 1001:
                if (data != null) {
                    String resultPath = data.getStringExtra("resultPath");
                    File file = new File(resultPath);
                    File file1 = new File(Environment.getExternalStorageDirectory() + "/examplecorp/");
                    String filePath = file1 + "/TWJYMD_" + file.getName();
                    File newFile = new File(filePath);
                    file.renameTo(newFile);
                    ImageCompressionUtil.compressImage(filePath, filePath, 80, TWPDangAnUnusualInfoActivity.this, pssName + ":" + (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date(System.currentTimeMillis())));
                    photoPath[1] = filePath;
                    mImageLoder.displayImage(TWPDangAnUnusualInfoActivity.this, filePath, jycsId);
                }
                break;
            // Slot 2 uses the prefix TWCPCL_. The time string is taken before the move, which
            // produces the same kind of label.
            case 1002:
                if (data != null) {
                    String time = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date(System.currentTimeMillis()));
                    String resultPath = data.getStringExtra("resultPath");
                    File file = new File(resultPath);
                    File file1 = new File(Environment.getExternalStorageDirectory() + "/examplecorp/");
                    String filePath = file1 + "/TWCPCL_" + file.getName();
                    File newFile = new File(filePath);
                    file.renameTo(newFile);
                    ImageCompressionUtil.compressImage(filePath, filePath, 80, TWPDangAnUnusualInfoActivity.this, pssName + ":" + time);
                    photoPath[2] = filePath;
                    mImageLoder.displayImage(TWPDangAnUnusualInfoActivity.this, filePath, cpclId);
                }
                break;
            // Slot 3 uses the prefix TWCLZT_.
            case 1003:
                if (data != null) {
                    String time = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date(System.currentTimeMillis()));
                    String resultPath = data.getStringExtra("resultPath");
                    File file = new File(resultPath);
                    File file1 = new File(Environment.getExternalStorageDirectory() + "/examplecorp/");
                    String filePath = file1 + "/TWCLZT_" + file.getName();
                    File newFile = new File(filePath);
                    file.renameTo(newFile);
                    ImageCompressionUtil.compressImage(filePath, filePath, 80, TWPDangAnUnusualInfoActivity.this, pssName + ":" + time);
                    photoPath[3] = filePath;
                    mImageLoder.displayImage(TWPDangAnUnusualInfoActivity.this, filePath, clztzpId);
                }
                break;
            // Other display photos get the prefix TWQTCL_ and are appended to qtPhotoList without
            // an ID, which marks them as local.
            case 1004:
                if (data != null) {
                    String resultPath = data.getStringExtra("resultPath");
                    File file = new File(resultPath);
                    File file1 = new File(Environment.getExternalStorageDirectory() + "/examplecorp/");
                    String filePath = file1 + "/TWQTCL_" + file.getName();
                    File newFile = new File(filePath);
                    file.renameTo(newFile);
                    ImageCompressionUtil.compressImage(filePath, filePath, 80, TWPDangAnUnusualInfoActivity.this, pssName + ":" + (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date(System.currentTimeMillis())));
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(filePath);
                    qtPhotoList.add(photoInfo);
                    qtAdapter.notifyDataSetChanged();
                }
                break;
            // Agreement photos get the prefix TWCLXY_ and are appended to xyPhotoList. The limit
            // of 2 is enforced before the camera opens, not here.
            case 1005:
                if (data != null) {
                    String resultPath = data.getStringExtra("resultPath");
                    File file = new File(resultPath);
                    File file1 = new File(Environment.getExternalStorageDirectory() + "/examplecorp/");
                    String filePath = file1 + "/TWCLXY_" + file.getName();
                    File newFile = new File(filePath);
                    file.renameTo(newFile);
                    ImageCompressionUtil.compressImage(filePath, filePath, 80, TWPDangAnUnusualInfoActivity.this, pssName + ":" + (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date(System.currentTimeMillis())));
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(filePath);
                    xyPhotoList.add(photoInfo);
                    xyAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}

/*
 * Drives an Android form for entering one outlet record, from cascading selections through photo
 * capture to a single network submission. Region, office and distributor lists are fetched one
 * after another through NetDao, and each step needs the id stored by the step before it. Every
 * pick-list, fixed or fetched, goes through showDialog, whose integer type decides which view and
 * which id field take the chosen entry. Photos come back from CameraView in onActivityResult, are
 * compressed in place, and most are stamped with a watermark; the three single photos are kept as
 * file paths and the two lists are kept as PhotoInfo lists. checkMessage validates the fields in a
 * fixed order, turns the displayed texts into codes and hands everything to uploadData, which
 * base64-encodes the images and calls NetDao.submitTlpWd; when that succeeds the screen restarts
 * itself with an empty form.
 */
package com.example.jlyxh.e_commerce.tiaolipin;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.PhotoSelectAdapter;
import com.example.jlyxh.e_commerce.entity.BscInfoEntity;
import com.example.jlyxh.e_commerce.entity.ChannelMessageFuZeYeWuEntity;
import com.example.jlyxh.e_commerce.entity.DaQuInfoEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.JxsInfoEntity;
import com.example.jlyxh.e_commerce.entity.JxsInfoListEntity;
import com.example.jlyxh.e_commerce.entity.LXInfoEntity;
import com.example.jlyxh.e_commerce.entity.PhotoInfo;
import com.example.jlyxh.e_commerce.entity.SuccessInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.CameraView;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.AppValidationMgr;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GlideImageLoader;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyAMapLocationUtils;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.example.jlyxh.e_commerce.util.WaterMaskUtil;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.kobjects.base64.Base64;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 网点录入
 */
public class TlpWdlrActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobarTv)
    TextView toobarTv;
    @BindView(R.id.toobarTv2)
    TextView toobarTv2;
    /**
     * Distributor name view. Its displayed text, not jxsbm, is what the camera launchers and
     * onActivityResult check before a photo may be taken, and it is the name written into the
     * watermark.
     */
    @BindView(R.id.jxs_id)
    TextView jxsId;
    @BindView(R.id.dq_id)
    TextView dqId;

    @BindView(R.id.dalx_id)
    TextView dalxId;
    @BindView(R.id.channel_name)
    TextView channelName;
    /**
     * Even though it is editable, showDialog case 3 fills it with the chosen person's name.
     * checkMessage only requires it to be non-empty.
     */
    @BindView(R.id.fzyw_id)
    EditText fzywId;
    /**
     * Filled together with fzywId by showDialog case 3, which writes the chosen entry's id here.
     * checkMessage rejects an empty value.
     */
    @BindView(R.id.ygbm_id)
    EditText ygbmId;
    @BindView(R.id.xtmc_id)
    TextView xtmcId;
    /**
     * Each edit sends a uniqueness check to the server. The error text "网点已录入" set on this view
     * acts as the flag that checkMessage reads to block submission.
     */
    @BindView(R.id.wdmc_id)
    EditText wdmcId;
    @BindView(R.id.wdwz_id)
    TextView wdwzId;
    @BindView(R.id.wdlx_id)
    TextView wdlxId;
    @BindView(R.id.yymj_id)
    TextView yymjId;
    @BindView(R.id.update_location)
    ImageView updateLocation;
    /**
     * Address field. It is filled from the location helper when the refresh icon is tapped, and
     * checkMessage rejects the literal text "定位失败".
     */
    @BindView(R.id.wddz_id)
    EditText wddzId;
    /**
     * The watcher sets the error "请输入正确的联系方式" on this view, and checkMessage compares against that
     * exact text, so the two strings must stay identical.
     */
    @BindView(R.id.lxfs_id)
    EditText lxfsId;
    /**
     * The watcher sets the error "请输入汉字" on this view, and checkMessage compares against that
     * exact text before it allows a submit.
     */
    @BindView(R.id.lxr_id)
    EditText lxrId;
    @BindView(R.id.wddzImage_id)
    ImageView wddzImageId;
    @BindView(R.id.bpclImage_id)
    ImageView bpclImageId;
    @BindView(R.id.jyzt_id)
    TextView jyztId;
    @BindView(R.id.bpzt_id)
    TextView bpztId;
    @BindView(R.id.ghly_id)
    TextView ghlyId;
    @BindView(R.id.sfzm_id)
    TextView sfzmId;
    @BindView(R.id.jdrq_id)
    TextView jdrqId;
    @BindView(R.id.jdpxs)
    EditText jdpxs;
    @BindView(R.id.yjxs_id)
    EditText yjxsId;
    @BindView(R.id.sfdb_id)
    TextView sfdbId;
    @BindView(R.id.sfxdzcl_id)
    TextView sfxdzclId;
    @BindView(R.id.sfxtfyj_id)
    TextView sfxtfyjId;
    @BindView(R.id.clztImage_id)
    ImageView clztImageId;
    /**
     * Grid of up to two hardware photos, backed by yjPhotoList through yjAdapter.
     */
    @BindView(R.id.yjPhoto)
    RecyclerView yjPhoto;
    @BindView(R.id.message_add)
    Button messageAdd;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.sfxpxbqmd_id)
    TextView sfxpxbqmdId;
    @BindView(R.id.xyqdfy_id)
    EditText xyqdfyId;
    @BindView(R.id.xykssj_id)
    TextView xykssjId;
    @BindView(R.id.xyjssj_id)
    TextView xyjssjId;
    /**
     * Grid of up to two agreement photos, backed by xyPhotoList through xyAdapter. Only these
     * photos skip the watermark.
     */
    @BindView(R.id.clxy_photo)
    RecyclerView clxyPhoto;
    /**
     * Hardware count field. showDialog case 13 enables it for "是", and for "否" it is reset to "0"
     * and disabled. A non-zero value makes checkMessage require at least one hardware photo.
     */
    @BindView(R.id.tfyjnum)
    EditText tfyjnum;
    @BindView(R.id.bsc_id)
    TextView bscId;
    @BindView(R.id.wdbh_id)
    TextView wdbhId;
    @BindView(R.id.ll_bz)
    LinearLayout llbz;
    @BindView(R.id.bz_id)
    EditText bzId;
    @BindView(R.id.wdmcLayout)
    LinearLayout wdmcLayout;
    @BindView(R.id.sfshmdmb_id)
    TextView sfshmdmbId;
    @BindView(R.id.shmdLayout)
    LinearLayout shmdLayout;

    /**
     * Both adapters are created in initPhotosListener and hold the same list objects that this
     * activity later changes, so each change must be followed by notifyDataSetChanged to show up
     * on screen.
     */
    private PhotoSelectAdapter yjAdapter;
    private PhotoSelectAdapter xyAdapter;

    /**
     * onActivityResult routes each returned photo by these request codes. REQUEST_XYCODE_CAMERA
     * also picks the compression path without a watermark; the other four get a watermark.
     */
    private final int REQUEST_DZCODE_CAMERA = 1000; // 店招照片
    private final int REQUEST_BPCODE_CAMERA = 1001; // 本品陈列照片
    private final int REQUEST_ZTCODE_CAMERA = 1002; // 陈列区整体照片
    private final int REQUEST_YJCODE_CAMERA = 1003; // 硬件照片
    private final int REQUEST_XYCODE_CAMERA = 1004; // 协议照片

    /**
     * The limit of two photos per list is checked only before the camera is launched, not when a
     * result is appended. initPhotosListener replaces both lists before the adapters are built, so
     * these initial instances are never shown.
     */
    private List<PhotoInfo> yjPhotoList = new ArrayList<>();
    private List<PhotoInfo> xyPhotoList = new ArrayList<>();

    /**
     * Set to the chosen entry's id by showDialog case 4, the system-name pick fed by getXTMC.
     */
    private String xtmcBM;
    /**
     * Office id stored by showDialog case 18. The distributor pick in onClick refuses to run while
     * it is empty.
     */
    private String bscIDValue;
    /**
     * Region id stored by showDialog case 17. The office pick in onClick refuses to run while it
     * is empty.
     */
    private String daIDValue;
    /**
     * Distributor code stored by showDialog case 0. It starts as an empty string, so
     * checkChannelName can send it before any pick, and checkMessage stops on it first with
     * "请选择经销商".
     */
    private String jxsbm = "";
    /**
     * For each of these three path fields, empty or null means no photo yet: a click then opens
     * the camera, while a stored path makes the click open the viewer. A confirmed long-press
     * delete resets the field to "".
     */
    private String dzzpValue;//店招照片存储
    private String bpclzpValue;//本品陈列照片存储
    private String clqztzpValue;//陈列区整体照片存储
    /**
     * Channel id from the fixed channel list, "30" to "34", stored by showDialog case 2. It
     * chooses which outlet-type options onClick offers and is sent as-is to the server.
     */
    private String channelID;//渠道ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlp_wdlr);
        // Binding must run before initUI, because initUI immediately uses the bound views and
        // would hit null fields otherwise.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        // The toolbar back arrow only finishes the activity. Nothing typed is saved.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // After every change the whole name is sent to checkChannelName together with the current
        // jxsbm. Typing five characters therefore sends five requests, and the last one to answer
        // decides whether the error is shown.
        wdmcId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ///验证网点名称是否唯一
                checkChannelName(s.toString());
            }
        });
        lxrId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks every character from index 0 up to the end of the changed range, start +
                // count, not only the inserted ones. For example, typing a third character gives
                // start 2 and count 1, so indices 0 to 2 are tested, and the first non-Chinese one
                // sets the error.
                for (int i = 0; i < start + count; i++) {
                    boolean c = AppValidationMgr.isChinese(Character.toString(s.charAt(i)));
                    if (!c) {
                        lxrId.setError("请输入汉字");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lxfsId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A value passes if AppValidationMgr accepts it either as a mobile number or as a
                // landline number. Only failing both sets the error that checkMessage looks for.
                String string = s.toString();
                boolean phone = AppValidationMgr.isPhone(string);
                boolean plane = AppValidationMgr.isPlane(string);
                if (!phone && !plane) {
                    lxfsId.setError("请输入正确的联系方式");
                }
            }
        });
        // Location starts as soon as the screen opens, so the watermark's date and address and the
        // address refresh have a fix to read later.
        MyAMapLocationUtils.startLocation(this);
        initPhotosListener();
        //初始默认选中
        jyztId.setText("正常");
        bpztId.setText("在售");
        ghlyId.setText("经销商");
        sfzmId.setText("是");
        sfdbId.setText("是");
        sfxdzclId.setText("是");
        sfxtfyjId.setText("是");
        // The count field starts disabled at "0". Only the case 13 choice in showDialog changes
        // its enabled state afterwards.
        tfyjnum.setEnabled(false);
        tfyjnum.setText("0");
        sfxpxbqmdId.setText("是");
        sfshmdmbId.setText("是");
    }

    public void initPhotosListener() {
        // Three columns per row. With the limit of two photos and the adapter's add item, a grid
        // fits on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(TlpWdlrActivity.this, 3);
        yjPhoto.setLayoutManager(gridLayoutManager);
        yjPhoto.setHasFixedSize(true);
        // A fresh list is created and the same instance is handed to the adapter. onActivityResult
        // and the delete dialog change this instance in place, and replacing it later without a
        // new adapter would stop the grid from updating.
        yjPhotoList = new ArrayList<>();
        yjAdapter = new PhotoSelectAdapter(this, yjPhotoList);
        yjPhoto.setAdapter(yjAdapter);
        yjAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                clearFocus();
                // The size is checked before the camera opens, so with two photos a third tap only
                // shows "最多上传2张". onActivityResult appends without checking again.
                if (yjPhotoList.size() < 2) {
                    // A distributor name is required because the watermark added in
                    // onActivityResult prints it. Without a name no camera is started.
                    if (!AppUtil.isStringEmpty(jxsId.getText().toString())) {
                        Intent intent = new Intent(TlpWdlrActivity.this, CameraView.class);
                        TlpWdlrActivity.this.startActivityForResult(intent, REQUEST_YJCODE_CAMERA);
                    } else {
                        ToastUtil.showShort("请先选择配送商");
                    }
                } else {
                    ToastUtil.showShort("最多上传2张");
                }
            }
        });
        yjAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String filePath) {
                // Opens the full-screen viewer for the tapped file, passed as the "url" extra,
                // with a fade transition.
                Intent intent = new Intent(TlpWdlrActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", filePath);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        yjAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                // The dialog cannot be dismissed by tapping outside or pressing back, so only the
                // two buttons close it. Confirming removes the entry at the position captured when
                // the long press happened.
                AlertDialog dialog = new AlertDialog.Builder(TlpWdlrActivity.this)
                        .setTitle("提示")
                        .setMessage("是否删除该图片")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                yjPhotoList.remove(position);
                                yjAdapter.notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .create();
                dialog.setCancelable(false);
                dialog.show();
            }
        });

        // The agreement-photo grid repeats the hardware grid's setup, including the two-photo
        // limit and the distributor-name requirement, but launches with REQUEST_XYCODE_CAMERA.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(TlpWdlrActivity.this, 3);
        clxyPhoto.setLayoutManager(gridLayoutManager2);
        clxyPhoto.setHasFixedSize(true);
        xyPhotoList = new ArrayList<>();
        xyAdapter = new PhotoSelectAdapter(this, xyPhotoList);
        clxyPhoto.setAdapter(xyAdapter);
        xyAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                clearFocus();
                if (xyPhotoList.size() < 2) {
                    if (!AppUtil.isStringEmpty(jxsId.getText().toString())) {
                        Intent intent = new Intent(TlpWdlrActivity.this, CameraView.class);
                        TlpWdlrActivity.this.startActivityForResult(intent, REQUEST_XYCODE_CAMERA);
                    } else {
                        ToastUtil.showShort("请先选择配送商");
                    }
                } else {
                    ToastUtil.showShort("最多上传2张");
                }
            }
        });
        xyAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String filePath) {
                Intent intent = new Intent(TlpWdlrActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", filePath);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        xyAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                AlertDialog dialog = new AlertDialog.Builder(TlpWdlrActivity.this)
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
                        })
                        .create();
                dialog.setCancelable(false);
                dialog.show();
            }
        });
        //店招图片长按删除
        wddzImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!AppUtil.isStringEmpty(dzzpValue)) {
                    AlertDialog dialog = new AlertDialog.Builder(TlpWdlrActivity.this)
                            .setTitle("提示")
                            .setMessage("是否删除该图片")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Clearing the path back to "" makes the next click open the
                                    // camera again, and checkMessage will again report this photo
                                    // as missing.
                                    dzzpValue = "";
                                    wddzImageId.setImageResource(R.mipmap.tp);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .create();
                    dialog.setCancelable(false);
                    dialog.show();
                }
                return true;
            }
        });
        //本品陈列长按删除
        bpclImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!AppUtil.isStringEmpty(bpclzpValue)) {
                    AlertDialog dialog = new AlertDialog.Builder(TlpWdlrActivity.this)
                            .setTitle("提示")
                            .setMessage("是否删除该图片")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    bpclzpValue = "";
                                    bpclImageId.setImageResource(R.mipmap.tp);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .create();
                    dialog.setCancelable(false);
                    dialog.show();
                }
                return true;
            }
        });

        //陈列区整体照片长按删除
        clztImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!AppUtil.isStringEmpty(clqztzpValue)) {
                    AlertDialog dialog = new AlertDialog.Builder(TlpWdlrActivity.this)
                            .setTitle("提示")
                            .setMessage("是否删除该图片")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    clqztzpValue = "";
                                    clztImageId.setImageResource(R.mipmap.tp);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .create();
                    dialog.setCancelable(false);
                    dialog.show();
                }
                return true;
            }
        });


    }


    /**
     * One handler serves every listed view. A fast double tap is dropped, and focus is cleared
     * from the text fields before any dialog, picker or camera is opened.
     */
    @OnClick({R.id.jxs_id, R.id.dq_id, R.id.channel_name, R.id.dalx_id, R.id.message_add, R.id.xtmc_id, R.id.wdwz_id, R.id.wdlx_id, R.id.yymj_id, R.id.update_location, R.id.wddzImage_id, R.id.jdrq_id, R.id.clztImage_id, R.id.bpclImage_id, R.id.xykssj_id, R.id.xyjssj_id, R.id.sfdb_id, R.id.sfxdzcl_id, R.id.sfxtfyj_id, R.id.bpzt_id, R.id.ghly_id, R.id.sfzm_id, R.id.bsc_id, R.id.sfxpxbqmd_id, R.id.jyzt_id, R.id.sfshmdmb_id})
    public void onClick(View view) {
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        clearFocus();
        switch (view.getId()) {
            // The region, office and distributor picks form a chain: the office list needs
            // daIDValue, and the distributor list needs bscIDValue. Each fetch ends in showDialog,
            // which stores the id for the next step.
            case R.id.dq_id:
                getDaQuInfo();
                break;
            case R.id.bsc_id:
                if (!AppUtil.isStringEmpty(daIDValue)) {
                    getBSCInfo(daIDValue);
                } else {
                    ToastUtil.showShort("请先选择大区");
                }
                break;
            case R.id.jxs_id:
                if (!AppUtil.isStringEmpty(bscIDValue)) {
                    getJXSInfo(bscIDValue);
                } else {
                    ToastUtil.showShort("请先选办事处");
                }
                break;
            // The ids here are not stored, because showDialog case 1 keeps only the text.
            // checkMessage later turns "补录" or "新开" into the submitted code.
            case R.id.dalx_id:
                ArrayList<ContentEntity> dalxList = new ArrayList<>();
                ContentEntity dalxContent = new ContentEntity();
                dalxContent.setContent("补录");
                dalxContent.setId("1");
                dalxList.add(dalxContent);
                ContentEntity dalxContent2 = new ContentEntity();
                dalxContent2.setContent("新开");
                dalxContent2.setId("2");
                dalxList.add(dalxContent2);
                showDialog(dalxList, "请选择档案类型", 1);
                break;
            // Unlike most fixed lists, these ids are kept: case 2 stores them in channelID, where
            // they choose the outlet-type options and are sent with the record.
            case R.id.channel_name:
                ArrayList<ContentEntity> channelNameList = new ArrayList<>();
                ContentEntity channelNameContent = new ContentEntity();
                channelNameContent.setContent("商超");
                channelNameContent.setId("30");
                channelNameList.add(channelNameContent);
                ContentEntity channelNameContent2 = new ContentEntity();
                channelNameContent2.setContent("餐饮");
                channelNameContent2.setId("31");
                channelNameList.add(channelNameContent2);
                ContentEntity channelNameContent3 = new ContentEntity();
                channelNameContent3.setContent("流通");
                channelNameContent3.setId("32");
                channelNameList.add(channelNameContent3);
                ContentEntity channelNameContent4 = new ContentEntity();
                channelNameContent4.setContent("特渠");
                channelNameContent4.setId("33");
                channelNameList.add(channelNameContent4);
                ContentEntity channelNameContent5 = new ContentEntity();
                channelNameContent5.setContent("线上");
                channelNameContent5.setId("34");
                channelNameList.add(channelNameContent5);
                showDialog(channelNameList, "请选择网点渠道", 2);
                break;
            case R.id.xtmc_id:
                getXTMC();
                break;
            case R.id.wdwz_id:
                ArrayList<ContentEntity> wdwzList = new ArrayList<>();
                ContentEntity wdwzContent1 = new ContentEntity();
                wdwzContent1.setContent("城区店");
                wdwzContent1.setId("1");
                wdwzList.add(wdwzContent1);
                ContentEntity wdwzContent2 = new ContentEntity();
                wdwzContent2.setContent("乡镇店");
                wdwzContent2.setId("2");
                wdwzList.add(wdwzContent2);
                ContentEntity wdwzContent3 = new ContentEntity();
                wdwzContent3.setContent("村屯店");
                wdwzContent3.setId("3");
                wdwzList.add(wdwzContent3);
                showDialog(wdwzList, "请选择网点位置", 5);
                break;
            case R.id.wdlx_id:
                // The outlet-type options depend on the channel picked earlier. For example,
                // channelID "30" offers KA, A and B. Only the text is stored by case 6, so the ids
                // given here have no effect on what is submitted.
                if (!AppUtil.isStringEmpty(channelID)) {
                    ArrayList<ContentEntity> wdwzLxList = new ArrayList<>();
                    switch (channelID) {
                        case "30":
                            ContentEntity wdlxContent1 = new ContentEntity();
                            wdlxContent1.setContent("KA");
                            wdlxContent1.setId("1");
                            wdwzLxList.add(wdlxContent1);

                            ContentEntity wdlxContent2 = new ContentEntity();
                            wdlxContent2.setContent("A");
                            wdlxContent2.setId("2");
                            wdwzLxList.add(wdlxContent2);

                            ContentEntity wdlxContent3 = new ContentEntity();
                            wdlxContent3.setContent("B");
                            wdlxContent3.setId("3");
                            wdwzLxList.add(wdlxContent3);

                            break;
                        case "31":
                            ContentEntity content1 = new ContentEntity();
                            content1.setContent("餐饮");
                            content1.setId("1");
                            wdwzLxList.add(content1);
                            break;
                        case "32":
                            ContentEntity wdlxContent4 = new ContentEntity();
                            wdlxContent4.setContent("C");
                            wdlxContent4.setId("1");
                            wdwzLxList.add(wdlxContent4);

                            ContentEntity wdlxContent5 = new ContentEntity();
                            wdlxContent5.setContent("D");
                            wdlxContent5.setId("1");
                            wdwzLxList.add(wdlxContent5);

                            break;
                        case "33":
                            ContentEntity wdlxContent6 = new ContentEntity();
                            wdlxContent6.setContent("学校");
                            wdlxContent6.setId("1");
                            wdwzLxList.add(wdlxContent6);

                            ContentEntity wdlxContent7 = new ContentEntity();
                            wdlxContent7.setContent("特渠");
                            wdlxContent7.setId("2");
                            wdwzLxList.add(wdlxContent7);

                            ContentEntity wdlxContent8 = new ContentEntity();
                            wdlxContent8.setContent("工业");
                            wdlxContent8.setId("3");
                            wdwzLxList.add(wdlxContent8);
                            break;
                        case "34":
                            ContentEntity wdlxContent9 = new ContentEntity();
                            wdlxContent9.setContent("线上");
                            wdlxContent9.setId("1");
                            wdwzLxList.add(wdlxContent9);
                            break;
                    }
                    showDialog(wdwzLxList, "请选择网点类型", 6);
                } else {
                    ToastUtil.showShort("请先选择网点渠道");
                }
                break;
            // Six fixed size ranges. Case 7 stores only the range text, and that text is submitted
            // as-is.
            case R.id.yymj_id:
                ArrayList<ContentEntity> yymjList = new ArrayList<>();

                ContentEntity yymjContent1 = new ContentEntity();
                yymjContent1.setContent("50㎡以下");
                yymjContent1.setId("1");
                yymjList.add(yymjContent1);

                ContentEntity yymjContent2 = new ContentEntity();
                yymjContent2.setContent("51~100㎡");
                yymjContent2.setId("2");
                yymjList.add(yymjContent2);

                ContentEntity yymjContent3 = new ContentEntity();
                yymjContent3.setContent("101~500㎡");
                yymjContent3.setId("3");
                yymjList.add(yymjContent3);

                ContentEntity yymjContent4 = new ContentEntity();
                yymjContent4.setContent("501~1000㎡");
                yymjContent4.setId("4");
                yymjList.add(yymjContent4);

                ContentEntity yymjContent5 = new ContentEntity();
                yymjContent5.setContent("1001~5000㎡");
                yymjContent5.setId("5");
                yymjList.add(yymjContent5);

                ContentEntity yymjContent7 = new ContentEntity();
                yymjContent7.setContent("5001㎡以上");
                yymjContent7.setId("6");
                yymjList.add(yymjContent7);

                showDialog(yymjList, "请选择营业面积", 7);
                break;
            case R.id.message_add:
                // This button always passes flag "0", and checkMessage demands agreement photos
                // only when the flag is "1".
                checkMessage("0");
                break;
            case R.id.update_location:
                // The address is cleared at once and a progress dialog appears. After 1500 ms
                // location is started again and whatever MyAMapLocationUtils.getMyLocation()
                // returns at that moment becomes the address, including "定位失败", which checkMessage
                // later rejects.
                wddzId.setText("");
                final MaterialDialog builder = new MaterialDialog.Builder(TlpWdlrActivity.this)
                        .content("正在定位...")
                        .progress(true, 0)
                        .show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MyAMapLocationUtils.startLocation(getApplicationContext());
                        builder.dismiss();
                        wddzId.setText(MyAMapLocationUtils.getMyLocation());
                        wddzId.clearFocus();
                    }
                }, 1500);
                break;
            case R.id.bpzt_id:
                // Pick-lists built from string arrays use the array index as id, but their
                // showDialog cases store only the text.
                String[] tlpbpzt = getResources().getStringArray(R.array.tlpbpzt);
                ArrayList<ContentEntity> bpztList = new ArrayList<>();
                for (int i = 0; i < tlpbpzt.length; i++) {
                    ContentEntity wdlxContent1 = new ContentEntity();
                    wdlxContent1.setContent(tlpbpzt[i]);
                    wdlxContent1.setId(i + "");
                    bpztList.add(wdlxContent1);
                }
                showDialog(bpztList, "请选择本品状态", 8);
                break;
            case R.id.ghly_id:
                String[] tlpghly = getResources().getStringArray(R.array.tlpghly);
                ArrayList<ContentEntity> ghllyList = new ArrayList<>();
                for (int i = 0; i < tlpghly.length; i++) {
                    ContentEntity wdlxContent1 = new ContentEntity();
                    wdlxContent1.setContent(tlpghly[i]);
                    wdlxContent1.setId(i + "");
                    ghllyList.add(wdlxContent1);
                }
                showDialog(ghllyList, "请选择供货来源", 9);
                break;
            case R.id.jyzt_id:
                String[] tlpjyzt = getResources().getStringArray(R.array.tlpjyzt);
                ArrayList<ContentEntity> jyztList = new ArrayList<>();
                for (int i = 0; i < tlpjyzt.length; i++) {
                    ContentEntity wdlxContent1 = new ContentEntity();
                    wdlxContent1.setContent(tlpjyzt[i]);
                    wdlxContent1.setId(i + "");
                    jyztList.add(wdlxContent1);
                }
                showDialog(jyztList, "请选择经营状态", 16);
                break;
            case R.id.sfzm_id:
                // This array is tlpsfzmd, unlike the other yes/no fields, which all share tlpsfdb.
                // The chosen text is later mapped with "是" giving "1" and anything else "0".
                String[] tlpsfzm = getResources().getStringArray(R.array.tlpsfzmd);
                ArrayList<ContentEntity> sfzmList = new ArrayList<>();
                for (int i = 0; i < tlpsfzm.length; i++) {
                    ContentEntity wdlxContent1 = new ContentEntity();
                    wdlxContent1.setContent(tlpsfzm[i]);
                    wdlxContent1.setId(i + "");
                    sfzmList.add(wdlxContent1);
                }
                showDialog(sfzmList, "请选择是否专卖", 10);
                break;
            case R.id.jdrq_id:
                new TimePickerDialog.Builder()
                        .setTitleStringId("选择进店时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // The picked time in milliseconds is formatted as yyyy-MM-dd in
                                // the device's default time zone, and that text is what
                                // checkMessage requires and submits as jdrq.
                                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                String text = sf.format(date);
                                jdrqId.setText(text);
                            }
                        }).build()
                        .show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.sfdb_id:
                // Five yes/no fields (types 11 to 15) reuse the tlpsfdb array and differ only in
                // the dialog title and in the view that showDialog fills.
                String[] sfdb = getResources().getStringArray(R.array.tlpsfdb);
                ArrayList<ContentEntity> sfdbList = new ArrayList<>();
                for (int i = 0; i < sfdb.length; i++) {
                    ContentEntity sfdbContent1 = new ContentEntity();
                    sfdbContent1.setContent(sfdb[i]);
                    sfdbContent1.setId(i + "");
                    sfdbList.add(sfdbContent1);
                }
                showDialog(sfdbList, "请选择是否达标", 11);
                break;
            case R.id.sfxdzcl_id:
                //是否打造陈列
                String[] sfdb2 = getResources().getStringArray(R.array.tlpsfdb);
                ArrayList<ContentEntity> sfdbList2 = new ArrayList<>();
                for (int i = 0; i < sfdb2.length; i++) {
                    ContentEntity sfdbContent1 = new ContentEntity();
                    sfdbContent1.setContent(sfdb2[i]);
                    sfdbContent1.setId(i + "");
                    sfdbList2.add(sfdbContent1);
                }
                showDialog(sfdbList2, "请选择是否", 12);
                break;
            case R.id.sfxtfyj_id:
                //是否新投放硬件
                String[] sfxtfyj = getResources().getStringArray(R.array.tlpsfdb);
                ArrayList<ContentEntity> sfxtfyjList = new ArrayList<>();
                for (int i = 0; i < sfxtfyj.length; i++) {
                    ContentEntity sfdbContent1 = new ContentEntity();
                    sfdbContent1.setContent(sfxtfyj[i]);
                    sfdbContent1.setId(i + "");
                    sfxtfyjList.add(sfdbContent1);
                }
                showDialog(sfxtfyjList, "请选择是否", 13);
                break;
            case R.id.sfxpxbqmd_id:
                //是否新品项补强门店
                String[] sfxpxbqmd = getResources().getStringArray(R.array.tlpsfdb);
                ArrayList<ContentEntity> sfxpxbqmd2 = new ArrayList<>();
                for (int i = 0; i < sfxpxbqmd.length; i++) {
                    ContentEntity sfdbContent1 = new ContentEntity();
                    sfdbContent1.setContent(sfxpxbqmd[i]);
                    sfdbContent1.setId(i + "");
                    sfxpxbqmd2.add(sfdbContent1);
                }
                showDialog(sfxpxbqmd2, "请选择是否", 14);
                break;
            case R.id.sfshmdmb_id:
                //是否三好门店目标
                String[] sfshmdmb = getResources().getStringArray(R.array.tlpsfdb);
                ArrayList<ContentEntity> sfshmdmblist = new ArrayList<>();
                for (int i = 0; i < sfshmdmb.length; i++) {
                    ContentEntity sfdbContent1 = new ContentEntity();
                    sfdbContent1.setContent(sfshmdmb[i]);
                    sfdbContent1.setId(i + "");
                    sfshmdmblist.add(sfdbContent1);
                }
                showDialog(sfshmdmblist, "请选择是否", 15);
                break;
            case R.id.wddzImage_id:
                // With no stored path, a click opens the camera, but only if a distributor name is
                // shown. With a stored path, it opens the viewer instead. The other two single
                // photos follow the same pattern.
                if (AppUtil.isStringEmpty(dzzpValue)) {
                    if (!AppUtil.isStringEmpty(jxsId.getText().toString())) {
                        Intent intent = new Intent(TlpWdlrActivity.this, CameraView.class);
                        TlpWdlrActivity.this.startActivityForResult(intent, REQUEST_DZCODE_CAMERA);
                    } else {
                        ToastUtil.showShort("未关联经销商，不允许拍照");
                    }
                } else {
                    //店招照片
                    Intent intent = new Intent(TlpWdlrActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", dzzpValue);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.bpclImage_id:
                if (AppUtil.isStringEmpty(bpclzpValue)) {

                    if (!AppUtil.isStringEmpty(jxsId.getText().toString())) {
                        Intent intent2 = new Intent(TlpWdlrActivity.this, CameraView.class);
                        TlpWdlrActivity.this.startActivityForResult(intent2, REQUEST_BPCODE_CAMERA);
                    } else {
                        ToastUtil.showShort("未关联经销商，不允许拍照");
                    }
                } else {
                    Intent intent = new Intent(TlpWdlrActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", bpclzpValue);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.clztImage_id:
                if (AppUtil.isStringEmpty(clqztzpValue)) {

                    if (!AppUtil.isStringEmpty(jxsId.getText().toString())) {
                        Intent intent3 = new Intent(TlpWdlrActivity.this, CameraView.class);
                        TlpWdlrActivity.this.startActivityForResult(intent3, REQUEST_ZTCODE_CAMERA);
                    } else {
                        ToastUtil.showShort("未关联经销商，不允许拍照");
                    }
                } else {
                    Intent intent = new Intent(TlpWdlrActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", clqztzpValue);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }

                break;
            case R.id.xykssj_id:
                // Agreement start and end dates use the same picker and format as jdrq.
                // checkMessage does not require them, and they are submitted as displayed.
                new TimePickerDialog.Builder()
                        .setTitleStringId("协议开始时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                String text = sf.format(date);
                                xykssjId.setText(text);
                            }
                        }).build()
                        .show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.xyjssj_id:
                new TimePickerDialog.Builder()
                        .setTitleStringId("协议结束时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                String text = sf.format(date);
                                xyjssjId.setText(text);
                            }
                        }).build()
                        .show(getSupportFragmentManager(), "year_month_day");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned photo is used only if a distributor name is shown, since the watermark needs
        // it. Otherwise a toast appears and the file path is never stored.
        if (!AppUtil.isStringEmpty(jxsId.getText().toString())) {
            String jxsNamess = jxsId.getText().toString();
            // A null Intent, for example when the camera screen returns without a result, skips
            // both compression and storing.
            if (data != null) {
                String filePath = data.getStringExtra("resultPath");
                if (requestCode == REQUEST_XYCODE_CAMERA) {
                    // Agreement photos are only recompressed at quality 90 into the same path.
                    // They get no watermark.
                    WaterMaskUtil.compressImage2(filePath, filePath, 90, this);
                } else {
                    // The watermark is built from a layout holding the distributor name, the
                    // location timestamp and the address. It is drawn to a bitmap, scaled to 320
                    // by 60, and then stamped and compressed at quality 90 over the original file,
                    // since source and target are the same path.
                    View inflate = View.inflate(this, R.layout.watermark_view, null);
                    TextView jxs = (TextView) inflate.findViewById(R.id.name);
                    TextView date = (TextView) inflate.findViewById(R.id.date);
                    TextView address = (TextView) inflate.findViewById(R.id.address);
                    jxs.setText(jxsNamess);
                    date.setText(MyAMapLocationUtils.getlocationDate());
                    address.setText(MyAMapLocationUtils.getMyLocation());
                    Bitmap bitmap = WaterMaskUtil.zoomBitmap(WaterMaskUtil.convertViewToBitmap(inflate), 320, 60);
                    WaterMaskUtil.compressImage(filePath, filePath, 90, this, bitmap);
                }
                GlideImageLoader imageLoader = new GlideImageLoader();
                // Single photos replace the stored path and show the image with Glide. List photos
                // are appended and the grid is refreshed.
                switch (requestCode) {
                    case REQUEST_DZCODE_CAMERA:
                        //店招
                        dzzpValue = filePath;
                        imageLoader.displayImage(this, filePath, wddzImageId);
                        break;
                    case REQUEST_BPCODE_CAMERA:
                        //本品陈列
                        bpclzpValue = filePath;
                        imageLoader.displayImage(this, filePath, bpclImageId);
                        break;
                    case REQUEST_ZTCODE_CAMERA:
                        //陈列区整体
                        clqztzpValue = filePath;
                        imageLoader.displayImage(this, filePath, clztImageId);
                        break;
                    case REQUEST_YJCODE_CAMERA:
                        //硬件照片
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoPath(filePath);
                        yjPhotoList.add(photoInfo);
                        yjAdapter.notifyDataSetChanged();
                        break;
                    case REQUEST_XYCODE_CAMERA:
                        //协议图片
                        PhotoInfo photoInfo2 = new PhotoInfo();
                        photoInfo2.setPhotoPath(filePath);
                        xyPhotoList.add(photoInfo2);
                        xyAdapter.notifyDataSetChanged();
                        break;
                }
            }
        } else {
            ToastUtil.showShort("未关联经销商，不允许拍照");
        }
    }


    /**
     * Shows a searchable single-choice SpinnerDialog over nameValue. The integer type chooses what
     * the picked entry updates: 0 distributor, 1 record type, 2 channel, 3 staff, 4 system name, 5
     * to 16 the form fields, 17 region, 18 office.
     */
    public void showDialog(final ArrayList<ContentEntity> nameValue, String title, final int type) {
        SpinnerDialog spinnerDialog = new SpinnerDialog(TlpWdlrActivity.this, nameValue, title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The clicked position is used as an index into nameValue, so the entry's content
                // and id are read from the list given to this call.
                ContentEntity contentEntity = nameValue.get(position);
                switch (type) {
                    case 0://经销商
                        jxsId.setText(contentEntity.getContent());
                        jxsbm = contentEntity.getId();
                        break;
                    case 1:
                        dalxId.setText(contentEntity.getContent());
                        break;
                    case 2:
                        channelName.setText(contentEntity.getContent());
                        channelID = contentEntity.getId();
                        // Picking a channel clears the outlet type, because the type options
                        // depend on the channel. This forces a new pick that matches the new
                        // channel.
                        wdlxId.setText("");
                        break;
                    case 3://负责业务
                        fzywId.setText(contentEntity.getContent());
                        ygbmId.setText(contentEntity.getId());
                        break;
                    case 4:
                        xtmcId.setText(contentEntity.getContent());
                        xtmcBM = contentEntity.getId();
                        break;
                    case 5://网点位置
                        wdwzId.setText(contentEntity.getContent());
                        break;
                    case 6://网点类型
                        wdlxId.setText(contentEntity.getContent());
                        break;
                    case 7://营业面积
                        yymjId.setText(contentEntity.getContent());
                        break;
                    case 8://本品状态
                        bpztId.setText(contentEntity.getContent());
                        break;
                    case 9:
                        //供货来源
                        ghlyId.setText(contentEntity.getContent());
                        break;
                    case 10:
                        //是否专卖
                        sfzmId.setText(contentEntity.getContent());
                        break;
                    case 11:
                        //是否达标
                        sfdbId.setText(contentEntity.getContent());
                        break;
                    case 12:
                        //是否打造陈列
                        sfxdzclId.setText(contentEntity.getContent());
                        break;
                    case 13:
                        //是否投放硬件
                        sfxtfyjId.setText(contentEntity.getContent());
                        // Choosing "否" forces the count to "0" and locks it. Any other choice
                        // unlocks it but keeps the current number, so the user has to enter one.
                        if ("否".equals(contentEntity.getContent())) {
                            tfyjnum.setText("0");
                            tfyjnum.setEnabled(false);
                        } else {
                            tfyjnum.setEnabled(true);
                        }
                        break;
                    case 14:
                        //是否新品补强门店选择
                        sfxpxbqmdId.setText(contentEntity.getContent());
                        break;
                    case 15:
                        //是否三好门店目标
                        sfshmdmbId.setText(contentEntity.getContent());
                        break;
                    case 16:
                        jyztId.setText(contentEntity.getContent());
                        break;
                    case 17:
                        // Region and office store both the text and the id. The id is what gates
                        // and feeds the next fetch in the chain.
                        dqId.setText(contentEntity.getContent());
                        daIDValue = contentEntity.getId();
                        break;
                    case 18:
                        bscId.setText(contentEntity.getContent());
                        bscIDValue = contentEntity.getId();
                        break;
                }

            }

            @Override
            public void onDismiss() {

            }
        });
        spinnerDialog.showSpinerDialog();
    }

    ///验证网点名称是否唯一
    public void checkChannelName(String channelName) {
        // The first argument is always "" and jxsbm may still be "" if no distributor has been
        // picked. The reply is parsed as SuccessInfoEntity.
        NetDao.checkChannelName("", jxsbm, channelName, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("checkChannelName", "response: " + body);
                SuccessInfoEntity successInfoEntity = GsonUtil.gsonToBean(body, new TypeToken<SuccessInfoEntity>() {
                }.getType());
                // An unparsable body ends the callback silently, and the field's error state is
                // left unchanged.
                if (successInfoEntity == null) {
                    return;
                }
                // Only ok "true" together with message "1" marks the name as already entered. This
                // method never sets any other error on the field.
                if (successInfoEntity.getOk().equals("true") && successInfoEntity.getMessage().equals("1")) {
                    Log.d("nnnn", "response: 1");
                    wdmcId.setError("网点已录入");
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    ///获取大区信息
    public void getDaQuInfo() {
        // Responses are parsed twice: first as ErrorInfoEntity to read the ok flag and error text,
        // then as the specific entity to read the list. The same pattern is used by the other
        // fetch methods.
        NetDao.getDaQuTlp(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("getDaQuInfo", "response: " + body);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity == null) {
                    return;
                }
                if (errorInfoEntity.getOk().equals("true")) {
                    DaQuInfoEntity daQuInfoEntity = GsonUtil.gsonToBean(body, new TypeToken<DaQuInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> channelNames = new ArrayList<>();
                    // Each region becomes an entry with DQBM as id and DQMC as text, and type 17
                    // stores both when one is picked.
                    for (int i = 0; i < daQuInfoEntity.getBigRegionData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(daQuInfoEntity.getBigRegionData().get(i).getDQBM());
                        contentEntity.setContent(daQuInfoEntity.getBigRegionData().get(i).getDQMC());
                        channelNames.add(contentEntity);
                    }
                    showDialog(channelNames, "请选择大区", 17);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            // A transport failure leaves nothing on screen. The user sees no dialog and no toast.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    ///获取办事处信息
    public void getBSCInfo(String daId) {
        // The chosen region id is sent with the user account, and the reply's office list fills a
        // type 18 dialog with BSCBM as id and BSCMC as text.
        NetDao.getQuYu(SharedData.getUserAccount(), daId, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("getBSCInfo", "response: " + body);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity == null) {
                    return;
                }
                if (errorInfoEntity.getOk().equals("true")) {
                    BscInfoEntity bscInfoEntity = GsonUtil.gsonToBean(body, new TypeToken<BscInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> channelNames = new ArrayList<>();
                    for (int i = 0; i < bscInfoEntity.getAgencyOfficeData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                        contentEntity.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                        channelNames.add(contentEntity);
                    }
                    showDialog(channelNames, "请选择办事处", 18);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    //根据办事处获取经销商信息
    public void getJXSInfo(String BSCBM) {
        // The chosen office code is sent with the user account, and the distributors come back
        // with JXSBM as id and JXSMC as text. Type 0 stores the code in jxsbm and shows the name.
        NetDao.getJXS(SharedData.getUserAccount(), BSCBM, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("getJXSInfo", "response: " + body);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity == null) {
                    return;
                }
                if (errorInfoEntity.getOk().equals("true")) {
                    JxsInfoEntity jxsInfoEntity = GsonUtil.gsonToBean(body, new TypeToken<JxsInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> channelNames = new ArrayList<>();
                    for (int i = 0; i < jxsInfoEntity.getOfficeDistributorData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSBM());
                        contentEntity.setContent(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC());
                        channelNames.add(contentEntity);
                    }
                    showDialog(channelNames, "请选择经销商", 0);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    public void getJxsInfoList() {
        // Same distributor dialog as getJXSInfo, but the list is requested without an office. Here
        // only ok "false" counts as an error, so any other ok value is treated as success.
        NetDao.getJXSInfoList(new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                ErrorInfoEntity unage = GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (unage == null) {
                    return;
                }
                if (unage.getOk().equals("false")) {
                    ToastUtil.showLong(unage.getErrorMessage());
                } else {
                    JxsInfoListEntity channelMessageEntity = GsonUtil.gsonToBean(body, new TypeToken<JxsInfoListEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> channelNames = new ArrayList<>();
                    for (int i = 0; i < channelMessageEntity.getDistributorData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setContent(channelMessageEntity.getDistributorData().get(i).getJXSMC());
                        contentEntity.setId(channelMessageEntity.getDistributorData().get(i).getJXSBM());
                        channelNames.add(contentEntity);
                    }
                    showDialog(channelNames, "请选择经销商", 0);
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    public void getYwyInfo(String jxsbm) {
        // Fetches the staff list for the given distributor code. Each entry gets the name XM as
        // text and the code YGBM as id, which showDialog case 3 writes into fzywId and ygbmId.
        // When ok is not "true" nothing is shown.
        NetDao.getFzYwInfo(jxsbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("getYwyInfo", "response: " + body);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity == null) {
                    return;
                }
                if (errorInfoEntity.getOk().equals("true")) {
                    ChannelMessageFuZeYeWuEntity channelMessageFuZeYeWuEntity = GsonUtil.gsonToBean(body, new TypeToken<ChannelMessageFuZeYeWuEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> channelNames = new ArrayList<>();
                    for (int i = 0; i < channelMessageFuZeYeWuEntity.getBusinessPersonalData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setContent(channelMessageFuZeYeWuEntity.getBusinessPersonalData().get(i).getXM());
                        contentEntity.setId(channelMessageFuZeYeWuEntity.getBusinessPersonalData().get(i).getYGBM());
                        channelNames.add(contentEntity);
                    }
                    showDialog(channelNames, "请选择业务员", 3);
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    public void getXTMC() {
        // The fixed argument "6" selects the parameter list requested from getLXInfo. DM and MC
        // are trimmed before they become the id and the text.
        NetDao.getLXInfo("6", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("getXTMC", "response: " + body);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity == null) {
                    return;
                }
                if (errorInfoEntity.getOk().equals("true")) {
                    LXInfoEntity lxInfoEntity = GsonUtil.gsonToBean(body, new TypeToken<LXInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> channelNames = new ArrayList<>();
                    for (int i = 0; i < lxInfoEntity.getParameterData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(lxInfoEntity.getParameterData().get(i).getDM().trim());
                        contentEntity.setContent(lxInfoEntity.getParameterData().get(i).getMC().trim());
                        channelNames.add(contentEntity);
                    }
                    showDialog(channelNames, "请选择系统名称", 4);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    ///新增
    public void checkMessage(String flag) {
        // Checks run in a fixed order and the first failure shows its toast and returns, so the
        // user sees one problem at a time. Reordering them changes which message appears first.
        if (AppUtil.isStringEmpty(jxsbm)) {
            ToastUtil.showShort("请选择经销商");
            return;
        }
        String dalx = dalxId.getText().toString();
        if (AppUtil.isStringEmpty(dalx)) {
            ToastUtil.showShort("请选择档案类型");
            return;
        }
        if (AppUtil.isStringEmpty(channelName.getText().toString())) {
            ToastUtil.showShort("请选择网点渠道");
            return;
        }
        String channelGoodsFabeName = fzywId.getText().toString();
        if (AppUtil.isStringEmpty(channelGoodsFabeName)) {
            ToastUtil.showShort("请输入负责业务");
            return;
        }
        String changhuyongjiName = ygbmId.getText().toString();
        if (AppUtil.isStringEmpty(changhuyongjiName)) {
            ToastUtil.showShort("员工编码不能为空");
            return;
        }
        String xtmcName = xtmcId.getText().toString();
        if (AppUtil.isStringEmpty(xtmcName)) {
            ToastUtil.showShort("系统名称不能为空");
            return;
        }
        String channelGoodsName = wdmcId.getText().toString();
        if (AppUtil.isStringEmpty(channelGoodsName)) {
            ToastUtil.showShort("网点名称不能为空");
            return;
        }
        // A field error with exactly this text is the only sign of a duplicate name. It comes from
        // checkChannelName's reply.
        if (wdmcId.getError() != null && wdmcId.getError().toString().equals("网点已录入")) {
            ToastUtil.showShort("网点名称已录入,请修改");
            return;
        }
        String wdwz = wdwzId.getText().toString();
        if (AppUtil.isStringEmpty(wdwz)) {
            ToastUtil.showShort("请选择网点位置");
            return;
        }
        String wdlx = wdlxId.getText().toString();
        if (AppUtil.isStringEmpty(wdlx)) {
            ToastUtil.showShort("请选择网点类型");
            return;
        }
        String yymjName = yymjId.getText().toString();
        if (AppUtil.isStringEmpty(yymjName)) {
            ToastUtil.showShort("请选择营业面积");
            return;
        }
        String wanddzName = wddzId.getText().toString();
        if (AppUtil.isStringEmpty(wanddzName)) {
            ToastUtil.showShort("网店地址不能为空");
            return;
        }
        // The address must not be the failure text that the location helper can return. That would
        // mean no real position was obtained.
        if (wanddzName.equals("定位失败")) {
            ToastUtil.showShort("请重新定位");
            return;
        }
        String lxrName = lxrId.getText().toString();
        if (AppUtil.isStringEmpty(lxrName)) {
            ToastUtil.showShort("联系人不能为空");
            return;
        }
        // Both contact checks rely on error texts set by the watchers in initUI rather than
        // validating again here.
        if (lxrId.getError() != null && lxrId.getError().toString().equals("请输入汉字")) {
            ToastUtil.showShort("联系人只能是汉字");
            return;
        }
        String lxfsName = lxfsId.getText().toString();
        if (AppUtil.isStringEmpty(lxfsName)) {
            ToastUtil.showShort("联系方式不能为空");
            return;
        }
        if (lxfsId.getError() != null && lxfsId.getError().toString().equals("请输入正确的联系方式")) {
            ToastUtil.showShort("请输入正确的联系方式");
            return;
        }
        String jyzt = jyztId.getText().toString();
        if (AppUtil.isStringEmpty(jyzt)) {
            ToastUtil.showShort("请选择营业状态");
            return;
        }
        String bpzt = bpztId.getText().toString();
        if (AppUtil.isStringEmpty(bpzt)) {
            ToastUtil.showShort("请选择本品状态");
            return;
        }
        String ghly = ghlyId.getText().toString();
        if (AppUtil.isStringEmpty(ghly)) {
            ToastUtil.showShort("请选择供货来源");
            return;
        }
        String sfzm = sfzmId.getText().toString();
        if (AppUtil.isStringEmpty(sfzm)) {
            ToastUtil.showShort("请选择是否专卖");
            return;
        }
        String jdrq = jdrqId.getText().toString();
        if (AppUtil.isStringEmpty(jdrq)) {
            ToastUtil.showShort("进店日期不能为空");
            return;
        }
        String yjxs = yjxsId.getText().toString();
        if (AppUtil.isStringEmpty(yjxs)) {
            ToastUtil.showShort("月均销售不能为空");
            return;
        }
        //是否达标
        String sfdbString = sfdbId.getText().toString();
        if (AppUtil.isStringEmpty(sfdbString)) {
            ToastUtil.showShort("请选择品相分销是否达标");
            return;
        }
        //是否打造陈列
        String sfxdzclString = sfxdzclId.getText().toString();
        if (AppUtil.isStringEmpty(sfxdzclString)) {
            ToastUtil.showShort("请选择是否打造陈列店");
            return;
        }
        //是否投放硬件
        String sfxtfyjString = sfxtfyjId.getText().toString();
        if (AppUtil.isStringEmpty(sfxtfyjString)) {
            ToastUtil.showShort("请选择是否新投放硬件");
            return;
        }
        String tfyjnumString = tfyjnum.getText().toString();
        if (AppUtil.isStringEmpty(tfyjnumString)) {
            ToastUtil.showShort("投放硬件数量不能为空");
            return;
        }
        // This is a plain string comparison. With "是" chosen, a count of "0" is rejected, while
        // "00" or "01" would pass.
        if ("是".equals(sfxtfyjString) && "0".equals(tfyjnumString)) {
            ToastUtil.showShort("投放硬件数量必须大于0");
            return;
        }

        //是否新品补强门店选择
        String sfxpxbqmdString = sfxpxbqmdId.getText().toString();
        if (AppUtil.isStringEmpty(sfxpxbqmdString)) {
            ToastUtil.showShort("请选择是否新品项补强门店");
            return;
        }
        //是否三好门店目标
        String sfshmdmbString = sfshmdmbId.getText().toString();
        if (AppUtil.isStringEmpty(sfshmdmbString)) {
            ToastUtil.showShort("请选择是否三好门店目标");
            return;
        }


        // Only emptiness is checked for the visit item count. Its value is read again from the
        // view in uploadData.
        String jdpxsname = jdpxs.getText().toString();
        if (AppUtil.isStringEmpty(jdpxsname)) {
            ToastUtil.showShort("进店品相数量不能为空");
            return;
        }
        // All three single photos are required. Each is tested through its stored path, not
        // through the image view.
        if (AppUtil.isStringEmpty(dzzpValue)) {
            ToastUtil.showShort("店招照片必传");
            return;
        }
        if (AppUtil.isStringEmpty(bpclzpValue)) {
            ToastUtil.showShort("本品陈列照片必传");
            return;
        }
        if (AppUtil.isStringEmpty(clqztzpValue)) {
            ToastUtil.showShort("陈列区整体照片必传");
            return;
        }
        // Hardware photos are needed only for a non-zero count. For example, count "2" with an
        // empty grid is rejected, while count "0" lets an empty grid pass.
        if (yjPhotoList.size() == 0 && !AppUtil.isStringEmpty(tfyjnumString) && !"0".equals(tfyjnumString)) {
            ToastUtil.showShort("硬件照片至少一张");
            return;
        }
        // The record-type text is mapped to one of two fixed codes. Any other text would leave
        // daLX as "", which the dialog's two options never produce.
        String daLX = "";
        if (dalx.equals("补录")) {
            daLX = "026002";
        } else if (dalx.equals("新开")) {
            daLX = "026001";
        }
        // Note the polarity: operating state and product state send "0" for the positive text
        // ("正常", "在售") and "1" for anything else. The yes/no fields below send "1" for "是".
        String jyztSting = "";
        if (jyzt.equals("正常")) {
            jyztSting = "0";
        } else {
            jyztSting = "1";
        }
        String bpztString = "";
        if (bpzt.equals("在售")) {
            bpztString = "0";
        } else {
            bpztString = "1";
        }
        String sfzmString = "";
        if (sfzm.equals("是")) {
            sfzmString = "1";
        } else {
            sfzmString = "0";
        }
        String sfdbString2 = "";
        if (sfdbString.equals("是")) {
            sfdbString2 = "1";
        } else {
            sfdbString2 = "0";
        }
        String sfxdzclString2 = "";
        if (sfxdzclString.equals("是")) {
            sfxdzclString2 = "1";
        } else {
            sfxdzclString2 = "0";
        }
        String sfxtfyjString2 = "";
        if (sfxtfyjString.equals("是")) {
            sfxtfyjString2 = "1";
        } else {
            sfxtfyjString2 = "0";
        }
        String sfxpxbqmdString2 = "";
        if (sfxpxbqmdString.equals("是")) {
            sfxpxbqmdString2 = "1";
        } else {
            sfxpxbqmdString2 = "0";
        }
        String sfshmdmbString2 = "";
        if (sfshmdmbString.equals("是")) {
            sfshmdmbString2 = "1";
        } else {
            sfshmdmbString2 = "0";
        }
        // Agreement photos are mandatory only when the flag is "1". The submit button in onClick
        // always passes "0".
        if (flag.equals("1")) {
            //协议
            if (xyPhotoList.size() == 0) {
                ToastUtil.showShort("协议照片不能为空");
                return;
            }
        }
        // The upload progress dialog opens before any encoding starts. Both callbacks in
        // uploadData close it.
        DialogUtils.showUploadProgress(this);
        // Arguments are positional and must follow uploadData's parameter order. Here
        // reservedValue and serialNumber are "", and the hardware photos are sent already encoded
        // by getJsonArray.
        uploadData(daLX, channelID, channelGoodsFabeName, changhuyongjiName, xtmcName, channelGoodsName, wdwz
                , wdlx, yymjName, wanddzName, lxrName, lxfsName, jyztSting, bpztString, ghly, sfzmString, jdrq,
                yjxs, sfdbString2, sfxdzclString2, sfxtfyjString2, sfxpxbqmdString2, sfshmdmbString2, flag,
                bzId.getText().toString(), "", getJsonArray(), xyqdfyId.getText().toString(), xykssjId.getText().toString(), xyjssjId.getText().toString(), xyPhotoList, "");
    }

    //硬件照片转json
    public String getJsonArray() {
        // An empty list returns "" rather than "[]". Otherwise each photo becomes an object with
        // filename and fileimage, the file name being the text after the last '/', for example
        // "IMG_1.jpg" from "/x/y/IMG_1.jpg".
        String jsonArray = "";
        if (yjPhotoList.size() != 0) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < yjPhotoList.size(); i++) {
                String name = yjPhotoList.get(i).getPhotoPath().substring(yjPhotoList.get(i).getPhotoPath().lastIndexOf("/") + 1);
                // Every file is read fully into memory and base64-encoded, so two photos give two
                // complete encoded copies inside the JSON text.
                String imgStr = imgToBuffer(yjPhotoList.get(i).getPhotoPath());
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("filename", name);
                    jsonObject.put("fileimage", imgStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                array.put(jsonObject);
            }
            jsonArray = array.toString();
        }
        return jsonArray;
    }

    public String imgToBuffer(String imgPath) {
        // Reads the whole file in 1024-byte chunks until read returns -1 and base64-encodes the
        // bytes with kobjects. For example, a 2500-byte file is read as 1024, 1024 and 452 bytes.
        // On an IOException the result is still the initial "".
        String base64Str = "";
        try {
            FileInputStream fin = new FileInputStream(imgPath);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = fin.read(buffer)) >= 0) {
                stream.write(buffer, 0, len);
            }
            byte[] data = stream.toByteArray();
            base64Str = new String(Base64.encode(data));
            fin.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return base64Str;
    }

    ///上传
    public void uploadData(String daLX, String channelID, String channelGoodsFabeName, String changhuyongjiName, String xtmcName,
                           String channelGoodsName, String wdwz, String wdlx, String yymjName, String wanddzName, String lxrName,
                           String lxfsName, String jyztSting, String bpztString, String ghly, String sfzmString, String jdrq,
                           String yjxs, String sfdbString2, String sfxdzclString2, String sfxtfyjString2, String sfxpxbqmdString2,
                           String sfshmdmbString2, String flag, String bz, String reservedValue, String yjPhotoJson, String xyqdfyId, String xykssjId
            , String xyjssjId, List<PhotoInfo> xyPhotoList, String serialNumber) {
        // Each single photo becomes a file name plus a base64 text. An empty path leaves both
        // values as "", though checkMessage has already required all three.
        String dzzpImage = "";
        String dzzpName = "";
        if (!AppUtil.isStringEmpty(dzzpValue)) {
            dzzpName = dzzpValue.substring(dzzpValue.lastIndexOf("/") + 1);
            dzzpImage = imgToBuffer(dzzpValue);
        }
        String bpzpName = "";
        String bpzpImage = "";
        if (!AppUtil.isStringEmpty(bpclzpValue)) {
            bpzpName = bpclzpValue.substring(bpclzpValue.lastIndexOf("/") + 1);
            bpzpImage = imgToBuffer(bpclzpValue);
        }
        String clzpName = "";
        String clzpImage = "";
        if (!AppUtil.isStringEmpty(clqztzpValue)) {
            clzpName = clqztzpValue.substring(clqztzpValue.lastIndexOf("/") + 1);
            clzpImage = imgToBuffer(clqztzpValue);
        }
        // The first two arguments are always "". The hardware count and the visit item count are
        // read directly from their views here instead of being passed in, and the agreement photos
        // are passed on as the PhotoInfo list.
        NetDao.submitTlpWd("", "", jxsbm, daLX, channelID, channelGoodsFabeName, changhuyongjiName, xtmcName
                , channelGoodsName, wdwz, wdlx, yymjName, wanddzName, lxrName, lxfsName, jyztSting, bpztString,
                ghly, sfzmString, jdrq, yjxs, bz, reservedValue, dzzpName, dzzpImage, clzpName, clzpImage,
                bpzpName, bpzpImage, sfdbString2, yjPhotoJson, sfxdzclString2, sfxtfyjString2, sfxpxbqmdString2,
                sfshmdmbString2, flag, xyqdfyId, xykssjId, xyjssjId, xyPhotoList, serialNumber,
                tfyjnum.getText().toString(),
                jdpxs.getText().toString(),
                new ICallBack() {
                    @Override
                    public void response(Call<String> call, Response<String> response) {
                        String body = response.body();
                        Log.d("submitTlpWd", "response: " + body);
                        ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                        }.getType());
                        // An unparsable reply is handed to fail with a null Throwable, which only
                        // closes the progress dialog.
                        if (errorInfoEntity == null) {
                            fail(call, null);
                            return;
                        }
                        // On success a fresh instance of this screen starts and this one finishes,
                        // which gives an empty form with the defaults restored by initUI.
                        if ("true".equals(errorInfoEntity.getOk())) {
                            ToastUtil.showShort("提交成功");
                            startActivity(new Intent(TlpWdlrActivity.this, TlpWdlrActivity.class));
                            finish();
                        } else {
                            ToastUtil.showLong(errorInfoEntity.getErrorMessage());
                        }
                        // The progress dialog is closed in both branches. With ok not "true" the
                        // form stays filled, so the user can correct it and submit again.
                        DialogUtils.stopProgress(TlpWdlrActivity.this);
                    }

                    @Override
                    public void fail(Call<String> call, Throwable t) {
                        DialogUtils.stopProgress(TlpWdlrActivity.this);
                    }
                });

    }

    /**
     * Removes focus from the nine free-text fields listed here. onClick and the photo add handlers
     * call it first, before opening a dialog, picker or camera.
     */
    public void clearFocus() {
        wdmcId.clearFocus();
        wddzId.clearFocus();
        lxrId.clearFocus();
        lxfsId.clearFocus();
        yjxsId.clearFocus();
        tfyjnum.clearFocus();
        jdpxs.clearFocus();
        xyqdfyId.clearFocus();
        bzId.clearFocus();
    }


}

/*
 * Edits one existing outlet record. initData fills the form from the StoreDataBean passed in the
 * intent. The user then changes fields through typed input, pick-lists, date pickers and camera
 * photos, and checkMessage validates everything before uploadData sends it through NetDao. The
 * intent's "update" extra selects the mode: "0" shows the review block and submits with
 * submitTlpWd, and any other value sends updateTlpWd. Each photo value is either a server address
 * containing "http" or a local file path; only local files are Base64-encoded for upload, and
 * server photos are removed through NetDao delete calls. Every pick-list goes through showDialog,
 * whose integer type decides which field receives the chosen entry.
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.PhotoSelectAdapter;
import com.example.jlyxh.e_commerce.entity.ChannelMessageFuZeYeWuEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.JxsInfoListEntity;
import com.example.jlyxh.e_commerce.entity.LXInfoEntity;
import com.example.jlyxh.e_commerce.entity.PhotoInfo;
import com.example.jlyxh.e_commerce.entity.QiTaChenLieEntity;
import com.example.jlyxh.e_commerce.entity.SuccessInfoEntity;
import com.example.jlyxh.e_commerce.entity.TlpWdYcListEntity;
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
 * Single-screen form. Its state lives in the bound views and the private fields below, and each
 * network callback writes its result straight back into those views and fields.
 */
public class TlpWdEditActivity extends AppCompatActivity {


    /**
     * All views are injected by ButterKnife.bind in onCreate, so none of them may be used before
     * that call has run.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toobar_tv2)
    TextView toobarTv2;
    /**
     * Holds the outlet number. Its text is the key read by getQiTaPhotoList, deleteNetPhoto,
     * checkChannelName and both upload calls, so it has to be filled before any of them runs.
     */
    @BindView(R.id.wdbh_id)
    TextView wdbhId;
    @BindView(R.id.jxs_id)
    TextView jxsId;
    /**
     * Only its text is kept. checkMessage turns "补录" and "新开" into document type codes and sends
     * any other text as an empty code.
     */
    @BindView(R.id.dalx_id)
    TextView dalxId;
    /**
     * Shows the channel name; the matching code is kept separately in channelID.
     */
    @BindView(R.id.channel_name)
    TextView channelName;
    /**
     * fzywId and ygbmId are filled together by showDialog type 3: the person's name goes here and
     * the employee code goes into ygbmId.
     */
    @BindView(R.id.fzyw_id)
    EditText fzywId;
    @BindView(R.id.ygbm_id)
    EditText ygbmId;
    @BindView(R.id.xtmc_id)
    TextView xtmcId;
    @BindView(R.id.wdmc_id)
    EditText wdmcId;
    @BindView(R.id.wddz_id)
    EditText wddzId;
    /**
     * The text is cleared whenever a new channel is picked, because the options offered for it
     * depend on channelID.
     */
    @BindView(R.id.wdlx_id)
    TextView wdlxId;
    @BindView(R.id.yymj_id)
    TextView yymjId;
    @BindView(R.id.wdwz_id)
    TextView wdwzId;
    @BindView(R.id.lxr_id)
    EditText lxrId;
    @BindView(R.id.lxfs_id)
    EditText lxfsId;
    /**
     * checkMessage sends "0" when this text is "正常" and "1" for any other status.
     */
    @BindView(R.id.jyzt_id)
    TextView jyztId;
    /**
     * checkMessage sends "0" when this text is "在售" and "1" otherwise.
     */
    @BindView(R.id.bpzt_id)
    TextView bpztId;
    /**
     * The chosen text is sent as is, with no conversion to a flag.
     */
    @BindView(R.id.ghly_id)
    TextView ghlyId;
    @BindView(R.id.sfzm_id)
    TextView sfzmId;
    @BindView(R.id.jdrq_id)
    TextView jdrqId;
    @BindView(R.id.yjxs_id)
    EditText yjxsId;
    @BindView(R.id.update_location)
    ImageView updateLocation;
    @BindView(R.id.message_add)
    Button messageAdd;
    @BindView(R.id.yjPhoto)
    RecyclerView yjPhoto;
    @BindView(R.id.wddzImage_id)
    ImageView wddzImageId;
    @BindView(R.id.bpclImage_id)
    ImageView bpclImageId;
    @BindView(R.id.clztImage_id)
    ImageView clztImageId;
    @BindView(R.id.clxy_photo)
    RecyclerView clxyPhoto;
    @BindView(R.id.sh_state)
    LinearLayout shState;
    @BindView(R.id.shr)
    TextView shr;
    @BindView(R.id.shsj)
    TextView shsj;
    @BindView(R.id.shyj)
    TextView shyj;
    @BindView(R.id.sh_layout)
    LinearLayout shLayout;
    @BindView(R.id.wdmc_layout)
    LinearLayout wdmcLayout;
    @BindView(R.id.ll_bz)
    LinearLayout llbz;
    @BindView(R.id.sfdb_id)
    TextView sfdbId;
    @BindView(R.id.sfxdzcl_id)
    TextView sfxdzclId;
    @BindView(R.id.sfxtfyj_id)
    TextView sfxtfyjId;
    /**
     * Hardware count. When showDialog type 13 receives "否", the field is set to "0" and disabled.
     * The count also decides whether a hardware photo is required and whether a failed photo load
     * shows a toast.
     */
    @BindView(R.id.tfyjnum)
    EditText tfyjnum;
    @BindView(R.id.sfxpxbqmd_id)
    TextView sfxpxbqmdId;
    @BindView(R.id.sfshmdmb_id)
    TextView sfshmdmbId;
    @BindView(R.id.shmd_layout)
    LinearLayout shmdLayout;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.jdpxs)
    EditText jdpxs;
    /**
     * initData hides this layout in both modes, so the agreement fields keep their loaded values
     * unless the layout is shown elsewhere.
     */
    @BindView(R.id.xy_layout)
    LinearLayout xyLayout;
    @BindView(R.id.xyqdfy_id)
    EditText xyqdfyId;
    @BindView(R.id.xykssj_id)
    TextView xykssjId;
    @BindView(R.id.xyjssj_id)
    TextView xyjssjId;
    @BindView(R.id.cldXm)
    LinearLayout cldXm;
    @BindView(R.id.bz_id)
    EditText bzId;
    /**
     * Distributor code. It is loaded from the record or set by showDialog type 0. checkMessage
     * refuses to continue while it is empty, and checkChannelName sends it along with the name.
     */
    private String jxsbm;

    /**
     * Channel code. The record supplies it, or the channel dialog sets it to one of "30" to "34".
     * The outlet-type picker maps it to its option list.
     */
    private String channelID;
    /**
     * One adapter per photo list. Every mutation of yjPhotoList or xyPhotoList is followed by
     * notifyDataSetChanged on the matching adapter.
     */
    private PhotoSelectAdapter yjAdapter, xyAdapter;
    /**
     * The five request codes tell onActivityResult which of the three single images or two photo
     * lists a captured picture belongs to.
     */
    private final int REQUEST_DZCODE_CAMERA = 1000;
    private final int REQUEST_BPCODE_CAMERA = 1001;
    private final int REQUEST_ZTCODE_CAMERA = 1002;
    private final int REQUEST_YJCODE_CAMERA = 1003;
    private final int REQUEST_XYCODE_CAMERA = 1004;
    /**
     * Entries loaded from the server carry an ID and a path; entries from the camera carry only a
     * local path. The two-photo limit is checked only before launching the camera, so
     * getQiTaPhotoList can add more than two.
     */
    private List<PhotoInfo> yjPhotoList = new ArrayList<>();
    private List<PhotoInfo> xyPhotoList = new ArrayList<>();
    /**
     * The intent's "update" extra. "0" selects the review/submit mode; anything else, including
     * null, selects the update mode.
     */
    private String isUpdate;
    /**
     * Set only in mode "0" and passed only to submitTlpWd.
     */
    private String shid;
    /**
     * Each of the three photo values is a server address (contains "http"), a local file path, or
     * "" once deleted. xtmcBM is set only by showDialog type 4.
     */
    private String dzzpValue, bpclzpValue, clqztzpValue, xtmcBM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come after setContentView and before initUI, because initUI
        // immediately reads the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlp_wd_edit);
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        // Runs checkChannelName after every edit, including the setText in initData, so each
        // keystroke sends one network request.
        wdmcId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkChannelName(editable.toString());
            }
        });

        lxrId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Checks every character from index 0 up to start + count, not only the inserted
                // ones. For example, with "张" already present and "a" typed at start 1, count 1,
                // indices 0 and 1 are checked and "a" triggers the error. Nothing in this watcher
                // removes the error once it is set.
                for (int i = 0; i < count + start; i++) {
                    if (!(AppValidationMgr.isChinese(Character.toString(charSequence.charAt(i))))) {
                        // checkMessage looks for this exact error text to block submission, so
                        // both strings must change together.
                        lxrId.setError("请输入汉字");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        lxfsId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String lxr = editable.toString();
                // The error is set only when the text passes neither the mobile check nor the
                // landline check. checkMessage matches this exact error string.
                if (!AppValidationMgr.isPhone(lxr)) {
                    if (!AppValidationMgr.isPlane(lxr)) {
                        lxfsId.setError("请输入正确的联系方式");
                    }
                }
            }
        });

        // Location starts here. onActivityResult later reads getlocationDate and getMyLocation for
        // the watermark, and the relocate button reads getMyLocation for the address.
        MyAMapLocationUtils.startLocation(this);
        initPhotosListener();
        initData();
    }

    public void initPhotosListener() {
        // Three-column grid of thumbnails for the hardware photos.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        yjPhoto.setLayoutManager(layoutManager);
        yjPhoto.setHasFixedSize(true);
        // A fresh list replaces the field's initial list before the adapter is built. All later
        // code reaches the list only through the yjPhotoList field.
        yjPhotoList = new ArrayList<>();
        yjAdapter = new PhotoSelectAdapter(this, yjPhotoList);
        yjPhoto.setAdapter(yjAdapter);
        yjAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {

                clearFocus();
                // With 0 or 1 photos the camera may open; at 2 the toast is shown instead.
                // onActivityResult adds the captured photo without checking the size again.
                if (yjPhotoList.size() < 2) {
                    // A photo needs a distributor name, because onActivityResult stamps that name
                    // into the watermark and returns early without one.
                    if (AppUtil.isStringEmpty(jxsId.getText().toString())) {
                        ToastUtil.showShort("请先选择配送商");
                    } else {
                        Intent intent = new Intent(TlpWdEditActivity.this, CameraView.class);
                        startActivityForResult(intent, REQUEST_YJCODE_CAMERA);


                    }

                } else {
                    ToastUtil.showShort("最多上传2张");
                }

            }
        });

        yjAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String photoPath) {
                // Tapping an existing thumbnail opens the full-size viewer with the stored path or
                // address in the "url" extra.
                Intent intent = new Intent(TlpWdEditActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", photoPath);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        yjAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                AlertDialog alertDialog = new AlertDialog.Builder(TlpWdEditActivity.this)
                        .setTitle("提示")
                        .setMessage("是否删除该图片")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // A local path is removed from the list at once. A server photo
                                // (path contains "http") is deleted on the server by its ID with
                                // type 0, and the list entry goes only after the server confirms,
                                // in deleteQTNetPhotos.
                                if (!yjPhotoList.get(position).getPhotoPath().contains("http")) {
                                    yjPhotoList.remove(position);
                                    yjAdapter.notifyDataSetChanged();
                                } else {
                                    deleteQTNetPhotos(yjPhotoList.get(position).getID(), position, 0);
                                }


                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                // Not cancelable, so only the confirm or cancel buttons can close the prompt.
                alertDialog.setCancelable(false);
                alertDialog.show();

            }
        });

        // Same setup as the hardware grid, for xyPhotoList. Server deletions here pass type 1 to
        // deleteQTNetPhotos.
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        clxyPhoto.setLayoutManager(layoutManager1);
        clxyPhoto.setHasFixedSize(true);
        xyPhotoList = new ArrayList<>();
        xyAdapter = new PhotoSelectAdapter(this, xyPhotoList);
        clxyPhoto.setAdapter(xyAdapter);
        xyAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                clearFocus();
                if (xyPhotoList.size() < 2) {
                    if (AppUtil.isStringEmpty(jxsId.getText().toString())) {
                        ToastUtil.showShort("请先选择配送商");
                    } else {
                        Intent intent = new Intent(TlpWdEditActivity.this, CameraView.class);
                        startActivityForResult(intent, REQUEST_XYCODE_CAMERA);
                    }
                } else {
                    ToastUtil.showShort("最多上传2张");
                }

            }
        });

        xyAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String photoPath) {
                Intent intent = new Intent(TlpWdEditActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", photoPath);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        xyAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                AlertDialog alertDialog = new AlertDialog.Builder(TlpWdEditActivity.this)
                        .setTitle("提示")
                        .setMessage("是否删除该图片")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Same local/server split as the hardware list; the position
                                // captured at long-press time is the one removed after the server
                                // call returns.
                                if (!xyPhotoList.get(position).getPhotoPath().contains("http")) {
                                    xyPhotoList.remove(position);
                                    xyAdapter.notifyDataSetChanged();
                                } else {
                                    deleteQTNetPhotos(xyPhotoList.get(position).getID(), position, 1);
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                alertDialog.setCancelable(false);
                alertDialog.show();

            }
        });

        // Long-press only prompts when a photo value exists. Returning true consumes the long
        // press either way, so no click follows it.
        wddzImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!AppUtil.isStringEmpty(dzzpValue)) {
                    AlertDialog alertDialog = new AlertDialog.Builder(TlpWdEditActivity.this)
                            .setTitle("提示")
                            .setMessage("是否删除该图片")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Local storefront photos are cleared locally. Server ones go
                                    // through deleteNetPhoto with code "0", which resets the image
                                    // only after a successful response.
                                    if (!dzzpValue.contains("http")) {
                                        wddzImageId.setImageResource(R.mipmap.tp);
                                        dzzpValue = "";
                                    } else {
                                        deleteNetPhoto("0");
                                    }
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).create();
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                }
                return true;
            }
        });

        bpclImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!AppUtil.isStringEmpty(bpclzpValue)) {
                    AlertDialog alertDialog = new AlertDialog.Builder(TlpWdEditActivity.this)
                            .setTitle("提示")
                            .setMessage("是否删除该图片")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The display photo uses server code "2"; deleteNetPhoto maps
                                    // "2" back to this image.
                                    if (!bpclzpValue.contains("http")) {
                                        bpclzpValue = "";
                                        bpclImageId.setImageResource(R.mipmap.tp);
                                    } else {
                                        deleteNetPhoto("2");
                                    }
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).create();
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                }
                return true;
            }
        });

        clztImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!AppUtil.isStringEmpty(clqztzpValue)) {
                    AlertDialog alertDialog = new AlertDialog.Builder(TlpWdEditActivity.this)
                            .setTitle("提示")
                            .setMessage("是否删除该图片")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The whole-area photo uses server code "1"; deleteNetPhoto
                                    // maps "1" to clztImageId.
                                    if (!clqztzpValue.contains("http")) {
                                        clqztzpValue = "";
                                        clztImageId.setImageResource(R.mipmap.tp);
                                    } else {
                                        deleteNetPhoto("1");
                                    }
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).create();
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                }
                return true;
            }
        });

    }

    public void initData() {
        // The "info" extra is dereferenced with no null check, so this screen must always be
        // started with a StoreDataBean.
        TlpWdYcListEntity.StoreDataBean info = (TlpWdYcListEntity.StoreDataBean) getIntent().getSerializableExtra("info");
        isUpdate = getIntent().getStringExtra("update");
        // Mode "0" shows the review person, opinion and time, labels the button "确定" and hides
        // cldXm. Any other mode hides the review block, labels the button "更新" and shows cldXm.
        // xyLayout is hidden in both modes.
        if ("0".equals(isUpdate)) {
            shState.setVisibility(View.VISIBLE);
            shLayout.setVisibility(View.VISIBLE);
            // shid is taken only here, so it stays null in update mode.
            shid = info.getSHID();
            shr.setText(info.getSHR());
            shyj.setText(info.getSHYJ());
            // Review and entry times go through AppUtil.getFormatDate before display.
            shsj.setText(AppUtil.getFormatDate(info.getSHSJ()));
            messageAdd.setText("确定");
            xyLayout.setVisibility(View.GONE);
            cldXm.setVisibility(View.GONE);
        } else {
            shState.setVisibility(View.GONE);
            shLayout.setVisibility(View.GONE);
            messageAdd.setText("更新");
            xyLayout.setVisibility(View.GONE);
            cldXm.setVisibility(View.VISIBLE);
        }
        // wdbh and jxsbm are set before wdmcId.setText below. That setText fires the name watcher,
        // and checkChannelName reads both values.
        wdbhId.setText(info.getWDBH());
        jxsId.setText(info.getJXSMC());
        jxsbm = info.getJXSBM();
        dalxId.setText(info.getDALXMC());
        channelName.setText(info.getWDQDMC());
        channelID = info.getWDQD();
        fzywId.setText(info.getFZYWXM());
        ygbmId.setText(info.getYWYGBM());
        xtmcId.setText(info.getXTMC());
        wdmcId.setText(info.getWDMC());
        wddzId.setText(info.getWDDZ());
        wdlxId.setText(info.getWDLX());
        yymjId.setText(info.getYYMJ());
        wdwzId.setText(info.getWDWZ());
        // These setText calls also fire the contact-name and phone watchers, so loaded values are
        // validated at once and may show an error on open.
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
        // tfyjnum is filled before getQiTaPhotoList runs, because its failure branch reads this
        // text to decide whether to toast.
        tfyjnum.setText(info.getYJSL());
        sfxpxbqmdId.setText(info.getSFXPXBQMC());
        sfshmdmbId.setText(info.getSFSHMDMC());
        jdpxs.setText(info.getJDPXS());
        xyqdfyId.setText(info.getXYQDFY());
        xykssjId.setText(info.getXYKSSJ());
        xyjssjId.setText(info.getXYJSSJ());
        bzId.setText(info.getBZ());
        GlideImageLoader glideImageLoader = new GlideImageLoader();
        // The stored photo values come straight from the record, usually server addresses, and
        // each is shown through GlideImageLoader.
        dzzpValue = info.getWDDZZPDZ();
        glideImageLoader.displayImage(this, dzzpValue, wddzImageId);
        bpclzpValue = info.getBPCLZPDZ();
        glideImageLoader.displayImage(this, bpclzpValue, bpclImageId);
        clqztzpValue = info.getHTCLZPDZ();
        glideImageLoader.displayImage(this, clqztzpValue, clztImageId);

        // Loaded photos are appended to the lists that initPhotosListener created, so
        // initPhotosListener must run before this call.
        getQiTaPhotoList();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String realName;
        // The distributor check comes before the data check. Without a distributor every result,
        // even one with no data, ends in this toast and nothing is stored.
        if (!AppUtil.isStringEmpty(jxsId.getText().toString())) {
            realName = jxsId.getText().toString();
        } else {
            ToastUtil.showShort("未关联经销商，不允许拍照");
            return;
        }
        // With no returned intent nothing changes; otherwise the "resultPath" extra is the
        // captured file.
        if (data != null) {
            String resultPath = data.getStringExtra("resultPath");
            //获取定位信息
            View view = View.inflate(this, R.layout.watermark_view, null);
            TextView name = (TextView) view.findViewById(R.id.name);
            TextView date = (TextView) view.findViewById(R.id.date);
            TextView address = (TextView) view.findViewById(R.id.address);
            name.setText(realName);
            date.setText(MyAMapLocationUtils.getlocationDate());
            address.setText(MyAMapLocationUtils.getMyLocation());
            //获取view截图
            Bitmap bitmap = WaterMaskUtil.convertViewToBitmap(view);
            //缩放bitmap
            bitmap = WaterMaskUtil.zoomBitmap(bitmap, 320, 60);
            //加水印
            WaterMaskUtil.compressImage(resultPath, resultPath, 90, this, bitmap);

            GlideImageLoader glideImageLoader = new GlideImageLoader();
            // The request code routes the watermarked path. A single-image code replaces that
            // image's value; a list code appends a new PhotoInfo with only a path.
            switch (requestCode) {
                case REQUEST_DZCODE_CAMERA:
                    dzzpValue = resultPath;
                    glideImageLoader.displayImage(TlpWdEditActivity.this, dzzpValue, wddzImageId);
                    break;
                case REQUEST_BPCODE_CAMERA:
                    bpclzpValue = resultPath;
                    glideImageLoader.displayImage(TlpWdEditActivity.this, bpclzpValue, bpclImageId);
                    break;
                case REQUEST_ZTCODE_CAMERA:
                    clqztzpValue = resultPath;
                    glideImageLoader.displayImage(TlpWdEditActivity.this, clqztzpValue, clztImageId);
                    break;
                case REQUEST_YJCODE_CAMERA:
                    PhotoInfo info = new PhotoInfo();
                    info.setPhotoPath(resultPath);
                    yjPhotoList.add(info);
                    yjAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_XYCODE_CAMERA:
                    PhotoInfo xyInfo = new PhotoInfo();
                    xyInfo.setPhotoPath(resultPath);
                    xyPhotoList.add(xyInfo);
                    xyAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Dispatches taps by view id. A fast double tap is ignored, and clearFocus runs before any
     * dialog, picker or camera opens.
     */
    public void onClick(View v) {
        if (AppUtil.isFastDoubleClick()) {
            return;
        }

        clearFocus();
        ArrayList<ContentEntity> items;
        switch (v.getId()) {
            case R.id.jxs_id:
                getJxsInfoList();
                break;
            case R.id.dalx_id:
                // Document type offers ids "1" and "2", but type 1 in showDialog keeps only the
                // text.
                items = new ArrayList<>();
                ContentEntity contentEntity = new ContentEntity();
                contentEntity.setContent("补录");
                contentEntity.setId("1");
                items.add(contentEntity);
                ContentEntity c = new ContentEntity();
                c.setContent("新开");
                c.setId("2");
                items.add(c);
                showDialog(items, "请选择档案类型", 1);
                break;
            case R.id.channel_name:
                // Channel options carry ids "30" to "34". showDialog type 2 stores the chosen id
                // in channelID.
                items = new ArrayList<>();
                ContentEntity c1 = new ContentEntity();
                c1.setContent("商超");
                c1.setId("30");
                items.add(c1);
                ContentEntity c2 = new ContentEntity();
                c2.setContent("餐饮");
                c2.setId("31");
                items.add(c2);
                ContentEntity c3 = new ContentEntity();
                c3.setContent("流通");
                c3.setId("32");
                items.add(c3);
                ContentEntity c4 = new ContentEntity();
                c4.setContent("特渠");
                c4.setId("33");
                items.add(c4);
                ContentEntity c5 = new ContentEntity();
                c5.setContent("线上");
                c5.setId("34");
                items.add(c5);
                showDialog(items, "请选择网点渠道", 2);
                break;
            case R.id.xtmc_id:
                getXTMC();
                break;
            case R.id.wdwz_id:
                items = new ArrayList<>();
                ContentEntity contentEntity1 = new ContentEntity();
                contentEntity1.setContent("城区店");
                contentEntity1.setId("1");
                items.add(contentEntity1);
                ContentEntity c11 = new ContentEntity();
                c11.setContent("乡镇店");
                c11.setId("2");
                items.add(c11);
                ContentEntity c21 = new ContentEntity();
                c21.setContent("村屯店");
                c21.setId("3");
                items.add(c21);
                showDialog(items, "请选择网点位置", 5);
                break;
            case R.id.wdlx_id:
                // The outlet-type list depends on the channel, so a channel must be chosen first.
                if (AppUtil.isStringEmpty(channelID)) {
                    ToastUtil.showShort("请先选择网点渠道");
                } else {
                    items = new ArrayList<>();
                    int type = -1;
                    // Maps the channel code to a list index. For example, "32" gives 2, which
                    // offers "C" and "D". A code outside "30" to "34" leaves -1, and the dialog
                    // opens with an empty list.
                    switch (channelID) {
                        case "30":
                            type = 0;
                            break;
                        case "31":
                            type = 1;
                            break;
                        case "32":
                            type = 2;
                            break;
                        case "33":
                            type = 3;
                            break;
                        case "34":
                            type = 4;
                            break;
                    }

                    switch (type) {
                        case 0:
                            contentEntity = new ContentEntity();
                            contentEntity.setContent("KA");
                            contentEntity.setId("1");
                            items.add(contentEntity);
                            contentEntity = new ContentEntity();
                            contentEntity.setContent("A");
                            contentEntity.setId("2");
                            items.add(contentEntity);
                            contentEntity = new ContentEntity();
                            contentEntity.setContent("B");
                            contentEntity.setId("3");
                            items.add(contentEntity);
                            break;
                        case 1:
                            contentEntity = new ContentEntity();
                            contentEntity.setContent("餐饮");
                            contentEntity.setId("1");
                            items.add(contentEntity);
                            break;
                        case 2:
                            contentEntity = new ContentEntity();
                            contentEntity.setContent("C");
                            contentEntity.setId("1");
                            items.add(contentEntity);
                            contentEntity = new ContentEntity();
                            contentEntity.setContent("D");
                            contentEntity.setId("1");
                            items.add(contentEntity);
                            break;
                        case 3:
                            contentEntity = new ContentEntity();
                            contentEntity.setContent("学校");
                            contentEntity.setId("1");
                            items.add(contentEntity);
                            contentEntity = new ContentEntity();
                            contentEntity.setContent("特渠");
                            contentEntity.setId("2");
                            items.add(contentEntity);
                            contentEntity = new ContentEntity();
                            contentEntity.setContent("工业");
                            contentEntity.setId("3");
                            items.add(contentEntity);
                            break;
                        case 4:
                            contentEntity = new ContentEntity();
                            contentEntity.setContent("线上");
                            contentEntity.setId("1");
                            items.add(contentEntity);
                            break;
                    }
                    showDialog(items, "请选择网点类型", 6);
                }

                break;
            case R.id.yymj_id:
                items = new ArrayList<>();
                // Six fixed floor-area ranges; only the chosen text is kept, by showDialog type 7.
                contentEntity = new ContentEntity();
                contentEntity.setContent("50㎡以下");
                contentEntity.setId("1");
                items.add(contentEntity);
                contentEntity = new ContentEntity();
                contentEntity.setContent("51~100㎡");
                contentEntity.setId("2");
                items.add(contentEntity);
                contentEntity = new ContentEntity();
                contentEntity.setContent("101~500㎡");
                contentEntity.setId("3");
                items.add(contentEntity);
                contentEntity = new ContentEntity();
                contentEntity.setContent("501~1000㎡");
                contentEntity.setId("4");
                items.add(contentEntity);
                contentEntity = new ContentEntity();
                contentEntity.setContent("1001~5000㎡");
                contentEntity.setId("5");
                items.add(contentEntity);
                contentEntity = new ContentEntity();
                contentEntity.setContent("5001㎡以上");
                contentEntity.setId("6");
                items.add(contentEntity);
                showDialog(items, "请选择营业面积", 7);
                break;
            case R.id.wddzImage_id:
                // An empty storefront value opens the camera with REQUEST_DZCODE_CAMERA; otherwise
                // the existing photo opens in the viewer. Deleting is done by long-press.
                if (AppUtil.isStringEmpty(dzzpValue)) {
                    Intent intent = new Intent(this, CameraView.class);
                    startActivityForResult(intent, REQUEST_DZCODE_CAMERA);
                } else {
                    Intent intent = new Intent(this, PhotoViewActivity.class);
                    intent.putExtra("url", dzzpValue);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);

                }

                break;
            case R.id.bpclImage_id:
                if (AppUtil.isStringEmpty(bpclzpValue)) {
                    Intent intent = new Intent(this, CameraView.class);
                    startActivityForResult(intent, REQUEST_BPCODE_CAMERA);
                } else {
                    Intent intent = new Intent(this, PhotoViewActivity.class);
                    intent.putExtra("url", bpclzpValue);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }

                break;
            case R.id.clztImage_id:
                if (AppUtil.isStringEmpty(clqztzpValue)) {
                    Intent intent = new Intent(this, CameraView.class);
                    startActivityForResult(intent, REQUEST_ZTCODE_CAMERA);
                } else {
                    Intent intent = new Intent(this, PhotoViewActivity.class);
                    intent.putExtra("url", clqztzpValue);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }

                break;
            case R.id.message_add:
                // The save button always validates with flag "0", which checkMessage passes
                // through to the upload call.
                checkMessage("0");

                break;
            case R.id.update_location:
                // Clears the address and shows an indeterminate progress dialog while relocating.
                wddzId.setText("");
                final MaterialDialog dialog = new MaterialDialog.Builder(this)
                        .content("正在定位...")
                        .progress(true, 0)
                        .show();
                Handler handler = new Handler();
                // After 1500 ms, location is started again and the address field gets whatever
                // getMyLocation returns at that moment.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MyAMapLocationUtils.startLocation(getApplicationContext());
                        dialog.dismiss();
                        wddzId.setText(MyAMapLocationUtils.getMyLocation());
                        wddzId.clearFocus();
                    }
                }, 1500);
                break;
            case R.id.jdrq_id:
                TimePickerDialog mDialogYearMonthDay;
                mDialogYearMonthDay = new TimePickerDialog.Builder()
                        .setTitleStringId("选择进店时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // The picked time in milliseconds is formatted with "yyyy-MM-dd"
                                // in the device's default time zone and shown as the entry date.
                                String text = "";
                                String dateFormat = "yyyy-MM-dd";
                                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                                Date date = new Date(millseconds);
                                text = sdf.format(date);

                                jdrqId.setText(text);
                            }
                        })
                        .build();

                mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.sfzm_id:
                // Options come from a string array resource. Each id is the item's index as a
                // string, though showDialog keeps only the text.
                String[] array3 = getResources().getStringArray(R.array.tlpsfzmd);
                items = new ArrayList<>();
                for (int i = 0; i < array3.length; i++) {
                    ContentEntity entity = new ContentEntity();
                    entity.setContent(array3[i]);
                    entity.setId(i + "");
                    items.add(entity);
                }
                showDialog(items, "请选择是否专卖", 10);
                break;
            case R.id.ghly_id:
                String[] array4 = getResources().getStringArray(R.array.tlpghly);
                items = new ArrayList<>();
                for (int i = 0; i < array4.length; i++) {
                    ContentEntity entity = new ContentEntity();
                    entity.setContent(array4[i]);
                    entity.setId(i + "");
                    items.add(entity);
                }
                showDialog(items, "请选择供货来源", 9);
                break;
            case R.id.bpzt_id:
                String[] array5 = getResources().getStringArray(R.array.tlpbpzt);
                items = new ArrayList<>();
                for (int i = 0; i < array5.length; i++) {
                    ContentEntity entity = new ContentEntity();
                    entity.setContent(array5[i]);
                    entity.setId(i + "");
                    items.add(entity);
                }
                showDialog(items, "请选择本品状态", 8);
                break;
            case R.id.sfdb_id:
                String[] array6 = getResources().getStringArray(R.array.tlpsfdb);
                items = new ArrayList<>();
                for (int i = 0; i < array6.length; i++) {
                    ContentEntity entity = new ContentEntity();
                    entity.setContent(array6[i]);
                    entity.setId(i + "");
                    items.add(entity);
                }
                showDialog(items, "请选择是否达标", 11);
                break;
            case R.id.sfxdzcl_id:
                // This picker and the three after it reuse the tlpsfdb array, and checkMessage
                // turns each answer into a flag by comparing it with "是".
                String[] array7 = getResources().getStringArray(R.array.tlpsfdb);
                items = new ArrayList<>();
                for (int i = 0; i < array7.length; i++) {
                    ContentEntity entity = new ContentEntity();
                    entity.setContent(array7[i]);
                    entity.setId(i + "");
                    items.add(entity);
                }
                showDialog(items, "请选择是否", 12);
                break;
            case R.id.sfxtfyj_id:
                String[] array8 = getResources().getStringArray(R.array.tlpsfdb);
                items = new ArrayList<>();
                for (int i = 0; i < array8.length; i++) {
                    ContentEntity entity = new ContentEntity();
                    entity.setContent(array8[i]);
                    entity.setId(i + "");
                    items.add(entity);
                }
                showDialog(items, "请选择是否", 13);
                break;
            case R.id.sfxpxbqmd_id:
                String[] array9 = getResources().getStringArray(R.array.tlpsfdb);
                items = new ArrayList<>();
                for (int i = 0; i < array9.length; i++) {
                    ContentEntity entity = new ContentEntity();
                    entity.setContent(array9[i]);
                    entity.setId(i + "");
                    items.add(entity);
                }
                showDialog(items, "请选择是否", 14);
                break;
            case R.id.sfshmdmb_id:
                String[] array10 = getResources().getStringArray(R.array.tlpsfdb);
                items = new ArrayList<>();
                for (int i = 0; i < array10.length; i++) {
                    ContentEntity entity = new ContentEntity();
                    entity.setContent(array10[i]);
                    entity.setId(i + "");
                    items.add(entity);
                }
                showDialog(items, "请选择是否", 15);
                break;
            case R.id.xykssj_id:
                TimePickerDialog mDialogYearMonthDay1;
                mDialogYearMonthDay1 = new TimePickerDialog.Builder()
                        .setTitleStringId("协议开始时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // Same formatting as the entry date, written to the agreement
                                // start field.
                                String text = "";
                                String dateFormat = "yyyy-MM-dd";
                                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                                Date date = new Date(millseconds);
                                text = sdf.format(date);

                                xykssjId.setText(text);
                            }
                        })
                        .build();

                mDialogYearMonthDay1.show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.xyjssj_id:
                TimePickerDialog mDialogYearMonthDay2;
                mDialogYearMonthDay2 = new TimePickerDialog.Builder()
                        .setTitleStringId("协议结束时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // Same formatting again, written to the agreement end field.
                                String text = "";
                                String dateFormat = "yyyy-MM-dd";
                                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                                Date date = new Date(millseconds);
                                text = sdf.format(date);
                                xyjssjId.setText(text);
                            }
                        })
                        .build();

                mDialogYearMonthDay2.show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.jyzt_id:
                // checkMessage turns the chosen status into a flag by comparing it with "正常".
                String[] array11 = getResources().getStringArray(R.array.tlpjyzt);
                items = new ArrayList<>();
                for (int i = 0; i < array11.length; i++) {
                    ContentEntity entity = new ContentEntity();
                    entity.setContent(array11[i]);
                    entity.setId(i + "");
                    items.add(entity);
                }
                showDialog(items, "请选择经营状态", 16);
                break;
        }
    }

    /**
     * Shared single-choice dialog. type says which field receives the choice: 0 distributor, 1
     * document type, 2 channel, 3 salesperson, 4 system name, 5 position, 6 outlet type, 7 area, 8
     * product status, 9 supply source, 10 exclusive, 11 to 15 the yes/no questions, 16 business
     * status.
     */
    public void showDialog(ArrayList<ContentEntity> items, String title, int type) {
        SpinnerDialog spinnerDialog = new SpinnerDialog(this, items, title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // position indexes the items list passed to this call, read through the captured
                // items.
                ContentEntity entity = items.get(position);
                switch (type) {
                    case 0:
                        jxsId.setText(entity.getContent());
                        // Both the display name and the code change. jxsbm is what checkMessage
                        // and the upload use.
                        jxsbm = entity.getId();
                        break;
                    case 1:
                        dalxId.setText(entity.getContent());
                        break;
                    case 2:
                        channelName.setText(entity.getContent());
                        channelID = entity.getId();
                        // A new channel invalidates the earlier outlet type, so it is cleared and
                        // must be chosen again.
                        wdlxId.setText("");
                        break;
                    case 3:
                        fzywId.setText(entity.getContent());
                        // The entity's id is the employee code; it goes into ygbmId, which
                        // checkMessage requires.
                        ygbmId.setText(entity.getId());
                        break;
                    case 4:
                        xtmcId.setText(entity.getContent());
                        xtmcBM = entity.getId();
                        break;
                    case 5:
                        wdwzId.setText(entity.getContent());
                        break;
                    case 6:
                        wdlxId.setText(entity.getContent());
                        break;
                    case 7:
                        yymjId.setText(entity.getContent());
                        break;
                    case 8:
                        bpztId.setText(entity.getContent());
                        break;
                    case 9:
                        ghlyId.setText(entity.getContent());
                        break;
                    case 10:
                        sfzmId.setText(entity.getContent());
                        break;
                    case 11:
                        sfdbId.setText(entity.getContent());
                        break;
                    case 12:
                        sfxdzclId.setText(entity.getContent());
                        break;
                    case 13:
                        sfxtfyjId.setText(entity.getContent());
                        // "否" forces the count to "0" and locks the field. Any other answer only
                        // re-enables it and keeps the current number, so a "0" left from before
                        // must be changed before saving.
                        if ("否".equals(entity.getContent())) {
                            tfyjnum.setText("0");
                            tfyjnum.setEnabled(false);
                        } else {

                            tfyjnum.setEnabled(true);
                        }
                        break;
                    case 14:
                        sfxpxbqmdId.setText(entity.getContent());
                        break;
                    case 15:
                        sfshmdmbId.setText(entity.getContent());
                        break;
                    case 16:
                        jyztId.setText(entity.getContent());
                        break;
                }
            }

            @Override
            public void onDismiss() {
            }
        });
        spinnerDialog.showSpinerDialog();
    }

    /**
     * Loads the outlet's existing photos by outlet number and the fixed category "TLP", and
     * appends them to both lists.
     */
    public void getQiTaPhotoList() {
        NetDao.getQiTaPhotoList(wdbhId.getText().toString(), "TLP", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("getQiTaPhotoList", "response: " + body);
                // The body is parsed twice: first as ErrorInfoEntity to read the ok flag, then as
                // the full entity only when ok is "true".
                ErrorInfoEntity infoEntity = GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (infoEntity.getOk().equals("true")) {
                    QiTaChenLieEntity entity = GsonUtil.gsonToBean(body, new TypeToken<QiTaChenLieEntity>() {
                    }.getType());
                    // message entries become hardware photos and product entries become the second
                    // list. Each keeps its server ID so a long-press can delete it on the server.
                    List<QiTaChenLieEntity.MessageBean> messages = entity.getMessage();
                    for (int i = 0; i < messages.size(); i++) {
                        PhotoInfo info = new PhotoInfo();
                        info.setPhotoPath(messages.get(i).getZPDZ());
                        info.setID(messages.get(i).getID());
                        yjPhotoList.add(info);
                    }
                    yjAdapter.notifyDataSetChanged();

                    if (entity.getProduct().size() != 0) {
                        for (int i = 0; i < entity.getProduct().size(); i++) {
                            PhotoInfo info = new PhotoInfo();
                            info.setPhotoPath(entity.getProduct().get(i).getZPDZ());
                            info.setID(entity.getProduct().get(i).getID());
                            xyPhotoList.add(info);
                        }
                        xyAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure the toast is skipped when the loaded hardware count is exactly
                    // "0".
                    if (!"0".equals(tfyjnum.getText().toString())) {
                        ToastUtil.showShort("硬件照片:" + infoEntity.getErrorMessage());
                    }
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Deletes one list photo on the server by ID. type 0 targets yjPhotoList and any other value
     * xyPhotoList, and the entry at position is removed only after ok is "true".
     */
    public void deleteQTNetPhotos(String photoId, final int position, final int type) {
        NetDao.deleteNetPhoto(photoId, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("deleteQTNetPhotos", "response: " + body);
                ErrorInfoEntity entity = GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    if (type == 0) {
                        yjPhotoList.remove(position);
                        yjAdapter.notifyDataSetChanged();

                    } else {
                        xyPhotoList.remove(position);
                        xyAdapter.notifyDataSetChanged();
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

    /**
     * Deletes one of the three single photos on the server using the outlet number and a photo
     * code, then resets the matching image after success.
     */
    public void deleteNetPhoto(final String typename) {
        NetDao.deleteNetPhoto(wdbhId.getText().toString(), typename, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("deleteNetPhoto", "response: " + body);
                ErrorInfoEntity infoEntity = GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (infoEntity.getOk().equals("true")) {
                    // Maps the server code to the image. For example, "1" gives t = 2, which
                    // clears the whole-area photo, and "2" gives t = 1, which clears the display
                    // photo. An unknown code leaves -1, so only the toast is shown.
                    int t = -1;
                    switch (typename) {
                        case "0":
                            t = 0;
                            break;
                        case "1":
                            t = 2;
                            break;
                        case "2":
                            t = 1;
                            break;
                    }

                    switch (t) {
                        case 0:
                            wddzImageId.setImageResource(R.mipmap.tp);
                            dzzpValue = "";
                            break;
                        case 1:
                            bpclImageId.setImageResource(R.mipmap.tp);
                            bpclzpValue = "";
                            break;
                        case 2:
                            clztImageId.setImageResource(R.mipmap.tp);
                            clqztzpValue = "";
                            break;

                    }
                    ToastUtil.showShort("删除成功");
                } else {
                    ToastUtil.showShort(infoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Asks the server whether this name already exists for the outlet number and distributor. A
     * message of "1" marks the field with "网点已录入", which checkMessage blocks on.
     */
    public void checkChannelName(String name) {
        NetDao.checkChannelName(wdbhId.getText().toString(), jxsbm, name, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("checkChannelName", "response: " + body);
                SuccessInfoEntity entity = GsonUtil.gsonToBean(body, new TypeToken<SuccessInfoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    if (entity.getMessage().equals("1")) {
                        Log.d("nnnn", "response: 1");
                        wdmcId.setError("网点已录入");
                    }
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the distributor list and shows it with type 0. Here only ok equal to "false" counts
     * as failure, unlike the other calls, which require "true".
     */
    public void getJxsInfoList() {
        NetDao.getJXSInfoList(new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("false")) {
                    ToastUtil.showLong(errorInfoEntity.getErrorMessage());
                } else {
                    JxsInfoListEntity infoListEntity = GsonUtil.gsonToBean(body, new TypeToken<JxsInfoListEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> items = new ArrayList<>();
                    for (int i = 0; i < infoListEntity.getDistributorData().size(); i++) {
                        ContentEntity entity = new ContentEntity();
                        entity.setContent(infoListEntity.getDistributorData().get(i).getJXSMC());
                        entity.setId(infoListEntity.getDistributorData().get(i).getJXSBM());
                        items.add(entity);
                    }
                    showDialog(items, "请选择经销商", 0);
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches salespeople for the given channel and shows them with type 3, name as text and
     * employee code as id.
     */
    public void getYwyInfo(String channel) {
        NetDao.getFzYwInfo(channel, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("getYwyInfo", "response: " + body);
                ErrorInfoEntity infoEntity = GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (infoEntity.getOk().equals("true")) {
                    ChannelMessageFuZeYeWuEntity entity = GsonUtil.gsonToBean(body, new TypeToken<ChannelMessageFuZeYeWuEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> items = new ArrayList<>();
                    for (int i = 0; i < entity.getBusinessPersonalData().size(); i++) {
                        ContentEntity entity1 = new ContentEntity();
                        entity1.setContent(entity.getBusinessPersonalData().get(i).getXM());
                        entity1.setId(entity.getBusinessPersonalData().get(i).getYGBM());
                        items.add(entity1);
                    }
                    showDialog(items, "请选择业务员", 3);
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * Loads parameter list "6" and offers it as system names, showing each entry's MC as text with
     * its DM as id, through type 4.
     */
    public void getXTMC() {
        NetDao.getLXInfo("6", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("getXTMC", "response: " + body);
                ErrorInfoEntity infoEntity = GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (infoEntity.getOk().equals("true")) {
                    LXInfoEntity entity = GsonUtil.gsonToBean(body, new TypeToken<LXInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> items = new ArrayList<>();
                    for (int i = 0; i < entity.getParameterData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        // Both code and name are trimmed so stray spaces from the server don't
                        // reach the field or xtmcBM.
                        contentEntity.setId(entity.getParameterData().get(i).getDM().trim());
                        contentEntity.setContent(entity.getParameterData().get(i).getMC().trim());
                        items.add(contentEntity);
                    }
                    showDialog(items, "请选择系统名称", 4);
                } else {
                    ToastUtil.showShort(infoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Validates fields in a fixed order; the first failure shows its toast and returns before any
     * upload. After that it turns the chosen texts into codes and flags and hands everything to
     * uploadData. flag is passed through unchanged.
     */
    public void checkMessage(final String flag) {
        if (AppUtil.isStringEmpty(jxsbm)) {
            ToastUtil.showShort("请选择经销商");
            return;
        }

        String docTypeName = dalxId.getText().toString();
        String docType;
        if (AppUtil.isStringEmpty(docTypeName)) {
            ToastUtil.showShort("请选择档案类型");
            return;
        }
        if (AppUtil.isStringEmpty(channelName.getText().toString())) {
            ToastUtil.showShort("请选择网点渠道");
            return;
        }
        String fzyw = fzywId.getText().toString();
        if (AppUtil.isStringEmpty(fzyw)) {
            ToastUtil.showShort("请选择负责业务");
            return;
        }
        String ygbm = ygbmId.getText().toString();
        if (AppUtil.isStringEmpty(ygbm)) {
            ToastUtil.showShort("员工编码不能为空");
            return;
        }
        String xtmc = xtmcId.getText().toString();
        if (AppUtil.isStringEmpty(xtmc)) {
            ToastUtil.showShort("系统名称不能为空");
            return;
        }
        String wdmc = wdmcId.getText().toString();
        if (AppUtil.isStringEmpty(wdmc)) {
            ToastUtil.showShort("网点名称不能为空");
            return;
        } else {
            // Relies on the exact error text set by checkChannelName; a field flagged with any
            // other error text still passes.
            if (wdmcId.getError() != null && wdmcId.getError().toString().equals("网点已录入")) {
                ToastUtil.showShort("网点名称已录入,请修改");
                return;
            }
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
        String yymj = yymjId.getText().toString();
        if (AppUtil.isStringEmpty(yymj)) {
            ToastUtil.showShort("请选择营业面积");
            return;
        }
        String wddz = wddzId.getText().toString();
        if (AppUtil.isStringEmpty(wddz)) {
            ToastUtil.showShort("网店地址不能为空");
            return;
        } else {
            // An address whose text is exactly "定位失败" is rejected, so the user has to relocate.
            if (wddz.equals("定位失败")) {
                ToastUtil.showShort("请重新定位");
                return;
            }
        }
        String lxr = lxrId.getText().toString();
        if (AppUtil.isStringEmpty(lxr)) {
            ToastUtil.showShort("联系人不能为空");
            return;
        } else {
            // Same exact-text rule: only the "请输入汉字" error from the contact-name watcher blocks
            // submission.
            if (lxrId.getError() != null && lxrId.getError().toString().equals("请输入汉字")) {
                ToastUtil.showShort("联系人只能是汉字");
                return;
            }
        }
        String lxfs = lxfsId.getText().toString();
        if (AppUtil.isStringEmpty(lxfs)) {
            ToastUtil.showShort("联系方式不能为空");
            return;
        } else {
            if (lxfsId.getError() != null && lxfsId.getError().toString().equals("请输入正确的联系方式")) {
                ToastUtil.showShort("请输入正确的联系方式");
                return;
            }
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
        String sfdb = sfdbId.getText().toString();
        if (AppUtil.isStringEmpty(sfdb)) {
            ToastUtil.showShort("请选择品相分销是否达标");
            return;
        }
        String sfxdzcl = sfxdzclId.getText().toString();
        if (AppUtil.isStringEmpty(sfxdzcl)) {
            ToastUtil.showShort("请选择是否打造陈列店");
            return;
        }
        String sfxtfyj = sfxtfyjId.getText().toString();
        if (AppUtil.isStringEmpty(sfxtfyj)) {
            ToastUtil.showShort("请选择是否新投放硬件");
            return;
        }
        String tfyjnum1 = tfyjnum.getText().toString();
        if (AppUtil.isStringEmpty(tfyjnum1)) {
            ToastUtil.showShort("投放硬件数量不能为空");
            return;
        } else {
            // When the answer is "是", the count must not be the exact text "0". The comparison is
            // on text, so other zero spellings are not caught here.
            if ("是".equals(sfxtfyj)) {
                if ("0".equals(tfyjnum1)) {
                    ToastUtil.showShort("投放硬件数量必须大于0");
                    return;
                }
            }

        }
        String sfxpxbqmd = sfxpxbqmdId.getText().toString();
        if (AppUtil.isStringEmpty(sfxpxbqmd)) {
            ToastUtil.showShort("请选择是否新品项补强门店");
            return;
        }
        String sfshmdmb = sfshmdmbId.getText().toString();
        if (AppUtil.isStringEmpty(sfshmdmb)) {
            ToastUtil.showShort("请选择是否三好门店目标");
            return;
        }
        String jdpxs1 = jdpxs.getText().toString();
        if (AppUtil.isStringEmpty(jdpxs1)) {
            ToastUtil.showShort("进店品相数量不能为空");
            return;
        }
        // All three single photos are required, whether they are server addresses or local paths.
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
        // A hardware photo is required only when the list is empty and the count is non-empty and
        // not "0". For example, a count of "2" with no photos blocks; "0" with no photos passes.
        if (yjPhotoList.size() == 0) {
            if (!AppUtil.isStringEmpty(tfyjnum1) && !"0".equals(tfyjnum1)) {
                ToastUtil.showShort("硬件照片至少一张");
                return;
            }

        }

        // Maps the document type text to the code sent to the server; any other text sends "".
        if (docTypeName.equals("补录")) {
            docType = "026002";
        } else if (docTypeName.equals("新开")) {
            docType = "026001";
        } else {
            docType = "";
        }

        String jyztFlag;
        // Status fields use "0" for the first state ("正常" or "在售") and "1" for anything else,
        // while the yes/no fields below use "1" for "是".
        if (jyzt.equals("正常")) {
            jyztFlag = "0";
        } else {
            jyztFlag = "1";
        }

        String bpztFlag;
        if (bpzt.equals("在售")) {
            bpztFlag = "0";
        } else {
            bpztFlag = "1";
        }

        String sfzmFlag;
        if (sfzm.equals("是")) {
            sfzmFlag = "1";
        } else {
            sfzmFlag = "0";
        }

        String sfdbFlag;
        if (sfdb.equals("是")) {
            sfdbFlag = "1";
        } else {
            sfdbFlag = "0";
        }

        String sfxdzclFlag;
        if (sfxdzcl.equals("是")) {
            sfxdzclFlag = "1";
        } else {
            sfxdzclFlag = "0";
        }

        String sfxtfyjFlag;
        if (sfxtfyj.equals("是")) {
            sfxtfyjFlag = "1";
        } else {
            sfxtfyjFlag = "0";
        }

        String sfxpxbqmdFlag;
        if (sfxpxbqmd.equals("是")) {
            sfxpxbqmdFlag = "1";
        } else {
            sfxpxbqmdFlag = "0";
        }

        String sfshmdmbFlag;
        if (sfshmdmb.equals("是")) {
            sfshmdmbFlag = "1";
        } else {
            sfshmdmbFlag = "0";
        }

        // The upload progress dialog is shown here and closed only by the response or fail
        // callbacks in uploadData.
        DialogUtils.showUploadProgress(this);

        // remark and remark2 are always sent as "". The hardware photos go as the JSON string from
        // getJsonArray; the second list goes as PhotoInfo objects.
        uploadData(docType, channelID, fzyw, ygbm, xtmc, wdmc, wdwz,
                wdlx, yymj, wddz, lxr, lxfs, jyztFlag, bpztFlag, ghly, sfzmFlag,
                jdrq, yjxs, sfdbFlag, sfxdzclFlag, sfxtfyjFlag, sfxpxbqmdFlag, sfshmdmbFlag, flag, bzId.getText().toString(), "", getJsonArray(),
                xyqdfyId.getText().toString(), xykssjId.getText().toString(), xyjssjId.getText().toString(), xyPhotoList, "");
    }

    /**
     * Builds the hardware-photo payload. An empty list gives "". Otherwise it returns a JSON array
     * with one object per local photo, holding its file name and Base64 content, so a list of only
     * server photos gives "[]".
     */
    public String getJsonArray() {
        String uploadBuffer = "";
        if (yjPhotoList.size() != 0) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < yjPhotoList.size(); i++) {
                if (!yjPhotoList.get(i).getPhotoPath().contains("http")) {
                    // The file name is everything after the last "/". For example, "/a/b/c.jpg"
                    // gives "c.jpg", and a path without "/" is used whole.
                    String filename = yjPhotoList.get(i).getPhotoPath().substring(yjPhotoList.get(i).getPhotoPath().lastIndexOf("/") + 1);
                    String fileImage = imgToBuffer(yjPhotoList.get(i).getPhotoPath());
                    JSONObject object = new JSONObject();
                    try {
                        object.put("filename", filename);
                        object.put("fileimage", fileImage);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    array.put(object);
                }
            }
            uploadBuffer = array.toString();
        }
        return uploadBuffer;
    }

    /**
     * Reads the whole file into memory and returns it Base64-encoded with the kobjects encoder.
     * Any IOException is printed and "" is returned instead.
     */
    public String imgToBuffer(String path) {
        String imgBuffer = "";
        try {
            FileInputStream inputStream = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = -1;
            // Copies in 1024-byte chunks until read returns -1 at end of file.
            while ((len = inputStream.read(buffer)) >= 0) {
                out.write(buffer, 0, len);
            }
            imgBuffer = new String(Base64.encode(out.toByteArray()));
            inputStream.close();
            return imgBuffer;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imgBuffer;
    }

    /**
     * Encodes the three single photos and sends the whole form. Mode "0" goes through submitTlpWd
     * and any other mode through updateTlpWd. On success it toasts and closes the screen; on error
     * it shows the server message.
     */
    public void uploadData(String docType, String channelID, String fzyw,
                           String ygbm, String xtmc, String wdmc, String wdwz,
                           String wdlx, String yymj, String wddz, String lxr,

                           String lxfs, String jyztFlag, String bpztFlag,
                           String ghly, String sfzmFlag, String jdrq,


                           String yjxs, String sfdbFlag
            , String sfxdzclFlag, String sfxtfyjFlag, String sfxpxbqmdFlag, String sfshmdmbFlag,
                           String flag, String bz, String remark, String yjJson,
                           String xyqdfy, String xykssj, String xyjssj, List<PhotoInfo> xyjson, String remark2) {

        String dzzp, dzzpName;
        // Only a non-empty local path is encoded. An empty value or a server address sends an
        // empty name and empty content, so unchanged server photos are not uploaded again.
        if (!AppUtil.isStringEmpty(dzzpValue) && !dzzpValue.contains("http")) {
            dzzpName = dzzpValue.substring(dzzpValue.lastIndexOf("/") + 1);
            dzzp = imgToBuffer(dzzpValue);
        } else {
            dzzpName = "";
            dzzp = "";
        }

        String bpcl, bpclName;
        if (!AppUtil.isStringEmpty(bpclzpValue) && !bpclzpValue.contains("http")) {
            bpclName = bpclzpValue.substring(bpclzpValue.lastIndexOf("/") + 1);
            bpcl = imgToBuffer(bpclzpValue);
        } else {
            bpclName = "";
            bpcl = "";
        }

        String clqyt, clqytName;
        if (!AppUtil.isStringEmpty(clqztzpValue) && !clqztzpValue.contains("http")) {
            clqytName = clqztzpValue.substring(clqztzpValue.lastIndexOf("/") + 1);
            clqyt = imgToBuffer(clqztzpValue);
        } else {
            clqyt = "";
            clqytName = "";
        }

        // Submit mode also sends shid and always an empty list for the second photo list. Update
        // mode sends xyjson, the xyPhotoList passed in by checkMessage.
        if ("0".equals(isUpdate)) {
            NetDao.submitTlpWd(wdbhId.getText().toString(), shid, jxsbm, docType, channelID, fzyw,
                    ygbm, xtmc, wdmc, wdwz, wdlx, yymj, wddz, lxr,
                    lxfs, jyztFlag, bpztFlag, ghly, sfzmFlag, jdrq, yjxs,
                    bz, remark, dzzpName, dzzp, clqytName, clqyt, bpclName, bpcl,
                    sfdbFlag, yjJson, sfxdzclFlag, sfxtfyjFlag, sfxpxbqmdFlag, sfshmdmbFlag, flag, xyqdfy,
                    xykssj, xyjssj, new ArrayList<>(), remark2, tfyjnum.getText().toString(), jdpxs.getText().toString(), new ICallBack() {
                        @Override
                        public void response(Call<String> call, Response<String> response) {
                            String body = response.body();
                            Log.d("submitTlpWd", "response: " + body);
                            ErrorInfoEntity informationResponse = GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                            }.getType());
                            // Success closes the screen; the progress dialog is still stopped
                            // after this branch.
                            if ("true".equals(informationResponse.getOk())) {
                                // 保存成功
                                ToastUtil.showShort("提交成功");
                                finish();
                            } else {
                                // 保存失败
                                ToastUtil.showLong(informationResponse.getErrorMessage());
                            }
                            // Runs after both outcomes, so the dialog opened in checkMessage
                            // always closes once a response arrives.
                            DialogUtils.stopProgress(TlpWdEditActivity.this);
                        }

                        @Override
                        public void fail(Call<String> call, Throwable t) {
                            // A transport failure closes the progress dialog without any message
                            // and leaves the form as it was.
                            DialogUtils.stopProgress(TlpWdEditActivity.this);
                        }
                    });
        } else {
            NetDao.updateTlpWd(wdbhId.getText().toString(), jxsbm, docType, channelID, fzyw,
                    ygbm, xtmc, wdmc, wdwz, wdlx, yymj, wddz, lxr,
                    lxfs, jyztFlag, bpztFlag, ghly, sfzmFlag, jdrq, yjxs,
                    bz, remark, dzzpName, dzzp, clqytName, clqyt, bpclName, bpcl,
                    sfdbFlag, yjJson, sfxdzclFlag, sfxtfyjFlag, sfxpxbqmdFlag, sfshmdmbFlag, flag, xyqdfy,
                    xykssj, xyjssj, xyjson, remark2, tfyjnum.getText().toString(), jdpxs.getText().toString(), new ICallBack() {
                        @Override
                        public void response(Call<String> call, Response<String> response) {
                            String body = response.body();
                            Log.d("submitTlpWd", "response: " + body);
                            ErrorInfoEntity informationResponse = GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                            }.getType());
                            // Same handling as submit mode, with "更新成功" as the success toast.
                            if ("true".equals(informationResponse.getOk())) {
                                // 保存成功
                                ToastUtil.showShort("更新成功");
                                finish();
                            } else {
                                // 保存失败
                                ToastUtil.showLong(informationResponse.getErrorMessage());
                            }
                            DialogUtils.stopProgress(TlpWdEditActivity.this);
                        }

                        @Override
                        public void fail(Call<String> call, Throwable t) {
                            DialogUtils.stopProgress(TlpWdEditActivity.this);
                        }
                    });
        }
    }


    /**
     * Removes focus from every editable field, so no text field keeps the cursor or keyboard while
     * a dialog, picker or the camera opens.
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

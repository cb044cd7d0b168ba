/*
 * Collects a new sales-outlet record on one screen, checks it and uploads it with its photos.
 * Views are bound by ButterKnife; region, office and distributor are picked in cascade through
 * network lookups whose results feed showDialog, which stores the chosen codes in dqbm, bscbm and
 * jxsbm. Three fixed photos come from CameraView under request codes 1000 to 1002 and land in
 * photoPath, while up to six extra photos go into PhotoList under code 1003. submitMessage
 * validates the form and maps spinner labels to codes, then uploadData posts everything on a
 * worker thread with the extra photos Base64-encoded by getJsonArray. On success the screen
 * finishes and reopens as a fresh, empty instance.
 */
package com.example.jlyxh.e_commerce.branches_management;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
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
import com.example.jlyxh.e_commerce.entity.BscInfoEntity;
import com.example.jlyxh.e_commerce.entity.ChannelMessageFuZeYeWuEntity;
import com.example.jlyxh.e_commerce.entity.DaQuInfoEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.JxsInfoEntity;
import com.example.jlyxh.e_commerce.entity.PhotoInfo;
import com.example.jlyxh.e_commerce.entity.SuccessInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.CameraView;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.AppValidationMgr;
import com.example.jlyxh.e_commerce.util.ChannelMessageAddConnectNet;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GlideImageLoader;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.ImageCompressionUtil;
import com.example.jlyxh.e_commerce.util.NetWorkUtil;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lynnchurch.alertdialog.AlertDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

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
 * 渠道档案上传
 */

public class BranchesAddActivity extends AppCompatActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Its selected label decides which option list wdlxId offers, and at submit time it is mapped
     * to a channel code.
     */
    @BindView(R.id.channel_name)
    Spinner channelName;
    @BindView(R.id.ygbm_id)
    EditText ygbmId;
    @BindView(R.id.xtmc_id)
    EditText xtmcId;
    @BindView(R.id.wdmc_layout)
    LinearLayout wdmcLayout;
    @BindView(R.id.wdmc_id)
    EditText wdmcId;
    @BindView(R.id.wddz_id)
    EditText wddzId;
    @BindView(R.id.wddzImage_id)
    ImageView wddzImageId;
    /**
     * Row holding the region picker; initUI hides it for the PSS and BSC user groups, who then
     * query offices with the default dqbm.
     */
    @BindView(R.id.dq_layout)
    LinearLayout dqLayout;
    @BindView(R.id.dq_id)
    TextView dqId;
    @BindView(R.id.qy_id)
    TextView qyId;
    /**
     * Shows the chosen distributor name; an empty text here is how the code tells that no
     * distributor is chosen, which blocks photo capture and submission.
     */
    @BindView(R.id.jxs_id)
    TextView jxsId;
    @BindView(R.id.lxr_id)
    EditText lxrId;
    @BindView(R.id.lxfs_id)
    EditText lxfsId;
    @BindView(R.id.bpclImage_id)
    ImageView bpclImageId;
    @BindView(R.id.jdrq_id)
    TextView jdrqId;
    @BindView(R.id.yjxs_id)
    EditText yjxsId;
    @BindView(R.id.dalx_id)
    Spinner dalxId;
    @BindView(R.id.wdqd_id)
    TextView textView2;
    @BindView(R.id.wdwz_id)
    Spinner wdwzId;
    @BindView(R.id.yymj_id)
    Spinner yymjId;
    @BindView(R.id.clztImage_id)
    ImageView clztImageId;
    /**
     * Its adapter is replaced whenever the channel spinner changes, so its choices depend on
     * channelName.
     */
    @BindView(R.id.wdlx_id)
    Spinner wdlxId;
    @BindView(R.id.jyzt_id)
    Spinner jyztId;
    @BindView(R.id.sfdb_id)
    Spinner sfdbId;
    @BindView(R.id.sfxdzcl_id)
    Spinner sfxdzclId;
    @BindView(R.id.sfxtfyj_id)
    Spinner sfxtfyjId;
    @BindView(R.id.sfxpxbqmd_id)
    Spinner sfxpxbqmdId;
    @BindView(R.id.sfshmd_id)
    Spinner sfshmdId;
    @BindView(R.id.bps_id)
    Spinner bpztId;
    @BindView(R.id.ghly_id)
    Spinner ghlyId;
    @BindView(R.id.sfzm_id)
    Spinner sfzmId;
    @BindView(R.id.bz_id)
    EditText bzId;
    @BindView(R.id.fzyw_id)
    EditText fzywId;
    @BindView(R.id.message_add)
    Button messageAdd;
    /**
     * Grid of extra photos backed by PhotoList through mAdapter.
     */
    @BindView(R.id.photoView)
    RecyclerView phoneView;

    /**
     * Renders PhotoList; every change to that list is followed by notifyDataSetChanged on this
     * adapter.
     */
    private PhotoSelectAdapter mAdapter;
    /**
     * Extra photos beyond the three fixed slots; the add handler caps it at six, and getJsonArray
     * reads it at submit time.
     */
    private List<PhotoInfo> PhotoList;

    /**
     * Region code sent to getBSCInfo; it stays "0" until a region is picked in showDialog, which
     * is the value used when the region row is hidden.
     */
    private String dqbm = "0";//大区编码
    /**
     * Office code; empty means no office chosen, and the distributor lookup refuses to run while
     * it is empty.
     */
    private String bscbm = "";//办事处编码
    /**
     * Distributor code, set by showDialog type 1; it is sent both to the duplicate-name check and
     * with the upload, and is empty until chosen.
     */
    private String jxsbm = "";//经销商编码
    /**
     * A slot that is null or "" has no photo; a filled slot holds a local file path that
     * submitMessage requires and uploadData splits into directory and file name.
     */
    private String[] photoPath = new String[3];// 0-网点店招照片，1-本品陈列照片，2-火腿陈列区照片

    private List<ChannelMessageFuZeYeWuEntity.BusinessPersonalDataBean> bean;
    private String[] FZYWarray;

    /**
     * setContentView must run before ButterKnife.bind, since binding looks the views up in the
     * inflated layout, and initUI needs the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branches_add);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Wires every listener that is not a plain click: toolbar back, channel-dependent outlet
     * types, live field validation, photo deletion and the extra-photo grid.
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

        // Users in the PSS or BSC group do not pick a region, so the row is hidden for them and
        // visible for everyone else.
        if (SharedData.getUserYHZ().equals("PSS") || SharedData.getUserYHZ().equals("BSC")) {
            dqLayout.setVisibility(View.GONE);
        } else {
            dqLayout.setVisibility(View.VISIBLE);
        }

        // Swapping the adapter also resets the outlet-type selection, so changing the channel
        // forces the user to choose an outlet type again.
        channelName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner entries are plain strings, so the cast gives the visible label that is
                // compared below.
                String item = (String) channelName.getItemAtPosition(position);
                // 现代渠道 loads R.array.xdqd and 传统渠道 loads R.array.wdlx; any other label, such as a
                // placeholder, keeps whatever adapter is already set.
                if (item.equals("现代渠道")) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(BranchesAddActivity.this,
                            android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.xdqd));
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    wdlxId.setAdapter(adapter);

                } else if (item.equals("传统渠道")) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(BranchesAddActivity.this,
                            android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.wdlx));
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    wdlxId.setAdapter(adapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        wdmcId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends one duplicate-name request per edit, so the error on wdmcId reflects
                // whichever server answer came back last.
                checkChannelName(s.toString());
            }
        });
        lxrId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks every character from index 0 up to the end of the inserted text; for
                // example typing a third character into a two-character name gives start 2 and
                // count 1, so indices 0 to 2 are tested.
                for (int i = 0; i < count + start; i++) {
                    boolean flag = AppValidationMgr.isChinese(Character.toString(s.charAt(i)));
                    if (!flag) {
                        // submitMessage compares the error text with this exact string, so both
                        // must be changed together.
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
                String phone = s.toString();
                // A value that is neither a mobile number nor a landline per AppValidationMgr gets
                // the error, and submitMessage refuses to upload while this exact error text is
                // set.
                if (!AppValidationMgr.isPhone(phone) && !AppValidationMgr.isPlane(phone)) {
                    lxfsId.setError("请输入正确的联系方式");
                }
            }
        });

        /*删除网点店招的照片*/
        wddzImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog alertDialog = new AlertDialog.Builder(BranchesAddActivity.this).
                        setTitle("提示").
                        setMessage("是否删除网点店招照片").
                        setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Clearing the slot to "" both restores the placeholder image and
                                // makes the next tap open the camera instead of the viewer;
                                // submission then needs a new shot.
                                photoPath[0] = "";
                                wddzImageId.setImageResource(R.mipmap.tp);
                            }
                        }).
                        setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                // Not cancelable, so the dialog closes only through one of its two buttons.
                alertDialog.setCancelable(false);
                alertDialog.show();
                // Returning true consumes the long press so the ordinary click handler, which
                // would open the camera or viewer, does not also fire.
                return true;
            }
        });
        /*删除本品陈列的照片*/
        bpclImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog alertDialog = new AlertDialog.Builder(BranchesAddActivity.this).
                        setTitle("提示").
                        setMessage("是否删除本品陈列照片").
                        setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Same as the shop-sign slot, for the product display photo in
                                // slot 1.
                                photoPath[1] = "";
                                bpclImageId.setImageResource(R.mipmap.tp);
                            }
                        }).
                        setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                alertDialog.setCancelable(false);
                alertDialog.show();
                return true;
            }
        });
        /*删除火腿陈列区的照片*/
        clztImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog alertDialog = new AlertDialog.Builder(BranchesAddActivity.this).
                        setTitle("提示").
                        setMessage("是否删除火腿陈列区照片").
                        setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Same as the other slots, for the ham display-area photo in slot
                                // 2.
                                photoPath[2] = "";
                                clztImageId.setImageResource(R.mipmap.tp);
                            }
                        }).
                        setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                alertDialog.setCancelable(false);
                alertDialog.show();
                return true;
            }
        });

        // Three columns per row, so six extra photos fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        phoneView.setLayoutManager(layoutManager);
        phoneView.setHasFixedSize(true);

        // The list is mutated in place later by the add, delete and result handlers, each followed
        // by a notify on mAdapter.
        PhotoList = new ArrayList<>();
        mAdapter = new PhotoSelectAdapter(this, PhotoList);
        phoneView.setAdapter(mAdapter);

        //照片操作
        mAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // At six photos the add tile only shows a limit message; below that a distributor
                // must be chosen first, because the camera result handler passes the distributor
                // name to the image compressor.
                if (PhotoList.size() < 6) {
                    if (jxsId.getText().toString().equals("")) {
                        ToastUtil.showShort("请先选择经销商");
                    } else {
                        Intent intent = new Intent(BranchesAddActivity.this, CameraView.class);
                        // Request code 1003 marks the result as an extra photo appended to
                        // PhotoList rather than one of the three fixed slots.
                        startActivityForResult(intent, 1003);
                    }
                } else {
                    ToastUtil.showShort("最多上传6张");
                }
            }
        });
        mAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                // A tap on an existing photo opens the viewer, passing the local file path under
                // the "url" extra.
                Intent intent = new Intent(BranchesAddActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        mAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                AlertDialog alertDialog = new AlertDialog.Builder(BranchesAddActivity.this).
                        setTitle("提示").
                        setMessage("是否删除该图片").
                        setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes by the adapter position captured when the long press
                                // happened, then redraws the grid.
                                PhotoList.remove(position);
                                mAdapter.notifyDataSetChanged();
                            }
                        }).
                        setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        });

    }

    /**
     * ButterKnife routes clicks on these eight ids here; each photo slot first asks for the camera
     * permission group through AndPermission and acts only once it is granted.
     */
    @OnClick({R.id.wddzImage_id, R.id.bpclImage_id, R.id.clztImage_id, R.id.dq_id, R.id.qy_id, R.id.jxs_id, R.id.jdrq_id, R.id.message_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wddzImage_id:
                AndPermission.with(BranchesAddActivity.this).
                        runtime().
                        permission(Permission.Group.CAMERA).
                        onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // An empty slot opens the camera with that slot's request code,
                                // provided a distributor is chosen; a filled slot opens the viewer
                                // on its current file instead.
                                if (photoPath[0] == null || photoPath[0].equals("")) {
                                    if (jxsId.getText().toString().equals("")) {
                                        ToastUtil.showShort("请先选择经销商");
                                    } else {
                                        Intent intent = new Intent(BranchesAddActivity.this, CameraView.class);
                                        startActivityForResult(intent, 1000);
                                    }
                                } else {
                                    Intent intent = new Intent(BranchesAddActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("url", photoPath[0]);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade, R.anim.hold);
                                }
                            }
                        }).
                        onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                AndPermission.hasAlwaysDeniedPermission(BranchesAddActivity.this, permissions);
                            }
                        }).start();
                break;
            case R.id.bpclImage_id:
                AndPermission.with(BranchesAddActivity.this).
                        runtime().
                        permission(Permission.Group.CAMERA).
                        onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                if (photoPath[1] == null || photoPath[1].equals("")) {
                                    if (jxsId.getText().toString().equals("")) {
                                        ToastUtil.showShort("请先选择经销商");
                                    } else {
                                        Intent intent = new Intent(BranchesAddActivity.this, CameraView.class);
                                        startActivityForResult(intent, 1001);
                                    }
                                } else {
                                    Intent intent = new Intent(BranchesAddActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("url", photoPath[1]);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade, R.anim.hold);
                                }
                            }
                        }).
                        onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                AndPermission.hasAlwaysDeniedPermission(BranchesAddActivity.this, permissions);
                            }
                        }).start();
                break;
            case R.id.clztImage_id:
                AndPermission.with(BranchesAddActivity.this).
                        runtime().
                        permission(Permission.Group.CAMERA).
                        onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                if (photoPath[2] == null || photoPath[2].equals("")) {
                                    if (jxsId.getText().toString().equals("")) {
                                        ToastUtil.showShort("请先选择经销商");
                                    } else {
                                        Intent intent = new Intent(BranchesAddActivity.this, CameraView.class);
                                        startActivityForResult(intent, 1002);
                                    }
                                } else {
                                    Intent intent = new Intent(BranchesAddActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("url", photoPath[2]);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade, R.anim.hold);
                                }
                            }
                        }).
                        onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                AndPermission.hasAlwaysDeniedPermission(BranchesAddActivity.this, permissions);
                            }
                        }).start();
                break;
            case R.id.dq_id:
                // isFastDoubleClick is keyed by view id, so rapid repeated taps on the same field
                // start only one lookup and one dialog.
                if (!AppUtil.isFastDoubleClick(R.id.dq_id)) {
                    getDaQuInfo();
                }
                break;
            case R.id.qy_id:
                if (!AppUtil.isFastDoubleClick(R.id.qy_id)) {
                    // Uses whatever dqbm holds, so hidden-region users and users who skipped the
                    // region query with "0".
                    getBSCInfo(dqbm);
                }
                break;
            case R.id.jxs_id:
                if (!AppUtil.isFastDoubleClick(R.id.jxs_id)) {
                    // The distributor list is per office, so the lookup needs bscbm from a prior
                    // office choice.
                    if ("".equals(bscbm)) {
                        ToastUtil.showShort("请选择办事处");
                    } else {
                        getJXSInfo(bscbm);
                    }
                }
                break;
            case R.id.message_add:
                // Guards against a second submission from a quick double tap while validation or
                // upload starts.
                if (!AppUtil.isFastDoubleClick(R.id.message_add)) {
                    submitMessage();
                }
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
                                // Only the date part is kept, formatted as yyyy-MM-dd, and that
                                // text is what submitMessage sends as the entry date.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                jdrqId.setText(simpleDateFormat.format(date));
                            }
                        }).build().show(getSupportFragmentManager(), "year_month_day");
                break;
            default:
                break;
        }
    }

    // 处理拍照返回的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code maps to one destination: 1000, 1001 and 1002 fill photoPath slots 0, 1
        // and 2, and 1003 appends to PhotoList; resultCode is not checked, so any return carrying
        // data is accepted, while a null intent leaves everything unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        // Read once before the switch, since every branch passes the distributor name with the
        // current time to the compressor.
        String jxsName = jxsId.getText().toString();
        GlideImageLoader simpleImageLoader = new GlideImageLoader();
        switch (requestCode) {
            case 1000:
                if (data != null) {
                    String str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                    String resultPath = data.getStringExtra("resultPath");
                    // Compresses at quality 80 into the same path it read from, together with the
                    // label "distributor:yyyy-MM-dd HH:mm:ss", so the stored path afterwards
                    // points at the compressed file.
                    ImageCompressionUtil.compressImage(resultPath, resultPath, 80, BranchesAddActivity.this, jxsName + ":" + str);
                    // Stored only after compression, so the later upload reads the compressed file
                    // from this path.
                    photoPath[0] = resultPath;
                    simpleImageLoader.displayImage(BranchesAddActivity.this, resultPath, wddzImageId);
                }
                break;
            case 1001:
                if (data != null) {
                    String str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                    String resultPath = data.getStringExtra("resultPath");
                    ImageCompressionUtil.compressImage(resultPath, resultPath, 80, BranchesAddActivity.this, jxsName + ":" + str);
                    photoPath[1] = resultPath;
                    simpleImageLoader.displayImage(BranchesAddActivity.this, resultPath, bpclImageId);
                }
                break;
            case 1002:
                if (data != null) {
                    String str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                    String resultPath = data.getStringExtra("resultPath");
                    ImageCompressionUtil.compressImage(resultPath, resultPath, 80, BranchesAddActivity.this, jxsName + ":" + str);
                    photoPath[2] = resultPath;
                    simpleImageLoader.displayImage(BranchesAddActivity.this, resultPath, clztImageId);
                }
                break;
            case 1003:
                if (data != null) {
                    String resultPath = data.getStringExtra("resultPath");
                    ImageCompressionUtil.compressImage(resultPath, resultPath, 80, BranchesAddActivity.this, jxsName + ":" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(resultPath);
                    // Extra photos have no fixed slot; they are appended in capture order, which
                    // is the order getJsonArray sends them in.
                    PhotoList.add(photoInfo);
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }

    }

    //弹出选择框
    public void showDialog(final ArrayList<ContentEntity> nameValue, String title, final int type) {
        // The type argument picks what the choice fills: 1 sets jxsbm and the distributor text, 2
        // sets dqbm and the region text, 3 sets bscbm and the office text. The click position
        // indexes nameValue, so the dialog must list items in that list's order. Picking a higher
        // level does not reset the lower ones, so earlier office and distributor choices stay
        // until replaced.
        SpinnerDialog spinnerDialog = new SpinnerDialog(BranchesAddActivity.this, nameValue, title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                ContentEntity entity = nameValue.get(position);
                if (type == 1) {
                    jxsbm = entity.getId();
                    // Names are trimmed before display, while the id is kept exactly as the server
                    // sent it.
                    jxsId.setText(entity.getContent().trim());
                } else if (type == 2) {
                    dqbm = entity.getId();
                    dqId.setText(entity.getContent().trim());
                } else if (type == 3) {
                    bscbm = entity.getId();
                    qyId.setText(entity.getContent().trim());
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        spinnerDialog.showSpinerDialog();
    }

    /**
     * 获取大区信息
     */
    public void getDaQuInfo() {
        //获取大区消息
        NetDao.getDaQu(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                // The body is parsed twice: first as ErrorInfoEntity to read the ok flag and error
                // message, then, when ok is "true", as DaQuInfoEntity for the region list. An
                // unparsable body gives null and ends silently, and a network failure does
                // nothing.
                String result = response.body();
                Log.d("getDaQuInfo", "response: " + result);
                ErrorInfoEntity info = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (info == null) {
                    return;
                }
                if (info.getOk().equals("true")) {
                    DaQuInfoEntity daQuInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<DaQuInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    // Each region becomes one dialog entry with DQBM as id and DQMC as shown text,
                    // which showDialog type 2 stores in dqbm.
                    for (int i = 0; i < daQuInfoEntity.getBigRegionData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(daQuInfoEntity.getBigRegionData().get(i).getDQBM());
                        contentEntity.setContent(daQuInfoEntity.getBigRegionData().get(i).getDQMC());
                        nameValue.add(contentEntity);
                    }
                    showDialog(nameValue, "请选择大区", 2);
                } else {
                    ToastUtil.showShort(info.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * 获取办事处信息
     *
     * @param BigRegionCode 大区编码
     */
    public void getBSCInfo(String BigRegionCode) {
        // Same request, double-parse and silent-failure pattern as the region lookup, scoped by
        // the account and the given region code.
        NetDao.getQuYu(SharedData.getUserAccount(), BigRegionCode, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getBSCInfo", "response: " + result);
                ErrorInfoEntity info = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (info == null) {
                    return;
                }
                if (info.getOk().equals("true")) {
                    BscInfoEntity bscInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<BscInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    // Offices map BSCBM to id and BSCMC to text, and type 3 stores the choice in
                    // bscbm.
                    for (int i = 0; i < bscInfoEntity.getAgencyOfficeData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                        contentEntity.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                        nameValue.add(contentEntity);
                    }
                    showDialog(nameValue, "请选择办事处", 3);
                } else {
                    ToastUtil.showShort(info.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * 获取经销商信息
     *
     * @param BSCCode 办事处编码
     */
    public void getJXSInfo(String BSCCode) {
        // Same pattern again, scoped by the account and the chosen office code.
        NetDao.getJXS(SharedData.getUserAccount(), BSCCode, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getJXSInfo", "response: " + result);
                ErrorInfoEntity info = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (info == null) {
                    return;
                }
                if (info.getOk().equals("true")) {
                    JxsInfoEntity jxsInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<JxsInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    // Distributors map JXSBM to id and JXSMC to text, and type 1 stores the choice
                    // in jxsbm.
                    for (int i = 0; i < jxsInfoEntity.getOfficeDistributorData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSBM());
                        contentEntity.setContent(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC());
                        nameValue.add(contentEntity);
                    }
                    showDialog(nameValue, "请选择配送商", 1);
                } else {
                    ToastUtil.showShort(info.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
            }
        });

    }

    /**
     * 验证网点是否存在
     *
     * @param name 网点名称
     */
    public void checkChannelName(String name) {
        // Asks the server whether this outlet name already exists for the current jxsbm, with an
        // empty first argument. Only an ok reply with message "1" sets the duplicate error; other
        // replies, nulls and failures leave the current error untouched.
        NetDao.checkChannelName("", jxsbm, name, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("checkChannelName", "response: " + result);
                SuccessInfoEntity info = GsonUtil.gsonToBean(result, new TypeToken<SuccessInfoEntity>() {
                }.getType());
                if (info == null) {
                    return;
                }
                if (info.getOk().equals("true")) {
                    if (info.getMessage().equals("1")) {
                        Log.d("nnnn", "response: " + "1");
                        // submitMessage blocks the upload while this exact error text is on the
                        // name field.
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
     * 检查并上传数据
     */
    public void submitMessage() {
        //基本信息
        if (jxsId.getText().toString().equals("")) {
            ToastUtil.showShort("请选择经销商");
            return;
        }
        // With a distributor chosen, the text fields are read once; each check below shows one
        // toast and returns on the first failure, so the user sees problems one at a time in this
        // fixed order.
        String ygbmString = ygbmId.getText().toString();
        String xtmcString = xtmcId.getText().toString();
        String wdmcString = wdmcId.getText().toString();
        String wddzString = wddzId.getText().toString();
        String lxrString = lxrId.getText().toString();
        String lxfsString = lxfsId.getText().toString();
        String jdrqString = jdrqId.getText().toString();
        String yjxsString = yjxsId.getText().toString();
        String fzywxmString = fzywId.getText().toString();

        if (fzywxmString.equals("")) {
            ToastUtil.showShort("请填写负责业务");
            return;
        }
        if (ygbmString.equals("")) {
            ToastUtil.showShort("员工编码不能为空");
            return;
        }
        if (xtmcString.equals("")) {
            ToastUtil.showShort("系统名称不能为空");
            return;
        }
        if (wdmcString.equals("")) {
            ToastUtil.showShort("网点名称不能为空");
            return;
        }
        // Depends on the asynchronous duplicate check having finished; its result is read from the
        // field's error text, not fetched again here.
        if (wdmcId.getError() != null && wdmcId.getError().toString().equals("网点已录入")) {
            ToastUtil.showShort("网点已录入");
            return;
        }
        if (wddzString.equals("")) {
            ToastUtil.showShort("网店地址不能为空");
            return;
        }
        // The literal text 定位失败 in the address field is rejected like an empty address.
        if (wddzString.equals("定位失败")) {
            ToastUtil.showShort("请重新定位");
            return;
        }
        if (lxrString.equals("")) {
            ToastUtil.showShort("联系人不能为空");
            return;
        }
        // Uses the error set by the contact-name watcher, so a name that passed emptiness can
        // still be refused here.
        if (lxrId.getError() != null && lxrId.getError().toString().equals("请输入汉字")) {
            ToastUtil.showShort("联系人只能是汉字");
            return;
        }
        if (lxfsString.equals("")) {
            ToastUtil.showShort("联系方式不能为空");
            return;
        }
        // Uses the error set by the phone watcher on the contact field.
        if (lxfsId.getError() != null && lxfsId.getError().toString().equals("请输入正确的联系方式")) {
            ToastUtil.showShort("请输入正确的联系方式");
            return;
        }
        if (jdrqString.equals("")) {
            ToastUtil.showShort("进店日期不能为空");
            return;
        }
        if (yjxsString.equals("")) {
            ToastUtil.showShort("月均销售不能为空");
            return;
        }
        /*判断照片是否都已拍摄*/
        int i = 0;
        // All three fixed photo slots must be filled; the extra photos in PhotoList are optional.
        while (i < photoPath.length) {
            if (photoPath[i] == null || photoPath[i].equals("")) {
                ToastUtil.showShort("请拍摄照片");
                return;
            }
            i++;
        }
        /*下拉列表中选择的值*/
        String dalx = dalxId.getSelectedItem().toString();
        String channel = channelName.getSelectedItem().toString();
        if (dalx.equals("请选择")) {
            ToastUtil.showShort("请选择档案类型");
            return;
        }
        if (channel.equals("请选择")) {
            ToastUtil.showShort("请选择网点渠道");
            return;
        }
        String wdwz = wdwzId.getSelectedItem().toString();
        // Outlet location, type, area and supply source are later sent as their visible labels,
        // not as codes.
        String wdlx = wdlxId.getSelectedItem().toString();
        String yymj = yymjId.getSelectedItem().toString();
        String jyzt = jyztId.getSelectedItem().toString();
        String bpzt = bpztId.getSelectedItem().toString();
        String ghly = ghlyId.getSelectedItem().toString();
        String sfzm = sfzmId.getSelectedItem().toString();
        String sfdb = sfdbId.getSelectedItem().toString();
        String sfxdzcl = sfxdzclId.getSelectedItem().toString();
        String sfxtfyj = sfxtfyjId.getSelectedItem().toString();
        String sfxpxbqmd = sfxpxbqmdId.getSelectedItem().toString();
        String sfshmd = sfshmdId.getSelectedItem().toString();
        if (wdwz.equals("请选择")) {
            ToastUtil.showShort("请选择网点位置");
            return;
        }
        if (wdlx.equals("请选择")) {
            ToastUtil.showShort("请选择网点类型");
            return;
        }

        if (yymj.equals("请选择")) {
            ToastUtil.showShort("请选择营业面积");
            return;
        }
        if (jyzt.equals("请选择")) {
            ToastUtil.showShort("请选择营业状态");
            return;
        }
        if (bpzt.equals("请选择")) {
            ToastUtil.showShort("请选择本品状态");
            return;
        }
        if (ghly.equals("请选择")) {
            ToastUtil.showShort("请选择供货来源");
            return;
        }
        if (sfzm.equals("请选择")) {
            ToastUtil.showShort("请选择是否专卖");
            return;
        }
        if (sfdb.equals("请选择")) {
            ToastUtil.showShort("请选择品相分销是否达标");
            return;
        }
        if (sfxdzcl.equals("请选择")) {
            ToastUtil.showShort("请选择是否打造陈列店");
            return;
        }
        if (sfxtfyj.equals("请选择")) {
            ToastUtil.showShort("请选择是否新投放硬件");
            return;
        }
        if (sfxpxbqmd.equals("请选择")) {
            ToastUtil.showShort("请选择是否新品项补强门店");
            return;
        }
        if (sfshmd.equals("请选择")) {
            ToastUtil.showShort("请选择是否三好门店");
            return;
        }
        /*档案类型*/
        if (dalx.equals("补录")) {
            dalx = "026002";
        } else if (dalx.equals("新开")) {
            dalx = "026001";
        } else {
            dalx = "";
        }
        /*网店渠道*/
        if (channel.equals("现代渠道")) {
            channel = "10";
        } else {
            channel = "20";
        }
        /*营业状态*/
        if (jyzt.equals("正常")) {
            jyzt = "0";
        } else {
            jyzt = "1";
        }
        /*本品状态*/
        if (bpzt.equals("在售")) {
            bpzt = "0";
        } else {
            bpzt = "1";
        }
        /*是否专卖(判断)*/
        if (sfzm.equals("是")) {
            sfzm = "1";
        } else {
            sfzm = "0";
        }
        /*品相分销是否达标*/
        if (sfdb.equals("是")) {
            sfdb = "1";
        } else {
            sfdb = "0";
        }
        /*是否打造陈列店*/
        if (sfxdzcl.equals("是")) {
            sfxdzcl = "1";
        } else {
            sfxdzcl = "0";
        }
        /*是否新投放硬件*/

        if (sfxtfyj.equals("是")) {
            sfxtfyj = "1";
        } else {
            sfxtfyj = "0";
        }
        /*是否新品项补强门店*/
        if (sfxpxbqmd.equals("是")) {
            sfxpxbqmd = "1";
        } else {
            sfxpxbqmd = "0";
        }
        if (sfshmd.equals("是")) {
            sfshmd = "1";
        } else {
            sfshmd = "0";
        }

        // Network is checked only after all field checks pass, so an offline user first sees any
        // form errors.
        if (!NetWorkUtil.isNetWorkConnected()) {
            ToastUtil.showShort("请检查网络连接");
            return;
        } else {
            String dalxString = dalx;
            String wdqdString = channel;
            String wdwzString = wdwz;
            String wdlxString = wdlx;
            String yymjString = yymj;
            String jyztString = jyzt;
            String bpztString = bpzt;
            String ghlyString = ghly;
            String sfzmString = sfzm;
            String bzString = bzId.getText().toString();
            // The signed-in account is sent as the entry's recorder.
            String lrrString = SharedData.getUserAccount();
            String cpbmString = "";
            // Runs on the UI thread before the upload thread starts, reading and Base64-encoding
            // every extra photo into one JSON string, or "" when there are none.
            String qtclzpJsonString = getJsonArray();
            // Arguments are positional and must follow uploadData's parameter order exactly, since
            // all are plain strings and a swap would not be caught at compile time.
            uploadData(dalxString, wdqdString, fzywxmString, ygbmString, xtmcString,
                    wdmcString, wdwzString, wdlxString, yymjString, wddzString, lxrString,
                    lxfsString, jyztString, bpztString, ghlyString, sfzmString, jdrqString,
                    yjxsString, sfdb, sfxdzcl, sfxtfyj, sfxpxbqmd, bzString, lrrString, cpbmString,
                    qtclzpJsonString, sfshmd);
        }
    }

    /**
     * 上传渠道信息
     */
    public void uploadData(String dalx, String wdqd, String fzywxm, String ywygbm, String xtmc, String wdmc, String wdwz, String
            wdlx, String yymj, String wddz, String wdlxr, String lxfs, String jyzt, String bpzt,
                           String ghly, String sfzm, String jdrq, String yjxs, String sfdb, String sfxdzcl_value
            , String sfxtfyj_value, String sfxpxbqmd_value, String bz, String lrr, String cpbm, String qtclzpJson,
                           String sfshmd) {
        // The progress dialog opens on the UI thread here and is stopped on the UI thread in both
        // result branches below.
        DialogUtils.showUploadProgress(BranchesAddActivity.this);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                //拆分出图片所在目录和图片名称
                String fileIcon0Path = photoPath[0].substring(0, photoPath[0].lastIndexOf("/") + 1);//图片路径（不包含文件名）
                String fileIcon0Name = photoPath[0].substring(photoPath[0].lastIndexOf("/") + 1);//图片名称
                String fileIcon1Path = photoPath[1].substring(0, photoPath[1].lastIndexOf("/") + 1);//图片路径（不包含文件名）
                String fileIcon1Name = photoPath[1].substring(photoPath[1].lastIndexOf("/") + 1);//图片名称
                String fileIcon2Path = photoPath[2].substring(0, photoPath[2].lastIndexOf("/") + 1);//图片路径（不包含文件名）
                String fileIcon2Name = photoPath[2].substring(photoPath[2].lastIndexOf("/") + 1);//图片名称
                // Blocking upload on this worker thread; its argument order differs from
                // uploadData's, with sfdb and the photo JSON placed after the file parts, so the
                // two signatures must be kept in step.
                String result = new ChannelMessageAddConnectNet().testUpload("", "", jxsbm, dalx, wdqd, fzywxm, ywygbm, xtmc, wdmc, wdwz, wdlx, yymj,
                        wddz, wdlxr, lxfs, jyzt, bpzt, ghly, sfzm, jdrq, yjxs, bz, lrr, cpbm,
                        fileIcon0Name, fileIcon0Path, fileIcon1Name, fileIcon1Path, fileIcon2Name, fileIcon2Path, sfdb, qtclzpJson, sfxdzcl_value,
                        sfxtfyj_value, sfxpxbqmd_value, sfshmd);
                Log.d("uploadData", "run: " + result);
                //判断是否上传成功
                ErrorInfoEntity info = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (info.getOk().equals("true")) {
                    // Toasts, dialogs and starting activities must run on the main thread, so the
                    // result is handed back through runOnUiThread.
                    BranchesAddActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.stopProgress(BranchesAddActivity.this);
                            ToastUtil.showShort("上传成功");
                            // Finishing and starting a new instance of this activity clears the
                            // whole form, including photo slots and chosen codes, for the next
                            // entry.
                            finish();
                            Intent intent = new Intent(BranchesAddActivity.this, BranchesAddActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade, R.anim.hold);
                        }
                    });
                } else {
                    BranchesAddActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.stopProgress(BranchesAddActivity.this);
                            // A reply whose ok flag is not "true" keeps the form as filled and
                            // shows the server's error message.
                            ToastUtil.showShort(info.getErrorMessage());
                            Log.d("aaaaaaa", "run: " + info.getErrorMessage());
                        }
                    });
                }
            }
        };
        // The network work runs on a plain thread started here, keeping the blocking upload off
        // the main thread.
        new Thread(runnable).start();
    }

    /**
     * 读取图片并转为Base64字符串
     */
    public String imgToBuffer(String filePath) {
        // Returns "" when the file cannot be read, so a failed read yields an empty image string
        // rather than an exception.
        String bufferString = "";
        try {
            FileInputStream input = new FileInputStream(filePath);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];
            int n;
            // Copies the file in 1024-byte chunks until read returns -1; a 2500-byte file is read
            // as 1024, 1024 and 452 bytes, and the whole file is held in memory before encoding.
            while ((n = input.read(buff)) >= 0) {
                output.write(buff, 0, n);
            }
            byte[] buffer = output.toByteArray();
            // Base64 output is plain ASCII, so building a String from it with the default charset
            // keeps the text unchanged.
            bufferString = new String(Base64.encode(buffer));
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bufferString;
    }

    /**
     * 遍历所有照片信息，转为jsonArray
     *
     * @return 照片的json数组字符串，没有照片时为空字符串
     */
    public String getJsonArray() {
        // An empty PhotoList yields "" rather than "[]"; otherwise each photo becomes an object
        // with "filename" and Base64 "fileimage", in list order.
        String s = "";
        if (PhotoList.size() != 0) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < PhotoList.size(); i++) {
                String name = PhotoList.get(i).getPhotoPath().substring(photoPath[0].lastIndexOf("/") + 1);//图片名称
                String photoBuffer = imgToBuffer(PhotoList.get(i).getPhotoPath());
                JSONObject jsonObject = new JSONObject();
                // JSONObject.put throws JSONException; here it is caught and printed, and the
                // object is still added to the array.
                try {
                    jsonObject.put("filename", name);
                    jsonObject.put("fileimage", photoBuffer);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            }
            s = jsonArray.toString();
        }
        return s;
    }
}

/*
 * Edits one store record received as the Serializable "info" extra and sends the changed form back
 * through NetDao.sbumitTWP. initUI binds listeners, copies the record into the views and starts
 * three parallel loads: the record's "08" products, its "09" products and its photos. Office,
 * distributor, area and product choices come from SpinnerDialogs whose code fields (bscbm, pssbm,
 * sfbm, djsbm, xqbm, xzjdbm) are shared with submit, and picking a new parent clears its
 * dependents. Photos live in four fixed slots plus two lists; camera results are renamed, stamped
 * and kept as local files until submit uploads them.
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
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPCPYiShenHeEntity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPDAUpdataListEntity;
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
 * Every network callback here first parses the body as ErrorInfoEntity and parses the specific
 * entity only when getOk() is the string "true". Most of them toast the error message otherwise.
 * The fail callbacks do nothing except close the progress dialog in getZxcplbList, so a dropped
 * request leaves the screen as it was.
 */
public class TWPDangAnUpdateInfoActivity extends AppCompatActivity {
    private String[] FZYWarray;
    private String dqbm = "0";
    /**
     * Code of the chosen office, set from the record and by showDialog type 3. While it is empty,
     * tapping pss_id is refused, because getPSS needs it.
     */
    private String bscbm = "";
    /**
     * Code of the chosen distributor. submit requires it and sends it as both jxsbm and context,
     * and requestGSCPInfo and requestSHCPInfo query products with it. showDialog type 3 empties it
     * when the office changes.
     */
    private String pssbm = "";
    /**
     * sfbm, djsbm, xqbm and xzjdbm form a cascade: each getArea call in onViewClicked passes the
     * parent's code, and showDialog clears every lower code when a higher one changes. Only xzjdbm
     * is sent (as xzqbm), and submit stops while it is empty.
     */
    private String sfbm = "";
    private String djsbm = "";
    private String xqbm = "";
    private String xzjdbm = "";
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.message_add)
    Button messageAdd;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.update_location)
    ImageView updateLocation;
    LinearLayout dqLayout;
    LinearLayout wdmcLayout;

    /**
     * ButterKnife.bind has to run before initUI, which dereferences the bound views at once.
     * Location is started here so that the getMyLocation reads in onViewClicked come after a start
     * call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twpda_update_info);
        ButterKnife.bind(this);
        initUI();
        MyAMapLocationUtils.startLocation(this);
    }

    /**
     * Registers listeners first and reads the record afterwards, so the photo adapters and their
     * lists exist before getTWPPhoto's callback appends to them. When the record's QDLB is empty,
     * the method returns after the first switch. The form is then left unfilled, the three loads
     * never start and the qdlbId listener is never registered.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rechecks every character from the start of the text to the end of the changed
                // range, not just the inserted ones. Typing one letter after "张" gives start 1 and
                // count 1, so indexes 0 and 1 are tested, and the error is set if either fails
                // AppValidationMgr.isChinese. The error is only displayed; submit checks this
                // field for emptiness alone.
                for (int i = 0; i < start + count; i++) {
                    String c = String.valueOf(s.charAt(i));
                    if (!AppValidationMgr.isChinese(c)) {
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
                String d = s.toString();
                // The whole text passes when either the isPhone or the isPlane check accepts it.
                // Like the contact-name check, this only marks the field and does not stop submit.
                if (!AppValidationMgr.isPhone(d) && !AppValidationMgr.isPlane(d)) {
                    lxdhId.setError("请输入正确的联系方式");
                }
            }
        });

        // Long-press on photo slot 0 does nothing while the slot is empty. A path containing
        // "http" came from getTWPPhoto and is already on the server, so it goes through
        // deleteTWPPhoto with its stored ID and type "0", and the view resets only after the
        // server agrees. A local capture is simply forgotten here. The position 0 passed along is
        // ignored for fixed slots.
        yyzzId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(photoPath[0])) {
                    AlertDialog alertDialog = new AlertDialog.Builder(TWPDangAnUpdateInfoActivity.this)
                            .setTitle("提示")
                            .setMessage("是否删除经营执照照片")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (photoPath[0].contains("http")) {
                                        deleteTWPPhoto(photoPathID[0], "0", 0);
                                    } else {
                                        photoPath[0] = "";

                                        yyzzId.setImageResource(R.mipmap.tp);

                                    }
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .create();
                    // Non-cancelable, so the dialog closes only through one of its two buttons.
                    alertDialog.setCancelable(false);
                    alertDialog.show();

                }
                return true;
            }
        });
        // Same deletion flow as slot 0, for slot 1 (jycsId) with type "1".
        jycsId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(photoPath[1])) {
                    AlertDialog alertDialog = new AlertDialog.Builder(TWPDangAnUpdateInfoActivity.this)
                            .setTitle("提示")
                            .setMessage("是否删除经营场所照片")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (photoPath[1].contains("http")) {
                                        deleteTWPPhoto(photoPathID[1], "1", 0);
                                    } else {
                                        photoPath[1] = "";
                                        jycsId.setImageResource(R.mipmap.tp);
                                    }
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .create();
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                }
                return true;
            }
        });
        // Same deletion flow for slot 2 (cpclId) with type "2".
        cpclId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(photoPath[2])) {
                    AlertDialog alertDialog = new AlertDialog.Builder(TWPDangAnUpdateInfoActivity.this)
                            .setTitle("提示")
                            .setMessage("是否删除产品陈列照片")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (photoPath[2].contains("http")) {
                                        deleteTWPPhoto(photoPathID[2], "2", 0);
                                    } else {
                                        photoPath[2] = "";

                                        cpclId.setImageResource(R.mipmap.tp);

                                    }
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .create();
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                }
                return true;
            }
        });
        // Same deletion flow for slot 3 (clztzpId) with type "3".
        clztzpId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(photoPath[3])) {
                    AlertDialog alertDialog = new AlertDialog.Builder(TWPDangAnUpdateInfoActivity.this)
                            .setTitle("提示")
                            .setMessage("是否删除陈列整体照片")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (photoPath[3].contains("http")) {
                                        deleteTWPPhoto(photoPathID[3], "3", 0);
                                    } else {
                                        photoPath[3] = "";
                                        clztzpId.setImageResource(R.mipmap.tp);
                                    }
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .create();
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                }
                return true;
            }
        });
        // After this point the code only mutates qtPhotoList in place and then calls
        // notifyDataSetChanged. The adapter is therefore expected to read from the list object
        // passed here, and reassigning qtPhotoList would leave the grid showing the old list.
        GridLayoutManager photoNodeLayoutManager = new GridLayoutManager(this, 3);
        qtxyRecyclerView.setLayoutManager(photoNodeLayoutManager);
        qtxyRecyclerView.setHasFixedSize(true);
        qtPhotoList = new ArrayList<>();
        qtAdapter = new PhotoSelectAdapter(this, qtPhotoList);

        qtxyRecyclerView.setAdapter(qtAdapter);
        // The add tile for this list has no count limit. It demands a distributor first because
        // onActivityResult stamps each capture with pssId's text. The result comes back under
        // request code 1004.
        qtAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {

                if (pssId.getText().toString().equals("")) {
                    ToastUtil.showShort("请先选择配送商");
                    return;
                }

                Intent intent = new Intent(TWPDangAnUpdateInfoActivity.this, CameraView.class);
                startActivityForResult(intent, 1004);
            }
        });
        // Tapping a thumbnail opens it full screen, whether path is a server URL or a local file.
        qtAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                Intent intent = new Intent(TWPDangAnUpdateInfoActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        // Long-press deletion for this list. Server photos ("http" paths) go through
        // deleteTWPPhoto with type "4" and the row position, and the row is removed only in the
        // success callback. Local photos are removed at once.
        qtAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                AlertDialog alertDialog = new AlertDialog.Builder(TWPDangAnUpdateInfoActivity.this)
                        .setTitle("提示")
                        .setMessage("是否删除该图片")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (qtPhotoList.get(position).getPhotoPath().contains("http")) {
                                    deleteTWPPhoto(qtPhotoList.get(position).getID(), "4", position);
                                } else {
                                    qtPhotoList.remove(position);
                                    qtAdapter.notifyDataSetChanged();
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .create();
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        });

        // Second grid, wired like the first but bound to xyPhotoList, type "5" and request code
        // 1005.
        GridLayoutManager photoNodeLayoutManager1 = new GridLayoutManager(this, 3);
        clxyRecyclerView.setLayoutManager(photoNodeLayoutManager1);
        clxyRecyclerView.setHasFixedSize(true);
        xyPhotoList = new ArrayList<>();
        xyAdapter = new PhotoSelectAdapter(this, xyPhotoList);
        clxyRecyclerView.setAdapter(xyAdapter);
        xyAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // At most two photos in this list, counting both server-loaded and newly captured
                // ones. One photo loaded by getTWPPhoto plus one new capture makes size 2, so a
                // third tap only shows the limit toast.
                if (xyPhotoList.size() < 2) {

                    if (pssId.getText().toString().equals("")) {
                        ToastUtil.showShort("请先选择配送商");
                        return;
                    }

                    Intent intent = new Intent(TWPDangAnUpdateInfoActivity.this, CameraView.class);
                    startActivityForResult(intent, 1005);
                } else {
                    ToastUtil.showShort("最多上传2张");
                }

            }
        });
        xyAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                Intent intent = new Intent(TWPDangAnUpdateInfoActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        xyAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                AlertDialog alertDialog = new AlertDialog.Builder(TWPDangAnUpdateInfoActivity.this)
                        .setTitle("提示")
                        .setMessage("是否删除该图片")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (xyPhotoList.get(position).getPhotoPath().contains("http")) {
                                    deleteTWPPhoto(xyPhotoList.get(position).getID(), "5", position);
                                } else {
                                    xyPhotoList.remove(position);
                                    xyAdapter.notifyDataSetChanged();
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .create();
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        });
        // The caller must pass the record as the "info" extra, because the Log call and everything
        // below dereference it directly.
        dataBean = (TWPDAUpdataListEntity.SpicesStoreDataBean) getIntent().getSerializableExtra("info");
        Log.d("dataBean", "initUI: "+dataBean.getQDLBMC());
        // Maps the stored channel code to a qdlbId position. submit maps the selected label back
        // to "04" or "05", so these positions and the label order in the spinner's array have to
        // agree. A code other than "", "05" or "04" leaves the selection untouched, and filling
        // continues.
        switch (dataBean.getQDLB()) {
            case "":
                // Without a channel category the record's details are not filled in
                qdlbId.setSelection(0);
                return;
            case "05":
                qdlbId.setSelection(1);
                break;
            case "04":
                qdlbId.setSelection(2);
                break;
        }
        // The channel can't be changed on this screen, so the mdlb choices built by the listener
        // below stay tied to the record's channel.
        qdlbId.setEnabled(false);
        ssbscId.setText(dataBean.getBSCMC());
        // Names go to the views and codes to the fields, in pairs. This lets submit and the area
        // cascade work even if the user never reopens a dialog.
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
        mdbmId.setText(dataBean.getGSBM());
        xxdzId.setText(dataBean.getXXDZ());
        lxrId.setText(dataBean.getLXR());
        lxdhId.setText(dataBean.getLXDH());
        jymjId.setText(dataBean.getJYMJ());
        clpxId.setText(dataBean.getCLPX());
        zxcplb.setText(dataBean.getZXCPLB());
        // Seeded from the record so that submit's zxcplbs check passes without reopening the
        // category dialog. getZxcplbList replaces it with "|"-joined codes.
        zxcplbValue = dataBean.getZXCPLBBM();
        clslId.setText(dataBean.getCLSL());
        ywryslId.setText(dataBean.getYWRYSL());
        psclId.setText(dataBean.getPSCL());
        // Each switch here matches a display name to a spinner position. An unmatched name leaves
        // the spinner where it is. A null name would throw NullPointerException, as switching on a
        // null String does.
        switch (dataBean.getGHFSMC()) {
            case "一级分销商":
                ghfsId.setSelection(0);
                break;
            case "二级分销商":
                ghfsId.setSelection(1);
                break;
        }
        ghsId.setText(dataBean.getGHS());
        // The first 10 characters keep the yyyy-MM-dd part of a longer timestamp; a null or
        // shorter value is shown as it is.
        sjddsjId.setText(dataBean.getSJDCSJ() != null && dataBean.getSJDCSJ().length() >= 10 ? dataBean.getSJDCSJ().substring(0, 10) : dataBean.getSJDCSJ());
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
        // Same ten-character trim as the date above.
        jdrqId.setText(dataBean.getJDRQ() != null && dataBean.getJDRQ().length() >= 10 ? dataBean.getJDRQ().substring(0, 10) : dataBean.getJDRQ());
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
        // The agreement fee and dates are written only when present, so an empty value keeps
        // whatever the layout supplies.
        if (!TextUtils.isEmpty(dataBean.getXYQDFY())) {
            xyqdfyId.setText(dataBean.getXYQDFY());
        }

        if (!TextUtils.isEmpty(dataBean.getXYKSSJ())) {
            // substring(0, 10) expects at least ten characters and throws on a shorter value. The
            // start and end dates shown here later feed the year rule in the cldtj case.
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

        // The text shown here is read back unchanged as zt in submit.
        ztId.setText(dataBean.getSFZFMC());
        // The agreement fee and dates are editable only when CLDAZT is "066003" or "066004".
        // setClickable(false) runs after ButterKnife.bind set the click listeners, which is why it
        // holds. Calling setOnClickListener on these views later would make them clickable again.
        if (!dataBean.getCLDAZT().equals("066003") && !dataBean.getCLDAZT().equals("066004")) {
            xyqdfyId.setEnabled(false);
            xykssjId.setClickable(false);
            xyjssjId.setClickable(false);
        } else {
            xyqdfyId.setEnabled(true);
            xykssjId.setClickable(true);
            xyjssjId.setClickable(true);
        }

        // The three requests run in parallel and may finish in any order. Each writes separate
        // state (the "08" list, the "09" list, the photos), so their order does not matter.
        getTWPGSCP(dataBean.getQDID());
        getTWPSHCP(dataBean.getQDID());
        getTWPPhoto(dataBean.getQDID());


        // Whenever a channel label is selected, mdlbId gets a fresh adapter for that channel. Only
        // when the record has the same channel is its MDLB code turned into a position. For
        // example, QDLB "05" with MDLB "06" selects position 3 of the mdlbplzd list. Any other
        // label gets the mdlbnull list.
        qdlbId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String data = (String) qdlbId.getItemAtPosition(position);
                Log.d("dataaaaa", "onItemSelected: " + data);
                if (data.equals("现代渠道")) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(TWPDangAnUpdateInfoActivity.this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.mdlbxdqd));
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    mdlbId.setAdapter(adapter);

                    // Codes "01" to "03" map to positions 1 to 3. An unknown code leaves the new
                    // adapter at its first entry.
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
                } else if (data.equals("传统渠道")) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(TWPDangAnUpdateInfoActivity.this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.mdlbplzd));
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    mdlbId.setAdapter(adapter);
                    // Codes "04" to "07" map to positions 1 to 4 of the mdlbplzd array.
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
                } else {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(TWPDangAnUpdateInfoActivity.this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.mdlbnull));
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    mdlbId.setAdapter(adapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Category codes for submit's zxcplbs; they are "|"-joined once getZxcplbList has run.
     */
    private String zxcplbValue = "";

    /**
     * Asks the server to delete photo id and, only on an ok reply, clears local state chosen by
     * type. Types "0" to "3" empty the matching photoPath slot and reset its image to the
     * placeholder. Types "4" and "5" remove the row at position from qtPhotoList or xyPhotoList.
     * position is ignored for the fixed slots, photoPathID is left as it is, and a failed call
     * changes nothing.
     */
    public void deleteTWPPhoto(String id, final String type, final int position) {
        NetDao.deleteTWPPhoto(id, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data = response.body();
                Log.d("getBSCInfo", "response: " + data);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                // getOk() is compared as a string, so only the exact text "true" counts as
                // success.
                if (errorInfoEntity.getOk().equals("true")) {
                    switch (type) {
                        case "0":
                            photoPath[0] = "";
                            yyzzId.setImageResource(R.mipmap.tp);
                            break;
                        case "1":
                            photoPath[1] = "";
                            jycsId.setImageResource(R.mipmap.tp);
                            break;
                        case "2":
                            photoPath[2] = "";
                            cpclId.setImageResource(R.mipmap.tp);

                            break;
                        case "3":
                            photoPath[3] = "";
                            clztzpId.setImageResource(R.mipmap.tp);
                            break;
                        case "4":
                            qtPhotoList.remove(position);
                            qtAdapter.notifyDataSetChanged();
                            break;
                        case "5":
                            xyPhotoList.remove(position);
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
     * Four fixed photo slots, index 0 to 3, shown in yyzzId, jycsId, cpclId and clztzpId. A value
     * containing "http" is a server photo from getTWPPhoto, any other non-empty value is a local
     * file from onActivityResult, and "" means empty. submit and the long-press handlers branch on
     * exactly these three states.
     */
    private String[] photoPath = {"", "", "", ""};
    /**
     * Server IDs for the same four slots. They are filled only by getTWPPhoto and read only when a
     * server photo is deleted.
     */
    private String[] photoPathID = {"", "", "", ""};

    /**
     * Loads the record's saved photos. Each fixed slot takes only the first entry of its group,
     * while the two list groups are appended to the existing lists. initUI calls this once, so the
     * lists start empty.
     */
    public void getTWPPhoto(String qdid) {
        NetDao.getTWPPhoto(qdid, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data = response.body();
                Log.d("getBSCInfo", "response: " + data);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    TWPPhotoEntity twpPhotoEntity = GsonUtil.gsonToBean(data, new TypeToken<TWPPhotoEntity>() {
                    }.getType());
                    GlideImageLoader gildeLoader = new GlideImageLoader();
                    if (twpPhotoEntity.getTWYYZZ() != null && twpPhotoEntity.getTWYYZZ().size() > 0) {
                        photoPath[0] = twpPhotoEntity.getTWYYZZ().get(0).getZPDZ();
                        photoPathID[0] = twpPhotoEntity.getTWYYZZ().get(0).getZPID();
                        gildeLoader.displayImage(TWPDangAnUpdateInfoActivity.this, photoPath[0], yyzzId);
                    }
                    if (twpPhotoEntity.getTWJYMD() != null && twpPhotoEntity.getTWJYMD().size() > 0) {
                        photoPath[1] = twpPhotoEntity.getTWJYMD().get(0).getZPDZ();
                        photoPathID[1] = twpPhotoEntity.getTWJYMD().get(0).getZPID();
                        gildeLoader.displayImage(TWPDangAnUpdateInfoActivity.this, photoPath[1], jycsId);
                    }
                    if (twpPhotoEntity.getTWCPCL() != null && twpPhotoEntity.getTWCPCL().size() > 0) {
                        photoPath[2] = twpPhotoEntity.getTWCPCL().get(0).getZPDZ();
                        photoPathID[2] = twpPhotoEntity.getTWCPCL().get(0).getZPID();
                        gildeLoader.displayImage(TWPDangAnUpdateInfoActivity.this, photoPath[2], cpclId);

                    }
                    if (twpPhotoEntity.getTWCLZT() != null && twpPhotoEntity.getTWCLZT().size() > 0) {
                        photoPath[3] = twpPhotoEntity.getTWCLZT().get(0).getZPDZ();
                        photoPathID[3] = twpPhotoEntity.getTWCLZT().get(0).getZPID();
                        gildeLoader.displayImage(TWPDangAnUpdateInfoActivity.this, photoPath[3], clztzpId);
                    }
                    // List entries keep their ZPID so that a later long-press can delete them on
                    // the server.
                    if (twpPhotoEntity.getTWQTCL() != null && twpPhotoEntity.getTWQTCL().size() > 0) {
                        for (int i = 0; i < twpPhotoEntity.getTWQTCL().size(); i++) {
                            PhotoInfo info = new PhotoInfo();
                            info.setID(twpPhotoEntity.getTWQTCL().get(i).getZPID());
                            info.setPhotoPath(twpPhotoEntity.getTWQTCL().get(i).getZPDZ());
                            qtPhotoList.add(info);
                        }
                        qtAdapter.notifyDataSetChanged();
                    }
                    if (twpPhotoEntity.getTWCLXY() != null && twpPhotoEntity.getTWCLXY().size() > 0) {
                        for (int i = 0; i < twpPhotoEntity.getTWCLXY().size(); i++) {
                            PhotoInfo info = new PhotoInfo();
                            info.setID(twpPhotoEntity.getTWCLXY().get(i).getZPID());
                            info.setPhotoPath(twpPhotoEntity.getTWCLXY().get(i).getZPDZ());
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
     * dialog_gslist and dialog_shlist hold the catalogs shown by the two multi-select dialogs.
     * dialog_gsnetlist and dialog_shnetlist hold the record's current products from getTWPGSCP and
     * getTWPSHCP. submit uses a dialog selection when one exists and falls back to the matching
     * net list otherwise.
     */
    private ArrayList<ContentEntity> dialog_gslist = new ArrayList<>();
    ArrayList<ContentEntity> dialog_shlist = new ArrayList<>();
    private ArrayList<ContentEntity> dialog_gsnetlist = new ArrayList<>();
    ArrayList<ContentEntity> dialog_shnetlist = new ArrayList<>();

    /**
     * Fetches the record's products for group "08", marks each one selected, keeps them in
     * dialog_gsnetlist and shows their names one per line. A name is "CPMC(GGXH)" when GGXH is
     * non-empty, otherwise CPMC. For example, products A with spec 500g and B without a spec give
     * "A(500g)\nB".
     */
    public void getTWPGSCP(String qdid) {
        NetDao.getTWPCP2(qdid, "08", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data = response.body();
                Log.d("getTWPCP2", "response: 08" + data);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                String name = "";
                // The list is cleared before the ok check, so an error reply also empties it while
                // gscpId keeps its old text.
                dialog_gsnetlist.clear();
                if (errorInfoEntity.getOk().equals("true")) {
                    TWPCPYiShenHeEntity twpcpYiShenHeEntity = GsonUtil.gsonToBean(data, new TypeToken<TWPCPYiShenHeEntity>() {
                    }.getType());
                    List<TWPCPYiShenHeEntity.SpicesStoreProductDataBean> cpData = twpcpYiShenHeEntity.getSpicesStoreProductData();
                    for (int i = 0; i < cpData.size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setSelecte(true);
                        contentEntity.setId(cpData.get(i).getCPBM());
                        if (!TextUtils.isEmpty(cpData.get(i).getGGXH())) {
                            contentEntity.setContent(cpData.get(i).getCPMC() + "(" + cpData.get(i).getGGXH() + ")");

                            // The empty-name test only decides whether a newline separator is
                            // needed.
                            if (name.equals("")) {
                                name = cpData.get(i).getCPMC() + "(" + cpData.get(i).getGGXH() + ")";
                            } else {
                                name = name + "\n" + cpData.get(i).getCPMC() + "(" + cpData.get(i).getGGXH() + ")";
                            }
                        } else {
                            contentEntity.setContent(cpData.get(i).getCPMC());
                            if (name.equals("")) {
                                name = cpData.get(i).getCPMC();
                            } else {
                                name = name + "\n" + cpData.get(i).getCPMC();
                            }
                        }
                        dialog_gsnetlist.add(contentEntity);
                    }
                    gscpId.setText(name);
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Same as getTWPGSCP for group "09", filling dialog_shnetlist and shcpId. Here the list is
     * cleared only after an ok reply.
     */
    public void getTWPSHCP(String qdid) {
        NetDao.getTWPCP2(qdid, "09", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data = response.body();
                Log.d("getTWPCP2", "response:09 " + data);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    TWPCPYiShenHeEntity twpcpYiShenHeEntity = GsonUtil.gsonToBean(data, new TypeToken<TWPCPYiShenHeEntity>() {
                    }.getType());
                    List<TWPCPYiShenHeEntity.SpicesStoreProductDataBean> cpData = twpcpYiShenHeEntity.getSpicesStoreProductData();
                    String name = "";
                    dialog_shnetlist.clear();
                    for (int i = 0; i < cpData.size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setSelecte(true);
                        contentEntity.setId(cpData.get(i).getCPBM());
                        if (!TextUtils.isEmpty(cpData.get(i).getGGXH())) {
                            contentEntity.setContent(cpData.get(i).getCPMC() + "(" + cpData.get(i).getGGXH() + ")");
                            if (name.equals("")) {
                                name = cpData.get(i).getCPMC() + "(" + cpData.get(i).getGGXH() + ")";
                            } else {
                                name = name + "\n" + cpData.get(i).getCPMC() + "(" + cpData.get(i).getGGXH() + ")";
                            }
                        } else {
                            contentEntity.setContent(cpData.get(i).getCPMC());
                            if (name.equals("")) {
                                name = cpData.get(i).getCPMC();
                            } else {
                                name = name + "\n" + cpData.get(i).getCPMC();
                            }
                        }
                        dialog_shnetlist.add(contentEntity);

                    }
                    shcpId.setText(name);
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    @BindView(R.id.sjddsj_id)
    TextView sjddsjId;
    @BindView(R.id.jdrq_id)
    TextView jdrqId;
    @BindView(R.id.xykssj_id)
    TextView xykssjId;
    @BindView(R.id.xyjssj_id)
    TextView xyjssjId;

    /**
     * Fetches distributors for the office code and opens them in a type-1 dialog. The same reply
     * carries the getProvincesrData list, which is cached in listValue2. sf_id has no request of
     * its own, so its dialog opens only after this call has succeeded once.
     */
    public void getPSS(String bscode) {
        NetDao.getPSS(bscode, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data = response.body();
                Log.d("getBSCInfo", "response: " + data);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    TWPPSSInfoEntity twppssInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<TWPPSSInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> listValue = new ArrayList<>();
                    // A missing distributor array produces an empty dialog rather than an error.
                    if (twppssInfoEntity.getDistributorData() != null) {
                    for (int i = 0; i < twppssInfoEntity.getDistributorData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(twppssInfoEntity.getDistributorData().get(i).getJXSBM());
                        contentEntity.setContent(twppssInfoEntity.getDistributorData().get(i).getJXSMC());
                        listValue.add(contentEntity);
                    }
                    }

                    listValue2 = new ArrayList<>();
                    for (int i = 0; i < twppssInfoEntity.getProvincesrData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(twppssInfoEntity.getProvincesrData().get(i).getXZQBM());
                        contentEntity.setContent(twppssInfoEntity.getProvincesrData().get(i).getXZQMC());
                        listValue2.add(contentEntity);
                    }
                    showDialog(listValue, "请选择配送商", 1);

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
     * Fetches the offices for the account stored in SharedData and shows them in a type-3 dialog.
     */
    public void getBSCInfo() {
        String userAccount = SharedData.getUserAccount();
        NetDao.getSSBSC(userAccount, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data = response.body();
                Log.d("getBSCInfo", "response: " + data);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    TWPBscInfoEntity twpBscInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<TWPBscInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> listValue = new ArrayList<>();
                    for (int i = 0; i < twpBscInfoEntity.getAgencyOfficeData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(twpBscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                        contentEntity.setContent(twpBscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                        listValue.add(contentEntity);
                    }
                    showDialog(listValue, "请选择办事处", 3);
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
     * Fetches the children of area id. type "1" to "4" names the level requested and is also
     * mapped to the showDialog type codes 2, 4, 5 and 6. A new level therefore needs both a case
     * here and a branch in showDialog.
     */
    public void getArea(final String id, final String type) {
        NetDao.getArea(id, type, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data = response.body();
                Log.d("getBSCInfo", "response: " + data);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    TWPAreaInfoEntity twpAreaInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<TWPAreaInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> listValue = new ArrayList<>();
                    for (int i = 0; i < twpAreaInfoEntity.getAdministrativeAreaData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(twpAreaInfoEntity.getAdministrativeAreaData().get(i).getXZQBM());
                        contentEntity.setContent(twpAreaInfoEntity.getAdministrativeAreaData().get(i).getXZQMC());
                        listValue.add(contentEntity);
                    }
                    switch (type) {
                        case "1":
                            showDialog(listValue, "请选择省份", 2);
                            break;
                        case "2":
                            showDialog(listValue, "请选择地级市", 4);
                            break;
                        case "3":
                            showDialog(listValue, "请选择县区", 5);
                            break;
                        case "4":
                            showDialog(listValue, "请选择乡镇（街道）", 6);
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
     * Cached by getPSS; null until that call succeeds.
     */
    ArrayList<ContentEntity> listValue2;

    /**
     * Single-choice dialog; type decides which field the pick lands in: 1 pssbm, 2 sfbm, 3 bscbm,
     * 4 djsbm, 5 xqbm, 6 xzjdbm. A pick that differs from the current code clears everything that
     * depends on it. Picking the same entry again only rewrites the text, or for type 1 changes
     * nothing at all.
     */
    public void showDialog(ArrayList<ContentEntity> nameValue, final String title, final int type) {
        final SpinnerDialog spinnerDialog = new SpinnerDialog(this, nameValue, title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                ContentEntity entity = nameValue.get(position);
                if (type == 1) {
                    if (!pssbm.equals(entity.getId())) {
                        pssbm = entity.getId();
                        pssId.setText(entity.getContent().trim());
                        gscpId.setText("");
                        shcpId.setText("");
                        dialog_gsnetlist.clear();
                        dialog_shnetlist.clear();
                        dialog_shlist.clear();
                        dialog_gslist.clear();
                        // Changing the distributor drops both catalogs and both record product
                        // lists and nulls the dialog selections. submit then sends an empty cpbms
                        // until products are picked again. The next product tap refetches for the
                        // new pssbm because the catalog is now empty.
                        selecte_gsdialog = null;
                        selecte_shdialog = null;
                    }
                } else if (type == 3) {
                    if (!bscbm.equals(entity.getId())) {
                        // A new office empties the distributor, which then has to be picked again
                        // through getPSS. The product lists are left alone here.
                        pssbm = "";
                        pssId.setText("");
                    }
                    bscbm = entity.getId();
                    ssbscId.setText(entity.getContent().trim());
                } else if (type == 2) {
                    // For example, with djsbm, xqbm and xzjdbm set, choosing a different sfbm
                    // entry empties all three, so submit stops until a town code is picked again.
                    if (!sfbm.equals(entity.getId())) {
                        djsbm = "";
                        djsId.setText("");
                        xqbm = "";
                        xqId.setText("");
                        xzjdbm = "";
                        xzjdId.setText("");
                    }
                    sfbm = entity.getId();
                    sfId.setText(entity.getContent().trim());
                } else if (type == 4) {
                    if (!djsbm.equals(entity.getId())) {
                        xqbm = "";
                        xqId.setText("");
                        xzjdbm = "";
                        xzjdId.setText("");
                    }
                    djsbm = entity.getId();
                    djsId.setText(entity.getContent().trim());
                } else if (type == 5) {
                    if (!xqbm.equals(entity.getId())) {
                        xzjdbm = "";
                        xzjdId.setText("");
                    }
                    xqbm = entity.getId();
                    xqId.setText(entity.getContent().trim());
                } else if (type == 6) {
                    xzjdbm = entity.getId();
                    xzjdId.setText(entity.getContent().trim());
                }
            }

            @Override
            public void onDismiss() {
            }
        });
        spinnerDialog.showSpinerDialog();
    }

    /**
     * null until the gs dialog is first dismissed; submit then falls back to dialog_gsnetlist.
     */
    private ArrayList<ContentEntity> selecte_gsdialog;

    /**
     * Multi-select over dialog_gslist. onClick is empty; onDismiss reads each entry's isSelecte
     * flag, so the checked state lives on the shared ContentEntity objects. The marks are
     * therefore shown again when the list is reopened without a refetch.
     */
    public void dialogShowgs() {
        SpinnerDialog spinnerDialog = new SpinnerDialog(TWPDangAnUpdateInfoActivity.this, dialog_gslist, "选择产品", "多选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

            }

            @Override
            public void onDismiss() {
                selecte_gsdialog = new ArrayList<>();
                String cp = "";
                // Collects checked entries in list order and joins their text with newlines:
                // checking A and C out of A, B, C gives "A\nC". Nothing checked yields "" and an
                // empty selection. submit treats that like no selection and uses dialog_gsnetlist
                // instead.
                for (int i = 0; i < dialog_gslist.size(); i++) {
                    if (cp.equals("")) {
                        if (dialog_gslist.get(i).isSelecte()) {
                            cp = dialog_gslist.get(i).getContent();
                            selecte_gsdialog.add(dialog_gslist.get(i));
                        }
                    } else {
                        if (dialog_gslist.get(i).isSelecte()) {
                            cp = cp + "\n" + dialog_gslist.get(i).getContent();
                            selecte_gsdialog.add(dialog_gslist.get(i));
                        }
                    }

                }
                gscpId.setText(cp);
            }
        });
        spinnerDialog.showSpinerDialog();

    }

    private ArrayList<ContentEntity> selecte_shdialog;

    /**
     * Same as dialogShowgs, working on dialog_shlist, selecte_shdialog and shcpId.
     */
    public void dialogShowsh() {
        SpinnerDialog spinnerDialog = new SpinnerDialog(TWPDangAnUpdateInfoActivity.this, dialog_shlist, "选择产品", "多选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

            }

            @Override
            public void onDismiss() {
                selecte_shdialog = new ArrayList<>();
                String cp = "";
                for (int i = 0; i < dialog_shlist.size(); i++) {
                    if (cp.equals("")) {
                        if (dialog_shlist.get(i).isSelecte()) {
                            cp = dialog_shlist.get(i).getContent();
                            selecte_shdialog.add(dialog_shlist.get(i));
                        }
                    } else {
                        if (dialog_shlist.get(i).isSelecte()) {
                            cp = cp + "\n" + dialog_shlist.get(i).getContent();
                            selecte_shdialog.add(dialog_shlist.get(i));
                        }
                    }

                }
                shcpId.setText(cp);
            }
        });
        spinnerDialog.showSpinerDialog();
    }

    /**
     * Loads the "08" catalog for the current pssbm. Every product whose CPBM is among the record's
     * products in dialog_gsnetlist is pre-checked, then the dialog opens. Each catalog item is
     * compared with every record product, so the work grows with the product of the two list
     * sizes.
     */
    public void requestGSCPInfo() {
        NetDao.requestCPInfo(pssbm, "08", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data = response.body();
                Log.d("getProductType", "response: " + data);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    TWPCPInfoEntity twpcpInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<TWPCPInfoEntity>() {
                    }.getType());
                    dialog_gslist.clear();
                    for (int i = 0; i < twpcpInfoEntity.getProductData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        if (!TextUtils.isEmpty(twpcpInfoEntity.getProductData().get(i).getGGXH())) {
                            contentEntity.setContent(twpcpInfoEntity.getProductData().get(i).getCPMC() + "(" + twpcpInfoEntity.getProductData().get(i).getGGXH() + ")");
                        } else {
                            contentEntity.setContent(twpcpInfoEntity.getProductData().get(i).getCPMC());
                        }
                        contentEntity.setId(twpcpInfoEntity.getProductData().get(i).getCPBM());

                        for (int j = 0; j < dialog_gsnetlist.size(); j++) {
                            if (dialog_gsnetlist.get(j).getId().equals(twpcpInfoEntity.getProductData().get(i).getCPBM())) {
                                contentEntity.setSelecte(true);
                            }
                        }

                        dialog_gslist.add(contentEntity);
                    }
                    dialogShowgs();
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
     * Same as requestGSCPInfo for group "09", pre-checking against dialog_shnetlist.
     */
    public void requestSHCPInfo() {
        NetDao.requestCPInfo(pssbm, "09", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data = response.body();
                Log.d("getProductType", "response: " + data);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    TWPCPInfoEntity twpcpInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<TWPCPInfoEntity>() {
                    }.getType());
                    dialog_shlist.clear();
                    for (int i = 0; i < twpcpInfoEntity.getProductData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        if (!TextUtils.isEmpty(twpcpInfoEntity.getProductData().get(i).getGGXH())) {
                            contentEntity.setContent(twpcpInfoEntity.getProductData().get(i).getCPMC() + "(" + twpcpInfoEntity.getProductData().get(i).getGGXH() + ")");
                        } else {
                            contentEntity.setContent(twpcpInfoEntity.getProductData().get(i).getCPMC());
                        }
                        contentEntity.setId(twpcpInfoEntity.getProductData().get(i).getCPBM());
                        for (int j = 0; j < dialog_shnetlist.size(); j++) {
                            if (dialog_shnetlist.get(j).getId().equals(twpcpInfoEntity.getProductData().get(i).getCPBM())) {
                                contentEntity.setSelecte(true);
                            }
                        }
                        dialog_shlist.add(contentEntity);
                    }
                    dialogShowsh();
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
     * Handles every bound click. When AppUtil.isFastDoubleClick reports a quick repeat tap, the
     * method returns before the switch, so that tap starts no dialog or request.
     */
    @OnClick({R.id.ssbsc_id, R.id.sf_id, R.id.djs_id, R.id.xq_id, R.id.xzjd_id, R.id.pss_id, R.id.gscp_id, R.id.shcp_id, R.id.update_location, R.id.zxcplb, R.id.sjddsj_id, R.id.jdrq_id, R.id.cldtj, R.id.xykssj_id, R.id.xyjssj_id, R.id.yyzz_id, R.id.jycs_id, R.id.cpcl_id, R.id.clztzp_id, R.id.message_add})
    public void onViewClicked(View view) {
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // Plain save with sfsqcld "0". None of the agreement checks made in the cldtj case
            // apply.
            case R.id.message_add:
                sfsqcld = "0";
                submit();
                break;
            // Agreement submit: the fee, start and end must be filled and both dates must be in
            // the current year; only then is sfsqcld set to "1".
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

                // Years are compared as the text before the first "-". A start in the current year
                // with an end in the next year therefore fails, even if the range itself is valid.
                String yy = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
                String start = xykssjId.getText().toString().split("-")[0];

                String end = xyjssjId.getText().toString().split("-")[0];
                if (yy.equals(start) && yy.equals(end)) {
                    // The end date must not precede the start date.
                    if (AppUtil.isEndBeforeStart(xykssjId.getText().toString(), xyjssjId.getText().toString())) {
                        ToastUtil.showShort("协议结束时间不能早于开始时间");
                        return;
                    }
                    sfsqcld = "1";
                    submit();
                } else {
                    ToastUtil.showShort("协议开始结束时间必须是当前年度");

                    return;
                }


                break;
            case R.id.xzjd_id:
                if (TextUtils.isEmpty(xqbm)) {
                    ToastUtil.showShort("请先选择所属县区");
                    return;
                }
                // Every tap also overwrites the address with the latest location text, before any
                // town is chosen.
                getArea(xqbm, "4");
                xxdzId.setText(MyAMapLocationUtils.getMyLocation());
                break;
            case R.id.xq_id:
                if (TextUtils.isEmpty(djsbm)) {
                    ToastUtil.showShort("请先选择所属地级市");
                    return;
                }
                getArea(djsbm, "3");
                break;
            case R.id.djs_id:
                if (TextUtils.isEmpty(sfbm)) {
                    ToastUtil.showShort("请先选择所属省份");
                    return;
                }
                getArea(sfbm, "2");
                break;
            case R.id.ssbsc_id:
                getBSCInfo();
                break;
            case R.id.sf_id:
                // Does nothing until getPSS has cached the list.
                if (listValue2 != null && listValue2.size() > 0) {
                    showDialog(listValue2, "请选择省份", 2);
                }
                break;
            case R.id.pss_id:
                if (TextUtils.isEmpty(bscbm)) {
                    ToastUtil.showShort("请先选择所属办事处");
                    return;
                }
                getPSS(bscbm);
                break;
            case R.id.gscp_id:
                // The catalog is requested only when the list is empty. After a distributor change
                // it was cleared, so this refetches for the new pssbm; otherwise the previous
                // check marks are reused.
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
                // Clears the address, then after 1500 ms restarts location with the application
                // context and writes the current location text, leaving time between the start and
                // the read. The Handler is created on the main thread, so the runnable updates the
                // view on that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        MyAMapLocationUtils.startLocation(getApplicationContext());
                        xxdzId.setText(MyAMapLocationUtils.getMyLocation());
                    }
                }, 1500);
                break;
            case R.id.xykssj_id:
                // The start picker is limited to the first through the last day of the current
                // year, matching the year rule in the cldtj case.
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                Date ccteDate = new Date();
                String currentTime = format1.format(ccteDate);


                String startTime = currentTime.split("-")[0];
                try {
                    new TimePickerDialog.Builder()
                            .setTitleStringId("选择协议开始时间")
                            .setThemeColor(getResources().getColor(R.color.colorPrimary))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                            .setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH_DAY)
                            .setMinMillseconds(format1.parse(startTime + "-01-01").getTime())
                            .setMaxMillseconds(format1.parse(startTime + "-12-31").getTime())
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                    // Formats the picked instant as yyyy-MM-dd, the form that the
                                    // end picker and the year check parse.
                                    SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd");
                                    Date d1 = new Date(millseconds);
                                    xykssjId.setText(dd.format(d1));
                                }
                            }).build().show(getSupportFragmentManager(), "year_month_day");
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                break;
            case R.id.xyjssj_id:


                // The end picker needs a start date. Its minimum is the start itself and its
                // maximum the last day of the start's year, so it cannot produce an end before the
                // start.
                if (xykssjId.getText().toString().equals("")) {
                    ToastUtil.showShort("请先选择协议开始时间");

                    return;
                }

                SimpleDateFormat format12 = new SimpleDateFormat("yyyy-MM-dd");

                String startTime1 = xykssjId.getText().toString();
                String time = xykssjId.getText().toString();
                // Only the year part of the start date sets the end picker's maximum.
                String startTime12 = time.split("-")[0];
                try {

                    new TimePickerDialog.Builder()
                            .setTitleStringId("选择协议结束时间")
                            .setThemeColor(getResources().getColor(R.color.colorPrimary))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                            .setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH_DAY)
                            .setMinMillseconds(format12.parse(startTime1).getTime())
                            .setMaxMillseconds(format12.parse(startTime12 + "-12-31").getTime())
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                    SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd");
                                    Date d1 = new Date(millseconds);
                                    xyjssjId.setText(dd.format(d1));
                                }
                            }).build().show(getSupportFragmentManager(), "year_month_day");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.sjddsj_id:
                // This date and the one in the next case have no bounds.
                new TimePickerDialog.Builder()
                        .setTitleStringId("选择实际达成时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd");
                                Date d1 = new Date(millseconds);
                                sjddsjId.setText(dd.format(d1));
                            }
                        }).build().show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.jdrq_id:
                new TimePickerDialog.Builder()
                        .setTitleStringId("选择进店时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd");
                                Date d1 = new Date(millseconds);
                                jdrqId.setText(dd.format(d1));
                            }
                        }).build().show(getSupportFragmentManager(), "year_month_day");

                break;
            case R.id.zxcplb:
                getZxcplbList();
                break;
            // Each fixed photo slot asks for the camera permission group first. After a grant, an
            // empty slot opens CameraView with its request code (1000 here) once pssId has text,
            // and a filled slot opens the viewer instead. On denial, the hasAlwaysDeniedPermission
            // result is not used, so nothing visible happens.
            case R.id.yyzz_id:
                // Moving focus to ll takes it off any EditText the user was typing in.
                ll.setFocusable(true);
                ll.setFocusableInTouchMode(true);
                ll.requestFocus();
                AndPermission.with(this)
                        .runtime()
                        .permission(Permission.Group.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                if (photoPath[0] == null || photoPath[0].equals("")) {

                                    if (pssId.getText().toString().equals("")) {
                                        ToastUtil.showShort("请先选择配送商");
                                        return;
                                    }
                                    Intent intent = new Intent(TWPDangAnUpdateInfoActivity.this, CameraView.class);
                                    startActivityForResult(intent, 1000);
                                } else {
                                    Intent intent = new Intent(TWPDangAnUpdateInfoActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("url", photoPath[0]);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade, R.anim.hold);
                                }

                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                AndPermission.hasAlwaysDeniedPermission(TWPDangAnUpdateInfoActivity.this, data);
                            }
                        })
                        .start();
                break;
            // Slot 1, request code 1001.
            case R.id.jycs_id:
                ll.setFocusable(true);
                ll.setFocusableInTouchMode(true);
                ll.requestFocus();

                AndPermission.with(this)
                        .runtime()
                        .permission(Permission.Group.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                if (photoPath[1] == null || photoPath[1].equals("")) {
                                    if (pssId.getText().toString().equals("")) {
                                        ToastUtil.showShort("请先选择配送商");
                                        return;
                                    }

                                    Intent intent = new Intent(TWPDangAnUpdateInfoActivity.this, CameraView.class);
                                    startActivityForResult(intent, 1001);
                                } else {
                                    Intent intent = new Intent(TWPDangAnUpdateInfoActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("url", photoPath[1]);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade, R.anim.hold);
                                }

                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                AndPermission.hasAlwaysDeniedPermission(TWPDangAnUpdateInfoActivity.this, data);
                            }
                        })
                        .start();

                break;
            // Slot 2, request code 1002.
            case R.id.cpcl_id:
                ll.setFocusable(true);
                ll.setFocusableInTouchMode(true);
                ll.requestFocus();

                AndPermission.with(this)
                        .runtime()
                        .permission(Permission.Group.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                if (photoPath[2] == null || photoPath[2].equals("")) {
                                    if (pssId.getText().toString().equals("")) {
                                        ToastUtil.showShort("请先选择配送商");
                                        return;
                                    }
                                    Intent intent = new Intent(TWPDangAnUpdateInfoActivity.this, CameraView.class);
                                    startActivityForResult(intent, 1002);
                                } else {
                                    Intent intent = new Intent(TWPDangAnUpdateInfoActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("url", photoPath[2]);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade, R.anim.hold);
                                }

                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                AndPermission.hasAlwaysDeniedPermission(TWPDangAnUpdateInfoActivity.this, data);
                            }
                        })
                        .start();
                break;
            // Slot 3, request code 1003.
            case R.id.clztzp_id:
                ll.setFocusable(true);
                ll.setFocusableInTouchMode(true);
                ll.requestFocus();
                AndPermission.with(this)
                        .runtime()
                        .permission(Permission.Group.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                if (photoPath[3] == null || photoPath[3].equals("")) {
                                    if (pssId.getText().toString().equals("")) {
                                        ToastUtil.showShort("请先选择配送商");
                                        return;
                                    }
                                    Intent intent = new Intent(TWPDangAnUpdateInfoActivity.this, CameraView.class);
                                    startActivityForResult(intent, 1003);
                                } else {
                                    Intent intent = new Intent(TWPDangAnUpdateInfoActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("url", photoPath[3]);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade, R.anim.hold);
                                }

                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                AndPermission.hasAlwaysDeniedPermission(TWPDangAnUpdateInfoActivity.this, data);
                            }
                        })
                        .start();
                break;
        }
    }

    /**
     * Fetches the options for enum type "110" behind a progress dialog and shows them for
     * multi-select. The progress dialog is closed on both the response and the fail path.
     */
    public void getZxcplbList() {
        DialogUtils.showUploadProgress(this);
        NetDao.getDataLX("110", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(TWPDangAnUpdateInfoActivity.this);
                String data = response.body();
                Log.d("getZxcplbList", "response: " + data);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    DataLxEntity dataLxEntity = GsonUtil.gsonToBean(data, new TypeToken<DataLxEntity>() {
                    }.getType());
                    final ArrayList<ContentEntity> value = new ArrayList<>();
                    for (int i = 0; i < dataLxEntity.getEnumData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(dataLxEntity.getEnumData().get(i).getBM());
                        contentEntity.setContent(dataLxEntity.getEnumData().get(i).getMC());
                        value.add(contentEntity);
                    }
                    SpinnerDialog spinnerDialog = new SpinnerDialog(TWPDangAnUpdateInfoActivity.this, value, "请选择主销产品类别", "多选");
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {

                        }

                        @Override
                        public void onDismiss() {
                            // Rebuilt on each dismiss, with ids and names each "|"-joined in list
                            // order: checking ids a and c gives "a|c". The fetched entries are new
                            // objects that carry no marks from zxcplbValue. Dismissing without
                            // checking anything empties it, and submit then stops at the zxcplbs
                            // check.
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
                DialogUtils.stopProgress(TWPDangAnUpdateInfoActivity.this);
            }
        });
    }

    /**
     * The record being edited; its QDID keys every load, the submit and nothing else.
     */
    TWPDAUpdataListEntity.SpicesStoreDataBean dataBean;

    @BindView(R.id.qdlb_id)
    Spinner qdlbId;
    @BindView(R.id.ssbsc_id)
    TextView ssbscId;
    @BindView(R.id.pss_id)
    TextView pssId;
    @BindView(R.id.mdmc_id)
    EditText mdmcId;
    @BindView(R.id.sf_id)
    TextView sfId;
    @BindView(R.id.djs_id)
    TextView djsId;
    @BindView(R.id.xq_id)
    TextView xqId;
    @BindView(R.id.xzjd_id)
    TextView xzjdId;
    @BindView(R.id.mdbm_id)
    TextView mdbmId;
    @BindView(R.id.mdlb_id)
    Spinner mdlbId;
    @BindView(R.id.xxdz_id)
    EditText xxdzId;
    @BindView(R.id.lxr_id)
    EditText lxrId;
    @BindView(R.id.lxdh_id)
    EditText lxdhId;
    @BindView(R.id.jymj_id)
    EditText jymjId;
    @BindView(R.id.zxcplb)
    TextView zxcplb;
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
    @BindView(R.id.zt_id)
    TextView ztId;
    @BindView(R.id.jyzt_id)
    Spinner jyztId;
    @BindView(R.id.hzzt_id)
    Spinner hzztId;
    @BindView(R.id.bpzt_id)
    Spinner bpztId;
    @BindView(R.id.yjxs_id)
    EditText yjxsId;
    @BindView(R.id.fxsfdb_id)
    Spinner fxsfdbId;
    @BindView(R.id.sfxdzcld_id)
    Spinner sfxdzcldId;
    @BindView(R.id.xyqdfy_id)
    EditText xyqdfyId;
    @BindView(R.id.sfxtfyj_id)
    Spinner sfxtfyjId;
    @BindView(R.id.sfxpxbqmd_id)
    Spinner sfxpxbqmdId;
    @BindView(R.id.bz)
    EditText bzId;
    @BindView(R.id.gscp_id)
    TextView gscpId;
    @BindView(R.id.shcp_id)
    TextView shcpId;
    @BindView(R.id.yyzz_id)
    ImageView yyzzId;
    @BindView(R.id.jycs_id)
    ImageView jycsId;
    @BindView(R.id.cpcl_id)
    ImageView cpclId;
    @BindView(R.id.clztzp_id)
    ImageView clztzpId;
    @BindView(R.id.cldtj)
    Button cldtj;
    @BindView(R.id.qtxy_recyclerview)
    RecyclerView qtxyRecyclerView;
    @BindView(R.id.clxy_recyclerview)
    RecyclerView clxyRecyclerView;

    /**
     * Backing lists for the two photo grids. Each entry has a path (URL or local file) and, for
     * server photos, an ID used when deleting.
     */
    private PhotoSelectAdapter qtAdapter;
    private List<PhotoInfo> qtPhotoList;
    private PhotoSelectAdapter xyAdapter;
    private List<PhotoInfo> xyPhotoList;

    /**
     * Set to "0" by message_add or "1" by cldtj just before submit reads it.
     */
    private String sfsqcld = "";

    /**
     * Codes 1000 to 1003 fill slots 0 to 3, and 1004 and 1005 append to qtPhotoList and
     * xyPhotoList; a null data means nothing is changed. Each capture is moved into appphotos
     * under a prefix matching its TWPPhotoEntity group name, compressed in place at quality 80
     * with a "pssId-text:yyyy-MM-dd HH:mm:ss" label, then shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        new File(Environment.getExternalStorageDirectory() + "/appphotos/").mkdirs();//照片移入的目录不存在时先建立
        // The stamp text is taken from pssId, which is why every capture entry point requires it
        // to be non-empty.
        String gsmc = pssId.getText().toString();
        GlideImageLoader gildeLoader = new GlideImageLoader();

        switch (requestCode) {
            case 1000:
                if (data != null) {
                    String yyzzPath = data.getStringExtra("resultPath");
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(System.currentTimeMillis());
                    String nowDate = format.format(date);
                    File file = new File(yyzzPath);
                    File yyzz = new File(Environment.getExternalStorageDirectory() + "/appphotos/");
                    // The prefixed file name becomes the part's filename in submit.
                    yyzzPath = yyzz + "/TWYYZZ_" + file.getName();
                    file.renameTo(new File(yyzzPath));

                    ImageCompressionUtil.compressImage(yyzzPath, yyzzPath, 80, this, gsmc + ":" + nowDate);
                    photoPath[0] = yyzzPath;
                    gildeLoader.displayImage(this, photoPath[0], yyzzId);
                }
                break;
            case 1001:
                if (data != null) {
                    String jybmPath = data.getStringExtra("resultPath");
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(System.currentTimeMillis());
                    String nowDate = format.format(date);
                    File file = new File(jybmPath);
                    File yyzz = new File(Environment.getExternalStorageDirectory() + "/appphotos/");
                    jybmPath = yyzz + "/TWJYMD_" + file.getName();
                    file.renameTo(new File(jybmPath));

                    ImageCompressionUtil.compressImage(jybmPath, jybmPath, 80, this, gsmc + ":" + nowDate);
                    photoPath[1] = jybmPath;
                    gildeLoader.displayImage(this, photoPath[1], jycsId);
                }
                break;
            case 1002:
                if (data != null) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(System.currentTimeMillis());
                    String nowDate = format.format(date);
                    String cpclPath = data.getStringExtra("resultPath");
                    File file = new File(cpclPath);
                    File yyzz = new File(Environment.getExternalStorageDirectory() + "/appphotos/");
                    cpclPath = yyzz + "/TWCPCL_" + file.getName();
                    file.renameTo(new File(cpclPath));

                    ImageCompressionUtil.compressImage(cpclPath, cpclPath, 80, this, gsmc + ":" + nowDate);
                    photoPath[2] = cpclPath;
                    gildeLoader.displayImage(this, photoPath[2], cpclId);
                }
                break;
            case 1003:
                if (data != null) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(System.currentTimeMillis());
                    String nowDate = format.format(date);
                    String clztPath = data.getStringExtra("resultPath");
                    File file = new File(clztPath);
                    File yyzz = new File(Environment.getExternalStorageDirectory() + "/appphotos/");
                    clztPath = yyzz + "/TWCLZT_" + file.getName();
                    file.renameTo(new File(clztPath));
                    ImageCompressionUtil.compressImage(clztPath, clztPath, 80, this, gsmc + ":" + nowDate);
                    photoPath[3] = clztPath;
                    gildeLoader.displayImage(this, photoPath[3], clztzpId);
                }
                break;
            case 1004:
                if (data != null) {
                    // This local photoPath hides the photoPath slot array inside this case.
                    String photoPath = data.getStringExtra("resultPath");
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(System.currentTimeMillis());
                    String nowDate = format.format(date);
                    File file = new File(photoPath);
                    File yyzz = new File(Environment.getExternalStorageDirectory() + "/appphotos/");
                    photoPath = yyzz + "/TWQTCL_" + file.getName();
                    file.renameTo(new File(photoPath));

                    ImageCompressionUtil.compressImage(photoPath, photoPath, 80, this, gsmc + ":" + nowDate);
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(photoPath);
                    qtPhotoList.add(photoInfo);
                    qtAdapter.notifyDataSetChanged();
                }
                break;
            case 1005:

                if (data != null) {
                    String xyPath = data.getStringExtra("resultPath");
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(System.currentTimeMillis());
                    String nowDate = format.format(date);
                    File file = new File(xyPath);
                    File yyzz = new File(Environment.getExternalStorageDirectory() + "/appphotos/");
                    xyPath = yyzz + "/TWCLXY_" + file.getName();
                    file.renameTo(new File(xyPath));
                    ImageCompressionUtil.compressImage(xyPath, xyPath, 80, this, gsmc + ":" + nowDate);
                    PhotoInfo photoInfo1 = new PhotoInfo();
                    photoInfo1.setPhotoPath(xyPath);
                    xyPhotoList.add(photoInfo1);
                    xyAdapter.notifyDataSetChanged();
                }

                break;
        }

    }

    /**
     * Validates fields one at a time, stopping at the first failure with a toast, and fills body
     * as it goes. Required: QDLB, jxsbm, xzqbm, mdmc, xxdz, lxr, lxdh, zxcplbs, jymj, clpx, clsl,
     * ywrysl, pscl, jdrq and yjxs, plus photo slots 1 and 2 and at least one xy photo. The
     * remaining keys may be empty.
     */
    void submit() {
        Map<String, String> body = new HashMap<>();
        body.put("QDID", dataBean.getQDID());

        body.put("sfsqcld", sfsqcld);
        String qdlb = "";
        // qdlbId is disabled, so its label is whatever initUI selected.
        if (TextUtils.isEmpty(qdlbId.getSelectedItem().toString())) {
            ToastUtil.showShort("请先选择渠道类别");
            return;
        }
        // Labels other than these three fall through with qdlb still empty and are sent that way.
        switch (qdlbId.getSelectedItem().toString()) {
            case "请选择":
                ToastUtil.showShort("请先选择渠道类别");
                return;
            case "现代渠道":
                qdlb = "04";
                break;
            case "传统渠道":
                qdlb = "05";
                break;

        }
        body.put("QDLB", qdlb);


        if (TextUtils.isEmpty(pssbm)) {
            ToastUtil.showShort("请先选择配送商");
            return;
        }
        body.put("jxsbm", pssbm);
        if (TextUtils.isEmpty(xzjdbm)) {
            ToastUtil.showShort("请先选择乡镇编码");
            return;
        }
        body.put("xzqbm", xzjdbm);

        if (TextUtils.isEmpty(mdmcId.getText().toString())) {
            ToastUtil.showShort("请先填写门店名称");
            return;
        }
        body.put("mdmc", mdmcId.getText().toString());

        // dzmc is always sent empty.
        body.put("dzmc", "");

        // One label table covers both channels: KA, A and B give 01 to 03, KC, C, D and GT give 04
        // to 07, and 自有渠道 gives 08. These match the codes initUI turns into positions. A null
        // selection or an unknown label sends "" without a toast.
        String mdlb = "";
        if (mdlbId.getSelectedItem() != null) {
            String md = mdlbId.getSelectedItem().toString();

            switch (md) {

                case "请选择":
                    ToastUtil.showShort("请先选择门店类别");
                    return;
                case "KA":
                    mdlb = "01";
                    break;
                case "A":
                    mdlb = "02";
                    break;
                case "B":
                    mdlb = "03";
                    break;
                case "KC":
                    mdlb = "04";
                    break;
                case "C":
                    mdlb = "05";
                    break;
                case "D":
                    mdlb = "06";
                    break;
                case "GT":
                    mdlb = "07";
                    break;
                case "自有渠道":
                    mdlb = "08";
                    break;
            }
        }
        body.put("mdlb", mdlb);


        if (TextUtils.isEmpty(xxdzId.getText().toString())) {
            ToastUtil.showShort("请先填写详细地址");
            return;
        }
        body.put("xxdz", xxdzId.getText().toString());
        if (TextUtils.isEmpty(lxrId.getText().toString())) {
            ToastUtil.showShort("请先填写联系人");
            return;
        }
        body.put("lxr", lxrId.getText().toString());
        if (TextUtils.isEmpty(lxdhId.getText().toString())) {
            ToastUtil.showShort("请先填写联系电话");
            return;
        }
        body.put("lxdh", lxdhId.getText().toString());

        if (TextUtils.isEmpty(zxcplbValue)) {
            ToastUtil.showShort("请先选中主销产品类别");
            return;
        }
        body.put("zxcplbs", zxcplbValue);
        if (TextUtils.isEmpty(jymjId.getText().toString())) {
            ToastUtil.showShort("请先填写经营面积");
            return;
        }
        body.put("jymj", jymjId.getText().toString());
        if (TextUtils.isEmpty(clpxId.getText().toString())) {
            ToastUtil.showShort("请先填写陈列品项");
            return;
        }
        body.put("clpx", clpxId.getText().toString());
        if (TextUtils.isEmpty(clslId.getText().toString())) {
            ToastUtil.showShort("请先填写陈列数量");
            return;
        }
        body.put("clsl", clslId.getText().toString());
        if (TextUtils.isEmpty(ywryslId.getText().toString())) {
            ToastUtil.showShort("请先填写业务人员数量");
            return;
        }
        body.put("ywrysl", ywryslId.getText().toString());

        if (TextUtils.isEmpty(psclId.getText().toString())) {
            ToastUtil.showShort("请先填写配送车辆");
            return;
        }
        body.put("pscl", psclId.getText().toString());
        String ghfs = "";

        // The two labels map to "02" and "03"; any other label sends an empty ghfs.
        switch (ghfsId.getSelectedItem().toString()) {
            case "一级分销商":
                ghfs = "02";
                break;
            case "二级分销商":
                ghfs = "03";
                break;
        }
        body.put("ghfs", ghfs);

        body.put("ghs", TextUtils.isEmpty(ghsId.getText().toString()) ? "" : ghsId.getText().toString());


        // sjdcsj is optional and sent exactly as shown, possibly empty.
        body.put("sjdcsj", sjddsjId.getText().toString());

        // hzzt, fxsfdb, sfxdzcld, sfxtfyj and sfxpxbq send "1" for their first option, while jyzt
        // and bpzt below send "0" for it. Keep these mappings in step with the name matching in
        // initUI when the spinner arrays change.
        String hzzt = "";
        switch (hzztId.getSelectedItem().toString()) {
            case "正常合作":
                hzzt = "1";
                break;
            case "终止合作":
                hzzt = "0";
                break;
        }
        body.put("hzzt", hzzt);

        String jyzt = "";
        switch (jyztId.getSelectedItem().toString()) {
            case "正常":
                jyzt = "0";
                break;
            case "停止":
                jyzt = "1";
                break;
        }
        body.put("jyzt", jyzt);


        String bpzt = "";
        switch (bpztId.getSelectedItem().toString()) {
            case "在售":
                bpzt = "0";
                break;
            case "未售":
                bpzt = "1";
                break;
        }
        body.put("bpzt", bpzt);
        // sfzm and sfshmd are the constant "1" on every submit.
        body.put("sfzm", "1");
        if (TextUtils.isEmpty(jdrqId.getText().toString())) {
            ToastUtil.showShort("请先选择进店日期");
            return;
        }
        body.put("jdrq", jdrqId.getText().toString());
        if (TextUtils.isEmpty(yjxsId.getText().toString())) {
            ToastUtil.showShort("请先填写月均销售");
            return;
        }
        body.put("yjxs", yjxsId.getText().toString());

        String fxsfdb = "";
        switch (fxsfdbId.getSelectedItem().toString()) {
            case "是":
                fxsfdb = "1";
                break;
            case "否":
                fxsfdb = "0";
                break;
        }
        body.put("fxsfdb", fxsfdb);
        String xdzcld = "";
        switch (sfxdzcldId.getSelectedItem().toString()) {
            case "是":
                xdzcld = "1";
                break;
            case "否":
                xdzcld = "0";
                break;
        }

        body.put("sfxdzcld", xdzcld);
        // Agreement fields are sent empty when blank; only the cldtj path requires them.
        body.put("xyqdfy", !TextUtils.isEmpty(xyqdfyId.getText().toString()) ? xyqdfyId.getText().toString() : "");
        body.put("xykssj", !TextUtils.isEmpty(xykssjId.getText().toString()) ? xykssjId.getText().toString() : "");
        body.put("xyjssj", !TextUtils.isEmpty(xyjssjId.getText().toString()) ? xyjssjId.getText().toString() : "");
        String xtfyj = "";
        switch (sfxtfyjId.getSelectedItem().toString()) {
            case "是":
                xtfyj = "1";
                break;
            case "否":
                xtfyj = "0";
                break;
        }
        body.put("sfxtfyj", xtfyj);

        String pqmd = "";
        switch (sfxpxbqmdId.getSelectedItem().toString()) {
            case "是":
                pqmd = "1";
                break;
            case "否":
                pqmd = "0";
                break;
        }

        body.put("sfxpxbq", pqmd);
        body.put("sfshmd", "1");


        // Product codes combine both groups. Each group contributes its dialog selection if that
        // is non-empty, otherwise the record's original list. For example, a gs selection P1, P2
        // and an unopened sh dialog with record product P3 give cpbms "P1|P2|P3". Codes present in
        // both groups are not merged.
        ArrayList<ContentEntity> cp = new ArrayList<>();

        if (selecte_gsdialog != null && selecte_gsdialog.size() > 0) {
            cp.addAll(selecte_gsdialog);
        } else {
            cp.addAll(dialog_gsnetlist);
        }

        if (selecte_shdialog != null && selecte_shdialog.size() > 0) {
            cp.addAll(selecte_shdialog);
        } else {
            cp.addAll(dialog_shnetlist);
        }
        String ss = "";
        for (int j = 0; j < cp.size(); j++) {
            // The last code gets no trailing "|"; an empty list sends "".
            if (j == cp.size() - 1) {
                ss = ss + cp.get(j).getId();
            } else {
                ss = ss + cp.get(j).getId() + "|";
            }

        }

        body.put("cpbms", ss);
        body.put("bz", bzId.getText().toString());
        body.put("zt", ztId.getText().toString());
        body.put("yhm", SharedData.getUserAccount());
        body.put("type", "1");
        body.put("context", pssbm);


        // Part names carry the file name so the server receives each photo as its own upload
        Map<String, RequestBody> fileBody = new HashMap<>();
        // The yyzz photo is optional, and an empty slot sends nothing.
        if (!photoPath[0].equals("") && !photoPath[0].contains("http")) {
            File file1 = new File(photoPath[0]);
            RequestBody photoRequestBody2 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
            // Every key has the form file"; filename="<name>, so keys differ only by file name.
            // Since fileBody is a HashMap, two photos with the same file name keep only the last
            // one.
            fileBody.put("file\"; filename=\"" + file1.getName(), photoRequestBody2);
            Log.d("file_name", "fujian: " + file1.getName());
        }
        // Slot 1 is required. A server URL counts as present and is not uploaded again.
        if (photoPath[1].equals("")) {
            ToastUtil.showShort("请先拍摄经营场所照片");
            return;
        }
        if (!photoPath[1].contains("http")) {
            File file2 = new File(photoPath[1]);
            RequestBody photoRequestBody3 = RequestBody.create(MediaType.parse("multipart/form-data"), file2);
            fileBody.put("file\"; filename=\"" + file2.getName(), photoRequestBody3);
            Log.d("file_name", "fujian: " + file2.getName());
        }

        // Slot 2 follows the same rule as slot 1.
        if (photoPath[2].equals("")) {
            ToastUtil.showShort("请先拍摄产品陈列照片");
            return;
        }
        if (!photoPath[2].contains("http")) {
            File file3 = new File(photoPath[2]);
            RequestBody photoRequestBody4 = RequestBody.create(MediaType.parse("multipart/form-data"), file3);
            fileBody.put("file\"; filename=\"" + file3.getName(), photoRequestBody4);
            Log.d("file_name", "fujian: " + file3.getName());
        }


        // Slot 3 is optional, like slot 0.
        if (!photoPath[3].equals("")) {
            if (!photoPath[3].contains("http")) {
                File file4 = new File(photoPath[3]);
                RequestBody photoRequestBody5 = RequestBody.create(MediaType.parse("multipart/form-data"), file4);
                fileBody.put("file\"; filename=\"" + file4.getName(), photoRequestBody5);
                Log.d("file_name", "fujian: " + file4.getName());
            }
        }


        // At least one xy photo is required. The qt list is optional and is only read inside this
        // branch. As with the slots, only entries without "http" are attached.
        if (xyPhotoList == null || xyPhotoList.size() == 0) {
            ToastUtil.showShort("请先拍摄陈列协议照片");
            return;

        } else {
            for (int i = 0; i < qtPhotoList.size(); i++) {
                if (!qtPhotoList.get(i).getPhotoPath().contains("http")) {
                    File file = new File(qtPhotoList.get(i).getPhotoPath());
                    RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    fileBody.put("file\"; filename=\"" + file.getName(), photoRequestBody);
                    Log.d("file_name", "fujian: " + file.getName());
                }
            }

            for (int i = 0; i < xyPhotoList.size(); i++) {
                if (!xyPhotoList.get(i).getPhotoPath().contains("http")) {
                    File file = new File(xyPhotoList.get(i).getPhotoPath());
                    RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    fileBody.put("file\"; filename=\"" + file.getName(), photoRequestBody);
                    Log.d("file_name", "fujian: " + file.getName());
                }
            }

        }

        // Only an ok reply closes the screen. An error reply shows its message and keeps the form,
        // and a failed call does nothing.
        NetDao.sbumitTWP(body, fileBody, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data = response.body();
                Log.d("getProductType", "response: " + data);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    ToastUtil.showShort("提交成功");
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
}

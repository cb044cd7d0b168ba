/*
 * Shows one existing branch record for editing and sends the edited record back to the server.
 * initUI fills every input and spinner from the record passed in the launching Intent and sets up
 * field validators, photo dialogs and a grid of extra photos. onViewClicked and onActivityResult
 * handle camera capture for three fixed photo slots held in photoPath and for extra photos held in
 * PhotoList. A path containing "http" marks a photo already on the server: such photos are deleted
 * through NetDao, and only the other paths are uploaded. submitMessage validates the form and asks
 * for confirmation, then uploadData posts everything on a background thread and closes the screen
 * on success.
 */
package com.example.jlyxh.e_commerce.branches_management;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.example.jlyxh.e_commerce.entity.BranchesInfoEntity;
import com.example.jlyxh.e_commerce.entity.ChannelMessageFuZeYeWuEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.PhotoInfo;
import com.example.jlyxh.e_commerce.entity.QiTaPhotoInfoEntity;
import com.example.jlyxh.e_commerce.entity.SuccessInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.CameraView;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.AppValidationMgr;
import com.example.jlyxh.e_commerce.util.ChannelMessageUpdateConnectNet;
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
 * Every field annotated with BindView stays null until ButterKnife.bind runs in onCreate, so no
 * method here may touch a view before initUI has been called.
 */
public class BranchesInfoDetailActivity extends AppCompatActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.jxs_id)
    TextView jxsId;
    @BindView(R.id.wdbh_id)
    TextView wdbhId;
    @BindView(R.id.dalx_id)
    Spinner dalxId;
    @BindView(R.id.channelName)
    Spinner channelName;
    @BindView(R.id.fzyw_id)
    EditText fzywId;
    @BindView(R.id.ygbm_id)
    EditText ygbmId;
    @BindView(R.id.xtmc_id)
    EditText xtmcId;
    @BindView(R.id.wdmc_id)
    EditText wdmcId;
    @BindView(R.id.wdwz_id)
    Spinner wdwzId;
    @BindView(R.id.wdlx_id)
    Spinner wdlxId;
    @BindView(R.id.yymj_id)
    Spinner yymjId;
    @BindView(R.id.wddz_id)
    EditText wddzId;
    @BindView(R.id.lxr_id)
    EditText lxrId;
    @BindView(R.id.lxfs_id)
    EditText lxfsId;
    @BindView(R.id.jyzt_id)
    Spinner jyztId;
    @BindView(R.id.bpzt_id)
    Spinner bpztId;
    @BindView(R.id.ghly_id)
    Spinner ghlyId;
    @BindView(R.id.sfzm_id)
    Spinner sfzmId;
    @BindView(R.id.sfdb_id)
    Spinner sfdbId;
    @BindView(R.id.sfszgnlb_id)
    Spinner sfxdzclId;
    @BindView(R.id.sfxtfyj_id)
    Spinner sfxtfyjId;
    @BindView(R.id.sfxpxbqmd_id)
    Spinner sfxpxbqmdId;
    @BindView(R.id.sfshmd_id)
    Spinner sfshmdId;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.jdrq_id)
    TextView jdrqId;
    @BindView(R.id.yjxs_id)
    EditText yjxsId;
    @BindView(R.id.wddzImage_id)
    ImageView wddzImageId;
    @BindView(R.id.bpclImage_id)
    ImageView bpclImageId;
    @BindView(R.id.clztImage_id)
    ImageView clztImageId;
    @BindView(R.id.message_add)
    Button messageAdd;
    @BindView(R.id.phoneView)
    RecyclerView phoneView;
    @BindView(R.id.wdmcLayout)
    LinearLayout wdmcLayout;

    /**
     * Record being edited, read from the launching Intent. Many paths dereference it without a
     * null check, so the Intent must carry a BranchesInfoEntity.StoreDataBean under the "info"
     * key.
     */
    private BranchesInfoEntity.StoreDataBean dataBean;
    /**
     * Three fixed photo slots: slot 0 is shown in wddzImageId, slot 1 in bpclImageId and slot 2 in
     * clztImageId. Each holds a server address, a local file path after a capture, or "" after a
     * deletion. submitMessage requires all three to be non-empty.
     */
    private String[] photoPath = new String[3];
    private String jxsbm = "";
    private PhotoSelectAdapter mAdapter;
    /**
     * Backing list of the extra-photo grid. Server photos sit at the front in the order the server
     * returned them, and local captures are appended after them.
     */
    private List<PhotoInfo> PhotoList;
    /**
     * Server records for the extra photos. The field stays null until getQiTaPhotoList gets a
     * successful reply. Index i describes the same photo as PhotoList index i, and both delete
     * paths depend on that alignment.
     */
    private List<QiTaPhotoInfoEntity.MessageBean> qiTaPhoto;
    @BindView(R.id.bz_id)
    EditText bzId;
    private List<ChannelMessageFuZeYeWuEntity.BusinessPersonalDataBean> bean;
    private String[] FZYWarray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and bound before initUI runs, because initUI reads and writes the
        // bound views directly.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branches_info_detail);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Order matters here: the listeners are attached before the record's values are written. As a
     * result, writing wdmcId starts a duplicate-name check against the server, and writing lxrId
     * and lxfsId runs their validators, all while the screen loads.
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

        // The deserialized record is used both to fill the form and, later, as the source of WDBH
        // and JXSBM for every server call.
        dataBean = (BranchesInfoEntity.StoreDataBean) getIntent().getSerializableExtra("info");
        // The channel spinner decides which entries the branch-type spinner offers. "现代渠道" loads
        // R.array.xdqd and "传统渠道" loads R.array.wdlx. Any other selection leaves wdlxId's adapter
        // as it was.
        channelName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String s = (String) channelName.getItemAtPosition(position);
                if (s.equals("现代渠道")) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(BranchesInfoDetailActivity.this,
                            android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.xdqd));
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // Replacing the adapter resets wdlxId's selection, which is why the stored
                    // branch type is selected later through a delayed post.
                    wdlxId.setAdapter(adapter);
                } else if (s.equals("传统渠道")) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(BranchesInfoDetailActivity.this,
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
                // Every edit sends a network request. A reply with ok "true" and message "1" sets
                // the error "网点已录入" on this field, and submitMessage refuses to submit while that
                // exact error text is present.
                checkChannelName(dataBean.getWDBH(), dataBean.getJXSBM(), s.toString());
            }
        });

        lxrId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks every character from index 0 up to the end of the text just inserted, not
                // only the new characters. For example, typing a third character gives start 2 and
                // count 1, so indices 0 to 2 are checked. Any character that fails isChinese sets
                // the error that submitMessage later rejects.
                for (int i = 0; i < count + start; i++) {
                    char c = s.charAt(i);
                    if (!AppValidationMgr.isChinese(Character.toString(c))) {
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
                String str = s.toString();
                // The contact field is accepted when it passes either the mobile check or the
                // landline check. Only failing both sets the error text that submitMessage matches
                // exactly.
                if (!AppValidationMgr.isPhone(str) && !AppValidationMgr.isPlane(str)) {
                    lxfsId.setError("请输入正确的联系方式");
                }
            }
        });

        // Long-pressing a fixed photo asks whether to delete it. Because the dialog is
        // non-cancelable, only its two buttons close it.
        wddzImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog dialog = new AlertDialog.Builder(BranchesInfoDetailActivity.this)
                        .setTitle("提示")
                        .setMessage("是否删除网点店招照片")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A value containing "http" is a server photo, so it is deleted
                                // remotely with type code "0", and the slot is cleared only after
                                // a successful reply. A local capture is simply forgotten and the
                                // placeholder image is restored.
                                if (photoPath[0].contains("http")) {
                                    String photoTypeName = "0";
                                    deleteNetPhoto(dataBean.getWDBH(), photoTypeName);
                                } else {
                                    photoPath[0] = "";
                                    wddzImageId.setImageResource(R.mipmap.tp);
                                }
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
                return true;
            }
        });

        bpclImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog dialog = new AlertDialog.Builder(BranchesInfoDetailActivity.this)
                        .setTitle("提示")
                        .setMessage("是否删除本品陈列照片")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (photoPath[1].contains("http")) {
                                    // Slot 1 maps to server type code "2" and slot 2 maps to type
                                    // code "1", the reverse of their array order. deleteNetPhoto
                                    // uses the same mapping to clear the right slot.
                                    String photoTypeName = "2";
                                    deleteNetPhoto(dataBean.getWDBH(), photoTypeName);
                                } else {
                                    photoPath[1] = "";
                                    bpclImageId.setImageResource(R.mipmap.tp);
                                }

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
                return true;
            }
        });

        clztImageId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog dialog = new AlertDialog.Builder(BranchesInfoDetailActivity.this)
                        .setTitle("提示")
                        .setMessage("是否删除火腿陈列区照片")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (photoPath[2].contains("http")) {
                                    // Type code "1" belongs to slot 2; see deleteNetPhoto for the
                                    // matching reverse mapping.
                                    String photoTypeName = "1";
                                    deleteNetPhoto(dataBean.getWDBH(), photoTypeName);
                                } else {
                                    photoPath[2] = "";
                                    clztImageId.setImageResource(R.mipmap.tp);
                                }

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
                return true;
            }
        });

        // Three-column grid for the extra photos. The adapter shares the PhotoList instance, so
        // later changes to the list need only a notifyDataSetChanged call.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        phoneView.setLayoutManager(manager);
        phoneView.setHasFixedSize(true);
        PhotoList = new ArrayList<>();
        mAdapter = new PhotoSelectAdapter(BranchesInfoDetailActivity.this, PhotoList);
        phoneView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // The camera opens only while fewer than six photos are listed and a dealer name
                // is shown. A capture returns through request code 1003 and is appended to
                // PhotoList.
                if (PhotoList.size() < 6) {
                    if (jxsId.getText().toString().equals("")) {
                        ToastUtil.showShort("请先选择经销商");
                        return;
                    }
                    Intent intent = new Intent(BranchesInfoDetailActivity.this, CameraView.class);
                    startActivityForResult(intent, 1003);
                } else {
                    ToastUtil.showShort("最多上传6张");
                }
            }
        });

        mAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int pos, String url) {
                // Tapping an existing photo opens the full-screen viewer with its address or local
                // path.
                Intent intent = new Intent(BranchesInfoDetailActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        mAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int pos) {
                AlertDialog dialog = new AlertDialog.Builder(BranchesInfoDetailActivity.this)
                        .setTitle("提示")
                        .setMessage("是否删除该图片")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A server photo is deleted only when the qiTaPhoto record at the
                                // same position has the same address. That relies on server photos
                                // occupying the front of PhotoList. Local captures are removed at
                                // once, with no request.
                                if (PhotoList.get(pos).getPhotoPath().contains("http")) {
                                    if (qiTaPhoto.get(pos).getZPDZ().equals(PhotoList.get(pos).getPhotoPath())) {
                                        deleteQTNetPhotos(qiTaPhoto.get(pos).getID(), pos);
                                    }
                                } else {
                                    PhotoList.remove(pos);
                                    mAdapter.notifyDataSetChanged();
                                }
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

        // Asynchronous: its entries are put at the front of PhotoList when the reply arrives.
        getQiTaPhotoList();

        // From here on the form is filled from the record. The two spinners that are disabled
        // afterwards, dalxId and channelName, cannot be changed by the user.
        jxsbm = dataBean.getJXSBM();
        jxsId.setText(dataBean.getJXSMC());
        wdbhId.setText(dataBean.getWDBH());
        // "补录" selects position 1 and every other value selects position 2. The same two-way
        // pattern is used for the other yes/no style spinners below.
        if (dataBean.getDALXMC().equals("补录")) {
            dalxId.setSelection(1);
        } else {
            dalxId.setSelection(2);
        }
        dalxId.setEnabled(false);
        // Setting the channel triggers its listener, which swaps in the branch-type entries. The
        // matching branch type is selected later in the delayed runnable.
        if (dataBean.getWDQDMC().equals("现代渠道")) {
            channelName.setSelection(1);
        } else {
            channelName.setSelection(2);
        }
        channelName.setEnabled(false);
        fzywId.setText(dataBean.getFZYWXM());
        ygbmId.setText(dataBean.getYWYGBM());
        xtmcId.setText(dataBean.getXTMC());
        // Because the TextWatcher is already attached, this write sends checkChannelName for the
        // loaded name.
        wdmcId.setText(dataBean.getWDMC());

        // A branch location matching none of the three texts leaves the spinner at its initial
        // position, which submitMessage may then reject.
        if (dataBean.getWDWZ().equals("城区店")) {
            wdwzId.setSelection(1);
        } else if (dataBean.getWDWZ().equals("乡镇店")) {
            wdwzId.setSelection(2);
        } else if (dataBean.getWDWZ().equals("村屯店")) {
            wdwzId.setSelection(3);
        }

        // Floor area is matched by text against R.array.yymj. If nothing matches, the spinner
        // keeps its initial position.
        String[] arrYyMj = getResources().getStringArray(R.array.yymj);
        for (int i = 0; i < arrYyMj.length; i++) {
            if (arrYyMj[i].equals(dataBean.getYYMJ())) {
                yymjId.setSelection(i);
                break;
            }
        }

        wddzId.setText(dataBean.getWDDZ());
        lxrId.setText(dataBean.getWDLXR());
        // Loading the contact number runs its validator once, so an invalid stored number already
        // carries an error when the screen opens.
        lxfsId.setText(dataBean.getLXFS());

        // Status spinners are set from their display text here. submitMessage converts the
        // selected text back to "0"/"1" codes before upload.
        if (dataBean.getJYZTMC().equals("正常")) {
            jyztId.setSelection(1);
        } else {
            jyztId.setSelection(2);
        }

        if (dataBean.getBPZTMC().equals("在售")) {
            bpztId.setSelection(1);
        } else {
            bpztId.setSelection(2);
        }

        if (dataBean.getGHLY().equals("经销商")) {
            ghlyId.setSelection(1);
        } else {
            ghlyId.setSelection(2);
        }

        if (dataBean.getSFZMMC().equals("是")) {
            sfzmId.setSelection(1);
        } else {
            sfzmId.setSelection(2);
        }

        if (dataBean.getPXFXSFDBMC().equals("是")) {
            sfdbId.setSelection(1);
        } else {
            sfdbId.setSelection(2);
        }

        if (dataBean.getSFXDZCLDMC().equals("是")) {
            sfxdzclId.setSelection(1);
        } else {
            sfxdzclId.setSelection(2);
        }

        if (dataBean.getSFXTFYJMC().equals("是")) {
            sfxtfyjId.setSelection(1);
        } else {
            sfxtfyjId.setSelection(2);
        }

        if (dataBean.getSFXPXBQMC().equals("是")) {
            sfxpxbqmdId.setSelection(1);
        } else {
            sfxpxbqmdId.setSelection(2);
        }

        if (dataBean.getSFSHMDMC().equals("是")) {
            sfshmdId.setSelection(1);
        } else {
            sfshmdId.setSelection(2);
        }

        // JDRQ arrives in the wrapped millisecond form that dateToString unpacks. The result uses
        // the same yyyy-MM-dd form as the date picker.
        jdrqId.setText(dateToString(dataBean.getJDRQ()));
        yjxsId.setText(dataBean.getBPYJXS());
        bzId.setText(dataBean.getBZ());

        // The three fixed photos are loaded from the record's server addresses.
        GlideImageLoader imageLoader = new GlideImageLoader();
        imageLoader.displayImage(BranchesInfoDetailActivity.this, dataBean.getWDDZZPDZ(), wddzImageId);
        imageLoader.displayImage(BranchesInfoDetailActivity.this, dataBean.getBPCLZPDZ(), bpclImageId);
        imageLoader.displayImage(BranchesInfoDetailActivity.this, dataBean.getHTCLZPDZ(), clztImageId);

        // Seeding the slots with server addresses makes them count as present in submitMessage's
        // photo check. uploadData then skips them because they contain "http".
        photoPath[0] = dataBean.getWDDZZPDZ();
        photoPath[1] = dataBean.getBPCLZPDZ();
        photoPath[2] = dataBean.getHTCLZPDZ();

        // The one-second delay lets the channel listener install the new branch-type adapter
        // first. Selecting earlier would be lost when setAdapter replaces the entries. The index
        // is looked up in the same array that the listener loads for the record's channel.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String[] xdqd = getResources().getStringArray(R.array.xdqd);
                String[] wdlx = getResources().getStringArray(R.array.wdlx);
                if (dataBean.getWDQDMC().equals("现代渠道")) {
                    for (int i = 0; i < xdqd.length; i++) {
                        if (xdqd[i].equals(dataBean.getWDLX())) {
                            wdlxId.setSelection(i);
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < wdlx.length; i++) {
                        if (wdlx[i].equals(dataBean.getWDLX())) {
                            wdlxId.setSelection(i);
                            break;
                        }
                    }
                }
            }
        }, 1000);
    }

    /**
     * Handles taps on the three photo slots, the visit-date field and the submit button.
     */
    @OnClick({R.id.wddzImage_id, R.id.bpclImage_id, R.id.clztImage_id, R.id.jdrq_id, R.id.message_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wddzImage_id:
                // Camera permission is requested even when the slot already holds a photo and only
                // the viewer opens. An empty slot opens the camera with request code 1000, but
                // only while a dealer name is shown.
                AndPermission.with(BranchesInfoDetailActivity.this)
                        .runtime()
                        .permission(Permission.Group.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                if (photoPath[0] != null && !photoPath[0].equals("")) {
                                    Intent intent = new Intent(BranchesInfoDetailActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("url", photoPath[0]);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade, R.anim.hold);
                                } else {
                                    if (jxsId.getText().toString().equals("")) {
                                        ToastUtil.showShort("请先选择经销商");
                                        return;
                                    }
                                    Intent intent = new Intent(BranchesInfoDetailActivity.this, CameraView.class);
                                    startActivityForResult(intent, 1000);
                                }
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                AndPermission.hasAlwaysDeniedPermission(BranchesInfoDetailActivity.this, data);
                            }
                        })
                        .start();
                break;
            case R.id.bpclImage_id:
                // Same flow as slot 0, for slot 1 with request code 1001.
                AndPermission.with(BranchesInfoDetailActivity.this)
                        .runtime()
                        .permission(Permission.Group.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                if (photoPath[1] != null && !photoPath[1].equals("")) {
                                    Intent intent = new Intent(BranchesInfoDetailActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("url", photoPath[1]);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade, R.anim.hold);
                                } else {
                                    if (jxsId.getText().toString().equals("")) {
                                        ToastUtil.showShort("请先选择经销商");
                                        return;
                                    }
                                    Intent intent = new Intent(BranchesInfoDetailActivity.this, CameraView.class);
                                    startActivityForResult(intent, 1001);
                                }
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                AndPermission.hasAlwaysDeniedPermission(BranchesInfoDetailActivity.this, data);
                            }
                        })
                        .start();
                break;
            case R.id.clztImage_id:
                // Same flow as slot 0, for slot 2 with request code 1002.
                AndPermission.with(BranchesInfoDetailActivity.this)
                        .runtime()
                        .permission(Permission.Group.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                if (photoPath[2] != null && !photoPath[2].equals("")) {
                                    Intent intent = new Intent(BranchesInfoDetailActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("url", photoPath[2]);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade, R.anim.hold);
                                } else {
                                    if (jxsId.getText().toString().equals("")) {
                                        ToastUtil.showShort("请先选择经销商");
                                        return;
                                    }
                                    Intent intent = new Intent(BranchesInfoDetailActivity.this, CameraView.class);
                                    startActivityForResult(intent, 1002);
                                }
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                AndPermission.hasAlwaysDeniedPermission(BranchesInfoDetailActivity.this, data);
                            }
                        })
                        .start();
                break;
            // The picker writes yyyy-MM-dd into jdrqId, the same format dateToString produces at
            // load, so JDRQ has one format whichever way it was set.
            case R.id.jdrq_id:
                //时间选择器
                TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                        .setTitleStringId("选择进店时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                jdrqId.setText(simpleDateFormat.format(date));
                            }
                        })
                        .build();
                mDialogAll.show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.message_add:
                // isFastDoubleClick filters rapid repeat taps on the submit button, so a double
                // tap does not open two confirmation dialogs.
                if (!AppUtil.isFastDoubleClick(R.id.message_add)) {
                    submitMessage();
                }
                break;
        }
    }

    /**
     * 对应拍照界面回传过来的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The dealer name is read before the switch because every capture branch passes it, joined
        // with the current time, to compressImage. Each branch runs only when the camera returned
        // data, so backing out of the camera leaves the slot unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        String jxsmc = jxsId.getText().toString();
        switch (requestCode) {
            case 1000:
                if (data != null) {
                    // 设置图片
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // compressImage is given the same path as source and destination, so the
                    // captured file is replaced in place before it is displayed or uploaded later.
                    String nowTime = sdf.format(new Date(System.currentTimeMillis()));
                    String resultPath = data.getStringExtra("resultPath");

                    final GlideImageLoader imageLoader = new GlideImageLoader();
                    ImageCompressionUtil.compressImage(resultPath, resultPath, 80, BranchesInfoDetailActivity.this, jxsmc + ":" + nowTime);
                    // Slot 0 now holds a local path without "http", so uploadData will split and
                    // send it, and a long press will only forget it locally.
                    photoPath[0] = resultPath;
                    imageLoader.displayImage(BranchesInfoDetailActivity.this, resultPath, wddzImageId);
                }
                break;
            case 1001:
                if (data != null) {
                    // 设置图片
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String nowTime = sdf.format(new Date(System.currentTimeMillis()));
                    String resultPath = data.getStringExtra("resultPath");
                    final GlideImageLoader imageLoader = new GlideImageLoader();
                    ImageCompressionUtil.compressImage(resultPath, resultPath, 80, BranchesInfoDetailActivity.this, jxsmc + ":" + nowTime);

                    // Slot 1 receives the capture from request code 1001.
                    photoPath[1] = resultPath;
                    imageLoader.displayImage(BranchesInfoDetailActivity.this, resultPath, bpclImageId);
                }
                break;
            case 1002:
                if (data != null) {
                    // 设置图片
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String nowTime = sdf.format(new Date(System.currentTimeMillis()));
                    final String resultPath = data.getStringExtra("resultPath");
                    ImageCompressionUtil.compressImage(resultPath, resultPath, 80, BranchesInfoDetailActivity.this, jxsmc + ":" + nowTime);
                    final GlideImageLoader imageLoader = new GlideImageLoader();

                    // Slot 2 receives the capture from request code 1002.
                    photoPath[2] = resultPath;
                    imageLoader.displayImage(BranchesInfoDetailActivity.this, resultPath, clztImageId);
                }
                break;
            case 1003:
                if (data != null) {
                    // 设置图片
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String nowTime = sdf.format(new Date(System.currentTimeMillis()));
                    final String resultPath = data.getStringExtra("resultPath");
                    ImageCompressionUtil.compressImage(resultPath, resultPath, 80, BranchesInfoDetailActivity.this, jxsmc + ":" + nowTime);
                    PhotoInfo info = new PhotoInfo();
                    info.setPhotoPath(resultPath);
                    // Extra captures are appended after the server photos, which keeps the server
                    // entries at the front aligned with qiTaPhoto.
                    PhotoList.add(info);
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }


    public static String dateToString(String startmsecond) {

        // Formats in the device's default time zone, so the same instant can map to different
        // dates on devices set to different zones.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // Strips the wrapper and then the last five characters. For example,
        // "/Date(1546300800000+0800)/" becomes "1546300800000+0800" and then "1546300800000",
        // which is parsed as epoch milliseconds. Input shorter than five characters after
        // unwrapping throws StringIndexOutOfBoundsException, and a non-numeric remainder throws
        // NumberFormatException.
        String start = startmsecond.replace("/Date(", "").replace(")/", "");
        String startStr = start.substring(0, start.length() - 5);

        long lcc = Long.parseLong(startStr);
        Date date = new Date(lcc);
        return simpleDateFormat.format(date);
    }

    public void checkChannelName(String WDBH, String JXSBH, String WDMC) {
        // Asks the server whether a branch with this name already exists for this dealer,
        // excluding this branch number. A null parse result or a failed request leaves the field
        // unflagged.
        NetDao.checkChannelName(WDBH, JXSBH, WDMC, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data = response.body();
                Log.d("checkChannelName", "response: " + data);
                SuccessInfoEntity entity = GsonUtil.gsonToBean(data, new TypeToken<SuccessInfoEntity>() {
                }.getType());
                if (entity == null) {
                    return;
                }
                // Both conditions must hold. Any other reply leaves an earlier error untouched,
                // because this callback never clears it.
                if (entity.getOk().equals("true") && entity.getMessage().equals("1")) {
                    Log.d("nnnn", "response: 1");
                    wdmcId.setError("网点已录入");
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    public void deleteNetPhoto(String WDBH, String ZPLXMC) {
        // Deletes one fixed photo on the server by branch number and type code. On success, the
        // code is mapped back to its slot, that slot is cleared and the placeholder is shown. On
        // failure, the server's error message is shown and the slot keeps its address.
        NetDao.deleteNetPhoto(WDBH, ZPLXMC, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data = response.body();
                Log.d("deleteNetPhoto", "response: " + data);
                ErrorInfoEntity entity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (entity == null) {
                    return;
                }
                if (entity.getOk().equals("true")) {
                    // The mapping is code "0" to slot 0, code "1" to slot 2 and code "2" to slot
                    // 1, the reverse of the codes sent by the long-press dialogs.
                    switch (ZPLXMC) {
                        case "0":
                            wddzImageId.setImageResource(R.mipmap.tp);
                            photoPath[0] = "";
                            break;
                        case "1":
                            clztImageId.setImageResource(R.mipmap.tp);
                            photoPath[2] = "";
                            break;
                        case "2":
                            bpclImageId.setImageResource(R.mipmap.tp);
                            photoPath[1] = "";
                            break;
                    }
                    ToastUtil.showShort("删除成功");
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
     * Loads the extra photos for this branch, passing an empty second argument. On success, the
     * server addresses are placed at the front of PhotoList in reply order, so positions match qiTaPhoto.
     */
    public void getQiTaPhotoList() {
        // Requests the extra photos by branch number. A null parse means no change. A reply that
        // is not ok shows the error message with the "其他陈列" prefix.
        NetDao.getQiTaPhotoList(dataBean.getWDBH(), "", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data = response.body();
                Log.d("getQiTaPhotoList", "response: " + data);
                ErrorInfoEntity entity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (entity == null) {
                    return;
                }
                if (entity.getOk().equals("true")) {
                    QiTaPhotoInfoEntity infoEntity = GsonUtil.gsonToBean(data, new TypeToken<QiTaPhotoInfoEntity>() {
                    }.getType());
                    // The same reply text is parsed a second time as QiTaPhotoInfoEntity to read
                    // the photo list. The list then replaces qiTaPhoto wholesale.
                    qiTaPhoto = infoEntity.getMessage();
                    for (int i = 0; i < qiTaPhoto.size(); i++) {
                        PhotoInfo info = new PhotoInfo();
                        info.setPhotoPath(qiTaPhoto.get(i).getZPDZ());
                        // Inserting at index i, rather than appending, puts server photos ahead of
                        // any captures taken before the reply arrived. That keeps PhotoList index
                        // i aligned with qiTaPhoto index i.
                        PhotoList.add(i, info);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShort("其他陈列"+entity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    public void deleteQTNetPhotos(String ID, final int pos) {
        // Deletes one extra photo on the server by its record ID. Only after a successful reply is
        // the same position removed from both lists, which keeps them aligned. A failed request
        // changes nothing.
        NetDao.deleteNetPhoto(ID, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data = response.body();
                Log.d("deleteQTNetPhotos", "response: " + data);
                ErrorInfoEntity entity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (entity == null) {
                    return;
                }
                if (entity.getOk().equals("true")) {
                    // Both removals use the same position, so the PhotoList entry and the
                    // qiTaPhoto entry for one photo disappear together.
                    PhotoList.remove(pos);
                    qiTaPhoto.remove(pos);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    public void submitMessage() {
        // 采集信息
        String JXS = jxsId.getText().toString();
        // Validation runs top to bottom. The first failing check shows its message and stops, so a
        // form with several problems reports them one at a time.
        String fzyw = fzywId.getText().toString();
        String ygbm = ygbmId.getText().toString();
        String xtmc = xtmcId.getText().toString();
        String wdmc = wdmcId.getText().toString();
        String wddz = wddzId.getText().toString();
        String lxr = lxrId.getText().toString();
        String lxfs = lxfsId.getText().toString();
        String jdrq = jdrqId.getText().toString();
        String yjxs = yjxsId.getText().toString();

        if (JXS.equals("")) {
            ToastUtil.showShort("请选择经销商");
            return;
        }

        if (fzyw.equals("")) {
            ToastUtil.showShort("请输入负责业务");
            return;
        }

        // The employee code must be at least eight characters long. The empty check is also
        // covered by the length check.
        if (ygbm.equals("") || ygbm.length() < 8) {
            ToastUtil.showShort("员工编码输入错误");
            return;
        }

        if (xtmc.equals("")) {
            ToastUtil.showShort("系统名称不能为空");
            return;
        }

        if (wdmc.equals("")) {
            ToastUtil.showShort("网点名称不能为空");
            return;
        }

        // These error checks compare exact texts set by the TextWatchers and by checkChannelName,
        // so changing a message there must be mirrored here.
        if (!(wdmcId.getError() == null)) {
            String error = wdmcId.getError().toString();
            if (error.equals("网点已录入")) {
                ToastUtil.showShort("网点已录入");
                return;
            }
        }

        if (wddz.equals("")) {
            ToastUtil.showShort("网店地址不能为空");
            return;
        }

        // "定位失败" in the address field is refused and the user is asked to locate again.
        if (wddz.equals("定位失败")) {
            ToastUtil.showShort("请重新定位");
            return;
        }

        if (lxr.equals("")) {
            ToastUtil.showShort("联系人不能为空");
            return;
        }

        if (!(lxrId.getError() == null)) {
            String error = lxrId.getError().toString();
            if (error.equals("请输入汉字")) {
                ToastUtil.showShort("联系人只能是汉字");
                return;
            }
        }

        if (lxfs.equals("")) {
            ToastUtil.showShort("联系方式不能为空");
            return;
        }

        if (!(lxfsId.getError() == null)) {
            String error = lxfsId.getError().toString();
            if (error.equals("请输入正确的联系方式")) {
                ToastUtil.showShort("请输入正确的联系方式");
                return;
            }
        }

        if (jdrq.equals("")) {
            ToastUtil.showShort("进店日期不能为空");
            return;
        }

        if (yjxs.equals("")) {
            ToastUtil.showShort("月均销售不能为空");
            return;
        }

        // All three fixed slots must hold either a server address or a local capture. Extra photos
        // are optional.
        for (int i = 0; i < photoPath.length; i++) {
            if (photoPath[i] == null || photoPath[i].equals("")) {
                ToastUtil.showShort("请拍摄照片");
                return;
            }
        }


        // 获取spinner选择的内容
        String dalx = dalxId.getSelectedItem().toString();
        // Every spinner is checked against the text "请选择". getSelectedItem is called without a
        // null check, so each spinner must have entries.
        String wdqd = channelName.getSelectedItem().toString();

        if (dalx.equals("请选择")) {
            ToastUtil.showShort("请选择档案类型");
            return;
        }

        if (wdqd.equals("请选择")) {
            ToastUtil.showShort("请选择网点渠道");
            return;
        }

        String wdwz = wdwzId.getSelectedItem().toString();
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

        // 对选择的内容进行验证
        if (wdwz.equals("请选择")) {
            // The remaining spinner checks follow the same pattern, one message per field, in
            // display order.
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

        // 转化类型
        jyzt = jyzt.equals("正常") ? "0" : "1";
        // Display text becomes upload codes. For jyzt, "正常" becomes "0" and anything else becomes
        // "1". For bpzt, "在售" becomes "0" and anything else becomes "1". For the six yes/no
        // fields, "是" becomes "1" and anything else becomes "0". These are the inverse of the
        // selections made in initUI.
        bpzt = bpzt.equals("在售") ? "0" : "1";
        sfzm = sfzm.equals("是") ? "1" : "0";
        sfdb = sfdb.equals("是") ? "1" : "0";
        sfxdzcl = sfxdzcl.equals("是") ? "1" : "0";
        sfxtfyj = sfxtfyj.equals("是") ? "1" : "0";
        sfxpxbqmd = sfxpxbqmd.equals("是") ? "1" : "0";
        sfshmd = sfshmd.equals("是") ? "1" : "0";

        // Final copies are needed because the dialog listener below is an anonymous class that
        // captures them. Branch location, branch type, supply source and floor area are sent as
        // their display text.
        final String WDWZ = wdwz;
        final String WDLX = wdlx;
        final String JYZT = jyzt;
        final String BPZT = bpzt;
        final String SFZM = sfzm;
        final String SFDB = sfdb;
        final String SFXDZCL = sfxdzcl;
        final String SFXTFYJ = sfxtfyj;
        final String SFXPXBQMD = sfxpxbqmd;
        final String SFSHMD = sfshmd;
        final String MYXS = yjxs;
        final String JDRQ = jdrq;
        final String GHLY = ghly;
        final String FZYW = fzyw;
        final String YGBM = ygbm;
        final String XTMC = xtmc;
        final String WDMC = wdmc;
        final String WDDZ = wddz;
        final String LXR = lxr;
        final String LXFS = lxfs;
        final String YYMJ = yymj;
        // 判断网络是否连接
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            // Network state is checked when the user confirms, not when the form is validated. The
            // remark field is read at that moment too.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!NetWorkUtil.isNetWorkConnected()) {
                    ToastUtil.showShort("请检查网络连接");
                    return;
                } else {
                    // getJsonArray runs here, on the UI thread, and reads and Base64-encodes every
                    // local extra photo before uploadData starts its background thread. The user
                    // account goes in as lrr, and cpbm is always "".
                    uploadData(FZYW, YGBM, XTMC, WDMC, WDWZ, WDLX, YYMJ, WDDZ, LXR, LXFS, JYZT, BPZT, GHLY, SFZM, JDRQ,
                            MYXS, bzId.getText().toString(), SharedData.getUserAccount(), "", SFDB, getJsonArray(),
                            SFXDZCL, SFXTFYJ, SFXPXBQMD, SFSHMD);
                }
            }
        };

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否更新数据")
                .setPositiveButton("更新", positiveListener)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        dialog.setCancelable(false);
        dialog.show();

    }

    public void uploadData(final String FZYW, final String YGBM, final String XTMC, final String WDMC, final String WDWZ,
                           final String WDLX, final String yymj, final String WDDZ, final String LXR, final String LXFS,
                           final String JYZT, final String BPZT, final String GHLY, final String SFZM, final String JDRQ,
                           final String MYXS, final String bz, final String lrr, final String cpbm, final String sfdb,
                           final String qtclzpJson, final String SFXDZCL, final String SFXTFYJ, final String SFXPXBQMD,
                           final String SFSHMD) {
        // Shows a progress dialog, then runs the blocking upload on a new thread. Both result
        // paths stop the progress dialog through runOnUiThread, because views may be touched only
        // on the UI thread.
        DialogUtils.showUploadProgress(BranchesInfoDetailActivity.this);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String pathWDDZZP = "";
                String pathBPCLZP = "";
                String pathHTCLZP = "";
                String fileNameWDDZZP = "";
                String fileNameBPCLZP = "";
                String fileNameHTCLZP = "";
                // 本地新拍的照片拆分为目录和文件名，网络照片留空
                if (photoPath[0] != null && !photoPath[0].equals("") && !photoPath[0].contains("http")) {
                    // A local capture is split into its directory, kept with the trailing slash,
                    // and its file name. For example, "/sdcard/pic/a.jpg" gives path
                    // "/sdcard/pic/" and name "a.jpg". Server photos and empty slots send "" for
                    // both.
                    fileNameWDDZZP = photoPath[0].substring(photoPath[0].lastIndexOf("/") + 1);
                    pathWDDZZP = photoPath[0].substring(0, photoPath[0].lastIndexOf("/") + 1);
                }

                if (photoPath[1] != null && !photoPath[1].equals("") && !photoPath[1].contains("http")) {
                    fileNameBPCLZP = photoPath[1].substring(photoPath[1].lastIndexOf("/") + 1);
                    pathBPCLZP = photoPath[1].substring(0, photoPath[1].lastIndexOf("/") + 1);
                }

                if (photoPath[2] != null && !photoPath[2].equals("") && !photoPath[2].contains("http")) {
                    fileNameHTCLZP = photoPath[2].substring(photoPath[2].lastIndexOf("/") + 1);
                    pathHTCLZP = photoPath[2].substring(0, photoPath[2].lastIndexOf("/") + 1);
                }

                ChannelMessageUpdateConnectNet connectNet = new ChannelMessageUpdateConnectNet();

                // testUpload returns the reply text synchronously. Branch number and dealer code
                // come from the loaded record, not from the form, so the server updates the same
                // branch.
                String data = connectNet.testUpload(dataBean.getWDBH(), dataBean.getJXSBM(), FZYW, YGBM, XTMC, WDMC, WDWZ,
                        WDLX, yymj, WDDZ, LXR, LXFS, JYZT, BPZT, GHLY, SFZM, JDRQ, MYXS, bz, lrr, cpbm,
                        fileNameWDDZZP, pathWDDZZP, fileNameBPCLZP, pathBPCLZP, fileNameHTCLZP, pathHTCLZP,
                        sfdb, qtclzpJson, SFXDZCL, SFXTFYJ, SFXPXBQMD, SFSHMD);
                Log.d("uploadData", "run: " + data);
                final ErrorInfoEntity entity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                // On success the screen shows a toast and finishes. On failure it stays open with
                // the server's error message, so the user can correct the form and submit again.
                if (entity.getOk().equals("true")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.stopProgress(BranchesInfoDetailActivity.this);
                            ToastUtil.showShort("上传成功");
                            finish();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.stopProgress(BranchesInfoDetailActivity.this);
                            ToastUtil.showShort(entity.getErrorMessage());
                        }
                    });
                }

            }
        };
        new Thread(runnable).start();
    }

    /**
     * Reads the whole file in 1024-byte chunks and returns it Base64-encoded. If an IOException
     * occurs before encoding, the result is "".
     */
    public String imgToBuffer(String photoPath) {
        FileInputStream inputStream = null;
        String buffer = "";
        try {
            inputStream = new FileInputStream(photoPath);
            ByteArrayOutputStream outstream = new ByteArrayOutputStream();
            byte[] buffer1 = new byte[1024];
            int len = 0;
            // read returns -1 only at end of file, so the loop continues past reads of zero bytes.
            while ((len = inputStream.read(buffer1)) >= 0) {
                outstream.write(buffer1, 0, len);
            }
            byte[] arr = outstream.toByteArray();
            buffer = new String(Base64.encode(arr));
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    // 将其他陈列照片合成json数组
    public String getJsonArray() {
        // Returns "" when PhotoList is empty, and "[]" when it holds only server photos, because
        // entries containing "http" are skipped. For example, two server addresses plus
        // "/a/b/c.jpg" produce one object, with filename "c.jpg" and fileimage set to that file's
        // Base64 text.
        String qtPhoto = "";
        if (PhotoList.size() != 0) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < PhotoList.size(); i++) {
                JSONObject jsonObject;
                String fileName = "";
                String fileImage = "";
                // Only local captures are embedded. Server photos are already stored remotely and
                // are removed only through deleteQTNetPhotos.
                if (!PhotoList.get(i).getPhotoPath().contains("http")) {
                    fileName = PhotoList.get(i).getPhotoPath().substring(PhotoList.get(i).getPhotoPath().lastIndexOf("/") + 1);
                    fileImage = imgToBuffer(PhotoList.get(i).getPhotoPath());
                    jsonObject = new JSONObject();
                    try {
                        jsonObject.put("filename", fileName);
                        jsonObject.put("fileimage", fileImage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(jsonObject);
                }
            }
            qtPhoto = jsonArray.toString();
        }

        return qtPhoto;
    }
}

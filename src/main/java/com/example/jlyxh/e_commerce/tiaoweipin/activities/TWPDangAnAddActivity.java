/*
 * Collects a new store record through cascading pickers, text fields, spinners and camera shots,
 * then either uploads it as one multipart request or writes it to a local DAO table for later.
 * Office, distributor and region codes arrive from NetDao calls and are chosen in SpinnerDialog
 * lists, and picking a different parent value clears the dependent child codes. Photos return
 * through onActivityResult, where they are moved, compressed and stamped, and their paths live in
 * photoPath and two PhotoInfo lists. pdSaveData chooses upload or local save from the network
 * state and a store-name check against saved rows, and each path validates the form again before
 * acting.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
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
import com.example.jlyxh.e_commerce.entity.ChannelMessageFuZeYeWuEntity;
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
import com.lynnchurch.alertdialog.AlertDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import greendao.TwpdaCacheEntityDao;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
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
 * Keeps the whole form state in fields shared by the click handler, the network callbacks and the
 * two save paths: picker codes held as strings where "" means not chosen, product lists with
 * selection flags, photo paths and the upload flag. Network callbacks write these fields and views
 * directly, so a picker's visible label and its stored code are changed together in the same
 * callback.
 */
public class TWPDangAnAddActivity extends AppCompatActivity {

    /**
     * Plain save button; its branch sets sfsqcId to "0" and goes straight to pdSaveData.
     */
    @BindView(R.id.message_add)
    Button messageAdd;
    /**
     * Its selected text decides the QDLB code on save and, through the listener set in initUI,
     * which string array fills mdlbId.
     */
    @BindView(R.id.qdlb_id)
    Spinner qdlbId;
    @BindView(R.id.ssbsc_id)
    TextView ssbscId;
    @BindView(R.id.pss_id)
    TextView pssId;
    @BindView(R.id.xzjd_id)
    TextView xzjdId;
    @BindView(R.id.sf_id)
    TextView sfId;
    @BindView(R.id.djs_id)
    TextView djsId;
    @BindView(R.id.xq_id)
    TextView xqId;
    @BindView(R.id.mdmc_id)
    EditText mdmcId;
    /**
     * Receives an adapter only after qdlbId selects one of its two channel labels; until then
     * getSelectedItem can return null, which both save paths guard against.
     */
    @BindView(R.id.mdlb_id)
    Spinner mdlbId;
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
    //业务信息
    @BindView(R.id.ghfs_id)
    Spinner ghfsId;
    @BindView(R.id.ghs_id)
    EditText ghsId;
    /**
     * Prefilled with today's date by initUI, so the sjdcsj value has a date even when its picker
     * is never opened.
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
    /**
     * Agreement start date; the end-date picker reads this text both as its lower bound and for
     * the year of its upper bound.
     */
    @BindView(R.id.xykssj_id)
    TextView xykssjId;
    @BindView(R.id.xyjssj_id)
    TextView xyjssjId;
    @BindView(R.id.sfxtfyj_id)
    Spinner sfxtfyjId;
    @BindView(R.id.sfxpxbqmd_id)
    Spinner sfxpxbqmdId;
    //品类信息
    @BindView(R.id.gscp_id)
    TextView gscpId;
    @BindView(R.id.shcp_id)
    TextView shcpId;
    //拍摄图片
    @BindView(R.id.yyzz_id)
    ImageView yyzzId;
    @BindView(R.id.jycs_id)
    ImageView jycsId;
    @BindView(R.id.cpcl_id)
    ImageView cpclId;
    @BindView(R.id.clztzp_id)
    ImageView clztzpId;
    @BindView(R.id.qtxy_RecyclerView)
    RecyclerView qtxyRecyclerView;
    /**
     * Second submit button; before setting sfsqcId to "1" its branch requires the agreement fee
     * and both agreement dates, which the plain save button does not check.
     */
    @BindView(R.id.cldtj)
    Button cldtj;
    @BindView(R.id.clxy_RecyclerView)
    RecyclerView clxyRecyclerView;
    /**
     * Refreshes the address text from location after a fixed delay; see the update_location branch
     * of onViewClicked.
     */
    @BindView(R.id.update_location)
    ImageView updateLocation;
    /**
     * No code here writes this view; whatever text it shows at save time is sent as zt or cached
     * as ZFMC.
     */
    @BindView(R.id.zt_id)
    TextView ztId;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * A container that takes focus before each camera permission request, pulling focus away from
     * whichever EditText held it.
     */
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.wdmc_layout)
    LinearLayout wdmcLayout;
    @BindView(R.id.dq_layout)
    LinearLayout dqLayout;
    @BindView(R.id.bz_id)
    EditText bzId;
    /**
     * Full list of products fetched with type "08" for the current distributor and reused on later
     * taps; each entry's isSelecte flag holds the multi-select state read when the dialog closes.
     * Set to null when a different distributor is picked.
     */
    private ArrayList<ContentEntity> gs_dialog;
    /**
     * Same role as gs_dialog for products fetched with type "09", shown through dialogShowsh and
     * cleared by the same distributor change.
     */
    private ArrayList<ContentEntity> sh_dialog;
    private List<ChannelMessageFuZeYeWuEntity.BusinessPersonalDataBean> bean;
    private String dqbm = "0";
    /**
     * Office code from dialog type 3; "" until picked, and the distributor picker refuses to open
     * while it is empty.
     */
    private String bscbm = "";
    /**
     * Distributor code from dialog type 1. Both save paths require it, submit sends it as jxsbm
     * and as context, and the two product requests use it as their key.
     */
    private String pssbm = "";
    /**
     * Region codes form a chain of province, city, county and township: each picker needs its
     * parent code, and choosing a different parent resets every code below it to "". sfbm, djsbm
     * and xqbm can also be filled by the location matching in getPSS and getArea2.
     */
    private String sfbm = "";
    private String djsbm = "";
    private String xqbm = "";
    private String xzjdbm = "";
    /**
     * Province list built by getPSS; it stays null until a distributor lookup has succeeded, so
     * tapping the province view before then does nothing.
     */
    ArrayList<ContentEntity> listValue2;
    /**
     * Four fixed photo slots, each "" until a shot returns: 0 licence (request 1000), 1 business
     * premises (1001, required to save), 2 product display (1002, required), 3 overall display
     * (1003, optional). A non-empty slot makes its tap open the viewer instead of the camera.
     */
    private String[] photoPath = {"", "", "", ""};
    /**
     * Selected main product category ids joined with "|", rebuilt each time the category dialog
     * closes; "" means none picked, which stops both save paths.
     */
    private String zxcplbsValue = "";
    /**
     * Sent as sfsqcld; set to "1" by cldtj and "0" by the save button just before pdSaveData, so
     * it reflects the button last used.
     */
    private String sfsqcId = "0";
    /**
     * Subsets of gs_dialog and sh_dialog picked in the last dialog session, rebuilt on each
     * dismiss and nulled when the distributor changes. Both save paths read these rather than the
     * full lists.
     */
    private ArrayList<ContentEntity> selecte_gsdialog;
    private ArrayList<ContentEntity> selecte_shdialog;
    /**
     * Other-display photos (request 1004) and agreement photos (request 1005, at most two) shown
     * in two grids; each list is handed to its adapter in initUI, and every add or remove here is
     * followed by notifyDataSetChanged.
     */
    private List<PhotoInfo> qtPhotoList;
    private PhotoSelectAdapter qtAdapter;
    private List<PhotoInfo> xyPhotoList;
    private PhotoSelectAdapter xyAdapter;
    private String[] FZYWarray;

    /**
     * Binds the views, wires listeners and defaults, then starts location so that the province,
     * city, county and address getters read later may have values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twpda_add);
        // Must run before initUI, which dereferences the bound views; calling initUI first would
        // throw a NullPointerException on the toolbar.
        ButterKnife.bind(this);
        initUI();
        MyAMapLocationUtils.startLocation(this);
    }

    /**
     * 根据办事处编码获取配送商数据,并按定位匹配省份
     */
    public void getPSS(String bscCode) {
        // Loads distributors and provinces for one office. The success branch builds the
        // distributor list, replaces listValue2 with the provinces, tries to match the located
        // province, and finally opens dialog type 1. A server error shows a toast; a transport
        // failure shows nothing.
        NetDao.getPSS(bscCode, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String daPanImfoDataStr = response.body();
                Log.d("getBSCInfo", "response: " + daPanImfoDataStr);
                // The body is parsed twice, first only for the ok flag and error message, then as
                // the full entity once ok equals the string "true".
                ErrorInfoEntity berr = (ErrorInfoEntity) GsonUtil.gsonToBean(daPanImfoDataStr, new TypeToken<ErrorInfoEntity>() {}.getType());
                if (berr.getOk().equals("true")) {
                    TWPPSSInfoEntity bean = (TWPPSSInfoEntity) GsonUtil.gsonToBean(daPanImfoDataStr, new TypeToken<TWPPSSInfoEntity>() {}.getType());

                    ArrayList<ContentEntity> listValue = new ArrayList<>();
                    // A missing distributor array leaves the list empty, so an empty picker still
                    // opens.
                    if (bean.getDistributorData() != null) {
                    for (int i = 0; i < bean.getDistributorData().size(); i++) {
                        ContentEntity s = new ContentEntity();
                        s.setId(bean.getDistributorData().get(i).getJXSBM());
                        s.setContent(bean.getDistributorData().get(i).getJXSMC());
                        listValue.add(s);
                    }
                    }

                    listValue2 = new ArrayList<>();
                    for (int i = 0; i < bean.getProvincesrData().size(); i++) {
                        ContentEntity s = new ContentEntity();
                        s.setId(bean.getProvincesrData().get(i).getXZQBM());
                        s.setContent(bean.getProvincesrData().get(i).getXZQMC());
                        listValue2.add(s);
                        // Matching is by substring: a located name that contains the list name
                        // matches, so a located "X Province" matches an entry "X". Each match
                        // overwrites sfbm and starts another getArea2 request, so with two
                        // matching entries the later one in the list leaves its code in sfbm.
                        String shengfen = MyAMapLocationUtils.getShengfen();
                        if (!TextUtils.isEmpty(shengfen)) {
                            if (shengfen.contains(bean.getProvincesrData().get(i).getXZQMC())) {
                                sfbm = bean.getProvincesrData().get(i).getXZQBM();
                                // The label shows the located text, not the list entry's name,
                                // while sfbm holds the entry's id.
                                sfId.setText(shengfen);
                                // Continues the silent auto-fill: the city list for this province
                                // is fetched and matched against the located city.
                                getArea2(sfbm, "2");
                            }
                        }

                    }
                    // Opens after the province matching, so the province label may already be
                    // filled when the distributor picker appears.
                    showDialog(listValue, "请选择配送商", 1);

                } else {
                    ToastUtil.showShort(berr.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * 获取办事处信息
     */
    public void getBSCInfo() {
        // Lists offices for the logged-in account and opens dialog type 3; when the office array
        // is missing no dialog appears and no message is shown.
        NetDao.getSSBSC(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String daPanImfoDataStr = response.body();
                Log.d("getBSCInfo", "response: " + daPanImfoDataStr);
                ErrorInfoEntity berr = (ErrorInfoEntity) GsonUtil.gsonToBean(daPanImfoDataStr, new TypeToken<ErrorInfoEntity>() {}.getType());
                if (berr.getOk().equals("true")) {
                    TWPBscInfoEntity bean = (TWPBscInfoEntity) GsonUtil.gsonToBean(daPanImfoDataStr, new TypeToken<TWPBscInfoEntity>() {}.getType());
                    ArrayList<ContentEntity> listValue = new ArrayList<>();
                    if (bean.getAgencyOfficeData() != null) {
                        for (int i = 0; i < bean.getAgencyOfficeData().size(); i++) {
                            ContentEntity s = new ContentEntity();
                            s.setId(bean.getAgencyOfficeData().get(i).getBSCBM());
                            s.setContent(bean.getAgencyOfficeData().get(i).getBSCMC());
                            listValue.add(s);
                        }
                        showDialog(listValue, "请选择办事处", 3);

                    }
                } else {
                    ToastUtil.showShort(berr.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取地区信息
     */
    public void getArea(String areaCode, String types) {
        // Fetches the child regions of areaCode for the level in types and opens the matching
        // picker: "1" province (type 2), "2" city (4), "3" county (5), "4" township (6). Any other
        // types value builds the list but shows no dialog.
        NetDao.getArea(areaCode, types, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String daPanImfoDataStr = response.body();
                Log.d("getBSCInfo", "response: " + daPanImfoDataStr);
                ErrorInfoEntity berr = (ErrorInfoEntity) GsonUtil.gsonToBean(daPanImfoDataStr, new TypeToken<ErrorInfoEntity>() {}.getType());
                if (berr.getOk().equals("true")) {
                    TWPAreaInfoEntity bean = (TWPAreaInfoEntity) GsonUtil.gsonToBean(daPanImfoDataStr, new TypeToken<TWPAreaInfoEntity>() {}.getType());
                    ArrayList<ContentEntity> listValue = new ArrayList<>();
                    for (int i = 0; i < bean.getAdministrativeAreaData().size(); i++) {
                        ContentEntity s = new ContentEntity();
                        s.setId(bean.getAdministrativeAreaData().get(i).getXZQBM());
                        s.setContent(bean.getAdministrativeAreaData().get(i).getXZQMC());
                        listValue.add(s);
                    }

                    String typeValue = types;
                    switch (typeValue) {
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
                    ToastUtil.showShort(berr.getErrorMessage());

                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取地区信息，并按定位自动匹配地级市、县区
     */
    public void getArea2(String areaCode, String types) {
        // Same request as getArea but with no dialog: it looks for a child whose name is contained
        // in the located city or county text and fills that code and label. "2" fills the city and
        // chains a "3" call, "3" fills the county and stops, so the township is left for the user
        // to pick.
        NetDao.getArea(areaCode, types, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String daPanImfoDataStr = response.body();
                Log.d("getBSCInfo", "response: " + daPanImfoDataStr);
                ErrorInfoEntity berr = (ErrorInfoEntity) GsonUtil.gsonToBean(daPanImfoDataStr, new TypeToken<ErrorInfoEntity>() {}.getType());
                if (berr.getOk().equals("true")) {
                    TWPAreaInfoEntity bean = (TWPAreaInfoEntity) GsonUtil.gsonToBean(daPanImfoDataStr, new TypeToken<TWPAreaInfoEntity>() {}.getType());
                    ArrayList<ContentEntity> listValue = new ArrayList<>();
                    for (int i = 0; i < bean.getAdministrativeAreaData().size(); i++) {
                        ContentEntity s = new ContentEntity();
                        s.setId(bean.getAdministrativeAreaData().get(i).getXZQBM());
                        s.setContent(bean.getAdministrativeAreaData().get(i).getXZQMC());
                        // The switch sits inside the loop, so every entry is compared and each
                        // match repeats the assignment; as with provinces, the last matching
                        // entry's code is the one kept.
                        String typeValue = types;
                        switch (typeValue) {
                            case "1":
                                break;
                            case "2":
                                String chengshi = MyAMapLocationUtils.getChengshi();
                                if (!TextUtils.isEmpty(chengshi)) {
                                    if (chengshi.contains(bean.getAdministrativeAreaData().get(i).getXZQMC())) {
                                        djsbm = bean.getAdministrativeAreaData().get(i).getXZQBM();
                                        djsId.setText(chengshi);
                                        // Each matching city triggers its own county request.
                                        getArea2(djsbm, "3");
                                    }

                                }
                                break;
                            case "3":
                                String xianqu = MyAMapLocationUtils.getXianqu();
                                if (!TextUtils.isEmpty(xianqu)) {
                                    if (xianqu.contains(bean.getAdministrativeAreaData().get(i).getXZQMC())) {
                                        // No further call follows, so the township label and
                                        // xzjdbm stay empty until picked by hand.
                                        xqbm = bean.getAdministrativeAreaData().get(i).getXZQBM();
                                        xqId.setText(xianqu);
                                    }

                                }
                                break;
                            case "4":
                                break;
                            case "5":
                                break;
                        }

                    }

                } else {
                    ToastUtil.showShort(berr.getErrorMessage());

                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * 常规下拉类型框
     */
    public void showDialog(ArrayList<ContentEntity> nameValue, String title, int type) {
        // Shows a single-choice list and applies the pick by type: 1 distributor, 2 province, 3
        // office, 4 city, 5 county, 6 township. Before storing a new code it compares with the old
        // one and, only when they differ, clears everything that depends on it.
        SpinnerDialog spinnerDialog = new SpinnerDialog(this, nameValue, title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // position is used as an index into nameValue, the same list the dialog was built
                // from.
                ContentEntity s = nameValue.get(position);
                if (type == 1) {
                    // A different distributor drops both product caches and selections, since
                    // those lists were fetched with the old pssbm; re-picking the same distributor
                    // keeps them.
                    if (!pssbm.equals(s.getId())) {
                        gs_dialog = null;
                        selecte_gsdialog = null;
                        gscpId.setText("");
                        sh_dialog = null;
                        selecte_shdialog = null;
                        shcpId.setText("");
                    }
                    pssbm = s.getId();
                    pssId.setText(s.getContent().trim());
                } else if (type == 2) {
                    // Example: with province P, city C and county Q picked, choosing P again keeps
                    // them all; choosing another province R sets djsbm, xqbm and xzjdbm to "" and
                    // blanks their labels, so the user walks the chain again.
                    if (!sfbm.equals(s.getId())) {
                        djsbm = "";
                        djsId.setText("");
                        xqbm = "";
                        xqId.setText("");
                        xzjdbm = "";
                        xzjdId.setText("");

                    }
                    sfbm = s.getId();
                    sfId.setText(s.getContent().trim());
                } else if (type == 3) {
                    // A new office clears only the distributor code and label; the distributor
                    // must then be picked again from the new office's list.
                    if (!bscbm.equals(s.getId())) {
                        pssbm = "";
                        pssId.setText("");
                    }
                    bscbm = s.getId();
                    ssbscId.setText(s.getContent().trim());
                } else if (type == 4) {
                    // Same pattern one level down: a new city clears county and township.
                    if (!djsbm.equals(s.getId())) {
                        xqbm = "";
                        xqId.setText("");
                        xzjdbm = "";
                        xzjdId.setText("");

                    }
                    djsbm = s.getId();
                    djsId.setText(s.getContent().trim());
                } else if (type == 5) {
                    // A new county clears only the township.
                    if (!xqbm.equals(s.getId())) {
                        xzjdbm = "";
                        xzjdId.setText("");

                    }
                    xqbm = s.getId();
                    xqId.setText(s.getContent().trim());
                } else if (type == 6) {
                    // Township is the last level, so nothing below it needs clearing.
                    xzjdbm = s.getId();
                    xzjdId.setText(s.getContent().trim());
                }

            }

            @Override
            public void onDismiss() {

            }
        });
        spinnerDialog.showSpinerDialog();
    }

    /**
     * 挂牌产品多选显示类型框
     */
    public void dialogShowgs() {
        // Multi-select over the cached gs_dialog; taps are ignored here and the result is read
        // only on dismiss from the entries' isSelecte flags.
        SpinnerDialog dialog = new SpinnerDialog(this, gs_dialog, "选择产品", "多选");
        dialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
            }

            @Override
            public void onDismiss() {
                // Rebuilds the selection from scratch each time: every flagged entry is added and
                // its name joined with newlines for the label. Example: flags on entries 0 and 2
                // of [A, B, C] give selecte_gsdialog [A, C] and label "A\nC"; no flags give an
                // empty list and an empty label.
                selecte_gsdialog = new ArrayList<>();
                String itemName = "";
                for (int i = 0; i < gs_dialog.size(); i++) {
                    // The empty-label test decides whether a newline goes before the name, so the
                    // first selected entry has no leading separator.
                    if (itemName.equals("")) {
                        if (gs_dialog.get(i).isSelecte()) {
                            itemName = gs_dialog.get(i).getContent();
                            selecte_gsdialog.add(gs_dialog.get(i));
                        }

                    } else {
                        if (gs_dialog.get(i).isSelecte()) {
                            itemName += "\n" + gs_dialog.get(i).getContent();
                            selecte_gsdialog.add(gs_dialog.get(i));
                        }
                    }

                }
                gscpId.setText(itemName);
            }
        });
        dialog.showSpinerDialog();
    }

    /**
     * 售卖产品多选显示类型框
     */
    public void dialogShowsh() {
        // Mirror of dialogShowgs for the sold-product cache sh_dialog, writing selecte_shdialog
        // and the shcpId label.
        SpinnerDialog dialog = new SpinnerDialog(this, sh_dialog, "选择产品", "多选");
        dialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onDismiss() {
                // Example: flags on entries 1 and 2 of [A, B, C] give selecte_shdialog [B, C] and
                // label "B\nC".
                selecte_shdialog = new ArrayList<>();
                String itemName = "";
                for (int i = 0; i < sh_dialog.size(); i++) {
                    if (itemName.equals("")) {
                        if (sh_dialog.get(i).isSelecte()) {
                            itemName = sh_dialog.get(i).getContent();
                            selecte_shdialog.add(sh_dialog.get(i));
                        }

                    } else {
                        if (sh_dialog.get(i).isSelecte()) {
                            itemName += "\n" + sh_dialog.get(i).getContent();
                            selecte_shdialog.add(sh_dialog.get(i));
                        }
                    }
                }
                shcpId.setText(itemName);
            }

            @Override
            public void onClick(String value, int position) {

            }
        });
        dialog.showSpinerDialog();
    }

    /**
     * 获取挂牌产品类型数据
     */
    public void requestGSCPInfo() {
        //获取品类产品类型
        NetDao.requestCPInfo(pssbm, "08", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                // Builds the product list for type "08" under the current distributor and opens
                // the multi-select once it is loaded.
                String str = response.body();
                Log.d("getProductType", "response: " + str);
                ErrorInfoEntity berr = (ErrorInfoEntity) GsonUtil.gsonToBean(str, new TypeToken<ErrorInfoEntity>() {}.getType());
                if (berr.getOk().equals("true")) {
                    TWPCPInfoEntity bean = (TWPCPInfoEntity) GsonUtil.gsonToBean(str, new TypeToken<TWPCPInfoEntity>() {}.getType());
                    // A fresh list replaces the cache, so earlier selection flags are gone, while
                    // selecte_gsdialog still holds the last picks until the dialog is next
                    // dismissed.
                    gs_dialog = new ArrayList<>();
                    for (int i = 0; i < bean.getProductData().size(); i++) {
                        ContentEntity s = new ContentEntity();
                        if (!TextUtils.isEmpty(bean.getProductData().get(i).getGGXH())) {
                            // The label adds the spec in parentheses when present: name "N" with
                            // spec "S" shows "N(S)", and an empty spec shows just "N". The id is
                            // the product code either way.
                            s.setContent(bean.getProductData().get(i).getCPMC() + "(" + bean.getProductData().get(i).getGGXH() + ")");
                        } else {
                            s.setContent(bean.getProductData().get(i).getCPMC());
                        }
                        s.setId(bean.getProductData().get(i).getCPBM());
                        gs_dialog.add(s);
                    }
                    dialogShowgs();
                } else {
                    ToastUtil.showShort(berr.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取售卖产品类型数据
     */
    public void requestSHCPInfo() {
        //获取品类产品类型
        NetDao.requestCPInfo(pssbm, "09", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                // Same as requestGSCPInfo but with type "09", filling sh_dialog and opening
                // dialogShowsh.
                String str = response.body();
                Log.d("getProductType", "response: " + str);
                ErrorInfoEntity berr = (ErrorInfoEntity) GsonUtil.gsonToBean(str, new TypeToken<ErrorInfoEntity>() {}.getType());
                if (berr.getOk().equals("true")) {
                    TWPCPInfoEntity bean = (TWPCPInfoEntity) GsonUtil.gsonToBean(str, new TypeToken<TWPCPInfoEntity>() {}.getType());
                    // Replaces the cache and its old flags; selecte_shdialog keeps the previous
                    // picks until the next dismiss.
                    sh_dialog = new ArrayList<>();
                    for (int i = 0; i < bean.getProductData().size(); i++) {
                        ContentEntity s = new ContentEntity();
                        if (!TextUtils.isEmpty(bean.getProductData().get(i).getGGXH())) {
                            s.setContent(bean.getProductData().get(i).getCPMC() + "(" + bean.getProductData().get(i).getGGXH() + ")");
                        } else {
                            s.setContent(bean.getProductData().get(i).getCPMC());
                        }
                        s.setId(bean.getProductData().get(i).getCPBM());
                        sh_dialog.add(s);
                    }
                    dialogShowsh();
                } else {
                    ToastUtil.showShort(berr.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * One handler for every tappable view; each branch checks its own prerequisites and shows a
     * toast and returns when one is missing.
     */
    @OnClick({R.id.yyzz_id, R.id.clztzp_id, R.id.cpcl_id, R.id.ssbsc_id, R.id.jycs_id, R.id.pss_id, R.id.cldtj, R.id.xyjssj_id, R.id.xykssj_id, R.id.message_add, R.id.sf_id, R.id.djs_id, R.id.xq_id, R.id.xzjd_id, R.id.jdrq_id, R.id.sjddsj_id, R.id.update_location, R.id.zxcplb, R.id.gscp_id, R.id.shcp_id})
    public void onViewClicked(View view) {
        // Drops a tap that AppUtil reports as a fast double click, so one gesture does not start
        // two requests or dialogs.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ssbsc_id:
                getBSCInfo();
                break;
            // The distributor list is keyed by office, so an office must be picked first.
            case R.id.pss_id:
                if (TextUtils.isEmpty(bscbm)) {
                    ToastUtil.showShort("请先选择所属办事处");
                    return;
                }
                getPSS(bscbm);
                break;
            // Only this button checks the agreement fee and both dates; when they are present it
            // marks the record with sfsqcld "1".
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
                // Set before pdSaveData because submit reads it into the request map; on the
                // mobile-network dialog path submit runs later, when the upload button is tapped,
                // and reads the value set here.
                sfsqcId = "1";
                pdSaveData();
                break;
            case R.id.message_add://保存
                sfsqcId = "0";
                pdSaveData();
                break;
            // The province list exists only after getPSS succeeded; before that the tap is ignored
            // without a message.
            case R.id.sf_id:
                if (listValue2 != null && listValue2.size() > 0) {
                    showDialog(listValue2, "请选择省份", 2);
                }
                break;
            // Each region level needs its parent code: county needs city, city needs province,
            // township needs county.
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
            case R.id.xzjd_id:
                if (TextUtils.isEmpty(xqbm)) {
                    ToastUtil.showShort("请先选择所属县区");
                    return;
                }
                getArea(xqbm, "4");
                // The detailed address is overwritten with the current location text whenever the
                // township picker is requested, replacing any typed address.
                xxdzId.setText(MyAMapLocationUtils.getMyLocation());
                break;
            case R.id.jdrq_id:
                TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                        .setTitleStringId("选择进店时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // The picked time in milliseconds becomes a yyyy-MM-dd string, the
                                // same format sent as jdrq or cached as JDRQ.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                java.util.Date d = new java.util.Date(millseconds);
                                String startdate = simpleDateFormat.format(d);
                                jdrqId.setText(startdate);
                            }
                        })
                        .build();
                mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.sjddsj_id:
                TimePickerDialog mDialogYearMonthDay2 = new TimePickerDialog.Builder()
                        .setTitleStringId("选择实际达成时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                java.util.Date d = new java.util.Date(millseconds);
                                String startdate = simpleDateFormat.format(d);
                                sjddsjId.setText(startdate);
                            }
                        })
                        .build();
                mDialogYearMonthDay2.show(getSupportFragmentManager(), "year_month_day");
                break;
            // Clears the address at once, then after 1500 ms restarts location and copies whatever
            // getMyLocation returns into the field.
            case R.id.update_location:
                xxdzId.setText("");
                Handler handler2 = new Handler();
                handler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MyAMapLocationUtils.startLocation(getApplicationContext());
                        xxdzId.setText(MyAMapLocationUtils.getMyLocation());
                    }
                }, 1500);
                break;
            case R.id.zxcplb:
                getZxcplbList();//主销产品类别
                break;
            case R.id.gscp_id:
                // The product list is fetched only while empty. Later taps reopen the cached list
                // until the distributor changes.
                if (gs_dialog == null || gs_dialog.size() == 0) {
                    requestGSCPInfo();
                } else {
                    dialogShowgs();
                }
                break;
            // Same caching rule as the gscp branch: fetch while the list is null or empty,
            // otherwise reopen sh_dialog.
            case R.id.shcp_id:
                if (sh_dialog == null || sh_dialog.size() == 0) {
                    requestSHCPInfo();
                } else {
                    dialogShowsh();
                }
                break;
            // The start date is limited to the current calendar year: the bounds are year-01-01
            // and year-12-31 of today's year, parsed with the same yyyy-MM-dd pattern.
            case R.id.xykssj_id:
                SimpleDateFormat simpleDateFormat44 = new SimpleDateFormat("yyyy-MM-dd");
                String nwstartdateStrss = simpleDateFormat44.format(new java.util.Date());
                // split yields year, month and day strings; only the year part is used for the
                // bounds.
                String[] nwstartdateStrss1 = nwstartdateStrss.split("-");
                try {
                    TimePickerDialog mDialogYearMonthDay4 = new TimePickerDialog.Builder()
                            .setTitleStringId("选择协议开始时间")
                            .setThemeColor(getResources().getColor(R.color.colorPrimary))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                            .setType(Type.YEAR_MONTH_DAY)
                            .setMinMillseconds(simpleDateFormat44.parse(nwstartdateStrss1[0] + "-01-01").getTime())
                            .setMaxMillseconds(simpleDateFormat44.parse(nwstartdateStrss1[0] + "-12-31").getTime())
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    java.util.Date d = new java.util.Date(millseconds);
                                    String startdate = simpleDateFormat.format(d);
                                    xykssjId.setText(startdate);
                                }
                            })
                            .build();
                    mDialogYearMonthDay4.show(getSupportFragmentManager(), "year_month_day");
                } catch (ParseException e) {
                    // A parse failure only prints the stack trace, and no picker appears.
                    e.printStackTrace();
                }
                break;
            // The end date needs a start date and is bounded by it: the minimum is the start date
            // itself and the maximum is 31 December of the start's year. Example: a start of
            // Y-03-10 allows ends from Y-03-10 to Y-12-31, so an agreement cannot run into the
            // next year.
            case R.id.xyjssj_id:
                if (xykssjId.getText().toString().equals("")) {
                    ToastUtil.showShort("请先选择协议开始时间");
                    return;
                }
                SimpleDateFormat simpleDateFormat441 = new SimpleDateFormat("yyyy-MM-dd");
                String nwstartdateStrss4 = xykssjId.getText().toString();
                String[] nwstartdateStrss5 = nwstartdateStrss4.split("-");
                try {
                    TimePickerDialog mDialogYearMonthDay41 = new TimePickerDialog.Builder()
                            .setTitleStringId("选择协议结束时间")
                            .setThemeColor(getResources().getColor(R.color.colorPrimary))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                            .setType(Type.YEAR_MONTH_DAY)
                            .setMinMillseconds(simpleDateFormat441.parse(xykssjId.getText().toString()).getTime())
                            .setMaxMillseconds(simpleDateFormat441.parse(nwstartdateStrss5[0] + "-12-31").getTime())
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    java.util.Date d = new java.util.Date(millseconds);
                                    String startdate = simpleDateFormat.format(d);
                                    xyjssjId.setText(startdate);
                                }
                            })
                            .build();
                    mDialogYearMonthDay41.show(getSupportFragmentManager(), "year_month_day");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            // Licence photo slot. Focus moves to ll first, then the camera permission is
            // requested; when granted, an existing photo opens in the viewer, otherwise the camera
            // starts with request 1000 once a distributor is chosen.
            case R.id.yyzz_id:
                ll.setFocusable(true);
                ll.setFocusableInTouchMode(true);
                ll.requestFocus();
                AndPermission.with(this)
                        .runtime()
                        .permission(Permission.Group.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                if (photoPath[0] != null && !photoPath[0].equals("")) {
                                    Intent intent = new Intent(TWPDangAnAddActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("url", photoPath[0]);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade, R.anim.hold);
                                } else {
                                    // The distributor label is stamped into each photo in
                                    // onActivityResult, so no shot is taken before it is set.
                                    if (pssId.getText().toString().equals("")) {
                                        ToastUtil.showShort("请先选择配送商");
                                        return;
                                    }
                                    Intent intent = new Intent(TWPDangAnAddActivity.this, CameraView.class);
                                    startActivityForResult(intent, 1000);
                                }
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // 用户拒绝授权
                                AndPermission.hasAlwaysDeniedPermission(TWPDangAnAddActivity.this, permissions);
                            }
                        })
                        .start();
                break;
            // Premises photo slot, same flow as the licence slot but with photoPath[1] and request
            // 1001.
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
                                if (photoPath[1] != null && !photoPath[1].equals("")) {
                                    Intent intent = new Intent(TWPDangAnAddActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("url", photoPath[1]);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade, R.anim.hold);
                                } else {
                                    if (pssId.getText().toString().equals("")) {
                                        ToastUtil.showShort("请先选择配送商");
                                        return;
                                    }
                                    Intent intent = new Intent(TWPDangAnAddActivity.this, CameraView.class);
                                    startActivityForResult(intent, 1001);
                                }
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // 用户拒绝授权
                                AndPermission.hasAlwaysDeniedPermission(TWPDangAnAddActivity.this, permissions);
                            }
                        })
                        .start();

                break;
            // Product display slot, same flow with photoPath[2] and request 1002.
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
                                if (photoPath[2] != null && !photoPath[2].equals("")) {
                                    Intent intent = new Intent(TWPDangAnAddActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("url", photoPath[2]);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade, R.anim.hold);
                                } else {
                                    if (pssId.getText().toString().equals("")) {
                                        ToastUtil.showShort("请先选择配送商");
                                        return;
                                    }
                                    Intent intent = new Intent(TWPDangAnAddActivity.this, CameraView.class);
                                    startActivityForResult(intent, 1002);
                                }
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // 用户拒绝授权
                                AndPermission.hasAlwaysDeniedPermission(TWPDangAnAddActivity.this, permissions);
                            }
                        }).start();
                break;
            // Overall display slot, same flow with photoPath[3] and request 1003.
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
                                if (photoPath[3] != null && !photoPath[3].equals("")) {
                                    Intent intent = new Intent(TWPDangAnAddActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("url", photoPath[3]);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade, R.anim.hold);
                                } else {
                                    if (pssId.getText().toString().equals("")) {
                                        ToastUtil.showShort("请先选择配送商");
                                        return;
                                    }
                                    Intent intent = new Intent(TWPDangAnAddActivity.this, CameraView.class);
                                    startActivityForResult(intent, 1003);
                                }
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // 用户拒绝授权
                                AndPermission.hasAlwaysDeniedPermission(TWPDangAnAddActivity.this, permissions);
                            }
                        }).start();
                break;

        }
    }

    /**
     * 本地保存数据判断
     */
    public void pdSaveData() {
        //判断基础资料数据
        if (TextUtils.isEmpty(mdmcId.getText().toString())) {
            // The store name is checked first because it is the value compared against saved rows
            // below.
            ToastUtil.showShort("请先填写门店名称");
            return;
        }
        // Chooses the route: on Wi-Fi it uploads unless a saved row has the same store name; on
        // another connection it asks whether to upload or save locally; with no connection it
        // saves locally unless such a row exists, in which case it stops after the connection
        // toast.
        if (NetWorkUtil.isNetWorkConnected()) {
            if (NetWorkUtil.isWIFIConnected()) {
                // The match is exact string equality on GSMC: a saved "Store 1" blocks "Store 1",
                // but "Store 1 " with a trailing space does not match.
                List<TwpdaCacheEntity> daCacheEntities = AppContext.getInstance().getDaoSession().getTwpdaCacheEntityDao().loadAll();
                if (daCacheEntities != null) {
                    for (int i = 0; i < daCacheEntities.size(); i++) {
                        if (daCacheEntities.get(i).getGSMC().equals(mdmcId.getText().toString())) {
                            ToastUtil.showShort("该网点存在暂存数据,请先提交暂存数据");
                            return;
                        }
                    }

                }
                submit();
            } else {
                // Non-cancelable, so one of the two buttons must be tapped; the upload button
                // re-reads the saved rows when tapped, so rows written meanwhile are compared too.
                final AlertDialog alertDialog1 = new AlertDialog.Builder(this)
                        .setTitle("上传操作")
                        .setMessage("移动网络下,请选择操作方式")
                        .setPositiveButton("上传", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                List<TwpdaCacheEntity> daCacheEntities = AppContext.getInstance().getDaoSession().getTwpdaCacheEntityDao().loadAll();
                                if (daCacheEntities != null) {
                                    for (int i = 0; i < daCacheEntities.size(); i++) {
                                        if (daCacheEntities.get(i).getGSMC().equals(mdmcId.getText().toString())) {
                                            ToastUtil.showShort("该网点存在暂存数据,请先提交暂存数据");
                                            return;
                                        }
                                    }
                                }
                                submit();

                            }
                        })
                        .setNegativeButton("暂存", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // This button goes straight to setCacheData, without the
                                // store-name check that the upload button makes.
                                setCacheData();
                            }
                        })
                        .create();
                alertDialog1.setCancelable(false);
                alertDialog1.show();
            }

        } else {
            // With no connection nothing is uploaded; the toast is shown even when the data is
            // then saved locally.
            ToastUtil.showShort("请检查网络连接");
            List<TwpdaCacheEntity> daCacheEntities = AppContext.getInstance().getDaoSession().getTwpdaCacheEntityDao().loadAll();
            if (daCacheEntities != null) {
                for (int i = 0; i < daCacheEntities.size(); i++) {
                    if (daCacheEntities.get(i).getGSMC().equals(mdmcId.getText().toString())) {
                        // Returns without saving when a row with the same store name exists; the
                        // connection toast is the only message.
                        return;
                    }
                }
            }
            // setCacheData validates again and closes the screen only when the row was written.
            setCacheData();
        }

    }

    /**
     * 获取主销产品类别
     */
    public void getZxcplbList() {
        // A progress dialog is shown for the request and stopped in both callbacks, so it is
        // dismissed on success, on a server error and on a transport failure.
        DialogUtils.showUploadProgress(TWPDangAnAddActivity.this);
        NetDao.getDataLX("110", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(TWPDangAnAddActivity.this);
                String str = response.body();
                Log.d("getZxcplbList", "response: " + str);
                ErrorInfoEntity berr = (ErrorInfoEntity) GsonUtil.gsonToBean(str, new TypeToken<ErrorInfoEntity>() {}.getType());
                if (berr.getOk().equals("true")) {
                    DataLxEntity listEntity = (DataLxEntity) GsonUtil.gsonToBean(str, new TypeToken<DataLxEntity>() {}.getType());
                    ArrayList<ContentEntity> value = new ArrayList<>();
                    for (int i = 0; i < listEntity.getEnumData().size(); i++) {
                        ContentEntity s = new ContentEntity();
                        s.setId(listEntity.getEnumData().get(i).getBM());
                        s.setContent(listEntity.getEnumData().get(i).getMC());
                        value.add(s);
                    }
                    // The entries are built fresh on each tap from the fetched categories, and the
                    // result is read from their flags when the dialog closes.
                    SpinnerDialog spinnerDialog = new SpinnerDialog(TWPDangAnAddActivity.this, value, "请选择主销产品类别", "多选");
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                        }

                        @Override
                        public void onDismiss() {
                            // Ids and names are joined with "|" in list order. Example: picking
                            // ids "01" and "03" named X and Y gives zxcplbsValue "01|03" and label
                            // "X|Y"; picking nothing resets both to "".
                            zxcplbsValue = "";
                            String itemName = "";
                            for (int i = 0; i < value.size(); i++) {
                                if (value.get(i).isSelecte()) {
                                    if (zxcplbsValue.equals("")) {
                                        zxcplbsValue = value.get(i).getId();
                                    } else {
                                        zxcplbsValue = zxcplbsValue + "|" + value.get(i).getId();
                                    }
                                    if (itemName.equals("")) {
                                        itemName = value.get(i).getContent();
                                    } else {
                                        itemName = itemName + "|" + value.get(i).getContent();
                                    }

                                }
                            }
                            zxcplb.setText(itemName);
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                } else {
                    ToastUtil.showLong(berr.getErrorMessage());

                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(TWPDangAnAddActivity.this);

            }
        });
    }

    /**
     * 设置缓存数据
     */
    void setCacheData() {
        // Builds one cache row from the form, checking required fields in order; the first missing
        // one shows a toast and returns, leaving nothing saved and the screen open. The row is
        // saved and the activity finished only after the photo checks pass.
        TwpdaCacheEntityDao twpdaCacheEntityDao = AppContext.getInstance().getDaoSession().getTwpdaCacheEntityDao();
        TwpdaCacheEntity twpdaCacheEntity = new TwpdaCacheEntity();

        //线上档案无ID
        twpdaCacheEntity.setQDID("");
        // The channel label maps to a code: 传统渠道 gives 05, 现代渠道 gives 04, the placeholder 请选择 is
        // rejected, and any other label caches an empty code. The label itself is cached
        // alongside.
        String qdlbId1 = qdlbId.getSelectedItem().toString();
        if (TextUtils.isEmpty(qdlbId1)) {
            ToastUtil.showShort("请先选择渠道类别");
            return;
        }
        switch (qdlbId1) {
            case "请选择":
                ToastUtil.showShort("请先选择渠道类别");
                return;
            case "传统渠道":
                twpdaCacheEntity.setQDLB("05");
                break;
            case "现代渠道":
                twpdaCacheEntity.setQDLB("04");
                break;
            default:
                twpdaCacheEntity.setQDLB("");
                break;
        }
        twpdaCacheEntity.setQDLBMC(qdlbId1);
        //基础资料
        //所属办事处
        if (TextUtils.isEmpty(ssbscId.getText().toString())) {
            // The office check reads the label text; the code bscbm is then cached as it stands.
            ToastUtil.showShort("请先选择所属办事处");
            return;
        }
        twpdaCacheEntity.setBSCBM(bscbm);
        twpdaCacheEntity.setBSCMC(ssbscId.getText().toString());
        //配送商
        if (TextUtils.isEmpty(pssbm)) {
            ToastUtil.showShort("请先选择配送商");
            return;
        }
        twpdaCacheEntity.setBMBM(pssbm);
        twpdaCacheEntity.setBMMC(pssId.getText().toString());
        //所属地区

        if (TextUtils.isEmpty(xzjdbm)) {
            // Only the township code is checked; the province, city and county codes and labels
            // are cached as they stand.
            ToastUtil.showShort("请先选择乡镇编码");
            return;
        }

        twpdaCacheEntity.setSFBM(sfbm);
        twpdaCacheEntity.setSFMC(sfId.getText().toString());

        twpdaCacheEntity.setDJBM(djsbm);
        twpdaCacheEntity.setDJMC(djsId.getText().toString());

        twpdaCacheEntity.setXQBM(xqbm);
        twpdaCacheEntity.setXQMC(xqId.getText().toString());

        twpdaCacheEntity.setXZBM(xzjdbm);
        twpdaCacheEntity.setXZMC(xzjdId.getText().toString());

        //归属门店

        if (TextUtils.isEmpty(mdmcId.getText().toString())) {
            ToastUtil.showShort("请先填写门店名称");
            return;
        }
        // GSMC holds the store name, the value pdSaveData compares when looking for an existing
        // saved row.
        twpdaCacheEntity.setGSMC(mdmcId.getText().toString());
        twpdaCacheEntity.setDZMC("");

        //门店类别
        String mdlbId1 = "";
        // mdlbId has no adapter until a channel is selected, so getSelectedItem can be null; that
        // case leaves the label "" and the code "".
        if (mdlbId.getSelectedItem() != null) {
            mdlbId1 = mdlbId.getSelectedItem().toString();
        }
        String MDLBId = "";
        // Store type labels map to two-digit codes; a label with no case here, such as 自有渠道,
        // caches an empty MDLB code with its label, while submit maps that label to 08.
        switch (mdlbId1) {
            case "请选择":
                ToastUtil.showShort("请先选择门店类别");
                return;
            case "KA":
                MDLBId = "01";
                break;
            case "A":
                MDLBId = "02";
                break;
            case "B":
                MDLBId = "03";
                break;
            case "C":
                MDLBId = "05";
                break;
            case "D":
                MDLBId = "06";
                break;
            case "GT":
                MDLBId = "07";
                break;
            case "KC":
                MDLBId = "04";
                break;
        }
        twpdaCacheEntity.setMDLB(MDLBId);
        twpdaCacheEntity.setMDLBMC(mdlbId1);

        if (TextUtils.isEmpty(xxdzId.getText().toString())) {
            ToastUtil.showShort("请先填写详细地址");
            return;
        }
        twpdaCacheEntity.setXXDZ(xxdzId.getText().toString());

        if (TextUtils.isEmpty(lxrId.getText().toString())) {
            ToastUtil.showShort("请先填写联系人");
            return;
        }
        twpdaCacheEntity.setLXR(lxrId.getText().toString());

        if (TextUtils.isEmpty(lxdhId.getText().toString())) {
            ToastUtil.showShort("请先填写联系电话");
            return;
        }
        twpdaCacheEntity.setLXDH(lxdhId.getText().toString());
        if (TextUtils.isEmpty(zxcplbsValue)) {
            ToastUtil.showShort("请先选中主销产品类别");
            return;
        }
        // Stores label and ids together, split by ";": with label "X|Y" and ids "01|03" the value
        // is "X|Y;01|03".
        twpdaCacheEntity.setZXCPLB(zxcplb.getText().toString() + ";" + zxcplbsValue);
        if (TextUtils.isEmpty(jymjId.getText().toString())) {
            ToastUtil.showShort("请先填写经营面积");
            return;
        }
        twpdaCacheEntity.setJYMJ(jymjId.getText().toString());
        if (TextUtils.isEmpty(clpxId.getText().toString())) {
            ToastUtil.showShort("请先填写陈列品项");
            return;
        }
        twpdaCacheEntity.setCLPX(clpxId.getText().toString());
        if (TextUtils.isEmpty(clslId.getText().toString())) {
            ToastUtil.showShort("请先填写陈列数量");
            return;
        }
        twpdaCacheEntity.setCLSL(clslId.getText().toString());
        if (TextUtils.isEmpty(ywryslId.getText().toString())) {
            ToastUtil.showShort("请先填写业务人员数量");
            return;
        }
        twpdaCacheEntity.setYWRYSL(ywryslId.getText().toString());
        if (TextUtils.isEmpty(psclId.getText().toString())) {
            ToastUtil.showShort("请先填写配送车辆");
            return;
        }
        twpdaCacheEntity.setPSCL(psclId.getText().toString());
        // Supply mode labels 一级分销商 and 二级分销商 map to 02 and 03; any other label gives "".
        String ghfsId1 = ghfsId.getSelectedItem().toString();
        String GHFSId = "";
        switch (ghfsId1) {
            case "一级分销商":
                GHFSId = "02";
                break;
            case "二级分销商":
                GHFSId = "03";
                break;
        }
        twpdaCacheEntity.setGHFS(GHFSId);
        twpdaCacheEntity.setGHFSMC(ghfsId1);
        String ghsId1 = "";
        if (!TextUtils.isEmpty(ghsId.getText().toString())) {
            ghsId1 = ghsId.getText().toString();
        }
        twpdaCacheEntity.setGHS(ghsId1);
        twpdaCacheEntity.setSJDCSJ(sjddsjId.getText().toString());
        // Cooperation state: 正常合作 gives 1, 终止合作 gives 0, anything else "".
        String hztId1 = hzztId.getSelectedItem().toString();
        String HZZTId = "";
        switch (hztId1) {
            case "正常合作":
                HZZTId = "1";
                break;
            case "终止合作":
                HZZTId = "0";
                break;
        }
        twpdaCacheEntity.setHZZT(HZZTId);
        twpdaCacheEntity.setHZZTMC(hztId1);
        //暂存时保存选项文字
        String jytId1 = jyztId.getSelectedItem().toString();
        twpdaCacheEntity.setJYZT(jytId1);
        String bptId1 = bpztId.getSelectedItem().toString();
        twpdaCacheEntity.setBPZT(bptId1);
        // SFZM here and SHMD below are cached as the constant "1"; submit sends the matching sfzm
        // and sfshmd as "1" too.
        twpdaCacheEntity.setSFZM("1");
        if (TextUtils.isEmpty(jdrqId.getText().toString())) {
            ToastUtil.showShort("请先选择进店日期");
            return;
        }
        twpdaCacheEntity.setJDRQ(jdrqId.getText().toString());
        if (TextUtils.isEmpty(yjxsId.getText().toString())) {
            ToastUtil.showShort("请先填写月均销售");
            return;
        }
        twpdaCacheEntity.setBPYJXS(yjxsId.getText().toString());
        // The yes/no spinners are cached as their label text; submit converts the same 是/否 labels
        // to "1" and "0" instead.
        String yjxsId1 = fxsfdbId.getSelectedItem().toString();
        twpdaCacheEntity.setFXSFDB(yjxsId1);
        String xdzCldId = sfxdzcldId.getSelectedItem().toString();
        twpdaCacheEntity.setXDZCLD(xdzCldId);
        // Agreement fee and dates are optional on this path and cached as "" when blank.
        String xydidjf_idId1 = "";
        if (!TextUtils.isEmpty(xyqdfyId.getText().toString())) {
            xydidjf_idId1 = xyqdfyId.getText().toString();
        }
        twpdaCacheEntity.setXYQDFY(xydidjf_idId1);
        String xykssjId1 = "";
        if (!TextUtils.isEmpty(xykssjId.getText().toString())) {
            xykssjId1 = xykssjId.getText().toString();
        }

        twpdaCacheEntity.setXYKSSJ(xykssjId1);
        String xyjssjId1 = "";
        if (!TextUtils.isEmpty(xyjssjId.getText().toString())) {
            xyjssjId1 = xyjssjId.getText().toString();
        }
        twpdaCacheEntity.setXYJSSJ(xyjssjId1);

        String xytfyjId1 = sfxtfyjId.getSelectedItem().toString();
        twpdaCacheEntity.setXTFYJ(xytfyjId1);


        String xytxbid1 = sfxpxbqmdId.getSelectedItem().toString();
        twpdaCacheEntity.setXPXBQ(xytxbid1);
        twpdaCacheEntity.setSHMD("1");
        //挂牌产品
        if (selecte_gsdialog != null && selecte_gsdialog.size() > 0) {
            // Picked products are cached as name and code pairs, with the two lists kept apart;
            // with no picks the list setter is not called.
            List<SpicesStoreProductDataBean> spicesStoreProductDataBeans = new ArrayList<>();
            for (int i = 0; i < selecte_gsdialog.size(); i++) {
                SpicesStoreProductDataBean spicesStoreProductDataBean = new SpicesStoreProductDataBean();
                spicesStoreProductDataBean.setCPMC(selecte_gsdialog.get(i).getContent());
                spicesStoreProductDataBean.setCPBM(selecte_gsdialog.get(i).getId());
                spicesStoreProductDataBeans.add(spicesStoreProductDataBean);
            }
            twpdaCacheEntity.setListgs(spicesStoreProductDataBeans);

        }
        //售卖产品
        if (selecte_shdialog != null && selecte_shdialog.size() > 0) {
            List<SpicesStoreProductDataBean> spicesStoreProductDataBeans = new ArrayList<>();
            for (int i = 0; i < selecte_shdialog.size(); i++) {
                SpicesStoreProductDataBean spicesStoreProductDataBean = new SpicesStoreProductDataBean();
                spicesStoreProductDataBean.setCPMC(selecte_shdialog.get(i).getContent());
                spicesStoreProductDataBean.setCPBM(selecte_shdialog.get(i).getId());
                spicesStoreProductDataBeans.add(spicesStoreProductDataBean);
            }
            twpdaCacheEntity.setListsh(spicesStoreProductDataBeans);
        }

        String bz = "";
        if (!TextUtils.isEmpty(bzId.getText().toString())) {
            bz = bzId.getText().toString();
        }
        twpdaCacheEntity.setBZ(bz);

        String zt = "";
        if (!TextUtils.isEmpty(ztId.getText().toString())) {
            zt = ztId.getText().toString();
        }
        twpdaCacheEntity.setZFMC(zt);
        TWPPhotoEntity twpp = new TWPPhotoEntity();
        Map<String, RequestBody> params = new HashMap<>();
        //经营场所照片
        if (photoPath[1].equals("")) {
            // Premises and product display photos are required; the overall display photo is added
            // only when present.
            ToastUtil.showShort("请先拍摄经营场所照片");
            return;
        }
        List<TWPPhotoEntity.TWJYMDBean> listJYMD = new ArrayList<>();
        TWPPhotoEntity.TWJYMDBean twjymd = new TWPPhotoEntity.TWJYMDBean();
        twjymd.setZPDZ(photoPath[1]);
        listJYMD.add(twjymd);
        twpp.setTWJYMD(listJYMD);
        //产品陈列照片
        if (photoPath[2].equals("")) {
            ToastUtil.showShort("请先拍摄产品陈列照片");
            return;
        }
        List<TWPPhotoEntity.TWCPCLBean> listCPCL = new ArrayList<>();
        TWPPhotoEntity.TWCPCLBean twcpcl = new TWPPhotoEntity.TWCPCLBean();
        twcpcl.setZPDZ(photoPath[2]);
        listCPCL.add(twcpcl);
        twpp.setTWCPCL(listCPCL);
        //陈列整体照片
        if (!photoPath[3].equals("")) {
            List<TWPPhotoEntity.TWCLZTBean> listCLZT = new ArrayList<>();
            TWPPhotoEntity.TWCLZTBean twclzt = new TWPPhotoEntity.TWCLZTBean();
            twclzt.setZPDZ(photoPath[3]);
            listCLZT.add(twclzt);
            twpp.setTWCLZT(listCLZT);
        }
        // At least one agreement photo is required. The other-display photos are copied only
        // inside this branch, so they are stored only when the agreement check passes.
        if (xyPhotoList != null && xyPhotoList.size() != 0) {
            //其它陈列照片
            List<TWPPhotoEntity.TWQTCLBean> listQTCL = new ArrayList<>();
            for (int i = 0; i < qtPhotoList.size(); i++) {
                TWPPhotoEntity.TWQTCLBean twqtcl = new TWPPhotoEntity.TWQTCLBean();
                twqtcl.setZPDZ(qtPhotoList.get(i).getPhotoPath());
                listQTCL.add(twqtcl);
            }
            twpp.setTWQTCL(listQTCL);
            //陈列协议照片
            List<TWPPhotoEntity.TWCLXYBean> listCLXY = new ArrayList<>();
            for (int i = 0; i < xyPhotoList.size(); i++) {
                TWPPhotoEntity.TWCLXYBean twclxy = new TWPPhotoEntity.TWCLXYBean();
                twclxy.setZPDZ(xyPhotoList.get(i).getPhotoPath());
                listCLXY.add(twclxy);
            }
            twpp.setTWCLXY(listCLXY);
            //设置照片数据
            twpdaCacheEntity.setTwpPhotoEntity(twpp);
            //暂存数据库
            twpdaCacheEntityDao.save(twpdaCacheEntity);

        } else {
            ToastUtil.showShort("请先拍摄陈列协议照片");
            return;
        }
        // Reached only after the row with its photo entity has been saved; every earlier failed
        // check returns before this point and keeps the screen open.
        finish();
    }


    /**
     * 信息上传
     */
    void submit() {
        //获取数据
        Map<String, String> map = new HashMap<>();
        //线上档案无ID
        map.put("QDID", "");
        // Builds a string map of form fields and a map of file parts, validating as it goes; any
        // missing required value shows a toast and returns before anything is sent. sfsqcld
        // carries the button choice made in onViewClicked.
        map.put("sfsqcld", sfsqcId);
        String qdlbId1 = qdlbId.getSelectedItem().toString();
        if (TextUtils.isEmpty(qdlbId1)) {
            ToastUtil.showShort("请先选择渠道类别");
            return;
        }
        switch (qdlbId1) {
            case "请选择":
                ToastUtil.showShort("请先选择渠道类别");
                return;
            case "传统渠道":
                map.put("QDLB", "05");
                break;
            case "现代渠道":
                map.put("QDLB", "04");
                break;
            default:
                map.put("QDLB", "");
                break;
        }
        //基础资料

        //配送商
        if (TextUtils.isEmpty(pssbm)) {
            ToastUtil.showShort("请先选择配送商");
            return;
        }
        // jxsbm here and context below both carry the distributor code.
        map.put("jxsbm", pssbm);
        //所属乡镇

        if (TextUtils.isEmpty(xzjdbm)) {
            ToastUtil.showShort("请先选择乡镇编码");
            return;
        }
        // Only the township code is sent for the location; the other region codes are not put in
        // the map.
        map.put("xzqbm", xzjdbm);
        //归属门店

        if (TextUtils.isEmpty(mdmcId.getText().toString())) {
            ToastUtil.showShort("请先填写门店名称");
            return;
        }
        map.put("mdmc", mdmcId.getText().toString());
        map.put("dzmc", "");

        //门店类别
        String mdlbId1 = "";
        // Same null guard as setCacheData: with no adapter yet, mdlb is sent as "".
        if (mdlbId.getSelectedItem() != null) {
            mdlbId1 = mdlbId.getSelectedItem().toString();
        }
        String MDLBId = "";
        switch (mdlbId1) {
            case "请选择":
                ToastUtil.showShort("请先选择门店类别");
                return;
            case "KA":
                MDLBId = "01";
                break;
            case "A":
                MDLBId = "02";
                break;
            case "B":
                MDLBId = "03";
                break;
            case "C":
                MDLBId = "05";
                break;
            case "D":
                MDLBId = "06";
                break;
            case "GT":
                MDLBId = "07";
                break;
            case "KC":
                MDLBId = "04";
                break;
            // This label, absent from setCacheData's mapping, is sent as 08.
            case "自有渠道":
                MDLBId = "08";
                break;
        }
        map.put("mdlb", MDLBId);

        if (TextUtils.isEmpty(xxdzId.getText().toString())) {
            ToastUtil.showShort("请先填写详细地址");
            return;
        }
        map.put("xxdz", xxdzId.getText().toString());

        if (TextUtils.isEmpty(lxrId.getText().toString())) {
            ToastUtil.showShort("请先填写联系人");
            return;
        }
        map.put("lxr", lxrId.getText().toString());

        if (TextUtils.isEmpty(lxdhId.getText().toString())) {
            ToastUtil.showShort("请先填写联系电话");
            return;
        }
        map.put("lxdh", lxdhId.getText().toString());
        if (TextUtils.isEmpty(zxcplbsValue)) {
            ToastUtil.showShort("请先选中主销产品类别");
            return;
        }
        // zxcplbs carries only the "|"-joined ids, without the labels stored in the cache row.
        map.put("zxcplbs", zxcplbsValue);

        if (TextUtils.isEmpty(jymjId.getText().toString())) {
            ToastUtil.showShort("请先填写经营面积");
            return;
        }
        map.put("jymj", jymjId.getText().toString());
        if (TextUtils.isEmpty(clpxId.getText().toString())) {
            ToastUtil.showShort("请先填写陈列品项");
            return;
        }
        map.put("clpx", clpxId.getText().toString());
        if (TextUtils.isEmpty(clslId.getText().toString())) {
            ToastUtil.showShort("请先填写陈列数量");
            return;
        }
        map.put("clsl", clslId.getText().toString());
        if (TextUtils.isEmpty(ywryslId.getText().toString())) {
            ToastUtil.showShort("请先填写业务人员数量");
            return;
        }
        map.put("ywrysl", ywryslId.getText().toString());
        if (TextUtils.isEmpty(psclId.getText().toString())) {
            ToastUtil.showShort("请先填写配送车辆");
            return;
        }
        map.put("pscl", psclId.getText().toString());
        String ghfsId1 = ghfsId.getSelectedItem().toString();
        String GHFSId = "";
        switch (ghfsId1) {
            case "一级分销商":
                GHFSId = "02";
                break;
            case "二级分销商":
                GHFSId = "03";
                break;
        }
        map.put("ghfs", GHFSId);
        String ghsId1 = "";
        if (!TextUtils.isEmpty(ghsId.getText().toString())) {
            ghsId1 = ghsId.getText().toString();
        }
        map.put("ghs", ghsId1);
        map.put("sjdcsj", sjddsjId.getText().toString());
        String hztId1 = hzztId.getSelectedItem().toString();
        String HZZTId = "";
        switch (hztId1) {
            case "正常合作":
                HZZTId = "1";
                break;
            case "终止合作":
                HZZTId = "0";
                break;
        }
        map.put("hzzt", HZZTId);
        // Business state: 正常 gives 0 and 停止 gives 1, the opposite pattern to hzzt, where the
        // ongoing state is 1.
        String jytId1 = jyztId.getSelectedItem().toString();
        String JYZTId = "";
        switch (jytId1) {
            case "正常":
                JYZTId = "0";
                break;
            case "停止":
                JYZTId = "1";
                break;
        }
        map.put("jyzt", JYZTId);
        String bptId1 = bpztId.getSelectedItem().toString();
        String BPZTId = "";
        // Product state: 在售 gives 0, 未售 gives 1.
        switch (bptId1) {
            case "在售":
                BPZTId = "0";
                break;
            case "未售":
                BPZTId = "1";
                break;
        }
        map.put("bpzt", BPZTId);
        map.put("sfzm", "1");
        if (TextUtils.isEmpty(jdrqId.getText().toString())) {
            ToastUtil.showShort("请先选择进店日期");
            return;
        }
        map.put("jdrq", jdrqId.getText().toString());
        if (TextUtils.isEmpty(yjxsId.getText().toString())) {
            ToastUtil.showShort("请先填写月均销售");
            return;
        }
        map.put("yjxs", yjxsId.getText().toString());
        // The 是/否 spinners from here on each map to "1" and "0"; any other label sends "".
        String yjxsId1 = fxsfdbId.getSelectedItem().toString();
        String YJXSId = "";
        switch (yjxsId1) {
            case "是":
                YJXSId = "1";
                break;
            case "否":
                YJXSId = "0";
                break;
        }
        map.put("fxsfdb", YJXSId);
        String xdzCldId = sfxdzcldId.getSelectedItem().toString();
        String XDZCLDldId = "";
        switch (xdzCldId) {
            case "是":
                XDZCLDldId = "1";
                break;
            case "否":
                XDZCLDldId = "0";
                break;
        }
        map.put("sfxdzcld", XDZCLDldId);
        String xydidjf_idId1 = "";
        if (!TextUtils.isEmpty(xyqdfyId.getText().toString())) {
            xydidjf_idId1 = xyqdfyId.getText().toString();
        }
        map.put("xyqdfy", xydidjf_idId1);

        String xykssjId1 = "";
        if (!TextUtils.isEmpty(xykssjId.getText().toString())) {
            xykssjId1 = xykssjId.getText().toString();
        }
        map.put("xykssj", xykssjId1);


        String xyjssjId1 = "";
        if (!TextUtils.isEmpty(xyjssjId.getText().toString())) {
            xyjssjId1 = xyjssjId.getText().toString();
        }
        map.put("xyjssj", xyjssjId1);
        String xytfyjId1 = sfxtfyjId.getSelectedItem().toString();
        String XTFYJId = "";
        switch (xytfyjId1) {
            case "是":
                XTFYJId = "1";
                break;
            case "否":
                XTFYJId = "0";
                break;
        }
        map.put("sfxtfyj", XTFYJId);
        String xytxbid1 = sfxpxbqmdId.getSelectedItem().toString();
        String XPXBQId = "";
        switch (xytxbid1) {
            case "是":
                XPXBQId = "1";
                break;
            case "否":
                XPXBQId = "0";
                break;
        }
        map.put("sfxpxbq", XPXBQId);
        map.put("sfshmd", "1");
        //获取售卖数据和挂牌数据
        List<ContentEntity> listCP = new ArrayList<>();
        // cpbms joins the hung ids first, then the sold ids, with "|" and no trailing separator.
        // Example: hung [a, b] and sold [b] give "a|b|b"; no picks give "".
        if (selecte_gsdialog != null && selecte_gsdialog.size() > 0) {
            listCP.addAll(selecte_gsdialog);
        }
        if (selecte_shdialog != null && selecte_shdialog.size() > 0) {
            listCP.addAll(selecte_shdialog);
        }
        String cpbm = "";
        for (int i = 0; i < listCP.size(); i++) {
            if (i == listCP.size() - 1) {
                cpbm += listCP.get(i).getId();
            } else {
                cpbm += listCP.get(i).getId() + "|";
            }
        }
        map.put("cpbms", cpbm);
        String bz = "";
        if (!TextUtils.isEmpty(bzId.getText().toString())) {
            bz = bzId.getText().toString();
        }
        map.put("bz", bz);

        String zt = "";
        if (!TextUtils.isEmpty(ztId.getText().toString())) {
            zt = ztId.getText().toString();
        }
        map.put("zt", zt);
        // yhm is the logged-in account; type is the constant "0".
        map.put("yhm", SharedData.getUserAccount());
        map.put("type", "0");
        map.put("context", pssbm);
        //上传的照片附件
        Map<String, RequestBody> params = new HashMap<>();
        //经营场所照片
        if (photoPath[1].equals("")) {
            ToastUtil.showShort("请先拍摄经营场所照片");
            return;
        }
        // Each part key embeds the file name after file"; filename=", so that when the key is
        // placed into a multipart header as name="key" the part is named file and carries that
        // filename. Because the map is keyed by file name, two photos with the same name would
        // share one entry; the slot prefixes added in onActivityResult keep names from different
        // slots apart.
        File file = new File(photoPath[1]);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        params.put("file\"; filename=\"" + file.getName(), requestFile);
        Log.d("file_name", "fujian: " + file.getName());
        //产品陈列照片
        if (photoPath[2].equals("")) {
            ToastUtil.showShort("请先拍摄产品陈列照片");
            return;
        }
        File file2 = new File(photoPath[2]);
        RequestBody requestFile2 = RequestBody.create(MediaType.parse("multipart/form-data"), file2);
        params.put("file\"; filename=\"" + file2.getName(), requestFile2);
        Log.d("file_name", "fujian: " + file2.getName());
        //营业执照照片
        if (!photoPath[0].equals("")) {
            // The licence photo is optional and is uploaded when present.
            File file0 = new File(photoPath[0]);
            params.put("file\"; filename=\"" + file0.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file0));
        }
        //陈列整体照片
        if (!photoPath[3].equals("")) {
            File file3 = new File(photoPath[3]);
            RequestBody requestFile3 = RequestBody.create(MediaType.parse("multipart/form-data"), file3);
            params.put("file\"; filename=\"" + file3.getName(), requestFile3);
            Log.d("file_name", "fujian: " + file3.getName());
        }
        // Same rule as setCacheData: agreement photos are required, and the other-display photos
        // are attached only when that check passes.
        if (xyPhotoList != null && xyPhotoList.size() != 0) {
            //其它陈列照片
            for (int i = 0; i < qtPhotoList.size(); i++) {
                File file4 = new File(qtPhotoList.get(i).getPhotoPath());
                RequestBody requestFile4 = RequestBody.create(MediaType.parse("multipart/form-data"), file4);
                params.put("file\"; filename=\"" + file4.getName(), requestFile4);
                Log.d("file_name", "fujian: " + file4.getName());
            }
            //陈列协议照片
            for (int i = 0; i < xyPhotoList.size(); i++) {
                File file4 = new File(xyPhotoList.get(i).getPhotoPath());
                RequestBody requestFile4 = RequestBody.create(MediaType.parse("multipart/form-data"), file4);
                params.put("file\"; filename=\"" + file4.getName(), requestFile4);
                Log.d("file_name", "fujian: " + file4.getName());
            }


        } else {
            ToastUtil.showShort("请先拍摄陈列协议照片");
            return;
        }

        // On a server ok the screen shows success and closes; a server error shows its message and
        // keeps the form, and a transport failure is silent and also keeps the form.
        NetDao.sbumitTWP(map, params, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String str = response.body();
                Log.d("getProductType", "response: " + str);
                ErrorInfoEntity berr = (ErrorInfoEntity) GsonUtil.gsonToBean(str, new TypeToken<ErrorInfoEntity>() {}.getType());
                if (berr.getOk().equals("true")) {
                    ToastUtil.showShort("提交成功");
                    finish();
                } else {
                    ToastUtil.showShort(berr.getErrorMessage());
                }

            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Sets up the toolbar back action, the channel listener, input hints, long-press removal for
     * the four photo slots, the two photo grids, and today's date for sjddsjId. Called once from
     * onCreate after binding.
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
        // Swaps the store-type options when the channel changes: 现代渠道 loads mdlbxdqd, 传统渠道 loads
        // mdlbplzd, and other labels leave mdlbId as it was. Android also calls this once for the
        // initial selection after layout.
        qdlbId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String qd = (String) qdlbId.getItemAtPosition(position);
                if (qd.equals("现代渠道")) {
                    final ArrayAdapter<CharSequence> arrayAdapter = new ArrayAdapter<>(TWPDangAnAddActivity.this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.mdlbxdqd));
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    mdlbId.setAdapter(arrayAdapter);
                } else if (qd.equals("传统渠道")) {
                    final ArrayAdapter<CharSequence> arrayAdapter = new ArrayAdapter<>(TWPDangAnAddActivity.this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.mdlbplzd));
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    mdlbId.setAdapter(arrayAdapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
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
                // Checks each character from 0 up to start+count against isChinese and sets an
                // error for any non-Chinese one; the error is not cleared here when the text later
                // becomes valid. Example: typing "A" into an empty field checks index 0 and flags
                // it.
                for (int i = 0; i < (count + start); i++) {
                    boolean iscn = AppValidationMgr.isChinese(Character.toString(s.charAt(i)));
                    if (!iscn)
                        lxrId.setError("请输入汉字");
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
                // Accepts the text when either isPhone or isPlane is true, otherwise sets an error
                // hint; the save paths themselves only check that the phone text is non-empty.
                String sString = s.toString();
                boolean iscn = AppValidationMgr.isPhone(sString);
                boolean iscn2 = AppValidationMgr.isPlane(sString);
                if (!iscn && !iscn2)
                    lxdhId.setError("请输入正确的联系方式");
            }
        });
        // Long press asks before clearing the licence slot; returning true consumes the press so
        // the normal click handler does not also run. An empty slot does nothing.
        yyzzId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(photoPath[0])) {
                    android.support.v7.app.AlertDialog alertDialog1 = new android.support.v7.app.AlertDialog.Builder(TWPDangAnAddActivity.this)
                            .setTitle("提示")
                            .setMessage("是否删除经营执照照片")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Clearing the path makes the next tap open the camera again
                                    // and removes the photo from both save paths; the image on
                                    // disk is not deleted here.
                                    photoPath[0] = "";
                                    yyzzId.setImageResource(R.mipmap.tp);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .create();
                    alertDialog1.setCancelable(false);
                    alertDialog1.show();
                }
                return true;
            }
        });
        // Same long-press removal for the premises slot, photoPath[1].
        jycsId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(photoPath[1])) {
                    android.support.v7.app.AlertDialog alertDialog1 = new android.support.v7.app.AlertDialog.Builder(TWPDangAnAddActivity.this)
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
                            })
                            .create();
                    alertDialog1.setCancelable(false);
                    alertDialog1.show();
                }
                return true;
            }
        });
        // Same long-press removal for the product display slot, photoPath[2].
        cpclId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(photoPath[2])) {
                    android.support.v7.app.AlertDialog alertDialog1 = new android.support.v7.app.AlertDialog.Builder(TWPDangAnAddActivity.this)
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
                            })
                            .create();
                    alertDialog1.setCancelable(false);
                    alertDialog1.show();
                }
                return true;
            }
        });
        // Same long-press removal for the overall display slot, photoPath[3].
        clztzpId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(photoPath[3])) {
                    android.support.v7.app.AlertDialog alertDialog1 = new android.support.v7.app.AlertDialog.Builder(TWPDangAnAddActivity.this)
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
                            })
                            .create();
                    alertDialog1.setCancelable(false);
                    alertDialog1.show();
                }
                return true;
            }
        });

        //其它陈列照片
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        qtxyRecyclerView.setLayoutManager(layoutManager);
        qtxyRecyclerView.setHasFixedSize(true);
        qtPhotoList = new ArrayList<>();
        qtAdapter = new PhotoSelectAdapter(this, qtPhotoList);
        qtxyRecyclerView.setAdapter(qtAdapter);
        // The adapter's argument-less click starts the camera with request 1004 once a distributor
        // is chosen, and onActivityResult appends the result to qtPhotoList; no count limit is
        // applied to this grid.
        qtAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                if (pssId.getText().toString().equals("")) {
                    ToastUtil.showShort("请先选择配送商");
                    return;
                }
                Intent intent = new Intent(TWPDangAnAddActivity.this, CameraView.class);
                startActivityForResult(intent, 1004);
            }
        });
        // The two-argument click opens an existing photo path in the viewer.
        qtAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                Intent intent = new Intent(TWPDangAnAddActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        qtAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                android.support.v7.app.AlertDialog alertDialog1 = new android.support.v7.app.AlertDialog.Builder(TWPDangAnAddActivity.this)
                        .setTitle("提示")
                        .setMessage("是否删除该图片")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // position is the index the adapter reported for the long press;
                                // that entry is removed and the whole grid redrawn.
                                qtPhotoList.remove(position);
                                qtAdapter.notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .create();
                alertDialog1.setCancelable(false);
                alertDialog1.show();
            }
        });
        //协议照片
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        clxyRecyclerView.setLayoutManager(layoutManager1);
        clxyRecyclerView.setHasFixedSize(true);
        xyPhotoList = new ArrayList<>();
        xyAdapter = new PhotoSelectAdapter(this, xyPhotoList);
        clxyRecyclerView.setAdapter(xyAdapter);
        xyAdapter.setOnItemClickListener(new PhotoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // At most two agreement photos: with two already in the list the tap only shows a
                // toast. Example: size 0 or 1 opens the camera with request 1005, size 2 refuses.
                if (xyPhotoList.size() < 2) {
                    if (pssId.getText().toString().equals("")) {
                        ToastUtil.showShort("请先选择配送商");
                        return;
                    }
                    Intent intent = new Intent(TWPDangAnAddActivity.this, CameraView.class);
                    startActivityForResult(intent, 1005);
                } else {
                    ToastUtil.showShort("最多上传2张");
                }

            }
        });
        xyAdapter.setOnItemClickListener2(new PhotoSelectAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String path) {
                Intent intent = new Intent(TWPDangAnAddActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", path);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        xyAdapter.setOnItemLongClickListener(new PhotoSelectAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                android.support.v7.app.AlertDialog alertDialog1 = new android.support.v7.app.AlertDialog.Builder(TWPDangAnAddActivity.this)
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
                alertDialog1.setCancelable(false);
                alertDialog1.show();
            }
        });
        //设置实际达成时间
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("yyyy-MM-dd");
        // Defaults the achieved date to today in yyyy-MM-dd, which the sjddsj picker can replace.
        java.util.Date d = new java.util.Date(System.currentTimeMillis());
        String nwstartdateStr = simpleDateFormat4.format(d);
        sjddsjId.setText(nwstartdateStr);
    }


    /**
     * Handles the six camera request codes. Each case moves the returned image into a folder on
     * external storage under a slot prefix, compresses it in place with a distributor-and-time
     * text, then stores the path in photoPath or appends it to a photo list and refreshes the
     * view.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Creates the target folder before any move, so renameTo has a directory to move into.
        new File(Environment.getExternalStorageDirectory() + "/jinluo/").mkdirs();//照片移入的目录不存在时先建立
        // The distributor label, which every camera launch requires to be non-empty, forms the
        // left part of the stamp text "label:yyyy-MM-dd HH:mm:ss".
        String fileName = pssId.getText().toString();
        GlideImageLoader glideImageLoader = new GlideImageLoader();//展示图片
        switch (requestCode) {
            case 1000:
                // A null data means no result path came back; the slot or list then keeps its
                // previous content.
                if (data != null) {
                    String resultPath = data.getStringExtra("resultPath");
                    File f = new File(resultPath);
                    File imgFile = new File(Environment.getExternalStorageDirectory() + "/jinluo/");
                    // The prefix names the slot: TWYYZZ_ licence, TWJYMD_ premises, TWCPCL_
                    // product display, TWCLZT_ overall display, TWQTCL_ other display, TWCLXY_
                    // agreement. Example: a result named img.jpg for request 1001 is moved to the
                    // folder as TWJYMD_img.jpg.
                    String newPathName = imgFile + "/TWYYZZ_" + f.getName();
                    File photoFile_temp1 = new File(newPathName);
                    f.renameTo(photoFile_temp1);
                    String gstime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));//获取拍照时间
                    String timeGPSText = fileName + ":" + gstime;
                    // Source and target are the same path, so the processed image replaces the
                    // moved one, and that path is what the save paths later read.
                    ImageCompressionUtil.compressImage(newPathName, newPathName, 80, this, timeGPSText);
                    photoPath[0] = newPathName;
                    glideImageLoader.displayImage(this, newPathName, yyzzId);
                }
                break;
            case 1001:
                if (data != null) {
                    String resultPath = data.getStringExtra("resultPath");
                    File f = new File(resultPath);
                    File imgFile = new File(Environment.getExternalStorageDirectory() + "/jinluo/");
                    String newPathName = imgFile + "/TWJYMD_" + f.getName();
                    File photoFile_temp1 = new File(newPathName);
                    f.renameTo(photoFile_temp1);
                    String gstime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));//获取拍照时间
                    String timeGPSText = fileName + ":" + gstime;
                    ImageCompressionUtil.compressImage(newPathName, newPathName, 80, this, timeGPSText);
                    photoPath[1] = newPathName;
                    glideImageLoader.displayImage(this, newPathName, jycsId);
                }
                break;
            case 1002:
                if (data != null) {
                    String gstime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));//获取拍照时间
                    String timeGPSText = fileName + ":" + gstime;
                    String resultPath = data.getStringExtra("resultPath");
                    File f = new File(resultPath);
                    File imgFile = new File(Environment.getExternalStorageDirectory() + "/jinluo/");
                    String newPathName = imgFile + "/TWCPCL_" + f.getName();
                    File photoFile_temp1 = new File(newPathName);
                    f.renameTo(photoFile_temp1);
                    ImageCompressionUtil.compressImage(newPathName, newPathName, 80, this, timeGPSText);
                    photoPath[2] = newPathName;
                    glideImageLoader.displayImage(this, newPathName, cpclId);
                }
                break;
            case 1003:
                if (data != null) {
                    String gstime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));//获取拍照时间
                    String timeGPSText = fileName + ":" + gstime;
                    String resultPath = data.getStringExtra("resultPath");
                    File f = new File(resultPath);
                    File imgFile = new File(Environment.getExternalStorageDirectory() + "/jinluo/");
                    String newPathName = imgFile + "/TWCLZT_" + f.getName();
                    File photoFile_temp1 = new File(newPathName);
                    f.renameTo(photoFile_temp1);
                    ImageCompressionUtil.compressImage(newPathName, newPathName, 80, this, timeGPSText);
                    photoPath[3] = newPathName;
                    glideImageLoader.displayImage(this, newPathName, clztzpId);
                }
                break;
            case 1004:
                if (data != null) {
                    String resultPath = data.getStringExtra("resultPath");
                    File f = new File(resultPath);
                    File imgFile = new File(Environment.getExternalStorageDirectory() + "/jinluo/");
                    String newPathName = imgFile + "/TWQTCL_" + f.getName();
                    File photoFile_temp1 = new File(newPathName);
                    f.renameTo(photoFile_temp1);
                    String gstime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));//获取拍照时间
                    String timeGPSText = fileName + ":" + gstime;
                    ImageCompressionUtil.compressImage(newPathName, newPathName, 80, this, timeGPSText);
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(newPathName);
                    // Appended photos appear after notifying the adapter; nothing limits this list
                    // here.
                    qtPhotoList.add(photoInfo);
                    qtAdapter.notifyDataSetChanged();
                }
                break;
            case 1005:
                if (data != null) {
                    String resultPath = data.getStringExtra("resultPath");
                    File f = new File(resultPath);
                    File imgFile = new File(Environment.getExternalStorageDirectory() + "/jinluo/");
                    String newPathName = imgFile + "/TWCLXY_" + f.getName();
                    File photoFile_temp = new File(newPathName);
                    f.renameTo(photoFile_temp);
                    String gstime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));//获取拍照时间
                    String timeGPSText = fileName + ":" + gstime;
                    ImageCompressionUtil.compressImage(newPathName, newPathName, 80, this, timeGPSText);
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoPath(newPathName);
                    // The cap of two is enforced in the click handler before the camera opens, so
                    // this branch simply appends.
                    xyPhotoList.add(photoInfo);
                    xyAdapter.notifyDataSetChanged();
                }
                break;

            default:
                break;
        }
    }
}

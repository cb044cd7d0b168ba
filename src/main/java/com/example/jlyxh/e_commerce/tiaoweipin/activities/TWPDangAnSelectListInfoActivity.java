/*
 * Displays one store record passed in by the caller, with its photos and two product lists.
 * onCreate inflates the layout and binds the views, then initUI reads the record from the "info"
 * extra, copies its fields into text views and starts three requests keyed by the record's QDID.
 * Two requests fetch products with type codes "08" and "09" and join their names into gscpId and
 * shcpId. The third fetches photos, filling four fixed image slots and two three-column grids. The
 * photo callback writes the photoPath array, and the four slot click handlers read it to open
 * PhotoViewActivity with the address under "url".
 */
package com.example.jlyxh.e_commerce.tiaoweipin.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.PhotoSelectAdapter2;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.PhotoInfo;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPCPYiShenHeEntity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPDASelectListEntity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPPhotoEntity;
import com.example.jlyxh.e_commerce.util.GlideImageLoader;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.google.gson.reflect.TypeToken;

import in.galaxyofandroid.spinerdialog.ContentEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Everything this screen shows comes from the "info" extra and the three requests started in
 * initUI, so no bound view may be touched before ButterKnife.bind has run in onCreate.
 */
public class TWPDangAnSelectListInfoActivity extends AppCompatActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.qdlb_id)
    TextView qdlbId;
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
    @BindView(R.id.update_location)
    ImageView updateLocation;
    @BindView(R.id.xzjd_id)
    TextView xzjdId;
    @BindView(R.id.dqlayout)
    LinearLayout dqLayout;
    @BindView(R.id.mdmc_id)
    TextView mdmcId;
    @BindView(R.id.dzmc_id)
    TextView dzmcId;
    @BindView(R.id.wdmc_layout)
    LinearLayout wdmcLayout;
    @BindView(R.id.mdlb_id)
    TextView mdlbId;
    @BindView(R.id.xxdz_id)
    TextView xxdzId;
    @BindView(R.id.lxr_id)
    TextView lxrId;
    @BindView(R.id.lxdh_id)
    TextView lxdhId;
    @BindView(R.id.jymj_id)
    TextView jymjId;
    @BindView(R.id.clpx_id)
    TextView clpxId;
    @BindView(R.id.mdbm_id)
    TextView mdbmId;
    @BindView(R.id.zxcplb)
    TextView zxcplb;
    @BindView(R.id.clsl_id)
    TextView clslId;
    @BindView(R.id.ywrysl_id)
    TextView ywryslId;
    @BindView(R.id.yyzz_id)
    ImageView yyzzId;
    @BindView(R.id.jycs_id)
    ImageView jycsId;
    @BindView(R.id.cpcl_id)
    ImageView cpclId;
    @BindView(R.id.clztzp_id)
    ImageView clztzpId;
    @BindView(R.id.qtxy_recyclerView)
    RecyclerView qtxyRecyclerView;
    @BindView(R.id.psfs_id)
    TextView psclId;
    @BindView(R.id.ghfs_id)
    TextView ghfsId;
    @BindView(R.id.ghs_id)
    TextView ghsId;
    @BindView(R.id.sjd_id)
    TextView sjddsjId;
    @BindView(R.id.hzzt_id)
    TextView hzztId;
    @BindView(R.id.jyzt_id)
    TextView jyztId;
    @BindView(R.id.bpzt_id)
    TextView bpztId;
    @BindView(R.id.sfzm_id)
    TextView sfzmId;
    @BindView(R.id.jdrq_id)
    TextView jdrqId;
    @BindView(R.id.yjzrbili_id)
    TextView yjxsId;
    @BindView(R.id.fxsfdb_id)
    TextView fxsfdbId;
    @BindView(R.id.sfxdgyx_id)
    TextView sfxdzcldId;
    @BindView(R.id.xyqdfy_id)
    TextView xyqdfyId;
    @BindView(R.id.xykssj_id)
    TextView xykssjId;
    @BindView(R.id.xyjssj_id)
    TextView xyjssjId;
    @BindView(R.id.xyqtfy_id)
    TextView sfxtfyjId;
    @BindView(R.id.clxy_recyclerView)
    RecyclerView clxyRecyclerView;
    @BindView(R.id.pxbp_id)
    TextView sfxpxbqmdId;
    @BindView(R.id.gsy_id)
    TextView sfshmdmbId;
    @BindView(R.id.gscp_id)
    TextView gscpId;
    @BindView(R.id.shcp_id)
    TextView shcpId;
    @BindView(R.id.bz_id)
    TextView bzId;
    @BindView(R.id.zt_id)
    TextView ztId;

    private String dqbm = "0";
    /**
     * These code fields start empty and are set in initUI from the record's BSCBM, BMBM, SFBM,
     * DJBM, XQBM and XZBM values, beside the names shown in the matching views.
     */
    private String bscbm = "";
    private String pssbm = "";
    private String sfbm = "";
    private String djsbm = "";
    private String xqbm = "";
    private String xzjdbm = "";
    /**
     * Holds the record read from the Intent. initUI dereferences it with no null check, so the
     * launching Intent has to carry it under "info".
     */
    TWPDASelectListEntity.DistributorSpicesStoreDataBean dataBean;

    /**
     * The list is handed to the adapter when the adapter is built, and the photo callback only
     * appends to this same list object before notifying the adapter.
     */
    private PhotoSelectAdapter2 qtAdapter;
    private List<PhotoInfo> qtPhotoList;

    /**
     * Second grid pair, built and filled the same way as the one above but from TWCLXY photos.
     */
    private PhotoSelectAdapter2 xyAdapter;
    private List<PhotoInfo> xyPhotoList;

    /**
     * Four fixed slots by index: 0 for yyzzId, 1 for jycsId, 2 for cpclId, 3 for clztzpId. An
     * empty string means no photo has arrived yet, and that slot's click handler then does
     * nothing.
     */
    private String[] photoPath = {"", "", "", ""};
    /**
     * Photo IDs for the same four slots, written together with photoPath in getTWPPhoto.
     */
    private String[] photoPathID = {"", "", "", ""};

    private String[] FZYWarray;

    /**
     * Each list is rebuilt from a product response with one entry per product, marked selected,
     * with CPBM as its id and the same label that is joined into the matching text view.
     */
    private ArrayList<ContentEntity> dialog_gsnetlist = new ArrayList<>();
    private ArrayList<ContentEntity> dialog_shnetlist = new ArrayList<>();
    /**
     * setContentView must come before ButterKnife.bind so the ids can be found, and bind must come
     * before initUI, which uses the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twpda_select_list_info);
        ButterKnife.bind(this);

        initUI();

    }

    /**
     * Listeners and both grids are set up first. The grid lists therefore exist before the photo
     * request is started at the end, so its callback has lists to append to.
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

        // Slot 0 opens the viewer only once getTWPPhoto has stored a TWYYZZ address. Before that,
        // or when the response had no such photo, a tap is ignored.
        yyzzId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(photoPath[0])) {
                    Intent intent = new Intent(TWPDangAnSelectListInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", photoPath[0]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);//渐. 入效果
                }

            }
        });

        // Same as slot 0, but reads photoPath[1], which is filled from TWJYMD.
        jycsId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(photoPath[1])) {
                    Intent intent = new Intent(TWPDangAnSelectListInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", photoPath[1]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);//渐. 入效果
                }
            }
        });

        // Same as slot 0, but reads photoPath[2], which is filled from TWCPCL.
        cpclId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(photoPath[2])) {
                    Intent intent = new Intent(TWPDangAnSelectListInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", photoPath[2]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);//渐. 入效果
                }

            }
        });

        // Same as slot 0, but reads photoPath[3], which is filled from TWCLZT.
        clztzpId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(photoPath[3])) {
                    Intent intent = new Intent(TWPDangAnSelectListInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", photoPath[3]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);//渐. 入效果
                }

            }
        });

        // Three-column grid for the TWQTCL photos. It starts empty and stays empty unless the
        // photo response carries such entries.
        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 3);
        qtxyRecyclerView.setLayoutManager(layoutManager3);
        qtxyRecyclerView.setHasFixedSize(true);
        qtPhotoList = new ArrayList<>();
        qtAdapter = new PhotoSelectAdapter2(this,qtPhotoList);
        qtxyRecyclerView.setAdapter(qtAdapter);

        // Opens the viewer with the path passed along with the tap, so this handler does not index
        // into qtPhotoList by position.
        qtAdapter.setOnItemClickListener2(new PhotoSelectAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String photoPath) {
                //跳转预览界面
                Intent intent = new Intent(TWPDangAnSelectListInfoActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", photoPath);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);//渐. 入效果
            }
        });


        // Second three-column grid, for the TWCLXY photos, built the same way as the first.
        GridLayoutManager layoutManager5 = new GridLayoutManager(this, 3);
        clxyRecyclerView.setLayoutManager(layoutManager5);
        clxyRecyclerView.setHasFixedSize(true);
        xyPhotoList = new ArrayList<>();
        xyAdapter = new PhotoSelectAdapter2(this,xyPhotoList);
        clxyRecyclerView.setAdapter(xyAdapter);
        //点击事件

        xyAdapter.setOnItemClickListener2(new PhotoSelectAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String photoPath) {
                //跳转预览界面
                Intent intent = new Intent(TWPDangAnSelectListInfoActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", photoPath);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);//渐. 入效果
            }

        });


        // getSerializableExtra returns null when the extra is absent, and the following getters
        // would then fail, so the caller must put the record under "info".
        dataBean = (TWPDASelectListEntity.DistributorSpicesStoreDataBean) getIntent().getSerializableExtra("info");

        qdlbId.setText(dataBean.getQDLBMC());
        ssbscId.setText(dataBean.getBSCMC());
        // Each code is kept in a field next to the name that is shown for it.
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
        dzmcId.setText(dataBean.getDZMC());
        // MDLBMC is set only when it is non-empty, so an empty value leaves whatever text the
        // layout gives mdlbId.
        if (!TextUtils.isEmpty(dataBean.getMDLBMC())){
            mdlbId.setText(dataBean.getMDLBMC());
        }

        xxdzId.setText(dataBean.getXXDZ());
        lxrId.setText(dataBean.getLXR());
        lxdhId.setText(dataBean.getLXDH());
        jymjId.setText(dataBean.getJYMJ());
        clpxId.setText(dataBean.getCLPX());
        mdbmId.setText(dataBean.getGSBM());
        zxcplb.setText(dataBean.getZXCPLB());
        clslId.setText(dataBean.getCLSL());
        ywryslId.setText(dataBean.getYWRYSL());

        psclId.setText(dataBean.getPSCL());
        ghfsId.setText(dataBean.getGHFSMC());
        ghsId.setText(dataBean.getGHS());
        // Keeps the first 10 characters, so a 19-character timestamp shows only its leading 10. A
        // null value, or one shorter than 10 characters, is shown as it is.
        sjddsjId.setText(dataBean.getSJDCSJ() != null && dataBean.getSJDCSJ().length() >= 10 ? dataBean.getSJDCSJ().substring(0,10) : dataBean.getSJDCSJ());
        hzztId.setText(dataBean.getHZZTMC());
        jyztId.setText(dataBean.getJYZT());
        bpztId.setText(dataBean.getBPZT());
        sfzmId.setText(dataBean.getSFZM());
        // Same 10-character cut as SJDCSJ.
        jdrqId.setText(dataBean.getJDRQ() != null && dataBean.getJDRQ().length() >= 10 ? dataBean.getJDRQ().substring(0,10) : dataBean.getJDRQ());
        yjxsId.setText(dataBean.getBPYJXS());
        fxsfdbId.setText(dataBean.getFXSFDB());
        sfxdzcldId.setText(dataBean.getXDZCLD());

        // XYQDFY, XYKSSJ and XYJSSJ are written only when non-empty, so an empty value keeps the
        // layout's text in that view.
        if (!TextUtils.isEmpty(dataBean.getXYQDFY())) {
            xyqdfyId.setText(dataBean.getXYQDFY());
        }

        // The first 10 characters of a non-empty start time are shown, and the end time below is
        // cut the same way.
        if (!TextUtils.isEmpty(dataBean.getXYKSSJ())) {
            xykssjId.setText(dataBean.getXYKSSJ().substring(0,10));
        }

        if (!TextUtils.isEmpty(dataBean.getXYJSSJ())) {
            xyjssjId.setText(dataBean.getXYJSSJ().substring(0,10));
        }

        sfxtfyjId.setText(dataBean.getXTFYJ());
        sfxpxbqmdId.setText(dataBean.getXPXBQ());
        sfshmdmbId.setText(dataBean.getSHMD());
        bzId.setText(dataBean.getBZ());

        // The status view shows the record's SFZFMC name.
        ztId.setText(dataBean.getSFZFMC());

        // The three requests start together and nothing orders their callbacks. Each one writes
        // different views and lists, so the order in which they finish does not change the result.
        getTWPGSCP(dataBean.getQDID());
        getTWPSHCP(dataBean.getQDID());

        getTWPPhoto(dataBean.getQDID());

    }

    /**
     * The body is parsed twice: first as ErrorInfoEntity to read the ok flag, then, only when that
     * flag equals "true", as TWPPhotoEntity. Each of the four single-photo lists fills its slot
     * from element 0 only, so three TWJYMD entries still fill slot 1 with the first one. TWQTCL
     * and TWCLXY add every entry to their grids.
     */
    public void getTWPPhoto(String qdid) {
        NetDao.getTWPPhoto(qdid, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String info = response.body();
                Log.d("getBSCInfo", "response: " + info);
                ErrorInfoEntity errorInfo = GsonUtil.gsonToBean(info, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                // The flag is compared as a string. Any other value, including "false", leaves
                // every slot and grid as it was.
                if (errorInfo.getOk().equals("true")) {
                    Type type = new TypeToken<TWPPhotoEntity>() {}.getType();
                    // One loader is reused for all four slot images in this response.
                    GlideImageLoader imageLoader=new GlideImageLoader();
                    TWPPhotoEntity photoEntity = GsonUtil.gsonToBean(info, type);
                    // The null and size checks skip an absent or empty list, so that slot keeps
                    // its empty path and its tap stays ignored.
                    if (photoEntity.getTWYYZZ() != null && photoEntity.getTWYYZZ().size() > 0) {
                        photoPath[0] = photoEntity.getTWYYZZ().get(0).getZPDZ();
                        photoPathID[0] = photoEntity.getTWYYZZ().get(0).getZPID();
                        imageLoader.displayImage(TWPDangAnSelectListInfoActivity.this, photoPath[0], yyzzId);
                    }

                    if (photoEntity.getTWJYMD() != null && photoEntity.getTWJYMD().size() > 0) {
                        photoPath[1] = photoEntity.getTWJYMD().get(0).getZPDZ();
                        photoPathID[1] = photoEntity.getTWJYMD().get(0).getZPID();
                        imageLoader.displayImage(TWPDangAnSelectListInfoActivity.this, photoPath[1], jycsId);
                    }

                    if (photoEntity.getTWCPCL() != null && photoEntity.getTWCPCL().size() > 0) {
                        photoPath[2] = photoEntity.getTWCPCL().get(0).getZPDZ();
                        photoPathID[2] = photoEntity.getTWCPCL().get(0).getZPID();
                        imageLoader.displayImage(TWPDangAnSelectListInfoActivity.this, photoPath[2], cpclId);
                    }

                    if (photoEntity.getTWCLZT() != null && photoEntity.getTWCLZT().size() > 0) {
                        photoPath[3] = photoEntity.getTWCLZT().get(0).getZPDZ();
                        photoPathID[3] = photoEntity.getTWCLZT().get(0).getZPID();
                        imageLoader.displayImage(TWPDangAnSelectListInfoActivity.this, photoPath[3], clztzpId);
                    }

                    // Entries are appended, not replaced, one grid item per entry. For example, 5
                    // TWQTCL entries give 5 items laid out as rows of 3 and 2.
                    if (photoEntity.getTWQTCL() != null && photoEntity.getTWQTCL().size() > 0) {
                        for (int i = 0; i < photoEntity.getTWQTCL().size(); i++) {
                            PhotoInfo photoInfo = new PhotoInfo();
                            photoInfo.setID(photoEntity.getTWQTCL().get(i).getZPID());
                            photoInfo.setPhotoPath(photoEntity.getTWQTCL().get(i).getZPDZ());
                            qtPhotoList.add(photoInfo);
                        }
                        // The adapter is notified only when items were actually added.
                        qtAdapter.notifyDataSetChanged();
                    }

                    if (photoEntity.getTWCLXY() != null && photoEntity.getTWCLXY().size() > 0) {
                        for (int i = 0; i < photoEntity.getTWCLXY().size(); i++) {
                            PhotoInfo photoInfo = new PhotoInfo();
                            photoInfo.setID(photoEntity.getTWCLXY().get(i).getZPID());
                            photoInfo.setPhotoPath(photoEntity.getTWCLXY().get(i).getZPDZ());
                            xyPhotoList.add(photoInfo);
                        }
                        xyAdapter.notifyDataSetChanged();
                    }

                }
            }

            // A failed request is ignored: nothing is shown to the user, and the slots keep their
            // empty paths, so their taps do nothing.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Requests products for this QDID with type code "08" and shows their labels in gscpId, one
     * per line. A label is CPMC, followed by GGXH in parentheses when GGXH is non-empty. For
     * example, product A with spec 500g and product B with no spec give "A(500g)\nB".
     */
    public void getTWPGSCP(String qdid) {
        NetDao.getTWPCP2(qdid, "08", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String info = response.body();
                Log.d("getBSCInfo", "response: " + info);
                ErrorInfoEntity errorInfo = GsonUtil.gsonToBean(info, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                // Here the list is cleared before the ok check, so a response whose flag is not
                // "true" still empties dialog_gsnetlist while gscpId keeps its old text.
                // getTWPSHCP clears its list only inside the check.
                dialog_gsnetlist.clear();
                if (errorInfo.getOk().equals("true")) {
                    Type type = new TypeToken<TWPCPYiShenHeEntity>() {}.getType();
                    TWPCPYiShenHeEntity twppEntity = GsonUtil.gsonToBean(info, type);
                    List<TWPCPYiShenHeEntity.SpicesStoreProductDataBean> dataBeanList = twppEntity.getSpicesStoreProductData();
                    // cpmc starts empty so the first label is added with no leading newline. Each
                    // later label is added after a "\n".
                    String cpmc = "";
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setSelecte(true);
                        contentEntity.setId(dataBeanList.get(i).getCPBM());
                        if (!TextUtils.isEmpty(dataBeanList.get(i).getGGXH())) {
                            contentEntity.setContent(dataBeanList.get(i).getCPMC() + "(" + dataBeanList.get(i).getGGXH() + ")");
                            if (cpmc.equals("")) {
                                cpmc = dataBeanList.get(i).getCPMC() + "(" + dataBeanList.get(i).getGGXH() + ")";
                            } else {
                                cpmc = cpmc + "\n" + dataBeanList.get(i).getCPMC() + "(" + dataBeanList.get(i).getGGXH() + ")";
                            }
                        } else {
                            contentEntity.setContent(dataBeanList.get(i).getCPMC());
                            if (cpmc.equals("")) {
                                cpmc = dataBeanList.get(i).getCPMC();
                            } else {
                                cpmc = cpmc + "\n" + dataBeanList.get(i).getCPMC();
                            }
                        }

                        dialog_gsnetlist.add(contentEntity);
                    }
                    // When the product list is empty, cpmc stays empty and gscpId is set to an
                    // empty string.
                    gscpId.setText(cpmc);
                }
            }

            // A failed request leaves gscpId and dialog_gsnetlist unchanged.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the same labels as getTWPGSCP, but requests type code "09" and writes
     * dialog_shnetlist and shcpId.
     */
    public void getTWPSHCP(String qdid) {
        NetDao.getTWPCP2(qdid, "09", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String info = response.body();
                Log.d("getBSCInfo", "response: " + info);
                ErrorInfoEntity errorInfo = GsonUtil.gsonToBean(info, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfo.getOk().equals("true")) {
                    Type type = new TypeToken<TWPCPYiShenHeEntity>() {}.getType();
                    TWPCPYiShenHeEntity twpfsEntity = GsonUtil.gsonToBean(info, type);
                    List<TWPCPYiShenHeEntity.SpicesStoreProductDataBean> dataBeanList = twpfsEntity.getSpicesStoreProductData();

                    // Cleared only after the ok flag has passed, so a response that is not "true"
                    // keeps the earlier entries.
                    dialog_shnetlist.clear();
                    String cpmc = "";
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setSelecte(true);
                        contentEntity.setId(dataBeanList.get(i).getCPBM());
                        if (!TextUtils.isEmpty(dataBeanList.get(i).getGGXH())) {
                            contentEntity.setContent(dataBeanList.get(i).getCPMC() + "(" + dataBeanList.get(i).getGGXH() + ")");
                            if (cpmc.equals("")) {
                                cpmc = dataBeanList.get(i).getCPMC() + "(" + dataBeanList.get(i).getGGXH() + ")";
                            } else {
                                cpmc = cpmc + "\n" + dataBeanList.get(i).getCPMC() + "(" + dataBeanList.get(i).getGGXH() + ")";
                            }
                        } else {
                            contentEntity.setContent(dataBeanList.get(i).getCPMC());
                            if (cpmc.equals("")) {
                                cpmc = dataBeanList.get(i).getCPMC();
                            } else {
                                cpmc = cpmc + "\n" + dataBeanList.get(i).getCPMC();
                            }
                        }

                        dialog_shnetlist.add(contentEntity);
                    }
                    // Every label is joined into one newline-separated string, so shcpId shows one
                    // product per line.
                    shcpId.setText(cpmc);
                }
            }

            // A failed request leaves shcpId and dialog_shnetlist unchanged.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }
}

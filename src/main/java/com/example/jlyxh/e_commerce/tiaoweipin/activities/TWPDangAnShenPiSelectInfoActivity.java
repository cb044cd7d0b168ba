/*
 * Shows one approval record read-only: the record arrives as a serializable Intent extra, and its
 * fields are copied into text views. Three requests then run. Two of them look up product lists by
 * the record's SHID, with type codes "08" and "09". The third looks up photos by its QDID. Photos
 * fill four single-image slots and two three-column grids, and tapping any loaded image opens
 * PhotoViewActivity with that image's url. Each callback writes only its own views and lists, so
 * the order in which the requests finish does not change the result.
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
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPCPUnGeneratedEntity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPDAUnusualInfoEntity;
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
 * Has no editing or submit path in the code shown. Every view is filled once, during onCreate and
 * in the network callbacks that it starts.
 */
public class TWPDangAnShenPiSelectInfoActivity extends AppCompatActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.qdlb_id)
    TextView qdlbId;
    @BindView(R.id.dq_layout)
    LinearLayout dqLayout;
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
    @BindView(R.id.mdmc_id)
    TextView mdmcId;
    @BindView(R.id.wdmc_layout)
    LinearLayout wdmcLayout;
    @BindView(R.id.dzmc_id)
    TextView dzmcId;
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
    @BindView(R.id.zxcplb)
    TextView zxcplb;
    @BindView(R.id.clsl_id)
    TextView clslId;
    @BindView(R.id.ywrysl_id)
    TextView ywryslId;
    @BindView(R.id.pscl_id)
    TextView psclId;
    @BindView(R.id.ghfs_id)
    TextView ghfsId;
    @BindView(R.id.ghs_id)
    TextView ghsId;
    @BindView(R.id.sjddsj_id)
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
    @BindView(R.id.yjxs_id)
    TextView yjxsId;
    @BindView(R.id.fxsfdb_id)
    TextView fxsfdbId;
    @BindView(R.id.sfxdzcld_id)
    TextView sfxdzcldId;
    @BindView(R.id.xyqdfy_id)
    TextView xyqdfyId;
    @BindView(R.id.xykssj_id)
    TextView xykssjId;
    @BindView(R.id.xyjssj_id)
    TextView xyjssjId;
    @BindView(R.id.sfxtfyj_id)
    TextView sfxtfyjId;
    @BindView(R.id.sfxpxbqmd_id)
    TextView sfxpxbqmdId;
    @BindView(R.id.sfshmdmb_id)
    TextView sfshmdmbId;
    @BindView(R.id.bz_id)
    TextView bzId;
    @BindView(R.id.zt_id)
    TextView ztId;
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
    @BindView(R.id.update_location)
    ImageView updateLocation;
    @BindView(R.id.qtxy_recyclerView)
    RecyclerView qtxyRecyclerView;
    @BindView(R.id.clxy_recyclerView)
    RecyclerView clxyRecyclerView;

    private String dqbm = "0";
    private String bscbm="";
    private String pssbm="";
    private String sfbm="";
    private String djsbm="";
    private String xqbm="";
    private String xzjdbm="";
    private String[] FZYWarray;
    /**
     * Holds four fixed slots, in order: index 0 for yyzzId, 1 for jycsId, 2 for cpclId and 3 for
     * clztzpId. An empty string means no photo has loaded, and the click listeners use that to
     * ignore the tap.
     */
    private String[] photoPath= {"", "", "", ""};
    /**
     * Runs parallel to photoPath, index by index, and holds the ZPID of the photo whose address
     * sits in the same slot.
     */
    private String[] photoPathID= {"", "", "", ""};
    /**
     * Filled by getTWPGSCP with one already-selected ContentEntity per "08" product. It is cleared
     * at the start of each response, so a repeated response replaces the list rather than adding
     * to it.
     */
    private ArrayList<ContentEntity> dialog_gsnetlist = new ArrayList<>();
    /**
     * Filled by getTWPSHCP with one already-selected ContentEntity per "09" product.
     */
    private ArrayList<ContentEntity> dialog_shnetlist = new ArrayList<>();
    private PhotoSelectAdapter2 qtAdapter;//其他
    /**
     * Backs qtAdapter. The adapter is built around this same list, so entries added later show up
     * after notifyDataSetChanged.
     */
    private List<PhotoInfo> qtPhotoList;
    private PhotoSelectAdapter2 xyAdapter;//处理协议
    /**
     * Backs xyAdapter in the same way that qtPhotoList backs qtAdapter.
     */
    private List<PhotoInfo> xyPhotoList;
    /**
     * Set from the "info" Intent extra in initUI. Every text field and all three request keys are
     * read from it.
     */
    TWPDAUnusualInfoEntity.SpicesStoreDataBean dataBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twpda_shenpi_select_info);
        // Must run after setContentView and before initUI, because initUI uses the bound views
        // straight away.
        ButterKnife.bind(this);

        initUI();
    }

    /**
     * 初始化UI控件
     */
    public void initUI() {
        // Clears the default title before the toolbar becomes the action bar, so the activity
        // label is not drawn on it.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen and returns to whichever activity started it.
                finish();
            }
        });
        yyzzId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing until getTWPPhoto has stored an address in slot 0. The other
                // three single-image listeners check their own slot in the same way.
                if (!TextUtils.isEmpty(photoPath[0])) {
                    Intent intent
                            = new Intent(TWPDangAnShenPiSelectInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url",photoPath[0]);

                    startActivity(intent);
                    // Must follow startActivity so that the fade/hold pair applies to the
                    // transition into the viewer.
                    overridePendingTransition(R.anim.fade,R.anim.hold);
                }
            }
        });
        jycsId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(photoPath[1])) {
                    Intent intent
                            = new Intent(TWPDangAnShenPiSelectInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url",photoPath[1]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade,R.anim.hold);
                }
            }
        });
        cpclId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(photoPath[2])) {
                    Intent intent
                            = new Intent(TWPDangAnShenPiSelectInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url",photoPath[2]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade,R.anim.hold);
                }
            }
        });
        clztzpId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(photoPath[3])) {
                    Intent intent
                            = new Intent(TWPDangAnShenPiSelectInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url",photoPath[3]);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade,R.anim.hold);
                }
            }
        });

        //其他
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Lays the extra photos out three per row.
        qtxyRecyclerView.setLayoutManager(gridLayoutManager);
        qtxyRecyclerView.setHasFixedSize(true);
        // Created before the adapter and never replaced, so the adapter and getTWPPhoto always
        // share this one instance.
        qtPhotoList = new ArrayList<>();
        qtAdapter = new PhotoSelectAdapter2(this, qtPhotoList);
        qtxyRecyclerView.setAdapter(qtAdapter);
        // The adapter passes the tapped item's url, which is sent on unchanged to the full-screen
        // viewer.
        qtAdapter.setOnItemClickListener2(new PhotoSelectAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                Intent intent
                        = new Intent(TWPDangAnShenPiSelectInfoActivity.this, PhotoViewActivity.class);
                intent.putExtra("url",url);
                startActivity(intent);
                overridePendingTransition(R.anim.fade,R.anim.hold);
            }
        });
        //处理协议
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        clxyRecyclerView.setLayoutManager(gridLayoutManager2);
        clxyRecyclerView.setHasFixedSize(true);
        // Same setup as the grid above, for the second photo category.
        xyPhotoList = new ArrayList<>();
        xyAdapter = new PhotoSelectAdapter2(this, xyPhotoList);
        clxyRecyclerView.setAdapter(xyAdapter);
        xyAdapter.setOnItemClickListener2(new PhotoSelectAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String url) {
                Intent intent
                        = new Intent(TWPDangAnShenPiSelectInfoActivity.this, PhotoViewActivity.class);
                intent.putExtra("url",url);
                startActivity(intent);
                overridePendingTransition(R.anim.fade,R.anim.hold);
            }
        });

         // Precondition: the launching Intent must carry an "info" extra of this bean type. Every
         // line below reads it without a null check.
         dataBean= (TWPDAUnusualInfoEntity.SpicesStoreDataBean) getIntent().getSerializableExtra("info");

        qdlbId.setText(dataBean.getQDLBMC());
        ssbscId.setText(dataBean.getBSCMC());
        // Each code value is stored next to its display name. The name goes to the view, and the
        // code is kept in a field.
        bscbm=dataBean.getBSCBM();
        pssId.setText(dataBean.getBMMC());
        pssbm=dataBean.getBMBM();
        sfId.setText(dataBean.getSFMC());
        sfbm=dataBean.getSFBM();
        djsId.setText(dataBean.getDJMC());
        djsbm=dataBean.getDJBM();
        xqId.setText(dataBean.getXQMC());
        xqbm=dataBean.getXQBM();
        xzjdId.setText(dataBean.getXZMC());
        xzjdbm=dataBean.getXZBM();
        mdmcId.setText(dataBean.getGSMC());
        dzmcId.setText(dataBean.getDZMC());
        // Sets the text only when the value is non-empty, so otherwise the layout's own text
        // stays. The XYQDFY check below works the same way.
        if(!TextUtils.isEmpty(dataBean.getMDLBMC())){
            mdlbId.setText(dataBean.getMDLBMC());
        }
        xxdzId.setText(dataBean.getXXDZ());
        lxrId.setText(dataBean.getLXR());
        lxdhId.setText(dataBean.getLXDH());
        jymjId.setText(dataBean.getJYMJ());
        clpxId.setText(dataBean.getCLPX());
        zxcplb.setText(dataBean.getZXCPLB());
        clslId.setText(dataBean.getCLSL());
        ywryslId.setText(dataBean.getYWRYSL());
        psclId.setText(dataBean.getPSCL());
        ghfsId.setText(dataBean.getGHFSMC());
        ghsId.setText(dataBean.getGHS());
        // Only the first ten characters of the timestamp are kept; a null or shorter SJDCSJ is
        // shown as it is. JDRQ below is cut the same way.
        sjddsjId.setText(dataBean.getSJDCSJ() != null && dataBean.getSJDCSJ().length() >= 10 ? dataBean.getSJDCSJ().substring(0, 10) : dataBean.getSJDCSJ());
        hzztId.setText(dataBean.getHZZTMC());
        jyztId.setText(dataBean.getJYZT());
        bpztId.setText(dataBean.getBPZT());
        sfzmId.setText(dataBean.getSFZM());
        jdrqId.setText(dataBean.getJDRQ() != null && dataBean.getJDRQ().length() >= 10 ? dataBean.getJDRQ().substring(0, 10) : dataBean.getJDRQ());
        yjxsId.setText(dataBean.getBPYJXS());
        fxsfdbId.setText(dataBean.getFXSFDB());
        sfxdzcldId.setText(dataBean.getXDZCLD());
        if(!TextUtils.isEmpty(dataBean.getXYQDFY())){
            xyqdfyId.setText(dataBean.getXYQDFY());
        }
        // Keeps the first ten characters of a non-empty XYKSSJ. Unlike the SJDCSJ and JDRQ lines
        // above, this does not check the length first. XYJSSJ below is handled the same way.
        if(!TextUtils.isEmpty(dataBean.getXYKSSJ())){
            xykssjId.setText(dataBean.getXYKSSJ().substring(0, 10));
        }
        if(!TextUtils.isEmpty(dataBean.getXYJSSJ())) {
            xyjssjId.setText(dataBean.getXYJSSJ().substring(0, 10));
        }
        sfxtfyjId.setText(dataBean.getXTFYJ());
        sfxpxbqmdId.setText(dataBean.getXPXBQ());
        sfshmdmbId.setText(dataBean.getSHMD());
        bzId.setText(dataBean.getBZ());
        ztId.setText(dataBean.getSFZFMC());
        // Starts three independent requests. The two product lookups share the SHID and differ
        // only in type code, and the photo lookup uses the QDID instead.
        getTWPGSCP(dataBean.getSHID());
        getTWPSHCP(dataBean.getSHID());
        getTWPPhoto(dataBean.getQDID());
    }
    public void getTWPPhoto(String qdid) {
        NetDao.getTWPPhoto(qdid,new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                // Parses the same JSON body twice: first as ErrorInfoEntity to read the ok flag,
                // then as TWPPhotoEntity for the photo lists.
                String json = response.body();
                Log.d("getBSCInfo", "response: " + json);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                // Leaves every image slot and grid unchanged unless ok is the string "true".
                if (errorInfoEntity.getOk().equals("true")) {
                    Type type = new TypeToken<TWPPhotoEntity>() {
                    }.getType();
                    // One loader is shared by all four single-image slots in this response.
                    GlideImageLoader imageLoader=new GlideImageLoader();
                    TWPPhotoEntity photoEntity = GsonUtil.gsonToBean(json, type);
                    // Uses only the first entry of each of the four single-image lists, and
                    // ignores any further entries. A null or empty list leaves that slot's path
                    // empty, so its tap stays ignored.
                    if (photoEntity.getTWYYZZ()!=null&&photoEntity.getTWYYZZ().size()>0) {
                        photoPath[0] = photoEntity.getTWYYZZ().get(0).getZPDZ();
                        photoPathID[0]=photoEntity.getTWYYZZ().get(0).getZPID();
                        imageLoader.displayImage(TWPDangAnShenPiSelectInfoActivity.this,
                                photoPath[0],yyzzId);
                    }
                    if (photoEntity.getTWJYMD()!=null&&photoEntity.getTWJYMD().size()>0) {
                        photoPath[1] = photoEntity.getTWJYMD().get(0).getZPDZ();
                        photoPathID[1]=photoEntity.getTWJYMD().get(0).getZPID();
                        imageLoader.displayImage(TWPDangAnShenPiSelectInfoActivity.this,
                                photoPath[1],jycsId);
                    }
                    if (photoEntity.getTWCPCL()!=null&&photoEntity.getTWCPCL().size()>0) {
                        photoPath[2] = photoEntity.getTWCPCL().get(0).getZPDZ();
                        photoPathID[2]=photoEntity.getTWCPCL().get(0).getZPID();
                        imageLoader.displayImage(TWPDangAnShenPiSelectInfoActivity.this,
                                photoPath[2],cpclId);
                    }
                    if (photoEntity.getTWCLZT()!=null&&photoEntity.getTWCLZT().size()>0) {
                        photoPath[3] =photoEntity.getTWCLZT().get(0).getZPDZ();
                        photoPathID[3]=photoEntity.getTWCLZT().get(0).getZPID();
                        imageLoader.displayImage(TWPDangAnShenPiSelectInfoActivity.this,
                                photoPath[3],clztzpId);
                    }
                    // Unlike the four slots above, TWQTCL and TWCLXY keep every entry, each turned
                    // into a PhotoInfo that carries its ZPID and ZPDZ.
                    if (photoEntity.getTWQTCL()!=null&&photoEntity.getTWQTCL().size()>0) {
                        for (int i=0;i<photoEntity.getTWQTCL().size();i++){
                            PhotoInfo photoInfo=new PhotoInfo();
                            photoInfo.setID(photoEntity.getTWQTCL().get(i).getZPID());
                            photoInfo.setPhotoPath(photoEntity.getTWQTCL().get(i).getZPDZ());
                            // Appends to the existing list without clearing it. In the code shown
                            // it is filled only once, from initUI.
                            qtPhotoList.add(photoInfo);
                        }
                    // Redraws the grid once, after the whole batch has been added, instead of once
                    // per item.
                    qtAdapter.notifyDataSetChanged();
                    }
                    if (photoEntity.getTWCLXY()!=null&&photoEntity.getTWCLXY().size()>0) {
                        for (int i=0;i<photoEntity.getTWCLXY().size();i++){
                            PhotoInfo photoInfo=new PhotoInfo();
                            photoInfo.setID(photoEntity.getTWCLXY().get(i).getZPID());
                            photoInfo.setPhotoPath(photoEntity.getTWCLXY().get(i).getZPDZ());
                            xyPhotoList.add(photoInfo);
                        }
                        // Redraws the protocol grid once, after all of its TWCLXY entries have
                        // been added.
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
     * 根据商户ID获取该商户的产品列表（类型 08）
     */
    public void getTWPGSCP(String shid) {
        // Sends the record's SHID with type "08". The response fills gscpId and dialog_gsnetlist.
        NetDao.getTWPCP(shid,"08", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String json = response.body();
                Log.d("getBSCInfo", "response: " + json);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                // Cleared before the ok check, so a response with ok not "true" still leaves this
                // list empty.
                dialog_gsnetlist.clear();
                if (errorInfoEntity.getOk().equals("true")) {
                    Type type = new TypeToken<TWPCPUnGeneratedEntity>() {
                    }.getType();
                    TWPCPUnGeneratedEntity cpUnGeneratedEntity = GsonUtil.gsonToBean(json, type);
                    List<TWPCPUnGeneratedEntity.StoreProductUnGeneratedDataBean> bsccpUnGeneratedDataList
                            = cpUnGeneratedEntity.getStoreProductUnGeneratedData();
                    // Builds the text for gscpId, with one product per line and no trailing
                    // newline.
                    String venname = "";
                    // Trace: product A with GGXH "500g" gives "A(500g)". Product B with an empty
                    // GGXH is then added as "\nB". The final text is "A(500g)\nB".
                    for (int i = 0; i < bsccpUnGeneratedDataList.size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        // Marks every product as selected when it is created. Nothing here ever
                        // changes that.
                        contentEntity.setSelecte(true);
                        contentEntity.setId(bsccpUnGeneratedDataList.get(i).getCPBM());
                        // Adds GGXH in parentheses only when it is non-empty. Otherwise the plain
                        // CPMC is used, both in the list entry and in the joined text.
                        if (!TextUtils.isEmpty(bsccpUnGeneratedDataList.get(i).getGGXH())) {
                            contentEntity.setContent(bsccpUnGeneratedDataList.get(i).getCPMC() + "(" + bsccpUnGeneratedDataList.get(i).getGGXH() + ")");
                            // The empty-string check separates the first product, which gets no
                            // leading newline, from the ones after it.
                            if (venname.equals("")) {
                                venname = bsccpUnGeneratedDataList.get(i).getCPMC() + "(" + bsccpUnGeneratedDataList.get(i).getGGXH() + ")";
                            } else {
                                venname = venname + "\n" + bsccpUnGeneratedDataList.get(i).getCPMC() + "(" + bsccpUnGeneratedDataList.get(i).getGGXH() + ")";
                            }
                        } else {
                            contentEntity.setContent(bsccpUnGeneratedDataList.get(i).getCPMC());
                            if (venname.equals("")) {
                                venname = bsccpUnGeneratedDataList.get(i).getCPMC();
                            } else {
                                venname = venname + "\n" + bsccpUnGeneratedDataList.get(i).getCPMC();
                            }
                        }
                        dialog_gsnetlist.add(contentEntity);
                    }
                    // Shows nothing new if the list is empty, because venname is still "".
                    gscpId.setText(venname);
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 根据商户ID获取该商户的产品列表（类型 09）
     */
    public void getTWPSHCP(String shid) {
        // Same flow as getTWPGSCP but with type "09", writing to dialog_shnetlist and shcpId.
        // Unlike getTWPGSCP, it does not clear its list before adding.
        NetDao.getTWPCP(shid,"09", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String json = response.body();
                Log.d("getBSCInfo", "response: " + json);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                // On ok "true" only: the "09" products are parsed the same way as in getTWPGSCP.
                if (errorInfoEntity.getOk().equals("true")) {
                    Type type = new TypeToken<TWPCPUnGeneratedEntity>() {
                    }.getType();
                    TWPCPUnGeneratedEntity cpUnGeneratedEntity = GsonUtil.gsonToBean(json, type);
                    List<TWPCPUnGeneratedEntity.StoreProductUnGeneratedDataBean> bsccpUnGeneratedDataList
                            = cpUnGeneratedEntity.getStoreProductUnGeneratedData();
                    String venname = "";
                    for (int i = 0; i < bsccpUnGeneratedDataList.size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setSelecte(true);
                        contentEntity.setId(bsccpUnGeneratedDataList.get(i).getCPBM());
                        if (!TextUtils.isEmpty(bsccpUnGeneratedDataList.get(i).getGGXH())) {
                            contentEntity.setContent(bsccpUnGeneratedDataList.get(i).getCPMC() + "(" + bsccpUnGeneratedDataList.get(i).getGGXH() + ")");
                            if (venname.equals("")) {
                                venname = bsccpUnGeneratedDataList.get(i).getCPMC() + "(" + bsccpUnGeneratedDataList.get(i).getGGXH() + ")";
                            } else {
                                venname = venname + "\n" + bsccpUnGeneratedDataList.get(i).getCPMC() + "(" + bsccpUnGeneratedDataList.get(i).getGGXH() + ")";
                            }
                        } else {
                            contentEntity.setContent(bsccpUnGeneratedDataList.get(i).getCPMC());
                            if (venname.equals("")) {
                                venname = bsccpUnGeneratedDataList.get(i).getCPMC();
                            } else {
                                venname = venname + "\n" + bsccpUnGeneratedDataList.get(i).getCPMC();
                            }
                        }
                        // Appends to dialog_shnetlist. In the code shown, this request runs once
                        // per onCreate.
                        dialog_shnetlist.add(contentEntity);
                    }
                    // Shows the "09" products one per line, formatted like gscpId.
                    shcpId.setText(venname);
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

}

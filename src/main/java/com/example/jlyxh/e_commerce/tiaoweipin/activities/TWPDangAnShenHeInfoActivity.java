/*
 * Shows one store record, passed in through the launching Intent, as read-only text and photos,
 * and lets the user approve or reject it. onCreate inflates the layout, binds the button clicks
 * and calls initUI. initUI wires the image and grid click handlers, copies the record's fields
 * into the text views, then starts three independent requests: two product lists keyed by the
 * record's SHID and one photo set keyed by its QDID. Each response is parsed first as
 * ErrorInfoEntity and is used only when its ok flag is the string "true". Both buttons share the
 * same field checks and end in submitTWPShenHe, which closes the screen on success or shows the
 * server's error message.
 */
package com.example.jlyxh.e_commerce.tiaoweipin.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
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
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import in.galaxyofandroid.spinerdialog.ContentEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TWPDangAnShenHeInfoActivity extends AppCompatActivity {
    Toolbar toolbar;
    /**
     * Most of these views only display values copied from dataBean in initUI; xyqdfyId, xykssjId
     * and xyjssjId are also read back in onViewClicked as the precondition for both buttons.
     */
    TextView toobarTv,ztId, xqId, xzjdId, mdmcId, dzmcId, mdlbId, lxrId, lxdhId, jymjId, clpxId, clslId,
            ywryslId, psclId, ghfsId, ghsId, sjddsjId, sfxdzcldId, sfxtfyjId, sfxpxbqmdId, sfshmdmbId,yjxsId,xyqdfyId,xykssjId,xyjssjId;
            TextView qdlbId, ssbscId, pssId, sfId, djsId, gscpId,        sfzmId,        hzztId, jyztId, bpztId, jdrqId,fxsfdbId,bzId,
     zxcplb, shcpId, xxdzId;
    /**
     * The first four image views pair with slots 0 to 3 of photoPath and photoPathID, in the order
     * yyzzId, jycsId, cpclId, clztzpId.
     */
    ImageView yyzzId, jycsId, cpclId, clztzpId,updateLocation;
    LinearLayout dqLayout, wdmcLayout;
    /**
     * The two grids are fed by qtPhotoList and xyPhotoList respectively.
     */
    RecyclerView qtxyRecyclerView, clxyRecyclerView;
    Button okBut,noBut;

    private PhotoSelectAdapter2 qtAdapter,xyAdapter;
    private List<PhotoInfo> qtPhotoList,xyPhotoList;
    /**
     * Hold code values copied from dataBean in initUI next to the matching display names; dqbm
     * starts as "0" and the rest as empty strings.
     */
    private String dqbm = "0", bscbm = "", pssbm = "", sfbm = "", djsbm = "", xqbm = "", xzjdbm = "";
    private String[] FZYWarray;

    /**
     * Set once in initUI from the "info" extra; both button actions later take its SHID from here.
     */
    TWPDAUnusualInfoEntity.SpicesStoreDataBean dataBean;
    /**
     * Four fixed slots where "" means nothing has loaded. The image click handlers test for
     * emptiness, so a tap before the photo response arrives, or on a type the server did not
     * return, does nothing.
     */
    private String[] photoPath = {"", "", "", ""}, photoPathID = {"", "", "", ""};

    /**
     * Filled by the product callbacks with one ContentEntity per product, each marked as selected.
     */
    private ArrayList<ContentEntity> dialog_gsnetlist = new ArrayList<ContentEntity>();
    private ArrayList<ContentEntity> dialog_shnetlist = new ArrayList<ContentEntity>();

    /**
     * Must run after setContentView and binding because it uses every view, and it requires the
     * launching Intent to carry a SpicesStoreDataBean under "info", since dataBean is used right
     * away.
     */
    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.mipmap.back);

        // The back arrow only finishes the screen; no state is saved or returned.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TWPDangAnShenHeInfoActivity.this.finish();
            }
        });

        // Each fixed photo opens the full-screen viewer only once its slot holds a non-empty URL.
        // The animation pair is applied directly after startActivity so that it covers that
        // transition.
        yyzzId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(photoPath[0])) {
                    Intent intent = new Intent(TWPDangAnShenHeInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", photoPath[0]);
                    startActivity(intent);
                    //开启淡入淡出效果
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });
        jycsId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(photoPath[1])) {
                    Intent intent = new Intent(TWPDangAnShenHeInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", photoPath[1]);
                    startActivity(intent);
                    //开启淡入淡出效果
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });
        cpclId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(photoPath[2])) {
                    Intent intent = new Intent(TWPDangAnShenHeInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", photoPath[2]);
                    startActivity(intent);
                    //开启淡入淡出效果
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });
        clztzpId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(photoPath[3])) {
                    Intent intent = new Intent(TWPDangAnShenHeInfoActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", photoPath[3]);
                    startActivity(intent);
                    //开启淡入淡出效果
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }
        });

        // Three columns per row. setHasFixedSize tells RecyclerView that adapter changes do not
        // resize the grid itself.
        GridLayoutManager manager2 = new GridLayoutManager(this, 3);

        qtxyRecyclerView.setLayoutManager(manager2);
        qtxyRecyclerView.setHasFixedSize(true);

        // The list is created here and handed to the adapter. getTWPPhoto later appends to this
        // same object and calls notifyDataSetChanged, so the field must not be reassigned to a new
        // list.
        qtPhotoList = new ArrayList<PhotoInfo>();
        qtAdapter = new PhotoSelectAdapter2(this, qtPhotoList);
        qtxyRecyclerView.setAdapter(qtAdapter);
        qtAdapter.setOnItemClickListener2(new PhotoSelectAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String photoPath) {
                Intent intent = new Intent(TWPDangAnShenHeInfoActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", photoPath);
                startActivity(intent);
                //开启淡入淡出效果
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        // The second grid is built the same way and shows the TWCLXY photos.
        GridLayoutManager manager2xy = new GridLayoutManager(this, 3);

        clxyRecyclerView.setLayoutManager(manager2xy);
        clxyRecyclerView.setHasFixedSize(true);

        xyPhotoList = new ArrayList<PhotoInfo>();
        xyAdapter = new PhotoSelectAdapter2(this, xyPhotoList);
        clxyRecyclerView.setAdapter(xyAdapter);
        xyAdapter.setOnItemClickListener2(new PhotoSelectAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String photoPath) {
                Intent intent = new Intent(TWPDangAnShenHeInfoActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", photoPath);
                startActivity(intent);
                //开启淡入淡出效果
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        // This cast fails if the extra is absent or of another type, and no default record is
        // built.
        dataBean = (TWPDAUnusualInfoEntity.SpicesStoreDataBean) getIntent().getSerializableExtra("info");

        qdlbId.setText(dataBean.getQDLBMC());

        // Each display name is paired with its code kept in a field; for example, BSCMC is shown
        // in ssbscId and BSCBM is stored in bscbm.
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
        dzmcId.setText(dataBean.getDZMC());
        // MDLBMC is applied only when non-empty, so an empty value leaves whatever text the layout
        // gave mdlbId.
        if (!TextUtils.isEmpty(dataBean.getMDLBMC())) {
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
        // Keeps the first ten characters, the date part of a longer date-time string. A null or
        // shorter value is shown as it is.
        sjddsjId.setText(dataBean.getSJDCSJ() != null && dataBean.getSJDCSJ().length() >= 10 ? dataBean.getSJDCSJ().substring(0, 10) : dataBean.getSJDCSJ());

        hzztId.setText(dataBean.getHZZTMC());
        jyztId.setText(dataBean.getJYZT());
        bpztId.setText(dataBean.getBPZT());
        sfzmId.setText(dataBean.getSFZM());
        // Same ten-character rule as the value above.
        jdrqId.setText(dataBean.getJDRQ() != null && dataBean.getJDRQ().length() >= 10 ? dataBean.getJDRQ().substring(0, 10) : dataBean.getJDRQ());
        yjxsId.setText(dataBean.getBPYJXS());
        fxsfdbId.setText(dataBean.getFXSFDB());

        sfxdzcldId.setText(dataBean.getXDZCLD());
        // These three values are set only when non-empty, and the two times are cut to ten
        // characters with no length check. Whatever these views end up holding is what
        // onViewClicked checks before either button acts.
        if (!TextUtils.isEmpty(dataBean.getXYQDFY())) {
            xyqdfyId.setText(dataBean.getXYQDFY());
        }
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

        ztId.setText(dataBean.getSFZFMC());

        // The three requests run independently and may complete in any order. Each writes only its
        // own views and fields, so their order does not matter.
        getTWPGSCP(dataBean.getSHID());
        getTWPSHCP(dataBean.getSHID());
        getTWPPhoto(dataBean.getQDID());
    }

    /**
     * From each of the four single-photo types only the first entry is used. TWQTCL and TWCLXY
     * contribute every entry to their grids.
     */
    public void getTWPPhoto(String qdid) {
        NetDao.getTWPPhoto(qdid, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data=response.body();
                Log.d("getBSCInfo","response: "+data);
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {}.getType());
                // For any ok value other than "true" the callback does nothing, and the photos
                // stay empty.
                if (errorInfoEntity.getOk().equals("true")) {
                    Type type = new TypeToken<TWPPhotoEntity>() {}.getType();
                    // One loader instance serves all four displays in this response.
                    GlideImageLoader imageLoader=new GlideImageLoader();
                    TWPPhotoEntity entity = (TWPPhotoEntity) GsonUtil.gsonToBean(data, type);
                    // For example, if TWYYZZ has two entries, the first entry's ZPDZ goes to
                    // photoPath[0] and its ZPID to photoPathID[0], and the second entry is
                    // ignored. A null or empty list leaves slot 0 as "".
                    if (entity.getTWYYZZ() != null && entity.getTWYYZZ().size() > 0) {
                        photoPath[0] = entity.getTWYYZZ().get(0).getZPDZ();
                        photoPathID[0] = entity.getTWYYZZ().get(0).getZPID();
                        imageLoader.displayImage(TWPDangAnShenHeInfoActivity.this,photoPath[0], yyzzId);
                    }
                    if (entity.getTWJYMD() != null && entity.getTWJYMD().size() > 0) {
                        photoPath[1] = entity.getTWJYMD().get(0).getZPDZ();
                        photoPathID[1] = entity.getTWJYMD().get(0).getZPID();
                        imageLoader.displayImage(TWPDangAnShenHeInfoActivity.this,photoPath[1], jycsId);
                    }
                    if (entity.getTWCPCL() != null && entity.getTWCPCL().size() > 0) {
                        photoPath[2] = entity.getTWCPCL().get(0).getZPDZ();
                        photoPathID[2] = entity.getTWCPCL().get(0).getZPID();
                        imageLoader.displayImage(TWPDangAnShenHeInfoActivity.this,photoPath[2], cpclId);
                    }
                    if (entity.getTWCLZT() != null && entity.getTWCLZT().size() > 0) {
                        photoPath[3] = entity.getTWCLZT().get(0).getZPDZ();
                        photoPathID[3] = entity.getTWCLZT().get(0).getZPID();
                        imageLoader.displayImage(TWPDangAnShenHeInfoActivity.this,photoPath[3], clztzpId);
                    }
                    // Entries are appended and nothing is cleared. The list starts empty in initUI
                    // and only initUI calls this method, so each photo appears once.
                    if (entity.getTWQTCL() != null && entity.getTWQTCL().size() > 0) {
                        for (int i = 0; i < entity.getTWQTCL().size(); i++) {
                            PhotoInfo photoInfo = new PhotoInfo();
                            photoInfo.setID(entity.getTWQTCL().get(i).getZPID());
                            photoInfo.setPhotoPath(entity.getTWQTCL().get(i).getZPDZ());
                            qtPhotoList.add(photoInfo);
                        }
                        qtAdapter.notifyDataSetChanged();
                    }
                    if (entity.getTWCLXY() != null && entity.getTWCLXY().size() > 0) {
                        for (int i = 0; i < entity.getTWCLXY().size(); i++) {
                            PhotoInfo photoInfo = new PhotoInfo();
                            photoInfo.setID(entity.getTWCLXY().get(i).getZPID());
                            photoInfo.setPhotoPath(entity.getTWCLXY().get(i).getZPDZ());
                            xyPhotoList.add(photoInfo);
                        }
                        xyAdapter.notifyDataSetChanged();
                    }
                }
            }

            // A network failure is ignored: photos stay blank, and taps on the four images do
            // nothing.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the product list with code "08". It builds newline-joined text for gscpId and one
     * ContentEntity per product in dialog_gsnetlist.
     */
    public void getTWPGSCP(String shid) {
        NetDao.getTWPCP(shid, "08", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data=response.body();
                Log.d("getBSCInfo","response: "+data);
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {}.getType());
                // The list is cleared before the ok check, so a response that is not ok still
                // empties dialog_gsnetlist while gscpId keeps its earlier text. getTWPSHCP clears
                // its list only after the check.
                dialog_gsnetlist.clear();
                if (errorInfoEntity.getOk().equals("true")) {
                    Type type1 = new TypeToken<TWPCPUnGeneratedEntity>() {}.getType();
                    TWPCPUnGeneratedEntity entity1 = (TWPCPUnGeneratedEntity) GsonUtil.gsonToBean(data, type1);
                    List<TWPCPUnGeneratedEntity.StoreProductUnGeneratedDataBean> productDataBeanList = entity1.getStoreProductUnGeneratedData();
                    ContentEntity contentEntity;
                    String showcolumn_all = "";
                    // Worked case: products with CPMC "A", GGXH "1kg" and CPMC "B", GGXH empty
                    // give entries "A(1kg)" and "B" and the text "A(1kg)\nB". An empty list gives
                    // "", which clears gscpId.
                    for (int i = 0; i < productDataBeanList.size(); i++) {
                        contentEntity = new ContentEntity();
                        contentEntity.setSelecte(true);
                        contentEntity.setId(productDataBeanList.get(i).getCPBM());
                        // GGXH is added in parentheses only when non-empty; otherwise the bare
                        // name is used.
                        if (!TextUtils.isEmpty(productDataBeanList.get(i).getGGXH())) {
                            contentEntity.setContent(productDataBeanList.get(i).getCPMC() + "(" + productDataBeanList.get(i).getGGXH() + ")");
                            // The empty-string test decides whether a newline separator is needed.
                            // If the first product has an empty CPMC and no GGXH, the text is
                            // still "" afterwards, so the next name is added with no leading
                            // newline.
                            if (showcolumn_all.equals("")) {
                                showcolumn_all = productDataBeanList.get(i).getCPMC() + "(" + productDataBeanList.get(i).getGGXH() + ")";
                            } else {
                                showcolumn_all += "\n" + productDataBeanList.get(i).getCPMC() + "(" + productDataBeanList.get(i).getGGXH() + ")";
                            }
                        } else {
                            contentEntity.setContent(productDataBeanList.get(i).getCPMC());
                            if (showcolumn_all.equals("")) {
                                showcolumn_all = productDataBeanList.get(i).getCPMC();
                            } else {
                                showcolumn_all += "\n" + productDataBeanList.get(i).getCPMC();
                            }
                        }
                        dialog_gsnetlist.add(contentEntity);
                    }
                    gscpId.setText(showcolumn_all);
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });

    }

    /**
     * Mirrors getTWPGSCP but uses code "09" and writes shcpId and dialog_shnetlist; the two share
     * no state.
     */
    public void getTWPSHCP(String shid) {
        NetDao.getTWPCP(shid, "09", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data=response.body();
                Log.d("getBSCInfo","response: "+data);
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {}.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    Type type2 = new TypeToken<TWPCPUnGeneratedEntity>() {}.getType();
                    TWPCPUnGeneratedEntity entity2 = (TWPCPUnGeneratedEntity) GsonUtil.gsonToBean(data, type2);
                    List<TWPCPUnGeneratedEntity.StoreProductUnGeneratedDataBean> productDataBeanList2 = entity2.getStoreProductUnGeneratedData();
                    ContentEntity contentEntity2;
                    // Cleared only after the ok check, so on a response that is not ok the
                    // previous list survives along with shcpId's text.
                    dialog_shnetlist.clear();
                    String showcolumn_all2 = "";
                    for (int i = 0; i < productDataBeanList2.size(); i++) {
                        contentEntity2 = new ContentEntity();
                        contentEntity2.setSelecte(true);
                        contentEntity2.setId(productDataBeanList2.get(i).getCPBM());
                        if (!TextUtils.isEmpty(productDataBeanList2.get(i).getGGXH())) {
                            contentEntity2.setContent(productDataBeanList2.get(i).getCPMC() + "(" + productDataBeanList2.get(i).getGGXH() + ")");
                            if (showcolumn_all2.equals("")) {
                                showcolumn_all2 = productDataBeanList2.get(i).getCPMC() + "(" + productDataBeanList2.get(i).getGGXH() + ")";
                            } else {
                                showcolumn_all2 += "\n" + productDataBeanList2.get(i).getCPMC() + "(" + productDataBeanList2.get(i).getGGXH() + ")";
                            }
                        } else {
                            contentEntity2.setContent(productDataBeanList2.get(i).getCPMC());
                            if (showcolumn_all2.equals("")) {
                                showcolumn_all2 = productDataBeanList2.get(i).getCPMC();
                            } else {
                                showcolumn_all2 += "\n" + productDataBeanList2.get(i).getCPMC();
                            }
                        }
                        dialog_shnetlist.add(contentEntity2);
                    }

                    shcpId.setText(showcolumn_all2);
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and ButterKnife.bind must run before initUI, so that the views
        // exist and the @OnClick binding on the two buttons is in place.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twpda_shenhe_info);
        ButterKnife.bind(this);

        initUI();
    }

    /**
     * Both buttons first require the three text views to be non-empty. The first empty one shows
     * its toast and stops the action.
     */
    @OnClick({R.id.no_but, R.id.ok_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no_but:
                if (TextUtils.isEmpty(xyqdfyId.getText())) {
                    ToastUtil.showShort("请输入正确的协议签订费用");
                    return;
                }
                if (TextUtils.isEmpty(xykssjId.getText())) {
                    ToastUtil.showShort("请输入正确的协议开始时间");
                    return;
                }
                if (TextUtils.isEmpty(xyjssjId.getText())) {
                    ToastUtil.showShort("请输入正确的协议结束时间");
                    return;
                }
                // Rejecting asks for a reason in an input dialog. The dialog enforces a length of
                // 1 to 30 and does not allow empty input, but it still accepts text made only of
                // spaces.
                new MaterialDialog.Builder(this)
                        .title("否决")
                        .content("请填写否决意见")
                        .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                        .inputRange(1, 30)
                        .positiveText("否决")
                        .input("否决意见", "", false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                // The trim check catches spaces-only input, which the dialog's own
                                // rules let through. A valid reason is sent untrimmed, with status
                                // "0".
                                if (!input.toString().trim().equals("")) {
                                    submitTWPShenHe(dataBean.getSHID(), "0", input.toString());
                                } else {
                                    ToastUtil.showShort("不允许输入空值");
                                }
                            }
                        })
                        .show();
                break;
            case R.id.ok_but:
                if (TextUtils.isEmpty(xyqdfyId.getText())) {
                    ToastUtil.showShort("请输入正确的协议签订费用");
                    return;
                }
                if (TextUtils.isEmpty(xykssjId.getText())) {
                    ToastUtil.showShort("请输入正确的协议开始时间");
                    return;
                }
                if (TextUtils.isEmpty(xyjssjId.getText())) {
                    ToastUtil.showShort("请输入正确的协议结束时间");
                    return;
                }
                // Approving sends status "2" with an empty message and shows no dialog.
                submitTWPShenHe(dataBean.getSHID(), "2", "");
                break;
        }
    }

    /**
     * Mind the argument order: this method takes shid, shzt, msg, but passes them on to NetDao as
     * shid, msg, shzt.
     */
    public void submitTWPShenHe(String shid, String shzt, String msg) {
        NetDao.submitTWPShenHe(shid, msg, shzt, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String data=response.body();
                Log.d("submitTWPShenHe","response: "+data);
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {}.getType());
                // On success the screen closes. Otherwise it stays open with the server's message
                // shown, so the user can try again.
                if (errorInfoEntity.getOk().equals("true")) {
                    TWPDangAnShenHeInfoActivity.this.finish();
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            // A network failure is ignored: the screen stays open and shows no message.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }
}

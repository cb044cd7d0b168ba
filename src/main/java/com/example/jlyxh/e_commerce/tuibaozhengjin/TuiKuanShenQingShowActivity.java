/*
 * Shows one cached refund application read-only and lets the user submit it. initUI looks up the
 * local greenDAO cache by the "lsh" and "tkid" intent extras, keeps the single matching record in
 * updateData, and fills the text views, section visibility and photo thumbnails from that record's
 * codes. onClick depends on that record: photo taps open a full-screen viewer, and the submit
 * button copies the record into an upload payload, checks that every referenced photo file still
 * exists, and hands both to submitData. submitData uploads through NetDao and, on a "true" reply,
 * deletes the cached record and closes all activities registered with ActivityControl.
 */
package com.example.jlyxh.e_commerce.tuibaozhengjin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.base.AppContext;
import com.example.jlyxh.e_commerce.entity.TipEntiy;
import com.example.jlyxh.e_commerce.entity.TuiKuanShenQingCache;
import com.example.jlyxh.e_commerce.entity.UploaDataJson;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.util.ActivityControl;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GlideImageLoader;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;

import greendao.TuiKuanShenQingCacheDao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 退款申请详情
 */

public class TuiKuanShenQingShowActivity extends AppCompatActivity {
    /**
     * ButterKnife fills these views in onCreate, so they stay null until bind runs and no view may
     * be touched before then.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.syb)
    TextView syb;
    @BindView(R.id.mdbh)
    TextView mdbh;
    @BindView(R.id.ywybm)
    TextView ywybm;
    @BindView(R.id.tklx)
    TextView tklx;
    @BindView(R.id.cslsh)
    TextView cslsh;
    @BindView(R.id.bzjlsh)
    TextView bzjlsh;
    @BindView(R.id.pssmc)
    TextView pssmc;
    @BindView(R.id.khmc)
    TextView khmc;
    @BindView(R.id.ykhmc)
    TextView ykhmc;
    @BindView(R.id.mdmc)
    TextView mdmc;
    @BindView(R.id.tkje)
    TextView tkje;
    @BindView(R.id.sfds_switch)
    SwitchButton sfdsSwitch;
    @BindView(R.id.tj_but)
    TextView tjBut;
    @BindView(R.id.zmzp)
    RecyclerView zmzp;
    @BindView(R.id.zzcdlcb)
    ImageView zzcdlcb;
    @BindView(R.id.oaspzp)
    ImageView oaspzp;
    @BindView(R.id.bzjyjsjzp)
    ImageView bzjyjsjzp;
    @BindView(R.id.yhhzd)
    ImageView yhhzd;
    @BindView(R.id.yhklb)
    TextView yhklb;
    @BindView(R.id.skzh)
    TextView skzh;
    @BindView(R.id.skrhm)
    TextView skrhm;
    @BindView(R.id.skr_fs_layout)
    LinearLayout skrfsLayout;
    @BindView(R.id.hqfs)
    TextView hqfs;
    @BindView(R.id.qw_layout)
    LinearLayout qwLayout;
    @BindView(R.id.ych_layout)
    LinearLayout ychlcLayout;
    @BindView(R.id.ychlc_img)
    ImageView ychlcImg;
    @BindView(R.id.qw_img)
    ImageView qwImg;
    @BindView(R.id.zzcdlc_layout)
    LinearLayout zzcdlcLayout;
    @BindView(R.id.oaspzp_layout)
    LinearLayout oaspzpLayout;
    @BindView(R.id.sfz_img)
    ImageView sfzImg;
    @BindView(R.id.sfz_layout)
    LinearLayout sfzLayout;
    @BindView(R.id.yyzz_img)
    ImageView yyzzImg;
    @BindView(R.id.yyzz)
    ImageView yyzz;
    @BindView(R.id.sfzzm)
    ImageView sfzzm;
    @BindView(R.id.sfzbm)
    ImageView sfzbm;
    @BindView(R.id.yyzz_layout)
    LinearLayout yyzzLayout;
    @BindView(R.id.bzjkcje)
    TextView bzjkcje;
    @BindView(R.id.khhh)
    TextView khhh;
    @BindView(R.id.khhmc)
    TextView khhmc;
    @BindView(R.id.zm_layout)
    LinearLayout zmLayout;
    @BindView(R.id.yhkzp_layout)
    LinearLayout yhkzpLayout;
    @BindView(R.id.zm_state)
    LinearLayout zmState;
    @BindView(R.id.tsfj_state)
    LinearLayout tsfjState;
    @BindView(R.id.state)
    LinearLayout state;
    @BindView(R.id.sfz_state)
    LinearLayout sfzState;
    @BindView(R.id.yyzz_state)
    LinearLayout yyzzState;
    @BindView(R.id.yhkzp)
    ImageView yhkzp;
    @BindView(R.id.tsfj_layout)
    LinearLayout tsfjLayout;
    @BindView(R.id.bcfj_state)
    LinearLayout bcfjState;
    @BindView(R.id.bcfj_layout)
    LinearLayout bcfjLayout;
    /**
     * The one cache record this screen shows and submits. It stays null when the lookup finds no
     * match or more than one, and onClick then ignores everything except the back button.
     */
    TuiKuanShenQingCache updateData;
    /**
     * Photo paths behind the grid adapter. The adapter holds this same list, so it is filled in
     * place and the adapter is notified afterwards, rather than the field being replaced.
     */
    List<String> tsfjList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tui_kuan_shen_qing_show);
        // Binding must come before initUI, which reads and writes the bound views.
        ButterKnife.bind(this);
        // Registering here lets ActivityControl close this screen together with the others after a
        // successful submit.
        ActivityControl.getInstance().add(this);
        initUI();
    }

    /**
     * Builds the photo grid first, then loads the record and fills the screen. The grid stays
     * empty until the record's photo paths are added near the end.
     */
    public void initUI() {
        // Three photos per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        zmzp.setLayoutManager(gridLayoutManager);
        zmzp.setHasFixedSize(true);
        // Each cell loads its path into the item image through GlideImageLoader.
        BaseRecycleAdapter adapter = new BaseRecycleAdapter<String>(this, R.layout.adapter_photo_list_item, tsfjList) {
            @Override
            public void convert(BaseRecycleHolder holder, String item, int position) {
                ImageView photo = (ImageView) holder.getView(R.id.iv_photo);
                new GlideImageLoader().displayImage(TuiKuanShenQingShowActivity.this, item, photo);
            }
        };
        zmzp.setAdapter(adapter);
        // Tapping a cell opens the full-screen viewer for that cell's path. The position indexes
        // tsfjList directly, so grid order and list order are the same.
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(TuiKuanShenQingShowActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", tsfjList.get(position));
                startActivity(intent);
                overridePendingTransition(R.anim.fade,R.anim.hold);

            }
        });

        // The cached record is identified by both extras together.
        String lsh = getIntent().getStringExtra("lsh");
        String tkid = getIntent().getStringExtra("tkid");
        List<TuiKuanShenQingCache> list = AppContext.getInstance().getDaoSession().getTuiKuanShenQingCacheDao().queryBuilder()
                .where(TuiKuanShenQingCacheDao.Properties.LSH.eq(lsh), TuiKuanShenQingCacheDao.Properties.TKID.eq(tkid)).list();
        // No match leaves the screen unfilled without a message. Two or more matches show a toast
        // and stop, so the key pair is expected to be unique in the cache.
        if (list.size() > 0) {
            if (list.size() > 1) {
                ToastUtil.showShort("缓存数据异常");
                return;
            } else {
                // The single match becomes updateData, and the text fields are filled straight
                // from its getters.
                updateData = list.get(0);
                bzjkcje.setText(updateData.getKCBZJJE());
                mdbh.setText(updateData.getMDBH());
                ywybm.setText(updateData.getTKYGBM());
                tklx.setText(updateData.getTKLXMC());
                cslsh.setText(updateData.getCSLSH());
                bzjlsh.setText(updateData.getLSH());
                pssmc.setText(updateData.getBMMC());
                khmc.setText(updateData.getKHMC());
                ykhmc.setText(updateData.getYKHMC());
                mdmc.setText(updateData.getMDMC());
                tkje.setText(updateData.getJE());
                // The switch is for display only here; its checked state is set below from
                // DSZMSQID.
                sfdsSwitch.setEnabled(false);
                // The section choice uses the first four characters of CSLSH, so CSLSH must be
                // non-null and at least four characters long. For example, "2010xxxx" gives "2010"
                // and shows the extra attachment section.
                String csls = updateData.getCSLSH();
                csls = csls.substring(0, 4);
                Log.d("aaaa", "onClick: " + csls);
                if ("2010".equals(csls)) {
                    tsfjState.setVisibility(View.VISIBLE);
                    tsfjLayout.setVisibility(View.VISIBLE);
                    // With no DSZMSQID, the two receipt photos are shown when their paths are
                    // present. With a DSZMSQID, the switch is turned on and the attachment layout
                    // is hidden, while tsfjState stays visible.
                    if (AppUtil.isStringEmpty(updateData.getDSZMSQID())) {
                        if (!AppUtil.isStringEmpty(updateData.getBzjyjsjPhoto()))
                            new GlideImageLoader().displayImage(this, updateData.getBzjyjsjPhoto(), bzjyjsjzp);
                        if (!AppUtil.isStringEmpty(updateData.getYhhzdPhoto()))
                            new GlideImageLoader().displayImage(this, updateData.getYhhzdPhoto(), yhhzd);

                    } else {
                        sfdsSwitch.setChecked(true);
                        tsfjLayout.setVisibility(View.GONE);
                    }
                } else {
                    tsfjState.setVisibility(View.GONE);
                    tsfjLayout.setVisibility(View.GONE);
                }
                // TKSQLX picks the supplementary attachment block. 116001 hides it; 116002 marks
                // the first option and shows the paper process photo; 116003 marks the second
                // option and shows the OA approval photo. Any other non-empty code shows the block
                // with neither option changed.
                if (updateData.getTKSQLX().equals("116001")) {
                    bcfjState.setVisibility(View.GONE);
                    bcfjLayout.setVisibility(View.GONE);
                } else {
                    bcfjState.setVisibility(View.VISIBLE);
                    bcfjLayout.setVisibility(View.VISIBLE);
                    if (updateData.getTKSQLX() != null && !updateData.getTKSQLX().equals("")) {
                        if (updateData.getTKSQLX().equals("116002"))//一次性利差
                        {
                            ychlcImg.setImageResource(R.mipmap.ic_checked);
                            qwImg.setImageResource(R.mipmap.ic_uncheck);
                            zzcdlcLayout.setVisibility(View.VISIBLE);
                            oaspzpLayout.setVisibility(View.GONE);
                            new GlideImageLoader().displayImage(this, updateData.getZzcdlcbPhoto(), zzcdlcb);
                        } else if (updateData.getTKSQLX().equals("116003")) {
                            qwImg.setImageResource(R.mipmap.ic_checked);
                            ychlcImg.setImageResource(R.mipmap.ic_uncheck);
                            oaspzpLayout.setVisibility(View.VISIBLE);
                            zzcdlcLayout.setVisibility(View.GONE);
                            new GlideImageLoader().displayImage(this, updateData.getOaspzpPhoto(), oaspzp);
                        }
                    }
                }
                // SKXXLX picks how payee details are obtained. 117001 only sets the label; 117002
                // shows the payee layout with either ID card or business licence photos; any other
                // value is treated as manual entry.
                String skr_fs = updateData.getSKXXLX();
                if (skr_fs.equals("117001")) {
                    hqfs.setText("原路返回");
                } else if (skr_fs.equals("117002")) {
                    hqfs.setText("获取客户档案");
                    skrfsLayout.setVisibility(View.VISIBLE);
                    // ISSFZ equal to "1" selects the ID card pair (front and back); any other
                    // value selects the business licence.
                    if (updateData.getISSFZ().equals("1")) {
                        sfzImg.setImageResource(R.mipmap.ic_checked);
                        yyzzImg.setImageResource(R.mipmap.ic_uncheck);
                        sfzLayout.setVisibility(View.VISIBLE);
                        yyzzLayout.setVisibility(View.GONE);
                        String sfzzmPath = updateData.getSfzzmPhoto();
                        String sfzfmPath = updateData.getSfzfmPhoto();
                        GlideImageLoader glideImageLoader = new GlideImageLoader();
                        glideImageLoader.displayImage(this, sfzzmPath, sfzzm);
                        glideImageLoader.displayImage(this, sfzfmPath, sfzbm);
                    } else {
                        yyzzImg.setImageResource(R.mipmap.ic_checked);
                        sfzImg.setImageResource(R.mipmap.ic_uncheck);
                        yyzzLayout.setVisibility(View.VISIBLE);
                        sfzLayout.setVisibility(View.GONE);
                        String yyzzPath = updateData.getYyzzPhoto();
                        new GlideImageLoader().displayImage(this, yyzzPath, yyzz);
                    }
                } else {
                    // Manual entry also shows the bank card photo, then makes the same ID card or
                    // licence choice as the 117002 branch, reusing one loader for all images.
                    hqfs.setText("手工录入");
                    yhkzpLayout.setVisibility(View.VISIBLE);
                    skrfsLayout.setVisibility(View.VISIBLE);
                    String yhkPath = updateData.getYhkPhoto();
                    GlideImageLoader glideImageLoader = new GlideImageLoader();
                    glideImageLoader.displayImage(this, yhkPath, yhkzp);
                    if (updateData.getISSFZ().equals("1")) {
                        sfzImg.setImageResource(R.mipmap.ic_checked);
                        yyzzImg.setImageResource(R.mipmap.ic_uncheck);
                        sfzLayout.setVisibility(View.VISIBLE);
                        yyzzLayout.setVisibility(View.GONE);
                        String sfzzmPath = updateData.getSfzzmPhoto();
                        String sfzfmPath = updateData.getSfzfmPhoto();
                        glideImageLoader.displayImage(this, sfzzmPath, sfzzm);
                        glideImageLoader.displayImage(this, sfzfmPath, sfzbm);
                    } else {
                        yyzzImg.setImageResource(R.mipmap.ic_checked);
                        sfzImg.setImageResource(R.mipmap.ic_uncheck);
                        yyzzLayout.setVisibility(View.VISIBLE);
                        sfzLayout.setVisibility(View.GONE);
                        String yyzzPath = updateData.getYyzzPhoto();
                        glideImageLoader.displayImage(this, yyzzPath, yyzz);
                    }
                }

                // ZmPhoto holds several paths joined by semicolons. Each is inserted at the front,
                // so the grid shows them in reverse: "a;b;c" becomes c, b, a.
                if (!AppUtil.isStringEmpty(updateData.getZmPhoto())) {
                    zmLayout.setVisibility(View.VISIBLE);
                    zmState.setVisibility(View.VISIBLE);
                    String[] photos = updateData.getZmPhoto().split(";");
                    for (int i = 0; i < photos.length; i++)
                        tsfjList.add(0, photos[i]);
                }
                // Needed because the adapter was attached before tsfjList was filled. It runs even
                // when no photos were added.
                adapter.notifyDataSetChanged();
                // Bank type code 072001 shows the first label, and every other value shows the
                // second.
                if (updateData.getYHKLB().equals("072001")) {
                    yhklb.setText("农行");
                } else {
                    yhklb.setText("非农行");
                }
                // Payee account, name and bank fields are copied as stored, with no code mapping.
                skzh.setText(updateData.getSKRZH());
                skrhm.setText(updateData.getSKRHM());
                khhh.setText(updateData.getKHHH());
                khhmc.setText(updateData.getKHHM());


            }
        }

    }

    /**
     * Handles photo taps, submit and back for the bound views.
     */
    @OnClick({R.id.zzcdlcb, R.id.oaspzp, R.id.bzjyjsjzp, R.id.yhhzd, R.id.yhkzp, R.id.sfzzm, R.id.sfzbm, R.id.yyzz, R.id.zmzp,R.id.tj_but,R.id.syb})
    public void onClick(View view) {
        // Taps that AppUtil.isFastDoubleClick flags are dropped before any other check.
        if (AppUtil.isFastDoubleClick())//重复点击过滤
            return;
        // Without a loaded record, every action except back would read a null record, so those
        // taps are ignored.
        if (updateData == null && view.getId() != R.id.syb)
            return;
        switch (view.getId()) {
            // Each photo case passes the stored path as "url" to the viewer and uses the same fade
            // transition as the grid.
            case R.id.zzcdlcb:
                Intent intent = new Intent(this, PhotoViewActivity.class);
                intent.putExtra("url", updateData.getZzcdlcbPhoto());
                startActivity(intent);
                overridePendingTransition(R.anim.fade,R.anim.hold);
                break;
            case R.id.oaspzp:
                Intent intentOaspzp = new Intent(this, PhotoViewActivity.class);
                intentOaspzp.putExtra("url", updateData.getOaspzpPhoto());
                startActivity(intentOaspzp);
                overridePendingTransition(R.anim.fade,R.anim.hold);
                break;
            case R.id.bzjyjsjzp:
                Intent intentBzjyjsjzp = new Intent(this, PhotoViewActivity.class);
                intentBzjyjsjzp.putExtra("url", updateData.getBzjyjsjPhoto());
                startActivity(intentBzjyjsjzp);
                overridePendingTransition(R.anim.fade,R.anim.hold);
                break;
            case R.id.yhhzd:
                Intent intentyhhzd = new Intent(this, PhotoViewActivity.class);
                intentyhhzd.putExtra("url", updateData.getYhhzdPhoto());
                startActivity(intentyhhzd);
                overridePendingTransition(R.anim.fade,R.anim.hold);
                break;
            case R.id.yhkzp:
                Intent intentyhkzp = new Intent(this, PhotoViewActivity.class);
                intentyhkzp.putExtra("url", updateData.getYhkPhoto());
                startActivity(intentyhkzp);
                overridePendingTransition(R.anim.fade,R.anim.hold);
                break;
            case R.id.sfzzm:
                Intent intentSfzzm = new Intent(this, PhotoViewActivity.class);
                intentSfzzm.putExtra("url", updateData.getSfzzmPhoto());
                startActivity(intentSfzzm);
                overridePendingTransition(R.anim.fade,R.anim.hold);
                break;
            case R.id.sfzbm:
                Intent intentSfzbm = new Intent(this, PhotoViewActivity.class);
                intentSfzbm.putExtra("url", updateData.getSfzfmPhoto());
                startActivity(intentSfzbm);
                overridePendingTransition(R.anim.fade,R.anim.hold);
                break;
            case R.id.yyzz:
                Intent intentyyzz = new Intent(this, PhotoViewActivity.class);
                intentyyzz.putExtra("url", updateData.getYyzzPhoto());
                startActivity(intentyyzz);
                overridePendingTransition(R.anim.fade,R.anim.hold);
                break;
            // Unlike the grid cells, this passes the whole semicolon-joined ZmPhoto string as one
            // url.
            case R.id.zmzp:
                Intent intentZmzp = new Intent(this, PhotoViewActivity.class);
                intentZmzp.putExtra("url", updateData.getZmPhoto());
                startActivity(intentZmzp);
                overridePendingTransition(R.anim.fade,R.anim.hold);
                break;
            // Submit copies the record into the upload payload field by field.
            case R.id.tj_but:
                UploaDataJson json = new UploaDataJson();
                json.setCSLSH(updateData.getCSLSH());
                json.setLSH(updateData.getLSH());
                json.setBMBM(updateData.getBMBM());
                json.setBMMC(updateData.getBMMC());
                json.setKHBM(updateData.getKHBM());
                json.setKHMC(updateData.getKHMC());
                json.setMDMC(updateData.getMDMC());
                // MDBH, DSZMSQID, KHHH and KHHM are sent as empty strings when null; the other
                // fields are copied as they are.
                json.setMDBH(updateData.getMDBH() == null ? "" : updateData.getMDBH());
                json.setJE(updateData.getJE());
                json.setTKID(updateData.getTKID());
                json.setSFCZGZL(updateData.getSFCZGZL());
                json.setSFCZTKJL(updateData.getSFCZTKJL());
                json.setKCBZJJE(updateData.getKCBZJJE());
                json.setTKSQR(updateData.getTKSQR());
                json.setTKYGBM(updateData.getTKYGBM());
                json.setDSZMSQID(updateData.getDSZMSQID() == null ? "" : updateData.getDSZMSQID());
                json.setYHKLB(updateData.getYHKLB());
                json.setSKRZH(updateData.getSKRZH());
                json.setSKRHM(updateData.getSKRHM());
                json.setKHHH(updateData.getKHHH() == null ? "" : updateData.getKHHH());
                json.setKHHM(updateData.getKHHM() == null ? "" : updateData.getKHHM());
                json.setTKLX(updateData.getTKLX());
                json.setTKSQLX(updateData.getTKSQLX());
                json.setSKXXLX(updateData.getSKXXLX());
                json.setSFYZ(updateData.getSFYZ());
                // Files are gathered in a fixed order. Every non-empty path must exist on disk;
                // the first missing one shows its own toast and stops the submit before anything
                // is uploaded.
                List<File> fileList = new ArrayList<>();
                if (!AppUtil.isStringEmpty(updateData.getZzcdlcbPhoto()))
                {
                    File file = new File(updateData.getZzcdlcbPhoto());
                    if(!file.exists())
                    {
                        ToastUtil.showShort("纸质撤店流程表照片丢失,请重新上传");
                        return;
                    }
                    fileList.add(file);
                }
                if (!AppUtil.isStringEmpty(updateData.getOaspzpPhoto()))
                {
                    File file = new File(updateData.getOaspzpPhoto());
                    if(!file.exists())
                    {
                        ToastUtil.showShort("OA个人通讯审批照片丢失,请重新上传");
                        return;
                    }
                    fileList.add(file);
                }
                if (!AppUtil.isStringEmpty(updateData.getBzjyjsjPhoto()))
                {
                    File file = new File(updateData.getBzjyjsjPhoto());
                    if(!file.exists())
                    {
                        ToastUtil.showShort("保证金押金收据照片丢失,请重新上传");
                        return;
                    }
                    fileList.add(file);
                }
                if (!AppUtil.isStringEmpty(updateData.getYhhzdPhoto()))
                {
                    File file = new File(updateData.getYhhzdPhoto());
                    if(!file.exists())
                    {
                        ToastUtil.showShort("银行回执单收据照片丢失,请重新上传");
                        return;
                    }
                    fileList.add(file);
                }
                if (!AppUtil.isStringEmpty(updateData.getYhkPhoto()))
                {
                    File file = new File(updateData.getYhkPhoto());
                    if(!file.exists())
                    {
                        ToastUtil.showShort("银行卡照片丢失,请重新上传");
                        return;
                    }
                    fileList.add(file);
                }
                if (!AppUtil.isStringEmpty(updateData.getSfzzmPhoto()))
                {
                    File file = new File(updateData.getSfzzmPhoto());
                    if(!file.exists())
                    {
                        ToastUtil.showShort("身份证正面照片丢失,请重新上传");
                        return;
                    }
                    fileList.add(file);
                }
                if (!AppUtil.isStringEmpty(updateData.getSfzfmPhoto()))
                {
                    File file = new File(updateData.getSfzfmPhoto());
                    if(!file.exists())
                    {
                        ToastUtil.showShort("身份证背面照片丢失,请重新上传");
                        return;
                    }
                    fileList.add(file);
                }
                if (!AppUtil.isStringEmpty(updateData.getYyzzPhoto()))
                {
                    File file = new File(updateData.getYyzzPhoto());
                    if(!file.exists())
                    {
                        ToastUtil.showShort("营业执照照片丢失,请重新上传");
                        return;
                    }
                    fileList.add(file);
                }
                // Each semicolon-separated path in ZmPhoto is checked and added in stored order,
                // unlike the reversed grid order.
                if (!AppUtil.isStringEmpty(updateData.getZmPhoto())) {
                    String[] fileArray = updateData.getZmPhoto().split(";");
                    for (int i = 0; i < fileArray.length; i++)
                    {
                        File file = new File(fileArray[i]);
                        if(!file.exists())
                        {
                            ToastUtil.showShort("名字不一致正面照片丢失,请重新上传");
                            return;
                        }
                        fileList.add(file);
                    }
                }
                Log.d("aaaaaa", "onClick: " + new Gson().toJson(json));
                Log.d("aaaaaa", "onClick: " + fileList.size());
                // The payload is serialized to JSON with Gson and sent together with the collected
                // files.
                submitData(new Gson().toJson(json), fileList);

                break;
            // Back works even when no record was loaded.
            case R.id.syb:
                ActivityControl.getInstance().close(this);
                break;

        }
    }

    /**
     * Shows an upload progress dialog, sends the JSON and files through NetDao, and closes the
     * dialog in both callback paths.
     */
    public void submitData(String json, List<File> fileList) {
        DialogUtils.showUploadProgress(this);
        NetDao.submitTJSQ(json, fileList, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                // The reply body is parsed as TipEntiy; when that gives null, the failure path
                // runs, which only closes the dialog.
                String result = response.body();
                Log.d("submitData", "response: " + result);
                TipEntiy tipEntiy = GsonUtil.gsonToBean(result, new TypeToken<TipEntiy>() {
                }.getType());
                if (tipEntiy == null) {
                    fail(call, null);
                    return;
                }
                // Only the string "true" counts as success; the server message is shown either
                // way.
                if (tipEntiy.getOk().equals("true")) {
                    ToastUtil.showShort(tipEntiy.getMessage());
                    // On success the cached record is deleted, so this screen can no longer find
                    // it. Then every activity registered with ActivityControl is closed.
                    AppContext.getInstance().getDaoSession().getTuiKuanShenQingCacheDao().delete(updateData);
                    ActivityControl.getInstance().closeAll();
                } else
                    ToastUtil.showShort(tipEntiy.getMessage());
                // The dialog is stopped after the success branch has already asked ActivityControl
                // to close the activities, using this activity as the context.
                DialogUtils.stopProgress(TuiKuanShenQingShowActivity.this);
            }

            // On failure only the dialog is closed. The cache record stays, so the user can submit
            // again.
            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(TuiKuanShenQingShowActivity.this);
            }
        });
    }
}

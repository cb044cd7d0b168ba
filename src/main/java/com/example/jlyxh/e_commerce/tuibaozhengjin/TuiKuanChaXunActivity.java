/*
 * Shows a read-only detail screen for one refund record passed in through the "info" intent extra.
 * onCreate reads the record and requests its attachments. The attachment callback sorts each
 * returned URL into a photo field by its FJLX type, then calls initUI whether the request
 * succeeded or failed. initUI fills the text views, picks which sections are visible from the
 * record's codes, loads the stored photos and starts a second request that fills the handler name
 * later. Tapping a photo opens it full-screen in PhotoViewActivity when its URL is non-empty.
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
import com.example.jlyxh.e_commerce.entity.JbrEntity;
import com.example.jlyxh.e_commerce.entity.TuiKuanFuJianEntity;
import com.example.jlyxh.e_commerce.entity.TuiKuanInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.GlideImageLoader;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Most fields are ButterKnife-bound views, usable only after ButterKnife.bind has run in onCreate.
 */
public class TuiKuanChaXunActivity extends AppCompatActivity {
    @BindView(R.id.dqzt)
    TextView dqzt;
    @BindView(R.id.state)
    LinearLayout state;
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
    @BindView(R.id.bzjkcje)
    TextView bzjkcje;
    @BindView(R.id.mdbh)
    TextView mdbh;
    @BindView(R.id.ywybm)
    TextView ywybm;
    @BindView(R.id.zbrxm)
    TextView zbrxm;
    @BindView(R.id.tklx)
    TextView tklx;
    @BindView(R.id.ychlcImg)
    ImageView ychlcImg;
    @BindView(R.id.ychlcLayout)
    LinearLayout ychlcLayout;
    @BindView(R.id.zzcdlcLayout)
    LinearLayout zzcdlcLayout;
    @BindView(R.id.qwImg)
    ImageView qwImg;
    @BindView(R.id.qwLayout)
    LinearLayout qwLayout;
    @BindView(R.id.oaspzpLayout)
    LinearLayout oaspzpLayout;
    @BindView(R.id.bcfjLayout)
    LinearLayout bcfjLayout;
    @BindView(R.id.tsfjState)
    LinearLayout tsfjState;
    @BindView(R.id.hqfs)
    TextView hqfs;
    @BindView(R.id.yhklb)
    TextView yhklb;
    @BindView(R.id.skzh)
    TextView skzh;
    @BindView(R.id.skrhm)
    TextView skrhm;
    @BindView(R.id.khhh)
    TextView khhh;
    @BindView(R.id.khhmc)
    TextView khhmc;
    @BindView(R.id.zmState)
    LinearLayout zmState;
    @BindView(R.id.zzcdlcb)
    ImageView zzcdlcb;
    @BindView(R.id.oaspzp)
    ImageView oaspzp;
    @BindView(R.id.bzjyjsjzp)
    ImageView bzjyjsjzp;
    @BindView(R.id.yhkzp)
    ImageView yhkzp;
    @BindView(R.id.bcfjState)
    LinearLayout bcfjState;
    @BindView(R.id.yhkzpLayout)
    LinearLayout yhkzpLayout;
    @BindView(R.id.yyzzImg)
    ImageView yyzzImg;
    @BindView(R.id.yyzzLayout)
    LinearLayout yyzzLayout;
    @BindView(R.id.sfzLayout)
    LinearLayout sfzLayout;
    @BindView(R.id.yyzzState)
    LinearLayout yyzzState;
    @BindView(R.id.sfzImg)
    ImageView sfzImg;
    @BindView(R.id.sfzzm)
    ImageView sfzzm;
    @BindView(R.id.sfzbm)
    ImageView sfzbm;
    @BindView(R.id.sfzState)
    LinearLayout sfzState;
    @BindView(R.id.yhhzd)
    ImageView yhhzd;
    @BindView(R.id.skrfsLayout)
    LinearLayout skrfsLayout;
    @BindView(R.id.yyzz)
    ImageView yyzz;
    @BindView(R.id.tsfjLayout)
    LinearLayout tsfjLayout;
    @BindView(R.id.shLayout)
    LinearLayout shLayout;
    @BindView(R.id.shr)
    TextView shr;
    @BindView(R.id.shsj)
    TextView shsj;
    @BindView(R.id.shyj)
    TextView shyj;
    @BindView(R.id.shfkyj)
    TextView shfkyj;
    @BindView(R.id.zmLayout)
    LinearLayout zmLayout;
    @BindView(R.id.zmzp)
    RecyclerView zmzp;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sfdsSwitch)
    SwitchButton sfdsSwitch;
    /**
     * Refund record taken from the launching intent; getDataFuJian and initUI both read it, so it
     * must be set before getDataFuJian runs.
     */
    TuiKuanInfoEntity.DataBean dataValue;

    /**
     * Attachment URLs, one per FJLX type, written only by the getDataFuJian callback. They start
     * as empty strings so the emptiness checks in onClick and initUI treat a missing attachment as
     * absent. If the server returns the same type twice, the later URL replaces the earlier one.
     */
    private String zzcdlcbPhoto = "";
    private String oaspzpPhoto = "";
    private String bzjyjsjPhoto = "";
    private String yhhzdPhoto = "";
    private String yhkPhoto = "";
    private String sfzzmPhoto = "";
    private String sfzfmPhoto = "";
    private String yyzzPhoto = "";
    /**
     * Unlike the other URL fields, every type 9 attachment accumulates here, joined by semicolons,
     * for example "u1;u2".
     */
    private String zmPhoto = "";
    /**
     * Backing list of the zmzp grid adapter; initUI fills it from zmPhoto, and the grid's item
     * click reads URLs from it by position.
     */
    List<String> tsfjList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tui_kuan_cha_xun);
        ButterKnife.bind(this);
        // The extra is cast straight to DataBean, so the value stored under "info" must be of that
        // type.
        dataValue = (TuiKuanInfoEntity.DataBean) getIntent().getSerializableExtra("info");
        // initUI is not called here; it runs from the attachment callback, so the photo fields are
        // already filled when it reads them.
        getDataFuJian();
    }

    /**
     * Each bound image opens its own URL in PhotoViewActivity with a fade animation. Individual
     * photos in the zmzp grid are handled by the adapter's item listener set in initUI.
     */
    @OnClick({R.id.zzcdlcb, R.id.oaspzp, R.id.bzjyjsjzp, R.id.sfzzm, R.id.sfzbm, R.id.yhhzd, R.id.yhkzp, R.id.yyzz, R.id.zmzp})
    public void onClick(View view) {
        // Drops a tap that AppUtil reports as a rapid repeat, so one photo is not opened twice.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.zzcdlcb:
                if (!AppUtil.isStringEmpty(zzcdlcbPhoto)) {
                    Intent intent = new Intent(TuiKuanChaXunActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", zzcdlcbPhoto);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.oaspzp:
                if (!AppUtil.isStringEmpty(oaspzpPhoto)) {
                    Intent intent = new Intent(TuiKuanChaXunActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", oaspzpPhoto);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.bzjyjsjzp:
                if (!AppUtil.isStringEmpty(bzjyjsjPhoto)) {
                    Intent intent = new Intent(TuiKuanChaXunActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", bzjyjsjPhoto);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.sfzzm:
                if (!AppUtil.isStringEmpty(sfzzmPhoto)) {
                    Intent intent1 = new Intent(TuiKuanChaXunActivity.this, PhotoViewActivity.class);
                    intent1.putExtra("url", sfzzmPhoto);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.yhkzp:
                // Only this case reports an empty URL with a toast; every other case ignores the
                // tap silently.
                if (!AppUtil.isStringEmpty(yhkPhoto)) {
                    Intent yhkzp = new Intent(TuiKuanChaXunActivity.this, PhotoViewActivity.class);
                    yhkzp.putExtra("url", yhkPhoto);
                    startActivity(yhkzp);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                } else ToastUtil.showShort("照片地址为空");
                break;
            case R.id.sfzbm:
                if (!AppUtil.isStringEmpty(sfzfmPhoto)) {
                    Intent sfzbm = new Intent(TuiKuanChaXunActivity.this, PhotoViewActivity.class);
                    sfzbm.putExtra("url", sfzfmPhoto);
                    startActivity(sfzbm);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.yyzz:
                if (!AppUtil.isStringEmpty(yyzzPhoto)) {
                    Intent yyzz = new Intent(TuiKuanChaXunActivity.this, PhotoViewActivity.class);
                    yyzz.putExtra("url", yyzzPhoto);
                    startActivity(yyzz);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;

            case R.id.zmzp:
                if (!AppUtil.isStringEmpty(zmPhoto)) {
                    Intent zmzp = new Intent(TuiKuanChaXunActivity.this, PhotoViewActivity.class);
                    zmzp.putExtra("url", zmPhoto);
                    startActivity(zmzp);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.yhhzd:
                if (!AppUtil.isStringEmpty(yhhzdPhoto)) {
                    Intent yhhzd = new Intent(TuiKuanChaXunActivity.this, PhotoViewActivity.class);
                    yhhzd.putExtra("url", yhhzdPhoto);
                    startActivity(yhhzd);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
        }
    }

    /**
     * Populates the screen from dataValue and the attachment fields, so it must run after those
     * fields are set. It must also run only once, since each call builds a new adapter and appends
     * to tsfjList again.
     */
    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);//设置导航键图标
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Three-column grid for the zm photos.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(TuiKuanChaXunActivity.this, 3);
        zmzp.setLayoutManager(gridLayoutManager);
        zmzp.setHasFixedSize(true);
        // The adapter holds tsfjList itself, so URLs added to that list later appear once
        // notifyDataSetChanged is called at the end of this method.
        final BaseRecycleAdapter<String> mAdapter = new BaseRecycleAdapter<String>(TuiKuanChaXunActivity.this, R.layout.adapter_photo_list_item, tsfjList) {
            @Override
            public void convert(BaseRecycleHolder holder, String s, int position) {
                ImageView img = (ImageView) holder.getView(R.id.iv_photo);
                new GlideImageLoader().displayImage(TuiKuanChaXunActivity.this, s, img);
            }
        };
        zmzp.setAdapter(mAdapter);

        // Opens the tapped grid photo; position indexes tsfjList directly.
        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                Intent intent = new Intent(TuiKuanChaXunActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", tsfjList.get(position));
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        dqzt.setText(dataValue.getZTMC());
        // For status code 071007 the review block is hidden. Any other status shows it, filled
        // from the reviewer, time and the two opinion fields.
        if (dataValue.getZT().equals("071007")) {
            shLayout.setVisibility(View.GONE);
        } else {
            shLayout.setVisibility(View.VISIBLE);
            shr.setText(dataValue.getCWSHR());
            shsj.setText(dataValue.getCWSHSJ());
            shyj.setText(dataValue.getCWSHZLYJ());
            shfkyj.setText(dataValue.getCWSHFKYJ());
        }
        cslsh.setText(dataValue.getCSLSH());
        bzjlsh.setText(dataValue.getLSH());
        pssmc.setText(dataValue.getBMMC());
        khmc.setText(dataValue.getKHMC());
        ykhmc.setText(dataValue.getYKHMC());
        mdmc.setText(dataValue.getMDMC());
        tkje.setText(dataValue.getJE());
        bzjkcje.setText(dataValue.getKCBZJE());
        mdbh.setText(dataValue.getMDBH());
        ywybm.setText(dataValue.getTKYGBM());
        // Shows the raw employee code at once, then asks the server for the name, which fills
        // zbrxm when the reply arrives.
        getJBRName(dataValue.getTKYGBM());
        tklx.setText(dataValue.getTKLXMC());
        // TKSQLX picks the supplementary-attachment section. 116001 hides it; 116002 marks
        // ychlcImg checked and shows the zzcdlcb photo; any other value marks qwImg checked and
        // shows the oaspzp photo.
        if (dataValue.getTKSQLX().equals("116001")) {
            bcfjState.setVisibility(View.GONE);
            bcfjLayout.setVisibility(View.GONE);
        } else {
            bcfjState.setVisibility(View.VISIBLE);
            bcfjLayout.setVisibility(View.VISIBLE);
            if (dataValue.getTKSQLX().equals("116002")) {
                ychlcImg.setImageResource(R.mipmap.ic_checked);
                qwImg.setImageResource(R.mipmap.ic_uncheck);
                zzcdlcLayout.setVisibility(View.VISIBLE);
                oaspzpLayout.setVisibility(View.GONE);
                new GlideImageLoader().displayImage(TuiKuanChaXunActivity.this, zzcdlcbPhoto, zzcdlcb);
            } else {
                qwImg.setImageResource(R.mipmap.ic_checked);
                ychlcImg.setImageResource(R.mipmap.ic_uncheck);
                zzcdlcLayout.setVisibility(View.GONE);
                oaspzpLayout.setVisibility(View.VISIBLE);
                new GlideImageLoader().displayImage(TuiKuanChaXunActivity.this, oaspzpPhoto, oaspzp);
            }
        }
        // The switch only displays the DSZMID state; the user cannot toggle it.
        sfdsSwitch.setEnabled(false);
        // Only records whose CSLSH starts with "2010" show the tsfj section: for example "2010…"
        // shows it and "2011…" hides it.
        if ("2010".equals(dataValue.getCSLSH().substring(0, 4))) {
            tsfjState.setVisibility(View.VISIBLE);
            tsfjLayout.setVisibility(View.VISIBLE);

            // DSZMID "0" leaves the switch off and shows a single photo: the bzjyjsj photo when
            // its URL is present, otherwise the yhhzd photo. Any other value turns the switch on
            // and hides the section.
            if ("0".equals(dataValue.getDSZMID())) {
                sfdsSwitch.setChecked(false);
                tsfjLayout.setVisibility(View.VISIBLE);
                if (!AppUtil.isStringEmpty(bzjyjsjPhoto)) {
                    new GlideImageLoader().displayImage(TuiKuanChaXunActivity.this, bzjyjsjPhoto, bzjyjsjzp);
                } else {
                    new GlideImageLoader().displayImage(TuiKuanChaXunActivity.this, yhhzdPhoto, yhhzd);
                }
            } else {
                sfdsSwitch.setChecked(true);
                tsfjLayout.setVisibility(View.GONE);
            }
        } else {
            tsfjState.setVisibility(View.GONE);
            tsfjLayout.setVisibility(View.GONE);
        }

        // SKXXLX decides the hqfs label and which ID documents show. 117002 and 117003 both show
        // the sfz front and back photos, or the yyzz photo when the front URL is empty; 117003
        // also shows the yhk photo. Any other code sets only the label.
        if (dataValue.getSKXXLX().equals("117002")) {
            hqfs.setText("市场返利账号");
            GlideImageLoader loader = new GlideImageLoader();
            if (!AppUtil.isStringEmpty(sfzzmPhoto)) {
                sfzLayout.setVisibility(View.VISIBLE);
                yyzzLayout.setVisibility(View.GONE);
                loader.displayImage(TuiKuanChaXunActivity.this, sfzzmPhoto, sfzzm);
                loader.displayImage(TuiKuanChaXunActivity.this, sfzfmPhoto, sfzbm);
            } else {
                sfzLayout.setVisibility(View.GONE);
                yyzzLayout.setVisibility(View.VISIBLE);
                loader.displayImage(TuiKuanChaXunActivity.this, yyzzPhoto, yyzz);
            }
        } else if (dataValue.getSKXXLX().equals("117003")) {
            hqfs.setText("手工录入");
            yhkzpLayout.setVisibility(View.VISIBLE);
            GlideImageLoader loader = new GlideImageLoader();
            loader.displayImage(TuiKuanChaXunActivity.this, yhkPhoto, yhkzp);
            if (!AppUtil.isStringEmpty(sfzzmPhoto)) {
                sfzLayout.setVisibility(View.VISIBLE);
                yyzzLayout.setVisibility(View.GONE);
                loader.displayImage(TuiKuanChaXunActivity.this, sfzzmPhoto, sfzzm);
                loader.displayImage(TuiKuanChaXunActivity.this, sfzfmPhoto, sfzbm);
            } else {
                sfzLayout.setVisibility(View.GONE);
                yyzzLayout.setVisibility(View.VISIBLE);
                loader.displayImage(TuiKuanChaXunActivity.this, yyzzPhoto, yyzz);
            }
        } else {
            hqfs.setText("原汇款账号");
        }
        // Bank category is shown as one of two labels: code 072001 gets the first label and every
        // other code gets the second.
        if (dataValue.getYHKLB().equals("072001")) {
            yhklb.setText("农行");
        } else {
            yhklb.setText("非农行");
        }
        skzh.setText(dataValue.getSKRZH());
        skrhm.setText(dataValue.getSKRHM());
        khhh.setText(dataValue.getKHHH());
        khhmc.setText(dataValue.getKHHM());

        // The zm section is hidden when the payee name equals the customer name, or equals it with
        // its first character dropped. For example, KHMC "XABC" with SKRHM "ABC" hides it.
        if (dataValue.getSKRHM().equals(dataValue.getKHMC()) || dataValue.getSKRHM().equals(dataValue.getKHMC().substring(1))) {
            zmState.setVisibility(View.GONE);
            zmLayout.setVisibility(View.GONE);
        } else {
            // The constant comes first, so a null SFYZ counts as anything other than "1"
            // instead of throwing. SFYZ is stored and uploaded as "1"/"0" (ShouKuanInfoActivity).
            if ("1".equals(dataValue.getSFYZ())) {
                zmState.setVisibility(View.GONE);
                zmLayout.setVisibility(View.GONE);
            } else {
                zmState.setVisibility(View.VISIBLE);
                zmLayout.setVisibility(View.VISIBLE);
                // zmPhoto is split on semicolons and each URL is inserted at index 0, so the grid
                // shows them in reverse: "u1;u2" becomes [u2, u1].
                String[] strings = zmPhoto.split(";");
                for (int i = 0; i < strings.length; i++) {
                    tsfjList.add(0, strings[i]);
                }
                // The adapter was created while the list was empty, so it must be told that the
                // data changed.
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Requests the attachments for this refund by TKID and stores each URL in the field for its
     * FJLX type. Both the success and failure paths end in initUI, so the screen is drawn even
     * when the request fails or the body cannot be parsed.
     */
    public void getDataFuJian() {
        NetDao.getTuiKuanFj(dataValue.getTKID(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getDataFuJian", "response: " + result);
                TuiKuanFuJianEntity entity = GsonUtil.gsonToBean(result, new TypeToken<TuiKuanFuJianEntity>() {
                }.getType());
                // An unparsable body is routed to fail, which still draws the screen without
                // photos.
                if (entity == null) {
                    fail(call, null);
                    return;
                }
                // When ok is not "true", the server message is shown and initUI still runs with
                // empty photo fields.
                if (entity.getOk().equals("true")) {
                    for (int i = 0; i < entity.getData().size(); i++) {
                        if (entity.getData().get(i).getFJLX().equals("2")) {
                            zzcdlcbPhoto = entity.getData().get(i).getFJDZ();
                        } else if (entity.getData().get(i).getFJLX().equals("3")) {
                            oaspzpPhoto = entity.getData().get(i).getFJDZ();
                        } else if (entity.getData().get(i).getFJLX().equals("4")) {
                            bzjyjsjPhoto = entity.getData().get(i).getFJDZ();
                        } else if (entity.getData().get(i).getFJLX().equals("5")) {
                            yhkPhoto = entity.getData().get(i).getFJDZ();
                        } else if (entity.getData().get(i).getFJLX().equals("6")) {
                            sfzzmPhoto = entity.getData().get(i).getFJDZ();
                        } else if (entity.getData().get(i).getFJLX().equals("7")) {
                            sfzfmPhoto = entity.getData().get(i).getFJDZ();
                        } else if (entity.getData().get(i).getFJLX().equals("8")) {
                            yyzzPhoto = entity.getData().get(i).getFJDZ();
                        } else if (entity.getData().get(i).getFJLX().equals("9")) {
                            // Type 9 can repeat: the first URL is stored as it is, and later ones
                            // are appended after a semicolon.
                            if (AppUtil.isStringEmpty(zmPhoto)) {
                                zmPhoto = entity.getData().get(i).getFJDZ();
                            } else {
                                zmPhoto = zmPhoto + ";" + entity.getData().get(i).getFJDZ();
                            }
                        } else if (entity.getData().get(i).getFJLX().equals("13")) {
                            yhhzdPhoto = entity.getData().get(i).getFJDZ();
                        }
                    }
                } else {
                    ToastUtil.showShort(entity.getMessage());
                }
                // Runs after the loop, so initUI sees every URL collected from this response.
                initUI();
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // On a network failure the text fields are still shown, but every photo URL stays
                // empty.
                initUI();
            }
        });
    }

    /**
     * Looks up the handler's name by employee code and writes the first returned XM into zbrxm.
     */
    public void getJBRName(String tkygbm) {
        NetDao.getJBRName(tkygbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getJBRName", "response: " + result);
                JbrEntity enatity = GsonUtil.gsonToBean(result, new TypeToken<JbrEntity>() {
                }.getType());
                // An unparsable body is dropped without a message, leaving zbrxm unchanged.
                if (enatity == null) {
                    return;
                }
                if (enatity.getOk().equals("true")) {
                    // A null or empty data list also leaves zbrxm unchanged.
                    if (enatity.getData() != null && enatity.getData().size() > 0) {
                        zbrxm.setText(enatity.getData().get(0).getXM());
                    }
                } else {
                    ToastUtil.showLong(enatity.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }
}

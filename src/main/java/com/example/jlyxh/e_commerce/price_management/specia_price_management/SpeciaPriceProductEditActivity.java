/*
 * Edits one cached special-price product record and writes it back to its local greenDAO table.
 * The Intent supplies the price type, the record and some office codes. initUI hides rows for that
 * type, initListener attaches watchers to the requested price and quantity, and initData then
 * fills the form, so those watchers already fire while loading. Typed values recompute the
 * difference, percentage, amount and ratio fields. Picker rows fetch their options through NetDao
 * and route each choice through showDialog by an integer code. submitCache checks the visible
 * rows, copies the form back into the same entity and updates it.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.base.AppContext;
import com.example.jlyxh.e_commerce.entity.CsListEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.FhBscEntity;
import com.example.jlyxh.e_commerce.entity.LXInfoEntity;
import com.example.jlyxh.e_commerce.entity.SpeciaPriceProductCacheEntity;
import com.example.jlyxh.e_commerce.entity.ZhiDaoPriceEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import greendao.SpeciaPriceProductCacheEntityDao;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * ButterKnife fills every bound view in onCreate. Each xxxLayout row wraps its value view, and
 * submitCache requires a value only while that row is visible. So the visibility set in initUI,
 * initData and the dialogs also decides which fields are mandatory.
 */
public class SpeciaPriceProductEditActivity extends AppCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.cpbm_value)
    TextView cpbmValue;
    @BindView(R.id.cpmc_value)
    TextView cpmcValue;
    @BindView(R.id.zdjg_layout)
    LinearLayout zdjgLayout;
    @BindView(R.id.zdjg_value)
    TextView zdjgValue;
    @BindView(R.id.sqjg_value)
    EditText sqjgValue;
    @BindView(R.id.sfjgjh_value)
    TextView sfjgjhValue;
    @BindView(R.id.jc_layout)
    LinearLayout jcLayout;
    @BindView(R.id.jc_value)
    TextView jcValue;
    @BindView(R.id.dhbs_value)
    TextView dhbsValue;
    @BindView(R.id.sqsl_value)
    EditText sqslValue;
    @BindView(R.id.tjzcje_value)
    TextView tjzcjeValue;
    @BindView(R.id.sqbl_id)
    LinearLayout sqblId;
    @BindView(R.id.sqbl_value)
    TextView sqblValue;
    @BindView(R.id.cxfyl_id)
    LinearLayout cxfylId;
    @BindView(R.id.cxfyl_value)
    TextView cxfylValue;
    @BindView(R.id.zjpgs_value)
    EditText zjpgsValue;
    @BindView(R.id.zjplsj_mc)
    TextView zjplsjMc;
    @BindView(R.id.zjplsj_value)
    EditText zjplsjValue;
    @BindView(R.id.sqhlsj_value)
    EditText sqhlsjValue;
    @BindView(R.id.tjqrjxs_value)
    EditText tjqrjxsValue;
    @BindView(R.id.ygrjxl_value)
    EditText ygrjxlValue;
    @BindView(R.id.zjjhl)
    LinearLayout zjjhlLayout;
    @BindView(R.id.zjjhl_value)
    EditText zjjhlValue;
    @BindView(R.id.yfsfgszf_value)
    TextView yfsfgszfValue;
    @BindView(R.id.sfzxcxzc_value)
    TextView sfzxcxzcValue;
    @BindView(R.id.fhfs_layout)
    LinearLayout fhfsLayout;
    @BindView(R.id.fhfs_value)
    TextView fhfsValue;
    @BindView(R.id.scfc_layout)
    LinearLayout scfcLayout;
    @BindView(R.id.scfc_value)
    TextView scfcValue;
    @BindView(R.id.fhfc_layout)
    LinearLayout fhfcLayout;
    @BindView(R.id.fhfc_value)
    TextView fhfcValue;
    @BindView(R.id.fhbsc_layout)
    LinearLayout fhbscLayout;
    @BindView(R.id.fhbsc_value)
    TextView fhbscValue;
    @BindView(R.id.cbkyfdj_layout)
    LinearLayout cbkyfdjLayout;
    @BindView(R.id.cbkyfdj_value)
    EditText cbkyfdjValue;
    @BindView(R.id.yfdj_layout)
    LinearLayout yfdjLayout;
    @BindView(R.id.yfdj_value)
    EditText yfdjValue;
    @BindView(R.id.sqhlsj_layout)
    LinearLayout sqhlsjLayout;
    @BindView(R.id.tjqrjxs_layout)
    LinearLayout tjqrjxsLayout;
    @BindView(R.id.ygrjxl_layout)
    LinearLayout ygrjxlLayout;
    @BindView(R.id.yfsfgszf_layout)
    LinearLayout yfsfgszfLayout;
    @BindView(R.id.sfzxcxzc_layout)
    LinearLayout sfzxcxzcLayout;
    @BindView(R.id.bzq_value)
    TextView bzqValue;
    @BindView(R.id.zcld_value)
    TextView zcldValue;
    @BindView(R.id.cache)
    TextView cache;
    @BindView(R.id.zcld_layout)
    LinearLayout zcldLayout;
    @BindView(R.id.zjpgs_layout)
    LinearLayout zjpgsLayout;
    @BindView(R.id.zjplsj_layout)
    LinearLayout zjplsjLayout;
    @BindView(R.id.qt_layout)
    LinearLayout qtLayout;
    @BindView(R.id.tjzcje_layout)
    LinearLayout tjzcjeLayout;
    @BindView(R.id.sqsl_layout)
    LinearLayout sqslLayout;
    @BindView(R.id.sqjg_layout)
    LinearLayout sqjgLayout;
    @BindView(R.id.tip)
    TextView tip;
    /**
     * Price type label from the Intent. It chooses the rows hidden in initUI, the sign of jcValue
     * in the watchers and getZdPrice, whether the guide price is fetched automatically, and
     * whether submitCache looks for duplicates.
     */
    private String type;
    /**
     * Record passed in as a Serializable extra. It fills the form and supplies jldwbm, pjzl and
     * the category codes used in calculations and requests. It is the same object that is written
     * back and passed to dao.update in submitCache.
     */
    private SpeciaPriceProductCacheEntity cacheEntity;
    private String ddbs;
    /**
     * Ids chosen in the pickers, kept beside the display text because the views hold only text.
     * initData loads them from the entity, showDialog replaces them, and submitCache stores them;
     * the empty-string initialisers are overwritten by initData with whatever the entity returns.
     */
    private String yfsfgszfBm = "";
    private String sfzxcxzcBm = "";
    private String fhfsBm = "";
    private String fhfcBm = "";
    private String fhbscBm = "";
    private String scfcBm = "";
    /**
     * Office code from the Intent, sent to getZdPrice as bsc_bm and to NetDao.getFhBsc for the
     * office list.
     */
    private String bscbm;
    /**
     * Sent to getZdPrice in the DW_BM position.
     */
    private String pssbm;
    /**
     * Sent to getZdPrice as tjpzlx.
     */
    private String typeBm;
    /**
     * The Intent's "name" extra. The value 皮白条 re-shows the shipping-factory row in initUI and
     * stops the automatic guide-price fetch in initData.
     */
    private String lx_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specia_price_product_edit);
        ButterKnife.bind(this);
        // Order matters here. initUI reads the Intent that the other two steps rely on. The
        // watchers must be attached before initData sets text, so that loading the cached price
        // and quantity runs the same calculations as typing.
        initUI();
        initListener();
        initData();
    }

    /**
     * Gives the toolbar a back arrow that only finishes the activity, then reads the Intent extras
     * that every later step uses.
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

        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        typeBm = intent.getStringExtra("typeBm");
        cacheEntity = (SpeciaPriceProductCacheEntity) intent.getSerializableExtra("info");
        bscbm = intent.getStringExtra("bscbm");
        pssbm = intent.getStringExtra("pssbm");
        lx_name = intent.getStringExtra("name");
        // Each price type hides the rows that do not apply to it, and a type matching no case
        // leaves every row as the layout defines it. Only 冻品合同价 makes qtLayout visible, and three
        // of the four cases relabel the competitor-price row. initData and showDialog code 2 can
        // later re-show the office and reserve-freight rows.
        switch (type) {
            case "鲜品特价":
                cxfylId.setVisibility(View.GONE);
                sfzxcxzcLayout.setVisibility(View.GONE);
                yfsfgszfLayout.setVisibility(View.GONE);
                fhfsLayout.setVisibility(View.GONE);
                scfcLayout.setVisibility(View.GONE);
                fhfcLayout.setVisibility(View.GONE);
                fhbscLayout.setVisibility(View.GONE);
                cbkyfdjLayout.setVisibility(View.GONE);
                yfdjLayout.setVisibility(View.GONE);
                sqhlsjLayout.setVisibility(View.GONE);
                ygrjxlLayout.setVisibility(View.GONE);
                zcldLayout.setVisibility(View.GONE);
                qtLayout.setVisibility(View.GONE);
                zjplsjMc.setText("主竞品价格");
                break;
            case "调理品特价":
                sqblId.setVisibility(View.GONE);
                cxfylId.setVisibility(View.GONE);
                tjqrjxsLayout.setVisibility(View.GONE);
                ygrjxlLayout.setVisibility(View.GONE);
                zjjhlLayout.setVisibility(View.GONE);
                yfsfgszfLayout.setVisibility(View.GONE);
                sfzxcxzcLayout.setVisibility(View.GONE);
                fhfsLayout.setVisibility(View.GONE);
                scfcLayout.setVisibility(View.GONE);
                fhfcLayout.setVisibility(View.GONE);
                fhbscLayout.setVisibility(View.GONE);
                cbkyfdjLayout.setVisibility(View.GONE);
                yfdjLayout.setVisibility(View.GONE);
                sqhlsjLayout.setVisibility(View.GONE);
                qtLayout.setVisibility(View.GONE);
                zjplsjMc.setText("主竞品零售价");
                break;
            case "调味品特价":
                sqblId.setVisibility(View.GONE);
                zjpgsLayout.setVisibility(View.GONE);
                zjplsjLayout.setVisibility(View.GONE);
                sqhlsjLayout.setVisibility(View.GONE);
                tjqrjxsLayout.setVisibility(View.GONE);
                ygrjxlLayout.setVisibility(View.GONE);
                zjjhlLayout.setVisibility(View.GONE);
                fhfsLayout.setVisibility(View.GONE);
                scfcLayout.setVisibility(View.GONE);
                fhfcLayout.setVisibility(View.GONE);
                fhbscLayout.setVisibility(View.GONE);
                cbkyfdjLayout.setVisibility(View.GONE);
                yfdjLayout.setVisibility(View.GONE);
                zcldLayout.setVisibility(View.GONE);
                qtLayout.setVisibility(View.GONE);
                break;
            case "冻品合同价":
                sqblId.setVisibility(View.GONE);
                cxfylId.setVisibility(View.GONE);
                sqhlsjLayout.setVisibility(View.GONE);
                tjqrjxsLayout.setVisibility(View.GONE);
                ygrjxlLayout.setVisibility(View.GONE);
                zjjhlLayout.setVisibility(View.GONE);
                yfsfgszfLayout.setVisibility(View.GONE);
                sfzxcxzcLayout.setVisibility(View.GONE);
                fhbscLayout.setVisibility(View.GONE);
                cbkyfdjLayout.setVisibility(View.GONE);
                zcldLayout.setVisibility(View.GONE);
                qtLayout.setVisibility(View.VISIBLE);
                zjplsjMc.setText("主竞品零售价");
                break;
        }

        // Runs after the switch, so 皮白条 gets the shipping-factory row back even for a type that
        // hid it, such as 鲜品特价.
        if (lx_name.equals("皮白条")) {
            fhfcLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Attaches the two text watchers. They read several other views, so each result depends on
     * what those views hold at the moment of the edit.
     */
    public void initListener() {
        // Requested-price (申请价格) watcher. It recomputes jcValue, zcldValue and tjzcjeValue from
        // the typed price, then colours the price by the promotion rule.
        sqjgValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String shenqjg = s.toString();
                // A leading dot is rejected by clearing the box. That setText("") re-enters this
                // watcher with an empty string, which resets jcValue and zcldValue to "0" before
                // the outer call returns.
                if (!shenqjg.equals("") && shenqjg.substring(0, 1).equals(".")) {
                    ToastUtil.showLong("第一位不允许为小数点");
                    sqjgValue.setText("");
                    return;
                }

                // With no price or no guide price, the derived fields fall back to "0".
                // tjzcjeValue keeps its previous text on this path.
                if (shenqjg.equals("") || zdjgValue.getText().toString().equals("")) {
                    jcValue.setText("0");
                    zcldValue.setText("0");
                } else {
                    // ziDaoJiaValue holds the typed requested price and shenQingJiaValue holds the
                    // guide price text.
                    BigDecimal ziDaoJiaValue = new BigDecimal(shenqjg);
                    BigDecimal shenQingJiaValue = new BigDecimal(zdjgValue.getText().toString());
                    // The sign of jcValue depends on the type. 冻品合同价 and any unlisted type store
                    // requested minus guide, while 鲜品特价 and 调味品特价 store guide minus requested.
                    // With requested 8 and guide 10 that is -2 versus 2.
                    if (type.equals("冻品合同价")) {
                        jcValue.setText(((ziDaoJiaValue).subtract(shenQingJiaValue)).toString());
                    } else if (type.equals("鲜品特价") || type.equals("调味品特价")) {
                        jcValue.setText(((shenQingJiaValue).subtract(ziDaoJiaValue)).toString());
                    } else {
                        jcValue.setText(((ziDaoJiaValue).subtract(shenQingJiaValue)).toString());
                    }
                    // A zero guide price would make the BigDecimal division throw, so that case
                    // short-circuits to "0". Otherwise (requested − guide) / guide is rounded to
                    // four places and shown as an absolute percentage: 8 and 10 give -0.2000,
                    // shown as 20.00%.
                    if (shenQingJiaValue.compareTo(new BigDecimal("0")) == 0) {
                        zcldValue.setText("0");
                    } else {
                        BigDecimal bigDecimal1 = ziDaoJiaValue.subtract(shenQingJiaValue);
                        DecimalFormat df = new DecimalFormat("0.00%");
                        String st = bigDecimal1.divide(shenQingJiaValue, 4, RoundingMode.HALF_UP).toString();
                        zcldValue.setText(df.format(Math.abs(Double.parseDouble(st))));
                    }
                    // The amount needs a quantity. For unit code "01" it is quantity × jcValue;
                    // otherwise it is quantity × jcValue × pjzl from the entity. Quantity 5 with
                    // jcValue 2 gives "10.0" for "01", or "15.0" with pjzl 1.5. The text comes
                    // from double concatenation, so 10 appears as "10.0".
                    if (!sqslValue.getText().toString().equals("")) {
                        double t;
                        double r;
                        if ("01".equals(cacheEntity.getJldwbm())) {
                            t = Double.parseDouble(sqslValue.getText().toString());
                            r = Double.parseDouble(jcValue.getText().toString());
                        } else {
                            t = Double.parseDouble(sqslValue.getText().toString()) * Double.parseDouble(jcValue.getText().toString());
                            r = Double.parseDouble(cacheEntity.getPjzl());
                        }
                        double res = t * r;
                        tjzcjeValue.setText(res + "");
                    }
                }
                // The 70% rule applies only while 是否执行促销政策 shows 是. With guide 10, any requested
                // price below 7 turns red. Equal to 7 stays black. An empty guide price skips this
                // path, and a zero guide price skips the logged division.
                if (sfzxcxzcValue.getText().toString().equals("是") && !shenqjg.equals("") && !zdjgValue.getText().toString().equals("")) {
                    //申请价格要大于指导价的70%
                    BigDecimal ziDaoJiaValue = new BigDecimal(zdjgValue.getText().toString());
                    BigDecimal shenQingJiaValue = new BigDecimal(shenqjg);

                    if (ziDaoJiaValue.signum() != 0) {
                        Log.d("aaaaabbbbaaaa", "onClick: " + shenQingJiaValue.divide(ziDaoJiaValue, 2, 4).toString());
                    }
                    BigDecimal bigDecimal1 = new BigDecimal("0.7");
                    // compareTo returning -1 means strictly below 70% of the guide price.
                    // BigDecimal comparison ignores scale, so 7 and 7.00 count as equal.
                    if (shenQingJiaValue.compareTo(ziDaoJiaValue.multiply(bigDecimal1)) == -1) {
                        sqjgValue.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        sqjgValue.setTextColor(getResources().getColor(R.color.black));
                    }
                } else {
                    // Clearing the price or the guide price, or a promotion value other than 是,
                    // turns the text black again and drops an earlier red.
                    sqjgValue.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });
        //申请数量
        sqslValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String tst = s.toString();
                // Same leading-dot rule as the price. The cleared box re-enters this watcher with
                // "" and nothing further happens.
                if (!tst.equals("") && tst.substring(0, 1).equals(".")) {
                    ToastUtil.showLong("第一位不允许为小数点");
                    sqslValue.setText("");
                    return;
                }

                // The check needs jcValue text, and dhbsValue is parsed as well, so initData fills
                // dhbsValue before sqslValue.
                if (!tst.equals("") && !jcValue.getText().toString().equals("")) {
                    double t = Double.parseDouble(tst);
                    double r = Double.parseDouble(dhbsValue.getText().toString());

                    // Both values are scaled by 1000 and rounded to whole numbers, so decimal
                    // quantities compare exactly. Quantity 12 with multiple 6 gives 12000 % 6000 =
                    // 0 and stays black; quantity 10 gives 4000 and turns red; 1.5 with 0.5 gives
                    // 1500 % 500 = 0. The divisor is cast to double, so a multiple of 0 gives NaN,
                    // which is not 0 and turns the text red.
                    if (Math.round(t * 1000) % (double) Math.round(r * 1000) != 0) {
                        sqslValue.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        sqslValue.setTextColor(getResources().getColor(R.color.black));
                    }

                    double a;
                    double b;
                    if ("01".equals(cacheEntity.getJldwbm())) {
                        a = t;
                        b = Double.parseDouble(jcValue.getText().toString());
                    } else {
                        a = t * Double.parseDouble(jcValue.getText().toString());
                        b = Double.parseDouble(cacheEntity.getPjzl());
                    }

                    double tjzcje = a * b;
                    tjzcjeValue.setText(tjzcje + "");

                    // cxfylValue is amount / (requested price × quantity), shown to four decimals.
                    // Amount 10, price 8 and quantity 5 give 10 / 40 = 0.2500. It is refreshed
                    // only here and in getZdPrice, not when the price alone changes.
                    if (!sqjgValue.getText().toString().equals("")) {
                        DecimalFormat df = new DecimalFormat("0.0000");
                        double m = Double.parseDouble(sqjgValue.getText().toString()) * Double.parseDouble(tst);
                        cxfylValue.setText(df.format(tjzcje / m));
                    }
                }
            }
        });
    }

    /**
     * Copies the entity into the form. The watchers are already attached, so setting sqjgValue and
     * sqslValue runs their calculations. The cached jc, tjzcje and cxfyl values set right after
     * those calls replace what the calculations produced.
     */
    public void initData() {
        cpbmValue.setText(cacheEntity.getCpbm());
        cpmcValue.setText(cacheEntity.getCpmc());
        zdjgValue.setText(cacheEntity.getZdjg());
        sqjgValue.setText(cacheEntity.getSqjg());
        jcValue.setText(cacheEntity.getJc());
        dhbsValue.setText(cacheEntity.getDdbs());
        sqslValue.setText(cacheEntity.getSqsl());
        tjzcjeValue.setText(cacheEntity.getTjzcje());
        sqblValue.setText(cacheEntity.getSqbl());
        cxfylValue.setText(cacheEntity.getCxfyl());
        zjpgsValue.setText(cacheEntity.getZjpgsmc());
        zjplsjValue.setText(cacheEntity.getZjplsj());
        sqhlsjValue.setText(cacheEntity.getSqhlsj());
        tjqrjxsValue.setText(cacheEntity.getTjqrjxl());
        ygrjxlValue.setText(cacheEntity.getYgrjxl());
        zjjhlValue.setText(cacheEntity.getZjjhl());
        yfsfgszfValue.setText(cacheEntity.getYfsfgszf());
        yfsfgszfBm = cacheEntity.getYfsfgszfBm();
        sfzxcxzcValue.setText(cacheEntity.getSfzxcxzc());
        sfzxcxzcBm = cacheEntity.getSfzxcxzcBm();
        fhfsValue.setText(cacheEntity.getFhfs());
        fhfsBm = cacheEntity.getFhfsBm();
        // A cached shipping method of 办事处发货 re-shows the office and reserve-freight rows that
        // initUI may have hidden, matching choice id "1" in showDialog code 2.
        if (cacheEntity.getFhfs().equals("办事处发货")) {
            fhbscLayout.setVisibility(View.VISIBLE);
            cbkyfdjLayout.setVisibility(View.VISIBLE);
        }
        scfcValue.setText(cacheEntity.getScfc());
        scfcBm = cacheEntity.getScfcbm();
        fhfcValue.setText(cacheEntity.getFhfc());
        fhfcBm = cacheEntity.getFhfcBm();
        fhbscValue.setText(cacheEntity.getFhbsc());
        fhbscBm = cacheEntity.getFhbscBm();
        cbkyfdjValue.setText(cacheEntity.getCbkyfdj());
        yfdjValue.setText(cacheEntity.getYfdj());
        ddbs = cacheEntity.getDdbs();
        // SFXSZDJ "1" shows the guide-price, difference and amount rows, and any other value hides
        // them. getZdPrice applies the same rule to the server's answer.
        if (cacheEntity.getSfxszdj().equals("1")) {
            zdjgLayout.setVisibility(View.VISIBLE);
            jcLayout.setVisibility(View.VISIBLE);
            tjzcjeLayout.setVisibility(View.VISIBLE);
        } else {
            zdjgLayout.setVisibility(View.GONE);
            jcLayout.setVisibility(View.GONE);
            tjzcjeLayout.setVisibility(View.GONE);

        }
        // The guide price is fetched only when the form has none, the type is not 冻品合同价 and the
        // name is not 皮白条. The shipping factory is sent empty here; picking one later in
        // showDialog code 3 fetches again with its id.
        if (!type.equals("冻品合同价") && !lx_name.equals("皮白条")) {
            if (zdjgValue.getText().toString().equals("")) {
                //自动带出指导价
                getZdPrice(cacheEntity.getCplb(), cacheEntity.getCplx(), "", bscbm, pssbm, cacheEntity.getCpbm(), typeBm);
            }
        }
        bzqValue.setText(cacheEntity.getBzq());
        sfjgjhValue.setText(cacheEntity.getSfjgjh());
    }


    /**
     * One handler serves all picker rows and the save button. The fixed yes/no and shipping-method
     * choices are built locally, and the others fetch their options first. The integer passed to
     * showDialog, directly or through getList and getFenChang, selects the field a pick updates.
     * Shipping method, the factories, the office and save are guarded by
     * AppUtil.isFastDoubleClick, keyed by view id.
     */
    @OnClick({R.id.sfjgjh_value, R.id.yfsfgszf_value, R.id.sfzxcxzc_value, R.id.cache, R.id.fhbsc_value, R.id.fhfc_value, R.id.fhfs_layout, R.id.scfc_value, R.id.bzq_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bzq_value:
                getList(1);
                break;
            case R.id.sfjgjh_value:
                getList(2);
                break;
            case R.id.yfsfgszf_value:
                //运费
                ArrayList<ContentEntity> v = new ArrayList<>();
                // Ids "1" for 是 and "0" for 否 become yfsfgszfBm when picked.
                ContentEntity content = new ContentEntity();
                content.setContent("是");
                content.setId("1");
                ContentEntity content1 = new ContentEntity();
                content1.setContent("否");
                content1.setId("0");
                v.add(content);
                v.add(content1);
                showDialog(v, "是否公司支付", 0);
                break;
            case R.id.sfzxcxzc_value:
                // The promotion picker opens only once a requested price exists. This lets
                // showDialog code 1 build a BigDecimal from sqjgValue without an empty case.
                if (!sqjgValue.getText().toString().equals("")) {
                    ArrayList<ContentEntity> w = new ArrayList<>();
                    ContentEntity content11 = new ContentEntity();
                    content11.setContent("是");
                    content11.setId("1");
                    ContentEntity content22 = new ContentEntity();
                    content22.setContent("否");
                    content22.setId("0");
                    w.add(content11);
                    w.add(content22);
                    showDialog(w, "是否执行促销政策", 1);
                } else {
                    ToastUtil.showLong("请填写申请价格");
                }
                break;
            case R.id.fhfs_layout:
                //发货方式
                ArrayList<ContentEntity> x = new ArrayList<>();
                // Id "0" is 分厂发货 and "1" is 办事处发货, and showDialog code 2 branches on these ids.
                ContentEntity content111 = new ContentEntity();
                content111.setContent("分厂发货");
                content111.setId("0");
                ContentEntity content222 = new ContentEntity();
                content222.setContent("办事处发货");
                content222.setId("1");
                x.add(content111);
                x.add(content222);
                if (!AppUtil.isFastDoubleClick(R.id.fhfs_layout)) {
                    showDialog(x, "选择发货方式", 2);
                }
                break;
            case R.id.scfc_value:
                //生产分厂
                if (!AppUtil.isFastDoubleClick(R.id.scfc_value)) {
                    getFenChang(1);
                }
                break;
            case R.id.fhfc_value:
                if (!AppUtil.isFastDoubleClick(R.id.fhfc_value)) {
                    //发货分厂
                    getFenChang(0);
                }

                break;
            case R.id.fhbsc_value:
                //发货办事处
                if (!AppUtil.isFastDoubleClick(R.id.fhbsc_value)) {
                    getBSCInfo();
                }
                break;
            case R.id.cache:
                if (!AppUtil.isFastDoubleClick(R.id.cache)) {
                    //保存
                    submitCache();
                }
                break;
        }
    }

    /**
     * Asks the server for this product's guide price and, on success, fills zdjgValue. zdjgValue
     * has no watcher, so the watchers' calculations are repeated here. The body is parsed twice:
     * first as ErrorInfoEntity for the ok flag and message, then as ZhiDaoPriceEntity, of which
     * only the first price entry is read. A failed call does nothing.
     */
    public void getZdPrice(String cplb, String cplx, String fhfc_bm, String bsc_bm, String DW_BM, String cpbm, String tjpzlx) {
        NetDao.getZdPrice(cplb, cplx, fhfc_bm, bsc_bm, DW_BM, cpbm, tjpzlx, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String value = response.body();
                Log.d("getZdPrice", "response: " + value);
                Type type2 = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity error = GsonUtil.gsonToBean(value, type2);
                if (error.getOk().equals("true")) {
                    // Re-enables saving, which the error branch disables for one specific server
                    // message.
                    cache.setClickable(true);
                    Type type1 = new TypeToken<ZhiDaoPriceEntity>() {
                    }.getType();
                    ZhiDaoPriceEntity entity = GsonUtil.gsonToBean(value, type1);
                    zdjgValue.setText(entity.getSelectTjProductPriceData().get(0).getZDJG());
                    if (!sqjgValue.getText().toString().equals("")) {
                        // Same arithmetic as the price watcher. ziDaoJiaValue holds the requested
                        // price, the sign of jcValue follows the type, and zcldValue is |requested
                        // − guide| / guide as a percentage, skipped to "0" for a zero guide price.
                        BigDecimal ziDaoJiaValue = new BigDecimal(sqjgValue.getText().toString());
                        BigDecimal shenQingJiaValue = new BigDecimal(zdjgValue.getText().toString());

                        if (type.equals("冻品合同价")) {
                            jcValue.setText(((ziDaoJiaValue).subtract(shenQingJiaValue)).toString());
                        } else if (type.equals("鲜品特价") || type.equals("调味品特价")) {
                            jcValue.setText(((shenQingJiaValue).subtract(ziDaoJiaValue)).toString());
                        } else {
                            jcValue.setText(((ziDaoJiaValue).subtract(shenQingJiaValue)).toString());
                        }
                        if (shenQingJiaValue.compareTo(new BigDecimal("0")) == 0) {
                            zcldValue.setText("0");
                        } else {
                            BigDecimal bigDecimal1 = ziDaoJiaValue.subtract(shenQingJiaValue);
                            DecimalFormat df = new DecimalFormat("0.00%");
                            String st = bigDecimal1.divide(shenQingJiaValue, 4, RoundingMode.HALF_UP).toString();
                            zcldValue.setText(df.format(Math.abs(Double.parseDouble(st))));
                        }
                    }
                    // This does not recolour the quantity. It recomputes the amount by unit code
                    // and, when a price is present, cxfylValue as amount / (price × quantity).
                    if (!sqslValue.getText().toString().equals("") && !jcValue.getText().toString().equals("")) {

                        double t;
                        double r;
                        if ("01".equals(cacheEntity.getJldwbm())) {
                            t = Double.parseDouble(sqslValue.getText().toString());
                            r = Double.parseDouble(jcValue.getText().toString());
                        } else {
                            t = Double.parseDouble(sqslValue.getText().toString()) * Double.parseDouble(jcValue.getText().toString());
                            r = Double.parseDouble(cacheEntity.getPjzl());
                        }

                        double res = t * r;
                        tjzcjeValue.setText(res + "");

                        if (!sqjgValue.getText().toString().equals("")) {
                            DecimalFormat df = new DecimalFormat("0.0000");
                            double t2 = Double.parseDouble(sqjgValue.getText().toString()) * Double.parseDouble(sqslValue.getText().toString());
                            cxfylValue.setText(df.format(res / t2));
                        }


                    }
                    // The server flag replaces the visibility that initData took from the cached
                    // entity.
                    String sfxszdj = entity.getSelectTjProductPriceData().get(0).getSFXSZDJ();

                    if (sfxszdj.equals("1")) {
                        zdjgLayout.setVisibility(View.VISIBLE);
                        jcLayout.setVisibility(View.VISIBLE);
                        tjzcjeLayout.setVisibility(View.VISIBLE);
                    } else {
                        zdjgLayout.setVisibility(View.GONE);
                        jcLayout.setVisibility(View.GONE);
                        tjzcjeLayout.setVisibility(View.GONE);

                    }

                } else {
                    ToastUtil.showLong(error.getErrorMessage());
                    // Only this exact message disables the save button. Other errors show the
                    // toast and leave the button as it was, and a later successful fetch enables
                    // it again.
                    if (error.getErrorMessage().equals("该产品未设置区域价格，不能申请特价。")) {
                        cache.setClickable(false);
                    }
                }


            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * Shows a single-choice SpinnerDialog over value. On a pick, it uses position as an index into
     * value and writes the content into the field chosen by lx, plus the id where a separate code
     * field exists. Codes are 0 freight payment, 1 promotion, 2 shipping method, 3 shipping
     * factory, 4 office, 5 production factory, 6 bzqValue and 7 sfjgjhValue; any other code does
     * nothing.
     */
    public void showDialog(final ArrayList<ContentEntity> value, String title, final int lx) {
        SpinnerDialog spinnerDialog = new SpinnerDialog(SpeciaPriceProductEditActivity.this, value, title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int position) {
                ContentEntity entity = value.get(position);
                switch (lx) {
                    case 0:
                        //运费
                        yfsfgszfValue.setText(entity.getContent());
                        yfsfgszfBm = entity.getId();
                        break;
                    case 1:
                        //是否执行促销政策
                        sfzxcxzcValue.setText(entity.getContent());
                        sfzxcxzcBm = entity.getId();
                        // The 70% check runs again here. The row only opens with a requested
                        // price. An empty guide price skips the check, and a zero one skips the
                        // logged division.
                        if (entity.getContent().equals("是") && !zdjgValue.getText().toString().equals("")) {
                            //申请价格要大于指导价的70%
                            BigDecimal ziDaoJiaValue = new BigDecimal(zdjgValue.getText().toString());
                            // sqjgValue is non-empty here, because onViewClicked opens this picker
                            // only when a price is present.
                            BigDecimal shenQingJiaValue = new BigDecimal(sqjgValue.getText().toString());

                            if (ziDaoJiaValue.signum() != 0) {
                                Log.d("aaaaabbbbaaaa", "onClick: " + shenQingJiaValue.divide(ziDaoJiaValue, 2, 4).toString());
                            }
                            BigDecimal bigDecimal1 = new BigDecimal("0.7");
                            if (shenQingJiaValue.compareTo(ziDaoJiaValue.multiply(bigDecimal1)) == -1) {
                                sqjgValue.setTextColor(getResources().getColor(R.color.red));
                            } else {
                                sqjgValue.setTextColor(getResources().getColor(R.color.black));
                            }


                        } else {
                            sqjgValue.setTextColor(getResources().getColor(R.color.black));
                        }

                        break;
                    case 2:
                        fhfsValue.setText(entity.getContent());
                        // Choosing id "0" hides and clears the office and reserve-freight values
                        // along with fhbscBm, so submitCache neither requires nor keeps them. Id
                        // "1" only reveals the rows and keeps whatever they held.
                        if ("0".equals(entity.getId())) {
                            fhfsBm = "0";
                            fhbscLayout.setVisibility(View.GONE);
                            fhbscValue.setText("");
                            fhbscBm = "";
                            cbkyfdjLayout.setVisibility(View.GONE);
                            cbkyfdjValue.setText("");
                        } else {
                            fhfsBm = "1";
                            fhbscLayout.setVisibility(View.VISIBLE);
                            cbkyfdjLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3:
                        //发货分厂
                        fhfcBm = entity.getId();
                        fhfcValue.setText(entity.getContent());
                        // A new shipping factory changes the guide-price request, so the price is
                        // fetched again with fhfcBm. This happens for every type, unlike the
                        // automatic fetch in initData.
                        getZdPrice(cacheEntity.getCplb(), cacheEntity.getCplx(), fhfcBm, bscbm, pssbm, cacheEntity.getCpbm(), typeBm);
                        break;
                    case 4:
                        //发货办事处
                        fhbscBm = entity.getId();
                        fhbscValue.setText(entity.getContent());
                        break;
                    case 5:
                        //生产分厂
                        scfcBm = entity.getId();
                        scfcValue.setText(entity.getContent());
                        break;
                    case 6:
                        // bzq and sfjgjh keep only display text, since getList uses the same
                        // string as both id and content.
                        bzqValue.setText(entity.getContent());
                        break;
                    case 7:
                        sfjgjhValue.setText(entity.getContent());
                        break;
                    default:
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
     * Loads the factory list with NetDao.getLXInfo("0") and maps each entry's DM to id and MC to
     * content. The int parameter shadows the String field type: 0 opens the shipping-factory
     * picker (code 3), and any other value opens the production-factory picker (code 5).
     */
    public void getFenChang(final int type) {
        NetDao.getLXInfo("0", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String value = response.body();
                Log.d("getFenChang", "response: " + value);
                Type type2 = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity error = GsonUtil.gsonToBean(value, type2);
                if (error.getOk().equals("true")) {
                    Type type1 = new TypeToken<LXInfoEntity>() {
                    }.getType();
                    LXInfoEntity entity = GsonUtil.gsonToBean(value, type1);
                    ArrayList<ContentEntity> y = new ArrayList<>();
                    for (int i = 0; i < entity.getParameterData().size(); i++) {
                        ContentEntity content = new ContentEntity();
                        content.setId(entity.getParameterData().get(i).getDM());
                        content.setContent(entity.getParameterData().get(i).getMC());
                        y.add(content);
                    }
                    if (type == 0) {
                        showDialog(y, "请选择发货分厂", 3);
                    } else {
                        showDialog(y, "请选择生产分厂", 5);
                    }
                } else {
                    ToastUtil.showShort(error.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the shipping offices for bscbm, maps BMBM to id and BMMC to content, and opens picker
     * code 4. Errors appear as a short toast, and a failed call does nothing.
     */
    public void getBSCInfo() {
        NetDao.getFhBsc(bscbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String value = response.body();
                Log.d("getBSCInfo", "response: " + value);
                Type type2 = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity error = GsonUtil.gsonToBean(value, type2);
                if (error.getOk().equals("true")) {
                    Type type1 = new TypeToken<FhBscEntity>() {
                    }.getType();
                    FhBscEntity entity = GsonUtil.gsonToBean(value, type1);
                    //发货办事处
                    ArrayList<ContentEntity> x = new ArrayList<>();
                    for (int i = 0; i < entity.getSelectFhBscList().size(); i++) {
                        ContentEntity content = new ContentEntity();
                        content.setId(entity.getSelectFhBscList().get(i).getBMBM());
                        content.setContent(entity.getSelectFhBscList().get(i).getBMMC());
                        x.add(content);
                    }
                    showDialog(x, "请选择办事处", 4);
                } else {
                    ToastUtil.showShort(error.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * Fetches the shared parameter lists and builds a picker from one of them. lx 1 uses BZQ for
     * picker code 6 and lx 2 uses SFJGJH for code 7; any other lx parses the response but shows
     * nothing.
     */
    public void getList(final int lx) {
        NetDao.getCSList(new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String s = response.body();
                Log.d("getList", "response: " + s);
                Type type2 = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity error = GsonUtil.gsonToBean(s, type2);
                if (error.getOk().equals("true")) {
                    Type type = new TypeToken<CsListEntity>() {
                    }.getType();
                    CsListEntity entity = GsonUtil.gsonToBean(s, type);
                    ArrayList<ContentEntity> v = new ArrayList<>();
                    switch (lx) {
                        case 1:
                            for (int i = 0; i < entity.getDPStoreParameter().getBZQ().size(); i++) {
                                ContentEntity content = new ContentEntity();
                                content.setId(entity.getDPStoreParameter().getBZQ().get(i).getBzq());
                                content.setContent(entity.getDPStoreParameter().getBZQ().get(i).getBzq());
                                v.add(content);
                            }
                            showDialog(v, "请选择保质期", 6);
                            break;
                        case 2:
                            for (int i = 0; i < entity.getDPStoreParameter().getSFJGJH().size(); i++) {
                                ContentEntity content = new ContentEntity();
                                content.setId(entity.getDPStoreParameter().getSFJGJH().get(i).getSfJgJh());
                                content.setContent(entity.getDPStoreParameter().getSFJGJH().get(i).getSfJgJh());
                                v.add(content);
                            }
                            showDialog(v, "请选择是否加工计划", 7);
                            break;
                    }

                } else {
                    ToastUtil.showShort(error.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * Checks run in a fixed order and stop at the first failure with a toast. The price and
     * quantity must be present, and must not currently show the text colour Color.RED.
     */
    public void submitCache() {
        if (sqjgValue.getText().toString().equals("")) {
            ToastUtil.showShort("申请价格不能为空");
            return;
        }
        if (sqjgValue.getCurrentTextColor() == Color.RED) {
            ToastUtil.showShort("申请价格必须大于指导价的70%");
            return;
        }
        if (sqslValue.getText().toString().equals("")) {
            ToastUtil.showShort("申请数量不能为空");
            return;
        }
        if (sqslValue.getCurrentTextColor() == Color.RED) {
            ToastUtil.showShort("产品数量必须为订货倍数整数倍");
            return;
        }

        // From here, each check pairs a row's visibility with its value. A row hidden by initUI,
        // initData or showDialog code 2 never blocks saving.
        if (zjpgsLayout.getVisibility() == View.VISIBLE && zjpgsValue.getText().toString().equals("")) {
            ToastUtil.showShort("主竞品公司不能为空");
            return;
        }
        if (zjplsjLayout.getVisibility() == View.VISIBLE && zjplsjValue.getText().toString().equals("")) {
            ToastUtil.showShort("主竞品零售价不能为空");
            return;
        }
        if (sqhlsjLayout.getVisibility() == View.VISIBLE && sqhlsjValue.getText().toString().equals("")) {
            ToastUtil.showShort("申请后零售价不能为空");
            return;
        }
        if (tjqrjxsLayout.getVisibility() == View.VISIBLE && tjqrjxsValue.getText().toString().equals("")) {
            ToastUtil.showShort("特价前日均销售不能为空");
            return;
        }
        if (ygrjxlLayout.getVisibility() == View.VISIBLE && ygrjxlValue.getText().toString().equals("")) {
            ToastUtil.showShort("预估日均销量不能为空");
            return;
        }
        if (zjjhlLayout.getVisibility() == View.VISIBLE && zjjhlValue.getText().toString().equals("")) {
            ToastUtil.showShort("追加计划量不能为空");
            return;
        }
        if (yfsfgszfLayout.getVisibility() == View.VISIBLE && yfsfgszfValue.getText().toString().equals("")) {
            ToastUtil.showShort("运费是否公司支付不能为空");
            return;
        }
        if (sfzxcxzcLayout.getVisibility() == View.VISIBLE && sfzxcxzcValue.getText().toString().equals("")) {
            ToastUtil.showShort("是否执行促销政策不能为空");
            return;
        }


        if (fhfsLayout.getVisibility() == View.VISIBLE && fhfsValue.getText().toString().equals("")) {
            ToastUtil.showShort("发货方式不能为空");
            return;
        }
        if (scfcLayout.getVisibility() == View.VISIBLE && scfcValue.getText().toString().equals("")) {
            ToastUtil.showShort("生产分厂不能为空");
            return;
        }
        if (fhfcLayout.getVisibility() == View.VISIBLE && fhfcValue.getText().toString().equals("")) {
            ToastUtil.showShort("发货分厂不能为空");
            return;
        }
        if (fhbscLayout.getVisibility() == View.VISIBLE && fhbscValue.getText().toString().equals("")) {
            ToastUtil.showShort("发货办事处不能为空");
            return;
        }
        if (cbkyfdjLayout.getVisibility() == View.VISIBLE && cbkyfdjValue.getText().toString().equals("")) {
            ToastUtil.showShort("分厂至储备库运费单价不能为空");
            return;
        }
        if (yfdjLayout.getVisibility() == View.VISIBLE && yfdjValue.getText().toString().equals("")) {
            ToastUtil.showShort("运费单价不能为空");
            return;
        }

        // The form is written back into the same entity that was passed in, including the ids held
        // in the *Bm strings. The views are the source, so derived values are stored exactly as
        // last shown.
        cacheEntity.setCpbm(cpbmValue.getText().toString());
        cacheEntity.setCpmc(cpmcValue.getText().toString());
        cacheEntity.setZdjg(zdjgValue.getText().toString());
        cacheEntity.setSqjg(sqjgValue.getText().toString());
        cacheEntity.setJc(jcValue.getText().toString());
        cacheEntity.setSqsl(sqslValue.getText().toString());
        cacheEntity.setTjzcje(tjzcjeValue.getText().toString());
        cacheEntity.setSqbl(sqblValue.getText().toString());
        cacheEntity.setCxfyl(cxfylValue.getText().toString());
        cacheEntity.setZjpgsmc(zjpgsValue.getText().toString());
        cacheEntity.setZjplsj(zjplsjValue.getText().toString());
        cacheEntity.setSqhlsj(sqhlsjValue.getText().toString());
        cacheEntity.setTjqrjxl(tjqrjxsValue.getText().toString());
        cacheEntity.setYgrjxl(ygrjxlValue.getText().toString());
        cacheEntity.setZjjhl(zjjhlValue.getText().toString());
        cacheEntity.setYfsfgszf(yfsfgszfValue.getText().toString());
        cacheEntity.setYfsfgszfBm(yfsfgszfBm);
        cacheEntity.setSfzxcxzc(sfzxcxzcValue.getText().toString());
        cacheEntity.setSfzxcxzcBm(sfzxcxzcBm);
        cacheEntity.setFhfs(fhfsValue.getText().toString());
        cacheEntity.setFhfsBm(fhfsBm);
        cacheEntity.setScfc(scfcValue.getText().toString());
        cacheEntity.setScfcbm(scfcBm);
        cacheEntity.setFhfc(fhfcValue.getText().toString());
        cacheEntity.setFhfcBm(fhfcBm);
        cacheEntity.setFhbsc(fhbscValue.getText().toString());
        cacheEntity.setFhbscBm(fhbscBm);
        cacheEntity.setCbkyfdj(cbkyfdjValue.getText().toString());
        cacheEntity.setYfdj(yfdjValue.getText().toString());
        cacheEntity.setBzq(bzqValue.getText().toString());
        cacheEntity.setSfjgjh(sfjgjhValue.getText().toString());

        SpeciaPriceProductCacheEntityDao dao = AppContext.getInstance().getDaoSession().getSpeciaPriceProductCacheEntityDao();
        // All rows are loaded so the duplicate check can compare against the whole table.
        List<SpeciaPriceProductCacheEntity> data = dao.loadAll();
        // For 冻品合同价, a row with a different id but the same product code, production-factory code,
        // shipping-factory code and office name counts as a duplicate. The loop breaks at the
        // first match, so i == data.size() means none was found. Other types skip this check.
        if (type.equals("冻品合同价")) {
            int i;
            for (i = 0; i < data.size(); i++) {
                String cpbm = data.get(i).getCpbm();
                String scfCode = data.get(i).getScfcbm();
                String fhfCode = data.get(i).getFhfcBm();
                String fhbsc = data.get(i).getFhbsc();
                if (!data.get(i).getId().equals(cacheEntity.getId()) && cpbm.equals(cacheEntity.getCpbm()) && scfCode.equals(cacheEntity.getScfcbm()) && fhfCode.equals(cacheEntity.getFhfcBm()) && fhbsc.equals(cacheEntity.getFhbsc())) {
                    break;
                }
            }
            if (i == data.size()) {
                // update writes the row under this entity's key. Result code 5555 and the original
                // Intent are returned to the caller before finish.
                dao.update(cacheEntity);
                ToastUtil.showShort("保存成功");
                setResult(5555, getIntent());
                finish();
            } else {
                // Nothing is written and the activity stays open.
                ToastUtil.showLong("不允许重复添加此产品，请删除！");
            }
        } else {
            dao.update(cacheEntity);
            ToastUtil.showShort("保存成功");
            setResult(5555, getIntent());
            finish();
        }

    }
}

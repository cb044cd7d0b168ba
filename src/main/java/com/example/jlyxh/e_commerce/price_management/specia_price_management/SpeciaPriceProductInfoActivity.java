/*
 * Shows one product passed in from the previous screen as a special-price request line, lets the
 * user type an applied price and quantity, and saves the finished line into a local greenDAO
 * table. initUI reads the two intent extras, hides the input rows that the chosen price type does
 * not use, and starts getZdPrice, whose reply fills the guide price. Two TextWatchers and
 * getZdPrice derive the price difference, the difference rate, the total amount and the cost rate,
 * writing each result back into a TextView. Pick-list taps go through getFenChang, getBSCInfo or
 * getList to showDialog, which stores each chosen code in a field. submitCache then reads the
 * views and those fields back, and treats red text colour as a failed check.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management;

import android.content.Intent;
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
import com.example.jlyxh.e_commerce.entity.SpeciaPriceIntentDataEntity;
import com.example.jlyxh.e_commerce.entity.SpeciaPriceProductCacheEntity;
import com.example.jlyxh.e_commerce.entity.SpeciaPriceProductEntity;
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

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The views below are bound by ButterKnife in onCreate, so none of them may be touched before that
 * call returns.
 */
public class SpeciaPriceProductInfoActivity extends AppCompatActivity {
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cpbm_value)
    TextView cpbmValue;
    @BindView(R.id.cpmc_value)
    TextView cpmcValue;
    @BindView(R.id.dhbs_value)
    TextView dhbsValue;
    @BindView(R.id.sqbl_value)
    TextView sqblValue;
    @BindView(R.id.sqbl_id)
    LinearLayout sqblId;
    @BindView(R.id.cxfyl_value)
    TextView cxfylValue;
    @BindView(R.id.cxfyl_id)
    LinearLayout cxfylId;
    @BindView(R.id.zdjg_value)
    TextView zdjgValue;
    @BindView(R.id.zdjg_layout)
    LinearLayout zdjgLayout;
    @BindView(R.id.sqjg_value)
    EditText sqjgValue;
    @BindView(R.id.sqjg_layout)
    LinearLayout sqjgLayout;
    @BindView(R.id.jc_value)
    TextView jcValue;
    @BindView(R.id.jc_layout)
    LinearLayout jcLayout;
    @BindView(R.id.sqsl_value)
    EditText sqslValue;
    @BindView(R.id.sqsl_layout)
    LinearLayout sqslLayout;
    @BindView(R.id.tjzcje_value)
    TextView tjzcjeValue;
    @BindView(R.id.tjzcje_layout)
    LinearLayout tjzcjeLayout;
    @BindView(R.id.zjpgs_value)
    EditText zjpgsValue;
    @BindView(R.id.zjpgs_layout)
    LinearLayout zjpgsLayout;
    @BindView(R.id.zjplsj_mc)
    TextView zjplsjMc;
    @BindView(R.id.zjplsj_value)
    EditText zjplsjValue;
    @BindView(R.id.zjplsj_layout)
    LinearLayout zjplsjLayout;
    @BindView(R.id.sqhlsj_value)
    EditText sqhlsjValue;
    @BindView(R.id.sqhlsj_layout)
    LinearLayout sqhlsjLayout;
    @BindView(R.id.tjqrjxs_value)
    EditText tjqrjxsValue;
    @BindView(R.id.tjqrjxs_layout)
    LinearLayout tjqrjxsLayout;
    @BindView(R.id.ygrjxl_value)
    EditText ygrjxlValue;
    @BindView(R.id.ygrjxl_layout)
    LinearLayout ygrjxlLayout;
    @BindView(R.id.zjjhl_value)
    EditText zjjhlValue;
    @BindView(R.id.zjjhl_layout)
    LinearLayout zjjhlLayout;
    @BindView(R.id.yfsfgszf_value)
    TextView yfsfgszfValue;
    @BindView(R.id.yfsfgszf_layout)
    LinearLayout yfsfgszfLayout;
    @BindView(R.id.sfzxcxzc_value)
    TextView sfzxcxzcValue;
    @BindView(R.id.sfzxcxzc_layout)
    LinearLayout sfzxcxzcLayout;
    @BindView(R.id.fhfs_value)
    TextView fhfsValue;
    @BindView(R.id.fhfs_layout)
    LinearLayout fhfsLayout;
    @BindView(R.id.scfc_value)
    TextView scfcValue;
    @BindView(R.id.scfc_layout)
    LinearLayout scfcLayout;
    @BindView(R.id.fhfc_value)
    TextView fhfcValue;
    @BindView(R.id.fhfc_layout)
    LinearLayout fhfcLayout;
    @BindView(R.id.fhbsc_value)
    TextView fhbscValue;
    @BindView(R.id.fhbsc_layout)
    LinearLayout fhbscLayout;
    @BindView(R.id.cbkyfdj_value)
    EditText cbkyfdjValue;
    @BindView(R.id.cbkyfdj_layout)
    LinearLayout cbkyfdjLayout;
    @BindView(R.id.yfdj_value)
    EditText yfdjValue;
    @BindView(R.id.yfdj_layout)
    LinearLayout yfdjLayout;
    @BindView(R.id.zcld_value)
    TextView zcldValue;
    @BindView(R.id.zcld_layout)
    LinearLayout zcldLayout;
    @BindView(R.id.qt_layout)
    LinearLayout qtLayout;
    @BindView(R.id.cache)
    TextView cache;
    @BindView(R.id.bzq_value)
    TextView bzqValue;
    @BindView(R.id.sfjgjh_value)
    TextView sfjgjhValue;
    @BindView(R.id.tip)
    TextView tip;
    //上一级页面传来的数据
    SpeciaPriceProductEntity.SelectTjProductDataBean productInfo;
    /**
     * Read from the "data" extra in initUI and dereferenced there without a null check, so the
     * caller must always supply it. Its getJglx() value also picks the difference formula and the
     * duplicate rule in submitCache.
     */
    private SpeciaPriceIntentDataEntity entityValue;
    /**
     * sfxszdj is set to "1" or "0" only when a getZdPrice reply succeeds, so it stays null if no
     * reply arrives, and null is what gets saved. ddbs keeps the raw DHBS string for the saved
     * row.
     */
    private String sfxszdj, ddbs, cplx;
    //下拉选择项对应的编码
    private String yfsfgszfBm = "", sfzxcxzcBm = "", fhfsBm = "", fhfcBm = "", fhbscBm = "", scfcbm = "";

    /**
     * setContentView must run before ButterKnife.bind, and bind before initUI, because initUI
     * touches the bound views straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specia_price_product_info);
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The "info" extra supplies the product fields and "data" supplies the request context.
        // Both casts fail with ClassCastException if a different Serializable type is passed.
        Intent i = getIntent();
        productInfo = (SpeciaPriceProductEntity.SelectTjProductDataBean) i.getSerializableExtra("info");
        entityValue = (SpeciaPriceIntentDataEntity) i.getSerializableExtra("data");
        // Maps the price-type text to an index for the layout switch below. A value that matches
        // no case leaves typeIndex at -1, so no row is hidden. A null jglx throws
        // NullPointerException in the string switch.
        String jglx = entityValue.getJglx();
        int typeIndex = -1;
        switch (jglx) {
            case "鲜品特价":
                typeIndex = 0;
                break;
            case "调味品特价":
                typeIndex = 1;
                break;
            case "调理品特价":
                typeIndex = 2;
                break;
            case "冻品合同价":
                typeIndex = 3;
                break;
        }
        switch (typeIndex) {
            // "鲜品特价" keeps the competitor, daily-sales and plan rows plus the promotion-fee ratio
            // row's neighbours, and drops every shipping and factory row.
            case 0:
                cxfylId.setVisibility(View.GONE);
                //是否执行促销政策
                sfzxcxzcLayout.setVisibility(View.GONE);
                //运费是否公司支付
                yfsfgszfLayout.setVisibility(View.GONE);
                //发货方式
                fhfsLayout.setVisibility(View.GONE);
                //生产分厂
                scfcLayout.setVisibility(View.GONE);
                //发货分厂
                fhfcLayout.setVisibility(View.GONE);
                //发货办事处
                fhbscLayout.setVisibility(View.GONE);
                //分厂至储备库运费单价
                cbkyfdjLayout.setVisibility(View.GONE);
                //运费单价
                yfdjLayout.setVisibility(View.GONE);
                zcldLayout.setVisibility(View.GONE);
                sqhlsjLayout.setVisibility(View.GONE);
                ygrjxlLayout.setVisibility(View.GONE);
                qtLayout.setVisibility(View.GONE);
                // The same EditText holds a competitor price here, but a competitor retail price
                // in the other types, so only its label changes.
                zjplsjMc.setText("主竞品价格");
                break;
            // "调味品特价" keeps the freight-payer and promotion-policy pickers but hides the
            // competitor, sales and shipping rows.
            case 1:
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
            // "调理品特价" keeps competitor, planned-quantity and difference-rate rows but hides every
            // picker and shipping row.
            case 2:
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
            // "冻品合同价" keeps the shipping-method, production-factory, shipping-factory and
            // freight-price rows visible. It also forces qtLayout visible, so the shelf-life and
            // processing-plan pickers inside it (if that is where they sit) become reachable.
            case 3:
                cxfylId.setVisibility(View.GONE);
                sqblId.setVisibility(View.GONE);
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

        // Whatever the price type, this product name always shows the shipping-factory picker.
        // That matters because the guide price for it is only fetched once a factory has been
        // picked.
        if (entityValue.getName().equals("皮白条")) {
            fhfcLayout.setVisibility(View.VISIBLE);
        }

        cpbmValue.setText(productInfo.getCPBM());
        // The name view shows name and spec joined by a space. It is saved as is, while the spec
        // is also saved on its own from productInfo.
        cpmcValue.setText(productInfo.getCPMC() + " " + productInfo.getGGXH());
        dhbsValue.setText(productInfo.getDHBS());
        sqblValue.setText(productInfo.getSQBL());
        // The field copy of DHBS goes into the saved row, but the quantity watcher parses
        // dhbsValue's text instead. The two hold the same string as set here.
        ddbs = productInfo.getDHBS();
        cplx = productInfo.getCPLX();
        //得到智导价
        if (!entityValue.getJglx().equals("冻品合同价") && !entityValue.getName().equals("皮白条")) {
            // Frozen contract prices and "皮白条" skip this first request. For them the guide price
            // arrives only after a shipping factory is picked, when showDialog case 3 calls
            // getZdPrice with that factory's code in place of the empty fcbm.
            getZdPrice(productInfo.getCPLB(), productInfo.getCPLX(), "", entityValue.getBscbm(), entityValue.getPssbm(), productInfo.getCPBM(), entityValue.getJglxBm());
        }

        //申请价格编辑框
        sqjgValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String sqjg = editable.toString();
                //判断小数点在第一位
                if (!sqjg.equals("")) {
                    // Clearing the text re-enters this watcher with an empty string. That pass
                    // takes the else branch and resets the difference and rate to "0".
                    String first = sqjg.substring(0, 1);
                    if (first.equals(".")) {
                        ToastUtil.showLong("第一位不允许为小数点");
                        sqjgValue.setText("");
                        return;
                    }
                }
                //智导价和申请价格都不为空才往后进行
                if (!sqjg.equals("") && !zdjgValue.getText().toString().equals("")) {
                    // BigDecimal is used here so that a difference such as 10.00 - 8.50 prints
                    // exactly as "1.50" rather than as a binary double.
                    BigDecimal sqjg1 = new BigDecimal(sqjg);
                    BigDecimal zdjg = new BigDecimal(zdjgValue.getText().toString());
                    // The sign of the difference depends on the type. For fresh and seasoning
                    // types it is guide minus applied, so a guide of 10 and an applied price of 8
                    // give 2. For frozen contract and every other type it is applied minus guide,
                    // so the same numbers give -2.
                    if (entityValue.getJglx().equals("冻品合同价")) {
                        BigDecimal decimal = sqjg1.subtract(zdjg);
                        jcValue.setText(decimal.toString());
                    } else if (entityValue.getJglx().equals("鲜品特价") || entityValue.getJglx().equals("调味品特价")) {
                        BigDecimal decimal = zdjg.subtract(sqjg1);
                        jcValue.setText(decimal.toString());
                    } else {
                        BigDecimal decimal = sqjg1.subtract(zdjg);
                        jcValue.setText(decimal.toString());
                    }
                    //价差率
                    if (zdjg.compareTo(new BigDecimal("0")) == 0) {
                        zcldValue.setText("0");
                    } else {
                        BigDecimal decimal = sqjg1.subtract(zdjg);
                        DecimalFormat df = new DecimalFormat("0.00%");//格式化小数，不足的补0
                        String filesize = decimal.divide(zdjg, 4, RoundingMode.HALF_UP).toString();//返回的是String类型的
                        zcldValue.setText(df.format(Math.abs(Double.parseDouble(filesize))));
                    }
                    // The total and the cost rate need a quantity. Without one, the old tjzcje and
                    // cxfyl text is left as it was.
                    if (!sqslValue.getText().toString().equals("")) {
                        //计算特价总成交金额
                        double specialSum;
                        // Unit code "01" gives quantity × difference. Any other unit also
                        // multiplies by the PZZL weight: quantity 5, difference 2, PZZL 1.5 give
                        // 15.0. The result is a double concatenated to text, so whole numbers show
                        // as "15.0". A negative difference gives a negative total.
                        if ("01".equals(productInfo.getJLDW())) {
                            //申请数量*价差
                            double sqsl = Double.parseDouble(sqslValue.getText().toString());
                            double jc = Double.parseDouble(jcValue.getText().toString());
                            specialSum = sqsl * jc;
                        } else {
                            //申请数量*价差*重量
                            double sqsl = Double.parseDouble(sqslValue.getText().toString());
                            double jc = Double.parseDouble(jcValue.getText().toString());
                            double sum = sqsl * jc;
                            double zl = Double.parseDouble(productInfo.getPZZL());
                            specialSum = sum * zl;
                        }
                        tjzcjeValue.setText(specialSum + "");
                        //计算促销费用率
                        DecimalFormat cxDf = new DecimalFormat("0.0000");//格式化小数，不足的补0
                        // Uses the applied price from this edit and the current quantity text. An
                        // applied price of 0 makes the divisor zero, and the double division then
                        // yields Infinity or NaN rather than throwing.
                        double cxfyl = specialSum / (Double.parseDouble(sqjg) * Double.parseDouble(sqslValue.getText().toString()));
                        cxfylValue.setText(cxDf.format(cxfyl));
                    }
                } else {
                    // Reached when the applied price or the guide price is empty. The total and
                    // cost-rate views are not reset here.
                    jcValue.setText("0");
                    zcldValue.setText("0");
                }

                //判断申请价格不能小于指导价的0.7倍
                if (sfzxcxzcValue.getText().toString().equals("是") && !sqjg.equals("") && !zdjgValue.getText().toString().equals("") && new BigDecimal(zdjgValue.getText().toString()).signum() != 0) {
                    //判断是否执行促销政策，，，只有在执行促销政策的时候才会有
                    BigDecimal zdjgNum = new BigDecimal(zdjgValue.getText().toString());
                    BigDecimal sqjgNum = new BigDecimal(sqjg);
                    // Diagnostic output only. The signum test above means this divide never sees a
                    // zero divisor.
                    Log.d("aaaaabbbbaaaa", "onClick: " + sqjgNum.divide(zdjgNum, 2, BigDecimal.ROUND_HALF_UP).toString());
                    if (sqjgNum.compareTo(zdjgNum.multiply(new BigDecimal("0.7"))) == -1) {
                        sqjgValue.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        sqjgValue.setTextColor(getResources().getColor(R.color.black));
                    }
                } else {
                    sqjgValue.setTextColor(getResources().getColor(R.color.black));
                }

            }
        });

        //申请数量编辑框
        sqslValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String sqsl = editable.toString();
                //判断小数点在第一位
                if (!sqsl.equals("")) {
                    String first = sqsl.substring(0, 1);
                    if (first.equals(".")) {
                        ToastUtil.showLong("第一位不允许为小数点");
                        sqslValue.setText("");
                        return;
                    }
                }
                //价差和申请数量都不为空才往后进行
                if (!sqsl.equals("") && !jcValue.getText().toString().equals("")) {
                    //判断申请数量

                    double sqslNum = Double.parseDouble(sqsl);
                    // This local shadows the ddbs field and parses the displayed DHBS text. Empty
                    // or non-numeric text throws NumberFormatException.
                    double ddbs = Double.parseDouble(dhbsValue.getText().toString());

                    //乘以1000再取余，避免小数精度丢失的问题
                    if (Math.round(sqslNum * 1000) % (double) Math.round(ddbs * 1000) != 0) {
                        sqslValue.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        sqslValue.setTextColor(getResources().getColor(R.color.black));
                    }

                    //计算特价总成交金额
                    double specialSum;
                    // Same formula as in the price watcher. Here the product is grouped as
                    // (difference × quantity) × weight, which can differ only in the last
                    // floating-point digit.
                    if ("01".equals(productInfo.getJLDW())) {
                        //申请数量*价差
                        double jc = Double.parseDouble(jcValue.getText().toString());
                        specialSum = sqslNum * jc;
                    } else {
                        //申请数量*价差*重量
                        double jc = Double.parseDouble(jcValue.getText().toString()) * Double.parseDouble(sqsl);
                        double zl = Double.parseDouble(productInfo.getPZZL());
                        specialSum = jc * zl;
                    }
                    tjzcjeValue.setText(specialSum + "");
                    //申请价格不为空才计算
                    if (!sqjgValue.getText().toString().equals("")) {
                        //计算促销费用率
                        DecimalFormat df = new DecimalFormat("0.0000");//格式化小数，不足的补0
                        // 促销费用率 is the total divided by applied price times quantity. Total 10,
                        // price 8 and quantity 5 give 10 / 40, shown as "0.2500". It is recomputed
                        // here, in the price watcher when a quantity is present, and in getZdPrice.
                        double cxfyl = specialSum / (Double.parseDouble(sqjgValue.getText().toString()) * Double.parseDouble(sqsl));
                        cxfylValue.setText(df.format(cxfyl));

                    }

                }

            }
        });

    }

    /**
     * Only these nine ids are wired. The shipping method reacts to taps on its whole row, while
     * the other pickers react to taps on their value views.
     */
    @OnClick({R.id.cache, R.id.fhbsc_value, R.id.scfc_value, R.id.fhfc_value, R.id.fhfs_layout, R.id.bzq_value, R.id.sfjgjh_value, R.id.yfsfgszf_value, R.id.sfzxcxzc_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cache:
                // Clicking the cache view saves the line. getZdPrice turns this view's clickable
                // state off and on according to the server reply.
                submitCache();
                break;
            //保质期
            case R.id.bzq_value:
                // Both lists come from one getCSList request; the argument only chooses which part
                // feeds the dialog.
                getList(1);
                break;
            //是否加工计划
            case R.id.sfjgjh_value:
                getList(2);
                break;
            //生产分厂
            case R.id.scfc_value:
                // Taps for which AppUtil.isFastDoubleClick returns true are dropped. Only the
                // three pickers that start a network request use this guard.
                if (!AppUtil.isFastDoubleClick(R.id.scfc_value)) {
                    getFenChang(1);
                }

                break;
            //发货分厂
            case R.id.fhfc_value:
                if (!AppUtil.isFastDoubleClick(R.id.fhfc_value)) {
                    getFenChang(0);
                }
                break;
            //发货办事处
            case R.id.fhbsc_value:
                if (!AppUtil.isFastDoubleClick(R.id.fhbsc_value)) {
                    getBSCInfo();
                }
                break;
            //运费是否公司支付
            case R.id.yfsfgszf_value:
                // Fixed yes/no choices with codes "1" and "0". Dialog type 0 writes them to
                // yfsfgszfValue and yfsfgszfBm.
                ArrayList<ContentEntity> contentEntities = new ArrayList<>();
                ContentEntity contentEntity = new ContentEntity();
                contentEntity.setContent("是");
                contentEntity.setId("1");
                ContentEntity contentEntity1 = new ContentEntity();
                contentEntity1.setContent("否");
                contentEntity1.setId("0");
                contentEntities.add(contentEntity);
                contentEntities.add(contentEntity1);
                showDialog(contentEntities, "是否公司支付", 0);
                break;
            //是否执行促销政策
            case R.id.sfzxcxzc_value:
                // Picking "是" in showDialog case 1 parses the applied price with new BigDecimal,
                // which throws on an empty string, so the price must be entered first.
                if (sqjgValue.getText().toString().equals("")) {
                    ToastUtil.showLong("请填写申请价格");
                    return;
                }
                ArrayList<ContentEntity> con = new ArrayList<>();
                ContentEntity content = new ContentEntity();
                content.setContent("是");
                content.setId("1");
                ContentEntity content1 = new ContentEntity();
                content1.setContent("否");
                content1.setId("0");
                con.add(content);
                con.add(content1);
                showDialog(con, "是否执行促销政策", 1);
                break;
            //发货方式
            case R.id.fhfs_layout:
                // The codes here are reversed against the yes/no lists: "0" is factory shipping
                // and "1" is office shipping. showDialog case 2 relies on "0" to hide the office
                // rows.
                ArrayList<ContentEntity> list = new ArrayList<>();
                ContentEntity factoryItem = new ContentEntity();
                factoryItem.setContent("分厂发货");
                factoryItem.setId("0");
                ContentEntity officeItem = new ContentEntity();
                officeItem.setContent("办事处发货");
                officeItem.setId("1");
                list.add(factoryItem);
                list.add(officeItem);
                showDialog(list, "选择发货方式", 2);
                break;

        }
    }

    //获取智导价
    public void getZdPrice(String cplb, String cplx, String fcbm, String bscbm, String pssbm, String cpbm, String jglxbm) {
        // The first call passes an empty factory code, and later calls pass fhfcBm from
        // showDialog. Every reply overwrites the guide price and recomputes the dependent values.
        NetDao.getZdPrice(cplb, cplx, fcbm, bscbm, pssbm, cpbm, jglxbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                // The body is parsed twice: first as ErrorInfoEntity to read the ok flag and
                // message, then as ZhiDaoPriceEntity for the price data.
                String result = response.body();
                Log.d("getZdPrice", "response: " + result);

                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                // The ok flag is compared as the text "true". Any other value, including "True",
                // takes the error branch.
                if (errorInfoEntity.getOk().equals("true")) {
                    // This undoes the disabling done by the error branch below, so a later
                    // successful reply, for example after picking another factory, makes saving
                    // possible again.
                    cache.setClickable(true);
                    ZhiDaoPriceEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ZhiDaoPriceEntity>() {
                    }.getType());
                    // Expects at least one price row and uses only the first.
                    zdjgValue.setText(entity.getSelectTjProductPriceData().get(0).getZDJG());

                    //申请价格编辑框  不为空才进行计算
                    if (!sqjgValue.getText().toString().equals("")) {
                        BigDecimal sqjg1 = new BigDecimal(sqjgValue.getText().toString());
                        BigDecimal zdjg = new BigDecimal(zdjgValue.getText().toString());
                        //价差计算
                        if (entityValue.getJglx().equals("冻品合同价")) {
                            BigDecimal decimal = sqjg1.subtract(zdjg);
                            jcValue.setText(decimal.toString());
                        } else if (entityValue.getJglx().equals("鲜品特价") || entityValue.getJglx().equals("调味品特价")) {
                            BigDecimal decimal = zdjg.subtract(sqjg1);
                            jcValue.setText(decimal.toString());
                        } else {
                            BigDecimal decimal = sqjg1.subtract(zdjg);
                            jcValue.setText(decimal.toString());
                        }
                        //价差率
                        if (zdjg.compareTo(new BigDecimal("0")) == 0) {
                            zcldValue.setText("0");
                        } else {
                            BigDecimal decimal = sqjg1.subtract(zdjg);
                            DecimalFormat df = new DecimalFormat("0.00%");//格式化小数，不足的补0
                            String filesize = decimal.divide(zdjg, 4, RoundingMode.HALF_UP).toString();//返回的是String类型的
                            zcldValue.setText(df.format(Math.abs(Double.parseDouble(filesize))));
                        }
                    }

                    // The total is rebuilt from the difference just written and the current
                    // quantity, using the same unit rule as the watchers.
                    if (!sqslValue.getText().toString().equals("") && !jcValue.getText().toString().equals("")) {
                        //计算特价总成交金额
                        double specialSum;
                        if ("01".equals(productInfo.getJLDW())) {
                            //申请数量*价差
                            double sqsl = Double.parseDouble(sqslValue.getText().toString());
                            double jc = Double.parseDouble(jcValue.getText().toString());
                            specialSum = sqsl * jc;
                        } else {
                            //申请数量*价差*重量
                            double jc = Double.parseDouble(jcValue.getText().toString()) * Double.parseDouble(sqslValue.getText().toString());
                            double zl = Double.parseDouble(productInfo.getPZZL());
                            specialSum = jc * zl;
                        }
                        tjzcjeValue.setText(specialSum + "");
                        //申请价格不为空才计算
                        if (!sqjgValue.getText().toString().equals("")) {
                            //计算促销费用率
                            DecimalFormat df = new DecimalFormat("0.0000");//格式化小数，不足的补0
                            double cxfyl = specialSum / (Double.parseDouble(sqjgValue.getText().toString()) * Double.parseDouble(sqslValue.getText().toString()));
                            cxfylValue.setText(df.format(cxfyl));
                        }

                    }
                    //是否显示智导价、价差和特价总成交金额
                    if (entity.getSelectTjProductPriceData().get(0).getSFXSZDJ().equals("1")) {
                        zdjgLayout.setVisibility(View.VISIBLE);
                        jcLayout.setVisibility(View.VISIBLE);
                        tjzcjeLayout.setVisibility(View.VISIBLE);
                        sfxszdj = "1";
                    } else {
                        zdjgLayout.setVisibility(View.GONE);
                        jcLayout.setVisibility(View.GONE);
                        tjzcjeLayout.setVisibility(View.GONE);
                        sfxszdj = "0";
                    }


                } else {
                    // Every error shows its message. Saving is disabled only for this exact
                    // message text; other errors leave the cache view's clickable state unchanged.
                    ToastUtil.showLong(errorInfoEntity.getErrorMessage());
                    if (errorInfoEntity.getErrorMessage().equals("该产品未设置区域价格，不能申请特价。")) {
                        cache.setClickable(false);
                    }
                }
            }

            // Network failures are ignored, so the guide price and derived values keep whatever
            // text they had.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }

        });
    }

    /**
     * type routes the picked entry: 0 freight payer, 1 promotion policy, 2 shipping method, 3
     * shipping factory, 4 shipping office, 5 production factory, 6 shelf life, 7 processing plan.
     * The entry is looked up in items by the reported position, and its id becomes the stored code
     * while its content becomes the shown text.
     */
    public void showDialog(ArrayList<ContentEntity> items, String title, int type) {
        SpinnerDialog spinnerDialog = new SpinnerDialog(SpeciaPriceProductInfoActivity.this, items, title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                ContentEntity c = items.get(position);
                switch (type) {
                    //运费是否公司支付
                    case 0:
                        yfsfgszfValue.setText(c.getContent());
                        yfsfgszfBm = c.getId();
                        break;
                    //是否执行促销政策
                    case 1:
                        sfzxcxzcValue.setText(c.getContent());
                        sfzxcxzcBm = c.getId();
                        // This repeats the watcher's 70% check, so the flag is right whichever is
                        // set last, the price or the policy. Picking "否" always resets the colour
                        // to black.
                        if (c.getContent().equals("是") && !zdjgValue.getText().toString().equals("") && new BigDecimal(zdjgValue.getText().toString()).signum() != 0) {
                            //判断是否执行促销政策，，，只有在执行促销政策的时候才会有
                            BigDecimal zdjgNum = new BigDecimal(zdjgValue.getText().toString());
                            BigDecimal sqjgNum = new BigDecimal(sqjgValue.getText().toString());
                            Log.d("aaaaabbbbaaaa", "onClick: " + sqjgNum.divide(zdjgNum, 2, BigDecimal.ROUND_HALF_UP).toString());
                            if (sqjgNum.compareTo(zdjgNum.multiply(new BigDecimal("0.7"))) == -1) {
                                sqjgValue.setTextColor(getResources().getColor(R.color.red));
                            } else {
                                sqjgValue.setTextColor(getResources().getColor(R.color.black));
                            }
                        } else {
                            sqjgValue.setTextColor(getResources().getColor(R.color.black));
                        }
                        break;
                    //发货方式
                    case 2:
                        fhfsValue.setText(c.getContent());
                        // Factory shipping hides and clears the office and reserve-freight rows,
                        // so submitCache skips them and saves "". Office shipping shows both rows,
                        // which makes them required in submitCache.
                        if ("0".equals(c.getId())) {
                            //分厂发货
                            fhfsBm = "0";
                            fhbscLayout.setVisibility(View.GONE);
                            fhbscValue.setText("");
                            fhbscBm = "";
                            cbkyfdjLayout.setVisibility(View.GONE);
                            cbkyfdjValue.setText("");
                        } else {
                            //办事处发货
                            fhfsBm = "1";
                            fhbscLayout.setVisibility(View.VISIBLE);
                            cbkyfdjLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    //发货分厂
                    case 3:
                        // The factory code feeds a new guide-price request. Until that reply
                        // arrives, the old guide price and derived values stay on screen.
                        fhfcBm = c.getId();
                        fhfcValue.setText(c.getContent());
                        //发货分厂选择完毕，更新智导价
                        getZdPrice(productInfo.getCPLB(), productInfo.getCPLX(), fhfcBm, entityValue.getBscbm(), entityValue.getPssbm(), productInfo.getCPBM(), entityValue.getJglxBm());
                        break;
                    //发货办事处
                    case 4:
                        fhbscBm = c.getId();
                        fhbscValue.setText(c.getContent());
                        break;
                    //生产分厂
                    case 5:
                        scfcValue.setText(c.getContent());
                        scfcbm = c.getId();
                        break;
                    // Shelf life and processing plan keep only their text. getList sets id and
                    // content to the same string, so no separate code is needed.
                    case 6:
                        bzqValue.setText(c.getContent());
                        break;
                    case 7:
                        sfjgjhValue.setText(c.getContent());
                        break;

                }

            }

            @Override
            public void onDismiss() {

            }
        });
        spinnerDialog.showSpinerDialog();
    }

    //获取分厂信息
    public void getFenChang(int type) {
        NetDao.getLXInfo("0", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getFenChang", "response: " + result);

                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    LXInfoEntity lxInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<LXInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> contentEntities = new ArrayList<>();
                    // Each parameter's DM becomes the code and its MC the shown name. An empty
                    // list still opens an empty dialog.
                    for (int i = 0; i < lxInfoEntity.getParameterData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(lxInfoEntity.getParameterData().get(i).getDM());
                        contentEntity.setContent(lxInfoEntity.getParameterData().get(i).getMC());
                        contentEntities.add(contentEntity);
                    }
                    if (type == 0) {
                        showDialog(contentEntities, "请选择发货分厂", 3);
                    } else if (type == 1) {
                        showDialog(contentEntities, "请选择生产分厂", 5);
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

    //获取办事处信息
    public void getBSCInfo() {
        // Offices are listed for the request's own bscbm. Each BMBM is the code and each BMMC the
        // name, and the result opens as dialog type 4.
        NetDao.getFhBsc(entityValue.getBscbm(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getBSCInfo", "response: " + result);

                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    FhBscEntity fhBscEntity = GsonUtil.gsonToBean(result, new TypeToken<FhBscEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> bsc = new ArrayList<>();
                    for (int i = 0; i < fhBscEntity.getSelectFhBscList().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(fhBscEntity.getSelectFhBscList().get(i).getBMBM());
                        contentEntity.setContent(fhBscEntity.getSelectFhBscList().get(i).getBMMC());
                        bsc.add(contentEntity);
                    }
                    showDialog(bsc, "请选择办事处", 4);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }

        });
    }

    //获取保质期或是否加工计划列表
    public void getList(int lx) {
        // One request returns both parameter lists. lx 1 opens the BZQ list and lx 2 the SFJGJH
        // list; any other value builds nothing and shows no dialog.
        NetDao.getCSList(new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getList", "response: " + result);

                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    CsListEntity csListEntity = GsonUtil.gsonToBean(result, new TypeToken<CsListEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> contentEntities = new ArrayList<>();
                    switch (lx) {
                        case 1:
                            for (int i = 0; i < csListEntity.getDPStoreParameter().getBZQ().size(); i++) {
                                ContentEntity contentEntity = new ContentEntity();
                                contentEntity.setId(csListEntity.getDPStoreParameter().getBZQ().get(i).getBzq());
                                contentEntity.setContent(csListEntity.getDPStoreParameter().getBZQ().get(i).getBzq());
                                contentEntities.add(contentEntity);
                            }
                            showDialog(contentEntities, "请选择保质期", 6);
                            break;
                        case 2:
                            for (int i = 0; i < csListEntity.getDPStoreParameter().getSFJGJH().size(); i++) {
                                ContentEntity contentEntity = new ContentEntity();
                                contentEntity.setId(csListEntity.getDPStoreParameter().getSFJGJH().get(i).getSfJgJh());
                                contentEntity.setContent(csListEntity.getDPStoreParameter().getSFJGJH().get(i).getSfJgJh());
                                contentEntities.add(contentEntity);
                            }
                            showDialog(contentEntities, "请选择是否加工计划", 7);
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

    //校验并保存到本地缓存
    public void submitCache() {

        // The checks run in order and the first failure shows a toast and returns, so the user
        // sees one problem at a time.
        if (sqjgValue.getText().toString().equals("")) {
            ToastUtil.showShort("申请价格不能为空");
            return;
        }
        // -65536 is 0xFFFF0000, opaque red as a signed ARGB int. The red colour the watchers set
        // therefore blocks saving only if it resolves to exactly that value.
        if (sqjgValue.getCurrentTextColor() == -65536) {
            ToastUtil.showShort("申请价格必须大于指导价格的70%");
            return;
        }
        if (sqslValue.getText().toString().equals("")) {
            ToastUtil.showShort("申请数量不能为空");
            return;
        }
        // Set by the quantity watcher when the quantity is not a whole multiple of the order
        // multiple.
        if (sqslValue.getCurrentTextColor() == -65536) {
            ToastUtil.showShort("产品数量必须为订货倍数整数倍");
            return;
        }
        // Each optional field is required only while its row is visible. The required set
        // therefore follows the per-type hiding in initUI, the "皮白条" override and the
        // shipping-method choice.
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


        // Shown values are read from their views, and picker codes from the fields, which start as
        // "" so unpicked options save empty strings. Rows hidden for this type still contribute
        // their text, usually empty.
        SpeciaPriceProductCacheEntity entity = new SpeciaPriceProductCacheEntity();

        entity.setCplx(cplx);
        entity.setCpbm(cpbmValue.getText().toString());
        entity.setCpmc(cpmcValue.getText().toString());
        entity.setCplb(productInfo.getCPLB());
        entity.setGgxh(productInfo.getGGXH());
        entity.setJldwbm(productInfo.getJLDW());
        entity.setJldwmc(productInfo.getJLDWMC());
        entity.setZdjg(zdjgValue.getText().toString());
        entity.setSqjg(sqjgValue.getText().toString());
        entity.setJc(jcValue.getText().toString());
        entity.setSqsl(sqslValue.getText().toString());
        entity.setDdbs(ddbs);
        entity.setTjzcje(tjzcjeValue.getText().toString());
        entity.setSqbl(sqblValue.getText().toString());
        entity.setCxfyl(cxfylValue.getText().toString());
        entity.setZjpgsmc(zjpgsValue.getText().toString());
        entity.setZjplsj(zjplsjValue.getText().toString());
        entity.setSqhlsj(sqhlsjValue.getText().toString());
        entity.setTjqrjxl(tjqrjxsValue.getText().toString());
        entity.setYgrjxl(ygrjxlValue.getText().toString());
        entity.setZjjhl(zjjhlValue.getText().toString());
        entity.setYfsfgszf(yfsfgszfValue.getText().toString());
        entity.setYfsfgszfBm(yfsfgszfBm);
        entity.setSfzxcxzc(sfzxcxzcValue.getText().toString());
        entity.setSfzxcxzcBm(sfzxcxzcBm);
        entity.setFhfs(fhfsValue.getText().toString());
        entity.setFhfsBm(fhfsBm);
        entity.setScfc(scfcValue.getText().toString());
        entity.setScfcbm(scfcbm);
        entity.setFhfc(fhfcValue.getText().toString());
        entity.setFhfcBm(fhfcBm);
        entity.setFhbsc(fhbscValue.getText().toString());
        entity.setFhbscBm(fhbscBm);
        entity.setCbkyfdj(cbkyfdjValue.getText().toString());
        entity.setYfdj(yfdjValue.getText().toString());
        // Null unless a getZdPrice reply has succeeded.
        entity.setSfxszdj(sfxszdj);
        entity.setLccplx(productInfo.getLCCPLX());
        entity.setPjzl(productInfo.getPZZL());
        entity.setBzq(bzqValue.getText().toString());
        entity.setSfjgjh(sfjgjhValue.getText().toString());

        //判断是否已经添加
        SpeciaPriceProductCacheEntityDao Dao = AppContext.getInstance().getDaoSession().getSpeciaPriceProductCacheEntityDao();
        List<SpeciaPriceProductCacheEntity> list = Dao.loadAll();
        // For frozen contract prices a duplicate needs the same product code, production-factory
        // code, shipping-factory code and shipping-office name; the office is compared by text,
        // not by fhbscBm. Rows saved here always hold non-null values in these four, since codes
        // start as "" and view text is never null. The stored values are dereferenced directly.
        if (entityValue.getJglx().equals("冻品合同价")) {
            int i;
            for (i = 0; i < list.size(); i++) {
                String cpbm = list.get(i).getCpbm();
                String scfcbm = list.get(i).getScfcbm();
                String fhfc = list.get(i).getFhfcBm();
                String fhbsc = list.get(i).getFhbsc();
                if (cpbm.equals(entity.getCpbm()) && scfcbm.equals(entity.getScfcbm()) && fhfc.equals(entity.getFhfcBm()) && fhbsc.equals(entity.getFhbsc())) {

                    break;
                }
            }
            // i reaches list.size() only when the loop ends without a break. With 3 stored rows
            // and no match, i is 3 and the entity is saved. The screen closes only after a
            // successful save.
            if (i == list.size()) {
                Dao.save(entity);
                ToastUtil.showShort("保存成功");
                finish();
            } else {
                ToastUtil.showLong("已添加该产品，不允许重复添加");
            }
        } else {
            //判断是否已经添加
            int i;
            // Every other type treats the product code alone as the key, so a product already in
            // the table cannot be added again even with different options.
            for (i = 0; i < list.size(); i++) {
                String cpbm = list.get(i).getCpbm();
                if (cpbm.equals(entity.getCpbm())) {
                    break;
                }
            }
            if (i == list.size()) {
                Dao.save(entity);
                ToastUtil.showShort("保存成功");
                finish();
            } else {
                ToastUtil.showLong("已添加该产品，不允许重复添加");
            }
        }

    }
}

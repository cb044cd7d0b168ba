/*
 * Shows one special-price product line as a read-only screen. It reads a
 * SpecialPriceProductDetailEntity.SelectSpecialProductDetailBean from the "data" extra and a
 * price-type string from the "type" extra. It hides the rows that the type does not use and fills
 * the value rows from the bean. It also computes a price gap and a percentage from the requested
 * price SQJG and the lowest price ZDJG. onCreate binds the views before initUI runs. Inside initUI
 * the type switch must come first, because the later checks either read the visibility it sets or
 * override it.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.SpecialPriceProductDetailEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class SpecialPriceProduceShowActivity extends AppCompatActivity{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.cpbm_value)
    TextView cpbmValue;
    @BindView(R.id.cpmc_value)
    TextView cpmcValue;
    @BindView(R.id.zdjg_value)
    TextView zdjgValue;
    @BindView(R.id.sqjg_value)
    TextView sqjgValue;
    @BindView(R.id.jc_value)
    TextView jcValue;
    @BindView(R.id.zcld_value)
    TextView zcldValue;
    @BindView(R.id.sqsl_value)
    TextView sqslValue;
    @BindView(R.id.tjzcje_value)
    TextView tjzcjeValue;
    @BindView(R.id.sqbl_value)
    TextView sqblValue;
    @BindView(R.id.cxfyl_value)
    TextView cxfylValue;
    @BindView(R.id.zjpgs_value)
    TextView zjpgsValue;
    @BindView(R.id.zjplsj_value)
    TextView zjplsjValue;
    @BindView(R.id.sqhlsj_value)
    TextView sqhlsjValue;
    @BindView(R.id.tjqrjxs_value)
    TextView tjqrjxsValue;
    @BindView(R.id.ygrjxl_value)
    TextView ygrjxlValue;
    @BindView(R.id.zjjhl_value)
    TextView zjjhlValue;
    @BindView(R.id.yfsfgszf_value)
    TextView yfsfgszfValue;
    @BindView(R.id.sfzxcxzc_value)
    TextView sfzxcxzcValue;
    @BindView(R.id.fhfs_value)
    TextView fhfsValue;
    @BindView(R.id.scfc_value)
    TextView scfcValue;
    @BindView(R.id.fhfc_value)
    TextView fhfcValue;
    @BindView(R.id.fhbsc_value)
    TextView fhbscValue;
    @BindView(R.id.cbkyfdj_value)
    TextView cbkyfdjValue;
    @BindView(R.id.yfdj_value)
    TextView yfdjValue;
    @BindView(R.id.bzq_value)
    TextView bzqValue;
    @BindView(R.id.sfjgjh_value)
    TextView sfjgjhValue;

    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.fhfs_layout)
    LinearLayout fhfsLayout;
    @BindView(R.id.scfc_layout)
    LinearLayout scfcLayout;
    @BindView(R.id.fhfc_layout)
    LinearLayout fhfcLayout;
    @BindView(R.id.fhbsc_layout)
    LinearLayout fhbscLayout;
    @BindView(R.id.cbkyfdj_layout)
    LinearLayout cbkyfdjLayout;
    @BindView(R.id.yfdj_layout)
    LinearLayout yfdjLayout;
    @BindView(R.id.zjpgs_layout)
    LinearLayout zjpgsLayout;
    @BindView(R.id.zjplsj_layout)
    LinearLayout zjplsjLayout;
    @BindView(R.id.sqhlsj_layout)
    LinearLayout sqhlsjLayout;
    @BindView(R.id.tjqrjxs_layout)
    LinearLayout tjqrjxsLayout;
    @BindView(R.id.ygrjxl_layout)
    LinearLayout ygrjxlLayout;
    @BindView(R.id.zjjhl_layout)
    LinearLayout zjjhlLayout;
    @BindView(R.id.sfzxcxzc_layout)
    LinearLayout sfzxcxzcLayout;
    @BindView(R.id.yfsfgszf_layout)
    LinearLayout yfsfgszfLayout;
    @BindView(R.id.qt_layout)
    LinearLayout qtLayout;
    @BindView(R.id.zcld_layout)
    LinearLayout zcldLayout;
    @BindView(R.id.zdjg_layout)
    LinearLayout zdjgLayout;
    @BindView(R.id.jc_layout)
    LinearLayout jcLayout;
    @BindView(R.id.tjzcje_layout)
    LinearLayout tjzcjeLayout;
    @BindView(R.id.sqbl_id)
    LinearLayout sqblId;
    @BindView(R.id.cxfyl_id)
    LinearLayout cxfylId;
    @BindView(R.id.sqjg_layout)
    LinearLayout sqjgLayout;
    @BindView(R.id.sqsl_layout)
    LinearLayout sqslLayout;
    /**
     * Label of the zjplsj row rather than a value; initUI replaces its text for "鲜品特价", "调理品特价"
     * and "冻品合同价", and leaves it as laid out for "调味品特价", which hides that row.
     */
    @BindView(R.id.zjpl_id)
    TextView zjplsjMc;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_price_produce_show);
        // Must follow setContentView so the views exist, and must precede initUI, which
        // dereferences every bound field.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI(){
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        // The back arrow closes this screen without returning a result.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        // The "data" extra must be this serializable bean type, or the cast fails; a missing extra
        // leaves detailProduceBean null, and the first getter call below then throws.
        SpecialPriceProductDetailEntity.SelectSpecialProductDetailBean detailProduceBean = (SpecialPriceProductDetailEntity.SelectSpecialProductDetailBean) intent.getSerializableExtra("data");
        String type = intent.getStringExtra("type");
        // A string switch on a null type throws NullPointerException, so the caller must always
        // pass "type"; a value matching no case hides nothing and keeps the layout's default
        // visibility.
        switch (type){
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
                // The only case that sets qtLayout to VISIBLE; the other three cases hide it.
                qtLayout.setVisibility(View.VISIBLE);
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
        }
        // Runs after the switch so that a "皮白条" product shows the fhfc row even though "鲜品特价",
        // "调理品特价" and "调味品特价" hid it.
        if (detailProduceBean.getCPLXMC().equals("皮白条")){
            fhfcLayout.setVisibility(View.VISIBLE);
        }

        cpbmValue.setText(detailProduceBean.getCPBM());
        cpmcValue.setText(detailProduceBean.getCPMC());
        zdjgValue.setText(detailProduceBean.getZDJG());
        sqjgValue.setText(detailProduceBean.getSQJG());
        //计算价差
        BigDecimal applyPrice = new BigDecimal(detailProduceBean.getSQJG());
        // Both prices are parsed with new BigDecimal, which throws NumberFormatException for text
        // that is not a decimal number, so SQJG and ZDJG must hold numbers.
        BigDecimal lowestPrice = new BigDecimal(detailProduceBean.getZDJG());
        // The sign depends on the type. With SQJG 9.5 and ZDJG 10, "冻品合同价" shows 9.5-10 = -0.5,
        // while "鲜品特价" and "调味品特价" show 10-9.5 = 0.5.
        if (type.equals("冻品合同价")){
            BigDecimal big = applyPrice.subtract(lowestPrice);
            jcValue.setText(big.toString());
        }else if (type.equals("鲜品特价")||type.equals("调味品特价")){
            BigDecimal big = lowestPrice.subtract(applyPrice);
            jcValue.setText(big.toString());
        }else{
            BigDecimal difference = applyPrice.subtract(lowestPrice);
            jcValue.setText(difference.toString());
        }
        //计算幅度
        BigDecimal zero = new BigDecimal("0");
        // compareTo is used instead of equals so that a value such as "0.00" also counts as zero;
        // this avoids dividing by zero and shows a plain "0" instead of a percentage.
        if (lowestPrice.compareTo(zero)==0){
            zcldValue.setText("0");
        }else{
            BigDecimal diff = applyPrice.subtract(lowestPrice);
            DecimalFormat decimalFormat=new DecimalFormat("0.00%");
            // Divides to 4 decimal places with HALF_UP before formatting. For example, SQJG 9.5
            // and ZDJG 10 give -0.5/10 = -0.0500, which is then shown as "5.00%".
            String s = diff.divide(lowestPrice,4, RoundingMode.HALF_UP).toString();
            // The absolute value drops the sign, so a price above or below the lowest price by the
            // same ratio shows the same percentage.
            zcldValue.setText(decimalFormat.format(Math.abs(Double.parseDouble(s))));
        }
        sqslValue.setText(detailProduceBean.getSQSL());
        tjzcjeValue.setText(detailProduceBean.getTJZCJE());
        sqblValue.setText(detailProduceBean.getSQBL());
        cxfylValue.setText(detailProduceBean.getCXFYL());
        zjpgsValue.setText(detailProduceBean.getZJPGS());
        zjplsjValue.setText(detailProduceBean.getZJPLSJ());
        sqhlsjValue.setText(detailProduceBean.getSQLSJ());
        tjqrjxsValue.setText(detailProduceBean.getTJQRJXL());
        ygrjxlValue.setText(detailProduceBean.getYGRJXL());
        zjjhlValue.setText(detailProduceBean.getZJJHL());
        // Both flags are booleans on the bean and are shown as "是" or "否".
        if (detailProduceBean.isYFSFGSZF()){
            yfsfgszfValue.setText("是");
        }else{
            yfsfgszfValue.setText("否");
        }
        if (detailProduceBean.isSFZXCXZC()){
            sfzxcxzcValue.setText("是");
        }else{
            sfzxcxzcValue.setText("否");
        }
        if (fhfsLayout.getVisibility()==View.VISIBLE){ //发货方式框可见时，才根据发货方式显示相关栏
            // FHFS "0" shows "分厂发货". Any other value shows "办事处发货" and re-shows the fhbsc and
            // cbkyfdj rows, which the "冻品合同价" case hid; that case is the only one that leaves
            // fhfsLayout visible.
            if (detailProduceBean.getFHFS().equals("0")){
                fhfsValue.setText("分厂发货");
            }else{
                fhfsValue.setText("办事处发货");
                fhbscLayout.setVisibility(View.VISIBLE);
                cbkyfdjLayout.setVisibility(View.VISIBLE);
            }
        }
        // These texts are set whatever their rows' visibility, so hidden rows still hold the
        // bean's values.
        scfcValue.setText(detailProduceBean.getSCFCMC());
        fhfcValue.setText(detailProduceBean.getFHFCMC());
        fhbscValue.setText(detailProduceBean.getFHBSCMC());
        cbkyfdjValue.setText(detailProduceBean.getFCCBKYFDJ());
        yfdjValue.setText(detailProduceBean.getYFDJ());
        // The type switch never touches these three rows, so SFXSZDJ alone decides whether they
        // show. The gap and amount rows are hidden only when SFXSZDJ is "0", even though jcValue
        // was filled above.
        if (detailProduceBean.getSFXSZDJ().equals("0")){  //如果是否限售最低价为0，则隐藏最低价、价差及相关金额栏
            zdjgLayout.setVisibility(View.GONE);
            jcLayout.setVisibility(View.GONE);
            tjzcjeLayout.setVisibility(View.GONE);

        }else{
            zdjgLayout.setVisibility(View.VISIBLE);
            jcLayout.setVisibility(View.VISIBLE);
            tjzcjeLayout.setVisibility(View.VISIBLE);

        }
        bzqValue.setText(detailProduceBean.getBZQ());
        sfjgjhValue.setText(detailProduceBean.getSFJGJH());

    }
}

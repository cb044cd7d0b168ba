/*
 * Shows one customer discount record, read from the "info" intent extra as a Serializable
 * CustomerDiscountDataBean, in read-only text views: distributor code and name, customer code and
 * name, brand, product type, return discount and sales discount.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.YuEZheKouInfoEntity;

/**
 * 余额折扣信息页面
 */

public class BalanceZheKouInfoActivity extends AppCompatActivity {


    TextView toobarTv;
    Toolbar toolbar;
    TextView pssbmValue;
    TextView pssmcValue;
    TextView khbmValue;
    TextView khmcValue;
    TextView fcValue;
    TextView cplxValue;
    TextView tkzkValue;
    TextView xszkValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_zhe_kou_info);
        // Binding must happen first, because initUI writes to the views that binding assigns.
        ButterKnife.bind(this);
        initUI();
    }
    /**
     * 初始化页面
     */
    public void initUI(){
        toolbar.setTitle("");//设置主标题
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);//设置返回按钮
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The caller must put a CustomerDiscountDataBean under "info"; without it bean is null and
        // the setText calls below throw.
        YuEZheKouInfoEntity.CustomerDiscountDataBean bean=(YuEZheKouInfoEntity.CustomerDiscountDataBean)getIntent().getSerializableExtra("info");
        pssbmValue.setText(bean.getBMBM());//配送商编码
        pssmcValue.setText(bean.getBMMC());//配送商名称
        khbmValue.setText(bean.getKHBM());//客户编码
        khmcValue.setText(bean.getKHMC());//客户名称
        fcValue.setText(bean.getFCMC());//品牌
        cplxValue.setText(bean.getCPLX());//产品类型
        tkzkValue.setText(bean.getTHJ());//退货折扣
        xszkValue.setText(bean.getZKJ());//销售折扣

    }
}

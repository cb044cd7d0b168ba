/*
 * Shows the details of one inventory-change record passed in by the launching intent. onCreate
 * sets the layout, ButterKnife then fills the view fields, and initUI sets up a back-navigation
 * toolbar. initUI then copies each value of the record into its own text view.
 */
package com.example.jlyxh.e_commerce.inventory_management;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.KuCunBianDongInfoEntity;

public class KuCunBianDongDetailActivity extends AppCompatActivity {
    Toolbar toolbar;
    TextView toobarTv;
    /**
     * Package-private so the generated binding class can assign them directly; they stay null
     * until ButterKnife.bind runs in onCreate.
     */
    TextView dqValue, bscValue, pssValue, shengValue, cpbmValue, cpmcValue, ggxhValue, jldwValue, sqkcValue, sqjeValue, rkslValue, rkjeValue, ckslValue, ckjeValue, tzslValue, tzjeValue, bqkcValue,
            bqjeValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ku_cun_bian_dong_detail);
        // Must follow setContentView, since the binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        // The back arrow finishes this screen, returning to whatever started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The launching intent must carry this record as a Serializable extra under the key
        // "info". Without it the cast yields null and the first setText call below throws.
        KuCunBianDongInfoEntity.InventoryChangeDataBean inventoryChangeDataBean = (KuCunBianDongInfoEntity.InventoryChangeDataBean) getIntent().getSerializableExtra("info");
        dqValue.setText(inventoryChangeDataBean.getDQMC());
        bscValue.setText(inventoryChangeDataBean.getBSCMC());
        pssValue.setText(inventoryChangeDataBean.getPSSMC());
        // Province and city share one field, joined with + and no separator.
        shengValue.setText(inventoryChangeDataBean.getSHENG() + inventoryChangeDataBean.getSHI());
        cpbmValue.setText(inventoryChangeDataBean.getCPBM());
        cpmcValue.setText(inventoryChangeDataBean.getCPMC());
        ggxhValue.setText(inventoryChangeDataBean.getGGXH());
        jldwValue.setText(inventoryChangeDataBean.getJLDWMC());
        sqkcValue.setText(inventoryChangeDataBean.getSQKC());
        sqjeValue.setText(inventoryChangeDataBean.getSQJE());
        rkslValue.setText( inventoryChangeDataBean.getRKSL());
        rkjeValue.setText(inventoryChangeDataBean.getRKJE());
        ckslValue.setText(inventoryChangeDataBean.getCKSL());
        ckjeValue.setText(inventoryChangeDataBean.getCKJE());
        tzslValue.setText(inventoryChangeDataBean.getTZSL());
        tzjeValue.setText(inventoryChangeDataBean.getTZJE());
        bqkcValue.setText(inventoryChangeDataBean.getBQKC());
        bqjeValue.setText(inventoryChangeDataBean.getBQJE());

    }
}

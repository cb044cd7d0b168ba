/*
 * Shows one regional inventory record, passed in the starting intent under the key "info" as a
 * serializable DQKunCunEntity.InventoryDataBean. initUI sets up the back-arrow toolbar and copies
 * the record's fields into read-only text views.
 */
package com.example.jlyxh.e_commerce.inventory_management;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.DQKunCunEntity;

/**
 * 地区库存详情
 */

public class DQKunCunDetailActivity extends AppCompatActivity {
  TextView toobarTv;
  Toolbar toolbar;
  TextView dqValue;
  TextView bscValue;
  TextView pssValue;
  TextView ssValue;
  TextView cpbmValue;
  TextView cpmcValue;
  TextView ggxhValue;
  TextView slValue;
  TextView jeValue;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dqkun_cun_detail);ButterKnife.bind(this);

    initUI();
  }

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
    // The extra must be an InventoryDataBean, because the cast fails for any other serializable
    // type.
    DQKunCunEntity.InventoryDataBean inventoryDataBean= (DQKunCunEntity.InventoryDataBean) getIntent().getSerializableExtra("info");

    dqValue.setText(inventoryDataBean.getDQMC());
    bscValue.setText(inventoryDataBean.getBSCMC());
    pssValue.setText(inventoryDataBean.getPSSMC());
    // Province and city are joined with no separator, and so are the quantity and unit name on the
    // slValue line below.
    ssValue.setText(inventoryDataBean.getSHENG()+inventoryDataBean.getSHI());
    cpbmValue.setText(inventoryDataBean.getCPBM());
    cpmcValue.setText(inventoryDataBean.getCPMC());
    ggxhValue.setText(inventoryDataBean.getGGXH());
    slValue.setText(inventoryDataBean.getSL()+inventoryDataBean.getJLDWMC());
    jeValue.setText(inventoryDataBean.getJE());
  }

}

/*
 * Shows one customer balance record received in the launching Intent under "info" and then lists
 * the discount rows that belong to it. initUI sets up the toolbar and the list, fills the header
 * TextViews from the record, and then calls getZKData with the record's BMBM, KHBM and FCDM. The
 * network callback parses the reply and stores it in zheKouInfoEntity before handing its list to
 * the adapter. A tapped row opens BalanceZheKouInfoActivity with the row taken from
 * zheKouInfoEntity at the same position, so rows can only be clicked after a successful reply has
 * filled that field.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.YuEInfoEntity;
import com.example.jlyxh.e_commerce.entity.YuEZheKouInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Response;

public class BalanceInquiryDetailActivity extends AppCompatActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bscbm_value)
    TextView bscbmValue;
    @BindView(R.id.bscmc_value)
    TextView bscmcValue;
    @BindView(R.id.pssbm_value)
    TextView pssbmValue;
    @BindView(R.id.pssmc_value)
    TextView pssmcValue;
    @BindView(R.id.khbm_value)
    TextView khbmValue;
    @BindView(R.id.khmc_value)
    TextView khmcValue;
    @BindView(R.id.ckje_value)
    TextView ckjeValue;
    @BindView(R.id.wfhje_value)
    TextView wfhjeValue;
    @BindView(R.id.ydhzk_value)
    TextView ydhzkValue;
    @BindView(R.id.jtzdzk_value)
    TextView jtzdzkValue;
    @BindView(R.id.dzk_value)
    TextView dzkValue;
    @BindView(R.id.zhye_value)
    TextView zhyeValue;
    @BindView(R.id.kyye_value)
    TextView kyyeValue;
    @BindView(R.id.fc_value)
    TextView fcValue;
    @BindView(R.id.zk_rv)
    RecyclerView zkRv;
    private BaseRecycleAdapter adapter;
    /**
     * Set only when a discount reply has ok equal to "true". The click handler reads rows from it
     * by position, so it must hold the same list that was given to the adapter.
     */
    private YuEZheKouInfoEntity zheKouInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_inquiry_detail);
        // Binding has to come after setContentView so the @BindView lookups find their views, and
        // before initUI, which uses them.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        //设置标题
        toolbar.setTitle("");
        //将Toolbar显示到界面
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        LinearLayoutManager manager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        zkRv.setLayoutManager(manager);
        // This tells RecyclerView that changes to the adapter's contents do not change its own
        // size.
        zkRv.setHasFixedSize(true);

        //设置分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        //可以设置间隔样式
        zkRv.addItemDecoration(itemDecoration);

        (adapter = new BaseRecycleAdapter<YuEZheKouInfoEntity.CustomerDiscountDataBean>(this, R.layout.ye_zhekou_item) {
            @Override
            public void convert(BaseRecycleHolder holder, YuEZheKouInfoEntity.CustomerDiscountDataBean item, int position) {
                TextView khmc = (TextView) holder.getView(R.id.khmc_value);
                TextView cpmc = (TextView) holder.getView(R.id.cp_value);
                TextView zkjs = (TextView) holder.getView(R.id.jxs_value);
                TextView fc = (TextView) holder.getView(R.id.fc_value);
                khmc.setText(item.getKHMC());
                cpmc.setText(item.getCPLX());
                zkjs.setText(item.getBMMC());
                fc.setText(item.getFCMC());
            }
        }).setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(BalanceInquiryDetailActivity.this, BalanceZheKouInfoActivity.class);
                // Looks the row up in zheKouInfoEntity, not in the adapter, using the tapped
                // position. The cast fails at runtime unless the row class implements
                // Serializable, which it must do to travel as an extra.
                intent.putExtra("info",(Serializable) zheKouInfoEntity.getCustomerDiscountData().get(position));
                // With SINGLE_TOP, an instance of the target activity that is already on top of
                // the stack is reused instead of a new one being started.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        zkRv.setAdapter(adapter);

        // The launcher must supply a CustomerBalanceDataBean under "info". If it is absent,
        // getSerializableExtra returns null and the setText calls below throw.
        YuEInfoEntity.CustomerBalanceDataBean dataBeans = (YuEInfoEntity.CustomerBalanceDataBean) getIntent().getSerializableExtra("info");

        bscbmValue.setText(dataBeans.getBSCBM());
        bscmcValue.setText(dataBeans.getBSCMC());
        pssbmValue.setText(dataBeans.getBMBM());
        pssmcValue.setText(dataBeans.getBMMC());
        khbmValue.setText(dataBeans.getKHBM());
        khmcValue.setText(dataBeans.getKHMC());
        fcValue.setText(dataBeans.getFCMC());
        ckjeValue.setText(dataBeans.getJE());
        wfhjeValue.setText(dataBeans.getWFHJE());
        ydhzkValue.setText(dataBeans.getZZK());
        jtzdzkValue.setText(dataBeans.getJTZDZK());
        dzkValue.setText(dataBeans.getDZK());
        zhyeValue.setText(dataBeans.getYE());
        kyyeValue.setText(dataBeans.getKYYE());

        // The header is filled before this request is made, so the record still shows when the
        // discount query fails or returns an error.
        getZKData(dataBeans.getBMBM(), dataBeans.getKHBM(), dataBeans.getFCDM());

    }

    //获取折扣信息
    public void getZKData(String bmbm, String khbm, String fcdm) {
        NetDao.getZheKouYuEInfo(bmbm, khbm, fcdm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                // The body is parsed twice: first as ErrorInfoEntity to read the ok flag and the
                // message, then, only on success, as the full YuEZheKouInfoEntity.
                String s1 = response.body();
                Log.d("getZKData", "response: " + s1);
                Type errorInfoType = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfo = (ErrorInfoEntity) GsonUtil.gsonToBean(s1, errorInfoType);
                // The flag is compared as the string "true". Any other value, such as "false",
                // shows the server's message in a toast and leaves both the list and
                // zheKouInfoEntity unchanged.
                if (errorInfo.getOk().equals("true")) {
                    //获得折扣信息
                    Type entityType = new TypeToken<YuEZheKouInfoEntity>() {
                    }.getType();
                    zheKouInfoEntity = (YuEZheKouInfoEntity) GsonUtil.gsonToBean(s1, entityType);

                    adapter.setDatas(zheKouInfoEntity.getCustomerDiscountData());
                } else {
                    ToastUtil.showShort(errorInfo.getErrorMessage());

                }

            }

            // A transport failure changes nothing: the list keeps its previous rows (empty on
            // first load) and no message is shown.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }

        });

    }


}

/*
 * Shows one inbound stock receipt: its header fields come from the serializable "info" extra in
 * the launching Intent, and its product lines are fetched from the server by the receipt's ID.
 * onCreate binds the views and then calls initUI. initUI sets up the toolbar and the product list,
 * fills the header text views, and last of all calls getProducte. The asynchronous response is
 * parsed twice. The first pass reads only the ok flag and error message, and on success the same
 * body is parsed again into RuKuProducteEntity, whose detail list goes to the adapter.
 */
package com.example.jlyxh.e_commerce.inventory_management;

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
import com.example.jlyxh.e_commerce.entity.RuKuDanInfoEntity;
import com.example.jlyxh.e_commerce.entity.RuKuProducteEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Response;

public class RuKuDanDetailActivity extends AppCompatActivity {
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lsh_value)
    TextView lshValue;
    @BindView(R.id.dq_value)
    TextView dqValue;
    @BindView(R.id.bsc_value)
    TextView bscValue;
    @BindView(R.id.pss_value)
    TextView pssValue;
    @BindView(R.id.rklx_value)
    TextView rklxValue;
    @BindView(R.id.czy_value)
    TextView czyValue;
    @BindView(R.id.czrq_value)
    TextView czrqValue;
    @BindView(R.id.cp_rv)
    RecyclerView cpRv;

    /**
     * Created once in initUI and later filled by the getProducte callback, so it must be assigned
     * before getProducte is called.
     */
    private BaseRecycleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ru_ku_dan_detail);
        // Must come after setContentView so the @BindView fields can be found in the inflated
        // layout, and before initUI, which uses them.
        ButterKnife.bind(this);

        initUI();
    }

    public void initUI() {
        // Clears the default title before the toolbar becomes the action bar.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        // The back arrow closes this screen and returns to the receipt list.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回
                finish();
            }
        });

        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        cpRv.setLayoutManager(linearLayoutManager);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // replacing the product rows does not re-lay out the list container itself.
        cpRv.setHasFixedSize(true);
        DividerItemDecoration divider = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        cpRv.addItemDecoration(divider);

        // Each row inflates rk_cp_item and copies four string getters of the detail bean into its
        // four text views; views are looked up through the holder on every bind.
        adapter = new BaseRecycleAdapter<RuKuProducteEntity.InventoryEntryDetailDataBean>(this, R.layout.rk_cp_item) {
            @Override
            public void convert(BaseRecycleHolder holder, final RuKuProducteEntity.InventoryEntryDetailDataBean bean, int position) {

                TextView cpmcValue = (TextView) holder.getView(R.id.cpmc_value);
                TextView ggxhValue = (TextView) holder.getView(R.id.ggxh_value);
                TextView slValue = (TextView) holder.getView(R.id.sl_value);
                TextView dwValue = (TextView) holder.getView(R.id.dw_value);

                cpmcValue.setText(bean.getCPMC());
                ggxhValue.setText(bean.getGGXH());
                slValue.setText(bean.getSL());
                dwValue.setText(bean.getJLDWMC());

            }
        };
        cpRv.setAdapter(adapter);

        // The list screen puts the tapped entry under "info"; the cast assumes exactly that bean
        // type.
        RuKuDanInfoEntity.InventoryEntryDataBean info = (RuKuDanInfoEntity.InventoryEntryDataBean) getIntent().getSerializableExtra("info");

        lshValue.setText(info.getLSH());
        dqValue.setText(info.getDQMC());
        bscValue.setText(info.getBSCMC());
        pssValue.setText(info.getPSSMC());
        rklxValue.setText(info.getLXMC());
        czyValue.setText(info.getCZY());
        czrqValue.setText(info.getCZRQ());

        // The request is sent only after the adapter is attached, so the callback's setDatas
        // updates a list that is already on screen.
        getProducte(info.getID());

    }

    /**
     * Loads the product lines for one receipt ID and shows them, or shows the server's error text
     * as a toast.
     */
    public void getProducte(String id) {
        NetDao.getRuKuDanProducte(id, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String responseData = response.body();
                Log.d("getProducte", "response: " + responseData);
                Type entityType = new TypeToken<ErrorInfoEntity>() {
                }.getType();

                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(responseData, entityType);
                // ok is compared as the string "true", so any other value, including "True", takes
                // the error branch.
                if (errorInfoEntity.getOk().equals("true")) {

                    Type entityType2 = new TypeToken<RuKuProducteEntity>() {
                    }.getType();
                    RuKuProducteEntity ruKuProducteEntity = (RuKuProducteEntity) GsonUtil.gsonToBean(responseData, entityType2);

                    // Replaces the adapter's data with the detail list from the second parse.
                    adapter.setDatas(ruKuProducteEntity.getInventoryEntryDetailData());

                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }
}

/*
 * Searches products by name and returns the one the user picks. Each edit that leaves the search
 * text non-empty sends a NetDao.getCpList request with the "typeValue" and "cplx" extras from the
 * launching intent. A successful reply replaces the list, and clearing the text empties it.
 * Tapping a row finishes with RESULT_OK and the chosen SelectProductDataBean under the "data"
 * extra. The cancel button finishes without setting a result.
 */
package com.example.jlyxh.e_commerce.public_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.SpeciaPriceIntentDataEntity;
import com.example.jlyxh.e_commerce.entity.TsJhBaseChanPinEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DdlrProductSearchActivity extends AppCompatActivity {

    @BindView(R.id.tv_search)
    EditText tvSearch;
    @BindView(R.id.cancel_search)
    TextView cancelSearch;
    @BindView(R.id.data_view)
    RecyclerView dataView;
    private List<TsJhBaseChanPinEntity.SelectProductDataBean> dataValue;
    private BaseRecycleAdapter adapter;
    SpeciaPriceIntentDataEntity cacheEntity;
    /**
     * type and cplx are read from the intent at the end of initUI and passed on every search. Each
     * is null if the caller did not supply it.
     */
    private String cplx;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specia_price_search);
        ButterKnife.bind(this);
        initUI();
    }

    @OnClick(R.id.cancel_search)
    public void onViewClicked() {
        finish();
    }



    public void initUI() {
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        dataView.setLayoutManager(linearLayoutManager);
        dataView.setHasFixedSize(true);
        //添加Android自带的分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        dataView.addItemDecoration(itemDecoration);
        adapter = new BaseRecycleAdapter<TsJhBaseChanPinEntity.SelectProductDataBean>(DdlrProductSearchActivity.this, R.layout.item_dept_user) {
            @Override
            public void convert(BaseRecycleHolder holder, TsJhBaseChanPinEntity.SelectProductDataBean item, int mposition) {
                TextView textView = (TextView) holder.getView(R.id.tv_user_name);
                textView.setText(item.getCPMC() + " " + item.getGGXH());
            }
        };
        dataView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes the adapter's current data, which is the list from the latest
                // successful search.
                TsJhBaseChanPinEntity.SelectProductDataBean dataBean = ((List<TsJhBaseChanPinEntity.SelectProductDataBean>) adapter.getDatas()).get(position);
                Intent data = new Intent();
                data.putExtra("data",dataBean);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // Only afterTextChanged acts, and it fires once per edit. Typing "abc" therefore sends
        // three requests, for "a", "ab" and "abc", and each one shows its own progress dialog.
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                // Empty text clears the list without sending a request.
                if ("".equals(name)) {
                    adapter.setDatas(new ArrayList<TsJhBaseChanPinEntity.SelectProductDataBean>());
                } else {
                    getBasicProduct(type, cplx, name);
                }
            }
        });
        // 获取跳转这个界面的intent
        Intent intent =  getIntent();
        // type and cplx are read after the watcher is attached, but that still happens before any
        // text can change.
        type = intent.getStringExtra("typeValue");
        cplx = intent.getStringExtra("cplx");
    }

    /**
     * getCpList takes cplx first and typeKind second, so the arguments are reordered when they are
     * passed on.
     */
    public void getBasicProduct(String typeKind,String cplx, String cpmc) {
        DialogUtils.showUploadProgress(this);
        NetDao.getCpList(cplx, typeKind, cpmc, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(DdlrProductSearchActivity.this);
                final String responseValue = response.body();
                Log.d("getBasicProduct", "response: " + responseValue);
                // The body is parsed twice: first only for the ok flag and the error message,
                // then, if ok is true, as the full product result.
                ErrorInfoEntity ok = GsonUtil.gsonToBean(responseValue, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                // ok is compared as the string "true". A missing body or ok field counts as not ok.
                if (ok != null && "true".equals(ok.getOk())) {
                    TsJhBaseChanPinEntity baseChanPinEntity = GsonUtil.gsonToBean(responseValue, new TypeToken<TsJhBaseChanPinEntity>() {
                    }.getType());
                    dataValue = baseChanPinEntity.getSelectProductData();
                    adapter.setDatas(dataValue);
                } else if (ok != null) {
                    ToastUtil.showShort(ok.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable throwable) {
                // On a network failure only the progress dialog is closed. The list stays as it
                // was and no message is shown.
                DialogUtils.stopProgress(DdlrProductSearchActivity.this);
            }
        });
    }

}

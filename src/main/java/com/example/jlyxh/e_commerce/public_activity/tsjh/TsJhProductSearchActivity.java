/*
 * Searches products by keyword within the category the product fragment passed in, and returns the
 * tapped product under "data" as the activity result. Each edit that leaves non-empty text sends a
 * getCpList request and shows its results, while clearing the text empties the list without a
 * request.
 */
package com.example.jlyxh.e_commerce.public_activity.tsjh;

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

public class TsJhProductSearchActivity extends AppCompatActivity {

    @BindView(R.id.data_view)
    RecyclerView dataView;
    @BindView(R.id.cancel_search)
    TextView cancelSearch;
    @BindView(R.id.tv_search)
    EditText tvSearch;
    SpeciaPriceIntentDataEntity cacheEntity;
    private List<TsJhBaseChanPinEntity.SelectProductDataBean> dataValue;
    private BaseRecycleAdapter adapter;
    /**
     * Filled from the intent at the end of initUI. The text watcher only reads them when text
     * changes, which happens after they are set.
     */
    private String type;
    private String cplx;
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

    public void initUI(){
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        dataView.setLayoutManager(layoutManager);
        dataView.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));//设置分割线。
        dataView.addItemDecoration(itemDecoration);
        // Built without a data list; setDatas supplies it later. Rows show the product name and
        // the spec (GGXH), separated by a space.
        adapter = new BaseRecycleAdapter<TsJhBaseChanPinEntity.SelectProductDataBean>(this,R.layout.item_dept_user) {
            @Override
            public void convert(BaseRecycleHolder holder, TsJhBaseChanPinEntity.SelectProductDataBean item, int position) {
                TextView name=(TextView) holder.getView(R.id.tv_user_name);
                name.setText(item.getCPMC()+" "+item.getGGXH());
            }
        };
        dataView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The adapter is raw, so each item is cast back to the product type.
                TsJhBaseChanPinEntity.SelectProductDataBean dataBean= (TsJhBaseChanPinEntity.SelectProductDataBean) adapter.getDatas().get(position);
                Intent intent=new Intent();
                intent.putExtra("data",dataBean);
                // Same "data" key the product fragment reads in onActivityResult.
                setResult(RESULT_OK,intent);
                finish();
            }
        });


        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                // Empty text clears the list locally without calling the server.
                if ("".equals(content)) {
                    adapter.setDatas(new ArrayList<>());
                } else {
                    // One request per edit, so typing three characters sends three requests. Each
                    // response replaces the list with its own results.
                    getBasicProduct(type,cplx,content);
                }
            }
        });

        Intent intent=getIntent();
        // Keys match those the product fragment puts: the category code and the product type.
        type=intent.getStringExtra("typeValue");
        cplx=intent.getStringExtra("cplx");
   
    }


    /**
     * 获取基础商品列表的接口。此处，也用户判断最后一级商品
     */
    public void getBasicProduct(String lbbm,String cplx, String keyword) {
        // A progress dialog is shown per request and stopped in both callbacks.
        DialogUtils.showUploadProgress(this);
        NetDao.getCpList(cplx,lbbm, keyword, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> result) {
                DialogUtils.stopProgress(TsJhProductSearchActivity.this);
                String json = result.body();
                Log.d("getBasicProduct", "response: "+json);
                //检验合法性
                ErrorInfoEntity returnErrorInfo=(ErrorInfoEntity) GsonUtil.gsonToBean(json,new TypeToken<ErrorInfoEntity>(){}.getType());
                if(returnErrorInfo.getOk().equals("true")) {
                    //返回上层目录及商品详情
                    /**
                     * TreeList下的ProductTypeListTreeData是当前目录子目录结果列表
                     * 与此同时，还要将给类在此判断是否是子节点，即最后一个，SelectProductList则是对应的商品*/
                    TsJhBaseChanPinEntity tsJhBaseChanPinEntity=(TsJhBaseChanPinEntity) GsonUtil.gsonToBean(json,new TypeToken<TsJhBaseChanPinEntity>(){}.getType());
                    // The returned products replace whatever the list showed before.
                    dataValue=tsJhBaseChanPinEntity.getSelectProductData();
                    adapter.setDatas(dataValue);
                }else{
                    ToastUtil.showShort(returnErrorInfo.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(TsJhProductSearchActivity.this);
            }
        });
    }
}

/*
 * Runs a product search screen. Each non-empty edit of the search box sends the text to
 * NetDao.getCpInfo, together with the launching intent's type and cplx extras and the cached
 * entity's getJglx. A successful reply replaces the list shown in the RecyclerView. Tapping a row
 * opens SpeciaPriceProductInfoActivity with that product and the cached entity. The click listener
 * reads from dataValue, which the network callback fills, so rows and positions line up only while
 * both come from the same response.
 */
package com.example.jlyxh.e_commerce.public_activity.specia_price;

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
import com.example.jlyxh.e_commerce.entity.SpeciaPriceProductEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.price_management.specia_price_management.SpeciaPriceProductInfoActivity;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SpeciaPriceSearchActivity extends AppCompatActivity {

    /**
     * These view fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.tv_search)
    EditText tvSearch;
    @BindView(R.id.cancel_search)
    TextView cancelSearch;
    @BindView(R.id.data_view)
    RecyclerView dataView;

    private BaseRecycleAdapter adapter;
    /**
     * Holds the list from the latest successful reply. It is the same list handed to the adapter,
     * so an adapter position indexes it directly.
     */
    private List<SpeciaPriceProductEntity.SelectTjProductDataBean> dataValue;
    /**
     * Comes from the "data" extra. Its getJglx value goes into every request, and the whole object
     * is forwarded to the detail screen.
     */
    SpeciaPriceIntentDataEntity cacheEntity;
    /**
     * Read from the "typeValue" and "cplx" extras and passed unchanged as the first two arguments
     * of each search.
     */
    private String type, cplx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specia_price_search);
        // Binding must come before initUI, which dereferences dataView and tvSearch.
        ButterKnife.bind(this);
        initUI();
    }

    @OnClick(R.id.cancel_search)
    public void onViewClicked() {
        finish();
    }

    public void initUI() {
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(SpeciaPriceSearchActivity.this);
        dataView.setLayoutManager(layoutManager);
        dataView.setHasFixedSize(true);
        DividerItemDecoration divider = new DividerItemDecoration(SpeciaPriceSearchActivity.this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(SpeciaPriceSearchActivity.this, R.drawable.divider_inset));
        dataView.addItemDecoration(divider);
        // Each row shows CPMC and GGXH joined by one space; for example "Tea" and "500g" give "Tea
        // 500g".
        adapter = new BaseRecycleAdapter<SpeciaPriceProductEntity.SelectTjProductDataBean>(SpeciaPriceSearchActivity.this, R.layout.item_dept_user) {
            @Override
            public void convert(BaseRecycleHolder holder, SpeciaPriceProductEntity.SelectTjProductDataBean item, int position) {
                TextView goodsNameText = holder.getView(R.id.tv_user_name);
                goodsNameText.setText(item.getCPMC() + " " + item.getGGXH());
            }
        };
        dataView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(SpeciaPriceSearchActivity.this, SpeciaPriceProductInfoActivity.class);
                // With SINGLE_TOP, a detail screen already on top of the stack is reused instead
                // of a second one being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Assumes a reply has arrived. Rows exist only after setDatas(dataValue), so the
                // position is within range.
                intent.putExtra("info", dataValue.get(position));
                intent.putExtra("data", cacheEntity);
                startActivity(intent);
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
                // Fires on every keystroke. Typing "abc" sends three requests ("a", "ab", "abc"),
                // and each reply overwrites the list as it arrives.
                String value = editable.toString();
                //搜索
                if (!"".equals(value)) {
                    getBasicProduct(type, cplx, value);
                } else {
                    // Clearing the box empties the shown list locally, without a request.
                    adapter.setDatas(new ArrayList<>());
                }
            }
        });

        // These extras are read in the same onCreate, so they are in place before the user can
        // type and trigger getBasicProduct.
        Intent intent = getIntent();
        type = intent.getStringExtra("typeValue");
        cplx = intent.getStringExtra("cplx");
        cacheEntity = (SpeciaPriceIntentDataEntity) intent.getSerializableExtra("data");
    }

    /**
     * Shows a progress dialog, then queries asynchronously. The callback stops the dialog on both
     * success and failure, so every request is matched by one stop.
     */
    public void getBasicProduct(String mode, String searchType, String keyWords) {
        DialogUtils.showUploadProgress(SpeciaPriceSearchActivity.this);
        NetDao.getCpInfo(mode, searchType, cacheEntity.getJglx(), keyWords, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(SpeciaPriceSearchActivity.this);
                String data = response.body();
                Log.d("getBasicProduct", "response: "+data);
                // The body is parsed first only to read the ok flag and error message. If parsing
                // yields null, the method returns and the list stays as it was.
                ErrorInfoEntity errorEntity = GsonUtil.gsonToBean(data, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorEntity == null) {
                    return;
                }
                String ok = errorEntity.getOk();
                // Only the exact string "true" counts as success; any other value, including null,
                // shows the server's error message.
                if ("true".equals(ok)) {
                    // The same body is parsed a second time, now as the full product entity.
                    SpeciaPriceProductEntity entity = GsonUtil.gsonToBean(data, new TypeToken<SpeciaPriceProductEntity>() {
                    }.getType());
                    dataValue = entity.getSelectTjProductData();
                    adapter.setDatas(dataValue);
                } else {
                    ToastUtil.showShort(errorEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // On transport failure only the dialog is closed. The list keeps its previous
                // contents, and no message is shown.
                DialogUtils.stopProgress(SpeciaPriceSearchActivity.this);
            }
        });
    }
}

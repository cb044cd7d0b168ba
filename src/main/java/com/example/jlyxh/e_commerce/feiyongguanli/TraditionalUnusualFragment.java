/*
 * Shows a pull-to-refresh, searchable list of records fetched by NetDao.getUnusualCtFyList, and
 * opens TraditionalUnusualDetailActivity for a tapped row. A query comes from the search field on
 * resume, on pull-to-refresh or after each text edit, and goes to getUnusualData. That method
 * shows a progress dialog, parses the response body with Gson into CtfyUnusualListEntity and
 * passes its items to the adapter. initUI must run after ButterKnife binding, because it uses the
 * bound views. A scroll listener hides the search bar once the summed vertical scroll passes the
 * bar's height.
 */
package com.example.jlyxh.e_commerce.feiyongguanli;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.adapter.BaseSearchRecycleAdapter;
import com.example.jlyxh.e_commerce.entity.CtfyUnusualListEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 传统不合格
 */
public class TraditionalUnusualFragment extends Fragment implements IOnFocusListenable {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_search)
    EditText tvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * Running sum of every dy seen by the scroll listener: scrolls of 30 and 50 give 80, and
     * scrolling back up subtracts again.
     */
    private int mScrollY;
    private BaseSearchRecycleAdapter adapter;
    Unbinder unbinder;
    /**
     * Stays 0 until the first scroll event reads the bar's height, then that value is cached.
     */
    private int mLlSearchHeight;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_traditional_unusual, container, false);
        // Binding has to come before initUI, which dereferences the bound fields; the Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, which is why the network callbacks check
        // smartRefresh before using it.
        unbinder.unbind();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Each call adds one more scroll listener to recyclerView through scrollListener.
        scrollListener();
    }

    public void scrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The height is read lazily because the bar may not be laid out yet; if it really
                // measures 0, it is read again on every scroll.
                if (mLlSearchHeight == 0) {
                    mLlSearchHeight = llSearch.getHeight();
                    Log.d("ccccc", "onScrolled: " + mLlSearchHeight);
                }
                mScrollY += dy;//累加y值
                Log.d("ccccc", "onScrolledmScrollY: " + mScrollY);
                // With a bar height of 120, mScrollY 130 hides the bar and scrolling back to 120
                // shows it again; the else-if condition is just the complement.
                if (mScrollY > mLlSearchHeight) {
                    llSearch.setVisibility(View.GONE);
                } else if (mScrollY <= mLlSearchHeight) {
                    llSearch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the current search text each time the fragment resumes, for example after
        // returning from the detail screen.
        getUnusualData(tvSearch.getText().toString());
    }

    public void initUI() {
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        RecyclerView.ItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        ((DividerItemDecoration) decoration).setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_inset));
        recyclerView.addItemDecoration(decoration);

        adapter = new BaseSearchRecycleAdapter<CtfyUnusualListEntity.DataBean>(getContext(), R.layout.traditional_unusual_adapter_list) {
            @Override
            public void convert(BaseRecycleHolder holder, CtfyUnusualListEntity.DataBean bean, int position) {
                TextView title = holder.getView(R.id.title);
                TextView date = holder.getView(R.id.date);
                TextView ggnr = holder.getView(R.id.ggnr);
                title.setText(bean.getMDMC());
                date.setText(AppUtil.getFormatDate(bean.getSPSJ()));
                ggnr.setText(bean.getSPR());
            }
        };
        adapter.setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // position indexes the adapter's current list, and the bean travels to the detail
                // activity as the "info" extra.
                CtfyUnusualListEntity.DataBean data = (CtfyUnusualListEntity.DataBean) adapter.getDatas().get(position);
                Intent intent = new Intent(getContext(), TraditionalUnusualDetailActivity.class);
                intent.putExtra("info", data);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);

        //刷新
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getUnusualData(tvSearch.getText().toString());
            }
        });
        // Load-more is off because one request returns the whole list for a query.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setEnableLoadMoreWhenContentNotFull(false);

        tvSearch.setHint("请输入门店名称/编号");
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, sends a new request with the whole
                // current text.
                getUnusualData(s.toString());
            }
        });
    }

    public void getUnusualData(String mdmc) {
        // The dialog is stopped in both response and fail, so each request closes the dialog it
        // opened.
        DialogUtils.showUploadProgress(getContext());
        NetDao.getUnusualCtFyList(mdmc, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(getContext());
                String body = response.body();
                Log.d("getUnusualData", "response: " + body);
                CtfyUnusualListEntity listBean = GsonUtil.gsonToBean(body, new TypeToken<CtfyUnusualListEntity>() {
                }.getType());
                // ok is compared as the string "true"; when the body can't be parsed into
                // listBean, the shown list is left unchanged and only the refresh spinner stops.
                if (listBean != null && listBean.getOk().equals("true")) {
                    adapter.initData(listBean.getData());
                } else if (listBean != null) {
                    // Only this exact no-data message empties the list; any other error keeps the
                    // previous rows and just shows the message as a toast.
                    if (listBean.getMessage().equals("没有传统渠道不合格网点数据")) {
                        adapter.initData(new ArrayList<CtfyUnusualListEntity.DataBean>());
                    }
                    ToastUtil.showLong(listBean.getMessage());
                }
                // The response can arrive after onDestroyView has nulled the bound views, so the
                // refresh is finished only while the view still exists.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // On a network failure the list and search bar stay as they were and no message is
                // shown.
                DialogUtils.stopProgress(getContext());
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
            }
        });
    }
}

/*
 * Lists receivers on a search screen and lets the user mark them as favourites kept in a local DAO
 * table. The "type" argument picks the mode: "0" shows only stored favourites, loaded once when
 * the view is created and filtered in memory by name as the user types; any other value sends each
 * non-empty search text to the server through NetDao.getReceiver and marks result rows whose code
 * matches a stored favourite. Tapping a row's star area toggles its favourite state, and tapping
 * the row itself returns it to the calling activity and closes that activity. initData depends on
 * onCreate having read the argument and on initUI having built the adapter.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.adapter.BaseSearchRecycleAdapter;
import com.example.jlyxh.e_commerce.base.AppContext;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.PublicReceiverInfoEntity;
import com.example.jlyxh.e_commerce.entity.ReceiverCacheEntity;
import com.example.jlyxh.e_commerce.entity.ReceiverInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import greendao.ReceiverCacheEntityDao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @类名: ReceiverFragment.java
 * @概述: 受让人查询
 */
public class ReceiverFragment extends Fragment{
    /**
     * View fields are filled by ButterKnife in onCreateView and are valid only until onDestroyView
     * unbinds them.
     */
    @BindView(R.id.tv_search)
    EditText tvSearch;
    @BindView(R.id.data_list)
    RecyclerView dataList;
    Unbinder unbinder;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Bundle key under which newInstance stores the mode and onCreate reads it back.
     */
    private static final String TYPE_LX = "type";
    /**
     * Running sum of vertical scroll deltas since scrollListener attached its listener; it drives
     * whether the search bar is shown.
     */
    private int mScrollY = 0;
    /**
     * Rows behind the list: in mode "0" the favourites, index-aligned with cacheEntityList;
     * otherwise the last server result. initData and getReceiverInfo replace it with a new list
     * rather than refilling it.
     */
    private List<PublicReceiverInfoEntity> listValue=new ArrayList<>();
    private BaseSearchRecycleAdapter<PublicReceiverInfoEntity> adapter;
    /**
     * "0" selects the favourites mode; any other value selects server search. Stays null when no
     * arguments were set.
     */
    private String page_type;
    /**
     * Zero means the search bar has not been measured yet; the scroll listener measures it on the
     * first scroll.
     */
    private int mLlSearchHeight;
    private ReceiverCacheEntityDao receiverCacheEntityDao;
    /**
     * Loaded only in mode "0"; each entry pairs with the listValue row at the same index.
     */
    private List<ReceiverCacheEntity> cacheEntityList;

    public ReceiverFragment() {
        // Required empty public constructor
    }

    /**
     * Factory that stores the mode in the arguments so it is restored with the fragment rather
     * than passed through the constructor.
     */
    public static ReceiverFragment newInstance(String type) {
        ReceiverFragment fragment = new ReceiverFragment();
        Bundle args = new Bundle();
        args.putString(TYPE_LX, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            page_type = getArguments().getString(TYPE_LX);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // false leaves attaching the inflated view to the fragment framework.
        View view = inflater.inflate(R.layout.fragment_receiver, container, false);
        // Binding must come before initUI, which uses dataList and tvSearch.
        unbinder = ButterKnife.bind(this, view);
        initUI();
        // initData runs after initUI because it hands the favourites to the adapter created there.
        initData();
        return view;
    }

    public void initUI() {
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getActivity());
        dataList.setLayoutManager(linearLayoutManager);
        dataList.setHasFixedSize(true);
        //设置分隔线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),R.drawable.divider_inset));
        dataList.addItemDecoration(dividerItemDecoration);
        // Each row shows name, code, department and position, plus a star icon reflecting the
        // row's collect flag.
        adapter=new BaseSearchRecycleAdapter<PublicReceiverInfoEntity>(getActivity(),R.layout.jsr_layout) {
            @Override
            public void convert(BaseRecycleHolder holder, PublicReceiverInfoEntity receiverInfo, int position) {
                ImageView stateImg = (ImageView) holder.getView(R.id.state_img);
                RelativeLayout stateLayout=(RelativeLayout) holder.getView(R.id.state_layout);
                TextView ygmc = (TextView) holder.getView(R.id.ygmc);
                TextView ygbm = (TextView) holder.getView(R.id.ygbm);
                TextView bmmc = (TextView) holder.getView(R.id.bmmc);
                TextView bmzc = (TextView) holder.getView(R.id.bmzc);
                ygmc.setText(receiverInfo.getXM());
                ygbm.setText(receiverInfo.getYGBM());
                bmmc.setText(receiverInfo.getBMMC());
                bmzc.setText(receiverInfo.getZWMC());
                if(receiverInfo.isCollect()){
                    stateImg.setBackgroundResource(R.mipmap.my_attention);
                }else{
                    stateImg.setBackgroundResource(R.mipmap.new_attention_gray);
                }
                // A listener is attached on every bind, so the row, index and flag it uses always
                // belong to the item currently shown in that row.
                stateLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deleting by the row's index in listValue relies on cacheEntityList and
                        // listValue being index-aligned. initData builds them in the same order,
                        // and both removals keep them aligned.
                        if(page_type.equals("0")){//收藏
                            int index = listValue.indexOf(receiverInfo);
                            receiverCacheEntityDao.delete(cacheEntityList.get(index));
                            cacheEntityList.remove(index);
                            listValue.remove(index);
                            // When the adapter shows a different list, such as the filtered one
                            // made while searching, the row is removed from it too so it
                            // disappears from the screen.
                            if (adapter.getDatas() != listValue) {
                                adapter.getDatas().remove(receiverInfo);
                            }
                            adapter.notifyDataSetChanged();
                            ToastUtil.showShort("已取消收藏");
                        }else{
                            // In server-search mode the favourite is found by code in the table
                            // rather than by index, because search results and stored favourites
                            // are not aligned.
                            if(receiverInfo.isCollect()){
                                // All stored favourites are loaded and scanned; only the first
                                // entry with an equal code is deleted.
                                List<ReceiverCacheEntity> receiverCacheEntities = receiverCacheEntityDao.loadAll();
                                for (int i=0;i<receiverCacheEntities.size();i++){
                                    if(receiverCacheEntities.get(i).getYGBM().equals(receiverInfo.getYGBM())){
                                        receiverCacheEntityDao.delete(receiverCacheEntities.get(i));
                                        break;
                                    }
                                }
                                listValue.get(position).setCollect(false);
                                adapter.notifyDataSetChanged();
                            }else{
                                // Copies the five displayed fields into a new table entity so the
                                // row can be shown in favourites mode without a server call.
                                ReceiverCacheEntity receiverCacheEntity=new ReceiverCacheEntity();
                                receiverCacheEntity.setXM(receiverInfo.getXM());
                                receiverCacheEntity.setYGBM(receiverInfo.getYGBM());
                                receiverCacheEntity.setBMMC(receiverInfo.getBMMC());
                                receiverCacheEntity.setZWMC(receiverInfo.getZWMC());
                                receiverCacheEntity.setC_BMBM(receiverInfo.getC_BMBM());
                                receiverCacheEntityDao.save(receiverCacheEntity);
                                listValue.get(position).setCollect(true);
                                adapter.notifyDataSetChanged();
                                ToastUtil.showShort("已收藏");
                            }
                        }
                    }
                });
            }
        };
        adapter.setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Returns the chosen receiver (the row as shown, also in a filtered favourites
                // list) to the caller through the activity's own intent, under "info", and closes
                // the activity.
                Intent t = getActivity().getIntent();
                t.putExtra("info", (Serializable) adapter.getDatas().get(position));
                getActivity().setResult(Activity.RESULT_OK,t);
                getActivity().finish();
            }
        });
        dataList.setAdapter(adapter);
        // 添加文字变化监听
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            /**
             * 文本发生变化的时候调用
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text searches; empty text restores the list for the current mode.
                if (!editable.toString().equals("")) {
                    //设置文本大于0的UI效果
                    if(page_type.equals("0")){
                        List<PublicReceiverInfoEntity> cache = new ArrayList<>();
                        for(int i=0;i<listValue.size();i++){
                            // Case-sensitive substring match on the name only: typing "li" keeps
                            // "lily" but not "Li".
                            if(listValue.get(i).getXM().contains(editable)){
                                cache.add(listValue.get(i));
                            }
                        }
                        // The filtered list goes to the adapter while listValue stays whole, so
                        // clearing the box can show all favourites again.
                        adapter.initData(cache);
                    }else{
                        //获取文字并展示列表
                        getReceiverInfo(editable.toString());
                    }

                } else {
                    //设置文本等于0的UI效果
                    if(page_type.equals("0")){
                        adapter.initData(listValue);
                    }else{
                        // In server mode an empty box shows no rows until the next search.
                        listValue.clear();
                        adapter.initData(listValue);
                    }

                }
            }
        });

    }

    /**
     * Takes the DAO from the application's session; in server mode the list stays empty until the
     * user types.
     */
    public void initData(){
        receiverCacheEntityDao = AppContext.getInstance().getDaoSession().getReceiverCacheEntityDao();
        if(page_type.equals("0")){
            cacheEntityList = receiverCacheEntityDao.loadAll();
            listValue=new ArrayList<>();
            for(int i=0;i<cacheEntityList.size();i++){
                PublicReceiverInfoEntity receiverInfoEntity=new PublicReceiverInfoEntity();
                receiverInfoEntity.setXM(cacheEntityList.get(i).getXM());
                receiverInfoEntity.setYGBM(cacheEntityList.get(i).getYGBM());
                receiverInfoEntity.setBMMC(cacheEntityList.get(i).getBMMC());
                receiverInfoEntity.setZWMC(cacheEntityList.get(i).getZWMC());
                receiverInfoEntity.setC_BMBM(cacheEntityList.get(i).getC_BMBM());
                // Every row built here comes from the table, so every row starts as a favourite.
                receiverInfoEntity.setCollect(true);
                listValue.add(receiverInfoEntity);
            }
            adapter.initData(listValue);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding here nulls the view fields, so later callbacks such as getReceiverInfo's
        // response must not assume they are set.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 展示列表滑动框 判断 监听
     */
    public void scrollListener() {
        // dataList is null before binding and after unbind, so the listener is then not attached.
        if (dataList == null) {
            return;
        }
        //列表滑动隐藏/显示搜索框
        dataList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The bar's height is read lazily because it is zero until layout has run.
                if (mLlSearchHeight == 0) {
                    mLlSearchHeight = llSearch.getHeight();
                    Log.d("ccccc", "onScrolled: " + mLlSearchHeight);
                }
                mScrollY += dy;
                Log.d("ccccc", "onScrolledmScrollY: " + mScrollY);
                if (mScrollY > mLlSearchHeight) {
                    llSearch.setVisibility(View.GONE);
                } else {
                    if (mScrollY <= mLlSearchHeight) {
                        llSearch.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 获取受让人
     *
     */
    public void getReceiverInfo(String s) {
        // Asynchronous: a request goes out for each non-empty text change, and each successful
        // response replaces the list, so the last response to arrive is what stays shown.
        NetDao.getReceiver(s, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String str= response.body();
                Log.d("getReceiverInfo", "response: " + str);
                // The body is parsed twice: first for the ok flag, compared to the string "true",
                // then as the receiver result.
                ErrorInfoEntity error = (ErrorInfoEntity) GsonUtil.gsonToBean(str, new TypeToken<ErrorInfoEntity>() {}.getType());
                if(error.getOk().equals("true")){
                    List<ReceiverInfoEntity.SelectSpecialPriceReciverBean> selectSpecialPriceReciver = ((ReceiverInfoEntity) GsonUtil.gsonToBean(str,new TypeToken<ReceiverInfoEntity>(){}.getType())).getSelectSpecialPriceReciver();
                    listValue=new ArrayList<>();
                    for(int i=0;i<selectSpecialPriceReciver.size();i++){
                        PublicReceiverInfoEntity receiverInfoEntity=new PublicReceiverInfoEntity();
                        receiverInfoEntity.setXM(selectSpecialPriceReciver.get(i).getXM());
                        receiverInfoEntity.setYGBM(selectSpecialPriceReciver.get(i).getYGBM());
                        receiverInfoEntity.setBMMC(selectSpecialPriceReciver.get(i).getBMMC());
                        receiverInfoEntity.setZWMC(selectSpecialPriceReciver.get(i).getZWMC());
                        receiverInfoEntity.setC_BMBM(selectSpecialPriceReciver.get(i).getC_BMBM());
                        // Stored favourites are reloaded for every result row, and codes are
                        // trimmed on both sides before comparing, so "A01 " in the table matches
                        // "A01" from the server.
                        List<ReceiverCacheEntity> receiverCacheEntities = receiverCacheEntityDao.loadAll();
                        String ygbm = selectSpecialPriceReciver.get(i).getYGBM().trim();
                        for (int j=0;j<receiverCacheEntities.size();j++){
                            if(receiverCacheEntities.get(j).getYGBM().trim().equals(ygbm)){
                                receiverInfoEntity.setCollect(true);
                                break;
                            }
                        }
                        listValue.add(receiverInfoEntity);
                    }
                    // The rebuilt list replaces whatever the adapter showed, including rows from
                    // an earlier search.
                    adapter.initData(listValue);
                }else{
                    // On a server-reported error the previous rows stay on screen and only the
                    // message is shown.
                    ToastUtil.showShort(error.getErrorMessage());
                }
            }

            // A network failure changes nothing, so the previous results remain shown.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }
}

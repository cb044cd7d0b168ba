/*
 * Lists discount redemption ratio records page by page from the server, filtered by a search box,
 * and opens an add or edit screen for them. The intent's "type" extra decides both the query code
 * that getDataInfo sends and which edit screen opens. onResume reloads page one, typing restarts
 * the search at page one, and pulling up loads the next page. getDataInfo either replaces or
 * appends to dataValue, which the adapter shows and which item clicks index into. A scroll
 * listener hides the search bar once the list has moved past the bar's height.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.adapter.BaseSearchRecycleAdapter;
import com.example.jlyxh.e_commerce.entity.DiscountRateInfoEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

//折扣兑现比例页面
public class DiscountRateActivity extends AppCompatActivity {


    TextView toobarTv;
    Toolbar toolbar;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    FloatingActionButton fab;
    EditText tvSearch;
    LinearLayout llSearch;
    private BaseSearchRecycleAdapter adapter;
    /**
     * Page number sent to the server. It starts at 1 and rises by one on each load-more. It steps
     * back when a later page fails or comes back empty, so the next load-more retries that same
     * page.
     */
    private int pageSize = 1;
    /**
     * Last typed search text, kept so that paging and onResume reloads use the same filter.
     */
    private String searchValue = "";
    private String type;
    /**
     * Rows shown in the list. Item clicks read from it by position, so it must keep the same order
     * as the adapter's data.
     */
    private List<DiscountRateInfoEntity.DiscountRatioDataBean> dataValue = new ArrayList<>();
    /**
     * Search bar height in pixels. It is read on the first scroll, not here, because the bar has
     * no measured height before layout.
     */
    private int mLlSearchHeight;
    //滚动的高度
    private int mScrollY;
    /**
     * Set once the scroll listener is attached, so repeated focus changes don't stack extra
     * listeners.
     */
    private boolean mScrollListenerAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_rate);
        ButterKnife.bind(this);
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
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        final DividerItemDecoration dividerItem = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItem.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(dividerItem);
        (adapter = new BaseSearchRecycleAdapter<DiscountRateInfoEntity.DiscountRatioDataBean>(this, R.layout.discount_rate_item) {
            @Override
            public void convert(BaseRecycleHolder helper, DiscountRateInfoEntity.DiscountRatioDataBean item, int position) {
                TextView khmc = helper.getView(R.id.khmc_value);
                TextView zkbl = helper.getView(R.id.zkbl_value);
                TextView fcmc = helper.getView(R.id.fcmc_value);
                TextView jxsmc = helper.getView(R.id.jxsmc_value);
                TextView chyj = helper.getView(R.id.bscmc_value);
                khmc.setText(item.getKHMC());
                zkbl.setText(item.getZKBL());
                fcmc.setText(item.getFCMC());
                jxsmc.setText(item.getBMMC());
                chyj.setText(item.getBSCMC());
                chyj.setVisibility(View.VISIBLE);
            }
        }).setOnItemClickListener(new BaseSearchRecycleAdapter.OnItemClickListener() {
                               @Override
                               public void onItemClickListener(View v, int pos) {
                                   // Type "0" opens DiscountRateAddActivity and any other value
                                   // opens DiscountRateAddTLPActivity. Both get the tapped record
                                   // as the "info" extra, which needs the entity to be
                                   // Serializable.
                                   if (type.equals("0")) {
                                       Intent intent = new Intent(DiscountRateActivity.this, DiscountRateAddActivity.class);
                                       intent.putExtra("info", (Serializable) dataValue.get(pos));
                                       intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                       startActivity(intent);
                                   } else {
                                       Intent intent = new Intent(DiscountRateActivity.this, DiscountRateAddTLPActivity.class);
                                       intent.putExtra("info", (Serializable) dataValue.get(pos));
                                       intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                       startActivity(intent);
                                   }

                               }
                           }
        );
        recyclerView.setAdapter(adapter);
        // Only load-more is enabled, and it won't fire while the list doesn't fill the screen, so
        // a short first page doesn't trigger a second request.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance before requesting, so page 1 loaded by onResume is followed by page 2;
                // mode 1 appends the new rows.
                pageSize++;
                if (type.equals("0")) {
                    getDataInfo("01", searchValue, pageSize + "", 1);
                } else {
                    getDataInfo("10", searchValue, pageSize + "", 1);
                }
            }
        });

        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts at page 1 with mode 0, which replaces the list instead of
                // appending.
                pageSize = 1;
                searchValue = s.toString();
                if (type.equals("0")) {
                    getDataInfo("01", searchValue, pageSize + "", 0);
                } else {
                    getDataInfo("10", searchValue, pageSize + "", 0);
                }
            }
        });
        // type is read after the listeners are set, which works because they read it only when
        // they fire. onResume runs after onCreate, so it sees the value as well.
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets paging and the scroll offset and empties the list before reloading page 1, so
        // returning from an edit screen shows fresh rows. Mode 1 then appends to the now empty
        // list.
        pageSize = 1;
        dataValue.clear();
        adapter.notifyDataSetChanged();
        mScrollY = 0;
        if (type.equals("0")) {
            getDataInfo("01", searchValue, "1", 1);
        } else {
            getDataInfo("10", searchValue, "1", 1);
        }
    }

    /**
     * Bound to the floating button. It opens the same screen an item click would, but with no
     * "info" extra.
     */
    public void onViewClicked() {
        if (type.equals("0")) {
            Intent intent = new Intent(this, DiscountRateAddActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, DiscountRateAddTLPActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!mScrollListenerAdded) {
            mScrollListenerAdded = true;
            scrollListener();
        }
    }

    public void scrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mLlSearchHeight == 0) {
                    mLlSearchHeight = llSearch.getHeight();
                    Log.d("ccccc", "onScrolled: " + mLlSearchHeight);
                }
                // Example: with a 120 px bar, scrolling down 150 px in total hides it, and
                // scrolling back until the sum is 120 or less shows it again. The sum is reset to
                // 0 in onResume.
                mScrollY += dy;//累加y值
                Log.d("ccccc", "onScrolledmScrollY: " + mScrollY);
                if (mScrollY > mLlSearchHeight) {
                    llSearch.setVisibility(View.GONE);
                } else if (mScrollY <= mLlSearchHeight) {
                    llSearch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * lxbh goes to the server as the query code, keyword as the filter and pagesize as the page
     * number, and the other three request arguments are sent empty. dylx 0 replaces the list with
     * the result; any other value appends to it.
     */
    public void getDataInfo(String lxbh, String keyword, String pagesize, final int dylx) {
        NetDao.getDiscountRateInfo("", "", "", lxbh, keyword, pagesize,
                new ICallBack() {
                    @Override
                    public void response(Call<String> call, Response<String> response) {
                        String info = response.body();
                        Log.d("getDataInfo", "response: " + info);
                        // The body is parsed twice: first for the ok flag and error message, then,
                        // only when ok is "true", as the full list entity.
                        ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(info,
                                new TypeToken<ErrorInfoEntity>() {
                                }.getType());
                        if (errorInfoEntity.getOk().equals("true")) {
                            DiscountRateInfoEntity discountRateInfo = GsonUtil.gsonToBean(info,
                                    new TypeToken<DiscountRateInfoEntity>() {
                                    }.getType());
                            if (dylx == 0) {
                                dataValue.clear();
                                dataValue.addAll(discountRateInfo.getDiscountRatioData());
                                // The adapter gets the fresh server list while dataValue holds the
                                // same rows in the same order, so click positions still match.
                                adapter.initData(discountRateInfo.getDiscountRatioData());
                            } else {
                                dataValue.addAll(discountRateInfo.getDiscountRatioData());
                                adapter.initData(dataValue);
                            }
                        } else {
                            ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                            // Only this exact no-data message changes the list. A search clears
                            // it, while a load-more keeps the rows and steps pageSize back, for
                            // example from 3 to 2, so the next load-more asks for page 3 again.
                            // Other errors only show the toast.
                            if ("未查询到折扣兑现比例数据！".equals(errorInfoEntity.getErrorMessage())) {
                                if (dylx == 0) {
                                    dataValue.clear();
                                    adapter.initData(dataValue);
                                } else {
                                    if (pageSize > 1) {
                                        pageSize--;
                                    }
                                    adapter.initData(dataValue);
                                }
                            }
                        }
                        // Called on every server reply, so the load-more spinner stops even when
                        // no rows were added.
                        smartRefresh.finishLoadMore();
                    }

                    @Override
                    public void fail(Call<String> call, Throwable t) {
                        // A network failure during load-more undoes the page increment. Searches
                        // and reloads leave pageSize alone.
                        if (dylx != 0 && pageSize > 1) {
                            pageSize--;
                        }
                        smartRefresh.finishLoadMore();
                    }
                });
    }
}

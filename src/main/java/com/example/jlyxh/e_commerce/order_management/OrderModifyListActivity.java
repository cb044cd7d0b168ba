/*
 * Lists the orders the current user may still modify, filtered by a start date, an end date and a
 * search text, and loads them from the server one page at a time. initUI builds two calendar
 * pop-ups and a swipe-to-delete list inside a drop-down menu. Search, date picks, pull-to-refresh,
 * load-more and onResume all reset or move pageNum and call getOrderData with the dates in headers
 * and the current query text. getOrderData appends to or replaces the shared list depending on
 * dylx. deleteOrder removes a row by index after the server confirms.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.OrderModifyListAdapter;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.OrderModifyEntity;
import com.example.jlyxh.e_commerce.entity.SuccessInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.SlideRecyclerView;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.lynnchurch.alertdialog.AlertDialog;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The view fields are filled by ButterKnife.bind in onCreate, so they must not be used before that
 * call.
 */
public class OrderModifyListActivity extends AppCompatActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.cancel_search)
    TextView cancelSearch;
    @BindView(R.id.search_group)
    LinearLayout searchGroup;
    @BindView(R.id.start_search)
    ImageView startSearch;

    /**
     * These two views come from an inflated content layout, not from the bound activity layout, so
     * initUI sets them by hand.
     */
    private SlideRecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    /**
     * Holds the start date at index 0 and the end date at index 1. initUI overwrites both before
     * any request, and they also serve as the drop-down tab titles.
     */
    private String headers[] = {"2017-12-01", "2017-12-12"};

    OrderModifyListAdapter adapter;
    /**
     * Index 0 holds the start-date calendar and index 1 the end-date calendar, matching the order
     * of headers.
     */
    private List<View> popupViews = new ArrayList<>();
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    /**
     * Page number of the last request sent; every request resets it to 1 or moves it by one.
     */
    private int pageNum = 1;
    /**
     * Accumulates rows across pages and is what the adapter shows after paging; its indexes must
     * match what the adapter shows.
     */
    private List<OrderModifyEntity.AllowModifyOrderDataBean> list = new ArrayList<>();
    /**
     * Holds only the rows of the most recent successful response. Deletion uses it while pageNum
     * is 1.
     */
    private List<OrderModifyEntity.AllowModifyOrderDataBean> beanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_modify_list);
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {

        // Styles the hint at 14dp, since the second AbsoluteSizeSpan argument marks the size as
        // density-independent.
        SpannableString s = new SpannableString("请输入网点名称/订单号");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
        s.setSpan(ass, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        searchView.setQueryHint(new SpannedString(s));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submitted query starts over at page 1 with dylx 1, so the results replace the
                // list instead of adding to it.
                pageNum = 1;
                getOrderData(headers[0], headers[1], query, pageNum + "", 1);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.d("text", "onQueryTextChange: " + newText);

                // Every change to the text, including clearing it, sends a new page-1 request, so
                // typing fires one request per keystroke.
                if (newText != null) {
                    pageNum = 1;
                    getOrderData(headers[0], headers[1], newText, pageNum + "", 1);
                }
                return true;
            }
        });


        //创建开始日期选择列表
        View header = getLayoutInflater().inflate(R.layout.calendar_layout, null);
        final MaterialCalendarView startCalendar = (MaterialCalendarView) ButterKnife.findById(header, R.id.calendarView);
        Calendar instance = Calendar.getInstance();
        // Setting a day 7 lower relies on Calendar's lenient normalization. From day 3 the value
        // becomes -4, which rolls back into the previous month, seven days earlier.
        instance.set(Calendar.DAY_OF_MONTH, instance.get(Calendar.DAY_OF_MONTH) - 7);
        startCalendar.setSelectedDate(instance.getTime());
        CalendarDay date = startCalendar.getSelectedDate();
        // Adds 1 because this CalendarDay month is zero-based. There is no zero padding, so month
        // index 2 and day 5 give "-3-5" after the year.
        String year = date.getYear() + "-" + (date.getMonth() + 1) + "-" + date.getDay();
        headers[0] = year;
        // Month display mode shows a whole month grid for picking; the edit() chain only takes
        // effect on commit().
        startCalendar.state()
                .edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        startCalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // Reads the calendar's selection instead of the date parameter, updates the open
                // tab's title and headers[0], then reloads page 1 in replace mode with the current
                // query.
                CalendarDay date1 = startCalendar.getSelectedDate();
                String year = date1.getYear() + "-" + (date1.getMonth() + 1) + "-" + date1.getDay();
                dropDownMenu.setTabText(year);
                headers[0] = year;
                dropDownMenu.closeMenu();
                Log.d("onDateSelected", "onDateSelected: "+headers[1]);
                String text = searchView.getQuery().toString();
                pageNum = 1;
                getOrderData(headers[0], headers[1], text, pageNum + "", 1);
            }
        });

        //创建结束日期选择列表
        View custom = getLayoutInflater().inflate(R.layout.calendar_layout, null);
        final MaterialCalendarView endCalendar = (MaterialCalendarView) ButterKnife.findById(custom, R.id.calendarView);
        // The end date starts at the current day, so the default range covers the last seven days.
        endCalendar.setSelectedDate(Calendar.getInstance().getTime());
        CalendarDay date1 = endCalendar.getSelectedDate();
        String year2 = date1.getYear() + "-" + (date1.getMonth() + 1) + "-" + date1.getDay();
        headers[1] = year2;
        endCalendar.state()
                .edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        // Same flow as the start calendar, but writes headers[1], so the next request uses the new
        // end date.
        endCalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                CalendarDay date1 = endCalendar.getSelectedDate();
                String year = date1.getYear() + "-" + (date1.getMonth() + 1) + "-" + date1.getDay();
                dropDownMenu.setTabText(year);
                headers[1] = year;
                dropDownMenu.closeMenu();
                String text = searchView.getQuery().toString();
                pageNum = 1;
                getOrderData(headers[0], headers[1], text, pageNum + "", 1);
            }
        });

        // The order added here decides which tab opens which calendar, so it must stay in step
        // with headers.
        popupViews.add(header);
        popupViews.add(custom);

        //创建订单列表
        View contentView = getLayoutInflater().inflate(R.layout.order_xiugai_list, null);
        recyclerView = (SlideRecyclerView) contentView.findViewById(R.id.rv);
        refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.refreshLayout);

        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new OrderModifyListAdapter(this);
        recyclerView.setAdapter(adapter);

        //删除
        adapter.setOnItemDeleteListener(new OrderModifyListAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(View view, final int position) {

                AlertDialog alertDialog = new AlertDialog.Builder(OrderModifyListActivity.this)
                        .setTitle("提示")
                        .setMessage("是否删除该条订单")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (pageNum == 1){
                                    deleteOrder(beanList.get(position).getDDBH(),SharedData.getUserAccount(),position,0);
                                }else {
                                    deleteOrder(list.get(position).getDDBH(),SharedData.getUserAccount(),position,1);
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling only closes the row's swipe menu; the order is
                                // untouched.
                                recyclerView.closeMenu();
                            }
                        }).create();
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        });
        //单条item点击事件
        adapter.setOnItemClickListener(new OrderModifyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, OrderModifyEntity.AllowModifyOrderDataBean itemBean) {
                Intent intent = new Intent(OrderModifyListActivity.this, OrderModifyActivity.class);
                // putExtra only accepts the bean if its type is Serializable or Parcelable;
                // OrderModifyActivity reads it back under the key "info".
                intent.putExtra("info", itemBean);
                // With SINGLE_TOP, an OrderModifyActivity already at the top of the stack is
                // reused instead of starting a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                OrderModifyListActivity.this.startActivity(intent);
                recyclerView.closeMenu();
            }
        });

        // Load-more fires only when the rows overflow the screen, so a short first page never
        // triggers an automatic next-page request.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves the page forward before the request. getOrderData moves it back if the
                // server reports an error or the call fails.
                pageNum += 1;
                String text = searchView.getQuery().toString();
                // dylx 0 appends the new page to list.
                getOrderData(headers[0], headers[1], text, pageNum + "", 0);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the accumulated rows first, so dylx 0 (append) gives a fresh list of page
                // 1 alone.
                list.clear();
                pageNum = 1;
                String text = searchView.getQuery().toString();
                getOrderData(headers[0], headers[1], text, pageNum + "", 0);

            }
        });

        // Both tab titles come from headers as it stands at this point, so initUI must fill it
        // before this call.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 from scratch each time the screen returns, for example after
        // OrderModifyActivity closes. This also gives the first load after onCreate.
        list.clear();
        pageNum = 1;
        String text = searchView.getQuery().toString();
        getOrderData(headers[0], headers[1], text, pageNum + "", 0);
        Log.d("aaaaa", "onResume: --------->");
    }

    /**
     * Toggling search swaps the toolbar for the search group. The back button is disabled while
     * searching and any open swipe menu is closed.
     */
    @OnClick({R.id.back_btn, R.id.cancel_search, R.id.start_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.cancel_search:
                searchGroup.setVisibility(View.GONE);
                toolbarLayout.setVisibility(View.VISIBLE);
                // Collapsing the SearchView is what hides its input again.
                searchView.onActionViewCollapsed();
                backBtn.setClickable(true);
                recyclerView.closeMenu();
                break;
            case R.id.start_search:
                searchGroup.setVisibility(View.VISIBLE);
                searchView.onActionViewExpanded();
                toolbarLayout.setVisibility(View.GONE);
                backBtn.setClickable(false);
                recyclerView.closeMenu();
                break;
        }
    }


    /**
     * dylx selects the merge mode: 0 appends the page to list and shows list; any other value
     * replaces list with the page and shows the page. A blocking progress dialog stays up until a
     * callback arrives.
     */
    public void getOrderData(String startDay, String endDay, String searchText, String page, final int dylx) {
        DialogUtils.showUploadProgress(this);

        NetDao.getOrderModifyList(SharedData.getUserAccount(), startDay, endDay, searchText, page, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(OrderModifyListActivity.this);
                // Both are finished on every reply because the caller may have been a refresh or a
                // load-more; finishing the one that is not running has no effect.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                String body = response.body();
                Log.d("getOrderData", "response: " + body);
                // Every body is first read as ErrorInfoEntity just to check the ok flag, which
                // arrives as the string "true" rather than a boolean.
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    OrderModifyEntity orderModifyEntity = (OrderModifyEntity) GsonUtil.gsonToBean(body, new TypeToken<OrderModifyEntity>() {
                    }.getType());
                    // Keeps the raw page so page-1 deletion can index into it directly.
                    beanList = orderModifyEntity.getAllowModifyOrderData();
                    if (dylx == 0) {
                        list.addAll(beanList);
                        adapter.initData(list);

                    } else {
                        // Replace mode: list is rebuilt to hold only this page, so later load-more
                        // appends follow from it.
                        list.clear();
                        list.addAll(beanList);
                        adapter.initData(beanList);
                    }
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                    // That specific server message in replace mode means the new filter matched
                    // nothing, so the list is emptied. Any other error keeps the current rows.
                    if ("未查询到允许修改的订单数据！".equals(errorInfoEntity.getErrorMessage()) && dylx == 1) {
                        list.clear();
                        adapter.initData(list);
                    } else {
                        // Undoes the increment made by load-more so the same page is asked for
                        // again next time. Page 1 is never lowered below 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        adapter.initData(list);
                    }
                }

            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(OrderModifyListActivity.this);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failed call also undoes the page increment, but leaves the list and adapter as
                // they were.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }


    /**
     * dylx 0 removes the row from both beanList and list, since on page 1 both hold it; dylx 1
     * touches only list. position must index the same list the adapter shows.
     */
    public void deleteOrder(String DDBH, String RYHM, final int position, final int dylx) {
        DialogUtils.showUploadProgress(this);
        NetDao.deleteOrder(DDBH, RYHM, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(OrderModifyListActivity.this);
                String body = response.body();
                Log.d("deleteOrder", "response: " + body);
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                // Only on a confirmed "true" is the row removed locally and the list redrawn;
                // otherwise the server's message is shown and the data stays as is.
                if (errorInfoEntity.getOk().equals("true")) {
                    SuccessInfoEntity entity = (SuccessInfoEntity) GsonUtil.gsonToBean(body, new TypeToken<SuccessInfoEntity>() {
                    }.getType());
                    ToastUtil.showShort(entity.getMessage());
                    if (dylx == 0) {
                        beanList.remove(position);
                        list.remove(position);
                    } else {
                        list.remove(position);
                    }
                    // Uses a full redraw, not an item-removed notification, so no removal
                    // animation runs.
                    adapter.notifyDataSetChanged();
                    recyclerView.closeMenu();
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // On a network failure only the progress dialog is closed. The row stays, and its
                // swipe menu stays open.
                DialogUtils.stopProgress(OrderModifyListActivity.this);
            }
        });
    }
}

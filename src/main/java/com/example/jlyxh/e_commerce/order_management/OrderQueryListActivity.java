/*
 * Shows a paged, filterable list of order records for the code passed in the launching intent
 * under "jxsbm". A drop-down menu holds three filter panels (a status list, a start-date calendar
 * and an end-date calendar) over a pull-to-refresh list, and a search box supplies match text.
 * Every filter change, search, refresh or load-more ends in getOrderQueryInfo, which reads the
 * shared fields state, headers[1], headers[2] and pageNum. Its last argument chooses between
 * replacing the list (1, for a new filter or search) and appending to it (0, for the first load, a
 * refresh after clearing, or the next page). initView must run after ButterKnife.bind, since it
 * uses the bound views.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.adapter.GirdDropDownAdapter;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.OrderTrackingEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yyydjk.library.DropDownMenu;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OrderQueryListActivity extends AppCompatActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.start_search)
    ImageView startSearch;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.cancel_search)
    TextView cancelSearch;
    @BindView(R.id.search_group)
    LinearLayout searchGroup;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Tab labels for the drop-down menu that also hold the shared filter values: index 0 is the
     * status label, 1 the begin date and 2 the end date. initView overwrites both literal dates
     * with a week ago and today before the first request, and the calendar listeners keep them
     * current.
     */
    private String[] headers = {"全部", "2017-12-01", "2017-12-12"};
    private List<View> popupViews = new ArrayList<>();
    /**
     * Status labels in menu order; the position chosen maps to the status code sent to the server
     * (position 0 gives "", positions 1 to 4 give "0" to "3").
     */
    private String[] states = {"全部", "计划未审核", "已做计划", "已生成计划", "已执行计划"};      //订单状态
    private GirdDropDownAdapter stateAdapter;
    /**
     * Rows currently shown, kept with the same content and order as the adapter data so a click
     * position can index it directly when the detail screen opens.
     */
    private List<OrderTrackingEntity.OrderStateDataBean> list = new ArrayList<>();
    private BaseRecycleAdapter<OrderTrackingEntity.OrderStateDataBean> listAdapter;
    private String jxsbm;
    /**
     * Last page parsed from the server; a replacing query hands it straight to the adapter.
     */
    private List<OrderTrackingEntity.OrderStateDataBean> beanList;
    /**
     * Zero-based page index sent with load-more requests; each new query resets it to 0, and it is
     * stepped back by one when a request is rejected or fails, so the next load-more asks for the
     * same page again.
     */
    private int pageNum = 0;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rv;
    /**
     * Status code for the current filter, with "" meaning no status filter; the status list sets
     * it, and every later search, refresh and load-more reuses it.
     */
    private String state = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_query_list);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * Toggles between the title toolbar and the search box; the back button is unclickable while
     * the search box is open, and cancel makes it clickable again.
     */
    @OnClick({R.id.back_btn, R.id.start_search, R.id.cancel_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.start_search:
                searchGroup.setVisibility(View.VISIBLE);
                searchView.onActionViewExpanded();
                toolbarLayout.setVisibility(View.GONE);
                backBtn.setClickable(false);
                break;
            case R.id.cancel_search:
                searchGroup.setVisibility(View.GONE);
                toolbarLayout.setVisibility(View.VISIBLE);
                searchView.onActionViewCollapsed();
                backBtn.setClickable(true);

                break;
        }
    }

    /**
     * Wires up the search box, the three drop-down panels, the refresh list and its adapter, then
     * installs them into dropDownMenu and fires the first query with no status and no match text,
     * appending page 0.
     */
    private void initView() {
        jxsbm = getIntent().getStringExtra("jxsbm");
        SpannableString spannableString = new SpannableString("请输入网点名称/订单号");
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);  //false表示使用像素，true表示使用dp
        // The span covers the full hint length, so the whole placeholder renders at this size.
        spannableString.setSpan(sizeSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        searchView.setQueryHint(new SpannedString(spannableString));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submitted search starts again from page 0 and replaces the list (last argument
                // 1).
                pageNum = 0;
                getOrderQueryInfo(jxsbm, state, query, "10", "0", headers[1], headers[2], 1);

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.d("text", "onQueryTextChange: " + newText);
                // Each text change, clearing the box included, re-queries page 0 and replaces the
                // list, so the results follow the text as it is typed.
                if (newText != null) {
                    pageNum = 0;
                    getOrderQueryInfo(jxsbm, state, newText, "10", "0", headers[1], headers[2], 1);
                }
                return true;
            }
        });
        final ListView stateListView = new ListView(this);
        stateAdapter = new GirdDropDownAdapter(this, Arrays.asList(states));
        stateListView.setDividerHeight(0);
        stateListView.setAdapter(stateAdapter);
        View startCalendarLayout = getLayoutInflater().inflate(R.layout.calendar_layout, null);
        final MaterialCalendarView calendarView = ButterKnife.findById(startCalendarLayout, R.id.calendarView);
        Calendar calendar = Calendar.getInstance();
        // Steps back seven days; Calendar is lenient by default, so day of month 3 becomes -4 and
        // rolls back into the previous month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 7);
        calendarView.setSelectedDate(calendar.getTime());
        CalendarDay calendarDay = calendarView.getSelectedDate();
        // CalendarDay months are zero-based here, hence the +1; parts are not zero-padded, so
        // month index 2 and day 5 give "year-3-5".
        String standardCurrentDate = (calendarDay.getYear() + "-" + (calendarDay.getMonth() + 1) + "-" + calendarDay.getDay());
        headers[1] = standardCurrentDate;
        calendarView.state().edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();

        // Picking a start date updates the tab label and headers[1], closes the panel, and
        // re-queries page 0 with the current search text, replacing the list.
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                CalendarDay calendarDay = calendarView.getSelectedDate();
                String currentDate = (calendarDay.getYear() + "-" + (calendarDay.getMonth() + 1) + "-" + calendarDay.getDay());
                dropDownMenu.setTabText(currentDate);
                headers[1] = currentDate;
                dropDownMenu.closeMenu();
                Log.d("onDateSelected", "onDateSelected: " + headers[1]);
                String query = searchView.getQuery().toString();
                pageNum = 0;
                getOrderQueryInfo(jxsbm, state, query, "10", "0", headers[1], headers[2], 1);
            }
        });
        View endCalendarLayout = getLayoutInflater().inflate(R.layout.calendar_layout, null);
        final MaterialCalendarView calendarView2 = ButterKnife.findById(endCalendarLayout, R.id.calendarView);
        calendarView2.setSelectedDate(Calendar.getInstance().getTime());
        CalendarDay now = calendarView2.getSelectedDate();
        String today = (now.getYear() + "-" + (now.getMonth() + 1) + "-" + now.getDay());
        headers[2] = today;
        calendarView2.state().edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        // Works like the start picker but writes headers[2], the end date.
        calendarView2.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                CalendarDay calendarDay = calendarView2.getSelectedDate();
                String currentDate = (calendarDay.getYear() + "-" + (calendarDay.getMonth() + 1) + "-" + calendarDay.getDay());
                dropDownMenu.setTabText(currentDate);
                headers[2] = currentDate;
                dropDownMenu.closeMenu();
                String query = searchView.getQuery().toString();
                pageNum = 0;
                getOrderQueryInfo(jxsbm, state, query, "10", "0", headers[1], headers[2], 1);
            }
        });

        // Panel order matches the order of headers: status list, start date, end date.
        popupViews.add(stateListView);
        popupViews.add(startCalendarLayout);
        popupViews.add(endCalendarLayout);

        stateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                stateAdapter.setCheckItem(position);
                dropDownMenu.setTabText(states[position]);
                headers[0] = states[position];
                dropDownMenu.closeMenu();
                String query = searchView.getQuery().toString();
                pageNum = 0;
                // Every branch sets state before querying, so later refresh and load-more calls
                // keep the chosen status.
                switch (position) {
                    case 0:
                        state = "";
                        getOrderQueryInfo(jxsbm, state, query, "10", "0", headers[1], headers[2], 1);
                        break;
                    case 1:                         //计划未审核
                        state = "0";
                        getOrderQueryInfo(jxsbm, state, query, "10", "0", headers[1], headers[2], 1);
                        break;
                    case 2:
                        state = "1";
                        getOrderQueryInfo(jxsbm, state, query, "10", "0", headers[1], headers[2], 1);
                        break;
                    case 3:
                        state = "2";
                        getOrderQueryInfo(jxsbm, state, query, "10", "0", headers[1], headers[2], 1);
                        break;
                    case 4:
                        state = "3";
                        getOrderQueryInfo(jxsbm, state, query, "10", "0", headers[1], headers[2], 1);
                        break;
                }
            }
        });

        View listLayout = getLayoutInflater().inflate(R.layout.order_query_list, null);

        rv = (RecyclerView) listLayout.findViewById(R.id.rv);


        refreshLayout = (SmartRefreshLayout) listLayout.findViewById(R.id.refreshLayout);
        // Stops load-more from firing while the rows do not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first lets append mode (last argument 0) rebuild the list from page 0.
                list.clear();
                pageNum = 0;
                String valuedate = searchView.getQuery().toString();
                Log.d("valuedate", "onRefresh: "+valuedate+"state:"+ state);
                getOrderQueryInfo(jxsbm, state, valuedate, "10", "0", headers[1], headers[2], 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request; a rejected or failed response steps it
                // back.
                pageNum += 1;
                Log.d("requestListData", "onSuccess: " + pageNum);
                String valuedate = searchView.getQuery().toString();
                getOrderQueryInfo(jxsbm, state, valuedate, "10", "" + pageNum, headers[1], headers[2], 0);
            }
        });
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider_inset);
        itemDecoration.setDrawable(drawable);
        rv.addItemDecoration(itemDecoration);
        listAdapter = new BaseRecycleAdapter<OrderTrackingEntity.OrderStateDataBean>(this, R.layout.order_query_item) {
            @Override
            public void convert(BaseRecycleHolder holder, OrderTrackingEntity.OrderStateDataBean item, int position) {
                TextView orderValues = (TextView) holder.getView(R.id.order_values);
                TextView stateValue = (TextView) holder.getView(R.id.state_value);
                TextView nameValues = (TextView) holder.getView(R.id.name_values);
                TextView pssValue = (TextView) holder.getView(R.id.pss_value);
                TextView dateValue = (TextView) holder.getView(R.id.date_value);
                orderValues.setText(item.getDDBH());
                // Maps the server's status name to the shorter label used in the filter list; any
                // name not matched falls through to the last label.
                String ddztmc = item.getDDZTMC();
                if (ddztmc.equals("计划未审核")) {
                    stateValue.setText("计划未审核");
                } else if (ddztmc.equals("已做计划等待审核")) {
                    stateValue.setText("已做计划");
                } else if (ddztmc.equals("已生成计划等待发运")) {
                    stateValue.setText("已生成计划");
                } else {
                    stateValue.setText("已执行发货");
                }
                nameValues.setText(item.getMDMC());
                pssValue.setText(item.getJXSMC());
                dateValue.setText(item.getXDRQ());
            }
        };
        rv.setAdapter(listAdapter);

        // Opens the detail screen with the clicked row; list holds the same rows in the same order
        // as the adapter, so position indexes it correctly.
        listAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                Intent intent = new Intent(OrderQueryListActivity.this, OrderStateDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("info", (Serializable) list.get(position));
                startActivity(intent);
            }
        });

        // Installs the tabs, panels and list content; headers supplies the initial tab titles,
        // already set to the computed dates.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, listLayout);
        getOrderQueryInfo(jxsbm, "", "", "10", "0", headers[1], headers[2], 0);
    }


    /**
     * Shows a progress dialog and requests one page of orders for the signed-in account; pageSize
     * and pageNum go out as strings. dylx 0 appends the page to list, and dylx 1 replaces both
     * list and the adapter data with it. Both callbacks dismiss the dialog and end any refresh or
     * load-more animation.
     */
    public void getOrderQueryInfo(String jxsbm, String state, String matchText, String pageSize, String pageNum, final String beginDate, final String endDate, final int dylx) {
        DialogUtils.showUploadProgress(OrderQueryListActivity.this);
        NetDao.getOrderQueryList(SharedData.getUserAccount(), jxsbm, state, matchText, pageSize, pageNum, beginDate, endDate, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(OrderQueryListActivity.this);
                String json = response.body();
                Log.d("getOrderQueryInfo", "response: " + json);
                Type type = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                // The body is parsed first only for its ok flag and error message, and again as
                // the full order payload only when ok is the string "true".
                ErrorInfoEntity entity = (ErrorInfoEntity) GsonUtil.gsonToBean(json, type);
                if (entity.getOk().equals("true")) {
                    Type str = new TypeToken<OrderTrackingEntity>() {
                    }.getType();
                    OrderTrackingEntity infoEntity = (OrderTrackingEntity) GsonUtil.gsonToBean(json, str);
                    beanList = infoEntity.getOrderStateData();
                    if (dylx == 0) {
                        list.addAll(beanList);
                        listAdapter.setDatas(list);
                    } else {
                        list.clear();
                        list.addAll(beanList);
                        listAdapter.setDatas(beanList);
                    }

                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                    // A no-data reply to a replacing query empties the list; any other error keeps
                    // the current rows and undoes the page step so load-more can retry.
                    if ("没有数据".equals(entity.getErrorMessage()) && dylx == 1) {
                        list.clear();
                        listAdapter.setDatas(list);
                    } else {
                        OrderQueryListActivity.this.pageNum = OrderQueryListActivity.this.pageNum - 1;
                        listAdapter.setDatas(list);
                    }
                }
                // Runs on every server reply, so neither the refresh nor the load-more spinner is
                // left running.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void fail(Call<String> call, Throwable throwable) {
                DialogUtils.stopProgress(OrderQueryListActivity.this);
                // On a network failure the page steps back unless it is already 0, and the list
                // stays unchanged.
                if (OrderQueryListActivity.this.pageNum > 0) {
                    OrderQueryListActivity.this.pageNum = OrderQueryListActivity.this.pageNum - 1;
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses any progress dialog still open from a request in flight when the screen stops.
        DialogUtils.stopProgress(OrderQueryListActivity.this);
    }

}

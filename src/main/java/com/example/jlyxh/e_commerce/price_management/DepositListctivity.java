/*
 * Shows a paged list of customer deposit applications, filtered by status and by a start and end
 * date chosen from a three-tab drop-down menu. The headers array holds the current filter values.
 * Every filter change resets the page to 1 and reloads through getDataInfo in replace mode.
 * onResume reloads page 1 into an emptied list, and load-more requests the next page and appends
 * it. Results are kept in dataValue, which the row click uses to open the detail screen. The
 * floating button opens the add screen.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.adapter.GirdDropDownAdapter;
import com.example.jlyxh.e_commerce.entity.DepositInfoEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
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
import com.yyydjk.library.DropDownMenu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DepositListctivity extends AppCompatActivity {
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Holds the current filters: status text, start date and end date, in the same order as the
     * popup views. initUI overwrites both date entries before building the menu, so the tabs first
     * show computed dates rather than these literals.
     */
    private String[] headers = {"全部", "2017-12-01", "2017-12-12"};
    private List<View> popupViews = new ArrayList<>();
    private GirdDropDownAdapter stateAdapter;
    /**
     * Shows the status choices in the first tab. getType maps each entry to the server code, so
     * the texts must stay in step with its cases and with the colours in convert.
     */
    private String[] states = {"全部", "已否决", "待确认", "已确认"};
    private BaseRecycleAdapter adapter;
    /**
     * Mirrors the rows the adapter shows. Row clicks look up their item here by position, so it
     * must match the adapter's data.
     */
    private List<DepositInfoEntity.CustomerDepositDataBean> dataValue = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    /**
     * Holds the page number of the last requested page, not a size. It starts at 1 and is reset to
     * 1 by every filter change and by onResume.
     */
    private int pageSize = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_list);
        // Must run before initUI, which uses the toolbar and dropDownMenu fields that stay null
        // until they are bound.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        //给左上角图标的点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView stateListView = new ListView(this);
        stateAdapter = new GirdDropDownAdapter(this, Arrays.asList(states));
        stateListView.setDividerHeight(0);
        stateListView.setAdapter(stateAdapter);
        stateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a status stores its display text in headers[0] and reloads page 1 with
                // dylx 1, so the list is replaced rather than appended.
                stateAdapter.setCheckItem(position);
                dropDownMenu.setTabText(states[position]);
                headers[0] = states[position];
                pageSize = 1;
                getDataInfo(SharedData.getUserAccount(), headers[1], headers[2], getType(headers[0]), "", "1", 1);
                dropDownMenu.closeMenu();
            }
        });
        popupViews.add(stateListView);

        //init calendar
        View startCalendarLayout = getLayoutInflater().inflate(R.layout.calendar_layout, null);
        final MaterialCalendarView startCalendar = ButterKnife.findById(startCalendarLayout, R.id.calendarView);
        //init startCalendar
        Calendar calendar6 = Calendar.getInstance();
        int day = calendar6.get(Calendar.DAY_OF_MONTH);
        // Calendar is lenient by default, so a negative day rolls back into the previous month. On
        // the 3rd of a month after a 31-day month, 3 - 7 = -4 gives the 27th of that month.
        calendar6.set(Calendar.DAY_OF_MONTH, day - 7);
        Date minDate = calendar6.getTime();
        startCalendar.setSelectedDate(minDate);
        CalendarDay day1 = startCalendar.getSelectedDate();
        // Fields are not zero-padded, so month 3, day 5 is written as "-3-5". This same string is
        // what the server receives as the start date.
        String date = day1.getYear() + "-" + (day1.getMonth() + 1) +
                "-" + day1.getDay();
        headers[1] = date;
        startCalendar.state().edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();

        startCalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                CalendarDay day = startCalendar.getSelectedDate();
                String date1 = day.getYear() + "-" + (day.getMonth() + 1) +
                        "-" + day.getDay();
                dropDownMenu.setTabText(date1);
                headers[1] = date1;
                pageSize = 1;
                getDataInfo(SharedData.getUserAccount(), headers[1], headers[2], getType(headers[0]), "", "1", 1);
                dropDownMenu.closeMenu();
            }
        });
        popupViews.add(startCalendarLayout);

        View endCalendarLayout = getLayoutInflater().inflate(R.layout.calendar_layout, null);
        final MaterialCalendarView endCalendar = ButterKnife.findById(endCalendarLayout, R.id.calendarView);
        //init endCalendar
        Calendar calendar = Calendar.getInstance();
        Date maxDate = calendar.getTime();
        // The end date defaults to today, so the first query covers the last seven days.
        endCalendar.setSelectedDate(maxDate);
        CalendarDay today = endCalendar.getSelectedDate();
        String date2 = today.getYear() + "-" + (today.getMonth() + 1) +
                "-" + today.getDay();
        headers[2] = date2;
        endCalendar.state().edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();

        endCalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                CalendarDay day = endCalendar.getSelectedDate();
                String date1 = day.getYear() + "-" + (day.getMonth() + 1) +
                        "-" + day.getDay();
                dropDownMenu.setTabText(date1);
                headers[2] = date1;
                pageSize = 1;
                getDataInfo(SharedData.getUserAccount(), headers[1], headers[2], getType(headers[0]), "", "1", 1);
                dropDownMenu.closeMenu();
            }
        });
        popupViews.add(endCalendarLayout);

        //init content list
        View contentView = getLayoutInflater().inflate(R.layout.order_track_list, null);
        refreshLayout = ButterKnife.findById(contentView, R.id.refreshLayout);
        RecyclerView rv = ButterKnife.findById(contentView, R.id.rv);
        FloatingActionButton fab = ButterKnife.findById(contentView, R.id.fab);

        rv.setLayoutManager(new MyLinearLayoutManager(this));
        rv.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        rv.addItemDecoration(itemDecoration);

        adapter = new BaseRecycleAdapter<DepositInfoEntity.CustomerDepositDataBean>(this, R.layout.deposit_item) {
            @Override
            public void convert(BaseRecycleHolder holder, DepositInfoEntity.CustomerDepositDataBean datas, int position) {
                TextView khmc_value = holder.getView(R.id.khmc_value);
                TextView sqzt_value = holder.getView(R.id.sqzt_value);
                TextView sqsj_value = holder.getView(R.id.sqsj_value);
                TextView sqje_value = holder.getView(R.id.sqje_value);
                khmc_value.setText(datas.getKHMC());
                sqzt_value.setText(datas.getZTMC());
                if (datas.getZTMC().equals("已确认")) {
                    sqzt_value.setTextColor(getResources().getColor(R.color.gray));
                } else if (datas.getZTMC().equals("已否决")) {
                    sqzt_value.setTextColor(getResources().getColor(R.color.red));
                } else {
                    sqzt_value.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                sqsj_value.setText(datas.getSQRQ());
                sqje_value.setText(datas.getJE());
            }
        };
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(DepositListctivity.this, DepositDetailActivity.class);
                // The cast needs the bean to implement Serializable, or it throws at run time. The
                // item comes from dataValue, not from the adapter.
                intent.putExtra("info", (Serializable) dataValue.get(position));
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DepositListctivity.this, DepositAddctivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        rv.setAdapter(adapter);
        // The tab titles come from headers, which by now hold the computed dates. popupViews were
        // added in the same order: status, start, end. The content view sits beneath the menu.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. getDataInfo steps it back if the server
                // reports no more records or the call fails, so the next load-more asks for the
                // same page again.
                pageSize = pageSize + 1;
                getDataInfo(SharedData.getUserAccount(), headers[1], headers[2], getType(headers[0]), "", pageSize + "", 0);
            }
        });
        // Pull-to-refresh is off, so new data arrives only through the filters, onResume or
        // load-more. Load-more stays disabled until the list fills the screen.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is the first load. It reruns whenever
        // the screen returns, for example from the add or detail screen. dylx 0 appends to the
        // just-cleared list, which in effect replaces it.
        pageSize = 1;
        dataValue.clear();
        getDataInfo(SharedData.getUserAccount(), headers[1], headers[2], getType(headers[0]), "", "1", 0);
    }

    /**
     * Turns the status text into the server code. "全部" and any unknown text give an empty string,
     * because the second switch has no case for 0. The other three map to "0", "1" and "2" in the
     * order of states.
     */
    public String getType(String type) {
        int ret = -1;
        String result = "";
        switch (type) {
            case "全部": {
                ret = 0;
                break;
            }
            case "已否决": {
                ret = 1;
                break;
            }
            case "待确认": {
                ret = 2;
                break;
            }
            case "已确认": {
                ret = 3;
                break;
            }
            default:
                break;
        }
        switch (ret) {
            case 1:
                result = "0";
                break;
            case 2:
                result = "1";
                break;
            case 3:
                result = "2";
                break;

        }
        return result;
    }

    /**
     * Shows a progress dialog, then calls NetDao. dylx 1 replaces the list (filter change), and
     * dylx 0 appends to it (onResume and load-more). Both callbacks close the dialog and end any
     * load-more spinner.
     */
    public void getDataInfo(String uid, String sdate, String ldate, String ztlx, String khmc, String page, final int dylx) {
        DialogUtils.showUploadProgress(this);
        NetDao.getDepositInfo(uid, sdate, ldate, ztlx, khmc, page, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(DepositListctivity.this);
                String value = response.body();
                Log.d("getDataInfo", "response: " + value);
                // The body is parsed twice. The first pass reads only the ok flag and the error
                // message. Only when ok is "true" is it parsed again as the deposit payload.
                ErrorInfoEntity result = GsonUtil.gsonToBean(value, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (result.getOk().equals("true")) {
                    DepositInfoEntity json = GsonUtil.gsonToBean(value, new TypeToken<DepositInfoEntity>() {
                    }.getType());
                    if (dylx == 1) {
                        dataValue.clear();
                        dataValue.addAll(json.getCustomerDepositData());
                        // In replace mode the adapter gets the parsed list itself, while dataValue
                        // receives a copy of the same items, so positions still line up for row
                        // clicks.
                        adapter.setDatas(json.getCustomerDepositData());
                    } else if (dylx == 0) {
                        dataValue.addAll(json.getCustomerDepositData());
                        adapter.setDatas(dataValue);
                    }
                } else {
                    ToastUtil.showShort(result.getErrorMessage());
                    // Only this no-records message changes state, and any other error just shows
                    // the toast. On a load-more past page 1, the page steps back and the list
                    // stays. Otherwise the list is emptied, so a filter with no matches shows
                    // nothing.
                    if ("未查询到客户存款申请记录数据！".equals(result.getErrorMessage())) {
                        if (dylx == 0 && pageSize > 1) {
                            pageSize = pageSize - 1;
                        } else {
                            dataValue.clear();
                            adapter.setDatas(dataValue);
                        }
                    }
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // A transport failure closes the progress dialog and stops the load-more spinner.
                // The list is left unchanged, and a failed load-more steps the page back so the
                // next load-more asks for the same page again.
                DialogUtils.stopProgress(DepositListctivity.this);
                if (dylx == 0 && pageSize > 1) {
                    pageSize = pageSize - 1;
                }
                refreshLayout.finishLoadMore();
            }
        });
    }
}

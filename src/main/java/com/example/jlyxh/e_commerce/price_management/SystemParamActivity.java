/*
 * Shows a paged list of system parameter records, filtered by a start and end date picked from two
 * month calendars inside a drop-down menu. initUI builds the two calendar popups and the list. It
 * seeds headers with the default range, from seven days back to today, and hands all three views
 * to the DropDownMenu; onResume then loads page 1. Date changes, onResume and load-more all go
 * through getData, which appends each page to dataList and pushes the list to the adapter.
 * headers, dataList and pageSize are shared by the listeners and the network callback, so every
 * reload clears dataList and resets pageSize to 1 before it requests page 1.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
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
import com.example.jlyxh.e_commerce.entity.SystemParamEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SystemParamActivity extends AppCompatActivity {
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    private SmartRefreshLayout refreshLayout;
    private BaseRecycleAdapter adapter;

    /**
     * Index 0 holds the start date and index 1 the end date; they are both the query range and the
     * tab labels. initUI overwrites both entries before the menu is built, and the date listeners
     * keep them current.
     */
    private String headers[] = {"2017-12-01", "2017-12-12"};
    private List<View> popupViews = new ArrayList<>();
    private List<SystemParamEntity.ParameterDataBean> dataList = new ArrayList<>();
    /**
     * Despite the name, this is the last page number requested. Load-more increments it and a
     * failed load rolls it back.
     */
    private int pageSize = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_param);
        ButterKnife.bind(this);

        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        //设置toobar图标
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //创建日历对象
        View startCalendarLayout = getLayoutInflater().inflate(R.layout.calendar_layout, null);
        final MaterialCalendarView startCalendar = ButterKnife.findById(startCalendarLayout, R.id.calendarView);
        Calendar calendar = Calendar.getInstance();
        // Moves the default start back seven days. Calendar is lenient by default, so a day below
        // 1 rolls into the previous month: day 3 becomes -4 and resolves to a day near the end of
        // the prior month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 7);
        startCalendar.setSelectedDate(calendar.getTime());
        CalendarDay startDay = startCalendar.getSelectedDate();
        // Builds an unpadded year-month-day string. The +1 turns CalendarDay's zero-based month
        // into a calendar month, so month index 2 is written as 3.
        String startTime = startDay.getYear() + "-" + (startDay.getMonth() + 1) + "-" + startDay.getDay();//获取当前默认日期
        headers[0] = startTime;
        startCalendar.state().edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        startCalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                CalendarDay startDay = startCalendar.getSelectedDate();
                String startTime = startDay.getYear() + "-" + (startDay.getMonth() + 1) + "-" + startDay.getDay();
                dropDownMenu.setTabText(startTime);
                headers[0] = startTime;
                // Both header strings are parsed back to compare the range. Lenient
                // SimpleDateFormat accepts the unpadded month and day, and equal start and end
                // dates count as a valid range.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    long start = format.parse(headers[0]).getTime();
                    long end = format.parse(headers[1]).getTime();
                    if (end >= start) {
                        // The list is cleared and paging restarted because getData only ever
                        // appends.
                        dataList.clear();
                        pageSize = 1;
                        getData(headers[0], headers[1], "1");
                    } else {
                        // Only a message is shown here. headers[0] and the tab label already hold
                        // the rejected date, so the next valid change or onResume will query with
                        // it.
                        ToastUtil.showShort("开始时间不能大于结束时间");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The popup closes whether the range was valid, rejected or failed to parse.
                dropDownMenu.closeMenu();
            }
        });
        popupViews.add(startCalendarLayout);

        View endCalendarLayout = getLayoutInflater().inflate(R.layout.calendar_layout, null);
        final MaterialCalendarView endCalendar = ButterKnife.findById(endCalendarLayout, R.id.calendarView);
        endCalendar.setSelectedDate(Calendar.getInstance().getTime());
        CalendarDay endDay = endCalendar.getSelectedDate();
        String endTime = endDay.getYear() + "-" + (endDay.getMonth() + 1) + "-" + endDay.getDay();
        headers[1] = endTime;
        endCalendar.state().edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        // Mirrors the start listener for index 1, with the same range check and list reset.
        endCalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                CalendarDay endDay = endCalendar.getSelectedDate();
                String endTime = endDay.getYear() + "-" + (endDay.getMonth() + 1) + "-" + endDay.getDay();
                dropDownMenu.setTabText(endTime);
                headers[1] = endTime;
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    long start = format.parse(headers[0]).getTime();
                    long end = format.parse(headers[1]).getTime();
                    if (end >= start) {
                        dataList.clear();
                        pageSize = 1;
                        getData(headers[0], headers[1], "1");
                    } else {
                        ToastUtil.showShort("开始时间不能大于结束时间");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dropDownMenu.closeMenu();
            }
        });
        popupViews.add(endCalendarLayout);

        // This layout becomes the DropDownMenu's content view below the tabs, so its refresh
        // layout, list and add button are looked up here rather than bound by ButterKnife.
        View listLayout = getLayoutInflater().inflate(R.layout.order_track_list, null);
        refreshLayout = ButterKnife.findById(listLayout, R.id.refreshLayout);
        RecyclerView rvCont = ButterKnife.findById(listLayout, R.id.rv);
        FloatingActionButton addBut = ButterKnife.findById(listLayout, R.id.fab);
        rvCont.setLayoutManager(new MyLinearLayoutManager(this));
        rvCont.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        rvCont.addItemDecoration(itemDecoration);

        (adapter = new BaseRecycleAdapter<SystemParamEntity.ParameterDataBean>(this, R.layout.system_param_item) {
            // Binds one record's product type name, start time and end time to the row's three
            // text views.
            @Override
            public void convert(BaseRecycleHolder holder, SystemParamEntity.ParameterDataBean parameterDataBean, int position) {
                TextView cpValue = (TextView) holder.getView(R.id.cp_value);
                TextView ksVaule = (TextView) holder.getView(R.id.kssj_value);
                TextView jsValue = (TextView) holder.getView(R.id.jssj_value);
                cpValue.setText(parameterDataBean.getXZSBCPLXMC());
                ksVaule.setText(parameterDataBean.getXZSBKSSJ());
                jsValue.setText(parameterDataBean.getXZSBJSSJ());
            }
        }).setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {

            }
        });

        //添加
        addBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SystemParamActivity.this, SystemParamAddActivity.class);
                // SINGLE_TOP avoids stacking a second add screen if one is already on top. Coming
                // back here runs onResume, which reloads page 1 so a newly added entry appears.
                intent.setFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        rvCont.setAdapter(adapter);

        // Runs after both headers entries are overwritten, so the tabs show the computed default
        // range. The popup order must match the headers order: start first, then end.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, listLayout);

        //禁用下拉刷新，上拉加载更多
        refreshLayout.setEnableRefresh(false);
        // Each pull-up asks for the next page of the current range, and getData appends the
        // results.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageSize++;
                getData(headers[0], headers[1], "" + pageSize);
            }
        });
        // Load-more stays off while the rows don't fill the screen, so a short first page doesn't
        // trigger a request for page 2.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, replacing the list with page 1
        // of the current range.
        dataList.clear();
        pageSize = 1;
        getData(headers[0], headers[1], "1");
    }

    /**
     * Requests one page of the range, with the page number passed as a string. When ok is "true",
     * the body is parsed twice: once for the status and once as SystemParamEntity. Its rows are
     * appended to dataList, and the whole list is then handed to the adapter.
     */
    public void getData(String startTime, String endTime, final String page) {
        NetDao.getSystemParamList(startTime, endTime, page, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getData", "response: " + result);
                ErrorInfoEntity errorinfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorinfoEntity.getOk().equals("true")) {
                    SystemParamEntity dat = (SystemParamEntity) GsonUtil.gsonToBean(result, new TypeToken<SystemParamEntity>() {
                    }.getType());
                    dataList.addAll(dat.getParameterData());
                    adapter.setDatas(dataList);
                } else {
                    ToastUtil.showShort(errorinfoEntity.getErrorMessage());
                    // On a server error the list keeps its previous contents and is only redrawn.
                    adapter.notifyDataSetChanged();
                }
                // Stops the load-more indicator in both branches; without this call the footer
                // would keep spinning.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // Rolls back only a load-more that failed and is still the latest request. With
                // pageSize 3 and page "3" failing, pageSize drops to 2, so the next pull retries
                // page 3. If a date change has already reset pageSize to 1, a stale failure leaves
                // it alone.
                if (pageSize > 1 && String.valueOf(pageSize).equals(page)) {
                    pageSize--;
                }
                refreshLayout.finishLoadMore();
            }
        });
    }
}

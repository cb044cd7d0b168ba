/*
 * Shows the records returned by NetDao.getZbInfo for a date range, which the user picks through
 * two calendar popups in a drop-down menu. initUI builds the start and end calendars and seeds
 * both with today's date. It stores the two dates in headers, gives the popups and the content
 * view to the menu, then loads the list once. Picking a date in either calendar updates its entry
 * in headers and reloads only when the end date is not before the start. getZbInfoList replaces
 * the content with one inflated card per record, and each card holds a nested list of rows, while
 * a progress dialog covers the request.
 */
package com.example.jlyxh.e_commerce.paimai;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.entity.JpMxDetailEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.yyydjk.library.DropDownMenu;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DongPinPaiSeleteActivity extends AppCompatActivity {
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Layout that receives the cards. It is found inside the menu's content view in initUI, so it
     * is null until initUI has run, and getZbInfoList must not be called before then.
     */
    private LinearLayout contentLayout;

    /**
     * Popup views in tab order: index 0 is the start calendar and index 1 the end calendar,
     * matching the indexes of headers.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Tab labels, which also hold the current query range: index 0 is the start date and index 1
     * the end date. initUI overwrites both literals with today's date before the menu reads them,
     * and the calendar listeners keep them current.
     */
    private String headers[] = {"2017-12-01", "2017-12-12"};

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toobar_tv)
    TextView toobarTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dong_pin_cx);
        // Binding has to happen before initUI, which uses toolbar and dropDownMenu.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        // The back icon closes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //开始时间
        View calendarStartView = getLayoutInflater().inflate(R.layout.calendar_layout, null);
        final MaterialCalendarView calendarView = ButterKnife.findById(calendarStartView, R.id.calendarView);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(Calendar.DATE, calendar1.get(Calendar.DATE));
        calendarView.setSelectedDate(calendar1.getTime());
        CalendarDay selectedDate = calendarView.getSelectedDate();
        // The month from CalendarDay is zero-based here, so 1 is added. For example, year 2017,
        // month 11, day 5 gives "2017-12-5". Month and day are not zero-padded, and the yyyy-MM-dd
        // parser in the listeners still reads them.
        String startTime = selectedDate.getYear() + "-" + (selectedDate.getMonth() + 1) + "-" + selectedDate.getDay();
        headers[0] = startTime; // 当前日期

        // Limits the calendar to a month display.
        calendarView.state().edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)//只放月/周，而不是月和周同时放
                .commit();
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // Reads the date back from the widget instead of using the date argument, then
                // puts it in the tab label and in headers[0].
                CalendarDay selectedDate = calendarView.getSelectedDate();
                String startTime = selectedDate.getYear() + "-" + (selectedDate.getMonth() + 1) + "-" + selectedDate.getDay();
                dropDownMenu.setTabText(startTime);
                headers[0] = startTime;

                // Both stored dates are parsed to milliseconds to check the range, and equal dates
                // pass. Start 2017-12-5 with end 2017-12-5 loads that day. Start 2017-12-12 with
                // end 2017-12-1 only shows a toast and leaves the current list in place.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    long date1 = format.parse(headers[0]).getTime();
                    long date2 = format.parse(headers[1]).getTime();
                    if (date2 >= date1) {
                        getZbInfoList(headers[0], headers[1]);
                    } else {
                        ToastUtil.showShort("开始时间不能大于结束时间");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The popup closes whatever the outcome.
                dropDownMenu.closeMenu();
            }
        });
        popupViews.add(calendarStartView);


        //结束时间
        View calendarEndView = getLayoutInflater().inflate(R.layout.calendar_layout, null);
        MaterialCalendarView calendarView1 = ButterKnife.findById(calendarEndView, R.id.calendarView);
        // The end calendar also starts at today, so the first load covers only the current day.
        calendarView1.setSelectedDate(Calendar.getInstance().getTime());
        CalendarDay selectedDate1 = calendarView1.getSelectedDate();
        String endTime = selectedDate1.getYear() + "-" + (selectedDate1.getMonth() + 1) + "-" + selectedDate1.getDay();
        headers[1] = endTime; // 当前日期
        calendarView1.state().edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)//只放月/周，而不是月和周同时放
                .commit();
        calendarView1.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // Same steps as the start listener, applied to headers[1]. The check still
                // compares against the stored start date.
                CalendarDay selectedDate = calendarView1.getSelectedDate();
                String endTime = selectedDate.getYear() + "-" + (selectedDate.getMonth() + 1) + "-" + selectedDate.getDay();
                dropDownMenu.setTabText(endTime);
                headers[1] = endTime;
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    long date1 = format.parse(headers[0]).getTime();
                    long date2 = format.parse(headers[1]).getTime();
                    if (date2 >= date1) {
                        getZbInfoList(headers[0], headers[1]);
                    } else {
                        ToastUtil.showShort("开始时间不能大于结束时间");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dropDownMenu.closeMenu();

            }
        });
        popupViews.add(calendarEndView);

        //中间内容加载
        View contentView = getLayoutInflater().inflate(R.layout.activity_dong_pin_pai_mai_selete, null);
        // Cards go into this inner layout, not into contentView itself.
        contentLayout = (LinearLayout) contentView.findViewById(R.id.content);

        //init dropDownMenu
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        // First load, for today's date on both ends.
        getZbInfoList(headers[0], headers[1]);

    }

    /**
     * 按起止日期加载竞拍列表
     */
    public void getZbInfoList(String startTime, String endTime) {
        // Old cards are removed before the request, so a failed call leaves the list empty.
        contentLayout.removeAllViews();
        // The dialog shown here is stopped in both callback paths.
        DialogUtils.showUploadProgress(this);
        NetDao.getZbInfo(startTime, endTime, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("getZbInfoList", "response: " + body);
                // Parses the raw string body into the entity.
                JpMxDetailEntity entity = GsonUtil.gsonToBean(body, new TypeToken<JpMxDetailEntity>() {
                }.getType());
                // ok is compared as the string "true". Any other value shows the server's message
                // instead of cards.
                if (entity.getOk().equals("true")) {
                    // One inflated card per data record, added in the order returned.
                    for (int i = 0; i < entity.getData().size(); i++) {
                        JpMxDetailEntity.DataBean bean = entity.getData().get(i);

                        View v = View.inflate(DongPinPaiSeleteActivity.this, R.layout.jing_pai_item, null);
                        TextView pm = v.findViewById(R.id.pm);
                        TextView cpgg = v.findViewById(R.id.cpgg);
                        TextView scsj = v.findViewById(R.id.scsj);
                        TextView qpj = v.findViewById(R.id.qpj);
                        TextView ccdw = v.findViewById(R.id.ccdw);
                        TextView scdw = v.findViewById(R.id.scdw);
                        TextView bzv = v.findViewById(R.id.bz_value);
                        TextView jsq = v.findViewById(R.id.jsq);
                        RecyclerView mx_rv = v.findViewById(R.id.mx_rv);
                        pm.setText(bean.getCPMC());
                        cpgg.setText(bean.getGGXH());
                        scsj.setText(bean.getSCSJ());
                        qpj.setText(bean.getQPJ());
                        ccdw.setText(bean.getCCDW());
                        scdw.setText(bean.getSCFC());
                        bzv.setText(bean.getCPMS());
                        jsq.setText(bean.getTP());
                        // Each card gets its own vertical nested list of that record's rows, with
                        // an inset divider between them.
                        mx_rv.setLayoutManager(new MyLinearLayoutManager(DongPinPaiSeleteActivity.this, LinearLayoutManager.VERTICAL, false));
                        mx_rv.setHasFixedSize(true);
                        //分割线
                        DividerItemDecoration divider = new DividerItemDecoration(DongPinPaiSeleteActivity.this, DividerItemDecoration.VERTICAL);
                        // 自定义分割线
                        divider.setDrawable(ContextCompat.getDrawable(DongPinPaiSeleteActivity.this, R.drawable.divider_inset));
                        mx_rv.addItemDecoration(divider);
                        BaseRecycleAdapter<JpMxDetailEntity.DataBean.BdinfoBean> adapter = new BaseRecycleAdapter<JpMxDetailEntity.DataBean.BdinfoBean>(DongPinPaiSeleteActivity.this, R.layout.jing_pai_mx_list_item) {
                            @Override
                            public void convert(BaseRecycleHolder holder, JpMxDetailEntity.DataBean.BdinfoBean bdinfoBean, int position) {
                                TextView name = (TextView) holder.getView(R.id.name);
                                TextView zgj = (TextView) holder.getView(R.id.zgj);
                                TextView zjj = (TextView) holder.getView(R.id.zjj);
                                // The quantity is shown with the ton unit, so an SL of 20 gives
                                // "20吨". zgj is set empty, and zjj shows KHBJ after its label.
                                name.setText(bdinfoBean.getSL() + "吨");
                                zgj.setText("");
                                zjj.setText("中标价:" + bdinfoBean.getKHBJ());
                            }
                        };
                        mx_rv.setAdapter(adapter);
                        // The rows come from the record's Bdinfo list.
                        adapter.setDatas(bean.getBdinfo());
                        contentLayout.addView(v);
                    }
                } else {
                    ToastUtil.showLong(entity.getMessage());
                }
                // The dialog closes after both the card path and the message path.
                DialogUtils.stopProgress(DongPinPaiSeleteActivity.this);
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // On failure only the dialog closes. The list stays empty because it was cleared
                // before the call.
                DialogUtils.stopProgress(DongPinPaiSeleteActivity.this);
            }
        });
    }
}

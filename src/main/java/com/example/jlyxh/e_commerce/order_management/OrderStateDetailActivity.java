package com.example.jlyxh.e_commerce.order_management;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyachi.stepview.HorizontalStepView;
import com.baoyachi.stepview.bean.StepBean;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.OrderStateCPMXEntity;
import com.example.jlyxh.e_commerce.entity.OrderTrackingEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OrderStateDetailActivity extends AppCompatActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.step_view)
    HorizontalStepView stepView;
    @BindView(R.id.khName_values)
    TextView khNameValues;
    @BindView(R.id.shrName_values)
    TextView shrNameValues;
    @BindView(R.id.phone_values)
    TextView phoneValues;
    @BindView(R.id.shdz_values)
    TextView shdzValues;
    @BindView(R.id.ddh_values)
    TextView ddhValues;
    @BindView(R.id.fylx_values)
    TextView fylxValues;
    @BindView(R.id.fhdw_values)
    TextView fhdwValues;
    @BindView(R.id.ysfs_values)
    TextView ysfsValues;
    @BindView(R.id.xdsj_values)
    TextView xdsjValues;
    @BindView(R.id.scjhrq_values)
    TextView scjhrqValues;
    @BindView(R.id.ddsj_values)
    TextView ddsjValues;
    @BindView(R.id.wlgs_values)
    TextView wlgsValues;
    @BindView(R.id.wlTel_values)
    TextView wlTelValues;
    @BindView(R.id.wlcp_values)
    TextView wlcpValues;
    @BindView(R.id.ddxq)
    RecyclerView ddxq;
    @BindView(R.id.zddsl_value)
    TextView zddslValue;
    @BindView(R.id.zfhsl_value)
    TextView zfhslValue;
    @BindView(R.id.zje_value)
    TextView zjeValue;
    @BindView(R.id.zfhzl_value)
    TextView zfhzlValue;
    @BindView(R.id.mb_switch)
    SwitchButton mbSwitch;
    @BindView(R.id.sfzf_values)
    TextView sfzfValues;


    /**
     * Adapter for the product list, created in initUI. It gets data only from the getCpMx success
     * callback, so the list stays empty until that response arrives.
     */
    private BaseRecycleAdapter<OrderStateCPMXEntity.OrderProductItemDataBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_state_detail);
        // Binding must come before initUI, since every view field read there is null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        // The title is emptied before the toolbar becomes the action bar, and the back icon only
        // finishes this activity.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderStateDetailActivity.this.finish();
            }
        });

        // The caller must put an OrderStateDataBean under the key "info"; without it info is null
        // and the first getter call on it throws.
        OrderTrackingEntity.OrderStateDataBean info = (OrderTrackingEntity.OrderStateDataBean) getIntent()
                .getSerializableExtra("info");

        // The status text decides how far along the progress bar the order is shown.
        String ddztmc = info.getDDZTMC();
        //步骤条
        List<StepBean> stepBeanList = new ArrayList<>();
        StepBean stepBean_0;
        StepBean stepBean_1;
        StepBean stepBean_2;
        StepBean stepBean_3;
        // Each step gets 1 if it lies before the current one, 0 if it is current and -1 if not yet
        // reached, e.g. "已做计划等待审核" gives 1, 0, -1, -1. Any status text other than the three
        // matched here, including an unknown one, falls to the last branch and shows the final
        // step as current.
        if (ddztmc.equals("计划未审核")) {
            stepBean_0 = new StepBean("未审核", 0);
            stepBean_1 = new StepBean("已做计划", -1);
            stepBean_2 = new StepBean("已生成计划", -1);
            stepBean_3 = new StepBean("已执行发货", -1);
        } else if (ddztmc.equals("已做计划等待审核")) {
            stepBean_0 = new StepBean("未审核", 1);
            stepBean_1 = new StepBean("已做计划", 0);
            stepBean_2 = new StepBean("已生成计划", -1);
            stepBean_3 = new StepBean("已执行发货", -1);
        } else if (ddztmc.equals("已生成计划等待发运")) {
            stepBean_0 = new StepBean("未审核", 1);
            stepBean_1 = new StepBean("已做计划", 1);
            stepBean_2 = new StepBean("已生成计划", 0);
            stepBean_3 = new StepBean("已执行发货", -1);
        } else {
            stepBean_0 = new StepBean("未审核", 1);
            stepBean_1 = new StepBean("已做计划", 1);
            stepBean_2 = new StepBean("已生成计划", 1);
            stepBean_3 = new StepBean("已执行发货", 0);
        }
        stepBeanList.add(stepBean_0);
        stepBeanList.add(stepBean_1);
        stepBeanList.add(stepBean_2);
        stepBeanList.add(stepBean_3);

        // The chain sets the bar's look: completed lines and text are white, the rest use
        // uncompleted_text_color, and the three icons below are drawn for completed, current and
        // not-yet-reached steps.
        stepView.setStepViewTexts(stepBeanList)//总步骤
                .setTextSize(10)//set textSize
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, android.R.color.white))//设置StepsViewIndicator完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.uncompleted_text_color))//设置StepsViewIndicator未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, android.R.color.white))//设置StepsView text完成线的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.uncompleted_text_color))//设置StepsView text未完成线的颜色
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.drawable.complted))//设置StepsViewIndicator CompleteIcon
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.drawable.default_icon))//设置StepsViewIndicator DefaultIcon
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.drawable.attention));//设置StepsViewIndicator AttentionIcon

        khNameValues.setText(info.getKHMC());
        shrNameValues.setText(info.getSHR());
        phoneValues.setText(info.getSHRDH());
        shdzValues.setText(info.getDHDZ());
        ddhValues.setText(info.getDDBH());
        sfzfValues.setText(info.getSFZFMC());
        // The switch only displays payment status: it is made unclickable and is checked exactly
        // when SFZFMC equals "已支付".
        mbSwitch.setClickable(false);
        if (info.getSFZFMC().equals("已支付")) {
            mbSwitch.setChecked(true);
        }else {
            mbSwitch.setChecked(false);
        }

        fylxValues.setText(info.getDDLX());
        fhdwValues.setText(info.getFHDW());
        ysfsValues.setText(info.getYSFSMC());
        xdsjValues.setText(info.getXDRQ());
        scjhrqValues.setText(info.getCJRQ());
        ddsjValues.setText(info.getFHRQ());
        wlgsValues.setText(info.getWLGSMC());
        wlTelValues.setText(info.getSJDH());
        wlcpValues.setText(info.getCH());

        // Layout manager and divider are set before any data arrives; setHasFixedSize tells
        // RecyclerView that item changes do not alter the list's own size.
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        ddxq.setLayoutManager(linearLayoutManager);
        ddxq.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        ddxq.addItemDecoration(itemDecoration);

        //单个产品明细
        getCpMx(info.getDDBH());
        // Each row of order_state_cpmx_item is filled in convert. info is captured from initUI, so
        // every row uses the same order's DDCPLX to decide which parts to show.
        adapter = new BaseRecycleAdapter<OrderStateCPMXEntity.OrderProductItemDataBean>(this, R
                .layout.order_state_cpmx_item) {

            @Override
            public void convert(BaseRecycleHolder holder, OrderStateCPMXEntity
                    .OrderProductItemDataBean orderProductItemDataBean, int position) {
                TextView cpmcValue = (TextView) holder.getView(R.id.cpmc_value);
                TextView ggxhValue = (TextView) holder.getView(R.id.ggxh_value);
                TextView dhslValue = (TextView) holder.getView(R.id.dhsl_value);
                TextView jldwValue = (TextView) holder.getView(R.id.jldw_value);
                TextView fhslValue = (TextView) holder.getView(R.id.fhsl_value);
                TextView ddzlValue = (TextView) holder.getView(R.id.ddzl_value);
                LinearLayout ddzlLayout = (LinearLayout) holder.getView(R.id.ddzl_layout);

                TextView zjValue = (TextView) holder.getView(R.id.zj_value);
                LinearLayout zjLayout = (LinearLayout) holder.getView(R.id.zj_layout);

                TextView cpdjValue = (TextView) holder.getView(R.id.cpdj_value);
                TextView jeValue = (TextView) holder.getView(R.id.je_value);
                EditText spfhzlValue = (EditText) holder.getView(R.id.fhzl_value);
                TextView saveView = (TextView) holder.getView(R.id.save);

                // Rows here are read-only: the weight field is disabled and its save button
                // hidden.
                spfhzlValue.setEnabled(false);
                saveView.setVisibility(View.GONE);

                TextView bzValue = (TextView) holder.getView(R.id.bz_value);
                TextView pjzlValue = (TextView) holder.getView(R.id.pjzl_value);

                TextView cxbidValue = (TextView) holder.getView(R.id.cxbid_value);
                TextView djlxValue = (TextView) holder.getView(R.id.djlx_value);
                TextView zdjValue = (TextView) holder.getView(R.id.zdj_value);
                TextView lsjValue = (TextView) holder.getView(R.id.lsj_value);

                // DDCPLX "01" or "07" hides the zj row. "03" or "06" hides the ddzl row; any other
                // code shows it with FHZL.
                if (info.getDDCPLX().equals("01") || info.getDDCPLX().equals("07")) {
                    zjLayout.setVisibility(View.GONE);
                } else {
                    zjLayout.setVisibility(View.VISIBLE);
                }
                if (info.getDDCPLX().equals("03") || info.getDDCPLX().equals("06")) {
                    ddzlLayout.setVisibility(View.GONE);
                } else {
                    ddzlLayout.setVisibility(View.VISIBLE);
                    ddzlValue.setText(orderProductItemDataBean.getFHZL());
                }
                cpmcValue.setText(orderProductItemDataBean.getCPMC());
                ggxhValue.setText(orderProductItemDataBean.getGGXH());
                dhslValue.setText(orderProductItemDataBean.getSL());
                fhslValue.setText(orderProductItemDataBean.getFHSL());
                jldwValue.setText(orderProductItemDataBean.getJLDWMC());
                // Quantities and weights get the unit JLDWMC appended by plain string joining,
                // e.g. ZFHSL "12" and unit "kg" give "12kg".
                zjValue.setText(orderProductItemDataBean.getZFHSL() + orderProductItemDataBean
                        .getJLDWMC());
                cpdjValue.setText(orderProductItemDataBean.getDJ());
                jeValue.setText(orderProductItemDataBean.getJE());
                spfhzlValue.setText(orderProductItemDataBean.getSPFHZL() +
                        orderProductItemDataBean.getJLDWMC());
                pjzlValue.setText(orderProductItemDataBean.getPZZL() +
                        orderProductItemDataBean.getJLDWMC());

                cxbidValue.setText(orderProductItemDataBean.getCXID());
                djlxValue.setText(orderProductItemDataBean.getDJLXMC());
                zdjValue.setText(orderProductItemDataBean.getINDJ());
                lsjValue.setText(orderProductItemDataBean.getLSDJ());

                // For DDCPLX "17" the weight field is overwritten with FHZL, without the unit,
                // replacing the SPFHZL text set above.
                if (info.getDDCPLX().equals("17")) {
                    spfhzlValue.setText(orderProductItemDataBean.getFHZL());
                }
            }
        };
        ddxq.setAdapter(adapter);
    }

    /**
     * Requests the product lines of the order numbered orderNum. The result is applied only inside
     * the callback, which receives the raw response body as a string.
     */
    public void getCpMx(String orderNum) {
        NetDao.getChanpinMX(orderNum, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getCpMx", "response: " + result);
                // The same body is parsed twice: first as ErrorInfoEntity, only to read the ok
                // flag and error message, then, when ok is the string "true", as
                // OrderStateCPMXEntity for the data.
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(result, new
                        TypeToken<ErrorInfoEntity>() {
                        }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    OrderStateCPMXEntity orderStateCPMXEntity = (OrderStateCPMXEntity) GsonUtil.gsonToBean(result, new
                            TypeToken<OrderStateCPMXEntity>() {
                            }.getType());
                    adapter.setDatas(orderStateCPMXEntity.getOrderProductItemData());

                    // Sums run over all items: SL into dhsl, FHSL into zje, JE into ddzl and FHZL
                    // into fhzl. Afterwards dhsl goes to zddslValue, zje to zfhslValue, ddzl to
                    // zjeValue and fhzl to zfhzlValue. With SL values "2" and "3.5" the first
                    // total shows "5.5", and an empty list shows "0.0" in all four.
                    double ddzl = 0;
                    double dhsl = 0;
                    double zje = 0;
                    double fhzl = 0;
                    for (int i = 0; i < orderStateCPMXEntity.getOrderProductItemData().size(); i++) {
                        dhsl = dhsl + toDouble(orderStateCPMXEntity.getOrderProductItemData().get
                                (i).getSL());
                        zje = zje + toDouble(orderStateCPMXEntity.getOrderProductItemData().get
                                (i).getFHSL());
                        ddzl = ddzl + toDouble(orderStateCPMXEntity.getOrderProductItemData().get
                                (i).getJE());
                        fhzl = fhzl + toDouble(orderStateCPMXEntity.getOrderProductItemData().get
                                (i).getFHZL());
                    }
                    zddslValue.setText("" + dhsl);
                    zfhslValue.setText("" + zje);
                    zjeValue.setText("" + ddzl);
                    zfhzlValue.setText("" + fhzl);
                } else {
                    // When ok is not "true", only a short toast with the server's message appears;
                    // the list and totals keep their previous contents.
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }

            }

            // A failed request changes nothing on screen.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Parses with Double.parseDouble, so a null value throws NullPointerException and a
     * non-numeric one throws NumberFormatException. Surrounding whitespace is allowed, e.g. " 4.0
     * " gives 4.0.
     */
    public double toDouble(String num) {
        double number = Double.parseDouble(num);
        return number;
    }
}

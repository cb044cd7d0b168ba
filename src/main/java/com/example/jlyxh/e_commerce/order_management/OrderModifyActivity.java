/*
 * Shows one order that can still be modified, and lets the user change its product lines. The
 * order record arrives as a serializable intent extra; `initUI` fills a six-step status bar and
 * the header fields from it, then sets up a product list. `getCpMx` loads that list and its totals
 * from the server by order number. Saving an edited FHZL value (`saveChanpinMX`) and deleting a
 * product (`deleteProduct`) both reload through `getCpMx` on success. The order record in `bean`,
 * and the last loaded list in `listValue`, are shared by the list callbacks and the network
 * callbacks.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.example.jlyxh.e_commerce.entity.OrderModifyEntity;
import com.example.jlyxh.e_commerce.entity.OrderStateCPMXEntity;
import com.example.jlyxh.e_commerce.entity.SuccessInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.lynnchurch.alertdialog.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Screen for editing one order's product lines; the views below are filled in by ButterKnife, so
 * they are null until `ButterKnife.bind` runs in `onCreate`.
 */
public class OrderModifyActivity extends AppCompatActivity {
    @BindView(R.id.home_tool_bar)
    Toolbar toolbar;
    @BindView(R.id.step_view)
    HorizontalStepView stepView;
    @BindView(R.id.kh_name_values)
    TextView khNameValues;
    @BindView(R.id.shr_name_values)
    TextView shrNameValues;
    @BindView(R.id.phone_values)
    TextView phoneValues;
    @BindView(R.id.shdz_values)
    TextView shdzValues;
    @BindView(R.id.ddh_values)
    TextView ddhValues;
    @BindView(R.id.sfzf_values)
    TextView sfzfValues;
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
    @BindView(R.id.wl_tel_values)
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
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    /**
     * Order record passed in by the caller; it supplies the order number DDBH for every request
     * and DDCPLX, which decides how each list row is shown.
     */
    private OrderModifyEntity.AllowModifyOrderDataBean bean;
    private BaseRecycleAdapter<OrderStateCPMXEntity.OrderProductItemDataBean> adapter;
    /**
     * Product lines from the latest successful `getCpMx` response; long-press deletion indexes
     * into it by adapter position, so it must match what the adapter is showing.
     */
    private List<OrderStateCPMXEntity.OrderProductItemDataBean> listValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_modify);
        // Binding must come before `initUI`, because `initUI` touches the bound views straight
        // away.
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
        // `bean` is used without a null check below, so the launching intent must carry an "info"
        // extra of this type.
        bean = (OrderModifyEntity.AllowModifyOrderDataBean) getIntent().getSerializableExtra("info");
        String szdd = bean.getDDZTMC();
        // Builds the six status steps from the status text DDZTMC. Steps before the matched one
        // get 1 (complete icon), the matched step gets 0 (attention icon) and later steps get -1
        // (default icon). For example, the second status gives states 1, 0, -1, -1, -1, -1.
        List<StepBean> stepsBeanList = new ArrayList<>();
        StepBean stepBean0;
        StepBean stepBean1;
        StepBean stepBean2;
        StepBean stepBean3;
        StepBean stepBean4;
        StepBean stepBean5;
        if (szdd.equals("计划未审核")) {
            stepBean0 = new StepBean("未审核", 0);
            stepBean1 = new StepBean("未做计划", -1);
            stepBean2 = new StepBean("已做等待审核", -1);
            stepBean3 = new StepBean("已做计划", -1);
            stepBean4 = new StepBean("下达计划", -1);
            stepBean5 = new StepBean("已执行发货", -1);
        } else if (szdd.equals("未做计划")) {
            stepBean0 = new StepBean("未审核", 1);
            stepBean1 = new StepBean("未做计划", 0);
            stepBean2 = new StepBean("已做等待审核", -1);
            stepBean3 = new StepBean("已做计划", -1);
            stepBean4 = new StepBean("下达计划", -1);
            stepBean5 = new StepBean("已执行发货", -1);
        } else if (szdd.equals("已做计划等待审核")) {
            stepBean0 = new StepBean("未审核", 1);
            stepBean1 = new StepBean("未做计划", 1);
            stepBean2 = new StepBean("已做等待审核", 0);
            stepBean3 = new StepBean("已做计划", -1);
            stepBean4 = new StepBean("下达计划", -1);
            stepBean5 = new StepBean("已执行发货", -1);
        } else if (szdd.equals("已做计划")) {
            stepBean0 = new StepBean("未审核", 1);
            stepBean1 = new StepBean("未做计划", 1);
            stepBean2 = new StepBean("已做等待审核", 1);
            stepBean3 = new StepBean("已做计划", 0);
            stepBean4 = new StepBean("下达计划", -1);
            stepBean5 = new StepBean("已执行发货", -1);
        } else if (szdd.equals("下达计划")) {
            stepBean0 = new StepBean("未审核", 1);
            stepBean1 = new StepBean("未做计划", 1);
            stepBean2 = new StepBean("已做等待审核", 1);
            stepBean3 = new StepBean("已做计划", 1);
            stepBean4 = new StepBean("下达计划", 0);
            stepBean5 = new StepBean("已执行发货", -1);
        } else {
            stepBean0 = new StepBean("未审核", 1);
            stepBean1 = new StepBean("未做计划", 1);
            stepBean2 = new StepBean("已做等待审核", 1);
            stepBean3 = new StepBean("已做计划", 1);
            stepBean4 = new StepBean("下达计划", 1);
            stepBean5 = new StepBean("已执行发货", 0);
        }
        stepsBeanList.add(stepBean0);
        stepsBeanList.add(stepBean1);
        stepsBeanList.add(stepBean2);
        stepsBeanList.add(stepBean3);
        stepsBeanList.add(stepBean4);
        stepsBeanList.add(stepBean5);
        // The completed line and text use white, and the uncompleted ones use
        // `uncompleted_text_color`. The three icons match the 1, 0 and -1 states set above.
        stepView.setStepViewTexts(stepsBeanList)
                .setTextSize(10)//set textSize
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, android.R.color.white))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.uncompleted_text_color))//设置StepsViewIndicator未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, android.R.color.white))//设置StepsView text完成的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.uncompleted_text_color))//设置StepsView text未完成的颜色
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.drawable.complted))//设置StepsViewIndicator CompleteIcon
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.drawable.default_icon))//设置StepsViewIndicator DefaultIcon
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.drawable.attention));//设置StepsViewIndicator AttentionIcon
        khNameValues.setText(bean.getKHMC());
        shrNameValues.setText(bean.getSHR());
        phoneValues.setText(bean.getSHRDH());
        shdzValues.setText(bean.getDHDZ());
        ddhValues.setText(bean.getDDBH());
        sfzfValues.setText(bean.getSFZFMC());
        fylxValues.setText(bean.getDDLX());
        fhdwValues.setText(bean.getFHDW());
        ysfsValues.setText(bean.getYSFSMC());
        xdsjValues.setText(bean.getXDRQ());
        scjhrqValues.setText(bean.getCJRQ());
        ddsjValues.setText(bean.getFHRQ());
        wlgsValues.setText(bean.getWLGSMC());
        wlTelValues.setText(bean.getSJDH());
        wlcpValues.setText(bean.getCH());
        // Vertical product list with an inset divider between rows.
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        ddxq.setLayoutManager(layoutManager);
        ddxq.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        ddxq.addItemDecoration(dividerItemDecoration);
        // Starts the product load before the adapter exists. The response handler calls
        // `adapter.setDatas`, so it depends on the callback arriving after the adapter is created
        // just below.
        getCpMx(bean.getDDBH());
        (adapter = new BaseRecycleAdapter<OrderStateCPMXEntity.OrderProductItemDataBean>(this, R.layout.order_state_cpmx_item) {
            @Override
            public void convert(BaseRecycleHolder holder, final OrderStateCPMXEntity.OrderProductItemDataBean item, final int position) {
                TextView cpmcValue = (TextView) holder.getView(R.id.cpmc_value);
                TextView ggxhValue = (TextView) holder.getView(R.id.ggxh_value);
                TextView dhslValue = (TextView) holder.getView(R.id.dhsl_value);
                TextView dhdwValue = (TextView) holder.getView(R.id.dhdw_value);
                TextView jldwValue = (TextView) holder.getView(R.id.jldw_value);
                TextView fhslValue = (TextView) holder.getView(R.id.fhsl_value);
                TextView fhdwValue = (TextView) holder.getView(R.id.fhdw_value);
                TextView ddzlValue = (TextView) holder.getView(R.id.ddzl_value);
                LinearLayout ddzlLayout = (LinearLayout) holder.getView(R.id.ddzl_layout);
                TextView zjValue = (TextView) holder.getView(R.id.zj_value);
                LinearLayout zjLayout = (LinearLayout) holder.getView(R.id.zj_layout);

                TextView cpdjValue = (TextView) holder.getView(R.id.cpdj_value);
                TextView jeValue = (TextView) holder.getView(R.id.je_value);
                final EditText fhzl_value = (EditText) holder.getView(R.id.fhzl_value);
                TextView bzValue = (TextView) holder.getView(R.id.bz_value);
                TextView pjzlValue = (TextView) holder.getView(R.id.pjzl_value);
                TextView cxbidValue = (TextView) holder.getView(R.id.cxbid_value);
                TextView djlxValue = (TextView) holder.getView(R.id.djlx_value);
                TextView zdjValue = (TextView) holder.getView(R.id.zdj_value);
                TextView lsjValue = (TextView) holder.getView(R.id.lsj_value);
                LinearLayout xgzlsm = (LinearLayout) holder.getView(R.id.xgzlsm);
                TextView save = (TextView) holder.getView(R.id.save);

                // For DDCPLX 01 or 07 the ZJ row is hidden; for every other type it is shown.
                if (bean.getDDCPLX().equals("01") || bean.getDDCPLX().equals("07")) {
                    zjLayout.setVisibility(View.GONE);
                } else {
                    zjLayout.setVisibility(View.VISIBLE);
                }
                ddzlValue.setText(item.getFHZL());
                // For DDCPLX 03 or 06 the DDZL row is hidden; it still gets FHZL set on the line
                // above, so it is correct when shown.
                if (bean.getDDCPLX().equals("03") || bean.getDDCPLX().equals("06")) {
                    ddzlLayout.setVisibility(View.GONE);
                } else {
                    ddzlLayout.setVisibility(View.VISIBLE);
                }
                cpmcValue.setText(item.getCPMC());
                ggxhValue.setText(item.getGGXH());
                dhslValue.setText(item.getSL());
                jldwValue.setText(item.getJLDWMC());
                fhslValue.setText(item.getFHSL());
                zjValue.setText(item.getZFHSL());
                cpdjValue.setText(item.getDJ());
                jeValue.setText(item.getJE());
                // The FHZL box first gets SPFHZL; for DDCPLX 17 this is replaced below by FHZL.
                fhzl_value.setText(item.getSPFHZL());
                pjzlValue.setText(item.getPZZL());
                cxbidValue.setText(item.getCXID());
                djlxValue.setText(item.getDJLXMC());
                zdjValue.setText(item.getINDJ());
                lsjValue.setText(item.getLSDJ());
                // Only DDCPLX 17 allows editing: the box is enabled and the save button and its
                // note are shown. For all other types the box is read-only and both are hidden.
                if (bean.getDDCPLX().equals("17")) {
                    save.setVisibility(View.VISIBLE);
                    xgzlsm.setVisibility(View.VISIBLE);
                    fhzl_value.setEnabled(true);
                    fhzl_value.setText(item.getFHZL());
                } else {
                    fhzl_value.setEnabled(false);
                    save.setVisibility(View.GONE);
                    xgzlsm.setVisibility(View.GONE);
                }
                // A listener is attached even when the button is hidden; hidden buttons just
                // cannot be pressed.
                save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty input is silently ignored. Otherwise the typed value is sent with
                        // the line's ID, the order number and the logged-in account.
                        if (!TextUtils.isEmpty(fhzl_value.getText().toString())) {
                            saveChanpinMX(item.getID(), fhzl_value.getText().toString(), bean.getDDBH(), SharedData.getUserAccount());
                        }
                    }
                });

            }
        }).setonLongItemClickListener(new BaseRecycleAdapter.OnLongItemClickListener() {
            @Override
            public void onLongClick(View v, final int position) {
                AlertDialog alertDialog = new AlertDialog.Builder(OrderModifyActivity.this)
                        .setTitle("提示")
                        .setMessage("是否删除该条产品")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Resolves the ID through `listValue` at confirm time, using the
                                // position captured at long-press.
                                deleteProduct(listValue.get(position).getID(), bean.getDDBH());
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .create();
                // Not cancelable, so the dialog closes only through one of its two buttons; the
                // cancel button does nothing else.
                alertDialog.setCancelable(false);
                alertDialog.show();

            }
        });
        ddxq.setAdapter(adapter);
    }

    /**
     * Sends a new FHZL value for one product line. On success it reloads the whole list, so the
     * row values and the four totals reflect the server's stored data.
     */
    public void saveChanpinMX(String id, String fhzl, String ddbh, String accountId) {
        NetDao.saveChanpinMX(id, fhzl, ddbh, accountId, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {

                String body = response.body();
                Log.d("getCpMx", "response: " + body);
                ErrorInfoEntity errorInfoEntity;
                // Every reply is first read as `ErrorInfoEntity` to get the ok flag. The flag is
                // compared as the text "true", so any other value, including "TRUE", takes the
                // error branch.
                errorInfoEntity = GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    getCpMx(bean.getDDBH());
                    ToastUtil.showShort("保存成功");
                } else {
                    // On failure the server's error message is shown as a toast.
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            // A network failure produces no message or retry.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });

    }

    /**
     * Fetches the product lines for order number `ddbh`. It replaces `listValue` and the adapter
     * data, then recomputes the footer totals. It is called on start, after a save and after a
     * deletion.
     */
    public void getCpMx(String ddbh) {
        NetDao.getChanpinMX(ddbh, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {

                String body = response.body();
                Log.d("getCpMx", "response: " + body);
                ErrorInfoEntity errorInfoEntity;
                errorInfoEntity = GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    OrderStateCPMXEntity orderStateCPMXEntity;
                    // The same body is parsed a second time as `OrderStateCPMXEntity`, now that
                    // the ok flag has confirmed it carries product data.
                    orderStateCPMXEntity = GsonUtil.gsonToBean(body, new TypeToken<OrderStateCPMXEntity>() {
                    }.getType());
                    listValue = orderStateCPMXEntity.getOrderProductItemData();
                    adapter.setDatas(listValue);
                    // The totals are recomputed from zero on each load, so repeated reloads never
                    // add to earlier values.
                    double zddsl = 0;
                    double zfhsl = 0;
                    double zje = 0;
                    double zfhzl = 0;
                    // Sums quantity SL, shipped quantity FHSL, amount JE and weight FHZL over all
                    // lines. For example, two lines with SL "2" and "3.5" give a total of 5.5.
                    // Each of these fields must parse as a number.
                    for (int i = 0; i < listValue.size(); i++) {
                        zddsl = zddsl + toDouble(listValue.get(i).getSL());
                        zfhsl = zfhsl + toDouble(listValue.get(i).getFHSL());
                        zje = zje + toDouble(listValue.get(i).getJE());
                        zfhzl = zfhzl + toDouble(listValue.get(i).getFHZL());
                    }
                    // String concatenation uses Java's double formatting, so whole sums show a
                    // decimal part: SL "2" plus "3" displays as "5.0".
                    zddslValue.setText("" + zddsl);
                    zfhslValue.setText("" + zfhsl);
                    zjeValue.setText("" + zje);
                    zfhzlValue.setText("" + zfhzl);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }

            }

            @Override
            public void fail(Call<String> call, Throwable t) {
            }
        });

    }

    /**
     * Uses `Double.parseDouble`, which accepts text such as "12", "1.5" or "-3" with surrounding
     * whitespace. Null or non-numeric text throws instead of counting as zero.
     */
    public double toDouble(String str) {
        return Double.parseDouble(str);
    }

    /**
     * Removes product line `ID` from order `DDBH` while a progress dialog is shown. What follows
     * depends on the success message returned by the server.
     */
    public void deleteProduct(String ID, String DDBH) {
        // The progress dialog is stopped in both the response and the failure callback, so it
        // never stays up after the request ends.
        DialogUtils.showUploadProgress(OrderModifyActivity.this);

        NetDao.deleteOrderProduct(ID, DDBH, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(OrderModifyActivity.this);
                String body = response.body();
                Log.d("deleteOrder", "response: " + body);
                ErrorInfoEntity errorInfoEntity;
                errorInfoEntity = GsonUtil.gsonToBean(body, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    // On success the body is re-read as `SuccessInfoEntity` to get its message,
                    // which is always shown as a toast.
                    SuccessInfoEntity successInfoEntity;
                    successInfoEntity = GsonUtil.gsonToBean(body, new TypeToken<SuccessInfoEntity>() {
                    }.getType());
                    ToastUtil.showShort(successInfoEntity.getMessage());
                    // Only this exact message reloads the list and keeps the screen open. Any
                    // other success message closes the screen via `finish()`.
                    if ("订单产品明细已删除！".equals(successInfoEntity.getMessage())) {
                        getCpMx(bean.getDDBH());
                    } else {
                        finish();
                    }
                } else {
                    // A false ok flag leaves the list unchanged and shows the server's error
                    // message.
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }

            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // On network failure only the progress dialog is closed; no message is shown and
                // the list stays as it was.
                DialogUtils.stopProgress(OrderModifyActivity.this);
            }
        });
    }
}

/*
 * Drives a form for entering a special-price request: the user picks a price type, region, office,
 * dealer, customer, time range, product class, products, a receiver and attachments, and the form
 * then submits them in one network call. Pick lists come from NetDao calls and are shown either in
 * a SpinnerDialog through showDialog or in ContactsActivity, which returns results to
 * onActivityResult. Selected codes live in string fields such as jgbm, bscbm, pssbm and khbm,
 * while the visible TextViews hold the matching names, so both must change together. Products are
 * kept in listAll and mirrored in the DAO cache. submitData validates the form, then serialises
 * listAll and the customer selection to JSON through getCpJson and getTjkhJson.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zallebex.contacts.ContactsActivity;
import com.zallebex.contacts.DataHolder;
import com.zallebex.contacts.SortModel;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.base.AppContext;
import com.example.jlyxh.e_commerce.entity.BscInfoEntity;
import com.example.jlyxh.e_commerce.entity.DaQuInfoEntity;
import com.example.jlyxh.e_commerce.entity.DataLxEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.FuJianInfoEntity;
import com.example.jlyxh.e_commerce.entity.JxsInfoEntity;
import com.example.jlyxh.e_commerce.entity.KeHuInfoEntity;
import com.example.jlyxh.e_commerce.entity.ProductTreeEntity;
import com.example.jlyxh.e_commerce.entity.PublicReceiverInfoEntity;
import com.example.jlyxh.e_commerce.entity.SpeciaPriceIntentDataEntity;
import com.example.jlyxh.e_commerce.entity.SpeciaPriceProductCacheEntity;
import com.example.jlyxh.e_commerce.entity.SuccessInfoEntity;
import com.example.jlyxh.e_commerce.entity.ZGPSSEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.price_management.specia_price_management.AuditReceiverActivity;
import com.example.jlyxh.e_commerce.price_management.specia_price_management.ProductSpecialPriceAddActivity;
import com.example.jlyxh.e_commerce.price_management.specia_price_management.SpeciaPriceProductEditActivity;
import com.example.jlyxh.e_commerce.public_activity.SlideRecyclerView;
import com.example.jlyxh.e_commerce.public_activity.specia_price.SpeciaPriceProductActivity;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.CallOtherOpeanFile;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.DividerGridItemDecoration;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.kyleduo.switchbutton.SwitchButton;
import com.lynnchurch.alertdialog.AlertDialog;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ProductSpeciaPriceAddLayoutFragment extends Fragment {
    /**
     * Filled in onCreate from the "lcbm" argument set by newInstance; it is sent unchanged as the
     * first argument of NetDao.submitSpeciaPrice.
     */
    private String lclx;
    /**
     * Set in onCreateView by ButterKnife.bind and released in onDestroyView, so the bound views
     * are only valid between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.pxSwitch)
    SwitchButton pxSwitch;
    @BindView(R.id.ythSwitch)
    SwitchButton ythSwitch;
    @BindView(R.id.zgxtSwitch)
    SwitchButton zgxtSwitch;
    @BindView(R.id.dhddValue)
    EditText dhddValue;
    @BindView(R.id.dhbzValue)
    EditText dhbzValue;
    @BindView(R.id.dpxz_Layout)
    LinearLayout dpxzLayout;
    TextView tv;
    @BindView(R.id.sqjglx_value)
    TextView sqjglxValue;
    @BindView(R.id.bsc_value)
    TextView bscValue;
    @BindView(R.id.dq_layout)
    LinearLayout dqLayout;
    @BindView(R.id.dq_value)
    TextView dqValue;
    @BindView(R.id.yjxsl_layout)
    LinearLayout yjxslLayout;
    @BindView(R.id.yjxslValue)
    EditText yjxslValue;
    @BindView(R.id.bscLayout)
    LinearLayout bscLayout;
    @BindView(R.id.ythState)
    LinearLayout ythState;
    @BindView(R.id.htbhLayout)
    LinearLayout htbhLayout;
    @BindView(R.id.pss_value)
    TextView pssValue;
    @BindView(R.id.kh_value)
    TextView khValue;
    @BindView(R.id.kssj_value)
    TextView kssjValue;
    @BindView(R.id.jssj_value)
    TextView jssjValue;
    @BindView(R.id.htbhValue)
    EditText htbhValue;
    @BindView(R.id.cpdl_value)
    TextView cpdlValue;
    @BindView(R.id.bzValue)
    EditText bzValue;
    @BindView(R.id.details_layout)
    LinearLayout detailsLayout;
    @BindView(R.id.submit_but)
    Button submitBut;
    @BindView(R.id.cxlxLayout)
    LinearLayout cxlxLayout;
    @BindView(R.id.cxlx_value)
    TextView cxlxValue;
    @BindView(R.id.priceSum)
    TextView priceSum;
    @BindView(R.id.add_id)
    TextView addId;
    @BindView(R.id.cp_recyclerView)
    SlideRecyclerView cpRecyclerView;
    @BindView(R.id.jsr_value)
    TextView jsrValue;
    @BindView(R.id.fj_rv)
    RecyclerView fjRv;
    @BindView(R.id.edit_dialog)
    LinearLayout editDialog;
    /**
     * Renders listAll. It is created in initUI, so it is null until onCreateView has run, and
     * updataList checks for that.
     */
    private BaseRecycleAdapter adapter;
    /**
     * The product class chosen in dialog type 3. The add_id case reads it without a null check,
     * which is only reached after cpdlValue is non-empty, and cpdlValue is set in the same step
     * that sets this field.
     */
    private ProductTreeEntity.ProductTypeListTreeDataBean oneData;
    /**
     * Mirrors ythSwitch. It controls which price types getDataLx("058") offers and becomes the
     * "1"/"0" flag that submitData sends.
     */
    private boolean isYTH = false;

    /**
     * One handler serves every clickable field. Several cases refuse to run once listAll has
     * products, because the products were chosen against the current type, office and dealer, and
     * changing those afterwards would leave the list inconsistent.
     */
    @OnClick({R.id.sqjglx_value, R.id.bsc_value, R.id.dq_value, R.id.pss_value, R.id.kh_value,
            R.id.kssj_value, R.id.jssj_value, R.id.submit_but, R.id.cpdl_value, R.id.add_id,
            R.id.jsr_value,R.id.cxlx_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sqjglx_value:
                // Locks the price type once products exist: they were picked for the current type,
                // and the list adapter uses that type when it renders each row.
                if (listAll.size() != 0) {
                    ToastUtil.showLong("已添加产品，不允许修改价格类型");
                    return;
                }
                if (!AppUtil.isFastDoubleClick(R.id.sqjglx_value)) {
                    // Code "058" makes getDataLx show dialog type 0, which sets sqjglxValue and
                    // jgbm and reconfigures the form for the chosen type.
                    getDataLx("058");
                }
                break;
            case R.id.bsc_value:
                if (sqjglxValue.getText().toString().equals("")) {
                    ToastUtil.showLong("请先选择价格类型");
                    return;
                }
                if (listAll.size() != 0) {
                    ToastUtil.showLong("已添加产品，不允许修改办事处");
                    return;
                }
                if (!AppUtil.isFastDoubleClick(R.id.bsc_value)) {
                    // dqbm may still be "" when no region has been picked. It is passed unchanged
                    // to NetDao.getQuYu.
                    getBSCInfo(dqbm);
                }
                break;
            case R.id.dq_value:
                if (listAll.size() != 0) {
                    ToastUtil.showLong("已添加产品，不允许修改大区");
                    return;
                }
                if (!AppUtil.isFastDoubleClick(R.id.dq_value)) {
                    getDaQuInfo();
                }
                break;
            case R.id.pss_value:
                if (listAll.size() != 0) {
                    ToastUtil.showLong("已添加产品，不允许修改经销商");
                    return;
                }
                // In direct-supply mode the region and office rows are hidden, so the dealer comes
                // from the "027" list and then getZGPSS instead of from the office-based
                // getJXSInfo.
                if (isZGXT) {
                    getDataLx("027");
                    return;
                }
                if (bscbm.equals("")) {
                    ToastUtil.showLong("请先选择办事处");
                    return;
                }
                getJXSInfo(bscbm);
                break;
            case R.id.kh_value:
                // Blocks the customer list until pssbm holds a code. After an office is chosen
                // pssbm is reset to "", even when the dealer field shows "全部配送商", so this check
                // also fires in that case.
                if (pssbm.equals("")) {
                    ToastUtil.showLong("请先选择配送商");
                    return;
                }
                // The "5" and "" arguments are passed to NetDao.getKeHuInfo as its type and
                // keyword parameters.
                getKeHuInfo(pssbm, "5", "");
                break;
            case R.id.kssj_value:
                // The picker starts at the current moment, so no start time before now can be
                // chosen.
                Date date = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year1 = calendar.get(Calendar.YEAR);
                int month1 = calendar.get(Calendar.MONTH);
                // Calendar.MONTH is zero-based, so one is added before the value goes to
                // AppUtil.getLastDayOfMonth as a 1-based month. For example, March yields 2 and is
                // passed as 3.
                month1 = month1 + 1;
                TimePickerDialog.Builder builder1 = new TimePickerDialog.Builder()
                        .setMinMillseconds(date.getTime());
                // Only for the "调味品特价" type is the start time capped, using the value from
                // AppUtil.getLastDayOfMonth for the current year and month.
                if (sqjglxValue.getText().toString().equals("调味品特价")) {
                    builder1.setMaxMillseconds(AppUtil.getLastDayOfMonth(year1, month1));
                }
                builder1.setTitleStringId("选择时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY_HOURS)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // The pattern zeroes minutes and seconds. A pick at 14:37 is
                                // stored as "... 14:00:00", the same shape that the end-time
                                // picker later parses.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:00:00");
                                Date date = new Date(millseconds);
                                kssjValue.setText(sdf.format(date));
                            }
                        })
                        .build()
                        .show(getFragmentManager(), "year_month_day");
                break;
            case R.id.jssj_value:
                if (sqjglxValue.getText().toString().equals("")) {
                    ToastUtil.showLong("请先选择价格类型");
                    return;
                }
                // The end picker needs the start time as its lower bound, which it gets by parsing
                // kssjValue, so a start time must be set first.
                if (kssjValue.getText().toString().equals("")) {
                    ToastUtil.showLong("请先选择开始时间");
                    return;
                }
                TimePickerDialog.Builder builder = new TimePickerDialog.Builder();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:00:00");
                try {
                    // Uses the same "yyyy-MM-dd HH:00:00" pattern that wrote kssjValue. A parse
                    // failure is only logged, and the builder then has no minimum or maximum.
                    Date date1 = sdf.parse(kssjValue.getText().toString());
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.setTime(date1);
                    int year = calendar1.get(Calendar.YEAR);
                    int month = calendar1.get(Calendar.MONTH);
                    month = month + 1;
                    builder.setMinMillseconds(date1.getTime());
                    if (sqjglxValue.getText().toString().equals("调味品特价")) {
                        // For "调味品特价" the end time is limited by the month of the chosen start
                        // time, not by the current month.
                        builder.setMaxMillseconds(AppUtil.getLastDayOfMonth(year, month));
                    }
                    if (sqjglxValue.getText().toString().equals("调理品特价")) {
                        // For "调理品特价" the end can be at most ten days after the start:
                        // 10*24*60*60*1000 = 864,000,000 ms. The trailing long literal makes the
                        // product a long.
                        builder.setMaxMillseconds(date1.getTime() + 10 * 24 * 60 * 60 * 1000l);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // "冻品合同价" picks a date only, and its callback always writes the hour as 23. Every
                // other type picks an hour as well.
                if (sqjglxValue.getText().toString().equals("冻品合同价")) {
                    builder.setType(Type.YEAR_MONTH_DAY);
                } else {
                    builder.setType(Type.YEAR_MONTH_DAY_HOURS);
                }
                builder.setTitleStringId("选择时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                SimpleDateFormat sdf;
                                if (sqjglxValue.getText().toString().equals("冻品合同价")) {
                                    // The "23" in this pattern is not a pattern letter, so it is
                                    // copied literally. Whatever hour the picker returns, the text
                                    // ends in "23:00:00".
                                    sdf = new SimpleDateFormat("yyyy-MM-dd 23:00:00");
                                } else {
                                    sdf = new SimpleDateFormat("yyyy-MM-dd HH:00:00");
                                }

                                Date date = new Date(millseconds);
                                jssjValue.setText(sdf.format(date));
                            }
                        })
                        .build()
                        .show(getFragmentManager(), "year_month_day");
                break;
            case R.id.submit_but:
                // Submission is throttled by AppUtil.isFastDoubleClick on the button id, so a
                // quick second tap does not start a second submit.
                if (!AppUtil.isFastDoubleClick(R.id.submit_but)) {
                    submitData();
                }
                break;
            case R.id.cpdl_value:
                if (!AppUtil.isFastDoubleClick(R.id.cpdl_value)) {
                    // Products from different classes cannot be mixed. With products present, the
                    // user must confirm before the class list is offered again.
                    if (listAll.size() != 0) {
                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage("不允许跨类选择，如果更换产品类型，产品列表将清空")
                                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Clears the DAO cache as well as the in-memory list,
                                        // because the product-result path in onActivityResult
                                        // reloads listAll from that cache. Clearing only listAll
                                        // would let old products come back.
                                        AppContext.getInstance().getDaoSession().getSpeciaPriceProductCacheEntityDao().deleteAll();
                                        listAll.clear();
                                        adapter.setDatas(listAll);
                                        // priceSum shows the product count elsewhere, so "0"
                                        // matches the now-empty list.
                                        priceSum.setText("0");
                                        cpdlValue.setText("");
                                        getProductInfo("0", "");
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                    }
                                })
                                .create();
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                    } else {
                        getProductInfo("0", "");
                    }
                }

                break;
            case R.id.add_id:
                // These checks must pass before oneData is read below. The class check guarantees
                // oneData was set by dialog type 3.
                if (sqjglxValue.getText().equals("")) {
                    ToastUtil.showShort("价格类型不能为空");
                    return;
                }
                if (khValue.getText().equals("")) {
                    ToastUtil.showShort("客户不能为空");
                    return;
                }
                if (cpdlValue.getText().toString().equals("")) {
                    ToastUtil.showShort("请选择产品大类");
                    return;
                }
                // Bundles the current selections into one Serializable-style extra, so the product
                // screen can filter by price type, office, dealer, customer, PX flag and product
                // class.
                SpeciaPriceIntentDataEntity entity = new SpeciaPriceIntentDataEntity();
                entity.setJglx(sqjglxValue.getText().toString());
                entity.setJglxBm(jgbm);
                entity.setBscbm(bscbm);
                entity.setPssbm(pssbm);
                entity.setKhbm(khbm);
                entity.setPx(isPX);
                entity.setType(oneData.getLBBM());
                entity.setCplx(oneData.getCPLX());
                entity.setName(oneData.getLBMC());
                Intent intent2 = new Intent(getActivity(), SpeciaPriceProductActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent2.putExtra("info", entity);
                // The product screen is started with REQUEST_CP_CODE. Its result is handled in the
                // REQUEST_JSR_CODE result-code branch of onActivityResult, which reloads listAll
                // from the DAO cache.
                startActivityForResult(intent2, REQUEST_CP_CODE);
                break;
            case R.id.jsr_value:
                Intent intent1 = new Intent(getActivity(), AuditReceiverActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The receiver screen returns RESULT_OK with a PublicReceiverInfoEntity under
                // "info", which sets jsrValue and jsrbm.
                startActivityForResult(intent1, REQUEST_JSR_CODE);
                break;
            case R.id.cxlx_value:
                if (!AppUtil.isFastDoubleClick(R.id.cxlx_value)) {
                    // Code "060" falls into the final else of getDataLx, which shows dialog type 4
                    // for cxlxValue and cxlxBm.
                    getDataLx("060");
                }
                break;
        }
    }

    /**
     * Factory that stores param1 under "lcbm". onCreate reads it back, so the value survives
     * fragment recreation through the arguments Bundle.
     */
    public static ProductSpeciaPriceAddLayoutFragment newInstance(String param1) {
        ProductSpeciaPriceAddLayoutFragment fragment = new ProductSpeciaPriceAddLayoutFragment();
        Bundle args = new Bundle();
        args.putString("lcbm", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments lclx stays null and is submitted as null.
        if (getArguments() != null) {
            lclx = getArguments().getString("lcbm");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bind must precede initUI and initListener, since both touch views injected by
        // ButterKnife.
        View view = inflater.inflate(R.layout.fragment_product_specia_price_add_layout, container, false);
        // 绑定黄油刀框架
        unbinder = ButterKnife.bind(this, view);
        initUI();
        initListener();
        Log.d("ContentValues", "initUI: " + lclx);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView. Using them after this point is not
        // possible.
        unbinder.unbind();
    }

    /**
     * 各选择项编码
     */
    private String jgbm = "";
    /**
     * Region code from dialog type 1. It is cleared when the direct-supply switch changes.
     */
    private String dqbm = "";
    /**
     * Comma-joined office codes from ContactsActivity. getTjkhJson splits it on "," and pairs each
     * part by index with the comma-split bscValue text.
     */
    private String bscbm = "";
    /**
     * Dealer code or comma-joined codes, set from the REQUEST_PSS_CODE result and reset to ""
     * whenever the office, region, price type or direct-supply mode changes.
     */
    private String pssbm = "";
    /**
     * Customer code or comma-joined codes from the REQUEST_KH_CODE result. getTjkhJson uses it
     * only when the customer field is not "全部客户".
     */
    private String khbm = "";
    /**
     * Receiver code from AuditReceiverActivity. It stays "" if no receiver was picked and is
     * submitted as it is.
     */
    private String jsrbm = "";
    /**
     * Promotion-type code from dialog type 4. submitData requires it only for the "鲜品特价" type.
     */
    private String cxlxBm="";
    /**
     * 办事处结果
     */
    private int REQUEST_BSC_CODE = 7777;
    /**
     * 配送商结果
     */
    private int REQUEST_PSS_CODE = 8888;
    /**
     * 客户结果
     */
    private int REQUEST_KH_CODE = 9999;
    /**
     * 产品结果
     */
    private int REQUEST_CP_CODE = 6666;
    /**
     * 接受人结果
     */
    private int REQUEST_JSR_CODE = 5555;
    /**
     * 附件
     */
    private int REQUEST_FJ_CODE = 1111;

    /**
     * 判断是否是直供系统
     */
    private boolean isZGXT = false;

    /**
     * PX开关状态
     */
    private boolean isPX = false;

    /**
     * 产品综合列表
     */
    private List<SpeciaPriceProductCacheEntity> listAll = new ArrayList<SpeciaPriceProductCacheEntity>();
    /**
     * 产品树父结点列表
     */
    List<ProductTreeEntity.ProductTypeListTreeDataBean> listTreeDataBeans;

    /**
     * Prepares the product list. Because it deletes every cached product first, each new view
     * starts empty, and later reloads from the cache see only products added since.
     */
    public void initUI() {
        //清空数据库中产品
        AppContext.getInstance().getDaoSession().getSpeciaPriceProductCacheEntityDao().deleteAll();


        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(getActivity());
        cpRecyclerView.setLayoutManager(myLinearLayoutManager);
        cpRecyclerView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_inset));
        cpRecyclerView.addItemDecoration(dividerItemDecoration);
        // Each row shows name, price per unit and requested quantity. The last line depends on the
        // price type read when the row is bound, so changing sqjglxValue changes how rows render
        // on their next bind.
        adapter = new BaseRecycleAdapter<SpeciaPriceProductCacheEntity>(getActivity(), R.layout.tjcpdd_list_item) {
            @Override
            public void convert(BaseRecycleHolder holder, SpeciaPriceProductCacheEntity item, int position) {
                TextView productName = holder.getView(R.id.name_cp);
                TextView productPrice = holder.getView(R.id.dj_value);
                TextView productCount = holder.getView(R.id.sqsl_value);
                TextView productParameter = holder.getView(R.id.dhbs_value);
                productName.setText(item.getCpmc());
                productPrice.setText(item.getSqjg() + "元/" + item.getJldwmc());
                productCount.setText("已申请:" + item.getSqsl());
                if (sqjglxValue.getText().toString().equals("调理品特价")) {
                    // Support rate is |jc / zdjg|, rounded to 4 decimals with HALF_UP and then
                    // shown as a percentage. For example, zdjg "50" and jc "-10" give 0.2000,
                    // shown as "20.00%". A zdjg of zero shows 0 instead of dividing.
                    BigDecimal bg = new BigDecimal(item.getZdjg());
                    BigDecimal bg1 = new BigDecimal(item.getJc());
                    if (bg.compareTo(new BigDecimal("0")) == 0) {
                        productParameter.setText("支持力度:0");
                    } else {
                        productParameter.setText("支持力度:" +
                                new DecimalFormat("0.00%").format(Math.abs(Double.parseDouble(bg1.divide(bg, 4, RoundingMode.HALF_UP).toString()))));
                    }
                } else {
                    productParameter.setText("订货倍数:" + item.getDdbs());
                }
            }
        };
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Editing reuses REQUEST_CP_CODE, so an edited product comes back through the same
                // cache-reload path as newly added ones.
                Intent intent = new Intent(getActivity(), SpeciaPriceProductEditActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("type", sqjglxValue.getText().toString());
                intent.putExtra("typeBm", jgbm);
                intent.putExtra("info", listAll.get(position));
                intent.putExtra("bscbm", bscbm);
                intent.putExtra("pssbm", pssbm);
                intent.putExtra("name", cpdlValue.getText().toString());
                startActivityForResult(intent, REQUEST_CP_CODE);
            }
        });

        // A long press asks before deleting. Confirming removes the product from both the DAO
        // cache and listAll, so a later cache reload does not bring it back.
        adapter.setonLongItemClickListener(new BaseRecycleAdapter.OnLongItemClickListener() {
            @Override
            public void onLongClick(View v, int position) {
                AlertDialog alertDialog1 = new AlertDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage("是否删除该产品")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                AppContext.getInstance().getDaoSession().getSpeciaPriceProductCacheEntityDao().delete(listAll.get(position));
                                listAll.remove(position);
                                adapter.notifyDataSetChanged();
                                priceSum.setText(listAll.size() + "");
                                // For "调味品特价" the disabled expected-sales field holds the sum of
                                // sqsl over all products. For example, "10" and "2.5" give "12.5",
                                // and an empty list leaves sqsl null and shows "0".
                                if (sqjglxValue.getText().toString().equals("调味品特价")) {
                                    BigDecimal sqsl = null;
                                    for (int idx = 0; idx < listAll.size(); idx++) {
                                        if (idx == 0) {
                                            sqsl = new BigDecimal(listAll.get(idx).getSqsl());
                                        } else {
                                            sqsl = sqsl.add(new BigDecimal(listAll.get(idx).getSqsl()));
                                        }
                                    }
                                    yjxslValue.setText((sqsl == null ? "0" : sqsl.toPlainString()));
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .create();
                alertDialog1.setCancelable(false);
                alertDialog1.show();
            }
        });
        cpRecyclerView.setAdapter(adapter);
    }


    /**
     * Wires the three switches and builds the attachment grid. The grid's first entry is the add
     * button, which must stay last.
     */
    public void initListener() {
        ythSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only stored here. It takes effect the next time the price-type list is fetched
                // and when submitData builds the flag.
                isYTH = b;
            }
        });

        zgxtSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // setChecked(!b) below fires this listener again with the old value. The value
                // then equals isZGXT, and this return stops that second call from resetting
                // anything.
                if (b == isZGXT) {
                    return;
                }
                if (listAll.size() != 0) {
                    ToastUtil.showLong("已添加产品，不允许修改直供系统");
                    // Reverts the switch because products are tied to the current dealer
                    // selection. isZGXT is left unchanged.
                    zgxtSwitch.setChecked(!b);
                    return;
                }
                // Switching modes makes both fields clickable again, since an earlier
                // multi-selection may have disabled them.
                pssValue.setClickable(true);
                khValue.setClickable(true);
                // Both branches clear region, office, dealer and customer, names and codes
                // together, because codes from one mode are not valid in the other. Only the
                // region and office row visibility differs between the branches.
                if (b) {
                    isZGXT = true;
                    dqLayout.setVisibility(View.GONE);
                    bscLayout.setVisibility(View.GONE);
                    dqValue.setText("");
                    bscValue.setText("");
                    pssValue.setText("");
                    khValue.setText("");
                    dqbm = "";
                    bscbm = "";
                    pssbm = "";
                    khbm = "";
                } else {
                    isZGXT = false;
                    dqLayout.setVisibility(View.VISIBLE);
                    bscLayout.setVisibility(View.VISIBLE);
                    dqValue.setText("");
                    bscValue.setText("");
                    pssValue.setText("");
                    khValue.setText("");
                    dqbm = "";
                    bscbm = "";
                    pssbm = "";
                    khbm = "";
                }
            }
        });

        pxSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isPX = true;
                } else {
                    isPX = false;
                }
            }
        });


        // Type 3 is the add-button placeholder: its convert branch shows the add icon and hides
        // the name. Real files are always inserted before it, so it stays the last element.
        FuJianInfoEntity entity = new FuJianInfoEntity();
        entity.setAddress("");
        entity.setName("");
        entity.setType(3);
        fj_list.add(0, entity);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        fjRv.setLayoutManager(layoutManager);
        fjRv.setHasFixedSize(true);
        fjRv.addItemDecoration(new DividerGridItemDecoration(getActivity()));
        fj_adapter = new BaseRecycleAdapter<FuJianInfoEntity>(getActivity(), R.layout.deposit_fj_item, fj_list) {
            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity item, int position) {
                ImageView imageView = holder.getView(R.id.icon_value);
                TextView textView = holder.getView(R.id.name_value);
                // Types 0, 1 and 2 are set in onActivityResult for image, Word-style and
                // spreadsheet files respectively. Any other type renders as the add button.
                if (item.getType() == 0) {
                    imageView.setImageResource(R.mipmap.image);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(item.getName());
                } else if (item.getType() == 1) {
                    imageView.setImageResource(R.mipmap.word);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(item.getName());
                } else if (item.getType() == 2) {
                    imageView.setImageResource(R.mipmap.excle);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(item.getName());
                } else {
                    imageView.setImageResource(R.mipmap.info_add);
                    textView.setVisibility(View.GONE);
                }
            }
        };
        fj_adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Tapping the last cell, which is the placeholder, opens the system content picker
                // for any MIME type. Other cells open the stored file path with
                // CallOtherOpeanFile.
                if (fj_list.size() - 1 == position) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, REQUEST_FJ_CODE);
                } else {
                    CallOtherOpeanFile openFile = new CallOtherOpeanFile();
                    String path = fj_list.get(position).getAddress();
                    File file1 = new File(path);
                    openFile.openFile(getActivity(), file1);
                }

            }
        });
        fj_adapter.setonLongItemClickListener(new BaseRecycleAdapter.OnLongItemClickListener() {
            @Override
            public void onLongClick(View v, int position) {
                // The placeholder cannot be deleted. Only real attachments get the removal dialog.
                if (fj_list.size() - 1 != position) {
                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                            .setTitle("删除附件")
                            .setMessage("你好，是否删除该附件")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    fj_list.remove(position);
                                    fj_adapter.notifyDataSetChanged();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            })
                            .create();
                    alertDialog.show();
                }

            }
        });
        fjRv.setAdapter(fj_adapter);
    }

    /**
     * Routes results by result code first and request code second. Result code 6666
     * (REQUEST_CP_CODE) carries a SortModel list from ContactsActivity, and result code 5555
     * (REQUEST_JSR_CODE) signals that the product cache changed. Only RESULT_OK is used for the
     * receiver and attachment pickers.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == REQUEST_CP_CODE) {
            // Joins the selected names and ids into parallel comma-separated strings. For example,
            // two picks A/01 and B/02 give "A,B" and "01,02", with the first item written without
            // a leading comma.
            ArrayList<SortModel> sortModels = data.getParcelableArrayListExtra("info");
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder stringBuilderID = new StringBuilder();
            for (int i = 0; i < sortModels.size(); i++) {
                if (i == 0) {
                    stringBuilder.append(sortModels.get(i).getNameValue());
                    stringBuilderID.append(sortModels.get(i).getId());
                } else {
                    stringBuilder.append("," + sortModels.get(i).getNameValue());
                    stringBuilderID.append("," + sortModels.get(i).getId());
                }
            }
            // A new office selection invalidates dealer and customer codes. With several offices
            // chosen, both fields lock to the "all" labels, because a single dealer or customer
            // cannot apply across offices.
            if (requestCode == REQUEST_BSC_CODE) {
                bscbm = stringBuilderID.toString();
                bscValue.setText(stringBuilder.toString());
                // 换了办事处，之前选的配送商、客户不再有效
                pssbm = "";
                khbm = "";
                if (sortModels.size() == 1) {
                    pssValue.setClickable(true);
                    khValue.setClickable(true);
                    // For "冻品合同价" a single office leaves dealer and customer blank so they must be
                    // picked. Other types default to the "all" labels, which getTjkhJson treats as
                    // office-level rows.
                    if (sqjglxValue.getText().toString().equals("冻品合同价")) {
                        pssValue.setText("");
                        khValue.setText("");
                    } else {
                        pssValue.setText("全部配送商");
                        khValue.setText("全部客户");
                    }
                } else {
                    pssValue.setClickable(false);
                    pssValue.setText("全部配送商");
                    khValue.setClickable(false);
                    khValue.setText("全部客户");

                }
            } else if (requestCode == REQUEST_PSS_CODE) {
                pssbm = stringBuilderID.toString();
                pssValue.setText(stringBuilder.toString());
                // The same rule one level down: one dealer lets a customer be picked, while
                // several dealers lock the customer field to "全部客户".
                if (sortModels.size() == 1) {
                    khValue.setClickable(true);
                    if (sqjglxValue.getText().toString().equals("冻品合同价")) {
                        khValue.setText("");
                    } else {
                        khValue.setText("全部客户");
                    }
                } else {
                    khValue.setClickable(false);
                    khValue.setText("全部客户");
                }
            } else if (requestCode == REQUEST_KH_CODE) {
                khbm = stringBuilderID.toString();
                khValue.setText(stringBuilder.toString());
            }
        } else if (resultCode == REQUEST_JSR_CODE) {
            if (requestCode == REQUEST_CP_CODE) {
                // Replaces listAll with the full cache contents, so the cache is the source of
                // truth after the product or edit screen returns. The count and, for "调味品特价", the
                // expected-sales total are recomputed from it.
                listAll = AppContext.getInstance().getDaoSession().getSpeciaPriceProductCacheEntityDao().loadAll();
                adapter.setDatas(listAll);
                priceSum.setText(listAll.size() + "");
                if(sqjglxValue.getText().toString().equals("调味品特价")){
                    BigDecimal sqsl = null;
                    for (int idx = 0; idx < listAll.size(); idx++) {
                        if (idx == 0) {
                            sqsl = new BigDecimal(listAll.get(idx).getSqsl());
                        } else {
                            sqsl = sqsl.add(new BigDecimal(listAll.get(idx).getSqsl()));
                        }
                    }
                    yjxslValue.setText((sqsl == null ? "0" : sqsl.toString()));
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_JSR_CODE) {
                // Reads the receiver's display name and code from the "info" extra. data is
                // assumed to be non-null here.
                PublicReceiverInfoEntity entity = (PublicReceiverInfoEntity) data.getSerializableExtra("info");
                jsrValue.setText(entity.getXM());
                jsrbm = entity.getYGBM();
            } else if (requestCode == REQUEST_FJ_CODE) {
                Uri uri = data.getData();
                String path;
                Log.d("pathqqqqq", "onActivityResult: " + uri.getPath());
                // A "file" URI already carries a filesystem path. Other URIs are resolved through
                // AppUtil.getPath above KITKAT and AppUtil.getRealPathFromURI at or below it.
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    path = uri.getPath();
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    path = AppUtil.getPath(getActivity(), uri);
                } else {//4.4及以下系统调用方法
                    path = AppUtil.getRealPathFromURI(getActivity(), uri);
                }
                if(path!=null){
                    // The file name is the text after the last "/". It decides the attachment type
                    // by substring. The ".xls" test also matches ".xlsx", and spreadsheets are
                    // tested before documents and images, so "report.docx" becomes type 1 and
                    // "a.png" type 0.
                    String nameArray[] = path.split("/");
                    Log.d("pathqqqqq", "onActivityResult: "+nameArray[nameArray.length-1]);
                    FuJianInfoEntity entity = new FuJianInfoEntity();
                    if (nameArray[nameArray.length-1].contains(".xlsx") || nameArray[nameArray.length-1].contains(".xls")) {
                        entity.setType(2);
                        entity.setName(nameArray[nameArray.length-1]);
                        entity.setAddress(path);
                    } else if (nameArray[nameArray.length-1].contains(".docx") || nameArray[nameArray.length-1].contains(".doc")) {
                        entity.setType(1);
                        entity.setName(nameArray[nameArray.length-1]);
                        entity.setAddress(path);
                    }else if(nameArray[nameArray.length-1].contains(".jpeg") || nameArray[nameArray.length-1].contains(".jpg")|| nameArray[nameArray.length-1].contains(".png")){
                        entity.setType(0);
                        entity.setName(nameArray[nameArray.length-1]);
                        entity.setAddress(path);
                    } else {
                        Toast.makeText(getActivity(), "不支持该格式", Toast.LENGTH_SHORT).show();
                    }
                    // Only the supported branches set an address, so this check keeps unsupported
                    // files out of the list. Inserting at size - 1 keeps the add placeholder last.
                    if (entity.getAddress()!=null){
                        fj_list.add(fj_list.size() - 1, entity);
                        fj_adapter.notifyDataSetChanged();
                    }

                }else {
                    Toast.makeText(getActivity(), "不支持该格式", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 显示选择弹窗
     *
     * @param value 选项列表
     * @param title 弹窗标题
     * @param type  选择项类型
     */
    public void showDialog(ArrayList<ContentEntity> value, String title, int type) {
        // Wraps SpinnerDialog. The type argument selects what the picked entry updates: 0 price
        // type, 1 region, 2 direct-supply dealer lookup, 3 product class, 4 promotion type. value
        // must be the same list that was passed in, because entries are read back by the index i.
        SpinnerDialog spinnerDialog = new SpinnerDialog(getActivity(), value,
                title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                switch (type) {
                    case 0:
                        ContentEntity entity0 = value.get(i);
                        sqjglxValue.setText(entity0.getContent());
                        jgbm = entity0.getId();
                        // Re-enables both fields first, because an earlier "冻品合同价" or "调味品特价"
                        // choice may have disabled them.
                        kssjValue.setEnabled(true);
                        yjxslValue.setEnabled(true);
                        switch (entity0.getContent()) {
                            // This type shows the contract number and delivery rows, hides
                            // expected sales and promotion type, and clears office, dealer and
                            // customer. Those pickers build their lists with the flag set only for
                            // this type, so any earlier picks must be redone.
                            case "冻品合同价":
                                htbhLayout.setVisibility(View.VISIBLE);
                                htbhValue.setText("");
                                yjxslLayout.setVisibility(View.GONE);
                                yjxslValue.setText("");
                                ythState.setVisibility(View.VISIBLE);
                                cxlxValue.setText("");
                                cxlxBm="";
                                cxlxLayout.setVisibility(View.GONE);
                                bscValue.setText("");
                                bscbm = "";
                                pssValue.setText("");
                                pssbm = "";
                                khValue.setText("");
                                khbm = "";
                                dpxzLayout.setVisibility(View.VISIBLE);
                                Date date = new Date();
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:00:00");
                                kssjValue.setText(simpleDateFormat.format(date));
                                // The start time is fixed to the current hour and cannot be
                                // edited. The end defaults to 23:00 on the same day.
                                kssjValue.setEnabled(false);
                                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd 23:00:00");
                                jssjValue.setText(simpleDateFormat1.format(date));

                                break;
                            // Requires a promotion type, which submitData checks only for this
                            // type, and defaults the range to the current hour through 23:00
                            // today.
                            case "鲜品特价":
                                htbhLayout.setVisibility(View.GONE);
                                htbhValue.setText("");
                                yjxslLayout.setVisibility(View.GONE);
                                yjxslValue.setText("");
                                ythState.setVisibility(View.GONE);
                                dpxzLayout.setVisibility(View.GONE);
                                cxlxValue.setText("");
                                cxlxBm="";
                                cxlxLayout.setVisibility(View.VISIBLE);
                                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:00:00");
                                Date date1 = new Date();
                                kssjValue.setText(simpleDateFormat2.format(date1));
                                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd 23:00:00");
                                jssjValue.setText(simpleDateFormat3.format(date1));
                                break;
                            // Expected sales becomes a read-only total of product quantities, kept
                            // current by the delete and reload paths. Start and end times are left
                            // as they were.
                            case "调味品特价":
                                htbhLayout.setVisibility(View.VISIBLE);
                                htbhValue.setText("");
                                yjxslLayout.setVisibility(View.VISIBLE);
                                yjxslValue.setText("");
                                yjxslValue.setEnabled(false);
                                ythState.setVisibility(View.GONE);
                                cxlxBm="";
                                cxlxValue.setText("");
                                cxlxLayout.setVisibility(View.GONE);
                                dpxzLayout.setVisibility(View.GONE);
                                break;
                            // Expected sales stays editable and is required by submitData because
                            // its row is visible. The range defaults to now through 23:00, and the
                            // end picker later caps it at ten days after the start.
                            case "调理品特价":
                                htbhLayout.setVisibility(View.GONE);
                                htbhValue.setText("");
                                yjxslLayout.setVisibility(View.VISIBLE);
                                yjxslValue.setText("");
                                ythState.setVisibility(View.GONE);
                                cxlxValue.setText("");
                                cxlxBm="";
                                cxlxLayout.setVisibility(View.GONE);
                                SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("yyyy-MM-dd HH:00:00");
                                Date date2 = new Date();
                                kssjValue.setText(simpleDateFormat4.format(date2));
                                SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat("yyyy-MM-dd 23:00:00");
                                jssjValue.setText(simpleDateFormat5.format(date2));
                                dpxzLayout.setVisibility(View.GONE);
                                break;
                        }

                        break;
                    case 1:
                        // A new region clears office, dealer and customer, since those were chosen
                        // within the old region.
                        ContentEntity entity = value.get(i);
                        dqValue.setText(entity.getContent());
                        dqbm = entity.getId();
                        bscbm = "";
                        bscValue.setText("");
                        pssbm = "";
                        pssValue.setText("");
                        khbm = "";
                        khValue.setText("");
                        break;
                    case 2:
                        ContentEntity entity1 = value.get(i);
                        // Does not fill a field directly. It fetches dealers for the chosen entry,
                        // and the result arrives later as a REQUEST_PSS_CODE result.
                        getZGPSS(entity1.getId());
                        break;
                    case 3:
                        ProductSpeciaPriceAddLayoutFragment.this.cpdlValue.setText(value.get(i).getContent());
                        // Relies on cpList having been built in the same order as
                        // listTreeDataBeans in getProductInfo, so index i refers to the same class
                        // in both.
                        oneData = listTreeDataBeans.get(i);
                        break;
                    case 4:
                        ContentEntity entity4 = value.get(i);
                        cxlxValue.setText(entity4.getContent());
                        cxlxBm=entity4.getId();
                        break;
                }

            }

            @Override
            public void onDismiss() {

            }
        });
        spinnerDialog.showSpinerDialog();
    }

    /**
     * 获取大区
     */
    public void getDaQuInfo() {
        // Fetches regions for the logged-in account and shows them as dialog type 1. Failures are
        // silent: fail does nothing and no progress dialog was shown.
        NetDao.getDaQu(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getDaQuInfo", "response: " + result);
                // The body is parsed twice: first as ErrorInfoEntity to test getOk() against
                // "true", and only on success as the full typed entity.
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    DaQuInfoEntity daQuInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<DaQuInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> values = new ArrayList<ContentEntity>();
                    for (int i = 0; i < daQuInfoEntity.getBigRegionData().size(); i++) {
                        ContentEntity entity = new ContentEntity();
                        entity.setId(daQuInfoEntity.getBigRegionData().get(i).getDQBM());
                        entity.setContent(daQuInfoEntity.getBigRegionData().get(i).getDQMC());
                        values.add(entity);
                    }
                    showDialog(values, "请选择大区", 1);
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
     * 获取办事处
     */
    public void getBSCInfo(String dqCode) {
        // The progress dialog is stopped in both response and fail, so it closes whether or not
        // the request reaches the server.
        DialogUtils.showUploadProgress(getContext());
        NetDao.getQuYu(SharedData.getUserAccount(), dqCode, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(getContext());
                String result = response.body();
                Log.d("getBSCInfo", "response: " + result);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    BscInfoEntity bscInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<BscInfoEntity>() {
                    }.getType());
                    List<SortModel> sortModels = new ArrayList<SortModel>();
                    for (int i = 0; i < bscInfoEntity.getAgencyOfficeData().size(); i++) {
                        // Each office becomes a SortModel carrying name and code. The fifth
                        // constructor flag is true only when the price type is "冻品合同价".
                        if (sqjglxValue.getText().toString().equals("冻品合同价")) {
                            sortModels.add(new SortModel(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC(),
                                    "", bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC(),
                                    bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM(),
                                    true, false));
                        } else {
                            sortModels.add(new SortModel(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC(),
                                    "", bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC(),
                                    bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM(),
                                    false, false));
                        }

                    }
                    // ContactsActivity gets its items through the DataHolder singleton rather than
                    // the Intent, so this setData must happen before startActivityForResult.
                    DataHolder.getInstance().setData(sortModels);
                    Intent intent = new Intent(getContext(), ContactsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivityForResult(intent, REQUEST_BSC_CODE);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(getContext());
            }
        });
    }

    /**
     * 获取经销商
     */
    public void getJXSInfo(String bscCode) {
        // Loads dealers for the given office codes and opens ContactsActivity with
        // REQUEST_PSS_CODE. The result fills pssValue and pssbm in onActivityResult.
        DialogUtils.showUploadProgress(getContext());
        NetDao.getJXS(SharedData.getUserAccount(), bscCode, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(getContext());
                String result = response.body();
                Log.d("getJXSInfo", "response: " + result);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    JxsInfoEntity jxsInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<JxsInfoEntity>() {
                    }.getType());
                    List<SortModel> sortModels = new ArrayList<SortModel>();
                    for (int i = 0; i < jxsInfoEntity.getOfficeDistributorData().size(); i++) {
                        if (sqjglxValue.getText().toString().equals("冻品合同价")) {
                            sortModels.add(new SortModel(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC(),
                                    "", jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC(),
                                    jxsInfoEntity.getOfficeDistributorData().get(i).getJXSBM(),
                                    true, false));
                        } else {
                            sortModels.add(new SortModel(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC(),
                                    "", jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC(),
                                    jxsInfoEntity.getOfficeDistributorData().get(i).getJXSBM(),
                                    false, false));
                        }
                    }
                    DataHolder.getInstance().setData(sortModels);
                    Intent intent = new Intent(getContext(), ContactsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivityForResult(intent, REQUEST_PSS_CODE);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(getContext());
            }
        });
    }

    /**
     * 价格类型、促销类型、直供系统列表
     *
     * @param lx 枚举类型编码
     */
    public void getDataLx(String lx) {

        // One fetch serves three lists, and lx picks the dialog: "027" shows dialog type 2, "058"
        // shows dialog type 0, and any other code shows dialog type 4.
        NetDao.getDataLX(lx, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getPriceLx", "response: " + result);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    DataLxEntity tempEntity = GsonUtil.gsonToBean(result, new TypeToken<DataLxEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> values = new ArrayList<ContentEntity>();
                    if (lx.equals("027")) {
                        for (int i = 0; i < tempEntity.getEnumData().size(); i++) {
                            ContentEntity entity1 = new ContentEntity();
                            entity1.setId(tempEntity.getEnumData().get(i).getBM());
                            entity1.setContent(tempEntity.getEnumData().get(i).getMC());
                            values.add(entity1);
                        }
                        showDialog(values, "直供系统", 2);
                    } else if (lx.equals("058")) {
                        // With the YTH switch on, the server list is ignored and only the fixed
                        // entry with id "058004" and content "冻品合同价" is offered.
                        if (isYTH) {
                            ContentEntity entity1 = new ContentEntity();
                            entity1.setId("058004");
                            entity1.setContent("冻品合同价");
                            values.add(entity1);
                        } else {
                            for (int i = 0; i < tempEntity.getEnumData().size(); i++) {
                                ContentEntity entity1 = new ContentEntity();
                                entity1.setId(tempEntity.getEnumData().get(i).getBM());
                                entity1.setContent(tempEntity.getEnumData().get(i).getMC());
                                values.add(entity1);
                            }
                        }
                        showDialog(values, "特价类型", 0);
                    } else {
                        for (int i = 0; i < tempEntity.getEnumData().size(); i++) {
                            ContentEntity entity1 = new ContentEntity();
                            entity1.setId(tempEntity.getEnumData().get(i).getBM());
                            entity1.setContent(tempEntity.getEnumData().get(i).getMC());
                            values.add(entity1);
                        }
                        showDialog(values, "促销类型", 4);
                    }
                } else {
                    ToastUtil.showLong(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取直供的配送商
     */
    public void getZGPSS(String dealerCode) {
        // Loads dealers for a direct-supply entry and reuses REQUEST_PSS_CODE, so the result goes
        // through the same dealer branch as getJXSInfo. Every item is built with the flag false.
        NetDao.getPssInfo(dealerCode, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getZGPSS", "response: " + result);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    ZGPSSEntity zgpssEntity = GsonUtil.gsonToBean(result, new TypeToken<ZGPSSEntity>() {
                    }.getType());
                    List<SortModel> sortModels = new ArrayList<SortModel>();
                    for (int i = 0; i < zgpssEntity.getSelectDirectDealer().size(); i++) {
                        sortModels.add(new SortModel(zgpssEntity.getSelectDirectDealer().get(i).getBMMC(),
                                "", zgpssEntity.getSelectDirectDealer().get(i).getBMMC(),
                                zgpssEntity.getSelectDirectDealer().get(i).getBMBM(),
                                false, false));
                    }
                    DataHolder.getInstance().setData(sortModels);
                    Intent intent = new Intent(getContext(), ContactsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivityForResult(intent, REQUEST_PSS_CODE);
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
     * Loads customers for the given dealer codes and opens ContactsActivity with REQUEST_KH_CODE.
     * The fourth NetDao argument is always "0".
     */
    public void getKeHuInfo(String pssCode, String type, String keyword) {
        DialogUtils.showUploadProgress(getContext());
        NetDao.getKeHuInfo(pssCode, type, keyword, "0", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(getContext());
                String result = response.body();
                Log.d("getKeHuInfo", "response: " + result);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    KeHuInfoEntity tempEntity = GsonUtil.gsonToBean(result, new TypeToken<KeHuInfoEntity>() {
                    }.getType());
                    List<SortModel> sortModels = new ArrayList<SortModel>();
                    for (int i = 0; i < tempEntity.getSelectCustomerData().size(); i++) {
                        if (sqjglxValue.getText().toString().equals("冻品合同价")) {
                            sortModels.add(new SortModel(tempEntity.getSelectCustomerData().get(i).getKHMC(),
                                    "", tempEntity.getSelectCustomerData().get(i).getKHMC(),
                                    tempEntity.getSelectCustomerData().get(i).getKHBM(),
                                    true, false));
                        } else {
                            sortModels.add(new SortModel(tempEntity.getSelectCustomerData().get(i).getKHMC(),
                                    "", tempEntity.getSelectCustomerData().get(i).getKHMC(),
                                    tempEntity.getSelectCustomerData().get(i).getKHBM(),
                                    false, false));
                        }
                    }
                    DataHolder.getInstance().setData(sortModels);
                    Intent intent = new Intent(getContext(), ContactsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivityForResult(intent, REQUEST_KH_CODE);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(getContext());
            }
        });
    }

    /**
     * 获取商品类别列表
     */

    public void getProductInfo(String parentBm, String parentMc) {
        // Uses getActivity() for the progress dialog here, while the office, dealer and customer
        // loaders use getContext().
        DialogUtils.showUploadProgress(getActivity());
        NetDao.getProductTree(SharedData.getUserAccount(), parentBm, parentMc, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(getActivity());
                String result = response.body();
                Log.d("getProductInfo", "response: " + result);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    ProductTreeEntity tempEntity = GsonUtil.gsonToBean(result, new TypeToken<ProductTreeEntity>() {
                    }.getType());
                    // Kept in a field because dialog type 3 later maps the picked index back to a
                    // tree node through this list.
                    listTreeDataBeans = tempEntity.getProductTypeListTreeData();
                    ArrayList<ContentEntity> cpList = new ArrayList<ContentEntity>();
                    for (int i = 0; i < listTreeDataBeans.size(); i++) {
                        ContentEntity entity = new ContentEntity();
                        entity.setId(listTreeDataBeans.get(i).getLBBM());
                        entity.setContent(listTreeDataBeans.get(i).getLBMC());
                        cpList.add(entity);
                    }
                    showDialog(cpList, "产品一级大类", 3);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(getActivity());
            }
        });
    }

    /**
     * 提交数据
     */
    public void submitData() {
        // Validates in a fixed order and stops at the first failure with a toast. Nothing is sent
        // until every check passes.
        String sqlx = sqjglxValue.getText().toString();
        if (sqlx.equals("")) {
            ToastUtil.showShort("价格类型不能为空");
            return;
        }
        if (sqlx.equals("鲜品特价")) {
            if (cxlxBm.equals("")){
                ToastUtil.showShort("促销类型不能为空");
                return;
            }
        }
        String htbh = htbhValue.getText().toString();
        // The contract number is checked only when its row is visible and the type is "冻品合同价". For
        // "调味品特价" the row is visible but an empty value passes.
        if (htbhLayout.getVisibility() == View.VISIBLE) {
            if (htbh.equals("") && sqjglxValue.getText().toString().equals("冻品合同价")) {
                ToastUtil.showShort("合同编号不能为空");
                return;
            }

        }
        String kssj = kssjValue.getText().toString();
        if (kssj.equals("")) {
            ToastUtil.showShort("开始时间不能为空");
            return;
        }

        String jssj = jssjValue.getText().toString();
        if (jssj.equals("")) {
            ToastUtil.showShort("结束时间不能为空");
            return;
        }
        String yjxsl = yjxslValue.getText().toString();
        // Required only when the row is visible, which is the case for "调味品特价" and "调理品特价".
        if (yjxslLayout.getVisibility() == View.VISIBLE) {
            if (yjxsl.equals("")) {
                ToastUtil.showShort("预计销售量不能为空");
                return;
            }
        }
        if(dpxzLayout.getVisibility()==View.VISIBLE){
            if (dhddValue.getText().toString().equals("")){
                ToastUtil.showShort("定货地址不能为空");
                return;
            }
        }
        String dhdz = dhddValue.getText().toString();
        String dhbz = dhbzValue.getText().toString();
        String ythState = isYTH ? "1" : "0";
        if (listAll.size() == 0) {
            ToastUtil.showShort("请添加特价产品");
            return;
        }
        for (int i = 0; i < listAll.size(); i++) {
            // A product counts as unedited when its quantity or price is exactly the string "0".
            // Values such as "0.0" are not caught by this check.
            if (listAll.get(i).getSqsl().equals("0") || listAll.get(i).getSqjg().equals("0")) {
                ToastUtil.showShort("请编辑产品信息");
                return;
            }
        }
        List<String> fj_value = new ArrayList<>();
        // Stops one short of the end to leave out the add-button placeholder, so only real file
        // paths are sent.
        for (int i = 0; i < fj_list.size() - 1; i++) {
            fj_value.add(fj_list.get(i).getAddress());
        }
        String tjkhItemsJson = getTjkhJson();
        Log.d("tojson", "tjkhItemsJson: " + tjkhItemsJson);
        String tjcpItemsJson = getCpJson();
        Log.d("tojson", "tjcpItemsJson: " + tjcpItemsJson);
        DialogUtils.showUploadProgress(getActivity());
        // Sends form values, JSON strings and attachment paths in one call. On success it shows
        // the server message, opens ProductSpecialPriceAddActivity and finishes the host activity.
        // On failure it only stops the progress dialog.
        NetDao.submitSpeciaPrice(lclx, jgbm, ythState, htbh, kssj, jssj, yjxsl,
                bzValue.getText().toString(), SharedData.getUserAccount(), tjcpItemsJson,
                tjkhItemsJson, jsrbm,cxlxBm,dhdz,dhbz,fj_value, new ICallBack() {
                    @Override
                    public void response(Call<String> call, Response<String> response) {
                        DialogUtils.stopProgress(getActivity());
                        String result = response.body();
                        Log.d("submitData", "response: " + result);
                        ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                        }.getType());
                        if (errorInfoEntity.getOk().equals("true")) {
                            SuccessInfoEntity tempEntity = GsonUtil.gsonToBean(result, new TypeToken<SuccessInfoEntity>() {
                            }.getType());
                            ToastUtil.showLong(tempEntity.getMessage());
                            Intent intent = new Intent(getActivity(), ProductSpecialPriceAddActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        } else {
                            ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                        }
                    }

                    @Override
                    public void fail(Call<String> call, Throwable t) {
                        DialogUtils.stopProgress(getActivity());
                    }
                });
    }

    /**
     * 特价客户JSON
     */
    public String getTjkhJson() {
        // Returns "" only if JSON building throws. Otherwise it returns a JSON array with one row
        // per selected office, dealer or customer.
        String result = "";
        JSONArray array = new JSONArray();
        try {
            // Both "all" labels mean office-level rows. For example, bscValue "A,B" with bscbm
            // "01,02" gives two rows, {bscbm 01, bscmc A} and {bscbm 02, bscmc B}, with dealer and
            // customer fields empty.
            if ((pssValue.getText().toString().equals("全部配送商")) && (khValue.getText().toString().equals("全部客户"))) {
                String khmc[] = bscValue.getText().toString().split(",");
                String khbm[] = bscbm.split(",");
                for (int i = 0; i < khbm.length; i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("bscbm", khbm[i]);
                    jsonObject.put("bscmc", khmc[i]);
                    jsonObject.put("pssbm", "");
                    jsonObject.put("pssmc", "");
                    jsonObject.put("khbm", "");
                    jsonObject.put("khmc", "");
                    array.put(jsonObject);
                }
            } else if ((!pssValue.getText().toString().equals("全部配送商")) && (khValue.getText().toString().equals("全部客户"))) {
                String pssmc[] = pssValue.getText().toString().split(",");
                String pssbm[] = this.pssbm.split(",");
                for (int i = 0; i < pssbm.length; i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("bscbm", bscbm);
                    jsonObject.put("bscmc", bscValue.getText().toString());
                    jsonObject.put("pssbm", pssbm[i]);
                    jsonObject.put("pssmc", pssmc[i]);
                    jsonObject.put("khbm", "");
                    jsonObject.put("khmc", "");
                    array.put(jsonObject);
                }
            } else {
                // This branch creates one row per customer and copies the full office and dealer
                // strings into every row. Names and codes are paired by index, so the name list
                // and code list must be in the same order.
                String khmc[] = khValue.getText().toString().split(",");
                String khbm[] = this.khbm.split(",");
                for (int i = 0; i < khbm.length; i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("bscbm", bscbm);
                    jsonObject.put("bscmc", bscValue.getText().toString());
                    jsonObject.put("pssbm", pssbm);
                    jsonObject.put("pssmc", pssValue.getText().toString());
                    jsonObject.put("khbm", khbm[i]);
                    jsonObject.put("khmc", khmc[i]);
                    array.put(jsonObject);
                }
            }
            result = array.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 特价产品JSON
     */
    public String getCpJson() {
        // Builds one JSON object per product, in listAll order. If a put throws, the partly filled
        // object is still added to the array.
        JSONArray array = new JSONArray();
        for (int i = 0; i < listAll.size(); i++) {
            SpeciaPriceProductCacheEntity entity = listAll.get(i);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("cpbm", entity.getCpbm());
                jsonObject.put("cpmc", entity.getCpmc());
                jsonObject.put("ggxh", entity.getGgxh());
                jsonObject.put("jldwbm", entity.getJldwbm());
                jsonObject.put("jldwmc", entity.getJldwmc());
                jsonObject.put("cplx", entity.getCplx());
                jsonObject.put("fhfs", entity.getFhfsBm());
                jsonObject.put("scfc", entity.getScfcbm());
                jsonObject.put("fhfc", entity.getFhfcBm());
                jsonObject.put("fhbsc", entity.getFhbscBm());
                jsonObject.put("fccbkyfdj", entity.getCbkyfdj());
                jsonObject.put("yfdj", entity.getYfdj());
                jsonObject.put("zdjg", entity.getZdjg());
                jsonObject.put("sqjg", entity.getSqjg());
                jsonObject.put("sqsl", entity.getSqsl());
                jsonObject.put("sqlsj", entity.getSqhlsj());
                jsonObject.put("zjpgs", entity.getZjpgsmc());
                jsonObject.put("zjplsj", entity.getZjplsj());
                jsonObject.put("tjqrjxl", entity.getTjqrjxl());
                jsonObject.put("ygrjxl", entity.getYgrjxl());
                jsonObject.put("zjjhl", entity.getZjjhl());
                jsonObject.put("tjzcje", entity.getTjzcje());
                jsonObject.put("yfsfgszf", entity.getYfsfgszfBm());
                jsonObject.put("sfzxcxzc", entity.getSfzxcxzcBm());
                jsonObject.put("cxfyl", entity.getCxfyl());
                // These two keys start with capital letters while the others are lower case. The
                // keys are sent exactly as written.
                jsonObject.put("Bzq", entity.getBzq());
                jsonObject.put("SfJgJh", entity.getSfjgjh());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array.put(jsonObject);
        }
        return array.toString();
    }


    /**
     * 附件列表
     */

    private List<FuJianInfoEntity> fj_list = new ArrayList<>();
    private BaseRecycleAdapter fj_adapter;

    /**
     * 清空配置产品
     */

    public void updataList() {
        // Clears only the in-memory list, not the DAO cache. The clear happens before the adapter
        // check, so listAll is emptied even before the view exists.
        listAll.clear();
        if (adapter == null) {
            return;
        }
        adapter.setDatas(listAll);
        // Resets the count and, for "调味品特价", blanks the derived expected-sales total, matching the
        // now-empty list.
        priceSum.setText(0 + "");
        if(sqjglxValue.getText().toString().equals("调味品特价")){
            yjxslValue.setText("");
        }
    }


}

/*
 * Order-entry screen: the user picks a customer and a set of coded order options from spinner
 * dialogs, adds products into a greenDAO shopping-cart table through child product screens, and
 * submits the cart as a JSON array together with the chosen codes. getParamAndPermission runs at
 * creation and fills the option lists and permission flags that later clicks read. Each picker
 * writes both a code field and its TextView through the lx switch in showDialog. The cart table is
 * cleared in initUI, on category change, when switching to or away from a promotion set and after
 * a successful submit, and cacheList plus the adapter are reloaded from it in onActivityResult or
 * getCXProductList. Most option pickers refuse changes once the adapter holds any item.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.ibooker.ztextviewlib.MarqueeTextView;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.OrderCpListListAdapter;
import com.example.jlyxh.e_commerce.base.AppContext;
import com.example.jlyxh.e_commerce.entity.BasicProductEntity;
import com.example.jlyxh.e_commerce.entity.CXProductListEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.HeTongInfoEntity;
import com.example.jlyxh.e_commerce.entity.HtBdDataEntity;
import com.example.jlyxh.e_commerce.entity.JieSuanDiEntity;
import com.example.jlyxh.e_commerce.entity.JxsInfoEntity;
import com.example.jlyxh.e_commerce.entity.KeHuMingChengEntity;
import com.example.jlyxh.e_commerce.entity.OneProductTreeEntity;
import com.example.jlyxh.e_commerce.entity.ParamAndPermissionEntity;
import com.example.jlyxh.e_commerce.entity.PublicProductTreeData;
import com.example.jlyxh.e_commerce.entity.ShoppingCartEntity;
import com.example.jlyxh.e_commerce.entity.SuccessInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.ChanPinListActivity;
import com.example.jlyxh.e_commerce.public_activity.KeHuListActivity;
import com.example.jlyxh.e_commerce.public_activity.KeHuScreenActivity;
import com.example.jlyxh.e_commerce.public_activity.SlideRecyclerView;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.NetWorkUtil;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.kyleduo.switchbutton.SwitchButton;
import com.lynnchurch.alertdialog.AlertDialog;

import greendao.ShoppingCartEntityDao;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Runs in one of two modes chosen by the "lx" extra: "0" is order entry with a selectable arrival
 * date, anything else is the append-plan mode with the date fixed to today.
 */
public class DingDanLuRuRepaintActivity extends AppCompatActivity {

    /**
     * Views below are injected by ButterKnife.bind in onCreate, so none of them may be touched
     * before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.khmc_value)
    TextView khmcValue;
    @BindView(R.id.lxfs_value)
    EditText lxfsValue;
    @BindView(R.id.jylx_value)
    TextView jylxValue;
    @BindView(R.id.fhlx_value)
    TextView fhlxValue;
    @BindView(R.id.fpmc_value)
    TextView fpValue;
    @BindView(R.id.dhrq_value)
    TextView dhrqValue;
    @BindView(R.id.dhdz_value)
    EditText dhddValue;
    @BindView(R.id.bz_value)
    EditText bzValue;
    @BindView(R.id.nsr_value)
    EditText nsrValue;
    @BindView(R.id.cpdl_value)
    TextView cpdlValue;
    /**
     * Swipe-enabled list of cart rows; closeMenu is called after row actions so an opened swipe
     * menu does not stay open.
     */
    @BindView(R.id.cp_recyclerView)
    SlideRecyclerView cpRecyclerView;
    @BindView(R.id.add_id)
    TextView addId;
    /**
     * Running order total shown as text; the add, reduce and delete handlers parse this text back
     * into a number, so it must always hold a plain numeric string.
     */
    @BindView(R.id.price_sum)
    TextView priceSum;
    @BindView(R.id.submit_but)
    Button submitBut;
    @BindView(R.id.xz_layout)
    LinearLayout xzLayout;
    @BindView(R.id.fhfc_value)
    TextView fhfcValue;
    @BindView(R.id.hwlx_value)
    TextView hwlxValue;
    @BindView(R.id.hwlx_layout)
    LinearLayout hwlxLayout;
    @BindView(R.id.yfjsdd_value)
    TextView yfjsddValue;
    @BindView(R.id.yfjsdd_layout)
    LinearLayout yfjsddLayout;
    @BindView(R.id.htbh_value)
    TextView htbhValue;
    @BindView(R.id.htbh_layout)
    LinearLayout htbhLayout;
    @BindView(R.id.gssfzf_value)
    TextView gssfzfValue;
    @BindView(R.id.gssfzf_layout)
    LinearLayout gssfzfLayout;
    @BindView(R.id.fhfs_value)
    TextView fhfsValue;
    @BindView(R.id.fhfs_layout)
    LinearLayout fhfsLayout;
    @BindView(R.id.scfc_value)
    TextView scfcValue;
    @BindView(R.id.scfc_layout)
    LinearLayout scfcLayout;
    @BindView(R.id.fhbsc_value)
    TextView fhbscValue;
    @BindView(R.id.fhbac_layout)
    LinearLayout fhbacLayout;
    @BindView(R.id.ivSpeaker1)
    ImageView ivSpeaker1;
    @BindView(R.id.marqueeView1)
    MarqueeTextView marqueeView1;
    @BindView(R.id.details_layout)
    LinearLayout detailsLayout;
    @BindView(R.id.sftqzxtj_layout)
    LinearLayout sftqtjLayout;
    @BindView(R.id.sftqzxtj_value)
    TextView sftqzxtjValue;
    @BindView(R.id.shfsfzf_value)
    TextView shfsfzfValue;
    @BindView(R.id.shfsfzf_layout)
    LinearLayout shfsfzfLayout;
    /**
     * Bound but not read or written anywhere in this class.
     */
    @BindView(R.id.mb_switch)
    SwitchButton mbSwitch;

    /**
     * Option lists built by getParamAndPermission from the server response; getHtBdData later
     * replaces fhbsc and fhfc with contract-bound lists, and picking 发货类型 "02" removes 自提 entries
     * from jylx.
     */
    private ArrayList<ContentEntity> fhlx;//发货类型
    private ArrayList<ContentEntity> jylx;//交运类型
    private ArrayList<ContentEntity> fhfc;//发货分厂
    private ArrayList<ContentEntity> hwlx;//货物类型
    private ArrayList<ContentEntity> fhfs;//发货方式
    private ArrayList<ContentEntity> fhbsc;//发货办事处
    /**
     * Selected codes start as "" so the equals("") checks in onViewClicked and getHtBdData run
     * before anything is picked; each is set in the matching showDialog case.
     */
    private String fhlxbm = "";//发货类型
    private String jylxbm = "";
    private String scfcbm = "";//生产分厂编码
    private String fhfcbm = "";
    private String hwlxbm = "";
    private String fhfsbm = "";
    private String fhbscbm = "";//发货办事处编码
    private String XZSBXXTS;//限制报货提示
    /**
     * Set from the first permission record; "1" blocks both adding products and submitting. It
     * stays null until the parameter response arrives, which the "1".equals(...) guards tolerate.
     */
    private String SFXZBH;
    /**
     * "0" hides both the company-pays row and the delivery-fee row; any other value shows them.
     */
    private String YFSFGSZF;
    private String sfgszfbm = "";
    /**
     * Checked when the SS or SD factory is picked, to decide whether goods type and freight
     * settlement rows appear.
     */
    private String SFSSHWLX;
    /**
     * Decides whether the delivery-way row is visible and is also forwarded as-is to the promotion
     * fetch and to the order submit.
     */
    private String SFXSFHFS;
    /**
     * Set only by the delivery-fee picker (lx 12) and passed as the first argument of
     * NetDao.addOrderInfo.
     */
    private String shfsfzfID = "";

    /**
     * Filled from the chosen customer, then overwritten by the invoice type of cart rows whenever
     * the cart is reloaded.
     */
    private String fplxbm = "";//发票类型
    private String jxsbm = "";
    private String khbm = "";
    private String htbm = "";
    private String yfjsddbm = "";
    private String sftqzxtjbm = "";
    private String cplx = "";
    private String lbbm = "";

    /**
     * DAO over the app-wide cart table; this screen and the product screens it launches share its
     * rows, so the table is the source of truth and cacheList is a reloaded snapshot.
     */
    private ShoppingCartEntityDao shoppingCartEntityDao;
    /**
     * Snapshot of the cart table handed to the adapter; list positions from the adapter callbacks
     * index into it, so it must be replaced together with adapter.initData. It stays null until
     * the first reload.
     */
    private List<ShoppingCartEntity> cacheList;
    /**
     * Category list from getProductInfo, kept in the same order as the lx 10 dialog so the dialog
     * position picks the matching element.
     */
    private List<OneProductTreeEntity.UserProductTypeDataBean> listTreeDataBeans;

    /**
     * True while the cart holds a promotion set from getCXProductList; it selects the JSON layout
     * in getJsonArray, which tpcxid is submitted, and blocks mixing in ordinary products.
     */
    private boolean isAddCXList = false;
    OrderCpListListAdapter adapter;
    private List<ShoppingCartEntity> productBeans = new ArrayList<>();
    private List<CXProductListEntity.PromotionProductDataBean> cxproductBeans = new ArrayList<>();//促销产品
    /**
     * Settlement places from getYfjsAddress, in the same order as the lx 9 dialog, so case 9 can
     * read JTDZ by dialog position.
     */
    private List<JieSuanDiEntity.ArrivalPlaceDataBean> jsdd_list;//结算地列表
    HtBdDataEntity dataEntity;
    /**
     * Product category chosen in the lx 10 dialog; add_id refuses to open the product list while
     * it is null.
     */
    private OneProductTreeEntity.UserProductTypeDataBean oneData;
    /**
     * CPBM of the product that triggered the promotion set; sent on submit only while isAddCXList
     * is true and reset to null whenever the cart is cleared.
     */
    private String tpcxid;
    /**
     * Day of month and zero-based month captured at onCreate; submit compares the current date
     * against them to refuse orders spanning midnight.
     */
    public int startDay;
    public int startMonth;
    /**
     * Mode value from the "lx" extra, forwarded to several server calls and to the customer and
     * product screens.
     */
    private String lxValue = "";


    /**
     * Sets up the toolbar text and date row for the mode, builds the list, then requests
     * parameters; the date baseline for the same-day rule is captured last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_dan_lu_ru_repaint);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Any value other than "0", including a missing extra, takes the append-plan branch,
        // because "0".equals(null) is false.
        lxValue = intent.getStringExtra("lx");//获取当前菜单为0 还是 1 0：进入订单录入 1：进入追加计划
        if ("0".equals(lxValue)) {
            toobarTv.setText("订单录入");
            dhrqValue.setClickable(true);
        } else {
            toobarTv.setText("追加计划");
            // This must run after ButterKnife.bind, since setting the click listener marks the
            // view clickable again; in this order the fixed date cannot be changed.
            dhrqValue.setClickable(false);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            dhrqValue.setText(simpleDateFormat.format(date));
        }
        // initUI empties the cart table before the parameter request goes out; the request is
        // asynchronous, so option lists stay null until its response arrives.
        initUI();
        getParamAndPermission();
        // Only day and month are kept; the submit check compares these two numbers.
        Calendar calendar = Calendar.getInstance();//获取当前详细时间
        startDay = calendar.get(Calendar.DATE);//获取同一个月当天
        startMonth = calendar.get(Calendar.MONTH);//获取同一年的当前月
        Log.d("startDate", "onCreate: " + startDay);
        Log.d("startDate", "onCreate: " + startMonth);
    }

    /**
     * Wires the cart list: clears the shared table, attaches the adapter and installs the delete,
     * edit, reduce and add callbacks that keep the total text in step.
     */
    public void initUI() {
        //初始化缓存列表，显示在recyclerView中
        shoppingCartEntityDao = AppContext.getInstance().getDaoSession().getShoppingCartEntityDao();
        // The DAO comes from the application-wide session, so rows left by an earlier visit would
        // otherwise appear in the next cart reload.
        shoppingCartEntityDao.deleteAll();
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        cpRecyclerView.setLayoutManager(manager);
        cpRecyclerView.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // A divider drawable is set so rows are separated with the inset spacing instead of the
        // default divider.
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));//设置分割线添加Item间距
        cpRecyclerView.addItemDecoration(itemDecoration);
        adapter = new OrderCpListListAdapter(this);
        cpRecyclerView.setAdapter(adapter);
        adapter.setOnItemDeleteListener(new OrderCpListListAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(View view, int position) {
                // Deletion asks first and is not cancelable, so only the two buttons can close it.
                AlertDialog alertDialog = new AlertDialog.Builder(DingDanLuRuRepaintActivity.this)
                        .setTitle("提示")
                        .setMessage("是否删除该条订单")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The callback's view is cast to TextView and its text taken as
                                // the row amount. Example: total "150" and row text "50" give
                                // 100.0, written back as "100.0" because a double is concatenated.
                                double priceSum1 = Double.parseDouble(priceSum.getText().toString());
                                double price = Double.parseDouble(((TextView) view).getText().toString());
                                double sum = priceSum1 - price;
                                priceSum.setText("" + sum);
                                // The row is removed from the table first and then from cacheList
                                // at the same position; reversing the order would delete the wrong
                                // entity.
                                shoppingCartEntityDao.delete(cacheList.get(position));
                                cacheList.remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Cancelling only closes the row's swipe menu; the cart is
                                // unchanged.
                                cpRecyclerView.closeMenu();
                            }
                        }).create();
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        });

        // Tapping a row opens ProductUpdateActivity with request code 1; when it returns result 5,
        // onActivityResult reloads the whole cart from the table and recomputes the total.
        adapter.setOnItemClickListener(new OrderCpListListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ShoppingCartEntity bean) {
                cpRecyclerView.closeMenu();
                Intent intent = new Intent(DingDanLuRuRepaintActivity.this, ProductUpdateActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("info", bean);
                // The product editor gets the promotion flag, the special-price choice, the
                // factory code and the customer code so it can work with the same order context.
                intent.putExtra("iscx", isAddCXList);
                intent.putExtra("sftqtj", sftqzxtjbm);//是否计算特价
                intent.putExtra("fhfcbm", fhfcbm);
                intent.putExtra("khbm", khbm);
                startActivityForResult(intent, 1);
            }
        });
        // Subtracts CPDJ × DHBS from the total; rows with an empty CPDJ leave it untouched.
        // Example: CPDJ "12.5", DHBS "4", total "100" gives 100 − 50.0 = "50.0".
        adapter.setOnReduceClickListener(new OrderCpListListAdapter.OnReduceClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!cacheList.get(position).getCPDJ().equals("")) {
                    // BigDecimal keeps the sum exact, and toPlainString avoids scientific notation
                    // in the total text.
                    BigDecimal price = new BigDecimal(cacheList.get(position).getCPDJ());
                    BigDecimal dhbs = new BigDecimal(cacheList.get(position).getDHBS());
                    BigDecimal priceSum1 = new BigDecimal(priceSum.getText().toString());
                    BigDecimal priceSum2 = priceSum1.subtract(price.multiply(dhbs));
                    priceSum.setText(priceSum2.toPlainString());
                }
            }
        });
        // Mirror of the reduce handler: adds CPDJ × DHBS to the total, e.g. "50.0" + 12.5 × 4 =
        // "100.0".
        adapter.setOnAddClickListener(new OrderCpListListAdapter.OnAddClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!cacheList.get(position).getCPDJ().equals("")) {
                    BigDecimal price = new BigDecimal(cacheList.get(position).getCPDJ());
                    BigDecimal dhbs = new BigDecimal(cacheList.get(position).getDHBS());
                    BigDecimal priceSum1 = new BigDecimal(priceSum.getText().toString());
                    BigDecimal priceSum2 = priceSum1.add(price.multiply(dhbs));
                    priceSum.setText(priceSum2.toPlainString());
                }
            }
        });

    }

    /**
     * One handler for all clickable rows; most cases first drop a fast repeat click, then refuse
     * the change once the cart has items, and otherwise open a picker.
     */
    @OnClick({R.id.khmc_value, R.id.jylx_value, R.id.fhlx_value, R.id.fhfs_value, R.id.fhbsc_value, R.id.scfc_value, R.id.dhrq_value, R.id.cpdl_value, R.id.add_id,
            R.id.submit_but, R.id.fhfc_value, R.id.hwlx_value, R.id.yfjsdd_value, R.id.htbh_value, R.id.gssfzf_value, R.id.shfsfzf_layout, R.id.sftqzxtj_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.khmc_value:
                if (AppUtil.isFastDoubleClick(R.id.khmc_value)) {
                    return;
                }
                //选过客户名称再次进入需要提示一下
                if (!khmcValue.getText().toString().equals("") && (!htbm.equals("") || !yfjsddbm.equals("") || adapter.getItemCount() != 0)) {
                    AlertDialog alertDialog = new AlertDialog.Builder(DingDanLuRuRepaintActivity.this)
                            .setTitle("提示")
                            .setMessage("有订单切换客户名称将清空页面，重新填写数据")
                            .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // This restarts the screen instead of resetting fields one by
                                    // one. The new instance clears the cart table in initUI and keeps
                                    // this screen's mode (lx "0" 订单录入 / "1" 追加计划).
                                    Intent intent = new Intent(DingDanLuRuRepaintActivity.this, DingDanLuRuRepaintActivity.class);
                                    intent.putExtra("lx", lxValue);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade, R.anim.hold);
                                    finish();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            }).create();
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                    // Breaking here means no customer picker opens in this instance; the choice is
                    // made again on the restarted screen.
                    break;
                }
                // The PSS path first asks the server for the distributor (getJXSInfo) and returns
                // through request code 2; the other path returns through request code 0;
                // onActivityResult handles both the same way.
                if (SharedData.getUserYHZ().equals("PSS")) {//用户是PSS的时候，跳转到客户列表，然后选择客户，如果是用户是其他权限的跳转到客户筛选
                    getJXSInfo("");
                } else {
                    Intent intent = new Intent(DingDanLuRuRepaintActivity.this, KeHuScreenActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("sfzj", lxValue);
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.jylx_value:
                if (AppUtil.isFastDoubleClick(R.id.jylx_value)) {
                    return;
                }
                // Shipping type, like the other header codes, can only be changed while the cart
                // is empty, because the rows were priced and chosen under the current values.
                if (adapter.getItemCount() == 0) {
                    showDialog(jylx, "交运类型", 1);
                } else {
                    ToastUtil.showShort("已录入订单，不允许修改交运类型");
                }
                break;
            case R.id.fhlx_value:
                if (AppUtil.isFastDoubleClick(R.id.fhlx_value)) {
                    return;
                }
                if (adapter.getItemCount() == 0) {
                    showDialog(fhlx, "发货类型", 0);
                } else {
                    ToastUtil.showShort("已录入订单，不允许修改发货类型");
                }
                break;
            case R.id.fhfs_value:
                if (AppUtil.isFastDoubleClick(R.id.fhfs_value)) {
                    return;
                }
                if (adapter.getItemCount() == 0) {
                    showDialog(fhfs, "发货方式", 4);
                } else {
                    ToastUtil.showShort("已录入订单，不允许修改发货方式");
                }
                break;
            case R.id.fhbsc_value:
                if (AppUtil.isFastDoubleClick(R.id.fhbsc_value)) {
                    return;
                }
                if (adapter.getItemCount() == 0) {
                    // For contract customers the office list comes from the server via getHtBdData
                    // with way "2" and an empty office, which makes it return the FHBSC list; only
                    // the case where both contract and factory are empty is refused.
                    if (htbhLayout.getVisibility() == View.VISIBLE) {
                        if (htbm.equals("") && fhfcbm.equals("")) {
                            ToastUtil.showShort("请先选择合同编号或发货分厂");
                            break;
                        }
                        getHtBdData(htbm, fhfcbm, "2", "");
                    } else {
                        showDialog(fhbsc, "发货办事处", 5);
                    }
                } else {
                    ToastUtil.showShort("已录入订单，不允许修改发货办事处");
                }
                break;
            case R.id.scfc_value:
                if (AppUtil.isFastDoubleClick(R.id.scfc_value)) {
                    return;
                }
                if (adapter.getItemCount() == 0) {
                    // Contract customers need both a contract and a factory before the
                    // production-factory list can be queried. Example: way shown as 办事处发货 with
                    // office "B1" calls getHtBdData(htbm, fhfcbm, "2", "B1"); because the office
                    // is non-empty it returns the SCFC list.
                    if (htbhLayout.getVisibility() == View.VISIBLE) {
                        if (htbm.equals("")) {
                            ToastUtil.showShort("请选择合同编号");
                            break;
                        }
                        if (fhfcbm.equals("")) {
                            ToastUtil.showShort("请选择发货分厂");
                            break;
                        }
                        if (fhfsLayout.getVisibility() == View.GONE) {//fhfsLayout不显示时按分厂发货查生产分厂
                            getHtBdData(htbm, fhfcbm, "1", "");
                        } else {
                            if (fhfsValue.getText().toString().equals("分厂发货")) {//发货方式为 分厂发货 时要查生产分厂
                                getHtBdData(htbm, fhfcbm, "1", "");
                            } else {//发货方式为 办事处发货 时要查发货办事处
                                if (fhbscbm.equals("")) {
                                    ToastUtil.showShort("请选择发货办事处");
                                    break;
                                } else {
                                    getHtBdData(htbm, fhfcbm, "2", fhbscbm);
                                }
                            }
                        }
                    } else {
                        // Non-contract customers reuse the static factory list, but lx 11 stores
                        // the pick into scfcbm, not fhfcbm.
                        showDialog(fhfc, "生产分厂", 11);
                    }
                } else {
                    ToastUtil.showShort("已录入订单，不允许修改发货分厂");
                }
                break;
            case R.id.dhrq_value:
                // Dates before now cannot be chosen, and the picker shows only year, month and
                // day.
                TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                        .setTitleStringId("选择到货时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setMinMillseconds(new Date().getTime())
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // Same yyyy-MM-dd layout that the append mode fills in, so submit
                                // sends one format either way.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                dhrqValue.setText(simpleDateFormat.format(date));
                            }
                        })
                        .build();
                mDialogAll.show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.cpdl_value:
                // The factory code is a parameter of the category request; this check runs before
                // the fast-click guard, so the toast appears on every tap.
                if (fhfcbm.equals("")) {
                    ToastUtil.showShort("请选择发货分厂");
                    break;
                }
                if (AppUtil.isFastDoubleClick(R.id.cpdl_value)) {
                    return;
                }
                // Products cannot span categories, so changing the category on a non-empty cart
                // first asks to wipe it.
                if (adapter.getItemCount() != 0) {
                    AlertDialog alertDialog = new AlertDialog.Builder(DingDanLuRuRepaintActivity.this)
                            .setTitle("提示")
                            .setMessage("不允许跨类选择，如果更换大类，订单将清空")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // The category request is asynchronous, while the cart wipe
                                    // below happens right away, whether or not a new category is
                                    // then picked.
                                    getProductInfo(fhfcbm);
                                    shoppingCartEntityDao.deleteAll();
                                    adapter.initData(new ArrayList<ShoppingCartEntity>());
                                    isAddCXList = false;
                                    tpcxid = null;
                                    priceSum.setText("0");
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            }).create();
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                    break;
                }
                getProductInfo(fhfcbm);
                break;
            case R.id.add_id:
                // Checks run in a fixed order and stop at the first empty required field, so the
                // user sees one toast at a time.
                if ("1".equals(SFXZBH)) {
                    ToastUtil.showLong("限制报货期间，不允许提交订单");
                    return;
                }
                if (khmcValue.getText().toString().equals("")) {
                    ToastUtil.showShort("客户名称不能为空");
                    return;
                }
                if (fhlxValue.getText().toString().equals("")) {
                    ToastUtil.showShort("发货类型不能为空");
                    return;
                }
                if (fhfcValue.getText().toString().equals("")) {
                    ToastUtil.showShort("发货分厂不能为空");
                    return;
                }
                // The delivery-way check applies only when permissions show that row; the office
                // check applies whenever the way code is "2".
                if (fhfsLayout.getVisibility() == View.VISIBLE) {
                    if (fhfsValue.getText().toString().equals("")) {
                        ToastUtil.showShort("发货方式不能为空");
                        return;
                    }
                }
                if (fhfsbm.equals("2")) {
                    if (fhbscValue.getText().toString().equals("")) {
                        ToastUtil.showShort("发货办事处不能为空");
                        return;
                    }
                }
                if (cpdlValue.getText().toString().equals("")) {
                    ToastUtil.showShort("产品类别不能为空");
                    return;
                }
                if (sftqzxtjValue.getText().toString().equals("") && sftqtjLayout.getVisibility() == View.VISIBLE) {
                    ToastUtil.showShort("是否提前执行特价不能为空");
                    return;
                }
                if (oneData != null) {
                    Intent intent = new Intent(DingDanLuRuRepaintActivity.this, ChanPinListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Bundles the chosen category and every current header code so the product
                    // list screen receives the full order context in one extra.
                    PublicProductTreeData publicProductTreeData = new PublicProductTreeData();
                    publicProductTreeData.setLBBM(oneData.getLBBM());
                    publicProductTreeData.setLBMC(oneData.getLBMC());
                    publicProductTreeData.setCPLX(oneData.getCPLX());
                    publicProductTreeData.setSftj(sftqzxtjbm);
                    publicProductTreeData.setJxsbm(jxsbm);
                    publicProductTreeData.setKhbm(khbm);
                    publicProductTreeData.setFhlx(fhlxbm);
                    publicProductTreeData.setHtbh(htbm);
                    publicProductTreeData.setScfcbm(scfcbm);
                    publicProductTreeData.setFcdm(fhfcbm);
                    publicProductTreeData.setFhfs(fhfsbm);
                    publicProductTreeData.setFhbsc(fhbscbm);
                    publicProductTreeData.setSfzj(lxValue);
                    intent.putExtra("oneData", publicProductTreeData);
                    // The product list answers with result 4 (single product, handed to
                    // addProductLx) or 5 (cart table changed, reloaded); both use request code 1.
                    if (adapter.getItemCount() == 0) {
                        startActivityForResult(intent, 1);
                    } else {//如果订单存在则提示一下
                        // A cart holding a promotion set cannot take further products; confirming
                        // wipes it, clears the promotion state and then opens the product list.
                        if (isAddCXList) {
                            AlertDialog alertDialog = new AlertDialog.Builder(DingDanLuRuRepaintActivity.this)
                                    .setTitle("提示")
                                    .setMessage("促销产品不能添加，继续操作将清空订单")
                                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            shoppingCartEntityDao.deleteAll();
                                            adapter.initData(new ArrayList<ShoppingCartEntity>());
                                            isAddCXList = false;
                                            tpcxid = null;
                                            startActivityForResult(intent, 1);
                                            priceSum.setText("0");
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {

                                        }
                                    }).create();
                            alertDialog.setCancelable(false);
                            alertDialog.show();
                            break;
                        }
                        startActivityForResult(intent, 1);
                    }
                } else {
                    ToastUtil.showShort("oneData为空");
                }
                break;
            case R.id.submit_but:
                // Submit checks run in order: fast click, order restriction, same day, non-empty
                // cart, quantities, delivery fee, shipping type, arrival date, network.
                if (AppUtil.isFastDoubleClick(R.id.submit_but)) {
                    return;
                }
                if ("1".equals(SFXZBH)) {
                    ToastUtil.showLong("限制报货期间，不允许提交订单");
                    return;
                }
                Calendar calendar = Calendar.getInstance();//获取当前详细时间
                int day = calendar.get(Calendar.DATE);//获取同一个月当天
                int month = calendar.get(Calendar.MONTH);//获取同一年的当前月
                // MONTH is zero-based. Example: opened on 31 January (startMonth 0, startDay 31)
                // and submitted on 1 February gives month 1, so the order is refused; same month
                // and day passes.
                if (!(month == startMonth && day - startDay == 0)) {//判断初始时间和当前时间是否同一天
                    ToastUtil.showShort("录入订单时间不允许跨天提交");
                    return;
                }
                if (adapter.getItemCount() == 0) {
                    ToastUtil.showShort("请添加订单产品");
                    return;
                }
                // Quantities are compared as text, so only an empty string or exactly "0" stops
                // the submit.
                for (int i = 0; i < cacheList.size(); i++) {
                    String cpsl = cacheList.get(i).getCPSL();
                    if (cpsl.equals("") || cpsl.equals("0")) {
                        ToastUtil.showShort("产品数量不允许为0");
                        return;
                    }
                }
                // The delivery-fee answer is required only when the company-pays row is visible
                // and its text is 是.
                if (gssfzfLayout.getVisibility() == View.VISIBLE) {
                    if ("是".equals(gssfzfValue.getText().toString())) {
                        if ("".equals(shfsfzfValue.getText().toString())) {
                            ToastUtil.showShort("请选择送货费是否公司支付");
                            return;
                        }
                    }
                }
                if (jylxValue.getText().toString().equals("")) {
                    ToastUtil.showShort("交运类型不能为空");
                    return;
                }
                if (dhrqValue.getText().toString().equals("")) {
                    ToastUtil.showShort("到货日期不能为空");
                    return;
                }
                if (NetWorkUtil.isNetWorkConnected()) {
                    String jsonArray = getJsonArray();
                    // Promotion carts send tpcxid; ordinary carts send "" in that position, with
                    // every other argument the same.
                    if (isAddCXList) {
                        addOrderInfo(jxsbm, khbm, lxfsValue.getText().toString(), fhlxbm, jylxbm, fhfcbm, dhrqValue.getText().toString(), dhddValue.getText().toString(),
                                bzValue.getText().toString(), fplxbm, nsrValue.getText().toString(), sfgszfbm, hwlxbm, yfjsddbm, htbm, sftqzxtjbm, SFXSFHFS, fhfsbm, fhbscbm, tpcxid,
                                jsonArray, SharedData.getUserAccount());
                    } else {
                        addOrderInfo(jxsbm, khbm, lxfsValue.getText().toString(), fhlxbm, jylxbm, fhfcbm, dhrqValue.getText().toString(), dhddValue.getText().toString(),
                                bzValue.getText().toString(), fplxbm, nsrValue.getText().toString(), sfgszfbm, hwlxbm, yfjsddbm, htbm, sftqzxtjbm, SFXSFHFS, fhfsbm, fhbscbm, "",
                                jsonArray, SharedData.getUserAccount());
                    }
                } else {
                    ToastUtil.showShort("请检查网络连接");
                }
                break;
            case R.id.fhfc_value:
                if (AppUtil.isFastDoubleClick(R.id.fhfc_value)) {
                    return;
                }
                // Choosing a factory through lx 2 also decides whether the goods-type and
                // settlement rows are shown.
                if (adapter.getItemCount() == 0) {
                    showDialog(fhfc, "发货分厂", 2);
                } else {
                    ToastUtil.showShort("已录入订单，不允许修改发货分厂");
                }
                break;
            case R.id.hwlx_value:
                if (AppUtil.isFastDoubleClick(R.id.hwlx_value)) {
                    return;
                }
                if (adapter.getItemCount() == 0) {
                    showDialog(hwlx, "货物类型", 3);
                } else {
                    ToastUtil.showShort("已录入订单，不允许修改货物类型");
                }
                break;
            case R.id.yfjsdd_value:
                // Settlement places depend on the customer and the goods type, so both must be
                // chosen first; the call passes jxsbm, khbm, fhfcbm and hwlxbm in that order.
                if (khmcValue.getText().toString().equals("")) {
                    ToastUtil.showShort("客户名称不能为空");
                    return;
                }
                if (hwlxValue.getText().toString().equals("")) {
                    ToastUtil.showShort("货物类型不能为空");
                    return;
                }
                getYfjsAddress(jxsbm, khbm, fhfcbm, hwlxbm);
                break;
            case R.id.htbh_value:
                if (AppUtil.isFastDoubleClick(R.id.htbh_value)) {
                    return;
                }
                if (adapter.getItemCount() == 0) {
                    // The contract list is fetched for the current distributor and customer codes
                    // each time, so it follows the chosen customer.
                    getHeTongInfo(jxsbm, khbm);
                } else {
                    ToastUtil.showShort("已录入订单，不允许修改合同编号");
                }
                break;
            case R.id.gssfzf_value:
                if (AppUtil.isFastDoubleClick(R.id.gssfzf_value)) {
                    return;
                }
                if (adapter.getItemCount() == 0) {
                    // The yes/no choice is built inline with id "0" for 否 and "1" for 是; lx 6
                    // stores that id into sfgszfbm.
                    ArrayList<ContentEntity> list1 = new ArrayList<>();
                    ContentEntity contentEntity0 = new ContentEntity();
                    contentEntity0.setId("0");
                    contentEntity0.setContent("否");
                    ContentEntity contentEntity1 = new ContentEntity();
                    contentEntity1.setId("1");
                    contentEntity1.setContent("是");
                    list1.add(contentEntity0);
                    list1.add(contentEntity1);
                    showDialog(list1, "是否支付", 6);
                } else {
                    ToastUtil.showShort("已录入订单，不允许修改是否支付");
                }
                break;
            // This case is bound to the layout, not the value view, so tapping anywhere on the row
            // opens the picker; lx 12 stores the id into shfsfzfID.
            case R.id.shfsfzf_layout:
                if (AppUtil.isFastDoubleClick(R.id.shfsfzf_layout)) {
                    return;
                }
                if (adapter.getItemCount() == 0) {
                    ArrayList<ContentEntity> list1 = new ArrayList<>();
                    ContentEntity contentEntity0 = new ContentEntity();
                    contentEntity0.setId("0");
                    contentEntity0.setContent("否");
                    ContentEntity contentEntity1 = new ContentEntity();
                    contentEntity1.setId("1");
                    contentEntity1.setContent("是");
                    list1.add(contentEntity0);
                    list1.add(contentEntity1);
                    showDialog(list1, "送货费是否支付", 12);
                } else {
                    ToastUtil.showShort("已录入订单，不允许修改是否支付");
                }
                break;
            case R.id.sftqzxtj_value:
                if (AppUtil.isFastDoubleClick(R.id.sftqzxtj_value)) {
                    return;
                }
                if (adapter.getItemCount() == 0) {
                    // Same yes/no pair; lx 8 stores the id into sftqzxtjbm, which is later passed
                    // to the product list and the product editor.
                    ArrayList<ContentEntity> list1 = new ArrayList<>();
                    ContentEntity contentEntity0 = new ContentEntity();
                    contentEntity0.setId("0");
                    contentEntity0.setContent("否");
                    ContentEntity contentEntity1 = new ContentEntity();
                    contentEntity1.setId("1");
                    contentEntity1.setContent("是");
                    list1.add(contentEntity0);
                    list1.add(contentEntity1);
                    showDialog(list1, "是否提前执行特价", 8);
                } else {
                    ToastUtil.showShort("已添加订单，不允许修改");
                }
                break;
        }
    }

    /**
     * Dispatches on request and result code pairs: customer picks (0/3 and 2/2), a single product
     * (1/4) and a changed cart (1/5); other pairs are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KeHuMingChengEntity.SelectCustomerDataBean valueInfo;
        if ((requestCode == 0 && resultCode == 3) || (requestCode == 2 && resultCode == 2)) {
            // Both customer routes put the selection under "info", so the code assumes data and
            // that extra are present for these codes.
            valueInfo = (KeHuMingChengEntity.SelectCustomerDataBean) data.getSerializableExtra("info");
            khmcValue.setText(valueInfo.getKHMC());
            lxfsValue.setText(valueInfo.getDH());
            fplxbm = valueInfo.getFPLX();
            fpValue.setText(valueInfo.getFPLXMC());
            nsrValue.setText(valueInfo.getNSRQC());
            dhddValue.setText(valueInfo.getXXDZ());
            jxsbm = valueInfo.getBMBM();
            khbm = valueInfo.getKHBM();
            // SFXZXGDH "1" locks the phone and address fields to the customer's stored values;
            // otherwise they stay editable.
            if ("1".equals(valueInfo.getSFXZXGDH())) {
                lxfsValue.setEnabled(false);
                dhddValue.setEnabled(false);
            } else {
                lxfsValue.setEnabled(true);
                dhddValue.setEnabled(true);
            }
            // SFHTKH "1" shows the contract and production-factory rows, which also switches the
            // office and production-factory clicks to the contract-bound server lookups.
            if (valueInfo.getSFHTKH().equals("1")) {
                htbhLayout.setVisibility(View.VISIBLE);
                scfcLayout.setVisibility(View.VISIBLE);
            } else {
                htbhLayout.setVisibility(View.GONE);
                scfcLayout.setVisibility(View.GONE);
            }
        } else if (requestCode == 1 && resultCode == 4) {
            BasicProductEntity.SelectProductDataBean valueInfo1 = (BasicProductEntity.SelectProductDataBean) data.getSerializableExtra("info");
            addProductLx(valueInfo1);
        } else if (requestCode == 1 && resultCode == 5) {
            // Focus is dropped from the text fields before the list is rebuilt.
            dhddValue.clearFocus();
            bzValue.clearFocus();
            // The cart is reloaded from the table because the product screens write to it
            // directly, not through this activity.
            cacheList = shoppingCartEntityDao.loadAll();
            adapter.initData(cacheList);
            double totalAmout = 0;
            // Each row overwrites the invoice fields, so the last row's values remain; the total
            // is the sum of CPDJ × CPSL with empty strings taken as 0. Example: rows (10, 3) and
            // (2.5, "") give 30.0.
            for (int i = 0; i < cacheList.size(); i++) {
                fpValue.setText(cacheList.get(i).getFPLXMC());
                fplxbm = cacheList.get(i).getFPLX();
                nsrValue.setText(cacheList.get(i).getMDMC());
                double a = cacheList.get(i).getCPDJ().equals("") ? Double.parseDouble("0") : Double.parseDouble(cacheList.get(i).getCPDJ());
                double b = cacheList.get(i).getCPSL().equals("") ? Double.parseDouble("0") : Double.parseDouble(cacheList.get(i).getCPSL());
                totalAmout = totalAmout + (a * b);
            }
            priceSum.setText("" + totalAmout);
        }
    }

    /**
     * 判断选择的商品是否是促销产品，是则清空原订单并加载促销产品列表
     *
     * @param valueInfo 选择的商品
     */
    public void addProductLx(BasicProductEntity.SelectProductDataBean valueInfo) {
        if (valueInfo.getSFCXCP().equals("1") && (valueInfo.getCXLX().equals("2") || valueInfo.getCXLX().equals("3"))) {
            // A promotion set replaces the whole cart, so a non-empty cart needs confirmation
            // first.
            if (adapter.getItemCount() > 0) {
                AlertDialog alertDialog = new AlertDialog.Builder(DingDanLuRuRepaintActivity.this)
                        .setTitle("提示")
                        .setMessage("促销类产品不能与其他产品混合，继续则清空原来订单")
                        .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The cart is emptied before the promotion rows are fetched;
                                // getCXProductList then inserts them asynchronously and reloads
                                // the list.
                                shoppingCartEntityDao.deleteAll();
                                adapter.initData(new ArrayList<ShoppingCartEntity>());
                                getCXProductList(jxsbm, khbm, valueInfo.getCPBM(), fhlxbm, htbm, fhfcbm, SFXSFHFS, fhfsbm, fhbscbm);
                                // This flag stays true until the cart is cleared for ordinary
                                // products or the order is submitted. It
                                // changes the JSON layout in getJsonArray and makes submit send
                                // tpcxid.
                                isAddCXList = true;
                                // The CPBM of the triggering product becomes the promotion id sent
                                // with the order.
                                tpcxid = valueInfo.getCPBM();
                                priceSum.setText("0");
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        }).create();
                alertDialog.setCancelable(false);
                alertDialog.show();
            } else {
                // With an empty cart the promotion set is loaded straight away, without a prompt.
                getCXProductList(jxsbm, khbm, valueInfo.getCPBM(), fhlxbm, htbm, fhfcbm, SFXSFHFS, fhfsbm, fhbscbm);
                isAddCXList = true;
                tpcxid = valueInfo.getCPBM();
            }
        }
    }

    /**
     * @param list         展示列表内容
     * @param title        标题
     * @param lx（位置标识） 0->发货类型，1->交运类型，2->发货分厂，3->货物类型
     *                     4-> 发货方式 5-> 发货办事处 6->是否公司支付 7->合同编号 8->是否执行特价 9-》选择结算地
     *                     10->产品一级大类 11->生产分厂 12->送货费是否支付
     */
    public void showDialog(final ArrayList<ContentEntity> list, String title, int lx) {
        SpinnerDialog spinnerDialog = new SpinnerDialog(DingDanLuRuRepaintActivity.this, list, title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String ID, final int position) {
                ContentEntity valueBean = list.get(position);
                switch (lx) {
                    case 0://发货类型
                        fhlxbm = valueBean.getId();
                        fhlxValue.setText(valueBean.getContent());
                        if ("01".equals(fhlxbm)) {//发货类型为01时，交运类型为自提，不允许修改
                            // Shipping type is forced to code "03" and its arrow icon removed, so
                            // the row shows a fixed value.
                            jylxbm = "03";
                            jylxValue.setText("自提");
                            jylxValue.setClickable(false);
                            jylxValue.setCompoundDrawables(null, null, null, null);
                        } else if ("02".equals(fhlxbm)) {//发货类型为02时，交运类型允许修改，且去掉自提
                            jylxValue.setClickable(true);
                            jylxbm = "";
                            jylxValue.setText("");
                            // The arrow icon is restored so the row again looks selectable.
                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_next);
                            //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            jylxValue.setCompoundDrawables(null, null, drawable, null);
                            // Removing from the shared jylx field means later 交运类型 dialogs no
                            // longer offer 自提, even if the shipping type is changed back.
                            for (int i = 0; i < jylx.size(); i++) {
                                if (jylx.get(i).getContent().equals("自提")) {
                                    jylx.remove(i);
                                }
                            }
                        }
                        break;
                    case 1://交运类型
                        jylxbm = valueBean.getId();
                        jylxValue.setText(valueBean.getContent());
                        break;
                    case 2://发货分厂
                        fhfcbm = valueBean.getId();
                        fhfcValue.setText(valueBean.getContent());
                        // Only the SS and SD factories can show goods type and freight settlement,
                        // and then only when SFSSHWLX is "1"; every other factory hides both rows.
                        if (fhfcbm.equals("SS") || fhfcbm.equals("SD")) {
                            if (SFSSHWLX.equals("1")) {
                                hwlxLayout.setVisibility(View.VISIBLE);
                                yfjsddLayout.setVisibility(View.VISIBLE);
                            } else {
                                hwlxLayout.setVisibility(View.GONE);
                                yfjsddLayout.setVisibility(View.GONE);
                            }
                        } else {
                            hwlxLayout.setVisibility(View.GONE);
                            yfjsddLayout.setVisibility(View.GONE);
                        }
                        break;
                    case 3://货物类型
                        hwlxbm = valueBean.getId();
                        hwlxValue.setText(valueBean.getContent());
                        break;
                    //发货方式选择 分厂发货 时不显示办事处，否则显示办事处
                    case 4:
                        fhfsbm = valueBean.getId();
                        fhfsValue.setText(valueBean.getContent());
                        // The branch tests the displayed text 分厂发货, not the id; the submit button
                        // label follows the chosen way.
                        if (valueBean.getContent().equals("分厂发货")) {
                            fhbacLayout.setVisibility(View.GONE);
                            submitBut.setText("分厂发货");
                        } else {
                            fhbacLayout.setVisibility(View.VISIBLE);
                            submitBut.setText("办事处发货");
                        }
                        // The office depends on the delivery way, so any earlier office choice is
                        // cleared whenever the way changes.
                        fhbscbm = "";
                        fhbscValue.setText("");
                        break;
                    case 5:
                        fhbscbm = valueBean.getId();
                        fhbscValue.setText(valueBean.getContent());
                        break;
                    case 6:
                        sfgszfbm = valueBean.getId();
                        gssfzfValue.setText(valueBean.getContent());
                        break;
                    case 7:
                        htbm = valueBean.getId();
                        htbhValue.setText(valueBean.getContent());
                        break;
                    case 8:
                        sftqzxtjbm = valueBean.getId();
                        sftqzxtjValue.setText(valueBean.getContent());
                        break;
                    case 9:
                        yfjsddbm = valueBean.getId();
                        yfjsddValue.setText(valueBean.getContent());
                        // A non-empty JTDZ on the chosen settlement place replaces the delivery
                        // address; an empty one leaves the typed address alone.
                        if (!jsdd_list.get(position).getJTDZ().equals("")) {
                            dhddValue.setText(jsdd_list.get(position).getJTDZ());
                        }
                        break;
                    case 10://选择产品类别
                        cpdlValue.setText(valueBean.getContent());
                        // The chosen category object is kept whole because add_id copies its LBBM,
                        // LBMC and CPLX into the product-list request.
                        oneData = listTreeDataBeans.get(position);
                        break;
                    case 11://选择生产分厂
                        scfcbm = valueBean.getId();
                        scfcValue.setText(valueBean.getContent());
                        break;
                    case 12:
                        shfsfzfID = valueBean.getId();
                        shfsfzfValue.setText(valueBean.getContent());
                        break;
                }
            }

            @Override
            public void onDismiss() {
                // Dismissal only logs whether the first shipping-type entry is marked selected; no
                // state changes here.
                Log.d("111111", "onDismiss: " + (fhlx != null && !fhlx.isEmpty() && fhlx.get(0).isSelecte()));
            }
        });
        spinnerDialog.showSpinerDialog();
    }

    /**
     * 获取参数及功能权限 - 获取发货类型列表、交运类型列表、发货分厂列表、货物类型列表、发货方式列表、发货办事处列表、功能权限列表
     */
    public void getParamAndPermission() {
        NetDao.getParamAndPermission(SharedData.getUserAccount(), lxValue, new ICallBack() {
            @Override
            public void response(Call<String> call, retrofit2.Response<String> response) {
                String paramAndPermissionStr = response.body();
                Log.d("getParamAndPermission", "response: " + paramAndPermissionStr);
                // The body is parsed twice: first as ErrorInfoEntity to read the ok flag, then,
                // only when ok is "true", as the full ParamAndPermissionEntity.
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(paramAndPermissionStr, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                String ok = errorInfoEntity.getOk();
                if (ok.equals("true")) {
                    java.lang.reflect.Type type = new TypeToken<ParamAndPermissionEntity>() {
                    }.getType();
                    ParamAndPermissionEntity paramAndPermissionEntity = GsonUtil.gsonToBean(paramAndPermissionStr, type);
                    // Each server list is mapped into ContentEntity id/content pairs, the form
                    // SpinnerDialog takes; the order of server entries is kept.
                    List<ParamAndPermissionEntity.OrderParameterDataBean.DeliveryTypeBean> deliveryTypes = paramAndPermissionEntity.getOrderParameterData().getDeliveryType();
                    fhlx = new ArrayList<>();
                    for (int i = 0; i < deliveryTypes.size(); i++) {
                        ContentEntity valueType = new ContentEntity();
                        valueType.setId(deliveryTypes.get(i).getDM());
                        valueType.setContent(deliveryTypes.get(i).getMC());
                        fhlx.add(valueType);
                    }

                    List<ParamAndPermissionEntity.OrderParameterDataBean.ShipTypeBean> shipTypes = paramAndPermissionEntity.getOrderParameterData().getShipType();
                    jylx = new ArrayList<>();
                    for (int i = 0; i < shipTypes.size(); i++) {
                        ContentEntity valueType = new ContentEntity();
                        valueType.setId(shipTypes.get(i).getJYLX());
                        valueType.setContent(shipTypes.get(i).getJYLXMC());
                        jylx.add(valueType);
                    }

                    List<ParamAndPermissionEntity.OrderParameterDataBean.DeliveryFactoryBean> deliveryFactories = paramAndPermissionEntity.getOrderParameterData().getDeliveryFactory();
                    fhfc = new ArrayList<>();
                    for (int i = 0; i < deliveryFactories.size(); i++) {
                        ContentEntity valueType = new ContentEntity();
                        valueType.setId(deliveryFactories.get(i).getFCDM());
                        valueType.setContent(deliveryFactories.get(i).getFCMC());
                        fhfc.add(valueType);
                    }

                    List<ParamAndPermissionEntity.OrderParameterDataBean.GoodsTypeBean> goodsTypes = paramAndPermissionEntity.getOrderParameterData().getGoodsType();
                    hwlx = new ArrayList<>();
                    for (int i = 0; i < goodsTypes.size(); i++) {
                        ContentEntity valueType = new ContentEntity();
                        valueType.setId(goodsTypes.get(i).getBM());
                        valueType.setContent(goodsTypes.get(i).getMC());
                        hwlx.add(valueType);
                    }

                    List<ParamAndPermissionEntity.OrderParameterDataBean.DeliveryWayBean> deliveryWays = paramAndPermissionEntity.getOrderParameterData().getDeliveryWay();
                    fhfs = new ArrayList<>();
                    for (int i = 0; i < deliveryWays.size(); i++) {
                        ContentEntity valueType = new ContentEntity();
                        valueType.setId(deliveryWays.get(i).getDM());
                        valueType.setContent(deliveryWays.get(i).getMC());
                        fhfs.add(valueType);
                    }

                    List<ParamAndPermissionEntity.OrderParameterDataBean.DeliveryOfficeBean> deliveryOffices = paramAndPermissionEntity.getOrderParameterData().getDeliveryOffice();
                    fhbsc = new ArrayList<>();
                    for (int i = 0; i < deliveryOffices.size(); i++) {
                        ContentEntity valueType = new ContentEntity();
                        valueType.setId(deliveryOffices.get(i).getFHBSCBM());
                        valueType.setContent(deliveryOffices.get(i).getFHBSCMC());
                        fhbsc.add(valueType);
                    }
                    List<ParamAndPermissionEntity.OrderParameterDataBean.UserPermissionsBean> userPermissions = paramAndPermissionEntity.getOrderParameterData().getUserPermissions();
                    // Only the first permission record is read.
                    SFSSHWLX = userPermissions.get(0).getSFSSHWLX();
                    YFSFGSZF = userPermissions.get(0).getYFSFGSZF();
                    if (YFSFGSZF.equals("0")) {
                        gssfzfLayout.setVisibility(View.GONE);
                        shfsfzfLayout.setVisibility(View.GONE);
                    } else {
                        gssfzfLayout.setVisibility(View.VISIBLE);
                        shfsfzfLayout.setVisibility(View.VISIBLE);
                    }
                    SFXSFHFS = userPermissions.get(0).getSFXSFHFS();
                    if (SFXSFHFS.equals("0")) {
                        fhfsLayout.setVisibility(View.GONE);
                    } else {
                        fhfsLayout.setVisibility(View.VISIBLE);
                    }
                    // In entry mode the restriction banner appears only when SFXZBH is not "0"; in
                    // append mode it is always shown with the XZSBXXTS text.
                    if ("0".equals(lxValue)) {
                        SFXZBH = userPermissions.get(0).getSFXZBH();
                        if (SFXZBH.equals("0")) {
                            xzLayout.setVisibility(View.GONE);
                        } else {
                            xzLayout.setVisibility(View.VISIBLE);
                            marqueeView1.setText(userPermissions.get(0).getXZSBXXTS());
                        }
                    } else {
                        xzLayout.setVisibility(View.VISIBLE);
                        marqueeView1.setText(userPermissions.get(0).getXZSBXXTS());
                        SFXZBH = userPermissions.get(0).getSFXZBH();
                    }
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            // Failure is ignored: option lists and flags keep their initial values.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取合同编号
     */
    public void getHeTongInfo(String jxsbm, String khbm) {
        DialogUtils.showUploadProgress(DingDanLuRuRepaintActivity.this);
        NetDao.getHeTongInfo(jxsbm, khbm, new ICallBack() {
            @Override
            public void response(Call<String> call, retrofit2.Response<String> response) {
                DialogUtils.stopProgress(DingDanLuRuRepaintActivity.this);
                String heTongInfoStr = response.body();
                Log.d("getHeTongInfo", "response: " + heTongInfoStr);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(heTongInfoStr, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type type = new TypeToken<HeTongInfoEntity>() {
                    }.getType();
                    HeTongInfoEntity heTongInfoEntity = GsonUtil.gsonToBean(heTongInfoStr, type);
                    ArrayList<ContentEntity> htInfoList = new ArrayList<>();
                    for (int i = 0; i < heTongInfoEntity.getContractPriceData().size(); i++) {
                        ContentEntity valueInfo = new ContentEntity();
                        // Id and label are both HTBH, so the contract number itself becomes htbm.
                        valueInfo.setId(heTongInfoEntity.getContractPriceData().get(i).getHTBH());
                        valueInfo.setContent(heTongInfoEntity.getContractPriceData().get(i).getHTBH());
                        htInfoList.add(valueInfo);
                    }
                    showDialog(htInfoList, "请选择合同", 7);
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(DingDanLuRuRepaintActivity.this);
            }
        });
    }

    /**
     * 获取运费结算地址
     */
    public void getYfjsAddress(String kh, String khbm, String hwlx, String sfss) {
        DialogUtils.showUploadProgress(DingDanLuRuRepaintActivity.this);
        NetDao.getyfjsAddress(kh, khbm, hwlx, sfss, new ICallBack() {
            @Override
            public void response(Call<String> call, retrofit2.Response<String> response) {
                DialogUtils.stopProgress(DingDanLuRuRepaintActivity.this);
                String yfjsddStr = response.body();
                Log.d("getYfjsAddress", "response: " + yfjsddStr);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(yfjsddStr, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type type = new TypeToken<JieSuanDiEntity>() {
                    }.getType();
                    JieSuanDiEntity jieSuanDiEntity = GsonUtil.gsonToBean(yfjsddStr, type);
                    jsdd_list = jieSuanDiEntity.getArrivalPlaceData();
                    ArrayList<ContentEntity> jsddList = new ArrayList<>();
                    for (int i = 0; i < jsdd_list.size(); i++) {
                        ContentEntity valueInfo = new ContentEntity();
                        valueInfo.setId(jsdd_list.get(i).getDHDBM());
                        valueInfo.setContent(jsdd_list.get(i).getDHDMC());
                        jsddList.add(valueInfo);
                    }
                    showDialog(jsddList, "运费结算地", 9);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(DingDanLuRuRepaintActivity.this);
            }
        });
    }

    /**
     * 获取产品一级大类，在弹框中展示
     *
     * @param fhfcbm 发货分厂编码
     */
    public void getProductInfo(String fhfcbm) {
        DialogUtils.showUploadProgress(DingDanLuRuRepaintActivity.this);
        NetDao.getOneProductTree(SharedData.getUserAccount(), fhfcbm, lxValue, new ICallBack() {
            @Override
            public void response(Call<String> call, retrofit2.Response<String> response) {
                DialogUtils.stopProgress(DingDanLuRuRepaintActivity.this);
                String oneProductTreeStr = response.body();
                Log.d("getProductInfo", "response: " + oneProductTreeStr);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(oneProductTreeStr, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type type = new TypeToken<OneProductTreeEntity>() {
                    }.getType();
                    OneProductTreeEntity oneProductTreeEntity = GsonUtil.gsonToBean(oneProductTreeStr, type);
                    listTreeDataBeans = oneProductTreeEntity.getUserProductTypeData();
                    ArrayList<ContentEntity> htInfoList = new ArrayList<>();
                    for (int i = 0; i < listTreeDataBeans.size(); i++) {
                        ContentEntity valueInfo = new ContentEntity();
                        valueInfo.setId(listTreeDataBeans.get(i).getLBBM());
                        valueInfo.setContent(listTreeDataBeans.get(i).getLBMC());
                        htInfoList.add(valueInfo);
                    }
                    showDialog(htInfoList, "产品一级大类", 10);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(DingDanLuRuRepaintActivity.this);
            }
        });
    }

    /**
     * 获取促销产品列表，并加入购物车缓存
     */
    public void getCXProductList(String jxsbm, String khbm, String cpbm, String fhlxbm, String htbm, String fhfcbm, String sfxsfhfs, String fhfsbm, String fhbscbm) {
        DialogUtils.showUploadProgress(DingDanLuRuRepaintActivity.this);
        NetDao.getCxProductsList(jxsbm,khbm,cpbm,fhlxbm,htbm,fhfcbm,sfxsfhfs,fhfsbm,fhbscbm, new ICallBack() {
            @Override
            public void response(Call<String> call, retrofit2.Response<String> response) {
                DialogUtils.stopProgress(DingDanLuRuRepaintActivity.this);
                String cxproductString = response.body();
                Log.d("getCXProductList", "response: " + cxproductString);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(cxproductString, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type type = new TypeToken<CXProductListEntity>() {
                    }.getType();
                    CXProductListEntity productListEntity = GsonUtil.gsonToBean(cxproductString, type);
                    List<CXProductListEntity.PromotionProductDataBean> productBeans = productListEntity.getPromotionProductData();
                    for (int i = 0; i < productBeans.size(); i++) {
                        CXProductListEntity.PromotionProductDataBean bean = productBeans.get(i);
                        // CPJG holds "|"-separated parts; split takes a regex, so the bar is
                        // escaped, and the first part goes into the constructor.
                        String[] dj_lx = bean.getCPJG().split("\\|");
                        ShoppingCartEntityDao shoppingCartEntityDao = AppContext.getInstance().getDaoSession().getShoppingCartEntityDao();
                        // Promotion rows are inserted with a null id so the table assigns one; the
                        // empty strings and the fixed "-1.00" and "0" fill the remaining
                        // constructor slots.
                        shoppingCartEntityDao.insert(new ShoppingCartEntity(null, bean.getCPBM(), bean.getCPMC(), bean.getGGXH(), bean.getJLDW(),
                                bean.getJLDWMC(), bean.getHSBM(), bean.getDHBS(), bean.getPZZL(), bean.getCPJG(), bean.getShuiLv(), bean.getCPLX(), bean.getLCCPLX(),
                                bean.getCPCPLX(), bean.getDJ(), bean.getLSDJ(), bean.getTJID(), "", "", "", "", "", "", bean.getFPLX(), bean.getFPLXMC(),
                                bean.getMDMC(), bean.getZDJG(),bean.getYJDJ(),"", dj_lx[0], "-1.00", "0", "", "", ""));
                        // The whole table is reloaded after each insert, so once the loop ends
                        // cacheList and the adapter hold the complete set.
                        cacheList = shoppingCartEntityDao.loadAll();
                        adapter.initData(cacheList);
                        // Invoice fields are overwritten per product, so the last promotion
                        // product's values remain on screen.
                        fpValue.setText(bean.getFPLXMC());
                        fplxbm = bean.getFPLX();
                        nsrValue.setText(bean.getMDMC());
                    }

                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(DingDanLuRuRepaintActivity.this);
            }
        });
    }

    /**
     * 添加订单
     *
     * @param jxsbm      经销商编码
     * @param khbm       客户编码
     * @param lxfs       联系方式
     * @param fhlxbm     发货类型编码
     * @param jylxbm     交运类型编码
     * @param fhfcbm     发货分厂编码
     * @param dhrq       到货日期
     * @param dhdd       到货地点
     * @param bz         备注
     * @param fplxbm     发票类型编码
     * @param nsr        纳税人名称
     * @param sfgszfbm   是否公司支付
     * @param hwlxbm     货物类型编码
     * @param yfjsddbm   运费结算地编码
     * @param htbm       合同编码
     * @param sftqzxtjbm 是否提前执行特价
     * @param sfxsfhfs   是否显示发货方式
     * @param fhfsbm     发货方式编码
     * @param fhbscbm    发货办事处编码
     * @param tpcxid     特殊促销Id
     * @param jsons      购物车产品列表JSON
     * @param username   下单人账号
     */
    public void addOrderInfo(String jxsbm, String khbm, String lxfs, String fhlxbm, String jylxbm, String fhfcbm, String dhrq, String dhdd, String bz, String fplxbm,
                             String nsr, String sfgszfbm, String hwlxbm, String yfjsddbm, String htbm, String sftqzxtjbm, String sfxsfhfs, String fhfsbm, String fhbscbm, String tpcxid,
                             String jsons, String username) {
        DialogUtils.showUploadProgress(DingDanLuRuRepaintActivity.this);
        NetDao.addOrderInfo(shfsfzfID,lxValue, jxsbm, khbm, lxfs, fhlxbm, jylxbm, fhfcbm, dhrq, dhdd, bz, fplxbm, nsr, sfgszfbm, hwlxbm, yfjsddbm,
                htbm, sftqzxtjbm, sfxsfhfs, fhfsbm, fhbscbm, tpcxid, jsons, username, new ICallBack() {
                    @Override
                    public void response(Call<String> call, retrofit2.Response<String> response) {
                        DialogUtils.stopProgress(DingDanLuRuRepaintActivity.this);
                        String addOrderStr = response.body();
                        Log.d("addOrderInfo", "response: " + addOrderStr);
                        ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(addOrderStr, new TypeToken<ErrorInfoEntity>() {
                        }.getType());
                        if (errorInfoEntity.getOk().equals("true")) {
                            java.lang.reflect.Type type = new TypeToken<SuccessInfoEntity>() {
                            }.getType();
                            SuccessInfoEntity successInfoEntity = GsonUtil.gsonToBean(addOrderStr, type);
                            ToastUtil.showShort(successInfoEntity.getMessage());
                            // Only the cart is reset; a failure response keeps the cart so the
                            // user can retry.
                            shoppingCartEntityDao.deleteAll();
                            isAddCXList = false;
                            DingDanLuRuRepaintActivity.this.tpcxid = null;
                            adapter.initData(new ArrayList<ShoppingCartEntity>());
                            priceSum.setText("0");
                        } else {
                            ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                        }
                    }

                    @Override
                    public void fail(Call<String> call, Throwable t) {
                        DialogUtils.stopProgress(DingDanLuRuRepaintActivity.this);
                    }
                });
    }

    /**
     * 将购物车列表转为提交用的Json数组字符串
     *
     * @return Json数组字符串，列表为空时返回空串
     */
    public String getJsonArray() {
        String jsonResult = "";
        // An empty cart yields "" instead of "[]".
        if (cacheList.size() != 0) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < cacheList.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                if (isAddCXList) {
                    ShoppingCartEntity valueBean = cacheList.get(i);
                    try {
                        jsonObject.put("CpBm", valueBean.getCPBM());
                        jsonObject.put("CpMc", valueBean.getCPMC());
                        jsonObject.put("GgXh", valueBean.getGGXH());
                        jsonObject.put("JlDwBm", valueBean.getJLDW());
                        jsonObject.put("JlDwMc", valueBean.getJLDWMC());
                        jsonObject.put("CpLx", valueBean.getCPLX());
                        jsonObject.put("HsBm", valueBean.getHSBM());
                        jsonObject.put("DhBs", valueBean.getDHBS());
                        jsonObject.put("PzZl", valueBean.getPZZL());
                        jsonObject.put("Sl", valueBean.getCPSL());
                        jsonObject.put("Dj", valueBean.getCPDJ());
                        // Promotion rows take DjLx from the second CPJG part and TjId from the
                        // row's XH field.
                        jsonObject.put("DjLx", valueBean.getCPJG().split("\\|")[1]);
                        jsonObject.put("TjId", valueBean.getXH());
                        jsonObject.put("LsDj", valueBean.getLSDJ());
                        jsonObject.put("ShuiLv", valueBean.getShuiLv());
                        jsonObject.put("LcCpLx", valueBean.getLCCPLX());
                        jsonObject.put("CpCpLx", valueBean.getCPCPLX());
                        jsonObject.put("ZdJg", valueBean.getZDJG());
                        jsonObject.put("YjDj", valueBean.getYJDJ());
                        jsonObject.put("ScDw", valueBean.getScDw());
                        jsonObject.put("Bzq", valueBean.getBzq());
                        jsonObject.put("SfJgJh", valueBean.getSfJgJh());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ShoppingCartEntity valueBean = cacheList.get(i);
                    try {
                        jsonObject.put("CpBm", valueBean.getCPBM());
                        jsonObject.put("CpMc", valueBean.getCPMC());
                        jsonObject.put("GgXh", valueBean.getGGXH());
                        jsonObject.put("JlDwBm", valueBean.getJLDW());
                        jsonObject.put("JlDwMc", valueBean.getJLDWMC());
                        jsonObject.put("CpLx", valueBean.getCPLX());
                        jsonObject.put("HsBm", valueBean.getHSBM());
                        jsonObject.put("DhBs", valueBean.getDHBS());
                        jsonObject.put("PzZl", valueBean.getPZZL());
                        jsonObject.put("Sl", valueBean.getCPSL());
                        jsonObject.put("Dj", valueBean.getCPDJ());
                        // Ordinary rows read both values from CPJG: for "a|b|c", DjLx is "b" and
                        // TjId is "c".
                        String[] dj_lx = valueBean.getCPJG().split("\\|");
                        jsonObject.put("DjLx", dj_lx[1]);
                        jsonObject.put("TjId", dj_lx[2]);
                        jsonObject.put("LsDj", valueBean.getLSDJ());
                        jsonObject.put("ShuiLv", valueBean.getShuiLv());
                        jsonObject.put("LcCpLx", valueBean.getLCCPLX());
                        jsonObject.put("CpCpLx", valueBean.getCPCPLX());
                        jsonObject.put("ZdJg", valueBean.getZDJG());
                        jsonObject.put("YjDj", valueBean.getYJDJ());
                        jsonObject.put("ScDw", valueBean.getScDw());
                        jsonObject.put("Bzq", valueBean.getBzq());
                        jsonObject.put("SfJgJh", valueBean.getSfJgJh());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // A JSONException only prints its trace, and the object is still appended with
                // whatever keys were set before it.
                jsonArray.put(jsonObject);
            }
            jsonResult = jsonArray.toString();
        }
        return jsonResult;
    }

    /**
     * Asks the server for the distributor of the current account and opens KeHuListActivity for
     * its first JXSBM with request code 2, whose result 2 carries the chosen customer.
     */
    public void getJXSInfo(String jxsbm) {
        DialogUtils.showUploadProgress(DingDanLuRuRepaintActivity.this);
        NetDao.getJXS(SharedData.getUserAccount(), jxsbm, new ICallBack() {
            @Override
            public void response(Call<String> call, retrofit2.Response<String> response) {
                DialogUtils.stopProgress(DingDanLuRuRepaintActivity.this);
                String jxsbmListStr = response.body();
                Log.d("getJXSInfo", "response: " + jxsbmListStr);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(jxsbmListStr, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type type = new TypeToken<JxsInfoEntity>() {
                    }.getType();
                    JxsInfoEntity jxsInfoEntity = GsonUtil.gsonToBean(jxsbmListStr, type);
                    Intent intent = new Intent(DingDanLuRuRepaintActivity.this, KeHuListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("jxsbm", jxsInfoEntity.getOfficeDistributorData().get(0).getJXSBM());
                    intent.putExtra("sfzj", lxValue);
                    startActivityForResult(intent, 2);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(DingDanLuRuRepaintActivity.this);
            }
        });
    }

    /**
     * 查询合同绑定数据：fhfsbm 为 2 且未选办事处时查发货办事处，否则查生产分厂
     */
    public void getHtBdData(String htbm, String value, String fhfsbm, String fhbscbm) {
        NetDao.getHtBdData(htbm, value, fhfsbm, fhbscbm, new ICallBack() {
            @Override
            public void response(Call<String> call, retrofit2.Response<String> response) {
                String callBackDataStr = response.body();
                Log.d("getHtBdData", "response: " + callBackDataStr);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(callBackDataStr, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                // Only an ok of exactly "false" is treated as an error here; any other value
                // continues into the data branch.
                if (errorInfoEntity.getOk().equals("false")) {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                } else {
                    java.lang.reflect.Type type = new TypeToken<HtBdDataEntity>() {
                    }.getType();
                    dataEntity = GsonUtil.gsonToBean(callBackDataStr, type);
                    if (fhfsbm.equals("2") && fhbscbm.equals("")) {
                        // Replaces the fhbsc field, so the office list follows the contract from
                        // now on.
                        fhbsc = new ArrayList<>();
                        for (int i = 0; i < dataEntity.getHtBscORScfcData().getFHBSC().size(); i++) {
                            ContentEntity contentEntity = new ContentEntity();
                            contentEntity.setId(dataEntity.getHtBscORScfcData().getFHBSC().get(i).getBMBM());
                            contentEntity.setContent(dataEntity.getHtBscORScfcData().getFHBSC().get(i).getBMMC());
                            fhbsc.add(contentEntity);
                        }
                        showDialog(fhbsc, "发货办事处", 5);
                    } else {
                        // Replaces the fhfc field with the production factories, the same list the
                        // 发货分厂 picker reads.
                        fhfc = new ArrayList<>();
                        for (int i = 0; i < dataEntity.getHtBscORScfcData().getSCFC().size(); i++) {
                            ContentEntity contentEntity = new ContentEntity();
                            contentEntity.setId(dataEntity.getHtBscORScfcData().getSCFC().get(i).getFCDM());
                            contentEntity.setContent(dataEntity.getHtBscORScfcData().getSCFC().get(i).getFCMC());
                            fhfc.add(contentEntity);
                        }
                        showDialog(fhfc, "生产分厂", 11);
                    }
                }
            }

            // A failed request is ignored and no picker opens.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }
}

/*
 * Shows a special-price request that has been sent back, lets the user edit it, and then either
 * resubmits it or voids it. On creation the local product cache table is emptied. Three server
 * calls then fill the header, the customer scope and the attachment grid. The product call starts
 * only after the header arrives, because row binding reads the price-type text that the header
 * sets. Product rows live both in the greenDAO cache table and in listAll, and adds, edits and
 * deletes keep the two aligned. Pickers return through showDialog or onActivityResult, and
 * submitData turns the screen state into JSON strings plus local files for the resubmission call.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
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
import com.example.jlyxh.e_commerce.entity.FuJianNetInfoEntity;
import com.example.jlyxh.e_commerce.entity.JxsInfoEntity;
import com.example.jlyxh.e_commerce.entity.KeHuInfoEntity;
import com.example.jlyxh.e_commerce.entity.ProductTreeEntity;
import com.example.jlyxh.e_commerce.entity.PublicReceiverInfoEntity;
import com.example.jlyxh.e_commerce.entity.SpeciaPriceIntentDataEntity;
import com.example.jlyxh.e_commerce.entity.SpeciaPriceProductCacheEntity;
import com.example.jlyxh.e_commerce.entity.SpecialPriceCustomerEntity;
import com.example.jlyxh.e_commerce.entity.SpecialPriceEssentialEntity;
import com.example.jlyxh.e_commerce.entity.SpecialPriceProductDetailEntity;
import com.example.jlyxh.e_commerce.entity.SuccessInfoEntity;
import com.example.jlyxh.e_commerce.entity.ZGPSSEntity;
import com.example.jlyxh.e_commerce.net.DownCallBack;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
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

import greendao.SpeciaPriceProductCacheEntityDao;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SpecialPriceVetoDetailActivity extends AppCompatActivity {

    /**
     * ButterKnife injects these views in onCreate, so none may be touched before that call.
     * Several TextViews also act as state: their displayed text is read back later to choose
     * branches, for example the price type in sqjglxValue and the "全部配送商" and "全部客户" markers in
     * pssValue and khValue.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fjr_value)
    TextView fjrValue;
    @BindView(R.id.fjyj_value)
    TextView fjyjValue;
    @BindView(R.id.fjsj_value)
    TextView fjsjValue;
    @BindView(R.id.sqjglx_value)
    TextView sqjglxValue;
    @BindView(R.id.cxlx_value)
    TextView cxlxValue;
    @BindView(R.id.cxlx_layout)
    LinearLayout cxlxLayout;
    @BindView(R.id.dhdd_value)
    EditText dhddValue;
    @BindView(R.id.dhbz_value)
    EditText dhbzValue;
    @BindView(R.id.kssj_value)
    TextView kssjValue;
    @BindView(R.id.jssj_value)
    TextView jssjValue;
    @BindView(R.id.bsc_value)
    TextView bscValue;
    @BindView(R.id.pss_value)
    TextView pssValue;
    @BindView(R.id.kh_value)
    TextView khValue;
    /**
     * Shows the header's SFYTHFC flag. initListener disables it, so the user cannot change isYTH,
     * which narrows the price-type list built in getDataLx.
     */
    @BindView(R.id.yfsth_switch)
    SwitchButton ythSwitch;
    @BindView(R.id.zxcx_switch)
    SwitchButton zgxtSwitch;
    @BindView(R.id.px_switch)
    SwitchButton pxSwitch;
    @BindView(R.id.yjxsl_value)
    EditText yjxslValue;
    @BindView(R.id.yjxsl_layout)
    LinearLayout yjxslLayout;
    @BindView(R.id.htbh_value)
    EditText htbhValue;
    @BindView(R.id.htbh_layout)
    LinearLayout htbhLayout;
    @BindView(R.id.bz_value)
    EditText bzValue;
    @BindView(R.id.jsr_value)
    TextView jsrValue;
    @BindView(R.id.dq_value)
    TextView dqValue;
    @BindView(R.id.bsc_layout)
    LinearLayout bscLayout;
    @BindView(R.id.dq_layout)
    LinearLayout dqLayout;
    @BindView(R.id.cp_recyclerView)
    SlideRecyclerView cpRecyclerView;
    @BindView(R.id.cpdl_value)
    TextView cpdlValue;
    @BindView(R.id.dpxz_layout)
    LinearLayout dpxzLayout;
    /**
     * Holds listAll.size() as text. Each path that replaces, clears or shrinks listAll rewrites it
     * right after.
     */
    @BindView(R.id.price_sum)
    TextView priceSum;
    @BindView(R.id.add_id)
    TextView addId;
    @BindView(R.id.fj_rv)
    RecyclerView fjRv;
    @BindView(R.id.fctj_but)
    Button fctjBut;
    @BindView(R.id.submit_but)
    Button submitBut;
    @BindView(R.id.details_layout)
    LinearLayout detailsLayout;
    @BindView(R.id.edit_dialog)
    LinearLayout editDialog;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.tv)
    TextView tv;

    /**
     * isYTH comes from the server header, isZGXT follows the direct-supply switch and decides
     * which picker the pss click opens, and isPX mirrors pxSwitch and is only read when building
     * the product-picker intent.
     */
    private boolean isYTH = false;
    private boolean isZGXT = false;
    private boolean isPX = false;

    /**
     * Code strings paired with the names shown in the matching TextViews. Multiple selections are
     * stored comma-joined, in the same order as the displayed names. An empty string means nothing
     * is chosen, and the click handlers and getTjkhJson rely on that.
     */
    private String jgbm = "";
    private String dqbm = "";
    private String bscbm = "";
    private String pssbm = "";
    private String khbm = "";
    private String cxlxBm = "";

    /**
     * Request codes for startActivityForResult. onActivityResult branches on the result code first
     * and only then on these. REQUEST_CP_CODE has the same value as the 6666 result code, but the
     * two are compared against different parameters, so they do not collide.
     */
    private int REQUEST_BSC_CODE = 7777;
    private int REQUEST_PSS_CODE = 8888;
    private int REQUEST_KH_CODE = 9999;
    private int REQUEST_CP_CODE = 6666;
    private int REQUEST_JSR_CODE = 5555;
    private int REQUEST_FJ_CODE = 2222;

    /**
     * Product list adapter, created in initUI without data. Rows arrive later through setDatas,
     * after getProductDetail or a product-screen result has reloaded the cache table.
     */
    private BaseRecycleAdapter adapter;
    /**
     * In-memory copy of the cache table's rows, in loadAll order. Adapter positions index straight
     * into it, so any change here must be made to the table as well, and the reverse.
     */
    private List<SpeciaPriceProductCacheEntity> listAll = new ArrayList<>();
    // 产品缓存的Dao
    SpeciaPriceProductCacheEntityDao cacheEntityDao;

    // 产品信息需要的变量
    private ProductTreeEntity.ProductTypeListTreeDataBean oneData;

    /**
     * Last product-class tree returned by getProductInfo. showDialog kind 3 indexes it by the
     * picked position, which lines up because the dialog items are built from this list in the
     * same order.
     */
    List<ProductTreeEntity.ProductTypeListTreeDataBean> listTreeDataBeans;
    /**
     * Product class values, taken either from the chosen tree node in showDialog or, on load, from
     * the last product row in getProductDetail. All three are passed to the product picker through
     * SpeciaPriceIntentDataEntity.
     */
    private String lbbm, cplx, cplxmc;

    /**
     * Receiver code. It is preset from the header's JSZ, replaced by the AuditReceiverActivity
     * result, and sent with the resubmission.
     */
    private String jsrbm;

    // 附件需要的数据
    private BaseRecycleAdapter fj_adapter;
    /**
     * Attachment grid data. The last element is always the add-button placeholder with type 4.
     * Real items are inserted at size() - 1, and removal never targets the last position, so the
     * placeholder stays last.
     */
    private List<FuJianInfoEntity> fj_Value = new ArrayList<>();

    // 审核所需要传递的参数
    private String lclx, jsid, dqjd, tjsqid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_price_veto_detail);
        // Binding must come before initUI and initListener, which configure the injected views.
        ButterKnife.bind(this);

        // The DAO must exist before initOldData runs, because that method starts by clearing the
        // table through it.
        cacheEntityDao = AppContext.getInstance().getDaoSession().getSpeciaPriceProductCacheEntityDao();

        // The order matters: initUI creates the product adapter and initListener the attachment
        // adapter and placeholder, before initOldData starts the network calls whose callbacks
        // fill them.
        initUI();
        initListener();
        initOldData();

    }

    /**
     * Sets up the toolbar and the product list, including its row binding, tap-to-edit and
     * long-press delete.
     */
    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);// 返回图标
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The back arrow just closes the screen. Rows left in the cache table are cleared
                // the next time initOldData runs.
                finish();
            }
        });

        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        cpRecyclerView.setLayoutManager(linearLayoutManager);
        cpRecyclerView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        cpRecyclerView.addItemDecoration(dividerItemDecoration);
        // No list is passed here; data is supplied later through setDatas, so the first layout
        // shows an empty list.
        adapter = new BaseRecycleAdapter<SpeciaPriceProductCacheEntity>(SpecialPriceVetoDetailActivity.this, R.layout.tjcpdd_list_item) {
            @Override
            public void convert(BaseRecycleHolder holder, SpeciaPriceProductCacheEntity item, int position) {
                TextView name_cp = holder.getView(R.id.name_cp);
                TextView dj_value = holder.getView(R.id.dj_value);
                TextView sqsl_value = holder.getView(R.id.sqsl_value);
                TextView dhbs_value = holder.getView(R.id.dhbs_value);

                // Each row shows name plus spec, the requested price with its unit, and the
                // requested quantity, all taken from the cached entity.
                name_cp.setText(item.getCpmc() + " " + item.getGgxh());
                dj_value.setText(item.getSqjg() + "元/" + item.getJldwmc());
                sqsl_value.setText("已申请:" + item.getSqsl());

                // The fourth field is chosen by the price-type text at bind time. For "调理品特价" it
                // shows jc as a share of zdjg; for other types it shows ddbs.
                if (sqjglxValue.getText().toString().equals("调理品特价")) {
                    BigDecimal zdjgBig = new BigDecimal(item.getZdjg());
                    BigDecimal jcBig = new BigDecimal(item.getJc());
                    BigDecimal noBig = new BigDecimal("0");
                    Log.d("showdata", "convert: zdjg:" + zdjgBig + ",jc" + jcBig);
                    DecimalFormat df = new DecimalFormat("0.00%");
                    // A zero zdjg is handled first because BigDecimal.divide throws
                    // ArithmeticException on a zero divisor. In that case the row shows a plain
                    // "0".
                    if (zdjgBig.compareTo(noBig) == 0) {
                        dhbs_value.setText("支持力度:" + "0");
                    } else {
                        // Worked example: jc "1.5" and zdjg "10" give 0.1500 at 4 places HALF_UP,
                        // and the 0.00% pattern renders it as 15.00%. Math.abs keeps the display
                        // non-negative.
                        String jcc = jcBig.divide(zdjgBig, 4, RoundingMode.HALF_UP).toString();
                        double aDouble = Math.abs(Double.parseDouble(jcc));
                        dhbs_value.setText("支持力度:" + df.format(aDouble));
                    }

                } else {
                    // All price types other than "调理品特价" show ddbs with the "订货倍数" label.
                    dhbs_value.setText("订货倍数:" + item.getDdbs());
                }


            }
        };
        cpRecyclerView.setAdapter(adapter);

        // A tap opens the edit screen for that row and passes the selection context with it. The
        // result comes back through the REQUEST_CP_CODE branch, which reloads the whole table
        // rather than patching one row.
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                Intent intent = new Intent(SpecialPriceVetoDetailActivity.this, SpeciaPriceProductEditActivity.class);
                intent.putExtra("type", sqjglxValue.getText().toString());
                intent.putExtra("typeBm", jgbm);
                // The cached entity is passed whole as a Serializable extra, keyed "info".
                intent.putExtra("info", (Serializable) listAll.get(position));
                intent.putExtra("bscbm", bscbm);
                intent.putExtra("pssbm", pssbm);
                intent.putExtra("name", cpdlValue.getText().toString());
                startActivityForResult(intent, REQUEST_CP_CODE);
            }
        });

        // A long press asks for confirmation, then deletes the row from both the cache table and
        // listAll.
        adapter.setonLongItemClickListener(new BaseRecycleAdapter.OnLongItemClickListener() {
            @Override
            public void onLongClick(View v, final int position) {
                AlertDialog dialog = new AlertDialog.Builder(SpecialPriceVetoDetailActivity.this)
                        .setTitle("提示")
                        .setMessage("是否删除该产品")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The table row is deleted before the list entry is removed. Both
                                // use the same position, which is valid because listAll holds
                                // loadAll's order.
                                cacheEntityDao.delete(listAll.get(position));
                                listAll.remove(position);
                                adapter.notifyDataSetChanged();
                                priceSum.setText(listAll.size() + "");
                                // For "调味品特价" the expected quantity is the sum of every remaining
                                // row's sqsl. For example, rows "10" and "2.5" give "12.5", and an
                                // empty list gives "0". Each sqsl must parse as a BigDecimal.
                                if (sqjglxValue.getText().toString().equals("调味品特价")) {
                                    BigDecimal sum = new BigDecimal("0");
                                    for (SpeciaPriceProductCacheEntity e : listAll) {
                                        sum = sum.add(new BigDecimal(e.getSqsl()));
                                    }
                                    yjxslValue.setText(sum.toString());
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .create();
                // Not cancelable, so the dialog closes only through its two buttons.
                dialog.setCancelable(false);
                dialog.show();
            }
        });

    }

    /**
     * Configures the three switches and builds the attachment grid with its placeholder. It must
     * run before initOldData, because getFuJianInfo inserts items relative to that placeholder.
     */
    public void initListener() {

        // 不允许选择
        ythSwitch.setEnabled(false);

        // A click listener is used instead of a checked-change listener, so the programmatic
        // setChecked in the cancel branch does not fire this handler again.
        zgxtSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With products already chosen, a change of supply mode requires confirmation,
                // because it wipes the customer scope and the products that depend on it.
                if (listAll.size() > 0) {
                    AlertDialog dialog = new AlertDialog.Builder(SpecialPriceVetoDetailActivity.this)
                            .setTitle("提示")
                            .setMessage("继续,客户信息和订单将清空")
                            .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The table and the list are cleared together, so the adapter
                                    // and later reloads agree.
                                    cacheEntityDao.deleteAll();
                                    listAll.clear();
                                    adapter.notifyDataSetChanged();
                                    priceSum.setText("0");

                                    // The switch has already toggled by the time of the click, so
                                    // isChecked here is the new state the user asked for.
                                    if (zgxtSwitch.isChecked()) {
                                        isZGXT = true;
                                        // Direct supply hides the region and office rows. All four
                                        // codes and texts are reset, so the later "choose first"
                                        // checks see nothing selected.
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
                                        // Leaving direct supply shows the region and office rows
                                        // again, with the same full reset of codes and texts.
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
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Cancel flips the switch back to its state before the click.
                                    // setChecked does not trigger OnClickListener, so the dialog
                                    // does not reopen.
                                    zgxtSwitch.setChecked(!zgxtSwitch.isChecked());
                                }
                            })
                            .create();
                    dialog.setCancelable(false);
                    dialog.show();

                } else {
                    // With no products there is nothing to lose, so the mode change and reset
                    // apply immediately, without a dialog.
                    if (zgxtSwitch.isChecked()) {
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
            }
        });

        // Keeps isPX equal to the switch state. It is read only when SpeciaPriceIntentDataEntity
        // is built for the product picker.
        pxSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isPX = true;
                } else {
                    isPX = false;
                }
            }
        });

        // Placeholder item that draws the add button. Its empty address keeps the contains("http")
        // checks false, and the type 4 selects the add icon in convert.
        FuJianInfoEntity fj = new FuJianInfoEntity();
        fj.setAddress("");
        fj.setName("");
        fj.setType(4); // 添加按钮
        fj_Value.add(0, fj);

        // Three-column grid. The adapter below gets fj_Value itself, so in-place edits to that
        // list show after notifyDataSetChanged.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        fjRv.setLayoutManager(gridLayoutManager);
        fjRv.setHasFixedSize(true);
        fjRv.addItemDecoration(new DividerGridItemDecoration(this));
        fj_adapter = new BaseRecycleAdapter<FuJianInfoEntity>(SpecialPriceVetoDetailActivity.this, R.layout.deposit_fj_item, fj_Value) {
            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity item, int position) {
                ImageView icon_fj = holder.getView(R.id.icon_value);
                TextView txt = holder.getView(R.id.name_value);
                // Icon choice follows the type codes set when items are created: 0 for images, 1
                // for doc/docx, 2 for xls/xlsx, 3 for other files, and anything else for the add
                // button, whose label is hidden.
                if (item.getType() == 0) // 图片
                {
                    icon_fj.setImageResource(R.mipmap.image);
                    txt.setVisibility(View.VISIBLE);
                    txt.setText(item.getName());
                } else if (item.getType() == 1) // 文档word
                {
                    icon_fj.setImageResource(R.mipmap.word);
                    txt.setVisibility(View.VISIBLE);
                    txt.setText(item.getName());
                } else if (item.getType() == 2) // 文档excle
                {
                    icon_fj.setImageResource(R.mipmap.excle);
                    txt.setVisibility(View.VISIBLE);
                    txt.setText(item.getName());
                } else if (item.getType() == 3) // 其他文档
                {
                    icon_fj.setImageResource(R.mipmap.qita);
                    txt.setVisibility(View.VISIBLE);
                    txt.setText(item.getName());
                } else { // 添加按钮
                    icon_fj.setImageResource(R.mipmap.info_add);
                    txt.setVisibility(View.GONE);
                }
            }
        };

        fj_adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Only the last position is the placeholder, so a tap there opens the system file
                // picker; any other position is a real attachment.
                if (fj_Value.size() - 1 == position) // 添加按钮
                {
                    // Any MIME type is allowed, limited to openable content. The chosen Uri is
                    // handled in the RESULT_OK / REQUEST_FJ_CODE branch of onActivityResult.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");          //设置类型，这里是任意类型
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, REQUEST_FJ_CODE);
                } else {
                    // 下载到本地文件，打开
                    if (fj_Value.get(position).getAddress().contains("http")) {
                        // Addresses containing "http" are server files. They are downloaded by
                        // downFile and then opened; other entries are local paths from the picker
                        // and are opened in place.
                        downFile(fj_Value.get(position).getAddress(), fj_Value.get(position).getName());
                    } else {
                        // A local file is handed straight to CallOtherOpeanFile, using the
                        // application context.
                        CallOtherOpeanFile openFile = new CallOtherOpeanFile();
                        String url = fj_Value.get(position).getAddress();
                        openFile.openFile(getApplicationContext(), new File(url));
                    }
                }
            }
        });

        fj_adapter.setonLongItemClickListener(new BaseRecycleAdapter.OnLongItemClickListener() {
            @Override
            public void onLongClick(View v, final int position) {
                // Long-press is ignored on the placeholder, which keeps it as the last element.
                if (fj_Value.size() - 1 != position) {
                    AlertDialog dialog = new AlertDialog.Builder(SpecialPriceVetoDetailActivity.this)
                            .setTitle("删除附件")
                            .setMessage("你好，是否删除该附件")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // A server attachment is deleted on the server first, and
                                    // deleteFuJian removes the entry only on success. A local one
                                    // was never uploaded, so it is dropped at once.
                                    if (fj_Value.get(position).getAddress().contains("http")) {
                                        deleteFuJian(fj_Value.get(position).getId(), position);
                                    } else {
                                        fj_Value.remove(position);
                                        fj_adapter.notifyDataSetChanged();
                                    }

                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).create();
                    dialog.show();
                }
            }
        });

        // The adapter is attached after its listeners are set.
        fjRv.setAdapter(fj_adapter);

    }

    // 一进来需要加载的数据
    public void initOldData() {
        // 删除数据库中的数据
        cacheEntityDao.deleteAll();
        // The table was emptied just above, so the loadAll in getProductDetail returns only this
        // request's rows. jsid, tjsqid and dqjd come from the launching intent.
        Intent intent = getIntent();
        jsid = intent.getStringExtra("jsid");
        tjsqid = intent.getStringExtra("tjsqid");
        dqjd = intent.getStringExtra("dqjd");
        // These three requests run concurrently and their callbacks may arrive in any order. The
        // product request is not started here; showEssentialInfo starts it once the header is
        // shown.
        getEssentialInfo(jsid);
        getKHDetail(tjsqid);
        getFuJianInfo(tjsqid);
    }

    /**
     * Fills the header fields from the server detail, sets row visibility for the price type, and
     * then triggers the product load.
     */
    public void showEssentialInfo(SpecialPriceEssentialEntity.SelectSpecialDetailBean info) {
        // lclx is kept only to send back with the resubmission.
        lclx = info.getLCLX();
        fjrValue.setText(info.getFJRXM());
        fjyjValue.setText(info.getFJYJ());
        sqjglxValue.setText(info.getJGLXMC());
        jgbm = info.getJGLX();
        // The promotion-type row and its code exist only for "鲜品特价". For other types the row is
        // hidden and cxlxBm keeps its previous value, normally "".
        if (info.getJGLXMC().equals("鲜品特价")) {
            cxlxLayout.setVisibility(View.VISIBLE);
            cxlxValue.setText(info.getCXLXMC());
            cxlxBm = info.getCXLX();
        } else {
            cxlxLayout.setVisibility(View.GONE);
        }
        dhddValue.setText(info.getDHDD());
        dhbzValue.setText(info.getDDBZ());
        kssjValue.setText(info.getKSSJ());
        jssjValue.setText(info.getJSSJ());
        bzValue.setText(info.getBZ());
        // The switch shows the flag, and isYTH keeps the value that getDataLx and submitData read.
        ythSwitch.setChecked(info.isSFYTHFC());
        isYTH = info.isSFYTHFC();
        jsrbm = info.getJSZ();
        jsrValue.setText(info.getJSZXM());

        // Row visibility per price type. A type not listed here leaves the layout's visibility
        // unchanged.
        switch (info.getJGLXMC()) {
            case "鲜品特价":
                htbhLayout.setVisibility(View.GONE);
                htbhValue.setText("");
                yjxslLayout.setVisibility(View.GONE);
                yjxslValue.setText("");
                dpxzLayout.setVisibility(View.GONE);
                break;
            case "调味品特价":
                htbhLayout.setVisibility(View.VISIBLE);
                yjxslLayout.setVisibility(View.VISIBLE);
                // Editing is turned off for this type because the value is recomputed as the sum
                // of product quantities whenever rows change.
                yjxslValue.setEnabled(false);
                // The contract number is trimmed before display and is later sent as typed.
                htbhValue.setText(info.getHTBH().trim());
                yjxslValue.setText(info.getYJXSL());
                dpxzLayout.setVisibility(View.GONE);
                break;
            case "调理品特价":
                htbhLayout.setVisibility(View.GONE);
                htbhValue.setText("");
                yjxslLayout.setVisibility(View.VISIBLE);
                yjxslValue.setText(info.getYJXSL());
                dpxzLayout.setVisibility(View.GONE);
                break;
            case "冻品合同价":
                yjxslLayout.setVisibility(View.GONE);
                yjxslValue.setText("");
                htbhLayout.setVisibility(View.VISIBLE);
                htbhValue.setText(info.getHTBH().trim());
                dpxzLayout.setVisibility(View.VISIBLE);
                break;
        }

        // Products load only now, so sqjglxValue already holds the type that the row binding
        // reads.
        getProductDetail(tjsqid, jsid);
    }

    /**
     * Rebuilds the customer scope from the server lists: comma-joined names go to the TextViews
     * and comma-joined codes to bscbm, pssbm and khbm, in matching order.
     */
    public void showCustomer(List<SpecialPriceCustomerEntity.SelectSpecialBscBean> bcList,
                             List<SpecialPriceCustomerEntity.SelectSpecialPssBean> ssList,
                             List<SpecialPriceCustomerEntity.SelectSpecialKhBean> khList) {
        StringBuilder bscName = new StringBuilder();
        // The first item replaces both the builder and the code field, and later items append with
        // ",". For example, offices A (01) and B (02) give "A,B" and "01,02". An empty list leaves
        // bscValue blank and bscbm unchanged.
        for (int i = 0; i < bcList.size(); i++) {
            if (i == 0) {
                bscName = new StringBuilder(bcList.get(i).getBSCMC());
                bscbm = bcList.get(i).getBSCBM();
            } else {
                bscName.append(",");
                bscName.append(bcList.get(i).getBSCMC());

                bscbm += "," + bcList.get(i).getBSCBM();
            }
        }

        bscValue.setText(bscName.toString());
        // A null or empty list shows the "全部配送商" marker and disables the tap. getTjkhJson later
        // reads this exact text to decide what level to send.
        if (ssList == null || ssList.size() == 0) {
            pssValue.setText("全部配送商");
            pssValue.setClickable(false);
        } else {
            pssValue.setClickable(true);
            StringBuilder pssName = new StringBuilder();
            for (int i = 0; i < ssList.size(); i++) {
                if (i == 0) {
                    pssName = new StringBuilder(ssList.get(i).getPSSMC());
                    pssbm = ssList.get(i).getPSSBM();
                } else {
                    pssName.append(",");
                    pssName.append(ssList.get(i).getPSSMC());
                    pssbm += "," + ssList.get(i).getPSSBM();
                }
            }
            pssValue.setText(pssName.toString());
        }

        // The same rule applies to customers: no list means the "全部客户" marker, a non-clickable
        // field, and khbm left as it was.
        if (khList == null || khList.size() == 0) {
            khValue.setText("全部客户");
            khValue.setClickable(false);
        } else {
            khValue.setClickable(true);
            StringBuilder khName = new StringBuilder();
            for (int i = 0; i < khList.size(); i++) {
                if (i == 0) {
                    khName = new StringBuilder(khList.get(i).getKHMC());
                    khbm = khList.get(i).getKHBM();
                } else {
                    khName.append(",");
                    khName.append(khList.get(i).getKHMC());
                    khbm += "," + khList.get(i).getKHBM();
                }
            }
            khValue.setText(khName.toString());
        }

    }

    /**
     * Loads the header. Each response is parsed twice: once as ErrorInfoEntity to read the ok
     * flag, compared to the string "true", and then as the full type.
     */
    public void getEssentialInfo(final String jsid) {
        NetDao.getSpeciaPriceDetails(jsid, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getEssentialInfo", "response: " + result);

                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {

                    SpecialPriceEssentialEntity entity = GsonUtil.gsonToBean(result, new TypeToken<SpecialPriceEssentialEntity>() {
                    }.getType());

                    // Only the first detail entry is used; the list must have at least one
                    // element.
                    SpecialPriceEssentialEntity.SelectSpecialDetailBean info = entity.getSelectSpecialDetail().get(0);
                    showEssentialInfo(info);
                } else {
                    ToastUtil.showLong(errorInfoEntity.getErrorMessage());
                }
            }

            // A network failure is not reported, and the header stays empty.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the customer scope of the request and passes the three lists unchanged to
     * showCustomer.
     */
    public void getKHDetail(String tjsqid) {
        NetDao.getSpeciaPriceCustomer(tjsqid, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getKHDetail", "response: " + result);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    SpecialPriceCustomerEntity customerEntity = GsonUtil.gsonToBean(result, new TypeToken<SpecialPriceCustomerEntity>() {
                    }.getType());

                    List<SpecialPriceCustomerEntity.SelectSpecialBscBean> bcList = customerEntity.getSelectSpecialBsc();
                    List<SpecialPriceCustomerEntity.SelectSpecialPssBean> ssList = customerEntity.getSelectSpecialPss();
                    List<SpecialPriceCustomerEntity.SelectSpecialKhBean> khList = customerEntity.getSelectSpecialKh();
                    showCustomer(bcList, ssList, khList);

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
     * Loads the saved product rows, converts each to a cache entity, saves it, and then reloads
     * listAll from the table.
     */
    public void getProductDetail(String tjsqid, String jsid) {
        NetDao.getSpeciaPriceProduct(tjsqid, jsid, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getProductDetail", "response: " + result);

                ErrorInfoEntity info = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());

                if (info.getOk().equals("true")) {
                    SpecialPriceProductDetailEntity detailEntity = GsonUtil.gsonToBean(result, new TypeToken<SpecialPriceProductDetailEntity>() {
                    }.getType());
                    List<SpecialPriceProductDetailEntity.SelectSpecialProductDetailBean> productDetailList = detailEntity.getSelectSpecialProductDetail();
                    for (int i = 0; i < productDetailList.size(); i++) {

                        SpecialPriceProductDetailEntity.SelectSpecialProductDetailBean detail = productDetailList.get(i);
                        // These are set on every row, so when rows differ the class of the last
                        // row is what remains.
                        cpdlValue.setText(detail.getCPLXMC());
                        lbbm = detail.getCPLX();
                        cplx = detail.getCPLX();
                        cplxmc = detail.getCPLXMC();
                        Log.d("infoaaaa", "response: lbbm" + lbbm);

                        SpeciaPriceProductCacheEntity entity = new SpeciaPriceProductCacheEntity();
                        entity.setCplx(detail.getCPLX());
                        entity.setCpbm(detail.getCPBM());
                        entity.setCplb(detail.getCPLB());
                        entity.setZdjg(detail.getZDJG());
                        entity.setGgxh(detail.getGGXH());
                        entity.setCpmc(detail.getCPMC());
                        entity.setDdbs(detail.getDHBS());// 订货倍数
                        entity.setSqbl(detail.getSQBL());// 申请比例
                        entity.setJldwmc(detail.getJLDWMC());
                        entity.setJldwbm(detail.getJLDW());
                        entity.setSqjg(detail.getSQJG());// 申请价格
                        entity.setSqsl(detail.getSQSL());//申请数量
                        entity.setZdjg(detail.getZDJG());
                        // jc is the absolute gap between sqjg and zdjg, stored as a double string.
                        // For example, sqjg "8.5" and zdjg "10" give -1.5, stored as "1.5". Both
                        // values must parse as BigDecimal.
                        BigDecimal sqjgBig = new BigDecimal(detail.getSQJG());
                        BigDecimal zdjgBig = new BigDecimal(detail.getZDJG());
                        BigDecimal noBig = new BigDecimal("0");
                        // With a zero zdjg, jc is stored as "0", which matches the zero branch in
                        // the row binding.
                        if (zdjgBig.compareTo(noBig) == 0) {
                            entity.setJc("0");
                        } else {
                            double a = sqjgBig.subtract(zdjgBig).doubleValue();
                            entity.setJc(Math.abs(a) + "");
                        }

                        entity.setTjzcje(detail.getTJZCJE());
                        entity.setCxfyl(detail.getCXFYL()); //费用率
                        entity.setZjpgsmc(detail.getZJPGS());
                        entity.setZjplsj(detail.getZJPLSJ());
                        entity.setSqhlsj(detail.getSQLSJ());
                        entity.setTjqrjxl(detail.getTJQRJXL());
                        entity.setYgrjxl(detail.getYGRJXL());
                        entity.setZjjhl(detail.getZJJHL());
                        entity.setPjzl(detail.getPZZL());
                        // Boolean flags become a display label and a code: true gives "是" with
                        // "1", and false gives "否" with "0". getCpJson sends only the codes.
                        if (detail.isYFSFGSZF()) {
                            entity.setYfsfgszf("是");
                            entity.setYfsfgszfBm("1");
                        } else {
                            entity.setYfsfgszf("否");
                            entity.setYfsfgszfBm("0");
                        }

                        if (detail.isSFZXCXZC()) {
                            entity.setSfzxcxzc("是");
                            entity.setSfzxcxzcBm("1");
                        } else {
                            entity.setSfzxcxzc("否");
                            entity.setSfzxcxzcBm("0");
                        }
                        // FHFS "0" and "1" map to their labels with the same code. Any other value
                        // clears both fields.
                        if (detail.getFHFS().equals("0")) {
                            entity.setFhfs("分厂发货");
                            entity.setFhfsBm("0");
                        } else if (detail.getFHFS().equals("1")) {
                            entity.setFhfs("办事处发货");
                            entity.setFhfsBm("1");
                        } else {
                            entity.setFhfs("");
                            entity.setFhfsBm("");
                        }
                        entity.setScfc(detail.getSCFCMC());
                        Log.d("info", "response: " + detail.getSCFCMC());
                        entity.setScfcbm(detail.getSCFC());
                        entity.setFhfc(detail.getFHFCMC());
                        entity.setFhfcBm(detail.getFHFC());
                        entity.setFhbsc(detail.getFHBSCMC());
                        entity.setFhbscBm(detail.getFHBSC());
                        entity.setCbkyfdj(detail.getFCCBKYFDJ());
                        entity.setYfdj(detail.getYFDJ());
                        entity.setSfxszdj(detail.getSFXSZDJ());
                        entity.setBzq(detail.getBZQ()); // 保质期
                        entity.setSfjgjh(detail.getSFJGJH());
                        // Each row is written to the table one at a time. listAll is replaced only
                        // after the loop, by a single loadAll.
                        cacheEntityDao.save(entity);
                    }
                    // listAll is reassigned to the loaded list, so references to the old list are
                    // no longer in use.
                    listAll = cacheEntityDao.loadAll();
                    adapter.setDatas(listAll);
                    priceSum.setText(listAll.size() + "");

                } else {
                    ToastUtil.showLong(info.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Single handler for the clickable header fields and the two buttons, bound by ButterKnife to
     * the listed ids.
     */
    @OnClick({R.id.bsc_value, R.id.dq_value, R.id.pss_value,
            R.id.sqjglx_value, R.id.cxlx_value, R.id.cpdl_value, R.id.kh_value, R.id.add_id,
            R.id.jssj_value, R.id.kssj_value, R.id.jsr_value, R.id.fctj_but, R.id.submit_but})
    public void onViewClicked(View view) {

        // A general fast-repeat guard: a second tap inside AppUtil's window is dropped before any
        // branch runs.
        if (AppUtil.isFastDoubleClick())
            return;

        switch (view.getId()) {
            case R.id.bsc_value:
                // 选择办事处
                if (listAll.size() != 0) {
                    // Office, region, distributor and price type are locked once products exist,
                    // because those products were chosen under the current values.
                    ToastUtil.showLong("已添加产品，不允许修改办事处");
                } else {
                    // The current dqbm is passed as the filter, and it may be "" when no region is
                    // chosen or in direct-supply mode.
                    getBSCInfo(dqbm);
                }
                break;
            case R.id.dq_value:
                // 选择大区
                if (listAll.size() != 0) {
                    ToastUtil.showLong("已添加产品，不允许修改大区");
                } else {
                    getDaQuInfo();
                }
                break;
            case R.id.pss_value:
                // 选择经销商
                if (listAll.size() != 0) {
                    ToastUtil.showLong("已添加产品，不允许修改经销商");
                } else {
                    // In direct-supply mode the enum "027" list is shown first (dialog kind 2),
                    // and its choice leads to getZGPSS. Otherwise an office must already be
                    // chosen.
                    if (isZGXT) {
                        // 选择直供配送商
                        getDataLx("027");
                    } else {
                        // 选择经销商
                        if (bscbm.equals("")) {
                            ToastUtil.showLong("请先选择办事处");
                        } else {
                            getJXSInfo(bscbm);
                        }
                    }
                }
                break;
            case R.id.sqjglx_value:
                // 申请价格类型
                if (listAll.size() != 0) {
                    ToastUtil.showLong("已添加产品，不允许修改价格类型");
                } else {
                    // "058" maps to dialog kind 0 in getDataLx, whose choice resets the
                    // type-dependent rows.
                    getDataLx("058");
                }
                break;
            case R.id.cxlx_value:
                // "060" maps to dialog kind 4, which sets cxlxValue and cxlxBm.
                getDataLx("060");
                break;
            case R.id.cpdl_value:
                // An extra guard keyed on this view id, on top of the general one at the top of
                // the method.
                if (!AppUtil.isFastDoubleClick(R.id.cpdl_value)) {
                    if (listAll.size() != 0) {
                        // Product classes cannot be mixed, so changing class with products present
                        // clears the table, the list and the class text before the tree is fetched
                        // again.
                        AlertDialog dialog = new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("不允许跨类选择，如果更换大类，订单将清空")
                                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        cacheEntityDao.deleteAll();
                                        listAll.clear();
                                        adapter.setDatas(listAll);
                                        priceSum.setText("0");
                                        cpdlValue.setText("");
                                        // "0" and "" are passed through to getProductTree
                                        // unchanged, and the result opens dialog kind 3.
                                        getProductInfo("0", "");
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).create();
                        dialog.setCancelable(false);
                        dialog.show();
                    } else {
                        getProductInfo("0", "");
                    }
                }


                break;
            case R.id.kh_value:
                // 选择客户
                if (pssbm.equals("")) {
                    ToastUtil.showLong("请先选择配送商");
                } else {
                    // A distributor must be chosen first. The comma-joined pssbm is passed with
                    // the fixed arguments "5" and "".
                    getKeHuInfo(pssbm, "5", "");
                }
                break;
            case R.id.add_id: // 添加产品明细

                // The price type and customer texts must both be non-empty before the product
                // picker opens, and a product class is also required.
                if (sqjglxValue.getText().equals("")) {
                    ToastUtil.showShort("价格类型不能为空");
                } else if (khValue.getText().equals("")) {
                    ToastUtil.showShort("客户不能为空");
                } else {
                    if (!cpdlValue.getText().toString().equals("")) {
                        SpeciaPriceIntentDataEntity info = new SpeciaPriceIntentDataEntity();
                        info.setJglx(sqjglxValue.getText().toString());
                        info.setJglxBm(jgbm);
                        info.setBscbm(bscbm);
                        info.setPssbm(pssbm);
                        info.setKhbm(khbm);
                        info.setPx(isPX);
                        info.setType(lbbm);
                        info.setCplx(cplx);
                        info.setName(cplxmc);
                        Intent intent = new Intent(this, SpeciaPriceProductActivity.class);
                        // SINGLE_TOP avoids stacking a second picker instance. The result comes
                        // back through the 5555 / REQUEST_CP_CODE branch, which reloads the table.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("info", info);
                        startActivityForResult(intent, REQUEST_CP_CODE);
                    } else {
                        ToastUtil.showShort("请选择产品大类");
                    }

                }
                break;
            case R.id.jsr_value:
                // The chosen receiver comes back with RESULT_OK under REQUEST_JSR_CODE.
                Intent jsrintent = new Intent(this, AuditReceiverActivity.class);
                startActivityForResult(jsrintent, REQUEST_JSR_CODE);
                break;
            case R.id.kssj_value:
                // The start time may not be before now. For "调味品特价" it is also capped at the last
                // day of the current month, where month is converted to 1-based before calling
                // getLastDayOfMonth.
                Date kssjMaxDate = new Date();
                Calendar kssjCal = Calendar.getInstance();
                kssjCal.setTime(kssjMaxDate);
                int kssjYear = kssjCal.get(Calendar.YEAR);// 获取年
                int kssjMonth = kssjCal.get(Calendar.MONTH) + 1;// 获取月份，0表示1月份
                TimePickerDialog.Builder kssjtpBuilder = new TimePickerDialog.Builder();
                kssjtpBuilder.setMinMillseconds(kssjMaxDate.getTime());
                if (sqjglxValue.getText().toString().equals("调味品特价")) {
                    kssjtpBuilder.setMaxMillseconds(AppUtil.getLastDayOfMonth(kssjYear, kssjMonth));
                }
                kssjtpBuilder.setTitleStringId("选择时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY_HOURS)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // The pattern writes literal zeros for minutes and seconds, so a
                                // pick at 14:37 is stored as 14:00:00. The end-time picker parses
                                // the same pattern.
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:00:00");
                                kssjValue.setText(formatter.format(millseconds));
                            }
                        }).build()
                        .show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.jssj_value:
                // The end time needs both a price type and a start time, because its bounds are
                // derived from them.
                if (sqjglxValue.getText().toString().equals("")) {
                    ToastUtil.showLong("请先选择价格类型");
                } else if (kssjValue.getText().toString().equals("")) {
                    ToastUtil.showLong("请先选择开始时间");
                } else {
                    TimePickerDialog.Builder tpBuilder = new TimePickerDialog.Builder();
                    String date = kssjValue.getText().toString();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:00:00");
                    Date lastTime = null;
                    try {
                        // The start text is parsed with the same pattern it was written with, and
                        // becomes the minimum end time.
                        lastTime = sdf.parse(date);

                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(lastTime);
                        int year = calendar.get(Calendar.YEAR);// 获取年
                        int month = calendar.get(Calendar.MONTH) + 1;// 获取月份，0表示1月份
                        tpBuilder.setMinMillseconds(lastTime.getTime());

                        if (sqjglxValue.getText().toString().equals("调味品特价")) {
                            // For "调味品特价" the end is capped at the last day of the start time's
                            // month, not the current month.
                            tpBuilder.setMaxMillseconds(AppUtil.getLastDayOfMonth(year, month));
                        }

                        // 1000 * 3600 * 240 = 864,000,000 ms, which is 240 hours. This fits in an
                        // int, so the sum with getTime stays exact.
                        if (sqjglxValue.getText().toString().equals("调理品特价")) {
                            // 最多为开始时间后10天
                            tpBuilder.setMaxMillseconds(lastTime.getTime() + 1000 * 3600 * 240);
                        }


                    } catch (ParseException e) {
                        // If the parse fails, the picker still opens, but with neither bound set.
                        e.printStackTrace();
                    }

                    tpBuilder.setTitleStringId("选择时间")
                            .setThemeColor(getResources().getColor(R.color.colorPrimary))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                            .setType(Type.YEAR_MONTH_DAY_HOURS)
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:00:00");
                                    Date jssjDate = new Date(millseconds);
                                    jssjValue.setText(formatter.format(jssjDate));
                                }
                            }).build()
                            .show(getSupportFragmentManager(), "year_month_day");
                }

                break;
            case R.id.fctj_but:
                // 废除提交
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("是否废除该流程")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Voiding sends only tjsqid. On an ok response the server message
                                // is shown and the screen closes; otherwise the error text is
                                // shown.
                                NetDao.invalid(tjsqid, new ICallBack() {
                                    @Override
                                    public void response(Call<String> call, Response<String> response) {
                                        String result = response.body();
                                        Log.d("invalid", "response: " + result);
                                        ErrorInfoEntity info = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                                        }.getType());
                                        if (info.getOk().equals("true")) {
                                            SuccessInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<SuccessInfoEntity>() {
                                            }.getType());
                                            ToastUtil.showLong(entity.getMessage());
                                            finish();
                                        } else {
                                            ToastUtil.showLong(info.getErrorMessage());
                                        }
                                    }

                                    @Override
                                    public void fail(Call<String> call, Throwable t) {

                                    }
                                });
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialog.setCancelable(false);
                dialog.show();
                break;
            case R.id.submit_but:
                // 提交
                Log.d("submit_but", "onViewClicked: ");

                // 防止快速点击情况
                if (!AppUtil.isFastDoubleClick(R.id.submit_but)) {
                    Log.d("submit_but", "onViewClicked: aaa");
                    // Runs only when the view-specific guard passes, in addition to the general
                    // guard at the top of the method.
                    submitData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The 6666 branch handles the list pickers, which return a SortModel list under "info".
        // Names and ids are joined with "," in the same order.
        if (resultCode == 6666) // 办事处、配送商、客户的选择结果
        {
            List<SortModel> strings = data.getParcelableArrayListExtra("info");
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder stringbm = new StringBuilder();
            for (int i = 0; i < strings.size(); i++) {

                if (i == 0) {
                    stringBuilder.append(strings.get(i).getNameValue());
                    stringbm.append(strings.get(i).getId());
                } else {
                    stringBuilder.append(",");
                    stringBuilder.append(strings.get(i).getNameValue());

                    stringbm.append(",");
                    stringbm.append(strings.get(i).getId());
                }
            }

            if (requestCode == REQUEST_BSC_CODE) // 办事处
            {
                // A new office choice replaces bscbm and clears pssbm and khbm, since earlier
                // distributor and customer picks belong to the old office.
                bscbm = stringbm.toString();
                bscValue.setText(stringBuilder.toString());
                // 换了办事处，之前选的配送商、客户不再有效
                pssbm = "";
                khbm = "";

                // With exactly one office, the distributor and customer fields stay tappable; with
                // several, both are locked to their "全部" markers. In both cases the marker texts
                // are shown.
                if (strings.size() == 1) {
                    pssValue.setClickable(true);
                    pssValue.setText("全部配送商");
                    khValue.setClickable(true);
                    khValue.setText("全部客户");
                } else {
                    pssValue.setClickable(false);
                    pssValue.setText("全部配送商");
                    khValue.setClickable(false);
                    khValue.setText("全部客户");
                }


            } else if (requestCode == REQUEST_PSS_CODE) { // 配送商
                // A distributor pick replaces pssbm and resets the customer text to its marker.
                // More than one distributor locks the customer field.
                pssbm = stringbm.toString();
                pssValue.setText(stringBuilder.toString());

                if (strings.size() == 1) {
                    khValue.setClickable(true);
                    khValue.setText("全部客户");
                } else {
                    khValue.setClickable(false);
                    khValue.setText("全部客户");
                }

            } else if (requestCode == REQUEST_KH_CODE) { // 客户
                khbm = stringbm.toString();
                khValue.setText(stringBuilder.toString());
            }
        } else if (resultCode == 5555) {
            if (requestCode == REQUEST_CP_CODE) // 添加产品跳转
            {
                // The product and edit screens return 5555. The list is rebuilt from the cache
                // table, so it reflects exactly the rows the table now holds.
                listAll = AppContext.getInstance().getDaoSession().getSpeciaPriceProductCacheEntityDao().loadAll();
                adapter.setDatas(listAll);
                priceSum.setText(listAll.size() + "");

                // For "调味品特价", yjxsl is the sum of every row's sqsl. An empty list leaves
                // bigDecimal null, which is shown as "0".
                if (sqjglxValue.getText().toString().equals("调味品特价")) {
                    BigDecimal bigDecimal = null;
                    for (int i = 0; i < listAll.size(); i++) {
                        if (i == 0) {
                            bigDecimal = new BigDecimal(listAll.get(i).getSqsl());
                        } else {
                            bigDecimal = bigDecimal.add(new BigDecimal(listAll.get(i).getSqsl()));
                        }
                    }
                    yjxslValue.setText((bigDecimal == null ? "0" : bigDecimal.toString()));
                }
            }
        } else if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_JSR_CODE) {
                // The receiver arrives as a Serializable under "info"; its name is shown and its
                // YGBM becomes jsrbm.
                PublicReceiverInfoEntity receiverInfoEntity = (PublicReceiverInfoEntity) data.getSerializableExtra("info");
                jsrValue.setText(receiverInfoEntity.getXM());
                jsrbm = receiverInfoEntity.getYGBM();
            } else if (requestCode == REQUEST_FJ_CODE) {
                Uri uri = data.getData();
                String path;
                Log.d("pathqqqqq", "onActivityResult: " + uri.getPath());
                // A file: Uri gives its path directly. Other schemes are resolved through AppUtil,
                // with getPath above API 19 and getRealPathFromURI otherwise. A null result is
                // reported as an unsupported format.
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    path = uri.getPath();
                } else {
                    if (Build.VERSION.SDK_INT > 19) {
                        path = AppUtil.getPath(SpecialPriceVetoDetailActivity.this, uri);
                    } else {
                        path = AppUtil.getRealPathFromURI(SpecialPriceVetoDetailActivity.this, uri);
                    }
                }
                if (path != null) {
                    // The last path segment is used as both the display name and the extension
                    // test. Only spreadsheet, Word and jpg/jpeg names are accepted from a local
                    // pick.
                    String[] paths = path.split("/");
                    Log.d("pathqqqqq", "onActivityResult: " + paths[paths.length - 1]);

                    FuJianInfoEntity info = new FuJianInfoEntity();
                    if (paths[paths.length - 1].contains(".xlsx") || paths[paths.length - 1].contains(".xls")) {
                        info.setType(2);
                        info.setName(paths[paths.length - 1]);
                        info.setAddress(path);
                    } else if (paths[paths.length - 1].contains(".docx") || paths[paths.length - 1].contains(".doc")) {
                        info.setType(1);
                        info.setName(paths[paths.length - 1]);
                        info.setAddress(path);
                    } else if (paths[paths.length - 1].contains(".jpeg") || paths[paths.length - 1].contains(".jpg")) {
                        info.setType(0);
                        info.setName(paths[paths.length - 1]);
                        info.setAddress(path);
                    } else {
                        Toast.makeText(SpecialPriceVetoDetailActivity.this, "不支持该格式", Toast.LENGTH_SHORT).show();
                    }

                    // Only the three recognised branches set an address, so the unsupported case
                    // adds nothing.
                    if (info.getAddress() != null) {
                        // Inserting at size() - 1 keeps the add-button placeholder last.
                        fj_Value.add(fj_Value.size() - 1, info);
                        fj_adapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(this, "不支持该格式", Toast.LENGTH_SHORT).show();
                }


            }
        }


    }

    /**
     * Shows a single-choice list and applies the chosen entry according to lx: 0 for price type, 1
     * for region, 2 for direct-supply enum, 3 for product class, and 4 for promotion type.
     */
    public void showDialog(final ArrayList<ContentEntity> items, final String title, final int lx) {
        SpinnerDialog intent = new SpinnerDialog(SpecialPriceVetoDetailActivity.this, items, title, "单选");
        intent.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The callback's position indexes the same items list that was shown, so entity
                // matches the row the user picked.
                ContentEntity entity = items.get(position);
                switch (lx) {
                    // A new price type clears the contract number, expected quantity and promotion
                    // type, and sets row visibility to match. This mirrors the switch in
                    // showEssentialInfo.
                    case 0: //价格类型
                        sqjglxValue.setText(entity.getContent());
                        jgbm = entity.getId();
                        switch (entity.getContent()) {
                            case "鲜品特价":
                                htbhLayout.setVisibility(View.GONE);
                                htbhValue.setText("");
                                yjxslLayout.setVisibility(View.GONE);
                                yjxslValue.setText("");
                                cxlxValue.setText("");
                                cxlxBm = "";
                                cxlxLayout.setVisibility(View.VISIBLE);
                                dpxzLayout.setVisibility(View.GONE);
                                break;
                            case "调味品特价":
                                htbhLayout.setVisibility(View.VISIBLE);
                                htbhValue.setText("");
                                yjxslLayout.setVisibility(View.VISIBLE);
                                yjxslValue.setText("");
                                cxlxValue.setText("");
                                cxlxBm = "";
                                cxlxLayout.setVisibility(View.GONE);
                                dpxzLayout.setVisibility(View.GONE);
                                break;
                            case "调理品特价":
                                htbhLayout.setVisibility(View.GONE);
                                htbhValue.setText("");
                                yjxslLayout.setVisibility(View.VISIBLE);
                                // The expected quantity is made editable again for this type,
                                // since another type may have disabled it.
                                yjxslValue.setEnabled(true);
                                yjxslValue.setText("");
                                cxlxValue.setText("");
                                cxlxBm = "";
                                cxlxLayout.setVisibility(View.GONE);
                                dpxzLayout.setVisibility(View.GONE);
                                break;
                            case "冻品合同价":
                                htbhLayout.setVisibility(View.VISIBLE);
                                htbhValue.setText("");
                                yjxslLayout.setVisibility(View.GONE);
                                yjxslValue.setText("");
                                cxlxValue.setText("");
                                cxlxBm = "";
                                cxlxLayout.setVisibility(View.GONE);
                                dpxzLayout.setVisibility(View.VISIBLE);
                                break;
                        }
                        break;
                    // A new region invalidates everything below it, so the office, distributor and
                    // customer codes and texts are all cleared.
                    case 1: //大区
                        dqValue.setText(entity.getContent());
                        dqbm = entity.getId();
                        bscbm = "";
                        bscValue.setText("");
                        pssbm = "";
                        pssValue.setText("");
                        khbm = "";
                        khValue.setText("");
                        break;
                    case 2: //直供配送商
                        // The enum id chosen here is used as the filter for the direct-supply
                        // distributor list.
                        getZGPSS(entity.getId());
                        break;
                    case 3: //产品大类
                        cpdlValue.setText(entity.getContent());
                        // listTreeDataBeans must be the list that produced these items;
                        // getProductInfo sets both in the same callback.
                        oneData = listTreeDataBeans.get(position);
                        lbbm = oneData.getLBBM();
                        cplx = oneData.getCPLX();
                        cplxmc = oneData.getLBMC();
                        break;
                    case 4://促销类型
                        cxlxValue.setText(entity.getContent());
                        cxlxBm = entity.getId();
                        break;
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        intent.showSpinerDialog();
    }

    /**
     * Fetches the regions for the signed-in account and shows them as dialog kind 1.
     */
    public void getDaQuInfo() {
        NetDao.getDaQu(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getDaQuInfo", "response: " + result);
                ErrorInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    DaQuInfoEntity info = GsonUtil.gsonToBean(result, new TypeToken<DaQuInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> items = new ArrayList<>();
                    for (int i = 0; i < info.getBigRegionData().size(); i++) {
                        ContentEntity item = new ContentEntity();
                        item.setId(info.getBigRegionData().get(i).getDQBM());
                        item.setContent(info.getBigRegionData().get(i).getDQMC());
                        items.add(item);
                    }
                    showDialog(items, "请选择大区", 1);

                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the offices for the account, filtered by the given region code, and opens the
     * multi-select list screen for REQUEST_BSC_CODE.
     */
    public void getBSCInfo(String code) {
        // 获取办事处
        NetDao.getQuYu(SharedData.getUserAccount(), code, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getBSCInfo", "response: " + result);
                ErrorInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    BscInfoEntity info = GsonUtil.gsonToBean(result, new TypeToken<BscInfoEntity>() {
                    }.getType());
                    List<SortModel> mSortList = new ArrayList<>();
                    for (int i = 0; i < info.getAgencyOfficeData().size(); i++) {
                        String pinyin = info.getAgencyOfficeData().get(i).getBSCMC();
                        String str1 = info.getAgencyOfficeData().get(i).getBSCMC();
                        String str2 = info.getAgencyOfficeData().get(i).getBSCBM();

                        // The display name fills both the first and third constructor arguments,
                        // and the code goes in the fourth. onActivityResult reads the results back
                        // through getNameValue and getId.
                        SortModel sortModel = new SortModel(pinyin, "", str1, str2, false, false);
                        mSortList.add(sortModel);
                    }
                    // The list is handed over through the DataHolder singleton, not through the
                    // intent, so it must be set before the activity starts.
                    DataHolder.getInstance().setData(mSortList);
                    Intent intent = new Intent(SpecialPriceVetoDetailActivity.this, ContactsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivityForResult(intent, REQUEST_BSC_CODE);

                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the distributors under the given comma-joined office codes. The choice returns under
     * REQUEST_PSS_CODE.
     */
    public void getJXSInfo(String code) {
        // 获取经销商
        NetDao.getJXS(SharedData.getUserAccount(), code, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getJXSInfo", "response: " + result);
                ErrorInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    JxsInfoEntity info = GsonUtil.gsonToBean(result, new TypeToken<JxsInfoEntity>() {
                    }.getType());
                    List<SortModel> mSortList = new ArrayList<>();
                    for (int i = 0; i < info.getOfficeDistributorData().size(); i++) {
                        String pinyin = info.getOfficeDistributorData().get(i).getJXSMC();
                        String str1 = info.getOfficeDistributorData().get(i).getJXSMC();
                        String str2 = info.getOfficeDistributorData().get(i).getJXSBM();
                        SortModel sortModel = new SortModel(pinyin, "", str1, str2, false, false);
                        mSortList.add(sortModel);
                    }
                    DataHolder.getInstance().setData(mSortList);
                    Intent intent = new Intent(SpecialPriceVetoDetailActivity.this, ContactsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivityForResult(intent, REQUEST_PSS_CODE);
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches an enum list by code and routes it to a dialog: "027" goes to kind 2, "058" to kind
     * 0, and any other code to kind 4.
     */
    public void getDataLx(final String lx) {
        NetDao.getDataLX(lx, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getPriceLx", "response: " + result);
                ErrorInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    DataLxEntity info = GsonUtil.gsonToBean(result, new TypeToken<DataLxEntity>() {
                    }.getType());

                    ArrayList<ContentEntity> items = new ArrayList<>();
                    if (lx.equals("027")) // 直供系统枚举项
                    {
                        for (int i = 0; i < info.getEnumData().size(); i++) {
                            ContentEntity item = new ContentEntity();
                            item.setId(info.getEnumData().get(i).getBM());
                            item.setContent(info.getEnumData().get(i).getMC());
                            items.add(item);
                        }
                        showDialog(items, "直供系统", 2);

                    } else if (lx.equals("058")) {// 特价类型

                        // When isYTH is true, the price-type choice is limited to the single fixed
                        // "冻品合同价" entry with id "058004", whatever the server returned.
                        if (isYTH) // 是
                        {
                            ContentEntity item = new ContentEntity();
                            item.setId("058004");
                            item.setContent("冻品合同价");
                            items.add(item);
                        } else // 否
                        {
                            for (int i = 0; i < info.getEnumData().size(); i++) {
                                ContentEntity item = new ContentEntity();
                                item.setId(info.getEnumData().get(i).getBM());
                                item.setContent(info.getEnumData().get(i).getMC());
                                items.add(item);
                            }
                        }
                        showDialog(items, "特价类型", 0);

                    } else { //促销类型
                        for (int i = 0; i < info.getEnumData().size(); i++) {
                            ContentEntity item = new ContentEntity();
                            item.setId(info.getEnumData().get(i).getBM());
                            item.setContent(info.getEnumData().get(i).getMC());
                            items.add(item);
                        }

                        showDialog(items, "促销类型", 4);
                    }
                } else {
                    ToastUtil.showLong(entity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * The parameter is the enum id chosen in dialog kind 2, not the dqbm field it shadows. The
     * result goes to the same REQUEST_PSS_CODE path as the normal distributor list.
     */
    public void getZGPSS(String dqbm) {
        // 获取直供配送商
        NetDao.getPssInfo(dqbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getZGPSS", "response: " + result);
                ErrorInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    ZGPSSEntity info = GsonUtil.gsonToBean(result, new TypeToken<ZGPSSEntity>() {
                    }.getType());
                    List<SortModel> mSortList = new ArrayList<>();
                    for (int i = 0; i < info.getSelectDirectDealer().size(); i++) {
                        String pinyin = info.getSelectDirectDealer().get(i).getBMMC();
                        String str1 = info.getSelectDirectDealer().get(i).getBMMC();
                        String str2 = info.getSelectDirectDealer().get(i).getBMBM();
                        SortModel sortModel = new SortModel(pinyin, "", str1, str2, false, false);
                        mSortList.add(sortModel);
                    }
                    DataHolder.getInstance().setData(mSortList);
                    Intent intent = new Intent(SpecialPriceVetoDetailActivity.this, ContactsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivityForResult(intent, REQUEST_PSS_CODE);

                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches customers under the given distributor codes, passing "0" as a fixed fourth argument.
     * The choice returns under REQUEST_KH_CODE.
     */
    public void getKeHuInfo(String code, String name, String value) {
        // 获取客户信息
        NetDao.getKeHuInfo(code, name, value, "0", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getKeHuInfo", "response: " + result);
                ErrorInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    KeHuInfoEntity info = GsonUtil.gsonToBean(result, new TypeToken<KeHuInfoEntity>() {
                    }.getType());
                    List<SortModel> mSortList = new ArrayList<>();
                    for (int i = 0; i < info.getSelectCustomerData().size(); i++) {
                        String pinyin = info.getSelectCustomerData().get(i).getKHMC();
                        String str1 = info.getSelectCustomerData().get(i).getKHMC();
                        String str2 = info.getSelectCustomerData().get(i).getKHBM();
                        SortModel sortModel = new SortModel(pinyin, "", str1, str2, false, false);
                        mSortList.add(sortModel);
                    }
                    DataHolder.getInstance().setData(mSortList);
                    Intent intent = new Intent(SpecialPriceVetoDetailActivity.this, ContactsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivityForResult(intent, REQUEST_KH_CODE);

                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }

            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Shows a progress dialog that both the response and the failure callback close, then offers
     * the first-level product classes.
     */
    public void getProductInfo(String code, String name) {
        DialogUtils.showUploadProgress(this);
        NetDao.getProductTree(SharedData.getUserAccount(), code, name, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(SpecialPriceVetoDetailActivity.this);
                String result = response.body();
                Log.d("getProductInfo", "response: " + result);
                ErrorInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    ProductTreeEntity info = GsonUtil.gsonToBean(result, new TypeToken<ProductTreeEntity>() {
                    }.getType());
                    listTreeDataBeans = info.getProductTypeListTreeData();
                    ArrayList<ContentEntity> items = new ArrayList<>();
                    for (int i = 0; i < listTreeDataBeans.size(); i++) {
                        ContentEntity item = new ContentEntity();
                        item.setId(listTreeDataBeans.get(i).getLBBM());
                        item.setContent(listTreeDataBeans.get(i).getLBMC());
                        items.add(item);
                    }
                    showDialog(items, "产品一级大类", 3);

                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(SpecialPriceVetoDetailActivity.this);
            }
        });
    }

    /**
     * Validates the screen, then resubmits the request with header fields, two JSON arrays and the
     * new local files. Each failed check shows a toast and returns before any network call.
     */
    public void submitData() {
        String jglx = sqjglxValue.getText().toString();
        if (jglx.equals("")) {
            ToastUtil.showShort("价格类型不能为空");
            return;
        }

        // "鲜品特价" requires a promotion type code, not just visible text.
        if (jglx.equals("鲜品特价") && cxlxBm.equals("")) {
            ToastUtil.showShort("促销类型不能为空");
            return;
        }

        String htbh = htbhValue.getText().toString();
        // The contract number is checked only when its row is visible and the type is "冻品合同价". For
        // "调味品特价" it may be empty.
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
        // The expected quantity is required whenever its row is visible, which covers "调味品特价" and
        // "调理品特价".
        if (yjxslLayout.getVisibility() == View.VISIBLE) {
            if (yjxsl.equals("")) {
                ToastUtil.showShort("预计销售量不能为空");
                return;
            }
        }

        String dhdd = "";
        String dhbz = "";
        // The order address and note are read only when that row is visible; otherwise both are
        // sent as "".
        if (dpxzLayout.getVisibility() == View.VISIBLE) {
            if (dhddValue.getText().toString().equals("")) {
                ToastUtil.showShort("订货地址不能为空");
                return;
            } else {
                dhdd = dhddValue.getText().toString();
                dhbz = dhbzValue.getText().toString();
            }

        }

        // isYTH is sent as "1" when true and "0" when false.
        String yth = "0";
        if (isYTH) {
            yth = "1";
        }

        if (listAll.size() == 0) {
            ToastUtil.showShort("请添加特价产品");
            return;
        }

        for (int i = 0; i < listAll.size(); i++) {
            // Products still at their initial values block submission. The comparison is on
            // strings, so only the exact text "0" for sqsl or sqjg triggers it.
            if (listAll.get(i).getSqsl().equals("0") || listAll.get(i).getSqjg().equals("0")) {
                ToastUtil.showShort("请编辑产品信息");
                return;
            }
        }


        String tjkhItemsJson = getTjkhJson();
        Log.d("tojson", "tjkhItemsJson: " + tjkhItemsJson);

        List<String> files = new ArrayList<>();
        // The upper bound skips the trailing placeholder. Entries with "http" addresses are
        // already on the server, so only local paths are uploaded.
        for (int k = 0; k < fj_Value.size() - 1; k++) {
            if (!fj_Value.get(k).getAddress().contains("http")) {
                files.add(fj_Value.get(k).getAddress());
            }
        }

        String tjcpItemsJson = getCpJson();
        Log.d("tojson", "tjcpItemsJson: " + tjcpItemsJson);

        DialogUtils.showUploadProgress(this);
        // The argument order must match NetDao.resubmissionSpeciaPrice. On an ok response the
        // server message is shown and the screen closes; the progress dialog is closed on both
        // outcomes.
        NetDao.resubmissionSpeciaPrice(lclx, jgbm, tjsqid, yth, htbh,
                kssj, jssj, yjxsl, bzValue.getText().toString(),
                SharedData.getUserAccount(), tjcpItemsJson, tjkhItemsJson,
                jsrbm, cxlxBm, dhdd, dhbz, files, new ICallBack() {
                    @Override
                    public void response(Call<String> call, Response<String> response) {
                        DialogUtils.stopProgress(SpecialPriceVetoDetailActivity.this);
                        String result = response.body();
                        Log.d("submitData", "response: " + result);
                        ErrorInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                        }.getType());
                        if (entity.getOk().equals("true")) {
                            SuccessInfoEntity entity1 = GsonUtil.gsonToBean(result, new TypeToken<SuccessInfoEntity>() {
                            }.getType());
                            ToastUtil.showLong(entity1.getMessage());
                            finish();

                        } else {
                            ToastUtil.showShort(entity.getErrorMessage());
                        }
                    }

                    @Override
                    public void fail(Call<String> call, Throwable t) {
                        DialogUtils.stopProgress(SpecialPriceVetoDetailActivity.this);
                    }
                });

    }

    /**
     * Builds the customer-scope JSON array at the deepest level chosen: one object per office, per
     * distributor, or per customer. The levels are detected from the marker texts in the
     * TextViews.
     */
    public String getTjkhJson() {
        String tjkhItems = "";
        JSONArray tjkhJson = new JSONArray();
        try {
            // Both markers showing means only offices are set, so each office becomes one object
            // with empty distributor and customer fields.
            if (pssValue.getText().toString().equals("全部配送商") && khValue.getText().toString().equals("全部客户")) { // 只有BSC
                String[] bscmc = bscValue.getText().toString().split(",");
                String[] bscbms = bscbm.split(",");
                // Names and codes are paired by index. For example, bscValue "A,B" with bscbm
                // "01,02" yields {bscbm:"01",bscmc:"A"} and {bscbm:"02",bscmc:"B"}.
                for (int i = 0; i < bscbms.length; i++) {
                    JSONObject tjkhItemsJson = new JSONObject();
                    tjkhItemsJson.put("bscbm", bscbms[i]);
                    tjkhItemsJson.put("bscmc", bscmc[i]);
                    tjkhItemsJson.put("pssbm", "");
                    tjkhItemsJson.put("pssmc", "");
                    tjkhItemsJson.put("khbm", "");
                    tjkhItemsJson.put("khmc", "");
                    tjkhJson.put(tjkhItemsJson);
                }
            } else if (!pssValue.getText().toString().equals("全部配送商") && khValue.getText().toString().equals("全部客户")) { // 无客户
                // Distributors are chosen but customers are not: one object per distributor, each
                // carrying the full joined office strings.
                String[] pssmc = pssValue.getText().toString().split(",");
                String[] pssbms = pssbm.split(",");
                for (int i = 0; i < pssbms.length; i++) {
                    JSONObject tjkhItemsJson = new JSONObject();
                    tjkhItemsJson.put("bscbm", bscbm);
                    tjkhItemsJson.put("bscmc", bscValue.getText().toString());
                    tjkhItemsJson.put("pssbm", pssbms[i]);
                    tjkhItemsJson.put("pssmc", pssmc[i]);
                    tjkhItemsJson.put("khbm", "");
                    tjkhItemsJson.put("khmc", "");
                    tjkhJson.put(tjkhItemsJson);
                }

            } else { // 按客户
                // Customer level: one object per customer, each carrying the full joined office
                // and distributor strings.
                String[] khmc = khValue.getText().toString().split(",");
                String[] khbms = khbm.split(",");
                for (int i = 0; i < khbms.length; i++) {
                    JSONObject tjkhItemsJson = new JSONObject();
                    tjkhItemsJson.put("bscbm", bscbm);
                    tjkhItemsJson.put("bscmc", bscValue.getText().toString());
                    tjkhItemsJson.put("pssbm", pssbm);
                    tjkhItemsJson.put("pssmc", pssValue.getText().toString());
                    tjkhItemsJson.put("khbm", khbms[i]);
                    tjkhItemsJson.put("khmc", khmc[i]);
                    tjkhJson.put(tjkhItemsJson);
                }

            }
            tjkhItems = tjkhJson.toString();

        } catch (JSONException e) {
            // On a JSONException the method returns the initial "", not a partial array.
            e.printStackTrace();
        }
        return tjkhItems;
    }

    /**
     * Serialises every cached product row into the JSON array sent as the product list. Flag
     * fields are sent as their "0"/"1" codes, not their labels.
     */
    public String getCpJson() {
        JSONArray tjcpJson = new JSONArray();
        for (int i = 0; i < listAll.size(); i++) {
            SpeciaPriceProductCacheEntity info = listAll.get(i);
            JSONObject tjcpItemsJson = new JSONObject();
            try {
                tjcpItemsJson.put("cpbm", info.getCpbm());
                tjcpItemsJson.put("cpmc", info.getCpmc());
                tjcpItemsJson.put("ggxh", info.getGgxh());
                tjcpItemsJson.put("jldwbm", info.getJldwbm());
                tjcpItemsJson.put("jldwmc", info.getJldwmc());
                tjcpItemsJson.put("cplx", info.getCplx());
                // Shipping mode and factory/office fields are sent as codes; their names are kept
                // in the cache only for display.
                tjcpItemsJson.put("fhfs", info.getFhfsBm());
                tjcpItemsJson.put("scfc", info.getScfcbm());
                tjcpItemsJson.put("fhfc", info.getFhfcBm());
                tjcpItemsJson.put("fhbsc", info.getFhbscBm());
                tjcpItemsJson.put("fccbkyfdj", info.getCbkyfdj());
                tjcpItemsJson.put("yfdj", info.getYfdj());
                tjcpItemsJson.put("zdjg", info.getZdjg());
                tjcpItemsJson.put("sqjg", info.getSqjg());
                tjcpItemsJson.put("sqsl", info.getSqsl());
                tjcpItemsJson.put("sqlsj", info.getSqhlsj());
                tjcpItemsJson.put("zjpgs", info.getZjpgsmc());
                tjcpItemsJson.put("zjplsj", info.getZjplsj());
                tjcpItemsJson.put("tjqrjxl", info.getTjqrjxl());
                tjcpItemsJson.put("ygrjxl", info.getYgrjxl());
                tjcpItemsJson.put("zjjhl", info.getZjjhl());
                tjcpItemsJson.put("tjzcje", info.getTjzcje());
                tjcpItemsJson.put("yfsfgszf", info.getYfsfgszfBm());
                tjcpItemsJson.put("sfzxcxzc", info.getSfzxcxzcBm());
                tjcpItemsJson.put("cxfyl", info.getCxfyl());
                tjcpItemsJson.put("Bzq", info.getBzq());
                tjcpItemsJson.put("SfJgJh", info.getSfjgjh());
            } catch (JSONException e) {
                // If one put fails, the partly filled object is still added to the array.
                e.printStackTrace();
            }
            tjcpJson.put(tjcpItemsJson);
        }
        return tjcpJson.toString();
    }

    /**
     * Loads the server attachments and inserts each before the placeholder. The type is chosen
     * from the FJDZ address text; png counts as an image here.
     */
    public void getFuJianInfo(String num) {
        NetDao.getFuJianList(num, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getFuJianInfo", "response: " + result);
                ErrorInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    FuJianNetInfoEntity info = GsonUtil.gsonToBean(result, new TypeToken<FuJianNetInfoEntity>() {
                    }.getType());
                    for (int i = 0; i < info.getSpecialpricetFilesData().size(); i++) {
                        FuJianInfoEntity info1 = new FuJianInfoEntity();
                        // 文档
                        if (info.getSpecialpricetFilesData().get(i).getFJDZ().contains(".xlsx") || info.getSpecialpricetFilesData().get(i).getFJDZ().contains(".xls")) {
                            info1.setId(info.getSpecialpricetFilesData().get(i).getFJID());
                            info1.setType(2);
                            info1.setName(info.getSpecialpricetFilesData().get(i).getFJMC());
                            info1.setAddress(info.getSpecialpricetFilesData().get(i).getFJDZ());
                        } else if (info.getSpecialpricetFilesData().get(i).getFJDZ().contains(".docx") || info.getSpecialpricetFilesData().get(i).getFJDZ().contains(".doc")) {
                            info1.setId(info.getSpecialpricetFilesData().get(i).getFJID());
                            info1.setType(1);
                            info1.setName(info.getSpecialpricetFilesData().get(i).getFJMC());
                            info1.setAddress(info.getSpecialpricetFilesData().get(i).getFJDZ());
                        } else if (info.getSpecialpricetFilesData().get(i).getFJDZ().contains(".jpeg") || info.getSpecialpricetFilesData().get(i).getFJDZ().contains(".jpg")
                                || info.getSpecialpricetFilesData().get(i).getFJDZ().contains(".png")) {
                            info1.setId(info.getSpecialpricetFilesData().get(i).getFJID());
                            info1.setType(0);
                            info1.setName(info.getSpecialpricetFilesData().get(i).getFJMC());
                            info1.setAddress(info.getSpecialpricetFilesData().get(i).getFJDZ());
                        } else {
                            info1.setId(info.getSpecialpricetFilesData().get(i).getFJID());
                            info1.setType(3);
                            info1.setName(info.getSpecialpricetFilesData().get(i).getFJMC());
                            info1.setAddress(info.getSpecialpricetFilesData().get(i).getFJDZ());
                        }

                        // Every branch above sets an address, so a row is skipped only when the
                        // server address itself is null.
                        if (info1.getAddress() != null) {
                            fj_Value.add(fj_Value.size() - 1, info1);
                            fj_adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // The server's "no attachment" message is expected for requests without files
                    // and is not shown; any other error is shown.
                    if (!"未查询到特价申请附件数据！".equals(entity.getErrorMessage())) {
                        ToastUtil.showLong(entity.getErrorMessage());
                    }

                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Deletes one server attachment by id. The grid entry at the captured position is removed only
     * after an ok response.
     */
    public void deleteFuJian(String num, final int position) {
        NetDao.deleteFuJian(num, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("deleteFuJian", "response: " + result);
                ErrorInfoEntity entity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    ToastUtil.showLong("删除成功");
                    fj_Value.remove(position);
                    fj_adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showLong(entity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    // 网络写入本地
    public void downFile(String path, final String name) {
        // Downloads a server attachment to the app's external files directory under its display
        // name, and opens it if the write succeeds. The progress dialog is closed on every path.
        DialogUtils.showUploadProgress(this);
        NetDao.getDownFile(path, new DownCallBack() {
            @Override
            public void response(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    File baseDir = getExternalFilesDir(null);
                    String filePath = baseDir + File.separator + name;
                    // The target is rebuilt from the name, so a name containing "../" could
                    // resolve outside baseDir. Such a name stops the download silently.
                    if (!isInsideDirectory(new File(String.valueOf(baseDir)), new File(filePath))) {
                        DialogUtils.stopProgress(SpecialPriceVetoDetailActivity.this);
                        return;
                    }
                    //使用IO流将文件写入到SD卡中
                    boolean writtenToDisk = writeResponseBodyToDisk(response.body(), filePath);
                    // The file is opened only after it has been fully written and the streams have
                    // been closed.
                    if (writtenToDisk) {
                        DialogUtils.stopProgress(SpecialPriceVetoDetailActivity.this);
                        CallOtherOpeanFile openFile = new CallOtherOpeanFile();
                        openFile.openFile(SpecialPriceVetoDetailActivity.this, new File(filePath));
                    } else {
                        DialogUtils.stopProgress(SpecialPriceVetoDetailActivity.this);
                        ToastUtil.showShort("下载失败");
                    }
                } else {
                    DialogUtils.stopProgress(SpecialPriceVetoDetailActivity.this);
                    ToastUtil.showShort("下载失败");
                }
            }

            @Override
            public void fail(Call<ResponseBody> call, Throwable t) {
                DialogUtils.stopProgress(SpecialPriceVetoDetailActivity.this);
            }
        });

    }

    /**
     * Checks by canonical paths that file lies under dir. Any IOException while resolving counts
     * as outside.
     */
    private boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            // The trailing separator prevents a sibling with the same prefix from matching. With
            // base /x/files, the path /x/files2/a fails because it does not start with /x/files/.
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Streams the response body to filePath, replacing any existing file. Returns true only after
     * every chunk has been written and flushed.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String filePath) {
        try {
            File futureStudioIconFile = new File(filePath);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Data is copied in 4096-byte chunks until read returns -1.
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                }

                // The output is flushed before returning true. Both streams are closed in finally,
                // on success and on failure alike.
                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // An IOException thrown while closing the streams also produces false.
            return false;
        }
    }

}

/*
 * Shows one special-price request in read-only form: its header fields, approval remarks, the
 * offices, distributors and customers it covers, its product lines, and a grid of attachments that
 * can be downloaded and opened. initUI reads tjsqid and jsid from the launching Intent and starts
 * the header, customer and attachment requests together. The header response, once shown, starts
 * the product request, so the price-type text is already on screen when product rows are bound.
 * Each JSON response is parsed twice: first to read its ok flag, then into its full entity.
 * Tapping an attachment saves it under the app's external files directory and opens it; tapping a
 * product opens SpecialPriceProduceShowActivity.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.FuJianInfoEntity;
import com.example.jlyxh.e_commerce.entity.FuJianNetInfoEntity;
import com.example.jlyxh.e_commerce.entity.SpecialPriceCustomerEntity;
import com.example.jlyxh.e_commerce.entity.SpecialPriceEssentialEntity;
import com.example.jlyxh.e_commerce.entity.SpecialPriceProductDetailEntity;
import com.example.jlyxh.e_commerce.net.DownCallBack;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.CallOtherOpeanFile;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.DividerGridItemDecoration;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class SpecialPriceQueryDetailActivity extends AppCompatActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Taken from the launching Intent in initUI. jsid keys the header request and, together with
     * tjsqid, the product request; tjsqid alone keys the customer and attachment requests.
     */
    private String jsid;
    private String tjsqid;
    /**
     * Product-line adapter; it gets its data through setDatas once the product response arrives.
     */
    private BaseRecycleAdapter adapter;
    /**
     * Product lines from the last successful product response. It stays null until then, and the
     * product click handler reads it by row position.
     */
    private List<SpecialPriceProductDetailEntity.SelectSpecialProductDetailBean> listValue;
    private BaseRecycleAdapter fj_adapter;
    /**
     * Attachment entries built in getFuJianInfo. This same list is given to fj_adapter and read by
     * its click handler, so new tiles appear by appending here and notifying the adapter.
     */
    private List<FuJianInfoEntity> fj_Value = new ArrayList<>();

    @BindView(R.id.sqr_bm_value)
    TextView sqrbmValue;

    @BindView(R.id.sqr_mc_value)
    TextView sqrmcValue;

    @BindView(R.id.sqsj_value)
    TextView sqsjValue;

    /**
     * Shows the price-type name. Its text is also read back by the product adapter and sent to the
     * product screen, so it must be filled before product rows bind.
     */
    @BindView(R.id.sqjg_lx_value)
    TextView sqjglxValue;

    @BindView(R.id.cxlx_value)
    TextView cxlxValue;

    @BindView(R.id.kssj_value)
    TextView kssjValue;

    @BindView(R.id.jssj_value)
    TextView jssjValue;

    @BindView(R.id.bz_value)
    TextView bzValue;

    /**
     * Disabled in initUI, so it only reflects the SFYTHFC flag and can't be toggled.
     */
    @BindView(R.id.safe_selector)
    SwitchButton Switch;

    @BindView(R.id.dhdd_value)
    TextView dhddValue;

    @BindView(R.id.ddbz_value)
    TextView ddbzValue;

    @BindView(R.id.sqjg_dhdd_layout)
    LinearLayout dhddLayout;

    @BindView(R.id.sqjg_ddbz_layout)
    LinearLayout ddbzLayout;

    @BindView(R.id.yjxsl_layout)
    LinearLayout yjxslLayout;

    @BindView(R.id.yjxsl_value)
    TextView yjxslValue;

    @BindView(R.id.htbh_value)
    TextView htbhValue;

    /**
     * Wraps the four approval sections and is made visible as soon as any one of them has an
     * approver name.
     */
    @BindView(R.id.sprs_layout)
    LinearLayout spyjState;

    @BindView(R.id.sqjg_htbh_layout)
    LinearLayout htbhLayout;

    @BindView(R.id.cxlx_layout)
    LinearLayout cxlxLayout;

    @BindView(R.id.essential_layout)
    LinearLayout detailsLayout;

    @BindView(R.id.dqjl_layout)
    LinearLayout dqjlLayout;

    @BindView(R.id.dqjlspr_value)
    TextView dqjlsprValue;

    @BindView(R.id.dqjlspsj_value)
    TextView dqjlspsjValue;

    @BindView(R.id.dqjlspyj_value)
    TextView dqjlspyjValue;

    @BindView(R.id.xsb_layout)
    LinearLayout xsbLayout;

    @BindView(R.id.xsbspr_value)
    TextView xsbsprValue;

    @BindView(R.id.xsbspsj_value)
    TextView xsbspsjValue;

    @BindView(R.id.xsbspyj_value)
    TextView xsbspyjValue;

    @BindView(R.id.xsbfzr_layout)
    LinearLayout xsbfzrLayout;

    @BindView(R.id.xsbfzrspr_value)
    TextView xsbfzrsprValue;

    @BindView(R.id.xsbfzrspsj_value)
    TextView xsbfzrspsjValue;

    @BindView(R.id.xsbfzrspyj_value)
    TextView xsbfzrspyjValue;

    @BindView(R.id.sybfzr_layout)
    LinearLayout sybfzrLayout;

    @BindView(R.id.sybfzrspr_value)
    TextView sybfzrsprValue;

    @BindView(R.id.sybfzrspsj_value)
    TextView sybfzrspsjValue;

    @BindView(R.id.sybfzrspyj_value)
    TextView sybfzrspyjValue;

    @BindView(R.id.bsc_value)
    TextView bscValue;

    @BindView(R.id.pss_value)
    TextView pssValue;

    @BindView(R.id.kh_value)
    TextView khValue;

    @BindView(R.id.cp_fj_rv)
    RecyclerView fjRv;

    @BindView(R.id.cpmc_recycler_view)
    RecyclerView cpRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_price_query_detail);
        // Binding has to come before initUI, because initUI and every later callback use the
        // @BindView fields.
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

        // Product list: a vertical list with inset dividers between rows.
        MyLinearLayoutManager layout = new MyLinearLayoutManager(this, MyLinearLayoutManager.VERTICAL, false);
        cpRecyclerView.setLayoutManager(layout);
        cpRecyclerView.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, MyLinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        cpRecyclerView.addItemDecoration(itemDecoration);

        // Each row shows the name with GGXH, the price per JLDWMC unit and the SQSL quantity. The
        // last line is either a support percentage or the DHBS multiple, depending on the price
        // type.
        adapter = new BaseRecycleAdapter<SpecialPriceProductDetailEntity.SelectSpecialProductDetailBean>(this, R.layout.tjcpdd_list_item) {
            @Override
            public void convert(BaseRecycleHolder holder, SpecialPriceProductDetailEntity.SelectSpecialProductDetailBean item, int position) {
                TextView cpTv = holder.getView(R.id.name_cp);
                TextView djTv = holder.getView(R.id.dj_value);
                TextView sqslTv = holder.getView(R.id.sqsl_value);
                TextView dhbsTv = holder.getView(R.id.dhbs_value);
                cpTv.setText(item.getCPMC() + " " + item.getGGXH());
                djTv.setText(item.getSQJG() + "元/" + item.getJLDWMC());
                sqslTv.setText("已申请:" + item.getSQSL());
                // The branch depends on the price-type text already on screen, not on the item.
                // That is why getProductDetail is started only after showEssentialInfo has set it.
                if (sqjglxValue.getText().toString().equals("调理品特价")) {
                    BigDecimal bigDecimal1 = new BigDecimal(item.getZDJG());
                    BigDecimal bigDecimal2 = new BigDecimal(item.getSQJG());
                    BigDecimal zero = new BigDecimal("0");
                    // Example: ZDJG "10.00" and SQJG "8.50" give a subtract of -1.50. Dividing by
                    // 10.00 at scale 4 with HALF_UP gives -0.1500; the absolute value 0.15 is
                    // formatted as "15.00%". A price above ZDJG produces a positive percentage in
                    // the same way.
                    BigDecimal subtract = bigDecimal2.subtract(bigDecimal1);
                    // A zero ZDJG is handled on its own, because BigDecimal.divide by zero throws
                    // ArithmeticException.
                    if (bigDecimal1.compareTo(zero) == 0) {
                        dhbsTv.setText("支持力度:0");
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("0.00%");
                        dhbsTv.setText("支持力度:" + decimalFormat.format(Math.abs(Double.parseDouble(subtract.divide(bigDecimal1, 4
                                , RoundingMode.HALF_UP).toString()))));
                    }
                } else {
                    // Every other price type shows the DHBS order multiple instead.
                    dhbsTv.setText("订货倍数:" + item.getDHBS());
                }
            }
        };

        cpRecyclerView.setAdapter(adapter);
        // 添加item点击事件
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                Intent intent = new Intent(SpecialPriceQueryDetailActivity.this, SpecialPriceProduceShowActivity.class);
                // The bean is sent as a Serializable extra, together with the price-type text, so
                // the detail screen can choose the same display branch.
                intent.putExtra("data", (Serializable) listValue.get(pos));
                intent.putExtra("type", sqjglxValue.getText().toString());
                startActivity(intent);
            }
        });

        // Read-only: the checked state is set from SFYTHFC in showEssentialInfo.
        Switch.setEnabled(false);

        // Attachments show as a three-column grid of icon-and-name tiles.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        fjRv.setLayoutManager(layoutManager);
        fjRv.setHasFixedSize(true);
        fjRv.addItemDecoration(new DividerGridItemDecoration(this));

        fj_adapter = new BaseRecycleAdapter<FuJianInfoEntity>(this, R.layout.deposit_fj_item, fj_Value) {
            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity item, int position) {
                ImageView iconImageView = holder.getView(R.id.icon_value);
                TextView nameTv = holder.getView(R.id.name_value);
                // Type codes come from getFuJianInfo: 0 for images, 1 for .doc/.docx, 2 for
                // .xls/.xlsx, 3 for anything else.
                if (item.getType() == 0) {
                    iconImageView.setImageResource(R.mipmap.image);
                    nameTv.setVisibility(View.VISIBLE);
                    nameTv.setText(item.getName());
                } else if (item.getType() == 1) {
                    iconImageView.setImageResource(R.mipmap.word);
                    nameTv.setVisibility(View.VISIBLE);
                    nameTv.setText(item.getName());
                } else if (item.getType() == 2) {
                    iconImageView.setImageResource(R.mipmap.excle);
                    nameTv.setVisibility(View.VISIBLE);
                    nameTv.setText(item.getName());
                } else if (item.getType() == 3) {
                    iconImageView.setImageResource(R.mipmap.qita);
                    nameTv.setVisibility(View.VISIBLE);
                    nameTv.setText(item.getName());
                } else {
                    iconImageView.setImageResource(R.mipmap.info_add);
                    nameTv.setVisibility(View.GONE);
                }
            }
        };

        fj_adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // Downloads the tapped attachment by its FJDZ address and saves it under its FJMC
                // name.
                downFile(fj_Value.get(pos).getAddress(), fj_Value.get(pos).getName());
            }
        });

        fj_adapter.setonLongItemClickListener(new BaseRecycleAdapter.OnLongItemClickListener() {
            @Override
            public void onLongClick(View view, int vlo) {

            }
        });

        fjRv.setAdapter(fj_adapter);


        // The three requests below fill separate views, so the order of their responses does not
        // matter. The product request is left to showEssentialInfo.
        Intent intent = getIntent();
        tjsqid = intent.getStringExtra("tjsqid");
        jsid = intent.getStringExtra("jsid");
        getEssentialInfo(jsid);
        getKHDetail(tjsqid);
        getFuJianInfo(tjsqid);
    }

    /**
     * Fills the header and approval sections from the first detail bean, then starts the product
     * request.
     */
    public void showEssentialInfo(SpecialPriceEssentialEntity.SelectSpecialDetailBean item) {
        sqrbmValue.setText(item.getSQR());
        sqrmcValue.setText(item.getSQRXM());
        sqsjValue.setText(item.getSQSJ());
        sqjglxValue.setText(item.getJGLXMC());
        // Only "鲜品特价" shows the CXLX row; every other type hides it.
        if (item.getJGLXMC().equals("鲜品特价")) {
            cxlxLayout.setVisibility(View.VISIBLE);
            cxlxValue.setText(item.getCXLXMC());
        } else {
            cxlxLayout.setVisibility(View.GONE);
        }
        kssjValue.setText(item.getKSSJ());
        jssjValue.setText(item.getJSSJ());
        bzValue.setText(item.getBZ());
        Switch.setChecked(item.isSFYTHFC());
        dhddValue.setText(item.getDHDD());
        ddbzValue.setText(item.getDDBZ());
        // Each known price type sets which of the HTBH, YJXSL, DHDD and DDBZ rows are visible. A
        // type not listed here leaves those rows as they were. HTBH is trimmed before display.
        switch (item.getJGLXMC()) {
            case "调理品特价":
                htbhLayout.setVisibility(View.GONE);
                htbhValue.setText("");
                yjxslLayout.setVisibility(View.VISIBLE);
                yjxslValue.setText(item.getYJXSL());
                dhddLayout.setVisibility(View.GONE);
                ddbzLayout.setVisibility(View.GONE);
                break;
            case "冻品合同价":
                yjxslLayout.setVisibility(View.GONE);
                yjxslValue.setText("");
                htbhLayout.setVisibility(View.VISIBLE);
                htbhValue.setText(item.getHTBH().trim());
                dhddLayout.setVisibility(View.VISIBLE);
                ddbzLayout.setVisibility(View.VISIBLE);
                break;
            case "调味品特价":
                htbhLayout.setVisibility(View.VISIBLE);
                yjxslLayout.setVisibility(View.VISIBLE);
                htbhValue.setText(item.getHTBH().trim());
                yjxslValue.setText(item.getYJXSL());
                dhddLayout.setVisibility(View.GONE);
                ddbzLayout.setVisibility(View.GONE);
                break;
            case "鲜品特价":
                htbhLayout.setVisibility(View.GONE);
                htbhValue.setText("");
                yjxslLayout.setVisibility(View.GONE);
                yjxslValue.setText("");
                dhddLayout.setVisibility(View.GONE);
                ddbzLayout.setVisibility(View.GONE);
                break;
        }

        // Each of the four approval sections is shown only when its approver name is non-null and
        // non-empty. Its time and remark are then copied as they are. Sections without a name keep
        // their layout visibility.
        if (item.getDQJLXM() != null) {
            if (!item.getDQJLXM().equals("")){
                spyjState.setVisibility(View.VISIBLE);
                dqjlLayout.setVisibility(View.VISIBLE);
                dqjlsprValue.setText(item.getDQJLXM());
                dqjlspsjValue.setText(item.getDQJLSJ());
                dqjlspyjValue.setText(item.getDQJLYJ());
            }
        }

        if (item.getXSBXM() != null) {
            if (!item.getXSBXM().equals("")){
                spyjState.setVisibility(View.VISIBLE);
                xsbLayout.setVisibility(View.VISIBLE);
                xsbsprValue.setText(item.getXSBXM());
                xsbspsjValue.setText(item.getXSBSJ());
                xsbspyjValue.setText(item.getXSBYJ());
            }
        }

        if (item.getXSBFZRXM() != null) {
            if (!item.getXSBFZRXM().equals("")){
                spyjState.setVisibility(View.VISIBLE);
                xsbfzrLayout.setVisibility(View.VISIBLE);
                xsbfzrsprValue.setText(item.getXSBFZRXM());
                xsbfzrspsjValue.setText(item.getXSBFZRSJ());
                xsbfzrspyjValue.setText(item.getXSBFZRYJ());
            }
        }

        if (item.getSSBFZRXM() != null) {
            if (!item.getSSBFZRXM().equals("")){
                spyjState.setVisibility(View.VISIBLE);
                sybfzrLayout.setVisibility(View.VISIBLE);
                sybfzrsprValue.setText(item.getSSBFZRXM());
                sybfzrspsjValue.setText(item.getSSBFZRSJ());
                sybfzrspyjValue.setText(item.getSSBFZRYJ());
            }
        }

        // Started here rather than in initUI, because product rows read the price-type text set
        // above.
        getProductDetail(tjsqid, jsid);
    }

    /**
     * Joins each list's names with commas. For distributors and customers, a null or empty list
     * shows the "all" text instead.
     */
    public void showCustomer(List<SpecialPriceCustomerEntity.SelectSpecialBscBean> listBsc, List<SpecialPriceCustomerEntity.SelectSpecialPssBean> listPss, List<SpecialPriceCustomerEntity.SelectSpecialKhBean> listKh) {
        StringBuilder BscValue = new StringBuilder();
        // The first name replaces the empty builder and later names are appended after a comma.
        // Example: names A, B, C give "A,B,C". An empty list gives "".
        for (int i = 0; i < listBsc.size(); i++) {
            if (i == 0) {
                BscValue = new StringBuilder(listBsc.get(i).getBSCMC());
            } else {
                BscValue.append(",").append(listBsc.get(i).getBSCMC());
            }
        }
        bscValue.setText(BscValue.toString());

        if (listPss == null) {
            pssValue.setText("全部配送商");
        } else {
            if (listPss.size() != 0) {
                StringBuilder PssValue = new StringBuilder();
                for (int i = 0; i < listPss.size(); i++) {
                    if (i == 0) {
                        PssValue = new StringBuilder(listPss.get(i).getPSSMC());
                    } else {
                        PssValue.append(",").append(listPss.get(i).getPSSMC());
                    }
                }
                pssValue.setText(PssValue.toString());
            } else {
                pssValue.setText("全部配送商");
            }
        }
        if (listKh == null) {
            khValue.setText("全部客户");
        } else {
            if (listKh.size() != 0) {
                StringBuilder KhValue = new StringBuilder();
                for (int i = 0; i < listKh.size(); i++) {
                    if (i == 0) {
                        KhValue = new StringBuilder(listKh.get(i).getKHMC());
                    } else {
                        KhValue.append(",").append(listKh.get(i).getKHMC());
                    }
                }
                khValue.setText(KhValue.toString());
            } else {
                khValue.setText("全部客户");
            }
        }
    }

    /**
     * Fetches the request header for jsid and shows the first element of SelectSpecialDetail. A
     * false ok flag shows the server's error message as a toast. A failed call changes nothing on
     * screen.
     */
    public void getEssentialInfo(String jsid) {
        NetDao.getSpeciaPriceDetails(jsid, new ICallBack() {
            @Override
            public void response(Call<String> call, final Response<String> response) {
                final String json = response.body();
                Log.d("getEssentialInfo", "response: " + json);
                ErrorInfoEntity info;
                Type type = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                // This first parse only reads ok and ErrorMessage; the same JSON is parsed again
                // below into the full entity.
                info = GsonUtil.gsonToBean(json, type);
                if (info.getOk().equals("true")) {
                    SpecialPriceEssentialEntity appEntity;
                    Type appType = new TypeToken<SpecialPriceEssentialEntity>() {
                    }.getType();
                    appEntity = GsonUtil.gsonToBean(json, appType);
                    SpecialPriceEssentialEntity.SelectSpecialDetailBean selectSpecialDetail = appEntity.getSelectSpecialDetail().get(0);
                    showEssentialInfo(selectSpecialDetail);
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
     * Fetches the offices, distributors and customers attached to tjsqid and passes the three
     * lists to showCustomer.
     */
    public void getKHDetail(String tjsqid) {
        NetDao.getSpeciaPriceCustomer(tjsqid, new ICallBack() {
            @Override
            public void response(Call<String> call, final Response<String> response) {
                final String json = response.body();
                Log.d("getKHDetail", "response: " + json);
                ErrorInfoEntity info;
                Type type = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                info = GsonUtil.gsonToBean(json, type);
                if (info.getOk().equals("true")) {
                    SpecialPriceCustomerEntity appEntity;
                    Type appType = new TypeToken<SpecialPriceCustomerEntity>() {
                    }.getType();
                    appEntity = GsonUtil.gsonToBean(json, appType);
                    List<SpecialPriceCustomerEntity.SelectSpecialBscBean> listBsc;
                    List<SpecialPriceCustomerEntity.SelectSpecialPssBean> listPss;
                    List<SpecialPriceCustomerEntity.SelectSpecialKhBean> listKh;
                    listBsc = appEntity.getSelectSpecialBsc();
                    listPss = appEntity.getSelectSpecialPss();
                    listKh = appEntity.getSelectSpecialKh();
                    showCustomer(listBsc, listPss, listKh);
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
     * jsez is forwarded to the server as given; showEssentialInfo passes jsid here.
     */
    public void getProductDetail(String tjsqid, String jsez) {
        NetDao.getSpeciaPriceProduct(tjsqid, jsez, new ICallBack() {
            @Override
            public void response(Call<String> call, final Response<String> response) {
                final String json = response.body();
                Log.d("getProductDetail", "response: " + json);
                ErrorInfoEntity info;
                Type type = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                info = GsonUtil.gsonToBean(json, type);
                if (info.getOk().equals("true")) {
                    SpecialPriceProductDetailEntity appEntity;
                    Type appType = new TypeToken<SpecialPriceProductDetailEntity>() {
                    }.getType();
                    appEntity = GsonUtil.gsonToBean(json, appType);
                    // This replaces the adapter's rows with the new list, and the product click
                    // handler reads the same list.
                    listValue = appEntity.getSelectSpecialProductDetail();
                    adapter.setDatas(listValue);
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
     * Turns each attachment record into a FuJianInfoEntity, sets its type code from the FJDZ
     * address, and appends it to fj_Value.
     */
    public void getFuJianInfo(String tjsqid) {
        NetDao.getFuJianList(tjsqid, new ICallBack() {
            @Override
            public void response(Call<String> call, final Response<String> response) {
                final String json = response.body();
                Log.d("getFuJianInfo", "response: " + json);
                ErrorInfoEntity info;
                Type type = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                info = GsonUtil.gsonToBean(json, type);
                if (info.getOk().equals("true")) {
                    FuJianNetInfoEntity appEntity;
                    Type appType = new TypeToken<FuJianNetInfoEntity>() {
                    }.getType();
                    appEntity = GsonUtil.gsonToBean(json, appType);
                    for (int i = 0; i < appEntity.getSpecialpricetFilesData().size(); i++) {
                        FuJianInfoEntity infoEntity = new FuJianInfoEntity();
                        // The tests use contains, not an ending match, and run in this order:
                        // spreadsheet, document, image, then other. Example: "a.xls.png" becomes
                        // type 2, and "plan.docx" becomes type 1.
                        if (appEntity.getSpecialpricetFilesData().get(i).getFJDZ().contains(".xlsx") || appEntity.getSpecialpricetFilesData().get(i).getFJDZ().contains(".xls")) {
                            infoEntity.setId(appEntity.getSpecialpricetFilesData().get(i).getFJID());
                            infoEntity.setType(2);
                            infoEntity.setName(appEntity.getSpecialpricetFilesData().get(i).getFJMC());
                            infoEntity.setAddress(appEntity.getSpecialpricetFilesData().get(i).getFJDZ());
                        } else if (appEntity.getSpecialpricetFilesData().get(i).getFJDZ().contains(".docx") || appEntity.getSpecialpricetFilesData().get(i).getFJDZ().contains(".doc")) {
                            infoEntity.setId(appEntity.getSpecialpricetFilesData().get(i).getFJID());
                            infoEntity.setType(1);
                            infoEntity.setName(appEntity.getSpecialpricetFilesData().get(i).getFJMC());
                            infoEntity.setAddress(appEntity.getSpecialpricetFilesData().get(i).getFJDZ());
                        } else if (appEntity.getSpecialpricetFilesData().get(i).getFJDZ().contains(".jpeg") || appEntity.getSpecialpricetFilesData().get(i).getFJDZ().contains(".jpg") || appEntity.getSpecialpricetFilesData().get(i).getFJDZ().contains(".png")) {
                            infoEntity.setId(appEntity.getSpecialpricetFilesData().get(i).getFJID());
                            infoEntity.setType(0);
                            infoEntity.setName(appEntity.getSpecialpricetFilesData().get(i).getFJMC());
                            infoEntity.setAddress(appEntity.getSpecialpricetFilesData().get(i).getFJDZ());
                        } else {
                            infoEntity.setId(appEntity.getSpecialpricetFilesData().get(i).getFJID());
                            infoEntity.setType(3);
                            infoEntity.setName(appEntity.getSpecialpricetFilesData().get(i).getFJMC());
                            infoEntity.setAddress(appEntity.getSpecialpricetFilesData().get(i).getFJDZ());
                        }
                        // Records whose FJDZ is null are not added. The adapter is notified after
                        // each entry is appended.
                        if (infoEntity.getAddress() != null) {
                            fj_Value.add(infoEntity);
                            fj_adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // This exact message means the request simply has no attachments, so no toast
                    // is shown for it; any other error message is shown.
                    if (!"未查询到特价申请附件数据！".equals(info.getErrorMessage())) {
                        ToastUtil.showLong(info.getErrorMessage());
                    }
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * A progress dialog is shown before the request, and every outcome closes it: a failed call, a
     * non-success response, a rejected name, and a write that succeeds or fails. Only a successful
     * write opens the file.
     */
    public void downFile(String address, final String name) {
        DialogUtils.showUploadProgress(this);
        NetDao.getDownFile(address, new DownCallBack() {
            @Override
            public void response(Call<ResponseBody> call, final Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    File files = getExternalFilesDir(null);
                    // The attachment name is appended directly to the external files directory
                    // path. The check below rejects the download when the resolved path lands
                    // outside that directory.
                    String filePath = files + File.separator + name;
                    if (!isInsideDirectory(String.valueOf(files), filePath)) {
                        DialogUtils.stopProgress(SpecialPriceQueryDetailActivity.this);
                        return;
                    }
                    boolean writtenToDisk = writeResponseBodyToDisk(response.body(), filePath);
                    if (writtenToDisk) {
                        DialogUtils.stopProgress(SpecialPriceQueryDetailActivity.this);
                        CallOtherOpeanFile callOtherOpeanFile = new CallOtherOpeanFile();
                        File file = new File(filePath);
                        callOtherOpeanFile.openFile(SpecialPriceQueryDetailActivity.this, file);
                    } else {
                        DialogUtils.stopProgress(SpecialPriceQueryDetailActivity.this);
                    }
                } else {
                    DialogUtils.stopProgress(SpecialPriceQueryDetailActivity.this);
                }
            }

            @Override
            public void fail(Call<ResponseBody> call, Throwable t) {
                DialogUtils.stopProgress(SpecialPriceQueryDetailActivity.this);
            }
        });
    }

    /**
     * Resolves both paths canonically, so "." and ".." parts are removed first. Example: with base
     * "/x/files", name "../a.doc" resolves to "/x/a.doc" and returns false. An IOException during
     * resolution also returns false.
     */
    private static boolean isInsideDirectory(String dirPath, String filePath) {
        try {
            String base = new File(dirPath).getCanonicalPath();
            String target = new File(filePath).getCanonicalPath();
            // A separator is appended to the base so that a sibling such as "/x/files2/a" doesn't
            // pass as being inside "/x/files". A target equal to the base itself also returns
            // false.
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Copies the body stream to filePath in 4096-byte chunks and overwrites any existing file. It
     * returns true only after the whole stream is written and flushed.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String filePath) {
        try {
            File file = new File(filePath);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                // read returns -1 at end of stream. Otherwise it returns the count filled, which
                // can be less than 4096, so only that many bytes are written.
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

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
            return false;
        }
    }
}

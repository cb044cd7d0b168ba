/*
 * Loads one special-price request by the ids in the launching Intent, shows it read-only, and
 * sends the current user's approve or reject decision. initUI sets up the product list and a
 * three-column attachment grid. It then starts three independent requests: header details, covered
 * customers and attachments. The product request starts only from showEssentialInfo, because each
 * product row reads the price-type text that method writes. The receiver picked in
 * AuditReceiverActivity comes back through onActivityResult into jsrbm, which the submit dialog
 * passes to approval. Tapping an attachment runs downFile, which checks the target path, writes
 * the bytes and hands the file to CallOtherOpeanFile.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.FuJianInfoEntity;
import com.example.jlyxh.e_commerce.entity.FuJianNetInfoEntity;
import com.example.jlyxh.e_commerce.entity.PublicReceiverInfoEntity;
import com.example.jlyxh.e_commerce.entity.SpecialPriceCustomerEntity;
import com.example.jlyxh.e_commerce.entity.SpecialPriceEssentialEntity;
import com.example.jlyxh.e_commerce.entity.SpecialPriceProductDetailEntity;
import com.example.jlyxh.e_commerce.entity.SuccessInfoEntity;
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

/**
 * 特价流程审批详情: one special-price request waiting for the current user (opened from
 * SpecialPriceProcessApprovalActivity with "jsid", "tjsqid" and "dqjd"). The request is shown
 * read-only; 提交 approves it and passes it on to the chosen receiver, 否决 rejects it. Both ask
 * for an opinion and go through NetDao.approvalSpecialPrice.
 */
public class SpecialPriceProcessApprovalDetailActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.sqrbm_value)
    TextView sqrbmValue;
    @BindView(R.id.sqrmc_value)
    TextView sqrmcValue;
    @BindView(R.id.sqsj_value)
    TextView sqsjValue;
    @BindView(R.id._switch)
    SwitchButton Switch;
    @BindView(R.id.sqjglx_value)
    TextView sqjglxValue;
    @BindView(R.id.htbh_value)
    TextView htbhValue;
    @BindView(R.id.htbh_layout)
    LinearLayout htbhLayout;
    @BindView(R.id.kssj_value)
    TextView kssjValue;
    @BindView(R.id.jssj_value)
    TextView jssjValue;
    @BindView(R.id.yjxsl_value)
    TextView yjxslValue;
    @BindView(R.id.yjxsl_layout)
    LinearLayout yjxslLayout;
    @BindView(R.id.bz_value)
    TextView bzValue;
    @BindView(R.id.bsc_value)
    TextView bscValue;
    @BindView(R.id.pss_value)
    TextView pssValue;
    @BindView(R.id.kh_value)
    TextView khValue;
    @BindView(R.id.cp_recyclerView)
    RecyclerView cpRecyclerView;
    @BindView(R.id.details_layout)
    LinearLayout detailsLayout;
    @BindView(R.id.spyj_state)
    LinearLayout spyjState;
    @BindView(R.id.dqjlspsj_value)
    TextView dqjlspsjValue;
    @BindView(R.id.dqjlspr_value)
    TextView dqjlsprValue;
    @BindView(R.id.dqjlspyj_value)
    TextView dqjlspyjValue;
    @BindView(R.id.dqjl_layout)
    LinearLayout dqjlLayout;
    @BindView(R.id.xsbspsj_value)
    TextView xsbspsjValue;
    @BindView(R.id.xsbspr_value)
    TextView xsbsprValue;
    @BindView(R.id.xsbspyj_value)
    TextView xsbspyjValue;
    @BindView(R.id.xsb_layout)
    LinearLayout xsbLayout;
    @BindView(R.id.xsbfzrspsj_value)
    TextView xsbfzrspsjValue;
    @BindView(R.id.xsbfzrspr_value)
    TextView xsbfzrsprValue;
    @BindView(R.id.xsbfzrspyj_value)
    TextView xsbfzrspyjValue;
    @BindView(R.id.xsbfzr_layout)
    LinearLayout xsbfzrLayout;
    @BindView(R.id.sybfzrspsj_value)
    TextView sybfzrspsjValue;
    @BindView(R.id.sybfzrspr_value)
    TextView sybfzrsprValue;
    @BindView(R.id.sybfzrspyj_value)
    TextView sybfzrspyjValue;
    @BindView(R.id.sybfzr_layout)
    LinearLayout sybfzrLayout;
    @BindView(R.id.cxlx_value)
    TextView cxlxValue;
    @BindView(R.id.cxlx_layout)
    LinearLayout cxlxLayout;
    @BindView(R.id.fj_rv)
    RecyclerView fjRv;
    @BindView(R.id.dhdd_value)
    TextView dhddValue;
    @BindView(R.id.dhdd_layout)
    LinearLayout dhddLayout;
    @BindView(R.id.dhbz_value)
    TextView dhbzValue;
    @BindView(R.id.dhbz_layout)
    LinearLayout dhbzLayout;
    @BindView(R.id.jsr_value)
    TextView jsrValue;
    @BindView(R.id.jsr_layout)
    LinearLayout jsrLayout;
    @BindView(R.id.foujue_but)
    Button foujueBut;
    @BindView(R.id.submit_but)
    Button submitBut;
    @BindView(R.id.edit_dialog)
    LinearLayout editDialog;

    /**
     * Role id read from the Intent in initUI; it keys the header and product requests and is sent
     * back with the decision.
     */
    private String jsid;
    /**
     * Request id read from the Intent; it keys the customer, product and attachment requests and
     * the decision call.
     */
    private String tjsqid;
    /**
     * 当前阶段, sent back unchanged with the decision.
     */
    private String dqjd;
    /**
     * 接收人编码 (YGBM) picked in AuditReceiverActivity.
     */
    private String jsrbm = "";
    /**
     * 接收人结果
     */
    private int REQUEST_JSR_CODE = 5555;
    /**
     * Product rows adapter, created without data and filled later by getProductDetail through
     * setDatas.
     */
    private BaseRecycleAdapter adapter;
    /**
     * Same list the product adapter shows, kept so a row click can hand the tapped bean on by
     * position; it stays null until getProductDetail succeeds.
     */
    private List<SpecialPriceProductDetailEntity.SelectSpecialProductDetailBean> listValue;
    private BaseRecycleAdapter fj_adapter;
    /**
     * Backing list shared with fj_adapter: getFuJianInfo appends to this same list and calls
     * notifyDataSetChanged instead of replacing it, and the click handler reads name and address
     * from it by position.
     */
    private List<FuJianInfoEntity> fj_Value = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_price_process_approval_detail);
        // Binding must follow setContentView so the @BindView fields resolve to views of this
        // layout, and must precede initUI, which uses every one of them.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        // The back arrow only closes the screen; no decision is sent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        MyLinearLayoutManager layout = new MyLinearLayoutManager(this, MyLinearLayoutManager.VERTICAL, false);
        cpRecyclerView.setLayoutManager(layout);
        cpRecyclerView.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, MyLinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        cpRecyclerView.addItemDecoration(itemDecoration);

        // Row text is built from several fields, for example SQJG 8.5 and JLDWMC 箱 give "8.5元/箱".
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
                // 调理品特价 shows the support ratio |SQJG - ZDJG| / ZDJG, the others the order
                // multiple. The price type text is on screen before the rows are loaded.
                if (sqjglxValue.getText().toString().equals("调理品特价")) {
                    // Worked case: ZDJG "10.00" and SQJG "8.50" give a difference of -1.50, which
                    // divided at scale 4 with HALF_UP is -0.1500; its absolute value 0.15 formats
                    // as "15.00%". The zero check comes first because BigDecimal.divide throws on
                    // a zero divisor.
                    BigDecimal bigDecimal1 = new BigDecimal(item.getZDJG());
                    BigDecimal bigDecimal2 = new BigDecimal(item.getSQJG());
                    BigDecimal zero = new BigDecimal("0");
                    BigDecimal subtract = bigDecimal2.subtract(bigDecimal1);
                    if (bigDecimal1.compareTo(zero) == 0) {
                        dhbsTv.setText("支持力度:0");
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("0.00%");
                        dhbsTv.setText("支持力度:" + decimalFormat.format(Math.abs(Double.parseDouble(subtract.divide(bigDecimal1, 4
                                , RoundingMode.HALF_UP).toString()))));
                    }
                } else {
                    dhbsTv.setText("订货倍数:" + item.getDHBS());
                }
            }
        };

        cpRecyclerView.setAdapter(adapter);
        // 添加item点击事件
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                Intent intent = new Intent(SpecialPriceProcessApprovalDetailActivity.this, SpecialPriceProduceShowActivity.class);
                // The tapped bean is passed as Serializable together with the price type text, so
                // the detail screen can pick the right layout for that type.
                intent.putExtra("data", (Serializable) listValue.get(pos));
                intent.putExtra("type", sqjglxValue.getText().toString());
                startActivity(intent);
            }
        });

        // 只显示, 不可修改
        Switch.setEnabled(false);

        // Attachments are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        fjRv.setLayoutManager(layoutManager);
        fjRv.setHasFixedSize(true);
        fjRv.addItemDecoration(new DividerGridItemDecoration(this));

        // This adapter is built on fj_Value itself, so rows appear once getFuJianInfo fills that
        // list. Any type outside 0 to 2 gets the generic icon, and the name is shown in every
        // branch.
        fj_adapter = new BaseRecycleAdapter<FuJianInfoEntity>(this, R.layout.deposit_fj_item, fj_Value) {
            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity item, int position) {
                ImageView iconImageView = holder.getView(R.id.icon_value);
                TextView nameTv = holder.getView(R.id.name_value);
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
                } else {
                    iconImageView.setImageResource(R.mipmap.qita);
                    nameTv.setVisibility(View.VISIBLE);
                    nameTv.setText(item.getName());
                }
            }
        };

        fj_adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // The tap downloads by the stored address and saves under the stored display name.
                downFile(fj_Value.get(pos).getAddress(), fj_Value.get(pos).getName());
            }
        });

        fjRv.setAdapter(fj_adapter);

        // The ids are read only after both adapters exist, because the responses started below
        // write into them.
        Intent intent = getIntent();
        tjsqid = intent.getStringExtra("tjsqid");
        jsid = intent.getStringExtra("jsid");
        dqjd = intent.getStringExtra("dqjd");
        // These three requests run independently and may finish in any order; the product request
        // is not started here but from showEssentialInfo.
        getEssentialInfo(jsid);
        getKHDetail(tjsqid);
        getFuJianInfo(tjsqid);
    }

    @OnClick({R.id.jsr_value, R.id.foujue_but, R.id.submit_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jsr_value:
                // The result comes back in onActivityResult under REQUEST_JSR_CODE.
                Intent intent = new Intent(this, AuditReceiverActivity.class);
                startActivityForResult(intent, REQUEST_JSR_CODE);
                break;
            case R.id.submit_but:
                // 提交: the opinion may be empty.
                new MaterialDialog.Builder(this)
                        .title("提交")
                        .content("请填写审批意见")
                        .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                        .positiveText("提交")
                        .negativeText("取消")
                        .input("审批意见", "", true, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                approval("1", jsrbm, input.toString());
                            }
                        })
                        .show();
                break;
            case R.id.foujue_but:
                // 否决: an opinion is required. The request goes back to its applicant, so no
                // receiver is sent.
                new MaterialDialog.Builder(this)
                        .title("否决")
                        .content("请填写否决意见")
                        .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                        .positiveText("否决")
                        .negativeText("取消")
                        .input("否决意见", "", false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                if (!input.toString().trim().equals("")) {
                                    approval("2", "", input.toString());
                                } else {
                                    ToastUtil.showShort("不允许输入空值");
                                }
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled picker leaves the label and jsrbm unchanged, and the
        // extras are read only on RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == REQUEST_JSR_CODE) {
            PublicReceiverInfoEntity receiverInfoEntity = (PublicReceiverInfoEntity) data.getSerializableExtra("info");
            jsrValue.setText(receiverInfoEntity.getXM());
            jsrbm = receiverInfoEntity.getYGBM();
        }
    }

    /**
     * Header fields and the rows of the request's price type; an approval block shows when its
     * approver name is filled.
     */
    public void showEssentialInfo(SpecialPriceEssentialEntity.SelectSpecialDetailBean item) {
        sqrbmValue.setText(item.getSQR());
        sqrmcValue.setText(item.getSQRXM());
        sqsjValue.setText(item.getSQSJ());
        sqjglxValue.setText(item.getJGLXMC());
        // The 促销类型 row belongs only to 鲜品特价 and is hidden for every other type.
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
        dhbzValue.setText(item.getDDBZ());
        // Each price type sets its own set of optional rows. For example, 冻品合同价 shows the trimmed
        // contract number plus order place and remark, and hides the expected sales. A type
        // matching no case leaves these rows as the layout defined them.
        switch (item.getJGLXMC()) {
            case "调理品特价":
                htbhLayout.setVisibility(View.GONE);
                htbhValue.setText("");
                yjxslLayout.setVisibility(View.VISIBLE);
                yjxslValue.setText(item.getYJXSL());
                dhddLayout.setVisibility(View.GONE);
                dhbzLayout.setVisibility(View.GONE);
                break;
            case "冻品合同价":
                yjxslLayout.setVisibility(View.GONE);
                yjxslValue.setText("");
                htbhLayout.setVisibility(View.VISIBLE);
                htbhValue.setText(item.getHTBH().trim());
                dhddLayout.setVisibility(View.VISIBLE);
                dhbzLayout.setVisibility(View.VISIBLE);
                break;
            case "调味品特价":
                htbhLayout.setVisibility(View.VISIBLE);
                yjxslLayout.setVisibility(View.VISIBLE);
                htbhValue.setText(item.getHTBH().trim());
                yjxslValue.setText(item.getYJXSL());
                dhddLayout.setVisibility(View.GONE);
                dhbzLayout.setVisibility(View.GONE);
                break;
            case "鲜品特价":
                htbhLayout.setVisibility(View.GONE);
                htbhValue.setText("");
                yjxslLayout.setVisibility(View.GONE);
                yjxslValue.setText("");
                dhddLayout.setVisibility(View.GONE);
                dhbzLayout.setVisibility(View.GONE);
                break;
        }

        // Each of the four approval blocks below is shown only when its approver name is non-null
        // and non-empty. spyjState appears if any one of them is shown, and this method never
        // hides a block again.
        if (item.getDQJLXM() != null) {
            if (!item.getDQJLXM().equals("")) {
                spyjState.setVisibility(View.VISIBLE);
                dqjlLayout.setVisibility(View.VISIBLE);
                dqjlsprValue.setText(item.getDQJLXM());
                dqjlspsjValue.setText(item.getDQJLSJ());
                dqjlspyjValue.setText(item.getDQJLYJ());
            }
        }

        if (item.getXSBXM() != null) {
            if (!item.getXSBXM().equals("")) {
                spyjState.setVisibility(View.VISIBLE);
                xsbLayout.setVisibility(View.VISIBLE);
                xsbsprValue.setText(item.getXSBXM());
                xsbspsjValue.setText(item.getXSBSJ());
                xsbspyjValue.setText(item.getXSBYJ());
            }
        }

        if (item.getXSBFZRXM() != null) {
            if (!item.getXSBFZRXM().equals("")) {
                spyjState.setVisibility(View.VISIBLE);
                xsbfzrLayout.setVisibility(View.VISIBLE);
                xsbfzrsprValue.setText(item.getXSBFZRXM());
                xsbfzrspsjValue.setText(item.getXSBFZRSJ());
                xsbfzrspyjValue.setText(item.getXSBFZRYJ());
            }
        }

        if (item.getSSBFZRXM() != null) {
            if (!item.getSSBFZRXM().equals("")) {
                spyjState.setVisibility(View.VISIBLE);
                sybfzrLayout.setVisibility(View.VISIBLE);
                sybfzrsprValue.setText(item.getSSBFZRXM());
                sybfzrspsjValue.setText(item.getSSBFZRSJ());
                sybfzrspyjValue.setText(item.getSSBFZRYJ());
            }
        }

        // The product rows read the price type text, so they are loaded only once it is set.
        getProductDetail(tjsqid, jsid);
    }

    /**
     * Office, distributor and customer names, comma-joined; no distributor / customer rows means
     * all of them.
     */
    public void showCustomer(List<SpecialPriceCustomerEntity.SelectSpecialBscBean> listBsc, List<SpecialPriceCustomerEntity.SelectSpecialPssBean> listPss, List<SpecialPriceCustomerEntity.SelectSpecialKhBean> listKh) {
        // The first name starts the builder and later ones are appended after a comma, so
        // ["A","B","C"] gives "A,B,C". Unlike the two lists below, an empty office list leaves the
        // field blank rather than showing an "all" text.
        StringBuilder BscValue = new StringBuilder();
        for (int i = 0; i < listBsc.size(); i++) {
            if (i == 0) {
                BscValue = new StringBuilder(listBsc.get(i).getBSCMC());
            } else {
                BscValue.append(",").append(listBsc.get(i).getBSCMC());
            }
        }
        bscValue.setText(BscValue.toString());

        // A null or empty distributor list means the request covers all of them.
        if (listPss == null || listPss.size() == 0) {
            pssValue.setText("全部配送商");
        } else {
            StringBuilder PssValue = new StringBuilder();
            for (int i = 0; i < listPss.size(); i++) {
                if (i == 0) {
                    PssValue = new StringBuilder(listPss.get(i).getPSSMC());
                } else {
                    PssValue.append(",").append(listPss.get(i).getPSSMC());
                }
            }
            pssValue.setText(PssValue.toString());
        }
        if (listKh == null || listKh.size() == 0) {
            khValue.setText("全部客户");
        } else {
            StringBuilder KhValue = new StringBuilder();
            for (int i = 0; i < listKh.size(); i++) {
                if (i == 0) {
                    KhValue = new StringBuilder(listKh.get(i).getKHMC());
                } else {
                    KhValue.append(",").append(listKh.get(i).getKHMC());
                }
            }
            khValue.setText(KhValue.toString());
        }
    }

    /**
     * The body is parsed twice: first as ErrorInfoEntity to read the ok flag and message, then,
     * only when ok is "true", as the full entity. Only the first row of SelectSpecialDetail is
     * shown. A transport failure does nothing, so the header stays as initUI left it.
     */
    public void getEssentialInfo(String jsid) {
        NetDao.getSpeciaPriceDetails(jsid, new ICallBack() {
            @Override
            public void response(Call<String> call, final Response<String> response) {
                final String json = response.body();
                Log.d("getEssentialInfo", "response: " + json);
                Type type = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity info = GsonUtil.gsonToBean(json, type);
                if (info.getOk().equals("true")) {
                    Type appType = new TypeToken<SpecialPriceEssentialEntity>() {
                    }.getType();
                    SpecialPriceEssentialEntity appEntity = GsonUtil.gsonToBean(json, appType);
                    showEssentialInfo(appEntity.getSelectSpecialDetail().get(0));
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
     * Same two-step parse as getEssentialInfo, here handing the office, distributor and customer
     * lists to showCustomer.
     */
    public void getKHDetail(String tjsqid) {
        NetDao.getSpeciaPriceCustomer(tjsqid, new ICallBack() {
            @Override
            public void response(Call<String> call, final Response<String> response) {
                final String json = response.body();
                Log.d("getKHDetail", "response: " + json);
                Type type = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity info = GsonUtil.gsonToBean(json, type);
                if (info.getOk().equals("true")) {
                    Type appType = new TypeToken<SpecialPriceCustomerEntity>() {
                    }.getType();
                    SpecialPriceCustomerEntity appEntity = GsonUtil.gsonToBean(json, appType);
                    showCustomer(appEntity.getSelectSpecialBsc(), appEntity.getSelectSpecialPss(), appEntity.getSelectSpecialKh());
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
     * Needs both ids. On success it replaces listValue and the adapter rows together, so row
     * clicks and the shown rows refer to the same list.
     */
    public void getProductDetail(String tjsqid, String jsid) {
        NetDao.getSpeciaPriceProduct(tjsqid, jsid, new ICallBack() {
            @Override
            public void response(Call<String> call, final Response<String> response) {
                final String json = response.body();
                Log.d("getProductDetail", "response: " + json);
                Type type = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity info = GsonUtil.gsonToBean(json, type);
                if (info.getOk().equals("true")) {
                    Type appType = new TypeToken<SpecialPriceProductDetailEntity>() {
                    }.getType();
                    SpecialPriceProductDetailEntity appEntity = GsonUtil.gsonToBean(json, appType);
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
     * Attachment icon type from the address: 2 excel, 1 word, 0 image, 3 other.
     */
    public void getFuJianInfo(String tjsqid) {
        NetDao.getFuJianList(tjsqid, new ICallBack() {
            @Override
            public void response(Call<String> call, final Response<String> response) {
                final String json = response.body();
                Log.d("getFuJianInfo", "response: " + json);
                Type type = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity info = GsonUtil.gsonToBean(json, type);
                if (info.getOk().equals("true")) {
                    Type appType = new TypeToken<FuJianNetInfoEntity>() {
                    }.getType();
                    FuJianNetInfoEntity appEntity = GsonUtil.gsonToBean(json, appType);
                    // Each server file record becomes one FuJianInfoEntity carrying id, name,
                    // address and an icon type.
                    for (int i = 0; i < appEntity.getSpecialpricetFilesData().size(); i++) {
                        FuJianNetInfoEntity.SpecialpricetFilesDataBean bean = appEntity.getSpecialpricetFilesData().get(i);
                        FuJianInfoEntity infoEntity = new FuJianInfoEntity();
                        // The tests look for a substring anywhere in FJDZ and run in this order.
                        // ".xls" therefore also catches ".xlsx", ".doc" catches ".docx", and
                        // "a.xls.png" counts as excel (2) because excel is tested first.
                        if (bean.getFJDZ().contains(".xlsx") || bean.getFJDZ().contains(".xls")) {
                            infoEntity.setType(2);
                        } else if (bean.getFJDZ().contains(".docx") || bean.getFJDZ().contains(".doc")) {
                            infoEntity.setType(1);
                        } else if (bean.getFJDZ().contains(".jpeg") || bean.getFJDZ().contains(".jpg") || bean.getFJDZ().contains(".png")) {
                            infoEntity.setType(0);
                        } else {
                            infoEntity.setType(3);
                        }
                        infoEntity.setId(bean.getFJID());
                        infoEntity.setName(bean.getFJMC());
                        infoEntity.setAddress(bean.getFJDZ());
                        fj_Value.add(infoEntity);
                    }
                    fj_adapter.notifyDataSetChanged();
                } else {
                    // 无附件不提示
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
     * Sends the decision: czlx "1" 提交 (approve and pass on to jsz), "2" 否决. No attachments
     * are added on this screen. On success the screen closes and the list reloads in onResume.
     */
    public void approval(String czlx, String jsz, String shyj) {
        // The progress dialog opens before the call and is closed first thing in both callbacks,
        // so it never stays up after a reply or failure.
        DialogUtils.showUploadProgress(this);
        // dqjd and jsid go back exactly as received, and the attachment list is always empty from
        // this screen.
        NetDao.approvalSpecialPrice(tjsqid, czlx, dqjd, jsz, shyj, jsid, new ArrayList<String>(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(SpecialPriceProcessApprovalDetailActivity.this);
                String s = response.body();
                Log.d("approval", "response: " + s);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(s, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                // Only a true ok closes the screen, after showing the server's success message.
                // Otherwise the error is shown and the screen stays open so the user can try
                // again.
                if (errorInfoEntity.getOk().equals("true")) {
                    SuccessInfoEntity successInfoEntity = GsonUtil.gsonToBean(s, new TypeToken<SuccessInfoEntity>() {
                    }.getType());
                    ToastUtil.showLong(successInfoEntity.getMessage());
                    finish();
                } else {
                    ToastUtil.showLong(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(SpecialPriceProcessApprovalDetailActivity.this);
            }
        });
    }

    /**
     * Downloads an attachment into the app's external files directory and opens it.
     */
    public void downFile(String address, final String name) {
        DialogUtils.showUploadProgress(this);
        NetDao.getDownFile(address, new DownCallBack() {
            @Override
            public void response(Call<ResponseBody> call, final Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The file goes into the app-specific external files directory, and the path
                    // is built by concatenating that directory's string form, a separator and the
                    // display name.
                    File files = getExternalFilesDir(null);
                    String filePath = files + File.separator + name;
                    // A server-given name must not lead out of the directory (e.g. "../").
                    if (!isInsideDirectory(String.valueOf(files), filePath)) {
                        DialogUtils.stopProgress(SpecialPriceProcessApprovalDetailActivity.this);
                        return;
                    }
                    // Progress is stopped after the write in either case, and the file is opened
                    // only when every byte was written.
                    boolean writtenToDisk = writeResponseBodyToDisk(response.body(), filePath);
                    DialogUtils.stopProgress(SpecialPriceProcessApprovalDetailActivity.this);
                    if (writtenToDisk) {
                        CallOtherOpeanFile callOtherOpeanFile = new CallOtherOpeanFile();
                        callOtherOpeanFile.openFile(SpecialPriceProcessApprovalDetailActivity.this, new File(filePath));
                    }
                } else {
                    // A non-successful HTTP reply only closes the progress dialog.
                    DialogUtils.stopProgress(SpecialPriceProcessApprovalDetailActivity.this);
                }
            }

            @Override
            public void fail(Call<ResponseBody> call, Throwable t) {
                DialogUtils.stopProgress(SpecialPriceProcessApprovalDetailActivity.this);
            }
        });
    }

    /**
     * Canonical paths resolve "." and ".." segments before the prefix test. The added separator
     * stops a sibling such as "/x/files2/a" passing for base "/x/files". With base "/x/files", the
     * name "../a.pdf" resolves to "/x/a.pdf" and fails, while "a.pdf" resolves to "/x/files/a.pdf"
     * and passes. If resolving fails, the IOException is treated as outside.
     */
    private static boolean isInsideDirectory(String dirPath, String filePath) {
        try {
            String base = new File(dirPath).getCanonicalPath();
            String target = new File(filePath).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Copies the body in 4096-byte chunks until read returns -1, and reports true only after the
     * final flush. Any IOException while opening, reading or writing returns false. Both streams
     * are closed in finally whichever way the copy ends.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String filePath) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            byte[] fileReader = new byte[4096];
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(new File(filePath));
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
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                // 关闭失败不影响已写入的文件
            }
        }
    }
}

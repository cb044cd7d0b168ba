/*
 * Shows one shopping-cart entry passed in by intent, lets the user edit its quantity, its price
 * and three extra fields, and writes the result back to the local greenDAO store. onCreate binds
 * the views and calls initUI. initUI fills the views from the entity and installs text watchers
 * that turn cpslValue or cpdjValue red when a check fails. onViewClicked later reads that red
 * color as the record of a failed check and refuses to save while it is set. Tapping scdwValue,
 * bzqValue or sfjgjhValue fetches choices through getList, and showDialog writes the picked one
 * into that view, so a choice reaches the entity only when add_sub saves.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.base.AppContext;
import com.example.jlyxh.e_commerce.entity.CsListEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.ShoppingCartEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import greendao.ShoppingCartEntityDao;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ProductUpdateActivity extends AppCompatActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.add_sub)
    TextView addSub;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cpmc_value)
    TextView cpmcValue;
    @BindView(R.id.cpdm_value)
    TextView cpdmValue;
    @BindView(R.id.ggxh_value)
    TextView ggxhValue;
    @BindView(R.id.cxxlz_value)
    TextView cxxlzValue;
    @BindView(R.id.cxxlz_layout)
    LinearLayout cxxlzLayout;
    @BindView(R.id.cpsl_value)
    EditText cpslValue;
    @BindView(R.id.dw_value)
    TextView dwValue;
    @BindView(R.id.lsdj_value)
    TextView lsdjValue;
    @BindView(R.id.lsdj_layout)
    LinearLayout lsdjLayout;
    @BindView(R.id.sl_value)
    TextView slValue;
    @BindView(R.id.sl_layout)
    LinearLayout slLayout;
    @BindView(R.id.cpdj_value)
    EditText cpdjValue;
    @BindView(R.id.dhbs_value)
    TextView dhbsValue;
    @BindView(R.id.scdw_value)
    TextView scdwValue;
    @BindView(R.id.bzq_value)
    TextView bzqValue;
    @BindView(R.id.sfjgjh_value)
    TextView sfjgjhValue;
    @BindView(R.id.qt_layout)
    LinearLayout qtLayout;

    /**
     * The entity being edited; read from the intent in initUI, then mutated and updated in the
     * store when add_sub saves.
     */
    private ShoppingCartEntity beanValue;
    /**
     * From the khbm extra; the price watcher skips its minimum-price check when this equals
     * "0000".
     */
    private String khbm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_update);
        // Binding must come before initUI, because initUI reads and configures every bound view.
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Fills the views from the intent's entity and chooses one of two modes by the iscx extra.
     * Both modes attach a quantity watcher and a shared price watcher. The watchers only recolor
     * fields and show toasts; nothing is saved here.
     */
    public void initUI() {
        Intent intent = getIntent();
        // The "info" extra is required: getSerializableExtra returns null when it is absent, and
        // the first getter call below would then throw.
        beanValue = (ShoppingCartEntity) intent.getSerializableExtra("info");
        // Defaults to false when the extra is absent, which selects the branch where each row's
        // visibility follows its own flag.
        boolean iscx = intent.getBooleanExtra("iscx", false);
        String fhfcbm = intent.getStringExtra("fhfcbm");
        khbm = intent.getStringExtra("khbm");

        cpmcValue.setText(beanValue.getCPMC());
        cpdmValue.setText(beanValue.getCPBM());
        ggxhValue.setText(beanValue.getGGXH());
        cpslValue.setText(beanValue.getCPSL());
        cxxlzValue.setText(beanValue.getCXXLZS());
        dwValue.setText(beanValue.getJLDWMC());
        lsdjValue.setText(beanValue.getLSDJ());
        slValue.setText(beanValue.getShuiLv());

        // split takes a regex, so the pipe is escaped to split on a literal "|". value[0] is shown
        // as the price and is also captured by the price watcher as its minimum. For example
        // "12.50|x" gives "12.50", and a string with no "|" is used whole.
        String[] value = beanValue.getCPJG().split("\\|");
        cpdjValue.setText(value[0]);
        dhbsValue.setText(beanValue.getDHBS());

        // SFXSBZQ "0" hides the extra group; any other value shows it and fills its three fields
        // from the entity.
        if (beanValue.getSFXSBZQ().equals("0")) {
            qtLayout.setVisibility(View.GONE);
        } else {
            qtLayout.setVisibility(View.VISIBLE);
            scdwValue.setText(beanValue.getScDw());
            bzqValue.setText(beanValue.getBzq());
            sfjgjhValue.setText(beanValue.getSfJgJh());
        }

        // In iscx mode the price is locked, three rows are hidden, and the quantity only has to be
        // a multiple of DHBS.
        if (iscx) {
            cpdjValue.setEnabled(false);
            cxxlzLayout.setVisibility(View.GONE);
            lsdjLayout.setVisibility(View.GONE);
            slLayout.setVisibility(View.GONE);

            cpslValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!s.toString().equals("")) {
                        // A lone "." is cleared because Double.parseDouble(".") would throw. The
                        // setText("") re-enters this watcher with empty text, which the outer
                        // check skips.
                        if (s.toString().length() == 1 && s.toString().equals("."))
                            cpslValue.setText("");
                        else {
                            double cpslValue = Double.parseDouble(s.toString());
                            // Scaled by 1000 so decimal quantities can be checked against the order multiple
                            if ((Math.round(cpslValue * 1000) % (double) Math.round(Double.parseDouble(beanValue.getDHBS()) * 1000)) != 0) {
                                // Example: DHBS "0.5" with input 1.2 gives 1200 % 500 = 200, so
                                // red; input 1.5 gives 1500 % 500 = 0, so black. If DHBS rounds to
                                // 0 the double remainder is NaN, which is unequal to 0, so every
                                // input turns red.
                                ProductUpdateActivity.this.cpslValue.setTextColor(getResources().getColor(R.color.red));
                                ToastUtil.showShort("产品数量应该是订货倍数的倍数！");
                            } else
                                ProductUpdateActivity.this.cpslValue.setTextColor(getResources().getColor(R.color.black));
                        }
                    }
                }
            });
        } else {
            // Outside iscx mode each row follows its own flag, where "0" hides it and any other
            // value shows it.
            if (beanValue.getSFCXCP().equals("0"))
                cxxlzLayout.setVisibility(View.GONE);
            else
                cxxlzLayout.setVisibility(View.VISIBLE);
            if (beanValue.getSFXSLSDJ().equals("0"))
                lsdjLayout.setVisibility(View.GONE);
            else
                lsdjLayout.setVisibility(View.VISIBLE);
            if (beanValue.getSFXSSL().equals("0"))
                slLayout.setVisibility(View.GONE);
            else
                slLayout.setVisibility(View.VISIBLE);

            // SFYXXGDJ "0" greys out and locks the price; any other value makes it editable.
            if (beanValue.getSFYXXGDJ().equals("0")) {
                cpdjValue.setTextColor(getResources().getColor(R.color.gray));
                cpdjValue.setEnabled(false);
            } else {
                cpdjValue.setTextColor(getResources().getColor(R.color.black));
                cpdjValue.setEnabled(true);
            }

            cpslValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!s.toString().equals("")) {
                        if (s.toString().length() == 1 && s.toString().equals("."))
                            cpslValue.setText("");
                        else {
                            // The checks run in a fixed order and only the first one that applies
                            // decides the color. The multiple check runs first. The CXXLZS cap
                            // applies only when CXLX is neither "2" nor "3" and CXXLZS is not "0".
                            // The DZXXL cap is reached only when the CXXLZS cap does not apply.
                            double cpslValue = Double.parseDouble(s.toString());
                            // Scaled by 1000 so decimal quantities can be checked against the order multiple
                            if ((Math.round(cpslValue * 1000) % (double) Math.round(Double.parseDouble(beanValue.getDHBS()) * 1000)) != 0) {
                                ProductUpdateActivity.this.cpslValue.setTextColor(getResources().getColor(R.color.red));
                                ToastUtil.showShort("产品数量应该是订货倍数的倍数！");
                            } else if (!beanValue.getCXLX().equals("2") && !beanValue.getCXLX().equals("3")
                                    && !beanValue.getCXXLZS().equals("0")) {
                                // Example: DHBS "1", CXLX "1", CXXLZS "10" and input 12 give 12000
                                // % 1000 = 0, so the multiple check passes, but 12 > 10 turns the
                                // field red.
                                if (cpslValue > Double.parseDouble(beanValue.getCXXLZS())) {
                                    ProductUpdateActivity.this.cpslValue.setTextColor(getResources().getColor(R.color.red));
                                    ToastUtil.showShort("产品数量不能超过促销限量组数");
                                } else
                                    ProductUpdateActivity.this.cpslValue.setTextColor(getResources().getColor(R.color.black));
                            } else if (!beanValue.getDZXXL().equals("-1.00")) {
                                // DZXXL is compared as the exact string "-1.00", so only that
                                // spelling disables this cap.
                                if (cpslValue > Double.parseDouble(beanValue.getDZXXL())) {
                                    ProductUpdateActivity.this.cpslValue.setTextColor(getResources().getColor(R.color.red));
                                    ToastUtil.showShort("冻转鲜产品输入数量已超出库存，暂无法申报");
                                } else {
                                    ProductUpdateActivity.this.cpslValue.setTextColor(getResources().getColor(R.color.black));
                                }
                            } else {
                                ProductUpdateActivity.this.cpslValue.setTextColor(getResources().getColor(R.color.black));
                            }
                        }
                    }
                }
            });
        }

        // Installed in both modes. It checks each new price against value[0], the first part of
        // CPJG.
        cpdjValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals("")) {
                    if (s.toString().length() == 1 && s.toString().equals("."))
                        cpdjValue.setText("");
                    else {
                        double cpdjValue = Double.parseDouble(s.toString());
                        // value[0] is parsed before the CPLX test, so any price edit requires it
                        // to be numeric.
                        double listPrice = Double.parseDouble(value[0]);
                        // Only these five CPLX codes are checked. For other codes, or when khbm is
                        // "0000", the color is never changed here, so any price passes.
                        if (beanValue.getCPLX().equals("05") || beanValue.getCPLX().equals("01")
                                || beanValue.getCPLX().equals("07") || beanValue.getCPLX().equals("08")
                                || beanValue.getCPLX().equals("09")) {
                            if (!khbm.equals("0000")) { //单价不能小于基础单价
                                // Example: value[0] "12.50" with a typed 12 turns red and names
                                // 12.50 in the toast; 12.50 or more turns black.
                                if (cpdjValue < listPrice) {
                                    ProductUpdateActivity.this.cpdjValue.setTextColor(getResources().getColor(R.color.red));
                                    ToastUtil.showShort("单价不能小于基础单价" + value[0]);
                                } else
                                    ProductUpdateActivity.this.cpdjValue.setTextColor(getResources().getColor(R.color.black));
                            }
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.add_sub, R.id.scdw_value, R.id.bzq_value, R.id.sfjgjh_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.add_sub:
                // The checks run in order: empty quantity, red quantity, empty price, red price.
                // The red tests read the color the watchers set, so that color is the only record
                // of a failed check.
                if (cpslValue.getText().toString().equals(""))
                    ToastUtil.showShort("产品数量不能为空");
                else if (cpslValue.getCurrentTextColor() == Color.RED)
                    ToastUtil.showShort("请输入正确的产品数量");
                else if (cpdjValue.getText().toString().equals(""))
                    ToastUtil.showShort("产品单价不能为空");
                else if (cpdjValue.getCurrentTextColor() == Color.RED)
                    ToastUtil.showShort("请输入正确的产品单价");
                else {
                    // Copies the edited texts into the entity and updates the existing row. The
                    // three extra fields are copied even when qtLayout is hidden.
                    ShoppingCartEntityDao shoppingCartEntityDao = AppContext.getInstance().getDaoSession().getShoppingCartEntityDao();
                    beanValue.setCPSL(cpslValue.getText().toString());
                    beanValue.setCPDJ(cpdjValue.getText().toString());
                    beanValue.setScDw(scdwValue.getText().toString());
                    beanValue.setBzq(bzqValue.getText().toString());
                    beanValue.setSfJgJh(sfjgjhValue.getText().toString());
                    shoppingCartEntityDao.update(beanValue);
                    // Returns result code 5, with the intent this activity was started with, to
                    // the starting activity.
                    setResult(5, getIntent());
                    finish();
                }
                break;
            // The pickers pass 1, 2 or 3, which getList and showDialog both use to pick the list
            // and the target view.
            case R.id.scdw_value:
                getList(1);
                break;
            case R.id.bzq_value:
                getList(2);
                break;
            case R.id.sfjgjh_value:
                getList(3);
                break;
            default:
                break;
        }
    }

    /**
     * Requests the parameter lists through NetDao.getCSList, builds picker entries for the list
     * selected by lxValue, and hands them to showDialog with the same lxValue.
     */
    public void getList(final int lxValue) {
        NetDao.getCSList(new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String json = response.body();
                Log.d("getList", "response: " + json);
                // The body is parsed twice: first as ErrorInfoEntity only to read its ok flag,
                // then as the full CsListEntity.
                ErrorInfoEntity errorInfo = GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                // ok is compared with the string "true"; any other value shows the server's
                // errorMessage instead of a dialog.
                if (errorInfo.getOk().equals("true")) {
                    CsListEntity csListEntity = GsonUtil.gsonToBean(json, new TypeToken<CsListEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> arrayList = new ArrayList<>();
                    switch (lxValue) {
                        case 1:
                            // Each entry uses the same string for id and content; lxValue 1 reads
                            // SCDW, 2 reads BZQ, 3 reads SFJGJH.
                            for (int i = 0; i < csListEntity.getDPStoreParameter().getSCDW().size(); i++) {
                                ContentEntity ce = new ContentEntity();
                                ce.setId(csListEntity.getDPStoreParameter().getSCDW().get(i).getScDw());
                                ce.setContent(csListEntity.getDPStoreParameter().getSCDW().get(i).getScDw());
                                arrayList.add(ce);
                            }
                            showDialog(arrayList, "请选择生产单位", 1);
                            break;
                        case 2:
                            for (int i = 0; i < csListEntity.getDPStoreParameter().getBZQ().size(); i++) {
                                ContentEntity ce = new ContentEntity();
                                ce.setId(csListEntity.getDPStoreParameter().getBZQ().get(i).getBzq());
                                ce.setContent(csListEntity.getDPStoreParameter().getBZQ().get(i).getBzq());
                                arrayList.add(ce);
                            }
                            showDialog(arrayList, "请选择保质期", 2);
                            break;
                        case 3:
                            for (int i = 0; i < csListEntity.getDPStoreParameter().getSFJGJH().size(); i++) {
                                ContentEntity ce = new ContentEntity();
                                ce.setId(csListEntity.getDPStoreParameter().getSFJGJH().get(i).getSfJgJh());
                                ce.setContent(csListEntity.getDPStoreParameter().getSFJGJH().get(i).getSfJgJh());
                                arrayList.add(ce);
                            }
                            showDialog(arrayList, "请选择是否加工计划", 3);
                            break;
                    }
                } else
                    ToastUtil.showShort(errorInfo.getErrorMessage());
            }

            // Network failure is silent: no toast and no dialog.
            @Override
            public void fail(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Shows a single-choice SpinnerDialog over value and writes the picked content into the view
     * chosen by lx (1 scdwValue, 2 bzqValue, 3 sfjgjhValue).
     */
    public void showDialog(final ArrayList<ContentEntity> value, String title, final int lx) {
        SpinnerDialog spinerDialog = new SpinnerDialog(ProductUpdateActivity.this, value, title, "单选");
        spinerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // position indexes the same list that was passed to the dialog, so the list must
                // not be reordered between the two.
                ContentEntity cce = value.get(position);
                switch (lx) {
                    case 1:
                        scdwValue.setText(cce.getContent());
                        break;
                    case 2:
                        bzqValue.setText(cce.getContent());
                        break;
                    case 3:
                        sfjgjhValue.setText(cce.getContent());
                        break;
                }
            }

            @Override
            public void onDismiss() {
                Log.d("111111", "onDismiss: ");
            }
        });
        // Only the view text changes on selection; beanValue is updated when add_sub saves.
        spinerDialog.showSpinerDialog();
    }
}

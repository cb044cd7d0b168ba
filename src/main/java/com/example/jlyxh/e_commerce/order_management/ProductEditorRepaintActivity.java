/*
 * Lets the user set a quantity, a unit price and three optional picks for one product passed in
 * the launching Intent, then stores the result as a new shopping-cart row. initUI reads the
 * product bean and fills the read-only fields. It shows or hides sections according to the bean's
 * flag strings. It also attaches two TextWatchers that turn the quantity or price text red when a
 * rule is broken. onViewClicked depends on that colour: it refuses to save while either field is
 * empty or red. The three picker fields call getList, which fetches option lists from the server
 * and hands them to showDialog; the chosen entry is written back into the matching TextView.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.base.AppContext;
import com.example.jlyxh.e_commerce.entity.BasicProductEntity;
import com.example.jlyxh.e_commerce.entity.CsListEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.ShoppingCartEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.AppUtil;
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

public class ProductEditorRepaintActivity extends Activity {

    @BindView(R.id.cpmc_value)
    TextView cpmcValue;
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
     * Customer code from the Intent. The value "0000" skips the minimum-price check in the price
     * watcher.
     */
    private String khbm;
    /**
     * Product chosen before this screen opened. Both watchers read it, and on submit its fields
     * are copied one by one into the cart row.
     */
    private BasicProductEntity.SelectProductDataBean beanValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_editor_repaint);
        // Binding must happen before initUI, because initUI uses the bound views at once.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        Intent intent = getIntent();
        // initUI expects a non-null "info" bean whose CPJG and flag getters return non-null
        // strings. A null in any of them throws where it is first used below.
        beanValue = (BasicProductEntity.SelectProductDataBean) intent.getSerializableExtra("info");
        intent.getStringExtra("fhfcbm");
        khbm = intent.getStringExtra("khbm");
        if (AppUtil.isStringEmpty(beanValue.getGGXH())) {
            cpmcValue.setText(beanValue.getCPMC());
        } else {
            cpmcValue.setText(beanValue.getCPMC() + "(" + beanValue.getGGXH() + ")");
        }
        cxxlzValue.setText(beanValue.getCXXLZS());
        dwValue.setText(beanValue.getJLDWMC());
        lsdjValue.setText(beanValue.getLSDJ());
        slValue.setText(beanValue.getShuiLv());
        // CPJG may hold several prices separated by '|'. Only the first part is shown, and it also
        // serves as the minimum price later: "12.5|10" gives 12.5. A value without '|' is used
        // whole.
        String[] priceParts = beanValue.getCPJG().split("\\|");
        cpdjValue.setText(priceParts[0]);
        dhbsValue.setText(beanValue.getDHBS());
        // Each flag is compared with one literal. "0" hides the promotion-limit, retail-price and
        // tax rows. SFXSBZQ must be exactly "1" to show the extra section; any other value hides
        // it.
        if (beanValue.getSFCXCP().equals("0")) {
            cxxlzLayout.setVisibility(View.GONE);
        } else {
            cxxlzLayout.setVisibility(View.VISIBLE);
        }
        if (beanValue.getSFXSLSDJ().equals("0")) {
            lsdjLayout.setVisibility(View.GONE);
        } else {
            lsdjLayout.setVisibility(View.VISIBLE);
        }
        if (beanValue.getSFXSSL().equals("0")) {
            slLayout.setVisibility(View.GONE);
        } else {
            slLayout.setVisibility(View.VISIBLE);
        }
        // When SFYXXGDJ is "0" the price is greyed and the field disabled. Otherwise the price is
        // drawn in the primary colour and can be edited.
        if (beanValue.getSFYXXGDJ().equals("0")) {
            cpdjValue.setTextColor(getResources().getColor(R.color.gray));
            cpdjValue.setEnabled(false);
        } else {
            cpdjValue.setTextColor(getResources().getColor(R.color.colorPrimary));
            cpdjValue.setEnabled(true);
        }
        if (beanValue.getSFXSBZQ().equals("1")) {
            qtLayout.setVisibility(View.VISIBLE);
        } else {
            qtLayout.setVisibility(View.GONE);
        }
        // Checks the quantity after every edit. Failure is signalled only by red text plus a
        // toast; passing resets the text to black, which clears an earlier red. An empty field is
        // left alone, and a lone "." is cleared so that it never reaches parseDouble.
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
                    if (s.toString().length() == 1 && s.toString().equals(".")) {
                        cpslValue.setText("");
                    } else {
                        double goodsNum = Double.parseDouble(s.toString());
                        // compare in thousandths so that fractional order multiples are checked too
                        double gs = Math.round(goodsNum * 1000) % (double) Math.round(Double.parseDouble(beanValue.getDHBS()) * 1000);
                        // Example: DHBS "0.5" and quantity 1.5 give 1500 % 500 = 0, which passes.
                        // Quantity 1.2 gives 1200 % 500 = 200, which turns red. If DHBS rounds to
                        // 0, the remainder is NaN, which never equals 0, so every quantity turns
                        // red.
                        if (gs == 0) {
                            // For CXLX values other than "2" and "3", with CXXLZS not "0", CXXLZS
                            // caps the quantity. In every other case DZXXL is the cap, and the
                            // exact string "-1.00" skips that comparison.
                            if (!beanValue.getCXLX().equals("2") && !beanValue.getCXLX().equals("3") && !beanValue.getCXXLZS().equals("0")) {
                                if (goodsNum > Double.parseDouble(beanValue.getCXXLZS())) {
                                    cpslValue.setTextColor(getResources().getColor(R.color.red));
                                    ToastUtil.showShort("产品数量不能超过促销限量组数");
                                } else {
                                    cpslValue.setTextColor(getResources().getColor(R.color.black));
                                }
                            } else {
                                if (beanValue.getDZXXL().equals("-1.00")) {
                                    cpslValue.setTextColor(getResources().getColor(R.color.black));
                                } else {
                                    if (goodsNum > Double.parseDouble(beanValue.getDZXXL())) {
                                        cpslValue.setTextColor(getResources().getColor(R.color.red));
                                        ToastUtil.showShort("冻转鲜产品输入数量已超出库存，暂无法申报");
                                    } else {
                                        cpslValue.setTextColor(getResources().getColor(R.color.black));
                                    }
                                }
                            }
                        } else {
                            cpslValue.setTextColor(getResources().getColor(R.color.red));
                            ToastUtil.showShort("产品数量应该是订货倍数的倍数！");
                        }
                    }
                }
            }
        });
        // The price is checked only for CPLX codes 01, 05, 07, 08 and 09, and only when khbm is
        // not "0000". A price below the first CPJG part turns red: with base 12.5, entering 12 is
        // red and 12.5 is black. Outside these cases the watcher never changes the colour.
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
                    if (s.toString().length() == 1 && s.toString().equals(".")) {
                        cpdjValue.setText("");
                    } else {
                        double goodsPrice = Double.parseDouble(s.toString());
                        double basePrice = Double.parseDouble(priceParts[0]);
                        if (beanValue.getCPLX().equals("05") || beanValue.getCPLX().equals("01")
                                || beanValue.getCPLX().equals("07") || beanValue.getCPLX().equals("08")
                                || beanValue.getCPLX().equals("09")) {
                            if (!khbm.equals("0000")) {
                                if (goodsPrice < basePrice) {
                                    cpdjValue.setTextColor(getResources().getColor(R.color.red));
                                    ToastUtil.showShort("单价不能小于基础单价" + priceParts[0]);
                                } else {
                                    cpdjValue.setTextColor(getResources().getColor(R.color.black));
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The three picker views call getList with list types 1 to 3. Cancel closes the screen without
     * saving, and submit validates the fields before saving.
     */
    @OnClick({R.id.scdw_value, R.id.bzq_value, R.id.sfjgjh_value, R.id.qxbut, R.id.submit_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scdw_value:
                getList(1);
                break;
            case R.id.bzq_value:
                getList(2);
                break;
            case R.id.sfjgjh_value:
                getList(3);
                break;
            case R.id.qxbut:
                finish();
                break;
            case R.id.submit_but:
                // The checks run in this order: empty quantity, red quantity, empty price, red
                // price. The first failure shows a toast and returns without saving. The red
                // checks compare the current text colour with Color.RED.
                if (cpslValue.getText().toString().equals("")) {
                    ToastUtil.showShort("产品数量不能为空");
                    return;
                }
                if (cpslValue.getCurrentTextColor() == Color.RED) {
                    ToastUtil.showShort("请输入正确的产品数量");
                    return;
                }
                if (cpdjValue.getText().toString().equals("")) {
                    ToastUtil.showShort("产品单价不能为空");
                    return;
                }
                if (cpdjValue.getCurrentTextColor() == Color.RED) {
                    ToastUtil.showShort("请输入正确的产品单价");
                    return;
                }
                ShoppingCartEntityDao shoppingCartEntityDao = AppContext.getInstance().getDaoSession().getShoppingCartEntityDao();
                // The row combines the bean's own fields with the entered quantity and price and
                // the current text of the three picker views, all stored as strings. The first
                // argument is passed as null.
                ShoppingCartEntity entity = new ShoppingCartEntity(null,
                        beanValue.getCPBM(),
                        beanValue.getCPMC(),
                        beanValue.getGGXH(),
                        beanValue.getJLDW(),
                        beanValue.getJLDWMC(),
                        beanValue.getHSBM(),
                        beanValue.getDHBS(),
                        beanValue.getPZZL(),
                        beanValue.getCPJG(),
                        beanValue.getShuiLv(),
                        beanValue.getCPLX(),
                        beanValue.getLCCPLX(),
                        beanValue.getCPCPLX(),
                        beanValue.getDJ(),
                        beanValue.getLSDJ(),
                        beanValue.getXH(),
                        beanValue.getSFCXCP(),
                        beanValue.getCXXLZS(),
                        beanValue.getCXLX(),
                        beanValue.getSFXSLSDJ(),
                        beanValue.getSFXSSL(),
                        beanValue.getSFYXXGDJ(),
                        beanValue.getFPLX(),
                        beanValue.getFPLXMC(),
                        beanValue.getMDMC(),
                        beanValue.getZDJG(),
                        beanValue.getYJDJ(),
                        cpslValue.getText().toString(),
                        cpdjValue.getText().toString(),
                        beanValue.getDZXXL(),
                        beanValue.getSFXSBZQ(),
                        scdwValue.getText().toString(),
                        bzqValue.getText().toString(),
                        sfjgjhValue.getText().toString());
                shoppingCartEntityDao.insert(entity);
                // Returns RESULT_OK with the launching Intent so the caller can tell that a row
                // was added. Cancel calls finish with no result set.
                setResult(RESULT_OK, getIntent());
                finish();
                break;
        }
    }

    /**
     * Builds the picker list for lxValue: 1 reads SCDW, 2 reads BZQ and 3 reads SFJGJH. Each
     * option uses the same string as its id and its shown text, and lxValue is passed on so
     * showDialog knows which field to fill.
     */
    public void getList(final int lxValue) {
        NetDao.getCSList(new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result_json = response.body();
                Log.d("getList", "response: " + result_json);
                // The body is parsed twice. It is read first as ErrorInfoEntity to check the ok
                // flag, which must be the string "true", and then as CsListEntity for the lists.
                // Otherwise the server's error message is shown as a toast.
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(result_json, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    CsListEntity bean = (CsListEntity) GsonUtil.gsonToBean(result_json, new TypeToken<CsListEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> items = new ArrayList<>();
                    switch (lxValue) {
                        case 1:
                            for (int i = 0; i < bean.getDPStoreParameter().getSCDW().size(); i++) {
                                ContentEntity contentEntity = new ContentEntity();
                                contentEntity.setId(bean.getDPStoreParameter().getSCDW().get(i).getScDw());
                                contentEntity.setContent(bean.getDPStoreParameter().getSCDW().get(i).getScDw());
                                items.add(contentEntity);
                            }
                            showDialog(items, "请选择生产单位", 1);
                            break;
                        case 2:
                            for (int i = 0; i < bean.getDPStoreParameter().getBZQ().size(); i++) {
                                ContentEntity contentEntity = new ContentEntity();
                                contentEntity.setId(bean.getDPStoreParameter().getBZQ().get(i).getBzq());
                                contentEntity.setContent(bean.getDPStoreParameter().getBZQ().get(i).getBzq());
                                items.add(contentEntity);
                            }
                            showDialog(items, "请选择保质期", 2);
                            break;
                        case 3:
                            for (int i = 0; i < bean.getDPStoreParameter().getSFJGJH().size(); i++) {
                                ContentEntity contentEntity = new ContentEntity();
                                contentEntity.setId(bean.getDPStoreParameter().getSFJGJH().get(i).getSfJgJh());
                                contentEntity.setContent(bean.getDPStoreParameter().getSFJGJH().get(i).getSfJgJh());
                                items.add(contentEntity);
                            }
                            showDialog(items, "请选择是否加工计划", 3);
                            break;
                    }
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
     * Opens a single-choice SpinnerDialog over items. The chosen position indexes back into the
     * same list, and lx, using the same codes as getList, decides which TextView gets the content.
     */
    public void showDialog(final ArrayList<ContentEntity> items, String name, final int lx) {
        SpinnerDialog spinnerDialog = new SpinnerDialog(ProductEditorRepaintActivity.this, items, name, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                ContentEntity entity = items.get(position);
                switch (lx) {
                    case 1:
                        scdwValue.setText(entity.getContent());
                        break;
                    case 2:
                        bzqValue.setText(entity.getContent());
                        break;
                    case 3:
                        sfjgjhValue.setText(entity.getContent());
                        break;
                }
            }

            @Override
            public void onDismiss() {
                Log.d("111111", "onDismiss: ");
            }
        });
        spinnerDialog.showSpinerDialog();
    }
}

/*
 * Shows one product passed in as a serialized extra, lets the user enter a quantity and a unit
 * price, and saves the line into the local shopping-cart table. initUI fills the read-only fields
 * and shows or hides rows from the product's flag strings. It also attaches watchers that turn the
 * two input boxes red when a value breaks a rule. The add button in onViewClicked reads those
 * colours as the validity state before it inserts a ShoppingCartEntity and returns RESULT_OK. The
 * three optional selection boxes are filled by getList, which fetches parameter lists from the
 * server and hands them to showDialog for a single-choice pick.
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
import com.example.jlyxh.e_commerce.entity.BasicProductEntity;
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

public class ProductEditorActivity extends AppCompatActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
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
    @BindView(R.id.add_sub)
    TextView addSub;
    @BindView(R.id.scdw_value)
    TextView scdwValue;
    @BindView(R.id.bzq_value)
    TextView bzqValue;
    @BindView(R.id.sfjgjh_value)
    TextView sfjgjhValue;
    @BindView(R.id.qt_layout)
    LinearLayout qtLayout;

    /**
     * The product being edited. It is set once in initUI from the info extra and read by both
     * watchers and by the add button, which copies nearly all of its getters into the cart entity.
     */
    private BasicProductEntity.SelectProductDataBean beanValue;
    /**
     * Customer code from the khbm extra. The price watcher skips the minimum-price rule when it
     * equals the string 0000, so a null extra would throw once that check is reached.
     */
    private String khbm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind looks up the views, and initUI must run
        // after bind because it writes to the bound fields.
        setContentView(R.layout.activity_product_editor);
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI(){
        Intent intent = getIntent();
        // The extra is cast without a check, and every line below dereferences it, so the caller
        // must always put a SelectProductDataBean under info.
        beanValue = (BasicProductEntity.SelectProductDataBean) intent.getSerializableExtra("info");
        String fhfcbm = intent.getStringExtra("fhfcbm");
        khbm = intent.getStringExtra("khbm");
        cpmcValue.setText(beanValue.getCPMC());
        cpdmValue.setText(beanValue.getCPBM());
        ggxhValue.setText(beanValue.getGGXH());
        cxxlzValue.setText(beanValue.getCXXLZS());
        dwValue.setText(beanValue.getJLDWMC());
        lsdjValue.setText(beanValue.getLSDJ());
        slValue.setText(beanValue.getShuiLv());
        // CPJG is split on the pipe character, and only the first part is used as the base unit
        // price: 12.50|x gives 12.50, and a string with no pipe yields itself. value stays
        // effectively final so the price watcher can read value[0] later.
        String[] value = beanValue.getCPJG().split("\\|");
        cpdjValue.setText(value[0]);
        dhbsValue.setText(beanValue.getDHBS());
        // For the first three rows, any flag other than the exact string 0 shows the row, while
        // the shelf-life row below is shown only for exactly 1. A null flag throws here.
        if (beanValue.getSFCXCP().equals("0")){            //是否是促销产品
            cxxlzLayout.setVisibility(View.GONE);
        }else {
            cxxlzLayout.setVisibility(View.VISIBLE);
        }
        if (beanValue.getSFXSLSDJ().equals("0")){
            lsdjLayout.setVisibility(View.GONE);
        }else {
            lsdjLayout.setVisibility(View.VISIBLE);
        }
        if (beanValue.getSFXSSL().equals("0")){
            slLayout.setVisibility(View.GONE);
        }else {
            slLayout.setVisibility(View.VISIBLE);
        }
        // When price editing is off, the box is greyed and disabled but still holds the base price
        // from CPJG, so the add button saves that price unchanged.
        if (beanValue.getSFYXXGDJ().equals("0")){                   //是否允许修改单价
            cpdjValue.setTextColor(getResources().getColor(R.color.gray));
            cpdjValue.setEnabled(false);
        }else {
            cpdjValue.setTextColor(getResources().getColor(R.color.black));
            cpdjValue.setEnabled(true);
        }
        if (beanValue.getSFXSBZQ().equals("1")){                    //是否显示保质期
            qtLayout.setVisibility(View.VISIBLE);
        }else {
            qtLayout.setVisibility(View.GONE);
        }
        // Quantity rules are tried in a fixed order, and only the first one that applies decides
        // the colour: the order multiple first, then the promotion limit, then the DZXXL cap. The
        // red colour is what the add button later treats as invalid.
        cpslValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is skipped. This also ends the recursion, because clearing the box
                // below fires this watcher again with an empty string.
                if (!editable.toString().equals("")){
                    if (editable.toString().length() == 1 && editable.toString().equals(".")){      //当只输入.时清空
                        cpslValue.setText("");
                    }else {
                        double value1 = Double.parseDouble(editable.toString());
                        double value2 = Double.parseDouble(beanValue.getDHBS());
                        // Both numbers are scaled by 1000 and rounded so that decimal multiples
                        // compare exactly. With a multiple of 0.5, a quantity of 2.5 gives 2500 %
                        // 500.0 = 0 and passes, while 1.2 gives 1200 % 500.0 = 200 and turns red.
                        // A multiple of 0 makes the remainder NaN, which never equals 0, so every
                        // quantity turns red.
                        if (Math.round(value1 * 1000) % (double) Math.round(value2 * 1000) != 0){             //根据订货倍数判断
                            cpslValue.setTextColor(getResources().getColor(R.color.red));
                            ToastUtil.showShort("产品数量应该是订货倍数的倍数！");
                        }else if (!beanValue.getCXLX().equals("2") && !beanValue.getCXLX().equals("3") && !beanValue.getCXXLZS().equals("0")){
                            if (value1 > Double.parseDouble(beanValue.getCXXLZS())){             //如果输入值大于限量
                                cpslValue.setTextColor(getResources().getColor(R.color.red));
                                ToastUtil.showShort("产品数量不能超过促销限量组数");
                            }else {
                                cpslValue.setTextColor(getResources().getColor(R.color.black));
                            }
                        }else if (!beanValue.getDZXXL().equals("-1.00")){
                            if (value1 > Double.parseDouble(beanValue.getDZXXL())){
                                cpslValue.setTextColor(getResources().getColor(R.color.red));
                                ToastUtil.showShort("冻转鲜产品输入数量已超出库存，暂无法申报");
                            }else {
                                cpslValue.setTextColor(getResources().getColor(R.color.black));
                            }
                        }else {
                            cpslValue.setTextColor(getResources().getColor(R.color.black));
                        }
                    }
                }
            }
        });

        // Only for CPLX codes 05, 01, 07, 08 and 09, and only when khbm is not 0000, a price below
        // the base price value[0] turns red. In every other case the colour is left as it was.
        cpdjValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals("")){
                    if (s.toString().length() == 1 && s.toString().equals(".")){      //当只输入.时清空
                        cpdjValue.setText("");
                    }else {
                        double price = Double.parseDouble(s.toString());
                        // Prices are compared as doubles, so 12.5 entered against a base of 12.50
                        // counts as equal and passes.
                        double jcdj = Double.parseDouble(value[0]);
                        if (beanValue.getCPLX().equals("05") || beanValue.getCPLX().equals("01") || beanValue.getCPLX().equals("07") || beanValue.getCPLX().equals("08") || beanValue.getCPLX().equals("09")){
                            if (!khbm.equals("0000")){
                                if (price < jcdj){
                                    cpdjValue.setTextColor(getResources().getColor(R.color.red));
                                    ToastUtil.showShort("单价不能小于基础单价" + value[0]);
                                }else {
                                    cpdjValue.setTextColor(getResources().getColor(R.color.black));
                                }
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
                // The checks run in this order so that an empty box is reported before its colour
                // is inspected. The colour tests depend on the watchers having already painted
                // invalid input red.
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
                // The cart row stores a copy of the product fields plus the current texts of the
                // quantity box, the price box and the three selection boxes. The selection boxes
                // are saved empty if the user never picked a value.
                ShoppingCartEntityDao dao = AppContext.getInstance().getDaoSession().getShoppingCartEntityDao();

                ShoppingCartEntity entity = new ShoppingCartEntity(null, beanValue.getCPBM(), beanValue.getCPMC(),
                        beanValue.getGGXH(), beanValue.getJLDW(), beanValue.getJLDWMC(), beanValue.getHSBM(), beanValue.getDHBS()
                        , beanValue.getPZZL(), beanValue.getCPJG(), beanValue.getShuiLv(), beanValue.getCPLX(), beanValue.getLCCPLX()
                        , beanValue.getCPCPLX(), beanValue.getDJ(), beanValue.getLSDJ(), beanValue.getXH(), beanValue.getSFCXCP()
                        , beanValue.getCXXLZS(), beanValue.getCXLX(), beanValue.getSFXSLSDJ(), beanValue.getSFXSSL(), beanValue.getSFYXXGDJ(),
                        beanValue.getFPLX(), beanValue.getFPLXMC(), beanValue.getMDMC(), beanValue.getZDJG(), beanValue.getYJDJ(), cpslValue.getText().toString()
                        , cpdjValue.getText().toString(), beanValue.getDZXXL(), beanValue.getSFXSBZQ(), scdwValue.getText().toString(), bzqValue.getText().toString(), sfjgjhValue.getText().toString());
                dao.insert(entity);
                // The caller gets back its own launch intent as the result data, together with
                // RESULT_OK.
                setResult(RESULT_OK, getIntent());
                finish();
                break;
            // Each selection box triggers a server fetch. The number passed tells getList and
            // showDialog which list to read and which box to fill.
            case R.id.scdw_value:
                getList(1);
                break;
            case R.id.bzq_value:
                getList(2);
                break;
            case R.id.sfjgjh_value:
                getList(3);
                break;
        }
    }

    /**
     * The call runs asynchronously through NetDao. The body is parsed twice: first as
     * ErrorInfoEntity only to read the ok flag, then, when ok is the string true, as CsListEntity
     * to get the lists. Each option uses the same string for both its id and its display text, and
     * any lxValue other than 1 to 3 builds nothing and opens no dialog.
     */
    public void getList(final int lxValue){
        NetDao.getCSList(new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String value = response.body();
                Log.d("getList", "response: " + value);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(value, new TypeToken<ErrorInfoEntity>() {}.getType());
                if (errorInfoEntity.getOk().equals("true")){
                    CsListEntity csListEntity = GsonUtil.gsonToBean(value, new TypeToken<CsListEntity>() {}.getType());
                    ArrayList<ContentEntity> mlist = new ArrayList<>();
                    switch (lxValue){
                        case 1:
                            for (int i = 0; i < csListEntity.getDPStoreParameter().getSCDW().size(); i++){
                                ContentEntity contentEntity = new ContentEntity();
                                contentEntity.setId(csListEntity.getDPStoreParameter().getSCDW().get(i).getScDw());
                                contentEntity.setContent(csListEntity.getDPStoreParameter().getSCDW().get(i).getScDw());
                                mlist.add(contentEntity);
                            }
                            showDialog(mlist, "请选择生产单位", lxValue);
                            break;
                        case 2:
                            for (int i = 0; i < csListEntity.getDPStoreParameter().getBZQ().size(); i++){
                                ContentEntity contentEntity = new ContentEntity();
                                contentEntity.setId(csListEntity.getDPStoreParameter().getBZQ().get(i).getBzq());
                                contentEntity.setContent(csListEntity.getDPStoreParameter().getBZQ().get(i).getBzq());
                                mlist.add(contentEntity);
                            }
                            showDialog(mlist, "请选择保质期", lxValue);
                            break;
                        case 3:
                            for (int i = 0; i < csListEntity.getDPStoreParameter().getSFJGJH().size(); i++){
                                ContentEntity contentEntity = new ContentEntity();
                                contentEntity.setId(csListEntity.getDPStoreParameter().getSFJGJH().get(i).getSfJgJh());
                                contentEntity.setContent(csListEntity.getDPStoreParameter().getSFJGJH().get(i).getSfJgJh());
                                mlist.add(contentEntity);
                            }
                            showDialog(mlist, "请选择是否加工计划", lxValue);
                            break;
                    }
                }else {
                    // A server-side error shows the message carried in the response instead of
                    // opening a dialog.
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            // A network failure does nothing here, so the tapped box simply keeps its text.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Opens a single-choice SpinnerDialog over value, and the clicked position indexes back into
     * that same list. lx, the same number given to getList, picks which box receives the chosen
     * text, and the add button later copies that text into the cart row.
     */
    public void showDialog(final ArrayList<ContentEntity> value, String name, final int lx){
        SpinnerDialog spinnerDialog =new SpinnerDialog(this, value,name,"单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                ContentEntity contentEntity = value.get(position);
                switch (lx){
                    case 1:
                        scdwValue.setText(contentEntity.getContent());
                        break;
                    case 2:
                        bzqValue.setText(contentEntity.getContent());
                        break;
                    case 3:
                        sfjgjhValue.setText(contentEntity.getContent());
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

/*
 * Shows one customer archive record passed in the launching intent under "info". It lets the user
 * change four coded settings: whether ordering is allowed, the first-level invoice type, the
 * product type and the second-level invoice type. Each setting keeps its chosen code in a *BM
 * string field and shows its label in a TextView, and showDialog writes both according to an
 * integer type. Product types are fetched from the server by getProductType, which then opens the
 * same dialog. submitData posts the codes with the record's BMBM and KHBM and closes the screen
 * when the server answers with ok "true".
 */
package com.example.jlyxh.e_commerce.price_management;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.KeHuDangAnEntity;
import com.example.jlyxh.e_commerce.entity.ProductTypeEntity;
import com.example.jlyxh.e_commerce.entity.SuccessInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.NetWorkUtil;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class KeHuDangAnDetailActivity extends AppCompatActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.khmc_value)
    TextView khmcValue;
    @BindView(R.id.dh_value)
    TextView dhValue;
    @BindView(R.id.khxz_value)
    TextView khxzValue;
    @BindView(R.id.mdmc_value)
    TextView mdmcValue;
    @BindView(R.id.zt_value)
    TextView ztValue;
    @BindView(R.id.xj_value)
    TextView xjValue;
    @BindView(R.id.cplx_value)
    TextView cplxValue;
    @BindView(R.id.mdbh_value)
    TextView mdbhValue;
    @BindView(R.id.mdlx_value)
    TextView mdlxValue;
    @BindView(R.id.qdlx_value)
    TextView qdlxValue;
    @BindView(R.id.xsql_value)
    TextView xsqdlxValue;
    @BindView(R.id.hzms_value)
    TextView hzmsValue;
    @BindView(R.id.jylx_value)
    TextView jylxValue;
    @BindView(R.id.khxt_value)
    TextView khxtValue;
    @BindView(R.id.lsxz_value)
    TextView lsxzValue;
    @BindView(R.id.fl_value)
    TextView flValue;
    @BindView(R.id.hslx_value)
    TextView hslxValue;
    @BindView(R.id.jdsj_value)
    TextView jdsjValue;
    @BindView(R.id.kysj_value)
    TextView kysjValue;
    @BindView(R.id.zfrq_value)
    TextView cdsjValue;
    @BindView(R.id.zysj_value)
    TextView zysjValue;
    @BindView(R.id.sfcd_value)
    TextView sfcdValue;
    @BindView(R.id.xsbl_value)
    TextView xsblValue;
    @BindView(R.id.tlpxsbl_value)
    TextView tlpxsblValue;
    @BindView(R.id.sfyxbh_value)
    TextView sfyxbhValue;
    @BindView(R.id.yjfplx_value)
    TextView yjfplxValue;
    @BindView(R.id.ejfplx_value)
    TextView ejfplxValue;
    @BindView(R.id.ejfp_value)
    TextView ejfpValue;
    @BindView(R.id.submit_but)
    Button submitBut;
    /**
     * The record read from the intent. initUI displays its fields, and submit sends its BMBM and
     * KHBM.
     */
    private KeHuDangAnEntity.CustomerDataBean dataBean;
    /**
     * The code fields start as "", which the click handler treats as not chosen. The second-level
     * invoice picker stays closed while cplxBM is empty, and submit stops while yjfpBM is empty.
     */
    private String sfyxbhBM = "";//是否允许报货标码
    private String yjfpBM = "";//一级发票标码
    private String cplxBM = "";//产品类型标码
    private String ejfpBM = "";//二级发票标码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ke_hu_dang_an_detail);
        // bind must run before initUI, because it fills every @BindView field that initUI uses.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        // The title is cleared before the toolbar becomes the action bar, so the bar shows no
        // title text of its own.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Precondition: the launcher puts a serializable CustomerDataBean under "info". Every
        // getter call below dereferences it.
        dataBean = (KeHuDangAnEntity.CustomerDataBean) getIntent().getSerializableExtra("info");
        khmcValue.setText(dataBean.getKHMC());
        dhValue.setText(dataBean.getDH());
        khxzValue.setText(dataBean.getKHXZMC());
        mdmcValue.setText(dataBean.getMDMC());
        ztValue.setText(dataBean.getZTMC());
        xjValue.setText(dataBean.getMDXJFL());
        mdbhValue.setText(dataBean.getMDBH());
        mdlxValue.setText(dataBean.getKALX());
        qdlxValue.setText(dataBean.getQDLXMC());
        hzmsValue.setText(dataBean.getHZMS());
        jylxValue.setText(dataBean.getMDJYLX());
        khxtValue.setText(dataBean.getKHXT());
        lsxzValue.setText(dataBean.getLSXZ());
        flValue.setText(dataBean.getSFFL());
        hslxValue.setText(dataBean.getHSBMMC());
        jdsjValue.setText(dataBean.getJDSJ());
        kysjValue.setText(dataBean.getKYSJ());
        cdsjValue.setText(dataBean.getZFRQ());
        zysjValue.setText(dataBean.getZYSJ());
        sfcdValue.setText(dataBean.getSFCD());
        xsqdlxValue.setText(dataBean.getXSQDLXMC());
        xsblValue.setText(dataBean.getXSBL());
        tlpxsblValue.setText(dataBean.getXSBLTP());
        sfyxbhValue.setText(dataBean.getSFBHMC());
        // The record carries only a label for ordering permission, so its code is derived here. A
        // trimmed label of "是" (yes) gives "1" and anything else gives "0", which are the same ids
        // offered by the type 0 dialog.
        if (dataBean.getSFBHMC().trim().equals("是")) {
            sfyxbhBM = "1";
        } else {
            sfyxbhBM = "0";
        }
        yjfplxValue.setText(dataBean.getYJFPLXMC());
        // The stored first-level invoice code is taken directly, so a record that already has one
        // passes the submit check without the dialog being opened.
        yjfpBM = dataBean.getYJFPLX();
        // An empty second-level label is replaced by placeholder text, while any other value, null
        // included, is passed to setText as it is.
        if ("".equals(dataBean.getEJCPFPLXMC())) {
            ejfpValue.setText("无二级发票数据");
        } else {
            ejfpValue.setText(dataBean.getEJCPFPLXMC());
        }
    }


    @OnClick({R.id.sfyxbh_value, R.id.yjfplx_value, R.id.cplx_value, R.id.ejfplx_value, R.id.submit_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sfyxbh_value:
                if (!AppUtil.isFastDoubleClick(R.id.sfyxbh_value)) {
                    // Ids "0" and "1" go into sfyxbhBM through showDialog type 0.
                    ArrayList<ContentEntity> items = new ArrayList<>();
                    ContentEntity entity = new ContentEntity();
                    entity.setId("0");
                    entity.setContent("否");
                    items.add(entity);
                    ContentEntity entity1 = new ContentEntity();
                    entity1.setId("1");
                    entity1.setContent("是");
                    items.add(entity1);
                    showDialog(items, "是否允许报货", 0);
                }
                break;
            case R.id.yjfplx_value:
                if (!AppUtil.isFastDoubleClick(R.id.yjfplx_value)) {
                    // There are three options with ids "0", "1" and "2". Picking "2", for example,
                    // sets yjfpBM to "2" through type 1.
                    ArrayList<ContentEntity> items = new ArrayList<>();
                    ContentEntity entity = new ContentEntity();
                    entity.setId("0");
                    entity.setContent("不开发票");
                    items.add(entity);
                    ContentEntity entity2 = new ContentEntity();
                    entity2.setId("1");
                    entity2.setContent("增值税专用发票");
                    items.add(entity2);
                    ContentEntity entity3 = new ContentEntity();
                    entity3.setId("2");
                    entity3.setContent("增值税普通发票");
                    items.add(entity3);
                    showDialog(items, "请选择一级发票类型", 1);
                }
                break;
            case R.id.cplx_value:
                if (!AppUtil.isFastDoubleClick(R.id.cplx_value)) {
                    // No list is built here: the product types are fetched, and the dialog opens
                    // from the network callback.
                    getProductType();
                }
                break;
            case R.id.ejfplx_value:
                // cplxBM is set only by a type 2 pick, so the product type must be chosen on this
                // screen before a second-level invoice can be picked.
                if ("".equals(cplxBM)) {
                    ToastUtil.showShort("请先选择产品类型");
                    return;
                }
                if (!AppUtil.isFastDoubleClick(R.id.ejfplx_value)) {
                    // This list offers only ids "1" and "2", so there is no no-invoice choice at
                    // the second level. Type 3 is handled by the final else in showDialog.
                    ArrayList<ContentEntity> items = new ArrayList<>();
                    ContentEntity entity = new ContentEntity();
                    entity.setId("1");
                    entity.setContent("增值税专用发票");
                    items.add(entity);
                    ContentEntity entity2 = new ContentEntity();
                    entity2.setId("2");
                    entity2.setContent("增值税普通发票");
                    items.add(entity2);
                    showDialog(items, "请选择二级发票类型", 3);
                }
                break;
            case R.id.submit_but:
                if ("".equals(sfyxbhValue)) {
                    ToastUtil.showShort("请选择是否允许报货");
                    return;
                }
                if ("".equals(yjfpBM)) {
                    ToastUtil.showShort("请选择一级发票类型");
                    return;
                }
                if (!AppUtil.isFastDoubleClick(R.id.submit_but)) {
                    // The network is checked only after the debounce passes. When offline, a toast
                    // is shown and the screen stays open.
                    if (NetWorkUtil.isNetWorkConnected()) {
                        // cplxBM and ejfpBM can still be "" at this point, and they are sent as
                        // they are.
                        submitData(dataBean.getBMBM(), dataBean.getKHBM(), sfyxbhBM, yjfpBM, cplxBM, ejfpBM);
                    } else {
                        ToastUtil.showShort("请检查网络连接");
                    }
                }
                break;
        }
    }

    /**
     * type picks which code and label a selection writes: 0 for ordering, 1 for the first-level
     * invoice, 2 for product type, and any other value for the second-level invoice. The pick is
     * read from items by position, so items must be the same list the dialog shows. For example,
     * position 1 of the type 1 list sets yjfpBM to "1" and the label to its content.
     */
    public void showDialog(final ArrayList<ContentEntity> items, String title, final int type) {
        SpinnerDialog dialog = new SpinnerDialog(this, items, title, "单选");
        dialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int pos) {
                ContentEntity entity = items.get(pos);
                if (type == 0) {//是否允许报货
                    sfyxbhBM = entity.getId();
                    sfyxbhValue.setText(entity.getContent());
                } else if (type == 1) {//一级发票
                    yjfpBM = entity.getId();
                    yjfplxValue.setText(entity.getContent());
                } else if (type == 2) {//产品类型
                    cplxBM = entity.getId();
                    cplxValue.setText(entity.getContent());
                } else {//二级发票
                    ejfpBM = entity.getId();
                    ejfplxValue.setText(entity.getContent());
                }

            }

            @Override
            public void onDismiss() {

            }
        });
        dialog.showSpinerDialog();
    }


    public void getProductType() {
        NetDao.getProductType(new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                // The body is parsed twice: first as ErrorInfoEntity to read the ok flag, then as
                // ProductTypeEntity only when ok equals "true".
                String jsonRespose = response.body();
                Log.d("getProductType", "response: " + jsonRespose);
                ErrorInfoEntity entity = GsonUtil.gsonToBean(jsonRespose,
                        new TypeToken<ErrorInfoEntity>() {
                        }.getType());
                if (entity.getOk().equals("true")) {
                    ProductTypeEntity productTypeEntity = GsonUtil.gsonToBean(jsonRespose,
                            new TypeToken<ProductTypeEntity>() {
                            }.getType());
                    ArrayList<ContentEntity> items = new ArrayList<>();
                    // Each product type maps LXMC to the label and LXBM to the id, so the LXBM of
                    // the chosen row becomes cplxBM.
                    for (int i = 0; i < productTypeEntity.getProductTypeData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setContent(productTypeEntity.getProductTypeData().get(i).getLXMC());
                        contentEntity.setId(productTypeEntity.getProductTypeData().get(i).getLXBM());
                        items.add(contentEntity);
                    }
                    showDialog(items, "选择产品类型", 2);
                } else {
                    // When ok is not "true", the server's error message is shown and no dialog
                    // opens.
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    public void submitData(String bmbm, String khbm, String sfyxbh, String yjfplx, String cplx, String ejfplx) {
        NetDao.submitKeHuDangAn(bmbm, khbm, sfyxbh, yjfplx, cplx, ejfplx, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                // The same two-step parse is used here: the ok flag first, then a
                // SuccessInfoEntity only on success.
                String jsonRespose = response.body();
                Log.d("submitData", "response: " + jsonRespose);
                ErrorInfoEntity entity = GsonUtil.gsonToBean(jsonRespose,
                        new TypeToken<ErrorInfoEntity>() {
                        }.getType());
                if (entity.getOk().equals("true")) {
                    SuccessInfoEntity successInfoEntity = GsonUtil.gsonToBean(jsonRespose,
                            new TypeToken<SuccessInfoEntity>() {
                            }.getType());
                    // On success the server's message is shown and finish returns to the previous
                    // screen. Otherwise the error is shown and the screen stays open so the user
                    // can submit again.
                    ToastUtil.showShort(successInfoEntity.getMessage());
                    finish();
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }
}

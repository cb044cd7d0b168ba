/*
 * Screen for building a stock-out record and sending it to the server. Each selector (hsbm,
 * region, office, distributor) follows the same path: a getXInfo method asks NetDao for a list,
 * turns the parsed entity into ContentEntity items, and calls showDialog with a type number that
 * decides which code field and label the user's pick fills. The chosen codes live in four String
 * fields where an empty string means nothing picked, and onViewClicked checks these to enforce
 * order: office before distributor, distributor before adding rows. Rows are inflated into
 * detailsLayout, each with its own product picker, and submit checks every row, serializes them
 * with getJsonArray and restarts the screen on success.
 */
package com.example.jlyxh.e_commerce.inventory_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.BscInfoEntity;
import com.example.jlyxh.e_commerce.entity.DaQuInfoEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.HeSuanBuMenInfoEntity;
import com.example.jlyxh.e_commerce.entity.JxsInfoEntity;
import com.example.jlyxh.e_commerce.entity.JxsProducteInfoEntity;
import com.example.jlyxh.e_commerce.entity.SuccessInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ChuKuActivity extends AppCompatActivity {

    /**
     * These four codes hold the ContentEntity id of the current choice; the "" start value is the
     * "not chosen" marker that onViewClicked compares against.
     */
    private String hsbm = "";//核算部门
    private String dqbm = "";
    private String bscbm = "";
    private String jxsbm = "";//渠道商经销商

    /**
     * Filled by ButterKnife.bind in onCreate; every bound field is unusable before that call.
     */
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.hsbm_value)
    TextView hsbmValue;//核算
    @BindView(R.id.dq_value)
    TextView dqValue;//大区
    @BindView(R.id.bsc_value)
    TextView bscValue;//办事处
    @BindView(R.id.pss_value)
    TextView pssValue;//配送商
    @BindView(R.id.dq_layout)
    LinearLayout dqLayout;
    @BindView(R.id.details_layout)
    LinearLayout detailsLayout;
    @BindView(R.id.add_id)
    TextView addId;
    @BindView(R.id.bz_value)
    EditText bzValue;
    @BindView(R.id.submit_but)
    Button submitBut;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind has to follow setContentView because it looks the ids up in the inflated layout,
        // and initUI has to follow bind because it uses toolbar and dqLayout.
        setContentView(R.layout.activity_chu_ku);
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {

        // The title is emptied before the toolbar becomes the action bar, so the toolbar shows no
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

        // For user groups "PSS" and "BSC" the region row is hidden, so dqbm keeps its "" value for
        // them and that empty code is what the office request sends.
        if (SharedData.getUserYHZ().equals("PSS") || SharedData.getUserYHZ().equals("BSC")) {
            dqLayout.setVisibility(View.GONE);
        } else {
            dqLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler serves all six views; each branch first asks AppUtil.isFastDoubleClick with that
     * view's id and ignores the tap when it reports a repeat.
     */
    @OnClick({R.id.hsbm_value, R.id.dq_value, R.id.bsc_value, R.id.pss_value, R.id.add_id, R.id.submit_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hsbm_value:
                if (!AppUtil.isFastDoubleClick(R.id.hsbm_value)) {
                    getHeSuanBuMenInfo();
                }
                break;
            case R.id.dq_value:
                if (!AppUtil.isFastDoubleClick(R.id.dq_value)) {
                    getDaQuInfo();
                }
                break;
            case R.id.bsc_value:
                if (!AppUtil.isFastDoubleClick(R.id.bsc_value)) {
                    // The office list is requested with whatever dqbm holds at the moment, which
                    // is "" until a region has been picked.
                    getBSCInfo(dqbm);
                }
                break;
            case R.id.pss_value:
                if (!AppUtil.isFastDoubleClick(R.id.pss_value)) {
                    // The distributor list is requested per office, so an office must be chosen first.
                    if ("".equals(bscbm)) {
                        ToastUtil.showShort("请先选择办事处");
                    } else {
                        getJXSInfo(bscbm);
                    }
                }
                break;
            case R.id.add_id:
                if (!AppUtil.isFastDoubleClick(R.id.add_id)) {
                    // A row can be added only after a distributor has been chosen.
                    if ("".equals(jxsbm)) {
                        ToastUtil.showShort("请先选择配送商");
                    } else {
                        addLayout();
                    }
                }
                break;
            case R.id.submit_but:
                if (!AppUtil.isFastDoubleClick(R.id.submit_but)) {
                    // Checks run in a fixed order, first hsbm, then jxsbm, then at least one row,
                    // then every row filled in; the first failure shows its toast and nothing is
                    // sent.
                    if ("".equals(hsbm)) {
                        ToastUtil.showShort("请先选择核算部门");
                    } else if ("".equals(jxsbm)) {
                        ToastUtil.showShort("请先选择配送商");
                    } else if (detailsLayout.getChildCount() == 0) {
                        ToastUtil.showShort("请添加出库详情");
                    } else {

                        // One incomplete row stops the whole submit through the return; for
                        // example with three rows where the second has an empty quantity, the
                        // toast appears and no request is made. The quantity is only checked for
                        // being non-empty.
                        for (int i = 0; i < detailsLayout.getChildCount(); i++) {
                            View childView = detailsLayout.getChildAt(i);
                            TextView cpmcValue = childView.findViewById(R.id.cpmc_value);
                            EditText sl_value = childView.findViewById(R.id.sl_value);
                            if (cpmcValue.getText().toString().equals("") || sl_value.getText().toString().equals("")) {
                                ToastUtil.showShort("请完善出库信息");
                                return;
                            }
                        }

                        // getJsonArray returns "" only when detailsLayout has no children, and
                        // that case was rejected above, so here it always yields an array string.
                        String detailsArray = getJsonArray();//出库详情JSONArray
                        String jxsCode = jxsbm;
                        String bz = bzValue.getText().toString();

                        String hsbmCode = hsbm;

                        String account = SharedData.getUserAccount();

                        submitData(jxsCode, bz, hsbmCode, account, detailsArray);
                    }
                }
                break;
        }
    }

    /**
     * The type number picks the target: 0 fills hsbm and hsbmValue, 1 fills jxsbm and pssValue, 2
     * fills dqbm and dqValue, 3 fills bscbm and bscValue, and any other value changes nothing. A
     * pick replaces only its own code, so choices made in other dialogs stay as they were.
     */
    public void showDialog(final ArrayList<ContentEntity> nameValue, String hintTitle, final int type) {
        SpinnerDialog spinnerDialog = new SpinnerDialog(ChuKuActivity.this, nameValue, hintTitle, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The selected position indexes back into nameValue, so the id and label stored
                // come from the same list that was handed to the dialog; only the label is
                // trimmed.
                ContentEntity contentEntity = nameValue.get(position);
                if (type == 0) {//核算部门
                    hsbm = contentEntity.getId();
                    hsbmValue.setText(contentEntity.getContent().trim());
                } else if (type == 1) {//经销商
                    jxsbm = contentEntity.getId();
                    pssValue.setText(contentEntity.getContent().trim());
                } else if (type == 2) {//大区
                    dqbm = contentEntity.getId();
                    dqValue.setText(contentEntity.getContent().trim());
                } else if (type == 3) {//办事处
                    bscbm = contentEntity.getId();
                    bscValue.setText(contentEntity.getContent().trim());
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        spinnerDialog.showSpinerDialog();
    }

    /**
     * Each row's delete and product listeners capture that row's own views, so rows stay
     * independent and deleting one leaves the others in place.
     */
    public void addLayout() {
        View kcmb_view = View.inflate(this, R.layout.kcmb_item, null);
        ImageView deleteBut = kcmb_view.findViewById(R.id.delete_but);
        TextView cpmc_value = kcmb_view.findViewById(R.id.cpmc_value);
        TextView cpbm_value = kcmb_view.findViewById(R.id.cpbm_value);
        TextView ggxh_value = kcmb_view.findViewById(R.id.ggxh_value);
        EditText sl_value = kcmb_view.findViewById(R.id.sl_value);
        deleteBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsLayout.removeView(kcmb_view);
            }
        });
        cpmc_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The product list is fetched again on every tap, keyed by the current hsbm.
                NetDao.getJXSProduct(hsbm, "", new ICallBack() {
                    @Override
                    public void response(Call<String> call, Response<String> response) {
                        String json = response.body();
                        Log.d("getProductInfo", "response: " + json);
                        ErrorInfoEntity errorInfo = GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                        }.getType());
                        if (errorInfo.getOk().equals("true")) {
                            final JxsProducteInfoEntity jxsProducteInfo = GsonUtil.gsonToBean(json, new TypeToken<JxsProducteInfoEntity>() {
                            }.getType());
                            ArrayList<ContentEntity> nameValue = new ArrayList<>();
                            for (int i = 0; i < jxsProducteInfo.getInventoryProductData().size(); i++) {
                                ContentEntity contentEntity = new ContentEntity();
                                contentEntity.setId(jxsProducteInfo.getInventoryProductData().get(i).getCPBM());
                                // The dialog label joins CPMC and GGXH with a space, for example
                                // name "X" and spec "Y" show as "X Y", while the id is CPBM.
                                contentEntity.setContent(jxsProducteInfo.getInventoryProductData().get(i).getCPMC() + " " + jxsProducteInfo.getInventoryProductData().get(i).getGGXH());
                                nameValue.add(contentEntity);
                            }
                            SpinnerDialog spinnerDialog = new SpinnerDialog(ChuKuActivity.this, nameValue,
                                    "产品类型", "单选");
                            spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                                @Override
                                public void onClick(String item, int position) {
                                    // Filling cpbm_value matters because getJsonArray sends that
                                    // text as the row's CPBM; cpmc_value is what the submit check
                                    // tests for emptiness.
                                    cpmc_value.setText(jxsProducteInfo.getInventoryProductData().get(position).getCPMC());
                                    cpbm_value.setText(jxsProducteInfo.getInventoryProductData().get(position).getCPBM());
                                    ggxh_value.setText(jxsProducteInfo.getInventoryProductData().get(position).getGGXH());
                                }

                                @Override
                                public void onDismiss() {

                                }

                            });
                            spinnerDialog.showSpinerDialog();

                        } else {
                            ToastUtil.showShort(errorInfo.getErrorMessage());
                        }
                    }

                    @Override
                    public void fail(Call<String> call, Throwable t) {

                    }
                });

            }
        });
        detailsLayout.addView(kcmb_view);
    }

    /**
     * Requests the list for the logged-in account and shows it as a type 0 dialog with BMBM as id
     * and BMMC as label.
     */
    public void getHeSuanBuMenInfo() {
        NetDao.getHeSuanBuMen(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String json = response.body();
                Log.d("getHeSuanBuMenInfo", "response: " + json);
                // The body is parsed twice: first as ErrorInfoEntity only to read the ok flag,
                // then, when that flag is exactly "true", as the specific entity holding the list;
                // any other value shows the server's error message. The other request methods here
                // follow the same pattern.
                ErrorInfoEntity errorInfo = GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfo.getOk().equals("true")) {
                    HeSuanBuMenInfoEntity heSuanBuMenInfo = GsonUtil.gsonToBean(json, new TypeToken<HeSuanBuMenInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    for (int i = 0; i < heSuanBuMenInfo.getCheckDepartmentData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(heSuanBuMenInfo.getCheckDepartmentData().get(i).getBMBM());
                        contentEntity.setContent(heSuanBuMenInfo.getCheckDepartmentData().get(i).getBMMC());
                        nameValue.add(contentEntity);
                    }
                    showDialog(nameValue, "选择核算部门", 0);
                } else {
                    ToastUtil.showShort(errorInfo.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Requests the region list for the account and shows it as a type 2 dialog with DQBM as id and
     * DQMC as label.
     */
    public void getDaQuInfo() {
        NetDao.getDaQu(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String json = response.body();
                Log.d("getDaQuInfo", "response: " + json);
                ErrorInfoEntity errorInfo = GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfo.getOk().equals("true")) {
                    DaQuInfoEntity daQuInfo = GsonUtil.gsonToBean(json, new TypeToken<DaQuInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    for (int i = 0; i < daQuInfo.getBigRegionData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(daQuInfo.getBigRegionData().get(i).getDQBM());
                        contentEntity.setContent(daQuInfo.getBigRegionData().get(i).getDQMC());
                        nameValue.add(contentEntity);
                    }
                    showDialog(nameValue, "请选择大区", 2);
                } else {
                    ToastUtil.showShort(errorInfo.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Requests offices for the account and the given region code and shows them as a type 3 dialog
     * with BSCBM as id and BSCMC as label.
     */
    public void getBSCInfo(String quyuCode) {
        NetDao.getQuYu(SharedData.getUserAccount(), quyuCode, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String json = response.body();
                Log.d("getBSCInfo", "response: " + json);
                ErrorInfoEntity errorInfo = GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfo.getOk().equals("true")) {
                    BscInfoEntity bscInfo = GsonUtil.gsonToBean(json, new TypeToken<BscInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    for (int i = 0; i < bscInfo.getAgencyOfficeData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(bscInfo.getAgencyOfficeData().get(i).getBSCBM());
                        contentEntity.setContent(bscInfo.getAgencyOfficeData().get(i).getBSCMC());
                        nameValue.add(contentEntity);
                    }
                    showDialog(nameValue, "请选择办事处", 3);
                } else {
                    ToastUtil.showShort(errorInfo.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches distributors for the given office and opens a type-1 dialog using JXSBM as id and
     * JXSMC as label.
     */
    public void getJXSInfo(String hsbmCode) {
        // The account is sent together with the code passed in, which onViewClicked supplies from
        // bscbm.
        NetDao.getJXS(SharedData.getUserAccount(), hsbmCode, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String json = response.body();
                Log.d("getJXSInfo", "response: " + json);
                ErrorInfoEntity errorInfo = GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfo.getOk().equals("true")) {
                    JxsInfoEntity jxsInfo = GsonUtil.gsonToBean(json, new TypeToken<JxsInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    for (int i = 0; i < jxsInfo.getOfficeDistributorData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(jxsInfo.getOfficeDistributorData().get(i).getJXSBM());
                        contentEntity.setContent(jxsInfo.getOfficeDistributorData().get(i).getJXSMC());
                        nameValue.add(contentEntity);
                    }
                    showDialog(nameValue, "请选择配送商", 1);
                } else {
                    ToastUtil.showShort(errorInfo.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * On success the message is shown, a new ChuKuActivity is started and this one finished, so
     * every selection and row returns to its empty starting state; on a server error the screen
     * and its inputs stay as they are.
     */
    public void submitData(String jxsCode, String bz, String hsbmCode, String account, String detailsArray) {
        NetDao.submitChuKuInfo(jxsCode, bz, hsbmCode, account, detailsArray, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String json = response.body();
                Log.d("submitData", "response: " + json);
                ErrorInfoEntity errorInfo = GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfo.getOk().equals("true")) {
                    SuccessInfoEntity successInfo = GsonUtil.gsonToBean(json, new TypeToken<SuccessInfoEntity>() {
                    }.getType());
                    ToastUtil.showShort(successInfo.getMessage());
                    Intent intent = new Intent(ChuKuActivity.this, ChuKuActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showShort(errorInfo.getErrorMessage());
                }

            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * Reads each row's cpbm_value and sl_value in layout order; for two rows with codes A1 and B2
     * and quantities 5 and 3 the result is [{"CPBM":"A1","SL":"5"},{"CPBM":"B2","SL":"3"}].
     * Quantities stay strings exactly as typed, and with no rows the method returns "".
     */
    public String getJsonArray() {
        String JsonArray = "";
        if (detailsLayout.getChildCount() != 0) {
            JSONArray detailsArray = new JSONArray();
            for (int i = 0; i < detailsLayout.getChildCount(); i++) {
                View childView = detailsLayout.getChildAt(i);
                TextView cpbm_value = childView.findViewById(R.id.cpbm_value);
                EditText sl_value = childView.findViewById(R.id.sl_value);

                JSONObject object = new JSONObject();
                // The catch only prints the trace, and the object is appended to the array either
                // way.
                try {
                    object.put("CPBM", cpbm_value.getText().toString());
                    object.put("SL", sl_value.getText().toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                detailsArray.put(object);
            }
            JsonArray = detailsArray.toString();
        }
        return JsonArray;
    }
}

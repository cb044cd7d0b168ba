/*
 * Lets the user narrow an order query by stepping from region to office to distributor, then opens
 * OrderQueryListActivity with the most specific code chosen. Each selector click fetches its list
 * through NetDao, keyed by the code picked one level up, and turns the entries into id/name pairs.
 * showDialog shows those pairs, stores the picked code and clears the levels below it. The fields
 * dqbm, bscbm and jxsbm carry the selection between these steps, and the labels next to them are
 * what onViewClicked checks before allowing the next level.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.BscInfoEntity;
import com.example.jlyxh.e_commerce.entity.DaQuInfoEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.JxsInfoEntity;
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

import retrofit2.Call;
import retrofit2.Response;

public class OrderScreeningActivity extends AppCompatActivity {

    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.select_daqu)
    TextView selectDaqu;
    @BindView(R.id.dq_layout)
    LinearLayout dqLayout;
    @BindView(R.id.select_bsc)
    TextView selectBsc;
    @BindView(R.id.select_jxs)
    TextView selectJxs;
    /**
     * Codes of the chosen region, office and distributor. An empty string means nothing is chosen
     * at that level, and the next button relies on that for jxsbm.
     */
    private String dqbm = "";
    private String bscbm = "";
    private String jxsbm = "";
    /**
     * Last parsed office and distributor responses, assigned and read inside their fetch
     * callbacks.
     */
    private BscInfoEntity bscInfoEntity;
    private JxsInfoEntity jxsInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_screening);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, since it uses toolbar and dqLayout, which are null
        // until binding.
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        // The back arrow just closes this screen; no selection is kept.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        // Office-level users have no region to choose
        if (SharedData.getUserYHZ().equals("BSC") || SharedData.getUserYHZ().equals("PSS")) {
            // With the region row hidden, dqbm stays empty for these users, so their office
            // request is sent with an empty region code.
            dqLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.next, R.id.select_daqu, R.id.select_bsc, R.id.select_jxs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                // isFastDoubleClick is keyed by view id, so repeated taps on the same view are
                // ignored rather than opening the list screen twice.
                if (!AppUtil.isFastDoubleClick(R.id.next)) {
                    // With no distributor chosen, the query falls back to the office. The office
                    // code is sent under the same "jxsbm" extra, so the list screen gets the
                    // distributor code if one is set and the office code otherwise.
                    if (jxsbm.equals("")) {
                        if (selectBsc.getText().equals("")) {
                            ToastUtil.showShort("请选择办事处");
                        } else {
                            Intent intent = new Intent(OrderScreeningActivity.this, OrderQueryListActivity.class);
                            // SINGLE_TOP reuses OrderQueryListActivity if it is already on top
                            // instead of stacking another copy.
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("jxsbm", bscbm);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(OrderScreeningActivity.this, OrderQueryListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("jxsbm", jxsbm);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.select_daqu:
                if (!AppUtil.isFastDoubleClick(R.id.select_daqu)) {
                    getDaQuInfo();
                }
                break;
            case R.id.select_bsc:
                if (!AppUtil.isFastDoubleClick(R.id.select_bsc)) {
                    // BSC and PSS users skip the region check because their region row is hidden.
                    // dqbm is passed as it stands, normally empty for them.
                    if (SharedData.getUserYHZ().equals("BSC") || SharedData.getUserYHZ().equals("PSS")) {
                        getBSCInfo(dqbm);
                    } else {
                        // The check uses the label text, which showDialog sets together with dqbm,
                        // so a non-empty label means a region code is stored.
                        if (selectDaqu.getText().equals("")) {
                            ToastUtil.showShort("请选择大区");
                        } else {
                            getBSCInfo(dqbm);
                        }
                    }
                }
                break;
            case R.id.select_jxs:
                if (!AppUtil.isFastDoubleClick(R.id.select_jxs)) {
                    // Distributors are fetched per office, so an office must be picked first.
                    if (selectBsc.getText().equals("")) {
                        ToastUtil.showShort("请选择办事处");
                    } else {
                        getJXSInfo(bscbm);
                    }
                }
                break;
        }
    }

    /**
     * Fetches the regions for the logged-in account. The body is parsed twice: first as
     * ErrorInfoEntity to read the ok flag and message, then, only when ok is "true", as the
     * level-specific entity. getBSCInfo and getJXSInfo follow the same pattern.
     */
    public void getDaQuInfo() {
        NetDao.getDaQu(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getDaQuInfo", "response: " + result);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    DaQuInfoEntity daQuInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<DaQuInfoEntity>() {
                    }.getType());
                    // Each entry's id is the region code and its content is the display name. List
                    // order is kept so the dialog's click position indexes back into this list.
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    for (int i = 0; i < daQuInfoEntity.getBigRegionData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(daQuInfoEntity.getBigRegionData().get(i).getDQBM());
                        contentEntity.setContent(daQuInfoEntity.getBigRegionData().get(i).getDQMC());
                        nameValue.add(contentEntity);
                    }
                    // Type 0 makes showDialog store the pick as the region and reset office and
                    // distributor.
                    showDialog(nameValue, "请选择大区", 0);

                } else {
                    // When ok is not "true", the server's error message is shown and no dialog
                    // opens.
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the offices under the given region for the account. The parameter shadows the field
     * of the same name, and callers pass that field.
     */
    public void getBSCInfo(String dqbm) {
        NetDao.getQuYu(SharedData.getUserAccount(), dqbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getBSCInfo", "response: " + result);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    bscInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<BscInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    for (int i = 0; i < bscInfoEntity.getAgencyOfficeData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                        contentEntity.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                        nameValue.add(contentEntity);
                    }
                    // Type 1 stores the pick as the office and clears the distributor.
                    showDialog(nameValue, "请选择办事处", 1);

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
     * Fetches the distributors under the given office code for the account.
     */
    public void getJXSInfo(String bscbm) {
        NetDao.getJXS(SharedData.getUserAccount(), bscbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getJXSInfo", "response: " + result);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    jxsInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<JxsInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    for (int i = 0; i < jxsInfoEntity.getOfficeDistributorData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSBM());
                        contentEntity.setContent(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC());
                        nameValue.add(contentEntity);
                    }
                    // Type 2 stores only the distributor, leaving region and office as they are.
                    showDialog(nameValue, "请选择经销商", 2);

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
     * type: 0 region, 1 office, 2 distributor. Choosing a higher level clears the levels below it.
     */
    public void showDialog(final ArrayList<ContentEntity> nameValue, String title, final int type) {
        SpinnerDialog spinnerDialog = new SpinnerDialog(OrderScreeningActivity.this, nameValue, title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // position is used as an index into nameValue, the same list handed to the dialog,
                // to recover both code and name.
                ContentEntity contentEntity = nameValue.get(position);
                if (type == 0) {
                    dqbm = contentEntity.getId();
                    selectDaqu.setText(contentEntity.getContent());
                    // A new region makes the earlier office and distributor stale, so both codes
                    // and labels are reset. Otherwise next could still send a distributor picked
                    // under another region.
                    bscbm = "";
                    selectBsc.setText("");
                    jxsbm = "";
                    selectJxs.setText("");
                } else if (type == 1) {
                    bscbm = contentEntity.getId();
                    selectBsc.setText(contentEntity.getContent());
                    // A new office resets the distributor for the same reason, but keeps the
                    // region.
                    jxsbm = "";
                    selectJxs.setText("");
                } else {
                    jxsbm = contentEntity.getId();
                    selectJxs.setText(contentEntity.getContent());
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        // The response may arrive after the user has left the screen. Showing a dialog on a
        // finishing activity fails, so the dialog is skipped then.
        if (!OrderScreeningActivity.this.isFinishing()) {
            spinnerDialog.showSpinerDialog();
        }
    }
}

/*
 * Walks the user through three dependent picks and then opens a list screen for the last one. Each
 * pick button fetches a list through NetDao: getDaQu first, then getQuYu keyed by dqbm, then
 * getJXS keyed by bscbm. Each reply's ok flag is checked, its rows become ContentEntity id/label
 * pairs, and they are shown in a SpinnerDialog whose type code decides which of dqbm, bscbm or
 * jxsbm and which TextView take the pick. The next button proceeds only once jxsbm holds a usable
 * id, and passes it to KeHuDangAnListActivity. For user groups BSC and PSS the first row is hidden
 * and the second list is requested without a first pick.
 */
package com.example.jlyxh.e_commerce.price_management;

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

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class KeHuDangDanScreenActivity extends AppCompatActivity {

    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.select_daqu)
    TextView selectDaqu;
    @BindView(R.id.select_bsc)
    TextView selectBsc;
    @BindView(R.id.select_jxs)
    TextView selectJxs;
    @BindView(R.id.dq_layout)
    LinearLayout dqLayout;
    /**
     * Id of the picked first-level entry, set only by showDialog with type 0; it stays "" until
     * then and is sent as is to getBSCInfo.
     */
    private String dqbm = "";
    /**
     * Id of the picked second-level entry, set by showDialog with type 1 and used as the key for
     * getJXSInfo.
     */
    private String bscbm = "";
    /**
     * Id of the picked final entry; next refuses to continue while it is "" or "0".
     */
    private String jxsbm = "";
    private BscInfoEntity bscInfoEntity;
    private JxsInfoEntity jxsInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ke_hu_dang_dan_screen);
        // Binding must come before initUI, which touches toolbar and dqLayout; those fields are
        // null until this call.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        // The back arrow closes this screen without returning any result.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Hides the first-level row for these two groups. Because equals is called on its result
        // here and in onViewClicked, getUserYHZ must return non-null.
        if (SharedData.getUserYHZ().equals("BSC") || SharedData.getUserYHZ().equals("PSS")) {
            dqLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.next, R.id.select_daqu, R.id.select_bsc, R.id.select_jxs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                // Each branch does nothing when AppUtil.isFastDoubleClick reports a repeat for
                // that view id.
                if (!AppUtil.isFastDoubleClick(R.id.next)) {
                    // Both "" (nothing picked yet) and "0" block the jump; after picking an entry
                    // with id "1023", jxsbm is "1023" and the list screen opens with it.
                    if (!jxsbm.equals("") && !jxsbm.equals("0")) {
                        Intent intent = new Intent(this, KeHuDangAnListActivity.class);
                        // With SINGLE_TOP, if KeHuDangAnListActivity is already on top of the
                        // task, that instance gets the intent through onNewIntent and no new one
                        // is created.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("jxsbm", jxsbm);
                        startActivity(intent);
                    } else {
                        ToastUtil.showShort("请选择筛选条件");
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
                    // For BSC and PSS the first row is hidden, so the second list is requested
                    // straight away with whatever dqbm holds, normally "".
                    if (SharedData.getUserYHZ().equals("BSC") || SharedData.getUserYHZ().equals("PSS")) {
                        getBSCInfo(dqbm);
                    } else if (selectDaqu.getText().equals("")) {
                        ToastUtil.showShort("请选择大区");
                    } else {
                        getBSCInfo(dqbm);
                    }
                }
                break;
            case R.id.select_jxs:
                if (!AppUtil.isFastDoubleClick(R.id.select_jxs)) {
                    // The final list needs a second-level pick; the displayed text is checked, and
                    // bscbm is the key that is sent.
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
     * 获取大区信息
     */
    public void getDaQuInfo() {
        // Requests the first-level list for the current account; the reply arrives in the callback
        // below.
        NetDao.getDaQu(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("getDaQuInfo", "response: " + body);

                //返回错误信息
                Type type1 = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                // The same body is parsed twice: first only for the ok flag and error text, then
                // as the full list type.
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(body, type1);
                // ok is compared as the string "true"; any other value, such as "false", shows the
                // server's error message instead.
                if (errorInfoEntity.getOk().equals("true")) {
                    Type type = new TypeToken<DaQuInfoEntity>() {
                    }.getType();
                    DaQuInfoEntity daQuInfoEntity = GsonUtil.gsonToBean(body, type);
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    // Rows keep their server order, so dialog position i maps back to row i
                    // through nameValue; an empty list still opens an empty dialog.
                    for (int i = 0; i < daQuInfoEntity.getBigRegionData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(daQuInfoEntity.getBigRegionData().get(i).getDQBM());
                        contentEntity.setContent(daQuInfoEntity.getBigRegionData().get(i).getDQMC());
                        nameValue.add(contentEntity);
                    }
                    showDialog(nameValue, "请选择大区", 0);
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
     * 获取办事处信息
     */
    public void getBSCInfo(String dq) {
        // dq is the first-level id; together with the account, it selects which second-level
        // entries come back.
        NetDao.getQuYu(SharedData.getUserAccount(), dq, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("getBSCInfo", "response: " + body);

                //返回错误信息
                Type type1 = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(body, type1);
                if (errorInfoEntity.getOk().equals("true")) {
                    Type type = new TypeToken<BscInfoEntity>() {
                    }.getType();
                    bscInfoEntity = GsonUtil.gsonToBean(body, type);
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    for (int i = 0; i < bscInfoEntity.getAgencyOfficeData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                        contentEntity.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                        nameValue.add(contentEntity);
                    }
                    // Type 1 routes the pick to bscbm and selectBsc.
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
     * 获取经销商信息
     */
    public void getJXSInfo(String bsc) {
        NetDao.getJXS(SharedData.getUserAccount(), bsc, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("getJXSInfo", "response: " + body);

                //返回错误信息
                Type type1 = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(body, type1);
                if (errorInfoEntity.getOk().equals("true")) {
                    Type type = new TypeToken<JxsInfoEntity>() {
                    }.getType();
                    jxsInfoEntity = GsonUtil.gsonToBean(body, type);
                    ArrayList<ContentEntity> nameValue = new ArrayList<>();
                    for (int i = 0; i < jxsInfoEntity.getOfficeDistributorData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSBM());
                        contentEntity.setContent(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC());
                        nameValue.add(contentEntity);
                    }
                    // Type 2 routes the pick to jxsbm and selectJxs, which is what lets next
                    // proceed.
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
     * 展示对话框
     *
     * @param nameValue 数据集合
     * @param title     标题
     * @param type      关联view
     */
    public void showDialog(final ArrayList<ContentEntity> nameValue, String title, final int type) {
        // A fresh dialog is built on each call, labelled with title and the fixed "单选" text.
        SpinnerDialog spinnerDialog = new SpinnerDialog(this, nameValue, title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // position is used as an index into nameValue, so it must match the order the list
                // was built in.
                ContentEntity entity = nameValue.get(position);
                // Only 0 and 1 are tested, so any other type, including 2, writes the final-level
                // fields. Picking a higher level leaves the lower picks as they were.
                if (type == 0) {
                    dqbm = entity.getId();
                    selectDaqu.setText(entity.getContent());
                } else if (type == 1) {
                    bscbm = entity.getId();
                    selectBsc.setText(entity.getContent());
                } else {
                    jxsbm = entity.getId();
                    selectJxs.setText(entity.getContent());
                }
            }

            @Override
            public void onDismiss() {
            }
        });
        // The pick arrives later through onClick above.
        spinnerDialog.showSpinerDialog();
    }


}

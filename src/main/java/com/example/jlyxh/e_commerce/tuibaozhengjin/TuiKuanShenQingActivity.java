/*
 * Shows one deposit refund record passed in by the caller and lets the user fill in the deduction
 * amount, store number, handler code and refund type. It saves these to a local database cache row
 * keyed by LSH and TKID, then opens the next step. initUI reads the "info" extra, fills the
 * read-only labels and restores any cached row. Typing an eight-character handler code triggers
 * getJBRName, whose reply writes the handler name into jbrmc. onClick validates the form, using
 * jbrmc's text and tklxBm as shared state, then updates or inserts the cache row before choosing
 * the next activity.
 */
package com.example.jlyxh.e_commerce.tuibaozhengjin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.base.AppContext;
import com.example.jlyxh.e_commerce.entity.BaoZhengJinSQListEntity;
import com.example.jlyxh.e_commerce.entity.JbrEntity;
import com.example.jlyxh.e_commerce.entity.TuiKuanShenQingCache;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.ActivityControl;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import greendao.TuiKuanShenQingCacheDao;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TuiKuanShenQingActivity extends AppCompatActivity {
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.xyb)
    TextView xyb;
    @BindView(R.id.cslsh)
    TextView cslsh;
    @BindView(R.id.bzjlsh)
    TextView bzjlsh;
    @BindView(R.id.pssmc)
    TextView pssmc;
    @BindView(R.id.khmc)
    TextView khmc;
    @BindView(R.id.mdmc)
    TextView mdmc;
    @BindView(R.id.tkje)
    TextView tkje;
    @BindView(R.id.bzjkcje)
    EditText bzjkcje;
    @BindView(R.id.mdbh)
    EditText mdbh;
    @BindView(R.id.ywybm)
    EditText ywybm;
    @BindView(R.id.ykhmc)
    TextView ykhmc;
    @BindView(R.id.tklx)
    TextView tklx;
    @BindView(R.id.jbrmc) TextView jbrmc;
    /**
     * Code of the chosen refund type; empty means none chosen, which onClick rejects. It is set
     * from the record when it already has a refund record, from the cache row, or from the spinner
     * pick.
     */
    private String tklxBm = "";

    /**
     * Must be supplied as the "info" extra before onCreate; initUI and onClick read it without
     * checking for null.
     */
    private BaoZhengJinSQListEntity.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tui_kuan_shen_qing);
        // bind must come before initUI, which uses the bound views; it also attaches the click
        // listeners that initUI's setClickable call may then override.
        ButterKnife.bind(this);
        ActivityControl.getInstance().add(this);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);  //必须由这个setSupportActionBar来设置，，才会显示
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivityControl.getInstance().close(TuiKuanShenQingActivity.this);
            }
        });

        // Registered before the cached values are restored below, so restoring a cached handler
        // code also runs this watcher and, for an eight-character code, starts a name lookup.
        ywybm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only an exact length of 8 starts a lookup; any other length writes the error
                // text into jbrmc, which onClick later checks for. Example: typing "1234567" sets
                // the error text, the eighth character sends "12345678" to getJBRName, and the
                // label keeps the error text until a successful reply replaces it.
                if (s.toString().length() == 8) {
                    getJBRName(s.toString());
                } else {
                    jbrmc.setText("经办人编码不正确");
                }
            }
        });


        dataBean = (BaoZhengJinSQListEntity.DataBean) getIntent().getSerializableExtra("info");

        // Looks up cached input for this record by both LSH and TKID; normally zero or one row.
        List<TuiKuanShenQingCache> tuiKuanShenQingCacheList = AppContext.getInstance().getDaoSession().getTuiKuanShenQingCacheDao().queryBuilder().where(TuiKuanShenQingCacheDao.Properties.LSH.eq(dataBean.getLSH()), TuiKuanShenQingCacheDao.Properties.TKID.eq(dataBean.getTKID())).list();

        cslsh.setText(dataBean.getCSLSH());
        bzjlsh.setText(dataBean.getLSH());
        pssmc.setText(dataBean.getBMMC());
        khmc.setText(dataBean.getKHMC());
        ykhmc.setText(dataBean.getYKHMC());
        mdmc.setText(dataBean.getMDMC());
        tkje.setText(dataBean.getJE());
        // equals is called on getSFCZTKJL, so that value must not be null here. When it is "1" the
        // refund type comes from the record and the field is locked; setClickable(false) takes
        // effect because it runs after ButterKnife.bind, whose click listener had made the view
        // clickable.
        if (dataBean.getSFCZTKJL().equals("1")) {
            tklx.setClickable(false);
            tklx.setText(dataBean.getTKLXMC());
            tklxBm = dataBean.getTKLX();
        } else {
            tklx.setClickable(true);
        }
        // Cached values override the form fields, including the refund type set just above. More
        // than one matching row is treated as bad cache data: a toast is shown and no field is
        // restored.
        if (tuiKuanShenQingCacheList.size() > 0) {
            if (tuiKuanShenQingCacheList.size() > 1) {
                ToastUtil.showShort("缓存数据异常");
                return;
            } else {
                bzjkcje.setText(tuiKuanShenQingCacheList.get(0).getKCBZJJE());
                mdbh.setText(tuiKuanShenQingCacheList.get(0).getMDBH());
                ywybm.setText(tuiKuanShenQingCacheList.get(0).getTKYGBM());
                tklx.setText(tuiKuanShenQingCacheList.get(0).getTKLXMC());
                tklxBm = tuiKuanShenQingCacheList.get(0).getTKLX();
            }
        }

    }

    /**
     * Handles taps on the next button (xyb) and the refund type field (tklx), wired in the
     * generated binding; isFastDoubleClick drops repeated taps on top of the binding's own
     * debouncing.
     */
    public void onClick(View view) {
        if (AppUtil.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.xyb:
                // Checks run in this order and stop at the first failure, each with its own toast:
                // empty deduction amount, empty handler code, a code shorter than 8 or a label
                // still showing the error text, and no refund type.
                if (bzjkcje.getText().toString().equals("")) {
                    ToastUtil.showShort("保证金扣除金额不能为空");
                    return;
                }
                if (ywybm.getText().toString().equals("")) {
                    ToastUtil.showShort("经办人员工编码不能为空");
                    return;
                }
                if (ywybm.getText().toString().length() < 8 || jbrmc.getText().toString().equals("经办人编码不正确")) {
                    ToastUtil.showShort("经办人员工编码不正确");
                    return;
                }
                if (tklxBm == null || tklxBm.equals("")) {
                    ToastUtil.showShort("退款类型不能为空");
                    return;
                }

                // 退款申请详细点击进来有缓存走这里
                TuiKuanShenQingCacheDao tuiKuanShenQingCacheDao = AppContext.getInstance().getDaoSession().getTuiKuanShenQingCacheDao();
                // Queried again here instead of reusing initUI's list, so input saved on an
                // earlier tap is found and updated in the same row rather than added as a second
                // one.
                List<TuiKuanShenQingCache> tuiKuanShenQingCacheList = tuiKuanShenQingCacheDao.queryBuilder().where(TuiKuanShenQingCacheDao.Properties.LSH.eq(dataBean.getLSH()), TuiKuanShenQingCacheDao.Properties.TKID.eq(dataBean.getTKID())).list();

                if (tuiKuanShenQingCacheList != null && tuiKuanShenQingCacheList.size() > 0) {
                    if (tuiKuanShenQingCacheList.size() > 1) {
                        ToastUtil.showShort("缓存数据异常");
                        return;
                    } else {
                        // Every field is rewritten from the record and the current form, so the
                        // row mirrors the screen at the time of the tap.
                        TuiKuanShenQingCache tuiKuanShenQingCacheobj = tuiKuanShenQingCacheList.get(0);
                        tuiKuanShenQingCacheobj.setCSLSH(dataBean.getCSLSH());
                        tuiKuanShenQingCacheobj.setLSH(dataBean.getLSH());
                        tuiKuanShenQingCacheobj.setBMBM(dataBean.getBMBM());
                        tuiKuanShenQingCacheobj.setBMMC(dataBean.getBMMC());
                        tuiKuanShenQingCacheobj.setKHBM(dataBean.getKHBM());
                        tuiKuanShenQingCacheobj.setKHMC(dataBean.getKHMC());
                        tuiKuanShenQingCacheobj.setMDBH(mdbh.getText().toString());
                        tuiKuanShenQingCacheobj.setMDMC(dataBean.getMDMC());
                        tuiKuanShenQingCacheobj.setJE(dataBean.getJE());
                        tuiKuanShenQingCacheobj.setTKID(dataBean.getTKID());
                        tuiKuanShenQingCacheobj.setSFCZTKJL(dataBean.getSFCZTKJL());
                        tuiKuanShenQingCacheobj.setSFCZGZL(dataBean.getSFCZGZL());
                        tuiKuanShenQingCacheobj.setKCBZJJE(bzjkcje.getText().toString());
                        tuiKuanShenQingCacheobj.setTKYGBM(ywybm.getText().toString());
                        tuiKuanShenQingCacheobj.setTKSQR(SharedData.getUserAccount());//退款申请人
                        tuiKuanShenQingCacheobj.setTKLX(tklxBm);//退款类型
                        tuiKuanShenQingCacheobj.setKHXZ(dataBean.getKHXZ());//客户性质
                        tuiKuanShenQingCacheobj.setTKLXMC(tklx.getText().toString());//退款类型名称
                        tuiKuanShenQingCacheobj.setYKHMC(ykhmc.getText().toString());
                        // TKSQLX is set to "116001" only when SFCZTKJL is "1"; otherwise the
                        // existing row keeps its stored TKSQLX.
                        if (dataBean.getSFCZTKJL().equals("1")) {
                            tuiKuanShenQingCacheobj.setTKSQLX("116001");
                        }
                        tuiKuanShenQingCacheDao.save(tuiKuanShenQingCacheobj);
                    }
                } else {
                    //不在数据库中插入
                    TuiKuanShenQingCache tuiKuanShenQingCacheobj = new TuiKuanShenQingCache();
                    // Same field mapping as the update branch, on a new row; when SFCZTKJL is not
                    // "1", TKSQLX stays unset.
                    tuiKuanShenQingCacheobj.setCSLSH(dataBean.getCSLSH());
                    tuiKuanShenQingCacheobj.setLSH(dataBean.getLSH());
                    tuiKuanShenQingCacheobj.setBMBM(dataBean.getBMBM());
                    tuiKuanShenQingCacheobj.setBMMC(dataBean.getBMMC());
                    tuiKuanShenQingCacheobj.setKHBM(dataBean.getKHBM());
                    tuiKuanShenQingCacheobj.setKHMC(dataBean.getKHMC());
                    tuiKuanShenQingCacheobj.setMDBH(mdbh.getText().toString());
                    tuiKuanShenQingCacheobj.setMDMC(dataBean.getMDMC());
                    tuiKuanShenQingCacheobj.setJE(dataBean.getJE());
                    tuiKuanShenQingCacheobj.setTKID(dataBean.getTKID());
                    tuiKuanShenQingCacheobj.setSFCZTKJL(dataBean.getSFCZTKJL());
                    tuiKuanShenQingCacheobj.setSFCZGZL(dataBean.getSFCZGZL());
                    tuiKuanShenQingCacheobj.setKCBZJJE(bzjkcje.getText().toString());
                    tuiKuanShenQingCacheobj.setTKYGBM(ywybm.getText().toString());
                    tuiKuanShenQingCacheobj.setTKSQR(SharedData.getUserAccount());//退款申请人
                    tuiKuanShenQingCacheobj.setTKLX(tklxBm);//退款类型
                    tuiKuanShenQingCacheobj.setKHXZ(dataBean.getKHXZ());//客户性质
                    tuiKuanShenQingCacheobj.setTKLXMC(tklx.getText().toString());//退款类型名称
                    tuiKuanShenQingCacheobj.setYKHMC(ykhmc.getText().toString());
                    if (dataBean.getSFCZTKJL().equals("1")) {
                        tuiKuanShenQingCacheobj.setTKSQLX("116001");
                    }
                    tuiKuanShenQingCacheDao.save(tuiKuanShenQingCacheobj);
                }

                // With SFCZTKJL "1", the first four characters of CSLSH pick the next screen:
                // "2010" leads to FuJianDetailActivity with sfytkjl "1", any other prefix to
                // ShouKuanInfoActivity. Otherwise it always goes to FuJianDetailActivity with
                // sfytkjl "0". Example: CSLSH "2010A1" gives prefix "2010". substring(0,4) needs
                // CSLSH to have at least four characters.
                if ("1".equals(dataBean.getSFCZTKJL())) {
                    String  csh = dataBean.getCSLSH().substring(0,4);
                    Log.d("aaaa", "onClick: " + csh);
                    if("2010".equals(csh)){
                        //跳转至下一页
                        Intent intent = new Intent(this, FuJianDetailActivity.class);
                        intent.putExtra("lsh", dataBean.getLSH());
                        intent.putExtra("tkid", dataBean.getTKID());
                        intent.putExtra("sfytkjl", "1");
                        startActivity(intent);
                    } else {
                        //跳转至下一页
                        Intent intent = new Intent(this, ShouKuanInfoActivity.class);
                        intent.putExtra("lsh", dataBean.getLSH());
                        intent.putExtra("tkid", dataBean.getTKID());
                        startActivity(intent);
                    }

                } else {
                    //跳转至下一页
                    Intent intent = new Intent(this, FuJianDetailActivity.class);
                    intent.putExtra("lsh", dataBean.getLSH());
                    intent.putExtra("tkid", dataBean.getTKID());
                    intent.putExtra("sfytkjl", "0");
                    startActivity(intent);
                }


                break;
            case R.id.tklx:
                // The list is rebuilt on each tap with two fixed entries, each pairing a type code
                // with its display name.
                final ArrayList<ContentEntity> listValue = new ArrayList<>();
                ContentEntity contentEntity = new ContentEntity();
                contentEntity.setId("070005");
                contentEntity.setContent("撤户退保证金");
                ContentEntity contentEntity1 = new ContentEntity();
                contentEntity1.setId("070006");
                contentEntity1.setContent("变更退保证金");
                listValue.add(contentEntity);
                listValue.add(contentEntity1);
                SpinnerDialog spinnerDialog = new SpinnerDialog(this, listValue, "请选择退款类型", "单选");
                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String s, int i) {
                        // i indexes listValue, so the spinner's position must match the order the
                        // two entries were added; the display name goes to tklx and the code to
                        // tklxBm.
                        ContentEntity contentEntity = listValue.get(i);
                        tklx.setText(contentEntity.getContent());
                        tklxBm = contentEntity.getId();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });

                spinnerDialog.showSpinerDialog();
        }
    }

    /**
     * 根据经办人编码获取经办人名称
     */
    public void getJBRName(String jbrbm) {
        // The lookup runs asynchronously; jbrmc changes only when a reply arrives, and a failed
        // call leaves it unchanged.
        NetDao.getJBRName(jbrbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String responseStr = response.body();
                Log.d("getJBRName", "response: " + responseStr);
                JbrEntity jbrEntity = GsonUtil.gsonToBean(responseStr, new TypeToken<JbrEntity>() {
                }.getType());
                // When parsing yields null the reply is ignored and jbrmc is left as it was.
                if (jbrEntity == null) {
                    return;
                }
                // ok must be the string "true"; only the first entry's XM is shown, and an empty
                // or null data list changes nothing. Any other ok value shows the server's
                // message.
                if ("true".equals(jbrEntity.getOk())) {
                    if (jbrEntity.getData() != null && jbrEntity.getData().size() > 0) {
                        jbrmc.setText(jbrEntity.getData().get(0).getXM());
                    }
                } else {
                    ToastUtil.showLong(jbrEntity.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }
}

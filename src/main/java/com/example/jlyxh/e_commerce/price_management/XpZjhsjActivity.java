/*
 * Shows the run history of a job and lets the user start a new run. onCreate binds the views, and
 * initUI sets up the toolbar and the lsjl list before calling getZjhInfo. That request fetches the
 * job state and history. A jobstate of 1 greys out and disables the zjh button, and any other
 * value enables it. Tapping the enabled button calls subZjhsj, which posts the stored user
 * account, shows the server's answer in a toast and closes the screen. Each request opens a
 * progress dialog that its callbacks close.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.XpzjhEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class XpZjhsjActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.lsjl)
    RecyclerView lsjl;
    @BindView(R.id.zjh)
    TextView zjh;

    /**
     * Built in initUI before the first request, so the getZjhInfo callback always has an adapter
     * to fill.
     */
    private BaseRecycleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xp_zjhsj);
        ButterKnife.bind(this);
        initUI();
    }

    @OnClick(R.id.zjh)
    public void onClick() {
        // When AppUtil.isFastDoubleClick returns true, the tap is ignored and no submit request is
        // sent.
        if (AppUtil.isFastDoubleClick()) {
            return;
        } else {
            subZjhsj();
        }
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XpZjhsjActivity.this.finish();
            }
        });

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        lsjl.setLayoutManager(layoutManager);
        // The list's size does not change with its content, so RecyclerView can skip a full
        // relayout when items change.
        lsjl.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        lsjl.addItemDecoration(dividerItemDecoration);


        // Each row shows an entry's message, step name and run time in the xpzjh_item layout.
        adapter = new BaseRecycleAdapter<XpzjhEntity.HistoryBean>(XpZjhsjActivity.this, R.layout.xpzjh_item) {
            @Override
            public void convert(BaseRecycleHolder holder, XpzjhEntity.HistoryBean item, int position) {
                TextView state = (TextView) holder.getView(R.id.state);
                TextView name = (TextView) holder.getView(R.id.name);
                TextView yxsj = (TextView) holder.getView(R.id.yxsj);
                state.setText(item.getMessage());
                // Only a message equal to "失败" after trimming switches the state label to the
                // state5 background. Trimming means " 失败 " matches too.
                if (item.getMessage().trim().equals("失败")) {
                    state.setBackgroundResource(R.drawable.state5);
                }
                name.setText(item.getStep_name());
                yxsj.setText(item.getRun_time());

            }
        };
        lsjl.setAdapter(adapter);
        // Called last, after the adapter is attached, so the response has a list to fill.
        getZjhInfo();
    }

    public void getZjhInfo() {
        DialogUtils.showUploadProgress(this);
        NetDao.getZjhInfo(new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getZjhInfo", "response: " + result);
                // The body is parsed twice. It is read first as ErrorInfoEntity only to check the
                // ok flag, and then, only when ok is "true", as XpzjhEntity for the job state and
                // history.
                ErrorInfoEntity errorInfo = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                String ok = errorInfo.getOk();
                if (ok.equals("true")) {
                    XpzjhEntity xpzjhEntity = GsonUtil.gsonToBean(result, new TypeToken<XpzjhEntity>() {
                    }.getType());
                    int jobstate = xpzjhEntity.getJobstate();
                    // A jobstate of 1 makes zjh unclickable with a grey background. Any other
                    // value, such as 0, makes it clickable with the login_button_bg background.
                    if (jobstate == 1) {
                        zjh.setClickable(false);
                        zjh.setBackgroundResource(R.drawable.gray_button_bg);
                        zjh.setText("正在做计划中");
                    } else {
                        zjh.setClickable(true);
                        zjh.setBackgroundResource(R.drawable.login_button_bg);
                        zjh.setText("做鲜品计划");
                    }
                    List<XpzjhEntity.HistoryBean> history = xpzjhEntity.getHistory();
                    // A null or empty history leaves the adapter's current data unchanged, so
                    // nothing new is shown.
                    if (history != null && history.size() > 0) {
                        adapter.setDatas(history);
                    }
                }
                // The dialog is stopped whether or not ok was "true". When ok is not "true", the
                // button and list keep their layout defaults.
                DialogUtils.stopProgress(XpZjhsjActivity.this);
            }

            @Override
            public void fail(Call<String> call, Throwable error) {
                // A network failure only closes the dialog. No message is shown, and the button
                // keeps its current state.
                DialogUtils.stopProgress(XpZjhsjActivity.this);
            }
        });
    }

    public void subZjhsj() {
        DialogUtils.showUploadProgress(this);
        // Submits with the account from SharedData, which is the only argument the request takes.
        NetDao.submitZjhInfo(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("subZjhsj", "response: " + result);
                ErrorInfoEntity errorInfo = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                String ok = errorInfo.getOk();
                // Both branches close the screen. Success shows a short fixed toast, and failure
                // shows the server's error message in a long toast.
                if (ok.equals("true")) {
                    ToastUtil.showShort("已开始做计划,请稍后查看执行结果");
                    finish();
                } else {
                    ToastUtil.showLong(errorInfo.getErrorMessage());
                    finish();
                }
                DialogUtils.stopProgress(XpZjhsjActivity.this);
            }

            @Override
            public void fail(Call<String> call, Throwable error) {
                // On a network failure the screen stays open, so the user can tap zjh again.
                DialogUtils.stopProgress(XpZjhsjActivity.this);
            }
        });
    }

}

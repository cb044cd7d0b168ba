/*
 * Runs a live bidding screen. It loads the customer's base record, builds one card per product,
 * lets the user submit bids, and refreshes the cards every second. getJxBaseInfo stores fields
 * from the first record of its reply and only then calls getJbDetail. getJbDetail inflates the
 * cards into content and keeps each card's bid adapter in adapterList in the same order, then
 * starts updateMxList. updateMxList re-queries with the same customer code, writes the new values
 * into the card and adapter at each index, and reposts itself after 1000 ms. isStop, set in
 * onDestroy, makes both detail callbacks return early.
 */
package com.example.jlyxh.e_commerce.paimai;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.entity.JpBaseInfoEntity;
import com.example.jlyxh.e_commerce.entity.JpMxDetailEntity;
import com.example.jlyxh.e_commerce.entity.TipEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DongPinPaiMaiActivity extends AppCompatActivity {

    Toolbar toolbar;
    TextView toobarTv;
    /**
     * Container that receives one inflated jing_pai_item view per product. Its child order must
     * match adapterList.
     */
    LinearLayout content;

    /**
     * These four fields are filled from the first base-info record. khbm is the key for every
     * detail query, and with khmc it is sent along with each bid.
     */
    private String jssj = "";
    private String khbm = "";
    private String khmc = "";
    private String dw = "";
    /**
     * Set in onDestroy and checked at the start of the getJbDetail and updateMxList callbacks.
     */
    private boolean isStop = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dong_pin_pai_mai);
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI(){
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getJxBaseInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isStop = true;
    }

    public void getJxBaseInfo(){
        NetDao.getJpBaseInfo(new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String json = response.body();
                Log.d("getJxBaseInfo", "response: "+json);
                // Only the first element of data is read, and ok must be the exact string "true".
                JpBaseInfoEntity entity = GsonUtil.gsonToBean(json, new TypeToken<JpBaseInfoEntity>() {}.getType());
                if(entity.getOk().equals("true")){
                    jssj = entity.getData().get(0).getJSSJ();
                    khbm = entity.getData().get(0).getKHBM();
                    khmc = entity.getData().get(0).getKHMC();
                    dw = entity.getData().get(0).getDW();
                    getJbDetail();
                }else {
                    // A message containing the deposit phrase shows a dialog whose button only
                    // closes it. Any other message is shown as a toast. In both cases no detail
                    // request is made, so no cards are built.
                    if(entity.getMessage().contains("未查询到客户缴纳的保证金")){
                        new MaterialDialog.Builder(DongPinPaiMaiActivity.this)
                                .title("提示信息")
                                .content("未缴纳保证金不允许操作")
                                .negativeText("确定")
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                    }
                                })
                                .show();
                    }else {
                        ToastUtil.showLong(entity.getMessage());
                    }
                }
            }

            @Override
            public void fail(Call<String> call, Throwable e) {

            }
        });
    }

    public void getJbDetail(){
        NetDao.getJpInfo(khbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                // A reply that arrives after destruction is dropped, so no views are inflated for
                // a finished activity.
                if(isStop)return;
                String json = response.body();
                Log.d("getJbDetail", "response: "+json);
                JpMxDetailEntity entity = GsonUtil.gsonToBean(json,new TypeToken<JpMxDetailEntity>(){}.getType());
                if(entity.getOk().equals("true")){
                    // Each product gets a new card with its own nested list, divider and adapter.
                    // content is not cleared first, so a second call would add another set of
                    // cards.
                    for (int i = 0 ; i < entity.getData().size(); i++){
                        JpMxDetailEntity.DataBean data = entity.getData().get(i);
                        View view =  View.inflate(DongPinPaiMaiActivity.this,R.layout.jing_pai_item,null);
                        TextView pmTv = view.findViewById(R.id.pm);
                        TextView ggTv = view.findViewById(R.id.cpgg);
                        TextView scTv = view.findViewById(R.id.scsj);
                        TextView jingjiaTv = view.findViewById(R.id.qpj);
                        TextView ccdwTv = view.findViewById(R.id.ccdw);
                        TextView scdwTv = view.findViewById(R.id.scdw);
                        TextView bzTv = view.findViewById(R.id.bz_value);
                        TextView jstTv = view.findViewById(R.id.jsq);
                        RecyclerView mxRv =  view.findViewById(R.id.mx_rv);
                        pmTv.setText(data.getCPMC());
                        ggTv.setText(data.getGGXH());
                        scTv.setText(data.getSCSJ());
                        jingjiaTv.setText(data.getQPJ());
                        ccdwTv.setText(data.getCCDW());
                        scdwTv.setText(data.getSCFC());
                        bzTv.setText(data.getCPMS());
                        // jsq shows TP, the same field that updateMxList rewrites every second.
                        jstTv.setText(data.getTP());

                        mxRv.setLayoutManager(new MyLinearLayoutManager(DongPinPaiMaiActivity.this,RecyclerView.VERTICAL,false));
                        mxRv.setHasFixedSize(true);
                        //列表下划线
                        DividerItemDecoration divider = new DividerItemDecoration(DongPinPaiMaiActivity.this, DividerItemDecoration.VERTICAL);
                        divider.setDrawable(ContextCompat.getDrawable(DongPinPaiMaiActivity.this,  R.drawable.divider_inset));
                        mxRv.addItemDecoration(divider);

                        BaseRecycleAdapter<JpMxDetailEntity.DataBean.BdinfoBean> mxAdapter = new BaseRecycleAdapter<JpMxDetailEntity.DataBean.BdinfoBean>(DongPinPaiMaiActivity.this,R.layout.jing_pai_mx_list_item) {
                            @Override
                            public void convert(BaseRecycleHolder holder, JpMxDetailEntity.DataBean.BdinfoBean data, int position) {
                                TextView name = (TextView) holder.getView(R.id.name);
                                TextView zgj = (TextView) holder.getView(R.id.zgj);
                                TextView zjj = (TextView) holder.getView(R.id.zjj);
                                name.setText(data.getSL()+"吨");
                                // A row whose KHBJ is exactly "0.00" shows no prices. Any other
                                // value shows DQBJ after the highest-price label and KHBJ after
                                // the own-bid label, so a value such as "0" is still displayed.
                                if(data.getKHBJ().equals("0.00")){
                                    zgj.setText("");
                                    zjj.setText("");
                                }else {
                                    zgj.setText("最高价:"+data.getDQBJ());
                                    zjj.setText("自竞价:"+data.getKHBJ());
                                }
                            }
                        };
                        mxAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
                            @Override
                            public void onClick(View v, int position) {
                                // The row is looked up in the bid list of the product captured at
                                // first load, so the BDID comes from that list, not from the data
                                // that updateMxList sets later.
                                JpMxDetailEntity.DataBean.BdinfoBean mxData = data.getBdinfo().get(position);
                                new MaterialDialog.Builder(DongPinPaiMaiActivity.this)
                                        .title("客户报价")
                                        .content("请填写最新报价")
                                        .inputType(InputType.TYPE_CLASS_NUMBER)
                                        .inputRange(0, 10)
                                        .positiveText("提交")
                                        .input("", "", false, new MaterialDialog.InputCallback() {
                                            @Override
                                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                                submitBj(mxData.getBDID(),input.toString());
                                            }
                                        }).show();
                            }
                        });
                        mxRv.setAdapter(mxAdapter);
                        mxAdapter.setDatas(data.getBdinfo());

                        content.addView(view);

                        // Added at the same index as the card's position in content, which
                        // updateMxList relies on.
                        adapterList.add(mxAdapter);
                    }
                    // Polling starts only after all cards exist, because updateMxList writes into
                    // them by index.
                    updateMxList();
                }else {
                    ToastUtil.showLong(entity.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable e) {

            }
        });
    }

    public void submitBj(String bdid,String money){
        // Sends one bid for the row id together with the customer code and name. Only a toast
        // reports the outcome. The new prices appear at the next poll, within about a second.
        NetDao.submitJj(bdid, money, khbm, khmc, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String json = response.body();
                Log.d("submitBj", "response: "+json);
                TipEntity entity = GsonUtil.gsonToBean(json,new TypeToken<TipEntity>(){}.getType());
                if(entity.getOk().equals("true")){
                    ToastUtil.showShort("报价成功");
                }else {
                    ToastUtil.showShort(entity.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable e) {

            }
        });
    }

    /**
     * Adapters of the product cards, in card order. Index i pairs with content.getChildAt(i).
     */
    private List<BaseRecycleAdapter> adapterList = new ArrayList<>();

    public void updateMxList(){
        NetDao.getJpInfo(khbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                if(isStop)return;
                String json = response.body();
                Log.d("getJbDetail", "response: "+json);
                JpMxDetailEntity entity = GsonUtil.gsonToBean(json,new TypeToken<JpMxDetailEntity>(){}.getType());
                if(entity.getOk().equals("true")){
                    // Replies are matched to cards by position alone. The reply must list the same
                    // products in the same order, with no more entries than there are cards, or
                    // getChildAt and get have nothing at that index.
                    for (int i = 0 ; i < entity.getData().size(); i++){
                        JpMxDetailEntity.DataBean data = entity.getData().get(i);
                        View view = content.getChildAt(i);
                        TextView jstTv = view.findViewById(R.id.jsq);
                        jstTv.setText(data.getTP());
                        BaseRecycleAdapter adapter = adapterList.get(i);
                        adapter.setDatas(data.getBdinfo());
                    }
                    // Each successful reply schedules exactly one next call, 1000 ms later, on a
                    // Handler tied to the current thread's looper. A non-true reply, a failed
                    // request or isStop schedules nothing, so the loop ends there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateMxList();
                            Log.d("aaaaaaa", "run: bbbbbbbbbbbbbbbbbb");
                        }
                    },1000);
                }else {
                    // When the message contains the phrase checked here, the user is told that
                    // bidding has ended and results can be viewed later, and the activity closes.
                    // Other messages only produce a toast, and polling stops.
                    if(entity.getMessage().contains("暂时没有竞拍产品")){
                        ToastUtil.showLong("竞销已结束,10分钟后可查看中标信息");
                        finish();
                    }else {
                        ToastUtil.showLong(entity.getMessage());
                    }

                }
            }

            @Override
            public void fail(Call<String> call, Throwable e) {

            }
        });
    }
}

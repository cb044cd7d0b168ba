/*
 * Drives an entry form for a processing order whose choices are filled from server lists, plus a
 * grid of local file attachments. Each picker button in onClick fetches a list through NetDao and
 * hands it to showDialog, which writes the chosen code into one of the *Bm fields and its label
 * into a view. onClick enforces the pick order: office before distributor, distributor before
 * customer, and processing factory before product. The product comes back through onActivityResult
 * from TsJhProductActivity, and files come back from the system chooser. Submit checks the
 * required fields, sends everything with the attachment paths, and on success clears the per-order
 * inputs.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.entity.BscInfoEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.FuJianInfoEntity;
import com.example.jlyxh.e_commerce.entity.JhMkEntity;
import com.example.jlyxh.e_commerce.entity.JxsInfoEntity;
import com.example.jlyxh.e_commerce.entity.LXInfoEntity;
import com.example.jlyxh.e_commerce.entity.SpeciaPriceIntentDataEntity;
import com.example.jlyxh.e_commerce.entity.TipEntiy;
import com.example.jlyxh.e_commerce.entity.TsJhBaseChanPinEntity;
import com.example.jlyxh.e_commerce.entity.TsJhKhEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.tsjh.TsJhProductActivity;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.CallOtherOpeanFile;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.DividerGridItemDecoration;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lynnchurch.alertdialog.AlertDialog;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TSOrderLrActivity extends AppCompatActivity {
    /**
     * These views are filled by ButterKnife.bind in onCreate and stay null until then, so no
     * method that touches them may run before that call.
     */
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.jhmk)
    TextView jhmk;
    @BindView(R.id.jgsc)
    TextView jgsc;
    @BindView(R.id.jgkh)
    TextView jgkh;
    @BindView(R.id.pss)
    TextView pss;
    @BindView(R.id.jgfc)
    TextView jgfc;
    @BindView(R.id.cpmc)
    TextView cpmc;
    @BindView(R.id.cpbm)
    TextView cpbm;
    @BindView(R.id.ggxh)
    TextView ggxh;
    @BindView(R.id.jggg)
    EditText jggg;
    @BindView(R.id.jgsl)
    EditText jgsl;
    @BindView(R.id.jgbz)
    EditText jgbz;
    @BindView(R.id.jgqx)
    TextView jgqx;
    @BindView(R.id.bz)
    EditText bz;
    @BindView(R.id.fj_rv)
    RecyclerView fjRv;
    @BindView(R.id.dq_layout)
    LinearLayout dqLayout;
    @BindView(R.id.submit_but)
    Button submitBut;
    ///////////////////////附件/////////////////////
    private int REQUEST_FJ_CODE=1111;//附件上传
    /**
     * Grid adapter over fj_list; it is created in initUI, and every change to fj_list is followed
     * by notifyDataSetChanged on it.
     */
    private BaseRecycleAdapter fj_adapter;//附件列表
    /**
     * Invariant: the last element is always the "add" placeholder with type 3 and an empty
     * address, and real attachments sit before it. Click, long-click, insert and submit code all
     * rely on index size-1 being that placeholder.
     */
    private List<FuJianInfoEntity> fj_list=new ArrayList<>();
    /**
     * Request code for the product picker; its result fills cpmc, cpbm and ggxh.
     */
    private int REQUEST_CP_CODE=6666;
    private String jhmkBm = "";//计划模块 (empty until picked, never null: submit sends it and the server checks it)
    /**
     * Office code set by showDialog type 0; distributor and customer lookups both depend on it.
     */
    private String jgscBm;//办事处
    /**
     * Distributor code set by type 1; it is nulled whenever a new office is picked, and the
     * customer lookup needs it.
     */
    private String pssBm;//配送商
    /**
     * Customer code set by type 2; it is also nulled when a new office is picked.
     */
    private String jgkhBm;//客户
    /**
     * Factory code set by type 3; the product picker is filtered by it.
     */
    private String jgfcBm;//加工分厂
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ts_order_lr);
        // Binding must come before initUI, because initUI dereferences toolbar and fjRv.
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * 初始化UI
     */
    public void initUI(){
        //初始化Toolbar
        toolbar.setTitle("");//一定要先执行该方法，,然后在执行setSupportActionBar，否则 设置title没有作用
        //将Toolbar显示到界面
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        //左边导航栏按钮监听,必须在setSupportActionBar( toolbar );之后调用
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Seeds the placeholder entry. Type 3 falls into the adapter's final else branch, which
        // shows the add icon with no name. Because the list is empty here, index 0 is also the
        // last index.
        FuJianInfoEntity entity=new FuJianInfoEntity();
        entity.setAddress("");
        entity.setName("");
        entity.setType(3);
        fj_list.add(0,entity);
        // Three attachments per row, so a fourth attachment wraps to a second row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        fjRv.setLayoutManager(manager);
        fjRv.setHasFixedSize(true);
        fjRv.addItemDecoration(new DividerGridItemDecoration(this));
        // convert picks the icon from the type that onActivityResult set: 0 image, 1 Word, 2
        // Excel, and any other value the add icon with the name hidden.
        fj_adapter=new BaseRecycleAdapter<FuJianInfoEntity>(this,R.layout.deposit_fj_item,fj_list) {
            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity item, int position) {
                ImageView icon=holder.getView(R.id.icon_value);
                TextView name=holder.getView(R.id.name_value);
                if(item.getType()==0){
                    icon.setImageResource(R.mipmap.image);
                    name.setVisibility(View.VISIBLE);
                    name.setText(item.getName());
                }else if(item.getType()==1){
                    icon.setImageResource(R.mipmap.word);
                    name.setVisibility(View.VISIBLE);
                    name.setText(item.getName());
                }else if(item.getType()==2){
                    icon.setImageResource(R.mipmap.excle);
                    name.setVisibility(View.VISIBLE);
                    name.setText(item.getName());
                }else {
                    icon.setImageResource(R.mipmap.info_add);
                    name.setVisibility(View.GONE);
                }

            }
        };
        fj_adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Only the last cell opens the chooser. For example, with two files fj_list has
                // size 3: tapping position 2 opens the chooser, while positions 0 and 1 open the
                // stored file path in another app.
                if(fj_list.size()-1==position){
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");//设置类型
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, REQUEST_FJ_CODE);
                }else{
                    CallOtherOpeanFile file = new CallOtherOpeanFile();
                    String address=fj_list.get(position).getAddress();
                    file.openFile(TSOrderLrActivity.this,new File(address));
                }


            }
        });
        fj_adapter.setonLongItemClickListener(new BaseRecycleAdapter.OnLongItemClickListener() {
            @Override
            public void onLongClick(View v, final int position) {
                // Long-presses on the placeholder are ignored, so it can never be deleted and the
                // last-item invariant holds.
                if(fj_list.size()-1!=position){
                    AlertDialog alertDialog = new AlertDialog.Builder(TSOrderLrActivity.this)
                            .setTitle("删除附件")
                            .setMessage("你好，是否删除该附件")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // position is captured when the long-press happens; removing
                                    // it shifts later attachments left by one, and the full
                                    // refresh redraws every cell.
                                    fj_list.remove(position);
                                    fj_adapter.notifyDataSetChanged();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .create();
                    //显示我们自己定制的对话框
                    alertDialog.show();
                }

            }
        });
        fjRv.setAdapter(fj_adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled chooser or picker leaves the form
        // untouched.
        if(resultCode==RESULT_OK){
            if (requestCode==REQUEST_FJ_CODE) {
                Uri uri = data.getData();
                Log.d("pathqqqqq", "onActivityResult: "+uri.getPath());
                String path=null;
                // A path is resolved one of three ways: file: URIs use their path directly;
                // otherwise API levels 20 and up go through AppUtil.getPath, and level 19 and
                // below through getRealPathFromURI.
                if ("file".equalsIgnoreCase(uri.getScheme())){//file协议直接取路径
                    path = uri.getPath();
                } else if (Build.VERSION.SDK_INT>19){//4.4以后平台优化过，需要专门的解析
                    path = AppUtil. getPath(this, uri);
                } else {//4.4及以下平台普通解析
                    path = AppUtil. getRealPathFromURI(this, uri);
                }
                if (path!=null) {
                    // The last path segment is taken as the file name. For example,
                    // "/storage/emulated/0/Download/plan.xlsx" gives "plan.xlsx", which matches
                    // the first branch as type 2.
                    String[] str =path.split("/");
                    Log.d("pathqqqqq", "onActivityResult: "+str[str.length-1]);
                    FuJianInfoEntity entity=new FuJianInfoEntity();
                    // The tests use contains, not endsWith, and run in the order Excel, Word,
                    // image. A name such as "a.xls.png" therefore lands in the Excel branch,
                    // because that test runs first.
                    if(str[str.length-1].contains(".xlsx")||str[str.length-1].contains(".xls")){
                        entity.setType(2);
                        entity.setName(str[str.length-1]);
                        entity.setAddress(path);
                    }else if(str[str.length-1].contains(".docx")||str[str.length-1].contains(".doc")){
                        entity.setType(1);
                        entity.setName(str[str.length-1]);
                        entity.setAddress(path);
                    }else if(str[str.length-1].contains(".jpeg")||str[str.length-1].contains(".jpg")||str[str.length-1].contains(".png")){
                        entity.setType(0);
                        entity.setName(str[str.length-1]);
                        entity.setAddress(path);

                    }else {
                        Toast.makeText(TSOrderLrActivity.this,"不支持该格式",Toast.LENGTH_SHORT).show();
                    }
                    // Only the three supported branches set an address. This test is what keeps an
                    // unsupported file out of the list after its toast.
                    if(entity.getAddress()!=null) {
                        // Inserting at size-1 places the new file just before the placeholder. For
                        // example, with only the placeholder present (size 1), the file goes to
                        // index 0 and the placeholder moves to index 1.
                        fj_list.add(fj_list.size() - 1, entity);
                        fj_adapter.notifyDataSetChanged();
                    }
                }else{
                    Toast.makeText(TSOrderLrActivity.this,"不支持该格式",Toast.LENGTH_SHORT).show();
                }
            }
            if(requestCode==REQUEST_CP_CODE){
                // The picker returns its selection as the Serializable extra "data". Filling cpmc
                // here is what satisfies submit's product check, and cpbm and ggxh ride along to
                // the server.
                TsJhBaseChanPinEntity.SelectProductDataBean entity= (TsJhBaseChanPinEntity.SelectProductDataBean) data.getSerializableExtra("data");
                cpmc.setText(entity.getCPMC());
                cpbm.setText(entity.getCPBM());
                ggxh.setText(entity.getGGXH());
            }
        }
    }

    @OnClick({R.id.jhmk, R.id.jgsc,R.id.pss,R.id.jgkh,R.id.jgfc,R.id.cpmc,R.id.jgqx,R.id.submit_but})
    public void onClick(View v) {
        // Repeated taps within the window that AppUtil.isFastDoubleClick checks are dropped, so
        // one tap can't start two requests or stack two dialogs.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.jhmk:
                // The plan-module list is fetched again on every tap. Each item's BM becomes the
                // id and MC the label, and type 4 routes the pick into jhmkBm.
                NetDao.getJhMkList(new ICallBack() {
                    @Override
                    public void response(Call<String> call, Response<String> response) {
                        String jsonStr=response.body();
                        Log.d("getJhMkList", "response: "+jsonStr);
                        JhMkEntity entity= GsonUtil.gsonToBean( jsonStr,new TypeToken< JhMkEntity>(){}.getType());
                        // The server flags success with the string "true" in ok; any other value
                        // only shows a generic error toast.
                        if(entity.getOk().equals("true")) {
                            ArrayList<ContentEntity> nameValue = new ArrayList<>();
                            for (int i = 0; i < entity.getData().size(); i++) {
                                ContentEntity contentEntity=new ContentEntity();
                                contentEntity.setId(entity.getData().get(i).getBM());
                                contentEntity.setContent(entity.getData().get(i).getMC());
                                nameValue.add(contentEntity);
                            }
                            showDialog(nameValue,"请选择计划模块",4);
                        }else{
                            ToastUtil.showShort("接口异常");
                        }
                    }

                    @Override
                    public void fail(Call<String> call, Throwable t) {

                    }
                });
                break;
            case R.id.jgsc:
                getBSCInfo();
                break;
            case R.id.pss:
                // The distributor list is scoped by office code, so it can only be fetched after
                // an office has been chosen.
                if(AppUtil.isStringEmpty(jgscBm)){
                    ToastUtil.showShort("先选择办事处");
                    return;
                }
                getJXSInfo(jgscBm);
                break;
            case R.id.jgkh:
                // The customer list is scoped by distributor code, so a distributor must be picked
                // first.
                if(AppUtil.isStringEmpty(pssBm)){
                    ToastUtil.showShort("先选择配送商");
                    return;
                }
                getKhInfo(pssBm);
                break;
            case R.id.jgfc:
                getFenChang();
                break;
            case R.id.cpmc:
                // The product picker is filtered by the chosen factory, so the factory has to be
                // set before products can be browsed.
                if(AppUtil.isStringEmpty(jgfcBm)){
                    ToastUtil.showShort("请先选择加工分厂");
                    return;
                }
                // Fixed type, category and name values plus the selected factory code go to
                // TsJhProductActivity as the "info" extra.
                SpeciaPriceIntentDataEntity entity=new SpeciaPriceIntentDataEntity();
                entity.setType("02");
                entity.setCplx("02");
                entity.setName("冻品");
                entity.setFcbm(jgfcBm);
                Intent intent = new Intent(this, TsJhProductActivity.class);
                // SINGLE_TOP stops a second picker instance from being stacked if the top activity
                // is already TsJhProductActivity.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("info",entity);
                //开启一个activity请求，需要对应的结果
                startActivityForResult(intent, REQUEST_CP_CODE);
                break;
            case R.id.jgqx:
                // Year-month-day picker; the callback receives epoch milliseconds, and the text is
                // formatted as yyyy-MM-dd in the device's default time zone.
                TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                        .setTitleStringId("选择时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long time) {
                                SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(time);
                                jgqx.setText(format.format(date));
                            }
                        })
                        .build();
                mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.submit_but:
                // Checks run in on-screen order, and the first failure shows its toast and stops.
                // jhmkBm is not among the checks.
                if(AppUtil.isStringEmpty(jgscBm)){
                    ToastUtil.showShort("请选择办事处");
                    return;
                }
                if(AppUtil.isStringEmpty(pssBm)){
                    ToastUtil.showShort("请选择配送商");
                    return;
                }
                if(AppUtil.isStringEmpty(jgkhBm)){
                    ToastUtil.showShort("请选择客户");
                    return;
                }
                if(AppUtil.isStringEmpty(jgfcBm)){
                    ToastUtil.showShort("请选择加工分厂");
                    return;
                }
                if(AppUtil.isStringEmpty(cpmc.getText().toString())){
                    ToastUtil.showShort("请选择产品");
                    return;
                }
                if(AppUtil.isStringEmpty(jggg.getText().toString())){
                    ToastUtil.showShort("请输入加工规格");
                    return;
                }
                if(AppUtil.isStringEmpty(jgsl.getText().toString())){
                    ToastUtil.showShort("请输入加工数量");
                    return;
                }
                if(AppUtil.isStringEmpty(jgbz.getText().toString())){
                    ToastUtil.showShort("请输入加工标准");
                    return;
                }
                if(AppUtil.isStringEmpty(jgqx.getText().toString())){
                    ToastUtil.showShort("请选择加工期限");
                    return;
                }
                // Collects the paths of every attachment but the trailing placeholder (i <
                // size-1). With only the placeholder present, the list sent is empty.
                List<String> datas=new ArrayList<>();
                for(int i=0;i<fj_list.size()-1;i++){
                    datas.add(fj_list.get(i).getAddress());
                }
                // A progress dialog covers the upload; both the response and fail callbacks
                // dismiss it.
                DialogUtils.showUploadProgress(this);
                // Arguments go in order: plan module, office, distributor, customer and factory
                // codes; then product code, name and spec; then the typed processing fields,
                // deadline, remark, and finally the attachment paths.
                NetDao.submitTsDd("",jhmkBm,jgscBm,pssBm,jgkhBm,jgfcBm,cpbm.getText().toString(),cpmc.getText().toString(),ggxh.getText().toString(),
                        jggg.getText().toString(),jgsl.getText().toString(),jgbz.getText().toString(),jgqx.getText().toString(),bz.getText().toString(),datas, new ICallBack() {
                            @Override
                            public void response(Call<String> call, Response<String> response) {
                                DialogUtils.stopProgress(TSOrderLrActivity.this);
                                String jsonString=response.body();
                                Log.d("submitTsDd", "response: "+jsonString);
                                TipEntiy tipEntiy= GsonUtil.gsonToBean(jsonString,new TypeToken<TipEntiy>(){}.getType());
                                if(tipEntiy.getOk().equals("true")) {
                                    ToastUtil.showLong("数据提交成功");
                                    // On success only the per-order fields are cleared. The plan
                                    // module, office, distributor, customer and factory stay
                                    // selected, so the next order can reuse them, and the product
                                    // picker still has its factory code.
                                    cpmc.setText("");
                                    cpbm.setText("");
                                    ggxh.setText("");
                                    jggg.setText("");
                                    jggg.clearFocus();
                                    jgsl.setText("");
                                    jgsl.clearFocus();
                                    jgbz.setText("");
                                    jgbz.clearFocus();
                                    jgqx.setText("");
                                    jgqx.clearFocus();
                                    bz.setText("");
                                    bz.clearFocus();
                                    //清空附件，只保留最后的添加项
                                    while(fj_list.size()>1){
                                        fj_list.remove(0);
                                    }
                                    fj_adapter.notifyDataSetChanged();
                                } else {
                                    // On a server-side rejection the form keeps everything the
                                    // user entered and shows the server's message.
                                    ToastUtil.showShort(tipEntiy.getMessage());
                                }
                            }

                            @Override
                            public void fail(Call<String> call, Throwable t) {
                                DialogUtils.stopProgress(TSOrderLrActivity.this);
                            }
                        });
                break;
        }
    }
    /**
     * 单项选择Dialog
     * @param nameValue
     */
    public void showDialog(final ArrayList<ContentEntity> nameValue, String title, final int type){
        // One dialog serves every picker: nameValue holds id/label pairs, and type chooses the
        // target (0 office, 1 distributor, 2 customer, 3 factory, 4 plan module).
        final SpinnerDialog spinnerDialog =new SpinnerDialog(this,nameValue,title,"单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The position reported by the dialog is used as an index into nameValue to
                // recover the chosen id.
                ContentEntity entity=nameValue.get(position);
                // Picking an office also clears the distributor and customer codes and labels,
                // since those were chosen from the previous office's lists.
                if(type==0){
                    jgsc.setText(entity.getContent());
                    jgscBm=entity.getId();
                    pssBm=null;
                    pss.setText("");
                    jgkhBm=null;
                    jgkh.setText("");
                }else if(type==1){
                    pssBm=entity.getId();
                    // Labels for types 1 to 4 are trimmed before display; the office label in type
                    // 0 is shown as received.
                    pss.setText(entity.getContent().trim());
                }else if(type==2){
                    jgkhBm=entity.getId();
                    jgkh.setText(entity.getContent().trim());
                }else if(type==3){
                    jgfcBm=entity.getId();
                    jgfc.setText(entity.getContent().trim());
                }else if(type==4){
                    jhmkBm=entity.getId();
                    jhmk.setText(entity.getContent().trim());
                }
            }

            @Override
            public void onDismiss() {
            }
        });
        spinnerDialog.showSpinerDialog();
    }


    /**
     * 获取办事处
     */
    public void getBSCInfo(){
        // No progress dialog is shown for this lookup. The body is parsed twice: first as
        // ErrorInfoEntity to read ok and the error message, then as BscInfoEntity for the list,
        // mapping BSCBM to id and BSCMC to label.
        NetDao.getQuYu(SharedData.getUserAccount(), "", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String jsonStr=response.body();
                Log.d("getBSCInfo", "response: "+jsonStr);
                ErrorInfoEntity entity=GsonUtil.gsonToBean(jsonStr,new TypeToken<ErrorInfoEntity>(){}.getType());
                if (entity.getOk().equals("true")) {
                    BscInfoEntity bscInfoEntity=GsonUtil.gsonToBean(jsonStr,new TypeToken<BscInfoEntity>(){}.getType());
                    ArrayList<ContentEntity> nameValues=new ArrayList<>();
                    for(int i=0;i<bscInfoEntity.getAgencyOfficeData().size();i++){
                        ContentEntity contentEntity=new ContentEntity();
                        contentEntity.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                        contentEntity.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                        nameValues.add(contentEntity);
                    }
                    showDialog(nameValues,"请选择办事处",0);
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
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
    public void getJXSInfo(String bscbm){
        // Shown before the request and dismissed first thing in both callbacks, so it closes
        // whether the call succeeds or fails.
        DialogUtils.showUploadProgress(this);
        // Distributors under the given office; JXSBM becomes the id and JXSMC the label, and the
        // pick is routed as type 1.
        NetDao.getJXS(SharedData.getUserAccount(), bscbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(TSOrderLrActivity.this);
                String jsonStr=response.body();
                Log.d("getJXSInfo", "response: "+jsonStr);
                ErrorInfoEntity entity=GsonUtil.gsonToBean(jsonStr,new TypeToken<ErrorInfoEntity>(){}.getType());
                if (entity.getOk().equals("true")) {
                    JxsInfoEntity jxsInfoEntity=GsonUtil.gsonToBean(jsonStr,new TypeToken<JxsInfoEntity>(){}.getType());
                    ArrayList<ContentEntity> nameValues=new ArrayList<>();
                    for(int i=0;i<jxsInfoEntity.getOfficeDistributorData().size();i++){
                        ContentEntity contentEntity=new ContentEntity();
                        contentEntity.setId(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSBM());
                        contentEntity.setContent(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC());
                        nameValues.add(contentEntity);
                    }
                    showDialog(nameValues,"请选择配送商",1);
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(TSOrderLrActivity.this);
            }
        });
    }

    /**
     * 获取客户信息
     */
    public void getKhInfo(String jxsbm){
        DialogUtils.showUploadProgress(this);
        // Customers under the given distributor; KHBM becomes the id and KHMC the label, and the
        // pick is routed as type 2.
        NetDao.getKhList(jxsbm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(TSOrderLrActivity.this);
                String jsonStr=response.body();
                Log.d("getJXSInfo", "response: "+jsonStr);
                ErrorInfoEntity entity=GsonUtil.gsonToBean(jsonStr,new TypeToken<ErrorInfoEntity>(){}.getType());
                if (entity.getOk().equals("true")) {
                    TsJhKhEntity tsJhKhEntity=GsonUtil.gsonToBean(jsonStr,new TypeToken<TsJhKhEntity>(){}.getType());
                    ArrayList<ContentEntity> nameValues=new ArrayList<>();
                    for(int i=0;i<tsJhKhEntity.getCustomerData().size();i++){
                        ContentEntity contentEntity=new ContentEntity();
                        contentEntity.setId(tsJhKhEntity.getCustomerData().get(i).getKHBM());
                        contentEntity.setContent(tsJhKhEntity.getCustomerData().get(i).getKHMC());
                        nameValues.add(contentEntity);
                    }
                    showDialog(nameValues,"请选择客户",2);
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(TSOrderLrActivity.this);
            }
        });
    }
    /**
     * Loads the processing-factory list from getLXInfo with the argument "0"; each entry's DM
     * becomes the id and MC the label, routed as type 3.
     */
    public void getFenChang(){
        DialogUtils.showUploadProgress(this);
        NetDao.getLXInfo("0", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(TSOrderLrActivity.this);
                String jsonStr=response.body();
                Log.d("getFenChang", "response: "+jsonStr);
                ErrorInfoEntity entity=GsonUtil.gsonToBean(jsonStr,new TypeToken<ErrorInfoEntity>(){}.getType());
                if (entity.getOk().equals("true")) {
                    LXInfoEntity lxEntity=GsonUtil.gsonToBean(jsonStr,new TypeToken<LXInfoEntity>(){}.getType());
                    ArrayList<ContentEntity> fcValue=new ArrayList<>();
                    for(int i=0;i<lxEntity.getParameterData().size();i++){
                        ContentEntity contentEntity=new ContentEntity();
                        contentEntity.setId(lxEntity.getParameterData().get(i).getDM());
                        contentEntity.setContent(lxEntity.getParameterData().get(i).getMC());
                        // The list is built in server order, so dialog positions line up with
                        // fcValue indexes when showDialog looks up the pick.
                        fcValue.add(contentEntity);
                    }
                    showDialog(fcValue,"请选择加工分厂",3);
                } else {
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(TSOrderLrActivity.this);
            }
        });
    }
}

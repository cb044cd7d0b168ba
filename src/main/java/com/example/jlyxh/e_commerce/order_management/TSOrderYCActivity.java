/*
 * Edits and resubmits one existing record that arrives as the "data" extra: initUI copies its
 * display names into the form and its codes into fields, then loads its server attachments. The
 * office, distributor, customer, factory and plan-module pickers each fetch a list from the server
 * and pass it to showDialog, which records the chosen code and clears dependent choices.
 * Attachments live in fj_list behind an add tile at the end. Entries come from the file picker in
 * onActivityResult or from getFuJianInfo, are opened or downloaded on click, and removed on long
 * click. The submit button checks the codes and fields, then sends everything plus new local
 * attachment paths through NetDao.submitTsDd and closes the screen when the server answers ok.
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
import com.example.jlyxh.e_commerce.entity.TsJhFJEntity;
import com.example.jlyxh.e_commerce.entity.TsJhKhEntity;
import com.example.jlyxh.e_commerce.entity.TsJhListEntity;
import com.example.jlyxh.e_commerce.net.DownCallBack;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/*
* 特殊预测
* */
public class TSOrderYCActivity extends AppCompatActivity {
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.jhmk)
    TextView jhmk;
    @BindView(R.id.jgsc)
    TextView jgsc;
    @BindView(R.id.pss)
    TextView pss;
    @BindView(R.id.jgkh)
    TextView jgkh;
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
    @BindView(R.id.spyj)
    TextView spyj;
    @BindView(R.id.dq_layout)
    LinearLayout dqLayout;
    @BindView(R.id.fj_rv)
    RecyclerView fjRv;
    @BindView(R.id.submit_but)
    Button submitBut;


    /**
     * Request code for the system file picker started from the add tile; onActivityResult uses it
     * to tell attachment results from product results.
     */
    private int REQUEST_FJ_CODE = 1111;
    /**
     * The last element is always the add tile placed in initUI, and every insertion goes at size()
     * - 1 to keep it there. Click, long click and submit treat the last position as that tile by
     * position alone, not by its type.
     */
    private List<FuJianInfoEntity> fj_list = new ArrayList<>();
    /**
     * Raw-typed adapter over fj_list; every change to the list is followed by notifyDataSetChanged
     * on it.
     */
    private BaseRecycleAdapter fj_adapter;

    private String jhmkBm;//计划模块编码
    /**
     * Codes of the current selections, seeded from the incoming record and replaced by showDialog.
     * Choosing an office nulls pssBm and jgkhBm, and choosing a distributor nulls jgkhBm. jhid
     * identifies the record and is sent with the submission and used to load its attachments.
     */
    private String jgscBm, pssBm, jgkhBm, jgfcBm, jhid;
    /**
     * Request code for TsJhProductActivity; its result carries the chosen product as the "data"
     * extra.
     */
    private int REQUEST_CP_CODE = 6666;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_s_order_y_c);
        // Binding must come before initUI, because initUI dereferences the bound views straight
        // away.
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Builds the toolbar and attachment grid, then fills the form from the intent. The steps run
     * in this order because getFuJianInfo inserts into fj_list relative to the add tile, so the
     * tile must already be in the list when that call is made.
     */
    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //添加+号到集合中
        FuJianInfoEntity fuJianInfoEntity = new FuJianInfoEntity();
        // The add tile has an empty name and address and type 3. Adding it at index 0 of the empty
        // list makes it the last element, the position every later insertion is made relative to.
        fuJianInfoEntity.setAddress("");
        fuJianInfoEntity.setName("");
        fuJianInfoEntity.setType(3);
        fj_list.add(0, fuJianInfoEntity);
        //初始化附件的显示
        GridLayoutManager manager = new GridLayoutManager(TSOrderYCActivity.this, 3);
        fjRv.setLayoutManager(manager);
        fjRv.setHasFixedSize(true);
        fjRv.addItemDecoration(new DividerGridItemDecoration(TSOrderYCActivity.this));
        fj_adapter = new BaseRecycleAdapter<FuJianInfoEntity>(TSOrderYCActivity.this, R.layout.deposit_fj_item, fj_list) {

            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity info, int position) {
                ImageView icon_value = (ImageView) holder.getView(R.id.icon_value);
                TextView name_value = (TextView) holder.getView(R.id.name_value);
                if (info.getType() == 0) {
                    icon_value.setImageResource(R.mipmap.image);
                    name_value.setVisibility(View.VISIBLE);
                    name_value.setText(info.getName());
                } else if (info.getType() == 1) {
                    icon_value.setImageResource(R.mipmap.word);
                    name_value.setVisibility(View.VISIBLE);
                    name_value.setText(info.getName());
                } else if (info.getType() == 2) {
                    icon_value.setImageResource(R.mipmap.excle);
                    name_value.setVisibility(View.VISIBLE);
                    name_value.setText(info.getName());
                } else {
                    icon_value.setImageResource(R.mipmap.info_add);
                    name_value.setVisibility(View.GONE);
                }
            }
        };

        fj_adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The last position is the add tile. It opens a picker for any MIME type
                // restricted to openable content, and the chosen file comes back through
                // onActivityResult with REQUEST_FJ_CODE.
                if (fj_list.size() - 1 == position) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");//设置类型
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, REQUEST_FJ_CODE);
                } else {
                    // An address containing "http" marks a server attachment, which must be
                    // downloaded first by downFile; any other address is a local path handed
                    // straight to CallOtherOpeanFile.
                    String fjpath = fj_list.get(position).getAddress();
                    if (fjpath.contains("http")) {
                        downFile(fjpath, fj_list.get(position).getName());
                    } else {
                        CallOtherOpeanFile callOtherOpeanFile = new CallOtherOpeanFile();
                        callOtherOpeanFile.openFile(TSOrderYCActivity.this, new File(fjpath));
                    }
                }

            }
        });

        //删除附件
        fj_adapter.setonLongItemClickListener(new BaseRecycleAdapter.OnLongItemClickListener() {
            @Override
            public void onLongClick(View view, final int position) {
                // Long-pressing the add tile does nothing; only real attachments can be deleted.
                if (fj_list.size() - 1 == position) {

                } else {
                    new AlertDialog.Builder(TSOrderYCActivity.this)
                            .setTitle("删除附件")
                            .setMessage("你好，是否删除该附件")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // A server attachment is removed from the list only after
                                    // deleteFJ hears success, using its server id. A local one has
                                    // never been uploaded, so it is simply dropped from the list.
                                    // The position is the one captured at long-press time.
                                    if (fj_list.get(position).getAddress().contains("http")) {
                                        deleteFJ(fj_list.get(position).getId(), position);
                                    } else {
                                        fj_list.remove(position);
                                        fj_adapter.notifyDataSetChanged();
                                    }
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).create()
                            .show();
                }
            }
        });
        fjRv.setAdapter(fj_adapter);

        Intent intent = getIntent();
        // The caller must put a TsJhListEntity.TsjhDataBean under "data"; its fields feed both the
        // visible text and the stored codes below.
        TsJhListEntity.TsjhDataBean info = (TsJhListEntity.TsjhDataBean) intent.getSerializableExtra("data");

        jgsc.setText(info.getBSCMC());
        pss.setText(info.getPSSMC());
        jgkh.setText(info.getKHMC());
        jgfc.setText(info.getFCMC());

        cpmc.setText(info.getCPMC());
        cpbm.setText(info.getCPBM());
        ggxh.setText(info.getGGXH());
        jhmk.setText(info.getJHMKMC());

        // The plan-module code is seeded here so a submit without reopening the module picker
        // still sends the record's original module.
        jhmkBm = info.getJHMK();
        jggg.setText(info.getJGGG());
        jgsl.setText(info.getJGSL());
        jgbz.setText(info.getJGBZ());
        // The deadline is reformatted by AppUtil.getFormatDate for display, and this displayed
        // text is exactly what submit later sends.
        jgqx.setText(AppUtil.getFormatDate(info.getJGQX()));
        bz.setText(info.getBZ());
        spyj.setText(info.getJHCJYJ());

        // Seeding the codes lets the submit checks pass without the user re-picking office,
        // distributor, customer or factory.
        jgscBm = info.getBSCBM();
        pssBm = info.getPSSBM();
        jgkhBm = info.getKHBM();
        jgfcBm = info.getFCDM();
        jhid = info.getJHID();

        // Runs asynchronously; each server attachment is inserted before the add tile when the
        // reply arrives.
        getFuJianInfo(info.getJHID());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return a result other than RESULT_OK and are ignored entirely, so data
        // is only read when a result exists.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_FJ_CODE) {
                //附件回调
                Uri fjUris = data.getData();
                Log.d("pathqqqqq", "onActivityResult: " + fjUris.getPath());
                String fj_path;
                // A file: URI already holds a filesystem path. Content URIs are resolved through
                // AppUtil.getPath above SDK 19 and through AppUtil.getRealPathFromURI otherwise. A
                // null result means no usable path, which the else branch reports as unsupported.
                if ("file".equalsIgnoreCase(fjUris.getScheme())) {
                    fj_path = fjUris.getPath();
                } else if (Build.VERSION.SDK_INT > 19) {
                    fj_path = AppUtil.getPath(TSOrderYCActivity.this, fjUris);
                } else {
                    fj_path = AppUtil.getRealPathFromURI(TSOrderYCActivity.this, fjUris);
                }

                if (fj_path != null) {
                    // The file name is the last path segment, e.g. "/storage/docs/plan.xlsx" gives
                    // "plan.xlsx", which matches the Excel check and becomes type 2.
                    String[] split = fj_path.split("/");
                    Log.d("pathqqqqq", "onActivityResult: " + split[split.length - 1]);
                    FuJianInfoEntity fi = new FuJianInfoEntity();
                    // The tests use contains, not endsWith, and run Excel, then Word, then image.
                    // A name like "a.doc.png" therefore matches ".doc" first and is stored as type
                    // 1.
                    if (split[split.length - 1].contains(".xlsx") ||
                            split[split.length - 1].contains(".xls")) {
                        fi.setType(2);
                        fi.setName(split[split.length - 1]);
                        fi.setAddress(fj_path);
                    } else {
                        if (split[split.length - 1].contains(".docx") ||
                                split[split.length - 1].contains(".doc")) {
                            fi.setType(1);
                            fi.setName(split[split.length - 1]);
                            fi.setAddress(fj_path);
                        } else {
                            if (split[split.length - 1].contains(".jpeg") ||
                                    split[split.length - 1].contains(".jpg") ||
                                    split[split.length - 1].contains(".png")) {
                                fi.setType(0);
                                fi.setName(split[split.length - 1]);
                                fi.setAddress(fj_path);
                            } else {
                                // For an unsupported name the entity's address stays unset, so the
                                // check below skips adding it.
                                Toast.makeText(this, "不支持该格式", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    if (fi.getAddress() != null) {
                        // The new entry goes just before the add tile: [A, add] of size 2 gets the
                        // entry at index 1, giving [A, new, add].
                        fj_list.add(fj_list.size() - 1, fi);
                        fj_adapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(this, "不支持该格式", Toast.LENGTH_SHORT).show();
                }
            }

            if (requestCode == REQUEST_CP_CODE) {
                //产品选择的回调
                TsJhBaseChanPinEntity.SelectProductDataBean name = (TsJhBaseChanPinEntity.SelectProductDataBean) data.getSerializableExtra("data");
                cpmc.setText(name.getCPMC());
                cpbm.setText(name.getCPBM());
                ggxh.setText(name.getGGXH());
            }

        }

    }

    @OnClick({R.id.jhmk, R.id.jgsc, R.id.pss, R.id.jgkh, R.id.jgfc, R.id.cpmc, R.id.jgqx, R.id.submit_but})
    public void onClick(View view) {
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.jhmk:
                //获取计划模块列表
                NetDao.getJhMkList(new ICallBack() {
                    @Override
                    public void response(Call<String> call, Response<String> response) {
                        String json = response.body();
                        Log.d("getJhMkList", "response: " + json);
                        JhMkEntity jhMkEntity = (JhMkEntity) GsonUtil.gsonToBean(json, new TypeToken<JhMkEntity>() {
                        }.getType());
                        // Success is signalled by the string "true" in the ok field, not by the
                        // HTTP status.
                        if (jhMkEntity.getOk().equals("true")) {
                            ArrayList<ContentEntity> per = new ArrayList<>();
                            for (int i = 0; i < jhMkEntity.getData().size(); i++) {
                                ContentEntity contentEntity = new ContentEntity();
                                contentEntity.setId(jhMkEntity.getData().get(i).getBM());
                                contentEntity.setContent(jhMkEntity.getData().get(i).getMC());
                                per.add(contentEntity);
                            }
                            showDialog(per, "请选择计划模块", 4);
                        } else {
                            ToastUtil.showShort("接口异常");
                        }
                    }

                    @Override
                    public void fail(Call<String> call, Throwable t) {

                    }
                });

                break;
            case R.id.jgsc:
                //获取办事处信息
                getBSCInfo();
                break;
            case R.id.pss:
                //获取经销商信息
                if (AppUtil.isStringEmpty(jgscBm)) {
                    ToastUtil.showShort("先选择办事处");
                    return;
                }
                getJXSInfo(jgscBm);
                break;
            case R.id.jgkh:
                //获取客户信息
                if (AppUtil.isStringEmpty(pssBm)) {
                    ToastUtil.showShort("先选择配送商");
                    return;
                }
                getKhInfo(pssBm);
                break;
            case R.id.jgfc:
                //获取加工分厂
                getFenChang();
                break;
            case R.id.cpmc:
                //选择产品
                if (AppUtil.isStringEmpty(jgfcBm)) {
                    ToastUtil.showShort("请先选择加工分厂");
                    return;
                }
                SpeciaPriceIntentDataEntity data = new SpeciaPriceIntentDataEntity();
                data.setType("02");
                data.setCplx("02");
                data.setName("冻品");
                data.setFcbm(jgfcBm);

                Intent intent = new Intent(TSOrderYCActivity.this, TsJhProductActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("info", data);
                startActivityForResult(intent, REQUEST_CP_CODE);
                break;
            case R.id.jgqx:
                //时间选择器
                new TimePickerDialog.Builder()
                        .setTitleStringId("选择时间")
                        .setThemeColor(getResources().getColor(R.color.colorPrimary))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // The chosen day is rendered as year-month-day with zero-padded
                                // month and day, the same text shape the submission sends as the
                                // deadline.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(millseconds);
                                jgqx.setText(sdf.format(date));
                            }
                        })
                        .build().show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.submit_but:
                // Checks run in a fixed order, and only the first missing item is reported before
                // returning. The plan-module code is not among the checked values.
                if (AppUtil.isStringEmpty(jgscBm)) {
                    ToastUtil.showShort("请选择办事处");
                    return;
                }
                if (AppUtil.isStringEmpty(pssBm)) {
                    ToastUtil.showShort("请选择配送商");
                    return;
                }
                if (AppUtil.isStringEmpty(jgkhBm)) {
                    ToastUtil.showShort("请选择客户");
                    return;
                }
                if (AppUtil.isStringEmpty(jgfcBm)) {
                    ToastUtil.showShort("请选择加工分厂");
                    return;
                }
                if (AppUtil.isStringEmpty(cpmc.getText().toString())) {
                    ToastUtil.showShort("请选择产品");
                    return;
                }
                if (AppUtil.isStringEmpty(jggg.getText().toString())) {
                    ToastUtil.showShort("请输入加工规格");
                    return;
                }
                if (AppUtil.isStringEmpty(jgsl.getText().toString())) {
                    ToastUtil.showShort("请输入加工数量");
                    return;
                }
                if (AppUtil.isStringEmpty(jgbz.getText().toString())) {
                    ToastUtil.showShort("请输入加工标准");
                    return;
                }
                if (AppUtil.isStringEmpty(jgqx.getText().toString())) {
                    ToastUtil.showShort("请选择加工期限");
                    return;
                }
                // Only local attachments are collected; entries whose address contains "http" are
                // not resent. The loop stops at size() - 1, so the add tile is never included.
                List<String> fj = new ArrayList<>();
                for (int i = 0; i < fj_list.size() - 1; i++) {
                    if (!fj_list.get(i).getAddress().contains("http")) {
                        fj.add(fj_list.get(i).getAddress());
                    }
                }

                // The progress dialog shown here is stopped in both callbacks. On ok "true" the
                // screen closes; otherwise the server's message is shown and the form stays for
                // correction.
                DialogUtils.showUploadProgress(this);
                NetDao.submitTsDd(jhid, jhmkBm, jgscBm, pssBm, jgkhBm, jgfcBm, cpbm.getText().toString(),
                        cpmc.getText().toString(), ggxh.getText().toString(), jggg.getText().toString(), jgsl.getText().toString(),
                        jgbz.getText().toString(), jgqx.getText().toString(), bz.getText().toString(), fj, new ICallBack() {
                            @Override
                            public void response(Call<String> call, Response<String> response) {
                                DialogUtils.stopProgress(TSOrderYCActivity.this);
                                String json = response.body();
                                Log.d("submitTsDd", "response: " + json);
                                TipEntiy tip = (TipEntiy) GsonUtil.gsonToBean(json, new TypeToken<TipEntiy>() {
                                }.getType());
                                if (tip.getOk().equals("true")) {
                                    TSOrderYCActivity.this.finish();
                                } else {
                                    ToastUtil.showShort(tip.getMessage());
                                }
                            }

                            @Override
                            public void fail(Call<String> call, Throwable t) {
                                DialogUtils.stopProgress(TSOrderYCActivity.this);
                            }
                        });
                break;
        }
    }

    /*
     *
     * type 0 办事处 1 配送商 2 客户 3 加工分厂 4 计划模块*/
    public void showDialog(final ArrayList<ContentEntity> nameValue, String title, final int type) {
        SpinnerDialog spinnerDialog = new SpinnerDialog(this, nameValue, title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // The picked entry is looked up by position in the same list that was passed to
                // the dialog; its id becomes the stored code and its content the shown text.
                final ContentEntity entity = nameValue.get(position);
                if (type == 0) {
                    jgsc.setText(entity.getContent());
                    jgscBm = entity.getId();
                    pssBm = null;
                    pss.setText("");
                    jgkhBm = null;
                    jgkh.setText("");
                } else if (type == 1) {
                    pssBm = entity.getId();
                    pss.setText(entity.getContent().trim());
                    jgkhBm = null;
                    jgkh.setText("");
                } else if (type == 2) {
                    jgkhBm = entity.getId();
                    jgkh.setText(entity.getContent().trim());
                } else if (type == 3) {
                    jgfcBm = entity.getId();
                    jgfc.setText(entity.getContent().trim());
                } else if (type == 4) {
                    jhmkBm = entity.getId();
                    jhmk.setText(entity.getContent().trim());
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        spinnerDialog.showSpinerDialog();
    }

    //获取办事处信息
    public void getBSCInfo() {
        NetDao.getQuYu(SharedData.getUserAccount(), "", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String json = response.body();
                Log.d("getBSCInfo", "response: " + json);
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    BscInfoEntity bscInfoEntity = (BscInfoEntity) GsonUtil.gsonToBean(json, new TypeToken<BscInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> per = new ArrayList<>();
                    for (int i = 0; i < bscInfoEntity.getAgencyOfficeData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                        contentEntity.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                        per.add(contentEntity);
                    }
                    showDialog(per, "请选择办事处", 0);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /*
     *获取经销商信息
     * */
    public void getJXSInfo(String bsc) {
        // The progress dialog is stopped first thing in both callbacks, so it closes on success,
        // on a server-reported error and on a transport failure.
        DialogUtils.showUploadProgress(TSOrderYCActivity.this);
        // Distributors are requested for the current account within the given office code; JXSBM
        // and JXSMC become id and text for showDialog type 1.
        NetDao.getJXS(SharedData.getUserAccount(), bsc, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(TSOrderYCActivity.this);
                String json = response.body();
                Log.d("getJXSInfo", "response: " + json);
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    JxsInfoEntity jxsInfoEntity = (JxsInfoEntity) GsonUtil.gsonToBean(json, new TypeToken<JxsInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> per = new ArrayList<>();
                    for (int i = 0; i < jxsInfoEntity.getOfficeDistributorData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSBM());
                        contentEntity.setContent(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC());
                        per.add(contentEntity);
                    }
                    showDialog(per, "请选择配送商", 1);

                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }

            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(TSOrderYCActivity.this);
            }
        });
    }

    /*
     *客户列表
     * */
    public void getKhInfo(String pssBm) {
        DialogUtils.showUploadProgress(TSOrderYCActivity.this);
        // Customers are requested by distributor code only; KHBM and KHMC become id and text for
        // showDialog type 2.
        NetDao.getKhList(pssBm, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(TSOrderYCActivity.this);
                String json = response.body();
                Log.d("getJXSInfo", "response: " + json);
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    TsJhKhEntity tsJhKhEntity = (TsJhKhEntity) GsonUtil.gsonToBean(json, new TypeToken<TsJhKhEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> per = new ArrayList<>();
                    for (int i = 0; i < tsJhKhEntity.getCustomerData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(tsJhKhEntity.getCustomerData().get(i).getKHBM());
                        contentEntity.setContent(tsJhKhEntity.getCustomerData().get(i).getKHMC());
                        per.add(contentEntity);
                    }
                    showDialog(per, "请选择客户", 2);

                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(TSOrderYCActivity.this);
            }
        });
    }

    /*
     *加工分厂
     * */
    public void getFenChang() {
        DialogUtils.showUploadProgress(TSOrderYCActivity.this);
        // The list for the factory picker; DM and MC become id and text for showDialog type 3.
        NetDao.getLXInfo("0", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(TSOrderYCActivity.this);
                String json = response.body();
                Log.d("getFenChang", "response: " + json);
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    LXInfoEntity lxInfoEntity = (LXInfoEntity) GsonUtil.gsonToBean(json, new TypeToken<LXInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> per = new ArrayList<>();
                    for (int i = 0; i < lxInfoEntity.getParameterData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(lxInfoEntity.getParameterData().get(i).getDM());
                        contentEntity.setContent(lxInfoEntity.getParameterData().get(i).getMC());
                        per.add(contentEntity);
                    }
                    showDialog(per, "请选择加工分厂", 3);
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(TSOrderYCActivity.this);
            }
        });
    }

    //获取附件列表
    public void getFuJianInfo(String jhId) {
        // Each attachment is classified by its address FJDZ with the same contains checks as local
        // files, while its shown name comes from FJMC. An unmatched address gets type 3 and is
        // still listed. The server id FJID is kept on every entry so a long press can delete it by
        // id.
        NetDao.getTsJhFj(jhId, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String json = response.body();
                Log.d("getFuJianInfo", "response: " + json);
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(json, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    TsJhFJEntity tsJhFJEntity = (TsJhFJEntity) GsonUtil.gsonToBean(json, new TypeToken<TsJhFJEntity>() {
                    }.getType());
                    for (int i = 0; i < tsJhFJEntity.getSpecialFilesData().size(); i++) {
                        FuJianInfoEntity entity = new FuJianInfoEntity();
                        if (tsJhFJEntity.getSpecialFilesData().get(i).getFJDZ().contains(".xlsx") ||
                                tsJhFJEntity.getSpecialFilesData().get(i).getFJDZ().contains(".xls")) {
                            entity.setId(tsJhFJEntity.getSpecialFilesData().get(i).getFJID());
                            entity.setType(2);
                            entity.setName(tsJhFJEntity.getSpecialFilesData().get(i).getFJMC());
                            entity.setAddress(tsJhFJEntity.getSpecialFilesData().get(i).getFJDZ());
                        } else {
                            if (tsJhFJEntity.getSpecialFilesData().get(i).getFJDZ().contains(".docx") ||
                                    tsJhFJEntity.getSpecialFilesData().get(i).getFJDZ().contains(".doc")) {
                                entity.setId(tsJhFJEntity.getSpecialFilesData().get(i).getFJID());
                                entity.setType(1);
                                entity.setName(tsJhFJEntity.getSpecialFilesData().get(i).getFJMC());
                                entity.setAddress(tsJhFJEntity.getSpecialFilesData().get(i).getFJDZ());
                            } else {
                                if (tsJhFJEntity.getSpecialFilesData().get(i).getFJDZ().contains(".jpeg") ||
                                        tsJhFJEntity.getSpecialFilesData().get(i).getFJDZ().contains(".jpg") ||
                                        tsJhFJEntity.getSpecialFilesData().get(i).getFJDZ().contains(".png")) {
                                    entity.setId(tsJhFJEntity.getSpecialFilesData().get(i).getFJID());
                                    entity.setType(0);
                                    entity.setName(tsJhFJEntity.getSpecialFilesData().get(i).getFJMC());
                                    entity.setAddress(tsJhFJEntity.getSpecialFilesData().get(i).getFJDZ());
                                } else {
                                    entity.setId(tsJhFJEntity.getSpecialFilesData().get(i).getFJID());
                                    entity.setType(3);
                                    entity.setName(tsJhFJEntity.getSpecialFilesData().get(i).getFJMC());
                                    entity.setAddress(tsJhFJEntity.getSpecialFilesData().get(i).getFJDZ());
                                }
                            }
                        }
                        // Each entry is inserted before the add tile and the grid is refreshed per
                        // entry, keeping server attachments in reply order ahead of the tile.
                        if (entity.getAddress() != null) {
                            fj_list.add(fj_list.size() - 1, entity);
                            fj_adapter.notifyDataSetChanged();
                        }
                    }
                }

            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }


    //删除附件
    public void deleteFJ(String fjid, final int positon) {
        // Removal happens only when ok is "true"; the null-safe comparison treats a missing flag
        // as failure. The index was captured when the dialog opened, so it refers to the list as
        // it was then.
        NetDao.deleteTsJhFj(fjid, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String json = response.body();
                Log.d("deleteFJ", "response: " + json);
                TipEntiy tip = (TipEntiy) GsonUtil.gsonToBean(json, new TypeToken<TipEntiy>() {
                }.getType());
                if ("true".equals(tip.getOk())) {
                    ToastUtil.showShort("附件删除成功");
                    fj_list.remove(positon);
                    fj_adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShort("附件删除失败");
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /*
    * 下载附件并且用第三方软件打开
    * */
    public void downFile(String path, final String name) {
        // Progress is shown until the reply, then the file is written into the app's external
        // files directory under the attachment name and opened with CallOtherOpeanFile.
        DialogUtils.showUploadProgress(TSOrderYCActivity.this);

        NetDao.getDownFile(path, new DownCallBack() {
            @Override
            public void response(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Stopped for every reply: one that is not successful (or not written) would leave it up.
                DialogUtils.stopProgress(TSOrderYCActivity.this);
                if (response.isSuccessful()) {
                    //写文件到本地
                    String baseDir = String.valueOf(TSOrderYCActivity.this.getExternalFilesDir(null));
                    String picPath = baseDir + File.separator + name;
                    // A name that resolves outside the app directory, e.g. "../a.doc", fails
                    // isInsideFolder, so nothing is written or opened.
                    if (!isInsideFolder(baseDir, picPath)) {
                        DialogUtils.stopProgress(TSOrderYCActivity.this);
                        return;
                    }
                    // The file is opened only when the whole body was written; a failed write
                    // opens nothing and shows no message.
                    boolean ok = writeResponseBodyToDisk(response.body(), picPath);
                    if (ok) {
                        DialogUtils.stopProgress(TSOrderYCActivity.this);
                        CallOtherOpeanFile callOtherOpeanFile = new CallOtherOpeanFile();
                        callOtherOpeanFile.openFile(TSOrderYCActivity.this, new File(picPath));
                    }
                }
            }

            @Override
            public void fail(Call<ResponseBody> call, Throwable t) {
                DialogUtils.stopProgress(TSOrderYCActivity.this);
                // A transport failure shows the exception text in a long toast.
                ToastUtil.showLong(t.toString());
            }
        });

    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved before the prefix test.
     * The separator appended to the base stops a sibling such as "/x/files2/a" from passing as
     * inside "/x/files". Any IOException while resolving counts as outside.
     */
    private boolean isInsideFolder(String folder, String path) {
        try {
            String base = new File(folder).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Copies the body to the given path in 4096-byte chunks and returns true after a flush. An
     * IOException while copying returns false. Both streams are closed in finally; if a close
     * throws, that exception replaces the true result and the outer catch returns false.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String path) {
        try {
            File futureStudioIconFile = new File(path);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                // read returns -1 only at the end of the stream; each other result is the count of
                // bytes just read, so only that many are written from the buffer.
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }


}

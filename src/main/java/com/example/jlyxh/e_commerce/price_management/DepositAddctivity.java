/*
 * Lets the user fill in a deposit form, attach files and submit it. The office, distributor,
 * customer, branch factory and bank fields each fetch a list through NetDao and parse the JSON
 * with GsonUtil. The list is shown in a SpinnerDialog, and showDialog copies the chosen item into
 * both the visible TextView and a matching code field. The attachment grid is backed by listValue,
 * whose last entry stays an add placeholder, and onActivityResult inserts each picked file before
 * it after sorting it by extension. Submitting checks that every required field is non-empty,
 * sends the codes, texts and attachment paths through submitData, and finishes the activity when
 * the server reports success.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.example.jlyxh.e_commerce.entity.JxsInfoEntity;
import com.example.jlyxh.e_commerce.entity.KeHuInfoEntity;
import com.example.jlyxh.e_commerce.entity.LXInfoEntity;
import com.example.jlyxh.e_commerce.entity.SuccessInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.CallOtherOpeanFile;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.DividerGridItemDecoration;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.NetWorkUtil;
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

/**
 * Screen state lives in the bound views plus the code fields below. The views hold display names,
 * and the code fields hold the ids that are sent to the server.
 */
public class DepositAddctivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.bsc_value)
    TextView bscValue;
    @BindView(R.id.pss_value)
    TextView pssValue;
    @BindView(R.id.kh_value)
    TextView khValue;
    @BindView(R.id.ckfc_value)
    TextView ckfcValue;
    @BindView(R.id.ckje_value)
    EditText ckjeValue;
    @BindView(R.id.sjckrq_value)
    TextView sjckrqValue;
    @BindView(R.id.sm_value)
    EditText smValue;
    @BindView(R.id.yh_value)
    TextView yhValue;
    @BindView(R.id.hkje_value)
    EditText hkjeValue;
    @BindView(R.id.fj_rv)
    RecyclerView fjRv;
    @BindView(R.id.submit_but)
    Button submitBut;
    /**
     * Grid adapter over listValue. It is notified by hand after every insert or removal, because
     * the list is changed directly.
     */
    private BaseRecycleAdapter adapter;
    /**
     * Attachment entries in grid order. initUI seeds a single type-3 placeholder, and every later
     * insert goes at size() - 1, so the placeholder stays the final element and the real files
     * come before it.
     */
    private List<FuJianInfoEntity> listValue = new ArrayList();
    /**
     * Last parsed distributor response, kept as a field but only read inside getJXSInfo.
     */
    private JxsInfoEntity jxsInfoEntity;
    private KeHuInfoEntity keHuInfoEntity;
    /**
     * Office code chosen in the spinner. It is used only as the parameter for the distributor
     * lookup and is not part of the submitted data.
     */
    private String bscbm = "";
    /**
     * Distributor code. It feeds the customer lookup and the submit call, and choosing a new
     * office clears it back to "".
     */
    private String jxsbm = "";
    /**
     * Customer code. A new office choice clears it together with jxsbm.
     */
    private String khbm = "";
    /**
     * Branch factory code, filled by the type-4 branch of showDialog from the getLXData("1") list.
     */
    private String fcbm = "";
    /**
     * Bank code, filled by the type-5 branch of showDialog from the getLXData("2") list.
     */
    private String yhbm = "";
    private BscInfoEntity bscInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_addctivity);
        ButterKnife.bind(this);
        // Butter Knife must bind the views before initUI runs, because initUI uses toolbar, fjRv
        // and the edit texts right away.
        initUI();
    }

    public void initUI() {
        // The title is cleared so that only the separate toobarTv text shows, while the Toolbar
        // still acts as the action bar for the back icon.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Placeholder tile that opens the file picker. Type 3 falls into convert's final else
        // branch, so it shows the add icon with no name.
        FuJianInfoEntity entity = new FuJianInfoEntity();
        entity.setAddress("");
        entity.setName("");
        entity.setType(3);
        // Inserting at 0 into the empty list makes this the only item. Later files are placed
        // before it by onActivityResult.
        listValue.add(0, entity);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3); //第二个参数代表列数
        fjRv.setLayoutManager(gridLayoutManager);
        fjRv.setHasFixedSize(true);
        fjRv.addItemDecoration(new DividerGridItemDecoration(this));
        // The three-column grid shows one tile per listValue entry.
        adapter = new BaseRecycleAdapter<FuJianInfoEntity>(this, R.layout.deposit_fj_item, listValue) {

            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity item, int position) {
                ImageView iconValue = (ImageView) holder.getView(R.id.icon_value);
                TextView nameValue = (TextView) holder.getView(R.id.name_value);
                // Tile icon by type: 0 is an image, 1 is a Word document and 2 is a spreadsheet,
                // each showing the file name. Any other value, such as the type-3 placeholder,
                // shows the add icon and hides the name.
                if (item.getType() == 0) {
                    iconValue.setImageResource(R.mipmap.image);
                    nameValue.setVisibility(View.VISIBLE);
                    nameValue.setText(item.getName());
                } else if (item.getType() == 1) {
                    iconValue.setImageResource(R.mipmap.word);
                    nameValue.setVisibility(View.VISIBLE);
                    nameValue.setText(item.getName());
                } else if (item.getType() == 2) {
                    iconValue.setImageResource(R.mipmap.excle);
                    nameValue.setVisibility(View.VISIBLE);
                    nameValue.setText(item.getName());
                } else {
                    iconValue.setImageResource(R.mipmap.info_add);
                    nameValue.setVisibility(View.GONE);
                }
            }

        };
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The last position is always the placeholder. Tapping it opens the system picker
                // for any MIME type, limited to openable content, and the result comes back to
                // onActivityResult with request code 1.
                if (listValue.size() - 1 == position) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, 1);
                } else {
                    // Any earlier tile is a real attachment, so its stored path is handed to
                    // CallOtherOpeanFile to open it.
                    CallOtherOpeanFile callOtherOpeanFile = new CallOtherOpeanFile();
                    String filePath = listValue.get(position).getAddress();
                    callOtherOpeanFile.openFile(DepositAddctivity.this, new File(filePath));
                }

            }
        });
        adapter.setonLongItemClickListener(new BaseRecycleAdapter.OnLongItemClickListener() {
            @Override
            public void onLongClick(View view, final int position) {
                // Long press on the placeholder does nothing. Only real attachments offer the
                // delete confirmation.
                if (listValue.size() - 1 != position) {
                    new AlertDialog.Builder(DepositAddctivity.this)
                            .setTitle("删除附件")
                            .setMessage("你好，是否删除该附件")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // position is final and captured when the long press happens.
                                    // It is used as is when the user confirms, and the adapter is
                                    // then refreshed as a whole.
                                    listValue.remove(position);
                                    adapter.notifyDataSetChanged();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).create().show();

                }
            }
        });
        fjRv.setAdapter(adapter);
        // Keeps the second amount field in step with the deposit amount.
        ckjeValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit to the deposit amount overwrites hkjeValue with the same text. For
                // example, typing 500 sets both fields to 500. The second field can still be
                // edited on its own afterwards, until the deposit amount changes again.
                hkjeValue.setText(s.toString());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked; only the picker started with code 1 leads here. A cancelled
        // pick returns a result other than RESULT_OK and is ignored.
        if (resultCode == RESULT_OK) {
            //Get the Uri of the selected file
            Uri uri = data.getData();
            Log.d("pathqqqqq", "onActivityResult: " + uri.getPath());
            String uriString = null;
            // Resolves the content Uri to a file path in one of three ways. A file: scheme gives
            // its path directly. Android versions newer than KitKat (API 19) use AppUtil.getPath.
            // KitKat and older fall back to AppUtil.getRealPathFromURI.
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                uriString = uri.getPath();
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                uriString = AppUtil.getPath(this, uri);
            } else {
                uriString = AppUtil.getRealPathFromURI(this, uri);
            }

            // A null path means the Uri could not be resolved, which is reported with the same
            // unsupported-format toast as an unknown extension.
            if (uriString != null) {
                // The file name is the last segment after splitting on "/". For example,
                // "/storage/docs/report.xlsx" yields "report.xlsx", which matches ".xlsx" and
                // becomes type 2.
                String[] value = uriString.split("/");
                Log.d("pathqqqqq", "onActivityResult: " + value[value.length - 1]);
                FuJianInfoEntity infoEntity = new FuJianInfoEntity();
                // The checks use contains rather than endsWith, and they run in order:
                // spreadsheets first, then Word documents, then JPEG images. The first match
                // decides the type.
                if (value[value.length - 1].contains(".xlsx") || value[value.length - 1].contains(".xls")) {
                    infoEntity.setType(2);
                    infoEntity.setName(value[value.length - 1]);
                    infoEntity.setAddress(uriString);
                } else if (value[value.length - 1].contains(".docx") || value[value.length - 1].contains(".doc")) {
                    infoEntity.setType(1);
                    infoEntity.setName(value[value.length - 1]);
                    infoEntity.setAddress(uriString);
                } else if (value[value.length - 1].contains(".jpeg") || value[value.length - 1].contains(".jpg")) {
                    infoEntity.setType(0);
                    infoEntity.setName(value[value.length - 1]);
                    infoEntity.setAddress(uriString);
                } else {
                    Toast.makeText(this, "不支持该格式", Toast.LENGTH_SHORT).show();
                }
                // The unsupported-format branch sets no address, so this check keeps such an entry
                // out of the list.
                if (infoEntity.getAddress() != null) {
                    // Inserting at size() - 1 places the new file just before the placeholder, so
                    // the add tile stays last.
                    listValue.add(listValue.size() - 1, infoEntity);
                    adapter.notifyDataSetChanged();
                }
            } else
                Toast.makeText(this, "不支持该格式", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * One handler serves every picker field and the submit button. Each case is gated by
     * AppUtil.isFastDoubleClick with the same id, which filters out repeated taps.
     */
    @OnClick({R.id.bsc_value, R.id.pss_value, R.id.kh_value, R.id.ckfc_value, R.id.yh_value, R.id.sjckrq_value, R.id.submit_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bsc_value:
                if (!AppUtil.isFastDoubleClick(R.id.select_bsc)) {
                    // Office list, requested with an empty region id. The choice is applied by
                    // showDialog as type 1.
                    getBSCInfo("");
                }
                break;
            case R.id.pss_value:
                if (!AppUtil.isFastDoubleClick(R.id.select_bsc)) {
                    // The distributor list needs an office first. bscValue is empty until
                    // showDialog type 1 fills it.
                    if (bscValue.getText().equals("")) {
                        ToastUtil.showShort("请选择办事处");
                    } else
                        getJXSInfo(bscbm);
                }

                break;
            case R.id.kh_value:
                if (!AppUtil.isFastDoubleClick(R.id.select_bsc)) {
                    // The customer list needs a distributor first. It passes jxsbm, an activity
                    // value of "2" and an empty customer filter.
                    if (pssValue.getText().equals("")) {
                        ToastUtil.showShort("请选择配送商");
                    } else
                        getKeHuInfo(jxsbm, "2", "");
                }

                break;
            case R.id.ckfc_value:
                if (!AppUtil.isFastDoubleClick(R.id.select_bsc)) {
                    // "1" requests the branch factory list and "2" requests the bank list.
                    // getLXData maps each to a dialog type.
                    getLXData("1");
                }

                break;
            case R.id.yh_value:
                if (!AppUtil.isFastDoubleClick(R.id.select_bsc)) {
                    getLXData("2");
                }

                break;
            case R.id.sjckrq_value:
                if (!AppUtil.isFastDoubleClick(R.id.select_bsc)) {
                    // Date and time picker for the deposit time. Type.ALL offers the date and the
                    // clock time together.
                    TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                            .setTitleStringId("选择时间")
                            .setThemeColor(getResources().getColor(R.color.colorPrimary))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                            .setType(Type.ALL)
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                    // The chosen millisecond value is formatted as "yyyy-MM-dd
                                    // HH:mm:ss" in the device's default time zone. This text is
                                    // sent as the deposit time.
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    String text = sdf.format(new Date(millseconds));
                                    sjckrqValue.setText(text);
                                }
                            })
                            .build();
                    mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
                }

                break;
            case R.id.submit_but:
                if (!AppUtil.isFastDoubleClick(R.id.select_bsc)) {
                    // With no connection, the submit is refused before any field is checked.
                    if (NetWorkUtil.isNetWorkConnected()) {
                        // The checks run in the order of the form, and only the first empty field
                        // is reported. The remark field smValue is not required.
                        if (bscValue.getText().toString().equals("")) {
                            ToastUtil.showShort("请选择办事处");
                        } else if (pssValue.getText().toString().equals("")) {
                            ToastUtil.showShort("请选择配送商");
                        } else if (khValue.getText().toString().equals("")) {
                            ToastUtil.showShort("请选择客户");
                        } else if (ckfcValue.getText().toString().equals("")) {
                            ToastUtil.showShort("请选择分厂");
                        } else if (ckjeValue.getText().toString().equals("")) {
                            ToastUtil.showShort("请输入存款金额");
                        } else if (sjckrqValue.getText().toString().equals("")) {
                            ToastUtil.showShort("请选择存款日期");
                        } else if (yhValue.getText().toString().equals("")) {
                            ToastUtil.showShort("请选择银行");
                        } else if (hkjeValue.getText().toString().equals("")) {
                            ToastUtil.showShort("请输入金额");
                        } else {
                            // Collects the paths of all entries except the last one, the
                            // placeholder. With only the placeholder present, the list is empty.
                            List<String> fileList = new ArrayList<>();
                            for (int i = 0; i < listValue.size() - 1; i++) {
                                fileList.add(listValue.get(i).getAddress());
                            }
                            // The office code is not passed, and the name argument is always "".
                            // The remaining codes come from the spinner fields and the texts from
                            // the views.
                            submitData("", jxsbm, khbm, fcbm,
                                    ckjeValue.getText().toString(), sjckrqValue.getText().toString(), smValue.getText().toString(), yhbm, hkjeValue.getText().toString(), SharedData.getUserAccount(), fileList);

                        }
                    } else {
                        ToastUtil.showShort("请检查网络连接");
                    }
                }

                break;
        }
    }

    /**
     * Shows a single-choice list and applies the selection according to type. 1 is the office, 2
     * the distributor, 3 the customer, 4 the branch factory and 5 the bank. Any other type ignores
     * the choice.
     */
    public void showDialog(final ArrayList<ContentEntity> nameValue, String titleValue, final int type) {
        SpinnerDialog spinnerDialog = new SpinnerDialog(this, nameValue, titleValue, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int position) {
                // position indexes the same nameValue list given to the dialog, so the id and
                // content belong to the chosen row.
                ContentEntity contentEntity = nameValue.get(position);
                if (type == 1) {
                    bscbm = contentEntity.getId();
                    bscValue.setText(contentEntity.getContent());
                    // Choosing an office invalidates the distributor and customer, whose lists
                    // depend on it. Their codes and texts are cleared, so they must be picked
                    // again before submit passes validation.
                    jxsbm = "";
                    pssValue.setText("");
                    khbm = "";
                    khValue.setText("");
                } else if (type == 2) {
                    jxsbm = contentEntity.getId();
                    pssValue.setText(contentEntity.getContent());
                } else if (type == 3) {
                    khbm = contentEntity.getId();
                    khValue.setText(contentEntity.getContent());
                } else if (type == 4) {
                    fcbm = contentEntity.getId();
                    ckfcValue.setText(contentEntity.getContent());
                } else if (type == 5) {
                    yhbm = contentEntity.getId();
                    yhValue.setText(contentEntity.getContent());
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        spinnerDialog.showSpinerDialog();

    }

    /**
     * Fetches offices for the logged-in account and shows them as dialog type 1. A failed request
     * is silently ignored.
     */
    public void getBSCInfo(String quyuId) {
        NetDao.getQuYu(SharedData.getUserAccount(), quyuId, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                // The body is parsed twice. First it is read as ErrorInfoEntity to check the ok
                // flag, which is compared with the string "true". Only on success is it read again
                // as the specific entity.
                String value = response.body();
                Log.d("getBSCInfo", "response: " + value);
                java.lang.reflect.Type mType1 = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(value, mType1);
                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type mType = new TypeToken<BscInfoEntity>() {
                    }.getType();
                    bscInfoEntity = (BscInfoEntity) GsonUtil.gsonToBean(value, mType);
                    ArrayList<ContentEntity> spinnerDialogItem = new ArrayList<>();
                    // Each office becomes a ContentEntity with its code as the id and its name as
                    // the content. showDialog later stores these into bscbm and bscValue.
                    for (int i = 0; i < bscInfoEntity.getAgencyOfficeData().size(); i++) {
                        ContentEntity spinnerDialogItem1 = new ContentEntity();
                        spinnerDialogItem1.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                        spinnerDialogItem1.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                        spinnerDialogItem.add(spinnerDialogItem1);
                    }
                    showDialog(spinnerDialogItem, "请选择办事处", 1);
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
     * Fetches the distributors under the given office code and shows them as dialog type 2. A
     * failed request is silently ignored.
     */
    public void getJXSInfo(String bsc_id) {
        NetDao.getJXS(SharedData.getUserAccount(), bsc_id, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String value = response.body();
                Log.d("getJXSInfo", "response: " + value);
                java.lang.reflect.Type mType1 = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(value, mType1);
                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type mType = new TypeToken<JxsInfoEntity>() {
                    }.getType();
                    jxsInfoEntity = (JxsInfoEntity) GsonUtil.gsonToBean(value, mType);
                    ArrayList<ContentEntity> spinnerDialogItem = new ArrayList<>();
                    // Each distributor code and name pair becomes one dialog row. Choosing one
                    // sets jxsbm, which the customer lookup then uses.
                    for (int i = 0; i < jxsInfoEntity.getOfficeDistributorData().size(); i++) {
                        ContentEntity spinnerDialogItem1 = new ContentEntity();
                        spinnerDialogItem1.setId(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSBM());
                        spinnerDialogItem1.setContent(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC());
                        spinnerDialogItem.add(spinnerDialogItem1);
                    }
                    showDialog(spinnerDialogItem, "请选择经销商", 2);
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
     * Fetches customers for a distributor and shows them as dialog type 3. The extra "0" argument
     * is fixed for every call from this screen.
     */
    public void getKeHuInfo(String jxm, String activity, String kh) {
        NetDao.getKeHuInfo(jxm, activity, kh, "0", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String value = response.body();

                Log.d("getKeHuInfo", "response: " + value);
                java.lang.reflect.Type mType1 = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(value, mType1);
                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type mType = new TypeToken<KeHuInfoEntity>() {
                    }.getType();
                    keHuInfoEntity = (KeHuInfoEntity) GsonUtil.gsonToBean(value, mType);
                    ArrayList<ContentEntity> spinnerDialogItem = new ArrayList<>();
                    // Customer code and name become the row id and text. Choosing one sets khbm
                    // for the submit.
                    for (int i = 0; i < keHuInfoEntity.getSelectCustomerData().size(); i++) {
                        ContentEntity spinnerDialogItem1 = new ContentEntity();
                        spinnerDialogItem1.setId(keHuInfoEntity.getSelectCustomerData().get(i).getKHBM());
                        spinnerDialogItem1.setContent(keHuInfoEntity.getSelectCustomerData().get(i).getKHMC());
                        spinnerDialogItem.add(spinnerDialogItem1);
                    }
                    showDialog(spinnerDialogItem, "请选择客户", 3);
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
     * Fetches parameter lists by kind. "1" opens the branch factory dialog (type 4), and any other
     * value opens the bank dialog (type 5).
     */
    public void getLXData(final String lx_type) {
        NetDao.getLXInfo(lx_type, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String value = response.body();
               Log.d("getLXData", "response: " + value);
                java.lang.reflect.Type mType1 = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(value, mType1);
                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type mType = new TypeToken<LXInfoEntity>() {
                    }.getType();

                    LXInfoEntity lxInfoEntity = (LXInfoEntity) GsonUtil.gsonToBean(value, mType);

                    ArrayList<ContentEntity> spinnerDialogItem = new ArrayList<>();
                    for (int i = 0; i < lxInfoEntity.getParameterData().size(); i++) {
                        ContentEntity spinnerDialogItem1 = new ContentEntity();
                        // DM and MC are trimmed before use, so padded server values reach the
                        // dialog and the submitted code without extra spaces.
                        spinnerDialogItem1.setId(lxInfoEntity.getParameterData().get(i).getDM().trim());
                        spinnerDialogItem1.setContent(lxInfoEntity.getParameterData().get(i).getMC().trim());
                        spinnerDialogItem.add(spinnerDialogItem1);
                    }
                    if (lx_type.equals("1")) {
                        showDialog(spinnerDialogItem, "请选择分厂", 4);
                    } else {
                        showDialog(spinnerDialogItem, "请选择银行", 5);
                    }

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
     * Uploads the deposit request with its attachments while a progress dialog is shown. The
     * dialog is closed in both callbacks, so a network failure does not leave it open.
     */
    public void submitData(String name, String jxs_id, String kh_id, String fc_id, String money, String bzj_time, String sm, String yh_id, String hkje, String account, List<String> filePath) {
        DialogUtils.showUploadProgress(DepositAddctivity.this);
        NetDao.submitShenQing(name, jxs_id,kh_id,fc_id,money,bzj_time,sm,yh_id,hkje,account,filePath, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(DepositAddctivity.this);
                String value = response.body();

                Log.d("submitData", "response: " + value);
                java.lang.reflect.Type mType1 = new TypeToken<ErrorInfoEntity>() {
                }.getType();
                ErrorInfoEntity errorInfoEntity = (ErrorInfoEntity) GsonUtil.gsonToBean(value, mType1);
                // On success the server message is parsed from the same body as SuccessInfoEntity
                // and shown, and the screen closes. On failure the server's error text is shown
                // and the form stays filled for another try.
                if (errorInfoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type mType = new TypeToken<SuccessInfoEntity>() {
                    }.getType();
                    SuccessInfoEntity successInfoEntity = (SuccessInfoEntity) GsonUtil.gsonToBean(value, mType);
                    ToastUtil.showShort(successInfoEntity.getMessage());
                    finish();
                } else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                // A transport failure only closes the progress dialog. No message is shown and the
                // screen stays as it was.
                DialogUtils.stopProgress(DepositAddctivity.this);
            }
        });
    }

}

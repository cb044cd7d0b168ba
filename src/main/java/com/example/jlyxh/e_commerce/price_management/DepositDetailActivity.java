/*
 * Shows one customer deposit record passed in the intent extra "info". When the record's ZT status
 * is "0", the user can edit it and resubmit it with attachments. initUI fills the form and the
 * codes behind each field from that record. It then either keeps the form editable, with an add
 * tile at the end of the attachment grid, or locks every field and hides submit. Each picker tap
 * fetches a list through NetDao, parses it with GsonUtil and shows it in showDialog, which writes
 * the chosen code and label back into shared fields. Attachments live in listValue, which the grid
 * adapter, the file chooser result, the server load, delete and submit all read or change.
 */
package com.example.jlyxh.e_commerce.price_management;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.example.jlyxh.e_commerce.entity.DepositInfoEntity;
import com.example.jlyxh.e_commerce.entity.EnclosureInfoEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.FuJianInfoEntity;
import com.example.jlyxh.e_commerce.entity.JxsInfoEntity;
import com.example.jlyxh.e_commerce.entity.KeHuInfoEntity;
import com.example.jlyxh.e_commerce.entity.LXInfoEntity;
import com.example.jlyxh.e_commerce.entity.SuccessInfoEntity;
import com.example.jlyxh.e_commerce.net.DownCallBack;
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

/**
 * Each choice is kept twice: the label in a TextView for display and the code in a String field
 * for the request. The submit checks look at the labels, while submitData sends the codes.
 */
public class DepositDetailActivity extends AppCompatActivity {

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
    @BindView(R.id.yh_value)
    TextView yhValue;
    @BindView(R.id.fj_rv)
    RecyclerView fjRv;
    @BindView(R.id.submit_but)
    Button submitBut;
    @BindView(R.id.hkje_value)
    EditText hkjeValue;
    @BindView(R.id.sm_value)
    EditText smValue;

    /**
     * Raw-typed adapter over listValue. Each add or remove on the list is followed by
     * notifyDataSetChanged so the grid redraws.
     */
    private BaseRecycleAdapter adapter;
    /**
     * Attachments shown in the grid. In editable mode the add tile (type 3, empty address) is kept
     * last: inserts use index size()-1 to stay in front of it, and submit skips the last element.
     */
    private List<FuJianInfoEntity> listValue = new ArrayList<>();

    private BscInfoEntity bscInfoEntity;
    /**
     * Office code. It starts as "0", but initUI replaces it with BSCBM from the record. It feeds
     * getJXSInfo only and is not part of the submission.
     */
    private String bscbm = "0";
    private JxsInfoEntity jxsInfoEntity;
    /**
     * Distributor code. It is cleared together with the customer code when a new office is picked,
     * because the distributor list is queried by office code and the customer list by distributor
     * code.
     */
    private String jxsbm = "";
    private KeHuInfoEntity keHuInfoEntity;
    private String khbm = "";
    /**
     * Factory and bank codes, set from the type 4 and type 5 picks in showDialog and sent as fc_id
     * and bank_type.
     */
    private String fcbm = "";
    private String yhbm="";

    /**
     * Record received from the previous screen. It is cast and read without a null check, so the
     * "info" extra must be present.
     */
    private DepositInfoEntity.CustomerDepositDataBean dataBean;
    /**
     * Record status ZT. The value "0" selects the editable layout with the add tile; any other
     * value selects the read-only one. The click handlers and getEnclosureInfo read it again
     * later.
     */
    private String tr_type;
    /**
     * Record ID, used to load the record's attachments and sent as the first submitData argument.
     */
    private String xmid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_detail);
        // bind must run after setContentView so the @BindView fields resolve, and before initUI,
        // which uses them.
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Sets up the toolbar and grid, then fills the form from the record. The adapter listeners are
     * created before tr_type is assigned, but they read it only when a tile is tapped, by which
     * time it is set.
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
        // Attachment tiles in three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        fjRv.setLayoutManager(layoutManager);
        fjRv.setHasFixedSize(true);
        fjRv.addItemDecoration(new DividerGridItemDecoration(this));
        adapter = new BaseRecycleAdapter<FuJianInfoEntity>(this, R.layout.deposit_fj_item, listValue) {
            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity infoEntity, int position) {
                ImageView typeValue = (ImageView) holder.getView(R.id.icon_value);
                TextView nameValue = (TextView) holder.getView(R.id.name_value);
                // The icon follows the type code: 0 image, 1 .doc/.docx, 2 .xls/.xlsx. Any other
                // value, such as the add tile's 3, shows the add icon and hides the name.
                if (infoEntity.getType() == 0) {
                    typeValue.setImageResource(R.mipmap.image);
                    nameValue.setVisibility(View.VISIBLE);
                    nameValue.setText(infoEntity.getName());
                } else if (infoEntity.getType() == 1) {
                    typeValue.setImageResource(R.mipmap.word);
                    nameValue.setVisibility(View.VISIBLE);
                    nameValue.setText(infoEntity.getName());
                } else if (infoEntity.getType() == 2) {
                    typeValue.setImageResource(R.mipmap.excle);
                    nameValue.setVisibility(View.VISIBLE);
                    nameValue.setText(infoEntity.getName());
                } else {
                    typeValue.setImageResource(R.mipmap.info_add);
                    nameValue.setVisibility(View.GONE);
                }
            }
        };
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // In editable mode the last tile is the add tile and opens the system chooser for
                // any openable file with request code 1. Any other tile opens its file: a server
                // file, recognised by "http" in its address, is downloaded first, while a local
                // pick is opened from its path.
                if (tr_type.equals("0") && (listValue.size() - 1 == position)) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, 1);
                } else {
                    if (listValue.get(position).getAddress().contains("http")) {
                        downFile(listValue.get(position).getAddress(),listValue.get(position).getName());
                    }else {
                        new CallOtherOpeanFile().openFile(DepositDetailActivity.this,new File(listValue.get(position).getAddress()));
                    }
                }
            }
        });
        adapter.setonLongItemClickListener(new BaseRecycleAdapter.OnLongItemClickListener() {
            @Override
            public void onLongClick(View v, int position) {
                // Long press deletes only in editable mode and never on the add tile. A server
                // attachment goes through deleteEnclosure and leaves the list only once the server
                // confirms; a local pick is just removed from the list.
                if (tr_type.equals("0") && (listValue.size() - 1 != position)) {
                    AlertDialog dialog = new AlertDialog.Builder(DepositDetailActivity.this).setTitle("删除附件").setMessage("你好，是否删除该附件")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (listValue.get(position).getAddress().contains("http")) {
                                        deleteEnclosure(listValue.get(position).getId());
                                    } else {
                                        listValue.remove(position);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).create();
                    dialog.show();
                }
            }
        });

        fjRv.setAdapter(adapter);

        dataBean = (DepositInfoEntity.CustomerDepositDataBean) getIntent().getSerializableExtra("info");
        tr_type = dataBean.getZT();
        xmid = dataBean.getID();
        // Labels and codes are copied in pairs, so a resubmission without changes still sends the
        // stored codes.
        bscValue.setText(dataBean.getBSCMC());
        bscbm = dataBean.getBSCBM();
        pssValue.setText(dataBean.getBMMC());
        jxsbm = dataBean.getBMBM();
        khValue.setText(dataBean.getKHMC());
        khbm = dataBean.getJSKH();
        ckfcValue.setText(dataBean.getFCMC());
        fcbm = dataBean.getFCID();
        ckjeValue.setText(dataBean.getJE());
        sjckrqValue.setText(dataBean.getSJCKRQ());
        yhValue.setText(dataBean.getYHMC());
        yhbm = dataBean.getJYYH();
        hkjeValue.setText(dataBean.getHKJE());
        smValue.setText(dataBean.getSQSM());

        if (tr_type.equals("0")) {
            // The tile must exist before getEnclosureInfo runs, because its response inserts at
            // size()-1; on an empty list that would be add(-1, ...) and throw
            // IndexOutOfBoundsException.
            FuJianInfoEntity infoEntity = new FuJianInfoEntity();
            infoEntity.setAddress("");
            infoEntity.setName("");
            infoEntity.setType(3);
            listValue.add(0, infoEntity);
            // The stored attachments are loaded here too, ahead of the add tile.
            getEnclosureInfo(xmid);
        } else {
            // Read-only layout: picker views stop taking clicks and lose their drawables, text
            // inputs are disabled and submit is hidden, while attachments can still be opened.
            // setClickable(false) holds because ButterKnife already attached the click listeners
            // in bind; setting a listener afterwards would make a view clickable again.
            bscValue.setClickable(false);
            bscValue.setCompoundDrawables(null,null,null,null);
            pssValue.setClickable(false);
            pssValue.setCompoundDrawables(null,null,null,null);
            khValue.setClickable(false);
            khValue.setCompoundDrawables(null,null,null,null);
            ckfcValue.setClickable(false);
            ckfcValue.setCompoundDrawables(null,null,null,null);
            ckjeValue.setEnabled(false);
            sjckrqValue.setClickable(false);
            sjckrqValue.setCompoundDrawables(null,null,null,null);
            yhValue.setClickable(false);
            yhValue.setCompoundDrawables(null,null,null,null);
            hkjeValue.setEnabled(false);
            smValue.setEnabled(false);

            submitBut.setVisibility(View.GONE);
            getEnclosureInfo(xmid);
        }
    }

    /**
     * Handles the picker fields and submit. Each branch first calls AppUtil.isFastDoubleClick with
     * the same key, R.id.select_bsc.
     */
    @OnClick({R.id.bsc_value, R.id.pss_value, R.id.kh_value, R.id.ckfc_value, R.id.sjckrq_value, R.id.yh_value, R.id.submit_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bsc_value:
                if (!AppUtil.isFastDoubleClick(R.id.select_bsc)) {
                    getBSCInfo("");
                }
                break;
            case R.id.pss_value:
                if (!AppUtil.isFastDoubleClick(R.id.select_bsc)) {
                    // The distributor list needs an office and the customer list needs a
                    // distributor, so each request is refused with a toast until the field before
                    // it has text.
                    if (bscValue.getText().equals("")) {
                        ToastUtil.showShort("请选择办事处");
                    } else {
                        getJXSInfo(bscbm);
                    }
                }
                break;
            case R.id.kh_value:
                if (!AppUtil.isFastDoubleClick(R.id.select_bsc)) {
                    if (pssValue.getText().equals("")) {
                        ToastUtil.showShort("请选择配送商");
                    } else {
                        // Customer query by distributor code, with data type "2" and an empty
                        // keyword.
                        getKeHuInfo(jxsbm, "2", "");
                    }
                }
                break;
            case R.id.ckfc_value:
                if (!AppUtil.isFastDoubleClick(R.id.select_bsc)) {
                    // Factories and banks come from one dictionary call, "1" for factories and "2"
                    // for banks; getLXData picks the dialog type from that argument.
                    getLXData("1");
                }
                break;
            case R.id.sjckrq_value:
                if (!AppUtil.isFastDoubleClick(R.id.select_bsc)) {
                    TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                            .setTitleStringId("选择时间")
                            .setThemeColor(getResources().getColor(R.color.colorPrimary))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.colorPrimary))
                            .setType(Type.ALL)//设置可选时间段 可以单独制定年、月、日、时、分 例如 Type.YEAR_MONTH
                            .setCallBack(new OnDateSetListener() {
                                @Override
                                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                    // Formats the picked instant as yyyy-MM-dd HH:mm:ss in the
                                    // device's default time zone, and the text is later sent as
                                    // typed.
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    String text = sdf.format(new Date(millseconds));
                                    sjckrqValue.setText(text);
                                }
                            }).build();
                    mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
                }
                break;
            case R.id.yh_value:
                if (!AppUtil.isFastDoubleClick(R.id.select_bsc)) {
                    getLXData("2");
                }
                break;
            case R.id.submit_but:
                if (!AppUtil.isFastDoubleClick(R.id.select_bsc)) {
                    if (NetWorkUtil.isNetWorkConnected()) {
                        // Fields are checked in screen order and only the first empty one is
                        // reported.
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
                            // Only files picked in this session are sent, since server attachments
                            // (address with "http") are already stored. The loop stops before the
                            // last element, which is the add tile because submit is visible only
                            // in editable mode. Example: [server a.jpg, local /sdcard/b.doc, add
                            // tile] sends just ["/sdcard/b.doc"].
                            List<String> listValueAddress = new ArrayList<>();
                            for (int i = 0; i < listValue.size() - 1; i++) {
                                if (!listValue.get(i).getAddress().contains("http")) {
                                    listValueAddress.add(listValue.get(i).getAddress());
                                }
                            }
                            // Argument order matches submitData: the deposit amount goes as zhje,
                            // the note as szsm, the bank code as bank_type and the second amount
                            // as shenqing_ph.
                            submitData(xmid, jxsbm, khbm, fcbm, ckjeValue.getText().toString(), sjckrqValue.getText().toString()
                                    , smValue.getText().toString(), yhbm, hkjeValue.getText().toString(), SharedData.getUserAccount(), listValueAddress);
                        }
                    } else {
                        ToastUtil.showShort("请检查网络连接");
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; requestCode isn't checked, and this activity starts only
        // request 1.
        if (resultCode == RESULT_OK) {
            Uri uri = data.getData();
            Log.d("pathqqqqq", "onActivityResult: " + uri.getPath() + uri.getScheme());
            String path = null;
            // A content URI is resolved to a file path through the DATA column of its first row;
            // other schemes, such as file, use the URI path directly.
            if ("content".equals(uri.getScheme())) {
                String[] filePathColumn = {MediaStore.Files.FileColumns.DATA};
                Cursor cursor = managedQuery(uri, filePathColumn, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                cursor.moveToFirst();
                path = cursor.getString(column_index);
            }else {
                path = uri.getPath();
            }
            // A null path, such as a provider row with no DATA value, stops here with the
            // unsupported-format toast.
            if (path == null) {
                Toast.makeText(DepositDetailActivity.this, "不支持该格式", Toast.LENGTH_SHORT).show();
                return;
            }
            // The file name is the text after the last slash; for example,
            // "/sdcard/Download/plan.docx" gives "plan.docx".
            String[] namePathValue = path.split("/");
            Log.d("pathqqqqq", "onActivityResult: " + namePathValue[namePathValue.length - 1]);
            FuJianInfoEntity infoEntity = new FuJianInfoEntity();
            // Type is chosen by substring, checking spreadsheet, then document, then image:
            // "sheet.xlsx" gets 2, "plan.docx" contains ".doc" and gets 1, "photo.jpg" gets 0, and
            // "notes.txt" gets the toast. Because contains is used, "a.jpg.txt" also counts as an
            // image.
            if (!namePathValue[namePathValue.length - 1].contains(".xlsx") && !namePathValue[namePathValue.length - 1].contains(".xls")) {
                if (!namePathValue[namePathValue.length - 1].contains(".docx") && !namePathValue[namePathValue.length - 1].contains(".doc")) {
                    if (!namePathValue[namePathValue.length - 1].contains(".jpeg") && !namePathValue[namePathValue.length - 1].contains(".jpg")) {
                        Toast.makeText(DepositDetailActivity.this, "不支持该格式", Toast.LENGTH_SHORT).show();
                    } else {
                        infoEntity.setType(0);
                        infoEntity.setName(namePathValue[namePathValue.length - 1]);
                        infoEntity.setAddress(path);
                    }
                } else {
                    infoEntity.setType(1);
                    infoEntity.setName(namePathValue[namePathValue.length - 1]);
                    infoEntity.setAddress(path);
                }
            } else {
                infoEntity.setType(2);
                infoEntity.setName(namePathValue[namePathValue.length - 1]);
                infoEntity.setAddress(path);
            }
            // Only the three supported branches set an address, so this check skips the
            // unsupported case. New picks go in front of the add tile.
            if (infoEntity.getAddress() != null) {
                listValue.add(listValue.size() - 1, infoEntity);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows a single-choice list whose type says which field gets the pick: 1 office, 2
     * distributor, 3 customer, 4 factory, 5 bank. The chosen entry is read from nameValue at the
     * reported position.
     */
    public void showDialog(final ArrayList<ContentEntity> nameValue, String title, final int type) {
        SpinnerDialog spinnerDialog = new SpinnerDialog(DepositDetailActivity.this, nameValue, title, "单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                ContentEntity contentEntity = nameValue.get(position);
                // A new office clears both the distributor and the customer, codes and labels
                // alike. Picking a distributor (type 2) leaves the customer as it is.
                if (type == 1) {
                    bscbm = contentEntity.getId();
                    bscValue.setText(contentEntity.getContent());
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
                }else if (type == 5) {
                    yhbm = contentEntity.getId();
                    yhValue.setText(contentEntity.getContent());
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        spinnerDialog.showSpinerDialog(); //Show dialog
    }

    //获取办事处
    public void getBSCInfo(String bsc_id) {
        // Loads offices for the current account; the click handler passes "" as bsc_id.
        NetDao.getQuYu(SharedData.getUserAccount(), bsc_id, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getBSCInfo", "response: " + result);
                // The body is parsed twice: first into ErrorInfoEntity to read the ok flag, which
                // must be the string "true", then into the typed entity for the list. Any other ok
                // value shows the server's error message. The other loaders here follow the same
                // pattern.
                ErrorInfoEntity infoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (infoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type type = new TypeToken<BscInfoEntity>() {
                    }.getType();
                    bscInfoEntity = GsonUtil.gsonToBean(result, type);
                    ArrayList<ContentEntity> contentEntityArrayList = new ArrayList<>();
                    // Each office becomes an entry with BSCBM as id and BSCMC as text, in server
                    // order.
                    for (int i = 0; i < bscInfoEntity.getAgencyOfficeData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
                        contentEntity.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
                        contentEntityArrayList.add(contentEntity);
                    }
                    showDialog(contentEntityArrayList, "请选择办事处", 1);
                } else {
                    ToastUtil.showShort(infoEntity.getErrorMessage());
                }

            }

            // A failed request shows nothing and leaves the fields unchanged.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    //获取经销商信息
    public void getJXSInfo(String bsc_id) {
        // Distributors of the given office; each JXSBM/JXSMC pair becomes an entry for dialog type
        // 2.
        NetDao.getJXS(SharedData.getUserAccount(), bsc_id, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getJXSInfo", "response: " + result);
                ErrorInfoEntity infoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (infoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type type = new TypeToken<JxsInfoEntity>() {
                    }.getType();
                    jxsInfoEntity = GsonUtil.gsonToBean(result, type);
                    ArrayList<ContentEntity> contentEntityArrayList = new ArrayList<>();
                    for (int i = 0; i < jxsInfoEntity.getOfficeDistributorData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSBM());
                        contentEntity.setContent(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC());
                        contentEntityArrayList.add(contentEntity);
                    }
                    showDialog(contentEntityArrayList, "请选择经销商", 2);
                } else {
                    ToastUtil.showShort(infoEntity.getErrorMessage());
                }

            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    //获取客户信息
    public void getKeHuInfo(String jxs_id, String data_type, String key_word) {
        // Customers of the given distributor, with the extra argument fixed at "0". Entries use
        // KHBM and KHMC and open dialog type 3.
        NetDao.getKeHuInfo(jxs_id, data_type, key_word, "0", new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getKeHuInfo", "response: " + result);
                ErrorInfoEntity infoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (infoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type type = new TypeToken<KeHuInfoEntity>() {
                    }.getType();
                    keHuInfoEntity = GsonUtil.gsonToBean(result, type);
                    ArrayList<ContentEntity> contentEntityArrayList = new ArrayList<>();
                    for (int i = 0; i < keHuInfoEntity.getSelectCustomerData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        contentEntity.setId(keHuInfoEntity.getSelectCustomerData().get(i).getKHBM());
                        contentEntity.setContent(keHuInfoEntity.getSelectCustomerData().get(i).getKHMC());
                        contentEntityArrayList.add(contentEntity);
                    }
                    showDialog(contentEntityArrayList, "请选择客户", 3);
                } else {
                    ToastUtil.showShort(infoEntity.getErrorMessage());
                }

            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    //获取字典数据：分厂或银行
    public void getLXData(String lx) {
        NetDao.getLXInfo(lx, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getLXData", "response: " + result);
                ErrorInfoEntity infoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (infoEntity.getOk().equals("true")) {
                    LXInfoEntity lxInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<LXInfoEntity>() {
                    }.getType());
                    ArrayList<ContentEntity> contentEntityArrayList = new ArrayList<>();
                    for (int i = 0; i < lxInfoEntity.getParameterData().size(); i++) {
                        ContentEntity contentEntity = new ContentEntity();
                        // Code and name are trimmed, so the code later sent as fcbm or yhbm and
                        // the label on screen carry no surrounding spaces.
                        contentEntity.setId(lxInfoEntity.getParameterData().get(i).getDM().trim());
                        contentEntity.setContent(lxInfoEntity.getParameterData().get(i).getMC().trim());
                        contentEntityArrayList.add(contentEntity);
                    }
                    // lx "1" opens the factory dialog (type 4); any other value opens the bank
                    // dialog (type 5).
                    if(lx.equals("1")){
                        showDialog(contentEntityArrayList, "请选择分厂", 4);
                    }else{
                        showDialog(contentEntityArrayList, "请选择银行", 5);
                    }
                } else {
                    ToastUtil.showShort(infoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    //提交存款申请数据
    public void submitData(String id, String jxs_id, String kh_id, String fc_id, String zhje, String date, String szsm, String bank_type, String shenqing_ph, String uid
            , List<String> fjpaths) {
        // Sends the form values and the local file paths in one call. On ok "true" it shows the
        // server message and closes the screen; otherwise it shows the error message.
        NetDao.submitShenQing(id, jxs_id, kh_id, fc_id, zhje, date, szsm, bank_type, shenqing_ph, uid, fjpaths, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("submitData", "response: " + result);
                ErrorInfoEntity infoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (infoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type type = new TypeToken<SuccessInfoEntity>() {
                    }.getType();
                    SuccessInfoEntity infoEntity1 = GsonUtil.gsonToBean(result, type);
                    ToastUtil.showShort(infoEntity1.getMessage());

                    // The activity closes without calling setResult, so no data is handed back to
                    // the caller.
                    finish();
                } else {
                    ToastUtil.showShort(infoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    //获取登记存款明细展示附件
    public void getEnclosureInfo(String xmid) {
        // The progress dialog opened here is closed in both callbacks.
        DialogUtils.showUploadProgress(DepositDetailActivity.this);
        NetDao.getDepositEnclosure(xmid, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                // The dialog is stopped before parsing, so it closes even if the code below
                // throws.
                DialogUtils.stopProgress(DepositDetailActivity.this);
                String result = response.body();
                Log.d("getEnclosureInfo", "response: " + result);
                ErrorInfoEntity infoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (infoEntity.getOk().equals("true")) {
                    java.lang.reflect.Type type = new TypeToken<EnclosureInfoEntity>() {
                    }.getType();
                    EnclosureInfoEntity infoEntity1 = GsonUtil.gsonToBean(result, type);
                    // Each server file becomes an entry with its FJDZ address, FJMC name and ID;
                    // the ID is what deleteEnclosure later matches.
                    List<EnclosureInfoEntity.CustomerDepositFilesDataBean> fileBeans = infoEntity1.getCustomerDepositFilesData();
                    for (int i = 0; i < fileBeans.size(); i++) {
                        FuJianInfoEntity infoEntity2 = new FuJianInfoEntity();
                        infoEntity2.setAddress(fileBeans.get(i).getFJDZ());
                        infoEntity2.setName(fileBeans.get(i).getFJMC());
                        infoEntity2.setId(fileBeans.get(i).getID());
                        // Type uses the same substring order as local picks. A name matching none
                        // of the extensions gets no setType call and keeps the entity's default.
                        if (!fileBeans.get(i).getFJMC().contains(".xlsx") && !fileBeans.get(i).getFJMC().contains(".xls")) {
                            if (!fileBeans.get(i).getFJMC().contains(".docx") && !fileBeans.get(i).getFJMC().contains(".doc")) {
                                if (fileBeans.get(i).getFJMC().contains(".jpeg") || fileBeans.get(i).getFJMC().contains(".jpg")) {
                                    infoEntity2.setType(0);
                                }
                            } else {
                                infoEntity2.setType(1);
                            }
                        } else {
                            infoEntity2.setType(2);
                        }
                        // Editable mode inserts in front of the add tile; read-only mode has no
                        // tile, so entries are appended.
                        if (tr_type.equals("0")) {
                            listValue.add(listValue.size() - 1, infoEntity2);
                        } else {
                            listValue.add(infoEntity2);
                        }
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    ToastUtil.showShort(infoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(DepositDetailActivity.this);
            }
        });
    }

    //下载文件
    public void downFile(String donwPath,String name){
        // Downloads the file at donwPath into the app's external files directory under the given
        // name, then opens it.
        DialogUtils.showUploadProgress(DepositDetailActivity.this);
        NetDao.getDownFile(donwPath, new DownCallBack() {
            @Override
            public void response(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                // A non-successful HTTP response only closes the dialog.
                if(response.isSuccessful()){
                    String dir = String.valueOf(getExternalFilesDir(null));
                    // An existing file of the same name is overwritten, since FileOutputStream
                    // truncates it on open.
                    String path = dir + File.separator  + name;
                    // Rejects a name that leaves the directory: with dir "/data/files" and name
                    // "../x.doc" the canonical path is "/data/x.doc", which fails the check, so
                    // nothing is written.
                    if (!isInsideDir(new File(dir), new File(path))) {
                        DialogUtils.stopProgress(DepositDetailActivity.this);
                        return;
                    }
                    // The progress dialog is dismissed once writing ends, and the file is opened
                    // only if the body has been written completely.
                    boolean writtenToDisk = writeResponseBodyToDisk(response.body(), path);
                    DialogUtils.stopProgress(DepositDetailActivity.this);
                    if(writtenToDisk){
                        new CallOtherOpeanFile().openFile(DepositDetailActivity.this,new File(path));
                    }
                } else {
                    DialogUtils.stopProgress(DepositDetailActivity.this);
                }
            }

            @Override
            public void fail(Call<ResponseBody> call, Throwable t) {
                DialogUtils.stopProgress(DepositDetailActivity.this);
            }
        });
    }

    /**
     * Compares canonical paths, which resolve ".", ".." and symbolic links. The trailing separator
     * on base keeps a sibling such as "/data/files2/x" from matching "/data/files". Any
     * IOException while resolving counts as outside.
     */
    private boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    //下载文件到SD中
    private boolean writeResponseBodyToDisk(ResponseBody body, String namePath) {
        try {
            File futureStudioIconFile = new File(namePath);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    // read returns -1 at the end of the stream; a shorter read writes only the
                    // bytes actually read.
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

    //删除登记存款附件
    public void deleteEnclosure(String fj_id){
        // Deletes the attachment on the server by its ID; the list changes only after the server
        // reports success.
        NetDao.deleteFile(fj_id, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("deleteEnclosure", "response: " + result);
                ErrorInfoEntity infoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (infoEntity.getOk().equals("true")) {
                    ToastUtil.showShort("删除成功！");
                    // The deleted attachment leaves the list as well.
                    for (int i = 0; i < listValue.size(); i++) {
                        // The entry is found by ID rather than by the tapped position, and only
                        // the first match is removed.
                        if (fj_id.equals(listValue.get(i).getId())) {
                            listValue.remove(i);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }else{
                    ToastUtil.showShort(infoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }
}

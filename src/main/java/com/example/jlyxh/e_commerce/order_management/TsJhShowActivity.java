/*
 * Shows the details of one plan record passed in through the launching intent, then loads its
 * attachments and its receipt, feedback and stock records from the network. initUI fills the
 * header text views from the intent bean, sets up four RecyclerViews with their adapters, and only
 * then starts the two requests whose callbacks feed those adapters. The attachment list fj_Value
 * is shared between its adapter, the click handler and getFuJianInfo, so positions in the grid
 * index straight into it. Tapping an attachment runs downFile, which saves the body under the
 * app's external files directory through writeResponseBodyToDisk and then hands the saved file to
 * CallOtherOpeanFile to open.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.FuJianInfoEntity;
import com.example.jlyxh.e_commerce.entity.TipEntiy;
import com.example.jlyxh.e_commerce.entity.TsJhFJEntity;
import com.example.jlyxh.e_commerce.entity.TsJhJlEntity;
import com.example.jlyxh.e_commerce.entity.TsJhListEntity;
import com.example.jlyxh.e_commerce.net.DownCallBack;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.CallOtherOpeanFile;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.DividerGridItemDecoration;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Needs an intent extra named "data" holding a TsJhListEntity.TsjhDataBean; its JHID keys both
 * network requests.
 */
public class TsJhShowActivity extends AppCompatActivity {

    /**
     * These view fields stay null until ButterKnife.bind in onCreate assigns them from the
     * inflated layout.
     */
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.jgsc)
    TextView jgsc;
    @BindView(R.id.pss)
    TextView pss;
    @BindView(R.id.jgkh)
    TextView jgkh;
    @BindView(R.id.dq_layout)
    LinearLayout dqLayout;
    @BindView(R.id.jgfc)
    TextView jgfc;
    @BindView(R.id.cpmc)
    TextView cpmc;
    @BindView(R.id.cpbm)
    TextView cpbm;
    @BindView(R.id.ggxh)
    TextView ggxh;
    @BindView(R.id.jggg)
    TextView jggg;
    @BindView(R.id.jgsl)
    TextView jgsl;
    @BindView(R.id.jgbz)
    TextView jgbz;
    @BindView(R.id.jgqx)
    TextView jgqx;
    @BindView(R.id.bz)
    TextView bz;
    @BindView(R.id.fj_rv)
    RecyclerView fjRv;
    @BindView(R.id.scrk_rv)
    RecyclerView scrkRv;
    @BindView(R.id.scfk_rv)
    RecyclerView scfkRv;
    @BindView(R.id.dqzt)
    TextView dqzt;
    @BindView(R.id.fj_state)
    LinearLayout fjState;
    @BindView(R.id.jhmk)
    TextView jhmk;
    @BindView(R.id.kcqk_rv)
    RecyclerView kcqkRv;

    /**
     * Built over fj_Value itself, so items appended to that list show up after
     * notifyDataSetChanged.
     */
    private BaseRecycleAdapter fj_adapter;
    /**
     * Only getFuJianInfo adds to this list, appending at the end; the item click listener reads it
     * back by adapter position.
     */
    private List<FuJianInfoEntity> fj_Value = new ArrayList<>();
    /**
     * This adapter and the next two get no list when built; getJLData supplies their rows through
     * setDatas.
     */
    private BaseRecycleAdapter rkjl_adapter;//入库记录
    private BaseRecycleAdapter fkjl_adapter;//反馈记录
    private BaseRecycleAdapter kcqk_adapter;//库存情况

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ts_jh_show);
        // Must come before initUI, because initUI dereferences the bound views straight away.
        ButterKnife.bind(this);
        initUI();
    }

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

        // If the extra is missing, data is null and the calls below fail, so callers must always
        // supply it.
        TsJhListEntity.TsjhDataBean data = (TsJhListEntity.TsjhDataBean) getIntent().getSerializableExtra("data");
        dqzt.setText(data.getZTMC());
        jgsc.setText(data.getBSCMC());
        pss.setText(data.getPSSMC());
        jgkh.setText(data.getKHMC());
        jgfc.setText(data.getFCMC());
        cpmc.setText(data.getCPMC());
        cpbm.setText(data.getCPBM());
        ggxh.setText(data.getGGXH());
        jhmk.setText(data.getJHMKMC());
        jggg.setText(data.getJGGG());
        jgsl.setText(data.getJGSL());
        jgbz.setText(data.getJGBZ());
        jgqx.setText(AppUtil.getFormatDate(data.getJGQX()));
        bz.setText(data.getBZ());

        //附件
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // Three columns of attachment tiles.
        fjRv.setLayoutManager(layoutManager);
        fjRv.setHasFixedSize(true);
        fjRv.addItemDecoration(new DividerGridItemDecoration(this));
        fj_adapter = new BaseRecycleAdapter<FuJianInfoEntity>(this, R.layout.deposit_fj_item, fj_Value) {
            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity itemValue, int position) {

                ImageView iconValue = holder.getView(R.id.icon_value);
                TextView nameValue = holder.getView(R.id.name_value);
                // The type codes come from getFuJianInfo: 0 image, 1 Word, 2 Excel, 3 anything
                // else. Any other value changes neither view in this bind.
                if (itemValue.getType() == 0) {
                    iconValue.setImageResource(R.mipmap.image);
                    nameValue.setVisibility(View.VISIBLE);
                    nameValue.setText(itemValue.getName());

                } else if (itemValue.getType() == 1) {
                    iconValue.setImageResource(R.mipmap.word);
                    nameValue.setVisibility(View.VISIBLE);
                    nameValue.setText(itemValue.getName());

                } else if (itemValue.getType() == 2) {
                    iconValue.setImageResource(R.mipmap.excle);
                    nameValue.setVisibility(View.VISIBLE);
                    nameValue.setText(itemValue.getName());

                } else if (itemValue.getType() == 3) {
                    iconValue.setImageResource(R.mipmap.qita);
                    nameValue.setVisibility(View.VISIBLE);
                    nameValue.setText(itemValue.getName());

                }
            }
        };
        // The position indexes fj_Value directly; that is the list the adapter draws, so both use
        // the same order.
        fj_adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                downFile(fj_Value.get(position).getAddress(), fj_Value.get(position).getName());
            }
        });
        fjRv.setAdapter(fj_adapter);


        //入库记录（good receipt）
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        scrkRv.setLayoutManager(manager);
        scrkRv.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        scrkRv.addItemDecoration(itemDecoration);
        // Receipt rows: product name, day, quantity and branch name.
        rkjl_adapter = new BaseRecycleAdapter<TsJhJlEntity.RkDataBean>(this, R.layout.ts_jh_item) {
            @Override
            public void convert(BaseRecycleHolder holder, TsJhJlEntity.RkDataBean itemValue, int position) {
                TextView cpmc = holder.getView(R.id.cpmc);//产品名称
                TextView ddzt = holder.getView(R.id.ddzt);//入库时间
                TextView cpsl = holder.getView(R.id.cpsl);//入库数量
                TextView fcmc = holder.getView(R.id.fcmc);//分厂名称
                cpmc.setText(itemValue.getCPKMC());
                // parse reads a leading yyyy-MM-dd and ignores any text after it, so formatting
                // the result again keeps only the day; a value with a time part shows as the date
                // alone.
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    ddzt.setText(sdf1.format(sdf1.parse(itemValue.getRKSJ())));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                cpsl.setText("数量：" + itemValue.getRKSL());
                fcmc.setText(itemValue.getFCMC());
            }
        };
        scrkRv.setAdapter(rkjl_adapter);

        //反馈记录 feedback
        MyLinearLayoutManager manager1 = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        scfkRv.setLayoutManager(manager1);
        scfkRv.setHasFixedSize(true);
        DividerItemDecoration itemDecoration1 = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration1.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        scfkRv.addItemDecoration(itemDecoration1);
        // Reuses the receipt row layout: the same four views hold feedback person, day and
        // content, and the branch view is hidden.
        fkjl_adapter = new BaseRecycleAdapter<TsJhJlEntity.FkDataBean>(this, R.layout.ts_jh_item) {
            @Override
            public void convert(BaseRecycleHolder holder, TsJhJlEntity.FkDataBean itemValue, int position) {
                TextView cpmc = holder.getView(R.id.cpmc);//反馈人
                TextView ddzt = holder.getView(R.id.ddzt);//反馈时间
                TextView cpsl = holder.getView(R.id.cpsl);//反馈内容
                TextView fcmc = holder.getView(R.id.fcmc);//分厂名称
                cpmc.setText(itemValue.getFKR());
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    ddzt.setText(sdf1.format(sdf1.parse(itemValue.getFKSJ())));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                cpsl.setText("内容：" + itemValue.getFKNR());
                fcmc.setVisibility(View.GONE);
            }
        };
        scfkRv.setAdapter(fkjl_adapter);

        //库存情况
        MyLinearLayoutManager manager2 = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        kcqkRv.setLayoutManager(manager2);
        kcqkRv.setHasFixedSize(true);
        DividerItemDecoration itemDecoration2 = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration2.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        kcqkRv.addItemDecoration(itemDecoration2);
        kcqk_adapter = new BaseRecycleAdapter<TsJhJlEntity.KcDataBean>(this, R.layout.kcqk_item) {
            @Override
            public void convert(BaseRecycleHolder holder, TsJhJlEntity.KcDataBean itemValue, int position) {
                TextView fcmc = holder.getView(R.id.fcmc);//分厂名称
                TextView cpk = holder.getView(R.id.cpk);//产品库名称
                TextView zl = holder.getView(R.id.zl);//重量
                // Row 0 is the header row that getJLData inserts. The else branch resets the
                // colour because holders are recycled, and a holder that once showed the header
                // would otherwise keep its colour.
                if (position == 0)//第一行表头
                {
                    fcmc.setTextColor(getResources().getColor(R.color.colorPrimary));
                    cpk.setTextColor(getResources().getColor(R.color.colorPrimary));
                    zl.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else//其他行
                {
                    fcmc.setTextColor(getResources().getColor(R.color.black));
                    cpk.setTextColor(getResources().getColor(R.color.black));
                    zl.setTextColor(getResources().getColor(R.color.black));
                }
                fcmc.setText(itemValue.getFCMC());
                cpk.setText(itemValue.getCPKMC());
                zl.setText(itemValue.getZL());
            }
        };
        // All four adapters exist before the two requests below start, because their callbacks
        // write into fj_adapter, rkjl_adapter, fkjl_adapter and kcqk_adapter.
        kcqkRv.setAdapter(kcqk_adapter);

        //获取附件信息
        getFuJianInfo(data.getJHID());

        //获取库存，入库，反馈记录
        getJLData(data.getJHID());
    }

    /**
     * Downloads urll with a progress dialog showing, saves the body as name in the external files
     * directory, and opens it. Every path through the callbacks closes the dialog.
     */
    public void downFile(final String urll, final String name) {
        DialogUtils.showUploadProgress(this);
        NetDao.getDownFile(urll, new DownCallBack() {

            @Override
            public void response(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The saved file takes the attachment's display name, so a later download with
                    // the same name writes over the earlier one.
                    File targetFile = new File(getExternalFilesDir(null) + File.separator + name);
                    // Nothing is written unless the resolved path lies inside the files directory;
                    // for example, a name made of ".." segments resolves above it and the write is
                    // skipped.
                    if (isInsideFilesDir(targetFile)) {
                        boolean writtenToDisk = writeResponseBodyToDisk(response.body(), targetFile.getPath());
                        if (writtenToDisk) {
                            // The dialog is closed before the viewer opens; the return skips the
                            // shared stopProgress call below.
                            DialogUtils.stopProgress(TsJhShowActivity.this);
                            new CallOtherOpeanFile().openFile(TsJhShowActivity.this, targetFile);
                            return;
                        }
                    }
                }
                // download failed or could not be saved: hide the progress dialog anyway
                DialogUtils.stopProgress(TsJhShowActivity.this);
            }

            @Override
            public void fail(Call<ResponseBody> call, Throwable t) {
                // On a network failure the throwable's text is shown as a long toast.
                DialogUtils.stopProgress(TsJhShowActivity.this);
                ToastUtil.showLong(t.toString());
            }
        });
    }

    /**
     * Compares canonical paths, so "." and ".." segments and symbolic links are resolved before
     * the prefix test. Any IOException while resolving counts as outside.
     */
    private boolean isInsideFilesDir(File file) {
        try {
            String base = new File(String.valueOf(getExternalFilesDir(null))).getCanonicalPath();
            String path = file.getCanonicalPath();
            // The trailing separator stops a sibling directory from matching. With base
            // ".../files", the path ".../files2/a" fails the test, and so does the base itself.
            return path.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Copies the response stream to the file at path name and reports success. Any IOException,
     * whether from reading, writing or closing, gives false.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String name) {
        try {
            File futureStudioIconFile = new File(name);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // The body is copied in 4096-byte chunks rather than loaded into memory whole.
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    // read returns -1 only at end of stream. Each other value is the number of
                    // bytes filled, and only that many are written.
                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                // true is returned only after every chunk has been written and flushed.
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // The streams are closed in finally on both paths. If close throws, even after the
                // return true above, the outer catch turns the result into false.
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

    //获取附件信息
    public void getFuJianInfo(String id) {
        // Fetches the attachment list for plan id and adds each entry to fj_Value. If the reply's
        // ok flag is not "true", the grid and its label are hidden.
        NetDao.getTsJhFj(id, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String value = response.body();
                Log.d("getFuJianInfo", "response: " + value);

                // The same JSON is parsed twice: first only to read the ok flag, then in full as
                // TsJhFJEntity.
                ErrorInfoEntity entiy = (ErrorInfoEntity) GsonUtil.gsonToBean(value, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                // ok is compared as the string "true"; any other value takes the hide branch.
                if (entiy.getOk().equals("true")) {
                    fjRv.setVisibility(View.VISIBLE);
                    fjState.setVisibility(View.VISIBLE);
                    TsJhFJEntity fuJianEntity = (TsJhFJEntity) GsonUtil.gsonToBean(value, new TypeToken<TsJhFJEntity>() {
                    }.getType());
                    FuJianInfoEntity fuJianInfoEntity;
                    // The type is taken from the file address (FJDZ), not from the display name.
                    for (int i = 0; i < fuJianEntity.getSpecialFilesData().size(); i++) {
                        fuJianInfoEntity = new FuJianInfoEntity();
                        // Checks run in this order: Excel, Word, image, other, and the first match
                        // wins. ".xls" also matches ".xlsx", and ".doc" matches ".docx". For
                        // example, "plan.xlsx" gets type 2 and "photo.png" gets type 0.
                        if (fuJianEntity.getSpecialFilesData().get(i).getFJDZ().contains(".xlsx") ||
                                fuJianEntity.getSpecialFilesData().get(i).getFJDZ().contains(".xls")) {
                            //excle
                            fuJianInfoEntity.setId(fuJianEntity.getSpecialFilesData().get(i).getFJID());
                            fuJianInfoEntity.setType(2);
                            fuJianInfoEntity.setName(fuJianEntity.getSpecialFilesData().get(i).getFJMC());
                            fuJianInfoEntity.setAddress(fuJianEntity.getSpecialFilesData().get(i).getFJDZ());
                        } else if (fuJianEntity.getSpecialFilesData().get(i).getFJDZ().contains(".docx") ||
                                fuJianEntity.getSpecialFilesData().get(i).getFJDZ().contains(".doc")) {
                            //word
                            fuJianInfoEntity.setId(fuJianEntity.getSpecialFilesData().get(i).getFJID());
                            fuJianInfoEntity.setType(1);
                            fuJianInfoEntity.setName(fuJianEntity.getSpecialFilesData().get(i).getFJMC());
                            fuJianInfoEntity.setAddress(fuJianEntity.getSpecialFilesData().get(i).getFJDZ());
                        } else if (fuJianEntity.getSpecialFilesData().get(i).getFJDZ().contains(".jpeg") ||
                                fuJianEntity.getSpecialFilesData().get(i).getFJDZ().contains(".jpg") ||
                                fuJianEntity.getSpecialFilesData().get(i).getFJDZ().contains(".png")) {
                            //图片
                            fuJianInfoEntity.setId(fuJianEntity.getSpecialFilesData().get(i).getFJID());
                            fuJianInfoEntity.setType(0);
                            fuJianInfoEntity.setName(fuJianEntity.getSpecialFilesData().get(i).getFJMC());
                            fuJianInfoEntity.setAddress(fuJianEntity.getSpecialFilesData().get(i).getFJDZ());
                        } else {
                            //其他
                            fuJianInfoEntity.setId(fuJianEntity.getSpecialFilesData().get(i).getFJID());
                            fuJianInfoEntity.setType(3);
                            fuJianInfoEntity.setName(fuJianEntity.getSpecialFilesData().get(i).getFJMC());
                            fuJianInfoEntity.setAddress(fuJianEntity.getSpecialFilesData().get(i).getFJDZ());
                        }
                        // Only entries with an address are listed, because downFile needs one. The
                        // adapter is refreshed after each append.
                        if (fuJianInfoEntity.getAddress() != null) {
                            fj_Value.add(fj_Value.size(), fuJianInfoEntity);
                            fj_adapter.notifyDataSetChanged();
                        }
                    }

                } else {
                    // The grid and its label are hidden together, so no empty attachment section
                    // is shown.
                    fjRv.setVisibility(View.GONE);
                    fjState.setVisibility(View.GONE);
                }

            }

            // A failed request leaves the attachment section as the layout first shows it.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    //获取入库，反馈记录及库存情况
    public void getJLData(String id){
        NetDao.getTsRkJl(id, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String value = response.body();
                Log.d("getJLData", "response: " + value);

                // Parsed first as TipEntiy to read ok and message, then in full as TsJhJlEntity.
                TipEntiy entiy = (TipEntiy) GsonUtil.gsonToBean(value, new TypeToken<TipEntiy>() {
                }.getType());
                if (entiy.getOk().equals("true")){
                    TsJhJlEntity jlEntity = (TsJhJlEntity) GsonUtil.gsonToBean(value, new TypeToken<TsJhJlEntity>() {
                    }.getType());
                    // setDatas replaces the receipt and feedback rows with the lists from this
                    // reply.
                    rkjl_adapter.setDatas(jlEntity.getRkData());
                    fkjl_adapter.setDatas(jlEntity.getFkData());

                    List<TsJhJlEntity.KcDataBean> kcdata = jlEntity.getKcData();
                    // A synthetic header row goes in at index 0, which the stock adapter colours
                    // as the header. It is added only when stock rows exist, so an empty list
                    // shows no header either.
                    if (jlEntity.getKcData() !=null && jlEntity.getKcData().size() > 0){
                        TsJhJlEntity.KcDataBean databean = new TsJhJlEntity.KcDataBean();
                        databean.setFCMC("分厂名称");
                        databean.setCPKMC("产品库名称");
                        databean.setZL("重量");
                        // Inserts into the list object the parsed entity returned, not into a
                        // copy.
                        kcdata.add(0,databean);
                    }
                    kcqk_adapter.setDatas(kcdata);
                }else{
                    // On a reply that is not ok, the server's message is shown and the three lists
                    // are left as they were.
                    ToastUtil.showLong(entiy.getMessage());
                }

            }

            // On a network failure the three lists stay as they were.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }
}

/*
 * Shows one record passed in the Intent's "data" extra, lets the user answer it through one of two
 * buttons, and lists its downloadable attachments. onCreate binds the views and then runs initUI,
 * which fills the text views from the record, chooses which fh views to show from spbz, sets up a
 * three-column attachment grid and calls getFuJianInfo. getFuJianInfo appends server entries to
 * fj_Value; tapping a cell calls downFile, which saves the file under the app's external files
 * folder and opens it. Both buttons reach onClick, whose dialogs pass the typed text to submitSp
 * together with jhid and spbz, both set in initUI; a reply whose ok is "true" closes the screen.
 */
package com.example.jlyxh.e_commerce.order_management;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.FuJianInfoEntity;
import com.example.jlyxh.e_commerce.entity.TipEntiy;
import com.example.jlyxh.e_commerce.entity.TsJhFJEntity;
import com.example.jlyxh.e_commerce.entity.TsJhListEntity;
import com.example.jlyxh.e_commerce.net.DownCallBack;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.CallOtherOpeanFile;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.DividerGridItemDecoration;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class TsJhSpActivity extends AppCompatActivity {

    TextView toobarTv;
    Toolbar toolbar;
    LinearLayout fhState;
    TextView fhyj;
    LinearLayout fhLayout;
    TextView dqzt;
    TextView jgsc;
    TextView pss;
    TextView jgkh;
    LinearLayout dqLayout;
    TextView jgfc;
    TextView cpmc;
    TextView cpbm;
    TextView ggxh;
    TextView jggg;
    TextView jgsl;
    TextView jgbz;
    TextView jgqx;
    TextView bz;
    LinearLayout fjState;
    RecyclerView fjRv;
    Button tgBut;
    Button fjBut;
    TextView jhmk;
    /**
     * Set from the record's JHID in initUI and sent with each submitSp call from the dialogs; it
     * is null until initUI has run.
     */
    private String jhid;

    // 附件
    private BaseRecycleAdapter<FuJianInfoEntity> fj_adapter;
    /**
     * The list the adapter displays: getFuJianInfo appends to it and the item click listener
     * indexes it by position, so both must keep using this same list instance.
     */
    private List<FuJianInfoEntity> fj_Value = new ArrayList<>();
    /**
     * Read from the "spbz" extra in initUI; it picks which fh text is shown and is passed to
     * submitSp unchanged.
     */
    private String spbz;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ts_jh_sp);
        // Binding must come before initUI, which uses toolbar, the text views and fjRv that the
        // binding fills.
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Reached through the binding's click listeners on tg_but and fj_but. Each case opens a
     * MaterialDialog with a text field capped at 100 characters; its positive button hands the
     * text to submitSp with status "sh" for tg_but or "fh" for fj_but.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tg_but:
                // 通过
                new MaterialDialog.Builder(this)
                        .title("通过")
                        .content("请填写审批意见")
                        .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                        .inputRange(0, 100)
                        .positiveText("通过")
                        .input("审批意见", "", true, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence s) {
                                submitSp(jhid, s.toString(), "sh", spbz);
                            }
                        }).show();
                break;
            case R.id.fj_but:
                // 否决
                new MaterialDialog.Builder(this)
                        .title("否决")
                        .content("请填写否决意见")
                        .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                        .inputRange(1, 100)
                        .positiveText("否决")
                        .input("否决意见", "", false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence s) {
                                if (!s.toString().trim().equals("")) {
                                    submitSp(jhid, s.toString(), "fh", spbz);
                                } else {
                                    ToastUtil.showShort("不允许输入空值");
                                }
                            }
                        }).show();
                break;
        }

    }

    /**
     * Fills the screen from the record in the Intent and starts the attachment fetch; it must run
     * after binding, since every view field it touches is set there.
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
        // The "data" extra must hold a TsjhDataBean; its JHID becomes jhid and is reused at the
        // end to fetch the attachments.
        TsJhListEntity.TsjhDataBean data = (TsJhListEntity.TsjhDataBean) getIntent().getSerializableExtra("data");
        spbz = getIntent().getStringExtra("spbz");
        jhid = data.getJHID();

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
        // JGQX is shown after formatting by AppUtil.getFormatDate, not as stored.
        jgqx.setText(AppUtil.getFormatDate(data.getJGQX()));

        bz.setText(data.getBZ());

        Log.d("aaaaa", "initUI: " + spbz);
        // spbz picks the text for fhyj: "121002" uses CJQRYJ and "121003" uses XSBSPYJ, each
        // showing both fh views only when that text is not empty; "121004" hides them; any other
        // value leaves their visibility as the layout set it.
        switch (spbz) {
            case "121002":
                Log.d("aaaaa", "initUI: " + spbz);
                if (AppUtil.isStringEmpty(data.getCJQRYJ())) {
                    fhLayout.setVisibility(View.GONE);
                    fhState.setVisibility(View.GONE);
                } else {
                    fhLayout.setVisibility(View.VISIBLE);
                    fhState.setVisibility(View.VISIBLE);
                    fhyj.setText(data.getCJQRYJ());
                }
                break;
            case "121003":
                if (AppUtil.isStringEmpty(data.getXSBSPYJ())) {
                    fhLayout.setVisibility(View.GONE);
                    fhState.setVisibility(View.GONE);
                } else {
                    fhLayout.setVisibility(View.VISIBLE);
                    fhState.setVisibility(View.VISIBLE);
                    fhyj.setText(data.getXSBSPYJ());
                }
                break;
            case "121004":
                fhLayout.setVisibility(View.GONE);
                fhState.setVisibility(View.GONE);
                break;
        }

        // Three columns, so five attachments take two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        fjRv.setLayoutManager(layoutManager);
        fjRv.setHasFixedSize(true);
        fjRv.addItemDecoration(new DividerGridItemDecoration(this));
        //adapter对应的布局
        fj_adapter = new BaseRecycleAdapter<FuJianInfoEntity>(this, R.layout.deposit_fj_item, fj_Value) {
            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity item, int position) {
                ImageView icon = (ImageView) holder.getView(R.id.icon_value);
                TextView NameValue = (TextView) holder.getView(R.id.name_value);

                if (item.getType() == 0) {
                    icon.setImageResource(R.mipmap.image);
                    NameValue.setVisibility(View.VISIBLE);
                    NameValue.setText(item.getName());

                } else if (item.getType() == 1) {
                    icon.setImageResource(R.mipmap.word);
                    NameValue.setVisibility(View.VISIBLE);
                    NameValue.setText(item.getName());
                } else if (item.getType() == 2) {
                    icon.setImageResource(R.mipmap.excle);
                    NameValue.setVisibility(View.VISIBLE);
                    NameValue.setText(item.getName());
                } else if (item.getType() == 3) {
                    icon.setImageResource(R.mipmap.qita);
                    NameValue.setVisibility(View.VISIBLE);
                    NameValue.setText(item.getName());
                }
            }
        };

        // The position indexes fj_Value directly, relying on the adapter showing that list in the
        // same order.
        fj_adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View parent, int position) {
                downFile(fj_Value.get(position).getAddress(), fj_Value.get(position).getName());
            }
        });
        fjRv.setAdapter(fj_adapter);
        getFuJianInfo(data.getJHID());

    }

    /**
     * Shows a progress dialog, fetches address through NetDao.getDownFile and, on a successful
     * reply, saves the body as name under getExternalFilesDir(null) before opening it with
     * CallOtherOpeanFile. The fail path stops the progress and toasts the throwable's text.
     */
    public void downFile(final String address, final String name) {

        DialogUtils.showUploadProgress(this);
        NetDao.getDownFile(address, new DownCallBack() {
            @Override
            public void response(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Stopped for every reply: one that is not successful (or not written) would leave it up.
                DialogUtils.stopProgress(TsJhSpActivity.this);
                if (response.isSuccessful()) {
                    String baseFolder = String.valueOf(TsJhSpActivity.this.getExternalFilesDir(null));
                    String foldPath = baseFolder + File.separator + name;
                    // A name that resolves outside the base folder stops the download here: "../x"
                    // canonicalises to the parent of the files folder, so nothing is written.
                    if (!isInsideFolder(new File(baseFolder), new File(foldPath))) {
                        DialogUtils.stopProgress(TsJhSpActivity.this);
                        return;
                    }
                    boolean isSuccess = writeResponseBodyToDisk(response.body(), foldPath);
                    // When writing fails the file is not opened and no message is shown.
                    if (isSuccess) {
                        DialogUtils.stopProgress(TsJhSpActivity.this);
                        new CallOtherOpeanFile().openFile(TsJhSpActivity.this, new File(foldPath));
                    }
                }
            }

            @Override
            public void fail(Call<ResponseBody> call, Throwable t) {
                DialogUtils.stopProgress(TsJhSpActivity.this);
                ToastUtil.showLong(t.toString());
            }
        });

    }

    /**
     * Compares canonical paths, which resolve ".." segments and symbolic links. The trailing
     * separator keeps a sibling such as base "files" vs "files2/a" from matching, and the base
     * folder itself never matches. An IOException while resolving either path counts as outside.
     */
    private boolean isInsideFolder(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Copies the body stream to the given path in 4096-byte chunks until read returns -1, then
     * flushes. It returns false when an IOException occurs during the copy, or when closing a
     * stream in the finally block throws, which the outer catch turns into false.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String fileAdderss) {
        try {
            File newFile = new File(fileAdderss);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(newFile);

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

    // 获取附件
    public void getFuJianInfo(String id) {
        NetDao.getTsJhFj(id, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getFuJianInfo", "response: " + result);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());

                if (errorInfoEntity != null && "true".equals(errorInfoEntity.getOk())) {
                    fjRv.setVisibility(View.VISIBLE);
                    fjState.setVisibility(View.VISIBLE);

                    TsJhFJEntity fjEntity = GsonUtil.gsonToBean(result, new TypeToken<TsJhFJEntity>() {
                    }.getType());

                    // The checks test a substring, not the ending, and run in order: "a.xlsx"
                    // matches the first branch, "a.xls.png" also becomes type 2, "a.docx" type 1,
                    // and "a.pdf" falls through to type 3.
                    for (int i = 0; i < fjEntity.getSpecialFilesData().size(); i++) {
                        FuJianInfoEntity entity = new FuJianInfoEntity();
                        if (fjEntity.getSpecialFilesData().get(i).getFJDZ().contains(".xlsx")
                                || fjEntity.getSpecialFilesData().get(i).getFJDZ().contains(".xls")) {
                            entity.setId(fjEntity.getSpecialFilesData().get(i).getFJID());
                            entity.setType(2);
                            entity.setName(fjEntity.getSpecialFilesData().get(i).getFJMC());
                            entity.setAddress(fjEntity.getSpecialFilesData().get(i).getFJDZ());
                        } else if (fjEntity.getSpecialFilesData().get(i).getFJDZ().contains(".docx")
                                || fjEntity.getSpecialFilesData().get(i).getFJDZ().contains(".doc")) {
                            entity.setId(fjEntity.getSpecialFilesData().get(i).getFJID());
                            entity.setType(1);
                            entity.setName(fjEntity.getSpecialFilesData().get(i).getFJMC());
                            entity.setAddress(fjEntity.getSpecialFilesData().get(i).getFJDZ());
                        } else if (fjEntity.getSpecialFilesData().get(i).getFJDZ().contains(".jpeg")
                                || fjEntity.getSpecialFilesData().get(i).getFJDZ().contains(".jpg")
                                || fjEntity.getSpecialFilesData().get(i).getFJDZ().contains(".png")) {
                            entity.setId(fjEntity.getSpecialFilesData().get(i).getFJID());
                            entity.setType(0);
                            entity.setName(fjEntity.getSpecialFilesData().get(i).getFJMC());
                            entity.setAddress(fjEntity.getSpecialFilesData().get(i).getFJDZ());
                        } else {
                            entity.setId(fjEntity.getSpecialFilesData().get(i).getFJID());
                            entity.setType(3);
                            entity.setName(fjEntity.getSpecialFilesData().get(i).getFJMC());
                            entity.setAddress(fjEntity.getSpecialFilesData().get(i).getFJDZ());
                        }
                        // Entries with a null address are dropped; each kept entry is appended at
                        // the end and the whole grid is refreshed.
                        if (entity.getAddress() != null) {
                            fj_Value.add(fj_Value.size(), entity);
                            fj_adapter.notifyDataSetChanged();
                        }

                    }
                } else {
                    fjRv.setVisibility(View.GONE);
                    fjState.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Sends id, message, status and spbz through NetDao.submitTsJhSp. When the parsed reply's ok
     * is "true" it toasts and calls finish, returning to the previous screen; any other value
     * shows a different toast and keeps the screen open. The fail callback does nothing.
     */
    public void submitSp(String id, String message, String status, String spbz) {
        NetDao.submitTsJhSp(id, message, status, spbz, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("submitSp", "response: " + result);
                TipEntiy entiy = GsonUtil.gsonToBean(result, new TypeToken<TipEntiy>() {
                }.getType());
                if ("true".equals(entiy.getOk())) {
                    ToastUtil.showLong("提交成功");
                    finish();
                } else {
                    ToastUtil.showLong("提交异常");
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }
}

/*
 * Read-only screen for an existing proof request. The record arrives as a serialized "info" extra
 * and is shown field by field. The review block is shown only when the record's status is not
 * "118002". showFj then loads the request's attachments by SQID. An attachment of type "11" fills
 * the proof image, and one of type "12" reveals and fills the second image. Until that call
 * succeeds, both image URLs stay empty and taps on the images do nothing.
 */
package com.example.jlyxh.e_commerce.tuibaozhengjin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.DiuShiFuJianEntity;
import com.example.jlyxh.e_commerce.entity.DiuShiZMListEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.GlideImageLoader;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Response;

public class DiuShiZmSelecteActivity extends AppCompatActivity {

    TextView toobarTv;
    Toolbar toolbar;
    TextView dqzt;
    TextView shr;
    TextView shsj;
    TextView shyj;
    LinearLayout shLayout;
    TextView bzjlsh;
    TextView pssmc;
    TextView khmc;
    TextView ykhmc;
    TextView mdmc;
    TextView tkje;
    ImageView zmcl;
    LinearLayout shclState;
    ImageView shcl;
    LinearLayout shclLayout;


    /**
     * Remote image URLs set only by the showFj callback; onClick checks that they are non-empty
     * before opening the viewer.
     */
    private String zmzpValue = "";
    private String shzpValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diu_shi_zm_selecte);
        ButterKnife.bind(this);
        initUI();
    }

    public void onClick(View view) {
        // An extra guard against rapid repeat taps, on top of the binding's debounced listener.
        if (AppUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.zmcl:
                if (!AppUtil.isStringEmpty(zmzpValue)) {
                    Intent intent = new Intent(DiuShiZmSelecteActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", zmzpValue);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.shcl:
                if (!AppUtil.isStringEmpty(shzpValue)) {
                    Intent intent = new Intent(DiuShiZmSelecteActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", shzpValue);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
        }
    }

    public void initUI() {
        toolbar.setTitle("");//标题不显示
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiuShiZmSelecteActivity.this.finish();
            }
        });
        Intent intent = getIntent();
        // The "info" extra is cast straight to DataBean and used without a null check, so callers
        // must supply it.
        DiuShiZMListEntity.DataBean info = (DiuShiZMListEntity.DataBean) intent.getSerializableExtra("info");
        // Status "118002" hides the reviewer, time and opinion block; any other status shows it
        // filled from the record.
        if (info.getZT().equals("118002")) {
            shLayout.setVisibility(View.GONE);
        } else {
            shLayout.setVisibility(View.VISIBLE);
            shr.setText(info.getCWSHR());
            shsj.setText(info.getCWSHSJ());
            shyj.setText(info.getCWSHYJ());
        }
        dqzt.setText(info.getZTMC());
        bzjlsh.setText(info.getBZJLSH());
        pssmc.setText(info.getBMMC());
        khmc.setText(info.getKHMC());
        ykhmc.setText(info.getYKHMC());
        mdmc.setText(info.getMDMC());
        tkje.setText(info.getJE());
        // Attachments are loaded after the text fields are filled; images appear only when the
        // asynchronous response comes back.
        showFj(info.getSQID());
    }

    public void showFj(String sqid) {
        NetDao.getDiuShiFj(sqid, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("showFj", "response: " + result);
                DiuShiFuJianEntity entity = GsonUtil.gsonToBean(result, new TypeToken<DiuShiFuJianEntity>() {
                }.getType());
                if (entity.getOk().equals("true")) {
                    // Every attachment is checked. If several share a type, the last one's address
                    // stays in the field and its image is the last one requested.
                    for (int i = 0; i < entity.getData().size(); i++) {
                        if (entity.getData().get(i).getFJLX().equals("11")) {
                            zmzpValue = entity.getData().get(i).getFJDZ();
                            GlideImageLoader glideImageLoader = new GlideImageLoader();
                            glideImageLoader.displayImage(DiuShiZmSelecteActivity.this, zmzpValue, zmcl);
                        }
                        if (entity.getData().get(i).getFJLX().equals("12")) {
                            // The second image's views are made visible only when a type "12"
                            // attachment exists; otherwise they keep the visibility set in the
                            // layout.
                            shclLayout.setVisibility(View.VISIBLE);
                            shclState.setVisibility(View.VISIBLE);
                            shzpValue = entity.getData().get(i).getFJDZ();
                            GlideImageLoader glideImageLoader = new GlideImageLoader();
                            glideImageLoader.displayImage(DiuShiZmSelecteActivity.this, shzpValue, shcl);
                        }
                    }
                } else {
                    // A non-"true" result shows the server message and leaves both images and
                    // their URLs empty.
                    ToastUtil.showShort(entity.getMessage());
                }
            }

            // A failed call is ignored, so the images stay empty and taps on them do nothing.
            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }
}

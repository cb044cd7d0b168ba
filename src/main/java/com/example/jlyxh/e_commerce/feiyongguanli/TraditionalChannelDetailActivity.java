/*
 * Shows every field of one fee record handed over by the list screen, along with a three-column
 * grid of the record's photos fetched from the server. initUI reads the record, copies its fields
 * into text views, and builds the grid adapter over fj_list before calling getFyPhotos with the
 * record's id. The callback turns each returned photo into a FuJianInfoEntity, appends it to
 * fj_list and refreshes the grid. Tapping a photo opens a viewer with that photo's address.
 */
package com.example.jlyxh.e_commerce.feiyongguanli;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.entity.CtFyInfoEntity;
import com.example.jlyxh.e_commerce.entity.CtfyPhotosEntity;
import com.example.jlyxh.e_commerce.entity.FuJianInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.example.jlyxh.e_commerce.util.GlideImageLoader;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TraditionalChannelDetailActivity extends AppCompatActivity {
    Toolbar toolbar;
    TextView jxsValues;
    TextView mdbhValue;
    TextView mdmcValue;
    TextView mdmbxsValue;
    TextView bpjddpsValue;
    TextView clslValue;
    TextView clggValue;
    TextView clzfyValue;
    TextView gscdfyValue;
    TextView sjbpjddpsValue;
    TextView sjclggValue;
    TextView fyqzsjValue;
    TextView bzValue;
    TextView dqbzValue;
    TextView hgqkValue;
    TextView ywshyjValue;
    TextView gsshyjValue;
    TextView ksshyjValue;
    TextView sjclslValue;
    TextView sjclzfyValue;
    TextView sjgscdfyValue;
    RecyclerView phoneView;
    /**
     * The adapter is built over fj_list; getFyPhotos appends to fj_list and then calls
     * notifyDataSetChanged.
     */
    private BaseRecycleAdapter fj_adapter;
    private List<FuJianInfoEntity> fj_list = new ArrayList<>();
    /**
     * The record must be present in the intent, because initUI reads its fields immediately.
     */
    private CtFyInfoEntity.DataBean beanValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traditional_channel_detail);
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
        // The "info" key matches the one the list screen uses when a row is tapped.
        beanValue = (CtFyInfoEntity.DataBean) getIntent().getSerializableExtra("info");
        jxsValues.setText(beanValue.getJXSMC());//经销商名称
        mdbhValue.setText(beanValue.getWDBH());//门店编号
        mdmcValue.setText(beanValue.getMDMC());//门店名称
        mdmbxsValue.setText(beanValue.getWDMBXSE());//门店目标销售额
        bpjddpsValue.setText(beanValue.getYSJDDPS());
        clslValue.setText(beanValue.getCLSL());
        clggValue.setText(beanValue.getYSCLGG());
        clzfyValue.setText(beanValue.getCLZFY());
        gscdfyValue.setText(beanValue.getGSCDFY());
        //实际值
        sjbpjddpsValue.setText(beanValue.getSJJDDPS());
        sjclggValue.setText(beanValue.getSJCLGG());
        fyqzsjValue.setText(beanValue.getFYQZSJ());
        bzValue.setText(beanValue.getBZ());
        dqbzValue.setText(beanValue.getDQBZ());
        hgqkValue.setText(beanValue.getFYHGQK());
        ywshyjValue.setText(beanValue.getYWSHYJ());
        gsshyjValue.setText(beanValue.getQYSHYJ());
        ksshyjValue.setText(beanValue.getKSSHYJ());
        sjclslValue.setText(beanValue.getSJCLSL());
        sjclzfyValue.setText(beanValue.getSJCLFY());
        sjgscdfyValue.setText(beanValue.getSJGSFY());
        // Photos are laid out three to a row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        phoneView.setLayoutManager(layoutManager);
        phoneView.setHasFixedSize(true);
        fj_adapter = new BaseRecycleAdapter<FuJianInfoEntity>(this, R.layout.adapter_photo_list_item, fj_list) {
            @Override
            public void convert(BaseRecycleHolder holder, FuJianInfoEntity entity, int position) {
                ImageView photoIv = (ImageView) holder.getView(R.id.iv_photo);
                // Each cell loads its image from the entry's address through GlideImageLoader.
                new GlideImageLoader().displayImage(TraditionalChannelDetailActivity.this,entity.getAddress(),photoIv);

            }
        };
        phoneView.setAdapter(fj_adapter);
        fj_adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(TraditionalChannelDetailActivity.this, PhotoViewActivity.class);
                // Only the photo's address is passed to the viewer, under the key "url".
                intent.putExtra("url",fj_list.get(position).getAddress());
                startActivity(intent);
                // Applies the fade and hold animations to the transition just started, so it must
                // follow startActivity.
                overridePendingTransition(R.anim.fade,R.anim.hold);
            }
        });
        // The photos are requested only after the adapter exists, so that the callback can notify
        // it.
        getFyPhotos(beanValue.getFYID());
    }
    /**
     * Fetches the photo list for one fee id and appends each photo to fj_list as an attachment
     * entry.
     */
    public void getFyPhotos(String fyid){
        NetDao.getCtFyPhotos(fyid, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getFyPhotos", "response: "+result);
                Type type = new TypeToken<CtfyPhotosEntity>() {
                }.getType();
                CtfyPhotosEntity entity = (CtfyPhotosEntity) GsonUtil.gsonToBean(result,type);
                // When ok is "true", each photo's path and id become one attachment entry, with an
                // empty name and type 0.
                if (entity.getOk().equals("true")){
                    for (int i=0;i<entity.getData().size();i++){
                        FuJianInfoEntity fuj = new FuJianInfoEntity();
                        fuj.setAddress(entity.getData().get(i).getZPDZ());//附件路径
                        fuj.setId(entity.getData().get(i).getZPID());//附件id
                        fuj.setName("");
                        fuj.setType(0);//附件类型
                        fj_list.add(fuj);
                    }
                    fj_adapter.notifyDataSetChanged();
                }else {
                    // Server-reported errors appear as a long toast, and the grid is left as it
                    // was.
                    ToastUtil.showLong(entity.getMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }
}

/*
 * Lets the user pick a region and then a distributor from lists supplied by the server, then opens
 * ChenLieDianListActivity for the chosen distributor. Clicks arrive in onClick through the view
 * binding: tapping qy fetches regions via getBSCInfo, tapping jxs fetches distributors for the
 * stored region code via getPSS, and next_but forwards the selection. Both fetches show a progress
 * dialog, parse the JSON reply and hand a list of id/label pairs to showDialog. The item callback
 * of showDialog writes the chosen id into bscbm or jxsbm and its label into qy or jxs, and those
 * two codes are the shared state that gates the later steps.
 */
package com.example.jlyxh.e_commerce.chenliedianguanli;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPBscInfoEntity;
import com.example.jlyxh.e_commerce.tiaoweipin.bean.TWPPSSInfoEntity;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ChenLieShaiXuanActivity extends AppCompatActivity {

    /**
     * Value of the incoming "type" extra, passed on unchanged to the list screen. It is null if
     * the starting intent did not carry that extra.
     */
    private String typeValue;
    /**
     * These fields have no annotations here. ButterKnife.bind fills them through
     * ChenLieShaiXuanActivity_ViewBinding, which assigns them directly, so they must not be
     * private.
     */
    TextView jxs;
    TextView fylx;
    Button nextBut;
    TextView qy;
    Toolbar toolbar;
  TextView toobarTv;
  
  /**
   * Codes of the selected distributor and region. An empty string means nothing has been chosen
   * yet, and onClick tests for exactly that.
   */
  private String jxsbm = "";
    private String bscbm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fei_yong_selecte);
        // Must follow setContentView, because binding searches the window's decor view for the
        // layout's ids.
        ButterKnife.bind(this);
        initUI();

    }

    public void initUI(){
        toolbar.setTitle("");
        toobarTv.setText("筛选界面");
        setSupportActionBar(toolbar);
        //设置返回键可用
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the extra is missing, typeValue stays null and is forwarded as a null extra.
        typeValue = getIntent().getStringExtra("type");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jxs:
                // Distributors are fetched per region, so without a region code there is nothing
                // to query, and a toast asks for the region first.
                if (bscbm.equals("")) {
                    ToastUtil.showShort("请选择区域");
                    return;
                }
                getPSS(bscbm);
                break;
            case R.id.next_but:
                // Only a chosen distributor is required here. For example, once a distributor with
                // id 1001 is picked, the list screen receives jxsbm "1001" plus the type extra;
                // bscbm is not forwarded.
                if(jxsbm.equals("")){
                    ToastUtil.showShort("请选择经销商");
                }else {
                    Intent mIntent = new Intent(ChenLieShaiXuanActivity.this, ChenLieDianListActivity.class);
                    mIntent.putExtra("type",typeValue);
                    mIntent.putExtra("jxsbm",jxsbm);
                    startActivity(mIntent);
                }
                break;
            case R.id.qy:
                getBSCInfo();
                break;
        }
    }


    /**
     * type decides which pair the picked item updates: 1 writes jxsbm and the jxs label, 2 writes
     * bscbm and the qy label, and any other value changes nothing. The dialog's index i is used
     * directly to look up nameValue.
     */
    public void showDialog(final ArrayList<ContentEntity> nameValue, String title, final int type){
        SpinnerDialog spinnerDialog = new SpinnerDialog(ChenLieShaiXuanActivity.this, nameValue, title,"单选");
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                ContentEntity entity= nameValue.get(i);
                if(type ==1){ //选择经销商
                    jxsbm = entity.getId();
                    // The label is trimmed before display, while the id is stored exactly as
                    // returned.
                    jxs.setText(entity.getContent().trim());
                }else if(type == 2){ //选择区域
                    bscbm = entity.getId();
                    qy.setText(entity.getContent().trim());
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        spinnerDialog.showSpinerDialog();
    }

    public void getBSCInfo(){
        DialogUtils.showUploadProgress(ChenLieShaiXuanActivity.this);
        // The region list is requested for the account read from SharedData.
        NetDao.getSSBSC(SharedData.getUserAccount(),  new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                // The progress dialog is stopped first in both the success and failure callbacks,
                // before any parsing happens.
                DialogUtils.stopProgress(ChenLieShaiXuanActivity.this);
                String returnString = response.body();
                Log.d("getBSCInfo", "response: "+returnString);
                // The body is parsed twice: first into ErrorInfoEntity only to read ok and the
                // error message, then, when ok is the string "true", into the full
                // TWPBscInfoEntity. A body that parses to null ends the handler without any
                // message.
                ErrorInfoEntity entity = GsonUtil.gsonToBean(returnString,new TypeToken<ErrorInfoEntity>(){}.getType());
                if(entity == null){
                    return;
                }
                if(entity.getOk().equals("true")){
                    TWPBscInfoEntity mEntity = GsonUtil.gsonToBean(returnString,new TypeToken<TWPBscInfoEntity>(){}.getType());
                    ArrayList<ContentEntity> jxsData = new ArrayList<>();
                    // Without an AgencyOfficeData array, no picker opens. An empty array still
                    // opens a picker with no entries.
                    if(mEntity.getAgencyOfficeData()!=null){
                        for(int i=0;i<mEntity.getAgencyOfficeData().size();i++){
                            ContentEntity entity1 = new ContentEntity();
                            // BSCBM becomes the item id that ends up in bscbm, and BSCMC becomes
                            // the visible label.
                            entity1.setId(mEntity.getAgencyOfficeData().get(i).getBSCBM());
                            entity1.setContent(mEntity.getAgencyOfficeData().get(i).getBSCMC());
                            jxsData.add(entity1);
                        }
                        showDialog(jxsData,"请选择区域",2);
                    }
                }else{
                    ToastUtil.showShort(entity.getErrorMessage());
                }
            }
            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(ChenLieShaiXuanActivity.this);
            }
        });
    }

    public void getPSS(String bscCode){
        DialogUtils.showUploadProgress(ChenLieShaiXuanActivity.this);
      // Same flow as getBSCInfo, but it queries distributors for the given region code and opens
      // the picker with type 1.
      NetDao.getPSS(bscCode,new ICallBack(){
        @Override
        public void response(Call<String> call, Response<String> response) {
          DialogUtils.stopProgress(ChenLieShaiXuanActivity.this);
          String returnString = response.body();
          Log.d("getBSCInfo", "response: "+returnString);
          ErrorInfoEntity entity = GsonUtil.gsonToBean(returnString,new TypeToken<ErrorInfoEntity>(){}.getType());
          if(entity == null){
            return;
          }
          if(entity.getOk().equals("true")){
            TWPPSSInfoEntity mEntity = GsonUtil.gsonToBean(returnString,new TypeToken<TWPPSSInfoEntity>(){}.getType());
            ArrayList<ContentEntity> jxsData = new ArrayList<>();
            if(mEntity.getDistributorData()!=null){
            for(int i=0;i<mEntity.getDistributorData().size();i++){
              ContentEntity entity1 = new ContentEntity();
              // JXSBM is the id later sent as jxsbm, and JXSMC is the text shown in the jxs field.
              entity1.setId(mEntity.getDistributorData().get(i).getJXSBM());
              entity1.setContent(mEntity.getDistributorData().get(i).getJXSMC());
              jxsData.add(entity1);
            }
            showDialog(jxsData,"请选择经销商",1);
            }
          }else{
            ToastUtil.showShort(entity.getErrorMessage());
          }
        }
  
        @Override
        public void fail(Call<String> call, Throwable t) {
          DialogUtils.stopProgress(ChenLieShaiXuanActivity.this);
        }
      });
    }

}

/*
 * Collects search filters for regional inventory (region, office and distributor) and opens the
 * list screen with them. Each picker click calls one of three fetch methods. Each method requests
 * options from NetDao for the logged-in account and parses the body first as an error envelope. If
 * the ok flag is the string "true", it parses the body again as the typed list and passes id/name
 * pairs to showDialog. The dialog callback writes the chosen id into dqbm, bscbm or jxsbm and the
 * name into the matching TextView. Later requests and the Next button read these fields, so an
 * office should be picked before a distributor.
 */
package com.example.jlyxh.e_commerce.inventory_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.BscInfoEntity;
import com.example.jlyxh.e_commerce.entity.DaQuInfoEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.JxsInfoEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.NetWorkUtil;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import in.galaxyofandroid.spinerdialog.ContentEntity;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 地区库存查询搜索条件
 */

public class DQKuCunScreenActivity extends AppCompatActivity {

  /**
   * ButterKnife.bind fills these fields through the generated binding class, so they are null
   * until onCreate has bound the layout.
   */
  TextView toobarTv;
  TextView next;
  Toolbar toolbar;
  TextView selectDaqu;
  LinearLayout dqLayout;
  TextView selectBsc;
  TextView selectJxs;
  /**
   * The selected codes start empty. An empty string means nothing has been chosen, which is what
   * the checks in onViewClicked test for.
   */
  private String dqbm = "";
  private String bscbm = "";
  private String jxsbm = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding must follow setContentView, because the generated binding searches the window's
    // decor view for the IDs.
    setContentView(R.layout.activity_dqku_cun_screen);ButterKnife.bind(this);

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
    // Users whose role is PSS or BSC never see the region row. For them dqbm stays empty, and
    // getBSCInfo is called with an empty region code.
    if (SharedData.getUserYHZ().equals("PSS") || SharedData.getUserYHZ().equals("BSC")) {//办事处和配送商，不显示大区
      dqLayout.setVisibility(View.GONE);
    } else {
      dqLayout.setVisibility(View.VISIBLE);
    }
  }


  /**
   * One handler serves all four clickable views wired by the binding class, and the switch picks
   * the action by view ID.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.select_jxs://选择配送商
        if (!AppUtil.isFastDoubleClick(R.id.select_jxs)) {
          // An office must be chosen first because the distributor list is requested by office
          // code.
          if ("".equals(bscbm)) {
            ToastUtil.showShort("请选择办事处");
            return;
          }
          getJXSInfo(bscbm);
        }
        break;
      case R.id.next://下一步
        // Only the office is required here, and an empty jxsbm is passed on as it is. For example,
        // with office code B1 and no distributor chosen, the list screen receives bscbm=B1 and an
        // empty jxsbm.
        if (bscbm.equals("")) {
          ToastUtil.showShort("请选择办事处");
          return;
        }
        if (!AppUtil.isFastDoubleClick(R.id.next)) {
          // Network state is checked before the list screen is started, and a toast is shown
          // instead when there is no connection.
          if (NetWorkUtil.isNetWorkConnected()) {
            Intent intent = new Intent(this, DQKunCunListActivity.class);
            intent.putExtra("bscbm", bscbm);
            intent.putExtra("jxsbm", jxsbm);
            startActivity(intent);
          } else {
            ToastUtil.showShort("请检查网络连接");
          }
        }

        break;
      case R.id.select_daqu://选择大区
        if (!AppUtil.isFastDoubleClick(R.id.select_daqu)) {
          getDaQuInfo();
        }
        break;
      case R.id.select_bsc://选择办事处
        if (!AppUtil.isFastDoubleClick(R.id.select_bsc)) {
          // Sends the current region code, which may still be empty, without checking it here.
          getBSCInfo(dqbm);
        }
        break;
    }
  }


  /**
   * The type argument selects which field the choice updates: 1 for distributor, 2 for region, 3
   * for office. The list is captured so that the clicked position maps back to the same entry's
   * id.
   */
  public void showDialog(final ArrayList<ContentEntity> nameValue, String title, final int type) {
    SpinnerDialog spinnerDialog = new SpinnerDialog(this, nameValue, title, "单选");
    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
      @Override
      public void onClick(String item, int position) {
        ContentEntity contentEntity = nameValue.get(position);
        if (type == 1) {//配送商
          jxsbm = contentEntity.getId();
          // Names are trimmed only for display, and the id is stored unchanged.
          selectJxs.setText(contentEntity.getContent().trim());
        } else if (type == 2) {//大区
          dqbm = contentEntity.getId();
          selectDaqu.setText(contentEntity.getContent().trim());
        } else if (type == 3) {//办事处
          bscbm = contentEntity.getId();
          selectBsc.setText(contentEntity.getContent().trim());
          // Picking an office clears the distributor, because a distributor chosen under the
          // previous office would no longer match bscbm.
          jxsbm = "";
          selectJxs.setText("");
        }
      }

      @Override
      public void onDismiss() {
      }
    });
    spinnerDialog.showSpinerDialog();
  }





  /**
   * Fetches the region list for the current account and shows it in a dialog with type 2.
   */
  public void getDaQuInfo() {
    NetDao.getDaQu(SharedData.getUserAccount(), new ICallBack() {
      @Override
      public void response(Call<String> call, Response<String> response) {
        String body = response.body();
        Log.d("getDaQuInfo", "response: " + body);
        // The body is parsed twice: first only for the ok flag and error message, then, on
        // success, into the full typed entity.
        Type type = new TypeToken<ErrorInfoEntity>() {
        }.getType();
        ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(
            body,
            type);
        // The flag is compared as a string, so any value other than exactly "true" goes to the
        // error toast.
        if (errorInfoEntity.getOk().equals("true")) {
          Type type1 = new TypeToken<DaQuInfoEntity>() {
          }.getType();
          DaQuInfoEntity daQuInfoEntity = GsonUtil.gsonToBean(body, type1);
          ArrayList<ContentEntity> nameValue = new ArrayList<>();
          // Each big-region entry becomes one dialog row, with DQBM as the id and DQMC as the
          // text. An empty list still opens a dialog with no rows.
          for (int i = 0; i < daQuInfoEntity.getBigRegionData().size(); i++) {
            ContentEntity contentEntity = new ContentEntity();
            contentEntity.setId(daQuInfoEntity.getBigRegionData().get(i).getDQBM());
            contentEntity.setContent(daQuInfoEntity.getBigRegionData().get(i).getDQMC());
            nameValue.add(contentEntity);
          }
          showDialog(nameValue, "请选择大区", 2);
        } else {//错误
          ToastUtil.showShort(errorInfoEntity.getErrorMessage());
        }
      }

      @Override
      public void fail(Call<String> call, Throwable t) {

      }
    });

  }

  /**
   * Fetches offices filtered by the given region code and feeds the results to showDialog with
   * type 3.
   */
  public void getBSCInfo(String dqbm) {
    NetDao.getQuYu(SharedData.getUserAccount(), dqbm,
        new ICallBack() {
      @Override
      public void response(Call<String> call, Response<String> response) {
        String body = response.body();
        Log.d("getBSCInfo", "response: " + body);
        Type type = new TypeToken<ErrorInfoEntity>() {
        }.getType();
        ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(
            body,
            type);
        if (errorInfoEntity.getOk().equals("true")) {
          Type type1 = new TypeToken<BscInfoEntity>() {
          }.getType();
          BscInfoEntity bscInfoEntity = GsonUtil.gsonToBean(body, type1);
          ArrayList<ContentEntity> nameValue = new ArrayList<>();
          // Each office entry becomes one row, with BSCBM as the id and BSCMC as the text.
          for (int i = 0; i < bscInfoEntity.getAgencyOfficeData().size(); i++) {
            ContentEntity userInfoEntity = new ContentEntity();
            userInfoEntity.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
            userInfoEntity.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
            nameValue.add(userInfoEntity);
          }
          showDialog(nameValue, "请选择办事处", 3);
        } else {//错误
          ToastUtil.showShort(errorInfoEntity.getErrorMessage());
        }
      }

      @Override
      public void fail(Call<String> call, Throwable t) {

      }
    });
  }


  /**
   * Fetches distributors for the given office code and feeds the results to showDialog with type
   * 1.
   */
  public void getJXSInfo(String bscbm) {
    NetDao.getJXS(SharedData.getUserAccount(), bscbm,
        new ICallBack() {
      @Override
      public void response(Call<String> call, Response<String> response) {
        String body = response.body();
        Log.d("getJXSInfo", "response: " + body);
        Type type = new TypeToken<ErrorInfoEntity>() {
        }.getType();
        ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(
            body,
            type);
        if (errorInfoEntity.getOk().equals("true")) {
          Type type1 = new TypeToken<JxsInfoEntity>() {
          }.getType();
          JxsInfoEntity jxsInfoEntity = GsonUtil.gsonToBean(body, type1);
          ArrayList<ContentEntity> nameValue = new ArrayList<>();
          // Each distributor entry becomes one row, with JXSBM as the id and JXSMC as the text.
          for (int i = 0; i < jxsInfoEntity.getOfficeDistributorData().size(); i++) {
            ContentEntity userInfoEntity = new ContentEntity();
            userInfoEntity.setId(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSBM());
            userInfoEntity.setContent(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC());
            nameValue.add(userInfoEntity);
          }
          showDialog(nameValue, "请选择配送商", 1);
        } else {//错误
          ToastUtil.showShort(errorInfoEntity.getErrorMessage());
        }
      }

      @Override
      public void fail(Call<String> call, Throwable t) {

      }
    });

  }


}

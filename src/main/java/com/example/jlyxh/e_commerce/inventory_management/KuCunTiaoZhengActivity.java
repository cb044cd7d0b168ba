/*
 * Lets a user fill in and submit a stock adjustment form made of four picked codes, a remark and a
 * list of product rows. Each picker click in onViewClicked calls a NetDao request. The reply is
 * turned into ContentEntity id/label pairs and passed to showDialog, whose type argument decides
 * which code field (hsbm, jxsbm, dqbm or bscbm) the choice is written to. Product rows are
 * inflated into detailsLayout and look up their products with the current hsbm, so hsbm must be
 * chosen before rows are added. Submitting checks the form, serializes the rows with getJsonArray
 * and sends everything through submitData.
 */
package com.example.jlyxh.e_commerce.inventory_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.entity.BscInfoEntity;
import com.example.jlyxh.e_commerce.entity.DaQuInfoEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.HeSuanBuMenInfoEntity;
import com.example.jlyxh.e_commerce.entity.JxsInfoEntity;
import com.example.jlyxh.e_commerce.entity.JxsProducteInfoEntity;
import com.example.jlyxh.e_commerce.entity.SuccessInfoEntity;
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 库存调整
 */
public class KuCunTiaoZhengActivity extends AppCompatActivity {

	@BindView(R.id.toobar_tv)
	TextView toobarTv;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.hsbm_value)
	TextView hsbmValue;
	@BindView(R.id.dq_value)
	TextView dqValue;
	@BindView(R.id.bsc_value)
	TextView bscValue;
	@BindView(R.id.pss_value)
	TextView pssValue;
	@BindView(R.id.bz_value)
	EditText bzValue;
	@BindView(R.id.details_layout)
	LinearLayout detailsLayout;
	@BindView(R.id.add_id)
	TextView addId;
	@BindView(R.id.submit_but)
	Button submitBut;
	@BindView(R.id.dq_layout)
	LinearLayout dqLayout;
	/**
	 * The picked codes, written only by showDialog; the empty string means nothing has been chosen
	 * yet, which is what the checks in onViewClicked test for.
	 */
	private String hsbm="";
	private String jxsbm="";
	private String bscbm="";
	private String dqbm="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ku_cun_tiao_zheng);
		ButterKnife.bind(this);
		initUI();
	}

	/**
	 * Sets up the toolbar so that its navigation icon closes the screen, and shows or hides the dq
	 * row depending on the stored user role.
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
		// Users whose role is "PSS" or "BSC" never see the dq row; for them dqbm stays "" unless
		// it is set by a dq_value pick.
		if (SharedData.getUserYHZ().equals("PSS") || SharedData.getUserYHZ().equals("BSC")){
			dqLayout.setVisibility(View.GONE);
		}
		else{
			dqLayout.setVisibility(View.VISIBLE);
		}

	}
	/**
	 * Every branch first returns without doing anything when AppUtil.isFastDoubleClick reports
	 * true for that view's id. Only then does it start a picker request, add a row, or validate
	 * and submit the form.
	 */
	@OnClick({R.id.hsbm_value, R.id.dq_value, R.id.bsc_value, R.id.pss_value, R.id.add_id, R.id.submit_but})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.hsbm_value:
				if (AppUtil.isFastDoubleClick(R.id.hsbm_value)) {
					return;
				}
				getHeSuanBuMenInfo();
				break;
			case R.id.dq_value:
				if (AppUtil.isFastDoubleClick(R.id.dq_value)) {
					return;
				}
				getDaQuInfo();
				break;
			case R.id.bsc_value:
				if (AppUtil.isFastDoubleClick(R.id.bsc_value)){
					return;
				}
				// dqbm may still be "", for example when the dq row is hidden; getBSCInfo sends it
				// to the server unchanged.
				getBSCInfo(dqbm);
				break;
			case R.id.pss_value:
				if (AppUtil.isFastDoubleClick(R.id.pss_value)){
					return;
				}
				// The pss list is queried by bscbm, so a bsc_value pick must come first.
				if (bscbm.equals("")){
					ToastUtil.showShort("请先选择办事处");
					break;
				}
				getJXSInfo(bscbm);
				break;
			case R.id.add_id:
				if (AppUtil.isFastDoubleClick(R.id.add_id)){
					return;
				}
				// New rows fetch their product list with hsbm, so without it a row could not be
				// filled in.
				if ("".equals(hsbm)){
					ToastUtil.showShort("请先选择核算部门");
					break;
				}
				addLayout();
				break;
			case R.id.submit_but:
				if (AppUtil.isFastDoubleClick(R.id.submit_but)){
					return;
				}
				// The checks run in a fixed order: hsbm, then jxsbm, then at least one row, then
				// every row having both a product name and a quantity. The first failure shows a
				// toast and stops the submit.
				if ("".equals(hsbm)){
					ToastUtil.showShort("请先选择核算部门");
					return;
				}
				if ("".equals(jxsbm)){
					ToastUtil.showShort("请先选择配送商");
					return;
				}
				if (detailsLayout.getChildCount()==0){
					ToastUtil.showShort("请添加出库详情");
					return;
				}
				for (int i=0;i<detailsLayout.getChildCount();i++){
					View childView=detailsLayout.getChildAt(i);
					TextView cpmcValue=childView.findViewById(R.id.cpmc_value);
					EditText slValue=childView.findViewById(R.id.sl_value);
					if (cpmcValue.getText().toString().equals("") || slValue.getText().toString().equals("")){
						ToastUtil.showShort("请完善出库信息");
						return;
					}
				}
				// The JSON is built before the network check; nothing is sent when the device is
				// offline.
				String jsonArray=getJsonArray();
				if(NetWorkUtil.isNetWorkConnected()){
					submitData(jxsbm,bzValue.getText().toString(),hsbm,SharedData.getUserAccount(),jsonArray);
				}
				else
					ToastUtil.showShort("请检查网络连接");
				break;
		}
	}
	//显示筛选对话框
	public  void showDialog(final ArrayList<ContentEntity> nameValue, String title, final int type){

		SpinnerDialog spinnerDialog=new SpinnerDialog(KuCunTiaoZhengActivity.this,nameValue,title,"单选");
		spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
			@Override
			public void onClick(String item, int position) {
				ContentEntity contentEntity=nameValue.get(position);
				if (type==0){
					// Rows hold products taken from the previous hsbm's list, so picking a
					// different hsbm clears them all; picking the same hsbm again keeps them.
					if (!hsbm.equals(contentEntity.getId())){
						detailsLayout.removeAllViews();
					}
					hsbm=contentEntity.getId();
					hsbmValue.setText(contentEntity.getContent().trim());
				}
				else if(type==1){
					jxsbm=contentEntity.getId();
					pssValue.setText(contentEntity.getContent().trim());
				}
				else if (type==2)	{
					dqbm=contentEntity.getId();
					dqValue.setText(contentEntity.getContent().trim());
				}
				else if (type==3)	{
					bscbm=contentEntity.getId();
					bscValue.setText(contentEntity.getContent().trim());
				}
			}

			@Override
			public void onDismiss() {
			}
		});
		spinnerDialog.showSpinerDialog();
	}

	//添加一个subView
	public void addLayout(){
		final View children_view= View.inflate(this,R.layout.kcmb_item,null);
		ImageView deleteBut=children_view.findViewById(R.id.delete_but);
		final TextView cpmc_value=children_view.findViewById(R.id.cpmc_value);
		final TextView cpbm_value=children_view.findViewById(R.id.cpbm_value);
		final TextView ggxh_value=children_view.findViewById(R.id.ggxh_value);
		EditText sl_value=children_view.findViewById(R.id.sl_value);
		deleteBut.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				detailsLayout.removeView(children_view);

			}
		});
		cpmc_value.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// hsbm is read when the name is tapped, not when the row is added. Because
				// changing hsbm clears every row, a row's list always comes from the hsbm
				// currently selected.
				NetDao.getJXSProduct(hsbm, "", new ICallBack() {
					@Override
					public void response(Call<String> call, Response<String> response) {
						final String getProduct=response.body();
						Log.d("getProductInfo", "response: "+getProduct);
						ErrorInfoEntity errorInfoEntity= GsonUtil.gsonToBean(getProduct
								,new TypeToken<ErrorInfoEntity>(){}.getType());
						if (errorInfoEntity.getOk().equals("true")){
							final JxsProducteInfoEntity jxsProducteInfoEntity=GsonUtil.gsonToBean(getProduct
									,new TypeToken<JxsProducteInfoEntity>(){}.getType());
							ArrayList<ContentEntity> tempList=new ArrayList<>();
							// tempList keeps the same order as getInventoryProductData, so the
							// dialog position can index that list directly when the pick is
							// applied below.
							for (int i=0;i<jxsProducteInfoEntity.getInventoryProductData().size();i++){
								ContentEntity contentEntity=new ContentEntity();
								contentEntity.setId(jxsProducteInfoEntity.getInventoryProductData().get(i).getCPBM());
								contentEntity.setContent(jxsProducteInfoEntity.getInventoryProductData().get(i).getCPMC());
								tempList.add(contentEntity);
							}
							final SpinnerDialog spinnerDialog=new SpinnerDialog(KuCunTiaoZhengActivity.this,tempList,"产品类型","单选");
							spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
								@Override
								public void onClick(String item, int position) {
									cpmc_value.setText(jxsProducteInfoEntity.getInventoryProductData().get(position).getCPMC());
									cpbm_value.setText(jxsProducteInfoEntity.getInventoryProductData().get(position).getCPBM());
									ggxh_value.setText(jxsProducteInfoEntity.getInventoryProductData().get(position).getGGXH());
								}

								@Override
								public void onDismiss() {

								}
							});
							spinnerDialog.showSpinerDialog();

						}
						else
							ToastUtil.showShort(errorInfoEntity.getErrorMessage());
					}

					@Override
					public void fail(Call<String> call, Throwable t) {

					}
				});
			}
		});
		detailsLayout.addView(children_view);
	}

	//获取核算部门信息
	public void getHeSuanBuMenInfo(){
		NetDao.getHeSuanBuMen(SharedData.getUserAccount(), new ICallBack() {
			@Override
			public void response(Call<String> call, Response<String> response) {
				final String getHeSuanBuMen=response.body();
				Log.d("getHeSuanBuMenInfo", "response: "+getHeSuanBuMen);
				ErrorInfoEntity errorInfoEntity= GsonUtil.gsonToBean(getHeSuanBuMen
						,new TypeToken<ErrorInfoEntity>(){}.getType());
				if (errorInfoEntity.getOk().equals("true")){
					final HeSuanBuMenInfoEntity heSuanBuMenInfoEntity=GsonUtil.gsonToBean(getHeSuanBuMen
							,new TypeToken<HeSuanBuMenInfoEntity>(){}.getType());
					ArrayList<ContentEntity> tempList=new ArrayList<>();
					for (int i=0;i<heSuanBuMenInfoEntity.getCheckDepartmentData().size();i++){
						ContentEntity contentEntity=new ContentEntity();
						contentEntity.setId(heSuanBuMenInfoEntity.getCheckDepartmentData().get(i).getBMBM());
						contentEntity.setContent(heSuanBuMenInfoEntity.getCheckDepartmentData().get(i).getBMMC());
						tempList.add(contentEntity);
					}
					// Type 0 routes the pick to hsbm, which may also clear the product rows.
					showDialog(tempList,"选择核算部门",0);
				}
				else
					ToastUtil.showShort(errorInfoEntity.getErrorMessage());
			}

			@Override
			public void fail(Call<String> call, Throwable t) {

			}
		});
	}

	//获取大区信息
	public void getDaQuInfo(){
		// Fetches the list for the logged-in account and opens it as a type 2 picker that fills
		// dqbm.
		NetDao.getDaQu(SharedData.getUserAccount(), new ICallBack() {
			@Override
			public void response(Call<String> call, Response<String> response) {
				final String getDaQu= response.body();
				Log.d("getDaQuInfo", "response: "+getDaQu);
				ErrorInfoEntity errorInfoEntity= GsonUtil.gsonToBean(getDaQu
						,new TypeToken<ErrorInfoEntity>(){}.getType());
				if (errorInfoEntity.getOk().equals("true")){
					final DaQuInfoEntity daQuInfoEntity=GsonUtil.gsonToBean(getDaQu
							,new TypeToken<DaQuInfoEntity>(){}.getType());
					ArrayList<ContentEntity> tempList=new ArrayList<>();
					for (int i=0;i<daQuInfoEntity.getBigRegionData().size();i++){
						ContentEntity contentEntity=new ContentEntity();
						contentEntity.setId(daQuInfoEntity.getBigRegionData().get(i).getDQBM());
						contentEntity.setContent(daQuInfoEntity.getBigRegionData().get(i).getDQMC());
						tempList.add(contentEntity);
					}
					showDialog(tempList,"请选择大区",2);
				}
				else
					ToastUtil.showShort(errorInfoEntity.getErrorMessage());
			}

			@Override
			public void fail(Call<String> call, Throwable t) {

			}
		});
	}

	//获取办事处信息
	public void getBSCInfo(String dqbm){

		// Fetches the list filtered by the given dqbm and opens it as a type 3 picker that fills
		// bscbm.
		NetDao.getQuYu(SharedData.getUserAccount(), dqbm, new ICallBack() {
			@Override
			public void response(Call<String> call, Response<String> response) {
				final String getBSC=response.body();
				Log.d("getBSCInfo", "response: "+getBSC);
				ErrorInfoEntity errorInfoEntity= GsonUtil.gsonToBean(getBSC
						,new TypeToken<ErrorInfoEntity>(){}.getType());
				if (errorInfoEntity.getOk().equals("true")){
					final BscInfoEntity bscInfoEntity=GsonUtil.gsonToBean(getBSC
							,new TypeToken<BscInfoEntity>(){}.getType());
					ArrayList<ContentEntity> tempList=new ArrayList<>();
					for (int i=0;i<bscInfoEntity.getAgencyOfficeData().size();i++){
						ContentEntity contentEntity=new ContentEntity();
						contentEntity.setId(bscInfoEntity.getAgencyOfficeData().get(i).getBSCBM());
						contentEntity.setContent(bscInfoEntity.getAgencyOfficeData().get(i).getBSCMC());
						tempList.add(contentEntity);
					}
					showDialog(tempList,"请选择办事处",3);
				}
				else
					ToastUtil.showShort(errorInfoEntity.getErrorMessage());
			}

			@Override
			public void fail(Call<String> call, Throwable t) {

			}
		});
	}

	//获取经销商信息
	public void getJXSInfo(String bscbm){
		// Fetches the list filtered by the given bscbm and opens it as a type 1 picker that fills
		// jxsbm, the code that submit requires.
		NetDao.getJXS(SharedData.getUserAccount(), bscbm, new ICallBack() {
			@Override
			public void response(Call<String> call, Response<String> response) {
				final String getJXS=response.body();
				Log.d("getJXSInfo", "response: "+getJXS);
				ErrorInfoEntity errorInfoEntity= GsonUtil.gsonToBean(getJXS
						,new TypeToken<ErrorInfoEntity>(){}.getType());
				if (errorInfoEntity.getOk().equals("true")){
					final JxsInfoEntity jxsInfoEntity=GsonUtil.gsonToBean(getJXS
							,new TypeToken<JxsInfoEntity>(){}.getType());
					ArrayList<ContentEntity> tempList=new ArrayList<>();
					for (int i=0;i<jxsInfoEntity.getOfficeDistributorData().size();i++){
						ContentEntity contentEntity=new ContentEntity();
						contentEntity.setId(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSBM());
						contentEntity.setContent(jxsInfoEntity.getOfficeDistributorData().get(i).getJXSMC());
						tempList.add(contentEntity);
					}
					showDialog(tempList,"请选择配送商",1);
				}
				else
					ToastUtil.showShort(errorInfoEntity.getErrorMessage());
			}

			@Override
			public void fail(Call<String> call, Throwable t) {

			}
		});
	}

	//提交数据
	public void submitData(String jxsbm, String bz, String hsbm, String userAccount, String jsonArray){
		// Sends the form in one request. On success it shows the server's message, then starts a
		// new instance of this screen and finishes the current one, so the user gets an empty form
		// with every code reset to "".
		NetDao.submitKuCunTiaoZhen(jxsbm, bz, hsbm, userAccount, jsonArray, new ICallBack() {
			@Override
			public void response(Call<String> call, Response<String> response) {
				final String kc=response.body();
				Log.d("submitData", "response: "+kc);
				ErrorInfoEntity errorInfoEntity= GsonUtil.gsonToBean(kc
						,new TypeToken<ErrorInfoEntity>(){}.getType());
				if (errorInfoEntity.getOk().equals("true")){
					SuccessInfoEntity successInfoEntity=GsonUtil.gsonToBean(kc
							,new TypeToken<SuccessInfoEntity>(){}.getType());
					ToastUtil.showShort(successInfoEntity.getMessage());
					Intent intent=new Intent(KuCunTiaoZhengActivity.this,KuCunTiaoZhengActivity.class);
					startActivity(intent);
					finish();
				}
				else
					ToastUtil.showShort(errorInfoEntity.getErrorMessage());
			}

			@Override
			public void fail(Call<String> call, Throwable t) {

			}
		});

	}

	/**
	 * Serializes the rows in their on-screen order. For example, two rows with codes "A1" and "B2"
	 * and quantities 5 and 3 give [{"CPBM":"A1","SL":"5"},{"CPBM":"B2","SL":"3"}], with the
	 * quantities kept as text. With no rows it returns "", a case the submit path rules out
	 * beforehand.
	 */
	public String getJsonArray(){
		String productsArray = "";
		if (detailsLayout.getChildCount() != 0) {
			JSONArray jsonArray = new JSONArray();
			for (int i = 0; i < detailsLayout.getChildCount(); i++) {
				View childView = detailsLayout.getChildAt(i);
				TextView cpbmValue = childView.findViewById(R.id.cpbm_value);
				EditText slValue = childView.findViewById(R.id.sl_value);
				JSONObject jsonObject = new JSONObject();
				// If put fails, the exception is printed and the object is still appended,
				// possibly without one of its two keys.
				try {
					jsonObject.put("CPBM", cpbmValue.getText().toString());
					jsonObject.put("SL", slValue.getText().toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				jsonArray.put(jsonObject);
			}
			productsArray = jsonArray.toString();
		}
		return productsArray;
	}
}

/*
 * Lists the current user's special-price approval records in a paged list and lets records be
 * shared through the Wechat platform or have a share withdrawn. A drop-down menu holds three
 * filters: a state list, a start-date calendar and an end-date calendar. Each filter writes into
 * the shared headers array, resets paging and calls getData. getData appends each returned page to
 * showData, which the check-box adapter renders. Selection is tracked on each bean's selected flag
 * plus a counter kept as the text of selectNum. Share and withdraw results both reload the first
 * page with the approved tag.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.adapter.BaseSearchRecycleCheckboxAdapter;
import com.example.jlyxh.e_commerce.adapter.GirdDropDownAdapter;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.ShareLcEntity;
import com.example.jlyxh.e_commerce.entity.SpecialPriceQueryListEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.util.AppUtil;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.yyydjk.library.DropDownMenu;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SpecialPriceQueryActivity extends AppCompatActivity {

	@BindView(R.id.toobar_tv)
	TextView toobarTv;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.dropDownMenu)
	DropDownMenu dropDownMenu;
	/**
	 * Index 0 holds the chosen state label, 1 the start date and 2 the end date; every request
	 * reads its filters from here. The two date literals are replaced with today's date in initUI
	 * before the menu copies them as tab titles.
	 */
	private String headers[] = {"全部", "2017-12-01", "2017-12-12"};
	private List<View> popupViews = new ArrayList<>();
	private SmartRefreshLayout refreshLayout;

	@BindView(R.id.bottom_layout)
	LinearLayout bottomLayout;
	@BindView(R.id.btn_fx)
	Button btnFx;
	@BindView(R.id.select_num)
	TextView selectNum;
	@BindView(R.id.select_all)
	TextView selectAll;


	private GirdDropDownAdapter stateAdapter;
	private BaseSearchRecycleCheckboxAdapter adapter;
	/**
	 * Labels map to request tags in order: the first sends an empty tag (no state filter), then
	 * "1", "3" and "4".
	 */
	private String states[] = {"全部", "已审批", "已阅知", "已否决"};
	/**
	 * Accumulates every loaded page; the adapter receives this same list through initData, and row
	 * selection state lives on its beans.
	 */
	private List<SpecialPriceQueryListEntity.SelectDoneSpecialListBean> showData = new ArrayList<>();
	/**
	 * Last page requested; load-more increments it, filter changes reset it to 1, and a failed
	 * later page rolls it back.
	 */
	private int pageNum = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_special_price_query);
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
		final ListView view = new ListView(this);
		stateAdapter = new GirdDropDownAdapter(this, Arrays.asList(states));
		view.setDividerHeight(0);
		view.setAdapter(stateAdapter);
		view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Besides picking the tag, the branch controls the share bar and check boxes. Only
				// the approved state with SharedData.getSfdqjl() equal to "1" turns them on;
				// approved without that flag leaves both as they were.
				stateAdapter.setCheckItem(position);
				dropDownMenu.setTabText(states[position]);
				headers[0] = states[position];
				String tag;
				if (headers[0].equals("全部")) {
					tag = "";
					bottomLayout.setVisibility(View.GONE);
					adapter.setEditMode(0);
				} else if (headers[0].equals("已审批")) {
					tag = "1";
					if ("1".equals(SharedData.getSfdqjl())) {
						bottomLayout.setVisibility(View.VISIBLE);
						adapter.setEditMode(1);
					}
				} else if (headers[0].equals("已阅知")) {
					tag = "3";
					bottomLayout.setVisibility(View.GONE);
					adapter.setEditMode(0);
				} else {
					tag = "4";
					bottomLayout.setVisibility(View.GONE);
					adapter.setEditMode(0);
				}
				// Paging restarts and the list is emptied before fetching, so the new filter's
				// results replace the old rows instead of being appended.
				pageNum = 1;
				showData.clear();
				getData(headers[1], headers[2], SharedData.getUserAccount(), pageNum + "", "10", tag);
				dropDownMenu.closeMenu();
			}
		});
		popupViews.add(view);

		final View calendarLayout = getLayoutInflater().inflate(R.layout.calendar_layout, null);
		final MaterialCalendarView calendarView = ButterKnife.findById(calendarLayout, R.id.calendarView);
		Calendar now = Calendar.getInstance();
		now.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH) - 0);
		calendarView.setSelectedDate(now.getTime());
		CalendarDay selectedDate = calendarView.getSelectedDate();
		// CalendarDay months are zero-based, hence the +1; parts are not zero-padded, so the third
		// month's fifth day yields "-3-5" after the year.
		String selectedTime02 = selectedDate.getYear() + "-" + (selectedDate.getMonth() + 1) + "-" + selectedDate.getDay();
		headers[1] = selectedTime02;
		// Shows one month per page in the popup calendar.
		calendarView.state().edit().setCalendarDisplayMode(CalendarMode.MONTHS).commit();
		calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
			@Override
			public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
				CalendarDay selectedDate = calendarView.getSelectedDate();
				String selectedTime01 = selectedDate.getYear() + "-" + (selectedDate.getMonth() + 1) + "-" + selectedDate.getDay();
				dropDownMenu.setTabText(selectedTime01);
				headers[1] = selectedTime01;
				String tag;
				// Same label-to-tag mapping as the state list, so a date change keeps the current
				// state filter.
				if (headers[0].equals("全部")) {
					tag = "";
				} else if (headers[0].equals("已审批")) {
					tag = "1";
				} else if (headers[0].equals("已阅知")) {
					tag = "3";
				} else {
					tag = "4";
				}
				pageNum = 1;
				showData.clear();
				getData(headers[1], headers[2], SharedData.getUserAccount(), pageNum + "", "10", tag);
				dropDownMenu.closeMenu();
			}
		});
		popupViews.add(calendarLayout);

		final View endCalendarLayout = getLayoutInflater().inflate(R.layout.calendar_layout, null);
		final MaterialCalendarView endCalendarView = ButterKnife.findById(endCalendarLayout, R.id.calendarView);
		Calendar endNow = Calendar.getInstance();
		endCalendarView.setSelectedDate(endNow.getTime());
		CalendarDay endSelectedDate = endCalendarView.getSelectedDate();
		String endSelectedTime = endSelectedDate.getYear() + "-" + (endSelectedDate.getMonth() + 1) + "-" + endSelectedDate.getDay();
		// The end date also starts as today, so on first load start and end are equal.
		headers[2] = endSelectedTime;
		endCalendarView.state().edit().setCalendarDisplayMode(CalendarMode.MONTHS).commit();
		endCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
			@Override
			public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
				CalendarDay selectedDate = endCalendarView.getSelectedDate();
				String selectedTime = selectedDate.getYear() + "-" + (selectedDate.getMonth() + 1) + "-" + selectedDate.getDay();
				dropDownMenu.setTabText(selectedTime);
				headers[2] = selectedTime;
				String tag;
				// Keeps the current state filter while the end date changes.
				if (headers[0].equals("全部")) {
					tag = "";
				} else if (headers[0].equals("已审批")) {
					tag = "1";
				} else if (headers[0].equals("已阅知")) {
					tag = "3";
				} else {
					tag = "4";
				}
				pageNum = 1;
				showData.clear();
				getData(headers[1], headers[2], SharedData.getUserAccount(), pageNum + "", "10", tag);
				dropDownMenu.closeMenu();
			}
		});
		popupViews.add(endCalendarLayout);
		// add contentView
		View contentView = getLayoutInflater().inflate(R.layout.special_price_query_content, null);
		// Kept in a field so getData's callbacks can end the load-more animation.
		refreshLayout = contentView.findViewById(R.id.refreshLayout);
		RecyclerView recycleView = (RecyclerView) contentView.findViewById(R.id.rv);
		MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
		recycleView.setLayoutManager(layoutManager);
		recycleView.setHasFixedSize(true);
		adapter = new BaseSearchRecycleCheckboxAdapter<SpecialPriceQueryListEntity.SelectDoneSpecialListBean>(this,
				R.layout.product_price_read_item) {
			@Override
			public void convert(BaseRecycleHolder holder, final SpecialPriceQueryListEntity.SelectDoneSpecialListBean item, int position, int isEditMode) {
				ImageView checkView = holder.getView(R.id.check_box);
				if (isEditMode == 0) {
					checkView.setVisibility(View.GONE);
				} else {
					checkView.setVisibility(View.VISIBLE);
					if ("0".equals(item.getFXZT())) {
						if (item.isSelecte()) {
							checkView.setImageResource(R.mipmap.ic_checked2);
						} else {
							checkView.setImageResource(R.mipmap.ic_uncheck);
						}
					} else {
						checkView.setImageResource(R.mipmap.yfx2);

					}
					View view = holder.getView(R.id.line);
					// Draws a thick primary-colored divider, 5 pixels high, under an unshared row
					// whose next row is shared (FXZT "1"). The size check keeps position + 1
					// inside showData for the last row.
					if (position != showData.size() - 1 && "0".equals(item.getFXZT()) && "1".equals(showData.get(position + 1).getFXZT())) {
						view.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
						params.setMargins(0, 0, 0, 0);
						params.height = 5;
						view.setLayoutParams(params);
					} else {
						view.setBackgroundColor(getResources().getColor(R.color.gray02));
					}
				}
				TextView stateView = holder.getView(R.id.state_value);
				TextView jglxView = holder.getView(R.id.jglx_value);
				TextView sqrView = holder.getView(R.id.sqr_value);
				TextView kssjView = holder.getView(R.id.kssj_value);
				TextView bhView = holder.getView(R.id.bh_value);
				bhView.setText("编号:" + item.getTJSQID());
				stateView.setText(item.getLCLXMC());
				jglxView.setText(item.getJGLXMC());
				sqrView.setText(item.getSQRXM());
				kssjView.setText(item.getSQSJ());
				// Picks the badge background by the record's category label: the two named
				// categories get their own drawables and every other value uses the third.
				if (item.getLCLXMC().equals("A类")) {
					stateView.setBackgroundResource(R.drawable.state1);
				} else if (item.getLCLXMC().equals("B类")) {
					stateView.setBackgroundResource(R.drawable.state2);
				} else {
					stateView.setBackgroundResource(R.drawable.state3);
				}
				LinearLayout checkLayout = holder.getView(R.id.check_layout);
				checkLayout.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						int count;
						// Only unshared records toggle. The counter is read back from selectNum's
						// text, adjusted by one and written again, which is why getData resets
						// that text to "0" on page 1. The label switches to cancel only when the
						// count equals every loaded row, shared rows included.
						if ("0".equals(item.getFXZT())) {
							if (item.isSelecte()) {
								item.setSelecte(false);
								count = Integer.parseInt(selectNum.getText().toString()) - 1;
							} else {
								item.setSelecte(true);
								count = Integer.parseInt(selectNum.getText().toString()) + 1;
							}
							if (count == showData.size()) {
								selectAll.setText("取消");
							} else {
								selectAll.setText("全选");
							}
							selectNum.setText(count + "");
							adapter.notifyDataSetChanged();
						} else {
							ToastUtil.showShort("该流程已分享");
						}
					}
				});
				RelativeLayout rootView = (RelativeLayout) holder.getView(R.id.root_view);
				rootView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Opens the detail screen for this record, passing both of its ids.
						Intent intent = new Intent(SpecialPriceQueryActivity.this, SpecialPriceQueryDetailActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
						intent.putExtra("jsid", item.getJSID());
						intent.putExtra("tjsqid", item.getTJSQID());
						startActivity(intent);
					}
				});

				rootView.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						// Withdrawing is offered only for shared records while check boxes are
						// shown. The negative button carries the confirm text and triggers the
						// withdraw; the positive button only closes the dialog. Returning true
						// stops the long press from also firing a click.
						if ("1".equals(item.getFXZT()) && isEditMode != 0) {
							new MaterialDialog.Builder(SpecialPriceQueryActivity.this)
									.title("提示信息")
									.content("是否撤回已分享的流程")
									.negativeText("确定")
									.positiveText("取消")
									.onNegative(new MaterialDialog.SingleButtonCallback() {
										@Override
										public void onClick(MaterialDialog dialog, DialogAction which) {
											cancelSharingLC(item.getTJSQID());
										}
									})
									.show();
						}
						return true;
					}
				});
			}
		};

		// Pull-to-refresh is off; new data arrives only through load-more paging or a filter
		// change.
		refreshLayout.setEnableRefresh(false);
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				String tag;
				if (headers[0].equals("全部")) {
					tag = "";
				} else if (headers[0].equals("已审批")) {
					tag = "1";
				} else if (headers[0].equals("已阅知")) {
					tag = "3";
				} else {
					tag = "4";
				}
				// Requests the next page with the current filters; getData appends it to showData.
				pageNum++;
				getData(headers[1], headers[2], SharedData.getUserAccount(), pageNum + "", "10", tag);
			}
		});
		recycleView.setAdapter(adapter);
		// The tab titles are copied from headers here, so headers[1] and headers[2] must already
		// hold today's dates. popupViews must stay in the same order as headers: state list, start
		// calendar, end calendar.
		dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
		// The first load uses page 1 with no state filter, matching the initial state label.
		getData(headers[1], headers[2], SharedData.getUserAccount(), "1", "10", "");
	}

	/**
	 * Requests one page and appends it to showData. The select-all label is reset on every call and
	 * the selection counter on the first page, before the response arrives.
	 */
	public void getData(String startTime, String endTime, String account, String pageNum, String pageSize, String tag) {
		// Resets the counter only for a first page. Later pages keep the current selections, whose
		// beans are still in showData.
		if ("1".equals(pageNum)) {
			selectNum.setText("0");
		}
		selectAll.setText("全选");
		NetDao.querySpecialPrice(startTime, endTime, account, pageNum, "100", tag, new ICallBack() {
			@Override
			public void response(Call<String> call, Response<String> response) {
				String resultMsg = response.body();
				Log.d("getData", "response: " + resultMsg);
				Type resultType = new TypeToken<ErrorInfoEntity>() {
				}.getType();
				ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(resultMsg, resultType);
				// The body is parsed twice: first as ErrorInfoEntity to read the ok flag, which is
				// compared as the string "true", then as the full list entity.
				if (errorInfoEntity.getOk().equals("true")) {
					Type type = new TypeToken<SpecialPriceQueryListEntity>() {
					}.getType();
					SpecialPriceQueryListEntity specialPriceQueryListEntity = GsonUtil.gsonToBean(resultMsg, type);
					List<SpecialPriceQueryListEntity.SelectDoneSpecialListBean> di = specialPriceQueryListEntity.getSelectDoneSpecialList();
					showData.addAll(di);
					adapter.initData(showData);
					// When start and end dates match and the approved tag is used, every unshared
					// loaded record is preselected. The counter is set to their number. With
					// today's default dates this happens when the approved filter is picked
					// without touching either calendar.
					if (headers[1].equals(headers[2]) && "1".equals(tag)) {
						int count = 0;
						for (int i = 0; i < showData.size(); i++) {
							if ("0".equals(showData.get(i).getFXZT())) {
								showData.get(i).setSelecte(true);
								count++;
							}
						}
						adapter.notifyDataSetChanged();
						selectNum.setText(count + "");
						selectAll.setText("取消");
					}
				} else {
					ToastUtil.showShort(errorInfoEntity.getErrorMessage());
					// For page 1, the no-records error message empties and redraws the list so
					// rows from the previous filter do not remain. For later pages the loaded rows
					// stay.
					if (errorInfoEntity.getErrorMessage().equals("未查询到已办事宜！") && Integer.parseInt(pageNum) == 1) {
						showData.clear();
						adapter.notifyDataSetChanged();
					}
				}
				// Runs in both branches so the load-more indicator always stops after a response.
				refreshLayout.finishLoadMore();
			}

			@Override
			public void fail(Call<String> call, Throwable t) {
				int page = Integer.parseInt(pageNum);
				// Rolls paging back only when the failed page is still the latest one requested.
				// For example, page 3 failing sets pageNum from 3 to 2, so the next load-more asks
				// for page 3 again. A first page is never rolled back.
				if (page > 1 && SpecialPriceQueryActivity.this.pageNum == page) {
					SpecialPriceQueryActivity.this.pageNum--;
				}
				refreshLayout.finishLoadMore();
			}
		});
	}

	@OnClick({R.id.btn_fx, R.id.select_all})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_fx:
				// The counter text is the only check; zero means nothing to share.
				if ("0".equals(selectNum.getText().toString())) {
					ToastUtil.showLong("请选择需要分享的流程");
					return;
				}
				String tjsqidString = "";
				for (int i = 0; i < showData.size(); i++) {
					if (showData.get(i).isSelecte()) {
						// Joins the ids of every selected row with commas, with no leading comma;
						// rows with ids 7 and 9 give "7,9".
						tjsqidString = AppUtil.isStringEmpty(tjsqidString) ? showData.get(i).getTJSQID() : tjsqidString + "," + showData.get(i).getTJSQID();
					}
				}
				Log.d("aaaacccccc", "onClick: " + tjsqidString);
				shareLC(tjsqidString);
				break;
			case R.id.select_all:
				// The label text decides the direction. Select-all ticks only unshared rows and
				// counts them; clearing unticks every row and resets the counter to "0".
				if (selectAll.getText().toString().equals("全选")) {
					int count = 0;
					for (int i = 0; i < showData.size(); i++) {
						if ("0".equals(showData.get(i).getFXZT())) {
							showData.get(i).setSelecte(true);
							count++;
						}
					}
					adapter.notifyDataSetChanged();
					selectNum.setText(count + "");
					selectAll.setText("取消");
				} else {
					for (int i = 0; i < showData.size(); i++) {
						showData.get(i).setSelecte(false);
					}
					adapter.notifyDataSetChanged();
					selectNum.setText("0");
					selectAll.setText("全选");
				}
				break;
		}
	}

	/**
	 * Asks the server to withdraw the share for the given record ids. On success, it clears
	 * selection and reloads page 1 with tag "1" whatever state is chosen in the menu. A transport
	 * failure gives no feedback.
	 */
	public void cancelSharingLC(String tjsqid) {
		NetDao.cancelSharing(tjsqid, new ICallBack() {
			@Override
			public void response(Call<String> call, Response<String> response) {
				String resultMsg = response.body();
				Log.d("getData", "response: " + resultMsg);
				Type resultType = new TypeToken<ErrorInfoEntity>() {
				}.getType();
				ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(resultMsg, resultType);
				if (errorInfoEntity.getOk().equals("true")) {
					ToastUtil.showShort("分享已撤回");
					pageNum = 1;
					showData.clear();
					selectNum.setText("0");
					selectAll.setText("全选");
					getData(headers[1], headers[2], SharedData.getUserAccount(), pageNum + "", "10", "1");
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
	 * Registers the given ids as shared on the server. It then builds a web-page share from the
	 * returned title, description, link and image, and sends it through the Wechat platform. The
	 * list reload at the end runs right after share is started, not after its callbacks.
	 */
	public void shareLC(String tjsqid) {
		NetDao.sharingLC(tjsqid, new ICallBack() {
			@Override
			public void response(Call<String> call, Response<String> response) {
				String resultMsg = response.body();
				Log.d("getData", "response: " + resultMsg);
				Type resultType = new TypeToken<ErrorInfoEntity>() {
				}.getType();
				ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(resultMsg, resultType);
				if (errorInfoEntity.getOk().equals("true")) {
					Type type = new TypeToken<ShareLcEntity>() {
					}.getType();
					final ShareLcEntity shareLcEntity = GsonUtil.gsonToBean(resultMsg, type);
					Log.d("aaaacccccc", "response: " + shareLcEntity.getLink());
					final Platform plat = ShareSDK.getPlatform(Wechat.NAME);
					Platform.ShareParams sp = new Platform.ShareParams();//实例化对象
					sp.setTitle(shareLcEntity.getTitle());//设置分享的名称
					sp.setText(shareLcEntity.getDesc());//设置分享的内容
					//设置跳转的网页路径
					sp.setUrl(shareLcEntity.getLink());
					sp.setImageUrl(shareLcEntity.getImgurl());
					sp.setShareType(Platform.SHARE_WEBPAGE);
					plat.setPlatformActionListener(new PlatformActionListener() {
						@Override
						public void onComplete(Platform arg0, int arg1,
											   HashMap<String, Object> arg2) {
							ToastUtil.showLong("分享成功");
						}

						@Override
						public void onCancel(Platform arg0, int arg1) {
							// A cancelled share is withdrawn on the server, so the records return
							// to unshared.
							ToastUtil.showLong("取消分享");
							cancelSharingLC(tjsqid);
						}

						@Override
						public void onError(Platform arg0, int arg1, Throwable arg2) {
							// The link is reported to the server first. It is then put on the
							// clipboard so the user can paste it by hand.
							error(shareLcEntity.getLink());
							if (copyStr(shareLcEntity.getLink())) {
								new MaterialDialog.Builder(SpecialPriceQueryActivity.this)
										.title("分享失败")
										.content("内容已复制到粘贴板,是否前往微信粘贴")
										.negativeText("确定")
										.positiveText("取消")
										.onNegative(new MaterialDialog.SingleButtonCallback() {
											@Override
											public void onClick(MaterialDialog dialog, DialogAction which) {
												try {
													Intent intent = new Intent(Intent.ACTION_MAIN);
													// Launches the chat app's main screen by explicit
													// component. If that app is not installed,
													// startActivity throws ActivityNotFoundException,
													// which shows the install hint.
													ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
													intent.addCategory("android.intent.category.LAUNCHER");
													intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
													intent.setComponent(cmp);
													startActivity(intent);
												} catch (ActivityNotFoundException e) {
													ToastUtil.showShort("检查到您手机没有安装微信，请安装后使用该功能");
												}
											}
										})
										.show();
							} else {
								ToastUtil.showLong("分享内容复制到粘贴板失败");
							}
						}
					});
					plat.share(sp);
					// Resets paging and selection so the reload with tag "1" shows the updated
					// shared flags.
					pageNum = 1;
					showData.clear();
					selectNum.setText("0");
					selectAll.setText("全选");
					getData(headers[1], headers[2], SharedData.getUserAccount(), pageNum + "", "10", "1");
				} else {
					ToastUtil.showLong(errorInfoEntity.getErrorMessage());
				}
			}

			@Override
			public void fail(Call<String> call, Throwable t) {

			}
		});
	}

	/**
	 * Places the text on the system clipboard as plain text. Any exception, such as a missing
	 * clipboard service, is caught and reported as false.
	 */
	public boolean copyStr(String string) {
		try {
			ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData mClipData = ClipData.newPlainText("Label", string);
			cmb.setPrimaryClip(mClipData);

			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Sends the content to the server's error endpoint. The reply is only logged and failures are
	 * ignored.
	 */
	public void error(String content) {
		NetDao.submitError(content, new ICallBack() {
			@Override
			public void response(Call<String> call, Response<String> response) {
				String resultMsg = response.body();
				Log.d("getData", "response: " + resultMsg);
			}

			@Override
			public void fail(Call<String> call, Throwable t) {

			}
		});
	}
}

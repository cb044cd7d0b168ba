/*
 * Builds the home screen that lists the signed-in user's service menus and routes each tap to the
 * matching screen. On creation, initUI reads the isOAUser flag from the launching intent, asks the
 * server through NetDao for the user's menu groups, and starts a silent update check.
 * getUserPermission inflates one block per group, each holding a four-column grid whose adapter
 * gets icons from getIcon and titles from the server. A tap reaches goToPage, which reports the
 * title through colltions and then starts an activity. The adapters of two named groups are kept
 * in fields so onResume can refresh their pending-count badges, and the settings button opens a
 * flip menu for update, logout, password change and version info.
 */
package com.example.jlyxh.e_commerce;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.adapter.ApplicationListAdapter;
import com.example.jlyxh.e_commerce.branches_management.BrancheScreenActivity;
import com.example.jlyxh.e_commerce.branches_management.BranchesAddActivity;
import com.example.jlyxh.e_commerce.chenliedianguanli.ChenLieDianListActivity;
import com.example.jlyxh.e_commerce.chenliedianguanli.ChenLieShaiXuanActivity;
import com.example.jlyxh.e_commerce.entity.APPVersionEntity;
import com.example.jlyxh.e_commerce.entity.AgencyNumEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.TKSQDBNum;
import com.example.jlyxh.e_commerce.entity.UserPermissionEntity;
import com.example.jlyxh.e_commerce.feiyongguanli.FeiYongManageActivity;
import com.example.jlyxh.e_commerce.feiyongguanli.FeiYongManageUnuaualActivity;
import com.example.jlyxh.e_commerce.feiyongguanli.FeiYongSelecteActivity;
import com.example.jlyxh.e_commerce.inventory_management.ChuKuActivity;
import com.example.jlyxh.e_commerce.inventory_management.DQKuCunScreenActivity;
import com.example.jlyxh.e_commerce.inventory_management.KuCunTiaoZhengActivity;
import com.example.jlyxh.e_commerce.inventory_management.RuKuDanScreenActivity;
import com.example.jlyxh.e_commerce.login.ChongShePwdActivity;
import com.example.jlyxh.e_commerce.login.LoginActivity;
import com.example.jlyxh.e_commerce.login.UpdatePWDActivity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.net.UpdateAppHttpUtil;
import com.example.jlyxh.e_commerce.order_management.DingDanLuRuRepaintActivity;
import com.example.jlyxh.e_commerce.order_management.OrderModifyListActivity;
import com.example.jlyxh.e_commerce.order_management.OrderScreeningActivity;
import com.example.jlyxh.e_commerce.order_management.TSOrderLrActivity;
import com.example.jlyxh.e_commerce.order_management.TsJhChaXunListActivity;
import com.example.jlyxh.e_commerce.order_management.TsOrderSelectActivity;
import com.example.jlyxh.e_commerce.paimai.DongPinPaiMaiActivity;
import com.example.jlyxh.e_commerce.paimai.DongPinPaiSeleteActivity;
import com.example.jlyxh.e_commerce.price_management.BalancePaymentQueryActivity;
import com.example.jlyxh.e_commerce.price_management.BalanceQueryFilteringActivity;
import com.example.jlyxh.e_commerce.price_management.DepositListctivity;
import com.example.jlyxh.e_commerce.price_management.DiscountRateActivity;
import com.example.jlyxh.e_commerce.price_management.KeHuDangAnListActivity;
import com.example.jlyxh.e_commerce.price_management.KeHuDuiZhangActivity;
import com.example.jlyxh.e_commerce.price_management.SystemParamActivity;
import com.example.jlyxh.e_commerce.price_management.XpZjhsjActivity;
import com.example.jlyxh.e_commerce.price_management.specia_price_management.ProductSpecialPriceAddActivity;
import com.example.jlyxh.e_commerce.price_management.specia_price_management.ProductSpecialPriceReadActivity;
import com.example.jlyxh.e_commerce.price_management.specia_price_management.SpecialPriceProcessApprovalActivity;
import com.example.jlyxh.e_commerce.price_management.specia_price_management.SpecialPriceQueryActivity;
import com.example.jlyxh.e_commerce.price_management.specia_price_management.SpecialPriceVetoActivity;
import com.example.jlyxh.e_commerce.tiaolipin.TlpWdListActivity;
import com.example.jlyxh.e_commerce.tiaolipin.TlpWdSearchActivity;
import com.example.jlyxh.e_commerce.tiaolipin.TlpWdShListActivity;
import com.example.jlyxh.e_commerce.tiaolipin.TlpWdWhListActivity;
import com.example.jlyxh.e_commerce.tiaolipin.TlpWdYcListActivity;
import com.example.jlyxh.e_commerce.tiaolipin.TlpWdlrActivity;
import com.example.jlyxh.e_commerce.tiaoweipin.activities.TWPDangAnAddActivity;
import com.example.jlyxh.e_commerce.tiaoweipin.activities.TWPDangAnSelectActivity;
import com.example.jlyxh.e_commerce.tiaoweipin.activities.TWPDangAnSelectCacheListActivity;
import com.example.jlyxh.e_commerce.tiaoweipin.activities.TWPDangAnShenHeActivity;
import com.example.jlyxh.e_commerce.tiaoweipin.activities.TWPDangAnShenPiSelectActivity;
import com.example.jlyxh.e_commerce.tiaoweipin.activities.TWPDangAnUnusualActivity;
import com.example.jlyxh.e_commerce.tiaoweipin.activities.TWPDangAnUpdateActivity;
import com.example.jlyxh.e_commerce.tuibaozhengjin.DataListActivity;
import com.example.jlyxh.e_commerce.tuibaozhengjin.TuiKuanDataListActivity;
import com.example.jlyxh.e_commerce.tuibaozhengjin.TuiKuanShenQingListActivity;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.example.jlyxh.e_commerce.ying_jian.YingJianChaXunActivity;
import com.example.jlyxh.e_commerce.ying_jian.YingJianLuRuActivity;
import com.google.gson.reflect.TypeToken;
import com.lynnchurch.alertdialog.AlertDialog;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.wangyuwei.flipshare.FlipShareView;
import me.wangyuwei.flipshare.ShareItem;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity whose view fields are filled by ButterKnife in onCreate. They stay null until
 * ButterKnife.bind runs, so nothing may touch them before that call.
 */
public class ApplicationList extends AppCompatActivity {
    /**
     * Container to which getUserPermission appends one inflated group block per menu group, in the
     * order the server returns them.
     */
    @BindView(R.id.listDetail)
    LinearLayout listDetail;
    /**
     * Settings button. onViewClicked is bound to its click, and the same view is passed to
     * FlipShareView.Builder as the anchor of the popup.
     */
    @BindView(R.id.setBut)
    ImageView setBut;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Shows the welcome line built in initUI from the user name stored in SharedData.
     */
    @BindView(R.id.logState)
    TextView logState;
    /**
     * Adapter of the group whose displayed name is "特价申请". It stays null until the permission
     * response builds that group, and also when the user has no such group, so onResume checks it
     * for null before refreshing.
     */
    private ApplicationListAdapter specialPriceAdapter;
    /**
     * Adapter of the group whose displayed name is "保证金退款申请". It is null under the same conditions
     * as specialPriceAdapter and is refreshed in onResume for every user once it is set.
     */
    private ApplicationListAdapter bzjtksqAdapter;

    /**
     * Read from the "isOAUser" intent extra in initUI, with false as the default. It decides
     * whether onResume refreshes special-price counts and whether the settings menu offers the
     * password-change item.
     */
    private boolean isOAUser;

    /**
     * The layout must be set before ButterKnife binds views, and binding must come before initUI,
     * because initUI writes to logState and getUserPermission later adds views to listDetail.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_list);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Refreshes badge counts each time the screen returns to the front, for example after the user
     * finishes a task in a screen started from here. On the very first resume both adapters are
     * usually still null because the permission request is asynchronous, so the first counts are
     * requested from getUserPermission instead.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Special-price counts are refreshed on resume only for OA users, although
        // getUserPermission requests them once for any user whose menu contains that group.
        if (isOAUser){
            if (specialPriceAdapter!=null) {
                updateAgencyNum(specialPriceAdapter);
            }
        }
        // Refund counts are refreshed for any user, once the refund group has been built.
        if (bzjtksqAdapter!=null){
            updateTKSQNum(bzjtksqAdapter);
        }
    }

    /**
     * Sets the welcome text, then starts two independent network requests, the menu permissions
     * and an update check. Their responses can arrive in either order.
     */
    public void initUI(){
        logState.setText("欢迎 ‘"+ SharedData.getUserMs()+ "’ 登录");
        isOAUser=getIntent().getBooleanExtra("isOAUser",false);
        getUserPermission();
        // An empty flag means noNewApp shows no toast, so the startup check stays silent when the
        // app is current. Only the settings menu passes "check".
        updateAPP("");
    }

    //根据接口返回的服务名称和集合角标，对比得出返回相应的图标
    public List<Integer> getIcon(List<String> listTitle){
        // The result is parallel to listTitle: entry i is the icon for title i, so
        // adapter.initData can pair the two lists by index. For example, ["订单录入", "x"] yields
        // [R.mipmap.ddlr, R.mipmap.app_icon].
        List<Integer> listInt = new ArrayList<>();
        for (int i = 0 ; i<listTitle.size();i++){
            Log.d("111111", "getIcon: "+i+listTitle.get(i));
            // A string switch compares with equals, so a title must match exactly, including
            // whitespace. getUserPermission trims each title before calling.
            switch (listTitle.get(i)){
                //订单管理
                case "订单录入":
                    listInt.add(R.mipmap.ddlr);
                    break;
                case "订单修改":
                    listInt.add(R.mipmap.xgdd);
                    break;
                case "订单查询":
                    listInt.add(R.mipmap.ddcx);
                    break;
                case "做计划":
                    listInt.add(R.mipmap.zjh);
                    break;
                case "生成计划":
                    listInt.add(R.mipmap.scjh);
                    break;
                //价格管理
                case "产品特价":
                    // "产品特价" and "特价流程申请" are two titles that map to the same icon.
                    listInt.add(R.mipmap.cptj);
                    break;
                case "特价流程申请":
                    listInt.add(R.mipmap.cptj);
                    break;
                case "特价流程重新提交":
                    listInt.add(R.mipmap.shwtg);
                    break;
                case "特价流程审批":
                    listInt.add(R.mipmap.tjsp);
                    break;
                case "特价流程阅知":
                    listInt.add(R.mipmap.tjyz);
                    break;
                case "特价流程查询":
                    listInt.add(R.mipmap.tjcx);
                    break;
                case "折扣比率(鲜)":
                    listInt.add(R.mipmap.zkbl);
                    break;
                case "折扣比率(调)":
                    listInt.add(R.mipmap.zkbl_twp);
                    break;
                case "存款申请":
                    listInt.add(R.mipmap.cksq);
                    break;

                //基础数据
                case "客户档案":
                    listInt.add(R.mipmap.jcsj);
                    break;
                case "系统参数":
                    listInt.add(R.mipmap.xtcs);
                    break;
                case "账户余额":
                    listInt.add(R.mipmap.yecx);
                    break;
                case "订单支付":
                    listInt.add(R.mipmap.yezf);
                    break;
                //网点管理
                case "网点录入":
                    listInt.add(R.mipmap.wdlr);
                    break;
                case "网点查询":
                    listInt.add(R.mipmap.wdcx);
                    break;
                //库存管理
                case "手工出库":
                    listInt.add(R.mipmap.sgrk);
                    break;
                case "库存调整":
                    listInt.add(R.mipmap.kctz);
                    break;
                case "入库单查询":
                    listInt.add(R.mipmap.rkdcx);
                    break;
                case "库存变动":
                    listInt.add(R.mipmap.kcbd);
                    break;
                case "当前库存":
                    listInt.add(R.mipmap.dqkc);
                    break;
                case "客户对账":
                    listInt.add(R.mipmap.icon_dzd);
                    break;
                case "调味品渠道录入":
                    listInt.add(R.mipmap.twplr);
                    break;
                case "调味品渠道异常":
                    listInt.add(R.mipmap.twpyc);
                    break;
                case "调味品渠道维护":
                    listInt.add(R.mipmap.twpwh);
                    break;
                case "调味品渠道审核":
                    listInt.add(R.mipmap.twpsh);
                    break;
                case "调味品渠道查询":
                    listInt.add(R.mipmap.twpqd);
                    break;
                case "调味品审批查询":
                    listInt.add(R.mipmap.twpspcx);
                    break;
                case "调味品草稿箱":
                    listInt.add(R.mipmap.icon_cgx);
                    break;
                case "鲜品做计划时间":
                    listInt.add(R.mipmap.jhsj);
                    break;
                case "网点硬件录入":
                    listInt.add(R.mipmap.yjlr);
                    break;
                case "网点硬件查询":
                    listInt.add(R.mipmap.yjcx);
                    break;
                case "费用验收":
                    listInt.add(R.mipmap.icon_ys);
                    break;
                case "费用查询":
                    listInt.add(R.mipmap.icon_fycx);
                    break;
                case "异常报单":
                    listInt.add(R.mipmap.icon_ycbd);
                    break;
                //陈列店
                case "陈列店异常":
                    listInt.add(R.mipmap.cld);
                    break;
                case "陈列店审核":
                    listInt.add(R.mipmap.cldsh);
                    break;
                case "陈列店查询":
                    listInt.add(R.mipmap.cldcx);
                    break;
                case "协议临期门店":
                    listInt.add(R.mipmap.gqcld);
                    break;
                //密码管理
                case "用户管理":
                    listInt.add(R.mipmap.xgmm);
                    break;
                case "客户竞销":
                    listInt.add(R.mipmap.dppm);
                    break;
                case "中标查询":
                    listInt.add(R.mipmap.zbcx);
                    break;

                case "退款申请":
                    listInt.add(R.mipmap.tksq);
                    break;
                case "退款申请待办":
                    listInt.add(R.mipmap.tksqdb);
                    break;
                case "退款申请已办":
                    listInt.add(R.mipmap.tksqyb);
                    break;
                case "丢失证明申请待办":
                    listInt.add(R.mipmap.dszmdb);
                    break;
                case "丢失证明已办":
                    listInt.add(R.mipmap.dszmyb);
                    break;
                case "丢失证明审核":
                    listInt.add(R.mipmap.dszmsh);
                    break;
                case "追加计划":
                    listInt.add(R.mipmap.zjjh);
                    break;
                case "调理品网点录入":
                    listInt.add(R.mipmap.tlpwdlr);
                    break;
                case "调理品网点异常":
                    listInt.add(R.mipmap.tlpwdyc);
                    break;
                case "调理品网点维护":
                    listInt.add(R.mipmap.tlpwdwh);
                    break;
                case "调理品网点查询":
                    listInt.add(R.mipmap.tlpwdcx);
                    break;
                case "调理品网点审核":
                    listInt.add(R.mipmap.tlpwdsh);
                    break;
                case "特殊计划申请":
                    listInt.add(R.mipmap.tsjhlr);
                    break;
                case "特殊计划查询":
                    listInt.add(R.mipmap.tsjhcx);
                    break;
                case "市场提交计划":
                    listInt.add(R.mipmap.tsjhyc);
                    break;
                case "计划专员承接":
                    listInt.add(R.mipmap.jhzycj);
                    break;
                case "生产车间确认":
                    listInt.add(R.mipmap.sccjqr);
                    break;
                case "销售部审批":
                    listInt.add(R.mipmap.xsbsp);
                    break;
                // An unknown title still adds the fallback icon instead of being skipped, so the
                // icon list keeps the same length as the title list. A menu name the server adds
                // later shows up with the app icon.
                default:
                    listInt.add(R.mipmap.app_icon);
                    break;
            }

        }
     // The list holds exactly one icon per input title. An empty input gives an empty list.
     return listInt;
    }

    //常用功能收藏
    public void colltions(String action){
        // Reports the tapped menu title together with the account from SharedData to the server.
        // The response is only logged and a failure is ignored, so navigation in goToPage neither
        // waits for nor depends on this call.
        NetDao.getUsercolltions(action, SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String info = response.body();
                Log.d("colltions", "response: "+info);
            }
            @Override
            public void fail(Call<String> call, Throwable error) { }
        });

    }

    //页面跳转
    public void goToPage(String action) {
        // Every tap is reported first, even for a title that matches no case below. The title then
        // picks the target screen. Titles must equal the server's menu names exactly, the same
        // strings getIcon matches, and an unmatched title starts nothing.
        colltions(action);
        // Most cases start one activity with FLAG_ACTIVITY_SINGLE_TOP, so if that activity is
        // already on top of the task, it is reused instead of another copy being stacked.
        switch (action) {
            //订单管理
            case "订单录入": {
                Intent intent = new Intent(this, DingDanLuRuRepaintActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // "订单录入" and "追加计划" open the same DingDanLuRuRepaintActivity and differ only in
                // the lx extra: "0" here and "1" in the next case.
                intent.putExtra("lx", "0");
                startActivity(intent);
                break;
            }
            case "追加计划": {
                Intent intent = new Intent(this, DingDanLuRuRepaintActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("lx", "1");
                startActivity(intent);
                break;
            }
            case "订单修改": {
                Intent intent = new Intent(this, OrderModifyListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

                break;
            }
            case "订单查询": {
                Intent intent = new Intent(this, OrderScreeningActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "做计划": {


                break;
            }
            case "生成计划": {


                break;
            }
            //价格管理

            case "特价流程申请": {
                Intent intent = new Intent(this, ProductSpecialPriceAddActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "特价流程重新提交": {
                Intent intent = new Intent(this, SpecialPriceVetoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "特价流程审批": {
                Intent intent = new Intent(this, SpecialPriceProcessApprovalActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "特价流程阅知": {
                Intent intent = new Intent(this, ProductSpecialPriceReadActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "特价流程查询": {
                Intent intent = new Intent(this, SpecialPriceQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            // Both discount-rate titles open DiscountRateActivity. The type extra, "0" here and
            // "1" in the next case, selects which variant that screen shows.
            case "折扣比率(鲜)": {
                Intent intent = new Intent(this, DiscountRateActivity.class);
                intent.putExtra("type","0");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "折扣比率(调)": {
                Intent intent = new Intent(this, DiscountRateActivity.class);
                intent.putExtra("type","1");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            // The deposit title opens DepositListctivity directly, with no extras.
            case "存款申请": {
                Intent intent = new Intent(this, DepositListctivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            //基础数据
            case "系统参数": {
                Intent intent = new Intent(this, SystemParamActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "客户档案": {
                Intent intent = new Intent(this, KeHuDangAnListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

                break;
            }
            case "订单支付": {
                Intent intent = new Intent(this, BalancePaymentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

                break;
            }
            // "账户余额" opens a filter screen, while "订单支付" above opens the payment query screen.
            // Neither passes extras.
            case "账户余额": {
                Intent intent = new Intent(this, BalanceQueryFilteringActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
                // The outlet entry and outlet query titles open separate screens with no extras.
                case "网点录入": {
                Intent intent = new Intent(this, BranchesAddActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "网点查询": {
                Intent intent = new Intent(this, BrancheScreenActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }

            case "手工出库": {
                Intent intent = new Intent(this, ChuKuActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "库存调整": {
                Intent intent = new Intent(this, KuCunTiaoZhengActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            // "入库单查询" and "库存变动" open the same RuKuDanScreenActivity. Only the type string, "1" or
            // "2", differs.
            case "入库单查询": {
                Intent intent = new Intent(this, RuKuDanScreenActivity.class);
                //type为1时，显示入库单查询页面。type为2时，显示库存变动page页面。
                intent.putExtra("type",1+"");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "库存变动": {
                Intent intent = new Intent(this, RuKuDanScreenActivity.class);
                //type为2时，显示库存变动page页面。
                intent.putExtra("type",2+"");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "当前库存": {
                Intent intent = new Intent(this, DQKuCunScreenActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "客户对账":{
                Intent intent = new Intent(this,KeHuDuiZhangActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                  break;
            }
            // The seven seasoning-channel titles each open their own activity, passing nothing but
            // the launch flag.
            case "调味品渠道录入": {
                Intent intent = new Intent(this, TWPDangAnAddActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "调味品渠道异常": {
                Intent intent = new Intent(this, TWPDangAnUnusualActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "调味品渠道维护": {
                Intent intent = new Intent(this, TWPDangAnUpdateActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "调味品渠道审核": {
                Intent intent = new Intent(this, TWPDangAnShenHeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "调味品渠道查询": {
                Intent intent = new Intent(this, TWPDangAnSelectActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "调味品审批查询": {
                Intent intent = new Intent(this, TWPDangAnShenPiSelectActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "调味品草稿箱": {
                Intent intent = new Intent(this, TWPDangAnSelectCacheListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "鲜品做计划时间": {
                Intent intent = new Intent(this, XpZjhsjActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            // The hardware entry and hardware query titles open separate activities with no
            // extras.
            case "网点硬件录入": {
                Intent intent = new Intent(this, YingJianLuRuActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "网点硬件查询": {
                Intent intent = new Intent(this, YingJianChaXunActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            //费用管理
            case "费用验收": {
                Intent intent = new Intent(this, FeiYongManageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "费用查询": {
                Intent intent = new Intent(this, FeiYongSelecteActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "异常报单": {
                Intent intent = new Intent(this, FeiYongManageUnuaualActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            //陈列店
            case "陈列店异常": {
                //参数3：陈列店异常
                Intent intent = new Intent(this, ChenLieDianListActivity.class);
                intent.putExtra("type", 3+"");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            // The display-store titles are split across two screens. The list screen is opened
            // directly with type "3" for exceptions and "1" for review, while the filter screen is
            // opened with type "2" for query and "4" for stores with expiring agreements.
            case "陈列店审核": {
                //参数1：陈列店审核
                Intent intent = new Intent(this, ChenLieDianListActivity.class);
                intent.putExtra("type", 1+"");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "陈列店查询": {
                //参数2：陈列店查询
                Intent intent = new Intent(this, ChenLieShaiXuanActivity.class);
                intent.putExtra("type", 2+"");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "协议临期门店": {
                //参数4：协议临期门店
                Intent intent = new Intent(this, ChenLieShaiXuanActivity.class);
                intent.putExtra("type", 4+"");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            //密码管理
            case "用户管理": {
                Intent intent = new Intent(this, ChongShePwdActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            // The two auction titles open the bidding screen and the winning-bid query screen.
            case "客户竞销": {
                Intent intent = new Intent(this, DongPinPaiMaiActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "中标查询": {
                Intent intent = new Intent(this, DongPinPaiSeleteActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            //退款申请
            case "退款申请":{
                Intent intent = new Intent(this, TuiKuanShenQingListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "退款申请待办":{
                Intent intent = new Intent(this, TuiKuanDataListActivity.class);
                intent.putExtra("type", 0+"");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "退款申请已办":{
                Intent intent = new Intent(this, TuiKuanDataListActivity.class);
                intent.putExtra("type", 1+"");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "丢失证明申请待办":{
                Intent intent = new Intent(this, DataListActivity.class);
                intent.putExtra("type", 1+"");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "丢失证明已办":{
                Intent intent = new Intent(this, DataListActivity.class);
                intent.putExtra("type", 2+"");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "丢失证明审核":{
                Intent intent = new Intent(this, DataListActivity.class);
                intent.putExtra("type", 3+"");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            //调理品网点
            case "调理品网点录入": {
                Intent intent = new Intent(this, TlpWdlrActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "调理品网点异常": {
                Intent intent = new Intent(this, TlpWdYcListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "调理品网点维护": {
                Intent intent = new Intent(this, TlpWdWhListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "调理品网点查询": {
                // A user whose group in SharedData is "PSS" goes straight to the outlet list,
                // filtered by the jxsbm from SharedData. Everyone else first gets the search
                // screen.
                if ("PSS".equals(SharedData.getUserYHZ())) {
                    Intent intent = new Intent(this, TlpWdListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("jxsbm", SharedData.getJxsbm());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, TlpWdSearchActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                break;
            }
            case "调理品网点审核": {
                Intent intent = new Intent(this, TlpWdShListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            //特殊计划
            case "特殊计划申请": {
                Intent intent = new Intent(this, TSOrderLrActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "特殊计划查询": {
                Intent intent = new Intent(this, TsJhChaXunListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            // The four plan-workflow titles all open TsOrderSelectActivity and differ only in the
            // spbz extra, which is passed through as written.
            case "市场提交计划": {
                Intent intent = new Intent(this, TsOrderSelectActivity.class);
                intent.putExtra("spbz","121001");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "计划专员承接": {
                Intent intent = new Intent(this, TsOrderSelectActivity.class);
                intent.putExtra("spbz","121002");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "生产车间确认": {
                Intent intent = new Intent(this, TsOrderSelectActivity.class);
                intent.putExtra("spbz","121003");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case "销售部审批": {
                Intent intent = new Intent(this, TsOrderSelectActivity.class);
                intent.putExtra("spbz","121004");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
        }
    }
    /**
     * Bound by ButterKnife to setBut's click. Builds the option labels, adds one popup item per
     * label, and shows the FlipShareView. The click callback maps the clicked position back to its
     * label through the same list.
     */
    @OnClick({ R.id.setBut})
    public void onViewClicked() {
        // The callback below reads this list by position, and items are added in list order, so
        // position i in the popup is always function.get(i).
        List<String> function=new ArrayList<String>();
        // OA users get four items without "修改密码", while others get five. Because positions shift
        // between the two cases, the callback looks up the label rather than trusting a fixed
        // position.
        if (isOAUser){
            function.add("更新");
            function.add("注销");
            function.add("关于");
            function.add("取消");
        }else {
            function.add("更新");
            function.add("注销");
            function.add("修改密码");
            function.add("关于");
            function.add("取消");
        }

        FlipShareView.Builder builder = new FlipShareView.Builder(this, setBut);
        for (int i = 0; i <function.size() ; i++) {
            String string=function.get(i);
            // choice starts at -1, but every label added above has a case, so each label produces
            // exactly one popup item.
            int choice=-1;
            switch (string){
                case "更新":
                    choice=0;
                    break;
                case "注销" :
                    choice=1;
                    break;
                case "修改密码" :
                    choice=2;
                    break;
                case "关于" :
                    choice=3;
                    break;
                case "取消" :
                    choice=4;
                    break;
            }
            switch (choice){
                case 0:
                    builder.addItem(new ShareItem("更新",-1,0xff4999f0, BitmapFactory.decodeResource(getResources(),R.mipmap.update_app)));
                    break;
                case 1:
                    builder.addItem(new ShareItem("注销",-1,0xff435490,BitmapFactory.decodeResource(getResources(), R.mipmap.tuichu)));
                    break;
                case 2:
                    builder.addItem(new ShareItem("修改密码",-1,0xff2e5cab,BitmapFactory.decodeResource(getResources(), R.mipmap.updatepwd)));
                    break;
                case 3:
                    builder.addItem(new ShareItem("关于",-1,0xff2c97de,BitmapFactory.decodeResource(getResources(), R.mipmap.about)));
                    break;
                case 4:
                    builder.addItem(new ShareItem("取消",-1,0xff57708a,BitmapFactory.decodeResource(getResources(), R.mipmap.quxiao)));
            }

        }
        // The translucent backdrop, the 300 ms item animation and animation type 0 apply to the
        // whole popup. The click listener is attached to the view that create() returns.
        builder.setBackgroundColor(0x60000000)//半透明背景色
                .setItemDuration(300)//Item动画时长
                .setAnimType(0)//动画类型
                .create()
                .setOnFlipClickListener(new FlipShareView.OnFlipClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        //点击回调
                        String string=function.get(position);
                        // Example: for an OA user, position 2 is "关于", which maps to choice 3 and
                        // shows the version toast. For a non-OA user, position 2 is "修改密码" and
                        // opens the password screen.
                        int choice=-1;
                        switch (string){
                            case "更新":
                                choice=0;
                                break;
                            case "注销" :
                                choice=1;
                                break;
                            case "修改密码" :
                                choice=2;
                                break;
                            case "关于" :
                                choice=3;
                                break;
                            case "取消" :
                                choice=4;
                                break;
                        }
                        switch (choice){
                            case 0:
                                // Passing "check" makes noNewApp show a "没有新版本" toast, unlike the
                                // silent check started from initUI.
                                updateAPP("check");
                                break;
                            case 1:
                                // Logout asks for confirmation first. The dialog is made
                                // non-cancelable, so it closes only through its "注销" or "取消"
                                // button, and "取消" does nothing further.
                                AlertDialog dialog = new AlertDialog.Builder(ApplicationList.this)
                                        .setTitle("提示")
                                        .setMessage("是否注销用户？")
                                        .setPositiveButton("注销", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // CLEAR_TASK together with NEW_TASK removes this
                                                // screen and the rest of the task, so Back cannot
                                                // return to the menu after logout. The stored
                                                // preferences are cleared right after the login
                                                // screen is started.
                                                Intent intent = new Intent(ApplicationList.this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                                SharedData.removeSharedPreference();

                                            }
                                        })
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {



                                            }
                                        }).create();
                                dialog.setCancelable(false);
                                dialog.show();
                                break;
                            case 2:
                                Intent intent = new Intent(ApplicationList.this, UpdatePWDActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                                break;
                            case 3:
                                try {
                                    // The version name comes from this app's own package info. If
                                    // the lookup throws NameNotFoundException, the stack trace is
                                    // printed and no toast appears.
                                    PackageInfo packageInfo = getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
                                    ToastUtil.showShort("版本号:"+packageInfo.versionName);
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:

                                break;
                        }

                    }

                    @Override
                    public void dismiss() {
                        //消失回调
                    }
                });
    }

    /**
     * 获取权限信息
     */
    public void getUserPermission() {
        // Fetches the menu groups for the stored account. A network failure does nothing, which
        // leaves listDetail with no groups.
        NetDao.getUserPermission(SharedData.getUserAccount(), new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String info = response.body();
                Log.d("getUserPermission", "response: " + info);
                // The same body is parsed twice: first as ErrorInfoEntity, to read the ok flag and
                // the error text, and then, only when ok is the string "true", as
                // UserPermissionEntity. Any other ok value shows the server's error message as a
                // long toast.
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(info, new TypeToken<ErrorInfoEntity>() {}.getType());
                if (errorInfoEntity.getOk().equals("true")) {
                    UserPermissionEntity userPermissionEntity = GsonUtil.gsonToBean(info, new TypeToken<UserPermissionEntity>() {}.getType());
                    List<UserPermissionEntity.MenuRolesDataBean> menuRolesData = userPermissionEntity.getMenuRolesData();
                    // One block per group is appended to listDetail in server order. This method
                    // only adds views and never removes them, so each call adds a full set.
                    for (int i = 0; i < menuRolesData.size(); i++) {
                        View diyView = View.inflate(ApplicationList.this, R.layout.application_list_detail, null);
                        View groupState = diyView.findViewById(R.id.group_state);
                        TextView groupName = (TextView) diyView.findViewById(R.id.group_name);
                        RecyclerView rv = (RecyclerView) diyView.findViewById(R.id.rv);
                        //颜色随机分配
                        Random rand = new Random();
                        // nextInt(4) returns 0 to 3, so exactly one of the four branches sets the
                        // group's stripe drawable. A new Random is created per group, and the
                        // colors can differ on each launch.
                        int randstate= rand.nextInt(4);
                        if (randstate==0){
                            groupState.setBackgroundResource(R.drawable.state1);
                        }else if (randstate==1){
                            groupState.setBackgroundResource(R.drawable.state2);
                        }else  if (randstate==2){
                            groupState.setBackgroundResource(R.drawable.state3);
                        }else if (randstate==3){
                            groupState.setBackgroundResource(R.drawable.state4);
                        }
                        //服务类别名称
                        groupName.setText(menuRolesData.get(i).getMKMC());
                        //GridLayoutManager代替列表展示
                        GridLayoutManager gridManager = new GridLayoutManager(ApplicationList.this, 4);
                        // The grid has four columns, so a group with 6 entries fills one row and
                        // half of the next.
                        rv.setHasFixedSize(true);
                        rv.setLayoutManager(gridManager);
                        // Each group gets its own adapter. Only the adapters of the two badge
                        // groups are kept beyond this loop.
                        ApplicationListAdapter adapter = new ApplicationListAdapter(ApplicationList.this);
                        rv.setAdapter(adapter);
                        //接口数据
                        List<String> stringList = new ArrayList<>();
                        // Child names are trimmed so that getIcon and goToPage, which both match
                        // exact strings, still match when the server pads a name with spaces.
                        for (int n = 0; n < menuRolesData.get(i).getChildNodes().size(); n++) {
                            stringList.add(menuRolesData.get(i).getChildNodes().get(n).getMKMC().trim());
                        }
                        // Icons and titles go in as two parallel lists of equal length, as getIcon
                        // guarantees.
                        adapter.initData(getIcon(stringList), stringList);
                        // A group is recognised by its displayed name. Only these two names get
                        // badge counts, and their adapters are stored so onResume can refresh
                        // them. If two groups had the same name, the later one's adapter would
                        // replace the earlier one in the field.
                        if(groupName.getText().equals("特价申请")){
                            updateAgencyNum(adapter);
                            specialPriceAdapter=adapter;
                        }
                        // The refund counts are requested here for any user who has this group.
                        // onResume repeats the request for that user on every return to the
                        // screen.
                        if (groupName.getText().equals("保证金退款申请")){
                            bzjtksqAdapter=adapter;

                            updateTKSQNum(adapter);
                        }
                        //点击跳转页面
                        adapter.setOnItemClickListener(new ApplicationListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int pos, String title) {
                                goToPage(title);
                            }
                        });
                        listDetail.addView(diyView);
                    }
                } else {
                    ToastUtil.showLong(errorInfoEntity.getErrorMessage());
                }

            }

            @Override
            public void fail(Call<String> call, Throwable error) {
            }
        });
    }
    //更新
    public void updateAPP(String check){
        // Configures an UpdateAppManager that sends a GET request (setPost(false)) with the lx
        // parameter set to "22" to the update URL. The URL comes from the app.update.url system
        // property, with a fallback value. The check argument only affects noNewApp.
        Map<String, String> params = new HashMap<>();
        params.put("lx", "22");
        UpdateAppManager.Builder builder = new UpdateAppManager
                .Builder()
                .setActivity(this)
                .setHttpManager(new UpdateAppHttpUtil())
                .setUpdateUrl(System.getProperty("app.update.url", "https://api.example/"))
                .handleException(new ExceptionHandler() {
                    @Override
                    public void onException(Exception e) {
                        // Exceptions raised by the update manager are only printed, so a failed
                        // check never reaches the user.
                        e.printStackTrace();
                    }
                })
                .setPost(false)
                .setParams(params)
                .setTopPic(R.mipmap.top_8)
                .setThemeColor(0xffffac5d)
                .setUpdateDialogFragmentListener(new IUpdateDialogFragmentListener() {
                    @Override
                    public void onUpdateNotifyDialogCancel(UpdateAppBean updateAppBean) {
                    }
                });
        // parseJson turns the raw response into an UpdateAppBean, and the library then calls
        // hasNewApp or noNewApp.
        builder.build().checkNewApp(new UpdateCallback() {

            @Override
            protected UpdateAppBean parseJson(String s) {
                // When ok is not "true", or the package lookup fails, the freshly created bean is
                // returned without its update fields set.
                UpdateAppBean updateAppBean=new UpdateAppBean();
                Log.d("000000", "parseJson: "+s);
                // Parsed through GsonUtil into APPVersionEntity. ok must be exactly the string
                // "true" for the version fields to be read.
                APPVersionEntity appVersionEntity = GsonUtil.gsonToBean(s, new TypeToken<APPVersionEntity>() {}.getType());
                if (appVersionEntity.getOk().equals("true")) {
                    //正常获取到版本信息
                    APPVersionEntity.AndroidVersionBean androidVersionBean = appVersionEntity.getAndroidVersion().get(0);
                    // Only the first entry of the androidVersion list is used, and its BBH value
                    // becomes the version shown as new.
                    String newVersion = androidVersionBean.getBBH();
                    try {
                        int versionCode = getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionCode;
                        String versionName = getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionName;
                        // The server entry's ID is compared with the installed versionCode. For
                        // example, ID 15 against versionCode 14 sets "Yes", and 14 against 14 sets
                        // "No". The download address, log text and the isSFQZGX value go into the
                        // bean either way.
                        if (androidVersionBean.getID() > versionCode) {
                            updateAppBean.setUpdate("Yes");
                        } else {
                            updateAppBean.setUpdate("No");
                        }
                        //设置 apk 的 Url
                        updateAppBean.setNewVersion(newVersion)
                                .setApkFileUrl(androidVersionBean.getDZ())
                                .setUpdateLog(androidVersionBean.getBZ())
                                .setConstraint(androidVersionBean.isSFQZGX());
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                return updateAppBean;
            }

            @Override
            protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                // Shows the update manager's dialog, which reads the bean built in parseJson.
                updateAppManager.showDialogFragment();
            }

            @Override
            public void onBefore() {

            }

            @Override
            public void onAfter() {

            }

            @Override
            public void noNewApp(String error) {
                // Only a manual check from the settings menu reports that no new version exists.
                // The startup check passes an empty string and stays quiet.
                if (check.equals("check")){
                    Toast.makeText(getApplicationContext(), "没有新版本", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }
    /**
     *  特价申请获取待办数量
     */
    public void updateAgencyNum(ApplicationListAdapter adapter) {
        // Fetches pending special-price counts. As in getUserPermission, the body is first checked
        // through ErrorInfoEntity, and a failure is ignored, which leaves the previous badges in
        // place.
        NetDao.getAgencyNum(new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String info = response.body();
                Log.d("updateAgencyNum", "response: " + info);
                ErrorInfoEntity errorInfoEntity = GsonUtil.gsonToBean(info, new TypeToken<ErrorInfoEntity>() {}.getType());
                if(errorInfoEntity.getOk().equals("true")){
                    AgencyNumEntity agencyNumEntity = GsonUtil.gsonToBean(info, new TypeToken<AgencyNumEntity>() {}.getType());

                    // Three counts are taken from the first SelectUnDoCount entry in a fixed
                    // order, DTJSL, DSPSL, then DQSSL, and handed to the adapter as one array.
                    int[] countArry={agencyNumEntity.getSelectUnDoCount().get(0).getDTJSL(),agencyNumEntity
                            .getSelectUnDoCount().get(0).getDSPSL(),agencyNumEntity.getSelectUnDoCount().get(0).getDQSSL()};
                    adapter.updateNum(countArry);
                }

            }

            @Override
            public void fail(Call<String> call, Throwable error) { }
        });
    }

    /**
     *  保证金退款待办
     */
    public void updateTKSQNum(ApplicationListAdapter adapter) {
        // Unlike updateAgencyNum, this parses the body once, straight into TKSQDBNum, and that
        // object's ok field decides whether the badges change.
        NetDao.getDaiBanNum(new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String info = response.body();
                Log.d("updateAgencyNum", "response: " + info);
                TKSQDBNum tksqdbNum = GsonUtil.gsonToBean(info, new TypeToken<TKSQDBNum>() {}.getType());

                if(tksqdbNum.getOk().equals("true")){

                    // Four counts are taken from the first data entry in the order TKSQDBSL,
                    // DSZMDBSL, TKSQSL, DSZMDSHSL, and passed together to updateTuiKuanNum.
                    int[] countArry={tksqdbNum.getData().get(0).getTKSQDBSL(),tksqdbNum
                            .getData().get(0).getDSZMDBSL(),tksqdbNum.getData().get(0).getTKSQSL(),
                    tksqdbNum.getData().get(0).getDSZMDSHSL()};
                    adapter.updateTuiKuanNum(countArry);
                }

            }

            @Override
            public void fail(Call<String> call, Throwable error) { }
        });
    }

}

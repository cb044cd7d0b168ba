/*
 * Lets the user drill down a product category tree to pick products for a special-price request,
 * one category level per instance of this fragment. Each instance shows either category rows or
 * product rows handed in through its arguments. Tapping a category with children fetches the next
 * level, and tapping a leaf fetches its products; either way a new instance is pushed onto the
 * back stack under the category's name. The breadcrumb bar is rebuilt from those back stack names,
 * and tapping a crumb pops back to that level. When the request's isPx flag is set, a leaf's
 * products go straight into the local greenDAO cart table and the activity finishes with result
 * 5555.
 */
package com.example.jlyxh.e_commerce.public_activity.specia_price;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.base.AppContext;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.ProductTreeEntity;
import com.example.jlyxh.e_commerce.entity.SpeciaPriceIntentDataEntity;
import com.example.jlyxh.e_commerce.entity.SpeciaPriceProductCacheEntity;
import com.example.jlyxh.e_commerce.entity.SpeciaPriceProductEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.price_management.specia_price_management.SpeciaPriceProductInfoActivity;
import com.example.jlyxh.e_commerce.public_activity.ChanPinBaseFragment;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.lynnchurch.alertdialog.AlertDialog;

import greendao.SpeciaPriceProductCacheEntityDao;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SpeciaPriceProductFragment  extends ChanPinBaseFragment {

    /**
     * Inflated once and kept, so a fragment restored from the back stack returns the same view
     * instead of inflating a new one.
     */
    private View view;
    private RecyclerView mRvDept, mRvDeptUser;
    /**
     * Set only after initViews has bound the widgets, so lazyLoad cannot reach initData before the
     * views exist.
     */
    private boolean isPrepared;
    private boolean mHasLoadedOnce;
    /**
     * Product rows for a leaf category; bound to mDeptUserList, which a non-root instance receives
     * through its arguments.
     */
    private BaseRecycleAdapter<SpeciaPriceProductEntity.SelectTjProductDataBean> mDeptUserAdapter;
    /**
     * Category rows; in the root instance this adapter wraps the list that getDeptList creates and
     * the first network response fills.
     */
    private BaseRecycleAdapter<ProductTreeEntity.ProductTypeListTreeDataBean> mDeptAdapter;

    private Toolbar mToolbar;
    private LinearLayout mDeptNavLayout;
    private HorizontalScrollView mHsvNav;
    private TextView tvSearch,addBut;
    private ImageView gwcBut;
    private List<ProductTreeEntity.ProductTypeListTreeDataBean> mDeptList = new ArrayList<>();
    private List<SpeciaPriceProductEntity.SelectTjProductDataBean> mDeptUserList = new ArrayList<>();
    private List<String> mNavNameList = new ArrayList<>();
    private boolean isRoot;
    /**
     * Code of the last category tapped (or the passed-in one), forwarded to the search screen and
     * to child fragments; kept non-null so the search intent never carries null.
     */
    private String typeValue;
    /**
     * Product type of the last category tapped, forwarded alongside typeValue.
     */
    private String cplx;
    /**
     * Request context shared by every level: supplies the root category, name, price type
     * (getJglx) and the isPx flag, and is passed on to child fragments and product screens.
     */
    SpeciaPriceIntentDataEntity entityValue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_specia_price_product, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        isPrepared = true;
        lazyLoad();
        setListeners();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || mHasLoadedOnce) {
            return;
        }
        initData();
    }

    /**
     * The toolbar, breadcrumb bar and search box are looked up on the host activity, so every
     * instance on the back stack shares them. Each new instance re-registers their listeners and
     * redraws the breadcrumb, while the two lists come from this fragment's own view.
     */
    @Override
    protected void initViews() {
        mToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        mDeptNavLayout = (LinearLayout) getActivity().findViewById(R.id.ll_dept_nav);
        mHsvNav = (HorizontalScrollView) getActivity().findViewById(R.id.hsv_nav);
        tvSearch=getActivity().findViewById(R.id.tv_search);
        addBut=getActivity().findViewById(R.id.addbut);
        mRvDept = (RecyclerView) view.findViewById(R.id.rv_dept);
        mRvDeptUser = (RecyclerView) view.findViewById(R.id.rv_dept_user);
        // A root instance may get null here; getDeptList replaces the list before it is used.
        mDeptList = (List<ProductTreeEntity.ProductTypeListTreeDataBean>) getArguments().getSerializable("deptList");
        mDeptUserList = (List<SpeciaPriceProductEntity.SelectTjProductDataBean>) getArguments().getSerializable("deptUserList");
        isRoot = getArguments().getBoolean("isRoot");
        entityValue= (SpeciaPriceIntentDataEntity) getArguments().getSerializable("info");
        cplx= getArguments().getString("cplx");
        typeValue= getArguments().getString("typeValue");
        if(typeValue==null){
            typeValue="";
        }
        mRvDept.setNestedScrollingEnabled(false);
        mRvDeptUser.setNestedScrollingEnabled(false);
        initDeptNameNav();
    }

    @Override
    protected void setListeners() {
        // Back arrow: if the cart table has rows, a dialog that cannot be dismissed asks the user
        // to confirm. Confirming deletes every cart row, returns result 5555 and finishes the
        // activity; with an empty cart the activity just finishes, without setting a result.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpeciaPriceProductCacheEntityDao entityDao=AppContext.getInstance().getDaoSession().getSpeciaPriceProductCacheEntityDao();
                if (entityDao.loadAll().size()>0){
                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                            .setTitle("提示")
                            .setMessage("继续退出，购物车数据将清空")
                            .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    entityDao.deleteAll();
                                    Intent intent = getActivity().getIntent();
                                    getActivity().setResult(5555, intent);
                                    getActivity().finish();

                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).create();             //创建AlertDialog对象
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                }else{
                    getActivity().finish();
                }

            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),SpeciaPriceSearchActivity.class);
                // REORDER_TO_FRONT brings an existing search activity forward instead of stacking
                // a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("data",entityValue);
                intent.putExtra("typeValue",typeValue);
                intent.putExtra("cplx",cplx);
                startActivity(intent);
            }
        });

        mDeptAdapter = new BaseRecycleAdapter<ProductTreeEntity.ProductTypeListTreeDataBean>(getActivity(), R.layout.item_dept, mDeptList) {
            @Override
            public void convert(BaseRecycleHolder holder, ProductTreeEntity.ProductTypeListTreeDataBean item, int position) {
                TextView deptName = holder.getView(R.id.tv_dept_name);
                // Leaf categories show only their name; others append the child count, e.g. name
                // "X" with 3 children shows "X(3)".
                if(item.getChildCount()==0){
                    deptName.setText(item.getLBMC());
                }else {
                    deptName.setText(item.getLBMC()+"("+item.getChildCount()+")");
                }

            }
        };
        mDeptAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Remembers the tapped category so search and deeper levels use it, even if the
                // request below fails.
                typeValue=mDeptList.get(position).getLBBM();
                cplx=mDeptList.get(position).getCPLX();

                // Branches on the child count: a category with children loads its sub-categories,
                // while a leaf loads its products.
                if(mDeptList.get(position).getChildCount()!=0){
                    getProductInfo(mDeptList.get(position).getLBBM(),mDeptList.get(position).getCPLX(),false,mDeptList.get(position).getLBMC());
                }else {
                    getBasicProduct(mDeptList.get(position).getLBBM(),mDeptList.get(position).getCPLX(),mDeptList.get(position).getLBMC());
                }

            }
        });
        mRvDept.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        mRvDept.setAdapter(mDeptAdapter);

        mDeptUserAdapter = new BaseRecycleAdapter<SpeciaPriceProductEntity.SelectTjProductDataBean>(getActivity(), R.layout.item_dept_user, mDeptUserList) {
            @Override
            public void convert(BaseRecycleHolder holder, SpeciaPriceProductEntity.SelectTjProductDataBean item, int position) {
                TextView userName = holder.getView(R.id.tv_user_name);
                ImageView callIcon = holder.getView(R.id.iv_call);
                userName.setText(item.getCPMC()+item.getGGXH());
                // Opening a product is gated by the first cart row's LCCPLX. With an empty cart
                // any product opens. If that first row has a null or empty value, products whose
                // LCCPLX is "01" or "07" are refused with a toast. If it has a value, products
                // with an empty LCCPLX are refused. For example, a first row with "" and a tapped
                // item with "07" only shows the toast.
                userName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<SpeciaPriceProductCacheEntity> list= AppContext.getInstance().getDaoSession().getSpeciaPriceProductCacheEntityDao().loadAll();
                        Log.d("11111", "onClick: "+item.getLCCPLX());
                        if (list!=null&&list.size()!=0){
                            Log.d("11111", "onClick: "+list.get(0).getLccplx());
                            if (list.get(0).getLccplx()==null||list.get(0).getLccplx().equals("")){
                                if (item.getLCCPLX().equals("01")||item.getLCCPLX().equals("07")){
                                    ToastUtil.showLong("该产品不允许添加");
                                }else {
                                    Intent intent=new Intent(getActivity(),SpeciaPriceProductInfoActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    intent.putExtra("info",item);
                                    intent.putExtra("data",entityValue);
                                    startActivity(intent);
                                }
                            }else {
                                if (item.getLCCPLX().equals("")){
                                    ToastUtil.showLong("该产品不允许添加");
                                }else {
                                    Intent intent=new Intent(getActivity(),SpeciaPriceProductInfoActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    intent.putExtra("info",item);
                                    intent.putExtra("data",entityValue);
                                    startActivity(intent);

                                }

                            }

                        }else {
                            Intent intent=new Intent(getActivity(),SpeciaPriceProductInfoActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.putExtra("info",item);
                            intent.putExtra("data",entityValue);
                            startActivity(intent);
                        }

                    }
                });
            }
        };

        mRvDeptUser.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        mRvDeptUser.setAdapter(mDeptUserAdapter);
    }

    @Override
    protected void initData() {
        // The root instance fetches its first level and hides the product list. Deeper instances
        // already hold their data and show each list only when it has rows.
        if (isRoot) {
            getDeptList();
            mRvDeptUser.setVisibility(View.GONE);
        } else {
            mRvDept.setVisibility(mDeptList != null && mDeptList.size() > 0 ? View.VISIBLE : View.GONE);
            mRvDeptUser.setVisibility(mDeptUserList != null && mDeptUserList.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * 获取根级产品分类列表（逐级获取）
     */
    private void getDeptList() {
        mDeptList=new ArrayList<>();
        cplx=entityValue.getCplx();
        getProductInfo(entityValue.getType(),entityValue.getCplx(),true,"");
    }

    /**
     * Crumbs are a fixed label containing entityValue's name, followed by every back stack entry
     * name in order. After drilling into categories "A" then "B", the list is [label, "A", "B"].
     */
    private void initDeptNameNavList() {
        if (mNavNameList == null) mNavNameList = new ArrayList<>();
        mNavNameList.clear();

        String deptName = "示例电子商务系统"+"("+entityValue.getName()+")";


        if (!TextUtils.isEmpty(deptName)) mNavNameList.add(deptName);
        for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
            mNavNameList.add(getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName());
        }
    }

    /**
     * Redraws the breadcrumb bar from mNavNameList; each crumb's tag is its index so the click
     * handler knows which level was tapped.
     */
    private void initDeptNameNav() {
        initDeptNameNavList();
        mDeptNavLayout.removeAllViews();
        for (int i = 0; i < mNavNameList.size(); i++) {
            final LinearLayout mNavView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_dept_name_show, null);
            ImageView divider = (ImageView) mNavView.findViewById(R.id.iv_next);
            TextView navName = (TextView) mNavView.findViewById(R.id.tv_nav_name);
            mNavView.setTag(i);
            // The first crumb has no arrow before it; every later crumb shows one.
            divider.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            navName.setText(mNavNameList.get(i));

            // The last crumb, the current level, is grey and earlier crumbs are blue; a lone root
            // crumb is grey.
            if (mNavNameList.size() > 1) {
                if (i == mNavNameList.size() - 1) {
                    navName.setTextColor(Color.parseColor("#808080"));
                } else {
                    navName.setTextColor(Color.parseColor("#2C97DE"));
                }
            } else {
                navName.setTextColor(Color.parseColor("#808080"));
            }

            mNavView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int i = 0;
                    if (mNavView.getTag() != null) {
                        i = (int) mNavView.getTag();
                    }
                    // The root crumb pops inclusively up to the first back stack entry (index 1),
                    // removing every pushed level. Any other crumb pops non-inclusively, so its
                    // own level stays on top: with [label, "A", "B"], tapping "A" removes only
                    // "B".
                    if (i == 0) {
                        if (mNavNameList.size() > 1)
                            getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(1), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    } else {
                        getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(i), 0);
                    }
                }
            });
            mDeptNavLayout.addView(mNavView);
            // Scrolls the bar to its right end so the newest crumb stays visible; the delay gives
            // the just-added views time to lay out.
            mHsvNav.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHsvNav.fullScroll(View.FOCUS_RIGHT);
                }
            }, 100);
        }
    }


    /**
     * Pushes a new instance of this fragment for the next level. The back stack entry is named
     * deptName, which is the text the breadcrumb later shows and the key that crumb clicks pop by.
     */
    private void initDeptFragment(ArrayList<ProductTreeEntity.ProductTypeListTreeDataBean> deptList, ArrayList<SpeciaPriceProductEntity.SelectTjProductDataBean> deptUserList, String deptName) {
        // Network callbacks can arrive after the fragment is detached; without an activity there
        // is no fragment manager to use.
        if (getActivity() == null) {
            return;
        }
        Fragment chanpinFragment = new SpeciaPriceProductFragment();
        FragmentManager fm = getActivity().getSupportFragmentManager();

        Bundle bundle = new Bundle();
        bundle.putSerializable("deptList", deptList);
        bundle.putSerializable("deptUserList", deptUserList);
        bundle.putSerializable("info",entityValue);
        // Passes the current category code and type so the child's search button searches the
        // level just opened.
        bundle.putSerializable("typeValue",typeValue);
        bundle.putSerializable("cplx",cplx);
        chanpinFragment.setArguments(bundle);

        fm.beginTransaction()
                .setCustomAnimations(R.animator.slide_right_in, R.animator.slide_left_out)
                .replace(R.id.dept_content, chanpinFragment)
                .addToBackStack(deptName)
                .commitAllowingStateLoss();
    }


    /**
     * Fetches the sub-categories of typebm for the signed-in account, showing a progress dialog
     * that both callbacks close. With isroot the result is appended to this fragment's list.
     * Otherwise it is handed to a new child fragment labelled cpName, with an empty product list.
     */
    public void getProductInfo(String typebm,String cplx,boolean isroot,String cpName){
        DialogUtils.showUploadProgress(getActivity());
        NetDao.getProductTree(SharedData.getUserAccount(), typebm,cplx, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(getContext());
                String string=response.body();
                Log.d("getProductInfo", "response: "+string);

                // The body is parsed twice: first only for the ok flag and error message, then,
                // when ok is "true", as the full tree.
                ErrorInfoEntity errorInfoEntity= (ErrorInfoEntity) GsonUtil.gsonToBean(string,new TypeToken<ErrorInfoEntity>(){}.getType());
                if (errorInfoEntity.getOk().equals("true")){
                    ProductTreeEntity basicenEntity=(ProductTreeEntity)GsonUtil.gsonToBean(string,new TypeToken<ProductTreeEntity>(){}.getType());
                    List<ProductTreeEntity.ProductTypeListTreeDataBean> lIstEntity=basicenEntity.getProductTypeListTreeData();
                    if (isroot){
                        mDeptList.addAll(lIstEntity);
                        mDeptAdapter.notifyDataSetChanged();
                    }else {
                        // The results are copied into ArrayLists because initDeptFragment takes
                        // ArrayList parameters for the Bundle.
                        ArrayList<ProductTreeEntity.ProductTypeListTreeDataBean> mListValue=new ArrayList<>();
                        ArrayList<SpeciaPriceProductEntity.SelectTjProductDataBean> mListUser=new ArrayList<>();
                        for (int i=0;i<lIstEntity.size();i++){
                            mListValue.add(lIstEntity.get(i));
                        }

                        initDeptFragment(mListValue, mListUser, cpName);
                    }

                }else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(getContext());
            }
        });

    }


    /**
     * Fetches the products of a leaf category using the request's price type, with an empty extra
     * argument. Normally they are shown in a new child fragment. When isPx is set they are instead
     * filtered into the cart and the activity returns to its caller.
     */
    public void getBasicProduct(String typercbm,String cplx,String deptName){
        DialogUtils.showUploadProgress(getActivity());
        NetDao.getCpInfo(typercbm, cplx,entityValue.getJglx(),"",new ICallBack(){

            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(getActivity());
                String string=response.body();
                Log.d("getBasicProduct", "response: "+string);

                ErrorInfoEntity errorInfoEntity= (ErrorInfoEntity) GsonUtil.gsonToBean(string,new TypeToken<ErrorInfoEntity>(){}.getType());
                if (errorInfoEntity.getOk().equals("true")){
                    SpeciaPriceProductEntity basicenEntity=(SpeciaPriceProductEntity)GsonUtil.gsonToBean(string,new TypeToken<SpeciaPriceProductEntity>(){}.getType());
                    if (entityValue.isPx()){//是否在批销价上传
                        // The cart is read once before the loop; each product is compared against
                        // this snapshot.
                        List<SpeciaPriceProductCacheEntity> mSpeciaPriceCacheList= AppContext.getInstance().getDaoSession().getSpeciaPriceProductCacheEntityDao().loadAll();
                        for (int i=0;i<basicenEntity.getSelectTjProductData().size();i++){
                            SpeciaPriceProductEntity.SelectTjProductDataBean entity=basicenEntity.getSelectTjProductData().get(i);
                            if (entity.getLCCPLX().equals("01")||entity.getLCCPLX().equals("07")) {
                                //1、是否为冻品合同价 是直接添加购物车，否则再判断是否已存在购物车，已存在不添加，否则添加
                                if (entityValue.getJglx().equals("冻品合同价")){
                                    cacheData(entity);
                                }else {

                                    // number counts the cart rows checked before a matching CPBM
                                    // is found, so it reaches the full size only when none
                                    // matches. With 3 cached rows and a match at index 1, the loop
                                    // breaks with number 1 and the product is not added.
                                    int number=0;

                                    for (int j=0;j<mSpeciaPriceCacheList.size();j++){
                                        if (mSpeciaPriceCacheList.get(j).getCpbm().equals(entity.getCPBM())){
                                            break;
                                        }
                                        number++;
                                    }

                                    if (number==mSpeciaPriceCacheList.size()){
                                        cacheData(entity);
                                    }


                                }
                            }
                        }
                        // Cart rows may already have been written, but without an attached
                        // activity there is nothing to return the result through.
                        if (getActivity()==null){
                            return;
                        }
                        Intent intent=getActivity().getIntent();
                        // Returns the request entity with result 5555 so the caller can show the
                        // cart that now holds the added products.
                        intent.putExtra("data",entityValue);
                        getActivity().setResult(5555,intent);
                        getActivity().finish();

                    }else {
                        ArrayList<ProductTreeEntity.ProductTypeListTreeDataBean> mListValue=new ArrayList<>();
                        ArrayList<SpeciaPriceProductEntity.SelectTjProductDataBean> mListUser=new ArrayList<>();
                        mListUser.addAll(basicenEntity.getSelectTjProductData());
                        initDeptFragment(mListValue, mListUser, deptName);
                    }

                }else {
                    ToastUtil.showShort(errorInfoEntity.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(getActivity());
            }
        });

    }

    /**
     * Turns a fetched product into a cart row and saves it. Code, category, spec, units and weight
     * are copied; the display name joins the product name and spec with a space. The applied
     * price, quantity and the last flag start at "0", and every other form field starts as an
     * empty string for the product detail screen to fill in.
     */
    public void cacheData(SpeciaPriceProductEntity.SelectTjProductDataBean entity ){
        SpeciaPriceProductCacheEntityDao cacheDao=AppContext.getInstance().getDaoSession().getSpeciaPriceProductCacheEntityDao();
        SpeciaPriceProductCacheEntity cacheEntity=new SpeciaPriceProductCacheEntity();
        cacheEntity.setCplx(entity.getCPLX());
        cacheEntity.setCpbm(entity.getCPBM());
        cacheEntity.setCplb(entity.getCPLB());
        cacheEntity.setGgxh(entity.getGGXH());
        cacheEntity.setCpmc(entity.getCPMC() +" "+entity.getGGXH());
        cacheEntity.setDdbs(entity.getDHBS());
        cacheEntity.setSqbl(entity.getSQBL());
        cacheEntity.setJldwmc(entity.getJLDWMC());
        cacheEntity.setJldwbm(entity.getJLDW());
        cacheEntity.setPjzl(entity.getPZZL());
        cacheEntity.setSqjg("0");
        cacheEntity.setSqsl("0");
        cacheEntity.setZdjg("");
        cacheEntity.setJc("");
        cacheEntity.setTjzcje("");
        cacheEntity.setCxfyl("");

        cacheEntity.setZjpgsmc("");
        cacheEntity.setZjplsj("");
        cacheEntity.setSqhlsj("");
        cacheEntity.setTjqrjxl("");
        cacheEntity.setYgrjxl("");
        cacheEntity.setZjjhl("");
        cacheEntity.setYfsfgszf("");
        cacheEntity.setYfsfgszfBm("");
        cacheEntity.setSfzxcxzc("");
        cacheEntity.setSfzxcxzcBm("");
        cacheEntity.setFhfs("");
        cacheEntity.setFhfsBm("");
        cacheEntity.setScfc("");
        cacheEntity.setScfcbm("");
        cacheEntity.setFhfc("");
        cacheEntity.setFhfcBm("");
        cacheEntity.setFhbsc("");
        cacheEntity.setFhbscBm("");
        cacheEntity.setCbkyfdj("");
        cacheEntity.setYfdj("");
        cacheEntity.setSfxszdj("0");
        cacheDao.save(cacheEntity);

    }
}

/*
 * Lets the user browse a product category tree one level at a time and pick a product for an
 * order. Each level is its own instance of this fragment. A level gets its category list, product
 * list and the shared order context (oneData) through its arguments; only the root instance
 * fetches its top categories from the server. Tapping a category with children fetches its
 * subcategories, and tapping a leaf category fetches its products; either way a new level is
 * pushed onto the host activity's back stack, named after the category. The toolbar, the
 * breadcrumb bar and the search field belong to the host activity, so every level shares them.
 * Picking a product is checked against the locally stored shopping cart, then the product is
 * either returned to the caller with result code 4 or opened in ProductEditorRepaintActivity.
 */
package com.example.jlyxh.e_commerce.public_activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.base.AppContext;
import com.example.jlyxh.e_commerce.entity.BasicProductEntity;
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.ProductTreeEntity;
import com.example.jlyxh.e_commerce.entity.PublicProductTreeData;
import com.example.jlyxh.e_commerce.entity.ShoppingCartEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.order_management.ProductEditorRepaintActivity;
import com.example.jlyxh.e_commerce.util.AppValidationMgr;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.lynnchurch.alertdialog.AlertDialog;

import greendao.ShoppingCartEntityDao;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChanPinFragment extends ChanPinBaseFragment {

    /**
     * Inflated view kept across onCreateView calls, so a level restored from the back stack hands
     * back the same hierarchy instead of inflating a new one. onViewCreated still runs again each
     * time and rebinds everything.
     */
    private View view;
    private Toolbar mToolbar;
    private LinearLayout mDeptNavLayout;

    private HorizontalScrollView mHsvNav;
    private RecyclerView mRvDept;
    private RecyclerView mRvDeptUser;
    /**
     * Categories shown at this level. initViews replaces this list with the "deptList" argument,
     * and getDeptList replaces it again on the root level.
     */
    private List<ProductTreeEntity.ProductTypeListTreeDataBean> mDeptList = new ArrayList<ProductTreeEntity.ProductTypeListTreeDataBean>();
    /**
     * Products shown at this level, taken from the "deptUserList" argument. A leaf-category level
     * has products and an empty category list.
     */
    private List<BasicProductEntity.SelectProductDataBean> mDeptUserList = new ArrayList<BasicProductEntity.SelectProductDataBean>();
    private BaseRecycleAdapter<ProductTreeEntity.ProductTypeListTreeDataBean> mDeptAdapter;
    private BaseRecycleAdapter<BasicProductEntity.SelectProductDataBean> mDeptUserAdapter;
    /**
     * Backs the search result list. It starts with no data and is filled only by getSearchProduct.
     */
    private BaseRecycleAdapter<BasicProductEntity.SelectProductDataBean> searchAdapter;

    /**
     * Breadcrumb labels: a fixed root label first, then one label per back stack entry name, in
     * stack order.
     */
    private List<String> mNavNameList = new ArrayList<String>();
    /**
     * Set once initViews has looked up the views and read the arguments. lazyLoad does nothing
     * before that.
     */
    private boolean isPrepared;
    private RecyclerView productSearch;
    private boolean isRoot;
    /**
     * Order context object, passed down unchanged to every level. Its getters supply the request
     * parameters and the sftj flag that the product click checks read.
     */
    PublicProductTreeData oneData;
    private EditText tvSearch;
    private TextWatcher mSearchWatcher;
    private ImageView gwcBut;
    private boolean mHasLoadedOnce;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate only the first time; later calls return the cached view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_chan_pin, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        isPrepared = true;
        lazyLoad();
        setListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (tvSearch != null && mSearchWatcher != null) {
            tvSearch.removeTextChangedListener(mSearchWatcher);
        }
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || mHasLoadedOnce){
            return;
        }
        initData();
    }

    @Override
    protected void initViews() {
        // 赋值
        mToolbar = getActivity().findViewById(R.id.toolbar);
        mDeptNavLayout = getActivity().findViewById(R.id.ll_dept_nav);
        mHsvNav = getActivity().findViewById(R.id.hsv_nav);
        mRvDept = view.findViewById(R.id.rv_dept);
        mRvDeptUser = view.findViewById(R.id.rv_dept_user);
        productSearch = view.findViewById(R.id.product_search);
        tvSearch = getActivity().findViewById(R.id.tv_search);


        // A missing "deptList" or "deptUserList" argument leaves these fields null. The visibility
        // checks elsewhere test for null before reading the size.
        mDeptList = (List<ProductTreeEntity.ProductTypeListTreeDataBean>) getArguments().getSerializable("deptList");
        mDeptUserList = (List<BasicProductEntity.SelectProductDataBean>) getArguments().getSerializable("deptUserList");
        // Bundle.getBoolean returns false when the key is absent. Levels pushed by
        // initDeptFragment never put "isRoot", so they always count as non-root.
        isRoot = getArguments().getBoolean("isRoot");
        oneData = (PublicProductTreeData) getArguments().getSerializable("oneData");
        // Nested scrolling is turned off on both lists, presumably so they scroll together inside
        // an outer scrolling parent.
        mRvDept.setNestedScrollingEnabled(false);
        mRvDeptUser.setNestedScrollingEnabled(false);
        // The breadcrumbs are rebuilt every time the view is created, so they match the back stack
        // at that moment.
        initDeptNameNav();
    }

    @Override
    protected void setListeners() {
        // Search behaviour. An empty field hides the search list and restores this level's lists;
        // the root shows only categories. Any text hides both lists and shows the search list, but
        // a request is sent only from two characters on. For example, "a" just shows the search
        // list with whatever it held before, while "ab" sends "ab" as the product code filter.
        // Each keystroke at two or more characters sends its own request, and whichever response
        // arrives last is what the list shows.
        mSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("".equals(s.toString())) {
                    productSearch.setVisibility(View.GONE);
                    Log.d("productSearch", "afterTextChanged: " + isRoot);
                    if (isRoot) {
                        mRvDept.setVisibility(View.VISIBLE);
                        mRvDeptUser.setVisibility(View.GONE);
                    } else {
                        mRvDept.setVisibility(mDeptList != null && mDeptList.size() > 0 ? View.VISIBLE : View.GONE);
                        mRvDeptUser.setVisibility(mDeptUserList != null && mDeptUserList.size() > 0 ? View.VISIBLE : View.GONE);
                    }
                } else {
                    mRvDept.setVisibility(View.GONE);
                    mRvDeptUser.setVisibility(View.GONE);
                    productSearch.setVisibility(View.VISIBLE);
                    if(s.toString().length()>=2){
                        getSearchProduct(oneData.getJxsbm(), oneData.getKhbm(), oneData.getLBBM(), oneData.getCPLX(), oneData.getFhlx(),oneData.getHtbh(),oneData.getFcdm(),oneData.getFhfs(),oneData.getFhbsc(),s.toString(),oneData.getScfcbm());
                    }
                }
            }
        };
        tvSearch.addTextChangedListener(mSearchWatcher);

        // Leaving through the toolbar's navigation button checks the shopping cart table. If the
        // cart holds any entries, a dialog asks before it empties the cart and finishes the
        // activity. The dialog cannot be dismissed by tapping outside it, and "取消" leaves
        // everything unchanged. If the cart is empty, the activity finishes at once.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final ShoppingCartEntityDao shoppingCartEntityDao = AppContext.getInstance().getDaoSession().getShoppingCartEntityDao();
                List<ShoppingCartEntity> shoppingCartEntities = shoppingCartEntityDao.loadAll();
                if (shoppingCartEntities.size()>0){
                    AlertDialog alertDialog =new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("继续退出，购物车数据将清空")
                        .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                shoppingCartEntityDao.deleteAll();
                                getActivity().finish();
                            }})
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }})
                        .create();
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                }else {
                    getActivity().finish();
                }
            }
        });
        // 部门
        mDeptAdapter = new BaseRecycleAdapter<ProductTreeEntity.ProductTypeListTreeDataBean>(getActivity(), R.layout.item_dept
                , mDeptList) {
            @Override
            public void convert(BaseRecycleHolder holder, final ProductTreeEntity.ProductTypeListTreeDataBean department, int i) {
                TextView tvMainName = (TextView) holder.getView(R.id.tv_dept_name);
               if (department.getChildCount()!=0){
                    tvMainName.setText(department.getLBMC()+"("+department.getChildCount()+")");
                } else {
                    tvMainName.setText(department.getLBMC());
                }
            }
        };
        // A category with children fetches its subcategories and pushes them as a new level
        // (show=false). A leaf category fetches its products and pushes them instead; an empty
        // product code means no code filter. In both cases the category name becomes the back
        // stack entry name and the breadcrumb label.
        mDeptAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int i) {
                if (mDeptList.get(i).getChildCount()!=0){
                    getProductInfo(mDeptList.get(i).getLBBM(), mDeptList.get(i).getCPLX(), false, mDeptList.get(i).getLBMC());
                }else {
                    getBasicProduct(oneData.getJxsbm(), oneData.getKhbm(), mDeptList.get(i).getLBBM(), mDeptList.get(i).getCPLX(), oneData.getFhlx(), oneData.getHtbh(),oneData.getFcdm(), oneData.getFhfs(),oneData.getFhbsc(), "",oneData.getScfcbm(), mDeptList.get(i).getLBMC());
                }
            }
        });


        mRvDept.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        mRvDept.setAdapter(mDeptAdapter);

        // 部门用户
        mDeptUserAdapter = new BaseRecycleAdapter<BasicProductEntity.SelectProductDataBean>(getActivity(), R.layout.item_dept_user
                , mDeptUserList) {
            @Override
            public void convert(BaseRecycleHolder holder, final BasicProductEntity.SelectProductDataBean user, int i) {
                TextView tvUserName = (TextView) holder.getView(R.id.tv_user_name);
                ImageView ivCall = (ImageView) holder.getView(R.id.iv_call);
                tvUserName.setText( user.getCPMC()+"    "+user.getGGXH());
                tvUserName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<ShoppingCartEntity> shoppingCartEntities = AppContext.getInstance().getDaoSession().getShoppingCartEntityDao().loadAll();
                        // A product with SFCXCP "1" and CXLX "2" or "3" is not edited here. It is
                        // placed on the activity's own launching intent and returned with result
                        // code 4, which finishes the picker. This is refused while sftj is "1",
                        // and also while the cart has any entries.
                        if(user.getSFCXCP().equals("1" )&&(user.getCXLX().equals("2")||user.getCXLX().equals("3"))){
                            if (oneData.getSftj().equals("1")) {
                                ToastUtil.showShort("添加促销组，是否提前执行特价应选择：否");
                            } else {
                                if (shoppingCartEntities == null || shoppingCartEntities.size() ==0){
                                    Intent intent = getActivity().getIntent();
                                    intent.putExtra("info",user);// 当前选中的
                                    getActivity().setResult(4,intent);
                                    getActivity().finish();
                                }else {
                                    ToastUtil.showShort("促销产品不能与其它产品混淆");
                                }
                            }
                        }else {
                            // Any other product opens the editor. The editor receives the product,
                            // the sftj flag, the fhfcbm value (taken from getFcdm) and the
                            // customer code.
                            Intent intent = new Intent(getContext(), ProductEditorRepaintActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("info", user);
                            intent.putExtra("sftj", oneData.getSftj());
                            intent.putExtra("fhfcbm", oneData.getFcdm());
                            intent.putExtra("khbm", oneData.getKhbm());
                            if (oneData.getSftj().equals("1")) { // 如果是特价界面添加的 就需要判断
                                // CPJG is split on a literal '|' (escaped, because split takes a
                                // regex). Field 1 marks a special price: for example, with
                                // "a|2|b", field 1 is "2", so the add is refused.
                                String[] SXPZ = user.getCPJG().split("\\|"); // 【1】 是否特价
                                if (SXPZ[1].equals("1") || SXPZ[1].equals("2")) {
                                    ToastUtil.showShort("该产品为特价产品不能添加");
                                    return;
                                }
                            }
                            // With a non-empty cart, the add is refused in three cases:
                            // AppValidationMgr.checkDigit accepts the new product's code; it
                            // accepts the first cart entry's code; or any cart entry already has
                            // the same product code. Only the first cart entry is passed to
                            // checkDigit. With an empty cart, the editor opens straight away.
                            if (shoppingCartEntities != null && shoppingCartEntities.size() !=0) {
                                if (AppValidationMgr.checkDigit(user.getCPBM())) {
                                    ToastUtil.showShort("不允许促销包与其它促销包、单品或非促销包产品组成一张订单，如报其它促销包、单品或非促销包产品，请先提交此订单后再申报");
                                    return;
                                }else {
                                    if (AppValidationMgr.checkDigit(shoppingCartEntities.get(0).getCPBM())) {
                                        ToastUtil.showShort("不允许促销包与其它促销包、单品或非促销包产品组成一张订单，如报其它促销包、单品或非促销包产品，请先提交此订单后再申报");
                                        return;
                                    }else {
                                        for (int i = 0; i < shoppingCartEntities.size(); i++) { // 在购物车里面校验 看当前添加项要是存在 就不添加了
                                            if (shoppingCartEntities.get(i).getCPBM().equals(user.getCPBM())) {
                                                ToastUtil.showShort("该产品已添加");
                                                return;
                                            }
                                        }
                                        startActivityForResult(intent,1);
                                    }
                                }
                            }else {
                                startActivityForResult(intent,1);
                            }
                        }
                    }
                });
            }
        };
        mRvDeptUser.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        mRvDeptUser.setAdapter(mDeptUserAdapter);


        // Rows for search results, built without an initial list. The click rules are the same as
        // for the product list above.
        searchAdapter = new BaseRecycleAdapter<BasicProductEntity.SelectProductDataBean>(getActivity(), R.layout.item_dept_user) {
            @Override
            public void convert(BaseRecycleHolder holder, final BasicProductEntity.SelectProductDataBean user, int i) {
                TextView tvUserName = (TextView) holder.getView(R.id.tv_user_name);
                ImageView ivCall = (ImageView) holder.getView(R.id.iv_call);
                tvUserName.setText(user.getCPMC()+"    "+user.getGGXH());
                tvUserName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<ShoppingCartEntity> shoppingCartEntities = AppContext.getInstance().getDaoSession().getShoppingCartEntityDao().loadAll();
                        if(user.getSFCXCP().equals("1" )&&(user.getCXLX().equals("2")||user.getCXLX().equals("3"))){
                            if (oneData.getSftj().equals("1")) {
                                ToastUtil.showShort("添加促销组，是否提前执行特价应选择：否");
                            } else {
                                if (shoppingCartEntities == null || shoppingCartEntities.size() ==0){
                                    Intent intent = getActivity().getIntent();
                                    intent.putExtra("info",user);// 当前选中的
                                    getActivity().setResult(4,intent);
                                    getActivity().finish();
                                }else {
                                    ToastUtil.showShort("促销产品不能与其它产品混淆");
                                }
                            }
                        }else {
                            Intent intent = new Intent(getContext(), ProductEditorRepaintActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("info", user);
                            intent.putExtra("sftj", oneData.getSftj());
                            intent.putExtra("fhfcbm", oneData.getFcdm());
                            intent.putExtra("khbm", oneData.getKhbm());
                            if (oneData.getSftj().equals("1")) { // 如果是特价界面添加的 就需要判断
                                String[] SXPZ = user.getCPJG().split("\\|"); // 【1】 是否特价
                                if (SXPZ[1].equals("1") || SXPZ[1].equals("2")) {
                                    ToastUtil.showShort("该产品为特价产品不能添加");
                                    return;
                                }
                            }
                            if (shoppingCartEntities != null && shoppingCartEntities.size() !=0) {
                                if (AppValidationMgr.checkDigit(user.getCPBM())) {
                                    ToastUtil.showShort("不允许促销包与其它促销包、单品或非促销包产品组成一张订单，如报其它促销包、单品或非促销包产品，请先提交此订单后再申报");
                                    return;
                                }else {
                                    if (AppValidationMgr.checkDigit(shoppingCartEntities.get(0).getCPBM())) {
                                        ToastUtil.showShort("不允许促销包与其它促销包、单品或非促销包产品组成一张订单，如报其它促销包、单品或非促销包产品，请先提交此订单后再申报");
                                        return;
                                    }else {
                                        for (int i = 0; i < shoppingCartEntities.size(); i++) { // 在购物车里面校验 看当前添加项要是存在 就不添加了
                                            if (shoppingCartEntities.get(i).getCPBM().equals(user.getCPBM())) {
                                                ToastUtil.showShort("该产品已添加");
                                                return;
                                            }
                                        }
                                        startActivityForResult(intent,1);
                                    }
                                }
                            }else {
                                startActivityForResult(intent,1);
                            }
                        }
                    }
                });
            }
        };
        productSearch.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        productSearch.setAdapter(searchAdapter);
    }


    @Override
    protected void initData() {
        if (isRoot) {
            getDeptList();
            mRvDeptUser.setVisibility(View.GONE);
        } else {
            mRvDept.setVisibility(mDeptList != null && mDeptList.size() > 0 ? View.VISIBLE : View.GONE);
            mRvDeptUser.setVisibility(mDeptUserList != null && mDeptUserList.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    // 从服务器拉取部门 -- 首页
    private void getDeptList() {
        mDeptList = new ArrayList<ProductTreeEntity.ProductTypeListTreeDataBean>();
        // 从服务器获取一级部门列表
        getProductInfo(oneData.getLBBM(), oneData.getCPLX(), true, oneData.getLBMC());
    }


    // 初始化部门名称导航条的集合
    private void initDeptNameNavList() {
        if (mNavNameList == null) {
            mNavNameList = new ArrayList<String>();
        }
        mNavNameList.clear();  // 防止重复

        String branchName = "示例电子商务系统" + "(" + oneData.getLBMC() + ")";
        if (!TextUtils.isEmpty(branchName)) {
            mNavNameList.add(branchName);
        }

        // 获取Fragment栈中的Fragment的name
        for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
            // 获取回退到指定Fragment的name
            String backEntryName = getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName();
            mNavNameList.add(backEntryName);
        }
    }

    // 初始化部门名称导航条
    private void initDeptNameNav() {
        initDeptNameNavList();
        mDeptNavLayout.removeAllViews();
        for (int i = 0; i < mNavNameList.size(); i++) {
            final LinearLayout mNavView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_dept_name_show, null);
            final ImageView ivNext = (ImageView) mNavView.findViewById(R.id.iv_next);
            TextView tvNavName = (TextView) mNavView.findViewById(R.id.tv_nav_name);
            mNavView.setTag(i);

            ivNext.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            tvNavName.setText(mNavNameList.get(i));
            if (mNavNameList.size() > 1) {
                if (i == mNavNameList.size() - 1) {
                    tvNavName.setTextColor(Color.parseColor("#808080"));
                } else {
                    tvNavName.setTextColor(Color.parseColor("#2C97DE"));
                }
            } else {
                tvNavName.setTextColor(Color.parseColor("#808080"));
            }

            mNavView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Breadcrumb taps are ignored while the search field has text.
                    if ("".equals(tvSearch.getText().toString())) {
                        int index = 0;
                        if (mNavView.getTag() != null) {
                            index = (Integer) mNavView.getTag();
                        }
                        Log.d("onClick", "onClick: " + index);
                        // With crumbs [root, "A", "B"], tapping root pops "A" inclusively, which
                        // also removes "B" and returns to the root level. Tapping "A" pops back to
                        // the "A" entry but keeps it (flags 0), so the "A" level shows. Tapping
                        // the last crumb pops nothing. A name lookup matches the most recent back
                        // stack entry with that name.
                        if (index == 0) {
                            if (mNavNameList.size() > 1) {
                                Log.d("onClick", "onClick: " + index);
                                getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(1), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            }
                        } else {
                            getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(index), 0);
                        }
                    }
                }
            });

            mDeptNavLayout.addView(mNavView);
            // Scrolls the bar to its right end so the newest crumb is visible. The 100 ms delay
            // gives the added views time to lay out. This scroll is posted once for each crumb.
            mHsvNav.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHsvNav.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                }
            }, 100L);

        }
    }


    /**
     * 初始化部门展示的Fragment
     *
     * @param deptList     部门集合
     * @param deptUserList 部门人员信息
     * @param tagName      当前部门名称
     */
    private void initDeptFragment(ArrayList<ProductTreeEntity.ProductTypeListTreeDataBean> deptList, ArrayList<BasicProductEntity.SelectProductDataBean> deptUserList, String tagName) {
        // Pushes a new level. Its arguments carry the two lists and oneData but no "isRoot", so it
        // is never treated as the root. It replaces the content of dept_content and is added to
        // the back stack under tagName, which the breadcrumbs later read back as labels.
        // commitAllowingStateLoss does not throw if a network response arrives after the activity
        // has saved its state; the transaction may then be lost on restore.
        ChanPinFragment mFragment = new ChanPinFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putSerializable("deptList", deptList);
        bundle.putSerializable("deptUserList", deptUserList);
        bundle.putSerializable("oneData", oneData);
        mFragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.animator.slide_right_in, R.animator.slide_left_out)
                .replace(R.id.dept_content, mFragment)
                .addToBackStack(tagName)
                .commitAllowingStateLoss();
    }


    /**
     * Requests the child categories of a category and shows a progress dialog until the response
     * or the failure arrives. The body is parsed twice: first as ErrorInfoEntity to read the ok
     * flag and the error message, then as ProductTreeEntity for the data. With show=true the
     * categories are appended to this level's list; otherwise they are copied into an ArrayList,
     * as the argument type requires, and pushed as a new level with no products. On failure only
     * the dialog is closed.
     */
    public void getProductInfo(String LBBM, String CPLX, final boolean show, final String tagName) {
        DialogUtils.showUploadProgress(getActivity());
        NetDao.getProductTree(SharedData.getUserAccount(), LBBM, CPLX, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(getContext());
                String result = response.body();
                Log.d("getProductInfo", "response: " + result);
                ErrorInfoEntity info = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (info.getOk().equals("true")) {
                    ProductTreeEntity info1 = GsonUtil.gsonToBean(result, new TypeToken<ProductTreeEntity>() {
                    }.getType());
                    List<ProductTreeEntity.ProductTypeListTreeDataBean> productTypeListTreeData = info1.getProductTypeListTreeData();
                    if (show){ // 如果是第一次加载 就从服务器请求到的动态添加 不是就直接替换
                        mDeptList.addAll(productTypeListTreeData);
                        mDeptAdapter.notifyDataSetChanged();
                    }else {
                        ArrayList<ProductTreeEntity.ProductTypeListTreeDataBean> deptList = new ArrayList<ProductTreeEntity.ProductTypeListTreeDataBean>();
                        ArrayList<BasicProductEntity.SelectProductDataBean> deptUserList = new ArrayList<BasicProductEntity.SelectProductDataBean>();
                        for (int i = 0; i < productTypeListTreeData.size(); i++) {
                            deptList.add(productTypeListTreeData.get(i));
                        }
                        initDeptFragment(deptList, deptUserList, tagName); // 替换Fragment
                    }
                } else {
                    ToastUtil.showShort(info.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(getContext());
            }
        });
    }

    /**
     * Requests the products of a category and pushes them as a new level with an empty category
     * list. The leading arguments are oneData's sfzj value and the stored user account. The rest
     * are passed through in this order; here the category code goes in as YGBM. A non-true ok flag
     * shows the server's error message.
     */
    public void getBasicProduct(String KHJXSBM, String KHBM, String YGBM, String KHLXBM, String SFFH, String HTBM,String CPFCBM, String FHFS, String FHSBS,String CPBM,String SCFCBM,  final String tagName) {
        DialogUtils.showUploadProgress(getActivity());
        NetDao.getBasicProducts(oneData.getSfzj(), SharedData.getUserAccount(), KHJXSBM, KHBM, YGBM,   KHLXBM,SFFH, HTBM,CPFCBM,   FHFS, FHSBS, CPBM, SCFCBM, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                DialogUtils.stopProgress(getContext());
                String result = response.body();
                Log.d("getBasicProduct", "response: " + result);
                ErrorInfoEntity info = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (info.getOk().equals("true")) {
                    BasicProductEntity info1 = GsonUtil.gsonToBean(result, new TypeToken<BasicProductEntity>() {
                    }.getType());
                    ArrayList<ProductTreeEntity.ProductTypeListTreeDataBean> deptList = new ArrayList<ProductTreeEntity.ProductTypeListTreeDataBean>();
                    ArrayList<BasicProductEntity.SelectProductDataBean> deptUserList = new ArrayList<BasicProductEntity.SelectProductDataBean>();
                    for (int i = 0; i < info1.getSelectProductData().size(); i++) {
                        deptUserList.add(info1.getSelectProductData().get(i));
                    }
                    initDeptFragment(deptList, deptUserList, tagName); // 替换Fragment
                } else {
                    ToastUtil.showShort(info.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {
                DialogUtils.stopProgress(getContext());
            }
        });
    }



    /**
     * Same product request as getBasicProduct, but without a progress dialog and without a new
     * level. A successful response replaces the search list's data. A failure is silently ignored.
     */
    public void getSearchProduct(String KHJXSBM, String KHBM, String YGBM, String KHLXBM, String SFFH, String HTBM,String CPFCBM, String FHFS, String FHSBS,String CPBM,String SCFCBM) {
        NetDao.getBasicProducts(oneData.getSfzj(), SharedData.getUserAccount(), KHJXSBM, KHBM, YGBM,   KHLXBM,SFFH, HTBM,CPFCBM,   FHFS, FHSBS, CPBM, SCFCBM, new ICallBack() {
            @Override
            public void response(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("getBasicProduct", "response: " + result);
                ErrorInfoEntity info = GsonUtil.gsonToBean(result, new TypeToken<ErrorInfoEntity>() {
                }.getType());
                if (info.getOk().equals("true")) {
                    BasicProductEntity info1 = GsonUtil.gsonToBean(result, new TypeToken<BasicProductEntity>() {
                    }.getType());
                    searchAdapter.setDatas(info1.getSelectProductData());
                } else {
                    ToastUtil.showShort(info.getErrorMessage());
                }
            }

            @Override
            public void fail(Call<String> call, Throwable t) {

            }
        });
    }


}

/*
 * Lets the user walk down a product category tree one level per fragment and returns the chosen
 * product as the host activity's result. Each instance gets its level's subcategories and products
 * through its arguments. Only the root instance (isRoot) fetches its own top level, by calling
 * getProductInfo. Tapping a category that has children fetches its subcategories, and tapping a
 * leaf category fetches its products. Either way, initDeptFragment puts a new instance in the
 * content area and pushes it on the back stack under the category name, which the breadcrumb bar
 * shows. A tapped product is checked with the server before it is returned, and a result from the
 * search screen is passed through as it is.
 */
package com.example.jlyxh.e_commerce.public_activity.tsjh;

import android.app.Activity;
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
import com.example.jlyxh.e_commerce.entity.ErrorInfoEntity;
import com.example.jlyxh.e_commerce.entity.ProductTreeEntity;
import com.example.jlyxh.e_commerce.entity.SpeciaPriceIntentDataEntity;
import com.example.jlyxh.e_commerce.entity.TipEntiy;
import com.example.jlyxh.e_commerce.entity.TsJhBaseChanPinEntity;
import com.example.jlyxh.e_commerce.net.ICallBack;
import com.example.jlyxh.e_commerce.net.NetDao;
import com.example.jlyxh.e_commerce.public_activity.ChanPinBaseFragment;
import com.example.jlyxh.e_commerce.util.DialogUtils;
import com.example.jlyxh.e_commerce.util.GsonUtil;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.example.jlyxh.e_commerce.util.SharedData;
import com.example.jlyxh.e_commerce.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TsJhProductFragment extends ChanPinBaseFragment {

    /**
     * Set true in onViewCreated only after initViews has run, so lazyLoad cannot touch views
     * before they exist.
     */
    private boolean isPrepared;
    private boolean mHasLoadedOnce;

    private LinearLayout mDeptNavLayout;
    private HorizontalScrollView mHsvNav;
    private RecyclerView mRvDept, mRvDeptUser;

    private BaseRecycleAdapter<ProductTreeEntity.ProductTypeListTreeDataBean> mDeptAdapter;
    private BaseRecycleAdapter<TsJhBaseChanPinEntity.SelectProductDataBean> mDeptUserAdapter;

    /**
     * initViews replaces this with the list from the arguments, and the root level replaces it
     * again in getDeptList. The adapter wraps whichever list is held when setListeners runs.
     */
    private List<ProductTreeEntity.ProductTypeListTreeDataBean> mDeptList = new ArrayList<>();
    private List<TsJhBaseChanPinEntity.SelectProductDataBean> mDeptUserList = new ArrayList<>();

    /**
     * Breadcrumb labels. The first entry is the fixed root title, followed by one entry per back
     * stack name, which is the category tapped to open that level.
     */
    private List<String> mNavNameList = new ArrayList<>();

    /**
     * Read from the arguments. initDeptFragment never puts this key, so Bundle.getBoolean gives
     * false for every level opened from here.
     */
    private boolean isRoot;
    private TextView tvSearch;
    private TextView addBut;
    private Toolbar mToolbar;
    private View view;
    /**
     * Category code handed to the search screen. It starts from the arguments and is overwritten
     * by each category tap.
     */
    private String typeValue;
    private String cplx;
    SpeciaPriceIntentDataEntity entityValue;
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The inflated view is kept in a field and returned on later calls. A fragment coming back
    // from the back stack therefore reuses its widgets and list contents.
    if (null == view) {
        view = inflater.inflate(R.layout.fragment_specia_price_product, container, false);
    }
    return view;
}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        isPrepared = true;
        // lazyLoad runs before setListeners. On the root level it makes getDeptList swap in a
        // fresh mDeptList first, so the adapter built next wraps the same list the response later
        // fills and notifies.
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

@Override
protected void initViews() {
    // The toolbar, breadcrumb bar, search field and add button belong to the host activity, so
    // every level shares and rebinds the same widgets.
    mToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
    mDeptNavLayout = (LinearLayout)getActivity().findViewById(R.id.ll_dept_nav);
    mHsvNav = getActivity().findViewById(R.id.hsv_nav);
    tvSearch = getActivity().findViewById(R.id.tv_search);
    addBut = getActivity().findViewById(R.id.addbut);
    mRvDept = (RecyclerView) view.findViewById(R.id.rv_dept);
    mRvDeptUser = (RecyclerView) view.findViewById(R.id.rv_dept_user);
    // For the root instance these keys may be absent. getSerializable then returns null, and the
    // root level builds its own list in getDeptList.
    mDeptList = (List<ProductTreeEntity.ProductTypeListTreeDataBean>)getArguments().getSerializable("deptList");
    mDeptUserList = (List<TsJhBaseChanPinEntity.SelectProductDataBean>)getArguments().getSerializable("deptUserList");
    isRoot = getArguments().getBoolean("isRoot");
    entityValue = (SpeciaPriceIntentDataEntity)getArguments().getSerializable("info");
    cplx = getArguments().getString("cplx");
    typeValue = getArguments().getString("typeValue");
    // Defaulted so the search intent always carries a non-null category code. cplx gets no such
    // default.
    if(typeValue==null){
        typeValue="";
    }
    mRvDept.setNestedScrollingEnabled(false);
    mRvDeptUser.setNestedScrollingEnabled(false);
    // Rebuilt on every onViewCreated, so the breadcrumb matches the back stack whenever a level is
    // shown again.
    initDeptNameNav();

}

@Override
protected void setListeners() {
    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Finishing the activity from any depth ends the selection without a result being set
            // here.
            getActivity().finish();
        }
    });
    tvSearch.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The search runs within the last tapped category (or the one from the arguments),
            // using the current typeValue and cplx.
            Intent intent=new Intent(getActivity(),TsJhProductSearchActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("typeValue",typeValue);
            intent.putExtra("cplx",cplx);
            // Request code 5555 is matched in onActivityResult. Starting it from the fragment
            // sends the result back to this fragment.
            startActivityForResult(intent,5555);
        }
    });
    mDeptAdapter = new BaseRecycleAdapter<ProductTreeEntity.ProductTypeListTreeDataBean>(getActivity(),R.layout.item_dept,mDeptList) {
        @Override
        public void convert(BaseRecycleHolder holder, ProductTreeEntity.ProductTypeListTreeDataBean item, int position) {
            TextView name =(TextView) holder.getView(R.id.tv_dept_name);
            //有子分类的才加(num)
            if(item.getChildCount()!=0) {
                name.setText(item.getLBMC() + "("+item.getChildCount()+")");
            }else{
                name.setText(item.getLBMC());
            }
        }
    };
    mDeptAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
        @Override
        public void onClick(View v, int position) {
            // Saved before the request, so the next level's arguments and the search screen both
            // see the tapped category's codes.
            typeValue=mDeptList.get(position).getLBBM();
            cplx=mDeptList.get(position).getCPLX();
            if(mDeptList.get(position).getChildCount()!=0){
                //就是目录
                getProductInfo(mDeptList.get(position).getLBBM(),mDeptList.get(position).getCPLX(),false,mDeptList.get(position).getLBMC());
            }else{
                //本身是商品则跳转
                getBasicProduct(mDeptList.get(position).getCPLX(),mDeptList.get(position).getLBBM(),mDeptList.get(position).getLBMC());
            }
        }
    });
    mRvDept.setLayoutManager(new MyLinearLayoutManager(getActivity()));
    mRvDept.setAdapter(mDeptAdapter);
    mDeptUserAdapter = new BaseRecycleAdapter<TsJhBaseChanPinEntity.SelectProductDataBean>(getActivity(),R.layout.item_dept_user,mDeptUserList) {
        @Override
        public void convert(BaseRecycleHolder holder, final TsJhBaseChanPinEntity.SelectProductDataBean item, int position) {
            TextView userName =(TextView) holder.getView(R.id.tv_user_name);
            ImageView icon=(ImageView) holder.getView(R.id.iv_call);
            userName.setText(item.getCPMC()+item.getGGXH());
            // Only the name text reacts to taps; the rest of the row does not.
            userName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("11111", "onClick: "+item.getLCCPLX());
                    //检查商品状态，可用则返回所选商品
                    NetDao.checkProductState(entityValue.getFcbm(), item.getCPBM(), new ICallBack() {
                        @Override
                        public void response(Call<String > call, Response<String> response) {
                            String json = response.body();
                            Log.d("checkProductState", "response: "+json);
                            TipEntiy returnErrorInfo=(TipEntiy) GsonUtil.gsonToBean(json,new TypeToken<TipEntiy>(){}.getType());
                            // Only an ok value of exactly "false" blocks the choice. Any other
                            // value, including a missing one, returns the product.
                            if("false".equals(returnErrorInfo.getOk())){
                                ToastUtil.showLong(returnErrorInfo.getMessage());
                            }else{
                                Intent intent=new Intent();
                                // Uses the same "data" key as the search screen's result, so the
                                // host reads one key for both paths.
                                intent.putExtra("data",item);
                                getActivity().setResult(Activity.RESULT_OK,intent);
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void fail(Call<String > call, Throwable t) {

                        }
                    });

                }
            });
        }
    };
    mRvDeptUser.setLayoutManager(new MyLinearLayoutManager(getActivity()));
    mRvDeptUser.setAdapter(mDeptUserAdapter);
}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==5555){
            if (resultCode == Activity.RESULT_OK) {
                // The product the search screen picked is set as this activity's result as it is,
                // and the activity finishes at whatever depth it is.
                TsJhBaseChanPinEntity.SelectProductDataBean dataBean= (TsJhBaseChanPinEntity.SelectProductDataBean)data.getSerializableExtra("data");
                Intent intent=new Intent();
                intent.putExtra("data",dataBean);
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
            }
        }
    }

    @Override
protected void initData() {
    // The root level loads the top categories and hides the product list. Deeper levels show each
    // list only when it is non-empty; for example, a leaf level with no subcategories shows only
    // its products.
    if (isRoot) {
        getDeptList();
        mRvDeptUser.setVisibility(View.GONE);
    } else {
        mRvDept.setVisibility((mDeptList == null || mDeptList.size() <= 0) ? View.GONE : View.VISIBLE);
        mRvDeptUser.setVisibility((mDeptUserList == null || mDeptUserList.size() <= 0) ? View.GONE : View.VISIBLE);
    }
}

private void getDeptList() {
    // Must be a new list before setListeners builds mDeptAdapter (see onViewCreated), because the
    // response appends to this list.
    mDeptList = new ArrayList<>();
    cplx = entityValue.getCplx();
    // isfirst true makes the response fill this fragment's own list instead of opening a new
    // level, so no tag name is needed.
    getProductInfo(entityValue.getType(),entityValue.getCplx(),true,"");
}

    /**
 * <p>集体刚开始和导航父界面的集合。</p>
 */
private void initDeptNameNavList() {
    if (mNavNameList == null) {
        mNavNameList = new ArrayList<>();
    }
    mNavNameList.clear();
    String navTitle = "示例电子商务系统("+entityValue.getName()+")";
    if (!TextUtils.isEmpty(navTitle)) {
        mNavNameList.add(navTitle);
    }
    // Back stack names are the tags given in initDeptFragment. With three levels opened, the list
    // is the root title followed by three category names; on the root level it holds only the
    // title.
    for (int i = 0; i<getActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
        mNavNameList.add(getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName());
    }
}

/**
 * <p>初始化导航父类布局。</p>
 */
private void initDeptNameNav() {
    initDeptNameNavList();
    // Old crumbs are removed first, so views are never duplicated when the bar is rebuilt.
    mDeptNavLayout.removeAllViews();
    for (int i = 0; i < mNavNameList.size(); i++) {
        final LinearLayout mNavView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout
                .item_dept_name_show, null);
        ImageView iconView = (ImageView) mNavView.findViewById(R.id.iv_next);
        TextView nameView = (TextView) mNavView.findViewById(R.id.tv_nav_name);
        // The crumb's index is stored in its tag and read back by the click handler below.
        mNavView.setTag(i);
        // The arrow separates crumbs, so it is hidden before the first one.
        iconView.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
        nameView.setText(mNavNameList.get(i));
        //最后一条显示为灰色
        if (mNavNameList.size() > 1) {
            if (i == mNavNameList.size() - 1) {
                nameView.setTextColor(Color.parseColor("#808080"));
            } else {
                nameView.setTextColor(Color.parseColor("#2C97DE"));
            }
        } else {
            nameView.setTextColor(Color.parseColor("#808080"));
        }
        mNavView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = mNavView.getTag() != null ? (int) mNavView.getTag() : 0;

                // Tapping the root title pops inclusively up to the first opened level, which
                // clears every level and returns to the root. With only one crumb it does nothing.
                if (index == 0) {
                     if (mNavNameList.size()>1) {
                        getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(1),
                                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        return;
                        }
                    } else {
                    // Flag 0 keeps the named entry and pops everything above it, so that level
                    // becomes current. Tapping the last crumb pops nothing.
                    getActivity().getSupportFragmentManager().popBackStackImmediate(mNavNameList.get(index), 0);
                }
            }
        });
        mDeptNavLayout.addView(mNavView);
        // Delayed so the bar has laid out its new children before it scrolls to the right end,
        // keeping the newest crumb in view.
        mHsvNav.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHsvNav.fullScroll(View.FOCUS_RIGHT);
            }
        }, 100);
    }
}

/**
 * Builds the next level from the fetched lists plus this level's entity, typeValue and cplx. The
 * tag becomes the back stack entry name, which later breadcrumbs show and pop to.
 * commitAllowingStateLoss lets the commit go through even after the activity's state has been
 * saved.
 */
private void initDeptFragment(ArrayList<ProductTreeEntity.ProductTypeListTreeDataBean> deptList,ArrayList<TsJhBaseChanPinEntity.SelectProductDataBean> deptUserList, String tag) {
    Fragment fragment = new TsJhProductFragment();
    FragmentManager manager = getActivity().getSupportFragmentManager();
    Bundle mBundle = new Bundle();
    mBundle.putSerializable("deptList", deptList);
    mBundle.putSerializable("deptUserList", deptUserList);
    mBundle.putSerializable("info", entityValue);
    mBundle.putSerializable("typeValue", typeValue);
    mBundle.putSerializable("cplx", cplx);
    fragment.setArguments(mBundle);

    manager.beginTransaction()
            .setCustomAnimations(R.animator.slide_right_in,R.animator.slide_left_out)
            .replace(R.id.dept_content, fragment)
            .addToBackStack(tag)
            .commitAllowingStateLoss();
}

   /**
 * 获取商品信息接口。
 */
  public void getProductInfo(String lbbm, String cplx, boolean isfirst, final String tagName) {
      // The progress dialog is stopped in both the response and fail callbacks.
      DialogUtils.showUploadProgress(getActivity());
      NetDao.getProductTree(SharedData.getUserAccount(),lbbm, cplx, new ICallBack() {
          @Override
          public void response(Call<String> call, Response<String> result) {
              DialogUtils.stopProgress(getContext());
              String json = result.body();
              Log.d("getProductInfo", "response: "+json);
              //检验合法性
              ErrorInfoEntity returnErrorInfo=(ErrorInfoEntity) GsonUtil.gsonToBean(json,new TypeToken<ErrorInfoEntity>(){}.getType());
              if(returnErrorInfo.getOk().equals("true")) {
                  //返回上层目录及商品详情
                  /**
                   * TreeList下的ProductTypeListTreeData是当前目录子目录结果列表
                   * 与此同时，还要将给类在此判断是否是子节点，即最后一个，SelectProductList则是对应的商品
                   * 调用*/
                  ProductTreeEntity returnProductTreeInfo=(ProductTreeEntity) GsonUtil.gsonToBean(json,new TypeToken<ProductTreeEntity>(){}.getType());
                  List<ProductTreeEntity.ProductTypeListTreeDataBean> productTypeListTreeData=
                          returnProductTreeInfo.getProductTypeListTreeData();
                  // On the root call, the subcategories go into this fragment's list. Otherwise
                  // they are copied into an ArrayList (which is Serializable for the Bundle) and a
                  // new level opens with an empty product list.
                  if(isfirst){
                      mDeptList.addAll(productTypeListTreeData);
                      mDeptAdapter.notifyDataSetChanged();
                  }else {
                      ArrayList<ProductTreeEntity.ProductTypeListTreeDataBean>
                              typeListTree=new ArrayList<>();
                      ArrayList<TsJhBaseChanPinEntity.SelectProductDataBean>
                              productList = new ArrayList<>();
                      for(int i=0;i<productTypeListTreeData.size();i++){
                          typeListTree.add(productTypeListTreeData.get(i));
                      }
                      //选择跳转
                      //跳转商品目录列表
                      initDeptFragment(typeListTree,productList, tagName);
                  }
              }else{
                  ToastUtil.showShort(returnErrorInfo.getErrorMessage());
              }
          }

          @Override
          public void fail(Call<String> call, Throwable t) {
              DialogUtils.stopProgress(getContext());
          }
      });
}

    /**
  * 获取基础商品列表的接口。此处，也用户判断最后一级商品
  */
  public void getBasicProduct(String cplx, String lbbm, final String tagName) {
      DialogUtils.showUploadProgress(getActivity());
      // An empty keyword lists every product of the category, as opposed to the search screen's
      // keyword queries.
      NetDao.getCpList(cplx,lbbm, "", new ICallBack() {
          @Override
          public void response(Call<String> call, Response<String> result) {
              DialogUtils.stopProgress(getActivity());
              String json = result.body();
              Log.d("getBasicProduct", "response: "+json);
              //检验合法性
              ErrorInfoEntity returnErrorInfo=(ErrorInfoEntity) GsonUtil.gsonToBean(json,new TypeToken<ErrorInfoEntity>(){}.getType());
              if(returnErrorInfo.getOk().equals("true")) {
                  //返回上层目录及商品详情
                  /**
                   * TreeList下的ProductTypeListTreeData是当前目录子目录结果列表
                   * 与此同时，还要将给类在此判断是否是子节点，即最后一个，SelectProductList则是对应的商品*/
                  TsJhBaseChanPinEntity tsJhBaseChanPinEntity=(TsJhBaseChanPinEntity) GsonUtil.gsonToBean(json,new TypeToken<TsJhBaseChanPinEntity>(){}.getType());
                  //若选择的是最低目录，在商品目录列表页面，选中相应商品后直接，结算页
                  ArrayList<ProductTreeEntity.ProductTypeListTreeDataBean>
                          typeListTree=new ArrayList<>();
                  ArrayList<TsJhBaseChanPinEntity.SelectProductDataBean>
                          productList = new ArrayList<>();
                  // The new level gets no subcategories, so its initData hides the category list
                  // and shows only these products.
                  productList.addAll(tsJhBaseChanPinEntity.getSelectProductData());
                      initDeptFragment(typeListTree,productList, tagName);

              }else{
                  ToastUtil.showShort(returnErrorInfo.getErrorMessage());
              }
          }

          @Override
          public void fail(Call<String> call, Throwable t) {
              DialogUtils.stopProgress(getActivity());
          }
      });
  }
}

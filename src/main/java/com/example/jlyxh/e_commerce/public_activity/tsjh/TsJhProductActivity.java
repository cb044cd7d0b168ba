/*
 * Hosts a single TsJhProductFragment in the dept_content container below a toolbar. onCreate binds
 * the views, sets up the toolbar, and then puts a fresh fragment in place. That fragment receives
 * isRoot=true and the launching intent's "info" extra as its arguments. The back key is overridden
 * to do nothing, so leaving this screen depends on other controls.
 */
package com.example.jlyxh.e_commerce.public_activity.tsjh;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.entity.SpeciaPriceIntentDataEntity;
import com.example.jlyxh.e_commerce.entity.SpeciaPriceProductCacheEntity;

import java.util.List;

public class TsJhProductActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_dept_nav)
    LinearLayout llDeptNav;
    @BindView(R.id.hsv_nav)
    HorizontalScrollView hsvNav;
    @BindView(R.id.gwc)
    ImageView gwc;
    @BindView(R.id.dept_content)
    FrameLayout deptContent;

    private BaseRecycleAdapter adapter;
    private List<SpeciaPriceProductCacheEntity> listValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tsjh_product);
        ButterKnife.bind(this);
        // init runs before the fragment is added, so the toolbar is already the action bar when
        // the fragment appears.
        init();
        //初始化产品展示Fragment
        initChanPinFragment(true);
    }

    private void init() {
        // The toolbar title is emptied before it becomes the support action bar.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
    }

    /**
     * Uses replace, so whatever sits in dept_content is swapped out. This includes the copy of the
     * fragment kept when the activity is recreated.
     */
    private void initChanPinFragment(boolean isRoot) {
        Fragment chanpinFragment = new TsJhProductFragment();
        FragmentManager fm = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRoot", isRoot);
        // A missing "info" extra stores null. An extra of another type throws ClassCastException
        // here.
        bundle.putSerializable("info", (SpeciaPriceIntentDataEntity) getIntent().getSerializableExtra("info"));
        chanpinFragment.setArguments(bundle);
        FragmentTransaction ft = fm.beginTransaction();
        // commit is asynchronous: the fragment attaches later, not when this line returns.
        ft.replace(R.id.dept_content, chanpinFragment).commit();
    }

    /**
     * The empty body swallows the back key, so it neither finishes the activity nor pops
     * fragments.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

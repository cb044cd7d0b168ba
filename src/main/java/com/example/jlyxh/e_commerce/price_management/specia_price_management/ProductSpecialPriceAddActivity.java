/*
 * Shows one request form per process type code, each on its own tab. initUI builds one page per
 * entry of lcbms, hands the pages to a pager adapter that never destroys them, and links the tab
 * strip to the pager. Every page change empties the shared product cache table and then tells
 * every page, not only the visible one, to reload its product list.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.base.AppContext;
import com.example.jlyxh.e_commerce.price_management.specia_price_management.fragment.ProductSpeciaPriceAddLayoutFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 特价流程申请: one request form per process type (流程类型), each on its own tab. A page's code
 * goes to ProductSpeciaPriceAddLayoutFragment.newInstance and is sent as lclx on submit.
 */
public class ProductSpecialPriceAddActivity extends AppCompatActivity {
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * 流程类型编码, in tab order; titles in MyFragmentPagerAdapter follow the same order.
     */
    private String lcbms[] = {"A", "B"};

    /**
     * Pages built in initUI in lcbms order. The page-change listener casts every entry to
     * ProductSpeciaPriceAddLayoutFragment, so nothing else may be added here.
     */
    List<Fragment> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_special_price_add);
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        // The back arrow only finishes this activity; nothing typed on the pages is kept.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductSpecialPriceAddActivity.this.finish();
            }
        });

        list = new ArrayList<>();
        // One page per code in lcbms. With {"A", "B"}, position 0 is the "A" form and position 1
        // is the "B" form.
        for (int i = 0; i < lcbms.length; i++) {
            list.add(ProductSpeciaPriceAddLayoutFragment.newInstance(lcbms[i]));
        }
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewpager.setAdapter(pagerAdapter);
        // Two pages with a limit of 1 means the page beside the visible one stays attached, so
        // both forms are live at once.
        viewpager.setOffscreenPageLimit(1);
        // Tab labels come from getPageTitle, so titles must have at least as many entries as list.
        tabs.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All pages share the one product cache table and reload their list from it, so
                // on a tab change the table is emptied and every page drops its product list;
                // otherwise one process type's products would show up under the other.
                AppContext.getInstance().getDaoSession().getSpeciaPriceProductCacheEntityDao().deleteAll();
                // Every page reloads, including the one being left, because the table was emptied
                // for all of them.
                for (int i = 0; i < list.size(); i++) {
                    ((ProductSpeciaPriceAddLayoutFragment) list.get(i)).updataList();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Indexed by pager position, so a title must be added here for each code added to lcbms,
         * in the same order.
         */
        String titles[] = {"A类", "B类"};
        /**
         * Same list instance as the activity's field, not a copy.
         */
        List<Fragment> list = null;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        /**
         * Pages are kept alive, so a form keeps what was typed in it while the activity lives.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}

/*
 * Builds a screen whose toolbar button closes it and whose tab strip is driven by a pager over a
 * fixed list of fragments. onCreate inflates the layout, binds the views and then builds the
 * pager. The adapter serves each page from the list and its tab title from a parallel array, by
 * the same position.
 */
package com.example.jlyxh.e_commerce.feiyongguanli;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.jlyxh.e_commerce.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 费用验收：页签 + ViewPager，承载传统渠道费用验收页 Traditional_ChannelFragment
 */
public class FeiYongManageActivity extends AppCompatActivity {
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    List<Fragment> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fei_yong_manage);
        // Binding must come after setContentView and before initUI, because initUI uses toolbar,
        // viewpager and tabs, which stay null until they are bound.
        ButterKnife.bind(this);
        initUI();
    }

    public void initUI() {
        // Cleared before setSupportActionBar so that the action bar shows no default title text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeiYongManageActivity.this.finish();
            }
        });

        list = new ArrayList<>();
        //传统渠道
        list.add(new Traditional_ChannelFragment());
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewpager.setAdapter(pagerAdapter);
        // Called after setAdapter, because the tabs are created from the adapter's page count and
        // getPageTitle.
        tabs.setupWithViewPager(viewpager);
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        //页签标题，与 list 中的页一一对应
        String titles[] = {"传统渠道"};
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
            // Indexes titles with the same position as list, so a page added to list without a
            // matching title makes this throw ArrayIndexOutOfBoundsException.
            return titles[position];
        }
    }
}

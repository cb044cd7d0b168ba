/*
 * Hosts two ReceiverFragment pages in a ViewPager linked to a TabLayout, built with the arguments
 * "0" and "1". The activity keeps the same fragment list it hands to the adapter, so it can call
 * the fragments directly. Selecting page 0 again reloads its data through initData, and the first
 * window focus change registers both fragments' scroll listeners. The adapter never destroys
 * pages, so each fragment keeps its state across swipes.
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
import com.example.jlyxh.e_commerce.price_management.specia_price_management.fragment.ReceiverFragment;

import java.util.ArrayList;
import java.util.List;

public class AuditReceiverActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Shared with the pager adapter, so index i is both page i and tab i. The focus handler casts
     * indexes 0 and 1, so the list must hold two ReceiverFragments before focus changes.
     */
    List<Fragment> list;
    /**
     * Stays false until the first focus change, then stays true for the life of the activity.
     */
    private boolean mScrollListenerAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_receiver);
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
                AuditReceiverActivity.this.finish();
            }
        });

        list = new ArrayList<>();
        list.add(ReceiverFragment.newInstance("0"));
        list.add(ReceiverFragment.newInstance("1"));
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewpager.setAdapter(pagerAdapter);
        // With two pages, a limit of 1 keeps the page that is not shown attached as well.
        viewpager.setOffscreenPageLimit(1);
        tabs.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only a return to page 0 triggers a reload. For example, swiping 0 to 1 and back
                // to 0 calls initData once, and landing on page 1 calls nothing.
                if (position == 0) {
                    ((ReceiverFragment) list.get(position)).initData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // This runs on every focus change, gained or lost; the scroll listeners are added once.
        super.onWindowFocusChanged(hasFocus);
        if (!mScrollListenerAdded) {
            mScrollListenerAdded = true;
            ((ReceiverFragment) list.get(0)).scrollListener();
            ((ReceiverFragment) list.get(1)).scrollListener();
        }
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Titles are read by position, so their count must match the fragment list. A third
         * fragment would make getPageTitle(2) throw ArrayIndexOutOfBoundsException.
         */
        String titles[] = {"收藏夹", "通讯录"};
        List<Fragment> list=null;
        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            // This is the same list instance the activity holds, so both index the same fragments.
            this.list=list;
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

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are kept alive instead of being destroyed
        }
    }

}

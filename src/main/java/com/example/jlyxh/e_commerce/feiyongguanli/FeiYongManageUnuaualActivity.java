/*
 * Builds a one-page tabbed screen and also forwards the first usable window-focus gain to pages
 * that implement IOnFocusListenable. The pager and tabs are built in onCreate. The forward happens
 * later, only once every such page has its view, and focusForwarded then shuts it off for the rest
 * of this activity's life.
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
 * 异常报单：页签 + ViewPager，承载传统渠道不合格网点列表 TraditionalUnusualFragment
 */
public class FeiYongManageUnuaualActivity extends AppCompatActivity {
    @BindView(R.id.toobar_tv)
    TextView toobarTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    List<Fragment> list;
    //页面的滚动监听只交给页一次（页每收到一次就加一个监听）
    private boolean focusForwarded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fei_yong_manage_unuaual);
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
                FeiYongManageUnuaualActivity.this.finish();
            }
        });

        list = new ArrayList<>();
        //传统渠道不合格
        list.add(new TraditionalUnusualFragment());
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewpager.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(viewpager);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus losses are never forwarded. After one successful forward, later gains, such as
        // returning from a dialog, stop here as well.
        if (!hasFocus || focusForwarded) {
            return;
        }
        // 页的视图建好后才转交（页在 onWindowFocusChanged 里给列表加滚动监听）
        for (Fragment fragment : list) {
            // If any listening page has no view yet, the method returns without setting the flag,
            // so the next focus gain tries again; if focus never changes again, no forward happens
            // at all.
            if (fragment instanceof IOnFocusListenable && fragment.getView() == null) {
                return;
            }
        }
        // Set only after every listening page has passed the view check. For example, a first gain
        // that arrives before the page view exists returns above, and the next gain finds the view
        // and forwards exactly once.
        focusForwarded = true;
        for (Fragment fragment : list) {
            if (fragment instanceof IOnFocusListenable) {
                ((IOnFocusListenable) fragment).onWindowFocusChanged(hasFocus);
            }
        }
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        //页签标题，与 list 中的页一一对应
        String titles[] = {"传统不合格"};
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
            // titles has one entry, matching the single page; a second page added to list needs a
            // second title here, or this index fails.
            return titles[position];
        }
    }
}

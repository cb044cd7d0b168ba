/*
 * Lets the user browse special-price products in a fragment and review the locally cached
 * selection in a side drawer. The fragment placed into dept_content gets the caller's "info" extra
 * plus an isRoot flag. The cart icon loads every cached entity from the greenDAO table into the
 * drawer list, where each row's minus and plus buttons change the requested quantity by the
 * product's order step and write it back at once. Long-pressing a row deletes it from the table
 * and the list after confirmation. The add button returns result code 5555 with the starting
 * intent, and the cart badge shows the table's row count on each resume.
 */
package com.example.jlyxh.e_commerce.public_activity.specia_price;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleAdapter;
import com.example.jlyxh.e_commerce.adapter.BaseRecycleHolder;
import com.example.jlyxh.e_commerce.base.AppContext;
import com.example.jlyxh.e_commerce.entity.SpeciaPriceIntentDataEntity;
import com.example.jlyxh.e_commerce.entity.SpeciaPriceProductCacheEntity;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.lynnchurch.alertdialog.AlertDialog;

import greendao.SpeciaPriceProductCacheEntityDao;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class SpeciaPriceProductActivity extends AppCompatActivity {
    @BindView(R.id.gwc)
    ImageView gwc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.ll_dept_nav)
    LinearLayout llDeptNav;
    @BindView(R.id.hsv_nav)
    HorizontalScrollView hsvNav;
    @BindView(R.id.dept_content)
    FrameLayout deptContent;
    @BindView(R.id.addbut)
    TextView addbut;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.drawer_content)
    LinearLayout drawerContent;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    private BaseRecycleAdapter adapter;
    /**
     * Filled only when the cart icon is clicked and then handed to the adapter; the long-press
     * delete removes entries from it by row position.
     */
    private List<SpeciaPriceProductCacheEntity> listValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specia_price_product);
        ButterKnife.bind(this);
        init();
        initChanPinFragment(true);
    }

    private void init() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        //锁定右侧菜单滑动
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Rows are bound only after the cart icon supplies data; until then the drawer list is
        // empty.
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this, MyLinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(itemDecoration);
        // Each row shows one cached entity; the quantity lives in the entity as a string (sqsl),
        // so every button press parses it, changes it and stores it back as text.
        adapter = new BaseRecycleAdapter<SpeciaPriceProductCacheEntity>(this, R.layout.gwc_list_item) {
            @Override
            public void convert(final BaseRecycleHolder holder, final SpeciaPriceProductCacheEntity item, final int position) {
                final TextView name_cp = holder.getView(R.id.name_cp);
                final EditText sl_value=holder.getView(R.id.sl_value);
                final ImageView jian = holder.getView(R.id.reduce);
                final ImageView jia = holder.getView(R.id.add);
                name_cp.setText(item.getCpmc());
                sl_value.setText(item.getSqsl());
                // bs is the step used by both buttons; a non-numeric ddbs throws
                // NumberFormatException while the row is being bound.
                final double bs=Double.parseDouble(item.getDdbs());
                final SpeciaPriceProductCacheEntityDao speciaPriceProductCacheEntityDao= AppContext.getInstance().getDaoSession().getSpeciaPriceProductCacheEntityDao();
                jian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The quantity never goes below zero: with sqsl "10" and bs 2.5 a press
                        // gives 7.5, but with sqsl "2" and bs 2.5 nothing changes.
                        double sl=Double.parseDouble(item.getSqsl());
                        if(sl>=bs) {
                            sl-=bs;
                            sl_value.setText("" + sl);
                            item.setSqsl(""+sl);
                        }
                        // The entity is written back even when the quantity did not change.
                        speciaPriceProductCacheEntityDao.update(item);
                    }
                });
                jia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        double sl=Double.parseDouble(item.getSqsl());
                        // There is no upper limit: sqsl "10" with bs 2.5 becomes "12.5"; the text
                        // is built from a double, so a whole number is stored as "12.0".
                        sl+=bs;
                        sl_value.setText(""+sl);
                        item.setSqsl(""+sl);
                        speciaPriceProductCacheEntityDao.update(item);
                    }
                });


            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
            }
        });
        adapter.setonLongItemClickListener(new BaseRecycleAdapter.OnLongItemClickListener() {
            @Override
            public void onLongClick(View v, final int position) {
              AlertDialog dialog=new AlertDialog.Builder(SpeciaPriceProductActivity.this).setTitle("提示")
                        .setMessage("是否删除该产品？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The entity is deleted from the table first, then from the
                                // in-memory list at the same position, and the whole adapter is
                                // refreshed so the rows match again.
                                AppContext.getInstance().getDaoSession().getSpeciaPriceProductCacheEntityDao().delete(listValue.get(position));
                                listValue.remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                // Not cancelable, so the dialog closes only through the yes or no buttons.
                dialog.setCancelable(false);
                dialog.show();
            }
        });

    }

    /**
     * replace puts a new fragment in dept_content, removing any earlier one; the "info" extra is
     * passed on unchanged and is null if the caller did not set it.
     */
    private void initChanPinFragment(boolean isRoot) {
        Fragment fragment = new SpeciaPriceProductFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();

        // 传给产品列表的参数
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRoot", isRoot);
        SpeciaPriceIntentDataEntity entity = (SpeciaPriceIntentDataEntity) getIntent().getSerializableExtra("info");
        bundle.putSerializable("info", entity);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.dept_content, fragment).commit();
    }

    @OnClick({R.id.addbut, R.id.gwc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addbut:
                // Result code 5555 goes back with the same intent that started this screen, so the
                // caller receives its own extras.
                setResult(5555, getIntent());
                finish();
                break;
            case R.id.gwc:
                // The list is reloaded from the table on every open, so rows added from the
                // fragment since the last open show up.
                drawerLayout.openDrawer(drawerContent);
                listValue=AppContext.getInstance().getDaoSession().getSpeciaPriceProductCacheEntityDao().loadAll();

                adapter.setDatas(listValue);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back key is ignored here; leaving goes through the add button, which finishes with a
        // result.
        return;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new badge is bound on each resume, and its number is the row count of the cache table,
        // e.g. 3 cached products show 3.
        QBadgeView qBadgeView = new QBadgeView(this);
        qBadgeView.setBadgeGravity(Gravity.END | Gravity.BOTTOM)
                .bindTarget(gwc).setBadgeNumber(AppContext.getInstance().getDaoSession().getSpeciaPriceProductCacheEntityDao().loadAll().size());
    }
}

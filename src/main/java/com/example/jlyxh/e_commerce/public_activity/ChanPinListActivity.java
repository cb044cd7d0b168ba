/*
 * Shows a product list fragment for the category passed in the launching intent, next to a side
 * drawer that lists the rows of the local cart table and a badge on gwc that holds the row count.
 * Tapping gwc opens the drawer and loads every row from the table into the adapter. The plus and
 * minus buttons on a row change its CPSL by the row's DHBS step and write the row back at once. A
 * long press deletes a row after confirmation, using positions in the listValue list read on the
 * gwc tap. addbut closes the screen with result code 5.
 */
package com.example.jlyxh.e_commerce.public_activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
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
import com.example.jlyxh.e_commerce.entity.PublicProductTreeData;
import com.example.jlyxh.e_commerce.entity.ShoppingCartEntity;
import com.example.jlyxh.e_commerce.util.MyLinearLayoutManager;
import com.lynnchurch.alertdialog.AlertDialog;

import greendao.ShoppingCartEntityDao;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class ChanPinListActivity extends AppCompatActivity{
    @BindView(R.id.gwc)
    ImageView gwc;
    @BindView(R.id.addbut)
    TextView addbut;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.drawer_content)
    LinearLayout drawerContent;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    private BaseRecycleAdapter adapter;
    /**
     * This holds the rows loaded on the last gwc tap. Long-press deletes index into it, so it
     * stays null until the drawer has been opened once.
     */
    private List<ShoppingCartEntity> listValue;
    private QBadgeView qBadgeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chan_pin_list);
        ButterKnife.bind(this);
        init();
        initChanPinFragment(true);
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        //不可滑动关闭
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        //添加Android自带的分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        recyclerView.addItemDecoration(itemDecoration);
        // Each drawer row shows CPMC and GGXH, an editable CPSL field and minus/plus buttons. The
        // buttons start from the entity's CPSL, not from the text field, so a value typed into
        // sl_value is not what they change.
        adapter = new BaseRecycleAdapter<ShoppingCartEntity>(ChanPinListActivity.this, R.layout.gwc_list_item) {
            @Override
            public void convert(BaseRecycleHolder holder, final ShoppingCartEntity item, int mposition) {
                TextView nameView = (TextView) holder.getView(R.id.name_cp);
                final EditText sl_value = (EditText) holder.getView(R.id.sl_value);
                final ImageView reduceView = (ImageView) holder.getView(R.id.reduce);
                final ImageView addView = (ImageView) holder.getView(R.id.add);
                nameView.setText(item.getCPMC() + " " + item.getGGXH());
                sl_value.setText(item.getCPSL());
                // DHBS is the step for both buttons. parseDouble throws on a non-numeric value, so
                // every cart row needs a numeric DHBS when it is bound.
                final double step = Double.parseDouble(item.getDHBS());
                final ShoppingCartEntityDao shoppingCartEntityDao = AppContext.getInstance().getDaoSession().getShoppingCartEntityDao();

                reduceView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        double cpsl = Double.parseDouble(item.getCPSL());
                        // A step larger than the current amount leaves the amount unchanged,
                        // although the row is still written back. With CPSL 5 and DHBS 2, presses
                        // give 3.0, then 1.0, then stop, since 1 < 2. An amount equal to the step
                        // reaches 0.0, which is kept.
                        if (!(cpsl >= step)) {
                            shoppingCartEntityDao.update(item);
                            return;
                        }
                        cpsl = cpsl - step;
                        // The double is stored back as text, so "5" becomes "3.0" after one step
                        // of 2.
                        sl_value.setText(cpsl + "");
                        item.setCPSL(cpsl + "");
                        shoppingCartEntityDao.update(item);
                    }
                });
                addView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        double cpsl = Double.parseDouble(item.getCPSL());
                        // There is no upper bound: each press adds the step and saves, so 3.0 plus
                        // 2 gives "5.0".
                        cpsl = cpsl + step;
                        sl_value.setText(cpsl + "");
                        item.setCPSL(cpsl + "");
                        shoppingCartEntityDao.update(item);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {

            }
        });
        adapter.setonLongItemClickListener(new BaseRecycleAdapter.OnLongItemClickListener() {
            @Override
            public void onLongClick(View view, final int position) {
                AlertDialog alertDialog = new AlertDialog.Builder(ChanPinListActivity.this).setTitle("提示")
                        .setMessage("是否删除该产品？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The entity is deleted from the table first and then removed from
                                // listValue at the same position. position has to index listValue,
                                // which holds only while the adapter shows the list loaded on the
                                // last gwc tap.
                                AppContext.getInstance().getDaoSession().getShoppingCartEntityDao().delete(listValue.get(position));
                                listValue.remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                // The dialog cannot be cancelled, so it closes only through 是 or 否.
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        });
        // The badge shows the number of cart rows at creation time. onActivityResult updates it
        // with a fresh count.
        qBadgeView = new QBadgeView(this);
        qBadgeView
                .setBadgeGravity(Gravity.END | Gravity.BOTTOM)
                .bindTarget(gwc)
                .setBadgeNumber(AppContext.getInstance().getDaoSession().getShoppingCartEntityDao().loadAll().size());
    }


    /**
     * Replaces whatever is in dept_content with a new ChanPinFragment and passes it isRoot plus
     * the "oneData" PublicProductTreeData from the launching intent. If that extra is missing,
     * null is passed on.
     */
    private void initChanPinFragment(boolean isRoot) {
        // 产品
        Fragment fragment = new ChanPinFragment();
        //获取Fragment管理器
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRoot", isRoot);
        bundle.putSerializable("oneData",(PublicProductTreeData)getIntent().getSerializableExtra("oneData"));
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.dept_content, fragment).commit();
    }

    /**
     * The empty body swallows the back key, so the way out of this screen shown here is addbut.
     */
    @Override
    public void onBackPressed() {

    }

    @OnClick({R.id.gwc, R.id.addbut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gwc:
                // The drawer is opened and every cart row is reloaded from the table on each tap,
                // so rows added or changed since the last tap show up.
                drawerLayout.openDrawer(drawerContent);
                listValue = AppContext.getInstance().getDaoSession().getShoppingCartEntityDao().loadAll();
                adapter.setDatas(listValue);
                break;
            case R.id.addbut:
                // The launching intent itself is returned as the result data, with code 5 rather
                // than RESULT_OK, so the caller must test for 5.
                setResult(5, getIntent());
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShoppingCartEntityDao shoppingCartEntityDao = AppContext.getInstance().getDaoSession().getShoppingCartEntityDao();
        // The badge on gwc is updated on every result, with the count read again from the cart
        // table.
        qBadgeView.setBadgeNumber(shoppingCartEntityDao.loadAll().size());
    }
}

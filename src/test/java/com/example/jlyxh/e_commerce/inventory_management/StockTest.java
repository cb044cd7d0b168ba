/*
 * Robolectric tests that drive the stock screens from the home grid through their dialogs and
 * compare what each list and detail screen shows with fixed expected numbers. setUp starts the
 * server and logs in, and stores the home screen that the helpers open tiles from. openFilter and
 * currentStock choose region, office, optional distributor and dates, press next, and return the
 * list screen that opens. search waits for the first load, types the filter, and waits for an
 * exact row count; row lays the RecyclerView out so its view holders exist before they are read or
 * tapped. All waits poll Ui.idleUntil for up to 10 000 ms.
 */
package com.example.jlyxh.e_commerce.inventory_management;

import static com.example.jlyxh.e_commerce.App.confirmDate;
import static com.example.jlyxh.e_commerce.App.pick;
import static com.example.jlyxh.e_commerce.App.pickDate;
import static com.example.jlyxh.e_commerce.App.press;
import static com.example.jlyxh.e_commerce.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jlyxh.e_commerce.App;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 手工出库, 库存调整, 入库单查询, 库存变动 and 当前库存 against the stand-in server's seeded stock. */
@RunWith(RobolectricTestRunner.class)
public class StockTest {

    /**
     * Home screen set in setUp; openFilter and currentStock read it, which is why they are
     * instance methods while the other helpers are static.
     */
    private Activity home;

    @Before
    public void setUp() throws Exception {
        // The server starts before login because login needs its reply.
        App.server();
        home = App.login("zhangwei", "12345678");
    }

    @Test
    public void stockOutShowsInCurrentStockAndMovements() throws Exception {
        Activity form = App.openTile(home, "手工出库");
        fillForm(form, "冻猪肉核算部", "冻猪排骨 10kg/箱", "5");
        ((EditText) form.findViewById(R.id.bz_value)).setText("门店补货");
        press(form, R.id.submit_but);
        // Ui.idleUntil runs the looper until the toast matches or 10 000 ms pass, and returns
        // false on timeout.
        assertTrue(Ui.idleUntil(() -> "出库成功".equals(App.toast()), 10_000));
        assertTrue(form.isFinishing());
        // After success the form closes and starts a new one of the same class.
        assertEquals(ChuKuActivity.class, App.next(form).getClass()); // a fresh, empty form

        // 80 箱 before, 75 now; the movement of today shows the 5 taken out
        Activity stock = currentStock("长春市鑫源商贸有限公司");
        // Narrowing to exactly one row makes position 0 the product being checked.
        search(stock, "冻猪排骨", 1);
        assertEquals("75", rowText(stock, 0, R.id.kcsl_value));

        Activity moves = openFilter("库存变动", "长春市鑫源商贸有限公司", null);
        search(moves, "冻猪排骨", 1);
        // row() forces a layout first, so the view holder at position 0 exists when it is clicked.
        App.click(row(moves, 0));
        Activity detail = App.next(moves);
        assertEquals("80", text(detail, R.id.sqkc_value));
        assertEquals("5", text(detail, R.id.cksl_value));
        // 1900.00 for 5 boxes works out at 380.00 a box, the same rate as 30400.00 for 80 in
        // movementsSumThePeriod.
        assertEquals("1900.00", text(detail, R.id.ckje_value));
        assertEquals("75", text(detail, R.id.bqkc_value));
    }

    @Test
    public void adjustmentChangesCurrentStock() throws Exception {
        Activity form = App.openTile(home, "库存调整");
        // A negative quantity lowers the stock; the expected 300 depends on this sign.
        fillForm(form, "鲜品分割肉核算部", "冷鲜五花肉", "-7");
        press(form, R.id.submit_but);
        assertTrue(Ui.idleUntil(() -> "调整成功".equals(App.toast()), 10_000));
        assertEquals(KuCunTiaoZhengActivity.class, App.next(form).getClass());

        Activity stock = currentStock("长春市鑫源商贸有限公司");
        search(stock, "五花肉", 1);
        assertEquals("300", rowText(stock, 0, R.id.kcsl_value)); // 307 - 7
    }

    @Test
    public void entriesAreListedSearchedPagedAndOpened() throws Exception {
        // With a null distributor only the office is chosen; year 2026 with no month or day starts
        // the period on January 1.
        Activity list = openFilter("入库单查询", null, 2026);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The first page holds 10 rows.
        assertTrue(Ui.idleUntil(() -> rows.getAdapter().getItemCount() == 10, 10_000));
        // pulling up past the end loads page 2: 12 entries of 长春办事处 in all (one more is void)
        rows.scrollBy(0, 100_000);
        assertTrue(Ui.idleUntil(() -> rows.getAdapter().getItemCount() == 12, 10_000));
        assertEquals("长春市鑫源商贸有限公司", rowText(list, 0, R.id.pss_value)); // newest first
        assertEquals("2026-12-02 09:40:00", rowText(list, 1, R.id.czsj_value));

        search(list, "退货", 1);
        assertEquals("退货入库", rowText(list, 0, R.id.rklx_value));
        // Two entries match the text; the first of them is the one opened and checked.
        search(list, "调拨", 2);
        App.click(row(list, 0));
        Activity detail = App.next(list);
        assertEquals("RK202611120013", text(detail, R.id.lsh_value));
        assertEquals("东北大区", text(detail, R.id.dq_value));
        assertEquals("李娜", text(detail, R.id.czy_value));
        RecyclerView products = detail.findViewById(R.id.cp_rv);
        // The detail screen loads its product rows on its own, so the test waits for both.
        assertTrue(Ui.idleUntil(() -> products.getAdapter().getItemCount() == 2, 10_000));
        assertEquals("香辣酱", rowText(detail, R.id.cp_rv, 0, R.id.cpmc_value));
        assertEquals("24", rowText(detail, R.id.cp_rv, 0, R.id.sl_value));
        assertEquals("箱", rowText(detail, R.id.cp_rv, 0, R.id.dw_value));
    }

    @Test
    public void movementsSumThePeriod() throws Exception {
        // from Nov 1st: 60 箱 before, 30 in, 10 out, 80 at the end
        Activity list = openFilter("库存变动", "长春市鑫源商贸有限公司", 2026, 11, 1);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Six products move for this distributor over the period.
        assertTrue(Ui.idleUntil(() -> rows.getAdapter().getItemCount() == 6, 10_000));
        search(list, "排骨", 1);
        assertEquals("80", rowText(list, 0, R.id.kcsl_value));
        assertEquals("长春市鑫源商贸有限公司", rowText(list, 0, R.id.ggxh_value));
        App.click(row(list, 0));
        Activity detail = App.next(list);
        assertEquals("吉林省长春市", text(detail, R.id.sheng_value));
        assertEquals("60", text(detail, R.id.sqkc_value));
        assertEquals("30", text(detail, R.id.rksl_value));
        assertEquals("10", text(detail, R.id.cksl_value));
        assertEquals("0", text(detail, R.id.tzsl_value));
        assertEquals("80", text(detail, R.id.bqkc_value));
        // 30400.00 is 80 boxes at 380.00.
        assertEquals("30400.00", text(detail, R.id.bqje_value));
    }

    @Test
    public void currentStockIsListedPagedAndOpened() throws Exception {
        // A null distributor skips select_jxs, so the list covers every distributor of the office
        // and runs past one page (10, then 11).
        Activity list = currentStock(null);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(Ui.idleUntil(() -> rows.getAdapter().getItemCount() == 10, 10_000));
        rows.scrollBy(0, 100_000);
        assertTrue(Ui.idleUntil(() -> rows.getAdapter().getItemCount() == 11, 10_000));

        search(list, "猪肝", 1);
        assertEquals("吉林市福瑞食品经销部", rowText(list, 0, R.id.pss_value));
        App.click(row(list, 0));
        Activity detail = App.next(list);
        assertEquals("长春办事处", text(detail, R.id.bsc_value));
        assertEquals("吉林省吉林市", text(detail, R.id.ss_value));
        assertEquals("CP003", text(detail, R.id.cpbm_value));
        assertEquals("210千克", text(detail, R.id.sl_value)); // the void entry of 80 is not counted
        assertEquals("2625.00", text(detail, R.id.je_value));
    }

    @Test
    public void rowsOfTheLastSearchGoAsTheTextChanges() throws Exception {
        Activity list = currentStock(null);
        search(list, "猪肝", 1);
        ((EditText) list.findViewById(R.id.tv_search)).setText("排骨");
        // before the reply no row of 猪肝 is left to tap: it indexed the emptied list and crashed
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void fastTypingOpensTheRowShown() throws Exception {
        Activity list = openFilter("库存变动", "长春市鑫源商贸有限公司", 2026, 11, 1);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(Ui.idleUntil(() -> rows.getAdapter().getItemCount() == 6, 10_000));
        EditText box = list.findViewById(R.id.tv_search);
        box.setText("后腿");
        // The two texts are set back to back, so both requests are in flight before either reply
        // is handled.
        box.setText("排骨"); // both searches on their way at once
        // The condition is never true, so this just runs the looper for 2 000 ms and lets both
        // replies land.
        Ui.idleUntil(() -> false, 2_000);
        String shown = rowText(list, 0, R.id.cpmc_value);
        App.click(row(list, 0));
        // Whichever reply was shown last, the detail opened must be for the product on screen.
        assertEquals(shown, text(App.next(list), R.id.cpmc_value));
    }

    @Test
    public void requiredChoicesAreAskedFor() throws Exception {
        Activity form = App.openTile(home, "手工出库");
        // Each control asks for the choice it depends on: submit for the department, distributor
        // for the office, adding a row for the distributor.
        press(form, R.id.submit_but);
        assertEquals("请先选择核算部门", App.toast());
        press(form, R.id.pss_value);
        assertEquals("请先选择办事处", App.toast());
        press(form, R.id.add_id);
        assertEquals("请先选择配送商", App.toast());

        Activity adjust = App.openTile(home, "库存调整");
        press(adjust, R.id.add_id);
        assertEquals("请先选择核算部门", App.toast());

        Activity filter = App.openTile(home, "入库单查询");
        press(filter, R.id.next);
        assertEquals("请选择办事处", App.toast());
        press(filter, R.id.end_time);
        assertEquals("请选择开始时间", App.toast());
        press(filter, R.id.select_bsc);
        pick("长春办事处");
        press(filter, R.id.next);
        assertEquals("请选择开始时间", App.toast());
        // The missing start time keeps next from starting any screen.
        assertNull(shadowOf(filter).getNextStartedActivity());
    }

    @Test
    public void serverRefusalsAreShown() throws Exception {
        // 吉林市福瑞食品经销部 holds no 冻猪前腿肉
        Activity form = App.openTile(home, "手工出库");
        // The fifth argument fills the distributor varargs and replaces the default distributor.
        fillForm(form, "冻猪肉核算部", "冻猪前腿肉 20kg/箱", "3", "吉林市福瑞食品经销部");
        press(form, R.id.submit_but);
        assertTrue(Ui.idleUntil(() -> "出库数量超过配送商当前库存".equals(App.toast()), 10_000));
        // A refused submit leaves the form open.
        assertTrue(!form.isFinishing());

        // products asked for before the department is chosen
        Activity again = App.openTile(home, "手工出库");
        press(again, R.id.bsc_value);
        pick("长春办事处");
        press(again, R.id.pss_value);
        pick("长春市鑫源商贸有限公司");
        press(again, R.id.add_id);
        ((LinearLayout) again.findViewById(R.id.details_layout)).getChildAt(0).findViewById(R.id.cpmc_value).performClick();
        assertTrue(Ui.idleUntil(() -> "请先选择核算部门".equals(App.toast()), 10_000));

        // a period with no entries
        Activity list = openFilter("入库单查询", "哈尔滨市佳禾食品有限公司", null);
        assertTrue(Ui.idleUntil(() -> "未查询到配送商入库单数据！".equals(App.toast()), 10_000));
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Fills a stock-out or adjustment form for 长春办事处: department, region, office, distributor,
     * then one product row with its quantity.
     */
    private static void fillForm(Activity form, String department, String product, String quantity, String... distributor)
            throws Exception {
        press(form, R.id.hsbm_value);
        pick(department);
        press(form, R.id.dq_value);
        pick("东北大区");
        press(form, R.id.bsc_value);
        pick("长春办事处");
        press(form, R.id.pss_value);
        // With no distributor given, the default one is used.
        pick(distributor.length > 0 ? distributor[0] : "长春市鑫源商贸有限公司");
        press(form, R.id.add_id);
        LinearLayout details = form.findViewById(R.id.details_layout);
        // The row just added by add_id is the last child.
        View row = details.getChildAt(details.getChildCount() - 1);
        row.findViewById(R.id.cpmc_value).performClick();
        pick(product);
        // The product code filled in by the pick proves it took effect before the quantity is
        // typed.
        assertTrue(((TextView) row.findViewById(R.id.cpbm_value)).getText().toString().startsWith("CP"));
        ((EditText) row.findViewById(R.id.sl_value)).setText(quantity);
    }

    /**
     * Opens 入库单查询 or 库存变动 for 长春办事处 (and the distributor, if given) from the start date
     * (today when null) to today, and returns the list it leads to.
     */
    private Activity openFilter(String tile, String distributor, Integer year, int... monthDay) throws Exception {
        Activity filter = App.openTile(home, tile);
        press(filter, R.id.select_daqu);
        pick("东北大区");
        press(filter, R.id.select_bsc);
        // The office is chosen from the prefix of the distributor's name.
        pick(distributor != null && distributor.startsWith("哈尔滨") ? "哈尔滨办事处" : "长春办事处");
        if (distributor != null) {
            press(filter, R.id.select_jxs);
            pick(distributor);
        }
        press(filter, R.id.start_time);
        if (year != null) {
            // A missing month or day becomes 1.
            pickDate(year, monthDay.length > 0 ? monthDay[0] : 1, monthDay.length > 1 ? monthDay[1] : 1);
        } else {
            // confirmDate accepts the dialog's preset date, so the period starts today.
            confirmDate();
        }
        press(filter, R.id.end_time);
        // The end date is always today.
        confirmDate();
        press(filter, R.id.next);
        return App.next(filter);
    }

    /** Opens 当前库存 for 长春办事处 (and the distributor, if given) and returns the list. */
    private Activity currentStock(String distributor) throws Exception {
        Activity filter = App.openTile(home, "当前库存");
        press(filter, R.id.select_daqu);
        pick("东北大区");
        press(filter, R.id.select_bsc);
        pick("长春办事处");
        if (distributor != null) {
            press(filter, R.id.select_jxs);
            pick(distributor);
        }
        press(filter, R.id.next);
        return App.next(filter);
    }

    /** Once the list shows rows, types in its search box and waits for that many rows. */
    private static void search(Activity list, String text, int count) throws Exception {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Waiting for the first load keeps the later count from being met by a list that is still
        // empty while loading.
        assertTrue(Ui.idleUntil(() -> rows.getAdapter().getItemCount() > 0, 10_000));
        ((EditText) list.findViewById(R.id.tv_search)).setText(text);
        assertTrue("rows for " + text, Ui.idleUntil(() -> rows.getAdapter().getItemCount() == count, 10_000));
    }

    private static View row(Activity activity, int position) {
        return row(activity, R.id.recyclerView, position);
    }

    private static View row(Activity activity, int listId, int position) {
        RecyclerView rows = activity.findViewById(listId);
        // findViewHolderForAdapterPosition only finds bound holders, so the list is measured and
        // laid out at 1000 by 5000 first.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 5000);
        // If the position is not laid out, this returns null and the call throws.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(Activity activity, int position, int id) {
        return ((TextView) row(activity, position).findViewById(id)).getText().toString();
    }

    private static String rowText(Activity activity, int listId, int position, int id) {
        return ((TextView) row(activity, listId, position).findViewById(id)).getText().toString();
    }
}

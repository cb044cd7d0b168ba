/*
 * Drives the 客户竞销 and 中标查询 screens through App's login-and-tile helpers against the server that
 * setUp starts, and waits on asynchronous results with Ui.idleUntil. The bidding tests find a
 * lot's card by product name and lay out its RecyclerView to reach the first 标段 row. They bid by
 * tapping that row and answering the price dialog. Because the screen refreshes by polling, the
 * looper clock is advanced one second before checking that a bid shows. The two accounts differ:
 * pss001 can bid and has won lots, zhangwei can bid on nothing and has won nothing.
 */
package com.example.jlyxh.e_commerce.paimai;

import static com.example.jlyxh.e_commerce.App.clickInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.jlyxh.e_commerce.App;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** 客户竞销 (bidding, polled every second) and 中标查询 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PaiMaiTest {

    @Before
    public void setUp() {
        // Called before every test; the prices, bids and won lots asserted below all come from
        // what this server holds at start.
        App.server();
    }

    @Test
    public void bidShowsAsTheCustomersPrice() throws Exception {
        Activity paimai = App.openTile(App.login("pss001", "12345678"), "客户竞销");
        // 冻猪排骨 is only a sign that the list has loaded; the checks that follow read the 冻猪前腿肉
        // card.
        assertTrue(Ui.idleUntil(() -> App.findText(paimai, "冻猪排骨") != null, 10_000));
        ViewGroup card = card(paimai, "冻猪前腿肉");
        assertEquals("16800.00", ((TextView) card.findViewById(R.id.qpj)).getText().toString());
        assertTrue(((TextView) card.findViewById(R.id.jsq)).getText().toString().startsWith("剩余 0"));
        View row = firstRow(card);
        assertEquals("20.00吨", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.zjj)).getText().toString()); // no bid of ours yet

        bid(row, "17500");
        assertTrue(Ui.idleUntil(() -> "报价成功".equals(App.toast()), 10_000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the next poll
        // The row is fetched again on every check rather than reusing row, because the poll may
        // rebind or replace the row views.
        assertTrue(Ui.idleUntil(() -> "自竞价:17500.00".equals(((TextView) firstRow(card).findViewById(R.id.zjj)).getText().toString()), 10_000));
        assertEquals("最高价:17500.00", ((TextView) firstRow(card).findViewById(R.id.zgj)).getText().toString());
    }

    @Test
    public void biddingRules() throws Exception {
        App.openTile(App.login("zhangwei", "12345678"), "客户竞销"); // no customer with a deposit
        assertTrue(Ui.idleUntil(() -> ShadowDialog.getLatestDialog() != null && App.findText(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "未缴纳保证金不允许操作") != null, 10_000));
        clickInDialog("确定");

        Activity paimai = App.openTile(App.login("pss001", "12345678"), "客户竞销");
        assertTrue(Ui.idleUntil(() -> App.findText(paimai, "冻猪前腿肉") != null, 10_000));
        bid(firstRow(card(paimai, "冻猪前腿肉")), "16900"); // above the start price, below another customer's 17000
        assertTrue(Ui.idleUntil(() -> "报价必须高于当前最高价".equals(App.toast()), 10_000));
    }

    @Test
    public void wonLotsOfTodayShowWithTheirPrice() throws Exception {
        Activity zb = App.openTile(App.login("pss001", "12345678"), "中标查询");
        assertTrue(Ui.idleUntil(() -> App.findText(zb, "冻猪蹄") != null, 10_000));
        assertNotNull(App.findText(zb, "中标价:9800.00"));
        assertEquals(null, App.findText(zb, "中标价:9900.00")); // the other lot went to another customer

        Activity none = App.openTile(App.login("zhangwei", "12345678"), "中标查询");
        assertTrue(Ui.idleUntil(() -> "未查询到中标信息".equals(App.toast()), 10_000));
        assertEquals(null, App.findText(none, "冻猪蹄"));
    }

    // ------------------------------------------------------------------ helpers

    /** The card of this lot. */
    private static ViewGroup card(Activity paimai, String product) {
        ViewGroup content = paimai.findViewById(R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            // Every child of content is taken to be a card holding its product name in pm; a child
            // of another kind would fail the cast.
            ViewGroup card = (ViewGroup) content.getChildAt(i);
            if (product.equals(((TextView) card.findViewById(R.id.pm)).getText().toString())) {
                return card;
            }
        }
        // Failing with the product name gives a clearer message than the null pointer a caller
        // would hit on a missing card.
        throw new AssertionError("no card " + product);
    }

    /** The first 标段 row of a card. */
    private static View firstRow(ViewGroup card) {
        android.support.v7.widget.RecyclerView rows = card.findViewById(R.id.mx_rv);
        // A RecyclerView creates no view holders until it has been measured and laid out, so
        // without these two calls findViewHolderForAdapterPosition(0) returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Taps a row and offers this price in the dialog. */
    private static void bid(View row, String price) throws Exception {
        row.performClick();
        App.answer(price);
    }
}

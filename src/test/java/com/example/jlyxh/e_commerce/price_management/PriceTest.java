/*
 * Drives the price-management screens end to end under Robolectric. Each test logs in through
 * App.login, opens a home tile, fills forms with press, pick and confirmDate, and checks the
 * result on screen and, through App.sql, in the rows the submit wrote. Tests that add a record
 * reopen the tile from the same home activity to see it listed. Server-backed loads are awaited
 * with Ui.idleUntil and a 10_000 bound, while client-side validation toasts are read straight
 * after the press. Shared helpers set the payment query's filters and compute the previous month
 * used in statement numbers.
 */
package com.example.jlyxh.e_commerce.price_management;

import static com.example.jlyxh.e_commerce.App.attach;
import static com.example.jlyxh.e_commerce.App.cameraReturns;
import static com.example.jlyxh.e_commerce.App.confirm;
import static com.example.jlyxh.e_commerce.App.confirmDate;
import static com.example.jlyxh.e_commerce.App.jpeg;
import static com.example.jlyxh.e_commerce.App.longTap;
import static com.example.jlyxh.e_commerce.App.pick;
import static com.example.jlyxh.e_commerce.App.pickMany;
import static com.example.jlyxh.e_commerce.App.press;
import static com.example.jlyxh.e_commerce.Ui.rowOf;
import static com.example.jlyxh.e_commerce.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.jlyxh.e_commerce.App;
import com.example.jlyxh.e_commerce.ApplicationList;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.Ui;
import com.example.jlyxh.e_commerce.public_activity.cameraView.PhotoViewActivity;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 价格管理的各项工作（折扣比率、存款申请、系统参数、客户档案、订单支付、账户余额、客户对账、鲜品做计划）对替身服务器。
 * 屏幕取得高一些，列表的一页行都排得下。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class PriceTest {

    /**
     * Formatted once when the class loads, in the JVM's default time zone. Date fields left at
     * their default after confirmDate are compared against it.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Before
    public void setUp() {
        // Called before every test; each test then relies on seeded customers, orders, balances
        // and requests it looks up by name or ID.
        App.server();
    }

    // ---------------------------------------------------------------- 折扣比率

    @Test
    public void freshDiscountRateIsAddedAndListed() throws Exception {
        ApplicationList home = App.login("zhangwei", "12345678");
        Activity list = App.openTile(home, "折扣比率(鲜)");
        // The list loads asynchronously, so a seeded row must appear before the add button is
        // used.
        assertTrue(Ui.idleUntil(() -> App.findText(list, "长春市惠民生鲜超市") != null, 10_000));
        press(list.findViewById(R.id.fab));
        DiscountRateAddActivity add = (DiscountRateAddActivity) App.next(list);
        // The product type is preset on the fresh-rate form rather than picked.
        assertEquals("鲜猪", text(add, R.id.cplx_value));
        press(add.findViewById(R.id.fc_value));
        pick("长春分厂");
        press(add.findViewById(R.id.bsc_value));
        pick("长春办事处");
        press(add.findViewById(R.id.pss_value));
        pick("吉林市福瑞食品经销部");
        press(add.findViewById(R.id.kh_value));
        pick("吉林市百姓超市");
        ((EditText) add.findViewById(R.id.zkbl_value)).setText("3.5");
        press(add.findViewById(R.id.submit_but));
        // Success needs both the toast and the add screen finishing; waiting on the toast alone
        // could pass before the activity closes.
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()) && add.isFinishing(), 10_000));

        // Reopening the tile from the same home screen builds a new list that loads the saved
        // rate.
        Activity again = App.openTile(home, "折扣比率(鲜)");
        ((EditText) again.findViewById(R.id.tv_search)).setText("百姓");
        assertTrue(Ui.idleUntil(() -> App.findText(again, "吉林市百姓超市") != null, 10_000));
        // rowOf gives the row view holding the matched text, so the other columns of the same
        // record can be read from it.
        View row = rowOf(App.findText(again, "吉林市百姓超市"));
        // Entered as 3.5, the rate is listed with two decimals as 3.50, and factory and
        // distributor show the names picked on the form.
        assertEquals("3.50", ((TextView) row.findViewById(R.id.zkbl_value)).getText().toString());
        assertEquals("吉林市福瑞食品经销部", ((TextView) row.findViewById(R.id.jxsmc_value)).getText().toString());
        assertEquals("长春分厂", ((TextView) row.findViewById(R.id.fcmc_value)).getText().toString());
    }

    @Test
    public void cookedDiscountRateWithPeriodIsAddedThenOpensForEdit() throws Exception {
        ApplicationList home = App.login("zhangwei", "12345678");
        Activity list = App.openTile(home, "折扣比率(调)");
        assertTrue(Ui.idleUntil(() -> App.findText(list, "长春市红旗街刘记肉铺") != null, 10_000));
        press(list.findViewById(R.id.fab));
        DiscountRateAddTLPActivity add = (DiscountRateAddTLPActivity) App.next(list);
        press(add.findViewById(R.id.fc_value));
        pick("沈阳分厂");
        press(add.findViewById(R.id.bsc_value));
        pick("天津办事处");
        // With no pick, the distributor field shows its all-distributors default; the saved rule
        // later reopens with the customer at its all-customers default too.
        assertEquals("全部配送商", text(add, R.id.pss_value));
        ((EditText) add.findViewById(R.id.zkbl_value)).setText("2.8");
        // The period fields stay hidden until mb_switch is on, and performClick toggles it
        // directly.
        assertEquals(View.GONE, add.findViewById(R.id.rq_layout).getVisibility());
        add.findViewById(R.id.mb_switch).performClick();
        assertEquals(View.VISIBLE, add.findViewById(R.id.rq_layout).getVisibility());
        ((EditText) add.findViewById(R.id.qjzkbl_value)).setText("3.5");
        press(add.findViewById(R.id.zkksrq_value));
        // confirmDate accepts the dialog's preset date, so both period dates become today, as the
        // end-date check against TODAY shows.
        confirmDate();
        press(add.findViewById(R.id.zkjsrq_value));
        confirmDate();
        assertEquals(TODAY, text(add, R.id.zkjsrq_value));
        press(add.findViewById(R.id.submit_but));
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()) && add.isFinishing(), 10_000));

        Activity again = App.openTile(home, "折扣比率(调)");
        ((EditText) again.findViewById(R.id.tv_search)).setText("天津");
        assertTrue(Ui.idleUntil(() -> App.findText(again, "天津办事处") != null, 10_000));
        // Tapping a saved row opens the same add activity, now filled from the record for editing.
        App.click(App.findText(again, "天津办事处"));
        DiscountRateAddTLPActivity edit = (DiscountRateAddTLPActivity) App.next(again);
        assertEquals("沈阳分厂", text(edit, R.id.fc_value));
        assertEquals("全部客户", text(edit, R.id.kh_value));
        // In edit mode the office cannot be changed, while rates, switch and start date come back
        // as saved, with 2.8 and 3.5 shown as 2.80 and 3.50.
        assertFalse(edit.findViewById(R.id.bsc_value).isClickable());
        assertEquals("2.80", text(edit, R.id.zkbl_value));
        assertTrue(((SwitchButton) edit.findViewById(R.id.mb_switch)).isChecked());
        assertEquals("3.50", text(edit, R.id.qjzkbl_value));
        assertEquals(TODAY, text(edit, R.id.zkksrq_value));
    }

    // ---------------------------------------------------------------- 存款申请

    @Test
    public void depositWithAttachmentIsSubmittedThenShownReadOnly() throws Exception {
        ApplicationList home = App.login("zhangwei", "12345678");
        Activity list = App.openTile(home, "存款申请");
        assertTrue(Ui.idleUntil(() -> App.findText(list, "长春市惠民生鲜超市") != null, 10_000));
        press(list.findViewById(R.id.fab));
        DepositAddctivity add = (DepositAddctivity) App.next(list);
        press(add.findViewById(R.id.bsc_value));
        pick("长春办事处");
        press(add.findViewById(R.id.pss_value));
        pick("长春市鑫源商贸有限公司");
        press(add.findViewById(R.id.kh_value));
        pick("长春市红旗街刘记肉铺");
        press(add.findViewById(R.id.ckfc_value));
        pick("山东分厂");
        ((EditText) add.findViewById(R.id.ckje_value)).setText("8000");
        // The remittance amount follows the deposit amount as it is typed: entering 8000 fills
        // hkje with 8000.
        assertEquals("8000", text(add, R.id.hkje_value));
        press(add.findViewById(R.id.sjckrq_value));
        confirmDate();
        press(add.findViewById(R.id.yh_value));
        pick("中国建设银行");
        ((EditText) add.findViewById(R.id.sm_value)).setText("预存下周货款");
        // The attachment counts as accepted once its file name shows in the form's attachment
        // list.
        attach(add, jpeg("huidan.jpg"));
        assertTrue(Ui.idleUntil(() -> App.findText(add, "huidan.jpg") != null, 10_000));
        press(add.findViewById(R.id.submit_but));
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()) && add.isFinishing(), 10_000));

        Activity again = App.openTile(home, "存款申请");
        assertTrue(Ui.idleUntil(() -> App.findText(again, "长春市红旗街刘记肉铺") != null, 10_000));
        View row = rowOf(App.findText(again, "长春市红旗街刘记肉铺"));
        // A new request is listed as 待确认 with the amount given two decimals, 8000 as 8000.00.
        assertEquals("待确认", ((TextView) row.findViewById(R.id.sqzt_value)).getText().toString());
        assertEquals("8000.00", ((TextView) row.findViewById(R.id.sqje_value)).getText().toString());
        App.click(row);
        DepositDetailActivity detail = (DepositDetailActivity) App.next(again);
        assertEquals("山东分厂", text(detail, R.id.ckfc_value));
        assertEquals("中国建设银行", text(detail, R.id.yh_value));
        // Opened from a pending request, the detail is read only: the submit button is gone while
        // factory, bank and attachment still show.
        assertEquals(View.GONE, detail.findViewById(R.id.submit_but).getVisibility());
        assertTrue(Ui.idleUntil(() -> App.findText(detail, "huidan.jpg") != null, 10_000));
        // as on a phone, the app's external files lie under the external storage root (FileProvider's external-path)
        ShadowEnvironment.setExternalStorageDirectory(
                detail.getExternalFilesDir(null).getParentFile().getParentFile().getParentFile().toPath());
        App.click(App.findText(detail, "huidan.jpg"));
        // The viewer starts only after the tap is handled, so the test waits for a started
        // activity before taking it.
        assertTrue(Ui.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null, 10_000));
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertNotNull(open.getData());
        // Opening the attachment leaves a non-empty copy under the app's external files directory,
        // and the VIEW intent carries a data Uri.
        assertTrue(new File(detail.getExternalFilesDir(null), "huidan.jpg").length() > 0);
    }

    @Test
    public void rejectedDepositIsEditedAndResubmitted() throws Exception {
        Activity list = App.openTile(App.login("zhangwei", "12345678"), "存款申请");
        // A seeded rejected request for this customer opens as an editable detail.
        assertTrue(Ui.idleUntil(() -> App.findText(list, "长春市福满楼饭店") != null, 10_000));
        App.click(App.findText(list, "长春市福满楼饭店"));
        DepositDetailActivity detail = (DepositDetailActivity) App.next(list);
        // the stored attachments of an editable (rejected) request are listed too
        assertTrue(Ui.idleUntil(() -> App.findText(detail, "银行回单.jpg") != null && App.findText(detail, "存款明细.xlsx") != null, 10_000));
        // Long press then confirm deletes the stored attachment; the toast and the name's removal
        // from the list are awaited together.
        longTap(App.findText(detail, "银行回单.jpg"));
        confirm("确认");
        assertTrue(Ui.idleUntil(() -> "删除成功！".equals(App.toast()) && App.findText(detail, "银行回单.jpg") == null, 10_000));
        // a document provider that gives no file path for the picked file is refused, not a crash
        Robolectric.setupContentProvider(NoPathProvider.class, "docs");
        RecyclerView grid = detail.findViewById(R.id.fj_rv);
        // The grid's last child is taken as the add tile; pressing it starts a chooser for a
        // result, which receiveResult answers with the provider's Uri.
        press(grid.getChildAt(grid.getChildCount() - 1));
        Intent chooser = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://docs/1")));
        // Read without waiting: the refusal toast is expected by the time receiveResult returns.
        assertEquals("不支持该格式", App.toast());
        ((EditText) detail.findViewById(R.id.ckje_value)).setText("32000");
        ((EditText) detail.findViewById(R.id.hkje_value)).setText("30000");
        press(detail.findViewById(R.id.submit_but));
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()) && detail.isFinishing(), 10_000));
        // Request 2 is the edited rejected one; its status becomes 1 on resubmit.
        Map<String, Object> stored = App.sql("SELECT ZT, JE, HKJE FROM JG_CKSQ WHERE ID = 2").get(0);
        assertEquals("1", stored.get("ZT"));
        // compareTo is used because BigDecimal.equals also compares scale, and the column may come
        // back as 32000.00.
        assertEquals(0, new BigDecimal("32000").compareTo((BigDecimal) stored.get("JE")));
        // Exactly one attachment row stays for request 2: of the two listed, one was deleted, and
        // the refused pick added none.
        assertEquals(1, App.sql("SELECT 1 FROM UPLOADS WHERE LB = '存款申请' AND SSID = '2'").size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone on which ten requests fill the list
    public void depositPageLostToAFailedCallIsAskedForAgain() throws Exception {
        // ten more requests from six days ago: with the seed's, more than the ten of page 1
        App.sql("INSERT INTO JG_CKSQ (ID, JXSBM, KHBM, FCDM, JE, HKJE, SJCKRQ, JYYH, SQR, SQRQ) SELECT 100 + X, 'JXS001',"
                + " 'KH001', 'CC', 100, 100, CURRENT_TIMESTAMP, 'YH01', 'zhangwei', DATEADD(DAY, -6, CURRENT_TIMESTAMP)"
                + " FROM SYSTEM_RANGE(1, 10)");
        // SYSTEM_RANGE(1, 10) gave ten rows with IDs 101 to 110, so the first page of ten fills
        // and a second page exists.
        Activity list = App.openTile(App.login("zhangwei", "12345678"), "存款申请");
        RecyclerView rows = list.findViewById(R.id.rv);
        // Page 1 holds exactly ten items; waiting for that count shows the first page is in before
        // the connection is cut.
        assertTrue(Ui.idleUntil(() -> rows.getAdapter().getItemCount() == 10, 10_000));
        // the connection is lost while page 2 loads: every request goes to a closed port
        ProxySelector direct = ProxySelector.getDefault();
        int closed;
        // Port 0 lets the system choose a free port; try-with-resources closes the socket at once,
        // leaving a port nothing listens on.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Every URI is routed through an HTTP proxy at that closed loopback port, so any HTTP
        // connection that consults the default selector fails to connect.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP,
                        new InetSocketAddress(InetAddress.getLoopbackAddress(), closed)));
            }

            // Left empty, so failures are not recorded and select keeps returning the closed port.
            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            // Scrolling far down reaches the list's end and asks for page 2; String.valueOf turns
            // a missing toast into the text null, so the prefix check just fails and polling goes
            // on.
            rows.scrollBy(0, 100_000);
            assertTrue(Ui.idleUntil(() -> String.valueOf(App.toast()).startsWith("访问异常"), 10_000));
        } finally {
            ProxySelector.setDefault(direct);
        }
        // The failed load adds nothing: the list still has the ten rows of page 1.
        assertEquals(10, rows.getAdapter().getItemCount());
        // back online, the next pull loads page 2
        rows.scrollBy(0, -100_000);
        rows.scrollBy(0, 100_000);
        assertTrue(Ui.idleUntil(() -> rows.getAdapter().getItemCount() > 10, 10_000));
    }

    // ---------------------------------------------------------------- 系统参数

    @Test
    public void systemParameterIsAddedAndListed() throws Exception {
        ApplicationList home = App.login("zhangwei", "12345678");
        Activity list = App.openTile(home, "系统参数");
        assertTrue(Ui.idleUntil(() -> App.findText(list, "调味品,调理品") != null, 10_000));
        assertNull("set 20 days ago, outside the last week", App.findText(list, "鲜品"));
        press(list.findViewById(R.id.fab));
        SystemParamAddActivity add = (SystemParamAddActivity) App.next(list);
        press(add.findViewById(R.id.sblx_layout));
        pickMany("鲜品", "冻品");
        // pickMany chooses both types in one dialog, and each becomes a tag, giving two.
        assertEquals(2, ((co.lujun.androidtagview.TagContainerLayout) add.findViewById(R.id.tag_value)).getTags().size());
        press(add.findViewById(R.id.start_time));
        confirmDate();
        press(add.findViewById(R.id.end_time));
        confirmDate();
        String start = text(add, R.id.start_time);
        // The picked start time begins with today's date and ends in :00:00, so its time part is a
        // whole hour.
        assertTrue(start, start.startsWith(TODAY) && start.endsWith(":00:00"));
        press(add.findViewById(R.id.submit_but));
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()) && add.isFinishing(), 10_000));

        Activity again = App.openTile(home, "系统参数");
        assertTrue(Ui.idleUntil(() -> App.findText(again, "鲜品,冻品") != null, 10_000));
        View row = rowOf(App.findText(again, "鲜品,冻品"));
        // The list shows the start time exactly as the form did.
        assertEquals(start, ((TextView) row.findViewById(R.id.kssj_value)).getText().toString());
        // The newest row by ID that this user entered stores the two picked types as the
        // comma-joined codes 01,02.
        assertEquals("01,02", App.sql("SELECT CPLXBM FROM JG_XTCS WHERE LRR = 'zhangwei' ORDER BY ID DESC").get(0).get("CPLXBM"));
    }

    // ---------------------------------------------------------------- 客户档案

    @Test
    public void customerFileEditsAreSaved() throws Exception {
        ApplicationList home = App.login("zhangwei", "12345678");
        Activity list = App.openTile(home, "客户档案");
        assertTrue(Ui.idleUntil(() -> App.findText(list, "惠民生鲜超市（西安大路店）") != null, 10_000));
        ((EditText) list.findViewById(R.id.tv_search)).setText("福满楼");
        // The search drops the first seeded customer and keeps the searched one; checking both
        // shows the filter ran.
        assertTrue(Ui.idleUntil(() -> App.findText(list, "惠民生鲜超市（西安大路店）") == null
                && App.findText(list, "长春市福满楼饭店") != null, 10_000));
        App.click(App.findText(list, "长春市福满楼饭店"));
        KeHuDangAnDetailActivity detail = (KeHuDangAnDetailActivity) App.next(list);
        // Before editing, the seeded customer shows these defaults, including the text for having
        // no second-level invoice.
        assertEquals("餐饮", text(detail, R.id.khxz_value));
        assertEquals("否", text(detail, R.id.sfyxbh_value));
        assertEquals("无二级发票数据", text(detail, R.id.ejfp_value));
        press(detail.findViewById(R.id.sfyxbh_value));
        pick("是");
        press(detail.findViewById(R.id.yjfplx_value));
        pick("增值税普通发票");
        // Product type and second-level invoice type are picked as a pair; after save they read
        // back joined by a full-width colon, 调理品：增值税专用发票.
        press(detail.findViewById(R.id.cplx_value));
        pick("调理品");
        press(detail.findViewById(R.id.ejfplx_value));
        pick("增值税专用发票");
        press(detail.findViewById(R.id.submit_but));
        assertTrue(Ui.idleUntil(() -> "保存成功".equals(App.toast()) && detail.isFinishing(), 10_000));

        Activity again = App.openTile(home, "客户档案");
        ((EditText) again.findViewById(R.id.tv_search)).setText("福满楼");
        assertTrue(Ui.idleUntil(() -> App.findText(again, "长春市福满楼饭店") != null, 10_000));
        App.click(App.findText(again, "长春市福满楼饭店"));
        KeHuDangAnDetailActivity reopened = (KeHuDangAnDetailActivity) App.next(again);
        assertEquals("是", text(reopened, R.id.sfyxbh_value));
        assertEquals("增值税普通发票", text(reopened, R.id.yjfplx_value));
        assertEquals("调理品：增值税专用发票", text(reopened, R.id.ejfp_value));
    }

    // ---------------------------------------------------------------- 订单支付

    @Test
    public void payingTickedOrdersTakesThemOffTheList() throws Exception {
        Activity query = App.openTile(App.login("zhangwei", "12345678"), "订单支付");
        chooseDistributorAndFactory(query);
        press(query.findViewById(R.id.next));
        BalancePaymentActivity pay = (BalancePaymentActivity) App.next(query);
        assertTrue(Ui.idleUntil(() -> App.findText(pay, "福满楼饭店") != null, 10_000));
        // Seeded totals for the chosen filters: deposits 73000.00 and remaining balance 50800.00.
        assertEquals("73000.00", text(pay, R.id.ckje_value));
        assertEquals("50800.00", text(pay, R.id.ckye_value));
        // Rows are found by their amount text and pressed to tick them; the ticked sum is 3216.0 +
        // 2368.0 = 5584.0.
        press(rowOf(App.findText(pay, "3216.0")));
        press(rowOf(App.findText(pay, "2368.0")));
        assertEquals("5584.0", text(pay, R.id.price_sum));
        press(pay.findViewById(R.id.btn_pay));
        // confirm presses 支付 in the confirmation dialog before the payment is sent.
        confirm("支付");
        assertTrue(Ui.idleUntil(() -> "支付成功".equals(App.toast()) && pay.isFinishing(), 10_000));

        // Pressing next again on the same query screen reloads the unpaid orders.
        press(query.findViewById(R.id.next));
        BalancePaymentActivity after = (BalancePaymentActivity) App.next(query);
        assertTrue(Ui.idleUntil(() -> App.findText(after, "福满楼饭店") != null, 10_000));
        assertNull(App.findText(after, "3216.0"));
        assertNull(App.findText(after, "2368.0"));
        assertNotNull(App.findText(after, "1480.0"));
        // The two paid orders leave the list, 1480.0 stays, and the balance drops by the paid sum:
        // 50800.00 − 5584.0 = 45216.00.
        assertEquals("45216.00", text(after, R.id.ckye_value));
    }

    @Test
    public void invoiceAmountSplitsTheOrdersBeforePaying() throws Exception {
        Activity query = App.openTile(App.login("zhangwei", "12345678"), "订单支付");
        chooseDistributorAndFactory(query);
        press(query.findViewById(R.id.kh_value));
        pick("长春市惠民生鲜超市");
        // Once a customer is chosen, the invoice amount field is visible.
        assertEquals(View.VISIBLE, query.findViewById(R.id.fpje_layout).getVisibility());
        ((EditText) query.findViewById(R.id.fpje_value)).setText("4000");
        press(query.findViewById(R.id.next));
        BalancePaymentActivity pay = (BalancePaymentActivity) App.next(query);
        // Only the chosen customer's orders load, so the other customer's order is absent.
        assertTrue(Ui.idleUntil(() -> App.findText(pay, "1480.0") != null, 10_000));
        assertNull("another customer's order", App.findText(pay, "福满楼饭店"));
        assertEquals("4000", text(pay, R.id.fpje_value));
        // With an invoice amount of 4000, paying first matches orders to it: the dialog reports a
        // matched total of 3216.0, which stays under 4000, and the footer sum changes to that
        // value.
        press(pay.findViewById(R.id.btn_pay));
        assertTrue(Ui.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 10_000));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("匹配后的订单总额为:3216.0元"));
        assertEquals("3216.0", text(pay, R.id.price_sum));
        confirm("支付");
        assertTrue(Ui.idleUntil(() -> "支付成功".equals(App.toast()), 10_000));
        // Only the matched order ZF001 is paid; ZF004 stays at ZFZT 0.
        assertEquals("1", App.sql("SELECT ZFZT FROM JG_ZFDD WHERE DDBH = 'ZF001'").get(0).get("ZFZT"));
        assertEquals("0", App.sql("SELECT ZFZT FROM JG_ZFDD WHERE DDBH = 'ZF004'").get(0).get("ZFZT"));
    }

    // ---------------------------------------------------------------- 账户余额

    @Test
    public void balanceListLeadsToTheAccountAndItsDiscounts() throws Exception {
        Activity filter = App.openTile(App.login("zhangwei", "12345678"), "账户余额");
        press(filter.findViewById(R.id.select_bsc));
        pick("长春办事处");
        press(filter.findViewById(R.id.select_pss));
        pick("长春市鑫源商贸有限公司");
        press(filter.findViewById(R.id.next));
        Activity list = App.next(filter);
        assertTrue(Ui.idleUntil(() -> App.findText(list, "长春市惠民生鲜超市") != null
                && App.findText(list, "长春市福满楼饭店") != null, 10_000));
        assertNull("another distributor's customer", App.findText(list, "吉林市百姓超市"));
        View row = rowOf(App.findText(list, "长春市惠民生鲜超市"));
        // The listed balance 43800.00 is the available 37600.00 plus the undelivered 6200.00 shown
        // on the detail.
        assertEquals("43800.00", ((TextView) row.findViewById(R.id.ye_value)).getText().toString());
        App.click(row);
        Activity detail = App.next(list);
        assertEquals("37600.00", text(detail, R.id.kyye_value));
        assertEquals("6200.00", text(detail, R.id.wfhje_value));
        // Discount lines load after the detail opens, so the product-type row is awaited before it
        // is tapped.
        assertTrue(Ui.idleUntil(() -> App.findText(detail, "调理品") != null, 10_000));
        App.click(App.findText(detail, "调理品"));
        BalanceZheKouInfoActivity discount = (BalanceZheKouInfoActivity) App.next(detail);
        assertEquals("220.00", text(discount, R.id.xszk_value));
        assertEquals("30.00", text(discount, R.id.tkzk_value));
        assertEquals("长春分厂", text(discount, R.id.fc_value));
    }

    // ---------------------------------------------------------------- 客户对账

    @Test
    public void distributorUploadsTheSignedStatementPhoto() throws Exception {
        // Logged in as a distributor account, the screen fills the distributor itself and hides
        // the office picker.
        Activity screen = App.openTile(App.login("pss001", "12345678"), "客户对账");
        assertTrue(Ui.idleUntil(() -> "长春市鑫源商贸有限公司".equals(text(screen, R.id.jxs_id)), 10_000));
        assertEquals(View.GONE, screen.findViewById(R.id.bsc_layout).getVisibility());
        press(screen.findViewById(R.id.dzdh_id));
        // Statement numbers are DZ, the previous month as yyyyMM, then the distributor code and a
        // sequence; lastMonth follows the clock, so the seeded statement must carry that same
        // month.
        String month = new SimpleDateFormat("yyyyMM").format(lastMonth());
        String number = "DZ" + month + "-JXS001-1";
        pick(number);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dzxq_layout).getVisibility());
        assertEquals("12500.00", text(screen, R.id.qkze_id));
        assertEquals("是", text(screen, R.id.sfdy_id));
        press(screen.findViewById(R.id.message_add));
        // Submitting with no photo is refused with a prompt to take one.
        assertTrue(Ui.idleUntil(() -> "请拍摄照片".equals(App.toast()), 10_000));

        press(screen.findViewById(R.id.photo));
        // cameraReturns delivers IMG_DZD.jpg as the camera's result.
        cameraReturns(screen, "IMG_DZD.jpg");
        press(screen.findViewById(R.id.message_add));
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()) && screen.isFinishing(), 10_000));
        // SFHS becomes 1 for the statement once the signed photo is submitted.
        assertEquals("1", App.sql("SELECT SFHS FROM JG_DZD WHERE DZDBH = ?", number).get(0).get("SFHS"));

        // Submitting finishes the screen and starts a fresh one, taken here with App.next.
        Activity fresh = App.next(screen);
        assertTrue(Ui.idleUntil(() -> "长春市鑫源商贸有限公司".equals(text(fresh, R.id.jxs_id)), 10_000));
        press(fresh.findViewById(R.id.dzdh_id));
        pick(number);
        // The stored URL is read first so the viewer intent can be compared with it.
        String url = (String) App.sql("SELECT URL FROM UPLOADS WHERE LB = '对账单' AND SSID = ?", number).get(0).get("URL");
        Ui.idleUntil(() -> false, 1_000); // the statement's stored photo (lx 135) arrives
        press(fresh.findViewById(R.id.photo));
        // With a stored photo present, pressing photo opens the viewer with its URL rather than
        // the camera.
        Intent shown = shadowOf(fresh).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(url, shown.getStringExtra("url"));
        press(fresh.findViewById(R.id.message_add));
        // Resubmitting with the photo unchanged is refused.
        assertTrue(Ui.idleUntil(() -> "照片未修改不允许提交".equals(App.toast()), 10_000));
    }

    // ---------------------------------------------------------------- 鲜品做计划时间

    @Test
    public void freshPlanRunIsStartedAndShownRunning() throws Exception {
        ApplicationList home = App.login("zhangwei", "12345678");
        Activity screen = App.openTile(home, "鲜品做计划时间");
        // The seeded last run shows as 失败, and the button offers a new run.
        assertTrue(Ui.idleUntil(() -> App.findText(screen, "失败") != null, 10_000));
        assertEquals("做鲜品计划", text(screen, R.id.zjh));
        press(screen.findViewById(R.id.zjh));
        // Starting a run shows the toast and closes the screen.
        assertTrue(Ui.idleUntil(() -> "已开始做计划,请稍后查看执行结果".equals(App.toast()) && screen.isFinishing(), 10_000));

        Activity again = App.openTile(home, "鲜品做计划时间");
        // Reopened, the button reads as running and cannot be tapped, and the run is listed as
        // 执行中.
        assertTrue(Ui.idleUntil(() -> "正在做计划中".equals(text(again, R.id.zjh)), 10_000));
        assertFalse(again.findViewById(R.id.zjh).isClickable());
        assertNotNull(App.findText(again, "执行中"));
    }

    // ---------------------------------------------------------------- 规则与错误提示

    @Test
    public void formsAskForTheirRequiredFields() throws Exception {
        ApplicationList home = App.login("zhangwei", "12345678");
        Activity rates = App.openTile(home, "折扣比率(鲜)");
        press(rates.findViewById(R.id.fab));
        Activity fresh = App.next(rates);
        // The empty form names its first missing field, the factory; the toast is read without
        // waiting.
        press(fresh.findViewById(R.id.submit_but));
        assertEquals("请选择分厂", App.toast());

        Activity cooked = App.openTile(home, "折扣比率(调)");
        press(cooked.findViewById(R.id.fab));
        Activity tlp = App.next(cooked);
        press(tlp.findViewById(R.id.fc_value));
        pick("长春分厂");
        ((EditText) tlp.findViewById(R.id.zkbl_value)).setText("2");
        press(tlp.findViewById(R.id.submit_but));
        // With factory and rate set, the cooked-rate form next asks for the office.
        assertEquals("请选择办事处", App.toast());

        Activity deposits = App.openTile(home, "存款申请");
        press(deposits.findViewById(R.id.fab));
        Activity deposit = App.next(deposits);
        press(deposit.findViewById(R.id.submit_but));
        assertEquals("请选择办事处", App.toast());

        Activity params = App.openTile(home, "系统参数");
        press(params.findViewById(R.id.fab));
        Activity param = App.next(params);
        press(param.findViewById(R.id.submit_but));
        assertEquals("请选择限制产品", App.toast());

        Activity payment = App.openTile(home, "订单支付");
        // The payment query refuses next until an office is picked.
        press(payment.findViewById(R.id.next));
        assertEquals("请选择办事处", App.toast());
    }

    @Test
    public void serverRefusalsAreShown() throws Exception {
        ApplicationList home = App.login("zhangwei", "12345678");
        Activity rates = App.openTile(home, "折扣比率(鲜)");
        press(rates.findViewById(R.id.fab));
        Activity add = App.next(rates);
        press(add.findViewById(R.id.fc_value));
        pick("长春分厂");
        press(add.findViewById(R.id.bsc_value));
        pick("长春办事处");
        ((EditText) add.findViewById(R.id.zkbl_value)).setText("150");
        press(add.findViewById(R.id.submit_but));
        assertTrue(Ui.idleUntil(() -> "折扣比率必须是0到100之间的数字".equals(App.toast()), 10_000));
        assertFalse(add.isFinishing());

        Activity query = App.openTile(home, "订单支付");
        chooseDistributorAndFactory(query);
        press(query.findViewById(R.id.next));
        Activity pay = App.next(query);
        assertTrue(Ui.idleUntil(() -> App.findText(pay, "福满楼饭店") != null, 10_000));
        // Paying all orders at once is refused for insufficient balance.
        press(pay.findViewById(R.id.select_all));
        press(pay.findViewById(R.id.btn_pay));
        confirm("支付");
        assertTrue(Ui.idleUntil(() -> "客户可用余额不足，不能支付".equals(App.toast()), 10_000));
        // The refused payment paid nothing: no order other than ZF007 has ZFZT 1 with this user as
        // payer.
        assertEquals(0, App.sql("SELECT 1 FROM JG_ZFDD WHERE ZFZT = '1' AND ZFR = 'zhangwei' AND DDBH <> 'ZF007'").size());

        Activity files = App.openTile(home, "客户档案");
        assertTrue(Ui.idleUntil(() -> App.findText(files, "长春市惠民生鲜超市") != null, 10_000));
        App.click(App.findText(files, "长春市惠民生鲜超市"));
        Activity detail = App.next(files);
        press(detail.findViewById(R.id.cplx_value));
        // A product type picked without a second-level invoice type is refused with a message
        // naming that type.
        pick("鲜品");
        press(detail.findViewById(R.id.submit_but));
        assertTrue(Ui.idleUntil(() -> "请选择二级发票类型".equals(App.toast()), 10_000));
    }

    // ---------------------------------------------------------------- helpers

    /** On the 订单支付 query: 长春办事处 / 长春市鑫源商贸有限公司 / 长春分厂 (dates stay today). */
    private static void chooseDistributorAndFactory(Activity query) throws Exception {
        // The date range is left at its defaults, and the start date must already be today.
        assertEquals(TODAY, text(query, R.id.kssj_value));
        press(query.findViewById(R.id.bsc_value));
        pick("长春办事处");
        press(query.findViewById(R.id.pss_value));
        pick("长春市鑫源商贸有限公司");
        press(query.findViewById(R.id.fhfc_value));
        pick("长春分厂");
    }

    /** A document provider whose files have no path (_data is null). */
    public static class NoPathProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Returns one row for whatever columns were asked for, every value null, so any column the
         * app reads comes back empty.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[projection.length]);
            return cursor;
        }
        /**
         * No MIME type is reported, and insert, delete and update change nothing; the test only
         * queries.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static Date lastMonth() {
        // Calendar.add moves back one month and rolls the year when needed, and a day past the end
        // of the earlier month is clamped to its last day, so the 31st becomes the 30th after a
        // 30-day month.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        return c.getTime();
    }
}

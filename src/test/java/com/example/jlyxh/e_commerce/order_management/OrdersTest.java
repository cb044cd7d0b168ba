/*
 * Drives the order screens end to end under Robolectric: each test logs in, opens a home tile,
 * taps views by id or by visible text, and waits with Ui.idleUntil for the server's replies. It
 * then checks fields, toasts and, through App.sql, the DD and DD_MX rows the server stored. Every
 * test begins with App.server() in setUp and its own login. The first test ties entry, 订单修改 and
 * 订单查询 together by the order number it cuts out of the success toast. Two helpers pick a customer
 * through the dealer screens and list every choice of a list dialog.
 */
package com.example.jlyxh.e_commerce.order_management;

import static com.example.jlyxh.e_commerce.App.confirm;
import static com.example.jlyxh.e_commerce.App.confirmDate;
import static com.example.jlyxh.e_commerce.App.longTap;
import static com.example.jlyxh.e_commerce.App.pick;
import static com.example.jlyxh.e_commerce.App.pickDealer;
import static com.example.jlyxh.e_commerce.App.press;
import static com.example.jlyxh.e_commerce.App.returnTo;
import static com.example.jlyxh.e_commerce.Ui.pickIn;
import static com.example.jlyxh.e_commerce.Ui.rowOf;
import static com.example.jlyxh.e_commerce.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.jlyxh.e_commerce.App;
import com.example.jlyxh.e_commerce.ApplicationList;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.Ui;
import com.example.jlyxh.e_commerce.public_activity.ChanPinListActivity;
import com.example.jlyxh.e_commerce.public_activity.KeHuListActivity;
import com.example.jlyxh.e_commerce.public_activity.KeHuScreenActivity;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 订单录入/追加计划, 订单修改 and 订单查询 against the stand-in server (its seeded orders of 长春鑫源 and 吉林福瑞).
 * A tall screen, so that every row of a list is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OrdersTest {

    @Before
    public void setUp() throws Exception {
        App.server();
        // AppUtil.isFastDoubleClick keeps the last tap across tests; the login button shares its id with
        // these screens' 提交, so the login must not follow a previous test's last tap too closely
        Thread.sleep(510);
    }

    @Test
    public void enteredOrderIsShownByModifyAndQuery() throws Exception {
        // The home screen is kept because three tiles are opened from it in turn; each later
        // screen starts from home, not from the screen before it.
        ApplicationList home = App.login("lina", "12345678");
        DingDanLuRuRepaintActivity entry = (DingDanLuRuRepaintActivity) App.openTile(home, "订单录入");
        assertEquals("订单录入", text(entry, R.id.toobar_tv));
        // Picking the customer fills its phone number and taxpayer name, which the next two
        // assertions check.
        pickCustomer(entry, "长春市红旗街刘记肉铺");
        assertEquals("13804310002", text(entry, R.id.lxfs_value));
        assertEquals("长春市朝阳区刘记肉铺", text(entry, R.id.nsr_value));
        // The shipping type picked through fhlx_value is shown in jylx_value, so the assertion
        // reads a different view than the one pressed.
        press(entry.findViewById(R.id.fhlx_value));
        pick("自提");
        assertEquals("自提", text(entry, R.id.jylx_value));
        press(entry.findViewById(R.id.fhfc_value));
        pick("长春分厂");
        press(entry.findViewById(R.id.fhfs_value));
        pick("分厂发货");
        press(entry.findViewById(R.id.sftqzxtj_value));
        pick("否");
        press(entry.findViewById(R.id.dhrq_value));
        confirmDate();
        // The category is set last, after the factory; entryAsksForTheCustomerFirst shows that
        // cpdl_value refuses with 请选择发货分厂 while no factory is chosen.
        press(entry.findViewById(R.id.cpdl_value));
        pick("鲜品");

        // 添加: category tree → product → quantity → cart → 加入订单
        press(entry.findViewById(R.id.add_id));
        // The category tree loads from the server, so each level is awaited before it is tapped.
        // The list joins name and spec with four spaces, while the entry screen shows "name,
        // spec", so each lookup uses its own screen's format.
        ChanPinListActivity products = (ChanPinListActivity) App.next(entry);
        assertTrue(Ui.idleUntil(() -> App.findText(products, "冷鲜分割肉") != null, 10_000));
        press(App.findText(products, "冷鲜分割肉"));
        assertTrue(Ui.idleUntil(() -> App.findText(products, "冷鲜猪后腿肉    约10kg/箱") != null, 10_000));
        press(App.findText(products, "冷鲜猪后腿肉    约10kg/箱"));
        ProductEditorRepaintActivity editor = (ProductEditorRepaintActivity) App.next(products);
        assertEquals("冷鲜猪后腿肉(约10kg/箱)", text(editor, R.id.cpmc_value));
        // The unit price is 26.80, so a quantity of 20 later gives the total 26.80 × 20 = 536.0.
        assertEquals("26.80", text(editor, R.id.cpdj_value));
        ((EditText) editor.findViewById(R.id.cpsl_value)).setText("20");
        press(editor.findViewById(R.id.submit_but));
        // returnTo waits for the editor to close back to the product list before the cart is
        // opened there.
        returnTo(products, editor);
        // the cart drawer (it slides in on a phone; the row is there either way)
        press(products.findViewById(R.id.gwc));
        RecyclerView cart = products.findViewById(R.id.recyclerView);
        // Exactly one child shows that the product went into the cart once, with the quantity
        // typed in the editor.
        assertTrue(Ui.idleUntil(() -> cart.getChildCount() == 1, 10_000));
        assertEquals("20", ((EditText) cart.getChildAt(0).findViewById(R.id.sl_value)).getText().toString());
        press(products.findViewById(R.id.addbut));
        returnTo(entry, products);
        assertTrue(Ui.idleUntil(() -> App.findText(entry, "冷鲜猪后腿肉, 约10kg/箱") != null, 10_000));
        assertEquals("536.0", text(entry, R.id.price_sum));
        // the cart row is edited: the quantity must be a multiple of the order multiple (10)
        App.click(App.findText(entry, "冷鲜猪后腿肉, 约10kg/箱"));
        ProductUpdateActivity update = (ProductUpdateActivity) App.next(entry);
        assertEquals("CP001", text(update, R.id.cpdm_value));
        ((EditText) update.findViewById(R.id.cpsl_value)).setText("25");
        // 25 is not a multiple of the order multiple 10, so it is refused with a toast and the
        // screen stays open. 30 is accepted, and the total becomes 26.80 × 30 = 804.0.
        press(update.findViewById(R.id.add_sub));
        assertEquals("请输入正确的产品数量", App.toast());
        ((EditText) update.findViewById(R.id.cpsl_value)).setText("30");
        press(update.findViewById(R.id.add_sub));
        returnTo(entry, update);
        assertEquals("804.0", text(entry, R.id.price_sum));

        press(entry.findViewById(R.id.submit_but));
        // The toast is polled until it has the success prefix, because an earlier toast may still
        // be the current one.
        assertTrue(Ui.idleUntil(() -> App.toast() != null && App.toast().startsWith("订单提交成功，订单号：DD"), 10_000));
        // Cutting off the fixed prefix leaves the order number, beginning with DD, which the
        // modify and query screens are then searched for.
        String ddbh = App.toast().substring("订单提交成功，订单号：".length());
        // A successful submit empties the screen: the total falls back to "0" and the product line
        // is gone.
        assertEquals("0", text(entry, R.id.price_sum));
        assertNull(App.findText(entry, "冷鲜猪后腿肉, 约10kg/箱"));

        // 订单修改 offers it with its line
        OrderModifyListActivity modify = (OrderModifyListActivity) App.openTile(home, "订单修改");
        assertTrue(Ui.idleUntil(() -> App.findText(modify, ddbh) != null, 10_000));
        App.click(App.findText(modify, ddbh));
        OrderModifyActivity order = (OrderModifyActivity) App.next(modify);
        assertTrue(Ui.idleUntil(() -> App.findText(order, "冷鲜猪后腿肉") != null, 10_000));
        // The modify screen shows the stored quantity and amount, 30.0 and 804.0, as they were
        // entered.
        assertEquals("30.0", text(order, R.id.zddsl_value));
        assertEquals("804.0", text(order, R.id.zje_value));

        // 订单查询 of the dealer lists it as 计划未审核
        Activity screen = App.openTile(home, "订单查询");
        // The three selectors are filled in turn, region, office, then dealer, so the new order of
        // that dealer is listed.
        press(screen.findViewById(R.id.select_daqu));
        pick("东北大区");
        press(screen.findViewById(R.id.select_bsc));
        pick("长春办事处");
        press(screen.findViewById(R.id.select_jxs));
        pick("长春市鑫源商贸有限公司");
        press(screen.findViewById(R.id.next));
        OrderQueryListActivity query = (OrderQueryListActivity) App.next(screen);
        assertTrue(Ui.idleUntil(() -> App.findText(query, ddbh) != null, 10_000));
        // rowOf finds the list row that holds the order number, so that row's own state view is
        // read and not another row's.
        assertEquals("计划未审核", ((TextView) rowOf(App.findText(query, ddbh)).findViewById(R.id.state_value)).getText().toString());
    }

    @Test
    public void additionalPlanIsDatedTodayAndKeepsItsModeWhenTheCustomerChanges() throws Exception {
        DingDanLuRuRepaintActivity entry = (DingDanLuRuRepaintActivity) App.openTile(App.login("lina", "12345678"), "追加计划");
        assertEquals("追加计划", text(entry, R.id.toobar_tv));
        // The expected arrival date is today in yyyy-MM-dd, formatted in the default time zone as
        // the screen shows it.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(entry, R.id.dhrq_value));
        // The marquee text arrives after the screen opens, so it is awaited rather than read at
        // once.
        assertTrue(Ui.idleUntil(() -> "追加计划请于当日16:00前提交，次日安排发货".equals(text(entry, R.id.marqueeView1)), 10_000));
        assertEquals(View.VISIBLE, entry.findViewById(R.id.xz_layout).getVisibility());
        pickCustomer(entry, "长春市惠民生鲜超市");

        // 沈阳分厂 asks for the goods type and the freight settlement place, which fills the arrival address
        press(entry.findViewById(R.id.fhfc_value));
        pick("沈阳分厂");
        assertEquals(View.VISIBLE, entry.findViewById(R.id.yfjsdd_layout).getVisibility());
        press(entry.findViewById(R.id.hwlx_value));
        pick("冷鲜");
        press(entry.findViewById(R.id.yfjsdd_value));
        pick("沈阳于洪冷链结算点");
        assertEquals("辽宁省沈阳市于洪区沈大路88号冷链物流园", text(entry, R.id.dhdd_value));

        // changing the customer now starts the screen afresh, still as 追加计划
        press(entry.findViewById(R.id.khmc_value));
        // Confirming 继续 starts a new entry activity and finishes the old one, so the remaining
        // checks are made on fresh.
        confirm("继续");
        DingDanLuRuRepaintActivity fresh = (DingDanLuRuRepaintActivity) App.next(entry);
        assertTrue(entry.isFinishing());
        assertEquals("追加计划", text(fresh, R.id.toobar_tv));
        // The new screen keeps the 追加计划 title but starts with no customer.
        assertEquals("", text(fresh, R.id.khmc_value));
        assertTrue(Ui.idleUntil(() -> "追加计划请于当日16:00前提交，次日安排发货".equals(text(fresh, R.id.marqueeView1)), 10_000));
    }

    @Test
    public void contractCustomerShipsFromAnOfficeAndFactoryOfItsContract() throws Exception {
        DingDanLuRuRepaintActivity entry = (DingDanLuRuRepaintActivity) App.openTile(App.login("lina", "12345678"), "订单录入");
        pickCustomer(entry, "长春市福满楼饭店");
        // The contract-number row is shown for this contract customer.
        assertEquals(View.VISIBLE, entry.findViewById(R.id.htbh_layout).getVisibility());
        press(entry.findViewById(R.id.htbh_value));
        pick("HT2024-CC-001");
        press(entry.findViewById(R.id.fhfc_value));
        pick("长春分厂");
        press(entry.findViewById(R.id.fhfs_value));
        pick("办事处发货");
        // The submit button's caption follows the chosen shipping mode.
        assertEquals("办事处发货", text(entry, R.id.submit_but));
        // The office is picked twice, so the factory offered next must follow the latest office,
        // 长春办事处, not the first pick.
        press(entry.findViewById(R.id.fhbsc_value));
        pick("哈尔滨办事处");
        press(entry.findViewById(R.id.fhbsc_value));
        pick("长春办事处");
        // the production factory offered is the contract's for shipping from 长春办事处
        press(entry.findViewById(R.id.scfc_value));
        // choices returns every item of the dialog, so a one-element list proves that only the
        // contract's factory is offered.
        assertEquals(Arrays.asList("长春分厂"), choices("长春分厂"));
        pick("长春分厂");
        assertEquals("长春分厂", text(entry, R.id.scfc_value));
    }

    @Test
    public void entryAsksForTheCustomerFirstAndForProductsBeforeSubmitting() throws Exception {
        DingDanLuRuRepaintActivity entry = (DingDanLuRuRepaintActivity) App.openTile(App.login("lina", "12345678"), "订单录入");
        // With nothing filled in, each of the three actions refuses with its own toast, in the
        // order the screen checks them.
        press(entry.findViewById(R.id.add_id));
        assertEquals("客户名称不能为空", App.toast());
        press(entry.findViewById(R.id.cpdl_value));
        assertEquals("请选择发货分厂", App.toast());
        press(entry.findViewById(R.id.submit_but));
        assertEquals("请添加订单产品", App.toast());
    }

    @Test
    public void modifyListDeletesAnOrderAndEditsTheLinesOfAnother() throws Exception {
        OrderModifyListActivity list = (OrderModifyListActivity) App.openTile(App.login("lina", "12345678"), "订单修改");
        // DD0005 is awaited as the sign that the list has loaded before the other rows are
        // checked.
        assertTrue(Ui.idleUntil(() -> App.findText(list, "DD0005") != null, 10_000));
        assertNotNull(App.findText(list, "已做计划等待审核"));
        assertNull("an order already planned for shipping is not offered", App.findText(list, "DD0003"));

        // swipe 删除 on an unaudited order
        press(rowOf(App.findText(list, "DD0001")).findViewById(R.id.tv_delete));
        confirm("删除");
        // The toast and the row's removal are both awaited, because the list reloads after the
        // delete succeeds.
        assertTrue(Ui.idleUntil(() -> "订单已删除！".equals(App.toast()) && App.findText(list, "DD0001") == null, 10_000));

        // a weighed frozen order (DDCPLX 17): the shipped weight of a line is edited, another line deleted
        App.click(App.findText(list, "DD0005"));
        OrderModifyActivity order = (OrderModifyActivity) App.next(list);
        assertEquals("长春市红旗街刘记肉铺", text(order, R.id.khName_values));
        assertTrue(Ui.idleUntil(() -> App.findText(order, "冻猪蹄") != null, 10_000));
        // rowOf keeps the weight field and its save button to the line of 冻猪前腿肉.
        View line = rowOf(App.findText(order, "冻猪前腿肉"));
        ((EditText) line.findViewById(R.id.fhzl_value)).setText("61.2");
        press(line.findViewById(R.id.save));
        assertTrue(Ui.idleUntil(() -> "保存成功".equals(App.toast()), 10_000));
        longTap(App.findText(order, "冻猪蹄"));
        confirm("删除");
        assertTrue(Ui.idleUntil(() -> App.findText(order, "冻猪蹄") == null, 10_000));
        assertEquals("订单产品明细已删除！", App.toast());
        // After the other line is deleted, the total shipped weight is that line's 61.2, and the
        // ordered quantity left is 3.0.
        assertTrue(Ui.idleUntil(() -> "61.2".equals(text(order, R.id.zfhzl_value)), 10_000));
        assertEquals("3.0", text(order, R.id.zddsl_value));
        List<Map<String, Object>> lines = App.sql("SELECT CPBM, FHZL, XGR FROM DD_MX WHERE DDBH = 'DD0005'");
        // One row left in DD_MX shows the deletion reached the server as well as the screen.
        assertEquals(1, lines.size());
        // compareTo ignores the scale, so 61.2 matches a stored value such as 61.20, which equals
        // would not.
        assertEquals(0, new java.math.BigDecimal("61.2").compareTo((java.math.BigDecimal) lines.get(0).get("FHZL")));
        // XGR holds the user who made the change, here the logged-in lina.
        assertEquals("lina", lines.get(0).get("XGR"));
    }

    @Test
    public void queryFiltersAnOfficesOrdersByStateAndShowsOne() throws Exception {
        Activity screen = App.openTile(App.login("lina", "12345678"), "订单查询");
        press(screen.findViewById(R.id.select_daqu));
        pick("东北大区");
        press(screen.findViewById(R.id.select_bsc));
        pick("长春办事处");
        press(screen.findViewById(R.id.next));
        OrderQueryListActivity list = (OrderQueryListActivity) App.next(screen);
        // no dealer chosen: every order of the office, 长春鑫源 and 吉林福瑞
        assertTrue(Ui.idleUntil(() -> App.findText(list, "DD0003") != null && App.findText(list, "DD0004") != null, 10_000));
        assertNotNull(App.findText(list, "百姓超市（船营店）"));

        // Tapping 全部 opens the state filter; pickIn picks within the list's own window. DD0004
        // then disappears while DD0003 stays.
        App.click(App.findText(list, "全部"));
        pickIn(list.getWindow().getDecorView(), "已生成计划");
        assertTrue(Ui.idleUntil(() -> App.findText(list, "DD0004") == null, 10_000));
        assertNotNull(App.findText(list, "已生成计划"));

        App.click(App.findText(list, "DD0003"));
        OrderStateDetailActivity detail = (OrderStateDetailActivity) App.next(list);
        assertEquals("DD0003", text(detail, R.id.ddh_values));
        assertEquals("长春顺达冷链物流有限公司", text(detail, R.id.wlgs_values));
        // The switch is checked for this seeded order; the line list loads later and is awaited
        // before the total is read.
        assertTrue(((SwitchButton) detail.findViewById(R.id.mb_switch)).isChecked());
        assertTrue(Ui.idleUntil(() -> App.findText(detail, "冷鲜猪肝") != null, 10_000));
        assertEquals("187.5", text(detail, R.id.zje_value));
    }

    @Test
    public void serverRefusesToDeleteAnOrderAlreadyPlanned() throws Exception {
        OrderModifyListActivity list = (OrderModifyListActivity) App.openTile(App.login("lina", "12345678"), "订单修改");
        assertTrue(Ui.idleUntil(() -> App.findText(list, "DD0002") != null, 10_000));
        press(rowOf(App.findText(list, "DD0002")).findViewById(R.id.tv_delete));
        confirm("删除");
        // The server's refusal comes back as a toast; the row stays in the list and DD0002 is
        // still in the DD table.
        assertTrue(Ui.idleUntil(() -> "订单已做计划，不允许删除".equals(App.toast()), 10_000));
        assertNotNull(App.findText(list, "DD0002"));
        assertEquals(1, App.sql("SELECT 1 FROM DD WHERE DDBH = 'DD0002'").size());
    }

    @Test
    public void promotionGroupPickedInTheProductListFillsTheCartAndIsSubmittedAsOneOrder() throws Exception {
        DingDanLuRuRepaintActivity entry = (DingDanLuRuRepaintActivity) App.openTile(App.login("lina", "12345678"), "订单录入");
        pickCustomer(entry, "长春市红旗街刘记肉铺");
        press(entry.findViewById(R.id.fhlx_value));
        pick("自提");
        press(entry.findViewById(R.id.fhfc_value));
        pick("长春分厂");
        press(entry.findViewById(R.id.fhfs_value));
        pick("分厂发货");
        press(entry.findViewById(R.id.sftqzxtj_value));
        pick("否");
        press(entry.findViewById(R.id.dhrq_value));
        confirmDate();
        press(entry.findViewById(R.id.cpdl_value));
        pick("鲜品");

        // the category lists its promotion pack after its products; picking it brings the pack's products (lx 95)
        press(entry.findViewById(R.id.add_id));
        ChanPinListActivity products = (ChanPinListActivity) App.next(entry);
        assertTrue(Ui.idleUntil(() -> App.findText(products, "冷鲜分割肉") != null, 10_000));
        press(App.findText(products, "冷鲜分割肉"));
        // The promotion pack is listed under the category after its products.
        assertTrue(Ui.idleUntil(() -> App.findText(products, "冷鲜分割肉组合促销包    后腿肉+五花肉") != null, 10_000));
        press(App.findText(products, "冷鲜分割肉组合促销包    后腿肉+五花肉"));
        // Picking the pack goes straight back to entry with the pack's products, with no editor
        // screen in between.
        returnTo(entry, products);
        assertTrue(Ui.idleUntil(() -> App.findText(entry, "冷鲜五花肉, 约5kg/箱") != null, 10_000));
        // Each line shows its unit price per kilogram, read from that line's own row.
        assertEquals("24.80元/千克", ((TextView) rowOf(App.findText(entry, "冷鲜猪后腿肉, 约10kg/箱")).findViewById(R.id.dj_value)).getText().toString());
        assertEquals("长春市朝阳区刘记肉铺", text(entry, R.id.nsr_value));
        // one order multiple of each
        press(rowOf(App.findText(entry, "冷鲜猪后腿肉, 约10kg/箱")).findViewById(R.id.add));
        press(rowOf(App.findText(entry, "冷鲜五花肉, 约5kg/箱")).findViewById(R.id.add));
        // The total is parsed as a double and compared within 0.001, so its text format does not
        // matter.
        assertEquals(386, Double.parseDouble(text(entry, R.id.price_sum)), 0.001);

        press(entry.findViewById(R.id.submit_but));
        assertTrue(Ui.idleUntil(() -> App.toast() != null && App.toast().startsWith("订单提交成功，订单号：DD"), 10_000));
        String ddbh = App.toast().substring("订单提交成功，订单号：".length());
        // The order row keeps the pack's id in TPCXID.
        assertEquals("880001", App.sql("SELECT TPCXID FROM DD WHERE DDBH = ?", ddbh).get(0).get("TPCXID"));
        // Both lines are stored with DJLX 1 and their own TJID; ORDER BY CPBM makes the printed
        // list's order fixed.
        assertEquals("[{CPBM=CP001, DJLX=1, TJID=CX2024001}, {CPBM=CP002, DJLX=1, TJID=CX2024002}]",
                App.sql("SELECT CPBM, DJLX, TJID FROM DD_MX WHERE DDBH = ? ORDER BY CPBM", ddbh).toString());

        // the next order of this screen, of an ordinary product, is no promotion order
        press(entry.findViewById(R.id.add_id));
        ChanPinListActivity more = (ChanPinListActivity) App.next(entry);
        assertTrue(Ui.idleUntil(() -> App.findText(more, "冷鲜分割肉") != null, 10_000));
        press(App.findText(more, "冷鲜分割肉"));
        assertTrue(Ui.idleUntil(() -> App.findText(more, "冷鲜猪后腿肉    约10kg/箱") != null, 10_000));
        press(App.findText(more, "冷鲜猪后腿肉    约10kg/箱"));
        ProductEditorRepaintActivity editor = (ProductEditorRepaintActivity) App.next(more);
        ((EditText) editor.findViewById(R.id.cpsl_value)).setText("20");
        press(editor.findViewById(R.id.submit_but));
        returnTo(more, editor);
        press(more.findViewById(R.id.addbut));
        returnTo(entry, more);
        assertTrue(Ui.idleUntil(() -> App.findText(entry, "冷鲜猪后腿肉, 约10kg/箱") != null, 10_000));
        press(entry.findViewById(R.id.submit_but));
        // Requiring a different ending keeps the first order's toast, which may still be showing,
        // from passing the wait.
        assertTrue(Ui.idleUntil(() -> App.toast() != null && App.toast().startsWith("订单提交成功，订单号：DD") && !App.toast().endsWith(ddbh), 10_000));
        // The second order of the same screen stores an empty TPCXID, so the pack is not carried
        // over to it.
        assertEquals("", App.sql("SELECT TPCXID FROM DD WHERE DDBH = ?", App.toast().substring("订单提交成功，订单号：".length())).get(0).get("TPCXID"));
    }

    // ---------------------------------------------------------------- helpers

    /** From order entry: 客户名称 → 大区/办事处/经销商 (东北大区, 长春办事处, 长春市鑫源商贸有限公司) → 下一步 → the customer. */
    private static void pickCustomer(DingDanLuRuRepaintActivity entry, String customer) throws Exception {
        press(entry.findViewById(R.id.khmc_value));
        // pickDealer fills the three selectors before 下一步 opens the customer list.
        KeHuScreenActivity screen = (KeHuScreenActivity) App.next(entry);
        pickDealer(screen, R.id.select_daqu, R.id.select_bsc, R.id.select_jxs);
        press(screen.findViewById(R.id.next));
        KeHuListActivity customers = (KeHuListActivity) App.next(screen);
        assertTrue(Ui.idleUntil(() -> App.findText(customers, customer) != null, 10_000));
        App.click(App.findText(customers, customer));
        // The two screens close in turn, customer list first, so returnTo is called in that order.
        returnTo(screen, customers);
        returnTo(entry, screen);
        assertEquals(customer, text(entry, R.id.khmc_value));
    }

    /** Waits for the list dialog that offers this choice and gives all its choices. */
    private static List<String> choices(String oneOfThem) throws Exception {
        // The dialog that offers oneOfThem is found first, then the list in it that holds that
        // choice.
        ListView list = Ui.listOffering(App.dialogOffering(oneOfThem), oneOfThem);
        List<String> texts = new ArrayList<>();
        // Items are read through the adapter count, not the laid-out children, so every choice is
        // returned.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.add(Ui.itemText(list, i));
        }
        return texts;
    }
}

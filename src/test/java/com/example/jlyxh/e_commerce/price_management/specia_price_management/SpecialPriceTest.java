/*
 * Drives the special-price request screens end to end under Robolectric. Each test logs in through
 * App, opens a home tile, presses fields and pickers, and checks the outcome in several ways:
 * toasts, field texts, rows read from the database with App.sql, or raw server replies fetched
 * through NetDao. Screens are chained by taking the activity one step started with App.next or
 * App.openRow and handing results back with App.returnTo. The tests rely on the data the server
 * starts with, such as request 1001 waiting in zhangwei's approval list and 1003 in lina's
 * resubmit list. Most waits go through Ui.idleUntil with a ten-second limit, because list loads
 * and submissions answer asynchronously.
 */
package com.example.jlyxh.e_commerce.price_management.specia_price_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.jlyxh.e_commerce.App;
import com.example.jlyxh.e_commerce.ApplicationList;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.Ui;
import com.example.jlyxh.e_commerce.net.NetDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** 特价流程申请 / 审批 / 阅知 / 查询 / 重新提交 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SpecialPriceTest {

    @Before
    public void setUp() {
        // Runs before every test so each test starts against the server App sets up; the tests
        // approve, veto, void and sign the same seeded requests.
        App.server();
    }

    @Test
    public void submittedRequestReachesTheApprover() throws Exception {
        // Every account in these tests uses the same password; lina is the applicant and zhangwei
        // the approver.
        Activity add = App.openTile(App.login("lina", "12345678"), "特价流程申请");
        // The application form sits in a ViewPager tab, so its fields are looked up on the page
        // the pager shows rather than on the activity.
        View page = page(add);
        App.press(page.findViewById(R.id.sqjglx_value));
        App.pick("鲜品特价");
        App.press(page.findViewById(R.id.cxlx_value));
        App.pick("特价促销");
        App.press(page.findViewById(R.id.dq_value));
        App.pick("东北大区");
        // Office, distributor and customer are picked in that order; a later test shows the
        // customer field refuses to open until a distributor is picked.
        pickContacts(add, page.findViewById(R.id.bsc_value), "长春办事处");
        pickContacts(add, page.findViewById(R.id.pss_value), "长春市鑫源商贸有限公司");
        pickContacts(add, page.findViewById(R.id.kh_value), "长春市惠民生鲜超市");
        assertEquals("长春市惠民生鲜超市", Ui.text(page, R.id.kh_value));
        App.press(page.findViewById(R.id.cpdl_value));
        App.pick("鲜品");

        // 添加产品: category → product → price sheet → saved in the basket → back to the form
        App.press(page.findViewById(R.id.add_id));
        Activity products = App.next(add);
        // The category list comes from the server, so the test waits for the row before clicking
        // it.
        assertTrue(Ui.idleUntil(() -> App.findText(products, "冷鲜分割肉") != null, 10_000));
        App.click(App.findText(products, "冷鲜分割肉"));
        Activity sheet = App.openRow(products, "冷鲜猪后腿肉约10kg/箱");
        // Typing waits until the guide price 26.80 is shown, since the derived fields checked
        // below are computed against it.
        assertTrue(Ui.idleUntil(() -> "26.80".equals(Ui.text(sheet, R.id.zdjg_value)), 10_000));
        Ui.type(sheet, R.id.sqjg_value, "25");
        Ui.type(sheet, R.id.sqsl_value, "100");
        Ui.type(sheet, R.id.zjpgs_value, "双汇");
        Ui.type(sheet, R.id.zjplsj_value, "27");
        Ui.type(sheet, R.id.tjqrjxs_value, "50");
        Ui.type(sheet, R.id.zjjhl_value, "20");
        // The difference is guide price minus requested price: 26.80 − 25 = 1.80.
        assertEquals("1.80", Ui.text(sheet, R.id.jc_value));
        // 千克 is not unit "01": 特价总成交金额 = 100 × 1.80 × 1 (the weight of one 千克)
        assertEquals("180.0", Ui.text(sheet, R.id.tjzcje_value));
        // Saving puts the product in the basket and closes the sheet, which the finishing check
        // confirms.
        App.press(sheet.findViewById(R.id.cache));
        assertEquals("保存成功", App.toast());
        assertTrue(sheet.isFinishing());

        // addbut hands the basket back to the form; price_sum then counts one product, and the row
        // shows name and spec separated by a space.
        App.press(products.findViewById(R.id.addbut));
        App.returnTo(add, products);
        assertEquals("1", Ui.text(page, R.id.price_sum));
        assertTrue(App.findText(page, "冷鲜猪后腿肉 约10kg/箱") != null);

        // 接收人 from the directory, and one attachment
        pickReceiver(add, page.findViewById(R.id.jsr_value), "张伟");
        // The attachment is added directly rather than through a picker; its file name must appear
        // in the form's list before submitting.
        App.attach(add, App.jpeg("IMG_0510.jpg"));
        assertTrue(Ui.idleUntil(() -> App.findText(page, "IMG_0510.jpg") != null, 10_000));

        App.press(page.findViewById(R.id.submit_but));
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()), 10_000));
        assertTrue(add.isFinishing());
        // The new request is expected to get number 1009, and stored values are compared as
        // strings.
        Map<String, Object> stored = App.sql("SELECT TJZCJE, CXFYL FROM TJ_CP WHERE TJSQID = 1009").get(0);
        assertEquals("180.0", stored.get("TJZCJE"));
        // 0.0720 is 180.0 / 2500, where 2500 = 100 × 25 is the requested quantity times the
        // requested price.
        assertEquals("0.0720", stored.get("CXFYL"));

        // the approver finds it in 特价流程审批, with its product and attachment
        Activity approvals = App.openTile(App.login("zhangwei", "12345678"), "特价流程审批");
        Activity detail = App.openRow(approvals, "编号:1009");
        assertTrue(Ui.idleUntil(() -> App.findText(detail, "冷鲜猪后腿肉 约10kg/箱") != null
                && App.findText(detail, "IMG_0510.jpg") != null, 10_000));
        assertEquals("鲜品特价", Ui.text(detail, R.id.sqjglx_value));
        assertEquals("长春市惠民生鲜超市", Ui.text(detail, R.id.kh_value));
        // Clicking the attachment must start a viewer; peek is polled so the intent is not
        // consumed early, then getNext takes it off the queue.
        App.click(App.findText(detail, "IMG_0510.jpg"));
        assertTrue(Ui.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null, 10_000));
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());
    }

    @Test
    public void submitNeedsAPriceTypeAndTheServerAReceiver() throws Exception {
        // An empty form fails first on the price type, before any other field is checked.
        Activity add = App.openTile(App.login("lina", "12345678"), "特价流程申请");
        View page = page(add);
        App.press(page.findViewById(R.id.submit_but));
        assertEquals("价格类型不能为空", App.toast());

        // 直供系统: the distributor comes from the system's list; the product is found by searching
        // 调味品特价 sums 预计销售量 from the products; choosing 调理品特价 instead gives the field back
        App.press(page.findViewById(R.id.sqjglx_value));
        App.pick("调味品特价");
        App.press(page.findViewById(R.id.sqjglx_value));
        App.pick("调理品特价");
        // After switching away from 调理品特价's sibling type the 预计销售量 field must be editable again,
        // otherwise the 120 typed below would not stick.
        assertTrue(page.findViewById(R.id.yjxsl_value).isEnabled());
        ((com.kyleduo.switchbutton.SwitchButton) page.findViewById(R.id.zgxt_switch)).setChecked(true);
        // With the 直供系统 switch on, the office row is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.bsc_layout).getVisibility());
        App.press(page.findViewById(R.id.pss_value));
        App.pick("大润发");
        // Picking 大润发 opens the contact picker by itself, so pickContacts gets no field to press;
        // choosing the distributor there leaves the customer at 全部客户.
        pickContacts(add, null, "长春市鑫源商贸有限公司");
        assertEquals("全部客户", Ui.text(page, R.id.kh_value));
        App.press(page.findViewById(R.id.cpdl_value));
        App.pick("调理品");
        ((EditText) page.findViewById(R.id.yjxsl_value)).setText("120");
        App.press(page.findViewById(R.id.submit_but));
        // With everything but products filled in, submit is refused on the device with 请添加特价产品.
        assertEquals("请添加特价产品", App.toast());

        App.press(page.findViewById(R.id.add_id));
        Activity products = App.next(add);
        App.press(products.findViewById(R.id.tv_search));
        // Products are reached through the search screen this time; setting the text lists the
        // matching rows.
        Activity search = App.next(products);
        ((EditText) search.findViewById(R.id.tv_search)).setText("鸡翅");
        Activity sheet = App.openRow(search, "奥尔良鸡翅 1kg×10袋/箱");
        // Guide price 320.00 must be shown before the requested values are typed.
        assertTrue(Ui.idleUntil(() -> "320.00".equals(Ui.text(sheet, R.id.zdjg_value)), 10_000));
        Ui.type(sheet, R.id.sqjg_value, "290");
        Ui.type(sheet, R.id.sqsl_value, "50");
        Ui.type(sheet, R.id.zjpgs_value, "正大");
        Ui.type(sheet, R.id.zjplsj_value, "45");
        App.press(sheet.findViewById(R.id.cache));
        assertEquals("保存成功", App.toast());
        // Cancelling the search returns to the product list, where addbut hands the basket to the
        // form.
        App.press(search.findViewById(R.id.cancel_search));
        App.press(products.findViewById(R.id.addbut));
        App.returnTo(add, products);
        // 9.38% matches (320.00 − 290) / 320.00 = 9.375%, rounded to two places.
        assertTrue(App.findText(page, "支持力度:9.38%") != null);

        // no receiver picked: the server refuses the request
        App.press(page.findViewById(R.id.submit_but));
        // No receiver was picked; this refusal comes back from the server, hence the wait, and the
        // form stays open.
        assertTrue(Ui.idleUntil(() -> "请选择接收人".equals(App.toast()), 10_000));
        assertTrue(!add.isFinishing());
    }

    @Test
    public void approvedRequestIsSentToTheApplicantToRead() throws Exception {
        ApplicationList home = App.login("zhangwei", "12345678");
        // zhangwei's home badges reflect the seeded data: two requests to approve, one to resubmit
        // and one to read.
        assertTrue(Ui.idleUntil(() -> App.badge(home, "特价流程审批") == 2, 10_000));
        assertEquals(1, App.badge(home, "特价流程重新提交"));
        assertEquals(1, App.badge(home, "特价流程阅知"));

        Activity approvals = App.openTile(home, "特价流程审批");
        // Waiting for the " (东北大区)" text is how the test knows the approval list has loaded.
        assertTrue(Ui.idleUntil(() -> App.findText(approvals, " (东北大区)") != null, 10_000));
        Activity detail = App.openRow(approvals, "编号:1001");
        assertTrue(Ui.idleUntil(() -> App.findText(detail, "冷鲜五花肉 约5kg/箱") != null, 10_000));
        assertEquals("李娜", Ui.text(detail, R.id.sqrmc_value));
        App.press(detail.findViewById(R.id.submit_but));
        // App.answer supplies 同意 as the opinion to the prompt the approve button opens.
        App.answer("同意");
        assertTrue(Ui.idleUntil(() -> "审批成功".equals(App.toast()), 10_000));
        assertTrue(detail.isFinishing());
        ((SpecialPriceProcessApprovalActivity) approvals).onResume();
        assertTrue(Ui.idleUntil(() -> App.findText(approvals, "编号:1001") == null
                && App.findText(approvals, "编号:1002") != null, 10_000));
        // A fresh login rereads the badges, which now show one pending approval.
        ApplicationList after = App.login("zhangwei", "12345678");
        assertTrue(Ui.idleUntil(() -> App.badge(after, "特价流程审批") == 1, 10_000));

        // the applicant now has it to read
        Activity reads = App.openTile(App.login("lina", "12345678"), "特价流程阅知");
        // lina's read list now holds the approved 1001 next to the seeded 1005.
        assertTrue(Ui.idleUntil(() -> App.findText(reads, "编号:1001") != null && App.findText(reads, "编号:1005") != null, 10_000));
    }

    @Test
    public void rejectedRequestIsResubmitted() throws Exception {
        Activity approvals = App.openTile(App.login("zhangwei", "12345678"), "特价流程审批");
        Activity detail = App.openRow(approvals, "编号:1001");
        assertTrue(Ui.idleUntil(() -> App.findText(detail, "冷鲜五花肉 约5kg/箱") != null, 10_000));
        // Vetoing asks for a reason; the text given here is checked later on the resubmit screen.
        App.press(detail.findViewById(R.id.foujue_but));
        App.answer("申请价格过低，请调整");
        assertTrue(Ui.idleUntil(() -> "已否决，退回申请人".equals(App.toast()), 10_000));

        // back with the applicant: shown with the veto, edited and sent again
        Activity vetoed = App.openTile(App.login("lina", "12345678"), "特价流程重新提交");
        Activity again = App.openRow(vetoed, "编号:1001");
        assertTrue(Ui.idleUntil(() -> App.findText(again, "冷鲜五花肉 约5kg/箱") != null, 10_000));
        // The resubmit screen shows who vetoed and why, and keeps the earlier customer and
        // receiver.
        assertEquals("张伟", Ui.text(again, R.id.fjr_value));
        assertEquals("申请价格过低，请调整", Ui.text(again, R.id.fjyj_value));
        assertEquals("长春市惠民生鲜超市", Ui.text(again, R.id.kh_value));
        assertEquals("张伟", Ui.text(again, R.id.jsr_value));
        Activity edit = App.openRow(again, "冷鲜五花肉 约5kg/箱");
        // Opening the product row shows its sheet with the guide price; only the quantity is
        // changed.
        assertEquals("29.60", Ui.text(edit, R.id.zdjg_value));
        Ui.type(edit, R.id.sqsl_value, "350");
        App.press(edit.findViewById(R.id.cache));
        App.returnTo(again, edit);
        // The form's product row reflects the new quantity as 已申请:350.
        assertTrue(App.findText(again, "已申请:350") != null);
        Ui.type(again, R.id.bz_value, "已按指导价调整");
        App.press(again.findViewById(R.id.submit_but));
        assertTrue(Ui.idleUntil(() -> "重新提交成功".equals(App.toast()), 10_000));
        assertTrue(again.isFinishing());

        // The server is asked directly, outside the UI; App.call turns the callback into the reply
        // text.
        String list = App.call(cb -> NetDao.getSpeciaPriceState("zhangwei", "0", "0", cb));
        assertTrue(list, list.contains("\"TJSQID\":\"1001\""));
        // The regex keeps only the digits of the JSID that follows TJSQID 1001 in the reply; (?s)
        // lets it cross lines. It relies on JSID coming right after TJSQID, and if nothing
        // matches, the whole reply is returned unchanged as jsid.
        String jsid = list.replaceAll("(?s).*\"TJSQID\":\"1001\",\"JSID\":\"(\\d+)\".*", "$1");
        String details = App.call(cb -> NetDao.getSpeciaPriceDetails(jsid, cb));
        assertTrue(details, details.contains("\"BZ\":\"已按指导价调整\""));
        // The product rows for 1001 must carry the resubmitted quantity 350, proving the edit
        // reached the server.
        String rows = App.call(cb -> NetDao.getSpeciaPriceProduct("1001", jsid, cb));
        assertTrue(rows, rows.contains("\"CPMC\":\"冷鲜五花肉\"") && rows.contains("\"SQSL\":\"350\""));
    }

    @Test
    public void vetoedRequestLosesAnAttachmentAndIsVoided() throws Exception {
        Activity vetoed = App.openTile(App.login("lina", "12345678"), "特价流程重新提交");
        Activity detail = App.openRow(vetoed, "编号:1003");
        assertTrue(Ui.idleUntil(() -> App.findText(detail, "价格对比表.xlsx") != null
                && App.findText(detail, "香辣酱 230g×24瓶/箱") != null, 10_000));
        // The seeded request 1003 starts with an expected sales volume of 150, summed from its
        // products.
        assertEquals("150", Ui.text(detail, R.id.yjxsl_value));

        // Long-pressing the first attachment asks for confirmation; the positive button deletes it
        // on the server.
        Ui.item(detail.findViewById(R.id.fj_rv), 0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Ui.idleUntil(() -> "删除成功".equals(App.toast()), 10_000));
        assertTrue(Ui.idleUntil(() -> App.findText(detail, "价格对比表.xlsx") == null, 10_000));

        // leaving the product picker by its back arrow empties the basket: no products, no quantity
        App.press(detail.findViewById(R.id.add_id));
        Activity products = App.next(detail);
        android.support.v7.widget.Toolbar bar = products.findViewById(R.id.toolbar);
        // Every ImageButton in the toolbar is tapped, which reaches the navigation back arrow
        // without knowing its index.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                App.tap(bar.getChildAt(i));
            }
        }
        // Confirming the leave dialog empties the basket, so the product count and the summed
        // volume both drop to 0.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.returnTo(detail, products);
        assertEquals("0", Ui.text(detail, R.id.price_sum));
        assertEquals("0", Ui.text(detail, R.id.yjxsl_value));

        // Voiding asks for confirmation, then closes the detail.
        App.press(detail.findViewById(R.id.fctj_but));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Ui.idleUntil(() -> "废除成功".equals(App.toast()), 10_000));
        assertTrue(detail.isFinishing());
        ((SpecialPriceVetoActivity) vetoed).onResume();
        // With 1003 voided the resubmit list has nothing left, which the screen reports with a
        // toast.
        assertTrue(Ui.idleUntil(() -> "未查询到特价申请数据！".equals(App.toast()) && App.findText(vetoed, "编号:1003") == null, 10_000));
    }

    @Test
    public void readerSignsAndFindsTheRequestInTheQuery() throws Exception {
        Activity reads = App.openTile(App.login("lina", "12345678"), "特价流程阅知");
        Activity detail = App.openRow(reads, "编号:1005");
        assertTrue(Ui.idleUntil(() -> App.findText(detail, "冷鲜猪肝 5kg/袋") != null, 10_000));
        // The reader sees zhangwei as the current approver of 1005.
        assertEquals("张伟", Ui.text(detail, R.id.dqjlspr_value));
        App.press(detail.findViewById(R.id.signing_but));
        assertTrue(Ui.idleUntil(() -> "签收成功".equals(App.toast()), 10_000));
        assertTrue(detail.isFinishing());

        Activity query = App.openTile(App.login("lina", "12345678"), "特价流程查询");
        assertTrue(Ui.idleUntil(() -> App.findText(query, "编号:1005") != null, 10_000));
        // Filtering by 已阅知 must still list 1005 once it is signed.
        chooseState(query, "已阅知");
        assertTrue(Ui.idleUntil(() -> App.findText(query, "编号:1005") != null, 10_000));
        Activity shown = App.openRow(query, "编号:1005");
        assertTrue(Ui.idleUntil(() -> App.findText(shown, "冷鲜猪后腿肉 约10kg/箱") != null, 10_000));
        // Several offices are shown joined by a comma, and no single customer shows as 全部客户.
        assertEquals("长春办事处,哈尔滨办事处", Ui.text(shown, R.id.bsc_value));
        assertEquals("全部客户", Ui.text(shown, R.id.kh_value));
        Activity product = App.openRow(shown, "冷鲜猪后腿肉 约10kg/箱");
        assertEquals("25.00", Ui.text(product, R.id.sqjg_value));
        assertEquals("双汇", Ui.text(product, R.id.zjpgs_value));
    }

    @Test
    public void readerSignsSeveralFromTheList() throws Exception {
        Activity reads = App.openTile(App.login("zhangwei", "12345678"), "特价流程阅知");
        assertTrue(Ui.idleUntil(() -> App.findText(reads, "编号:1008") != null, 10_000));
        // btn_yz is pressed once outside edit mode with no check on its effect; in edit mode with
        // nothing selected it is refused.
        App.press(reads.findViewById(R.id.btn_yz));
        App.press(reads.findViewById(R.id.edit_but));
        App.press(reads.findViewById(R.id.btn_yz));
        assertEquals("请选择签收流程", App.toast());
        App.press(reads.findViewById(R.id.select_all));
        // Select all picks the single row, 1008, so the counter reads 1.
        assertEquals("1", Ui.text(reads, R.id.tv_select_num));
        App.press(reads.findViewById(R.id.btn_yz));
        // signed, the list reloads and is empty
        assertTrue(Ui.idleUntil(() -> "未查询到特价申请数据！".equals(App.toast()), 10_000));
        // showedToast searches every toast shown, since the empty-list toast has replaced 签收成功 as
        // the latest.
        assertTrue(ShadowToast.showedToast("签收成功"));
        assertTrue(App.findText(reads, "编号:1008") == null);
    }

    @Test
    public void approvedRequestsAreSharedAndTheShareWithdrawn() throws Exception {
        Activity query = App.openTile(App.login("zhangwei", "12345678"), "特价流程查询");
        assertTrue(Ui.idleUntil(() -> App.findText(query, "编号:1005") != null && App.findText(query, "编号:1006") != null, 10_000));
        chooseState(query, "已审批");
        // Under the 已审批 filter exactly one row is selected before sharing.
        assertTrue(Ui.idleUntil(() -> "1".equals(Ui.text(query, R.id.select_num)), 10_000));
        App.press(query.findViewById(R.id.btn_fx));
        // the share service is not there: the link is reported and the user offered WeChat
        assertTrue(Ui.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "内容已复制到粘贴板,是否前往微信粘贴".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString()), 10_000));
        // Both dates are today, in the unpadded form the query tabs use; the reply is matched as
        // text, so the expected fragment depends on the server's field order.
        String shared = App.call(cb -> NetDao.querySpecialPrice(today(), today(), "zhangwei", "1", "100", "1", cb));
        assertTrue(shared, shared.contains("\"TJSQID\":\"1005\",\"JSID\":\"8\",\"LCLXMC\":\"A类\",\"JGLXMC\":\"鲜品特价\",\"SQRXM\":\"李娜\""));
        // The lazy .*? stops at the first FXZT after TJSQID 1005, so the value belongs to that
        // request; with no match the whole reply comes back and the comparison fails.
        assertTrue(shared, shared.replaceAll("(?s).*\"TJSQID\":\"1005\".*?\"FXZT\":\"(\\d)\".*", "$1").equals("1"));

        assertTrue(Ui.idleUntil(() -> App.findText(query, "编号:1005") != null, 10_000));
        View row = App.findText(query, "编号:1005");
        // Walks up from the text to the row's root_view; the text must sit inside such a row,
        // otherwise the cast fails once the parent is no longer a View.
        while (row.getId() != R.id.root_view) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(Ui.idleUntil(() -> "分享已撤回".equals(App.toast()), 10_000));
        String back = App.call(cb -> NetDao.querySpecialPrice(today(), today(), "zhangwei", "1", "100", "1", cb));
        assertTrue(back, back.replaceAll("(?s).*\"TJSQID\":\"1005\".*?\"FXZT\":\"(\\d)\".*", "$1").equals("0"));
    }

    @Test
    public void anotherOfficeForgetsTheDistributorAndCustomer() throws Exception {
        Activity add = App.openTile(App.login("lina", "12345678"), "特价流程申请");
        View page = page(add);
        App.press(page.findViewById(R.id.sqjglx_value));
        App.pick("鲜品特价");
        pickContacts(add, page.findViewById(R.id.bsc_value), "长春办事处");
        pickContacts(add, page.findViewById(R.id.pss_value), "吉林市福瑞食品经销部");
        pickContacts(add, page.findViewById(R.id.kh_value), "吉林市百姓超市");
        // Picking the office again clears the distributor and customer picked under it.
        pickContacts(add, page.findViewById(R.id.bsc_value), "长春办事处");
        assertEquals("全部配送商", Ui.text(page, R.id.pss_value));
        assertEquals("全部客户", Ui.text(page, R.id.kh_value));
        // customers are listed for a picked distributor only, not for the one picked before
        App.press(page.findViewById(R.id.kh_value));
        assertEquals("请先选择配送商", App.toast());
        // The refusal is a toast only: no picker activity is started.
        assertTrue(shadowOf(add).peekNextStartedActivity() == null);
    }

    @Test
    public void favouriteReceiverIsFoundByName() throws Exception {
        Activity add = App.openTile(App.login("lina", "12345678"), "特价流程申请");
        View page = page(add);
        App.press(page.findViewById(R.id.jsr_value));
        Activity receivers = App.next(add);
        ViewPager pager = receivers.findViewById(R.id.viewpager);
        // Page 1 is the directory tab and page 0 the favourites tab.
        pager.setCurrentItem(1, false);
        View directory = page(receivers);
        for (String name : new String[] {"张伟", "李娜"}) {
            ((EditText) directory.findViewById(R.id.tv_search)).setText(name.substring(0, 1));
            assertTrue(Ui.idleUntil(() -> App.findText(directory, name) != null, 10_000));
            View row = App.findText(directory, name);
            // Climbs from the name to the nearest ancestor that holds the favourite toggle.
            while (row.findViewById(R.id.state_layout) == null) {
                row = (View) row.getParent();
            }
            App.tap(row.findViewById(R.id.state_layout));
            assertEquals("已收藏", App.toast());
        }
        pager.setCurrentItem(0, false);
        View favourites = page(receivers);
        // Both people starred in the directory now appear under favourites.
        assertTrue(Ui.idleUntil(() -> App.findText(favourites, "张伟") != null && App.findText(favourites, "李娜") != null, 10_000));
        ((EditText) favourites.findViewById(R.id.tv_search)).setText("李");
        // Filtering by 李 hides 张伟 from the favourites list.
        assertTrue(Ui.idleUntil(() -> App.findText(favourites, "张伟") == null, 10_000));
        App.click(App.findText(favourites, "李娜"));
        App.returnTo(add, receivers);
        assertEquals("李娜", Ui.text(page, R.id.jsr_value));

        // un-favouring a row of the filtered list removes that very person
        App.press(page.findViewById(R.id.jsr_value));
        View again = page(App.next(add));
        ((EditText) again.findViewById(R.id.tv_search)).setText("李");
        // The filtered list shows 李娜 alone, so the tapped toggle sits at a position that differs
        // from the unfiltered list.
        assertTrue(Ui.idleUntil(() -> App.findText(again, "张伟") == null && App.findText(again, "李娜") != null, 10_000));
        View star = App.findText(again, "李娜");
        while (star.findViewById(R.id.state_layout) == null) {
            star = (View) star.getParent();
        }
        App.tap(star.findViewById(R.id.state_layout));
        assertEquals("已取消收藏", App.toast());
        ((EditText) again.findViewById(R.id.tv_search)).setText("");
        // Clearing the filter shows 张伟 still starred and 李娜 gone, proving the filtered position
        // mapped to the right person.
        assertTrue(Ui.idleUntil(() -> App.findText(again, "张伟") != null && App.findText(again, "李娜") == null, 10_000));
    }

    // ------------------------------------------------------------------ helpers

    /** The page of a tabbed screen that its ViewPager shows now. */
    private static View page(Activity screen) throws Exception {
        // Polls up to ten seconds for a fragment whose view is a direct child of the pager and
        // starts at the pager's scroll offset, which is the page in view; if several match, the
        // last one wins.
        ViewPager pager = screen.findViewById(R.id.viewpager);
        AtomicReference<View> view = new AtomicReference<>();
        assertTrue(Ui.idleUntil(() -> {
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getView().getParent() == pager && f.getView().getLeft() == pager.getScrollX()) {
                    view.set(f.getView());
                }
            }
            return view.get() != null;
        }, 10_000));
        return view.get();
    }

    /** Picks a state in the query's drop-down menu and gives the list time to reload. */
    private static void chooseState(Activity query, String state) throws Exception {
        Ui.pickIn(query.findViewById(R.id.dropDownMenu), state);
        // The condition is never true, so this only lets the looper run for 200 ms; its result is
        // ignored.
        Ui.idleUntil(() -> false, 200);
    }

    /** Today as the query's date tabs write it (no zero padding). */
    private static String today() {
        // Calendar.MONTH counts from 0, hence the +1; month 3, day 5 gives a -3-5 ending with no
        // padding.
        java.util.Calendar now = java.util.Calendar.getInstance();
        return now.get(java.util.Calendar.YEAR) + "-" + (now.get(java.util.Calendar.MONTH) + 1) + "-"
                + now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Taps the receiver field, searches the directory tab (通讯录) and taps the person. */
    private static void pickReceiver(Activity caller, View field, String name) throws Exception {
        // The name must be non-empty, since its first character is the search text.
        App.press(field);
        Activity receivers = App.next(caller);
        ((ViewPager) receivers.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        View directory = page(receivers);
        ((EditText) directory.findViewById(R.id.tv_search)).setText(name.substring(0, 1));
        assertTrue(Ui.idleUntil(() -> App.findText(directory, name) != null, 10_000));
        App.click(App.findText(directory, name));
        App.returnTo(caller, receivers);
        // The picked name must land in the same field that was pressed.
        assertEquals(name, Ui.text(caller, field.getId()));
    }

    /** Taps a scope field, ticks the name in the contact picker it opens and hands the choice back. */
    private static void pickContacts(Activity caller, View field, String name) throws Exception {
        // A null field means an earlier step has already opened the picker.
        if (field != null) {
            App.press(field);
        }
        Activity picker = App.next(caller);
        ListView list = picker.findViewById(R.id.lv_contacts);
        int at = -1;
        // Scans the whole adapter; if the name appears twice, the last match is clicked.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((com.zallebex.contacts.SortModel) list.getAdapter().getItem(i)).getNameValue())) {
                at = i;
            }
        }
        assertTrue("no " + name, at >= 0);
        list.performItemClick(null, at, at);
        // A single-choice picker closes on the click; otherwise the submit button hands the ticks
        // back.
        if (!picker.isFinishing()) {
            App.tap(picker.findViewById(R.id.submit_but));
        }
        App.returnTo(caller, picker);
    }
}

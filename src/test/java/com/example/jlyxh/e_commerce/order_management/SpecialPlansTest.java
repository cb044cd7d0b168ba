/*
 * Drives the special-plan screens under Robolectric: applying on TSOrderLrActivity, finding the
 * plan in 特殊计划查询, resubmitting a returned plan from 市场提交计划, and moving a plan through the approval
 * tiles as zhangwei. Each test begins with App.server() and a login. Checks read toasts and views,
 * and through App.sql the TSJH and TSJH_FJ rows. The helpers pick office, dealer, customer and
 * factory in the order the form needs and write attachment files into the app cache. open and
 * answer are chained into decide for one approval step.
 */
package com.example.jlyxh.e_commerce.order_management;

import static com.example.jlyxh.e_commerce.App.attach;
import static com.example.jlyxh.e_commerce.App.confirm;
import static com.example.jlyxh.e_commerce.App.confirmDate;
import static com.example.jlyxh.e_commerce.App.longTap;
import static com.example.jlyxh.e_commerce.App.pick;
import static com.example.jlyxh.e_commerce.App.press;
import static com.example.jlyxh.e_commerce.App.returnTo;
import static com.example.jlyxh.e_commerce.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.example.jlyxh.e_commerce.App;
import com.example.jlyxh.e_commerce.ApplicationList;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.Ui;
import com.example.jlyxh.e_commerce.public_activity.tsjh.TsJhProductActivity;
import com.example.jlyxh.e_commerce.public_activity.tsjh.TsJhProductSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * 特殊计划申请, 特殊计划查询, 市场提交计划 and the three approvals (计划专员承接, 生产车间确认, 销售部审批) against the
 * stand-in server, with its seeded plans at every step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SpecialPlansTest {

    @Before
    public void setUp() throws Exception {
        App.server();
        // AppUtil.isFastDoubleClick keeps the last tap across tests; the login button shares its id with
        // these screens' 提交, so the login must not follow a previous test's last tap too closely
        Thread.sleep(510);
    }

    @Test
    public void requestedPlanWithAnAttachmentIsFoundAndItsFileOpened() throws Exception {
        ApplicationList home = App.login("lina", "12345678");
        TSOrderLrActivity form = (TSOrderLrActivity) App.openTile(home, "特殊计划申请");
        // The plan module is picked first; requiredFieldsAndRefusedProducts shows that without it
        // the server refuses the submit.
        press(form.findViewById(R.id.jhmk));
        pick("冻品分割加工");
        // pickCustomer also sets the processing factory, which the product picker needs before it
        // opens (请先选择加工分厂).
        pickCustomer(form);
        press(form.findViewById(R.id.cpmc));
        TsJhProductActivity products = (TsJhProductActivity) App.next(form);
        assertTrue(Ui.idleUntil(() -> App.findText(products, "冻猪肉(2)") != null, 10_000));
        press(App.findText(products, "冻猪肉(2)"));
        assertTrue(Ui.idleUntil(() -> App.findText(products, "冻猪分割肉") != null, 10_000));
        press(App.findText(products, "冻猪分割肉"));
        assertTrue(Ui.idleUntil(() -> App.findText(products, "冻猪排骨10kg/箱") != null, 10_000));
        press(App.findText(products, "冻猪排骨10kg/箱"));
        returnTo(form, products);
        // The product picked in the tree fills its code CP004 on the form.
        assertEquals("CP004", text(form, R.id.cpbm));
        ((EditText) form.findViewById(R.id.jggg)).setText("切段4cm，500g/袋");
        ((EditText) form.findViewById(R.id.jgsl)).setText("260");
        ((EditText) form.findViewById(R.id.jgbz)).setText("去筋膜，无碎骨");
        press(form.findViewById(R.id.jgqx));
        confirmDate();
        // The attached file comes from file(), so its content is the fixed text that is checked
        // after the download.
        attach(form, file("jiagong.docx"));
        assertNotNull(App.findText(form, "jiagong.docx"));

        press(form.findViewById(R.id.submit_but));
        assertTrue(Ui.idleUntil(() -> "数据提交成功".equals(App.toast()), 10_000));
        // A successful submit clears the product and the attachment list.
        assertEquals("", text(form, R.id.cpmc));
        assertNull(App.findText(form, "jiagong.docx"));

        // 特殊计划查询 lists the new plan (waiting for the plan specialist); its file downloads and opens
        TsJhChaXunListActivity query = (TsJhChaXunListActivity) App.openTile(home, "特殊计划查询");
        // The quantity typed, 260, is the text that picks out the new plan in the list.
        assertTrue(Ui.idleUntil(() -> App.findText(query, "数量：260") != null, 10_000));
        App.click(App.findText(query, "数量：260"));
        TsJhShowActivity show = (TsJhShowActivity) App.next(query);
        assertEquals("待计划专员承接", text(show, R.id.dqzt));
        assertEquals("长春市惠民生鲜超市", text(show, R.id.jgkh));
        assertEquals("切段4cm，500g/袋", text(show, R.id.jggg));
        assertTrue(Ui.idleUntil(() -> App.findText(show, "jiagong.docx") != null, 10_000));
        // Robolectric keeps app-specific external files outside its external storage directory; on a phone they
        // are inside it, where the FileProvider's external-path root finds them
        File filesDir = show.getExternalFilesDir(null);
        // Three levels up from the files directory becomes the storage root, so filesDir lies
        // under it.
        ShadowEnvironment.setExternalStorageDirectory(filesDir.getParentFile().getParentFile().getParentFile().toPath());
        App.click(App.findText(show, "jiagong.docx"));
        // Opening the file starts a view intent once the download ends; actionOfNext peeks at it
        // without consuming it.
        assertTrue(Ui.idleUntil(() -> Intent.ACTION_VIEW.equals(actionOfNext(show)), 10_000));
        File opened = new File(filesDir, "jiagong.docx");
        // The content equals what file() wrote, so the file went up with the plan and came back
        // unchanged.
        assertEquals("去筋膜、切段，每袋500克", new String(Files.readAllBytes(opened.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void queryShowsAFinishedPlanWithItsRecordsAndFiltersByKeyword() throws Exception {
        TsJhChaXunListActivity query = (TsJhChaXunListActivity) App.openTile(App.login("lina", "12345678"), "特殊计划查询");
        assertTrue(Ui.idleUntil(() -> App.findText(query, "数量：300") != null && App.findText(query, "数量：100") != null, 10_000));
        EditText search = query.findViewById(R.id.tv_search);
        search.setText("福满楼");
        // The search runs on the keyboard's search action, not on each change of the text.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Ui.idleUntil(() -> App.findText(query, "数量：100") == null && App.findText(query, "数量：300") != null, 10_000));

        App.click(App.findText(query, "数量：300"));
        TsJhShowActivity show = (TsJhShowActivity) App.next(query);
        assertEquals("审批完成", text(show, R.id.dqzt));
        assertEquals("冻品分割加工", text(show, R.id.jhmk));
        assertTrue(Ui.idleUntil(() -> App.findText(show, "内容：加工完成，已全部入库") != null, 10_000));
        assertNotNull(App.findText(show, "长春分厂冻品二库"));       // 入库记录 and 库存情况
        assertNotNull(App.findText(show, "产品库名称"));             // the stock table's header row
        assertNotNull(App.findText(show, "加工要求.xlsx"));
    }

    @Test
    public void marketResubmitsAReturnedPlanWithOneFileLessAndOneMore() throws Exception {
        TsOrderSelectActivity list = (TsOrderSelectActivity) App.openTile(App.login("lina", "12345678"), "市场提交计划");
        assertEquals("市场提交计划", text(list, R.id.toobar_tv));
        assertTrue(Ui.idleUntil(() -> App.findText(list, "冻鸡翅中") != null, 10_000));
        App.click(App.findText(list, "冻鸡翅中"));
        TSOrderYCActivity plan = (TSOrderYCActivity) App.next(list);
        assertEquals("加工规格不明确，请补充每袋片数", text(plan, R.id.spyj));
        assertEquals("腌制奥尔良口味，1kg/袋", text(plan, R.id.jggg));
        assertTrue(Ui.idleUntil(() -> App.findText(plan, "包装样式.jpg") != null, 10_000));
        // The long tap asks for confirmation; both the toast and the file's removal from the
        // screen are awaited.
        longTap(App.findText(plan, "包装样式.jpg"));
        confirm("确认");
        assertTrue(Ui.idleUntil(() -> "附件删除成功".equals(App.toast()) && App.findText(plan, "包装样式.jpg") == null, 10_000));
        ((EditText) plan.findViewById(R.id.jggg)).setText("腌制奥尔良口味，1kg/袋，每袋10片");
        attach(plan, file("peifang2.docx"));

        press(plan.findViewById(R.id.submit_but));
        // The plan screen closes when the submit succeeds, so finishing is the sign that the data
        // reached the server.
        assertTrue(Ui.idleUntil(plan::isFinishing, 10_000));
        List<Map<String, Object>> row = App.sql("SELECT SPBZ, JGGG FROM TSJH WHERE JHID = 4");
        assertEquals("121002", row.get(0).get("SPBZ"));
        assertEquals("腌制奥尔良口味，1kg/袋，每袋10片", row.get(0).get("JGGG"));
        // Two files remain: the one kept from before and the newly attached one; the deleted image
        // is gone. ORDER BY FJID fixes their order.
        List<Map<String, Object>> files = App.sql("SELECT FJMC FROM TSJH_FJ WHERE JHID = 4 ORDER BY FJID");
        assertEquals(2, files.size());
        assertEquals("奥尔良腌料配方.docx", files.get(0).get("FJMC"));
        assertEquals("peifang2.docx", files.get(1).get("FJMC"));
    }

    @Test
    public void planMovesThroughItsApprovalSteps() throws Exception {
        ApplicationList home = App.login("zhangwei", "12345678");
        // The specialist passes the plan; the workshop then refuses it with fj_but, which sends it
        // back to the specialist.
        decide(home, "计划专员承接", "切段4cm，500g/袋", R.id.tg_but, "同意承接");
        decide(home, "生产车间确认", "切段4cm，500g/袋", R.id.fj_but, "本周产能已满，请延后一周");

        // back with the plan specialist, who sees the workshop's opinion, and on through the three steps
        TsJhSpActivity again = open(home, "计划专员承接", "切段4cm，500g/袋");
        assertEquals("本周产能已满，请延后一周", text(again, R.id.fhyj));
        // The returned opinion row is shown with the workshop's text.
        assertEquals(View.VISIBLE, again.findViewById(R.id.fh_layout).getVisibility());
        answer(again, R.id.tg_but, "已与车间协调，延后一周");
        // the workshop's own earlier opinion is not a returned one: no 返回意见 row
        TsJhSpActivity workshop = open(home, "生产车间确认", "切段4cm，500g/袋");
        assertEquals(View.GONE, workshop.findViewById(R.id.fh_layout).getVisibility());
        // The workshop now passes with an empty opinion, which replaces its earlier text in
        // CJQRYJ.
        answer(workshop, R.id.tg_but, "");
        decide(home, "销售部审批", "切段4cm，500g/袋", R.id.tg_but, "同意");

        Map<String, Object> plan = App.sql("SELECT SPBZ, JHCJYJ, CJQRYJ, XSBSPYJ FROM TSJH WHERE JHID = 1").get(0);
        // SPBZ holds the step the plan reached after the last approval.
        assertEquals("121005", plan.get("SPBZ"));
        assertEquals("已与车间协调，延后一周", plan.get("JHCJYJ"));
        assertEquals("", plan.get("CJQRYJ"));
        assertEquals("同意", plan.get("XSBSPYJ"));
    }

    @Test
    public void planReturnedToASpecialistWhoGaveNoOpinionShowsTheReturnedOne() throws Exception {
        ApplicationList home = App.login("zhangwei", "12345678");
        // The specialist passes with no opinion, yet the row with the workshop's returned opinion
        // is still shown.
        decide(home, "计划专员承接", "切段4cm，500g/袋", R.id.tg_but, "");
        decide(home, "生产车间确认", "切段4cm，500g/袋", R.id.fj_but, "产能不足");
        TsJhSpActivity again = open(home, "计划专员承接", "切段4cm，500g/袋");
        assertEquals(View.VISIBLE, again.findViewById(R.id.fh_layout).getVisibility());
        assertEquals("产能不足", text(again, R.id.fhyj));
    }

    @Test
    public void requiredFieldsAndRefusedProducts() throws Exception {
        TSOrderLrActivity form = (TSOrderLrActivity) App.openTile(App.login("lina", "12345678"), "特殊计划申请");
        press(form.findViewById(R.id.submit_but));
        // With nothing chosen, submit, distributor and product each refuse with a toast naming
        // what is missing first.
        assertEquals("请选择办事处", App.toast());
        press(form.findViewById(R.id.pss));
        assertEquals("先选择办事处", App.toast());
        press(form.findViewById(R.id.cpmc));
        assertEquals("请先选择加工分厂", App.toast());

        // 冻猪蹄 is stopped at 长春分厂: the server refuses it and the picker stays open
        pickCustomer(form);
        press(form.findViewById(R.id.cpmc));
        TsJhProductActivity products = (TsJhProductActivity) App.next(form);
        assertTrue(Ui.idleUntil(() -> App.findText(products, "冻猪肉(2)") != null, 10_000));
        press(App.findText(products, "冻猪肉(2)"));
        assertTrue(Ui.idleUntil(() -> App.findText(products, "冻猪副产品") != null, 10_000));
        press(App.findText(products, "冻猪副产品"));
        assertTrue(Ui.idleUntil(() -> App.findText(products, "冻猪蹄10kg/箱") != null, 10_000));
        press(App.findText(products, "冻猪蹄10kg/箱"));
        // The server refuses the stopped product; the picker stays open, so another product can be
        // chosen.
        assertTrue(Ui.idleUntil(() -> "该产品在所选加工分厂已停用，不能申请特殊计划".equals(App.toast()), 10_000));
        assertTrue(!products.isFinishing());

        // back to the top of the tree, and 搜索 there: 排骨 → 冻猪排骨; the form is then complete but for the plan
        // module, which the server asks for
        press(App.findText(products, "示例电子商务系统(冻品)"));
        assertTrue(Ui.idleUntil(() -> App.findText(products, "冻猪肉(2)") != null, 10_000));
        press(products.findViewById(R.id.tv_search));
        TsJhProductSearchActivity search = (TsJhProductSearchActivity) App.next(products);
        ((EditText) search.findViewById(R.id.tv_search)).setText("排骨");
        // The search result shows name and spec with a single space, unlike the tree's rows.
        assertTrue(Ui.idleUntil(() -> App.findText(search, "冻猪排骨 10kg/箱") != null, 10_000));
        press(App.findText(search, "冻猪排骨 10kg/箱"));
        returnTo(products, search);
        returnTo(form, products);
        ((EditText) form.findViewById(R.id.jggg)).setText("切段4cm，500g/袋");
        ((EditText) form.findViewById(R.id.jgsl)).setText("80");
        ((EditText) form.findViewById(R.id.jgbz)).setText("去筋膜");
        press(form.findViewById(R.id.jgqx));
        confirmDate();
        press(form.findViewById(R.id.submit_but));
        // Only the module is missing, so the server's toast asks for it and the product stays on
        // the form.
        assertTrue(Ui.idleUntil(() -> "请选择计划模块".equals(App.toast()), 10_000));
        assertEquals("冻猪排骨", text(form, R.id.cpmc));
    }

    @Test
    public void anotherOfficeDropsTheDistributorAndCustomerPickedForTheFirst() throws Exception {
        TSOrderLrActivity form = (TSOrderLrActivity) App.openTile(App.login("zhangwei", "12345678"), "特殊计划申请");
        pickCustomer(form);
        press(form.findViewById(R.id.jgsc));
        pick("哈尔滨办事处");
        // Changing the office clears the distributor and customer, so the submit then asks for a
        // distributor.
        assertEquals("", text(form, R.id.pss));
        assertEquals("", text(form, R.id.jgkh));
        press(form.findViewById(R.id.submit_but));
        assertEquals("请选择配送商", App.toast());
    }

    // ---------------------------------------------------------------- helpers

    /** Picks 长春办事处 → 长春市鑫源商贸有限公司 → 长春市惠民生鲜超市 and the processing factory 长春分厂. */
    private static void pickCustomer(Activity form) throws Exception {
        // The order matters: each pick limits the next choice, from office to distributor to
        // customer, then the factory.
        press(form.findViewById(R.id.jgsc));
        pick("长春办事处");
        press(form.findViewById(R.id.pss));
        pick("长春市鑫源商贸有限公司");
        press(form.findViewById(R.id.jgkh));
        pick("长春市惠民生鲜超市");
        press(form.findViewById(R.id.jgfc));
        pick("长春分厂");
    }

    private static File file(String name) throws Exception {
        // Every call writes the same UTF-8 text under cache/picked, replacing any file of that
        // name.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked");
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), "去筋膜、切段，每袋500克".getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String actionOfNext(Activity activity) {
        // Null when no activity has been started.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null ? null : next.getAction();
    }

    /** Opens the approval tile, then the plan whose 加工规格 is spec. */
    private static TsJhSpActivity open(ApplicationList home, String tile, String spec) throws Exception {
        TsOrderSelectActivity list = (TsOrderSelectActivity) App.openTile(home, tile);
        assertEquals(tile, text(list, R.id.toobar_tv));
        // The first row showing 冻猪排骨 is opened; the spec check confirms it is the expected plan.
        assertTrue(Ui.idleUntil(() -> App.findText(list, "冻猪排骨") != null, 10_000));
        App.click(App.findText(list, "冻猪排骨"));
        TsJhSpActivity sp = (TsJhSpActivity) App.next(list);
        assertEquals(spec, text(sp, R.id.jggg));
        return sp;
    }

    private static void decide(ApplicationList home, String tile, String spec, int button, String opinion) throws Exception {
        // One approval step: open the plan under the tile, then press the button and give the
        // opinion.
        answer(open(home, tile, spec), button, opinion);
    }

    /** Taps 通过 or 否决, types the opinion into the dialog and confirms; the screen closes. */
    private static void answer(TsJhSpActivity sp, int button, String opinion) throws Exception {
        press(sp.findViewById(button));
        App.answer(opinion);
        // Both the success toast and the closing screen are awaited, so the next step sees the
        // stored decision.
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()) && sp.isFinishing(), 10_000));
    }
}

/*
 * Drives the deposit-refund and lost-proof screens end to end under Robolectric: each test logs in
 * with App.login, opens a home tile, opens a list row and works the resulting activity, then
 * checks toasts, view state and the rows read back with App.sql. The four-step refund flow is
 * chained with App.next, where each step's activity is reached only from the previous step's xyb
 * button. A child activity's result is handed back by hand through shadowOf(...).receiveResult,
 * because Robolectric never runs the child. Photos are supplied by takePhoto, which answers the
 * photo-source sheet when one opens and then calls cameraReturns.
 */
package com.example.jlyxh.e_commerce.tuibaozhengjin;

import static com.example.jlyxh.e_commerce.App.badge;
import static com.example.jlyxh.e_commerce.App.cameraReturns;
import static com.example.jlyxh.e_commerce.App.openRow;
import static com.example.jlyxh.e_commerce.App.pick;
import static com.example.jlyxh.e_commerce.App.press;
import static com.example.jlyxh.e_commerce.Ui.text;
import static com.example.jlyxh.e_commerce.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Checkable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.jlyxh.e_commerce.App;
import com.example.jlyxh.e_commerce.ApplicationList;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.Ui;
import com.example.jlyxh.e_commerce.base.AppContext;
import com.example.jlyxh.e_commerce.public_activity.cameraView.CameraView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * 保证金退款申请（退款申请、退款申请待办、退款申请已办）与丢失证明（申请待办、已办、审核）against the stand-in server
 * (seed: refund sections; lina applies, zhangwei reviews lost proofs).
 */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    @Before
    public void setUp() {
        // Runs before every test, and every test expects the seeded rows (TK2301, TK2201, DS_SQ
        // SQID 1 and 2) in their first state, so no test may depend on what another one submitted.
        App.server();
    }

    @Test
    public void refundAppliedThroughFourStepsIsStoredAndLeavesTheList() throws Exception {
        // The home activity is kept because the end of this test reopens the same tile from it to
        // check the list after submission.
        ApplicationList home = App.login("lina", "12345678");
        Activity list = App.openTile(home, "退款申请");
        // The cast ties this row to the full apply form, and it throws ClassCastException if the
        // row opens any other screen.
        TuiKuanShenQingActivity apply = (TuiKuanShenQingActivity) openRow(list, "惠民生鲜超市（西安大路店）");
        // Serial, distributor and refund amount are already filled for the row before anything is
        // typed.
        assertEquals("2010202303010001", text(apply, R.id.cslsh));
        assertEquals("长春市鑫源商贸有限公司", text(apply, R.id.pssmc));
        assertEquals("5000.00", text(apply, R.id.tkje));
        // The deduction "100" must come back unchanged as text, both on the confirmation screen
        // and in the KCBZJJE column.
        type(apply, R.id.bzjkcje, "100");
        type(apply, R.id.mdbh, "MD001");
        // This employee code must resolve to the handler name checked next, and it is later stored
        // as TKYGBM.
        type(apply, R.id.ywybm, "10020031");
        assertTrue(Ui.idleUntil(() -> "孙志刚".equals(text(apply, R.id.jbrmc)), 10_000));
        press(apply.findViewById(R.id.tklx));
        pick("撤户退保证金");
        press(apply.findViewById(R.id.xyb));

        // 2 附件：一次性利差和纸质撤店流程表；收据丢失，提交丢失证明
        FuJianDetailActivity fuJian = (FuJianDetailActivity) App.next(apply);
        press(fuJian.findViewById(R.id.ychlc_layout));
        takePhoto(fuJian, fuJian.findViewById(R.id.zzcdlcb), "cdlcb.jpg");
        // Turning sfds_switch on starts the lost-proof activity, which App.next picks up on the
        // following line.
        fuJian.findViewById(R.id.sfds_switch).performClick();
        DiuShiZhengMingActivity proof = (DiuShiZhengMingActivity) App.next(fuJian);
        // The proof screen opens with the deposit serial of the same row already filled.
        assertEquals("BZJ202303010001", text(proof, R.id.bzjlsh));
        takePhoto(proof, proof.findViewById(R.id.zmcl), "zm.jpg");
        press(proof.findViewById(R.id.tj_but));
        assertTrue(Ui.idleUntil(proof::isFinishing, 10_000));
        // Robolectric does not return a finished child's result to its caller, so the proof
        // activity's result code and intent are fed to fuJian by hand, and the main looper is then
        // drained so the handling has run before the layout is checked.
        shadowOf(fuJian).receiveResult(proof.getIntent(), shadowOf(proof).getResultCode(), shadowOf(proof).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // tsfj_layout is GONE only once the proof result has been handled, which confirms the
        // hand-delivered result arrived.
        assertEquals(View.GONE, fuJian.findViewById(R.id.tsfj_layout).getVisibility());
        press(fuJian.findViewById(R.id.xyb));

        // 3 收款信息：原汇款账号由服务器带出
        ShouKuanInfoActivity payee = (ShouKuanInfoActivity) App.next(fuJian);
        press(payee.findViewById(R.id.hqfs));
        pick("原汇款账号");
        // Choosing 原汇款账号 makes the app fill skzh itself; this account is also the SKRZH value
        // checked in the database below.
        assertTrue(Ui.idleUntil(() -> "6228480088001234567".equals(text(payee, R.id.skzh)), 10_000));
        assertEquals("长春市惠民生鲜超市", text(payee, R.id.skrhm));
        press(payee.findViewById(R.id.xyb));

        // 4 确认提交
        TuiKuanShenQingShowActivity show = (TuiKuanShenQingShowActivity) App.next(payee);
        assertEquals("100", text(show, R.id.bzjkcje));
        assertEquals("撤户退保证金", text(show, R.id.tklx));
        assertEquals("中国农业银行长春朝阳支行", text(show, R.id.khhmc));
        // The receipt-lost switch set on the attachment step carries through to the confirmation
        // screen.
        assertTrue(((Checkable) show.findViewById(R.id.sfds_switch)).isChecked());
        press(show.findViewById(R.id.tj_but));
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()) && show.isFinishing(), 10_000));
        // A successful submit closes the whole chain of step activities, not only the confirmation
        // screen.
        assertTrue(payee.isFinishing() && fuJian.isFinishing() && apply.isFinishing());
        // No draft remains in the TuiKuanShenQingCache table after a successful submit.
        assertEquals(0, AppContext.getInstance().getDaoSession().getTuiKuanShenQingCacheDao().count());

        // The join links the refund to its lost-proof row by comparing DSZMSQID with SQID cast to
        // VARCHAR, so the refund keeps the proof id as text. get(0) throws if the join finds no
        // row.
        Map<String, Object> stored = App.sql("SELECT S.ZT, S.KCBZJJE, S.MDBH, S.TKYGBM, S.TKSQR, S.TKLX, S.TKSQLX, S.SKXXLX,"
                + " S.SKRZH, D.ZT AS DSZT, D.SQR FROM TK_SQ S JOIN DS_SQ D ON CAST(D.SQID AS VARCHAR) = S.DSZMSQID"
                + " WHERE S.TKID = 'TK2301'").get(0);
        // TKLX, TKSQLX and SKXXLX hold codes rather than the labels chosen on screen, and the
        // applicant account is recorded both as TKSQR and as the proof's SQR.
        assertEquals("071007", stored.get("ZT"));
        assertEquals("100", stored.get("KCBZJJE"));
        assertEquals("MD001", stored.get("MDBH"));
        assertEquals("10020031", stored.get("TKYGBM"));
        assertEquals("lina", stored.get("TKSQR"));
        assertEquals("070005", stored.get("TKLX"));
        assertEquals("116002", stored.get("TKSQLX"));
        assertEquals("117001", stored.get("SKXXLX"));
        assertEquals("6228480088001234567", stored.get("SKRZH"));
        assertEquals("118002", stored.get("DSZT"));
        assertEquals("lina", stored.get("SQR"));
        // Only the first attachment's FJLX is read here; the value is 2, the same type the
        // resubmit test expects after zzcdlcb is photographed again.
        assertEquals("2", App.sql("SELECT FJLX FROM TK_FJ WHERE TKID = 'TK2301'").get(0).get("FJLX"));

        Activity again = App.openTile(home, "退款申请");
        // Another row must be listed before the submitted row's absence is asserted; otherwise
        // assertNull could pass on a list that has not loaded yet.
        assertTrue(Ui.idleUntil(() -> App.findText(again, "刘记肉铺") != null, 10_000));
        assertNull(App.findText(again, "惠民生鲜超市（西安大路店）"));
    }

    @Test
    public void returnedRefundIsEditedAndResubmitted() throws Exception {
        Activity list = App.openTile(App.login("lina", "12345678"), "退款申请待办");
        // This row opens the edit screen, which shows the returned application's review state and
        // comments.
        TuiKuanShenQingUpdateActivity edit = (TuiKuanShenQingUpdateActivity) openRow(list, "福满楼饭店");
        assertTrue(Ui.idleUntil(() -> "孙志刚".equals(text(edit, R.id.jbrmc)), 10_000));
        assertEquals("财务退回", text(edit, R.id.dqzt));
        assertEquals("纸质撤店流程表照片不清晰", text(edit, R.id.shyj));
        assertEquals("请重新拍摄纸质撤店流程表后提交", text(edit, R.id.shfkyj));
        assertEquals("原汇款账号", text(edit, R.id.hqfs));

        // 长按服务器上的纸质撤店流程表删除（lx 220），重新拍
        edit.findViewById(R.id.zzcdlcb).performLongClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The long click on zzcdlcb asks for confirmation in a MaterialDialog; its positive button
        // confirms the delete, and the toast shows the delete went through.
        assertTrue(Ui.idleUntil(() -> "删除成功".equals(App.toast()), 10_000));
        press(edit.findViewById(R.id.tj_but));
        // With the only paper-flow photo deleted, submit is refused, and the toast is read at once
        // without waiting.
        assertEquals("请上传纸质撤店流程表照片", App.toast());
        takePhoto(edit, edit.findViewById(R.id.zzcdlcb), "cdlcb2.jpg");
        // The deduction is also changed, to show that a resubmit saves edited fields and not only
        // the new photo.
        type(edit, R.id.bzjkcje, "50");
        press(edit.findViewById(R.id.tj_but));
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()) && edit.isFinishing(), 10_000));

        Map<String, Object> stored = App.sql("SELECT ZT, KCBZJJE FROM TK_SQ WHERE TKID = 'TK2201'").get(0);
        assertEquals("071007", stored.get("ZT"));
        assertEquals("50", stored.get("KCBZJJE"));
        List<Map<String, Object>> files = App.sql("SELECT FJLX, FJMC FROM TK_FJ WHERE TKID = 'TK2201'");
        // Exactly one attachment is left, so the deleted file is gone; the new photo is stored as
        // type 2 with a name that starts with the type and '+', here "2+".
        assertEquals(1, files.size());
        assertEquals("2", files.get(0).get("FJLX"));
        assertTrue(((String) files.get(0).get("FJMC")).startsWith("2+"));
    }

    @Test
    public void doneRefundShowsItsReviewPayeeAndProofs() throws Exception {
        Activity list = App.openTile(App.login("lina", "12345678"), "退款申请已办");
        // The second row is awaited first because it is opened later in this test, after the first
        // detail has been checked.
        assertTrue(Ui.idleUntil(() -> App.findText(list, "百姓超市（船营店）") != null, 10_000));
        TuiKuanChaXunActivity done = (TuiKuanChaXunActivity) openRow(list, "刘记肉铺");
        assertTrue(Ui.idleUntil(() -> "孙志刚".equals(text(done, R.id.zbrxm)), 10_000));
        assertEquals("财务审核通过", text(done, R.id.dqzt));
        assertEquals("资料齐全", text(done, R.id.shyj));
        assertEquals("同意退款", text(done, R.id.shfkyj));
        assertEquals("手工录入", text(done, R.id.hqfs));
        assertEquals("刘国强", text(done, R.id.skrhm));
        assertTrue(done.findViewById(R.id.sfz_layout).isShown());
        assertTrue(((Checkable) done.findViewById(R.id.sfds_switch)).isChecked()); // 收据丢失，有丢失证明
        assertTrue(done.findViewById(R.id.zm_layout).isShown());                   // 户名不一致：两张证明材料
        // Because the payee name differs from the account holder, the proof list holds two photos.
        assertEquals(2, ((RecyclerView) done.findViewById(R.id.zmzp)).getAdapter().getItemCount());

        // 待财务审核的：没有审核信息；收款户名是公司全称、申请人确认一致（SFYZ "1"），不要证明材料
        TuiKuanChaXunActivity pending = (TuiKuanChaXunActivity) openRow(list, "百姓超市（船营店）");
        assertTrue(Ui.idleUntil(() -> "待财务审核".equals(text(pending, R.id.dqzt)), 10_000));
        // A record still waiting for finance has no review yet, so sh_layout is not shown.
        assertFalse(pending.findViewById(R.id.sh_layout).isShown());
        assertTrue(pending.findViewById(R.id.yyzz_layout).isShown());
        assertFalse(pending.findViewById(R.id.zm_layout).isShown());
    }

    @Test
    public void returnedLostProofGetsANewPhotoAndIsSentAgain() throws Exception {
        Activity list = App.openTile(App.login("lina", "12345678"), "丢失证明申请待办");
        DiuShiNoReturnDataActivity todo = (DiuShiNoReturnDataActivity) openRow(list, "百姓超市（船营店）");
        assertEquals("已退回", text(todo, R.id.dqzt));
        assertEquals("证明未加盖公章，请重新上传", text(todo, R.id.shyj));
        assertTrue(Ui.idleUntil(() -> todo.findViewById(R.id.shcl_layout).isShown(), 10_000)); // 审核附件

        todo.findViewById(R.id.zmcl).performLongClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(Ui.idleUntil(() -> "删除成功".equals(App.toast()), 10_000));
        // As in the refund edit, deleting the only proof photo makes the next submit fail at once
        // with a required-photo toast.
        press(todo.findViewById(R.id.tj_but));
        assertEquals("证明照片必须上传", App.toast());
        takePhoto(todo, todo.findViewById(R.id.zmcl), "zm2.jpg");
        press(todo.findViewById(R.id.tj_but));
        assertTrue(Ui.idleUntil(() -> "提交成功".equals(App.toast()) && todo.isFinishing(), 10_000));

        // Resending sets ZT to 118002, the same value a new proof gets in the first test.
        assertEquals("118002", App.sql("SELECT ZT FROM DS_SQ WHERE SQID = 1").get(0).get("ZT"));
        // Only FJLX '11' files are counted, and exactly one remains; its name has the "11+"
        // prefix, following the same type-plus pattern as the refund attachments.
        List<Map<String, Object>> proofs = App.sql("SELECT FJMC FROM DS_FJ WHERE SQID = 1 AND FJLX = '11'");
        assertEquals(1, proofs.size());
        assertTrue(((String) proofs.get(0).get("FJMC")).startsWith("11+"));
    }

    @Test
    public void doneLostProofShowsItsReview() throws Exception {
        Activity list = App.openTile(App.login("lina", "12345678"), "丢失证明已办");
        assertTrue(Ui.idleUntil(() -> App.findText(list, "好邻居超市（花园街店）") != null, 10_000));
        DiuShiZmSelecteActivity done = (DiuShiZmSelecteActivity) openRow(list, "刘记肉铺");
        assertEquals("审核通过", text(done, R.id.dqzt));
        assertEquals("张伟", text(done, R.id.shr));
        assertEquals("证明有效", text(done, R.id.shyj));
        assertEquals("BZJ202009010007", text(done, R.id.bzjlsh));
        assertTrue(Ui.idleUntil(() -> done.findViewById(R.id.shcl_layout).isShown(), 10_000));
    }

    @Test
    public void lostProofIsApprovedByFinance() throws Exception {
        Activity list = App.openTile(App.login("zhangwei", "12345678"), "丢失证明审核");
        DiuShiZmShenHeActivity review = (DiuShiZmShenHeActivity) openRow(list, "好邻居超市（花园街店）");
        assertEquals("BZJ202301200004", text(review, R.id.bzjlsh));
        assertEquals("4000.00", text(review, R.id.tkje));
        // The review attachment is photographed before approving, and it is checked at the end as
        // FJLX '12'.
        takePhoto(review, review.findViewById(R.id.shfj), "sh.jpg");
        press(review.findViewById(R.id.tg_but));
        // The approve button opens an input dialog, and the text typed into it is stored as
        // CWSHYJ.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("证明有效，同意");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(Ui.idleUntil(() -> "审核通过".equals(App.toast()) && review.isFinishing(), 10_000));

        Map<String, Object> stored = App.sql("SELECT ZT, CWSHR, CWSHYJ FROM DS_SQ WHERE SQID = 2").get(0);
        assertEquals("118003", stored.get("ZT"));
        // CWSHR is stored as the reviewer's display name, not as the login name.
        assertEquals("张伟", stored.get("CWSHR"));
        assertEquals("证明有效，同意", stored.get("CWSHYJ"));
        assertEquals(1, App.sql("SELECT FJID FROM DS_FJ WHERE SQID = 2 AND FJLX = '12'").size());
    }

    @Test
    public void homeBadgesCountTheRefundRecords() throws Exception {
        ApplicationList home = App.login("lina", "12345678");
        assertTrue(Ui.idleUntil(() -> badge(home, "退款申请") == 3, 10_000)); // TK2301-TK2303；TK2304 在哈尔滨
        assertEquals(1, badge(home, "退款申请待办"));
        assertEquals(1, badge(home, "丢失证明申请待办"));
        assertEquals(0, badge(home, "丢失证明审核"));                      // 李娜不是财务人员
        ApplicationList finance = App.login("zhangwei", "12345678");
        // Badges depend on who is logged in: the finance account sees 2 on the tile where the
        // applicant saw 0.
        assertTrue(Ui.idleUntil(() -> badge(finance, "丢失证明审核") == 2, 10_000));
    }

    @Test
    public void firstStepNeedsDeductionHandlerAndType() throws Exception {
        Activity list = App.openTile(App.login("lina", "12345678"), "退款申请");
        TuiKuanShenQingActivity apply = (TuiKuanShenQingActivity) openRow(list, "惠民生鲜超市（西安大路店）");
        press(apply.findViewById(R.id.xyb));
        // The checks run in order, and the empty deduction is reported first.
        assertEquals("保证金扣除金额不能为空", App.toast());
        type(apply, R.id.bzjkcje, "0");
        type(apply, R.id.ywybm, "1002999");
        type(apply, R.id.ywybm, "10029999");
        // The not-found toast is awaited only after the eight-digit unknown code; the seven-digit
        // value typed before it is simply replaced.
        assertTrue(Ui.idleUntil(() -> "经办人编码不存在".equals(App.toast()), 10_000)); // 服务器 ok "false"
        press(apply.findViewById(R.id.xyb));
        // The failed lookup now blocks the step even though the deduction is filled, which also
        // shows that "0" passes the deduction check.
        assertEquals("经办人员工编码不正确", App.toast());
        type(apply, R.id.ywybm, "10020045");
        assertTrue(Ui.idleUntil(() -> "周丽华".equals(text(apply, R.id.jbrmc)), 10_000));
        press(apply.findViewById(R.id.xyb));
        assertEquals("退款类型不能为空", App.toast());
        // No activity was started, so each failed check kept the user on the form.
        assertNull(shadowOf(apply).getNextStartedActivity());
    }

    @Test
    public void payeeRefusedByTheServerCheckStaysOnTheForm() throws Exception {
        Activity list = App.openTile(App.login("lina", "12345678"), "退款申请");
        TuiKuanShenQingActivity apply = (TuiKuanShenQingActivity) openRow(list, "刘记肉铺");
        assertEquals("变更退保证金", text(apply, R.id.tklx)); // 有退款记录：类型固定
        type(apply, R.id.bzjkcje, "0");
        type(apply, R.id.ywybm, "10020031");
        assertTrue(Ui.idleUntil(() -> "孙志刚".equals(text(apply, R.id.jbrmc)), 10_000));
        press(apply.findViewById(R.id.xyb));
        ShouKuanInfoActivity payee = (ShouKuanInfoActivity) App.next(apply); // 不是 2010：没有附件页

        press(payee.findViewById(R.id.hqfs));
        pick("手工录入");
        press(payee.findViewById(R.id.yhklb));
        pick("非农行");
        takePhoto(payee, payee.findViewById(R.id.yhksb), "yhk.jpg");
        // Only the prefix of the toast is fixed; the text after it is not checked.
        assertTrue(Ui.idleUntil(() -> App.toast() != null && App.toast().startsWith("银行卡识别异常"), 10_000));
        // 识别服务不可用：账号和户名手工填
        type(payee, R.id.skzh, "6217000660001122334");
        type(payee, R.id.skrhm, "长春市红旗街刘记肉铺");
        press(payee.findViewById(R.id.xyb));
        // The server rejects a payee name that does not match the account holder of the typed
        // account.
        assertTrue(Ui.idleUntil(() -> "收款户名与收款账号的开户名不一致".equals(App.toast()), 10_000));
        assertNull(shadowOf(payee).getNextStartedActivity());
        // A rejected payee check writes nothing: no TK_SQ row TK2302 exists afterwards.
        assertEquals(0, App.sql("SELECT TKID FROM TK_SQ WHERE TKID = 'TK2302'").size());
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Taps the photo view; picks 相机 when a camera/album sheet opens; returns a new JPEG from CameraView
     * as it would.
     */
    private static void takePhoto(Activity activity, View view, String name) throws Exception {
        press(view);
        // getLatestDialog may return an earlier dialog that has already been closed, so the sheet
        // is used only if it is still showing and offers 相机. Views that open no sheet go on
        // directly to cameraReturns.
        Dialog sheet = ShadowDialog.getLatestDialog();
        if (sheet != null && sheet.isShowing() && App.findText(sheet.getWindow().getDecorView(), "相机") != null) {
            App.findText(sheet.getWindow().getDecorView(), "相机").performClick();
            // The looper is drained so the camera request started by the 相机 choice is queued
            // before cameraReturns answers it.
            shadowOf(Looper.getMainLooper()).idle();
        }
        cameraReturns(activity, name);
    }
}

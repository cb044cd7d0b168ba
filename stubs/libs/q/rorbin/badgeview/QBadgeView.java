/*
 * Replacement for q.rorbin.badgeview.QBadgeView (BadgeView library, not served by any registry):
 * a red count badge drawn over a target view. The badge sits in the overlay of the target's
 * parent, so the layout itself is not changed; binding a new badge to the same target replaces
 * the old one. A count of 0 (or less) shows no badge; more than 99 shows "99+".
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Map;
import java.util.WeakHashMap;

public class QBadgeView extends View {

    /** 每个目标当前绑定的角标，重新绑定时移除旧的 */
    private static final Map<View, QBadgeView> BOUND = new WeakHashMap<>();

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect badgeRect = new Rect();
    private final RectF badgeRectF = new RectF();

    private View target;
    private ViewGroup host;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private int badgeNumber;

    private final OnLayoutChangeListener followTarget = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            placeOverTarget();
        }
    };

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.parseColor("#FFE84E40"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    /**
     * 角标在目标上的位置，Gravity 组合（如 END | BOTTOM）
     */
    public QBadgeView setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        invalidate();
        return this;
    }

    /**
     * 把角标盖在目标控件上（画在目标父布局的 overlay 里，跟随目标的位置）
     */
    public QBadgeView bindTarget(View view) {
        unbindTarget();
        ViewParent parent = view.getParent();
        if (!(parent instanceof ViewGroup)) {
            throw new IllegalStateException("badge target must have a parent ViewGroup");
        }
        QBadgeView old = BOUND.get(view);
        if (old != null) {
            old.unbindTarget();
        }
        target = view;
        host = (ViewGroup) parent;
        host.getOverlay().add(this);
        target.addOnLayoutChangeListener(followTarget);
        BOUND.put(target, this);
        placeOverTarget();
        return this;
    }

    /**
     * 显示的数字；0 或负数不显示角标
     */
    public QBadgeView setBadgeNumber(int number) {
        badgeNumber = number;
        invalidate();
        return this;
    }

    private void unbindTarget() {
        if (target == null) {
            return;
        }
        target.removeOnLayoutChangeListener(followTarget);
        host.getOverlay().remove(this);
        if (BOUND.get(target) == this) {
            BOUND.remove(target);
        }
        target = null;
        host = null;
    }

    private void placeOverTarget() {
        if (target == null) {
            return;
        }
        int width = target.getWidth();
        int height = target.getHeight();
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        layout(target.getLeft(), target.getTop(), target.getLeft() + width, target.getTop() + height);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A negative count draws nothing in this stub, unlike the BadgeView library, which shows a
        // plain dot for it.
        if (badgeNumber <= 0 || target == null || target.getVisibility() != VISIBLE) {
            return;
        }
        String text = badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        int h = (int) (textHeight + dp(4));
        int w = Math.max(h, (int) (textPaint.measureText(text) + dp(8)));
        Rect container = new Rect(0, 0, getWidth(), getHeight());
        Gravity.apply(badgeGravity, w, h, container, badgeRect, getLayoutDirection());
        badgeRectF.set(badgeRect);
        canvas.drawRoundRect(badgeRectF, h / 2f, h / 2f, backgroundPaint);
        float baseline = badgeRectF.centerY() - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, badgeRectF.centerX(), baseline, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}

/*
 * Replacement for cc.ibooker.ztextviewlib.MarqueeTextView (ZTextView library, not served by any
 * registry): a one-line TextView whose text scrolls as a marquee without needing focus.
 */
package cc.ibooker.ztextviewlib;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        super(context);
        initMarquee();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarquee();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMarquee();
    }

    /**
     * 单行、跑马灯、无限循环
     */
    private void initMarquee() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    /**
     * 跑马灯只在获得焦点时滚动；始终当作有焦点，让文字一直滚动
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}

/*
 * create() attaches a full-window FlipShareView to the activity's decor view and returns it
 * already showing. The listener is read at click time, so one set on the returned view still gets
 * the item taps and the dismiss() call. Row i starts its animation itemDuration * i / 2 ms late,
 * so with the default 300 ms the first three rows begin at 0, 150 and 300 ms. close() calls
 * dismiss() only while the layer is still attached to a parent.
 */
package me.wangyuwei.flipshare;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement of me.wangyuwei.flipshare's FlipShareView (not served by a registry): only what this
 * app calls. Builder.create() lays a dimmed layer over the activity with the items in a column
 * next to the anchor view, each unfolding in turn; a tap on an item reports its index and closes
 * the layer, a tap beside them just closes it.
 */
public class FlipShareView extends FrameLayout {

    public interface OnFlipClickListener {

        void onItemClick(int position);

        void dismiss();
    }

    private OnFlipClickListener onFlipClickListener;

    private FlipShareView(Context context) {
        super(context);
    }

    public void setOnFlipClickListener(OnFlipClickListener onFlipClickListener) {
        this.onFlipClickListener = onFlipClickListener;
    }

    private void close() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            if (onFlipClickListener != null) {
                onFlipClickListener.dismiss();
            }
        }
    }

    public static class Builder {

        private final Activity activity;
        private final View anchor;
        private final List<ShareItem> items = new ArrayList<>();
        private int backgroundColor = 0x00000000;
        private int itemDuration = 300;
        private int animType;

        public Builder(Activity activity, View anchor) {
            this.activity = activity;
            this.anchor = anchor;
        }

        public Builder addItem(ShareItem item) {
            items.add(item);
            return this;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setItemDuration(int duration) {
            itemDuration = duration;
            return this;
        }

        /**
         * 0: the items flip down into place; any other value: they fade in.
         */
        public Builder setAnimType(int type) {
            animType = type;
            return this;
        }

        public FlipShareView create() {
            final FlipShareView view = new FlipShareView(activity);
            view.setBackgroundColor(backgroundColor);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.close();
                }
            });
            float density = activity.getResources().getDisplayMetrics().density;
            LinearLayout column = new LinearLayout(activity);
            column.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < items.size(); i++) {
                final int position = i;
                ShareItem item = items.get(i);
                LinearLayout row = new LinearLayout(activity);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setBackgroundColor(item.bgColor);
                int pad = (int) (10 * density);
                row.setPadding(pad, pad, pad * 2, pad);
                if (item.icon != null) {
                    ImageView icon = new ImageView(activity);
                    icon.setImageBitmap(item.icon);
                    int size = (int) (24 * density);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                    lp.rightMargin = pad;
                    row.addView(icon, lp);
                }
                TextView title = new TextView(activity);
                title.setText(item.title);
                title.setTextColor(item.titleColor);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                row.addView(title);
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (view.onFlipClickListener != null) {
                            view.onFlipClickListener.onItemClick(position);
                        }
                        view.close();
                    }
                });
                column.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (animType == 0) {
                    row.setRotationX(-90);
                    row.animate().rotationX(0).setDuration(itemDuration).setStartDelay((long) itemDuration * i / 2).start();
                } else {
                    row.setAlpha(0f);
                    row.animate().alpha(1f).setDuration(itemDuration).setStartDelay((long) itemDuration * i / 2).start();
                }
            }

            // the column hangs below the anchor (above it when the anchor is in the lower half),
            // on the anchor's side of the screen
            int[] at = new int[2];
            anchor.getLocationInWindow(at);
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            int width = decor.getWidth() > 0 ? decor.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
            int height = decor.getHeight() > 0 ? decor.getHeight() : activity.getResources().getDisplayMetrics().heightPixels;
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            boolean right = at[0] + anchor.getWidth() / 2 > width / 2;
            boolean below = at[1] + anchor.getHeight() / 2 < height / 2;
            lp.gravity = (right ? Gravity.RIGHT : Gravity.LEFT) | (below ? Gravity.TOP : Gravity.BOTTOM);
            if (right) {
                lp.rightMargin = Math.max(0, width - at[0] - anchor.getWidth());
            } else {
                lp.leftMargin = Math.max(0, at[0]);
            }
            if (below) {
                lp.topMargin = at[1] + anchor.getHeight();
            } else {
                lp.bottomMargin = Math.max(0, height - at[1]);
            }
            view.addView(column, lp);
            decor.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }
    }
}

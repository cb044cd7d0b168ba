/*
 * Shows a grid of tiles, each an icon and a title taken from two parallel lists, with a badge
 * number drawn over the icon. Badge counts are stored in a map keyed by tile title, not by
 * position, so the two update methods can run before or after initData. Only a tile whose title
 * matches one of the fixed keys can show a non-zero count. Every change triggers a full refresh,
 * and each bind looks up its own title in the map. A click reports the tile's current layout
 * position and its title.
 */
package com.example.jlyxh.e_commerce.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.jlyxh.e_commerce.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

/**
 * 首页功能格：每格一个图标 + 名称，图标右上角用 QBadgeView 显示待办数量。
 * updateNum / updateTuiKuanNum 按位置把数量对应到固定名称的功能格上。
 */
public class ApplicationListAdapter extends RecyclerView.Adapter<ApplicationListAdapter.TileHolder> {
    // updateNum 的三个数量 {DTJSL 待提交, DSPSL 待审批, DQSSL 待签收} 依次对应的功能格
    private static final String[] AGENCY_TITLES = {"特价流程重新提交", "特价流程审批", "特价流程阅知"};
    // updateTuiKuanNum 的四个数量 {TKSQDBSL, DSZMDBSL, TKSQSL, DSZMDSHSL} 依次对应的功能格
    private static final String[] TUIKUAN_TITLES = {"退款申请待办", "丢失证明申请待办", "退款申请", "丢失证明审核"};

    private Context context;
    private List<Integer> icons = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Entries survive initData, so a count set before the tiles arrive still shows once a tile
     * with that title is bound; titles outside the two fixed arrays never get an entry.
     */
    private Map<String, Integer> badgeNums = new HashMap<>();
    private OnItemClickListener onItemClickListener;

    public ApplicationListAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos, String title);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * icons 与 titles 按下标一一对应。
     */
    public void initData(List<Integer> icons, List<String> titles) {
        // Keeps the caller's lists themselves. icons must be at least as long as titles, because
        // the count comes from titles.size() and bind reads icons at the same index.
        this.icons = icons;
        this.titles = titles;
        notifyDataSetChanged();
    }

    /**
     * 特价申请待办数量：{待提交, 待审批, 待签收}。
     */
    public void updateNum(int[] nums) {
        setBadgeNums(AGENCY_TITLES, nums);
    }

    /**
     * 保证金退款待办数量：{退款申请待办, 丢失证明申请待办, 退款申请, 丢失证明审核}。
     */
    public void updateTuiKuanNum(int[] nums) {
        setBadgeNums(TUIKUAN_TITLES, nums);
    }

    private void setBadgeNums(String[] badgeTitles, int[] nums) {
        // Stops at the shorter of the two arrays, so extra numbers are ignored and a short array
        // leaves the remaining titles' earlier counts in place; e.g. updateTuiKuanNum({3, 1}) sets
        // the first two refund titles to 3 and 1 and keeps the last two as they were.
        for (int i = 0; i < badgeTitles.length && i < nums.length; i++) {
            badgeNums.put(badgeTitles[i], nums[i]);
        }
        notifyDataSetChanged();
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_application_list_item, parent, false);
        return new TileHolder(view);
    }

    @Override
    public void onBindViewHolder(final TileHolder holder, int position) {
        final String title = titles.get(position);
        holder.icon.setImageResource(icons.get(position));
        holder.title.setText(title);
        // A title with no count yet gives null here, and unboxing that directly would throw, so it
        // is passed to the badge as 0.
        Integer num = badgeNums.get(title);
        holder.badge.setBadgeNumber(num == null ? 0 : num);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Position is read when the click happens rather than captured at bind time,
                    // so a recycled or moved holder reports the tile it currently shows.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(v, pos, titles.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    class TileHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        QBadgeView badge;

        TileHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.application_item_icon);
            title = (TextView) view.findViewById(R.id.application_item_title);
            // One badge per holder, built once and bound to the icon's top-end corner; every later
            // bind only changes its number.
            badge = new QBadgeView(context);
            badge.setBadgeGravity(Gravity.END | Gravity.TOP).bindTarget(icon);
        }
    }
}

/*
 * Flow layout for tags. initViews adds one styled TextView per string, and a tap reports that
 * tag's index and group. onMeasure and onLayout share placeChildren, which fills rows left to
 * right and wraps when a child would pass the right padding. Measuring runs the walk only for its
 * height; layout runs the same walk and places each child, so both passes agree on the rows.
 */
package com.dortatia.migrate.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortatia.migrate.utils.DisplayUtil;

import java.util.List;

/**
 * 标签流式布局：一行放不下时换行
 */
public class SearchTipsGroupView extends ViewGroup {
    /**
     * A 10 dp gap, used both between tags in a row and between rows.
     */
    private final int spacing = DisplayUtil.dip2px(10);

    public SearchTipsGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Appends after any existing children, and the index restarts at 0 for each call.
     */
    public void initViews(List<String> tags, int groupId, OnItemClick listener) {
        for (int i = 0; i < tags.size(); i++) {
            // Copied to a final local so each click lambda keeps its own position.
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(tags.get(i));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setPadding(DisplayUtil.dip2px(12), DisplayUtil.dip2px(5), DisplayUtil.dip2px(12), DisplayUtil.dip2px(5));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#F2F2F2"));
            bg.setCornerRadius(DisplayUtil.dip2px(3));
            tv.setBackground(bg);
            tv.setOnClickListener(v -> listener.onClick(index, groupId));
            addView(tv);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // Height comes from a dry run of the same row walk that layout uses.
        int height = placeChildren(width, false);
        // Width is always the spec size; resolveSize caps the computed height under an AT_MOST
        // spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final width r - l; child positions are relative to this view.
        placeChildren(r - l, true);
    }

    /**
     * 按行排列子 View，返回所需高度；layout 为 true 时同时摆放
     */
    private int placeChildren(int width, boolean layout) {
        int maxRight = width - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A tag wraps only when its row already holds one. For example, with width 300, no
            // padding and a 30 px gap: a 120 px tag goes at 0 and x becomes 150. A 140 px tag
            // fits, ending at 290, and x becomes 320. A 50 px tag then moves to a new row. A lone
            // tag wider than the row stays alone on its row.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + w, y + h);
            }
            // The gap is added after every tag, including the last in a row; the wrap test checks
            // only the tag's own width against maxRight.
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
        // Includes the last row's height; with no visible children this is just the top and bottom
        // padding.
        return y + rowHeight + getPaddingBottom();
    }
}

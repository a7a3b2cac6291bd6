// Stand-in for MagicIndicator (not served by the Maven registry), written from this app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/** A line at the bottom, under the selected title: the title's width, or mLineWidth in MODE_EXACTLY. */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_EXACTLY = 2;

    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private Integer[] mColors = {0};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private View mTitle;
    private int mIndex;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        mColors = colors;
    }

    @Override
    public void onSelected(View title, int index) {
        mTitle = title;
        mIndex = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitle == null) {
            return;
        }
        // Any mode other than MODE_EXACTLY spans the whole title view, whereas the library's
        // MODE_WRAP_CONTENT fits only the title's text.
        float width = mMode == MODE_EXACTLY ? mLineWidth : mTitle.getWidth();
        float center = (mTitle.getLeft() + mTitle.getRight()) / 2f;
        mRect.set(center - width / 2, getHeight() - mLineHeight, center + width / 2, getHeight());
        mPaint.setColor(mColors[mIndex % mColors.length]);
        canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
    }
}

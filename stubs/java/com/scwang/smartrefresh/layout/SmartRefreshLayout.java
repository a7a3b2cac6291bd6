// Stand-in for SmartRefreshLayout 1.x (not served by the Maven registry), written from this app's callers.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** Holds one content child; a downward drag while the content is at its top calls the listener on release. */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int mTouchSlop;
    private final float mTriggerDistance;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private boolean mPulling;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * Ignores its argument in this stub, unlike SmartRefreshLayout, where false turns off pull-up
     * loading of more content.
     */
    public void setEnableLoadMore(boolean enable) {
    }

    @Override
    public void finishRefresh() {
        mRefreshing = false;
    }

    private boolean startsPull(MotionEvent ev) {
        View content = getChildAt(0);
        return !mRefreshing && content != null && ev.getY() - mDownY > mTouchSlop && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mPulling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mPulling = startsPull(ev);
        }
        return mPulling;
    }

    /**
     * No header view is shown or moved during the pull in this stub, unlike SmartRefreshLayout,
     * which drags and animates a header.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mPulling) {
                    mPulling = startsPull(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mPulling && ev.getY() - mDownY >= mTriggerDistance && mListener != null) {
                    mRefreshing = true;
                    mListener.onRefresh(this);
                }
                mPulling = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mPulling = false;
                break;
        }
        return true;
    }
}

// Stand-in for GSYVideoPlayer (not served by the Maven registry), written from this app's callers.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** A player view without decoding: shows the thumb and title, keeps the URL and whether playing was started. */
public class StandardGSYVideoPlayer extends FrameLayout {

    private final FrameLayout mThumbContainer;
    private final TextView mTitleView;
    private final ImageView mBackButton;
    private String mUrl;
    private boolean mPlaying;
    private boolean mAutoFullWithSize;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_media_previous);
        // Only stored and never read here, whereas the library's player uses this flag to choose
        // the screen orientation when it goes full screen.
        addView(mBackButton, new LayoutParams(size, size, Gravity.START | Gravity.TOP));
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, size, Gravity.TOP);
        titleParams.leftMargin = size;
        addView(mTitleView, titleParams);
    }

    public void setUp(String url, String title) {
        mUrl = url;
        mTitleView.setText(title);
    }

    public void setThumbImageView(View thumb) {
        mThumbContainer.removeAllViews();
        mThumbContainer.addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getBackButton() {
        return mBackButton;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    /**
     * Only sets the flag that isPlaying reports; no media is loaded or decoded, unlike the
     * library's player, which starts preparing and playing the URL.
     */
    public void startPlayLogic() {
        mPlaying = true;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isPlaying() {
        return mPlaying;
    }
}

/*
 * Hosts a video ad inside a RelativeLayout. configureLayout stores the screen size and background
 * colour and derives unitSize. addAdView then centres a VideoSurfaceView that gets the stored
 * click callback, and addProgressBar stacks a centred spinner that starts hidden. Other views are
 * added through addViewSafely and later removed by id, either singly or as runs of consecutive ids
 * for icons and companions. configureLayout must run before addAdView, because the colour is
 * parsed outside the try block and a null or unparseable string throws to the caller.
 */
package com.jalnotra.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public final class AdContainerLayout extends RelativeLayout {

    public String bgColor;
    public VideoSurfaceView.VideoPlayerCallback clickListener;
    public VideoSurfaceView adView;
    public ProgressBar progressBar;
    public int screenWidth, screenHeight, unitSize;
   
    public AdContainerLayout(Context context, VideoSurfaceView.VideoPlayerCallback clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    // icon views use consecutive ids starting at 610001
    public final void removeIconViews(int iconNum) {
        try {
            // Ids with no matching view are skipped, so iconNum may exceed the number of icons
            // actually added; zero or a negative count removes nothing.
            for (int i = 0; i < iconNum; i++) {
                View view = findViewById(610001 + i);
                if (view != null) {
                    Log.i("removeIcons", "removeIcons");
                    removeView(view);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    
    // companion views use consecutive ids starting at 710001
    public final void removeCompanionViews(int companionCount) {
        try {
            for (int i = 0; i < companionCount; i++) {
                View view = findViewById(710001 + i);
                if (view != null) {
                	Log.i("removeIcons", "removeCompanions");
                    removeView(view);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Any value other than View.VISIBLE, including INVISIBLE, hides the spinner with GONE so it
     * takes no layout space. isShown also requires every ancestor to be visible, so the checks
     * test on-screen state rather than the spinner's own flag.
     */
    public final void setProgressVisible(int visible) {
        if (visible == View.VISIBLE) {
            try {
                if (progressBar != null && !progressBar.isShown())
                    progressBar.setVisibility(View.VISIBLE);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (progressBar != null && progressBar.isShown())
                    progressBar.setVisibility(View.GONE);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
    
    public final void removeViewById(int viewId) {
        try {
            // Passing 10009 removes the ad view created by addAdView.
            if (findViewById(viewId) != null)
                removeView(findViewById(viewId));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    
    public final void addAdView() {
        setBackgroundColor(Color.parseColor(bgColor));
        try {
            RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layout.addRule(RelativeLayout.CENTER_IN_PARENT);
            adView = new VideoSurfaceView(getContext(), clickListener);
            // This fixed id is what lets removeViewById(10009) find and remove the ad view later.
            adView.setId(10009);
            
            adView.setLayoutParams(layout);
            addView(adView,layout);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    
    public final void addProgressBar() {
        RelativeLayout.LayoutParams pro_layout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        pro_layout.addRule(RelativeLayout.CENTER_IN_PARENT);
        progressBar = new ProgressBar(getContext());
        progressBar.setLayoutParams(pro_layout);
        // Because it is added after the ad view, the spinner is drawn above it, and it stays GONE
        // until setProgressVisible(View.VISIBLE) is called.
        addView(progressBar);
        progressBar.setVisibility(View.GONE);
    }
    
    /**
     * Only stores values; nothing is laid out until addAdView or addProgressBar is called.
     * Example: a 1080 by 1920 screen gives unitSize 1080 / 14 = 77, with integer division dropping
     * the remainder.
     */
    public final void configureLayout(int screenWidth, int screenHeight, float density, String bgColor) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.bgColor = bgColor;
        // unit size is a fourteenth of the shorter screen side
        this.unitSize = this.screenWidth > this.screenHeight ? this.screenHeight / 14 : this.screenWidth
                / 14;
   
    }
    
    public final void addViewSafely(View v, RelativeLayout.LayoutParams layout) {
        // A null view is logged and skipped instead of being passed to addView.
        if (v == null) {
            AdUtils.logMessage("view is null");
            return;
        }
        AdUtils.logMessage(v + "；RelativeLayout;" + v.getId());
        addView(v, layout);
    }
    
    public final int getUnitSize() {
        return unitSize;
    }
}

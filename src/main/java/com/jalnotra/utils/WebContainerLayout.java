/*
 * Hosts a TouchTrackingWebView that fills a RelativeLayout. configureLayout stores the screen
 * size, background colour and unitSize. addWebView must follow it to create the web view under id
 * 10009, and addProgressBar stacks a hidden spinner over that view. updateLayoutSize resizes the
 * web view in place. onDestroy tears it down and clears the field, after which updateLayoutSize
 * only logs.
 */
package com.jalnotra.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public final class WebContainerLayout extends RelativeLayout {

    public String bgColor;
    /**
     * Declared as WebView but set to a TouchTrackingWebView by addWebView, so callers need a cast
     * to reach the touch tracking.
     */
    public WebView contentWebView;
    public ProgressBar progressBar;
    public int screenWidth, screenHeight, unitSize;

    public WebContainerLayout(Context context) {
        super(context);
    }

    /**
     * Any value other than View.VISIBLE hides the spinner with GONE.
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
            if (findViewById(viewId) != null)
                removeView(findViewById(viewId));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    
    public final void addWebView() {
        // Parsed outside the try block, so a null or invalid colour from configureLayout throws to
        // the caller.
        setBackgroundColor(Color.parseColor(bgColor));
        
        try {
            RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layout.addRule(RelativeLayout.CENTER_IN_PARENT);
            contentWebView = new TouchTrackingWebView(getContext());
            contentWebView.setId(10009);
            
            contentWebView.setLayoutParams(layout);
            addView(contentWebView, layout);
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
        addView(progressBar);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Example: a 720 by 1280 screen gives unitSize 720 / 14 = 51.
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
        // v must be non-null, because its id is read for the log before addView is called.
        AdUtils.logMessage(v + "；RelativeLayout;" + v.getId());
        addView(v, layout);
    }

    public final void updateLayoutSize(int w, int h) {
        if (contentWebView == null) {
            AdUtils.logMessage("updateLayoutSize contentWebView is null");
            return;
        }

        // The cast holds because addWebView attached RelativeLayout params. setLayoutParams is
        // called again so that the new size triggers a relayout.
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) contentWebView.getLayoutParams();
        layout.width = w;
        layout.height = h;
        layout.addRule(RelativeLayout.CENTER_IN_PARENT);
        contentWebView.setLayoutParams(layout);
    }

    public final void onDestroy() {
        try {
            AdUtils.logMessage("entered cleanUpMediaPlayer ");
            try {
                if (contentWebView != null) {
                    // Stopping and loading about:blank before destroy halts the running page. The
                    // field is then cleared so that later calls see null.
                    contentWebView.stopLoading();
                    contentWebView.loadUrl("about:blank");
                    contentWebView.destroy();
                    contentWebView = null;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final int getUnitSize() {
        return unitSize;
    }
}

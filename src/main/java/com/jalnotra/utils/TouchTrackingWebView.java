/*
 * A WebView that records the screen coordinates of a touch. While clicks are enabled, it reports
 * each finger lift to a ClickListener along with the type and tag set on it. buildTouchJson then
 * exposes the last recorded down and up coordinates as JSON.
 */
package com.jalnotra.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONObject;

public final class TouchTrackingWebView extends WebView {
    public boolean clickEnabled = false, clicked = false;
    public int downX, downY, upX, upY, type, tag;
    public ClickListener clickListener;

    public TouchTrackingWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        setScrollbarFadingEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }
    
    public final void setTagValue(int tag) {
        this.tag = tag;
    }
    
    /**
     * Values come from the most recent down and up events, so calling this after the listener
     * fires gives that click's coordinates. All four are zero before any touch is seen.
     */
    public final JSONObject buildTouchJson() {
        JSONObject mJSONObject = new JSONObject();
        try {
            mJSONObject.put("downX", downX);
            mJSONObject.put("downY", downY);
            mJSONObject.put("upX", upX);
            mJSONObject.put("upY", upY);
        } catch (Throwable e) {
            e.printStackTrace();
            return new JSONObject();
        }
        
        return mJSONObject;
    }

    public final void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // While enabled, ACTION_DOWN is consumed here and never reaches the page or the clicked
        // flag. ACTION_UP stores its coordinates, notifies the listener, then falls through to set
        // clicked and dispatch normally. When disabled, every event sets clicked and goes on to
        // the page.
        if (clickEnabled) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // Raw coordinates are relative to the screen, not to this view.
                    downX = (int) motionEvent.getRawX();
                    downY = (int) motionEvent.getRawY();
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    upX = (int) motionEvent.getRawX();
                    upY = (int) motionEvent.getRawY();
                    if (clickListener != null)
                        clickListener.onClicked(type, tag);
                    break;
                }
            }
        }
        clicked = true;
        return super.dispatchTouchEvent(motionEvent);
    }
    
    public final void enableClicks(boolean enable) {
        this.clickEnabled = enable;
    }
    
    public final boolean isClicked() {
        return clicked;
    }
    
    public final void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
    
    public final void setType(int type) {
        this.type = type;
    }

    public interface ClickListener {
        public void onClicked(int type, int tag);
    }
}

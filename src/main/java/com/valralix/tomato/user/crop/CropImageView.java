/*
 * Lets the user pick a crop rectangle on a bitmap and saves that region of the bitmap as an image
 * file. setSrcBitmapView and setHightlightView must be called before the first layout, because
 * onLayout and the touch handlers use both views. On the first layout, or after relayoutEditZone,
 * onLayout fits the image child inside a padded area and computes editFrameRect. It passes
 * editFrameRect to the highlight overlay, which covers the whole view. Touch events then either
 * resize the frame through one of the overlay's four handles or move it, always clamped to the
 * image bounds. saveCropBitmap maps the frame back to source pixels, writes the cropped bitmap and
 * posts a refresh event.
 */
package com.valralix.tomato.user.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.data.bean.TMessageEvent;
import com.valralix.tomato.utils.FileUtil;

import org.greenrobot.eventbus.EventBus;

public class CropImageView extends FrameLayout {

    /**
     * The image child, plus the pixel size of the bitmap it shows. Its LayoutParams
     * x/y/width/height are the image's on-screen bounds, and every clamp and the final crop use
     * them.
     */
    private ImageView srcBitmapView;
    private int srcBitmapWidth;
    private int srcBitmapHeight;
    /**
     * Width divided by height. bmpHeight must be non-zero for this to be a finite number.
     */
    private float srcBitmapWHRate;

    /**
     * While true, the next onLayout recomputes the image placement and the edit frame. After that,
     * layouts keep the frame the user has edited.
     */
    private boolean isFirstLayoutImageView = true;
    private boolean isFirstLayoutImageBgView = true;

    private boolean isMultiTouch = false;
    private boolean isNotActionTouch = false;
    private static final float MULTI_DIST = 10f;
    /**
     * Width-to-height ratio the frame keeps while isDiyEditFrame is false. The default of 1 gives
     * a square frame.
     */
    private float editZoneWHRate = 1f;

    /**
     * Crop frame in this view's coordinates. Resize and move change it in place, then invalidate
     * the highlight view.
     */
    private RectF editFrameRect = new RectF();
    private HightlightView mHightlightView;
    private int rotateDegree = 0;
    private float lastMultiTouchDist;
    /**
     * When true, the initial frame covers the whole image and each handle moves its two edges
     * freely, with no ratio kept.
     */
    private boolean isDiyEditFrame = false;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSrcBitmapView(ImageView srcBitmapView, int bmpWidth, int bmpHeight) {
        this.setBackgroundColor(Color.BLACK);
        this.srcBitmapView = srcBitmapView;
        srcBitmapWidth = bmpWidth;
        srcBitmapHeight = bmpHeight;
        srcBitmapWHRate = bmpWidth * 1.0f / bmpHeight;
    }

    public void setHightlightView(HightlightView view) {
        mHightlightView = view;
        // Also used as the minimum frame width and height, so a handle can never bring two
        // opposite edges closer than this.
        pointSize = mHightlightView.getTouchSize();
    }

    public void setEditZoneXYRate(float xyRate) {
        editZoneWHRate = xyRate;
    }

    /**
     * Forces the image and frame to be recomputed on the next layout, for example after
     * setEditZoneXYRate. Needs mHightlightView to be set.
     */
    public void relayoutEditZone() {
        isFirstLayoutImageView = true;
        isFirstLayoutImageBgView = true;
        requestLayout();
        mHightlightView.invalidate();
    }

    /**
     * Pointer position at the previous event, so each move uses the delta since the last event,
     * not since the down.
     */
    private float lastDownX, lastDownY;

    /**
     * Set at touch down by getEditFrameResizeDirection. At most one of the four handle flags is
     * true during a gesture.
     */
    private boolean onResizeEditFrameState = false;
    private boolean onTouchEditFrameLeftResize = false;
    private boolean onTouchEditFrameTopResize = false;
    private boolean onTouchEditFrameRightResize = false;
    private boolean onTouchEditFrameBottomResize = false;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Every child must carry CropImageView.LayoutParams, otherwise this cast throws.
            LayoutParams lp = (LayoutParams) child.getLayoutParams();

            if (child == mHightlightView) {
                lp.x = 0;
                lp.y = 0;
                lp.width = right - left;
                lp.height = bottom - top;
            }

            // Both branches below depend on each other's order: initEditFrame reads the image
            // bounds that initLayoutParamsForImageView has just written.
            if (child == srcBitmapView && isFirstLayoutImageView) {
                initLayoutParamsForImageView(lp,left,top,right,bottom);
                isFirstLayoutImageView = false;

                initEditFrame(lp);

                mHightlightView.setHightlightFrameRect(editFrameRect);
                Log.e("alex", "布局=h"+lp.height+" w="+lp.width);
            }

            // Re-lays each child at its custom x/y, replacing the position that super.onLayout
            // gave it.
            child.layout(lp.x, lp.y, lp.x + lp.width, lp.y + lp.height);
        }
        invalidate();
    }

    private int bitmapPadding = 10;
    private int pointSize = 50;
    /**
     * Centres the largest frame with ratio editZoneWHRate inside the image bounds. Example: image
     * at (10,155) sized 980x490 (ratio 2) with editZoneWHRate 1 takes the else branch: width
     * 490*1=490, left (980-490)/2+10=255, giving frame (255,155,745,645).
     */
    private void initEditFrame(LayoutParams lp)
    {
        float imgShowWHRate = lp.width * 1.0f / lp.height;
        if (isDiyEditFrame) {
            editFrameRect.set(lp.x, lp.y, lp.x+lp.width, lp.y+lp.height);
        } else {
            // A wider target ratio than the image makes the frame fill the full image width and
            // shrink in height; otherwise it fills the full height.
            if (editZoneWHRate > imgShowWHRate) {
                float offsetHeight = lp.width/editZoneWHRate;
                float topOffset = (lp.height-offsetHeight)/2.0f + lp.y;
                editFrameRect.set(lp.x, topOffset, lp.x+lp.width, topOffset + offsetHeight);
            } else {
                float offsetWidth = lp.height * editZoneWHRate;
                float leftOffset = (lp.width - offsetWidth)/2.0f + lp.x;
                editFrameRect.set(leftOffset, lp.y, leftOffset + offsetWidth, lp.y+lp.height);
            }
        }
    }

    /**
     * Fits the bitmap inside the view minus bitmapPadding on each side, scaling down only, never
     * up. Example: view 1000x800 gives a max of 980x780 (ratio about 1.256). A 2000x1000 bitmap
     * (ratio 2) is width-led and larger than 980, so x=10, width=980, height=490,
     * y=(780-490)/2+10=155.
     */
    private void initLayoutParamsForImageView(LayoutParams lp,int left,int top,int right,int bottom)
    {
        int imgMaxWidth = right-left-bitmapPadding*2;
        int imgMaxHeight = bottom - top - bitmapPadding*2;
        // If the bitmap is relatively wider than the space, its width is the limiting side;
        // otherwise its height is.
        if (srcBitmapWHRate > imgMaxWidth * 1.0f / imgMaxHeight) {
            Log.e("alex", "以宽为准");
            if (srcBitmapWidth > imgMaxWidth) { // is Scale
                Log.e("alex", "缩放");
                lp.x = bitmapPadding;
                lp.width = imgMaxWidth;

                lp.height = (int) (lp.width / srcBitmapWHRate);
                lp.y = (imgMaxHeight - lp.height)/2 + bitmapPadding;
            } else {// is real Size
                Log.e("alex", "不缩放");
                lp.x = (imgMaxWidth-srcBitmapWidth)/2 + bitmapPadding;
                lp.width = srcBitmapWidth;

                lp.height = (int) (lp.width / srcBitmapWHRate);
                lp.y = (imgMaxHeight-lp.height)/2 + bitmapPadding;
            }
        } else {
            Log.e("alex", "以高为准");
            if (srcBitmapHeight > imgMaxHeight) {
                Log.e("alex", "缩放");
                lp.y = bitmapPadding;
                lp.height = imgMaxHeight;
                lp.width = (int) (lp.height * srcBitmapWHRate);
                lp.x = (imgMaxWidth-lp.width)/2 + bitmapPadding;
            } else {
                // Height-led and small enough: it is shown at its real size and centred in both
                // directions.
                lp.x = (imgMaxWidth-srcBitmapWidth)/2 + bitmapPadding;
                lp.width = srcBitmapWidth;

                lp.height = srcBitmapHeight;
                lp.y = (imgMaxHeight-srcBitmapHeight)/2 + bitmapPadding;
                Log.e("alex", "不缩放");
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent m)
    {
        final int action = m.getAction();
        final float x = m.getX();
        float y = m.getY();
        // Only the primary pointer's coordinates are read; other action types fall through and are
        // ignored.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                isNotActionTouch = false;
                isMultiTouch = false;

                lastDownX = x;
                lastDownY = y;

                // The handle hit at touch down decides for the whole gesture whether moves resize
                // or drag the frame.
                getEditFrameResizeDirection(x, y);
                break;
            case MotionEvent.ACTION_MOVE: {
                CropImageView.LayoutParams lpForImageView = (CropImageView.LayoutParams) srcBitmapView.getLayoutParams();
                if (!handleResizeEditFrame(x,y)) {
                    moveEditFrame(x, y);
                }
                // Updated even when a resize step was rejected, so the next delta starts from this
                // position.
                lastDownX = x;
                lastDownY = y;
                break;
            }
            case MotionEvent.ACTION_UP: {
                isNotActionTouch = true;
                break;
            }
        }
        // Always consumes the event so this view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Needs mHightlightView to be set. It only changes the initial frame if it is called before
     * the next first layout.
     */
    public void setDiyEditFrame(boolean isDiyEditFrame) {
        this.isDiyEditFrame = isDiyEditFrame;
        mHightlightView.setAllowResize(true);
    }

    /**
     * Clears every handle flag, then asks the highlight view in the order left, top, right,
     * bottom. The first handle that reports a hit wins.
     */
    private void getEditFrameResizeDirection(float x, float y)
    {
        onTouchEditFrameLeftResize = false;
        onTouchEditFrameTopResize = false;
        onTouchEditFrameRightResize = false;
        onTouchEditFrameBottomResize = false;
        onResizeEditFrameState = false;
        if (mHightlightView.isOnTouchLeftResize(x, y)) {
            onTouchEditFrameLeftResize = true;
            onResizeEditFrameState = true;
        } else if (mHightlightView.isOnTouchTopResize(x ,y)) {
            onTouchEditFrameTopResize = true;
            onResizeEditFrameState = true;
        } else if (mHightlightView.isOnTouchRightResize(x, y)) {
            onTouchEditFrameRightResize = true;
            onResizeEditFrameState = true;
        } else if (mHightlightView.isOnTouchBottomResize(x, y)) {
            onTouchEditFrameBottomResize = true;
            onResizeEditFrameState = true;
        }

    }

    /**
     * Applies one move step to the frame for the active handle. Returns true whenever a handle is
     * active, including when checkValid rejects the step, so onTouchEvent never drags the frame
     * during a resize.
     */
    private boolean handleResizeEditFrame(float x, float y)
    {
        boolean result = false;
        CropImageView.LayoutParams lpForImageView = (CropImageView.LayoutParams) srcBitmapView.getLayoutParams();
        float dx = x - lastDownX;
        float dy = y - lastDownY;
        // This handle moves the left and top edges together.
        if (onTouchEditFrameLeftResize) {

            if (!checkValid(dx, dy)) {
                return true;
            }
            // With a fixed ratio the horizontal change comes from dy, so the two edges move in
            // proportion.
            float width = dy * editZoneWHRate;
            if (isDiyEditFrame) {
                width = dx;
            }
            float expectLeft = editFrameRect.left + width;
            float expectTop = editFrameRect.top + dy;
            // Keeps the edge inside the image and at least pointSize from the opposite edge. The
            // same two clamps are applied to dy next.
            if (expectLeft < lpForImageView.x) {
                width = lpForImageView.x - editFrameRect.left;
            } else if (expectLeft > editFrameRect.right - pointSize) {
                width = (editFrameRect.right - pointSize) - editFrameRect.left;
            }
            if (expectTop < lpForImageView.y) {
                dy = lpForImageView.y - editFrameRect.top;
            } else if (expectTop > editFrameRect.bottom - pointSize) {
                dy = (editFrameRect.bottom - pointSize) - editFrameRect.top;
            }

            // Keeps whichever change is smaller in magnitude and derives the other from it, so the
            // ratio holds and both clamps stay respected. Example: ratio 1, dx=dy=10 gives width
            // 10, not greater than 10, so dy=10/1=10. Left and top each move by 10.
            if (!isDiyEditFrame && Math.abs(width) > Math.abs(dy)*editZoneWHRate) {
                width = dy*editZoneWHRate;
            } else if (!isDiyEditFrame){
                dy = width / editZoneWHRate;
            }

            editFrameRect.left += width;
            editFrameRect.top += dy;
            result = true;
        }
        // This handle moves the right and top edges. Moving top up (dy<0) must widen to the right,
        // hence the negated width.
        if (onTouchEditFrameTopResize) {
            if (!checkValid(dx, dy)) {
                Log.e("alex", "无效");
                return true;
            } else {
                checkValid(dx, dy);
                Log.e("alex", "有效");
            }

            float width = -dy *editZoneWHRate;
            if (isDiyEditFrame) {
                width = dx;
            }
            float expectRight = editFrameRect.right + width;
            float expectTop = editFrameRect.top + dy;
            if (expectRight > lpForImageView.x + lpForImageView.width) {
                width = (lpForImageView.x + lpForImageView.width) - editFrameRect.right;
            } else if (expectRight < editFrameRect.left + pointSize) {
                width =  (editFrameRect.left + pointSize) - editFrameRect.right ;
            }
            if (expectTop < lpForImageView.y) {
                dy = lpForImageView.y - editFrameRect.top;
            } else if (expectTop > editFrameRect.bottom - pointSize) {
                dy = (editFrameRect.bottom - pointSize) - editFrameRect.top;
            }

            if (!isDiyEditFrame && Math.abs(width) > Math.abs(dy)*editZoneWHRate) {
                width =  - dy*editZoneWHRate;
            } else if (!isDiyEditFrame){
                dy = -width / editZoneWHRate;
            }

            editFrameRect.right += width;
            editFrameRect.top += dy;
            result = true;
        }

        // This handle moves the right and bottom edges. The width has the same sign as dy.
        if (onTouchEditFrameRightResize) {
            if (!checkValid(dx, dy)) {
                Log.e("alex", "无效");
                return true;
            } else {
                checkValid(dx, dy);
                Log.e("alex", "有效");
            }

            float width = dy * editZoneWHRate;
            if (isDiyEditFrame) {
                width = dx;
            }
            float expectRight = editFrameRect.right + width;
            float expectBottom = editFrameRect.bottom + dy;
            if (expectRight > lpForImageView.x + lpForImageView.width) {
                width = (lpForImageView.x + lpForImageView.width) - editFrameRect.right;
            } else if (expectRight < editFrameRect.left + pointSize) {
                width =  (editFrameRect.left + pointSize) - editFrameRect.right;
            }
            if (expectBottom > lpForImageView.y + lpForImageView.height) {
                dy = lpForImageView.y + lpForImageView.height - editFrameRect.bottom;
            } else if (expectBottom < editFrameRect.top + pointSize) {
                dy = (editFrameRect.top + pointSize) - editFrameRect.bottom;
            }

            if (!isDiyEditFrame && Math.abs(width) > Math.abs(dy)*editZoneWHRate) {
                width = dy*editZoneWHRate;
            } else if (!isDiyEditFrame){
                dy = width / editZoneWHRate;
            }

            editFrameRect.right += width;
            editFrameRect.bottom += dy;
            result = true;
        }

        // This handle moves the left and bottom edges. Moving the bottom down (dy>0) must push
        // left outward, hence the negated width.
        if (onTouchEditFrameBottomResize) {
            if (!checkValid(dx, dy)) {
                Log.e("alex", "无效");
                return true;
            } else {
                checkValid(dx, dy);
                Log.e("alex", "有效");
            }

            float width = -dy*editZoneWHRate;
            if (isDiyEditFrame) {
                width = dx;
            }
            float expectLeft = editFrameRect.left + width;
            float expectBottom = editFrameRect.bottom + dy;
            if (expectLeft < lpForImageView.x) {
                width = lpForImageView.x - editFrameRect.left;
            } else if (expectLeft > editFrameRect.right -pointSize) {
                width = (editFrameRect.right - pointSize) - editFrameRect.left;
            }
            if (expectBottom > lpForImageView.y + lpForImageView.height) {
                dy = lpForImageView.y + lpForImageView.height - editFrameRect.bottom;
            } else if (expectBottom < editFrameRect.top + pointSize) {
                dy = (editFrameRect.top + pointSize) - editFrameRect.bottom;
            }

            if (!isDiyEditFrame && Math.abs(width) > Math.abs(dy)*editZoneWHRate) {
                width = -dy*editZoneWHRate;
            } else if (!isDiyEditFrame){
                dy = -width / editZoneWHRate;
            }

            editFrameRect.left += width;
            editFrameRect.bottom += dy;
            result = true;
        }

        if (result) {
            mHightlightView.invalidate();
        }
        return result;
    }

    /**
     * In fixed-ratio mode, accepts only drags roughly along the diagonal of the active handle. A
     * step where dx or dy is exactly zero is rejected.
     */
    public boolean checkValid(float dx, float dy) {
        if (isDiyEditFrame) return true;

        // with no resize edge touched, any move counts as valid
        boolean result = true;
        if (onTouchEditFrameLeftResize) {
            // Left and right handles sit on a falling diagonal, so dx and dy must share a sign.
            result = (dx > 0 && dy > 0) || (dy < 0 && dx < 0);
        } else if (onTouchEditFrameRightResize) {
            result = (dx > 0 && dy > 0) || (dy < 0 && dx < 0);
        } else if (onTouchEditFrameTopResize) {
            // Top and bottom handles sit on a rising diagonal, so dx and dy must have opposite
            // signs.
            result = (dx > 0 && dy < 0) || (dx < 0 && dy > 0);
        } else if (onTouchEditFrameBottomResize) {
            result = (dx > 0 && dy < 0) || (dx < 0 && dy > 0);
        }
        return  result;
    }

    /**
     * Drags the whole frame by the pointer delta, with each axis clamped so the frame stops at the
     * image edge.
     */
    private boolean moveEditFrame(float x, float y)
    {
        CropImageView.LayoutParams lpForImageView = (CropImageView.LayoutParams) srcBitmapView.getLayoutParams();
        float dx = x -lastDownX;
        float dy = y - lastDownY;
        if (dx > 0) { // drag right
            if (editFrameRect.right + dx >= lpForImageView.x + lpForImageView.width) {
                dx = lpForImageView.x + lpForImageView.width -editFrameRect.right ;
            }
        } else { // drag left
            if (editFrameRect.left + dx < lpForImageView.x) {
                dx = lpForImageView.x - editFrameRect.left;
            }
        }
        if (dy > 0) { // drag bottom
            if (editFrameRect.bottom + dy >= lpForImageView.y + lpForImageView.height) {
                dy = lpForImageView.y + lpForImageView.height - editFrameRect.bottom;
            }
        } else { // drag top
            if (editFrameRect.top + dy < lpForImageView.y) {
                dy = lpForImageView.y - editFrameRect.top;
            }
        }

        // The same delta is applied to both opposite edges, so the frame size never changes during
        // a move.
        editFrameRect.left += dx;
        editFrameRect.right += dx;
        editFrameRect.bottom += dy;
        editFrameRect.top += dy;

        mHightlightView.invalidate();
        return true;
    }

    /**
     * Crops the displayed region of CropActivity.poBitmap into a new bitmap, saves it as
     * personal_head_img_custom.png in the base directory, then recycles both bitmaps and posts the
     * header-refresh event.
     */
    public void saveCropBitmap()
    {
        try {
            LayoutParams lpForImageView = (CropImageView.LayoutParams) srcBitmapView.getLayoutParams();
            // Screen pixels per source pixel, e.g. 980/2000=0.49. Dividing screen lengths by it
            // gives source lengths.
            float scaleRate = lpForImageView.width * 1.0f / srcBitmapWidth;

            int srcCropLeft,srcCropTop,srcCropWidth,srcCropHeight;
            // Example: frame (255,155,745,645) and image at (10,155) give srcCropLeft
            // (255-10)/0.49=500 and srcCropTop 0.
            srcCropLeft = lpForImageView.x >= editFrameRect.left ? 0 : (int) ((editFrameRect.left-lpForImageView.x)/scaleRate);
            srcCropTop = lpForImageView.y <= editFrameRect.top ? (int) ((editFrameRect.top - lpForImageView.y)/scaleRate) : 0;
            // Frame width 490/0.49=1000 source pixels, capped at the bitmap width. The height is
            // capped the same way.
            srcCropWidth = lpForImageView.width <= editFrameRect.width() ? srcBitmapWidth : Math.min(srcBitmapWidth, (int) (editFrameRect.width()/scaleRate));
            srcCropHeight = Math.min(srcBitmapHeight,(int) (editFrameRect.height()/scaleRate));

            int dstCropLeft,dstCropTop,dstCropWidth,dstCropHeight;
            // If the frame starts left of the image, the drawn region is offset right in the
            // output; otherwise it starts at 0.
            if (lpForImageView.x >= editFrameRect.left) {
                dstCropLeft = (int) ((lpForImageView.x-editFrameRect.left)/scaleRate);
                dstCropWidth = (int) (lpForImageView.width / scaleRate);
            } else {
                dstCropLeft = 0;
                dstCropWidth = (int) (editFrameRect.width() / scaleRate);
            }

            dstCropTop = 0;
            dstCropHeight = (int) (editFrameRect.height()/scaleRate);

            // tmpBitmap is the source for drawing. The static field is replaced by an output
            // bitmap sized to the frame in source pixels, e.g. 1000x1000.
            Bitmap tmpBitmap = CropActivity.poBitmap;
            CropActivity.poBitmap = Bitmap.createBitmap((int) (editFrameRect.width()/scaleRate),(int) (editFrameRect.height()/scaleRate), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(CropActivity.poBitmap);

            // White shows wherever the source region does not cover the output.
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(tmpBitmap,new Rect(srcCropLeft,srcCropTop,srcCropWidth+srcCropLeft,srcCropHeight+srcCropTop),new RectF(dstCropLeft,dstCropTop,dstCropLeft+dstCropWidth,dstCropTop+dstCropHeight),null);

            BaseConfig.createBaseDir();
            FileUtil.saveImageFile(BaseConfig.getBaseDirectory(), "personal_head_img_custom.png", CropActivity.poBitmap);
            tmpBitmap.recycle();
            CropActivity.poBitmap.recycle();
            System.gc();

            EventBus.getDefault().post(TMessageEvent.getRefreshUserHeaderEvent());
            rotateDegree = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds x/y, the child's absolute offset within CropImageView, which onLayout uses instead of
     * gravity.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public int x;
        public int y;

        public LayoutParams(int width, int height)
        {
            super(width, height);
        }
    }
}

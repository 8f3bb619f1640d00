/*
 * Builds and shows a native ad as a RelativeLayout whose children are created in code for one of
 * three layouts: text beside an image, a large image with a title strip, or a video with a
 * countdown. The constructor fixes the pixel size. bindBundle or setData then reads the layout
 * type and text from a Bundle, builds the children and wires their clicks. loadImage fills an
 * image or hands a path to the video surface. Children are found again by fixed numeric ids, so
 * loadImage and the video callbacks need the layout to be built first, and every event goes to
 * listener and, when set, secondListener.
 */
package com.jalnotra.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jalnotra.listener.AdListener;

import java.io.InputStream;

/**
 * 展示原生广告的View
 */
public final class NativeAdView extends RelativeLayout implements View.OnClickListener, VideoSurfaceView.VideoPlayerCallback {
	/**
	 * Ten dp in pixels, set at the end of the constructor; buildLayout uses it as the base unit
	 * for spacing and child sizes.
	 */
	public int margin;
	public ImageView endImage;
	public ImageView startImage;
	public FrameLayout container;
	/**
	 * Target size in pixels; onMeasure reports exactly these values whatever the parent asks for.
	 */
	public int width, height;
	public AdListener listener;
	//第二方参与者
	public AdListener secondListener;
	public TextView detailView, titleView;
	public ImageView closeButton;
	/**
	 * mQuartile counts the progress steps updateTime has passed; layoutType keeps the
	 * constructor's type, while buildLayout uses the type read from the Bundle.
	 */
	public int mQuartile = 0, layoutType = 0;
	public double density;
	public String slotId;
	public boolean attached = false;
	/**
	 * Video path kept so surfaceCreated can hand it to the surface again once the surface exists.
	 */
	public String imagePath = null;

	/**
	 * Sizes arrive in dp and are scaled by density, e.g. width 320 at density 2 gives 640; a width
	 * argument of zero or less takes the screen width, and a missing height follows from the
	 * width: a third for type 1, else 0.5625 (16:9), so 640 gives 213 or 360.
	 */
	public NativeAdView(Context context, String appId, int nativeType,
						int width, int height, AdListener listener) {
		super(context);
		try {
			this.margin = 0;
			this.slotId = appId;
			this.layoutType = nativeType;
			this.listener = listener;
			int[] displayMetrics = AdUtils.getScreenSize(context, true, true);
			this.density = AdUtils.getDensity(context);
			this.width = (int) (width * this.density);
			this.height = (int) (height * this.density);
			if (width <= 0)
				this.width = displayMetrics[0];
			if (height <= 0) {
				if (this.layoutType == 1) {
					this.height = (int) (this.width * 0.3333);
				} else if (layoutType == 2) {
					this.height = (int) (this.width * 0.5625);
				} else {
					this.height = (int) (this.width * 0.5625);
				}
			}
			this.margin = (int) (10 * density);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	/**
	 * Shared children get fixed ids that other methods look up: 90002 end image, 90001 start
	 * image, 80001 background image, 80003 title, 80007 close button; rules such as ALIGN_BOTTOM
	 * 80003 place views against the title.
	 */
	private void buildLayout(int nativeType) {
		try {
			this.detailView = new TextView(getContext());
			this.titleView = new TextView(getContext());
			this.endImage = new ImageView(getContext());
			this.startImage = new ImageView(getContext());
			this.container = new FrameLayout(getContext());
			this.closeButton = new ImageView(getContext());
			this.detailView.setId(80002);
			this.titleView.setId(80003);
			this.endImage.setId(90002);
			this.startImage.setId(90001);
			this.container.setId(80005);
			this.closeButton.setId(80007);
			LayoutParams lp;
			switch (nativeType) {
				case 1:
					ImageView bgImage = new ImageView(getContext());
					bgImage.setId(80001);

					// Image takes a third of the width and 90% of the height with a 5% top margin;
					// for 640x213 and margin 20 that is 213x191, 10 from the top.
					lp = new LayoutParams(width / 3, (int) (height * 0.9));
					lp.leftMargin = this.margin;
					lp.topMargin = (int) (height * 0.05);

					// Integer division comes first: 640 / 3 * 2 = 426, minus three margins gives a
					// 366 px title column.
					LayoutParams lp3 = new LayoutParams(width / 3 * 2 - margin * 3, (int) (height * 0.9));
					lp3.addRule(RelativeLayout.RIGHT_OF, 80001);
					lp3.topMargin = (int) (height * 0.05);
					lp3.leftMargin = margin;
					lp3.rightMargin = margin;

					LayoutParams lp4 = new LayoutParams(width / 14, width / 14);
					lp4.addRule(RelativeLayout.ALIGN_BOTTOM, 80003);
					// Close button is placed by left margin near the right edge: 640 - 60 = 580,
					// at 640 / 14 = 45 px square.
					lp4.leftMargin = width - margin * 3;

					LayoutParams lp6 = new LayoutParams(margin * 3, margin);
					lp6.addRule(RelativeLayout.ALIGN_BOTTOM, 80001);
					lp6.addRule(RelativeLayout.ALIGN_RIGHT, 80003);

					LayoutParams lp5 = new LayoutParams(margin * 3, margin);
					lp5.addRule(RelativeLayout.ALIGN_BOTTOM, 80001);
					lp5.addRule(RelativeLayout.ALIGN_LEFT, 80001);

					// Detail width is (width - 1.2 * height) minus three margins: (int)(640 -
					// 255.6) = 384, then 324; its height is 15% of the view.
					LayoutParams lp7 = new LayoutParams((int) (width - height * 1.2) - margin * 3, (int) (height * 0.15));
					lp7.addRule(RelativeLayout.ALIGN_BOTTOM, 80003);
					lp7.addRule(RelativeLayout.RIGHT_OF, 80001);
					lp7.leftMargin = margin;

					// The container covers the whole view. It is added after the content, so it
					// sits on top and takes taps as ad clicks. The close button is added after it,
					// so it stays above.
					LayoutParams lp8 = new LayoutParams(width, height);

					// Padding and the 24 text size are raw pixels, not scaled by density.
					titleView.setPadding(10, 0, 0, 10);
					detailView.setPadding(10, 0, 0, 0);
					detailView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24);
					detailView.setGravity(Gravity.BOTTOM);
					titleView.setTextColor(0xff000000);
					detailView.setTextColor(0xff888888);
					titleView.setMaxLines(4);
					addView(bgImage, lp);
					addView(titleView, lp3);
					addView(detailView, lp7);
					addView(startImage, lp5);
					addView(endImage, lp6);
					addView(container, lp8);
					addView(closeButton, lp4);
					break;
				case 2:
					bgImage = new ImageView(getContext());
					bgImage.setId(80001);

					// The image fills the view less one margin on each side.
					LayoutParams xLp = new LayoutParams(width - (margin << 1), height - (margin << 1));
					xLp.topMargin = margin;
					xLp.leftMargin = margin;
					xLp.addRule(RelativeLayout.BELOW, 80006);

					//标题
					lp3 = new LayoutParams(width - (margin << 1), (int) (height * 0.24));
					lp3.addRule(RelativeLayout.ALIGN_BOTTOM, 80001);
					lp3.leftMargin = margin;
					lp6 = new LayoutParams(margin * 3, margin);
					lp6.addRule(RelativeLayout.ALIGN_BOTTOM, 80003);
					lp6.addRule(RelativeLayout.ALIGN_RIGHT, 80003);
					lp5 = new LayoutParams(margin * 3, margin);
					lp5.addRule(RelativeLayout.ALIGN_BOTTOM, 80003);
					lp5.addRule(RelativeLayout.ALIGN_LEFT, 80003);
					lp = new LayoutParams(width / 14, width / 14);
					lp.addRule(RelativeLayout.ALIGN_RIGHT, 80001);
					lp.topMargin = margin;
					lp8 = new LayoutParams(width, height);
					//设置颜色
					titleView.setTextColor(Color.WHITE);
					titleView.setPadding(margin << 1, 10, margin << 1, 0);
					titleView.setMaxLines(1);
					titleView.setBackgroundColor(0xbb606060);
					titleView.setGravity(Gravity.CENTER_VERTICAL);

					addView(bgImage, xLp);
					addView(titleView, lp3);
					addView(endImage, lp6);
					addView(startImage, lp5);
					addView(container, lp8);
					addView(closeButton, lp);
					break;
				// Video layout: a title strip 12% high on top, the video below it, and a mask, a
				// details button and a spinner whose visibility the video callbacks switch; the
				// text close button takes id 80007 here so onClick treats it as close.
				case 3:
					SurfaceView videoView = new VideoSurfaceView(getContext(), this);
					videoView.setId(80008);

					View videoMask = new View(getContext());
					TextView watchDetail = new TextView(getContext());
					CountdownView countdownView = new CountdownView(getContext());
					TextView closeLayoutBtn = new TextView(getContext());

					ProgressBar viewProgressBar = new ProgressBar(getContext());
					viewProgressBar.setId(80012);

					closeLayoutBtn.setId(80007);
					videoMask.setId(80009);
					watchDetail.setId(80011);
					countdownView.setId(80010);

					videoMask.setBackgroundColor(0xAA999999);
					videoMask.setVisibility(View.GONE);
					watchDetail.setVisibility(View.GONE);
					closeLayoutBtn.setTextColor(Color.BLACK);
					countdownView.setColor(Color.WHITE);
					countdownView.setRadius((int) (margin * 1.25));
					watchDetail.setGravity(Gravity.CENTER);
					watchDetail.setText("查看详情");
					watchDetail.setTextColor(Color.WHITE);
					watchDetail.setBackground(AdUtils.createBackground(getContext(), "#6495ED"));

					// Close button size from width / 14: for 640, 45 becomes height 36 and width
					// 54.
					lp4 = new LayoutParams(width / 14, width / 14);
					lp4.height = (int) (lp4.height * 0.8);
					lp4.width = (int) (lp4.height * 1.5);

					lp4.addRule(RelativeLayout.ALIGN_RIGHT, videoView.getId());
					lp4.topMargin = margin;

					// Video gets 88% of the height minus two margins: 360 * 0.88 - 40 = 276 after
					// truncation.
					lp7 = new LayoutParams(width - (margin << 1), (int) (height * 0.88 - (margin << 1)));
					lp7.addRule(RelativeLayout.BELOW, 80003);
					lp7.leftMargin = margin;

					lp3 = new LayoutParams(width - margin * 5, (int) (height * 0.12));
					lp3.topMargin = margin;
					lp3.leftMargin = margin;
					lp3.rightMargin = margin;

					lp = new LayoutParams((int) (margin * 2.5), (int) (margin * 2.5));
					lp.addRule(RelativeLayout.ALIGN_BOTTOM, videoView.getId());
					lp.addRule(RelativeLayout.ALIGN_RIGHT, videoView.getId());

					lp6 = new LayoutParams(margin * 3, margin);
					lp6.addRule(RelativeLayout.ALIGN_BOTTOM, videoView.getId());
					lp6.addRule(RelativeLayout.ALIGN_RIGHT, videoView.getId());

					lp5 = new LayoutParams(margin * 3, margin);
					lp5.addRule(RelativeLayout.ALIGN_BOTTOM, videoView.getId());
					lp5.addRule(RelativeLayout.ALIGN_LEFT, videoView.getId());

					LayoutParams lp9 = new LayoutParams(margin << 3, margin << 2);
					lp9.addRule(CENTER_HORIZONTAL);
					lp9.addRule(ALIGN_TOP, videoView.getId());
					// Offset from the video top, e.g. 360 * 0.88 / 2 - 40 = 118, puts the details
					// button near the video's vertical middle.
					lp9.topMargin = (int) (height * 0.88 / 2 - (margin << 1));

					LayoutParams lp10 = new LayoutParams(margin * 6, margin * 6);
					lp10.addRule(CENTER_HORIZONTAL);
					lp10.addRule(ALIGN_TOP, videoView.getId());
					lp10.topMargin = (int) (height * 0.88 / 2 - (margin << 1));
					videoView.setOnClickListener(this);
					watchDetail.setOnClickListener(this);
					videoMask.setOnClickListener(this);
					addView(titleView, lp3);
					addView(videoView, lp7);
					addView(closeLayoutBtn, lp4);
					addView(countdownView, lp);
					// The mask shares the video's LayoutParams, so it covers exactly the video
					// area.
					addView(videoMask, lp7);
					addView(watchDetail, lp9);
					addView(endImage, lp6);
					addView(startImage, lp5);
					addView(viewProgressBar, lp10);
					break;
				default:
					break;
			}
			setBackgroundColor(Color.WHITE);
			titleView.setOnClickListener(this);
			this.container.setOnClickListener(this);
		} catch (Throwable t) {
			t.printStackTrace();
			if (listener != null) {
				listener.onAdFailed(t.getMessage());
			}
			if (this.secondListener != null) {
				this.secondListener.onAdFailed(t.getMessage());
			}
		}

	}

	/**
	 * styleType picks the target: 0 end image, 1 start image, 2 background image, 3 the video
	 * surface. A path starting with "/assets" is read as a classpath resource, and any other path
	 * is decoded as a file path.
	 */
	public final void loadImage(int styleType, String path) {
		if (path == null)
			return;
		try {
			ImageView resourceView = null;
			if (styleType == 0) {
				resourceView = (ImageView) findViewById(90002);
				resourceView.setScaleType(ImageView.ScaleType.FIT_END);
			} else if (styleType == 1) {
				resourceView = (ImageView) findViewById(90001);
				resourceView.setScaleType(ImageView.ScaleType.FIT_START);
			} else if (styleType == 2) {
				resourceView = (ImageView) findViewById(80001);
				resourceView.setScaleType(ImageView.ScaleType.FIT_XY);
				// Ready is reported before the image is set, so it fires even if decoding later
				// fails or the path is empty.
				if(this.listener!=null){
					this.listener.onAdReady(this);
				}
				if(this.secondListener!=null){
					this.secondListener.onAdReady(this);
				}
			} else if (styleType == 3) {
				VideoSurfaceView videoSurfaceView = (VideoSurfaceView) findViewById(80008);
				// Stored so the path can be set again in surfaceCreated if the surface is not
				// ready yet.
				this.imagePath = path;
				videoSurfaceView.setDataSource(path);
				return;
			}
			if (TextUtils.isEmpty(path))
				return;
			if (!path.startsWith("/assets")) {
				resourceView.setImageDrawable(new BitmapDrawable(path));
				return;
			}
			InputStream asset = this.getClass().getResourceAsStream(path);
			try {
				resourceView.setImageDrawable(new BitmapDrawable(asset));
			} finally {
				if (asset != null)
					asset.close();
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	/**
	 * Builds the layout from "nativeType" (default 1) and joins title and subtitle with a newline;
	 * an empty title leaves a leading newline that is cut, e.g. "" and "Sale" give "Sale".
	 */
	public final void bindBundle(Bundle bundle) {
		int layoutType = bundle.getInt("nativeType", 1);
		buildLayout(layoutType);
		String title = bundle.getString("title", "");
		String description = bundle.getString("subTitle", "");
		String str = title + "\n" + description;
		if (str.startsWith("\n"))
			str = str.substring(1);
		if (!TextUtils.isEmpty(str)) {
			// The joined text is shown on one line and ends with an ellipsis when too long.
			titleView.setSingleLine();
			titleView.setEllipsize(TextUtils.TruncateAt.END);
			titleView.setText(str);
			titleView.setTextColor(0xff000000);
		}

		// In layout 3 the id 80007 belongs to the text close button, which gets its "X" here. In
		// layouts 1 and 2 it is the ImageView close button, which only gets the click.
		View btn = findViewById(80007);
		if (btn instanceof TextView) {
			((TextView) btn).setText("X");
			((TextView) btn).setGravity(Gravity.CENTER);
			btn.setBackground(AdUtils.createBorderedBackground(getContext(), "#ffffff", "#000000"));
		}
		btn.setOnClickListener(this);
	}

	/**
	 * Only events raised after this call reach the second listener.
	 */
	public final void setSecondListener(AdListener secondListener) {
		this.secondListener = secondListener;
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		// report the display only the first time the view is attached
		if (attached) {
			return;
		}
		// The flag is never cleared in this class, so detaching and re-attaching reports nothing
		// new.
		attached = true;
		if (this.listener != null) {
			this.listener.onAdDisplayed(slotId, this);
		}
		if (this.secondListener != null) {
			this.secondListener.onAdDisplayed(slotId, this);
		}
	}

	@Override
	public final void onClick(View paramView) {
		// Id 80007 is the close button in every layout; every other wired view (title, container,
		// video, mask, details button) counts as an ad click.
		if (paramView.getId() == 80007) {
			if (listener != null)
				listener.onAdClosed(this);
			if (this.secondListener != null)
				this.secondListener.onAdClosed(this);
		} else {
			if (listener != null)
				listener.onAdClicked(slotId, this);
			if (this.secondListener != null)
				this.secondListener.onAdClicked(slotId, this);
		}
	}

	@Override
	public final void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Children are measured with the parent's specs, but the view's own size is then fixed to
		// the constructor's values.
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		int width, height;
		width = this.width;
		height = this.height;
		setMeasuredDimension(width, height);
	}

	/**
	 * Like bindBundle, but an empty text hides the title instead of ellipsizing. The close icon
	 * comes from the classpath asset, and any failure is reported through onAdFailed.
	 */
	public final void setData(Bundle bundle) {
		try {
			int layoutType = bundle.getInt("nativeType", 1);
			buildLayout(layoutType);
			String title = bundle.getString("title", "");
			String description = bundle.getString("subTitle", "");
			String str = title + "\n" + description;
			if (str.startsWith("\n")) {
				str = str.substring(1);
			}
			if (!TextUtils.isEmpty(str)) {
				titleView.setText(str);
			} else {
				titleView.setVisibility(View.GONE);
			}

			ImageView btn = (ImageView) findViewById(80007);
			InputStream closeIcon = this.getClass()
					.getResourceAsStream("/assets/close_ad_btn.png");
			try {
				btn.setImageDrawable(new BitmapDrawable(closeIcon));
			} finally {
				if (closeIcon != null)
					closeIcon.close();
			}
			btn.setOnClickListener(this);
		} catch (Throwable t) {
			if (listener != null) {
				listener.onAdFailed(t.getMessage());
			}
			if (this.secondListener != null) {
				this.secondListener.onAdFailed(t.getMessage());
			}
		}

	}

	@Override
	public final void videoSizeChanged(int width, int height) {
	}

	@Override
	public final void surfaceCreated() {
		// Covers the case where loadImage ran before the surface existed.
		if (imagePath != null) {
			((VideoSurfaceView) findViewById(80008)).setDataSource(imagePath);
		}
	}

	/**
	 * Progress is percent of duration, and the remaining value is divided by 1000 for the
	 * countdown. E.g. 7500 of 30000 gives 25%, text "22" and a 90 degree arc.
	 */
	@Override
	public final void updateTime(int currentSecond, int duration) {
		int completePrecent = currentSecond * 100 / duration;
		CountdownView countdownView = (CountdownView) findViewById(80010);
		countdownView.setCountdownText((duration - currentSecond) / 1000 + "");
		countdownView.setProgressAngle(currentSecond * 360 / duration);
		// report start, first quartile and midpoint once each
		if (completePrecent >= 25 * mQuartile) {
			if (mQuartile == 0) {
				AdUtils.logInfo("Video at start: (" + completePrecent
						+ "%)");

				if (listener != null) {
					listener.onVideoProgress(this, 1);
				}

				if (this.secondListener != null) {
					this.secondListener.onVideoProgress(this, 1);
				}

			} else if (mQuartile == 1) {
				AdUtils.logInfo("Video at first quartile: ("
						+ completePrecent + "%)");
				if (listener != null) {
					listener.onVideoProgress(this, 2);
				}

				if (this.secondListener != null) {
					this.secondListener.onVideoProgress(this, 2);
				}
			} else if (mQuartile == 2) {
				AdUtils.logInfo("Video at midpoint: (" + completePrecent
						+ "%)");
				if (listener != null) {
					listener.onVideoProgress(this, 3);
				}

				if (this.secondListener != null) {
					this.secondListener.onVideoProgress(this, 3);
				}
			}
			mQuartile++;
		}
	}

	@Override
	public final void videoCompleted() {
		// On completion the details button and mask appear over the video, and the countdown turns
		// invisible but keeps its space.
		findViewById(80011).setVisibility(View.VISIBLE);
		findViewById(80009).setVisibility(View.VISIBLE);
		findViewById(80010).setVisibility(View.INVISIBLE);
	}

	@Override
	public final void videoPrepared() {
		// Once prepared, the spinner, mask and details button are removed and the countdown is
		// shown.
		findViewById(80012).setVisibility(View.GONE);
		findViewById(80011).setVisibility(View.GONE);
		findViewById(80009).setVisibility(View.GONE);
		findViewById(80010).setVisibility(View.VISIBLE);
	}

}

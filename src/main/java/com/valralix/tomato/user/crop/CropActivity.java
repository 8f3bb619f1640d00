/*
 * Screen that loads an image named by the "CUSTOM_URI" extra, scales it down when it is too large,
 * and lays it out for cropping. The decoded bitmap sits in the static poBitmap, where
 * CropImageView and other code can reach it. A plain ImageView for the picture and a
 * HightlightView of the same size are both registered with CropImageView and added as children.
 * Confirming calls saveCropBitmap and finishes with RESULT_OK, while Back finishes without setting
 * a result.
 */
package com.valralix.tomato.user.crop;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.valralix.tomato.BaseActivity;
import com.valralix.tomato.R;
import com.valralix.tomato.utils.FileUtil;
import com.valralix.tomato.utils.ScreenUtil;

import java.io.FileInputStream;
import java.io.InputStream;

public class CropActivity extends BaseActivity {

	//剪裁界面使用的原始大图
	public static Bitmap poBitmap = null; 
	private int srcBitmapRawWidth;
	private int srcBitmapRawHeight;

	private CropImageView mCropImageView;

	private final float maxWidthRate = 1.3f; //图片宽或高超过屏幕的该倍数时进行降采样
	private final float maxHeightRate = 1.3f;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_crop_image);

		Intent intent = getIntent();
		// A missing extra or a missing "CUSTOM_URI" key throws here instead of reaching the null
		// check below.
		Uri data = intent.getExtras().getParcelable("CUSTOM_URI");
		poBitmap = getSrcBitmap(data.toString());

		if(poBitmap==null){
			finish();
			return;
		}

		srcBitmapRawWidth=poBitmap.getWidth();//原始图片的宽高
		srcBitmapRawHeight= poBitmap.getHeight();

		mCropImageView = findViewById(R.id.content_pannel);
		ImageView srcBitmapView = new ImageView(this);//剪裁页面的截图imageview
		srcBitmapView.setImageBitmap(poBitmap);
		srcBitmapView
				.setLayoutParams(new CropImageView.LayoutParams(srcBitmapRawWidth, srcBitmapRawHeight));

		mCropImageView.setSrcBitmapView(srcBitmapView, srcBitmapRawWidth, srcBitmapRawHeight);
        mCropImageView.addView(srcBitmapView);

		HightlightView hightlightView = new HightlightView(this);
        hightlightView.setLayoutParams(new CropImageView.LayoutParams(srcBitmapRawWidth, srcBitmapRawHeight));

        mCropImageView.setHightlightView(hightlightView);
		mCropImageView.addView(hightlightView);

		ScreenUtil.enableSoftwareLayers(hightlightView);

		findViewById(R.id.top_pannel_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

        findViewById(R.id.top_pannel_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The crop is saved before the result is set, so the caller only sees RESULT_OK
                // after saveCropBitmap has returned.
                mCropImageView.saveCropBitmap();
                setResult(RESULT_OK);
                finish();
            }
        });
	}

	/**
	 * Returns null for a null source or for any error while opening or decoding. The result has a
	 * sample size of either 1 or 2.
	 */
	private Bitmap getSrcBitmap(String imageSrc){
		if(imageSrc == null){
			return null;
		}
		InputStream imageStream = null;
    	try{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;  //只解析图片边沿，获取宽高
			if (imageSrc.indexOf("content://")!= -1) {//content uri
				ContentResolver cr = getContentResolver();
				// The bounds pass reads and closes its own stream, so a second, fresh stream is
				// opened for the real decode.
				decodeBounds(cr.openInputStream(Uri.parse(imageSrc)), options);
				imageStream = cr.openInputStream(Uri.parse(imageSrc));
			} else {//文件路径
				if(imageSrc.indexOf("file:/")!= -1){
					imageSrc=imageSrc.substring(imageSrc.indexOf(":/")+1);
				}
				decodeBounds(new FileInputStream(imageSrc), options);
				imageStream = new FileInputStream(imageSrc);
			}
			options.inJustDecodeBounds = false;
			options.inSampleSize = 1;	//按原始大小读取
			//图片过大时进行降采样
			int[] screenWH = ScreenUtil.getScreenWH(this);
			int screenWidth = screenWH[0];
			int screenHeight = screenWH[1];
			// outWidth and outHeight stay at -1 when the bounds pass could not read the image, and
			// the sample size is then left at 1.
			if (options.outWidth != -1 && options.outHeight != -1) {
				// Only the shorter side is compared with the screen. For a 1080x1920 screen, a
				// portrait 3000x4000 image exceeds 1080 * 1.3 = 1404 in width, so it is decoded at
				// 1500x2000. A landscape 4000x3000 image exceeds 1920 * 1.3 = 2496 in height and
				// is halved the same way.
				if(options.outWidth > options.outHeight){//横幅图片
					if(options.outHeight > screenHeight * maxHeightRate){
						options.inSampleSize = 2;	//每个方向上进行2分之一降采样
					}
				}else{//竖幅图片
					if(options.outWidth > screenWidth * maxWidthRate){
						options.inSampleSize = 2;	//每个方向上进行2分之一降采样
					}
				}
			}

			return BitmapFactory.decodeStream(imageStream, null, options);	//解码图片
	    } catch (Exception e) {
			Log.e("getSrcBitmap", e.toString());
			return null;
	    } finally {
			FileUtil.closeQuietly(imageStream);
	    }

    }

	/**
	 * With inJustDecodeBounds set, decodeStream returns no bitmap and only fills outWidth and
	 * outHeight. The stream is closed even if decoding throws.
	 */
	private static void decodeBounds(InputStream in, BitmapFactory.Options options) {
		try {
			BitmapFactory.decodeStream(in, null, options);
		} finally {
			FileUtil.closeQuietly(in);
		}
	}


}

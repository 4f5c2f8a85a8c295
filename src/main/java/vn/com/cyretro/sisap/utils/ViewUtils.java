/*
 * Static helpers that put content into Android views. Most methods build a Glide RequestOptions
 * (crop, placeholder, rounding, circle or blur, disk cache mode) and start an asynchronous load
 * from a URL string, byte array, drawable id or local file into an ImageView. The others render
 * HTML into a TextView's text or an EditText's hint, set a layout width or height, or toggle
 * visibility. No state is kept between calls. Every method catches Exception and passes it to
 * MISACommon.handleException instead of throwing.
 */
package vn.com.cyretro.sisap.utils;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.io.File;



import vn.com.cyretro.sisapteacher.R;


public class ViewUtils {

	/**
	 * set anh len image view
	 * 
	 * @param view
	 * @param urlImage
	 * @param resId
	 */
	public static void setImageUrl(ImageView view, String urlImage, int resId) {
		try {
			// When the view is null or MISACommon.isNullOrEmpty flags the URL, no request is made
			// at all, so the placeholder is not applied either and the view keeps its current
			// content.
			if (view != null && !MISACommon.isNullOrEmpty(urlImage)) {

				// With the application context, Glide ties the request to the application's
				// lifecycle, so it is not paused or cancelled when the hosting Activity or
				// Fragment stops.
				Context context = view.getContext().getApplicationContext();
				// centerCrop fills the view and trims the overflow, and resId shows until the
				// image arrives. RESOURCE caches on disk only the decoded and transformed result,
				// so a load of the same URL with other options fetches and decodes it again.
				RequestOptions options = new RequestOptions().centerCrop().placeholder(resId).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
				// asBitmap decodes a single Bitmap, so an animated GIF shows only its first frame.
				// thumbnail(0.1f) first shows the image at 10% of the target size, for example
				// 40x40 px for a 400x400 view, until the full load replaces it.
				Glide.with(context).asBitmap().load(urlImage)
						.apply(options).thumbnail(0.1f).into(view);
			}
		} catch (Exception e) {
			// Only exceptions thrown while building or starting the request reach this catch;
			// failures of the asynchronous load itself are reported through Glide.
			MISACommon.handleException(e);
		}
	}

	public static void setRoundedImage(ImageView view, String urlImage) {
		try {
			if (view != null && !MISACommon.isNullOrEmpty(urlImage)) {

				Context context = view.getContext().getApplicationContext();
				// RoundedCornersTransformation(5, 0, ALL) rounds all four corners with radius 5
				// and margin 0. There is no asBitmap here, so Glide picks the decoded type itself.
				RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)));
				Glide.with(context).load(urlImage)
						.apply(options).thumbnail(0.1f).into(view);
			}
		} catch (Exception e) {
			MISACommon.handleException(e);
		}
	}

	public static void setImageUrlConner(ImageView view, String urlImage, int round, int placeholderResId) {
		try {
			if (view != null && !MISACommon.isNullOrEmpty(urlImage)) {
				Context context = view.getContext().getApplicationContext();
				// transform runs CenterCrop before RoundedCorners, so the corners are cut on the
				// cropped image the view shows. For example, round 16 on a 200x100 view gives a
				// 200x100 bitmap with 16 px corners.
				RequestOptions options = new RequestOptions()
						.placeholder(placeholderResId)
						.transform(new CenterCrop(), new RoundedCorners(round))
						.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
				Glide.with(context).load(urlImage).thumbnail(0.1f)
						.apply(options).into(view);
			}
		} catch (Exception e) {
			MISACommon.handleException(e);
		}
	}

	/**
	 * Same as the four-argument overload, but with no placeholder set.
	 */
	public static void setImageUrlConner(ImageView view, String urlImage, int round) {
		try {
			if (view != null && !MISACommon.isNullOrEmpty(urlImage)) {
				Context context = view.getContext().getApplicationContext();
				RequestOptions options = new RequestOptions()
						.transform(new CenterCrop(), new RoundedCorners(round))
						.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
				Glide.with(context).load(urlImage).thumbnail(0.1f)
						.apply(options).into(view);
			}
		} catch (Exception e) {
			MISACommon.handleException(e);
		}
	}

	/**
	 * set anh len image view
	 *
	 * @param view
	 * @param urlImage
	 * @param resId
	 */
	public static void setImageUrlLocal(ImageView view, byte[] urlImage, int resId) {
		try {
			// Only a null array is skipped. An empty array still goes to Glide, and the bytes must
			// hold an encoded image.
			if (view != null && urlImage != null) {
				Context context = view.getContext().getApplicationContext();
				RequestOptions options = new RequestOptions().centerCrop().placeholder(resId).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
				Glide.with(context).load(urlImage)
						.apply(options).thumbnail(0.1f).into(view);
			}
		} catch (Exception e) {
			MISACommon.handleException(e);
		}
	}

	/**
	 * hien thi html tren chuoi
	 *
	 * @param text
	 * @param html
	 */
	public static void setHtmlText(TextView text, final String html) {
		// A null string or view leaves the TextView unchanged, while an empty string still runs
		// and clears the text.
		if (html != null && text != null) {
			try {
				// The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists from API 24. Older
				// releases only have the single-argument form.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					text.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
				} else {
					text.setText(Html.fromHtml(html));
				}
			} catch (Exception e) {
				MISACommon.handleException(e);
			}
		}
	}

	/**
	 * setdrawable tu drawable
	 *
	 * @param view
	 * @param resId
	 */
	public static void getImageFromDrawable(ImageView view, int resId) {
		if (view != null) {
			try {
				Context context = view.getContext().getApplicationContext();
				RequestOptions options = new RequestOptions()
						.centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
				// Passing the resource id through Glide rather than setting it directly lets
				// centerCrop and the thumbnail pass apply to the drawable.
				Glide.with(context).asBitmap().load(resId)
						.thumbnail(0.1f).apply(options).into(view);
			} catch (Exception e) {
				MISACommon.handleException(e);
			}
		}
	}

	/**
	 * setdrawable tu drawable
	 *
	 * @param view
	 * @param resId
	 */
	public static void getCircleImageFromDrawable(ImageView view, int resId) {
		if (view != null) {
			try {
				Context context = view.getContext().getApplicationContext();
				RequestOptions options = new RequestOptions()
						.centerCrop().placeholder(resId).diskCacheStrategy(DiskCacheStrategy.RESOURCE).circleCrop();
				Glide.with(context).asBitmap().load(resId)
						.thumbnail(0.1f).apply(options).into(view);
			} catch (Exception e) {
				MISACommon.handleException(e);
			}
		}
	}

	/**
	 * hien thi html tren ay text hint
	 *
	 * @param text
	 * @param html
	 */
	public static void setHtmlHint(EditText text, final String html) {
		if (html != null && text != null) {
			try {
				// Same version split as setHtmlText, but the result becomes the hint, which shows
				// only while the field is empty.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					text.setHint(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
				} else {
					text.setHint(Html.fromHtml(html));
				}
			} catch (Exception e) {
				MISACommon.handleException(e);
			}
		}
	}

	/**
	 * set chieu rong layout
	 *
	 * @param view
	 * @param width
	 */
	public static void setLayoutWidth(View view, float width) {
		if (view != null) {
			try {
				// getLayoutParams can be null before the view has been given params by a parent or
				// by inflation. The resulting exception goes to handleException and the width
				// stays as it was.
				ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
				// The cast truncates toward zero, so 120.9f becomes 120. The values -1 and -2
				// equal MATCH_PARENT and WRAP_CONTENT.
				layoutParams.width = (int) width;
				// Calling setLayoutParams requests a new layout pass; changing the field alone
				// does not re-measure the view.
				view.setLayoutParams(layoutParams);
			} catch (Exception e) {
				MISACommon.handleException(e);
			}
		}
	}

	/**
	 * set chieu cao layout
	 *
	 * @param view
	 * @param height
	 */
	public static void setLayoutHeight(View view, float height) {
		if (view != null) {
			try {
				ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
				// The same truncation, sentinel values and null-params case as in setLayoutWidth
				// apply to the height.
				layoutParams.height = (int) height;
				view.setLayoutParams(layoutParams);
			} catch (Exception e) {
				MISACommon.handleException(e);
			}
		}
	}

	/**
	 * set anh len image view
	 *
	 * @param view
	 * @param urlImage
	 */
	public static void setImageUrl(ImageView view, String urlImage) {
		try {
			if (view != null && !MISACommon.isNullOrEmpty(urlImage)) {
				Context context = view.getContext().getApplicationContext();
				// Like the three-argument overload, but without a placeholder.
				RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
				Glide.with(context).asBitmap().load(urlImage).apply(options).thumbnail(0.1f)
						.into(view);
			}
		} catch (Exception e) {
			MISACommon.handleException(e);
		}
	}

	/**
	 * set bo tron hinh anh
	 *
	 * @param view
	 * @param urlImage
	 * @param resId
	 */
	public static void setCircleImage(ImageView view, String urlImage, int resId) {
		try {
			if (view != null && !MISACommon.isNullOrEmpty(urlImage)) {
				Context context = view.getContext().getApplicationContext();
				RequestOptions options = new RequestOptions()
						.centerCrop().placeholder(resId).diskCacheStrategy(DiskCacheStrategy.RESOURCE).circleCrop();
				// circleCrop masks the loaded image to a circle, while the resId placeholder is
				// drawn without that mask.
				Glide.with(context).load(urlImage).thumbnail(0.1f).apply(options)
						.into(view);
			}
		} catch (Exception e) {
			MISACommon.handleException(e);
		}
	}

	/**
	 * set bo tron hinh anh
	 *
	 * @param view
	 * @param urlImage
	 * @param resId
	 */
	public static void setCircleImageFromLocal(ImageView view, byte[] urlImage, int resId) {
		if (view != null && urlImage != null) {
			try {
				Context context = view.getContext().getApplicationContext();
				RequestOptions options = new RequestOptions()
						.centerCrop().placeholder(resId).diskCacheStrategy(DiskCacheStrategy.RESOURCE).circleCrop();
				Glide.with(context).load(urlImage).thumbnail(0.1f).apply(options).into(view);
			} catch (Exception e) {
				MISACommon.handleException(e);
			}
		}
	}

	/**
	 * bo mo anh bĂŹa
	 *
	 * @param view
	 * @param urlImage
	 */
	public static void setBlurImageUrl(ImageView view, String urlImage) {
		try {
			if (view != null && !MISACommon.isNullOrEmpty(urlImage)) {
				Context context = view.getContext().getApplicationContext();
				// BlurTransformation(20) blurs with radius 20. NONE keeps nothing on disk, so
				// every call fetches the URL again. dontAnimate drops the cross-fade when the
				// image replaces the thumbnail.
				RequestOptions options = new RequestOptions().transform(new CenterCrop(), new BlurTransformation(20)).
						diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate();
				// Two option sets are applied in sequence: first the blur of radius 20, then
				// options.
				Glide.with(context).load(urlImage).
						apply(RequestOptions.bitmapTransform(new BlurTransformation(20))).
						thumbnail(0.1f).apply(options)
						.into(view);
			}
		} catch (Exception e) {
			MISACommon.handleException(e);
		}
	}

	/**
	 * set hinh anh len tu dia chi duong dan anh local
	 *
	 * @param view
	 * @param filePath
	 */
	public static void setImageFile(ImageView view, String filePath) {
		try {
			if (view != null && !MISACommon.isNullOrEmpty(filePath)) {
				File file = new File(filePath);
				// A missing file loads nothing and leaves the view untouched. Existence is checked
				// only here, before Glide reads the file asynchronously.
				if (file.exists()) {
					Context context = view.getContext().getApplicationContext();
					RequestOptions options = new RequestOptions()
							.centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
					Glide.with(context).load(file).apply(options).thumbnail(0.1f)
							.into(view);
				}
			}
		} catch (Exception e) {
			MISACommon.handleException(e);
		}
	}

	/**
	 * set bo tron hinh anh
	 *
	 * @param view
	 * @param filePath
	 */
	public static void setCircleImageFile(ImageView view, String filePath) {
		try {
			if (view != null && !MISACommon.isNullOrEmpty(filePath)) {

				File file = new File(filePath);
				if (file.exists()) {
					Context context = view.getContext().getApplicationContext();
					RequestOptions options = new RequestOptions()
							.centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).circleCrop();
					Glide.with(context).load(file).apply(options)
							.thumbnail(0.1f).into(view);
				}
			}
		} catch (Exception e) {
			MISACommon.handleException(e);
		}
	}

	/**
	 * set image tu file local hoac tu https
	 *
	 * @param ivImage
	 * @param linkUrl
	 */
	public static void setOriginalImage(ImageView ivImage, String linkUrl) {
		try {
			if (ivImage != null && !MISACommon.isNullOrEmpty(linkUrl)) {
				Context context = ivImage.getContext().getApplicationContext();
				// The string is tried first as a local path. If a file exists there it is loaded
				// from disk; otherwise the same string goes to Glide as a URL, for example an
				// https link.
				File fileImg = new File(linkUrl);
				RequestOptions options = new RequestOptions()
						.centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).
								placeholder(R.drawable.ic_launcher_background);
				// Neither branch has a thumbnail pass, so only the launcher-background placeholder
				// shows until the full image arrives.
				if (fileImg.exists())
					Glide.with(context).load(fileImg).apply(options)
							.into(ivImage);
				else
					Glide.with(context).load(linkUrl).apply(options)
							.into(ivImage);
			}
		} catch (Exception e) {
			MISACommon.handleException(e);
		}
	}

	/**
	 * set vissble view
	 *
	 * @param view
	 * @param isShow
	 */
	public static void setVisibility(View view, boolean isShow) {
		try {
			// GONE removes the view from layout so its siblings take the space. A null view throws
			// inside the try and is passed to handleException.
			if (isShow)
				view.setVisibility(View.VISIBLE);
			else
				view.setVisibility(View.GONE);
		} catch (Exception e) {
			MISACommon.handleException(e);
		}
	}
}

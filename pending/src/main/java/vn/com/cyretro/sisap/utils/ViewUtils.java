package vn.com.cyretro.sisap.utils;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import d3.i_2;

import de.b_2;

import java.io.File;

import l3.u_2;

import u3.g_2;

import vn.com.cyretro.sisapteacher.R;

import x2.c_2;

/**
 * Static helpers that bind images, HTML text, sizes and visibility to views. Every helper catches
 * its own exceptions and passes them to MISACommon.handleException, so a failure never reaches the
 * caller.
 */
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
			// A null view or a null or empty URL returns without touching the view, so whatever
			// image it showed before stays on screen.
			if (view != null && !MISACommon.isNullOrEmpty(urlImage)) {

				// The request is tied to the application context, not the view's context, so the
				// loader holds no reference to the activity.
				Context context = view.getContext().getApplicationContext();
				g_2 options = new g_2().d().b0(resId).j(i_2.d);
				c_2.u(context).c().r(urlImage)
						.a(options).y(0.1f).l(view);
			}
		} catch (Exception e) {
			MISACommon.handleException(e);
		}
	}

	public static void setRoundedImage(ImageView view, String urlImage) {
		try {
			if (view != null && !MISACommon.isNullOrEmpty(urlImage)) {

				Context context = view.getContext().getApplicationContext();
				g_2 options = new g_2().d().j(i_2.d).a(g_2.c(new de.c_2(5, 0, de.c_2.b_2.ALL)));
				c_2.u(context).r(urlImage)
						.a(options).y(0.1f).l(view);
			}
		} catch (Exception e) {
			MISACommon.handleException(e);
		}
	}

	/**
	 * Same as the three-argument overload, plus placeholderResId passed to b0. Both overloads
	 * apply the same pair of transformations to round.
	 */
	public static void setImageUrlConner(ImageView view, String urlImage, int round, int placeholderResId) {
		try {
			if (view != null && !MISACommon.isNullOrEmpty(urlImage)) {
				Context context = view.getContext().getApplicationContext();
				g_2 options = new g_2()
						.b0(placeholderResId)
						.p0(new l3.g_2(), new u_2(round))
						.j(i_2.d);
				c_2.u(context).r(urlImage).y(0.1f)
						.a(options).l(view);
			}
		} catch (Exception e) {
			MISACommon.handleException(e);
		}
	}

	public static void setImageUrlConner(ImageView view, String urlImage, int round) {
		try {
			if (view != null && !MISACommon.isNullOrEmpty(urlImage)) {
				Context context = view.getContext().getApplicationContext();
				g_2 options = new g_2()
						.p0(new l3.g_2(), new u_2(round))
						.j(i_2.d);
				c_2.u(context).r(urlImage).y(0.1f)
						.a(options).l(view);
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
		// Only null bytes are skipped; an empty array still goes to the loader.
		try {
			if (view != null && urlImage != null) {
				Context context = view.getContext().getApplicationContext();
				g_2 options = new g_2().d().b0(resId).j(i_2.d);
				c_2.u(context).s(urlImage)
						.a(options).y(0.1f).l(view);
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
		if (html != null && text != null) {
			try {
				// The two-argument Html.fromHtml only exists from API 24. Older devices use the
				// one-argument form, which is deprecated on newer versions.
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
		// resId is not checked here; an invalid id throws inside the try and is only reported.
		if (view != null) {
			try {
				Context context = view.getContext().getApplicationContext();
				g_2 options = new g_2()
						.d().j(i_2.d);
				c_2.u(context).c().p(resId)
						.y(0.1f).a(options).l(view);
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
				// resId is passed both as the drawable to load and to b0.
				g_2 options = new g_2()
						.d().b0(resId).j(i_2.d).e();
				c_2.u(context).c().p(resId)
						.y(0.1f).a(options).l(view);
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
		// Same rules as setHtmlText, but the result becomes the hint, not the text.
		if (html != null && text != null) {
			try {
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
		// If the view has no layout params yet, the null is caught and reported, and the view
		// keeps its size.
		if (view != null) {
			try {
				ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
				// The cast drops the fraction, so 12.7f becomes 12. Negative values pass through
				// unchanged and reach the layout as given.
				layoutParams.width = (int) width;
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
		// Same rules as setLayoutWidth, applied to the height.
		if (view != null) {
			try {
				ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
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
				g_2 options = new g_2().d().j(i_2.d);
				c_2.u(context).c().r(urlImage).a(options).y(0.1f)
						.l(view);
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
				g_2 options = new g_2()
						.d().b0(resId).j(i_2.d).e();
				c_2.u(context).r(urlImage).y(0.1f).a(options)
						.l(view);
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
				g_2 options = new g_2()
						.d().b0(resId).j(i_2.d).e();
				c_2.u(context).s(urlImage).y(0.1f).a(options).l(view);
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
				g_2 options = new g_2().d().
						j(i_2.b).e();
				// Two option sets are applied in sequence: first the one built from b_2(20), then
				// options.
				c_2.u(context).r(urlImage).
						a(g_2.c(new b_2(20))).
						y(0.1f).a(options)
						.l(view);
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
			// Paths that do not exist on disk are skipped silently, so the view keeps its previous
			// image.
			if (view != null && !MISACommon.isNullOrEmpty(filePath)) {
				File file = new File(filePath);
				if (file.exists()) {
					Context context = view.getContext().getApplicationContext();
					g_2 options = new g_2()
							.d().j(i_2.d);
					c_2.u(context).p(file).a(options).y(0.1f)
							.l(view);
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
					g_2 options = new g_2()
							.d().j(i_2.d).e();
					c_2.u(context).p(file).a(options)
							.y(0.1f).l(view);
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
				// linkUrl is read as a local path first. If no such file exists, the same string
				// is loaded as a URL.
				File fileImg = new File(linkUrl);
				g_2 options = new g_2()
						.d().j(i_2.d).
								b0(R.drawable.ic_launcher_background);
				// Unlike the other helpers, this one does not call y(0.1f).
				if (fileImg.exists())
					c_2.u(context).p(fileImg).a(options)
							.l(ivImage);
				else
					c_2.u(context).r(linkUrl).a(options)
							.l(ivImage);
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
		// There is no null check here. A null view throws inside the try and is only reported.
		try {
			// false maps to GONE, not INVISIBLE, so the hidden view gives up its layout space.
			if (isShow)
				view.setVisibility(View.VISIBLE);
			else
				view.setVisibility(View.GONE);
		} catch (Exception e) {
			MISACommon.handleException(e);
		}
	}
}

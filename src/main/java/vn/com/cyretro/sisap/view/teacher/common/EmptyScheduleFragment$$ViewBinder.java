/*
 * Binds the twelve view fields of EmptyScheduleFragment to views found by id in the layout source,
 * and clears them again. bind looks up each id as a required view, casts it to the field's
 * declared type and stores it on the target. unbind sets the same twelve fields to null, so the
 * fragment must not use them after unbinding.
 */
package vn.com.cyretro.sisap.view.teacher.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * The type parameter lets the binder fill in the public fields of EmptyScheduleFragment or any
 * subclass of it without reflection.
 */
public class EmptyScheduleFragment$$ViewBinder<T extends EmptyScheduleFragment> implements ButterKnife.ViewBinder<T> {
  public EmptyScheduleFragment$$ViewBinder() {
  }

  /**
   * Each lookup goes through findRequiredView and castView, so a missing id or a view of the wrong
   * class fails here. The quoted field name goes into ButterKnife's error message. The assignments
   * do not depend on each other, so their order does not matter.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.lnDevice = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.lnDevice, "field 'lnDevice'"), R.id.lnDevice, "field 'lnDevice'");
    target.lnDepartmentRoom = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.lnDepartmentRoom, "field 'lnDepartmentRoom'"), R.id.lnDepartmentRoom, "field 'lnDepartmentRoom'");
    target.lnStatisticBook = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.lnStatisticBook, "field 'lnStatisticBook'"), R.id.lnStatisticBook, "field 'lnStatisticBook'");
    target.lnFeedBack = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.lnFeedBack, "field 'lnFeedBack'"), R.id.lnFeedBack, "field 'lnFeedBack'");
    target.cvMajor = (CardView)finder.castView((View)finder.findRequiredView(source, R.id.cvMajor, "field 'cvMajor'"), R.id.cvMajor, "field 'cvMajor'");
    target.imageView2 = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'"), R.id.imageView2, "field 'imageView2'");
    target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvDescription = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'"), R.id.tvDescription, "field 'tvDescription'");
    target.btnOpenPrincipal = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.btnOpenPrincipal, "field 'btnOpenPrincipal'"), R.id.btnOpenPrincipal, "field 'btnOpenPrincipal'");
    target.cardView = (CardView)finder.castView((View)finder.findRequiredView(source, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'");
    target.cvBannerInfo = (CardView)finder.castView((View)finder.findRequiredView(source, R.id.cvBannerInfo, "field 'cvBannerInfo'"), R.id.cvBannerInfo, "field 'cvBannerInfo'");
    target.tvUpdate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvUpdate, "field 'tvUpdate'"), R.id.tvUpdate, "field 'tvUpdate'");
  }

  /**
   * This clears exactly the fields that bind set. The target then keeps no references into the
   * destroyed view hierarchy.
   */
  @Override
  public void unbind(T target) {
    target.lnDevice = null;
    target.lnDepartmentRoom = null;
    target.lnStatisticBook = null;
    target.lnFeedBack = null;
    target.cvMajor = null;
    target.imageView2 = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.btnOpenPrincipal = null;
    target.cardView = null;
    target.cvBannerInfo = null;
    target.tvUpdate = null;
  }
}

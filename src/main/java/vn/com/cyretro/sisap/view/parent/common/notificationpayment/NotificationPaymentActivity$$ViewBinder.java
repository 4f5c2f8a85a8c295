/*
 * Connects NotificationPaymentActivity's five view fields to its layout. bind looks up each id in
 * the source and casts every view except the status bar spacer, which stays a plain View, to its
 * declared type. unbind sets all five fields back to null, so the activity no longer holds the
 * views.
 */
package vn.com.cyretro.sisap.view.parent.common.notificationpayment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisapteacher.R;

public class NotificationPaymentActivity$$ViewBinder<T extends NotificationPaymentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup is required, so a layout without one of these ids fails here, and the quoted
        // field name labels that failure.
        view = (View) finder.findRequiredView(source,R.id.heightStatusBar,"field 'heightStatusBar'");
        target.heightStatusBar = view;
        view = (View) finder.findRequiredView(source,R.id.toolbar,"field 'toolbar'");
        target.toolbar = (CustomToolbar) finder.castView(view,R.id.toolbar,"field 'toolbar'");
        view = (View) finder.findRequiredView(source,R.id.tvFindOut,"field 'tvFindOut'");
        target.tvFindOut =(TextView) finder.castView(view,R.id.tvFindOut,"field 'tvFindOut'");
        view = (View) finder.findRequiredView(source,R.id.tvTitlPay,"field 'tvTitlPay'");
        target.tvTitlPay = (TextView) finder.castView(view,R.id.tvTitlPay,"field 'tvTitlPay'");
        view = (View) finder.findRequiredView(source,R.id.tvDetail,"field 'tvDetail'");
        target.tvDetail = (TextView) finder.castView(view,R.id.tvDetail,"field 'tvDetail'");

    }

    @Override
    public void unbind(T target) {
        target.heightStatusBar = null;
        target.toolbar = null;
        target.tvFindOut = null;
        target.tvTitlPay = null;
        target.tvDetail = null;


        
    }
}

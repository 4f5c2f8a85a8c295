/*
 * Binds PDFViewActivity's single view: bind looks up the required R.id.pdfViewer in the source and
 * stores it, cast, in pdfViewer, failing if it is absent; unbind clears the field.
 */
package vn.com.cyretro.sisap.view.pdfview;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class PDFViewActivity$$ViewBinder<T extends PDFViewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pdfViewer, "field 'pdfViewer'");
        target.pdfViewer = finder.castView(view, R.id.pdfViewer, "field 'pdfViewer'");
    }

    @Override
    public void unbind(T target) {
        target.pdfViewer = null;
    }
}

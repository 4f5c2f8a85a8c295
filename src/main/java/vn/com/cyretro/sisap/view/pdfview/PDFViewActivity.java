/*
 * Screen that displays a bundled PDF asset in a PDFView, using the base activity's layout hook and
 * a plain ViewPresenter. initData binds the view field and initViews configures and loads the
 * document; exceptions from either are passed to MISACommon.handleException.
 */
package vn.com.cyretro.sisap.view.pdfview;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;

import app.base.PermissionActivity2;

import app.mvp.PresenterView;
import app.mvp.ViewPresenter;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class PDFViewActivity extends PermissionActivity2<ViewPresenter> implements PresenterView{

    @Bind(R.id.pdfViewer)
    public PDFView pdfViewer;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pdf_view;
    }

    @Override
    public void initViews() {
        try {

            // Opens the asset without a password at the first page, scrolls vertically, and
            // enables swipe, double-tap zoom and annotation rendering.
            pdfViewer
                    .fromAsset("danh_gia_tre.pdf")
                    .password(null)
                    .defaultPage(0)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .enableAnnotationRendering(true)
                    .load();


        } catch (Exception ex){
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initData() {
        try {
            // Binding assigns pdfViewer, which initViews dereferences, so this must have run
            // before the document is loaded.
            ButterKnife.bind(this);
        }catch (Exception ex){
            MISACommon.handleException(ex);
        }
    }

    @Override
    public ViewPresenter createPresenter() {
        return new ViewPresenter(this);
    }
}

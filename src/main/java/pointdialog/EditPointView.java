/*
 * Empty view contract for the point editor; all its members come from LoadingView.
 */
package pointdialog;

import app.base.LoadingView;

public interface EditPointView extends LoadingView {

}

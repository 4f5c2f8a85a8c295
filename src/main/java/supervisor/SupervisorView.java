/*
 * A LoadingView subtype that declares no methods of its own.
 */
package supervisor;

import app.base.LoadingView;

public interface SupervisorView extends LoadingView {

}

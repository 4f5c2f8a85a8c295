/*
 * A presenter bound to a ModuleView that adds nothing to BasePresenter.
 */
package module

import app.base.BasePresenter

class ModulePresenter(view: ModuleView) : BasePresenter<ModuleView>(view) {
}

/*
 * Ties a CustomHomeWorkView to BasePresenter and adds no members of its own.
 */
package app.homework3

import app.base.BasePresenter

class CustomHomeWorkPresenter(customHomeWorkView: CustomHomeWorkView):BasePresenter<CustomHomeWorkView>(customHomeWorkView)

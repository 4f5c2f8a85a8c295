/*
 * Ties a HomeView to BasePresenter and adds no members of its own.
 */
package app.contract

import app.base.BasePresenter

class HomePresenterImpl(homeView: HomeView) : BasePresenter<HomeView>(homeView), HomePresenter {

}

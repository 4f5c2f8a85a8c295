/*
 * Marks the home screen's view contract as a LoadingView.
 */
package app.contract

import app.base.LoadingView

interface HomeView : LoadingView

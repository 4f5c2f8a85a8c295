/*
 * Marks the homework customising screen's view contract as a LoadingView.
 */
package app.homework3

import app.base.LoadingView

interface CustomHomeWorkView:LoadingView

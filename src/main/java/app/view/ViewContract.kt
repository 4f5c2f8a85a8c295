/*
 * Declares the view contract here, adding no members beyond those LoadingView inherits.
 */
package app.view

import app.base.LoadingView

interface ViewContract : LoadingView

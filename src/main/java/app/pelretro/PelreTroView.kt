package app.pelretro

import app.base.LoadingView

/**
 * The view needs only loading callbacks; no extra members are declared.
 */
interface PelreTroView : LoadingView

/*
 * View helpers for visibility, hiding the soft keyboard, setting a height, and a click listener
 * that ignores repeat taps.
 */
package vn.com.cyretro.sisap.utils.extensions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import vn.com.cyretro.sisap.utils.MISACommon

/**
 * Set listener click for view
 */
fun View.onClick(block: (View) -> Unit) {
    setOnClickListener { view ->
        try {
            val clickDelay = 300L
            this@onClick.postDelayed({
                this@onClick.isClickable = true
            }, clickDelay)
            // The view is made unclickable before block runs, and the runnable posted above
            // restores it 300 ms later. A second tap inside that window is dropped, even if block
            // throws.
            this@onClick.isClickable = false
            block(view)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}

/**
 * visible
 */
fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * Gone
 */
fun View.gone() {
    this.visibility = View.GONE
}

/**
 * Hide
 */
fun View.hide() {
    this.visibility = View.INVISIBLE
}

/**
 * Hide keyboard
 */
fun View.hideKeyboard() {
    val imm =
        this.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Set height view
 */
fun View.setViewHeight(height : Int){
    // The cast fails if layoutParams is null; assigning it back makes the view apply the new
    // height.
    val params = this.layoutParams as ViewGroup.LayoutParams
    params.height = height
    this.layoutParams = params
}

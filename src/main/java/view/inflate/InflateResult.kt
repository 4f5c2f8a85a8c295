package view.inflate

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The outcome of an inflate request: the view created (null if none could be), the name it was
 * created under, and the context and attributes it was created with.
 */
data class InflateResult(
        val view: View?,
        val name: String,
        val context: Context,
        val attrs: AttributeSet? = null
)

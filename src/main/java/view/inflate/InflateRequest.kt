/*
 * Carries a view's name, its context, optional attributes and parent, and a fallback
 * InflaterFactory through an Interceptor2 chain.
 */
package view.inflate

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A request to inflate a view.
 */
data class InflateRequest(
        val name: String,
        val context: Context,
        val attrs: AttributeSet? = null,
        val parent: View? = null,
        val fallbackViewCreator: InflaterFactory
) {
    companion object
}

package view.inflate

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A factory interface for custom inflaters.
 */
interface InflaterFactory {

    /**
     * Custom view creator callback for the inflate request.
     *
     * @param parent can be null.
     * @param name full name of the view to be inflated.
     * @param context context used to create the view.
     * @param attrs attributes passed to the view being created.
     */
    fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View?

}

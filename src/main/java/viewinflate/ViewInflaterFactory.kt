/*
 * Creates a View from a fully qualified class name using reflection. It prefers the (Context,
 * AttributeSet) constructor and falls back to (Context). Common reflection failures are printed
 * and give a null result, so callers must handle null; other exceptions are rethrown.
 */
package viewinflate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import view.inflate.InflaterFactory

class ViewInflaterFactory : InflaterFactory {

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet?
    ): View? {
        var instance: View? = null
        try {
            // A bare tag such as "TextView" does not resolve through Class.forName and ends in
            // ClassNotFoundException and null. A class that is not a View fails asSubclass with
            // ClassCastException, which is rethrown.
            val clazz = Class.forName(name).asSubclass(View::class.java)
            var constructor: Constructor<out View>
            var args: Array<out Any?>
            // Prefer the (Context, AttributeSet) constructor, fall back to (Context).
            try {
                constructor = clazz.getConstructor(*contextAttrsSignature)
                args = arrayOf(context, attrs)
            } catch (e: NoSuchMethodException) {
                // If the (Context) constructor is missing too, this NoSuchMethodException reaches
                // the outer catch and the method returns null.
                constructor = clazz.getConstructor(*contextSignature)
                args = arrayOf(context)
            }
            constructor.isAccessible = true
            instance = constructor.newInstance(*args)
        } catch (e: Exception) {
            // InvocationTargetException covers exceptions thrown inside the view's own
            // constructor; these also give null.
            when (e) {
                is ClassNotFoundException -> e.printStackTrace()
                is NoSuchMethodException -> e.printStackTrace()
                is IllegalAccessException -> e.printStackTrace()
                is InstantiationException -> e.printStackTrace()
                is InvocationTargetException -> e.printStackTrace()
                else -> throw e
            }
        }
        return instance
    }

    companion object {
        /**
         * These parameter-type arrays are shared by every call and passed to getConstructor.
         */
        val contextSignature = arrayOf(Context::class.java)
        val contextAttrsSignature: Array<Class<out Any>> =
            arrayOf(Context::class.java, AttributeSet::class.java)
    }
}

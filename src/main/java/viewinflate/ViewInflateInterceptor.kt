/*
 * Ends an inflate chain without calling proceed. It builds the view with the request's fallback
 * creator and wraps the outcome in an InflateResult.
 */
package viewinflate

import android.view.View
import view.inflate.InflateResult
import view.inflate.Interceptor2

internal class ViewInflateInterceptor : Interceptor2 {
    override fun intercept(chain: Interceptor2.Chain): InflateResult {
        val request = chain.request()

        // Invoke the fallback creator.
        val view: View? = request.fallbackViewCreator.onCreateView(
            request.parent, request.name, request.context, request.attrs
        )

        // The result name is the created view's concrete class name, or the requested name when
        // the creator returned null.
        return InflateResult(
            view,
            if (view != null) view.javaClass.name else request.name,
            request.context, request.attrs
        )
    }
}

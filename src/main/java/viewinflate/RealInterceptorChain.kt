/*
 * Runs a list of Interceptor2 in order. Each proceed call builds a new chain for the next index
 * that carries the given request, then passes that chain to the interceptor at the current index.
 */
package viewinflate

import view.inflate.InflateRequest
import view.inflate.InflateResult
import view.inflate.Interceptor2

class RealInterceptorChain(
    private val interceptors: List<Interceptor2>,
    private val index: Int,
    private val currentRequest: InflateRequest
) : Interceptor2.Chain {

    override fun proceed(request: InflateRequest): InflateResult {
        // With two interceptors, the chain at index 2 throws, so the last interceptor must return
        // a result without calling proceed.
        if (index >= interceptors.size) {
            throw AssertionError("no interceptors added to the chain")
        }

        val next = RealInterceptorChain(interceptors, index + 1, request)
        return interceptors[index].intercept(next)
    }

    override fun request(): InflateRequest {
        return currentRequest
    }
}

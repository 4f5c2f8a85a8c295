package view.inflate

/**
 * An interface to create a chain of interceptors and respond with one inflated view.
 */
interface Interceptor2 {

    /**
     * Either return a response directly or call chain.proceed to hand the request onward.
     */
    fun intercept(chain: Chain): InflateResult

    /**
     * Chain of interceptors handling an inflate request.
     */
    interface Chain {

        /**
         * The request as it reached this interceptor.
         */
        fun request(): InflateRequest

        /**
         * Proceed the next interceptor with the custom request.
         *
         * @param request consists the details of view creation.
         */
        fun proceed(request: InflateRequest): InflateResult

    }
}

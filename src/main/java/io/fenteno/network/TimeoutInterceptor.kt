/*
 * Applies the shared Fenteno.networkTimeOut value, read again on each request and converted to
 * whole seconds, as the connect, read and write timeout before passing the request on.
 */
package io.fenteno.network

import io.fenteno.ext.Fenteno
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class TimeoutInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.withConnectTimeout(Fenteno.networkTimeOut.toInt(), TimeUnit.SECONDS)
            .withReadTimeout(Fenteno.networkTimeOut.toInt(), TimeUnit.SECONDS)
            .withWriteTimeout(Fenteno.networkTimeOut.toInt(), TimeUnit.SECONDS)
            .proceed(request = chain.request())
    }
}

/*
 * Robolectric tests for two behaviours. First, an AnimationView loads a tiny animation from a mock
 * server and ends at full progress. Second, an OkHttp call through TimeoutInterceptor fails when
 * the server delays its headers past Fenteno.networkTimeOut.
 */
package com.zenterix.baby

import com.airbnb.lottie.LottieTask
import io.fenteno.ext.Fenteno
import io.fenteno.network.TimeoutInterceptor
import java.net.SocketTimeoutException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit.SECONDS
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.shadows.ShadowLooper.idleMainLooper

@RunWith(RobolectricTestRunner::class)
class AnimationViewAndTimeoutInterceptorTest {
    /**
     * JUnit creates a new test instance per test method, so each test gets its own server.
     */
    private val server = MockWebServer()

    @Test
    fun animationPlaysOnceAndHoldsLastFrame() {
        // Runs Lottie tasks synchronously on the calling thread, so loading needs no background
        // thread to finish.
        LottieTask.EXECUTOR = Executor { it.run() }
        // A minimal composition of 7 frames at 9 fps lasts about 0.78 s, well inside the 3-second
        // idle below.
        server.enqueue(MockResponse().setBody("""{"fr":9,"op":7}"""))
        val view = AnimationView(getApplication())
        view.setup(server.url("/").toString(), false, view.scaleType)
        view.onVisibilityAggregated(true)
        idleMainLooper(3, SECONDS)
        // A progress of 1 means playback ended on the last frame and did not loop back to the
        // start.
        assertEquals(1f, view.progress)
    }

    @Test(expected = SocketTimeoutException::class)
    fun callTimesOutAfterNetworkTimeOut() {
        // This is a global object property, so the value stays set for any later test in the same
        // process.
        Fenteno.networkTimeOut = 1
        // Headers arrive after 2 seconds, later than the timeout of 1 set above, so execute
        // throws.
        server.enqueue(MockResponse().setHeadersDelay(2, SECONDS))
        OkHttpClient.Builder().addInterceptor(TimeoutInterceptor()).build()
            .newCall(Request.Builder().url(server.url("/")).build()).execute()
    }
}

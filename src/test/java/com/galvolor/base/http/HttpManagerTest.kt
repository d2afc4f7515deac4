/*
 * Robolectric tests that run HttpManager and HttpHelper against an HttpServer on a free loopback
 * port. setUp first initialises HttpManager with an unreachable host, then saves the server's URL
 * through BaseUrlEditActivity, the same way a user would. The tests cover a plain config request,
 * a line request that is still answered from the cache after the server stops until its cache
 * entry is removed, and how HttpHelper.launchRequest reports a success, a failed code and an
 * unparsable body.
 */
package com.galvolor.base.http

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import cn.ixdelor.api.ConfigApi
import cn.ixdelor.api.ULineApi
import com.galvolor.base.BaseApplication
import com.galvolor.base.R
import com.galvolor.base.helper.HttpHelper
import com.galvolor.base.http.manager.HttpManager
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HttpManagerTest {

    /**
     * Port 0 asks for any free port, and a backlog of 0 takes the system default. The chosen port
     * is read back in setUp.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val hits = AtomicInteger()
    /**
     * Cleared by the test that stops the server itself, so tearDown does not stop it a second
     * time.
     */
    private var serverUp = true

    @Before
    fun setUp() {
        // Every request raises hits, and the line endpoint puts that count in its id. So the first
        // served request answers id 1 and a second one would answer id 2.
        server.createContext("/") { exchange ->
            val hit = hits.incrementAndGet()
            // A missing query makes name null, which falls through to the last branch. A query
            // without configName gives an empty name.
            val name = exchange.requestURI.query?.substringAfter("configName=", "")
            val body = when {
                exchange.requestURI.path == "/user/line/selectWithChapter" -> """{"code":200,"data":[{"id":$hit}]}"""
                name == "fail" -> """{"code":500,"msg":"配置不存在"}"""
                name == "broken" -> "{not json"
                else -> """{"code":200,"msg":"ok","data":"$name"}"""
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            // The header carries the exact body length, and it must be sent before the body is
            // written.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // the release host does not exist: requests reach the server only through the base-URL setting
        HttpManager.get().init("http://release.invalid/")
        // The base URL is saved through the activity's own field and button after init, so it
        // overrides the host given to init.
        val activity = Robolectric.buildActivity(BaseUrlEditActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.base_http_et_url).setText("http://localhost:${server.address.port}/")
        activity.findViewById<Button>(R.id.base_http_btn_save).performClick()
    }

    @After
    fun tearDown() {
        if (serverUp) server.stop(0)
    }

    @Test
    fun requestGoesToTheBaseUrlSetting() {
        val resp = runBlocking { HttpManager.get().createApi(ConfigApi::class.java).getConfig("qywx_config") }
        assertEquals(true, resp.isSuccess())
        assertEquals("qywx_config", resp.getData())
        // One hit shows the call went to the local server once and was not retried.
        assertEquals(1, hits.get())
    }

    @Test
    fun cachedResponseIsServedWhileServerIsDown() {
        val api = HttpManager.get().createApi(ULineApi::class.java)
        val first = runBlocking { api.selectUserLinesWithChapter("line_1_2_3", 1, 3, 4) }
        server.stop(0)
        serverUp = false
        val again = runBlocking { api.selectUserLinesWithChapter("line_1_2_3", 1, 3, 4) }
        // Equal ids prove the second answer came from the cache: a second server hit would have
        // answered id 2.
        assertEquals(first.getData()!![0].id, again.getData()!![0].id)
        HttpManager.get().removeCache("line_1_2_3")
        // With the entry removed, the call has to go to the stopped server, and the test expects
        // an IOException.
        assertThrows(IOException::class.java) { runBlocking { api.selectUserLinesWithChapter("line_1_2_3", 1, 3, 4) } }
    }

    @Test
    fun launchRequestReportsSuccessFailedCodeAndException() {
        val helper = HttpHelper()
        val api = helper.createApi(ConfigApi::class.java)
        // A concurrent set because the callbacks may run on threads other than the test thread.
        val results = CopyOnWriteArraySet<String>()
        for (name in listOf("share", "fail", "broken")) {
            helper.launchRequest({ api.getConfig(name) }, { results += "ok:$it" }, { results += "error:${it.code}:${it.message}" })
        }
        // For "fail", the server's code 500 reaches the error callback as -1 with the server's
        // msg. For "broken", the body that is not JSON reaches it as CODE_DATA_PARSE_EXCEPTION.
        val expected = setOf("ok:share", "error:-1:配置不存在", "error:${HttpErrorCode.CODE_DATA_PARSE_EXCEPTION}:数据解析错误")
        val deadline = System.currentTimeMillis() + 10_000
        // Idles the main looper so callbacks posted to it run, and gives up after 10 seconds. The
        // assert below then prints whatever arrived.
        while (!results.containsAll(expected) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(results.toString(), results.containsAll(expected))
    }
}

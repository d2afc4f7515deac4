/*
 * Gives the SDK tests an HTTP endpoint on a free loopback port and a way to wait for results
 * delivered from background threads. url() builds the base address to hand to the SDK. Tests read
 * requests afterwards to see which URIs were called.
 */
package cn.zallazo.admin;

import static org.junit.Assert.fail;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Shadows;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** A small ad server for the SDK tests: fixed answers per path, every request recorded. */
final class AdTestSupport {
    final HttpServer server;
    /**
     * A copy-on-write list because handler threads add entries while the test thread reads them.
     */
    final List<String> requests = new CopyOnWriteArrayList<>();

    AdTestSupport(Map<String, String> answers) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            // Answers are matched on the path only, so query parameters do not change the answer
            // but are kept in the recorded URI.
            String answer = answers.get(exchange.getRequestURI().getPath());
            // Unknown paths still get HTTP 200, with a JSON body whose code is 404, so the failure
            // shows in the body, not the status.
            byte[] body = (answer == null ? "{\"code\":404}" : answer).getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the UTF-8 body, which differs from the character
            // count for non-ASCII text.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive from other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 25 ms sleeps, about 5 seconds, before the test fails.
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("timed out");
    }
}

// Stand-in for the app's server: a small JDK HttpServer on 127.0.0.1 that answers each request with
// {"landingUrl": "<the landing URL>"} (no landing URL: {}), and keeps the bodies it received.
// redirectNext() makes it answer the next request with one 302 to its own /redirected path, so a
// client that follows once reaches the real answer.
// Run by hand: java best.free227bonus.all.server.StubServer [port (0 = free)] [landing URL]
package best.free227bonus.all.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StubServer {
    private final List<String> receivedBodies = new CopyOnWriteArrayList<>();
    private final AtomicBoolean redirectNext = new AtomicBoolean();
    private volatile String landingUrl;
    private HttpServer server;

    public StubServer(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public synchronized StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public synchronized int getPort() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The landing URL of the following answers (null: none). */
    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    /** Answers the next request with one 302 redirect to this server's /redirected path. */
    public void redirectNext() {
        redirectNext.set(true);
    }

    /** The request bodies received so far, in order (a copy). */
    public List<String> getReceivedBodies() {
        return new ArrayList<>(receivedBodies);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            try (InputStream in = exchange.getRequestBody()) {
                receivedBodies.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            if (redirectNext.compareAndSet(true, false)) {
                exchange.getResponseHeaders().set("Location", getUrl() + "redirected");
                exchange.sendResponseHeaders(302, -1);
                return;
            }
            String url = landingUrl;
            String json = url == null ? "{}" : "{\"landingUrl\":\"" + escape(url) + "\"}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String escape(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String landing = args.length > 1 ? args[1] : null;
        StubServer stub = new StubServer(landing).start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("StubServer listening on " + stub.getUrl() + " (landingUrl: " + landing + ")");
    }
}

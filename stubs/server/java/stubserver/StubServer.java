/*
 * Stands in for the app's backend server (the API under /platform/, its update check, image host and media
 * host) on 127.0.0.1, for the start command and the tests. Not part of the app. Records come from the seed file
 * stubs/server/seed.json; see Backend and Media.
 *
 * In process: StubServer server = StubServer.start(0); server.baseUrl(); server.stop();
 * Alone: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.StubServer
 * (port: first argument or -Dkanju.server.port, default 8080).
 */
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Backend backend;
    private final Media media;
    private final boolean log = Boolean.getBoolean("kanju.server.log");
    /** "METHOD path" of every request served, in order. */
    public final List<String> requests = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** One HTTP answer. */
    static final class Reply {
        int status = 200;
        String type, cookie;
        byte[] body;

        static Reply of(String type, byte[] body) {
            Reply r = new Reply();
            r.type = type;
            r.body = body;
            return r;
        }

        static Reply notFound() {
            Reply r = of("text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            r.status = 404;
            return r;
        }
    }

    private StubServer(int port, Path seed) throws IOException {
        System.setProperty("java.awt.headless", "true");
        backend = new Backend(seed);
        media = new Media(backend);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on 127.0.0.1 at the port (0 = any free one) with the seed stubs/server/seed.json of the working directory. */
    public static StubServer start(int port) throws IOException {
        return start(port, Paths.get("stubs", "server", "seed.json"));
    }

    public static StubServer start(int port, Path seed) throws IOException {
        return new StubServer(port, seed);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The API base URL the app's settings take: http://127.0.0.1:<port>/platform/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/platform/";
    }

    /** Ends every session and verification code now: the next call that needs a login answers "401". */
    public void expire() {
        backend.expire();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        if (System.getProperty("kanju.server.log") == null) {
            System.setProperty("kanju.server.log", "true");
        }
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("kanju.server.port", 8080));
        System.out.println("Stub server: " + server.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            String host = ex.getRequestHeaders().getFirst("Host");
            requests.add(method + " " + path);
            host = host == null ? "127.0.0.1:" + port() : host;
            Reply r = null;
            if (path.startsWith("/platform/")) {
                String rest = path.substring("/platform/".length());
                if (rest.endsWith(".ts")) {
                    // kanju.server.segmentDelayMillis makes each segment slow, as a slow network would.
                    Thread.sleep(Long.getLong("kanju.server.segmentDelayMillis", 0));
                }
                r = media.serve(rest);
                if (r == null) {
                    r = backend.call(method, rest, Backend.params(ex.getRequestURI().getRawQuery()),
                            ex.getRequestBody().readAllBytes(), ex.getRequestHeaders().getFirst("Content-Type"),
                            session(ex.getRequestHeaders().get("Cookie")), host);
                }
            }
            send(ex, r == null ? Reply.notFound() : r);
            if (log) {
                System.out.println(method + " " + ex.getRequestURI() + " -> " + ex.getResponseCode());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            e.printStackTrace();
            Reply r = Reply.of("text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            r.status = 500;
            send(ex, r);
        } finally {
            ex.close();
        }
    }

    private static String session(List<String> cookies) {
        if (cookies != null) {
            for (String header : cookies) {
                for (String c : header.split(";")) {
                    if (c.trim().startsWith(Backend.COOKIE + "=")) {
                        return c.trim().substring(Backend.COOKIE.length() + 1).replace("\"", "");
                    }
                }
            }
        }
        return null;
    }

    /** Sends the reply; a satisfiable "Range: bytes=a-b" gets that part (206), HEAD only the headers. */
    private static void send(HttpExchange ex, Reply r) throws IOException {
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", r.type);
        h.set("Accept-Ranges", "bytes");
        if (r.cookie != null) {
            h.add("Set-Cookie", r.cookie);
        }
        int status = r.status, from = 0, to = r.body.length;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (status == 200 && m != null && m.matches()) {
            int a = (int) Math.min(Long.parseLong(m.group(1)), to);
            int b = m.group(2).isEmpty() ? to : (int) Math.min(Long.parseLong(m.group(2)) + 1, to);
            if (a < b) {
                status = 206;
                from = a;
                to = b;
                h.set("Content-Range", "bytes " + a + "-" + (b - 1) + "/" + r.body.length);
            }
        }
        if (ex.getRequestMethod().equals("HEAD")) {
            h.set("Content-Length", String.valueOf(to - from));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, to - from == 0 ? -1 : to - from);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body, from, to - from);
        }
    }
}

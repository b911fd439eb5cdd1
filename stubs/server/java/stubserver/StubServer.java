package stubserver;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the platform's servers (API gateway, H5, SSE, WebSocket, GPS upload, OCR, queue), run on loopback
 * by runs and tests; the app reaches it through the "app.server" setting (com.zalravo.comm.config.AppServer).
 *
 * <p>Data folders: a request for path /a/b/c (query left aside) is answered from the first of these that exists, each
 * looked for in the folders in order (so a job's folder can lie over the default one):
 * <ul>
 * <li>&lt;dir&gt;/a/b/c.json: the whole response body, served as is (application/json). For the app's API this is
 * the envelope it reads: {"code":"200","msg":"...","data":{...}};</li>
 * <li>&lt;dir&gt;/a/b/c/&lt;action&gt;.json, for a request naming its call in an "X-Action" header (the e-sign service's
 * gateway): that call's whole response body;</li>
 * <li>&lt;dir&gt;/a/b/c/&lt;name&gt;=&lt;value&gt;.json, for a request whose query gives that parameter that value (such
 * as AMap's geocoding of one address), before &lt;dir&gt;/a/b/c.json: its whole response body;</li>
 * <li>&lt;dir&gt;/a/b/c.sse: an event stream ("data: ...", blank line between events), served as text/event-stream;</li>
 * <li>&lt;dir&gt;/a/b/c.ws, for a WebSocket upgrade: each non-empty line is sent as a text message once open.</li>
 * <li>&lt;dir&gt;/a/b/c itself, a plain file (a download such as an app update): served as is
 * (application/octet-stream).</li>
 * </ul>
 * A &lt;dir&gt;/a/b/c.status holding an HTTP status (e.g. 502) answers that path with the status and an empty body, before
 * any of the above (a server failing).
 * Any other path gets {"code":"404","msg":"not found","data":null}; a WebSocket upgrade without a .ws file opens
 * and sends nothing.
 *
 * <p>Everything the app sends (HTTP requests, and WebSocket messages with method "WS") is kept in memory
 * ({@link #received()}) and appended to the log file.
 */
public class StubServer {

    /** What the app sent: method, path with query, headers and body. */
    public static class Received {
        public final String method;
        public final String path;
        public final Headers headers;
        public final String body;

        Received(String method, String path, Headers headers, String body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + "\n" + headers + "\n" + body + "\n----\n";
        }
    }

    private volatile List<File> data;
    private final File log;
    private final List<Received> received = new ArrayList<>();
    private final MockWebServer server = new MockWebServer();

    public StubServer(List<File> data, File log) {
        this.data = data;
        this.log = log;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // repeated slashes count as one, as at the platform's gateway (paths written "/a/b" after a base ending in "/")
                String path = request.getRequestUrl().encodedPath().replaceAll("/{2,}", "/");
                keep(new Received(request.getMethod(), request.getPath(), request.getHeaders(), request.getBody().readUtf8()));
                if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                    return new MockResponse().withWebSocketUpgrade(socket(path));
                }
                File status = find(path + ".status");
                if (status != null) {
                    return new MockResponse().setResponseCode(Integer.parseInt(read(status).trim()));
                }
                // an action-style gateway (the e-sign service) names the call in a header: <path>/<action>.json
                String action = request.getHeader("X-Action");
                File json = find(action == null ? path + ".json" : path.replaceAll("/$", "") + "/" + action + ".json");
                File keyed = action == null ? keyed(request.getRequestUrl(), path) : null;
                json = keyed != null ? keyed : json;
                File sse = find(path + ".sse");
                if (json != null) {
                    return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(read(json));
                }
                if (sse != null) {
                    return new MockResponse().setHeader("Content-Type", "text/event-stream").setBody(read(sse));
                }
                File file = find(path);
                if (file != null) {
                    try {
                        return new MockResponse().setHeader("Content-Type", "application/octet-stream")
                                .setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                }
                return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                        .setBody("{\"code\":\"404\",\"msg\":\"not found\",\"data\":null}");
            }
        });
    }

    /** Starts on a free loopback port and returns the address to give the app, e.g. "http://127.0.0.1:41234". */
    public String start() throws IOException {
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), new byte[0]);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return "http://127.0.0.1:" + server.getPort();
    }

    /** Answers from these folders from now on, the first that holds a path first. */
    public void setData(List<File> data) {
        this.data = data;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** A copy of everything received so far, in order. */
    public synchronized List<Received> received() {
        return new ArrayList<>(received);
    }

    private synchronized void keep(Received r) {
        received.add(r);
        try {
            Files.write(log.toPath(), r.toString().getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private WebSocketListener socket(String path) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                File ws = find(path + ".ws");
                if (ws != null) {
                    for (String line : read(ws).split("\n")) {
                        if (!line.trim().isEmpty()) {
                            webSocket.send(line);
                        }
                    }
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                keep(new Received("WS", path, Headers.of(), text));
            }
        };
    }

    /** The answer kept for the value one of the query's parameters has, &lt;path&gt;/&lt;name&gt;=&lt;value&gt;.json, or null. */
    private File keyed(HttpUrl url, String path) {
        for (String name : url.queryParameterNames()) {
            File file = find(path + "/" + name + "=" + url.queryParameter(name) + ".json");
            if (file != null) {
                return file;
            }
        }
        return null;
    }

    /** The file at this path in the first data folder that holds it, or null. */
    private File find(String path) {
        for (File folder : data) {
            File file = new File(folder, path);
            if (file.isFile()) {
                return file;
            }
        }
        return null;
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

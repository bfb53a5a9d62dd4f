/*
 * Stand-in for the app's own server, which cannot be had here. A small HTTP server on the
 * loopback interface (JDK com.sun.net.httpserver) that answers the paths the app calls, in the
 * envelope app.net.HttpRequest parses:
 *   {"status":0,"msg":"","model":<answer>,"ext":<account of the current user>}
 * built from what it is sent and a small in-memory state (AppState: user, coins, check-ins).
 *
 * The app is pointed at it by a setting, not a code literal: the JVM system property
 * "app.server" (app.api.base.BaseApiConfig.SERVER_SETTING), e.g. http://127.0.0.1:18080 .
 * Every server URL of the app keeps its path and gets that origin. AppServer.start(port)
 * sets the property itself.
 *
 * Adding paths (one route file per area): write stubs/appserver/<Area>Routes.java with a class
 * implementing AppServer.Routes, whose register(server) calls server.route("Some/Path", req -> ...)
 * for each path, and add one "new <Area>Routes()" line to ROUTES below. A path is the part after
 * the base URL the app joins it to ("/api/" is dropped, as is a leading "/"), matched exactly;
 * GET and POST both reach the handler. A handler returns Reply.ok(model) or Reply.fail(msg);
 * req.params holds the query, form and JSON-body parameters merged. Shared state lives in
 * server.state (AppState); keep an area's own state in its route class.
 */
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppServer {

    /** The route files, one per area. Add yours here. */
    static List<Routes> routeFiles() {
        return Arrays.asList(
                new CoreRoutes(),
                new RewardsRoutes(),
                new ToolsRoutes(),
                new ContentRoutes(),
                new StartRoutes(),
                new AdsRoutes(),
                new DialerRoutes()
        );
    }

    public interface Routes {
        void register(AppServer server);
    }

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final JSONObject params;
        public final String body;

        Request(String method, String path, JSONObject params, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
        }
    }

    public static final class Reply {
        final int status;
        final String msg;
        final Object model;

        private Reply(int status, String msg, Object model) {
            this.status = status;
            this.msg = msg;
            this.model = model;
        }

        public static Reply ok(Object model) {
            return new Reply(0, "", model);
        }

        public static Reply fail(String msg) {
            return new Reply(1, msg, null);
        }
    }

    public static final String SETTING = "app.server";

    public final AppState state = new AppState();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private HttpServer server;

    /** Starts on 127.0.0.1:port (0 picks a free port) and points the app's URLs at it. */
    public static AppServer start(int port) throws IOException {
        AppServer appServer = new AppServer();
        for (Routes r : routeFiles()) {
            r.register(appServer);
        }
        appServer.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        appServer.server.createContext("/", appServer::serve);
        appServer.server.start();
        System.setProperty(SETTING, appServer.origin());
        return appServer;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Serves data as is (a downloaded file) under path. */
    public void file(String path, String contentType, byte[] data) {
        files.put(path, new Object[]{contentType, data});
    }

    private final java.util.Map<String, Object[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Object[] file = files.get(path.startsWith("/") ? path.substring(1) : path);
        if (file != null) {
            byte[] data = (byte[]) file[1];
            exchange.getResponseHeaders().set("Content-Type", (String) file[0]);
            exchange.sendResponseHeaders(200, data.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
            return;
        }
        if (path.startsWith("/api/")) {
            path = path.substring(5);
        } else if (path.startsWith("/")) {
            path = path.substring(1);
        }
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        JSONObject params = new JSONObject();
        try {
            addQuery(params, exchange.getRequestURI().getRawQuery());
            String trimmed = body.trim();
            if (trimmed.startsWith("{")) {
                JSONObject json = new JSONObject(trimmed);
                for (java.util.Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String k = it.next();
                    params.put(k, json.get(k));
                }
            } else if (trimmed.contains("=")) {
                addQuery(params, trimmed);
            }
        } catch (JSONException ignored) {
            // an undecodable body leaves only the query parameters
        }
        Handler handler = routes.get(path);
        int code = 200;
        String answer;
        if (handler == null) {
            code = 404;
            answer = envelope(Reply.fail("no such path: " + path));
        } else {
            Reply reply;
            try {
                synchronized (state) {
                    reply = handler.handle(new Request(exchange.getRequestMethod(), path, params, body));
                }
            } catch (Exception e) {
                reply = Reply.fail(String.valueOf(e.getMessage()));
            }
            answer = envelope(reply);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String envelope(Reply reply) {
        JSONObject json = new JSONObject();
        try {
            json.put("status", reply.status);
            json.put("msg", reply.msg);
            json.put("model", reply.model == null ? JSONObject.NULL : reply.model);
            synchronized (state) {
                json.put("ext", state.account());
            }
        } catch (JSONException ignored) {
            // keys and values here are always valid
        }
        return json.toString();
    }

    private static void addQuery(JSONObject params, String query) throws JSONException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(k, v);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

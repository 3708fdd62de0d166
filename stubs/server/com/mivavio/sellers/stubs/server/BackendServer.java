package com.mivavio.sellers.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the seller app's backend: a small HTTP server on 127.0.0.1 that answers the
 * endpoints the app calls (its Retrofit interface, the raw uploads, the image CDN under /cdn, the
 * sign-in portal under /unified and the web pages it opens under /web, /b2b and /warehouse) from a
 * {@link State} loaded from one seed JSON file.
 *
 * <p>Start: {@code new BackendServer(seedPath).start(port)} (port 0 takes a free one), then
 * {@link #baseUrl()} and {@link #stop()}; or {@code main(port, seedPath)}. Without a path the seed
 * comes from the system property {@code backend.seed}, else {@code stubs/server/seed.json}.
 */
public final class BackendServer {

    static final Gson GSON = new Gson();

    /** Answers one request; returns a JsonElement (sent as JSON with status 200) or a Reply. */
    interface Handler {
        Object handle(Call call) throws IOException;
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.handler = handler;
        }
    }

    final State state;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;

    public BackendServer() throws IOException {
        this(System.getProperty("backend.seed", "stubs/server/seed.json"));
    }

    public BackendServer(String seedPath) throws IOException {
        state = new State(seedPath);
        AccountApi.register(this);
        ProductApi.register(this);
        OrderApi.register(this);
        WebPages.register(this);
    }

    /** Starts on 127.0.0.1 at the given port, 0 for a free one. */
    public BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.start();
        state.baseUrl = baseUrl();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ — the app's {@code url}; every other URL is a path below it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The live state (the seed tree as changed since), for a run or test to arrange or read; lock it while touching it. */
    public JsonObject data() {
        return state.seed;
    }

    /**
     * Plays the person at the sign-in portal: posts the form of a portal page ("login",
     * "facebook", "userVerification" or "changePassword") and returns the URL the portal
     * redirects to, or null when the portal refuses (wrong password, unknown token).
     */
    public String portal(String page, Map<String, String> form) {
        synchronized (state.seed) {
            return WebPages.portalRedirect(state, page, form);
        }
    }

    /**
     * Plays the marketplace's review of a seller's product: gives it the status (APPROVED,
     * NEEDS_ACTION, ...) and tells the seller's product feed, as the app learns of reviews.
     */
    public void review(String sellerId, String productId, String status) {
        synchronized (state.seed) {
            JsonObject seller = State.find(state.sellers, "id", sellerId);
            JsonObject product = state.product(seller, "productId", productId);
            product.addProperty("status", status);
            state.notify(seller, product);
        }
    }

    /** Shorthand for {@code portal("login", email, password)}: the redirect the app's WebView watches for. */
    public String portalLogin(String email, String password) {
        Map<String, String> form = new HashMap<>();
        form.put("email", email);
        form.put("password", password);
        return portal("login", form);
    }

    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Reply reply;
            try {
                reply = dispatch(exchange);
            } catch (Reply r) {
                reply = r;
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = new Reply(500, State.obj("STATUS", "FAILURE", "REASON", String.valueOf(e)));
            }
            exchange.getResponseHeaders().set("Content-Type", reply.type);
            exchange.getResponseHeaders().set("Cache-Control", "no-store");
            if (reply.location != null) {
                exchange.getResponseHeaders().set("Location", reply.location);
            }
            if (reply.fileName != null) {
                exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + reply.fileName + "\"");
            }
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        } finally {
            exchange.close();
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        // empty segments are dropped: a base URL ending in "/" joined with "/login" gives "//login"
        String[] path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/|/$", "").split("/");
        for (Route route : routes) {
            List<String> params = match(route.pattern, path);
            if (params != null && route.method.equals(exchange.getRequestMethod())) {
                Call call = new Call(exchange, params, exchange.getRequestBody().readAllBytes(), state);
                Object result;
                synchronized (state.seed) {
                    result = route.handler.handle(call);
                }
                return result instanceof Reply ? (Reply) result : new Reply(200, (JsonElement) result);
            }
        }
        return new Reply(404, State.obj("STATUS", "FAILURE", "REASON", "NOT_FOUND"));
    }

    /** "*" matches one segment, a trailing "**" the rest; the matched segments are the params. */
    private static List<String> match(String[] pattern, String[] path) {
        List<String> params = new ArrayList<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].equals("**")) {
                for (int j = i; j < path.length; j++) {
                    params.add(decode(path[j]));
                }
                return params;
            }
            if (i >= path.length) {
                return null;
            }
            if (pattern[i].equals("*")) {
                params.add(decode(path[i]));
            } else if (!pattern[i].equals(path[i])) {
                return null;
            }
        }
        return pattern.length == path.length ? params : null;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** One request: its path params, query, body (JSON, form or multipart) and the cookie session. */
    static final class Call {
        final HttpExchange exchange;
        final List<String> params;
        final byte[] body;
        final State state;

        Call(HttpExchange exchange, List<String> params, byte[] body, State state) {
            this.exchange = exchange;
            this.params = params;
            this.body = body;
            this.state = state;
        }

        String param(int i) {
            return params.get(i);
        }

        String query(String name) {
            return pairs(exchange.getRequestURI().getRawQuery(), "&").get(name);
        }

        JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        /** The url-encoded form body, with the query parameters under it. */
        Map<String, String> form() {
            Map<String, String> form = pairs(exchange.getRequestURI().getRawQuery(), "&");
            form.putAll(pairs(new String(body, StandardCharsets.ISO_8859_1), "&"));
            return form;
        }

        /** The Cookie header, read as {@code name=value; name=value}. */
        Map<String, String> cookie() {
            Map<String, String> cookie = new HashMap<>();
            for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
                for (String pair : header.split(";")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        cookie.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                    }
                }
            }
            return cookie;
        }

        /** The seller whose sellerId and key the cookie carries; otherwise 401 EXPIRED_SELLER_KEY. */
        JsonObject seller() {
            JsonObject seller = state.session(cookie());
            if (seller == null) {
                throw new Reply(401, State.obj("STATUS", "EXPIRED_SELLER_KEY"));
            }
            return seller;
        }

        /** As seller(), and the seller's phone and e-mail must be verified; otherwise 401 UNVERIFIED_USER. */
        JsonObject verifiedSeller() {
            JsonObject seller = seller();
            String action = State.PENDING.equals(State.str(seller, "contactNumberVerificationStatus")) ? "NUMBER_VERIFICATION"
                    : State.PENDING.equals(State.str(seller, "emailVerificationStatus")) ? "EMAIL_VERIFICATION" : null;
            if (action != null) {
                JsonObject requirement = State.obj("action", action, "source", "SELLER_APP",
                        "processes", List.of(exchange.getRequestURI().getPath()));
                throw new Reply(401, State.obj("STATUS", "UNVERIFIED_USER",
                        "userVerificationSpecs", State.obj("verificationRequirement", requirement)));
            }
            return seller;
        }

        /** The parts of a multipart/form-data body by name: [content type, file name, bytes as ISO-8859-1]. */
        Map<String, String[]> multipart() {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            Map<String, String[]> parts = new HashMap<>();
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(boundary)) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) {
                    continue;
                }
                Map<String, String> headers = new HashMap<>();
                for (String line : part.substring(0, end).split("\r\n")) {
                    int colon = line.indexOf(':');
                    if (colon > 0) {
                        headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
                    }
                }
                Map<String, String> disposition = pairs(headers.getOrDefault("content-disposition", ""), ";");
                String content = part.substring(end + 4, part.length() - 2);
                parts.put(unquote(disposition.get("name")), new String[]{
                        headers.getOrDefault("content-type", "application/octet-stream"), unquote(disposition.get("filename")), content});
            }
            return parts;
        }

        private static String unquote(String s) {
            return s == null ? null : s.replace("\"", "");
        }

        private static Map<String, String> pairs(String text, String separator) {
            Map<String, String> map = new HashMap<>();
            if (text != null) {
                for (String pair : text.split(separator)) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        map.put(decode(pair.substring(0, eq).trim()), decode(pair.substring(eq + 1)));
                    }
                }
            }
            return map;
        }
    }

    /** A response; thrown by handlers to answer early with an error. */
    static final class Reply extends RuntimeException {
        final int status;
        final String type;
        final byte[] body;
        String location;
        String fileName;

        Reply(int status, String type, byte[] body) {
            super(null, null, false, false);
            this.status = status;
            this.type = type;
            this.body = body;
        }

        Reply(int status, JsonElement json) {
            this(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(String text) {
            return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Reply redirect(String location) {
            Reply reply = new Reply(302, "text/plain", new byte[0]);
            reply.location = location;
            return reply;
        }
    }

    /** Starts the server: {@code [port [seedPath]]}, port 8080 by default. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = args.length > 1 ? new BackendServer(args[1]) : new BackendServer();
        server.start(port);
        System.out.println("Backend stand-in at " + server.baseUrl());
    }
}

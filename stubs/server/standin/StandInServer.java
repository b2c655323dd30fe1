/*
 * Stand-in for every host the app calls: its own backend (www.api-service.example), the account
 * hosts (user.accounts.example, user.service.example), the upgrade, server-time and ad-policy hosts
 * (uc.upgrade-service.example, tools.service.example, ads.example) and Baidu AI and translation
 * (aip.baidubce.com, fanyi-api.baidu.com, api.fanyi.baidu.com). One JDK HttpServer on this machine
 * answers the paths the app's callers name; the app reaches it through -Dscanner.api.base, which
 * makes its OkHttp clients send every one of those hosts here with path and query unchanged.
 *
 * State (accounts, orders, invoices, feedback, statistics) is kept in memory while it runs;
 * uploaded and cloud files are kept on disk under the storage folder; plans, upgrade info, FAQ,
 * video guides, the server config and ad policies come from the data files in stubs/server/data.
 *
 * Start: see the README ("Stand-in server"); tests start it in-process (StandInServerRule).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** One answer: a handler returns the envelope's data, a Raw answer, or throws ApiError. */
    interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An answer sent as it is (Baidu's JSON, files), without the app server's envelope. */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Raw json(Object value) {
            return new Raw(200, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An error the app reads from the envelope: {code, msg, data: null}, with an HTTP status. */
    static final class ApiError extends Exception {
        final int httpStatus;
        final int code;

        ApiError(int code, String message) {
            this(200, code, message);
        }

        ApiError(int httpStatus, int code, String message) {
            super(message);
            this.httpStatus = httpStatus;
            this.code = code;
        }
    }

    /** One part of a multipart body. */
    static final class Part {
        final String name;
        final String fileName;
        final byte[] data;

        Part(String name, String fileName, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.data = data;
        }
    }

    /** One request: its query, form fields (url-encoded or multipart), parts and JSON body. */
    final class Call {
        final HttpExchange exchange;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        final byte[] body;
        JsonObject json;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.path = exchange.getRequestURI().getPath();
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            body = readAll(exchange.getRequestBody());
            String type = header("Content-Type");
            if (type == null) type = "";
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), form);
            } else if (type.startsWith("multipart/")) {
                parseMultipart(type, body, parts);
                for (Part part : parts.values()) {
                    if (part.fileName == null) form.put(part.name, new String(part.data, StandardCharsets.UTF_8));
                }
            } else if (body.length > 0 && (body[0] == '{')) {
                try {
                    JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (element.isJsonObject()) json = element.getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON after all
                }
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A value from the query, the form or the JSON body, in that order. */
        String param(String name) {
            String value = query.get(name);
            if (value == null) value = form.get(name);
            if (value == null && json != null && json.has(name) && json.get(name).isJsonPrimitive()) {
                value = json.get(name).getAsString();
            }
            return value;
        }

        String require(String name) throws ApiError {
            String value = param(name);
            if (value == null || value.isEmpty()) throw new ApiError(1001, "missing " + name);
            return value;
        }

        /** The URL this server is reached under, for the URLs it hands out. */
        String baseUrl() {
            String host = header("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + port());
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    final File storage;
    final File dataDir;
    private final Map<String, Handler> routes = new HashMap<>();

    final Accounts accounts;
    final Payments payments;
    final CloudFiles cloud;
    final Conversions conversions;
    final AiStandIns ai;
    final Reports reports;

    private StandInServer(int port, File storage, File dataDir) throws IOException {
        this.storage = storage;
        this.dataDir = dataDir;
        storage.mkdirs();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        }));
        accounts = new Accounts(this);
        payments = new Payments(this);
        cloud = new CloudFiles(this);
        conversions = new Conversions(this);
        ai = new AiStandIns(this);
        reports = new Reports(this);
        http.createContext("/", this::dispatch);
    }

    /** Starts the server on the port (0: a free one), with its files under storage. */
    public static StandInServer start(int port, File storage, File dataDir) throws IOException {
        StandInServer server = new StandInServer(port, storage, dataDir);
        server.http.start();
        return server;
    }

    /** How many statistics events have reached the server (the tests check the app's reports). */
    public int statisticEventCount() {
        return reports.events.size();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for -Dscanner.api.base. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Data file of stubs/server/data, parsed. */
    JsonElement data(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data file " + name + " missing", e);
        }
    }

    static void log(String line) {
        System.out.println("[stand-in server] " + line);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange);
            Handler handler = routes.get(call.path);
            if (handler == null && call.path.startsWith("/files/")) handler = cloud::serveFile;
            Object answer;
            if (handler == null) {
                answer = new Raw(404, "application/json; charset=utf-8",
                        GSON.toJson(envelope(404, "no such path: " + call.path, null)).getBytes(StandardCharsets.UTF_8));
            } else {
                try {
                    Object data = handler.handle(call);
                    answer = data instanceof Raw ? data : Raw.json(envelope(0, "ok", data));
                } catch (ApiError e) {
                    answer = new Raw(e.httpStatus, "application/json; charset=utf-8",
                            GSON.toJson(envelope(e.code, e.getMessage(), null)).getBytes(StandardCharsets.UTF_8));
                }
            }
            Raw raw = (Raw) answer;
            exchange.getResponseHeaders().set("Content-Type", raw.contentType);
            exchange.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
            if (raw.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(raw.body);
                }
            }
        } catch (Exception | LinkageError e) {
            log("error on " + exchange.getRequestURI() + ": " + e);
            byte[] body = GSON.toJson(envelope(9999, String.valueOf(e.getMessage()), null)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", data);
        return map;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(String contentType, byte[] body, Map<String, Part> into) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) return;
        String boundaryText = contentType.substring(at + 9).replace("\"", "");
        int semi = boundaryText.indexOf(';');
        if (semi >= 0) boundaryText = boundaryText.substring(0, semi);
        byte[] boundary = ("--" + boundaryText).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            if (headerStart > body.length) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            if (headerEnd < 0) break;
            int next = indexOf(body, boundary, headerEnd + 4);
            if (next < 0) break;
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            if (name != null) into.put(name, new Part(name, attribute(headers, "filename"), data));
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) at = headers.indexOf(";" + key + "=\"");
        if (at < 0) return null;
        int from = at + key.length() + 3;
        int end = headers.indexOf('"', from);
        return end < 0 ? null : headers.substring(from, end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /**
     * Runs the server until the process ends. Arguments: port (default 8080), storage folder
     * (default target/stand-in-server), data folder (default stubs/server/data).
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File storage = new File(args.length > 1 ? args[1] : "target/stand-in-server");
        File data = new File(args.length > 2 ? args[2] : "stubs/server/data");
        StandInServer server = start(port, storage, data);
        log("listening on " + server.baseUrl() + " (files under " + storage.getAbsolutePath() + ")");
        log("point the app at it with -Dscanner.api.base=" + server.baseUrl());
        Thread.currentThread().join();
    }
}

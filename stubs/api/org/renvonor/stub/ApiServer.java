/*
 * Stand-in for the app's web API and its picture and report hosts, for tests and the start.
 * It serves the endpoints the app calls from the data file stubs/api/data.json: article pages,
 * article info, search, topic submissions, list ads, the welcome ad, the app update, the
 * experience-plan report, pictures (plain generated PNGs) and the apk download, over http and https.
 * It keeps each request's URL in requests.
 * stop() refuses connections until the next start(); the system property stub.delayMs delays each answer.
 * The JVM's jdk.net.hosts.file maps the app's host names to stub.ip (127.0.0.1 by default).
 */
package org.renvonor.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ApiServer {

    private static final String API = "/api/v1_0/";
    private static ApiServer running;

    private final JsonObject data;
    /** Articles newest first. */
    private final List<JsonObject> articles = new ArrayList<>();
    /** Topics posted to art/sugtopic and experience-plan choices reported, in arrival order. */
    public final List<Map<String, String>> topics = shared("topics");
    public final List<String> reports = shared("reports");
    /** Each request's scheme, host and path with query, in arrival order. */
    public final List<String> requests = shared("requests");

    private ApiServer(JsonObject data) {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("articles")) {
            articles.add(e.getAsJsonObject());
        }
        articles.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(),
                a.get("create_time").getAsLong()));
    }

    /** One list a JVM, whichever class loader asks: each Robolectric sandbox loads this class anew. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> shared(String name) {
        return (List<T>) System.getProperties().computeIfAbsent("stub." + name,
                k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** Starts the stand-in once per JVM, or again after stop(); later calls return the running one. */
    public static synchronized ApiServer start() throws Exception {
        if (running == null) {
            JsonObject data;
            try (Reader r = new FileReader(System.getProperty("stub.data", "stubs/api/data.json"),
                    StandardCharsets.UTF_8)) {
                data = JsonParser.parseReader(r).getAsJsonObject();
            }
            running = new ApiServer(data);
        }
        // Shared like the records: another class loader of this JVM (a second Robolectric sandbox) may serve.
        List<HttpServer> servers = shared("servers");
        synchronized (servers) {
            if (servers.isEmpty()) {
                String ip = System.getProperty("stub.ip", "127.0.0.1");
                HttpServer http = HttpServer.create(new InetSocketAddress(ip, 80), 16);
                HttpsServer https = HttpsServer.create(new InetSocketAddress(ip, 443), 16);
                https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
                for (HttpServer server : List.of(http, https)) {
                    server.createContext("/", running::handle);
                    server.setExecutor(Executors.newCachedThreadPool());
                    server.start();
                    servers.add(server);
                }
            }
        }
        return running;
    }

    /** Stops serving until the next start(): connections to the app's hosts are then refused. */
    public static void stop() {
        List<HttpServer> servers = shared("servers");
        synchronized (servers) {
            for (HttpServer server : servers) {
                server.stop(0);
            }
            servers.clear();
        }
    }

    private static SSLContext sslContext() throws Exception {
        String path = System.getProperty("javax.net.ssl.trustStore");
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(path)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // A slow answer, when the system property stub.delayMs asks for one.
            Thread.sleep(Long.getLong("stub.delayMs", 0));
            requests.add((ex instanceof HttpsExchange ? "https://" : "http://")
                    + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI());
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            if (path.startsWith(API)) {
                sendJson(ex, api(path.substring(API.length()), q));
            } else if (path.startsWith("/download/")) {
                send(ex, 200, "application/vnd.android.package-archive", apk());
            } else if (path.equals("/report.html")) {
                reports.add(ex.getRequestURI().getRawQuery());
                send(ex, 200, "text/html", "<html><body>ok</body></html>".getBytes(StandardCharsets.UTF_8));
            } else if (path.matches(".*\\.(png|jpe?g|gif)$")) {
                send(ex, 200, "image/png", picture(path));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            ex.close();
        }
    }

    private JsonObject api(String endpoint, Map<String, String> q) {
        JsonObject body = new JsonObject();
        boolean hasMore = false;
        switch (endpoint) {
            case "art/list": {
                int size = intParam(q, "pageSize", 20);
                List<JsonObject> from = articles;
                int start = 0;
                if (q.containsKey("create_time")) {
                    long before = Long.parseLong(q.get("create_time"));
                    from = new ArrayList<>();
                    for (JsonObject a : articles) {
                        if (a.get("create_time").getAsLong() < before) {
                            from.add(a);
                        }
                    }
                } else {
                    start = intParam(q, "page", 0) * size;
                }
                hasMore = start + size < from.size();
                body.add("article", slice(from, start, size));
                JsonObject ad = new JsonObject();
                ad.addProperty("welcome_ad", data.getAsJsonObject("welcome_ad").get("update_time").getAsLong());
                long articleAd = 0;
                for (JsonElement e : data.getAsJsonArray("ads")) {
                    articleAd = Math.max(articleAd, e.getAsJsonObject().get("update_time").getAsLong());
                }
                ad.addProperty("article_ad", articleAd);
                body.add("ad", ad);
                break;
            }
            case "art/info": {
                JsonObject found = null;
                for (JsonObject a : articles) {
                    if (a.get("aid").getAsString().equals(q.get("id"))) {
                        found = a;
                    }
                }
                if (found == null) {
                    return head(1, "no such article", false, null);
                }
                body.add("article", found);
                break;
            }
            case "art/search": {
                String keyword = q.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
                Set<String> words = new LinkedHashSet<>();
                List<JsonObject> hits = new ArrayList<>();
                for (JsonObject a : articles) {
                    String text = (a.get("title").getAsString() + " " + a.get("summary").getAsString()
                            + " " + a.get("content").getAsString().replaceAll("<[^>]*>", " "))
                            .toLowerCase(Locale.ROOT);
                    boolean hit = false;
                    for (String w : keyword.split("\\s+")) {
                        if (!w.isEmpty() && text.contains(w)) {
                            words.add(w);
                            hit = true;
                        }
                    }
                    if (hit) {
                        hits.add(a);
                    }
                }
                int size = intParam(q, "pageSize", 20);
                // The app asks for search pages from 1.
                int start = (intParam(q, "page", 1) - 1) * size;
                hasMore = start + size < hits.size();
                body.add("article", slice(hits, start, size));
                body.add("keyword", new Gson().toJsonTree(words));
                break;
            }
            case "art/sugtopic": {
                if (q.getOrDefault("title", "").isEmpty() || q.getOrDefault("content", "").isEmpty()) {
                    return head(1, "A topic needs a title and content", false, null);
                }
                topics.add(q);
                break;
            }
            case "ad/list":
                body.add("ad", data.get("ads"));
                break;
            case "ad/welcome":
                body.add("ad", data.get("welcome_ad"));
                break;
            case "app/update":
                body.add("app", data.get("app"));
                break;
            default:
                return head(404, "unknown endpoint " + endpoint, false, null);
        }
        return head(0, "", hasMore, body);
    }

    private static JsonObject head(int code, String message, boolean hasMore, JsonObject body) {
        JsonObject head = new JsonObject();
        head.addProperty("code", code);
        head.addProperty("message", message);
        head.addProperty("has_more", hasMore);
        JsonObject res = new JsonObject();
        res.add("head", head);
        if (body != null) {
            res.add("body", body);
        }
        return res;
    }

    private static JsonArray slice(List<JsonObject> list, int start, int size) {
        JsonArray out = new JsonArray();
        for (int i = start; i < Math.min(list.size(), start + size); i++) {
            out.add(list.get(i));
        }
        return out;
    }

    private static int intParam(Map<String, String> q, String name, int dflt) {
        String v = q.get(name);
        return v == null || v.isEmpty() ? dflt : Integer.parseInt(v);
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** A plain picture in a colour of its own for each path. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The update's package: a zip archive that names its version. */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(data.getAsJsonObject("app").get("version_name").getAsString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, JsonObject json) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}

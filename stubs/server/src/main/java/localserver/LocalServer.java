package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import org.json.JSONObject;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Local stand-in for the app's servers. One HTTPS server on 127.0.0.1:443 answers every host the app
 * calls (calc-server.example, app.example, backend.example, sheets-api.example, netsheets.example,
 * mortgageapi.zillow.com), routing by path, and deletes by host too. Accounts, saved records, closing
 * costs, rates, the SOAP fee service, PDF reports and the marketing page live in the other classes of
 * this package.
 * Argument: the stubs/server folder (data/ is read from it, run/ holds the certificate and the state).
 */
public final class LocalServer {
    /** Absolute base of every URL this server hands out (images, uploads, reports, marketing). */
    static final String BASE = "https://calc-server.example";
    static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final Pattern MOBILE = Pattern.compile("^/mobile/([a-z_]+)/([a-z_]+)$");
    private static final Pattern FILE = Pattern.compile("^/(images|uploads|reports)/([A-Za-z0-9._-]+)$");

    private final Path data;
    private final Path run;
    private final Accounts accounts;
    private final Records records;
    private final Fees fees;
    private final Reports reports;

    LocalServer(Path home) throws IOException {
        data = home.resolve("data");
        run = home.resolve("run");
        Files.createDirectories(run.resolve("uploads"));
        Files.createDirectories(run.resolve("reports"));
        JSONObject reps = new JSONObject(Files.readString(data.resolve("reps.json")));
        JSONObject rates = new JSONObject(Files.readString(data.resolve("rates.json")));
        Path accountsFile = run.resolve("accounts.json");
        if (!Files.exists(accountsFile)) Files.copy(data.resolve("accounts.json"), accountsFile);
        accounts = new Accounts(new Store(accountsFile), reps, run.resolve("uploads"));
        records = new Records(new Store(run.resolve("records.json")));
        fees = new Fees(rates);
        reports = new Reports(run.resolve("reports"), reps, accounts);
    }

    public static void main(String[] args) throws Exception {
        Path home = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        LocalServer server = new LocalServer(home);
        server.reports.warmUp();

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        char[] password = "changeit".toCharArray();
        try (InputStream in = Files.newInputStream(server.run.resolve("server.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", server::handle);
        https.setExecutor(Executors.newCachedThreadPool());
        https.start();
        System.out.println("Local server listening on https://127.0.0.1:443");
    }

    private void handle(HttpExchange ex) throws IOException {
        Request req = new Request(ex);
        try {
            route(req);
        } catch (Exception e) {
            e.printStackTrace();
            req.json(500, fail(String.valueOf(e.getMessage())));
        } finally {
            System.out.println(req.method + " " + ex.getRequestHeaders().getFirst("Host") + req.path + " -> " + req.status);
            ex.close();
        }
    }

    private void route(Request req) throws IOException {
        String path = req.path;
        if (req.method.equals("GET")) {
            Matcher file = FILE.matcher(path);
            if (file.matches()) {
                Path dir = file.group(1).equals("images") ? data.resolve("images") : run.resolve(file.group(1));
                Path f = dir.resolve(file.group(2));
                if (Files.isRegularFile(f)) {
                    req.send(200, contentType(f.getFileName().toString()), Files.readAllBytes(f));
                    return;
                }
            } else if (path.equals("/marketing/") || path.equals("/marketing/index.html")) {
                req.send(200, "text/html; charset=utf-8", reports.marketingPage().getBytes(StandardCharsets.UTF_8));
                return;
            } else if (path.equals("/marketing/brochure.pdf")) {
                req.send(200, "application/pdf", reports.brochure());
                return;
            } else if (path.equals("/getRates") || path.equals("/getCurrentRates")) {
                req.json(200, fees.mortgageRates(req.query, path.equals("/getRates")));
                return;
            } else {
                Matcher m = MOBILE.matcher(path);
                // A delete is answered on its own host: seller_to_net on sheets-api.example, the rest on backend.example.
                String host = m.matches() && m.group(1).equals("seller_to_net") ? "sheets-api.example" : "backend.example";
                if (m.matches() && m.group(2).equals("delete_item") && Records.TABLES.containsKey(m.group(1))
                        && host.equals(req.ex.getRequestHeaders().getFirst("Host"))) {
                    req.json(200, records.delete(m.group(1), req.param("id")));
                    return;
                }
            }
        } else if (req.method.equals("POST")) {
            switch (path) {
                case "/ns/user/login": req.json(200, accounts.login(req.form())); return;
                case "/ns/user/create": req.json(200, accounts.create(req.form())); return;
                case "/ns/user/update_info": req.json(200, accounts.update(req.form())); return;
                case "/ns/user/update_owner_picture": req.json(200, accounts.upload(req.multipart(), "OwnerPicture")); return;
                case "/ns/user/update_company_logo": req.json(200, accounts.upload(req.multipart(), "CompanyLogo")); return;
                case "/ns/user/set_premium": req.json(200, accounts.setPremium(req.form(), true)); return;
                case "/ns/user/cancel_premium": req.json(200, accounts.setPremium(req.form(), false)); return;
                case "/mobile/all_calc_table/get_all": req.json(200, records.getAll(req.form().get("user_id"))); return;
                case "/wsNetsheets.asmx": {
                    String reply = fees.soap(new String(req.body(), StandardCharsets.UTF_8));
                    req.send(reply.contains("<soap:Fault>") ? 500 : 200, "text/xml; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
                    return;
                }
                default:
                    break;
            }
            Matcher m = MOBILE.matcher(path);
            if (m.matches()) {
                String calc = m.group(1);
                String action = m.group(2);
                if (Fees.SIDES.containsKey(calc) && (action.equals("get_closing_coast") || action.equals("get_rate_closing_coast"))) {
                    req.json(200, fees.closingCosts(calc, req.form()));
                    return;
                }
                if (Records.TABLES.containsKey(calc) && (action.equals("create_item") || action.equals("update_item"))) {
                    req.json(200, records.save(calc, req.form(), action.equals("update_item")));
                    return;
                }
                if (Reports.TITLES.containsKey(calc) && action.equals("pdf")) {
                    req.json(200, reports.report(calc, req.form()));
                    return;
                }
            }
        }
        req.json(404, fail("Not found: " + req.method + " " + path));
    }

    static JSONObject fail(String message) {
        return new JSONObject().put("status", false).put("message", message);
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    /** One request: method, path, query, and the body read once as a form or multipart. */
    static final class Request {
        final HttpExchange ex;
        final String method;
        final String path;
        final Map<String, String> query;
        private byte[] body;
        int status;

        Request(HttpExchange ex) {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getRawPath();
            query = decodeForm(ex.getRequestURI().getRawQuery());
        }

        byte[] body() throws IOException {
            if (body == null) body = ex.getRequestBody().readAllBytes();
            return body;
        }

        Map<String, String> form() throws IOException {
            Map<String, String> form = decodeForm(new String(body(), StandardCharsets.UTF_8));
            for (Map.Entry<String, String> e : query.entrySet()) form.putIfAbsent(e.getKey(), e.getValue());
            return form;
        }

        String param(String name) {
            return query.get(name);
        }

        Map<String, Part> multipart() throws IOException {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
            return m.find() ? Part.parse(body(), m.group(1)) : new HashMap<>();
        }

        void json(int status, JSONObject reply) throws IOException {
            send(status, JSON_TYPE, reply.toString().getBytes(StandardCharsets.UTF_8));
        }

        void send(int status, String type, byte[] bytes) throws IOException {
            this.status = status;
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }

        static Map<String, String> decodeForm(String raw) {
            Map<String, String> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return map;
        }
    }

    /** One part of a multipart/form-data body: a text field or an uploaded file. */
    static final class Part {
        String filename;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }

        static Map<String, Part> parse(byte[] body, String boundary) {
            Map<String, Part> parts = new HashMap<>();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length;
                if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') break;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                int next = indexOf(body, delimiter, headersStart);
                if (headersEnd < 0 || next < 0) break;
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                int dataEnd = next - 2; // the CRLF before the next delimiter
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (name.find() && dataEnd >= headersEnd + 4) {
                    Part part = new Part();
                    Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                    part.filename = file.find() ? file.group(1) : null;
                    part.data = java.util.Arrays.copyOfRange(body, headersEnd + 4, dataEnd);
                    parts.put(name.group(1), part);
                }
                start = next;
            }
            return parts;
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
    }
}

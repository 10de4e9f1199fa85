/*
 * StubServer: a stand-in for the app's backend (/api/auth/v1, /api/nsi/v1, /api/files/v1), its SSO
 * token endpoint (/auth/realms/{realm}/protocol/openid-connect/token) and the uCaller call-code
 * service (/v1.0/initCall, /v1.0/initRepeat), for local runs and tests. It keeps everything in
 * memory, starts from seed.json (next to this class), listens on 127.0.0.1 only and uses just the
 * JDK's com.sun.net.httpserver plus Gson.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import java.util.stream.Stream;

import static stubserver.Http.HttpError;
import static stubserver.Http.Raw;
import static stubserver.Http.Req;
import static stubserver.Http.Route;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final boolean LOG = Boolean.getBoolean("stubserver.log");

    private final Object lock = new Object();
    private final AuthApi auth = new AuthApi();
    private final NsiApi nsi;
    private final List<Route> routes = new ArrayList<>();
    private final JsonObject seed;
    private HttpServer server;
    private ExecutorService executor;

    private StubServer(JsonObject seed) {
        this.seed = seed;
        this.nsi = new NsiApi(auth, seed);
        auth.routes(routes);
        nsi.routes(routes);
        applySeed();
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port), loaded with seed.json. */
    public static StubServer start(int port) {
        StubServer s = new StubServer(loadSeed());
        try {
            s.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        s.executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public static void main(String[] args) {
        System.setProperty("stubserver.log", System.getProperty("stubserver.log", "true"));
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("StubServer listening on " + s.baseUrl() + "  seed user: " + s.seedUserEmail() + " / " + s.seedUserPassword());
    }

    /** E.g. "http://127.0.0.1:18080/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- helpers for tests (all read under the same lock as request handling; JSON is copied) ----

    /** Invalidates every access token; refresh tokens stay valid, so the next call gets 401 and refreshes. */
    public void expireTokens() {
        locked(() -> {
            auth.expireAccessTokens();
            return null;
        });
    }

    /** The last uCaller code issued for this phone (formatting ignored), or null. */
    public String callCodeFor(String phone) {
        return locked(() -> auth.callCodeFor(phone));
    }

    /** Tasks of one type (inspection, fertilization, sowing, norroria_vegetation_work, thrashing, other), as stored. */
    public List<JsonObject> tasks(String type) {
        return locked(() -> copies(nsi.tasks.getOrDefault(type, Map.of()).values().stream().map(NsiApi.Stored::json)));
    }

    /** Reports of one task type, as posted (common.id filled in when missing). */
    public List<JsonObject> reports(String type) {
        return locked(() -> copies(nsi.reports.getOrDefault(type, Map.of()).values().stream().map(NsiApi.Stored::json)));
    }

    public List<JsonObject> supportMessages() {
        return locked(() -> copies(nsi.messages.stream()));
    }

    public List<JsonObject> fields(String accountGuid) {
        return locked(() -> copies(nsi.fields.values().stream()
                .filter(f -> accountGuid.equals(Http.str(Http.child(f, "account"), "code")))));
    }

    public List<JsonObject> accounts() {
        return locked(() -> copies(auth.accounts.values().stream().map(a -> a.json)));
    }

    public List<JsonObject> users() {
        return locked(() -> auth.usersByGuid.values().stream().map(AuthApi.User::json).toList());
    }

    public Map<String, String> userOptions(String email) {
        return locked(() -> {
            AuthApi.User u = auth.findByEmail(email);
            return u == null ? Map.<String, String>of() : new LinkedHashMap<>(u.options);
        });
    }

    public List<JsonObject> mobileDevices() {
        return locked(() -> copies(auth.usersByGuid.values().stream().flatMap(u -> u.devices.values().stream())));
    }

    /** FileInfoDto of every file that came through POST /api/files/v1/upload. */
    public List<JsonObject> uploadedFiles() {
        return locked(() -> nsi.files.values().stream().filter(f -> f.uploaded).map(NsiApi.StoredFile::info).toList());
    }

    /** Bytes of a stored file by guid, or null. */
    public byte[] fileContent(String guid) {
        return locked(() -> nsi.files.containsKey(guid) ? nsi.files.get(guid).data.clone() : null);
    }

    /** Adds an existing user to an existing account with a role (there is no HTTP call for this). */
    public void addAccountMember(String accountGuid, String email, String roleCode) {
        locked(() -> {
            AuthApi.User u = auth.findByEmail(email);
            if (u == null) throw new IllegalArgumentException("no user " + email);
            auth.addMember(auth.account(accountGuid), u, roleCode);
            return null;
        });
    }

    public String seedUserEmail() {
        return Http.str(seedUser(), "email");
    }

    public String seedUserPassword() {
        return Http.str(seedUser(), "password");
    }

    public String seedAccountGuid() {
        return Http.str(seed.getAsJsonArray("accounts").get(0).getAsJsonObject(), "guid");
    }

    // ---- request handling ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Object result = dispatch(ex);
            if (result instanceof Raw raw) {
                out = raw.data();
                type = raw.contentType();
                ex.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + raw.fileName() + "\"");
            } else {
                out = (result instanceof JsonElement e ? GSON.toJson(e) : GSON.toJson(result)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            status = e.status;
            if (status == 401) ex.getResponseHeaders().add("WWW-Authenticate", "Bearer realm=\"stubserver\"");
            out = GSON.toJson(e.body).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = GSON.toJson(Http.obj("error", "internal", "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            e.printStackTrace();
        }
        if (LOG) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(HttpExchange ex) throws Exception {
        String rawPath = ex.getRequestURI().getRawPath();
        List<String> path = Arrays.stream(rawPath.replaceAll("^/+|/+$", "").split("/"))
                .map(s -> Http.decode(s.replace("+", "%2B"))).toList();
        byte[] body = Http.readAll(ex.getRequestBody());
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> vars = r.match(ex.getRequestMethod(), path);
            if (vars == null) {
                pathKnown |= r.match(r.method(), path) != null;
                continue;
            }
            Req req = new Req(ex.getRequestMethod(), vars, Http.parseQuery(ex.getRequestURI().getRawQuery()),
                    ex.getRequestHeaders(), body);
            synchronized (lock) {
                if (!r.open()) {
                    req.user = auth.authenticate(ex.getRequestHeaders().get("Authorization"));
                    if (req.user == null) throw new HttpError(401, "a valid bearer access token is required");
                }
                return r.handler().handle(req);
            }
        }
        throw pathKnown ? new HttpError(405, "method not allowed") : new HttpError(404, "no endpoint " + rawPath);
    }

    // ---- seed ----

    private static JsonObject loadSeed() {
        String override = System.getProperty("stubserver.seed");
        try {
            if (override != null) return parse(Files.newInputStream(Path.of(override)));
            InputStream in = StubServer.class.getResourceAsStream("seed.json");
            if (in != null) return parse(in);
            Path local = Path.of("stubs/server/stubserver/seed.json");
            if (Files.exists(local)) return parse(Files.newInputStream(local));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
        throw new IllegalStateException("seed.json not found on the class path or in stubs/server/stubserver/");
    }

    private static JsonObject parse(InputStream in) throws IOException {
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private JsonObject seedUser() {
        return seed.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** Users (with options), accounts (with members), fields (polygon as [lat, lon] pairs) and tasks from seed.json. */
    private void applySeed() {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            AuthApi.User user = auth.createUser(Http.str(u, "email"), Http.str(u, "password"), Http.str(u, "firstName"),
                    Http.str(u, "lastName"), Http.str(u, "phone"));
            if (u.has("options")) u.getAsJsonObject("options").entrySet()
                    .forEach(o -> user.options.put(o.getKey(), o.getValue().getAsString()));
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            JsonArray members = a.remove("members").getAsJsonArray();
            AuthApi.Account account = null;
            for (JsonElement m : members) {
                AuthApi.User user = auth.findByEmail(Http.str(m.getAsJsonObject(), "email"));
                if (account == null) account = auth.createAccount(user, a);
                auth.addMember(account, user, Http.str(m.getAsJsonObject(), "role"));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("fields")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            List<double[]> ring = new ArrayList<>();
            for (JsonElement p : f.remove("polygon").getAsJsonArray())
                ring.add(new double[]{p.getAsJsonArray().get(0).getAsDouble(), p.getAsJsonArray().get(1).getAsDouble()});
            f.add("polygon", NsiApi.polygon(ring, Http.str(f, "name")));
            nsi.saveField(auth.account(f.remove("account").getAsString()), f);
        }
        // Tasks: "store" is the task type of the API path, "account" the company, "executor" the
        // executor's (and author's) email; the rest is the task JSON as the app loads it.
        if (seed.has("tasks")) for (JsonElement e : seed.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            AuthApi.Account account = auth.account(t.remove("account").getAsString());
            String store = t.remove("store").getAsString();
            JsonObject executor = auth.findByEmail(t.remove("executor").getAsString()).json();
            JsonObject common = t.getAsJsonObject("common");
            common.add("company", Http.option(account.id, account.guid, account.name()));
            common.add("author", executor.deepCopy());
            common.add("executor", executor);
            nsi.tasks.get(store).put(Http.str(common, "id"), new NsiApi.Stored(account.guid, t));
        }
    }

    private <T> T locked(Supplier<T> action) {
        synchronized (lock) {
            return action.get();
        }
    }

    private static List<JsonObject> copies(Stream<JsonObject> items) {
        return items.map(JsonObject::deepCopy).toList();
    }
}

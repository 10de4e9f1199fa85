package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static stubserver.Http.HttpError;
import static stubserver.Http.Req;
import static stubserver.Http.Route;
import static stubserver.Http.blank;
import static stubserver.Http.obj;
import static stubserver.Http.str;

/** Users, SSO tokens, accounts with their members and roles, and the uCaller call-code service. */
final class AuthApi {
    static final long ACCESS_TTL_SECONDS = 300;
    static final long REFRESH_TTL_SECONDS = 1800;

    /** Roles the server knows; "administrator" is the one the app asks for by code. */
    private static final String[][] ROLES = {
            {"1", "administrator", "Администратор"}, {"2", "agronomist", "Агроном"}, {"3", "employee", "Сотрудник"}};

    static final class User {
        long id;
        String guid, email, password, firstName, lastName, phone;
        boolean receiveMarketing;
        final Map<String, String> options = new LinkedHashMap<>();
        final Map<String, JsonObject> devices = new LinkedHashMap<>();

        JsonObject json() {
            return obj("id", id, "guid", guid, "lastName", lastName, "firstName", firstName,
                    "email", email, "phone", phone, "enabled", true);
        }
    }

    static final class Account {
        long id;
        String guid;
        JsonObject json;
        /** member user guid -> role codes, in joining order. */
        final Map<String, Set<String>> members = new LinkedHashMap<>();

        String name() {
            return str(json, "name");
        }
    }

    private record Session(String userGuid, long expiresAt) {
    }

    private final SecureRandom random = new SecureRandom();
    final Map<String, User> usersByGuid = new LinkedHashMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> accessTokens = new LinkedHashMap<>();
    private final Map<String, Session> refreshTokens = new LinkedHashMap<>();
    private final Map<String, Integer> callCodes = new LinkedHashMap<>();
    private final Map<Long, String> callPhones = new LinkedHashMap<>();
    private final Set<Long> repeatedCalls = new LinkedHashSet<>();
    private long nextUserId = 1, nextAccountId = 1, nextCallId = 70000;

    void routes(List<Route> r) {
        // The {realm} segment is matched but never read, so every realm name reaches the same
        // users and tokens, whereas an OpenID Connect server answers only for the realms it holds.
        r.add(Route.of("POST", "/auth/realms/{realm}/protocol/openid-connect/token", true, this::token));
        r.add(Route.of("POST", "/api/auth/v1/user/createUser", true, this::createUser));
        r.add(Route.of("GET", "/api/auth/v1/user/checkByEmail", true,
                q -> findByEmail(required(q.q("email"), "email")) != null));
        r.add(Route.of("GET", "/api/auth/v1/user", false, q -> q.user.json()));
        r.add(Route.of("GET", "/api/auth/v1/user/props/{user}/options", false, q -> {
            User u = self(q);
            JsonArray a = new JsonArray();
            u.options.forEach((k, v) -> a.add(obj("key", k, "value", v)));
            return a;
        }));
        r.add(Route.of("PUT", "/api/auth/v1/user/props/{user}/option", false, q -> {
            User u = self(q);
            JsonObject body = q.json();
            u.options.put(required(str(body, "key"), "key"), str(body, "value"));
            return obj("key", str(body, "key"), "value", str(body, "value"));
        }));
        r.add(Route.of("POST", "/api/auth/v1/user/mobileDevice", false, q -> {
            JsonObject d = q.json();
            d.addProperty("userId", q.user.guid);
            if (!d.has("createdDate")) d.addProperty("createdDate", System.currentTimeMillis());
            q.user.devices.put(required(str(d, "deviceId"), "deviceId"), d);
            return d;
        }));
        r.add(Route.of("GET", "/api/auth/v1/user/roles/{account}", false,
                q -> roles(account(q.var("account")).members.getOrDefault(q.user.guid, Set.of()))));
        r.add(Route.of("GET", "/api/auth/v1/account/default", false, q -> accountsOf(q.user).stream()
                .findFirst().map(a -> a.json.deepCopy()).orElseThrow(() -> new HttpError(404, "user has no account"))));
        r.add(Route.of("GET", "/api/auth/v1/account", false, q -> Http.page(
                accountsOf(q.user).stream().map(a -> (JsonElement) a.json).toList(), q.qInt("start", 0), q.qInt("size", 20), null)));
        r.add(Route.of("POST", "/api/auth/v1/account", false, q -> createAccount(q.user, q.json()).json.deepCopy()));
        r.add(Route.of("GET", "/api/auth/v1/account/users-for-task", false, q -> {
            JsonArray all = new JsonArray();
            for (String guid : q.qAll("accounts")) members(member(q.user, guid), null).forEach(all::add);
            return all;
        }));
        r.add(Route.of("GET", "/api/auth/v1/account/{account}/users", false, q -> {
            List<JsonElement> list = members(member(q.user, q.var("account")), q.q("roleCode"));
            return Http.page(list, q.qInt("start", 0), q.qInt("size", 0), null);
        }));
        r.add(Route.of("GET", "/v1.0/initCall", true, this::initCall));
        r.add(Route.of("GET", "/v1.0/initRepeat", true, this::initRepeat));
    }

    // ---- users and tokens ----

    User createUser(String email, String password, String firstName, String lastName, String phone) {
        if (findByEmail(email) != null) throw new HttpError(409, "user with e-mail " + email + " already exists");
        User u = new User();
        u.id = nextUserId++;
        u.guid = Http.uuid();
        u.email = email.trim();
        u.password = password;
        u.firstName = firstName == null ? "" : firstName;
        u.lastName = lastName == null ? "" : lastName;
        u.phone = phone == null ? "" : phone;
        usersByGuid.put(u.guid, u);
        return u;
    }

    private Object createUser(Req q) {
        JsonObject b = q.json();
        User u = createUser(required(str(b, "email"), "email"), required(str(b, "password"), "password"),
                str(b, "firstName"), str(b, "lastName"), str(b, "phone"));
        u.receiveMarketing = b.has("receiveMarketing") && !b.get("receiveMarketing").isJsonNull()
                && b.get("receiveMarketing").getAsBoolean();
        return u.json();
    }

    User findByEmail(String email) {
        String e = email.trim().toLowerCase(Locale.ROOT);
        return usersByGuid.values().stream().filter(u -> u.email.toLowerCase(Locale.ROOT).equals(e)).findFirst().orElse(null);
    }

    /** The user behind any "Authorization: Bearer ..." header with a live access token, else null. */
    User authenticate(List<String> authorization) {
        if (authorization == null) return null;
        long now = System.currentTimeMillis();
        for (String h : authorization) {
            if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) continue;
            Session s = accessTokens.get(h.substring(7).trim());
            if (s != null && s.expiresAt > now) return usersByGuid.get(s.userGuid);
        }
        return null;
    }

    void expireAccessTokens() {
        accessTokens.clear();
    }

    private Object token(Req q) {
        Map<String, String> form = q.form();
        // Only the password and refresh_token grants are served here, and client_id is never read,
        // so any client or none is accepted, whereas an OAuth 2.0 token endpoint rejects a client
        // it does not know.
        String grant = form.getOrDefault("grant_type", "");
        User user;
        if (grant.equals("password")) {
            User u = findByEmail(form.getOrDefault("username", ""));
            user = u != null && u.password.equals(form.get("password")) ? u : null;
            if (user == null) throw oauth(401, "invalid_grant", "Invalid user credentials");
        } else if (grant.equals("refresh_token")) {
            Session s = refreshTokens.get(form.getOrDefault("refresh_token", ""));
            user = s != null && s.expiresAt > System.currentTimeMillis() ? usersByGuid.get(s.userGuid) : null;
            if (user == null) throw oauth(401, "invalid_grant", "Invalid refresh token");
        } else {
            throw oauth(400, "unsupported_grant_type", "Unsupported grant_type: " + grant);
        }
        long now = System.currentTimeMillis();
        String access = randomToken(), refresh = randomToken();
        accessTokens.put(access, new Session(user.guid, now + ACCESS_TTL_SECONDS * 1000));
        refreshTokens.put(refresh, new Session(user.guid, now + REFRESH_TTL_SECONDS * 1000));
        return obj("access_token", access, "expires_in", ACCESS_TTL_SECONDS, "refresh_expires_in", REFRESH_TTL_SECONDS,
                "refresh_token", refresh, "token_type", "Bearer", "not_before_policy", 0,
                "session_state", Http.uuid(), "scope", form.getOrDefault("scope", "openid profile offline_access"));
    }

    private static HttpError oauth(int status, String error, String description) {
        return new HttpError(status, obj("error", error, "error_description", description));
    }

    private String randomToken() {
        byte[] b = new byte[32];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** The {user} path segment must name the caller (by guid or numeric id). */
    private static User self(Req q) {
        String who = q.var("user");
        if (!who.equals(q.user.guid) && !who.equals(String.valueOf(q.user.id)))
            throw new HttpError(403, "options of another user");
        return q.user;
    }

    // ---- accounts ----

    Account createAccount(User creator, JsonObject body) {
        String guid = str(body, "guid");
        Account existing = blank(guid) ? null : accounts.get(guid);
        if (existing != null) {
            if (existing.members.containsKey(creator.guid)) return existing; // a repeated send is idempotent
            throw new HttpError(409, "account " + guid + " already exists");
        }
        String name = str(body, "name");
        if (blank(name)) name = str(body, "shortName");
        Account a = new Account();
        a.id = nextAccountId++;
        a.guid = blank(guid) ? Http.uuid() : guid;
        a.json = body.deepCopy();
        a.json.addProperty("guid", a.guid);
        a.json.addProperty("name", required(name, "name"));
        if (blank(str(body, "shortName"))) a.json.addProperty("shortName", name);
        if (blank(str(body, "accountTypeCode"))) a.json.addProperty("accountTypeCode", "farmer");
        a.json.addProperty("readOnly", false);
        a.json.addProperty("creationDate", System.currentTimeMillis());
        if (!a.json.has("departments")) a.json.add("departments", new JsonArray());
        a.members.put(creator.guid, new LinkedHashSet<>(List.of("administrator")));
        accounts.put(a.guid, a);
        return a;
    }

    Account account(String guid) {
        Account a = accounts.get(guid);
        if (a == null) throw new HttpError(404, "no account " + guid);
        return a;
    }

    /** The account, provided the user belongs to it. */
    Account member(User user, String guid) {
        Account a = account(guid);
        if (!a.members.containsKey(user.guid)) throw new HttpError(403, "user is not a member of account " + guid);
        return a;
    }

    List<Account> accountsOf(User user) {
        return accounts.values().stream().filter(a -> a.members.containsKey(user.guid)).toList();
    }

    void addMember(Account a, User u, String roleCode) {
        a.members.computeIfAbsent(u.guid, k -> new LinkedHashSet<>()).add(roleCode);
    }

    private List<JsonElement> members(Account a, String roleCode) {
        List<JsonElement> out = new ArrayList<>();
        a.members.forEach((guid, codes) -> {
            if (roleCode == null || codes.contains(roleCode))
                out.add(obj("user", usersByGuid.get(guid).json(), "roles", roles(codes)));
        });
        return out;
    }

    private static JsonArray roles(Set<String> codes) {
        JsonArray a = new JsonArray();
        for (String[] r : ROLES)
            if (codes.contains(r[1]))
                a.add(obj("id", Long.parseLong(r[0]), "code", r[1], "name", r[2], "recursive", false, "fromParent", false));
        return a;
    }

    // ---- uCaller ----

    private Object initCall(Req q) {
        serviceCredentials(q);
        String phone = required(q.q("phone"), "phone").replaceAll("[^0-9]", "");
        if (phone.length() < 10) throw new HttpError(400, obj("status", false, "error", "invalid phone"));
        long id = nextCallId++;
        callPhones.put(id, phone);
        // The code only goes back in this reply and no call is made to the phone, unlike the
        // uCaller service, which places a real call to the number.
        callCodes.put(phone, 1000 + random.nextInt(9000));
        return obj("status", true, "ucaller_id", id, "phone", phone, "code", callCodes.get(phone));
    }

    private Object initRepeat(Req q) {
        serviceCredentials(q);
        long uid;
        try {
            uid = Long.parseLong(required(q.q("uid"), "uid"));
        } catch (NumberFormatException e) {
            throw new HttpError(400, obj("status", false, "error", "uid is not a number"));
        }
        String phone = callPhones.get(uid);
        if (phone == null) throw new HttpError(404, obj("status", false, "error", "unknown ucaller_id " + uid));
        boolean free = repeatedCalls.add(uid); // only the first repeat of a call is free; the code stays the same
        return obj("status", true, "ucaller_id", uid, "phone", phone, "code", callCodes.get(phone), "free_repeated", free);
    }

    /**
     * Any non-blank service_id and key pass here, whereas the uCaller service checks that the key
     * belongs to the service.
     */
    private static void serviceCredentials(Req q) {
        if (blank(q.q("service_id")) || blank(q.q("key")))
            throw new HttpError(400, obj("status", false, "error", "service_id and key are required"));
    }

    /** The last code sent to this phone (digits only are compared), or null. */
    String callCodeFor(String phone) {
        Integer code = callCodes.get(phone.replaceAll("[^0-9]", ""));
        return code == null ? null : String.valueOf(code);
    }

    static String required(String value, String name) {
        if (blank(value)) throw new HttpError(400, name + " is required");
        return value;
    }
}

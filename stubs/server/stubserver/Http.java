package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

/** Small HTTP plumbing for StubServer: request view, routes, errors, raw bodies, form and multipart parsing. */
final class Http {
    private Http() {
    }

    /** Thrown by handlers; becomes a JSON error response with this status. */
    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final transient JsonObject body;

        HttpError(int status, String message) {
            this(status, obj("error", reason(status), "message", message));
        }

        HttpError(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }

        private static String reason(int status) {
            return switch (status) {
                case 400 -> "bad_request";
                case 401 -> "unauthorized";
                case 403 -> "forbidden";
                case 404 -> "not_found";
                case 405 -> "method_not_allowed";
                case 409 -> "conflict";
                default -> "error";
            };
        }
    }

    /** A non-JSON response body. */
    record Raw(byte[] data, String contentType, String fileName) {
    }

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** One endpoint: method, path pattern with {vars}, whether it needs a bearer token. */
    record Route(String method, String[] segments, boolean open, Handler handler) {
        static Route of(String method, String pattern, boolean open, Handler handler) {
            return new Route(method, pattern.substring(1).split("/"), open, handler);
        }

        Map<String, String> match(String method, List<String> path) {
            if (!this.method.equals(method) || path.size() != segments.length) return null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) vars.put(s.substring(1, s.length() - 1), path.get(i));
                else if (!s.equals(path.get(i))) return null;
            }
            return vars;
        }
    }

    /** What a handler sees of a request. */
    static final class Req {
        final String method;
        final Map<String, String> vars;
        final Map<String, List<String>> query;
        final Headers headers;
        final byte[] body;
        AuthApi.User user;

        Req(String method, Map<String, String> vars, Map<String, List<String>> query, Headers headers, byte[] body) {
            this.method = method;
            this.vars = vars;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        String var(String name) {
            return vars.get(name);
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qAll(String name) {
            return query.getOrDefault(name, List.of());
        }

        int qInt(String name, int def) {
            String v = q(name);
            try {
                return v == null || v.isBlank() ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new HttpError(400, "query parameter " + name + " is not a number: " + v);
            }
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // reported below
            }
            throw new HttpError(400, "body must be a JSON object");
        }

        Map<String, String> form() {
            return parseParams(new String(body, StandardCharsets.UTF_8));
        }
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return out;
    }

    static Map<String, String> parseParams(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        parseQuery(raw).forEach((k, v) -> out.put(k, v.get(0)));
        return out;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** One part of a multipart/form-data body. */
    record Part(String name, String fileName, String contentType, byte[] data) {
        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    static Map<String, Part> parseMultipart(String contentType, byte[] body) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) throw new HttpError(400, "multipart/form-data with a boundary expected");
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) break;
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = null, fileName = null, type = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            // A second part with the same name replaces the first here, whereas
            // multipart/form-data allows several parts under one name.
            if (name != null) parts.put(name, new Part(name, fileName, type, data));
            pos = next;
        }
        return parts;
    }

    private static String attr(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---- JSON helpers ----

    /** Builds an object from alternating key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) continue;
            if (v instanceof JsonElement e) o.add(k, e);
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean bo) o.addProperty(k, bo);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    static <T> JsonArray array(Collection<T> items, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(f.apply(t));
        return a;
    }

    /** The app's ListResult: {meta:{total, paging:{start,pageSize}}, data:[...]} for one page. */
    static JsonObject page(List<? extends JsonElement> all, int start, int size, JsonObject border) {
        int from = Math.min(Math.max(start, 0), all.size());
        int to = size <= 0 ? all.size() : Math.min(all.size(), from + size);
        JsonArray data = new JsonArray();
        for (JsonElement e : all.subList(from, to)) data.add(e.deepCopy());
        JsonObject meta = obj("total", all.size(), "paging", obj("start", from, "pageSize", size <= 0 ? to - from : size), "border", border);
        return obj("meta", meta, "data", data);
    }

    /** Option DTO {id, code, name}. */
    static JsonObject option(long id, String code, String name) {
        return obj("id", id, "code", code, "name", name);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static JsonObject child(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    static String uuid() {
        return UUID.randomUUID().toString();
    }
}

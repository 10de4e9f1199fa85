package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubserver.Http.HttpError;
import static stubserver.Http.Raw;
import static stubserver.Http.Req;
import static stubserver.Http.Route;
import static stubserver.Http.blank;
import static stubserver.Http.child;
import static stubserver.Http.obj;
import static stubserver.Http.option;
import static stubserver.Http.str;

/** Fields and their index images, files, tasks and reports, dictionaries, weather and support messages. */
final class NsiApi {
    static final List<String> TASK_TYPES =
            List.of("inspection", "fertilization", "sowing", "norroria_vegetation_work", "thrashing", "other");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final String BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz";

    static final class StoredFile {
        long id, created;
        boolean uploaded;
        String guid, accountGuid, bucket, extension, contentType, comment;
        byte[] data;

        JsonObject info() {
            return obj("id", id, "guid", guid, "accountGuid", accountGuid, "bucket", bucket, "extension", extension,
                    "contentType", contentType, "size", data.length, "comment", comment, "creationDate", created);
        }
    }

    /** A task or report as sent, with the account it was posted under. */
    record Stored(String account, JsonObject json) {
    }

    private final AuthApi auth;
    private final JsonObject weather;
    final Map<Long, JsonObject> fields = new LinkedHashMap<>();
    private final Map<Long, List<JsonObject>> indexImages = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, StoredFile> zipCache = new LinkedHashMap<>();
    final Map<String, Map<String, Stored>> tasks = new LinkedHashMap<>(), reports = new LinkedHashMap<>();
    private final Map<String, JsonObject> dictionaries = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> entries = new LinkedHashMap<>();
    final List<JsonObject> messages = new ArrayList<>();
    private long nextFieldId = 1001, nextFileId = 1, nextAttributeId = 1;

    NsiApi(AuthApi auth, JsonObject seed) {
        this.auth = auth;
        this.weather = seed.has("weather") ? seed.getAsJsonObject("weather") : new JsonObject();
        for (String t : TASK_TYPES) {
            tasks.put(t, new LinkedHashMap<>());
            reports.put(t, new LinkedHashMap<>());
        }
        if (seed.has("dictionaries")) loadDictionaries(seed.getAsJsonArray("dictionaries"));
    }

    void routes(List<Route> r) {
        String nsi = "/api/nsi/v1";
        r.add(Route.of("GET", nsi + "/field/{account}", false, this::listFields));
        r.add(Route.of("GET", nsi + "/field/{account}/{id}", false, q -> field(q.user, q.var("account"), q.var("id")).deepCopy()));
        r.add(Route.of("POST", nsi + "/field/{account}", false,
                q -> saveField(auth.member(q.user, q.var("account")), q.json()).deepCopy()));
        r.add(Route.of("GET", nsi + "/index-image/object/{account}/fields/{indexType}/{cloud}", false, this::indexCollection));
        r.add(Route.of("GET", nsi + "/index-image/object/{account}/{objectType}/{objectId}/{indexType}/indexesAvailable", false,
                q -> Http.array(images(q), i -> obj("date", iso(i.get("moment").getAsLong(), ZoneOffset.UTC),
                        "cloud", i.get("cloud"), "value", i.get("value")))));
        r.add(Route.of("GET", nsi + "/index-image/object/{account}/{objectType}/{objectId}/{indexType}/1/date", false, this::imagesByDate));
        r.add(Route.of("GET", nsi + "/task/{type}/{account}/search", false, this::searchTasks));
        r.add(Route.of("GET", nsi + "/task/{type}/{account}/{guid}", false, q -> {
            Stored s = taskStore(q.var("type")).get(q.var("guid"));
            if (s == null || !s.account.equals(auth.member(q.user, q.var("account")).guid))
                throw new HttpError(404, "no task " + q.var("guid"));
            return s.json.deepCopy();
        }));
        r.add(Route.of("POST", nsi + "/task/{type}/report/{account}", false, this::saveReport));
        r.add(Route.of("POST", nsi + "/task/{type}/{account}", false, this::saveTask));
        r.add(Route.of("GET", nsi + "/dictionary/{account}/{dictionary}", false, this::dictionary));
        r.add(Route.of("GET", nsi + "/dictionary/entry/{account}/{dictionary}/search/full", false, q -> {
            dictionaryOrThrow(q.var("dictionary"));
            List<JsonElement> list = entries.values().stream()
                    .filter(e -> q.var("dictionary").equals(str(child(e, "dictionary"), "code"))).map(e -> (JsonElement) e).toList();
            return Http.page(list, q.qInt("start", 0), q.qInt("size", 2000), null);
        }));
        r.add(Route.of("GET", nsi + "/dictionary/entry/{account}/entry/{id}", false, q -> {
            JsonObject e = entries.get(parseInt(q.var("id")));
            if (e == null) throw new HttpError(404, "no dictionary entry " + q.var("id"));
            return e.deepCopy();
        }));
        r.add(Route.of("GET", nsi + "/weather/1h/{geoHash}", false,
                q -> Weather.hourly(weather, q.var("geoHash"), decodeGeoHash(q.var("geoHash")), clampDays(q.qInt("forecastDays", 1)))));
        r.add(Route.of("GET", nsi + "/weather/day/{geoHash}", false,
                q -> Weather.daily(weather, q.var("geoHash"), decodeGeoHash(q.var("geoHash")), clampDays(q.qInt("forecastDays", 7)))));
        r.add(Route.of("POST", nsi + "/support/message", false, this::supportMessage));
        r.add(Route.of("POST", "/api/files/v1/upload", false, this::upload));
        // Downloads are made by Android's DownloadManager, which sends no bearer token.
        r.add(Route.of("GET", "/api/files/v1/{fileId}/download", true, q -> raw(fileById(q.var("fileId")))));
        r.add(Route.of("GET", "/files/{account}/{bucket}/{name}", true, q -> {
            String name = q.var("name");
            StoredFile f = files.get(name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
            if (f == null || !q.var("account").equals(f.accountGuid) || !q.var("bucket").equals(f.bucket))
                throw new HttpError(404, "no file " + name);
            return raw(f);
        }));
    }

    // ---- fields ----

    /**
     * Creates a field (an id it does not hold: kept, as the app's own id; numbered anew when 0 or
     * another account's) or updates one of this account; computes area, perimeter, centre and geohash.
     */
    JsonObject saveField(AuthApi.Account account, JsonObject body) {
        List<double[]> ring;
        try {
            ring = ring(child(body, "polygon"));
        } catch (RuntimeException e) {
            throw new HttpError(400, "malformed polygon: " + e.getMessage());
        }
        if (ring.size() < 3) throw new HttpError(400, "field polygon needs at least three points");
        long id = (long) num(body, "id", 0);
        JsonObject old = fields.get(id);
        boolean update = old != null && account.guid.equals(str(child(old, "account"), "code"));
        JsonObject f = body.deepCopy();
        long now = System.currentTimeMillis();
        if (update) {
            f.add("creationDate", old.get("creationDate"));
            f.addProperty("v", (long) num(old, "v", 0) + 1);
        } else {
            if (id == 0 || old != null) id = nextFieldId;
            nextFieldId = Math.max(nextFieldId, id + 1);
            if (num(f, "creationDate", 0) <= 0) f.addProperty("creationDate", now);
            f.addProperty("v", 1);
        }
        f.addProperty("id", id);
        f.add("account", option(account.id, account.guid, account.name()));
        if (blank(str(f, "name"))) f.addProperty("name", "Поле " + id);
        double[] c = centroid(ring);
        double area = round(area(ring), 1), perimeter = round(perimeter(ring), 1);
        f.addProperty("area", area);
        f.addProperty("perimeter", perimeter);
        if (num(f, "passportArea", 0) <= 0) f.addProperty("passportArea", area);
        if (num(f, "passportPerimeter", 0) <= 0) f.addProperty("passportPerimeter", perimeter);
        f.addProperty("commonArea", area);
        f.add("centralPoint", point(c[0], c[1]));
        f.addProperty("geoHash", geoHash(c[0], c[1], 7));
        for (String list : List.of("sowings", "areas")) if (!f.has(list) || !f.get(list).isJsonArray()) f.add(list, new JsonArray());
        if (blank(str(f, "status"))) f.addProperty("status", "WORKING");
        fields.put(id, f);
        if (!indexImages.containsKey(id)) generateIndexImages(account, f);
        else indexImages.get(id).forEach(i -> i.add("coordinates", f.get("polygon").deepCopy())); // images follow the new outline
        f.add("ndviStat", ndviStat(id));
        return f;
    }

    private Object listFields(Req q) {
        String acc = auth.member(q.user, q.var("account")).guid;
        List<JsonElement> list = fields.values().stream()
                .filter(f -> acc.equals(str(child(f, "account"), "code"))).map(f -> (JsonElement) f).toList();
        JsonObject page = Http.page(list, q.qInt("start", 0), q.qInt("size", 100), null);
        double[] box = {90, 180, -90, -180};
        for (JsonElement f : page.getAsJsonArray("data"))
            for (double[] p : ring(child(f.getAsJsonObject(), "polygon"))) {
                box[0] = Math.min(box[0], p[0]); box[1] = Math.min(box[1], p[1]);
                box[2] = Math.max(box[2], p[0]); box[3] = Math.max(box[3], p[1]);
            }
        if (box[0] <= box[2])
            page.getAsJsonObject("meta").add("border", obj("leftBottom", point(box[0], box[1]), "rightTop", point(box[2], box[3])));
        return page;
    }

    private JsonObject field(AuthApi.User user, String accountGuid, String id) {
        String acc = auth.member(user, accountGuid).guid;
        JsonObject f = fields.get(parseLong(id));
        if (f == null || !acc.equals(str(child(f, "account"), "code"))) throw new HttpError(404, "no field " + id);
        return f;
    }

    /** Outer ring of the app's Polygon DTO as [lat, lon] pairs, without a repeated closing point. */
    static List<double[]> ring(JsonObject polygon) {
        List<double[]> out = new ArrayList<>();
        if (polygon == null || !polygon.has("coordinates") || polygon.getAsJsonArray("coordinates").isEmpty()) return out;
        JsonObject outer = polygon.getAsJsonArray("coordinates").get(0).getAsJsonObject();
        for (JsonElement e : outer.getAsJsonArray("coordinates")) {
            JsonObject c = e.getAsJsonObject();
            out.add(new double[]{c.get("latitude").getAsDouble(), c.get("longitude").getAsDouble()});
        }
        if (out.size() > 1 && out.get(0)[0] == out.get(out.size() - 1)[0] && out.get(0)[1] == out.get(out.size() - 1)[1])
            out.remove(out.size() - 1);
        return out;
    }

    static JsonObject polygon(List<double[]> ring, String name) {
        JsonArray coords = Http.array(ring, p -> obj("latitude", p[0], "longitude", p[1]));
        JsonArray rings = new JsonArray();
        rings.add(obj("coordinates", coords));
        return obj("coordinates", rings, "name", name);
    }

    private static JsonObject point(double lat, double lon) {
        return obj("coordinates", obj("latitude", round(lat, 6), "longitude", round(lon, 6)));
    }

    private static double[] centroid(List<double[]> ring) {
        double lat = 0, lon = 0;
        for (double[] p : ring) { lat += p[0]; lon += p[1]; }
        return new double[]{lat / ring.size(), lon / ring.size()};
    }

    /** Square metres, shoelace on an equirectangular projection around the ring's centre. */
    static double area(List<double[]> ring) {
        double r = 6371008.8, k = Math.cos(Math.toRadians(centroid(ring)[0])), sum = 0;
        for (int i = 0; i < ring.size(); i++) {
            double[] a = ring.get(i), b = ring.get((i + 1) % ring.size());
            sum += Math.toRadians(a[1]) * k * Math.toRadians(b[0]) - Math.toRadians(b[1]) * k * Math.toRadians(a[0]);
        }
        return Math.abs(sum) / 2 * r * r;
    }

    /** Metres, haversine along the closed ring. */
    static double perimeter(List<double[]> ring) {
        double total = 0;
        for (int i = 0; i < ring.size(); i++) {
            double[] a = ring.get(i), b = ring.get((i + 1) % ring.size());
            double dLat = Math.toRadians(b[0] - a[0]), dLon = Math.toRadians(b[1] - a[1]);
            double h = Math.pow(Math.sin(dLat / 2), 2)
                    + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
            total += 2 * 6371008.8 * Math.asin(Math.sqrt(h));
        }
        return total;
    }

    static String geoHash(double lat, double lon, int length) {
        double[] la = {-90, 90}, lo = {-180, 180};
        StringBuilder sb = new StringBuilder();
        int bit = 0, ch = 0;
        boolean even = true;
        while (sb.length() < length) {
            double[] range = even ? lo : la;
            double v = even ? lon : lat, mid = (range[0] + range[1]) / 2;
            ch <<= 1;
            if (v >= mid) { ch |= 1; range[0] = mid; } else range[1] = mid;
            even = !even;
            if (++bit == 5) { sb.append(BASE32.charAt(ch)); bit = 0; ch = 0; }
        }
        return sb.toString();
    }

    /** Centre [lat, lon] of a geohash cell; 400 for a malformed hash. */
    static double[] decodeGeoHash(String hash) {
        double[] la = {-90, 90}, lo = {-180, 180};
        boolean even = true;
        if (blank(hash)) throw new HttpError(400, "geoHash is required");
        for (char c : hash.toLowerCase().toCharArray()) {
            int v = BASE32.indexOf(c);
            if (v < 0) throw new HttpError(400, "invalid geoHash " + hash);
            for (int b = 4; b >= 0; b--) {
                double[] range = even ? lo : la;
                double mid = (range[0] + range[1]) / 2;
                if (((v >> b) & 1) == 1) range[0] = mid; else range[1] = mid;
                even = !even;
            }
        }
        return new double[]{(la[0] + la[1]) / 2, (lo[0] + lo[1]) / 2};
    }

    // ---- NDVI index images ----

    /** Four NDVI scenes, ten days apart, each with a generated PNG stored as an adaptive_file. */
    private void generateIndexImages(AuthApi.Account account, JsonObject field) {
        long id = field.get("id").getAsLong();
        Random rnd = new Random(id * 7919L);
        List<JsonObject> list = new ArrayList<>();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (int i = 0; i < 4; i++) {
            // a scene is dated by its day (UTC midnight), as the field's ndviStat gives it (dd.MM.yyyy)
            long moment = today.minusDays(3 + 10L * i).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
            double value = round(0.35 + 0.4 * rnd.nextDouble(), 3), spread = round(0.08 + 0.1 * rnd.nextDouble(), 3);
            StoredFile png = store(null, account.guid, "index_images", "png", "image/png", ndviPng(value, spread, rnd.nextLong()), null);
            JsonArray imageFiles = new JsonArray();
            // the legend of the palette ndviPng paints with: red at 0, yellow at 0.5, green at 1
            JsonArray colors = new JsonArray();
            List.of("#ff0028", "#ffff28", "#00ff28").forEach(colors::add);
            imageFiles.add(obj("imageType", "adaptive_file", "file", png.info(), "legend", obj("min", 0.0, "max", 1.0, "colors", colors)));
            list.add(obj("account", account.guid, "objectType", "field", "objectId", String.valueOf(id), "file", png.info(),
                    "imageFiles", imageFiles, "coordinates", field.get("polygon").deepCopy(), "moment", moment,
                    "value", value, "valueMin", round(Math.max(0, value - spread), 3), "valueMax", round(Math.min(1, value + spread), 3),
                    "cloud", round(rnd.nextDouble() * 30, 1), "createDate", moment + 3_600_000));
        }
        indexImages.put(id, list);
    }

    private static byte[] ndviPng(double value, double spread, long seed) {
        Random rnd = new Random(seed);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++)
            for (int x = 0; x < 64; x++) {
                double v = Math.max(0, Math.min(1, value + spread * (Math.sin(x / 9.0) * Math.cos(y / 7.0) + rnd.nextGaussian() * 0.3)));
                int red = (int) (255 * Math.min(1, 2 * (1 - v))), green = (int) (255 * Math.min(1, 2 * v));
                img.setRGB(x, y, (red << 16) | (green << 8) | 40);
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private JsonObject ndviStat(long fieldId) {
        List<JsonObject> list = indexImages.get(fieldId);
        JsonObject cur = list.get(0), prev = list.size() > 1 ? list.get(1) : list.get(0);
        return obj("id", fieldId, "createDate", dmy(cur.get("createDate").getAsLong()), "objectType", "field",
                "objectId", String.valueOf(fieldId), "dataType", "ndvi", "statType", "mean",
                "currentDate", dmy(cur.get("moment").getAsLong()), "currentValue", cur.get("value"),
                "previousDate", dmy(prev.get("moment").getAsLong()), "previousValue", prev.get("value"));
    }

    /** IndexImagesCollection: a page of the account's NDVI images plus a zip of their adaptive files. */
    private Object indexCollection(Req q) {
        AuthApi.Account acc = auth.member(q.user, q.var("account"));
        List<JsonElement> all = new ArrayList<>();
        if ("ndvi".equals(q.var("indexType")))
            indexImages.forEach((id, list) -> {
                if (fields.containsKey(id) && acc.guid.equals(str(child(fields.get(id), "account"), "code"))) all.addAll(list);
            });
        all.sort(Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().get("moment").getAsLong()).reversed());
        JsonObject page = Http.page(all, q.qInt("start", 0), q.qInt("size", 100), null);
        StoredFile zip = null;
        if (!page.getAsJsonArray("data").isEmpty()) {
            StringBuilder key = new StringBuilder(acc.guid);
            List<StoredFile> members = new ArrayList<>();
            for (JsonElement e : page.getAsJsonArray("data")) {
                StoredFile f = files.get(str(child(e.getAsJsonObject(), "file"), "guid"));
                members.add(f);
                key.append(f.guid);
            }
            zip = zipCache.get(key.toString());
            if (zip == null) {
                zip = store(null, acc.guid, "index_images", "zip", "application/zip", zip(members), null);
                zipCache.put(key.toString(), zip);
            }
        }
        return obj("indexImages", page, "file", zip == null ? null : zip.info());
    }

    private static byte[] zip(List<StoredFile> members) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            for (StoredFile f : members) {
                z.putNextEntry(new ZipEntry(f.guid + "." + f.extension));
                z.write(f.data);
                z.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** NDVI images of one field of the account (newest first); empty for other index or object types. */
    private List<JsonObject> images(Req q) {
        if (!"field".equals(q.var("objectType")) || !"ndvi".equals(q.var("indexType"))) {
            auth.member(q.user, q.var("account"));
            return List.of();
        }
        long id = field(q.user, q.var("account"), q.var("objectId")).get("id").getAsLong();
        return indexImages.getOrDefault(id, List.of());
    }

    private Object imagesByDate(Req q) {
        String raw = AuthApi.required(q.q("date"), "date").replace(' ', '+');
        OffsetDateTime t = null;
        for (DateTimeFormatter f : List.of(ISO, DateTimeFormatter.ISO_OFFSET_DATE_TIME)) {
            try {
                t = OffsetDateTime.parse(raw, f);
                break;
            } catch (DateTimeParseException ignored) {
                // try the next format
            }
        }
        LocalDate day;
        try {
            day = t != null ? t.toLocalDate() : LocalDate.parse(raw.substring(0, Math.min(10, raw.length())));
        } catch (DateTimeParseException e) {
            throw new HttpError(400, "unparseable date " + raw);
        }
        ZoneOffset zone = t != null ? t.getOffset() : ZoneOffset.UTC;
        return Http.array(images(q).stream().filter(i ->
                Instant.ofEpochMilli(i.get("moment").getAsLong()).atOffset(zone).toLocalDate().equals(day)).toList(), i -> i.deepCopy());
    }

    // ---- files ----

    /** Stores bytes under guid (a new one when null); the same guid again replaces the content and keeps the id. */
    StoredFile store(String guid, String account, String bucket, String ext, String type, byte[] data, String comment) {
        StoredFile f = new StoredFile();
        f.guid = blank(guid) ? Http.uuid() : guid;
        f.id = files.containsKey(f.guid) ? files.get(f.guid).id : nextFileId++;
        f.accountGuid = account;
        f.bucket = bucket;
        f.extension = ext;
        f.contentType = type;
        f.data = data;
        f.comment = comment;
        f.created = System.currentTimeMillis();
        files.put(f.guid, f);
        return f;
    }

    private Object upload(Req q) {
        Map<String, Http.Part> parts = Http.parseMultipart(q.headers.getFirst("Content-Type"), q.body);
        Http.Part file = parts.get("file");
        if (file == null || file.fileName() == null) throw new HttpError(400, "multipart part 'file' is required");
        String account = text(parts, "accountGuid"), bucket = text(parts, "bucket"), comment = text(parts, "comment");
        if (account != null) auth.member(q.user, account);
        String name = file.fileName(), type = blank(file.contentType()) ? "application/octet-stream" : file.contentType();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase()
                : type.matches("[a-z]+/[a-z0-9.+-]+") ? type.substring(type.indexOf('/') + 1) : "bin";
        StoredFile f = store(text(parts, "guid"), account, bucket == null ? "file" : bucket, ext, type, file.data(), comment);
        f.uploaded = true;
        return f.info();
    }

    private static String text(Map<String, Http.Part> parts, String name) {
        Http.Part p = parts.get(name);
        return p == null || p.text().isBlank() ? null : p.text().trim();
    }

    private StoredFile fileById(String idOrGuid) {
        StoredFile f = files.get(idOrGuid);
        if (f == null) f = files.values().stream().filter(x -> String.valueOf(x.id).equals(idOrGuid)).findFirst().orElse(null);
        if (f == null) throw new HttpError(404, "no file " + idOrGuid);
        return f;
    }

    private static Raw raw(StoredFile f) {
        return new Raw(f.data, f.contentType, f.guid + "." + f.extension);
    }

    // ---- tasks and reports ----

    private Map<String, Stored> taskStore(String type) {
        Map<String, Stored> m = tasks.get(type);
        if (m == null) throw new HttpError(404, "unknown task type " + type);
        return m;
    }

    /** Stores the task JSON as sent under common.id; fills id, status and creationDate only when missing. */
    private Object saveTask(Req q) {
        Map<String, Stored> store = taskStore(q.var("type"));
        String account = auth.member(q.user, q.var("account")).guid;
        JsonObject task = q.json();
        JsonObject common = child(task, "common");
        if (common == null) task.add("common", common = new JsonObject());
        if (blank(str(common, "id"))) common.addProperty("id", Http.uuid());
        if (blank(str(common, "status"))) common.addProperty("status", "PLANNED");
        if (!common.has("creationDate")) common.addProperty("creationDate", System.currentTimeMillis());
        Stored old = store.get(str(common, "id"));
        if (old != null && !old.account.equals(account)) throw new HttpError(409, "task belongs to another account");
        store.put(str(common, "id"), new Stored(account, task));
        return task.deepCopy();
    }

    private Object searchTasks(Req q) {
        Map<String, Stored> store = taskStore(q.var("type"));
        String account = auth.member(q.user, q.var("account")).guid;
        List<String> statuses = q.qAll("status");
        List<JsonElement> found = store.values().stream().filter(s -> s.account.equals(account))
                .filter(s -> statuses.isEmpty() || statuses.contains(str(child(s.json, "common"), "status")))
                .map(s -> (JsonElement) s.json).toList();
        return Http.page(found, q.qInt("start", 0), q.qInt("size", 100), null);
    }

    /** Stores the report under common.id and marks its task (report.task.common.id) COMPLETED. */
    private Object saveReport(Req q) {
        Map<String, Stored> store = taskStore(q.var("type"));
        String account = auth.member(q.user, q.var("account")).guid;
        JsonObject report = q.json();
        JsonObject task = child(report, "task");
        String taskId = AuthApi.required(str(child(task, "common"), "id"), "task.common.id");
        JsonObject common = child(report, "common");
        if (common == null) report.add("common", common = new JsonObject());
        if (blank(str(common, "id"))) common.addProperty("id", Http.uuid());
        if (!common.has("sendDate")) common.addProperty("sendDate", System.currentTimeMillis());
        Stored stored = store.get(taskId);
        if (stored != null && !stored.account.equals(account)) throw new HttpError(404, "no task " + taskId + " in this account");
        if (stored == null) store.put(taskId, stored = new Stored(account, task.deepCopy()));
        JsonObject info = child(stored.json, "common");
        info.addProperty("status", "COMPLETED");
        info.addProperty("completionDate", System.currentTimeMillis());
        info.addProperty("v", (info.has("v") ? info.get("v").getAsLong() : 0) + 1);
        reports.get(q.var("type")).put(str(common, "id"), new Stored(account, report));
        return report.deepCopy();
    }

    // ---- dictionaries ----

    /** Builds DictionaryEntryFull DTOs from the compact seed form. */
    private void loadDictionaries(JsonArray seed) {
        Map<Integer, JsonObject> raw = new LinkedHashMap<>();
        for (JsonElement d : seed) {
            JsonObject dict = d.getAsJsonObject();
            Map<String, JsonObject> attributes = new LinkedHashMap<>();
            JsonObject ref = option(dict.get("id").getAsLong(), str(dict, "code"), str(dict, "name"));
            for (JsonElement e : dict.getAsJsonArray("entries")) {
                JsonObject src = e.getAsJsonObject();
                int id = src.get("id").getAsInt();
                if (raw.put(id, src) != null) throw new IllegalStateException("duplicate dictionary entry id " + id);
                JsonArray attrs = new JsonArray();
                for (JsonElement a : src.has("attributes") ? src.getAsJsonArray("attributes") : new JsonArray()) {
                    JsonObject sa = a.getAsJsonObject();
                    JsonObject def = attributes.computeIfAbsent(str(sa, "code"), c -> obj("id", nextAttributeId++, "code", c,
                            "name", c, "minOccurs", 0, "maxOccurs", 100, "needTranslate", false));
                    attrs.add(obj("id", nextAttributeId++, "value", str(sa, "value"), "attribute", def.deepCopy(),
                            "refDictionaryEntryId", sa.get("ref"), "order", String.valueOf(attrs.size())));
                }
                JsonArray tr = new JsonArray();
                tr.add(obj("id", id * 10L + 1, "language", "ru", "name", str(src, "name")));
                tr.add(obj("id", id * 10L + 2, "language", "en", "name", blank(str(src, "en")) ? str(src, "name") : str(src, "en")));
                entries.put(id, obj("id", id, "code", str(src, "code"), "name", str(src, "name"), "archive", false,
                        "description", str(src, "description"), "dictionary", ref, "attributes", attrs, "translations", tr));
            }
            dict.add("attributeDefs", Http.array(attributes.values(), x -> x));
            dictionaries.put(str(dict, "code"), dict);
        }
        raw.forEach((id, src) -> {
            if (src.has("parent")) {
                JsonObject p = entries.get(src.get("parent").getAsInt());
                if (p == null) throw new IllegalStateException("entry " + id + " has unknown parent");
                entries.get(id).add("parent", option(p.get("id").getAsLong(), str(p, "code"), str(p, "name")));
            }
        });
    }

    private JsonObject dictionaryOrThrow(String code) {
        JsonObject d = dictionaries.get(code);
        if (d == null) throw new HttpError(404, "no dictionary " + code);
        return d;
    }

    private Object dictionary(Req q) {
        JsonObject d = dictionaryOrThrow(q.var("dictionary"));
        String name = "en".equals(q.q("lang")) && !blank(str(d, "en")) ? str(d, "en") : str(d, "name");
        return obj("id", d.get("id"), "code", str(d, "code"), "name", name, "version", d.has("version") ? d.get("version") : 1,
                "codeRequired", true, "descriptionRequired", false, "multilanguage", true, "assets", false,
                "attributes", d.get("attributeDefs").deepCopy(), "sortFieldName", "name");
    }

    // ---- support ----

    private Object supportMessage(Req q) {
        JsonObject m = q.json();
        if (blank(str(m, "content"))) throw new HttpError(400, "content is required");
        if (m.has("files"))
            for (JsonElement f : m.getAsJsonArray("files"))
                if (!files.containsKey(str(f.getAsJsonObject(), "code")))
                    throw new HttpError(400, "attachment " + str(f.getAsJsonObject(), "code") + " was not uploaded");
        if (blank(str(m, "guid"))) m.addProperty("guid", Http.uuid());
        m.addProperty("messageNumber", String.format("SUP-%05d", messages.size() + 1));
        m.addProperty("creationDate", System.currentTimeMillis());
        if (blank(str(m, "status"))) m.addProperty("status", "OPEN");
        m.add("user", option(q.user.id, q.user.guid, (q.user.firstName + " " + q.user.lastName).trim()));
        messages.add(m);
        return m.deepCopy();
    }

    // ---- small helpers ----

    /** A numeric member, or def when it is absent, null or not a number. */
    private static double num(JsonObject o, String key, double def) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : def;
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static int clampDays(int days) {
        return Math.max(1, Math.min(14, days));
    }

    static String iso(long millis, ZoneOffset zone) {
        return ISO.format(Instant.ofEpochMilli(millis).atOffset(zone));
    }

    private static String dmy(long millis) {
        return DMY.format(Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC));
    }

    static double round(double v, int digits) {
        double k = Math.pow(10, digits);
        return Math.round(v * k) / k;
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new HttpError(400, "not a number: " + s);
        }
    }

    private static int parseInt(String s) {
        return (int) parseLong(s);
    }
}

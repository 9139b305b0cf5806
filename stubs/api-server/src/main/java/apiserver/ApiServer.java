/*
 * Stand-in of the app's REST backend, which can't be had here. It is not the real service: it
 * serves the endpoints that the app's Retrofit interfaces (viewModel/.../interfaces) declare, on the
 * JDK's HTTP server at 127.0.0.1, from the seed file apiserver/seed.json and from what the app
 * sends it in the same run. Answers have the app's BaseResponseDO shape: message, status_code,
 * status, data, extra_param.
 *
 * Run: java -cp <classes>:<gson jar> apiserver.ApiServer <port>   (0 picks a free port)
 * Point the app at it with -Dapi.base.url=http://127.0.0.1:<port>/api/v1/
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {

    /** The path under which the app's base URL puts every endpoint. */
    public static final String BASE_PATH = "/api/v1/";

    private static final Pattern DATE_TOKEN = Pattern.compile("\\{today([+-]\\d+)?\\}");
    /** The payment statuses that the app sends, or that the stand-in keeps, for a payment made. */
    private static final Pattern PAID = Pattern.compile("(?i)success|paid|captured|1|PI|TXN_SUCCESS");
    private static final Pattern WHERE_COMPARE = Pattern.compile("([^~<>@=]+)([~<>@])(.+)");
    private static final Pattern ADDING_PATH = Pattern.compile(
            ".*(add|record|log|submit|upload|book|attend|claim|like|join|send|save|track|accept|select|buy|make|register|report|block|confirm|update|assign|create|capture|freeze|change).*");

    private final HttpServer server;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject routes;
    private final Map<String, JsonArray> collections = new HashMap<>();
    private final Set<String> shared = new HashSet<>();
    private int nextId = 1000;

    private ApiServer(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            seed = JsonParser.parseString(resolveDates(text)).getAsJsonObject();
        }
        routes = seed.getAsJsonObject("routes");
        seed.getAsJsonArray("shared").forEach(name -> shared.add(name.getAsString()));
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("collections").entrySet()) {
            collections.put(entry.getKey(), entry.getValue().getAsJsonArray());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer apiServer = new ApiServer(port);
        apiServer.server.start();
        return apiServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + BASE_PATH;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer apiServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API stand-in listening on " + apiServer.baseUrl());
    }

    /** Seed dates are written relative to the day the server starts: {today}, {today-30}. */
    private static String resolveDates(String text) {
        Matcher matcher = DATE_TOKEN.matcher(text);
        StringBuilder out = new StringBuilder();
        while (matcher.find()) {
            long days = matcher.group(1) == null ? 0 : Long.parseLong(matcher.group(1));
            matcher.appendReplacement(out, LocalDate.now().plusDays(days).toString());
        }
        return matcher.appendTail(out).toString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.contains(BASE_PATH + "media/")) {
            serveMedia(exchange, path.substring(path.lastIndexOf('/') + 1));
            return;
        }
        int base = path.indexOf(BASE_PATH);
        JsonObject answer;
        int httpStatus = 200;
        if (base < 0) {
            httpStatus = 404;
            answer = envelope("error", "404", "Unknown path", JsonNull.INSTANCE);
        } else {
            String endpoint = path.substring(base + BASE_PATH.length());
            if (!endpoint.endsWith("/")) endpoint += "/";
            Map<String, String> params = new HashMap<>();
            readForm(exchange.getRequestURI().getRawQuery(), params);
            readBody(exchange, params);
            try {
                synchronized (this) {
                    answer = answer(endpoint, params);
                }
            } catch (RuntimeException e) {
                httpStatus = 500;
                answer = envelope("error", "500", String.valueOf(e), JsonNull.INSTANCE);
            }
        }
        // "{media}" in the data names the images that this server holds (apiserver/media), served below.
        byte[] body = gson.toJson(answer).replace("{media}", baseUrl() + "media").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** An image that the data names, from apiserver/media: plain placeholders, one solid colour each. */
    private static void serveMedia(HttpExchange exchange, String name) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("media/" + name); OutputStream out = exchange.getResponseBody()) {
            byte[] image = in == null ? new byte[0] : in.readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(in == null ? 404 : 200, in == null ? -1 : image.length);
            out.write(image);
        }
    }

    private static JsonObject envelope(String status, String code, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        answer.addProperty("status_code", code);
        answer.addProperty("status", status);
        answer.add("data", data);
        answer.addProperty("extra_param", "");
        return answer;
    }

    // ---- requests ----

    private static void readForm(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }

    private static void readBody(HttpExchange exchange, Map<String, String> params) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        if (type == null || bytes.length == 0) return;
        if (!type.startsWith("multipart/")) {
            readForm(new String(bytes, StandardCharsets.UTF_8), params);
            return;
        }
        // Multipart: text parts become fields (Retrofit's Gson converter sends a String part as a
        // JSON string); a file part is kept as its file name and size.
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String body = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (fileName.find()) {
                params.put(name.group(1), "uploads/" + fileName.group(1) + "?bytes=" + content.length());
                continue;
            }
            String text = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (headers.contains("application/json") && text.startsWith("\"")) {
                text = JsonParser.parseString(text).getAsString();
            }
            params.put(name.group(1), text);
        }
    }

    // ---- the engine ----

    private JsonObject answer(String endpoint, Map<String, String> params) {
        JsonObject route = pickRoute(endpoint, params);
        JsonElement written = JsonNull.INSTANCE;
        if (route.has("signin")) {
            JsonObject member = findMatching(route.get("signin").getAsString(), route.getAsJsonArray("match"), params);
            if (member == null) {
                // "refused": the backend's message when no member matches (a mobile sign-in names the missing account).
                return envelope("error", "401", field(route, "refused", "Wrong password or user id"), JsonNull.INSTANCE);
            }
            written = member;
        }
        if (route.has("add")) written = add(route, params);
        if (route.has("update")) written = update(route, params);
        // Who signs in or up is the asker from here on.
        String member = written.isJsonObject() ? text(written.getAsJsonObject(), "CustomerUserId") : null;
        if (member != null) params.putIfAbsent("CustomerUserId", member);
        if (route.has("delete")) {
            String by = route.get("by").getAsString();
            // A route that also adds keeps its "id" for the record it adds; its delete matches "by".
            remove(route.get("delete").getAsString(), route.has("add") ? by : field(route, "id", by), params.get(by), params);
        }
        JsonElement data = route.has("data") ? resolve(route.get("data"), params, written)
                : written.isJsonNull() ? new JsonObject() : written;
        // "bare": the answer is the data alone, not wrapped in the envelope (a payment intent).
        return route.has("bare") ? strip(data).getAsJsonObject() : envelope("success", "200", field(route, "message", "Success"), strip(data));
    }

    /**
     * An endpoint's route is an object, or a list of objects where the first whose "when" field
     * the request carries ("Field=Value": with that value) wins (some paths serve two requests). A path without a route stores
     * what it is sent when its name says it writes, and answers an empty object otherwise.
     */
    private JsonObject pickRoute(String endpoint, Map<String, String> params) {
        JsonElement route = routes.get(endpoint);
        if (route != null && route.isJsonArray()) {
            for (JsonElement choice : route.getAsJsonArray()) {
                String[] when = field(choice.getAsJsonObject(), "when", "").split("=", 2);
                String sent = params.getOrDefault(when[0], "");
                if (when[0].isEmpty() || (when.length > 1 ? when[1].equalsIgnoreCase(sent) : !sent.isEmpty())) return choice.getAsJsonObject();
            }
        }
        if (route != null && route.isJsonObject()) return route.getAsJsonObject();
        JsonObject fallback = new JsonObject();
        if (ADDING_PATH.matcher(endpoint).matches()) fallback.addProperty("add", endpoint);
        return fallback;
    }

    private static String field(JsonObject object, String name, String fallback) {
        return object.has(name) ? object.get(name).getAsString() : fallback;
    }

    private JsonArray collection(String name) {
        return collections.computeIfAbsent(name, key -> new JsonArray());
    }

    /** Stores the request as a record, or merges it into the record that has the same id (or the "keep" Key). */
    private JsonObject add(JsonObject route, Map<String, String> params) {
        if (route.has("each")) {
            // "each": "Param" (or "Param:Key") writes one record per comma-separated item of the
            // request's Param, with the item as Param (and its place in the list, from 1, as Key).
            String[] each = route.get("each").getAsString().split(":");
            JsonObject one = route.deepCopy();
            one.remove("each");
            JsonObject last = new JsonObject();
            String[] items = params.getOrDefault(each[0], "").split(",");
            for (int i = 0; i < items.length; i++) {
                Map<String, String> single = new HashMap<>(params);
                single.put(each[0], items[i].trim());
                if (each.length > 1) single.put(each[1], String.valueOf(i + 1));
                last = add(one, single);
            }
            return last;
        }
        String name = route.get("add").getAsString();
        String id = field(route, "id", null);
        JsonObject record = null;
        if (id != null && !params.getOrDefault(id, "").isEmpty() && !params.get(id).equals("0")) {
            record = findBy(name, id, params.get(id), params);
        }
        if (record == null && route.has("keep")) {
            // "keep": "Key" (or "Key=Param"): one record per Key; a request updates the one it names.
            String[] keep = (route.get("keep").getAsString() + "=" + route.get("keep").getAsString()).split("=");
            record = findBy(name, keep[0], params.get(keep[1]), params);
        }
        // "moved": {..}: the record that the request names by id stays, with these fields set
        // (worked out from the new record), and the request is written as a new record.
        JsonObject moved = route.has("moved") ? record : null;
        if (moved != null) record = null;
        if (route.has("toggle")) {
            String key = route.get("toggle").getAsString();
            if (findBy(name, key, params.get(key), params) != null) {
                remove(name, key, params.get(key), params);
                JsonObject undone = new JsonObject();
                undone.addProperty(key, params.get(key));
                return undone;
            }
        }
        boolean created = record == null;
        if (record == null) {
            record = new JsonObject();
            if (route.has("join")) {
                // "join": "name:Key" (or "name:Key=Param") copies the record of name whose Key the
                // request names.
                String[] join = (route.get("join").getAsString() + "=").split("[:=]");
                JsonObject source = findBy(join[0], join[1], params.get(join.length > 2 ? join[2] : join[1]), params);
                if (source != null) record = source.deepCopy();
            }
            if (id != null) record.addProperty(id, String.valueOf(++nextId));
            collection(name).add(record);
        }
        merge(record, route, params);
        if (moved != null) {
            for (Map.Entry<String, JsonElement> entry : route.getAsJsonObject("moved").entrySet()) moved.add(entry.getKey(), resolve(entry.getValue(), params, record));
        }
        // "then": a second write, an add that a new record brings (a like also notifies the post's
        // author) or an update on each write (a set logged for a check-in marks the check-in recorded).
        if (route.has("then") && route.getAsJsonObject("then").has("update")) update(route.getAsJsonObject("then"), params);
        else if (route.has("then") && created) add(route.getAsJsonObject("then"), params);
        return record;
    }

    /** Merges the request into every record of the asker whose id the request names. */
    private JsonElement update(JsonObject route, Map<String, String> params) {
        String by = route.get("by").getAsString();
        String key = field(route, "id", by);
        JsonElement updated = JsonNull.INSTANCE;
        for (JsonElement element : visibleRecords(route.get("update").getAsString(), params, null)) {
            JsonObject record = element.getAsJsonObject();
            if (params.get(by) == null || !params.get(by).equals(text(record, key))) continue;
            // "pick": Conditions (see holds) narrows the update to the records that meet them.
            if (route.has("pick") && !holds(record, field(route, "pick", ""), params, record)) continue;
            merge(record, route, params);
            updated = record;
        }
        return updated;
    }

    private void merge(JsonObject record, JsonObject route, Map<String, String> params) {
        String id = field(route, "id", null);
        for (Map.Entry<String, String> param : params.entrySet()) {
            // "only": true writes the "set" fields alone, not the request's.
            if (!param.getKey().equals(id) && !route.has("only")) record.addProperty(param.getKey(), param.getValue());
        }
        if (route.has("set")) {
            for (Map.Entry<String, JsonElement> entry : route.getAsJsonObject("set").entrySet()) {
                record.add(entry.getKey(), resolve(entry.getValue(), params, record));
            }
        }
    }

    private void remove(String name, String key, String value, Map<String, String> params) {
        Iterator<JsonElement> records = collection(name).iterator();
        while (records.hasNext()) {
            JsonObject record = records.next().getAsJsonObject();
            if (visible(name, record, params) && same(record, key, value, params)) records.remove();
        }
    }

    private JsonObject findBy(String name, String key, String value, Map<String, String> params) {
        for (JsonElement element : collection(name)) {
            JsonObject record = element.getAsJsonObject();
            if (visible(name, record, params) && same(record, key, value, params)) return record;
        }
        return null;
    }

    /** A record's key holds the value; a key "A,B" (delete "by", "toggle") needs each field to hold the request's field of that name. */
    private static boolean same(JsonObject record, String key, String value, Map<String, String> params) {
        if (!key.contains(",")) return value != null && value.equals(text(record, key));
        for (String each : key.split(",")) {
            if (params.get(each) == null || !params.get(each).equals(text(record, each))) return false;
        }
        return true;
    }

    /**
     * Conditions "Key=Param&Key2=$Field": each Key of the record holds the request's Param, or
     * (with "$") the Field of the record at hand, or (with "'") the text after it; "Key!=Param"
     * holds anything else; "Key~Param" contains the Param, in any case.
     */
    private static boolean holds(JsonObject record, String conditions, Map<String, String> params, JsonObject current) {
        for (String condition : conditions.split("&")) {
            Matcher compare = WHERE_COMPARE.matcher(condition);
            if (compare.matches() && !compare.group(2).equals("~")) {
                String wanted = compare.group(3).startsWith("'") ? compare.group(3).substring(1) : params.getOrDefault(compare.group(3), "");
                if (!within(String.valueOf(text(record, compare.group(1))), compare.group(2), wanted)) return false;
                continue;
            }
            boolean not = condition.contains("!=");
            String[] pair = condition.split("!?=|~", 2);
            String wanted = pair[1].startsWith("$") ? text(current, pair[1].substring(1))
                    : pair[1].startsWith("'") ? pair[1].substring(1) : params.get(pair[1]);
            if (condition.contains("~")) {
                if (!String.valueOf(text(record, pair[0])).toLowerCase().contains(wanted == null ? "" : wanted.toLowerCase())) return false;
                continue;
            }
            if (not == String.valueOf(wanted).equals(text(record, pair[0]))) return false;
        }
        return true;
    }

    private JsonObject findMatching(String name, JsonArray keys, Map<String, String> params) {
        for (JsonElement element : collection(name)) {
            JsonObject record = element.getAsJsonObject();
            boolean all = true;
            for (JsonElement key : keys) {
                String value = params.get(key.getAsString());
                all &= value != null && !value.isEmpty() && value.equals(text(record, key.getAsString()));
            }
            if (all) return record;
        }
        return null;
    }

    /**
     * A record that names a member is that member's alone, unless its collection is listed as
     * shared (posts, comments); one that names none is shared.
     */
    private boolean visible(String name, JsonObject record, Map<String, String> params) {
        if (shared.contains(name)) return true;
        String owner = text(record, "CustomerUserId");
        String asker = params.get("CustomerUserId");
        return owner == null || asker == null || owner.equals(asker);
    }

    private static String text(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    /**
     * Builds an answer from its template. "@name" lists the records of a collection that the
     * asker may see; {"@": name, "where": [Param..], "one": true, "set": {..}} narrows them to the
     * request's values, takes the first, and adds fields worked out per record. "@new" is the
     * record this request wrote (or, inside "set", the record at hand), "=Param" a request field,
     * "$Field" a field of the record at hand, and "...": template spreads an object into its
     * parent. Counts and totals: "#count:name", "#sum:name:A*B", "#times:A*B" (record at hand),
     * "#minus:A-B-C" (A less the others, record at hand),
     * "#mean:name:Conditions:Field" (the average of Field over the records of #total, "0" with none),
     * "#round:Field", "#has:name:Key" (or "#has:name:Key:Field=Value,.." where one pair must hold), "#tally:name:Key" and "#mine:name:Key" (records of name
     * that share the record's Key, or name it in a comma-separated list: the asker's, all, the asker's own,
     * not the shared ones), "#countall:name",
     * "#any:name:Key=Value", "#last:name:Field" (of the asker's latest record), "#active:name"
     * and "#expired:name" (the asker's subscriptions against today), "#append:List:Param:Key" (the
     * record's List plus {Key: the request's Param} when the request sends one),
     * "#find:name:Conditions:Field"
     * (the Field of the latest record of name, any member's, that meets the conditions, see holds;
     * a Field "{A} {B}" writes that template with the record's fields, see "#text")
     * and "#total:name:Conditions:Field" (the sum of Field over them; without Field, their count). "A|B|C" answers the first
     * alternative that finds a value (the last may be plain text). A query's "all": true takes
     * every member's records; "order": Field sorts them by that number, highest first, and
     * "rank": Field numbers them so; then "pick": Conditions keeps those that meet them and
     * "field": Field answers that field of the first;
     * "#least:name:Conditions:Field" and "#most:name:Conditions:Field" give the lowest and highest
     * number in Field over the records of name that meet the conditions ("" when none does);
     * "#date:Param:pattern" writes
     * the date in that pattern, "#weekday:Field" names the day of a date field, "#join:A,B,.."
     * joins the record's non-empty fields with ", ", "#of:name:Key:Field" is Field of the record of
     * name that shares the record's Key, "#paid:Param" is "PI" when the request reports a payment
     * made and "FL" otherwise, "#pairs:Param:name:Key:Value:Field=V" counts the pairs of the
     * request's JSON object Param that a record of name holds as Key and Value (with Field=V), and
     * "#equal:A:B:Yes:No" compares two fields (B "'text": A with that text). In a query,
     * "where": ["Key=$Field"] matches the
     * Field of the record at hand, and "having": "name:Key" keeps records whose Key the asker has
     * a record of in name;
     * In "where", "Key~Param" keeps
     * records whose Key contains the request field (any case), "Key>Param" and "Key<Param" those
     * whose Key is a date on or after, or on or before, it; an empty field keeps all;
     * "#format:Field:Pattern" (the
     * record's date, or time in epoch milliseconds, written in that pattern; "" when it has none). In a query,
     * "sort": "Field" (or "-Field": newest first, the latest sent first among equals) orders the
     * records.
     * "#sum:name:A*B:Key" and "#last:name:Field:Key" take only the records that share Key (or
     * "Key,Key2": each of them) with the record at hand; that "#last" gives the record's own Field
     * when there is none. "#values:name:Field" lists the distinct values of Field in the asker's
     * records ("#values:name:Field:From:To": those from the request's date From to its date To), "#distinct:name:Field" counts them, "#absent:name:Field:From:To" counts the days
     * from the request's date From to its date To (not after today) that no record has as Field.
     * A query's "where" "Key=$Field" matches nothing when the record at hand has no Field, and
     * "last": true takes the latest record, or an empty one when there is none.
     * After "pick", "distinct": Key keeps the first record of each value of Key, and "latest": Key
     * the records that share Key with the last one (the sets of the latest check-in);
     * "#text:Template" writes the template with each "{Field}" replaced by the record's Field.
     * "#item:Param:List:Key:Field" is the Field of the entry of List, in the request's JSON object
     * Param, whose Key is the record's Key (a sent form's answer to the record's question).
     * "#count:name:Field=Value,.." counts the asker's records of name where one pair holds;
     * "#unless:Field:Value" the record's Field, none when
     * it holds Value (so "#unless:Discount:0|$Price" falls back to Price).
     * "#last:name:Field:Key:Own" gives the record's Own field when there is none; "#date:A,B"
     * reads the first of the request's A and B that it sends.
     * A query's "plus": Query adds that query's records after its own (a meal's planned items,
     * then the foods logged to it); "sum": "A*B" with "per": "From:To" answers the total of A*B
     * over the records it keeps divided by the days from the request's date From to its date To,
     * both counted (a per-day average; a plain count or total is "#total"); "count": true answers
     * the number of records it keeps, where "#total" can't keep them (one per "distinct" value).
     * "Key>Param", "Key<Param" and "Key@Param" also serve as conditions (see holds, within);
     * "Key@Param" keeps records whose date Key lies in the period that the request's Param names.
     * "#total"'s Field may be a product "A*B" (see product). "#minutes:From:To" is the minutes
     * between two times in epoch milliseconds of the record, "#above:A:B:Yes:No" compares two
     * number fields. A route's "each" writes a record per item of a list the request sends (see
     * add), and an update's "pick" updates only the records that meet its conditions.
     * "#filled:A,B,.." is the share of those fields that the record holds, in whole percent.
     * "#split:Field:Sep:N" is the Nth piece (from 0) of the record's Field cut at Sep, "" when it
     * has none (the feet and the inches of a height "5.11").
     * "#later:Field:Days:Pattern" is the record's date Field plus its Days field in days, in Pattern ("" when Days is none or 0).
     * A query's "@" may be "#days:From:To:Field": a record a day of the request's range (see days).
     */
    private JsonElement resolve(JsonElement template, Map<String, String> params, JsonElement current) {
        if (template.isJsonArray()) {
            JsonArray out = new JsonArray();
            template.getAsJsonArray().forEach(item -> out.add(resolve(item, params, current)));
            return out;
        }
        if (template.isJsonObject()) {
            JsonObject object = template.getAsJsonObject();
            if (object.has("@")) return select(object, scoped(params, current));
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                JsonElement value = resolve(entry.getValue(), params, current);
                if (!entry.getKey().equals("...")) out.add(entry.getKey(), value);
                else if (value.isJsonObject()) value.getAsJsonObject().entrySet().forEach(spread -> out.add(spread.getKey(), spread.getValue()));
            }
            return out;
        }
        if (!template.isJsonPrimitive() || !template.getAsJsonPrimitive().isString()) return template;
        String value = template.getAsString();
        JsonObject record = current.isJsonObject() ? current.getAsJsonObject() : new JsonObject();
        if ((value.startsWith("#") || value.startsWith("$")) && value.contains("|")) {
            for (String alternative : value.split("\\|", -1)) {
                JsonElement found = resolve(new JsonPrimitive(alternative), params, current);
                if (!found.isJsonNull()) return found;
            }
            return JsonNull.INSTANCE;
        }
        String[] parts = value.split(":");
        switch (parts[0]) {
            case "@new":
                return current.deepCopy();
            case "#count":
                int counted = 0;
                for (JsonElement element : parts.length > 2 ? visibleRecords(parts[1], params, null) : new JsonArray()) {
                    boolean pairHolds = false;
                    for (String pair : parts[2].split(",")) pairHolds |= pair.split("=")[1].equals(text(element.getAsJsonObject(), pair.split("=")[0]));
                    counted += pairHolds ? 1 : 0;
                }
                if (parts.length > 2) return new JsonPrimitive(String.valueOf(counted));
                return new JsonPrimitive(String.valueOf(visibleRecords(parts[1], params, null).size()));
            case "#countall":
                return new JsonPrimitive(String.valueOf(collection(parts[1]).size()));
            case "#sum":
                double total = 0;
                for (JsonElement element : visibleRecords(parts[1], params, null)) {
                    if (parts.length < 4 || same(record, element.getAsJsonObject(), parts[3])) total += product(element.getAsJsonObject(), parts[2]);
                }
                return amount(total);
            case "#filled":
                String[] fields = parts[1].split(",");
                int given = 0;
                for (String key : fields) given += text(record, key) == null || text(record, key).trim().isEmpty() ? 0 : 1;
                return new JsonPrimitive(String.valueOf(Math.round(100.0 * given / fields.length)));
            case "#times":
                return amount(product(record, parts[1]));
            case "#split":
                String whole = text(record, parts[1]);
                String[] pieces = whole == null ? new String[0] : whole.split(Pattern.quote(parts[2]), -1);
                int piece = Integer.parseInt(parts[3]);
                return new JsonPrimitive(piece >= pieces.length ? "" : pieces[piece]);
            case "#unless":
                return parts[2].equals(text(record, parts[1])) ? JsonNull.INSTANCE : resolve(new JsonPrimitive("$" + parts[1]), params, record);
            case "#minus":
                String[] terms = parts[1].split("-");
                double rest = number(text(record, terms[0]));
                for (int i = 1; i < terms.length; i++) rest -= number(text(record, terms[i]));
                return amount(rest);
            case "#mean":
                double count = number(resolve(new JsonPrimitive("#total:" + parts[1] + ":" + parts[2]), params, current).getAsString());
                return count == 0 ? new JsonPrimitive("0") : amount(number(resolve(new JsonPrimitive(value.replace("#mean:", "#total:")), params, current).getAsString()) / count);
            case "#round":
                return new JsonPrimitive(Math.round(number(text(record, parts[1]))));
            case "#has":
                JsonObject found = findBy(parts[1], parts[2], text(record, parts[2]), params);
                boolean has = found != null && parts.length < 4;
                for (String pair : found != null && parts.length > 3 ? parts[3].split(",") : new String[0]) {
                    String[] condition = pair.split("=");
                    has |= condition[1].equals(text(found, condition[0]));
                }
                return new JsonPrimitive(has ? "1" : "0");
            case "#tally":
            case "#mine":
                int tally = 0;
                for (JsonElement element : parts[0].equals("#mine") ? visibleRecords(parts[1], params, null) : collection(parts[1])) {
                    if (parts[0].equals("#mine") && text(element.getAsJsonObject(), "CustomerUserId") == null) continue;
                    tally += Arrays.asList(String.valueOf(text(element.getAsJsonObject(), parts[2])).split("\\s*,\\s*")).contains(String.valueOf(text(record, parts[2]))) ? 1 : 0;
                }
                return new JsonPrimitive(String.valueOf(tally));
            case "#find":
            case "#total":
                double sum = 0;
                JsonElement latest = JsonNull.INSTANCE;
                for (JsonElement element : collection(parts[1])) {
                    if (!holds(element.getAsJsonObject(), parts[2], params, record)) continue;
                    if (parts[0].equals("#find")) latest = resolve(new JsonPrimitive((parts[3].startsWith("{") ? "#text:" : "$") + parts[3]), params, element);
                    sum += parts.length > 3 ? product(element.getAsJsonObject(), parts[3]) : 1;
                }
                return parts[0].equals("#find") ? latest : amount(sum);
            case "#least":
            case "#most":
                Double bound = null;
                for (JsonElement element : collection(parts[1])) {
                    if (!holds(element.getAsJsonObject(), parts[2], params, record)) continue;
                    double each = number(text(element.getAsJsonObject(), parts[3]));
                    if (bound == null || (parts[0].equals("#least") ? each < bound : each > bound)) bound = each;
                }
                return bound == null ? new JsonPrimitive("") : amount(bound);
            case "#date":
                String day = "";
                for (String name : parts[1].split(",")) if (day.isEmpty()) day = params.getOrDefault(name, "");
                return new JsonPrimitive(parts.length < 3 ? date(day).toString()
                        : date(day).format(DateTimeFormatter.ofPattern(parts[2], Locale.ENGLISH)));
            case "#weekday":
                return new JsonPrimitive(date(text(record, parts[1])).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
            case "#join":
                StringBuilder joined = new StringBuilder();
                for (String key : parts[1].split(",")) {
                    String part = text(record, key);
                    if (part != null && !part.isEmpty()) joined.append(joined.length() > 0 ? ", " : "").append(part);
                }
                return new JsonPrimitive(joined.toString());
            case "#of":
                JsonObject other = findBy(parts[1], parts[2], text(record, parts[2]), params);
                return other == null || text(other, parts[3]) == null ? new JsonPrimitive("") : other.get(parts[3]).deepCopy();
            case "#paid":
                return new JsonPrimitive(PAID.matcher(params.getOrDefault(parts[1], "")).matches() ? "PI" : "FL");
            case "#pairs":
                int matched = 0;
                String[] condition = parts.length > 5 ? parts[5].split("=") : new String[]{parts[3], ""};
                JsonElement sent = JsonParser.parseString(params.getOrDefault(parts[1], "{}"));
                for (Map.Entry<String, JsonElement> answer : sent.isJsonObject() ? sent.getAsJsonObject().entrySet() : new JsonObject().entrySet()) {
                    for (JsonElement element : collection(parts[2])) {
                        JsonObject held = element.getAsJsonObject();
                        matched += answer.getKey().equals(text(held, parts[3])) && answer.getValue().getAsString().equals(text(held, parts[4]))
                                && (parts.length < 6 || condition[1].equals(text(held, condition[0]))) ? 1 : 0;
                    }
                }
                return new JsonPrimitive(String.valueOf(matched));
            case "#item":
                JsonElement bag = JsonParser.parseString(params.getOrDefault(parts[1], "{}"));
                JsonElement items = bag.isJsonObject() ? bag.getAsJsonObject().get(parts[2]) : null;
                for (JsonElement item : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
                    JsonObject entry = item.getAsJsonObject();
                    if (text(entry, parts[4]) != null && String.valueOf(text(record, parts[3])).equals(text(entry, parts[3]))) return entry.get(parts[4]).deepCopy();
                }
                return JsonNull.INSTANCE;
            case "#text":
                Matcher slot = Pattern.compile("\\{(\\w+)\\}").matcher(value.substring(6));
                StringBuilder filled = new StringBuilder();
                while (slot.find()) slot.appendReplacement(filled, Matcher.quoteReplacement(record.has(slot.group(1)) ? String.valueOf(text(record, slot.group(1))) : ""));
                return new JsonPrimitive(slot.appendTail(filled).toString());
            case "#minutes":
                return amount(Math.max(0, Math.round((number(text(record, parts[2])) - number(text(record, parts[1]))) / 60000)));
            case "#above":
                return new JsonPrimitive(number(text(record, parts[1])) > number(text(record, parts[2])) ? parts[3] : parts[4]);
            case "#equal":
                return new JsonPrimitive(String.valueOf(text(record, parts[1])).equals(parts[2].startsWith("'") ? parts[2].substring(1) : text(record, parts[2])) ? parts[3] : parts[4]);
            case "#enddate":
                LocalDate start = date(text(record, "StartDate"));
                long length = (long) number(text(record, "PlanPeriodLength"));
                String units = String.valueOf(text(record, "PlanPeriodUnits")).toLowerCase();
                LocalDate end = units.startsWith("year") ? start.plusYears(length) : units.startsWith("month")
                        ? start.plusMonths(length) : units.startsWith("week") ? start.plusWeeks(length) : start.plusDays(length);
                return new JsonPrimitive(end.minusDays(1).toString());
            case "#later":
                long span = (long) number(text(record, parts[2]));
                return new JsonPrimitive(span == 0 ? "" : date(text(record, parts[1])).plusDays(span).format(DateTimeFormatter.ofPattern(parts[3], Locale.ENGLISH)));
            case "#append":
                JsonArray list = record.has(parts[1]) && record.get(parts[1]).isJsonArray() ? record.getAsJsonArray(parts[1]).deepCopy() : new JsonArray();
                if (!params.getOrDefault(parts[2], "").isEmpty()) {
                    JsonObject item = new JsonObject();
                    item.addProperty(parts[3], params.get(parts[2]));
                    list.add(item);
                }
                return list;
            case "#format":
                String when = text(record, parts[1]);
                DateTimeFormatter format = DateTimeFormatter.ofPattern(value.substring(value.indexOf(':', 8) + 1), Locale.ENGLISH);
                return new JsonPrimitive(when == null || when.isEmpty() ? "" : when.matches("\\d{12,}")
                        ? format.format(Instant.ofEpochMilli(Long.parseLong(when)).atZone(ZoneId.systemDefault()))
                        : format.format(date(when).atStartOfDay()));
            case "#any":
                String[] pair = parts[2].split("=");
                for (JsonElement element : visibleRecords(parts[1], params, null)) {
                    if (pair[1].equals(text(element.getAsJsonObject(), pair[0]))) return new JsonPrimitive("1");
                }
                return new JsonPrimitive("0");
            case "#last":
                JsonArray records = new JsonArray();
                for (JsonElement element : visibleRecords(parts[1], params, null)) {
                    if (parts.length < 4 || same(record, element.getAsJsonObject(), parts[3])) records.add(element);
                }
                if (records.size() == 0 && parts.length > 3) return resolve(new JsonPrimitive("$" + parts[parts.length > 4 ? 4 : 2]), params, record);
                return records.size() == 0 ? JsonNull.INSTANCE : resolve(new JsonPrimitive("$" + parts[2]), params, records.get(records.size() - 1));
            case "#values":
            case "#distinct":
                JsonArray values = new JsonArray();
                for (JsonElement element : visibleRecords(parts[1], params, null)) {
                    JsonElement one = element.getAsJsonObject().get(parts[2]);
                    boolean within = parts.length < 5 || params.getOrDefault(parts[3], "").isEmpty() || one == null
                            || !date(one.getAsString()).isBefore(date(params.get(parts[3]))) && !date(one.getAsString()).isAfter(date(params.get(parts[4])));
                    if (one != null && within && !values.contains(one)) values.add(one);
                }
                return parts[0].equals("#values") ? values : new JsonPrimitive(String.valueOf(values.size()));
            case "#absent":
                Set<String> days = new HashSet<>();
                visibleRecords(parts[1], params, null).forEach(element -> days.add(text(element.getAsJsonObject(), parts[2])));
                int absent = 0;
                LocalDate last = date(params.get(parts[4])).isAfter(LocalDate.now()) ? LocalDate.now() : date(params.get(parts[4]));
                for (LocalDate each = date(params.get(parts[3])); !each.isAfter(last); each = each.plusDays(1)) absent += days.contains(each.toString()) ? 0 : 1;
                return new JsonPrimitive(String.valueOf(absent));
            case "#active":
            case "#expired":
                boolean active = false;
                for (JsonElement element : visibleRecords(parts[1], params, null)) {
                    JsonObject subscription = element.getAsJsonObject().deepCopy();
                    derive(subscription);
                    active |= "Active".equals(text(subscription, "Status"));
                }
                return new JsonPrimitive(active == parts[0].equals("#active") ? "1" : "0");
            default:
                if (value.startsWith("@")) {
                    JsonObject query = new JsonObject();
                    query.addProperty("@", value.substring(1));
                    return select(query, params);
                }
                if (value.startsWith("=")) return new JsonPrimitive(params.getOrDefault(value.substring(1), ""));
                if (value.startsWith("$")) return record.has(value.substring(1)) ? record.get(value.substring(1)).deepCopy() : JsonNull.INSTANCE;
                return template;
        }
    }

    /** Whether two records hold the same value in each of the comma-separated keys. */
    private static boolean same(JsonObject record, JsonObject other, String keys) {
        boolean same = true;
        for (String key : keys.split(",")) same &= String.valueOf(text(record, key)).equals(text(other, key));
        return same;
    }


    /** The product of the record's fields "A*B"; a factor may be a number, and "/" divides ("Time/60"; by 0 gives 0). */
    private static double product(JsonObject record, String factors) {
        double product = 1;
        for (String factor : factors.split("(?=[*/])")) {
            String name = factor.replaceFirst("^[*/]", "");
            double value = name.matches("[0-9.]+") ? number(name) : number(text(record, name));
            product = !factor.startsWith("/") ? product * value : value == 0 ? 0 : product / value;
        }
        return product;
    }

    private static JsonPrimitive amount(double value) {
        return new JsonPrimitive(value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.2f", value));
    }

    private JsonElement select(JsonObject query, Map<String, String> params) {
        JsonArray records = visibleRecords(query.get("@").getAsString(), query.has("all") ? new HashMap<>() : params, query.getAsJsonArray("where"), params);
        List<JsonElement> kept = new ArrayList<>(records.asList());
        if (query.has("sort")) {
            String sort = query.get("sort").getAsString();
            Comparator<JsonElement> order = Comparator.comparing(element -> String.valueOf(text(element.getAsJsonObject(), sort.replace("-", ""))));
            if (sort.startsWith("-")) Collections.reverse(kept);
            kept.sort(sort.startsWith("-") ? order.reversed() : order);
        }
        records = new JsonArray();
        kept.forEach(records::add);
        JsonArray out = new JsonArray();
        boolean laterPage = number(params.get("PageNo")) > 1;
        if (query.has("last")) {
            JsonArray latest = new JsonArray();
            latest.add(records.size() == 0 ? new JsonObject() : records.get(records.size() - 1));
            records = latest;
        }
        for (JsonElement element : laterPage ? new JsonArray() : records) {
            String[] having = query.has("having") ? query.get("having").getAsString().split(":") : null;
            if (having != null && findBy(having[0], having[1], text(element.getAsJsonObject(), having[1]), params) == null) continue;
            JsonObject record = element.getAsJsonObject().deepCopy();
            record.remove("Password");
            derive(record);
            if (query.has("set")) {
                for (Map.Entry<String, JsonElement> entry : query.getAsJsonObject("set").entrySet()) {
                    record.add(entry.getKey(), resolve(entry.getValue(), params, record));
                }
            }
            out.add(record);
        }
        if (query.has("order")) {
            java.util.List<JsonElement> sorted = new java.util.ArrayList<>(out.asList());
            sorted.sort((a, b) -> Double.compare(number(text(b.getAsJsonObject(), field(query, "order", ""))), number(text(a.getAsJsonObject(), field(query, "order", "")))));
            out = new JsonArray();
            for (JsonElement element : sorted) {
                if (query.has("rank")) element.getAsJsonObject().addProperty(field(query, "rank", ""), String.valueOf(out.size() + 1));
                out.add(element);
            }
        }
        if (query.has("pick")) {
            JsonArray picked = new JsonArray();
            for (JsonElement element : out) if (holds(element.getAsJsonObject(), field(query, "pick", ""), params, element.getAsJsonObject())) picked.add(element);
            out = picked;
        }
        if (query.has("distinct") || query.has("latest")) {
            // "distinct": Key keeps the first record of each Key; "latest": Key those that share Key with the last one.
            String key = field(query, query.has("distinct") ? "distinct" : "latest", "");
            String newest = out.size() == 0 ? "" : String.valueOf(text(out.get(out.size() - 1).getAsJsonObject(), key));
            Set<String> seen = new HashSet<>();
            JsonArray grouped = new JsonArray();
            for (JsonElement element : out) {
                String value = String.valueOf(text(element.getAsJsonObject(), key));
                if (query.has("latest") ? value.equals(newest) : seen.add(value)) grouped.add(element);
            }
            out = grouped;
        }
        if (query.has("plus")) out.addAll(resolve(query.get("plus"), params, JsonNull.INSTANCE).getAsJsonArray());
        if (query.has("count")) return new JsonPrimitive(String.valueOf(out.size()));
        if (query.has("per")) {
            double total = 0;
            for (JsonElement element : out) total += product(element.getAsJsonObject(), field(query, "sum", ""));
            String[] per = field(query, "per", "").split(":");
            return amount(total / (ChronoUnit.DAYS.between(date(params.get(per[0])), date(params.get(per[1]))) + 1));
        }
        if (query.has("field")) return out.size() == 0 ? JsonNull.INSTANCE : resolve(new JsonPrimitive("$" + field(query, "field", "")), params, out.get(0));
        if (query.has("one") || query.has("last")) return out.size() == 0 ? new JsonObject() : out.get(0);
        return out;
    }

    /** The request's fields, and the record at hand's fields as "$Field" (for a nested query's "where"). */
    private static Map<String, String> scoped(Map<String, String> params, JsonElement current) {
        if (!current.isJsonObject()) return params;
        Map<String, String> scoped = new HashMap<>(params);
        for (Map.Entry<String, JsonElement> entry : current.getAsJsonObject().entrySet()) {
            if (entry.getValue().isJsonPrimitive()) scoped.put("$" + entry.getKey(), entry.getValue().getAsString());
        }
        return scoped;
    }

    private JsonArray visibleRecords(String name, Map<String, String> params, JsonArray where) {
        return visibleRecords(name, params, where, params);
    }

    /** The records of name that the asker in params may see, narrowed by where to the values in request. */
    private JsonArray visibleRecords(String name, Map<String, String> params, JsonArray where, Map<String, String> request) {
        JsonArray out = new JsonArray();
        for (JsonElement element : name.startsWith("#days:") ? days(name.split(":"), request) : collection(name)) {
            JsonObject record = element.getAsJsonObject();
            boolean keep = visible(name, record, params);
            for (int i = 0; where != null && i < where.size(); i++) {
                Matcher compare = WHERE_COMPARE.matcher(where.get(i).getAsString());
                if (compare.matches()) {
                    String wanted = request.getOrDefault(compare.group(3), "");
                    String held = String.valueOf(text(record, compare.group(1)));
                    keep &= within(held, compare.group(2), wanted);
                    continue;
                }
                // "Key" matches the request field of that name, "Key=Param" another one.
                String[] key = (where.get(i).getAsString() + "=" + where.get(i).getAsString()).split("=");
                String wanted = request.getOrDefault(key[1], key[1].startsWith("$") ? "\u0000" : "");
                keep &= wanted.isEmpty() || wanted.equals("0") || wanted.equals(text(record, key[0]));
            }
            if (keep) out.add(record);
        }
        return out;
    }

    /** "#days:From:To:Field" as a query's name: a record a day, the day in Field, from the request's date From to its date To (none when either is empty). */
    private static JsonArray days(String[] parts, Map<String, String> request) {
        JsonArray days = new JsonArray();
        if (request.getOrDefault(parts[1], "").isEmpty() || request.getOrDefault(parts[2], "").isEmpty()) return days;
        LocalDate last = date(request.get(parts[2]));
        for (LocalDate day = date(request.get(parts[1])); !day.isAfter(last); day = day.plusDays(1)) {
            JsonObject record = new JsonObject();
            record.addProperty(parts[3], day.toString());
            days.add(record);
        }
        return days;
    }

    /**
     * Whether a record's value meets the request's: "~" contains it (any case), ">" and "<" are a
     * date on or after, or on or before, it, "@" a date in the period it names (CurrentWeek,
     * LastWeek, CurrentMonth, LastMonth; weeks from Monday; any other name keeps all). An empty
     * request value keeps all.
     */
    private static boolean within(String held, String op, String wanted) {
        if (wanted.isEmpty()) return true;
        if (op.equals("~")) return held.toLowerCase().contains(wanted.toLowerCase());
        if (!op.equals("@")) return op.equals(">") ? !date(held).isBefore(date(wanted)) : !date(held).isAfter(date(wanted));
        boolean week = wanted.endsWith("Week");
        LocalDate from = week ? LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1) : LocalDate.now().withDayOfMonth(1);
        if (wanted.startsWith("Last")) from = week ? from.minusWeeks(1) : from.minusMonths(1);
        LocalDate to = week ? from.plusDays(6) : from.plusMonths(1).minusDays(1);
        return !wanted.matches("(Current|Last)(Week|Month)") || !date(held).isBefore(from) && !date(held).isAfter(to);
    }

    /**
     * A subscription's status and days left follow from its dates and today. One bought in this
     * run stays pending until a payment call reports it paid.
     */
    private static void derive(JsonObject record) {
        String start = text(record, "StartDate");
        String end = text(record, "EndDate");
        if (!record.has("SubscriptionId") || start == null || end == null) return;
        LocalDate today = LocalDate.now();
        boolean paid = PAID.matcher(String.valueOf(text(record, "PaymentStatus"))).matches();
        String status = "1".equals(text(record, "AwaitingPayment")) && !paid ? "Payment pending"
                : today.isBefore(LocalDate.parse(start)) ? "Upcoming"
                : today.isAfter(LocalDate.parse(end)) ? "Expired" : "Active";
        record.addProperty("Status", status);
        record.addProperty("DisplayStatus", status);
        record.addProperty("DaysLeft", String.valueOf(Math.max(0, ChronoUnit.DAYS.between(today, LocalDate.parse(end)))));
        // Status codes as the app reads them: PI paid, PD pending, FL failed.
        if (!record.has("PaymentStatus")) record.addProperty("PaymentStatus", "PD");
        record.addProperty("DisplayPaymentStatus", paid ? "Paid" : "FL".equals(text(record, "PaymentStatus")) ? "Failed" : "Pending");
    }

    /** The app sends dates as yyyy-MM-dd, dd-MM-yyyy, dd/MM/yyyy or dd MMM yyyy; anything else counts as today. */
    private static LocalDate date(String value) {
        for (String pattern : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "dd MMM yyyy"}) {
            try {
                return LocalDate.parse(String.valueOf(value).trim(), DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
            } catch (RuntimeException e) {
                // try the next pattern
            }
        }
        return LocalDate.now();
    }

    private static double number(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Passwords never leave the server. */
    private static JsonElement strip(JsonElement data) {
        if (data.isJsonObject()) {
            JsonObject copy = data.getAsJsonObject().deepCopy();
            copy.remove("Password");
            return copy;
        }
        return data;
    }
}

/*
 * Stand-in for the program's backend API (the Retrofit services CdnService, ListingService and
 * LocationService call it; see Backend). It serves /api/ from in-memory data seeded from
 * stubs/backend/program-data.json: app status, captcha and one-time-code sign-in (the code it
 * "sends" is logged, and only that code is accepted), listing search and detail, contact
 * information, per-user bookmarks, profiles and saved searches, cities and regions, and the view
 * tracker. Errors go out as the app's ErrorBody envelope: {data, error: {code, msg, detail}, traceId}.
 */
package com.brarorix.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Year;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class ProgramApi implements HttpHandler {
    static final int PAGE_SIZE = 23;
    private static final String CLIENT_CREDENTIALS =
            "Basic " + Base64.getEncoder().encodeToString("CLIENT_ID:CLIENT_SECRET".getBytes(StandardCharsets.UTF_8));
    private static final Pattern MOBILE = Pattern.compile("09\\d{9}");
    private static volatile ProgramApi current;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private JsonElement appStatus;
    private final List<JsonObject> provinces = new ArrayList<>();
    private final Map<Long, JsonObject> cities = new LinkedHashMap<>();
    private final Map<Long, JsonObject> regions = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> agencies = new LinkedHashMap<>();
    private final List<JsonObject> pois = new ArrayList<>();
    private final Map<Integer, JsonObject> listings = new LinkedHashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JsonObject> profiles = new HashMap<>();
    private final Map<String, Map<Integer, Long>> bookmarks = new HashMap<>();
    private final Map<String, Map<Integer, JsonObject>> savedSearches = new HashMap<>();
    private final Map<Integer, Integer> views = new HashMap<>();
    private int nextId = 5000;

    ProgramApi() throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs", "backend", "program-data.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        appStatus = seed.get("appStatus");
        for (JsonElement p : seed.getAsJsonArray("provinces")) {
            JsonObject province = p.getAsJsonObject();
            provinces.add(province);
            for (JsonElement c : province.getAsJsonArray("cities")) {
                cities.put(c.getAsJsonObject().get("id").getAsLong(), c.getAsJsonObject());
            }
        }
        for (JsonElement r : seed.getAsJsonArray("regions")) regions.put(r.getAsJsonObject().get("id").getAsLong(), r.getAsJsonObject());
        for (JsonElement a : seed.getAsJsonArray("agencies")) agencies.put(a.getAsJsonObject().get("id").getAsInt(), a.getAsJsonObject());
        for (JsonElement p : seed.getAsJsonArray("pois")) pois.add(p.getAsJsonObject());
        for (JsonElement l : seed.getAsJsonArray("listings")) listings.put(l.getAsJsonObject().get("id").getAsInt(), l.getAsJsonObject());
        for (JsonElement u : seed.getAsJsonArray("users")) profiles.put(u.getAsJsonObject().get("mobile").getAsString(), u.getAsJsonObject());
        current = this;
    }

    /** The instance serving the most recently started Backend. */
    public static ProgramApi current() {
        return current;
    }

    /** Replaces the app-status (versions) document GET /api/app/status serves. */
    public synchronized void setAppStatus(String json) {
        appStatus = JsonParser.parseString(json);
    }

    /** The answer of a captcha the backend handed out (what the user reads off the image). */
    public synchronized String captchaAnswer(String captchaId) {
        return captchas.get(captchaId);
    }

    /** The one-time code last sent to this mobile number (what the user would read in the SMS). */
    public synchronized String sentCode(String mobile) {
        return codes.get(mobile);
    }

    /** A refused call: the HTTP status and the ErrorBody the app parses. */
    static final class ApiException extends Exception {
        final int status;
        final String code;

        ApiException(int status, String code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }
    }

    private static final class Request {
        final String method;
        final String path;
        final Map<String, List<String>> query;
        final byte[] body;
        final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                this.body = in.readAllBytes();
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(exchange);
            JsonElement response;
            synchronized (this) {
                response = route(request);
            }
            OlderApi.send(exchange, 200, response);
        } catch (ApiException e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("msg", e.getMessage());
            error.addProperty("detail", exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + ": " + e.getMessage());
            JsonObject body = new JsonObject();
            body.add("data", JsonNull.INSTANCE);
            body.add("error", error);
            body.addProperty("traceId", UUID.randomUUID().toString());
            OlderApi.send(exchange, e.status, body);
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", "server.error");
            error.addProperty("msg", String.valueOf(e));
            error.addProperty("detail", String.valueOf(e));
            JsonObject body = new JsonObject();
            body.add("error", error);
            body.addProperty("traceId", UUID.randomUUID().toString());
            OlderApi.send(exchange, 500, body);
        }
    }

    private JsonElement route(Request r) throws ApiException {
        String m = r.method;
        String p = r.path;
        Matcher id;
        if (m.equals("GET") && p.equals("/api/app/status")) {
            if (appStatus == null || appStatus.isJsonNull()) throw new ApiException(404, "404", "No app status document");
            return appStatus;
        }
        if (m.equals("GET") && p.equals("/api/auth/captcha")) return wrap(captcha());
        if (m.equals("POST") && p.equals("/api/auth/otp")) return wrap(sendCode(r));
        if (m.equals("POST") && p.equals("/api/auth/token")) return token(r);
        if (m.equals("GET") && p.equals("/api/listings")) return wrap(search(r));
        if (m.equals("GET") && (id = match("/api/listings/(\\d+)", p)) != null) return wrap(detail(intOf(id)));
        if (m.equals("GET") && (id = match("/api/listings/(\\d+)/contact", p)) != null) return wrap(contact(r, intOf(id)));
        if (m.equals("POST") && (id = match("/api/listings/(\\d+)/views", p)) != null) return wrap(track(intOf(id)));
        if (m.equals("GET") && (id = match("/api/agencies/(\\d+)", p)) != null) return wrap(agency(listingAgency(intOf(id))));
        if (m.equals("GET") && p.equals("/api/bookmarks")) return wrap(bookmarkList(user(r)));
        if (m.equals("GET") && p.equals("/api/bookmarks/ids")) return wrap(gson.toJsonTree(bookmarksOf(user(r)).keySet()));
        if (m.equals("PUT") && (id = match("/api/bookmarks/(\\d+)", p)) != null) return wrap(addBookmarks(user(r), intOf(id), r));
        if (m.equals("DELETE") && (id = match("/api/bookmarks/(\\d+)", p)) != null) return wrap(deleteBookmark(user(r), intOf(id)));
        if (m.equals("GET") && p.equals("/api/profile")) return wrap(profile(user(r)));
        if (m.equals("PUT") && p.equals("/api/profile")) return wrap(updateProfile(user(r), r));
        if (m.equals("GET") && p.equals("/api/saved-searches")) return wrap(savedSearchList(user(r), r));
        if (m.equals("POST") && p.equals("/api/saved-searches")) return wrap(createSavedSearch(user(r), body(r), false));
        if (m.equals("POST") && p.equals("/api/saved-searches/agency")) return wrap(createSavedSearch(user(r), body(r), true));
        if (m.equals("PATCH") && (id = match("/api/saved-searches/(\\d+)/channels", p)) != null) return wrap(updateChannels(user(r), intOf(id), r));
        if (m.equals("DELETE") && (id = match("/api/saved-searches/(\\d+)", p)) != null) return wrap(deleteSavedSearch(user(r), intOf(id)));
        if (m.equals("GET") && p.equals("/api/locations/provinces")) return wrap(provinceList());
        if (m.equals("GET") && p.equals("/api/locations/cities/popular")) return wrap(popularCities());
        if (m.equals("GET") && (id = match("/api/locations/cities/(\\d+)/regions", p)) != null) return wrap(regionsOf(Long.parseLong(id.group(1))));
        throw new ApiException(404, "404", "No such resource: " + m + " " + p);
    }

    private static Matcher match(String regex, String path) {
        Matcher matcher = Pattern.compile(regex).matcher(path);
        return matcher.matches() ? matcher : null;
    }

    private static int intOf(Matcher matcher) {
        return Integer.parseInt(matcher.group(1));
    }

    /** The DataApiResponse envelope of successful calls. */
    private static JsonObject wrap(JsonElement data) {
        JsonObject body = new JsonObject();
        body.add("data", data == null ? JsonNull.INSTANCE : data);
        body.add("error", JsonNull.INSTANCE);
        body.addProperty("traceId", UUID.randomUUID().toString());
        return body;
    }

    private JsonObject body(Request r) throws ApiException {
        try {
            return JsonParser.parseString(r.text()).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiException(400, "bad.request", "The body is not a JSON object");
        }
    }

    /** The signed-in user's mobile number, from "Authorization: Bearer <access token>". */
    private String user(Request r) throws ApiException {
        String header = r.header("Authorization");
        String mobile = header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7)) : null;
        if (mobile == null) throw new ApiException(401, "not.login", "Please sign in first");
        return mobile;
    }

    // ---- sign-in -------------------------------------------------------------------------------

    private JsonObject captcha() {
        String answer = String.format(Locale.ROOT, "%05d", random.nextInt(100000));
        String captchaId = UUID.randomUUID().toString();
        captchas.clear();
        captchas.put(captchaId, answer);
        JsonObject captcha = new JsonObject();
        captcha.addProperty("needCaptcha", true);
        captcha.addProperty("image", Base64.getEncoder().encodeToString(drawDigits(answer)));
        captcha.addProperty("id", captchaId);
        return captcha;
    }

    /** The answer drawn as seven-segment digits on a PNG (no fonts needed). */
    private static byte[] drawDigits(String digits) {
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        BufferedImage image = new BufferedImage(20 + 24 * digits.length(), 50, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.DARK_GRAY);
        for (int i = 0; i < digits.length(); i++) {
            int s = segments[digits.charAt(i) - '0'];
            int x = 10 + 24 * i;
            if ((s & 1) != 0) g.fillRect(x + 3, 6, 12, 3);
            if ((s & 2) != 0) g.fillRect(x + 15, 8, 3, 15);
            if ((s & 4) != 0) g.fillRect(x + 15, 26, 3, 15);
            if ((s & 8) != 0) g.fillRect(x + 3, 40, 12, 3);
            if ((s & 16) != 0) g.fillRect(x, 26, 3, 15);
            if ((s & 32) != 0) g.fillRect(x, 8, 3, 15);
            if ((s & 64) != 0) g.fillRect(x + 3, 23, 12, 3);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * Sends a one-time code: the captcha id comes in the Authorization header, its answer in the
     * captcha parameter, the mobile number as the text/plain body. A captcha stays good until it is
     * answered right or a new one is asked for.
     */
    private JsonObject sendCode(Request r) throws ApiException {
        String captchaId = String.valueOf(r.header("Authorization"));
        String answer = captchas.get(captchaId);
        if (answer == null || !answer.equals(r.param("captcha"))) {
            throw new ApiException(400, "captcha.invalid", "The captcha answer is wrong");
        }
        captchas.remove(captchaId);
        String mobile = r.text().trim();
        if (!MOBILE.matcher(mobile).matches()) throw new ApiException(400, "mobile.invalid", "The mobile number is not valid");
        String code = String.format(Locale.ROOT, "%05d", random.nextInt(100000));
        codes.put(mobile, code);
        System.out.println("[stand-in backend] one-time code for " + mobile + ": " + code);
        JsonObject sent = new JsonObject();
        sent.addProperty("mobile", mobile);
        sent.addProperty("expiresIn", 120);
        return sent;
    }

    /**
     * The token grant (multipart form): grant_type "otp", username = the code sent, password = the
     * mobile number it was sent to. Answers the bare token document, not the envelope.
     */
    private JsonObject token(Request r) throws ApiException {
        if (!CLIENT_CREDENTIALS.equals(r.header("Authorization"))) throw new ApiException(401, "client.invalid", "Unknown client");
        Map<String, String> form = form(r);
        if (!"otp".equals(form.get("grant_type"))) throw new ApiException(400, "grant.invalid", "Unsupported grant type");
        String mobile = form.get("password");
        String code = mobile == null ? null : codes.get(mobile);
        if (code == null || !code.equals(form.get("username"))) throw new ApiException(400, "otp.invalid", "The code is wrong or has expired");
        codes.remove(mobile);
        String access = UUID.randomUUID().toString();
        tokens.put(access, mobile);
        profiles.computeIfAbsent(mobile, key -> {
            JsonObject profile = new JsonObject();
            profile.addProperty("mobile", key);
            return profile;
        });
        JsonObject token = new JsonObject();
        token.addProperty("scope", form.getOrDefault("scope", ""));
        token.addProperty("jti", UUID.randomUUID().toString());
        token.addProperty("access_token", access);
        token.addProperty("refresh_token", UUID.randomUUID().toString());
        token.addProperty("token_type", "bearer");
        token.addProperty("expires_in", 3600);
        return token;
    }

    private static Map<String, String> form(Request r) throws ApiException {
        String type = String.valueOf(r.header("Content-Type"));
        Map<String, byte[]> parts = OlderApi.multipart(type, r.body);
        if (!type.startsWith("multipart/form-data") || parts == null) throw new ApiException(400, "bad.request", "Expected a multipart form");
        Map<String, String> form = new HashMap<>();
        for (Map.Entry<String, byte[]> part : parts.entrySet()) form.put(part.getKey(), new String(part.getValue(), StandardCharsets.UTF_8));
        return form;
    }

    // ---- listings ------------------------------------------------------------------------------

    private static int age(JsonObject listing) {
        return Math.max(0, Year.now().getValue() - listing.get("yearBuilt").getAsInt());
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) for (JsonElement e : o.getAsJsonArray(key)) list.add(e.getAsString());
        return list;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private JsonObject listingAgency(int agencyId) throws ApiException {
        JsonObject agency = agencies.get(agencyId);
        if (agency == null) throw new ApiException(404, "404", "No agency " + agencyId);
        return agency;
    }

    private JsonObject agency(JsonObject agency) {
        JsonObject a = new JsonObject();
        a.addProperty("agencyType", text(agency, "agencyType"));
        a.addProperty("id", agency.get("id").getAsInt());
        a.addProperty("logo", text(agency, "logo"));
        a.addProperty("name", text(agency, "name"));
        return a;
    }

    private JsonObject agent(JsonObject listing) {
        JsonObject agency = agencies.get(listing.get("agencyId").getAsInt());
        for (JsonElement e : agency.getAsJsonArray("agents")) {
            if (e.getAsJsonObject().get("id").getAsInt() == listing.get("agentId").getAsInt()) return e.getAsJsonObject();
        }
        return agency.getAsJsonArray("agents").get(0).getAsJsonObject();
    }

    private String location(JsonObject listing) {
        JsonObject city = cities.get(listing.get("cityId").getAsLong());
        JsonElement regionId = listing.get("regionId");
        JsonObject region = regionId == null || regionId.isJsonNull() ? null : regions.get(regionId.getAsLong());
        return region == null ? text(city, "name") : text(city, "name") + "، " + text(region, "name");
    }

    /** A listing as a search result / bookmark item (ResultApiModel; similar listings share it). */
    private JsonObject summary(JsonObject l) {
        JsonObject s = new JsonObject();
        List<String> pictures = strings(l, "pictures");
        boolean regional = l.has("regionId") && !l.get("regionId").isJsonNull();
        s.add("agency", agency(agencies.get(l.get("agencyId").getAsInt())));
        s.add("agreedPrice", l.get("agreedPrice"));
        s.addProperty("coverPicture", pictures.isEmpty() ? "" : pictures.get(0));
        s.add("depositOnly", l.get("depositOnly"));
        s.add("expired", l.get("expired"));
        s.add("featured", l.get("featured"));
        s.add("floorArea", l.get("floorArea"));
        s.add("id", l.get("id"));
        s.add("landuseType", l.get("landuseType"));
        s.add("listingType", l.get("listingType"));
        s.addProperty("location", location(l));
        s.add("locationId", regional ? l.get("regionId") : l.get("cityId"));
        s.addProperty("locationType", regional ? "REGION" : "CITY");
        s.add("numBeds", l.get("numBeds"));
        s.addProperty("numOfPictures", pictures.size());
        s.add("numParkings", l.get("numParkings"));
        s.add("priceOrDeposit", l.get("priceOrDeposit"));
        s.add("propertyType", l.get("propertyType"));
        s.add("searchDate", l.get("searchDate"));
        s.add("title", l.get("title"));
        s.add("unitPriceOrRent", l.get("unitPriceOrRent"));
        return s;
    }

    /** GET /api/listings: every filter FilterApiModel carries, then sorting and paging (23 a page). */
    private JsonObject search(Request r) throws ApiException {
        List<Predicate<JsonObject>> filters = new ArrayList<>();
        String like = r.param("like");
        if (like != null) {
            String needle = like.toLowerCase(Locale.ROOT);
            filters.add(l -> (text(l, "title") + " " + location(l) + " " + text(l, "description")).toLowerCase(Locale.ROOT).contains(needle));
        }
        equal(filters, r.param("agencyId"), "agencyId");
        equal(filters, r.param("agentId"), "agentId");
        equal(filters, r.param("listingType"), "listingType");
        equal(filters, r.param("landUseType"), "landuseType");
        equal(filters, r.param("propertyType"), "propertyType");
        equal(filters, r.param("listingStatus"), "status");
        equal(filters, r.param("cityId"), "cityId");
        equal(filters, r.param("floors"), "floor");
        flag(filters, r.param("featured"), "featured");
        flag(filters, r.param("ladder"), "ladder");
        flag(filters, r.param("expired"), "expired");
        range(filters, r.param("createdDateAfter"), r.param("createdDateBefore"), l -> l.get("searchDate").getAsBigDecimal());
        String between = r.param("createdDateBetween");
        if (between != null) {
            String[] bounds = between.split(",");
            if (bounds.length != 2) throw new ApiException(400, "bad.request", "createdDateBetween takes two dates");
            range(filters, bounds[0].trim(), bounds[1].trim(), l -> l.get("searchDate").getAsBigDecimal());
        }
        range(filters, r.param("unitPriceOrRentGe"), r.param("unitPriceOrRentLe"), l -> l.get("unitPriceOrRent").getAsBigDecimal());
        range(filters, r.param("priceOrDepositGe"), r.param("priceOrDepositLe"), l -> l.get("priceOrDeposit").getAsBigDecimal());
        range(filters, r.param("usageAreaGe"), r.param("usageAreaLe"), l -> l.get("floorArea").getAsBigDecimal());
        range(filters, r.param("bedroomGe"), r.param("bedroomLe"), l -> l.get("numBeds").getAsBigDecimal());
        range(filters, r.param("parkingGe"), r.param("parkingLe"), l -> l.get("numParkings").getAsBigDecimal());
        range(filters, r.param("constructionAge"), null, l -> BigDecimal.valueOf(age(l)));
        String ageBelow = r.param("constructionAgeLt");
        if (ageBelow != null) filters.add(l -> age(l) < Integer.parseInt(ageBelow));
        List<String> regionIds = r.query.getOrDefault("regionIds", List.of());
        if (!regionIds.isEmpty()) {
            filters.add(l -> l.has("regionId") && !l.get("regionId").isJsonNull() && regionIds.contains(l.get("regionId").getAsString()));
        }
        if ("1".equals(r.param("picture"))) filters.add(l -> !strings(l, "pictures").isEmpty());
        String featurePipe = r.param("featurePipe");
        if (featurePipe != null) {
            List<String> wanted = Arrays.asList(featurePipe.split(","));
            filters.add(l -> strings(l, "features").containsAll(wanted));
        }
        if ("true".equals(r.param("hasElevator"))) filters.add(l -> strings(l, "features").contains("ELEVATOR"));
        if ("true".equals(r.param("hasStorage"))) filters.add(l -> strings(l, "features").contains("STORAGE"));
        String newBuild = r.param("newBuild");
        if (newBuild != null) filters.add(l -> (age(l) <= 1) == Boolean.parseBoolean(newBuild));

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject listing : listings.values()) {
            if (filters.stream().allMatch(f -> f.test(listing))) found.add(listing);
        }
        found.sort(sortOrder(r.param("sort")));
        int page = r.param("page") == null ? 0 : Integer.parseInt(r.param("page"));
        int size = r.param("pageSize") == null ? PAGE_SIZE : Integer.parseInt(r.param("pageSize"));
        JsonArray result = new JsonArray();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) {
            result.add(summary(found.get(i)));
        }
        JsonObject seo = new JsonObject();
        seo.addProperty("title", found.size() + " listings");
        seo.add("breadCrumbs", new JsonArray());
        JsonObject body = new JsonObject();
        body.add("featuredResult", new JsonArray());
        body.add("result", result);
        body.add("seo", seo);
        body.addProperty("total", found.size());
        body.addProperty("url", r.exchange.getRequestURI().toString());
        return body;
    }

    private static void equal(List<Predicate<JsonObject>> filters, String value, String key) {
        if (value != null) filters.add(l -> l.has(key) && !l.get(key).isJsonNull() && l.get(key).getAsString().equalsIgnoreCase(value));
    }

    private static void flag(List<Predicate<JsonObject>> filters, String value, String key) {
        if (value != null) filters.add(l -> l.get(key).getAsBoolean() == Boolean.parseBoolean(value));
    }

    private static void range(List<Predicate<JsonObject>> filters, String low, String high,
                              Function<JsonObject, BigDecimal> field) {
        if (low != null) filters.add(l -> field.apply(l).compareTo(new BigDecimal(low)) >= 0);
        if (high != null) filters.add(l -> field.apply(l).compareTo(new BigDecimal(high)) <= 0);
    }

    /** sort = "field" or "field,asc|desc"; newest first when absent. */
    private static Comparator<JsonObject> sortOrder(String sort) throws ApiException {
        String field = "searchDate";
        boolean descending = true;
        if (sort != null && !sort.isEmpty()) {
            String[] parts = sort.split("[,_]");
            field = parts[0];
            descending = parts.length > 1 && parts[1].trim().equalsIgnoreCase("desc");
        }
        if (!List.of("searchDate", "priceOrDeposit", "unitPriceOrRent", "floorArea", "numBeds").contains(field)) {
            throw new ApiException(400, "bad.request", "Cannot sort by " + field);
        }
        String key = field;
        Comparator<JsonObject> order = Comparator.comparing(l -> l.get(key).getAsBigDecimal());
        order = order.thenComparing(l -> l.get("id").getAsInt());
        return descending ? order.reversed() : order;
    }

    private JsonObject listing(int id) throws ApiException {
        JsonObject listing = listings.get(id);
        if (listing == null) throw new ApiException(404, "404", "Listing " + id + " was not found");
        return listing;
    }

    /** GET /api/listings/{id}: the listing, its contact, the POIs within 1.5 km and similar listings. */
    private JsonObject detail(int id) throws ApiException {
        JsonObject l = listing(id);
        List<String> features = strings(l, "features");
        JsonArray point = l.getAsJsonArray("point");
        JsonObject pointModel = new JsonObject();
        pointModel.add("coordinate", point);
        pointModel.addProperty("type", "Point");
        JsonObject full = new JsonObject();
        full.addProperty("age", age(l));
        full.add("agency", agency(agencies.get(l.get("agencyId").getAsInt())));
        for (String key : List.of("agreedPrice", "depositOnly", "description", "expired", "featured", "features", "floor",
                "floorArea", "id", "landuseType", "numBeds", "numParkings", "pictures", "priceOrDeposit",
                "propertyType", "searchDate", "title", "unitPriceOrRent", "yearBuilt")) {
            full.add(key, l.get(key));
        }
        // The detail names the listing type BUY or RENT (the search answers the type's name).
        full.addProperty("listingType", "MORTGAGE_AND_RENT".equals(text(l, "listingType")) ? "RENT" : "BUY");
        JsonObject summary = summary(l);
        full.addProperty("elevator", features.contains("ELEVATOR"));
        full.addProperty("warehouse", features.contains("STORAGE"));
        full.add("location", summary.get("location"));
        full.add("locationId", summary.get("locationId"));
        full.add("locationType", summary.get("locationType"));
        JsonElement regionId = l.get("regionId");
        full.addProperty("municipalAreaNum", regionId == null || regionId.isJsonNull() ? 0
                : regions.get(regionId.getAsLong()).get("municipalAreaNum").getAsInt());
        full.add("numOfPictures", summary.get("numOfPictures"));
        full.add("point", pointModel);
        full.add("tags", new JsonArray());

        JsonObject agency = agencies.get(l.get("agencyId").getAsInt());
        JsonObject agent = agent(l);
        JsonObject contact = new JsonObject();
        contact.add("agencyId", agency.get("id"));
        contact.add("agencyLogoUrl", agency.get("logo"));
        contact.add("agencyName", agency.get("name"));
        contact.add("agentContactNumber", agent.get("mobile"));
        contact.add("agentFullName", agent.get("fullName"));

        JsonArray nearby = new JsonArray();
        for (JsonObject poi : pois) {
            JsonArray at = poi.getAsJsonArray("point");
            long metres = Math.round(distance(point.get(1).getAsDouble(), point.get(0).getAsDouble(),
                    at.get(1).getAsDouble(), at.get(0).getAsDouble()));
            if (metres <= 1500) {
                JsonObject p = new JsonObject();
                p.addProperty("distance", metres);
                p.add("name", poi.get("name"));
                p.add("poiType", poi.get("poiType"));
                nearby.add(p);
            }
        }
        JsonArray similar = new JsonArray();
        for (JsonObject other : listings.values()) {
            if (similar.size() < 5 && other != l && !other.get("expired").getAsBoolean()
                    && other.get("cityId").equals(l.get("cityId")) && other.get("listingType").equals(l.get("listingType"))
                    && other.get("landuseType").equals(l.get("landuseType"))) {
                similar.add(summary(other));
            }
        }
        JsonObject body = new JsonObject();
        body.add("contactInfo", contact);
        body.add("listing", full);
        body.add("pois", nearby);
        body.add("similar", similar);
        return body;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** GET /api/listings/{id}/contact (signed in): the agency's number, or the agent's own with adsNumber=false. */
    private JsonObject contact(Request r, int id) throws ApiException {
        user(r);
        JsonObject l = listing(id);
        JsonObject agency = agencies.get(l.get("agencyId").getAsInt());
        JsonObject agent = agent(l);
        JsonObject contact = new JsonObject();
        contact.add("callNumber", "false".equals(r.param("adsNumber")) ? agent.get("mobile") : agency.get("callNumber"));
        contact.add("agentFullName", agent.get("fullName"));
        contact.add("id", agency.get("id"));
        contact.add("name", agency.get("name"));
        contact.add("logo", agency.get("logo"));
        contact.add("agencyType", agency.get("agencyType"));
        return contact;
    }

    /** POST /api/listings/{id}/views: counts one view. */
    private JsonElement track(int id) throws ApiException {
        listing(id);
        int count = views.merge(id, 1, Integer::sum);
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        body.addProperty("views", count);
        return body;
    }

    /** How often the listing's detail was viewed (counted by POST /api/listings/{id}/views). */
    public synchronized int views(int listingId) {
        return views.getOrDefault(listingId, 0);
    }

    // ---- bookmarks -----------------------------------------------------------------------------

    private Map<Integer, Long> bookmarksOf(String mobile) {
        return bookmarks.computeIfAbsent(mobile, key -> new LinkedHashMap<>());
    }

    private JsonObject bookmarkList(String mobile) {
        JsonArray result = new JsonArray();
        for (Map.Entry<Integer, Long> entry : bookmarksOf(mobile).entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", entry.getKey());
            item.addProperty("createdDate", entry.getValue());
            item.addProperty("lastModifiedDate", entry.getValue());
            item.add("listing", summary(listings.get(entry.getKey())));
            result.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("result", result);
        body.addProperty("total", result.size());
        body.add("metadata", new JsonObject());
        return body;
    }

    /** PUT /api/bookmarks/{id} with a list of listing ids: bookmarks listing {id} and every listing listed. */
    private JsonElement addBookmarks(String mobile, int id, Request r) throws ApiException {
        List<Integer> ids = new ArrayList<>();
        ids.add(id);
        try {
            for (JsonElement e : JsonParser.parseString(r.text()).getAsJsonArray()) ids.add(e.getAsInt());
        } catch (RuntimeException e) {
            throw new ApiException(400, "bad.request", "The body is not a list of listing ids");
        }
        for (int listingId : ids) listing(listingId);
        for (int listingId : ids) bookmarksOf(mobile).putIfAbsent(listingId, System.currentTimeMillis());
        return gson.toJsonTree(bookmarksOf(mobile).keySet());
    }

    private JsonElement deleteBookmark(String mobile, int id) throws ApiException {
        if (bookmarksOf(mobile).remove(id) == null) throw new ApiException(404, "404", "Listing " + id + " is not bookmarked");
        return gson.toJsonTree(bookmarksOf(mobile).keySet());
    }

    // ---- profile -------------------------------------------------------------------------------

    private JsonObject profile(String mobile) {
        JsonObject stored = profiles.get(mobile);
        JsonObject p = new JsonObject();
        p.add("firstName", stored.get("firstName"));
        p.add("lastName", stored.get("lastName"));
        p.add("email", stored.get("email"));
        p.addProperty("mobile", mobile);
        p.addProperty("mobileVerified", true);
        p.addProperty("emailVerified", stored.has("emailVerified") && stored.get("emailVerified").getAsBoolean());
        p.addProperty("havePassword", stored.has("havePassword") && stored.get("havePassword").getAsBoolean());
        p.add("profileImage", stored.get("profileImage"));
        return p;
    }

    /** PUT /api/profile: first and last name are required; email and image change when given. */
    private JsonObject updateProfile(String mobile, Request r) throws ApiException {
        JsonObject change = body(r);
        String first = text(change, "firstName");
        String last = text(change, "lastName");
        if (first == null || first.isBlank() || last == null || last.isBlank()) {
            throw new ApiException(400, "profile.invalid", "First and last name are required");
        }
        JsonObject stored = profiles.get(mobile);
        stored.addProperty("firstName", first.trim());
        stored.addProperty("lastName", last.trim());
        for (String key : List.of("email", "profileImage")) {
            if (text(change, key) != null) {
                if (key.equals("email") && !change.get(key).getAsString().equals(text(stored, key))) stored.addProperty("emailVerified", false);
                stored.add(key, change.get(key));
            }
        }
        return profile(mobile);
    }

    // ---- saved searches ------------------------------------------------------------------------

    private Map<Integer, JsonObject> searchesOf(String mobile) {
        return savedSearches.computeIfAbsent(mobile, key -> new LinkedHashMap<>());
    }

    private JsonObject savedSearchList(String mobile, Request r) {
        int size = r.param("size") == null ? Integer.MAX_VALUE : Integer.parseInt(r.param("size"));
        JsonArray result = new JsonArray();
        for (JsonObject search : searchesOf(mobile).values()) {
            if (result.size() < size) result.add(search);
        }
        JsonObject body = new JsonObject();
        body.add("result", result);
        body.addProperty("total", searchesOf(mobile).size());
        return body;
    }

    /**
     * POST /api/saved-searches (CreateSaveSearchBodyApiModel) and /api/saved-searches/agency
     * (AgencyCreateSaveSearchBodyApiModel: a request to an agency, with budget and description).
     */
    private JsonObject createSavedSearch(String mobile, JsonObject body, boolean agency) throws ApiException {
        String title = text(body, "title");
        if (title == null || title.isBlank()) throw new ApiException(400, "title.required", "A saved search needs a title");
        JsonObject content = body.has("content") && body.get("content").isJsonObject() ? body.getAsJsonObject("content") : new JsonObject();
        JsonObject filters = content.has("filters") && content.get("filters").isJsonObject() ? content.getAsJsonObject("filters") : new JsonObject();
        long now = System.currentTimeMillis();
        JsonObject saved = new JsonObject();
        saved.addProperty("id", ++nextId);
        saved.addProperty("createdDate", now);
        saved.addProperty("lastModifiedDate", now);
        saved.addProperty("title", title);
        JsonObject stored = new JsonObject();
        stored.add("filters", filters);
        stored.add("sort", content.has("sort") ? content.get("sort") : new JsonArray());
        stored.add("size", content.get("size"));
        stored.add("page", content.get("page"));
        saved.add("content", stored);
        if (agency) {
            saved.add("description", body.get("description"));
            saved.add("budgetStatus", body.get("budgetStatus"));
            saved.addProperty("state", "PENDING");
            String cityId = text(filters, "city");
            JsonObject city = cityId == null ? null : cities.get(Long.parseLong(cityId));
            if (city == null) throw new ApiException(400, "city.invalid", "Unknown city " + cityId);
            saved.add("city", agencyCity(city));
            JsonArray regionList = new JsonArray();
            String regionIds = text(filters, "region_IN");
            if (regionIds != null && !regionIds.isEmpty()) {
                for (String regionId : regionIds.split(",")) {
                    JsonObject region = regions.get(Long.parseLong(regionId.trim()));
                    if (region == null) throw new ApiException(400, "region.invalid", "Unknown region " + regionId);
                    JsonObject r = new JsonObject();
                    for (String key : List.of("id", "name", "nameLat", "slug", "municipalAreaNum")) r.add(key, region.get(key));
                    r.add("city", agencyCity(city));
                    r.addProperty("fullName", text(city, "name") + "، " + text(region, "name"));
                    regionList.add(r);
                }
            }
            saved.add("regions", regionList);
        } else {
            saved.addProperty("url", searchUrl(filters));
            saved.add("notificationChannels", channels(body.get("notificationChannels")));
        }
        searchesOf(mobile).put(saved.get("id").getAsInt(), saved);
        return saved;
    }

    private JsonObject agencyCity(JsonObject city) {
        JsonObject c = new JsonObject();
        for (String key : List.of("id", "name", "nameLat", "slug", "haveRegion")) c.add(key, city.get(key));
        for (JsonObject province : provinces) {
            if (province.getAsJsonArray("cities").contains(city)) {
                JsonObject p = new JsonObject();
                for (String key : List.of("id", "name", "nameLat", "slug")) p.add(key, province.get(key));
                c.add("province", p);
                c.addProperty("fullName", text(province, "name") + "، " + text(city, "name"));
            }
        }
        return c;
    }

    /** The listing-search URL of a saved search's filters (non-null values as query parameters). */
    private static String searchUrl(JsonObject filters) {
        StringBuilder url = new StringBuilder("/api/listings");
        char separator = '?';
        for (Map.Entry<String, JsonElement> entry : filters.entrySet()) {
            if (entry.getValue().isJsonNull() || entry.getValue().isJsonArray() && entry.getValue().getAsJsonArray().isEmpty()) continue;
            String value = entry.getValue().isJsonArray() ? joined(entry.getValue().getAsJsonArray()) : entry.getValue().getAsString();
            url.append(separator).append(entry.getKey()).append('=').append(value);
            separator = '&';
        }
        return url.toString();
    }

    private static String joined(JsonArray array) {
        List<String> values = new ArrayList<>();
        for (JsonElement e : array) values.add(e.isJsonNull() ? "" : e.getAsString());
        return String.join(",", values);
    }

    private static JsonArray channels(JsonElement requested) throws ApiException {
        JsonArray channels = new JsonArray();
        if (requested == null || !requested.isJsonArray()) return channels;
        for (JsonElement channel : requested.getAsJsonArray()) {
            if (!List.of("SMS", "EMAIL", "PUSH").contains(channel.getAsString())) {
                throw new ApiException(400, "channel.invalid", "Unknown notification channel " + channel.getAsString());
            }
            if (!channels.contains(channel)) channels.add(channel);
        }
        return channels;
    }

    private JsonObject savedSearch(String mobile, int id) throws ApiException {
        JsonObject search = searchesOf(mobile).get(id);
        if (search == null) throw new ApiException(404, "404", "Saved search " + id + " was not found");
        return search;
    }

    /** PATCH /api/saved-searches/{id}/channels with the list of channels to notify on. */
    private JsonObject updateChannels(String mobile, int id, Request r) throws ApiException {
        JsonObject search = savedSearch(mobile, id);
        JsonElement requested;
        try {
            requested = JsonParser.parseString(r.text());
        } catch (RuntimeException e) {
            throw new ApiException(400, "bad.request", "The body is not a list of channels");
        }
        search.add("notificationChannels", channels(requested));
        search.addProperty("lastModifiedDate", System.currentTimeMillis());
        return search;
    }

    private JsonElement deleteSavedSearch(String mobile, int id) throws ApiException {
        savedSearch(mobile, id);
        searchesOf(mobile).remove(id);
        return new JsonPrimitive(id);
    }

    // ---- locations -----------------------------------------------------------------------------

    private JsonObject city(JsonObject city) {
        JsonObject c = new JsonObject();
        for (String key : List.of("haveRegion", "id", "name", "nameLat", "slug")) c.add(key, city.get(key));
        return c;
    }

    private JsonArray provinceList() {
        JsonArray list = new JsonArray();
        for (JsonObject province : provinces) {
            JsonObject p = new JsonObject();
            JsonArray cityList = new JsonArray();
            for (JsonElement c : province.getAsJsonArray("cities")) cityList.add(city(c.getAsJsonObject()));
            p.add("cities", cityList);
            for (String key : List.of("id", "name", "nameLat", "slug")) p.add(key, province.get(key));
            list.add(p);
        }
        return list;
    }

    private JsonArray popularCities() {
        JsonArray list = new JsonArray();
        for (JsonObject c : cities.values()) {
            if (c.has("popular") && c.get("popular").getAsBoolean()) list.add(city(c));
        }
        return list;
    }

    private JsonArray regionsOf(long cityId) throws ApiException {
        if (!cities.containsKey(cityId)) throw new ApiException(404, "404", "City " + cityId + " was not found");
        JsonArray list = new JsonArray();
        for (JsonObject region : regions.values()) {
            if (region.get("cityId").getAsLong() == cityId) {
                JsonObject r = new JsonObject();
                for (String key : List.of("id", "municipalAreaNum", "name", "nameLat", "slug", "tags")) r.add(key, region.get(key));
                list.add(r);
            }
        }
        return list;
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }
}

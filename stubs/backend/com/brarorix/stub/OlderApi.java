/*
 * The stand-in backend's side for the older API (see Backend): every path outside /api/. Its data
 * is seeded from stubs/backend/older-data.json and kept in memory; data() hands out the live
 * document so a run or a test can change what the server answers.
 *   GET  /app/check-update               the version/settings document (CheckUpdateResponse)
 *   POST /push-notification/subscribe    {playerId, deviceType, type}: type 1 keeps the player id
 *                                        subscribed, -2 removes it; answers {identifier, playerId},
 *                                        without playerId once it is unsubscribed
 *   /listings/..., /locations/...        listings, search, favourites and places (OlderListings)
 *   /listings/favourites, /listings/mine..., /listings/property-types, /api/upload/photos...
 *                                        the favourites list, own listings and photos (OlderOwnListings)
 *   /account...                          sign-in, sign-up, passwords, profile (OlderAccounts)
 *   /listings/{id}[/...], /ads...         listing detail, similar listings, agency contacts, call
 *                                        log and ads (OlderDetail)
 *   /avm..., /ar/points                  valuation by postcode, buildings, AR points (OlderAvm)
 *   /saved-searches..., /heat-map/data.zip  the account's saved searches, the heat map
 *                                        (OlderSavedSearches)
 * A call is signed in when its "Authorization: Bearer <token>" names a token of tokenFor.
 */
package com.brarorix.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OlderApi implements HttpHandler {
    private static final Path DATA_FILE = Paths.get("stubs", "backend", "older-data.json");
    private static final int SUBSCRIBE = 1;
    private static final int UNSUBSCRIBE = -2;
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private static volatile OlderApi current;

    private final JsonObject data;
    /** Push subscriptions: player id to subscription identifier. */
    private final Map<String, String> subscriptions = new LinkedHashMap<>();
    private int nextIdentifier = 1;
    /** Sign-in tokens: token to the account's mobile number. */
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final OlderListings listings;
    private final OlderAccounts accounts;
    private final OlderOwnListings ownListings;
    private final OlderDetail detail;
    private final OlderAvm avm;
    private final OlderSavedSearches savedSearches;

    /** An answer other than 200: its HTTP code and the {status, message} body. */
    static final class Refusal extends RuntimeException {
        final int code;
        final String status;

        Refusal(int code, String status, String message) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    OlderApi() throws IOException {
        data = JsonParser.parseString(Files.readString(DATA_FILE, StandardCharsets.UTF_8)).getAsJsonObject();
        listings = new OlderListings(data);
        accounts = new OlderAccounts(data);
        ownListings = new OlderOwnListings(data, listings);
        detail = new OlderDetail(data, listings);
        avm = new OlderAvm(data);
        savedSearches = new OlderSavedSearches(data);
        current = this;
    }

    /** The older API of the backend started last. */
    public static OlderApi current() {
        return current;
    }

    /** The live data document (its "checkUpdate" member is what CHECK_UPDATE answers). */
    public JsonObject data() {
        return data;
    }

    /** A new sign-in token for the account with this mobile number. */
    public synchronized String tokenFor(String mobile) {
        if (account(mobile) == null)
            throw new IllegalArgumentException("No account " + mobile);
        String token = UUID.randomUUID().toString();
        tokens.put(token, mobile);
        return token;
    }

    /** The account (from "accounts") with this mobile number, or null. */
    public synchronized JsonObject account(String mobile) {
        return accounts.account(mobile);
    }

    /** The account the call is signed in as, or null. */
    private JsonObject signedIn(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer "))
            return null;
        String mobile = tokens.get(header.substring("Bearer ".length()));
        return mobile == null ? null : account(mobile);
    }

    /** The account the call is signed in as; refuses it with 401 when it is not signed in. */
    private JsonObject signedInOr401(HttpExchange exchange) {
        JsonObject account = signedIn(exchange);
        if (account == null)
            throw new Refusal(401, "UNAUTHORIZED", "Sign in first");
        return account;
    }

    /** The code the older API last "sent" to this mobile number by SMS (sign-in, activation or reset). */
    public synchronized String sentCode(String mobile) {
        return accounts.sentCode(mobile);
    }

    public synchronized boolean isSubscribed(String playerId) {
        return subscriptions.containsKey(playerId);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Object answer;
            synchronized (this) {
                answer = route(exchange, method, path);
            }
            if (answer instanceof Binary binary)
                send(exchange, 200, binary.type(), binary.bytes());
            else
                send(exchange, 200, (JsonElement) answer);
        } catch (Refusal refusal) {
            send(exchange, refusal.code, message(refusal.status, refusal.getMessage()));
        } catch (RuntimeException e) {
            send(exchange, 400, message("BAD_REQUEST", String.valueOf(e.getMessage())));
        } finally {
            exchange.close();
        }
    }

    /** A 200 answer that is not JSON. */
    private record Binary(String type, byte[] bytes) {
    }

    /** The call's 200 answer: JSON, or a Binary; a Refusal for any other. */
    private Object route(HttpExchange exchange, String method, String path) throws IOException {
        if (method.equals("GET") && path.equals("/app/check-update"))
            return data.get("checkUpdate");
        if (method.equals("POST") && path.equals("/push-notification/subscribe"))
            return subscribe(body(exchange));
        if (OlderOwnListings.serves(path))
            return ownListings(exchange, method, path);
        if (OlderDetail.serves(method, path))
            return detailAndAds(exchange, method, path);
        if (path.startsWith("/listings/") || path.startsWith("/locations/"))
            return listingsAndPlaces(exchange, method, path);
        if (path.equals("/account") || path.startsWith("/account/"))
            return account(exchange, method, path);
        if (path.equals("/avm") || path.startsWith("/avm/") || path.equals("/ar/points"))
            return avmAndAr(exchange, method, path);
        if (path.equals("/saved-searches") || path.startsWith("/saved-searches/"))
            return savedSearches(exchange, method, path);
        if (method.equals("GET") && path.equals("/heat-map/data.zip"))
            return new Binary("application/zip", savedSearches.heatMapZip());
        throw notFound(method, path);
    }

    private JsonElement detailAndAds(HttpExchange exchange, String method, String path) throws IOException {
        String[] parts = path.substring(1).split("/");
        if (parts[0].equals("ads")) {
            if (method.equals("POST") && parts.length == 1)
                return detail.ad(body(exchange));
            if (method.equals("POST") && parts.length == 3 && parts[2].equals("log"))
                return detail.logAd(parts[1]);
            throw notFound(method, path);
        }
        JsonObject listing = detail.listing(Long.parseLong(parts[1]));
        JsonObject account = signedIn(exchange);
        String action = parts.length == 3 ? parts[2] : "";
        if (action.equals(""))
            return detail.detail(listing, account);
        if (action.equals("similar"))
            return detail.similar(listing, account);
        if (action.equals("contacts"))
            return detail.contacts(listing);
        return detail.callLog(listing, query(exchange).get("orgId"), account);
    }

    private JsonElement listingsAndPlaces(HttpExchange exchange, String method, String path) throws IOException {
        String[] parts = path.substring(1).split("/");
        Map<String, String> query = query(exchange);
        if (method.equals("POST") && path.equals("/listings/search")) {
            return listings.search(query, body(exchange), signedIn(exchange));
        } else if (method.equals("POST") && parts.length == 3 && parts[0].equals("listings") && parts[2].equals("favourite")) {
            if (!listings.toggleFavourite(signedInOr401(exchange), Long.parseLong(parts[1])))
                throw new Refusal(404, "NOT_FOUND", "No listing " + parts[1]);
            return new JsonObject();
        } else if (method.equals("GET") && path.equals("/locations/cities")) {
            return listings.cities(false);
        } else if (method.equals("GET") && path.equals("/locations/individual-cities")) {
            return listings.cities(true);
        } else if (method.equals("GET") && parts.length == 4 && parts[1].equals("cities") && parts[3].equals("neighbourhoods")) {
            return listings.neighbourhoods(Long.parseLong(parts[2]));
        } else if (method.equals("GET") && path.equals("/locations/suggest")) {
            return listings.suggest(Long.parseLong(query.get("cityId")), query.getOrDefault("text", ""));
        } else if (method.equals("GET") && parts.length == 3 && parts[2].equals("boundary")) {
            return listings.boundary(Long.parseLong(parts[1]));
        }
        throw notFound(method, path);
    }

    private Object ownListings(HttpExchange exchange, String method, String path) throws IOException {
        String[] parts = path.substring(1).split("/");
        Map<String, String> query = query(exchange);
        if (method.equals("GET") && parts.length == 4 && parts[0].equals("api"))
            return new Binary("image/jpeg", ownListings.photo(Long.parseLong(parts[3])));
        JsonObject account = signedInOr401(exchange);
        if (method.equals("GET") && path.equals("/listings/favourites")) {
            return ownListings.favourites(account, query);
        } else if (method.equals("GET") && path.equals("/listings/property-types")) {
            return ownListings.propertyTypes(Integer.parseInt(query.get("landuseTypeId")));
        } else if (method.equals("POST") && parts[0].equals("api")) {
            return ownListings.upload(exchange.getRequestHeaders().getFirst("Content-Type"),
                    exchange.getRequestBody().readAllBytes(), System.getProperty("backend.url"));
        } else if (method.equals("GET") && path.equals("/listings/mine")) {
            return ownListings.list(account, query);
        } else if (method.equals("POST") && path.equals("/listings/mine")) {
            return ownListings.add(account, body(exchange));
        } else if (method.equals("GET") && parts.length == 3) {
            return ownListings.own(account, Long.parseLong(parts[2]));
        } else if (method.equals("PUT") && parts.length == 3) {
            return ownListings.update(account, Long.parseLong(parts[2]), body(exchange));
        } else if (method.equals("GET") && parts.length == 4 && parts[3].equals("delete-options")) {
            return ownListings.deleteOptions(account, Long.parseLong(parts[2]));
        } else if (method.equals("DELETE") && parts.length == 3) {
            return ownListings.delete(account, Long.parseLong(parts[2]), body(exchange));
        }
        throw notFound(method, path);
    }

    private JsonElement account(HttpExchange exchange, String method, String path) throws IOException {
        String[] parts = path.substring(1).split("/");
        boolean withCode = parts.length == 3 && (parts[1].equals("activate") || parts[1].equals("resend-code"));
        JsonObject request = method.equals("GET") || withCode ? null : body(exchange);
        if (method.equals("POST") && path.equals("/account/login")) {
            return accounts.login(request);
        } else if (method.equals("POST") && path.equals("/account/login/verify")) {
            JsonObject token = new JsonObject();
            token.addProperty("access_token", tokenFor(accounts.verifyLogin(request)));
            return token;
        } else if (method.equals("POST") && path.equals("/account/register")) {
            return accounts.register(request);
        } else if (method.equals("POST") && parts.length == 3 && parts[1].equals("activate")) {
            JsonObject token = new JsonObject();
            token.addProperty("data", tokenFor(accounts.activate(parts[2])));
            return token;
        } else if (method.equals("POST") && parts.length == 3 && parts[1].equals("resend-code")) {
            return accounts.resendCode(parts[2]);
        } else if (method.equals("POST") && path.equals("/account/reset-password/init")) {
            return accounts.resetPasswordInit(request);
        } else if (method.equals("POST") && path.equals("/account/reset-password/finish")) {
            return accounts.resetPasswordFinish(request);
        } else if (method.equals("GET") && path.equals("/account")) {
            return OlderAccounts.view(signedInOr401(exchange));
        } else if (method.equals("PUT") && path.equals("/account")) {
            return accounts.editProfile(signedInOr401(exchange), request);
        } else if (method.equals("POST") && path.equals("/account/change-password")) {
            return accounts.changePassword(signedInOr401(exchange), request);
        }
        throw notFound(method, path);
    }

    private JsonElement avmAndAr(HttpExchange exchange, String method, String path) throws IOException {
        String[] parts = path.substring(1).split("/");
        if (method.equals("POST") && path.equals("/avm"))
            return avm.valuation(body(exchange), signedIn(exchange));
        if (method.equals("GET") && parts.length == 3 && parts[1].equals("buildings"))
            return avm.building(Long.parseLong(parts[2]));
        if (method.equals("GET") && path.equals("/ar/points"))
            return avm.arPoints(query(exchange));
        throw notFound(method, path);
    }

    private JsonElement savedSearches(HttpExchange exchange, String method, String path) throws IOException {
        String[] parts = path.substring(1).split("/");
        Map<String, String> query = query(exchange);
        JsonObject request = method.equals("PUT") ? body(exchange) : null;
        JsonObject account = signedInOr401(exchange);
        if (method.equals("GET") && parts.length == 1) {
            return savedSearches.page(account, Integer.parseInt(query.getOrDefault("page", "0")),
                    Integer.parseInt(query.getOrDefault("size", "20")));
        } else if (method.equals("PUT") && parts.length == 1) {
            JsonObject updated = savedSearches.update(account, request);
            if (updated == null)
                throw new Refusal(404, "NOT_FOUND", "No saved search " + request.get("searchId"));
            return updated;
        } else if (method.equals("DELETE") && parts.length == 2) {
            if (!savedSearches.delete(account, Long.parseLong(parts[1])))
                throw new Refusal(404, "NOT_FOUND", "No saved search " + parts[1]);
            return new JsonObject();
        }
        throw notFound(method, path);
    }

    private static Refusal notFound(String method, String path) {
        return new Refusal(404, "NOT_FOUND", "No " + method + " " + path);
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0)
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private JsonObject subscribe(JsonObject request) {
        String playerId = request.get("playerId").getAsString();
        int type = request.get("type").getAsInt();
        JsonObject answer = new JsonObject();
        if (type == SUBSCRIBE) {
            String identifier = subscriptions.get(playerId);
            if (identifier == null) {
                identifier = String.valueOf(nextIdentifier++);
                subscriptions.put(playerId, identifier);
            }
            answer.addProperty("identifier", identifier);
            answer.addProperty("playerId", playerId);
        } else if (type == UNSUBSCRIBE) {
            String identifier = subscriptions.remove(playerId);
            if (identifier != null)
                answer.addProperty("identifier", identifier);
        } else {
            throw new IllegalArgumentException("Unknown subscription type " + type);
        }
        return answer;
    }

    static JsonObject body(HttpExchange exchange) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    static JsonObject message(String status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        return body;
    }

    static void send(HttpExchange exchange, int code, JsonElement body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int code, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The parts of a multipart body, by name; null when the content type names no boundary. */
    static Map<String, byte[]> multipart(String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary="))
            return null;
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, boundary, headersStart);
            if (headersEnd < 0 || next < 0)
                break;
            Matcher name = PART_NAME.matcher(new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1));
            if (name.find())
                parts.put(name.group(1), Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] wanted, int from) {
        outer:
        for (int i = from; i <= data.length - wanted.length; i++) {
            for (int j = 0; j < wanted.length; j++)
                if (data[i + j] != wanted[j])
                    continue outer;
            return i;
        }
        return -1;
    }
}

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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OlderApi implements HttpHandler {
    private static final Path DATA_FILE = Paths.get("stubs", "backend", "older-data.json");
    private static final int SUBSCRIBE = 1;
    private static final int UNSUBSCRIBE = -2;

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

    OlderApi() throws IOException {
        data = JsonParser.parseString(Files.readString(DATA_FILE, StandardCharsets.UTF_8)).getAsJsonObject();
        listings = new OlderListings(data);
        accounts = new OlderAccounts(data);
        ownListings = new OlderOwnListings(data, listings);
        detail = new OlderDetail(data);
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
        String token = java.util.UUID.randomUUID().toString();
        tokens.put(token, mobile);
        return token;
    }

    /** The account (from "accounts") with this mobile number, or null. */
    public synchronized JsonObject account(String mobile) {
        for (JsonElement element : data.getAsJsonArray("accounts"))
            if (element.getAsJsonObject().get("mobile").getAsString().equals(mobile))
                return element.getAsJsonObject();
        return null;
    }

    private synchronized JsonObject signedIn(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer "))
            return null;
        String mobile = tokens.get(header.substring("Bearer ".length()));
        return mobile == null ? null : account(mobile);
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
            if (method.equals("GET") && path.equals("/app/check-update")) {
                send(exchange, 200, data.get("checkUpdate"));
            } else if (method.equals("POST") && path.equals("/push-notification/subscribe")) {
                send(exchange, 200, subscribe(body(exchange)));
            } else if (OlderOwnListings.serves(path)) {
                ownListings(exchange, method, path);
            } else if (detail(exchange, method, path)) {
                return;
            } else if (path.startsWith("/listings/") || path.startsWith("/locations/")) {
                listingsAndPlaces(exchange, method, path);
            } else if (path.equals("/account") || path.startsWith("/account/")) {
                account(exchange, method, path);
            } else if (path.equals("/avm") || path.startsWith("/avm/") || path.equals("/ar/points")) {
                avmAndAr(exchange, method, path);
            } else if (path.equals("/saved-searches") || path.startsWith("/saved-searches/")) {
                savedSearches(exchange, method, path);
            } else if (method.equals("GET") && path.equals("/heat-map/data.zip")) {
                byte[] zip;
                synchronized (this) {
                    zip = savedSearches.heatMapZip();
                }
                exchange.getResponseHeaders().set("Content-Type", "application/zip");
                exchange.sendResponseHeaders(200, zip.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(zip);
                }
            } else {
                send(exchange, 404, message("NOT_FOUND", "No " + method + " " + path));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, message("BAD_REQUEST", String.valueOf(e.getMessage())));
        } finally {
            exchange.close();
        }
    }

    private synchronized boolean detail(HttpExchange exchange, String method, String path) throws IOException {
        return detail.handle(exchange, method, path, signedIn(exchange));
    }

    private void listingsAndPlaces(HttpExchange exchange, String method, String path) throws IOException {
        String[] parts = path.substring(1).split("/");
        Map<String, String> query = query(exchange);
        synchronized (this) {
            if (method.equals("POST") && path.equals("/listings/search")) {
                send(exchange, 200, listings.search(query, body(exchange), signedIn(exchange)));
            } else if (method.equals("POST") && parts.length == 3 && parts[0].equals("listings") && parts[2].equals("favourite")) {
                JsonObject account = signedIn(exchange);
                if (account == null)
                    send(exchange, 401, message("UNAUTHORIZED", "Sign in first"));
                else if (!listings.toggleFavourite(account, Long.parseLong(parts[1])))
                    send(exchange, 404, message("NOT_FOUND", "No listing " + parts[1]));
                else
                    send(exchange, 200, new JsonObject());
            } else if (method.equals("GET") && path.equals("/locations/cities")) {
                send(exchange, 200, listings.cities(false));
            } else if (method.equals("GET") && path.equals("/locations/individual-cities")) {
                send(exchange, 200, listings.cities(true));
            } else if (method.equals("GET") && parts.length == 4 && parts[1].equals("cities") && parts[3].equals("neighbourhoods")) {
                send(exchange, 200, listings.neighbourhoods(Long.parseLong(parts[2])));
            } else if (method.equals("GET") && path.equals("/locations/suggest")) {
                send(exchange, 200, listings.suggest(Long.parseLong(query.get("cityId")), query.getOrDefault("text", "")));
            } else if (method.equals("GET") && parts.length == 3 && parts[2].equals("boundary")) {
                send(exchange, 200, listings.boundary(Long.parseLong(parts[1])));
            } else {
                send(exchange, 404, message("NOT_FOUND", "No " + method + " " + path));
            }
        }
    }

    private void ownListings(HttpExchange exchange, String method, String path) throws IOException {
        String[] parts = path.substring(1).split("/");
        Map<String, String> query = query(exchange);
        JsonElement answer;
        try {
            synchronized (this) {
                if (method.equals("GET") && parts.length == 4 && parts[0].equals("api")) {
                    byte[] photo = ownListings.photo(Long.parseLong(parts[3]));
                    exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
                    exchange.sendResponseHeaders(200, photo.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(photo);
                    }
                    return;
                }
                JsonObject account = signedIn(exchange);
                if (account == null)
                    throw new OlderAccounts.Refusal(401, "UNAUTHORIZED", "Sign in first");
                if (method.equals("GET") && path.equals("/listings/favourites")) {
                    answer = ownListings.favourites(account, query);
                } else if (method.equals("GET") && path.equals("/listings/property-types")) {
                    answer = ownListings.propertyTypes(Integer.parseInt(query.get("landuseTypeId")));
                } else if (method.equals("POST") && parts[0].equals("api")) {
                    answer = ownListings.upload(exchange.getRequestHeaders().getFirst("Content-Type"),
                            exchange.getRequestBody().readAllBytes(), System.getProperty("backend.url"));
                } else if (method.equals("GET") && path.equals("/listings/mine")) {
                    answer = ownListings.list(account, query);
                } else if (method.equals("POST") && path.equals("/listings/mine")) {
                    answer = ownListings.add(account, body(exchange));
                } else if (method.equals("GET") && parts.length == 3) {
                    answer = ownListings.own(account, Long.parseLong(parts[2]));
                } else if (method.equals("PUT") && parts.length == 3) {
                    answer = ownListings.update(account, Long.parseLong(parts[2]), body(exchange));
                } else if (method.equals("GET") && parts.length == 4 && parts[3].equals("delete-options")) {
                    answer = ownListings.deleteOptions(account, Long.parseLong(parts[2]));
                } else if (method.equals("DELETE") && parts.length == 3) {
                    answer = ownListings.delete(account, Long.parseLong(parts[2]), body(exchange));
                } else {
                    throw new OlderAccounts.Refusal(404, "NOT_FOUND", "No " + method + " " + path);
                }
            }
        } catch (OlderAccounts.Refusal refusal) {
            send(exchange, refusal.code, message(refusal.status, refusal.getMessage()));
            return;
        }
        send(exchange, 200, answer);
    }

    private void account(HttpExchange exchange, String method, String path) throws IOException {
        String[] parts = path.substring(1).split("/");
        boolean withCode = parts.length == 3 && (parts[1].equals("activate") || parts[1].equals("resend-code"));
        JsonObject request = method.equals("GET") || withCode ? null : body(exchange);
        JsonElement answer;
        try {
            synchronized (this) {
                JsonObject account = signedIn(exchange);
                if (method.equals("POST") && path.equals("/account/login")) {
                    answer = accounts.login(request);
                } else if (method.equals("POST") && path.equals("/account/login/verify")) {
                    JsonObject token = new JsonObject();
                    token.addProperty("access_token", tokenFor(accounts.verifyLogin(request)));
                    answer = token;
                } else if (method.equals("POST") && path.equals("/account/register")) {
                    answer = accounts.register(request);
                } else if (method.equals("POST") && parts.length == 3 && parts[1].equals("activate")) {
                    JsonObject token = new JsonObject();
                    token.addProperty("data", tokenFor(accounts.activate(parts[2])));
                    answer = token;
                } else if (method.equals("POST") && parts.length == 3 && parts[1].equals("resend-code")) {
                    answer = accounts.resendCode(parts[2]);
                } else if (method.equals("POST") && path.equals("/account/reset-password/init")) {
                    answer = accounts.resetPasswordInit(request);
                } else if (method.equals("POST") && path.equals("/account/reset-password/finish")) {
                    answer = accounts.resetPasswordFinish(request);
                } else if (!(method.equals("GET") && path.equals("/account")) && !(method.equals("PUT") && path.equals("/account"))
                        && !(method.equals("POST") && path.equals("/account/change-password"))) {
                    throw new OlderAccounts.Refusal(404, "NOT_FOUND", "No " + method + " " + path);
                } else if (account == null) {
                    throw new OlderAccounts.Refusal(401, "UNAUTHORIZED", "Sign in first");
                } else if (method.equals("GET")) {
                    answer = OlderAccounts.view(account);
                } else if (method.equals("PUT")) {
                    answer = accounts.editProfile(account, request);
                } else {
                    answer = accounts.changePassword(account, request);
                }
            }
        } catch (OlderAccounts.Refusal refusal) {
            send(exchange, refusal.code, message(refusal.status, refusal.getMessage()));
            return;
        }
        send(exchange, 200, answer);
    }

    private void avmAndAr(HttpExchange exchange, String method, String path) throws IOException {
        String[] parts = path.substring(1).split("/");
        try {
            synchronized (this) {
                if (method.equals("POST") && path.equals("/avm"))
                    send(exchange, 200, avm.valuation(body(exchange), signedIn(exchange)));
                else if (method.equals("GET") && parts.length == 3 && parts[1].equals("buildings"))
                    send(exchange, 200, avm.building(Long.parseLong(parts[2])));
                else if (method.equals("GET") && path.equals("/ar/points"))
                    send(exchange, 200, avm.arPoints(query(exchange)));
                else
                    send(exchange, 404, message("NOT_FOUND", "No " + method + " " + path));
            }
        } catch (OlderAvm.Refusal refusal) {
            send(exchange, refusal.code, message(refusal.status, refusal.getMessage()));
        }
    }

    private void savedSearches(HttpExchange exchange, String method, String path) throws IOException {
        String[] parts = path.substring(1).split("/");
        Map<String, String> query = query(exchange);
        JsonObject request = method.equals("PUT") ? body(exchange) : null;
        synchronized (this) {
            JsonObject account = signedIn(exchange);
            if (account == null) {
                send(exchange, 401, message("UNAUTHORIZED", "Sign in first"));
            } else if (method.equals("GET") && parts.length == 1) {
                send(exchange, 200, savedSearches.page(account, Integer.parseInt(query.getOrDefault("page", "0")),
                        Integer.parseInt(query.getOrDefault("size", "20"))));
            } else if (method.equals("PUT") && parts.length == 1) {
                JsonObject updated = savedSearches.update(account, request);
                if (updated == null)
                    send(exchange, 404, message("NOT_FOUND", "No saved search " + request.get("searchId")));
                else
                    send(exchange, 200, updated);
            } else if (method.equals("DELETE") && parts.length == 2) {
                if (savedSearches.delete(account, Long.parseLong(parts[1])))
                    send(exchange, 200, new JsonObject());
                else
                    send(exchange, 404, message("NOT_FOUND", "No saved search " + parts[1]));
            } else {
                send(exchange, 404, message("NOT_FOUND", "No " + method + " " + path));
            }
        }
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0)
                    query.put(java.net.URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            java.net.URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private synchronized JsonObject subscribe(JsonObject request) {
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
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

/*
 * The stand-in backend's side for the older API (see Backend): every path outside /api/. Its data
 * is seeded from stubs/backend/older-data.json and kept in memory; data() hands out the live
 * document so a run or a test can change what the server answers.
 *   GET  /app/check-update               the version/settings document (CheckUpdateResponse)
 *   POST /push-notification/subscribe    {playerId, deviceType, type}: type 1 keeps the player id
 *                                        subscribed, -2 removes it; answers {identifier, playerId},
 *                                        without playerId once it is unsubscribed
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

    OlderApi() throws IOException {
        data = JsonParser.parseString(Files.readString(DATA_FILE, StandardCharsets.UTF_8)).getAsJsonObject();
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
            } else {
                send(exchange, 404, message("NOT_FOUND", "No " + method + " " + path));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, message("BAD_REQUEST", String.valueOf(e.getMessage())));
        } finally {
            exchange.close();
        }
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

    private static JsonObject body(HttpExchange exchange) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static JsonObject message(String status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        return body;
    }

    private static void send(HttpExchange exchange, int code, JsonElement body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

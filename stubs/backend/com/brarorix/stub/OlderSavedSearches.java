/*
 * The stand-in backend's saved searches and heat map for the older API (OlderApi hands these paths
 * here). It works on OlderApi's live data document: "savedSearches" (each with the userId of its
 * account), "listings" and "areas".
 *   GET    /saved-searches?page=&size=   GetSavedSearchResponse: a page of the signed-in account's
 *                                        saved searches, newest first
 *   PUT    /saved-searches               UpdateSavedSearchRequest {searchId, name, notif, notifEmail,
 *                                        notifSms}: sets the fields it holds on the account's saved
 *                                        search and answers it
 *   DELETE /saved-searches/{id}          deletes the account's saved search
 *   GET    /heat-map/data.zip            a zip, encrypted with the password the app names, holding
 *                                        data.txt: GetHeatMapResponse {minIndex, maxIndex, data:
 *                                        [{latitude, longitude, name, index}]}, one point per
 *                                        neighbourhood with sale listings at the centre of its
 *                                        boundary, its index the listings' mean unit price in
 *                                        millions
 */
package com.brarorix.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

final class OlderSavedSearches {
    /** The password the app's FragmentMap opens the heat-map zip with. */
    static final String ZIP_PASSWORD = "ZIP_PASSWORD_PLACEHOLDER";

    private final JsonObject data;

    OlderSavedSearches(JsonObject data) {
        this.data = data;
    }

    JsonObject page(JsonObject account, int page, int size) {
        List<JsonObject> own = own(account);
        own.sort(Comparator.comparingLong((JsonObject search) -> search.get("date").getAsLong()).reversed());
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject search : own)
            views.add(view(search));
        return OlderOwnListings.page(views, page, size);
    }

    /** The account's saved search after the update, or null when it has none of that id. */
    JsonObject update(JsonObject account, JsonObject request) {
        JsonObject search = find(account, request.get("searchId").getAsLong());
        if (search == null)
            return null;
        for (String field : new String[]{"name", "notif", "notifEmail", "notifSms"})
            if (request.has(field) && !request.get(field).isJsonNull())
                search.add(field, request.get(field));
        return view(search);
    }

    /** Whether the account had a saved search of that id. */
    boolean delete(JsonObject account, long searchId) {
        JsonObject search = find(account, searchId);
        return search != null && data.getAsJsonArray("savedSearches").remove(search);
    }

    /** The heat-map zip, made afresh from the listings. */
    byte[] heatMapZip() throws IOException {
        Path directory = Files.createTempDirectory("heat-map");
        Path zip = directory.resolve("data.zip");
        try {
            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
            parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
            parameters.setPassword(ZIP_PASSWORD);
            parameters.setFileNameInZip("data.txt");
            parameters.setSourceExternalStream(true);
            new ZipFile(zip.toFile()).addStream(new ByteArrayInputStream(
                    new Gson().toJson(heatMap()).getBytes(StandardCharsets.UTF_8)), parameters);
            return Files.readAllBytes(zip);
        } catch (ZipException e) {
            throw new IOException(e);
        } finally {
            Files.deleteIfExists(zip);
            Files.deleteIfExists(directory);
        }
    }

    private JsonObject heatMap() {
        JsonArray points = new JsonArray();
        double min = Double.MAX_VALUE;
        double max = 0;
        for (JsonElement element : data.getAsJsonArray("areas")) {
            JsonObject area = element.getAsJsonObject();
            if (!area.get("type").getAsString().equals("NEIGHBOURHOOD"))
                continue;
            long id = area.get("locationId").getAsLong();
            double sum = 0;
            int count = 0;
            for (JsonElement listing : data.getAsJsonArray("listings")) {
                JsonObject l = listing.getAsJsonObject();
                if (l.get("listingTypeId").getAsInt() == 1 && l.has("unitPrice") && !l.get("unitPrice").isJsonNull()
                        && l.getAsJsonObject("location").getAsJsonObject("sector").get("id").getAsLong() == id) {
                    sum += l.get("unitPrice").getAsDouble();
                    count++;
                }
            }
            if (count == 0)
                continue;
            double[] centre = OlderListings.centre(area.getAsJsonArray("boundary"));
            double index = sum / count / 1_000_000;
            JsonObject point = new JsonObject();
            point.addProperty("latitude", centre[1]);
            point.addProperty("longitude", centre[0]);
            point.addProperty("name", area.get("nameLat").getAsString());
            point.addProperty("index", index);
            points.add(point);
            min = Math.min(min, index);
            max = Math.max(max, index);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("minIndex", points.size() == 0 ? 0 : min);
        answer.addProperty("maxIndex", max);
        answer.add("data", points);
        return answer;
    }

    private List<JsonObject> own(JsonObject account) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("savedSearches"))
            if (element.getAsJsonObject().get("userId").getAsLong() == account.get("userId").getAsLong())
                own.add(element.getAsJsonObject());
        return own;
    }

    private JsonObject find(JsonObject account, long searchId) {
        for (JsonObject search : own(account))
            if (search.get("searchId").getAsLong() == searchId)
                return search;
        return null;
    }

    /** A saved search as the app sees it: without the account it belongs to. */
    private static JsonObject view(JsonObject search) {
        JsonObject view = search.deepCopy();
        view.remove("userId");
        return view;
    }
}

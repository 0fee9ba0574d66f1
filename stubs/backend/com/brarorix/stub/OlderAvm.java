/*
 * The stand-in backend's valuation (AVM) and AR points for the older API (OlderApi hands these paths
 * here). It works on OlderApi's live data document: "avmBuildings" (each building with its place,
 * its region's unit prices and its units: postcode, floor, unit, area, estimated unit price and
 * spread, rating, valuation date and price history), "listings" and "accounts".
 *   POST /avm                  GetAvmRequest {key}: the key is a 10-digit postcode in the protocol's
 *                              encoding (the client's dashboard.avm.Security.encodePostcode: halves
 *                              swapped, each digit replaced by a token of one of three tables, the
 *                              table's marker appended); answers GetAvmResponse {mainInfo,
 *                              similarInfo {similarAVMs, similarFiles, transactions}}, or 404 with a
 *                              message when no unit has that postcode. The keys it hands out
 *                              (building units, similar valuations) are postcodes in the same
 *                              encoding.
 *   GET  /avm/buildings/{id}   GetAvmBuildingsResponse {content: the building's units}
 *   GET  /ar/points?location=POINT(lng,lat)&sale=true|rent=true|avm=true
 *                              [GetARResponse]: the sale or rent listings, or the valuation's
 *                              buildings, within AR_RADIUS metres of the point, nearest first
 */
package com.brarorix.stub;

import com.brarorix.stub.OlderApi.Refusal;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class OlderAvm {
    static final double AR_RADIUS = 1000;
    private static final int SIMILAR_AVMS = 5;
    private static final int SIMILAR_FILES = 5;
    private static final int SALE = 1;
    private static final int RENT = 2;

    /** The protocol's digit tables (digits 0-9) and the marker that names each. */
    private static final String[][] TABLES = {
            {"62148", "LjjTb#vh#", "GPmvQ#bg", "kOhRdD#n", "vn##rTTvD", "RPkRA#se#", "LIjfUXc#s", "zEvuTs#fsQ", "IhS#TvbbD#s", "EvGGtKl#Rf#a", "IuIrvEs#dk"},
            {"95321", "vpeIcsn#Es", "TjgtVjd#j", "BkiFen#d", "L#LofRvF", "kokFRne#cj", "Gke#cjwDw", "vjeRw#cjsE", "jCDRv#caksd#", "vdlXwdm#cxm", "vowd#csan#"},
            {"72315", "PlfRY#du", "iSRm#dmQ", "IPkfc#csaW", "Yvd#xLEm", "Prn#cwEqe", "voeR#csK", "Moks#dSIs", "UsiIqsc#Q", "co#ckRcni#s", "vosnEXC#skRS"}};

    private final JsonObject data;

    OlderAvm(JsonObject data) {
        this.data = data;
    }

    // ---------------------------------------------------------------- valuation

    JsonObject valuation(JsonObject request, JsonObject account) {
        String postcode = decode(request.has("key") && !request.get("key").isJsonNull() ? request.get("key").getAsString() : "");
        JsonObject building = null;
        JsonObject unit = null;
        for (JsonObject b : objects(data, "avmBuildings")) {
            for (JsonObject u : objects(b, "units")) {
                if (u.get("postcode").getAsString().equals(postcode)) {
                    building = b;
                    unit = u;
                }
            }
        }
        if (unit == null)
            throw new Refusal(404, "NOT_FOUND", "No valuation was found for this postal code");

        JsonObject mainInfo = new JsonObject();
        for (String key : new String[]{"city", "region", "neighbourhood", "cityId", "regionId", "neighbourhoodId", "structureType",
                "landuseType", "age", "latitude", "longitude", "minRegionUnitPrice", "maxRegionUnitPrice", "meanRegionUnitPrice"})
            copy(building, mainInfo, key);
        for (String key : new String[]{"floorArea", "noBeds", "noParkings", "estimatedUnitPrice", "fsd", "popIndex",
                "lastValuationDate", "lastValuationJDate", "estimated"})
            copy(unit, mainInfo, key);
        Long estimatedPrice = estimatedPrice(unit);
        if (estimatedPrice != null)
            mainInfo.addProperty("estimatedPrice", estimatedPrice);
        mainInfo.addProperty("url", "https://www.realestate.example/avm/" + postcode);

        JsonObject similarInfo = new JsonObject();
        similarInfo.add("similarAVMs", similarAvms(building, unit));
        similarInfo.add("similarFiles", similarFiles(building, account));
        similarInfo.add("transactions", unit.has("transactions") ? unit.get("transactions").deepCopy() : new JsonArray());

        JsonObject answer = new JsonObject();
        answer.add("mainInfo", mainInfo);
        answer.add("similarInfo", similarInfo);
        answer.addProperty("needRecaptcha", false);
        return answer;
    }

    JsonObject building(long id) {
        JsonObject building = null;
        for (JsonObject b : objects(data, "avmBuildings"))
            if (b.get("id").getAsLong() == id)
                building = b;
        if (building == null)
            throw new Refusal(404, "NOT_FOUND", "No building " + id);
        JsonArray content = new JsonArray();
        for (JsonObject unit : objects(building, "units")) {
            JsonObject row = new JsonObject();
            row.addProperty("key", encode(unit.get("postcode").getAsString()));
            Long estimatedPrice = estimatedPrice(unit);
            if (estimatedPrice != null)
                row.addProperty("estimatedPrice", estimatedPrice);
            copy(unit, row, "estimatedUnitPrice");
            copy(unit, row, "floorArea");
            copy(building, row, "age");
            copy(unit, row, "unit");
            copy(unit, row, "floorNum");
            copy(building, row, "propertyType");
            content.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("content", content);
        answer.addProperty("needRecaptcha", false);
        return answer;
    }

    // ---------------------------------------------------------------- AR points

    JsonArray arPoints(Map<String, String> query) {
        double[] point = point(query.get("location"));
        List<JsonObject> points = new ArrayList<>();
        if ("true".equals(query.get("avm"))) {
            for (JsonObject building : objects(data, "avmBuildings")) {
                JsonObject p = new JsonObject();
                p.add("id", building.get("id"));
                p.add("latitude", building.get("latitude"));
                p.add("longitude", building.get("longitude"));
                long sum = 0;
                double area = 0;
                int priced = 0;
                List<JsonObject> units = objects(building, "units");
                for (JsonObject unit : units) {
                    Long estimatedPrice = estimatedPrice(unit);
                    if (estimatedPrice != null) {
                        sum += estimatedPrice;
                        priced++;
                    }
                    area += unit.get("floorArea").getAsDouble();
                }
                if (priced > 0)
                    p.addProperty("price", sum / priced);
                if (!units.isEmpty())
                    p.addProperty("floorArea", Math.round(area / units.size()));
                p.addProperty("showPrice", true);
                points.add(p);
            }
        } else {
            int type = "true".equals(query.get("rent")) ? RENT : SALE;
            for (JsonObject listing : objects(data, "listings")) {
                if (listing.get("listingTypeId").getAsInt() != type || (listing.has("expired") && listing.get("expired").getAsBoolean()))
                    continue;
                JsonObject location = listing.getAsJsonObject("location");
                JsonObject p = new JsonObject();
                p.add("id", listing.get("id"));
                p.add("latitude", location.get("latitude"));
                p.add("longitude", location.get("longitude"));
                for (String key : new String[]{"price", "rent", "deposit", "showPrice"})
                    copy(listing, p, key);
                if (listing.has("floorArea"))
                    p.addProperty("floorArea", Math.round(listing.get("floorArea").getAsDouble()));
                points.add(p);
            }
        }
        points.removeIf(p -> distance(point, p) > AR_RADIUS);
        points.sort(Comparator.comparingDouble(p -> distance(point, p)));
        JsonArray answer = new JsonArray();
        points.forEach(answer::add);
        return answer;
    }

    // ---------------------------------------------------------------- the postcode's encoding

    /** The postcode of a key in the protocol's encoding; "" when the key is not one. */
    static String decode(String key) {
        if (key.length() < 5)
            return "";
        String marker = key.substring(key.length() - 5);
        for (String[] table : TABLES) {
            if (!table[0].equals(marker))
                continue;
            String rest = key.substring(0, key.length() - 5);
            StringBuilder digits = new StringBuilder();
            while (!rest.isEmpty()) {
                int digit = -1;
                for (int d = 0; d <= 9; d++) {
                    if (rest.startsWith(table[d + 1])) {
                        digit = d;
                        break;
                    }
                }
                if (digit < 0)
                    return "";
                digits.append(digit);
                rest = rest.substring(table[digit + 1].length());
            }
            if (digits.length() != 10)
                return "";
            return digits.substring(5) + digits.substring(0, 5);
        }
        return "";
    }

    /** A postcode in the protocol's encoding (the first table). */
    static String encode(String postcode) {
        String swapped = postcode.substring(5) + postcode.substring(0, 5);
        StringBuilder key = new StringBuilder();
        for (char c : swapped.toCharArray())
            key.append(TABLES[0][c - '0' + 1]);
        return key.append(TABLES[0][0]).toString();
    }

    // ---------------------------------------------------------------- helpers

    private JsonArray similarAvms(JsonObject building, JsonObject unit) {
        List<JsonObject[]> candidates = new ArrayList<>();
        for (JsonObject b : objects(data, "avmBuildings")) {
            if (!b.get("regionId").equals(building.get("regionId")))
                continue;
            for (JsonObject u : objects(b, "units"))
                if (u != unit && estimatedPrice(u) != null)
                    candidates.add(new JsonObject[]{b, u});
        }
        double area = unit.get("floorArea").getAsDouble();
        candidates.sort(Comparator.comparingDouble(c -> Math.abs(c[1].get("floorArea").getAsDouble() - area)));
        JsonArray similar = new JsonArray();
        for (JsonObject[] c : candidates.subList(0, Math.min(SIMILAR_AVMS, candidates.size()))) {
            JsonObject s = new JsonObject();
            copy(c[0], s, "age");
            s.addProperty("estimatedPrice", estimatedPrice(c[1]));
            copy(c[1], s, "estimatedUnitPrice");
            copy(c[1], s, "floorArea");
            s.addProperty("modelKey", encode(c[1].get("postcode").getAsString()));
            copy(c[0], s, "region");
            copy(c[0], s, "neighbourhood");
            copy(c[1], s, "fsd");
            similar.add(s);
        }
        return similar;
    }

    private JsonArray similarFiles(JsonObject building, JsonObject account) {
        JsonArray files = new JsonArray();
        for (JsonObject listing : objects(data, "listings")) {
            JsonObject sector = listing.getAsJsonObject("location").getAsJsonObject("sector");
            if (files.size() < SIMILAR_FILES && listing.get("listingTypeId").getAsInt() == SALE
                    && sector != null && sector.get("id").equals(building.get("neighbourhoodId"))) {
                files.add(OlderListings.withFavourite(listing, account));
            }
        }
        return files;
    }

    /** The unit's estimated price: its estimated unit price times its floor area; null without one. */
    private static Long estimatedPrice(JsonObject unit) {
        if (!unit.has("estimatedUnitPrice") || unit.get("estimatedUnitPrice").isJsonNull())
            return null;
        return Math.round(unit.get("estimatedUnitPrice").getAsLong() * unit.get("floorArea").getAsDouble());
    }

    /** "POINT(lng,lat)" as {lng, lat}. */
    private static double[] point(String wkt) {
        if (wkt == null || !wkt.startsWith("POINT(") || !wkt.endsWith(")"))
            throw new IllegalArgumentException("location must be POINT(lng,lat)");
        String[] parts = wkt.substring("POINT(".length(), wkt.length() - 1).split("[, ]+");
        return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }

    /** Metres between the point {lng, lat} and the object's latitude/longitude. */
    private static double distance(double[] point, JsonObject object) {
        return ProgramApi.distance(point[1], point[0], object.get("latitude").getAsDouble(), object.get("longitude").getAsDouble());
    }

    private static void copy(JsonObject from, JsonObject to, String key) {
        if (from.has(key) && !from.get(key).isJsonNull())
            to.add(key, from.get(key).deepCopy());
    }

    private static List<JsonObject> objects(JsonObject object, String field) {
        List<JsonObject> objects = new ArrayList<>();
        for (JsonElement element : OlderListings.array(object, field))
            objects.add(element.getAsJsonObject());
        return objects;
    }
}

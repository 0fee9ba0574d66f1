/*
 * The stand-in backend's listing detail for the older API (OlderApi hands these paths here). It
 * works on OlderApi's live data document: "listings", "details" (each listing's description,
 * parking places, pictures and, for an owner's own listing, the owner's contact), "agencies" (the
 * agencies the listings' orgList names, by nameFa), "accounts" (favourites) and "callLogs" (every
 * call a user made through the app, appended here).
 *   GET  /listings/{id}                  the listing with its details, favourite flag and web link;
 *                                        404 {status, message} for an id the server does not know
 *   GET  /listings/{id}/similar          GetSimilarListingResponse {totalComps, comps}: the other
 *                                        listings of its city and listing type, nearest floor area
 *                                        first, at most SIMILAR of them
 *   GET  /listings/{id}/contacts         GetAgentContactResponse {firstItem, otherItems, ownerItem,
 *                                        showOwnerNumber}
 *   POST /listings/{id}/call-log[?orgId] records a call to the agency (without orgId: to the owner)
 *   POST /ads                            GetAdRequest {locationParams}: an ad of a city asked
 *                                        (a city's locationId, or an area's in it), else one without
 *                                        a city; empty body when there is none
 *   POST /ads/{id}/log                   counts a tap on the ad
 */
package com.brarorix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class OlderDetail {
    /** Where the web site shows a listing. */
    private static final String LISTING_LINK = "https://server.realestate.example/listing/";
    private static final int SIMILAR = 5;

    private final JsonObject data;

    OlderDetail(JsonObject data) {
        this.data = data;
    }

    /** Answers the call when it is one of this class's paths; false when it is not. */
    boolean handle(HttpExchange exchange, String method, String path, JsonObject account) throws IOException {
        String[] parts = path.substring(1).split("/");
        if (parts[0].equals("ads"))
            return ads(exchange, method, parts);
        if (!parts[0].equals("listings") || parts.length < 2 || parts.length > 3 || !parts[1].matches("\\d+"))
            return false;
        String action = parts.length == 3 ? parts[2] : "";
        if (!(method.equals("GET") && (action.equals("") || action.equals("similar") || action.equals("contacts")))
                && !(method.equals("POST") && action.equals("call-log")))
            return false;
        JsonObject listing = listing(Long.parseLong(parts[1]));
        if (listing == null) {
            OlderApi.send(exchange, 404, OlderApi.message("NOT_FOUND", "Listing " + parts[1] + " was not found"));
        } else if (action.equals("")) {
            OlderApi.send(exchange, 200, detail(listing, account));
        } else if (action.equals("similar")) {
            OlderApi.send(exchange, 200, similar(listing, account));
        } else if (action.equals("contacts")) {
            OlderApi.send(exchange, 200, contacts(listing));
        } else {
            String orgId = OlderApi.query(exchange).get("orgId");
            JsonObject call = new JsonObject();
            call.add("listingId", listing.get("id"));
            call.addProperty("orgId", orgId == null ? null : Long.valueOf(orgId));
            call.addProperty("userId", account == null ? null : account.get("userId").getAsLong());
            array(data, "callLogs").add(call);
            OlderApi.send(exchange, 200, new JsonObject());
        }
        return true;
    }

    private boolean ads(HttpExchange exchange, String method, String[] parts) throws IOException {
        if (method.equals("POST") && parts.length == 1) {
            JsonObject ad = ad(OlderApi.body(exchange));
            OlderApi.send(exchange, 200, ad == null ? JsonNull.INSTANCE : ad);
        } else if (method.equals("POST") && parts.length == 3 && parts[2].equals("log")) {
            JsonObject ad = null;
            for (JsonElement element : array(data, "ads"))
                if (element.getAsJsonObject().get("adId").getAsString().equals(parts[1]))
                    ad = element.getAsJsonObject();
            if (ad == null) {
                OlderApi.send(exchange, 404, OlderApi.message("NOT_FOUND", "No ad " + parts[1]));
            } else {
                ad.addProperty("taps", ad.has("taps") ? ad.get("taps").getAsInt() + 1 : 1);
                OlderApi.send(exchange, 200, new JsonObject());
            }
        } else {
            return false;
        }
        return true;
    }

    private JsonObject ad(JsonObject request) {
        List<Long> cities = new ArrayList<>();
        for (JsonElement element : array(request, "locationParams")) {
            JsonObject params = element.getAsJsonObject();
            if (!params.has("locationId"))
                continue;
            long locationId = params.get("locationId").getAsLong();
            cities.add(locationId);
            for (JsonElement area : array(data, "areas"))
                if (area.getAsJsonObject().get("locationId").getAsLong() == locationId)
                    cities.add(area.getAsJsonObject().get("cityId").getAsLong());
        }
        JsonObject cityWide = null;
        for (JsonElement element : array(data, "ads")) {
            JsonObject ad = element.getAsJsonObject();
            if (!ad.has("cityId") || ad.get("cityId").isJsonNull()) {
                if (cityWide == null)
                    cityWide = ad;
            } else if (cities.contains(ad.get("cityId").getAsLong())) {
                return answerAd(ad);
            }
        }
        return cityWide == null ? null : answerAd(cityWide);
    }

    private static JsonObject answerAd(JsonObject ad) {
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"adId", "title", "description", "artworkUrl", "destinationUrl"})
            if (ad.has(key))
                answer.add(key, ad.get(key));
        return answer;
    }

    private JsonObject detail(JsonObject listing, JsonObject account) {
        JsonObject answer = withFavourite(listing, account);
        JsonObject details = details(listing.get("id").getAsLong());
        if (details != null)
            for (String key : details.keySet())
                if (!key.equals("id") && !key.equals("owner"))
                    answer.add(key, details.get(key));
        answer.addProperty("url", LISTING_LINK + listing.get("id").getAsLong());
        return answer;
    }

    private JsonObject similar(final JsonObject listing, JsonObject account) {
        long city = listing.getAsJsonObject("location").getAsJsonObject("city").get("id").getAsLong();
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("listings")) {
            JsonObject other = element.getAsJsonObject();
            if (other.get("id").getAsLong() != listing.get("id").getAsLong()
                    && other.get("listingTypeId").getAsInt() == listing.get("listingTypeId").getAsInt()
                    && other.getAsJsonObject("location").getAsJsonObject("city").get("id").getAsLong() == city
                    && !(other.has("expired") && other.get("expired").getAsBoolean()))
                matches.add(other);
        }
        final double floorArea = listing.get("floorArea").getAsDouble();
        matches.sort(Comparator.comparingDouble(other -> Math.abs(other.get("floorArea").getAsDouble() - floorArea)));
        JsonArray comps = new JsonArray();
        for (JsonObject other : matches.subList(0, Math.min(SIMILAR, matches.size())))
            comps.add(withFavourite(other, account));
        JsonObject answer = new JsonObject();
        answer.addProperty("totalComps", matches.size());
        answer.add("comps", comps);
        return answer;
    }

    private JsonObject contacts(JsonObject listing) {
        List<JsonObject> agencies = new ArrayList<>();
        for (JsonElement org : array(listing, "orgList")) {
            String name = org.getAsJsonObject().get("nameNative").getAsString();
            for (JsonElement element : array(data, "agencies"))
                if (element.getAsJsonObject().get("nameFa").getAsString().equals(name))
                    agencies.add(element.getAsJsonObject().deepCopy());
        }
        JsonObject details = details(listing.get("id").getAsLong());
        JsonObject owner = details != null && details.has("owner") ? details.getAsJsonObject("owner").deepCopy() : null;
        JsonObject answer = new JsonObject();
        if (!agencies.isEmpty())
            answer.add("firstItem", agencies.get(0));
        JsonArray others = new JsonArray();
        for (JsonObject agency : agencies.subList(Math.min(1, agencies.size()), agencies.size()))
            others.add(agency);
        answer.add("otherItems", others);
        if (owner != null) {
            owner.addProperty("cardOwner", true);
            answer.add("ownerItem", owner);
        }
        answer.addProperty("showOwnerNumber", owner != null);
        return answer;
    }

    private JsonObject listing(long id) {
        for (JsonElement element : data.getAsJsonArray("listings"))
            if (element.getAsJsonObject().get("id").getAsLong() == id)
                return element.getAsJsonObject();
        return null;
    }

    private JsonObject details(long id) {
        for (JsonElement element : array(data, "details"))
            if (element.getAsJsonObject().get("id").getAsLong() == id)
                return element.getAsJsonObject();
        return null;
    }

    private static JsonObject withFavourite(JsonObject listing, JsonObject account) {
        JsonObject copy = listing.deepCopy();
        copy.addProperty("favourite", account != null && array(account, "favourites").contains(listing.get("id")));
        return copy;
    }

    /** The array member of the object, added empty when it is missing. */
    private static JsonArray array(JsonObject object, String name) {
        if (!object.has(name) || !object.get(name).isJsonArray())
            object.add(name, new JsonArray());
        return object.getAsJsonArray(name);
    }
}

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

import static com.brarorix.stub.OlderListings.array;
import static com.brarorix.stub.OlderListings.withFavourite;

import com.brarorix.stub.OlderApi.Refusal;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class OlderDetail {
    /** Where the web site shows a listing. */
    private static final String LISTING_LINK = "https://server.realestate.example/listing/";
    private static final int SIMILAR = 5;

    private final JsonObject data;
    private final OlderListings listings;

    OlderDetail(JsonObject data, OlderListings listings) {
        this.data = data;
        this.listings = listings;
    }

    /** Whether the call is one of this class's paths. */
    static boolean serves(String method, String path) {
        String[] parts = path.substring(1).split("/");
        if (parts[0].equals("ads"))
            return true;
        if (!parts[0].equals("listings") || parts.length < 2 || parts.length > 3 || !parts[1].matches("\\d+"))
            return false;
        String action = parts.length == 3 ? parts[2] : "";
        return method.equals("GET") && (action.equals("") || action.equals("similar") || action.equals("contacts"))
                || method.equals("POST") && action.equals("call-log");
    }

    /** The listing of this id, an owner's own listing too; 404 when the server does not know it. */
    JsonObject listing(long id) {
        JsonObject listing = listings.listing(id);
        for (JsonElement own : data.getAsJsonArray("ownListings"))
            if (listing == null && own.getAsJsonObject().get("id").getAsLong() == id)
                listing = own.getAsJsonObject();
        if (listing == null)
            throw new Refusal(404, "NOT_FOUND", "Listing " + id + " was not found");
        return listing;
    }

    /** Records a call to the listing's agency orgId (null: to its owner). */
    JsonObject callLog(JsonObject listing, String orgId, JsonObject account) {
        JsonObject call = new JsonObject();
        call.add("listingId", listing.get("id"));
        call.addProperty("orgId", orgId == null ? null : Long.valueOf(orgId));
        call.addProperty("userId", account == null ? null : account.get("userId").getAsLong());
        if (!data.has("callLogs"))
            data.add("callLogs", new JsonArray());
        data.getAsJsonArray("callLogs").add(call);
        return new JsonObject();
    }

    /** Counts a tap on the ad. */
    JsonObject logAd(String adId) {
        for (JsonElement element : array(data, "ads")) {
            JsonObject ad = element.getAsJsonObject();
            if (ad.get("adId").getAsString().equals(adId)) {
                ad.addProperty("taps", ad.has("taps") ? ad.get("taps").getAsInt() + 1 : 1);
                return new JsonObject();
            }
        }
        throw new Refusal(404, "NOT_FOUND", "No ad " + adId);
    }

    /** The ad for the request's places; JSON null when there is none. */
    JsonElement ad(JsonObject request) {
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
        return cityWide == null ? JsonNull.INSTANCE : answerAd(cityWide);
    }

    private static JsonObject answerAd(JsonObject ad) {
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"adId", "title", "description", "artworkUrl", "destinationUrl"})
            if (ad.has(key))
                answer.add(key, ad.get(key));
        return answer;
    }

    JsonObject detail(JsonObject listing, JsonObject account) {
        JsonObject answer = withFavourite(listing, account);
        JsonObject details = details(listing.get("id").getAsLong());
        if (details != null)
            for (String key : details.keySet())
                if (!key.equals("id") && !key.equals("owner"))
                    answer.add(key, details.get(key));
        answer.addProperty("url", LISTING_LINK + listing.get("id").getAsLong());
        return answer;
    }

    JsonObject similar(final JsonObject listing, JsonObject account) {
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

    JsonObject contacts(JsonObject listing) {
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

    private JsonObject details(long id) {
        for (JsonElement element : array(data, "details"))
            if (element.getAsJsonObject().get("id").getAsLong() == id)
                return element.getAsJsonObject();
        return null;
    }
}

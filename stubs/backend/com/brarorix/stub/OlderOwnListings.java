/*
 * The older API's favourites list, own listings and photo uploads (part of the stand-in backend, see
 * OlderApi). It works on OlderApi's live data document: the accounts' "favourites", "ownListings"
 * (each an owner's listing, with the owner's "ownerId"), "propertyTypes", "deleteOptions" and
 * "deletedListings" (what was deleted, with the reason given). All calls but a photo's GET need a
 * signed-in account.
 *   GET    /listings/favourites?page=&size=  the account's favourite listings, a page of them
 *   GET    /listings/property-types?landuseTypeId=  [GetPropertyTypeResponse] of that land use
 *   GET    /listings/mine?page=             the account's own listings, newest first, 10 a page
 *   POST   /listings/mine                   AddIndividualRequest: creates the listing (pending
 *                                          review): {status, message, data: id}; 403 where owners
 *                                          may not post (a city not "individual")
 *   GET    /listings/mine/{id}              the own listing
 *   PUT    /listings/mine/{id}              AddIndividualRequest: replaces its data (pending again)
 *   GET    /listings/mine/{id}/delete-options  {data: [{key, value}]}; the last one is free text
 *   DELETE /listings/mine/{id}              {key, rejectDesc}: deletes it (the free-text reason
 *                                          needs its text)
 *   POST   /api/upload/photos               multipart: file, type, lang: keeps the photo and
 *                                          answers [{id, pictureUrlLarge, pictureUrlSmall, coverPic}]
 *   GET    /api/upload/photos/{id}          the kept photo
 */
package com.brarorix.stub;

import com.brarorix.stub.OlderApi.Refusal;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OlderOwnListings {
    private static final int OWN_PAGE_SIZE = 10;
    private static final int PENDING = 2;

    private final JsonObject data;
    private final OlderListings listings;
    private final Map<Long, byte[]> photos = new LinkedHashMap<>();
    private long nextPhotoId = 1;

    OlderOwnListings(JsonObject data, OlderListings listings) {
        this.data = data;
        this.listings = listings;
    }

    static boolean serves(String path) {
        return path.equals("/listings/favourites") || path.equals("/listings/property-types")
                || path.equals("/listings/mine") || path.startsWith("/listings/mine/") || path.startsWith("/api/upload/photos");
    }

    JsonObject favourites(JsonObject account, Map<String, String> query) {
        List<JsonObject> favourites = new ArrayList<>();
        if (account.has("favourites")) {
            for (JsonElement id : account.getAsJsonArray("favourites")) {
                JsonObject listing = listings.listing(id.getAsLong());
                if (listing != null) {
                    JsonObject copy = listing.deepCopy();
                    copy.addProperty("favourite", true);
                    favourites.add(copy);
                }
            }
        }
        return page(favourites, Integer.parseInt(query.getOrDefault("page", "0")), Integer.parseInt(query.getOrDefault("size", "20")));
    }

    JsonArray propertyTypes(int landuseTypeId) {
        JsonArray types = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("propertyTypes"))
            if (element.getAsJsonObject().get("landuseTypeId").getAsInt() == landuseTypeId)
                types.add(element);
        return types;
    }

    JsonObject list(JsonObject account, Map<String, String> query) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("ownListings"))
            if (owns(account, element.getAsJsonObject()))
                own.add(0, element.getAsJsonObject());
        return page(own, Integer.parseInt(query.getOrDefault("page", "0")), OWN_PAGE_SIZE);
    }

    JsonObject own(JsonObject account, long id) {
        for (JsonElement element : data.getAsJsonArray("ownListings"))
            if (element.getAsJsonObject().get("id").getAsLong() == id && owns(account, element.getAsJsonObject()))
                return element.getAsJsonObject();
        throw new Refusal(404, "NOT_FOUND", "You have no listing " + id);
    }

    JsonObject add(JsonObject account, JsonObject request) {
        long id = 5001;
        for (JsonElement element : data.getAsJsonArray("ownListings"))
            id = Math.max(id, element.getAsJsonObject().get("id").getAsLong() + 1);
        JsonObject listing = listing(request);
        listing.addProperty("id", id);
        listing.addProperty("ownerId", account.get("userId").getAsLong());
        listing.addProperty("date", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        data.getAsJsonArray("ownListings").add(listing);
        JsonObject answer = OlderApi.message("OK", "Your listing will show once it is reviewed");
        answer.addProperty("data", id);
        return answer;
    }

    JsonObject update(JsonObject account, long id, JsonObject request) {
        JsonObject listing = own(account, id);
        JsonObject updated = listing(request);
        for (String kept : new String[]{"id", "ownerId", "date"})
            updated.add(kept, listing.get(kept));
        for (String field : new ArrayList<>(listing.keySet()))
            listing.remove(field);
        for (Map.Entry<String, JsonElement> field : updated.entrySet())
            listing.add(field.getKey(), field.getValue());
        return OlderApi.message("OK", "Your listing will show once it is reviewed");
    }

    JsonObject deleteOptions(JsonObject account, long id) {
        own(account, id);
        JsonObject answer = new JsonObject();
        answer.add("data", data.get("deleteOptions"));
        return answer;
    }

    JsonObject delete(JsonObject account, long id, JsonObject request) {
        JsonObject listing = own(account, id);
        JsonArray options = data.getAsJsonArray("deleteOptions");
        int key = request.has("key") && !request.get("key").isJsonNull() ? request.get("key").getAsInt() : -1;
        int chosen = -1;
        for (int i = 0; i < options.size(); i++)
            if (options.get(i).getAsJsonObject().get("key").getAsInt() == key)
                chosen = i;
        if (chosen == -1)
            throw new Refusal(400, "BAD_REQUEST", "Choose a reason");
        boolean freeText = chosen == options.size() - 1;
        String text = request.has("rejectDesc") && !request.get("rejectDesc").isJsonNull() ? request.get("rejectDesc").getAsString().trim() : "";
        if (freeText && text.isEmpty())
            throw new Refusal(400, "BAD_REQUEST", "Write the reason");
        data.getAsJsonArray("ownListings").remove(listing);
        JsonObject deleted = new JsonObject();
        deleted.addProperty("id", id);
        deleted.addProperty("key", key);
        deleted.addProperty("reason", freeText ? text : options.get(chosen).getAsJsonObject().get("value").getAsString());
        if (!data.has("deletedListings"))
            data.add("deletedListings", new JsonArray());
        data.getAsJsonArray("deletedListings").add(deleted);
        return OlderApi.message("OK", "Your listing was deleted");
    }

    JsonArray upload(String contentType, byte[] body, String baseUrl) {
        Map<String, byte[]> parts = OlderApi.multipart(contentType, body);
        byte[] photo = parts == null ? null : parts.get("file");
        if (photo == null || photo.length == 0)
            throw new Refusal(400, "BAD_REQUEST", "No photo in the request");
        long id = nextPhotoId++;
        photos.put(id, photo);
        String url = baseUrl + "/api/upload/photos/" + id;
        JsonObject picture = new JsonObject();
        picture.addProperty("id", id);
        picture.addProperty("pictureUrlLarge", url);
        picture.addProperty("pictureUrlSmall", url + "?size=small");
        picture.addProperty("coverPic", false);
        JsonArray answer = new JsonArray();
        answer.add(picture);
        return answer;
    }

    byte[] photo(long id) {
        byte[] photo = photos.get(id);
        if (photo == null)
            throw new Refusal(404, "NOT_FOUND", "No photo " + id);
        return photo;
    }

    // ---------------------------------------------------------------- helpers

    private static boolean owns(JsonObject account, JsonObject listing) {
        return listing.get("ownerId").getAsLong() == account.get("userId").getAsLong();
    }

    /** The listing a request describes, checked and with its place's names. */
    private JsonObject listing(JsonObject request) {
        for (String required : new String[]{"title", "listingTypeId", "propertyTypeId", "landuseTypeId", "floorArea", "location"})
            if (!request.has(required) || request.get(required).isJsonNull())
                throw new Refusal(400, "BAD_REQUEST", "The listing has no " + required);
        JsonObject location = request.getAsJsonObject("location").deepCopy();
        JsonObject city = place(data.getAsJsonArray("cities"), location.getAsJsonObject("city").get("id").getAsLong());
        JsonObject sector = place(data.getAsJsonArray("areas"), location.getAsJsonObject("sector").get("id").getAsLong());
        if (city == null || sector == null)
            throw new Refusal(400, "BAD_REQUEST", "No such place");
        if (!city.has("individual") || !city.get("individual").getAsBoolean())
            throw new Refusal(403, "FORBIDDEN", "Owners can't post listings in " + city.get("nameLat").getAsString() + " yet");
        location.getAsJsonObject("city").add("name", city.get("nameFa"));
        location.getAsJsonObject("sector").add("name", sector.get("nameFa"));
        JsonObject listing = request.deepCopy();
        listing.add("location", location);
        listing.addProperty("type", "INDIVIDUAL");
        listing.addProperty("state", PENDING);
        listing.addProperty("expired", false);
        listing.addProperty("landuseType", request.get("landuseTypeId").getAsInt() == 1 ? "Residential" : "Commercial");
        boolean sale = request.get("listingTypeId").getAsInt() == 1;
        JsonElement price = request.get(sale ? "price" : "deposit");
        listing.addProperty("showPrice", price != null && !price.isJsonNull());
        if (sale && price != null && !price.isJsonNull())
            listing.addProperty("unitPrice", Math.round(price.getAsDouble() / request.get("floorArea").getAsDouble()));
        JsonArray pictures = request.has("pictures") && !request.get("pictures").isJsonNull() ? request.getAsJsonArray("pictures") : new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("count", pictures.size());
        for (JsonElement picture : pictures)
            if (picture.getAsJsonObject().has("coverPic") && picture.getAsJsonObject().get("coverPic").getAsBoolean())
                image.add("url", picture.getAsJsonObject().get("pictureUrlLarge"));
        listing.add("image", image);
        listing.add("orgList", new JsonArray());
        return listing;
    }

    private static JsonObject place(JsonArray places, long id) {
        for (JsonElement element : places)
            if (element.getAsJsonObject().get("locationId").getAsLong() == id)
                return element.getAsJsonObject();
        return null;
    }

    /** A page of all, as the older API pages its lists. */
    static JsonObject page(List<JsonObject> all, int page, int size) {
        int from = Math.min(page * size, all.size());
        int to = Math.min(from + size, all.size());
        JsonArray content = new JsonArray();
        for (JsonObject listing : all.subList(from, to))
            content.add(listing);
        JsonObject answer = new JsonObject();
        answer.add("content", content);
        answer.addProperty("size", size);
        answer.addProperty("first", page == 0);
        answer.addProperty("last", to >= all.size());
        answer.addProperty("totalElements", all.size());
        answer.addProperty("totalPages", (all.size() + size - 1) / size);
        answer.addProperty("numberOfElements", to - from);
        return answer;
    }
}

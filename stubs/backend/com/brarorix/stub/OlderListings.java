/*
 * The stand-in backend's listings and locations for the older API (OlderApi hands these paths
 * here). It works on OlderApi's live data document: "listings", "cities", "areas" (regions and
 * neighbourhoods with their boundary rings of [lng, lat]), "accounts" (each with its favourites)
 * and "defaultCityId".
 *   POST /listings/search?type=sale|rent&page=&size=&sort=[&point=lng,lat&radius=metres]
 *        body SearchRequest {locationParams, searchParams}; answers GetListingListResponse
 *        {content: [{designType, content: [listing]}], last}: on the first page a "premium" group
 *        of the matching PREMIUM listings, then the page's "listing" group; with a point, one
 *        "nearMe" group of the matching listings within radius, nearest first. Without a city,
 *        area or polygon the default city is searched.
 *   POST /listings/{id}/favourite        toggles the listing in the signed-in account's favourites
 *   GET  /locations/cities               GetLocationResponse of all cities
 *   GET  /locations/individual-cities    the cities where owners may post listings
 *   GET  /locations/cities/{id}/neighbourhoods
 *   GET  /locations/suggest?cityId=&text= GetElasticSearchResponse: the city's regions whose name or
 *                                        a child's name holds the text, each with its matching
 *                                        children, and matching areas without a region
 *   GET  /locations/{id}/boundary        [GetBoundaryResponse {type, randomPoint {x, y}, boundary}]
 */
package com.brarorix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class OlderListings {
    /** Search flags of SearchParamsApiModel and the feature ids they ask for (enums.FeatureType). */
    private static final Map<String, Long> FEATURES = Map.ofEntries(
            Map.entry("lobby", 1L), Map.entry("storage", 2L), Map.entry("sport", 3L),
            Map.entry("security", 4L), Map.entry("elevator", 5L), Map.entry("balcony", 6L),
            Map.entry("pool", 7L), Map.entry("sauna", 8L), Map.entry("hvac", 9L),
            Map.entry("common", 10L), Map.entry("roof", 11L), Map.entry("remoteDoor", 12L),
            Map.entry("jacuzzi", 13L), Map.entry("centralAntenna", 14L), Map.entry("parking", 15L));
    /** Search flags and the tag ids they ask for (enums.TagType). */
    private static final Map<String, Long> TAGS = Map.ofEntries(
            Map.entry("participation", 1L), Map.entry("exchange", 2L), Map.entry("changeable", 3L),
            Map.entry("preSell", 5L), Map.entry("administrative", 6L), Map.entry("haveLoan", 7L),
            Map.entry("newBuild", 9L), Map.entry("shareAmount", 12L), Map.entry("passage", 13L),
            Map.entry("mall", 14L));
    private static final int RESIDENTIAL = 1;
    private static final int COMMERCIAL = 5;

    private final JsonObject data;

    OlderListings(JsonObject data) {
        this.data = data;
    }

    JsonElement search(Map<String, String> query, JsonObject request, JsonObject account) {
        int listingTypeId = "rent".equalsIgnoreCase(query.get("type")) ? 2 : 1;
        int page = Integer.parseInt(query.getOrDefault("page", "0"));
        int size = Integer.parseInt(query.getOrDefault("size", "10"));
        JsonArray locations = array(request, "locationParams");
        JsonObject params = request.has("searchParams") && request.get("searchParams").isJsonObject()
                ? request.getAsJsonObject("searchParams") : new JsonObject();
        double[] point = null;
        if (query.get("point") != null) {
            String[] lngLat = query.get("point").split(",");
            point = new double[]{Double.parseDouble(lngLat[0]), Double.parseDouble(lngLat[1])};
        }
        double radius = Double.parseDouble(query.getOrDefault("radius", "1000"));

        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("listings")) {
            JsonObject listing = element.getAsJsonObject();
            if (listing.get("listingTypeId").getAsInt() != listingTypeId)
                continue;
            if (point != null ? distance(point, listing) > radius : !inLocations(listing, locations))
                continue;
            if (matchesParams(listing, params))
                matches.add(listing);
        }
        if (point != null) {
            final double[] center = point;
            matches.sort(Comparator.comparingDouble(listing -> distance(center, listing)));
        } else {
            sort(matches, query.getOrDefault("sort", "brarorix,desc"));
        }

        JsonArray groups = new JsonArray();
        boolean last;
        if (point != null) {
            groups.add(group("nearMe", matches, account));
            last = true;
        } else {
            if (page == 0) {
                List<JsonObject> premiums = new ArrayList<>();
                for (JsonObject listing : matches)
                    if ("PREMIUM".equals(listing.get("type").getAsString()))
                        premiums.add(listing);
                if (!premiums.isEmpty())
                    groups.add(group("premium", premiums, account));
            }
            int from = Math.min(page * size, matches.size());
            int to = Math.min(from + size, matches.size());
            groups.add(group("listing", matches.subList(from, to), account));
            last = to >= matches.size();
        }
        JsonObject answer = new JsonObject();
        answer.add("content", groups);
        answer.addProperty("last", last);
        return answer;
    }

    /** Toggles the listing in the account's favourites; false when there is no such listing. */
    boolean toggleFavourite(JsonObject account, long listingId) {
        if (listing(listingId) == null)
            return false;
        JsonArray favourites = array(account, "favourites");
        for (int i = 0; i < favourites.size(); i++) {
            if (favourites.get(i).getAsLong() == listingId) {
                favourites.remove(i);
                return true;
            }
        }
        favourites.add(listingId);
        account.add("favourites", favourites);
        return true;
    }

    JsonObject listing(long id) {
        for (JsonElement element : data.getAsJsonArray("listings"))
            if (element.getAsJsonObject().get("id").getAsLong() == id)
                return element.getAsJsonObject();
        return null;
    }

    JsonObject cities(boolean individualOnly) {
        JsonArray content = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("cities")) {
            JsonObject city = element.getAsJsonObject();
            if (!individualOnly || (city.has("individual") && city.get("individual").getAsBoolean()))
                content.add(location(city));
        }
        return locations(content);
    }

    JsonObject neighbourhoods(long cityId) {
        JsonArray content = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("areas")) {
            JsonObject area = element.getAsJsonObject();
            if (area.get("cityId").getAsLong() == cityId && area.get("type").getAsString().equals("NEIGHBOURHOOD"))
                content.add(location(area));
        }
        return locations(content);
    }

    JsonObject suggest(long cityId, String text) {
        String wanted = text.toLowerCase(Locale.ROOT);
        JsonArray results = new JsonArray();
        JsonArray types = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("areas")) {
            JsonObject area = element.getAsJsonObject();
            if (area.get("cityId").getAsLong() != cityId || !area.get("parentId").isJsonNull())
                continue;
            JsonArray children = new JsonArray();
            for (JsonElement other : data.getAsJsonArray("areas")) {
                JsonObject child = other.getAsJsonObject();
                if (!child.get("parentId").isJsonNull() && child.get("parentId").getAsLong() == area.get("locationId").getAsLong()
                        && name(child).contains(wanted))
                    children.add(suggestion(child, null));
            }
            if (name(area).contains(wanted) || children.size() > 0) {
                results.add(suggestion(area, children));
                if (!types.contains(area.get("type")))
                    types.add(area.get("type"));
            }
        }
        JsonObject found = new JsonObject();
        found.add("types", types);
        found.add("results", results);
        JsonObject answer = new JsonObject();
        answer.add("data", found);
        return answer;
    }

    JsonArray boundary(long locationId) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("areas")) {
            JsonObject area = element.getAsJsonObject();
            if (area.get("locationId").getAsLong() != locationId)
                continue;
            JsonArray ring = area.getAsJsonArray("boundary");
            JsonArray points = new JsonArray();
            for (JsonElement corner : ring)
                points.add(point(corner.getAsJsonArray().get(0).getAsDouble(), corner.getAsJsonArray().get(1).getAsDouble()));
            double[] centre = centre(ring);
            JsonObject boundary = new JsonObject();
            boundary.add("type", area.get("type"));
            boundary.add("randomPoint", point(centre[0], centre[1]));
            boundary.add("boundary", points);
            answer.add(boundary);
        }
        return answer;
    }

    // ---------------------------------------------------------------- matching

    private boolean inLocations(JsonObject listing, JsonArray locations) {
        JsonObject location = listing.getAsJsonObject("location");
        long cityId = location.getAsJsonObject("city").get("id").getAsLong();
        long sectorId = location.getAsJsonObject("sector").get("id").getAsLong();
        Long city = null;
        List<Long> areas = new ArrayList<>();
        List<double[][]> polygons = new ArrayList<>();
        for (JsonElement element : locations) {
            JsonObject param = element.getAsJsonObject();
            String type = param.has("type") && !param.get("type").isJsonNull() ? param.get("type").getAsString() : "";
            if (type.equalsIgnoreCase("ARBITRARY"))
                polygons.add(wkt(param.get("polygon").getAsString()));
            else if (type.equalsIgnoreCase("CITY"))
                city = param.get("locationId").getAsLong();
            else
                areas.add(param.get("locationId").getAsLong());
        }
        if (!polygons.isEmpty()) {
            for (double[][] polygon : polygons)
                if (inside(polygon, location.get("longitude").getAsDouble(), location.get("latitude").getAsDouble()))
                    return true;
            return false;
        }
        if (!areas.isEmpty()) {
            for (long area : areas)
                if (area == sectorId || area == parentOf(sectorId))
                    return true;
            return false;
        }
        return cityId == (city != null ? city : data.get("defaultCityId").getAsLong());
    }

    private long parentOf(long areaId) {
        for (JsonElement element : data.getAsJsonArray("areas")) {
            JsonObject area = element.getAsJsonObject();
            if (area.get("locationId").getAsLong() == areaId)
                return area.get("parentId").isJsonNull() ? -1 : area.get("parentId").getAsLong();
        }
        return -1;
    }

    private static boolean matchesParams(JsonObject listing, JsonObject params) {
        if (!within(listing, "price", params, "minPrice", "maxPrice")
                || !within(listing, "deposit", params, "minDeposit", "maxDeposit")
                || !within(listing, "rent", params, "minRent", "maxRent")
                || !within(listing, "floorArea", params, "minFloorArea", "maxFloorArea"))
            return false;
        int beds = listing.get("noBeds").getAsInt();
        if (has(params, "minBed") && beds < params.get("minBed").getAsInt())
            return false;
        if (has(params, "numBedList") && params.getAsJsonArray("numBedList").size() > 0) {
            boolean any = false;
            for (JsonElement wanted : params.getAsJsonArray("numBedList"))
                any |= wanted.getAsInt() >= 6 ? beds >= 6 : beds == wanted.getAsInt();
            if (!any)
                return false;
        }
        boolean residential = flag(params, "residential"), commercial = flag(params, "fullCommercial");
        int landuse = listing.get("landuseTypeId").getAsInt();
        if ((residential || commercial) && !((residential && landuse == RESIDENTIAL) || (commercial && landuse == COMMERCIAL)))
            return false;
        if (has(params, "propertyTypeList") && params.getAsJsonArray("propertyTypeList").size() > 0
                && !params.getAsJsonArray("propertyTypeList").contains(listing.get("propertyTypeId")))
            return false;
        List<Long> tags = ids(listing, "tags"), features = ids(listing, "features");
        if (has(params, "tags"))
            for (JsonElement tag : params.getAsJsonArray("tags"))
                if (!tags.contains(tag.getAsLong()))
                    return false;
        for (Map.Entry<String, Long> feature : FEATURES.entrySet())
            if (flag(params, feature.getKey()) && !features.contains(feature.getValue()))
                return false;
        for (Map.Entry<String, Long> tag : TAGS.entrySet())
            if (flag(params, tag.getKey()) && !tags.contains(tag.getValue()))
                return false;
        return !flag(params, "picture") || listing.getAsJsonObject("image").get("count").getAsInt() > 0;
    }

    private static boolean within(JsonObject listing, String field, JsonObject params, String min, String max) {
        if (!has(params, min) && !has(params, max))
            return true;
        if (!has(listing, field))
            return false;
        double value = listing.get(field).getAsDouble();
        return (!has(params, min) || value >= params.get(min).getAsDouble())
                && (!has(params, max) || value <= params.get(max).getAsDouble());
    }

    private static void sort(List<JsonObject> listings, String sort) {
        String[] fieldAndOrder = sort.split(",");
        String field = fieldAndOrder[0];
        if (field.equals("date") || field.equals("price") || field.equals("rent") || field.equals("deposit")) {
            Comparator<JsonObject> order = field.equals("date")
                    ? Comparator.comparing(listing -> listing.get("date").getAsString())
                    : Comparator.comparingDouble(listing -> has(listing, field) ? listing.get(field).getAsDouble() : 0);
            listings.sort(fieldAndOrder.length > 1 && fieldAndOrder[1].equals("desc") ? order.reversed() : order);
        }
        // Any other sort ("brarorix,desc") keeps the data's own order.
    }

    // ---------------------------------------------------------------- geometry

    /** Metres between the point {lng, lat} and the listing's place. */
    private static double distance(double[] point, JsonObject listing) {
        JsonObject location = listing.getAsJsonObject("location");
        return ProgramApi.distance(point[1], point[0], location.get("latitude").getAsDouble(), location.get("longitude").getAsDouble());
    }

    /** The centre {lng, lat} of a boundary ring of [lng, lat], which repeats its first point last. */
    static double[] centre(JsonArray ring) {
        double lng = 0, lat = 0;
        for (int i = 0; i < ring.size() - 1; i++) {
            lng += ring.get(i).getAsJsonArray().get(0).getAsDouble();
            lat += ring.get(i).getAsJsonArray().get(1).getAsDouble();
        }
        return new double[]{lng / (ring.size() - 1), lat / (ring.size() - 1)};
    }

    /** The ring of "POLYGON((lng lat,lng lat,...))". */
    private static double[][] wkt(String polygon) {
        String inner = polygon.substring(polygon.indexOf("((") + 2, polygon.lastIndexOf("))"));
        String[] corners = inner.split(",");
        double[][] ring = new double[corners.length][];
        for (int i = 0; i < corners.length; i++) {
            String[] lngLat = corners[i].trim().split("\\s+");
            ring[i] = new double[]{Double.parseDouble(lngLat[0]), Double.parseDouble(lngLat[1])};
        }
        return ring;
    }

    private static boolean inside(double[][] ring, double x, double y) {
        boolean in = false;
        for (int i = 0, j = ring.length - 1; i < ring.length; j = i++) {
            if ((ring[i][1] > y) != (ring[j][1] > y)
                    && x < (ring[j][0] - ring[i][0]) * (y - ring[i][1]) / (ring[j][1] - ring[i][1]) + ring[i][0])
                in = !in;
        }
        return in;
    }

    // ---------------------------------------------------------------- JSON

    private static JsonObject group(String designType, List<JsonObject> listings, JsonObject account) {
        JsonArray content = new JsonArray();
        for (JsonObject listing : listings)
            content.add(withFavourite(listing, account));
        JsonObject group = new JsonObject();
        group.addProperty("designType", designType);
        group.add("content", content);
        return group;
    }

    private static JsonObject location(JsonObject place) {
        JsonObject location = new JsonObject();
        for (String key : new String[]{"locationId", "nameFa", "nameLat", "type", "exactNameFa"})
            location.add(key, place.has(key) ? place.get(key) : place.get("nameFa"));
        return location;
    }

    private static JsonObject locations(JsonArray content) {
        JsonObject answer = new JsonObject();
        answer.add("content", content);
        answer.addProperty("total", content.size());
        return answer;
    }

    private JsonObject suggestion(JsonObject area, JsonArray children) {
        JsonObject result = new JsonObject();
        result.add("type", area.get("type"));
        result.add("locationId", area.get("locationId"));
        result.add("nameFa", area.get("nameFa"));
        result.add("nameLat", area.get("nameLat"));
        result.add("cityId", area.get("cityId"));
        if (children != null) {
            result.addProperty("numOfAreas", children.size());
            result.add("childs", children);
        }
        return result;
    }

    private static JsonObject point(double lng, double lat) {
        JsonObject point = new JsonObject();
        point.addProperty("x", lng);
        point.addProperty("y", lat);
        return point;
    }

    private static String name(JsonObject area) {
        return (area.get("nameFa").getAsString() + " " + area.get("nameLat").getAsString()).toLowerCase(Locale.ROOT);
    }

    private static List<Long> ids(JsonObject listing, String field) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement element : array(listing, field))
            ids.add(element.getAsJsonObject().get("id").getAsLong());
        return ids;
    }

    /** A copy of the listing with its "favourite" flag for the account (none: false). */
    static JsonObject withFavourite(JsonObject listing, JsonObject account) {
        JsonObject copy = listing.deepCopy();
        copy.addProperty("favourite", account != null && array(account, "favourites").contains(listing.get("id")));
        return copy;
    }

    /** The object's array member, or an empty array when it has none. */
    static JsonArray array(JsonObject object, String field) {
        return has(object, field) ? object.getAsJsonArray(field) : new JsonArray();
    }

    private static boolean has(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull();
    }

    private static boolean flag(JsonObject params, String field) {
        return has(params, field) && params.get(field).getAsBoolean();
    }
}

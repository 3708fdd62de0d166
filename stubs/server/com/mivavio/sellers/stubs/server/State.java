package com.mivavio.sellers.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The state of the backend stand-in (see {@link BackendServer}): the seed JSON tree, changed in
 * place as the app calls (sellers with their products, orders, warehouses and sessions; the
 * category hierarchy and other reference data), the product notification feed, the uploaded
 * files and the sign-in portal's tokens.
 */
final class State {

    static final String PENDING = "VERIFICATION_PENDING";
    /** Order sections whose items still hold stock in their warehouse (the frozen quantity). */
    static final List<String> RESERVED = List.of("AWAITING_CONFIRMATION", "AWAITING_SELF_SHIP", "AWAITING_PICKUP_REQUEST", "PICKUP_SCHEDULED");

    final JsonObject seed;
    final JsonArray sellers;
    /** ProductUpdateNotifications, oldest first, each with the sellerId it belongs to. */
    final JsonArray notifications = new JsonArray();
    /** Uploaded files by key: [content type, file name] and bytes. */
    final Map<String, String[]> fileInfo = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** Portal auth tokens to e-mail, and portal accounts (e-mail to password) not yet registered as sellers. */
    final Map<String, String> authTokens = new HashMap<>();
    final Map<String, String> accounts = new HashMap<>();
    private final Map<String, Long> lastNotificationOfProduct = new HashMap<>();
    private long notificationId;
    private int counter = 1000;
    String baseUrl;

    State(String seedPath) throws IOException {
        try (FileReader reader = new FileReader(seedPath, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        sellers = seed.getAsJsonArray("sellers");
        for (Map.Entry<String, JsonElement> image : seed.getAsJsonObject("images").entrySet()) {
            byte[] data = Base64.getDecoder().decode(image.getValue().getAsString());
            files.put(image.getKey(), data);
            fileInfo.put(image.getKey(), new String[]{contentType(data), image.getKey()});
        }
        // The feed's history: each seeded product as its last save or review left it, so that an
        // app reading the feed from the start (after -1) gets every product.
        for (JsonElement seller : sellers) {
            for (JsonElement product : list(seller.getAsJsonObject(), "products")) {
                notify(seller.getAsJsonObject(), product.getAsJsonObject());
            }
        }
    }

    String next(String prefix) {
        return prefix + "-" + (++counter);
    }

    // ---- JSON helpers

    /** A JsonObject from name/value pairs; null values are left out of the JSON written. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], BackendServer.GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** The array under name, created when absent. */
    static JsonArray list(JsonObject o, String name) {
        if (!(o.get(name) instanceof JsonArray)) {
            o.add(name, new JsonArray());
        }
        return o.getAsJsonArray(name);
    }

    static JsonObject find(JsonArray array, String name, String value) {
        for (JsonElement e : array) {
            if (value != null && value.equals(str(e.getAsJsonObject(), name))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A localized string in the app's shape. */
    static JsonObject ls(String text) {
        return obj("ol", "en", "tuvs", obj("en", text));
    }

    /** The English text of a localized string, else any of its texts. */
    static String text(JsonElement localized) {
        if (localized == null || !localized.isJsonObject()) {
            return localized == null || localized.isJsonNull() ? "" : localized.getAsString();
        }
        JsonObject tuvs = localized.getAsJsonObject().getAsJsonObject("tuvs");
        if (tuvs == null || tuvs.size() == 0) {
            return "";
        }
        return tuvs.has("en") ? tuvs.get("en").getAsString() : tuvs.entrySet().iterator().next().getValue().getAsString();
    }

    /** A section of the seed keyed by region, e.g. zones.THA; 404 when the region has none. */
    JsonElement regional(String section, String region) {
        JsonElement value = seed.getAsJsonObject(section).get(region);
        if (value == null) {
            throw new BackendServer.Reply(404, obj("STATUS", "FAILURE", "REASON", "REGION_NOT_SUPPORTED"));
        }
        return value;
    }

    // ---- sellers and sessions

    JsonObject sellerByEmail(String email) {
        for (JsonElement e : sellers) {
            if (email != null && email.equalsIgnoreCase(str(e.getAsJsonObject(), "email"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The seller whose id and one of whose session keys the cookie carries, or null. */
    JsonObject session(Map<String, String> cookie) {
        JsonObject seller = find(sellers, "id", cookie.get("sellerId"));
        String key = cookie.get("key");
        return seller != null && key != null && list(seller, "keys").contains(new JsonPrimitive(key)) ? seller : null;
    }

    /** Opens a new session for the seller: a new key, as the credentials calls answer it. */
    JsonObject login(JsonObject seller, Map<String, String> cookie) {
        String key = UUID.randomUUID().toString();
        list(seller, "keys").add(key);
        if (str(seller, "anonymousSellerId") == null) {
            String anonymous = cookie.get("anonymousSellerId");
            seller.addProperty("anonymousSellerId", anonymous != null ? anonymous : next("anon"));
        }
        return obj("id", str(seller, "id"), "key", key, "region", str(seller, "region"),
                "anonymousSellerId", str(seller, "anonymousSellerId"));
    }

    // ---- products, stock and the notification feed

    JsonObject product(JsonObject seller, String name, String value) {
        return find(list(seller, "products"), name, value);
    }

    JsonObject productOfSku(JsonObject seller, String skuId) {
        for (JsonElement p : list(seller, "products")) {
            if (find(list(p.getAsJsonObject(), "sellerSKUs"), "id", skuId) != null) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject sku(JsonObject seller, String skuId) {
        JsonObject product = productOfSku(seller, skuId);
        return product == null ? null : find(list(product, "sellerSKUs"), "id", skuId);
    }

    /** Stock held by the seller's orders that have not left the warehouse yet. */
    int frozen(JsonObject seller, String skuId, String warehouseId) {
        int frozen = 0;
        for (JsonElement o : list(seller, "orders")) {
            JsonObject order = o.getAsJsonObject();
            if (RESERVED.contains(str(order, "section")) && warehouseId.equals(str(order, "warehouseId"))) {
                for (JsonElement item : list(order, "items")) {
                    if (skuId.equals(str(item.getAsJsonObject(), "sellerSKUId"))) {
                        frozen += num(item.getAsJsonObject(), "quantity");
                    }
                }
            }
        }
        return frozen;
    }

    JsonObject stockEntry(JsonObject seller, JsonObject sku, String warehouseId) {
        JsonArray entries = list(sku, "warehouseQuantities");
        JsonObject entry = find(entries, "warehouseId", warehouseId);
        if (entry == null) {
            JsonObject warehouse = OrderApi.warehouse(seller, warehouseId);
            entry = obj("warehouseId", warehouseId, "apparentQuantity", 0, "quantity", 0, "warehouseStatus", str(warehouse, "status"));
            entries.add(entry);
        }
        return entry;
    }

    /**
     * Changes a SKU's stock in a warehouse by delta. The stock never drops below what pending
     * orders hold there: the part of a decrease past it is not applied (INCOMPLETE_DUE_TO_PENDING_ORDER).
     */
    JsonObject applyDelta(JsonObject seller, JsonObject sku, String warehouseId, int delta) {
        JsonObject entry = stockEntry(seller, sku, warehouseId);
        int stock = num(entry, "apparentQuantity");
        int applied = Math.max(delta, Math.min(0, frozen(seller, str(sku, "id"), warehouseId) - stock));
        entry.addProperty("apparentQuantity", stock + applied);
        return obj("warehouseId", warehouseId, "status", applied == delta ? "SUCCESS" : "INCOMPLETE_DUE_TO_PENDING_ORDER",
                "appliedDelta", applied);
    }

    /** A SKU's stock per warehouse as the app reads it, frozen quantities filled in. */
    JsonArray quantities(JsonObject seller, JsonObject sku) {
        JsonArray entries = list(sku, "warehouseQuantities").deepCopy();
        for (JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject();
            entry.addProperty("frozenQuantity", frozen(seller, str(sku, "id"), str(entry, "warehouseId")));
        }
        return entries;
    }

    /** A product as the app reads it (dataById, the feed). */
    JsonObject productView(JsonObject seller, JsonObject product) {
        JsonObject view = product.deepCopy();
        for (JsonElement sku : list(view, "sellerSKUs")) {
            sku.getAsJsonObject().add("warehouseQuantities", quantities(seller, sku.getAsJsonObject()));
        }
        return view;
    }

    /** Appends a ProductUpdateNotification carrying the product as it is now; it supersedes the product's last one. */
    JsonObject notify(JsonObject seller, JsonObject product) {
        String productId = str(product, "productId");
        JsonObject notification = obj("id", ++notificationId, "timestamp", System.currentTimeMillis(), "isProcessed", false,
                "type", "ProductUpdateNotification", "supersedes", lastNotificationOfProduct.get(productId),
                "data", productView(seller, product), "sellerId", str(seller, "id"));
        lastNotificationOfProduct.put(productId, notificationId);
        notifications.add(notification);
        return notification;
    }

    // ---- uploaded files

    /** Stores an uploaded file and returns its key. */
    String store(byte[] data, String type, String fileName) {
        String key = next("file") + "-" + UUID.randomUUID().toString().substring(0, 8);
        files.put(key, data);
        fileInfo.put(key, new String[]{type != null ? type : contentType(data), fileName != null ? fileName : key});
        return key;
    }

    static String contentType(byte[] data) {
        try {
            String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(data));
            return type != null ? type : "application/octet-stream";
        } catch (IOException e) {
            return "application/octet-stream";
        }
    }
}

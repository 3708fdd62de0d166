package com.mivavio.sellers.stubs.server;

import static com.mivavio.sellers.stubs.server.State.find;
import static com.mivavio.sellers.stubs.server.State.list;
import static com.mivavio.sellers.stubs.server.State.ls;
import static com.mivavio.sellers.stubs.server.State.num;
import static com.mivavio.sellers.stubs.server.State.obj;
import static com.mivavio.sellers.stubs.server.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivavio.sellers.stubs.server.BackendServer.Reply;

import java.util.Map;

/**
 * The backend stand-in's product endpoints (see {@link BackendServer}): saving products and
 * drafts, the product notification feed, image uploads and the image CDN, stock per SKU and
 * warehouse, the category hierarchy, description pagelets and catalogs.
 */
final class ProductApi {

    private static final int FEED_PAGE = 20;

    private ProductApi() {
    }

    static void register(BackendServer server) {
        State state = server.state;
        server.on("GET", "api/v4/notifications/after/*", c -> {
            JsonObject seller = c.seller();
            long after = Long.parseLong(c.param(0));
            String type = c.query("type");
            JsonArray page = new JsonArray();
            boolean hasNext = false;
            for (JsonElement n : state.notifications) {
                JsonObject notification = n.getAsJsonObject();
                if (notification.get("id").getAsLong() > after && str(seller, "id").equals(str(notification, "sellerId"))
                        && (type == null || type.equals(str(notification, "type")))) {
                    hasNext = page.size() == FEED_PAGE;
                    if (hasNext) {
                        break;
                    }
                    page.add(notification);
                }
            }
            long nextOffset = page.size() == 0 ? after : page.get(page.size() - 1).getAsJsonObject().get("id").getAsLong();
            return obj("notificationDetails", page, "nextOffset", nextOffset, "hasNext", hasNext);
        });
        server.on("POST", "api/v4/products/addOrUpdate", c -> save(state, c.verifiedSeller(), c.form(), false));
        server.on("POST", "api/v2/products/saveDraft", c -> save(state, c.seller(), c.form(), true));
        server.on("POST", "api/v1/products/uploadProductImage", c -> {
            c.seller();
            return Reply.text(state.store(c.body, null, null));
        });
        server.on("GET", "cdn/**", c -> {
            for (int i = c.params.size() - 1; i >= 0; i--) {
                byte[] data = state.files.get(c.param(i));
                if (data != null) {
                    return new Reply(200, state.fileInfo.get(c.param(i))[0], data);
                }
            }
            throw new Reply(404, obj("STATUS", "FAILURE", "REASON", "NOT_FOUND"));
        });

        server.on("POST", "api/v2/products/sellerSKUQuantities", c -> {
            JsonObject seller = c.seller();
            JsonArray result = new JsonArray();
            for (JsonElement id : list(c.json(), "sellerSKUIds")) {
                JsonObject sku = state.sku(seller, id.getAsString());
                if (sku != null) {
                    result.add(obj("sellerSKUId", id.getAsString(), "warehouseQuantities", state.quantities(seller, sku)));
                }
            }
            return obj("sellerSKUQuantities", result);
        });
        server.on("POST", "api/v2/products/updateQuantities", c -> {
            JsonObject seller = c.verifiedSeller();
            JsonArray applied = new JsonArray();
            boolean complete = true;
            for (JsonElement e : list(c.json(), "sellerSKUs")) {
                JsonObject change = e.getAsJsonObject();
                JsonObject sku = state.sku(seller, str(change, "sellerSKUId"));
                if (sku == null) {
                    throw new Reply(400, obj("status", "FAILURE", "appliedSKUWarehouseDeltas", applied));
                }
                JsonArray deltas = new JsonArray();
                for (JsonElement d : list(change, "deltaWarehouseQuantities")) {
                    JsonObject delta = state.applyDelta(seller, sku, str(d.getAsJsonObject(), "warehouseId"), num(d.getAsJsonObject(), "quantity"));
                    complete &= "SUCCESS".equals(str(delta, "status"));
                    deltas.add(delta);
                }
                applied.add(obj("sellerSKUId", str(sku, "id"), "appliedWarehouseDeltas", deltas));
                state.notify(seller, state.productOfSku(seller, str(sku, "id")));
            }
            return obj("status", complete ? "SUCCESS" : "SUCCESS_WITH_INCOMPLETE_UPDATES", "appliedSKUWarehouseDeltas", applied);
        });

        server.on("GET", "api/v1/layout/categoryHierarchy", c -> {
            JsonObject hierarchy = state.seed.getAsJsonObject("categoryHierarchy");
            boolean current = str(hierarchy, "version").equals(c.query("currentVersion"));
            return obj("STATUS", current ? "NO_UPDATE_REQUIRED" : "UPDATE_REQUIRED", "hierarchy", hierarchy);
        });
        server.on("POST", "api/v1/products/getLayoutPageletIdHTML", c -> {
            String contentId = str(c.json().getAsJsonObject("pageletInfo"), "contentId");
            String html = str(state.seed.getAsJsonObject("contents"), contentId);
            if (html == null) {
                throw new Reply(404, obj("STATUS", "FAILURE", "REASON", "CONTENT_NOT_FOUND"));
            }
            return obj("htmlResponse", "<html><body>" + html + "</body></html>");
        });
        server.on("GET", "api/v1/catalogs/bySellerId", c -> {
            JsonObject seller = c.seller();
            JsonArray catalogs = new JsonArray();
            for (JsonElement e : list(seller, "catalogs")) {
                JsonObject catalog = e.getAsJsonObject().deepCopy();
                JsonArray products = catalogProducts(seller, catalog);
                long updatedOn = 0;
                for (JsonElement p : products) {
                    updatedOn = Math.max(updatedOn, p.getAsJsonObject().get("updatedOn").getAsLong());
                }
                catalog.addProperty("sellerId", str(seller, "id"));
                catalog.addProperty("productCount", products.size());
                catalog.addProperty("updatedOn", updatedOn);
                catalog.addProperty("catalogURL", state.baseUrl + "web/catalog/" + str(seller, "id") + "/" + str(catalog, "id"));
                catalogs.add(catalog);
            }
            return catalogs;
        });
    }

    /** A catalog holds the seller's approved products of its visibility. */
    static JsonArray catalogProducts(JsonObject seller, JsonObject catalog) {
        JsonArray products = new JsonArray();
        for (JsonElement p : list(seller, "products")) {
            JsonObject product = p.getAsJsonObject();
            if ("APPROVED".equals(str(product, "status")) && str(catalog, "visibility").equals(str(product, "productVisibility"))) {
                products.add(product);
            }
        }
        return products;
    }

    /**
     * addOrUpdate and saveDraft: stores the product the app sends (form fields clientId and
     * product), gives it and its SKUs server ids and versions, applies the SKUs'
     * deltaWarehouseQuantities to the stock, and appends the saved product to the feed.
     */
    private static JsonObject save(State state, JsonObject seller, Map<String, String> form, boolean draft) {
        JsonObject in = JsonParser.parseString(form.get("product")).getAsJsonObject();
        String clientId = form.get("clientId");
        JsonObject old = state.product(seller, "productId", str(in, "productId"));
        if (old == null) {
            old = state.product(seller, "clientId", clientId);
        }
        if (!draft && old != null && str(in, "productId") != null && num(in, "version") != num(old, "version")) {
            return obj("id", str(old, "productId"), "clientId", clientId, "STATUS", "FAILURE", "REASON", "VERSION_MISMATCH",
                    "MESSAGE", ls("This product was changed elsewhere. Please edit it again."));
        }
        long now = System.currentTimeMillis();
        JsonObject product = in.deepCopy();
        product.addProperty("productId", old != null ? str(old, "productId") : state.next("p"));
        product.addProperty("clientId", clientId);
        product.addProperty("sellerId", str(seller, "id"));
        product.addProperty("version", old != null ? num(old, "version") + 1 : 1);
        product.addProperty("addedOn", old != null ? old.get("addedOn").getAsLong() : now);
        product.addProperty("updatedOn", now);
        if (draft) {
            product.addProperty("status", "DRAFT");
        }
        if (str(product, "productBundleType") == null) {
            product.addProperty("productBundleType", "REGULAR");
        }
        for (JsonElement e : list(product, "sellerSKUs")) {
            JsonObject sku = e.getAsJsonObject();
            JsonArray oldSkus = old != null ? list(old, "sellerSKUs") : new JsonArray();
            JsonObject oldSku = find(oldSkus, "id", str(sku, "id"));
            if (oldSku == null) {
                oldSku = find(oldSkus, "clientId", str(sku, "clientId"));
            }
            sku.addProperty("id", oldSku != null ? str(oldSku, "id") : state.next("sku"));
            sku.addProperty("version", oldSku != null ? num(oldSku, "version") + 1 : 1);
            if (str(sku, "skuListedStatus") == null) {
                sku.addProperty("skuListedStatus", "LISTED");
            }
            // a plain SKU as the app sends it (its variant choices only) is stored as an atomic bundle
            if (!sku.has("bundlingDetails") && sku.has("variantParameterChoices")) {
                sku.add("bundlingDetails", obj("bundlingType", "ATOMIC", "variantParameterChoiceDTO", sku.get("variantParameterChoices")));
            }
            sku.add("warehouseQuantities", oldSku != null ? list(oldSku, "warehouseQuantities") : new JsonArray());
            JsonElement deltas = sku.remove("deltaWarehouseQuantities");
            for (JsonElement d : deltas instanceof JsonArray ? (JsonArray) deltas : new JsonArray()) {
                state.applyDelta(seller, sku, str(d.getAsJsonObject(), "warehouseId"), num(d.getAsJsonObject(), "quantity"));
            }
        }
        JsonArray products = list(seller, "products");
        if (old != null) {
            products.remove(old);
        }
        products.add(product);
        state.notify(seller, product);
        return draft ? new JsonObject() : obj("id", str(product, "productId"), "clientId", clientId, "STATUS", "SUCCESS",
                "hasProductChanged", true);
    }
}

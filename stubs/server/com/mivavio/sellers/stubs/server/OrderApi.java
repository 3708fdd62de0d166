package com.mivavio.sellers.stubs.server;

import static com.mivavio.sellers.stubs.server.State.find;
import static com.mivavio.sellers.stubs.server.State.list;
import static com.mivavio.sellers.stubs.server.State.num;
import static com.mivavio.sellers.stubs.server.State.obj;
import static com.mivavio.sellers.stubs.server.State.str;
import static com.mivavio.sellers.stubs.server.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivavio.sellers.stubs.server.BackendServer.Reply;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The backend stand-in's order endpoints (see {@link BackendServer}). A seller's order
 * (shippable unit) sits in one section and moves on: confirmed to AWAITING_PICKUP_REQUEST
 * (marketplace) or AWAITING_SELF_SHIP; ready for dispatch to PICKUP_SCHEDULED, or IN_TRANSIT
 * (self-ship, stock leaves the warehouse) awaiting a proof of delivery; POD uploaded to
 * PENDING_POD_APPROVAL; declined to CANCELLED_BY_SELLER with the seller's stock corrections.
 */
final class OrderApi {

    private static final String SELF_SHIP = "SELLER_SELF_SHIP";

    private OrderApi() {
    }

    static void register(BackendServer server) {
        State state = server.state;
        server.on("POST", "api/v2/subOrderNotifications/sections", c -> sections(state, c.seller(), c.json(), null));
        server.on("POST", "api/v2/subOrderNotifications/search/sections",
                c -> sections(state, c.seller(), c.json(), str(c.json(), "query").toLowerCase()));
        server.on("POST", "api/v2/subOrderNotifications/paginated", c -> {
            JsonObject body = c.json();
            return obj("STATUS", "SUCCESS", "RESULT",
                    sectionData(state, c.seller(), str(body, "section"), null, num(body, "page"), num(body, "pageSize")));
        });
        server.on("GET", "api/v1/shippableUnit/details/*", c -> details(state, c.seller(), c.param(0)));
        server.on("GET", "api/v2/products/shippableUnitInvoice/*", c -> invoice(state, c.seller(), c.param(0)));
        server.on("POST", "api/v2/shippableUnit/confirm", c -> {
            JsonObject seller = c.verifiedSeller();
            JsonObject body = c.json();
            JsonObject order = order(seller, str(body, "shippableUnitId"));
            String process = str(body, "fulfilmentProcess");
            boolean ok;
            if ("AWAITING_CONFIRMATION".equals(str(order, "section"))) {
                ok = !SELF_SHIP.equals(process) || seller.get("selfShipEnabled").getAsBoolean();
                if (ok) {
                    confirm(order, process);
                }
            } else {
                // the app retries a confirmation; the same one again is answered as done
                ok = process.equals(str(order, "fulfilmentProcess"));
            }
            return obj("STATUS", ok ? "SUCCESS" : "FAILURE");
        });
        server.on("POST", "api/v1/shippableUnit/readyForDispatch", c -> {
            JsonObject seller = c.verifiedSeller();
            JsonObject body = c.json();
            JsonObject order = order(seller, str(body, "shippableUnitId"));
            if (body.has("confirmFirst") && body.get("confirmFirst").getAsBoolean() && "AWAITING_CONFIRMATION".equals(str(order, "section"))) {
                confirm(order, "MARKETPLACE_FULFILLED");
            }
            String section = str(order, "section");
            if ("AWAITING_PICKUP_REQUEST".equals(section)) {
                move(order, "PICKUP_SCHEDULED");
            } else if ("AWAITING_SELF_SHIP".equals(section)) {
                for (JsonElement e : list(order, "items")) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject sku = state.sku(seller, str(item, "sellerSKUId"));
                    JsonObject entry = state.stockEntry(seller, sku, str(order, "warehouseId"));
                    entry.addProperty("apparentQuantity", num(entry, "apparentQuantity") - num(item, "quantity"));
                }
                move(order, "IN_TRANSIT");
                order.addProperty("subStatus", "PENDING_POD_UPLOAD");
                for (JsonObject product : products(state, seller, order)) {
                    state.notify(seller, product);
                }
            } else {
                return obj("STATUS", "FAILURE");
            }
            return obj("STATUS", "SUCCESS");
        });
        server.on("POST", "api/v1/shippableUnit/cancel", c -> {
            JsonObject seller = c.verifiedSeller();
            JsonObject body = c.json();
            JsonObject order = order(seller, str(body, "shippableUnitId"));
            if (!"AWAITING_CONFIRMATION".equals(str(order, "section"))) {
                throw new Reply(400, obj("STATUS", "FAILURE", "REASON", "ORDER_NOT_AWAITING_CONFIRMATION"));
            }
            move(order, "CANCELLED_BY_SELLER");
            JsonArray applied = new JsonArray();
            for (JsonElement e : list(body, "sellerSKUsDiff")) {
                JsonObject diff = e.getAsJsonObject();
                JsonObject sku = state.sku(seller, str(diff, "sellerSKUId"));
                if (sku != null) {
                    JsonObject delta = state.applyDelta(seller, sku, str(order, "warehouseId"), Math.min(0, num(diff, "deltaQuantity")));
                    applied.add(obj("sellerSKUId", str(sku, "id"), "appliedWarehouseDeltas", List.of(delta)));
                }
            }
            JsonArray notifications = new JsonArray();
            for (JsonObject product : products(state, seller, order)) {
                notifications.add(state.notify(seller, product));
            }
            return obj("appliedDeltas", applied, "notifications", notifications);
        });
        server.on("POST", "api/v2/shippableUnit/markAsDelivered", c -> {
            JsonObject seller = c.verifiedSeller();
            Map<String, String[]> parts = c.multipart();
            String[] pod = parts.get("podFile");
            JsonObject order = order(seller, parts.containsKey("shippableUnitId") ? parts.get("shippableUnitId")[2] : null);
            String subStatus = str(order, "subStatus");
            if (!"IN_TRANSIT".equals(str(order, "section")) || !SELF_SHIP.equals(str(order, "fulfilmentProcess"))
                    || !("PENDING_POD_UPLOAD".equals(subStatus) || "POD_REJECTED".equals(subStatus)) || pod == null) {
                throw new Reply(400, obj("STATUS", "FAILURE", "REASON", pod == null ? "POD_MISSING" : "ORDER_NOT_AWAITING_POD"));
            }
            order.addProperty("podKey", state.store(pod[2].getBytes(StandardCharsets.ISO_8859_1), pod[0], pod[1]));
            order.addProperty("subStatus", "PENDING_POD_APPROVAL");
            order.addProperty("updatedAt", System.currentTimeMillis());
            return obj("STATUS", "SUCCESS");
        });
        server.on("GET", "api/v1/download/shippableUnit/*/pod", c -> {
            String key = str(order(c.seller(), c.param(0)), "podKey");
            if (key == null) {
                throw new Reply(404, obj("STATUS", "FAILURE", "REASON", "POD_NOT_UPLOADED"));
            }
            String[] info = state.fileInfo.get(key);
            Reply reply = new Reply(200, info[0], state.files.get(key));
            reply.fileName = info[1];
            return reply;
        });
    }

    private static JsonObject order(JsonObject seller, String id) {
        JsonObject order = find(list(seller, "orders"), "id", id);
        if (order == null) {
            throw new Reply(404, obj("STATUS", "FAILURE", "REASON", "ORDER_NOT_FOUND"));
        }
        return order;
    }

    private static void confirm(JsonObject order, String process) {
        order.addProperty("fulfilmentProcess", process);
        move(order, SELF_SHIP.equals(process) ? "AWAITING_SELF_SHIP" : "AWAITING_PICKUP_REQUEST");
    }

    private static void move(JsonObject order, String section) {
        order.addProperty("section", section);
        order.addProperty("updatedAt", System.currentTimeMillis());
    }

    private static Set<JsonObject> products(State state, JsonObject seller, JsonObject order) {
        Set<JsonObject> products = new LinkedHashSet<>();
        for (JsonElement item : list(order, "items")) {
            JsonObject product = state.productOfSku(seller, str(item.getAsJsonObject(), "sellerSKUId"));
            if (product != null) {
                products.add(product);
            }
        }
        return products;
    }

    private static JsonObject sections(State state, JsonObject seller, JsonObject body, String query) {
        JsonArray result = new JsonArray();
        for (String name : new String[]{"paginatedSections", "nonPaginatedSections"}) {
            for (JsonElement section : list(body, name)) {
                result.add(obj("section", section.getAsString(),
                        "sectionData", sectionData(state, seller, section.getAsString(), query, 1, 50)));
            }
        }
        return obj("STATUS", "SUCCESS", "RESULT", result);
    }

    /** One page (from 1) of a section's orders, newest first, as the overview and list rows. */
    private static JsonObject sectionData(State state, JsonObject seller, String section, String query, int page, int pageSize) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : list(seller, "orders")) {
            JsonObject order = e.getAsJsonObject();
            if (section.equals(str(order, "section")) && (query == null || matches(state, seller, order, query))) {
                orders.add(order);
            }
        }
        orders.sort(Comparator.comparingLong((JsonObject o) -> -o.get("orderedAt").getAsLong()));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(orders.size(), page * pageSize); i++) {
            rows.add(row(state, orders.get(i)));
        }
        return obj("pageCount", (orders.size() + pageSize - 1) / pageSize, "notificationCount", orders.size(), "results", rows);
    }

    /** Search: the order id, the buyer's name, a SKU id or a product name. */
    private static boolean matches(State state, JsonObject seller, JsonObject order, String query) {
        StringBuilder text = new StringBuilder(str(order, "id")).append(' ').append(str(buyer(state, order), "name"));
        for (JsonElement item : list(order, "items")) {
            JsonObject sku = state.sku(seller, str(item.getAsJsonObject(), "sellerSKUId"));
            JsonObject product = state.productOfSku(seller, str(sku, "id"));
            text.append(' ').append(str(sku, "id")).append(' ').append(str(sku, "customSKUId"))
                    .append(' ').append(product == null ? "" : text(product.get("name")));
        }
        return text.toString().toLowerCase().contains(query);
    }

    private static JsonObject buyer(State state, JsonObject order) {
        return find(state.seed.getAsJsonArray("buyers"), "userId", str(order, "buyerId"));
    }

    private static JsonObject row(State state, JsonObject order) {
        JsonArray skus = new JsonArray();
        for (JsonElement e : list(order, "items")) {
            JsonObject item = e.getAsJsonObject();
            skus.add(obj("id", str(item, "sellerSKUId"), "price", item.get("price"), "quantity", String.valueOf(num(item, "quantity"))));
        }
        JsonObject buyer = buyer(state, order);
        String section = str(order, "section");
        String status = "IN_TRANSIT".equals(section) ? (order.has("subStatus") ? str(order, "subStatus") : "IN_TRANSIT")
                : "PROCESSED_SUCCESSFULLY".equals(section) ? "SUB_ORDER_PROCESSED_SUCCESSFULLY"
                : "CANCELLED_BY_SELLER".equals(section) ? "REJECTED_BY_SELLER"
                : "CANCELLED_BY_BUYER".equals(section) ? "SUB_ORDER_CANCELLED" : null;
        JsonObject data = obj("shippableUnitId", str(order, "id"), "sellerSKUs", skus, "buyerInfo", buyer,
                "shippableUnitInfo", obj("sellerSKUs", skus, "buyerInfo", buyer), "orderedAt", str(order, "orderedAt"),
                "status", status, "shipmentInformation", shipment(order));
        long timestamp = order.has("updatedAt") ? order.get("updatedAt").getAsLong() : order.get("orderedAt").getAsLong();
        return obj("timestamp", timestamp, "type", "SubOrderNotification", "data", data);
    }

    private static JsonObject shipment(JsonObject order) {
        String process = str(order, "fulfilmentProcess");
        return process == null ? null : obj("fulfilmentProcess", process);
    }

    private static JsonObject total(JsonObject order) {
        double amount = 0;
        String currency = null;
        for (JsonElement e : list(order, "items")) {
            JsonObject price = e.getAsJsonObject().getAsJsonObject("price");
            amount += price.get("amount").getAsDouble() * num(e.getAsJsonObject(), "quantity");
            currency = str(price, "currency");
        }
        return obj("amount", amount, "currency", currency);
    }

    private static JsonObject details(State state, JsonObject seller, String id) {
        JsonObject order = order(seller, id);
        JsonArray items = new JsonArray();
        for (JsonElement e : list(order, "items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject sku = state.sku(seller, str(item, "sellerSKUId"));
            JsonObject product = state.productOfSku(seller, str(item, "sellerSKUId"));
            JsonArray images = list(sku, "images");
            items.add(obj("productId", str(product, "productId"), "sellerSKUId", str(sku, "id"), "name", product.get("name"),
                    "imageUrl", images.size() > 0 ? images.get(0).getAsString() : str(product, "primaryImage"),
                    "clientId", str(product, "clientId"), "variantParameterChoiceDTO", sku.get("variantParameterChoices"),
                    "originalPrice", item.get("price"), "sellerProductType", str(product, "productBundleType"),
                    "quantity", num(item, "quantity"), "customSKUId", str(sku, "customSKUId"),
                    "productVisibility", str(product, "productVisibility")));
        }
        String section = str(order, "section");
        String subStatus = str(order, "subStatus");
        String tracking = !"IN_TRANSIT".equals(section) ? null
                : "SELLER_MARKED_AS_DELIVERED".equals(subStatus) ? subStatus : "IN_TRANSIT";
        return obj("shippableUnitId", id, "shippableUnitSection", section, "orderedAt", order.get("orderedAt").getAsLong(),
                "orderAmount", total(order), "gstInvoiceAvailabilityStatus", "AVAILABLE",
                "isSelfShipEnable", seller.get("selfShipEnabled").getAsBoolean(), "status", tracking, "subStatus", subStatus,
                "isPODUploaded", order.has("podKey"), "shipmentInformation", shipment(order), "orderItems", items,
                "warehouseDetails", warehouse(seller, str(order, "warehouseId")),
                "buyerAddress", buyer(state, order));
    }

    /** The seller's warehouse of that id; the app reads ids as the versioned id up to its '_'. */
    static JsonObject warehouse(JsonObject seller, String warehouseId) {
        for (JsonElement w : list(seller, "warehouses")) {
            if (str(w.getAsJsonObject(), "versionedWarehouseId").startsWith(warehouseId + "_")) {
                return w.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject invoice(State state, JsonObject seller, String id) {
        JsonObject order = order(seller, id);
        JsonObject names = new JsonObject();
        for (JsonElement p : state.seed.getAsJsonObject("categoryHierarchy").getAsJsonArray("variantParameters")) {
            for (JsonElement choice : list(p.getAsJsonObject(), "variantParameterChoices")) {
                names.add(str(choice.getAsJsonObject(), "id"), choice.getAsJsonObject().get("name"));
            }
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : list(order, "items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject sku = state.sku(seller, str(item, "sellerSKUId"));
            JsonObject choices = new JsonObject();
            JsonObject skuChoices = sku.has("variantParameterChoices") ? sku.getAsJsonObject("variantParameterChoices") : new JsonObject();
            for (Map.Entry<String, JsonElement> vpc : skuChoices.entrySet()) {
                JsonElement value = vpc.getValue();
                String choiceId = value.isJsonObject() ? str(value.getAsJsonObject(), "colorChoiceId") : value.getAsString();
                String kind = "C".equals(vpc.getKey()) ? "color" : "S".equals(vpc.getKey()) ? "size" : "capacity";
                choices.add(kind, names.get(choiceId));
            }
            JsonObject price = item.getAsJsonObject("price");
            items.add(obj("sellerSKUId", str(sku, "id"), "name", state.productOfSku(seller, str(sku, "id")).get("name"),
                    "price", price, "cumulativePrice", obj("amount", price.get("amount").getAsDouble() * num(item, "quantity"),
                            "currency", str(price, "currency")),
                    "variantParameters", obj("bundlingType", "ATOMIC", "variantParameter", choices),
                    "quantity", String.valueOf(num(item, "quantity")), "customSKUId", str(sku, "customSKUId")));
        }
        JsonObject buyer = buyer(state, order);
        return obj("shippableUnitId", id, "orderId", str(order, "orderId"), "sellerId", str(seller, "id"),
                "userAddress", buyer, "orderedAt", order.get("orderedAt").getAsLong(), "orderItems", items,
                "subOrderAmount", total(order), "paymentInstrument", str(order, "paymentInstrument"), "appliedCoupon", order.get("coupon"));
    }
}

package com.mivavio.sellers.stubs.server;

import static com.mivavio.sellers.stubs.server.State.find;
import static com.mivavio.sellers.stubs.server.State.list;
import static com.mivavio.sellers.stubs.server.State.ls;
import static com.mivavio.sellers.stubs.server.State.num;
import static com.mivavio.sellers.stubs.server.State.obj;
import static com.mivavio.sellers.stubs.server.State.str;
import static com.mivavio.sellers.stubs.server.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mivavio.sellers.stubs.server.BackendServer.Reply;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's seller endpoints (see {@link BackendServer}): app start, sign-in and
 * sessions, onboarding and its reference data, the dashboard, warehouses, push token and
 * value-added-service requests.
 */
final class AccountApi {

    private AccountApi() {
    }

    static void register(BackendServer server) {
        State state = server.state;
        server.on("GET", "api/v1/sellers/createAnonymousSellerId", c -> obj("anonymousSellerId", state.next("anon")));
        server.on("GET", "api/v1/isAppUpdateRequired", c -> updateCheck(state, c.cookie().get("version")));
        server.on("POST", "api/v1/events/onAppStart", c -> {
            JsonObject seller = state.session(c.cookie());
            if (seller != null) {
                seller.addProperty("lastAppStart", System.currentTimeMillis());
            }
            return new JsonObject();
        });
        server.on("POST", "api/v2/sellers/credentials", c -> legacyLogin(state, c));
        server.on("POST", "api/v3/sellers/credentials", c -> {
            String email = state.authTokens.get(str(c.json(), "loginProxy"));
            if (email == null) {
                throw new Reply(400, obj("STATUS", "FAILURE", "REASON", "INVALID_LOGIN_PROXY", "MESSAGE", ls("Please sign in again")));
            }
            JsonObject seller = state.sellerByEmail(email);
            if (seller == null) {
                return obj("sellerStatus", "NEW_SELLER");
            }
            JsonObject credentials = state.login(seller, c.cookie());
            credentials.addProperty("sellerStatus", "EXISTING_SELLER");
            return credentials;
        });
        server.on("GET", "api/v1/sellers/dataById", c -> {
            JsonObject seller = c.seller();
            JsonArray products = new JsonArray();
            for (JsonElement p : list(seller, "products")) {
                products.add(state.productView(seller, p.getAsJsonObject()));
            }
            return obj("products", products, "storefrontIdentifier", str(seller, "storefrontIdentifier"),
                    "b2bDetails", seller.get("b2bDetails"));
        });
        server.on("POST", "api/v1/sellers/logout", c -> {
            list(c.seller(), "keys").remove(new JsonPrimitive(c.cookie().get("key")));
            return obj("STATUS", "SUCCESSFUL");
        });
        server.on("POST", "api/v1/users/passwords/sendResetEmail", c -> {
            JsonObject seller = state.sellerByEmail(str(c.json(), "emailId"));
            if (seller == null) {
                return obj("STATUS", "FAILURE", "REASON", "EMAIL_NOT_FOUND", "MESSAGE", ls("No seller has this e-mail address"));
            }
            seller.addProperty("passwordResetRequestedAt", System.currentTimeMillis());
            return obj("STATUS", "SUCCESS");
        });

        server.on("GET", "api/v1/onboarding/properties", c -> state.seed.get("onboardingProperties"));
        server.on("GET", "api/v3/zones/byRegion/*", c -> state.regional("zones", c.param(0)));
        server.on("GET", "api/v1/bankNames/byRegion/*", c -> state.regional("banks", c.param(0)));
        server.on("GET", "api/v1/licenseTypes/byRegion/*", c -> state.regional("licenseTypes", c.param(0)));
        server.on("GET", "api/v1/sellers/storeCategories", c -> obj("storeCategories", state.seed.get("storeCategories")));
        server.on("GET", "api/v2/onboarding/validationRules", c -> rules(state, c.cookie()));
        server.on("POST", "api/v1/sellers/areValidSignUpDetails", c -> validate(state, c));
        server.on("POST", "api/v5/sellers/registerLead", c -> registerLead(state, c));
        server.on("POST", "api/v1/sellers/onboardingCompletion", c -> completeOnboarding(c.seller(), c.json()));
        server.on("POST", "api/v1/sellers/uploadSellerProfileImage", c -> Reply.text(state.store(c.body, null, null)));

        server.on("GET", "api/v1/sellers/signUpDetails", c -> {
            JsonObject seller = c.seller();
            // a store without a description yet (onboarding incomplete) gets an empty one: the app stores it with every storefront
            JsonObject storefront = seller.getAsJsonObject("storefrontDetails").deepCopy();
            if (!storefront.has("description")) {
                storefront.add("description", ls(""));
            }
            return obj("sellerId", str(seller, "id"), "sourceType", str(seller, "sourceType"), "emailId", str(seller, "email"),
                    "region", str(seller, "region"), "onboardingStatus", str(seller, "onboardingStatus"),
                    "approvalStatus", str(seller, "approvalStatus"), "emailVerificationStatus", str(seller, "emailVerificationStatus"),
                    "contactNumberVerificationStatus", str(seller, "contactNumberVerificationStatus"),
                    "storeAddress", seller.get("storeAddress"), "storefrontDetails", storefront,
                    "b2bDetails", seller.get("b2bDetails"));
        });
        server.on("GET", "api/v1/dashboard/topSellingProducts", c -> topSellers(state, c.seller(), Integer.parseInt(c.query("limit"))));
        server.on("GET", "api/v1/sellers/b2cTob2bTransition/applicability", c -> {
            JsonObject transition = c.seller().getAsJsonObject("b2bTransition");
            String status = transition == null ? "NOT_APPLICABLE" : str(transition, "status");
            return obj("B2B_TRANSITION_STATUS", status, "CONTENT_PAGE_ID", "PENDING".equals(status) ? str(transition, "contentPageId") : null);
        });
        server.on("POST", "api/v1/sellers/b2cTob2bTransition/commercials/accept", c -> {
            JsonObject seller = c.seller();
            JsonObject body = c.json();
            JsonObject transition = seller.getAsJsonObject("b2bTransition");
            String pageId = str(body, "contentPageId");
            JsonObject page = state.seed.getAsJsonObject("contentPages").getAsJsonObject(pageId);
            String commitId = String.valueOf(str(body, "commitId"));
            if (transition == null || !"PENDING".equals(str(transition, "status")) || !pageId.equals(str(transition, "contentPageId"))
                    || !commitId.equals(str(page, "commitId"))) {
                throw new Reply(400, obj("STATUS", "FAILURE", "REASON", "NOT_APPLICABLE"));
            }
            transition.addProperty("status", "ACCEPTED");
            transition.addProperty("commitId", commitId);
            seller.getAsJsonObject("b2bDetails").addProperty("pricingStrategy", "HOME_REGION_WITH_B2B_DIFFERENTIAL_PRICING");
            return new JsonObject();
        });
        server.on("POST", "api/v1/events/recordSellerVASRequest", c -> {
            JsonObject request = c.json();
            request.addProperty("timestamp", System.currentTimeMillis());
            list(c.seller(), "vasRequests").add(request);
            return obj("STATUS", "SUCCESS");
        });
        server.on("POST", "api/v1/notifications/fcmToken/addOrUpdate", c -> {
            c.seller().add("fcm", c.json());
            return new JsonObject();
        });
        server.on("GET", "api/v1/seller/warehouses", c -> list(c.seller(), "warehouses"));
    }

    /**
     * Forced below minVersion, optional below latestVersion; below clearDataBelowVersion (when
     * set) the app must also clear its local data: forced with the clear, else the clear alone.
     */
    private static JsonObject updateCheck(State state, String version) {
        JsonObject update = state.seed.getAsJsonObject("appUpdate");
        boolean clear = version != null && str(update, "clearDataBelowVersion") != null && older(version, str(update, "clearDataBelowVersion"));
        String status = version == null ? "FORCE_UPDATE_NOT_REQUIRED"
                : older(version, str(update, "minVersion")) ? (clear ? "FORCE_UPDATE_REQUIRED_WITH_REALM_CLEAR" : "FORCE_UPDATE_REQUIRED")
                : clear ? "REALM_CLEAR_REQUIRED"
                : older(version, str(update, "latestVersion")) ? "FORCE_UPDATE_OPTIONAL" : "FORCE_UPDATE_NOT_REQUIRED";
        return obj("STATUS", status, "title", update.get("title"), "message", update.get("message"),
                "optionalDialogProbability", update.get("optionalDialogProbability"));
    }

    private static boolean older(String version, String than) {
        String[] a = version.split("\\.");
        String[] b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    /** v2 credentials: e-mail and password (CUSTOM) or a Facebook access token (FACEBOOK). */
    private static JsonObject legacyLogin(State state, BackendServer.Call c) {
        JsonObject body = c.json();
        JsonObject seller = "FACEBOOK".equals(str(body, "loginSource"))
                ? find(state.sellers, "facebookToken", str(body, "authToken"))
                : state.sellerByEmail(str(body, "emailId"));
        if (seller == null || "CUSTOM".equals(str(body, "loginSource")) && !String.valueOf(str(body, "sourceId")).equals(str(seller, "password"))) {
            throw new Reply(400, obj("STATUS", "FAILURE", "REASON", "INVALID_CREDENTIALS", "MESSAGE", ls("Wrong e-mail or password")));
        }
        return state.login(seller, c.cookie());
    }

    private static JsonObject rules(State state, Map<String, String> cookie) {
        JsonObject rules = state.seed.getAsJsonObject("validationRules");
        JsonElement regional = rules.get(String.valueOf(cookie.get("region")));
        return regional != null ? regional.getAsJsonObject() : rules.entrySet().iterator().next().getValue().getAsJsonObject();
    }

    private static JsonObject validate(State state, BackendServer.Call c) {
        JsonObject body = c.json();
        JsonObject result = new JsonObject();
        String storeName = str(body, "storeName");
        if (storeName != null) {
            boolean taken = false;
            for (JsonElement s : state.sellers) {
                JsonObject storefront = s.getAsJsonObject().getAsJsonObject("storefrontDetails");
                taken |= storefront != null && storeName.trim().equalsIgnoreCase(text(storefront.get("displayName")));
            }
            result.add("storeNameValidation", validation(!taken, "STORE_NAME_TAKEN", "Another store has this name"));
        }
        String[][] addresses = {{"warehouseAddress", "warehouseValidation"}, {"billingAddress", "billingAddressValidation"}};
        for (String[] address : addresses) {
            JsonObject a = body.getAsJsonObject(address[0]);
            if (a != null) {
                boolean taken = phoneTaken(state, str(a, "storePhoneNumber"), state.session(c.cookie()));
                result.add(address[1], obj("storePhoneNumberValidation", validation(!taken, "PHONE_NUMBER_TAKEN", "Another store has this phone number")));
            }
        }
        return result;
    }

    private static JsonObject validation(boolean valid, String status, String message) {
        return valid ? obj("isValid", true) : obj("isValid", false, "errorStatus", status, "errorMessage", message);
    }

    /** Whether another seller's store gives this phone number (its format is the app's to check, by the region's rules). */
    private static boolean phoneTaken(State state, String phone, JsonObject self) {
        for (JsonElement s : state.sellers) {
            JsonObject address = s.getAsJsonObject().getAsJsonObject("storeAddress");
            if (s != self && address != null && phone != null && phone.equals(str(address.getAsJsonObject("addressFields"), "phoneNumber"))) {
                return true;
            }
        }
        return false;
    }

    /** Registers the portal account behind loginProxy as a new seller, with its store and first warehouse. */
    private static JsonObject registerLead(State state, BackendServer.Call c) {
        JsonObject body = c.json();
        String email = state.authTokens.get(str(body, "loginProxy"));
        if (email == null || state.sellerByEmail(email) != null) {
            throw new Reply(400, obj("STATUS", "FAILURE", "message", email == null ? "Please sign in again" : "This account already has a store"));
        }
        String region = str(body, "region");
        JsonObject address = body.getAsJsonObject("warehouseAddress");
        String id = state.next("s");
        JsonObject warehouse = obj("versionedWarehouseId", state.next("w") + "_1", "status", str(address, "warehouseStatus"),
                "warehouseName", address.get("warehouseName"),
                "addressDTO", obj("addressId", state.next("a"), "addressLineOne", str(address, "addressLineOne"),
                        "addressLineTwo", str(address, "addressLineTwo"), "landmark", str(address, "landmark"),
                        "phoneNumber", str(address, "storePhoneNumber"), "pin", str(address, "pin"),
                        "sellerAddressType", "WAREHOUSE", "zone", str(address, "zone")));
        JsonObject storeAddress = obj("addressFields", obj("addressLineOne", str(address, "addressLineOne"),
                "addressLineTwo", str(address, "addressLineTwo"), "landmark", str(address, "landmark"),
                "phoneNumber", str(address, "storePhoneNumber"), "pin", str(address, "pin"),
                "city", str(address, "city"), "zone", str(address, "zone")));
        JsonObject seller = obj("id", id, "email", email, "password", state.accounts.remove(email), "region", region,
                "sourceType", "UNIFIED_ID", "onboardingStatus", "LEAD", "approvalStatus", "UNAPPROVED",
                "emailVerificationStatus", "VERIFICATION_COMPLETED", "contactNumberVerificationStatus", State.PENDING,
                "storefrontIdentifier", id, "storeAddress", storeAddress, "primaryStoreCategory", body.get("primaryStoreCategory"),
                "storefrontDetails", obj("displayName", ls(str(body, "storeName")), "rating", 0),
                "b2bDetails", obj("b2bBuyerRegion", region.startsWith("B2B_") ? region : "B2B_" + region,
                        "b2bCurrency", str(state.seed.getAsJsonObject("currencies"), region), "pricingStrategy", "HOME_REGION_PRICING",
                        "buyerRegionTypeRestriction", str(body, "buyerRegionTypeRestriction")),
                "selfShipEnabled", false, "warehouses", List.of(warehouse), "products", List.of(), "orders", List.of());
        state.sellers.add(seller);
        JsonObject credentials = state.login(seller, c.cookie());
        return obj("STATUS", "SUCCESS", "id", id, "key", str(credentials, "key"), "anonymousSellerId", str(credentials, "anonymousSellerId"));
    }

    /** Stores the financial details and the store profile; the seller's onboarding is then COMPLETE. */
    private static JsonObject completeOnboarding(JsonObject seller, JsonObject body) {
        if (!"LEAD".equals(str(seller, "onboardingStatus"))) {
            throw new Reply(400, obj("STATUS", "FAILURE", "message", "Onboarding is already complete"));
        }
        if (str(body, "bankName") == null || str(body, "bankAccountNumber") == null) {
            throw new Reply(400, obj("STATUS", "FAILURE", "message", "Bank name and account number are needed"));
        }
        JsonObject storefront = body.getAsJsonObject("sellerStorefront");
        JsonObject details = seller.getAsJsonObject("storefrontDetails");
        if (storefront != null) {
            JsonElement description = storefront.get("description");
            if (description != null) {
                details.add("description", description.isJsonObject() ? description : ls(description.getAsString()));
            }
            if (str(storefront, "imageKey") != null) {
                details.addProperty("imageKey", str(storefront, "imageKey"));
            }
        }
        seller.add("financialDetails", body);
        seller.addProperty("onboardingStatus", "COMPLETE");
        return obj("STATUS", "SUCCESS");
    }

    /** Approved products by units sold (orders in transit or delivered), with their stock. */
    private static JsonArray topSellers(State state, JsonObject seller, int limit) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement p : list(seller, "products")) {
            JsonObject product = p.getAsJsonObject();
            if (!"APPROVED".equals(str(product, "status"))) {
                continue;
            }
            int stock = 0;
            int sold = 0;
            for (JsonElement s : list(product, "sellerSKUs")) {
                for (JsonElement q : list(s.getAsJsonObject(), "warehouseQuantities")) {
                    stock += num(q.getAsJsonObject(), "apparentQuantity");
                }
                for (JsonElement o : list(seller, "orders")) {
                    String section = str(o.getAsJsonObject(), "section");
                    JsonObject item = find(list(o.getAsJsonObject(), "items"), "sellerSKUId", str(s.getAsJsonObject(), "id"));
                    if (item != null && ("IN_TRANSIT".equals(section) || "PROCESSED_SUCCESSFULLY".equals(section))) {
                        sold += num(item, "quantity");
                    }
                }
            }
            items.add(obj("productId", str(product, "productId"), "name", product.get("name"), "primaryImage", str(product, "primaryImage"),
                    "currentQuantity", stock, "soldQuantity", sold, "productVisibility", str(product, "productVisibility")));
        }
        items.sort(Comparator.comparingInt((JsonObject i) -> -num(i, "soldQuantity")));
        JsonArray top = new JsonArray();
        items.stream().limit(limit).forEach(top::add);
        return top;
    }
}

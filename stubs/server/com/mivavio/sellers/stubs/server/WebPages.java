/*
 * Registers HTML routes on the server and builds each page as a string from the shared State. A
 * portal GET shows a form carrying its query parameters as hidden fields; a GET of facebook is
 * handled like a post. A POST hands the form to portalRedirect, which may record an account, auth
 * token, new password or verification status, then redirects, or re-shows the form with an error
 * on null. The warehouses form re-sends e-mail and password as hidden fields, so adding a
 * warehouse keeps the seller signed in.
 */
package com.mivavio.sellers.stubs.server;

import static com.mivavio.sellers.stubs.server.State.find;
import static com.mivavio.sellers.stubs.server.State.list;
import static com.mivavio.sellers.stubs.server.State.ls;
import static com.mivavio.sellers.stubs.server.State.obj;
import static com.mivavio.sellers.stubs.server.State.str;
import static com.mivavio.sellers.stubs.server.State.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivavio.sellers.stubs.server.BackendServer.Reply;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * Plain HTML pages of the backend stand-in (see {@link BackendServer}): the unified sign-in portal
 * under /unified (login, userVerification, changePassword; it redirects to the terminal URLs the
 * app's WebView watches for) and the web site: /web (legal docs, the B2B terms content page,
 * catalogs), /b2b (storefronts) and /warehouse (the warehouses page).
 */
final class WebPages {

    private WebPages() {
    }

    static void register(BackendServer server) {
        State state = server.state;
        for (String page : new String[]{"login", "facebook", "userVerification", "changePassword"}) {
            server.on("GET", "unified/" + page, c -> page.equals("facebook") ? post(state, page, c.form()) : form(page, c.form(), null));
            server.on("POST", "unified/" + page, c -> post(state, page, c.form()));
        }
        // the terminal URLs: the app stops its WebView when it sees them
        server.on("GET", "unified/**", c -> page("Done", "<p>You can go back to the app.</p>"));

        server.on("GET", "web/*/docs/*", c -> {
            String doc = str(state.seed.getAsJsonObject("docs"), c.param(1));
            return doc == null ? notFound() : page(c.param(1), doc);
        });
        server.on("GET", "web/contentPagePartial/byRegion/bySellerSideTarget/*", c -> {
            JsonObject content = state.seed.getAsJsonObject("contentPages").getAsJsonObject(c.param(0));
            return content == null ? notFound() : page("Terms", "<div id=\"l-layout-wrapper\" data-commit-id=\""
                    + str(content, "commitId") + "\">" + str(content, "html") + "</div>");
        });
        server.on("GET", "b2b/*/storefront/*", c -> {
            JsonObject seller = find(state.sellers, "id", c.param(1));
            if (seller == null) {
                return notFound();
            }
            JsonObject storefront = seller.getAsJsonObject("storefrontDetails");
            StringBuilder body = new StringBuilder("<p>").append(esc(text(storefront.get("description")))).append("</p>");
            for (JsonElement p : ProductApi.catalogProducts(seller, obj("visibility", "PUBLIC"))) {
                body.append(product(state, p.getAsJsonObject()));
            }
            return page(text(storefront.get("displayName")), body.toString());
        });
        server.on("GET", "web/catalog/*/*", c -> {
            JsonObject seller = find(state.sellers, "id", c.param(0));
            JsonObject catalog = seller == null ? null : find(list(seller, "catalogs"), "id", c.param(1));
            if (catalog == null) {
                return notFound();
            }
            StringBuilder body = new StringBuilder();
            for (JsonElement p : ProductApi.catalogProducts(seller, catalog)) {
                body.append(product(state, p.getAsJsonObject()));
            }
            return page(text(catalog.get("name")), body.toString());
        });
        server.on("GET", "warehouse", c -> warehouses(state, c.form()));
        server.on("POST", "warehouse", c -> warehouses(state, c.form()));
    }

    /**
     * What the portal does with a posted form: the URL it redirects to, or null when it refuses.
     * login: a seller's or a new account's e-mail and password give
     * {@code unifiedLoginByAuthToken?authToken=...}; a seller who signs in the legacy way
     * (legacySource CUSTOM or FACEBOOK) is sent on to {@code legacyLogin?source=...&email=...}.
     * facebook: the token of a seller's Facebook account. userVerification: the seller's e-mail and
     * password complete the verification named by up_uv_action and lead to
     * {@code redirectToUnifiedSource}. changePassword: e-mail, password and newPassword lead to
     * {@code profile/contact}, where the app ends its change-password flow.
     */
    static String portalRedirect(State state, String page, Map<String, String> form) {
        String portal = state.baseUrl + "unified/";
        String email = form.get("email");
        String password = String.valueOf(form.get("password"));
        JsonObject seller = page.equals("facebook") ? find(state.sellers, "facebookToken", form.get("token")) : state.sellerByEmail(email);
        if (page.equals("login") && seller != null && str(seller, "legacySource") != null) {
            return portal + "legacyLogin?source=" + str(seller, "legacySource") + "&email=" + URLEncoder.encode(email, StandardCharsets.UTF_8);
        }
        if (page.equals("login") && seller == null && email != null && !email.isBlank() && !password.isEmpty()
                && password.equals(state.accounts.getOrDefault(email, password))) {
            state.accounts.put(email, password);
        } else if (seller == null || !page.equals("facebook") && !password.equals(str(seller, "password"))) {
            return null;
        }
        switch (page) {
            case "userVerification":
                boolean emailCheck = "EMAIL_VERIFICATION".equals(form.get("up_uv_action"));
                seller.addProperty(emailCheck ? "emailVerificationStatus" : "contactNumberVerificationStatus", "VERIFICATION_COMPLETED");
                return portal + "redirectToUnifiedSource?up_uv_src=" + form.getOrDefault("up_uv_src", "");
            case "changePassword":
                String newPassword = form.get("newPassword");
                if (newPassword == null || newPassword.isEmpty()) {
                    return null;
                }
                seller.addProperty("password", newPassword);
                return portal + "profile/contact?passwordChanged=true";
            default:
                String token = UUID.randomUUID().toString();
                state.authTokens.put(token, seller != null ? str(seller, "email") : email);
                return portal + "unifiedLoginByAuthToken?authToken=" + token;
        }
    }

    private static Reply post(State state, String page, Map<String, String> form) {
        String redirect = portalRedirect(state, page, form);
        return redirect != null ? Reply.redirect(redirect) : form(page, form, "Wrong e-mail or password.");
    }

    /** The portal's form; query parameters such as up_cd or up_uv_action ride along as hidden fields. */
    private static Reply form(String page, Map<String, String> params, String error) {
        StringBuilder body = new StringBuilder(error == null ? "" : "<p>" + error + "</p>")
                .append("<form method=\"post\" action=\"").append(page).append("\">");
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (!param.getKey().contains("assword") && !param.getKey().equals("email")) {
                body.append("<input type=\"hidden\" name=\"").append(esc(param.getKey())).append("\" value=\"").append(esc(param.getValue())).append("\">");
            }
        }
        body.append("<p>E-mail <input name=\"email\" type=\"email\"></p><p>Password <input name=\"password\" type=\"password\"></p>");
        if (page.equals("changePassword")) {
            body.append("<p>New password <input name=\"newPassword\" type=\"password\"></p>");
        }
        body.append("<button type=\"submit\">Continue</button></form>");
        if (page.equals("login")) {
            body.append("<p><a href=\"profile/contact\">Forgot password?</a></p>")
                    .append("<button onclick=\"JSBridge.onFacebookLoginButtonClicked()\">Continue with Facebook</button>")
                    .append("<script>function FacebookSuccessCallback(t){location='facebook?token='+encodeURIComponent(t)}</script>");
        }
        return page(page, body.toString());
    }

    /** The warehouses page: a seller signs in with e-mail and password, sees the warehouses and adds one. */
    private static Reply warehouses(State state, Map<String, String> form) {
        JsonObject seller = state.sellerByEmail(form.get("email"));
        String login = "<form method=\"post\"><p>E-mail <input name=\"email\"></p><p>Password <input name=\"password\" type=\"password\"></p>";
        if (seller == null || !String.valueOf(form.get("password")).equals(str(seller, "password"))) {
            return page("Warehouses", login + "<button type=\"submit\">Sign in</button></form>");
        }
        if (form.get("name") != null && !form.get("name").isBlank()) {
            list(seller, "warehouses").add(obj("versionedWarehouseId", state.next("w") + "_1", "status", "ACTIVE", "warehouseName", ls(form.get("name")),
                    "addressDTO", obj("addressId", state.next("a"), "addressLineOne", form.get("address"), "phoneNumber", form.get("phone"),
                            "pin", form.get("pin"), "sellerAddressType", "WAREHOUSE")));
        }
        StringBuilder body = new StringBuilder("<ul>");
        for (JsonElement w : list(seller, "warehouses")) {
            JsonObject address = w.getAsJsonObject().getAsJsonObject("addressDTO");
            body.append("<li>").append(esc(text(w.getAsJsonObject().get("warehouseName")))).append(", ")
                    .append(esc(str(address, "addressLineOne"))).append("</li>");
        }
        body.append("</ul><form method=\"post\"><input type=\"hidden\" name=\"email\" value=\"").append(esc(form.get("email")))
                .append("\"><input type=\"hidden\" name=\"password\" value=\"").append(esc(form.get("password"))).append("\">")
                .append("<p>Name <input name=\"name\"></p><p>Address <input name=\"address\"></p><p>Phone <input name=\"phone\"></p>")
                .append("<p>Postcode <input name=\"pin\"></p><button type=\"submit\">Add warehouse</button></form>");
        return page("Warehouses", body.toString());
    }

    private static String product(State state, JsonObject product) {
        return "<div><img src=\"" + state.baseUrl + "cdn/products/" + esc(str(product, "primaryImage")) + "\" width=\"120\"><p>"
                + esc(text(product.get("name"))) + "</p></div>";
    }

    private static Reply page(String title, String body) {
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>");
    }

    private static Reply notFound() {
        Reply reply = page("Not found", "");
        return new Reply(404, reply.type, reply.body);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

/*
 * Checks when a refreshed push token reaches the stub backend. A token handed to the service
 * before sign-in is only kept, and it is sent once home starts after sign-in. A token handed over
 * later is sent straight away. registered() reads the first seller's fcm object from the server
 * data under its lock.
 */
package com.mivavio.sellers.service.fcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.service.UserPreferences;
import com.mivavio.sellers.service.fcm.service.MyFirebaseMessagingService;
import com.mivavio.sellers.views.home.PrimaryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class PushTokenRefreshTest extends AppTestBase {

    /**
     * A token that arrives before sign-in is kept and registered once the seller is signed in; a
     * later token is registered as it arrives.
     */
    @Test
    public void tokenFromBeforeSignInIsRegisteredAfterItAndANewOneAtOnce() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("token-1");
        // FETCH_FCM_TOKEN turning false is the sign that the token was kept; the default true
        // keeps the wait going while the preference is unset.
        pumpUntil(() -> !UserPreferences.getInstance().getPreference(app(), "FETCH_FCM_TOKEN", true), "the token kept");
        // null means the server holds no fcm object yet, as no seller is signed in.
        assertNull(registered());

        signedInAs("s1", "key-s1", "THA", "en");
        next(launch(), PrimaryActivity.class);
        JsonObject first = pumpUntil(this::registered, "the kept token's registration");
        assertEquals("token-1", first.get("fcmToken").getAsString());
        assertEquals(FirebaseInstanceId.getInstance().getId(), first.get("firebaseInstanceId").getAsString());

        service.onNewToken("token-2");
        // registered() is already non-null here, since the first registration passed, so the wait
        // only looks for the value to change.
        pumpUntil(() -> "token-2".equals(registered().get("fcmToken").getAsString()), "the new token's registration");
    }

    private JsonObject registered() {
        // The server data is shared with the server's threads, so it is read under its own
        // monitor, as the other accesses in these tests do.
        synchronized (server.data()) {
            return server.data().getAsJsonArray("sellers").get(0).getAsJsonObject().getAsJsonObject("fcm");
        }
    }
}

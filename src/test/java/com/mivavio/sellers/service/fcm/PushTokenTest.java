/*
 * Signs a seller in and waits until the stub backend holds this device's instance id and push
 * token for that seller. It then logs out through the drawer's confirm dialog and waits for the
 * Firebase instance id to change, which is how its deletion shows.
 */
package com.mivavio.sellers.service.fcm;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.JsonObject;
import com.mivavio.sellers.AppTestBase;
import com.mivavio.sellers.R;
import com.mivavio.sellers.mock.views.LogoutConfirmationDialogFragment;
import com.mivavio.sellers.views.home.PrimaryActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PushTokenTest extends AppTestBase {

    @Test
    public void signedInSellerRegistersThePushTokenAndLogoutDeletesTheInstanceId() {
        signedInAs("s1", "key-s1", "THA", "en");
        PrimaryActivity home = next(launch(), PrimaryActivity.class);

        JsonObject registered = pumpUntil(() -> {
            synchronized (server.data()) {
                return server.data().getAsJsonArray("sellers").get(0).getAsJsonObject().getAsJsonObject("fcm");
            }
        }, "the push token's registration");
        // getResult() is read directly, so the instance id task must be complete by the time the
        // registration has landed.
        InstanceIdResult device = FirebaseInstanceId.getInstance().getInstanceId().getResult();
        assertEquals(device.getId(), registered.get("firebaseInstanceId").getAsString());
        assertEquals(device.getToken(), registered.get("fcmToken").getAsString());

        home.findViewById(R.id.nav_item_logout).performClick();
        LogoutConfirmationDialogFragment confirm = fragment(home, LogoutConfirmationDialogFragment.class);
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A deleted instance id comes back as a different id from the next getId(), so the wait
        // compares against the id captured before logout.
        pumpUntil(() -> !FirebaseInstanceId.getInstance().getId().equals(device.getId()), "the instance id's deletion");
    }
}

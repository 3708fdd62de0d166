package com.mivavio.sellers.orders;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.mivavio.sellers.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MarkDeliveredTest extends OrdersTestBase {

    @Test
    public void podTakenWithTheCameraIsUploaded() throws IOException {
        OrderDetailsActivity details = openOrder(openOrders(), "su6");
        ShadowActivity.IntentForResult chooser = choosePod(details);
        Intent camera = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        try (OutputStream picture = app().getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            picture.write("signed receipt".getBytes());
        }
        answer(details, chooser, Activity.RESULT_OK, null);

        assertEquals("PENDING_POD_APPROVAL", order("su6").get("subStatus").getAsString());
        toastShows(details, "Proof of delivery uploaded");
        assertEquals(View.VISIBLE, details.findViewById(R.id.pending_pod_approval_layout).getVisibility());
        assertTrue(order("su6").has("podKey"));
    }

    /** Answers the chooser and waits for the details the order moves on to. */
    private static void answer(OrderDetailsActivity details, ShadowActivity.IntentForResult chooser, int result, Uri picked) {
        org.robolectric.Shadows.shadowOf(details).receiveResult(chooser.intent, result, picked == null ? null : new Intent().setData(picked));
        waitForDetails(details, shown(details));
    }
}

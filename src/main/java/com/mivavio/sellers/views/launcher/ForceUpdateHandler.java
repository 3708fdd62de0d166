/*
 * Asks the server at startup whether the app must update, may update, or must wipe its local Realm
 * data, then drives the UI and local storage to match. handle() stores the completion listener and
 * sends an asynchronous request while a progress dialog is shown. The response callback maps the
 * returned status to one outcome method. Several outcomes let startup continue by calling the
 * stored listener: no update needed, an optional update whose dialog is skipped, a Realm clear
 * alone, an HTTP error, or any exception. Forced updates show a blocking dialog instead, and a
 * network failure shows a retry dialog; neither calls the listener.
 */
package com.mivavio.sellers.views.launcher;

import android.app.Activity;

import com.mivavio.sellers.R;
import com.mivavio.sellers.api.models.ForceUpdateResponseDto;
import com.mivavio.sellers.api.models.ForceUpdateStatus;
import com.mivavio.sellers.database.realm.DBInitializer;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.models.LocalizedString;
import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.domain.model.response.ErrorModel;
import com.mivavio.sellers.exceptions.view.ErrorMessageFactory;
import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.service.session_store.SessionDataStore;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import java.util.Random;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForceUpdateHandler implements IHandler {

    @Inject
    CrashReportingManager crashReportingManager;

    @Inject
    Activity activity;

    @Inject
    IForceUpdateUIListener iForceUpdateUIListener;

    @Inject
    NetworkApiInterface networkApiInterface;

    /**
     * Stays null until handle() runs, and every outcome that lets startup continue calls onHandled
     * on it.
     */
    private OnHandledListener onForceUpdateHandled;

    public interface IForceUpdateUIListener {
        void showProgressDialog(String message, String title);

        void removeProgressDialog();

        void showForceUpdateDialog(Boolean isOptionalDialog, ForceUpdateResponse updateResponse);

        void showForcedUpdateErrorWithRetryDialog(ErrorModel errorModel);
    }

    @Inject
    ForceUpdateHandler() {
        super();
    }

    @Override
    public void handle(OnHandledListener onHandledListener) {
        this.onForceUpdateHandled = onHandledListener;
        checkForceUpdate();
    }

    private void checkForceUpdate() {
        Call<ForceUpdateResponseDto> updateRequiredResponseDtoCall = networkApiInterface.isForceUpdateRequired();
        updateRequiredResponseDtoCall.enqueue(new ForceUpdateResponseListener());
        // The interface takes the message first and the title second, so the "checking for
        // updates" text is shown as the title with an empty message.
        iForceUpdateUIListener.showProgressDialog("", activity.getString(R.string.checking_for_updates));
    }

    /**
     * Shows a non-optional update dialog with no response data and does not call the completion
     * listener, so startup stops here.
     */
    public void onForceUpdateRequired() {
        iForceUpdateUIListener.removeProgressDialog();
        iForceUpdateUIListener.showForceUpdateDialog(false,null);
    }

    private void onOptionalUpdate(ForceUpdateResponse forceUpdateResponse) {
        iForceUpdateUIListener.removeProgressDialog();
        Double probability = forceUpdateResponse.getOptionalDialogProbability();
        // Compares the server's probability with a uniform random value in [0,1). A value of 0.3
        // shows the dialog about 30% of the time; 0 or below never shows it, 1 or above always
        // shows it, and null always shows it.
        if (probability == null || probability > new Random().nextDouble()) {
            iForceUpdateUIListener.showForceUpdateDialog(true, forceUpdateResponse);
        } else {
            // When the dialog is skipped, startup continues exactly as if no update existed.
            onForceUpdateNotRequired();
        }
    }


    public void onForceUpdateRequiredWithRealmClear() {
        iForceUpdateUIListener.removeProgressDialog();
        // Sets the RETRIEVE_USER_DATA session flag, wipes and rebuilds Realm, then shows the same
        // blocking dialog as onForceUpdateRequired without calling the completion listener.
        SessionDataStore.getInstance().putBoolean(SessionDataStore.DSKey.RETRIEVE_USER_DATA, true);
        deleteAndRecreateAllRealm();
        iForceUpdateUIListener.showForceUpdateDialog(false,null);
    }

    private void deleteAndRecreateAllRealm() {
        RealmDBService.Companion.getInstance().deleteAllReam();
        // Initialization follows deletion so the database is set up again before anything reads
        // it.
        DBInitializer.getInstance().initialize();
    }

    public void realmClearRequired() {
        iForceUpdateUIListener.removeProgressDialog();
        SessionDataStore.getInstance().putBoolean(SessionDataStore.DSKey.RETRIEVE_USER_DATA, true);
        deleteAndRecreateAllRealm();
        // Performs the same wipe as the forced case, but then lets startup continue. It relies on
        // handle() having stored the listener.
        onForceUpdateHandled.onHandled();
    }

    public void onForceUpdateNotRequired() {
        iForceUpdateUIListener.removeProgressDialog();
        onForceUpdateHandled.onHandled();
    }

    /**
     * This is an inner class, not a static one, so it can reach the handler's injected fields and
     * outcome methods.
     */
    public class ForceUpdateResponseListener implements Callback<ForceUpdateResponseDto> {

        @Override
        public void onResponse(Call<ForceUpdateResponseDto> call, Response<ForceUpdateResponseDto> response) {
            try {
                if (response.isSuccessful()) {
                    // The body may be null. The next line would then throw, and the catch below
                    // treats that as "no update required".
                    ForceUpdateResponseDto forceUpdateResponseDto = response.body();

                    // A missing title or message falls back to a local string resource, converted
                    // through the LocalizedString JSON form.
                    LocalizedString localizedTitleString = forceUpdateResponseDto.getTitle() != null ? LocalizedStringService.toLocalizedString(forceUpdateResponseDto.getTitle()) :
                            LocalizedStringService.toLocalizedString(LocalizedStringService.toLocalizedStringJson(activity.getString(R.string.optional_app_update_dialog_title)));
                    LocalizedString localizedMessageString = forceUpdateResponseDto.getMessage() != null ? LocalizedStringService.toLocalizedString(forceUpdateResponseDto.getMessage()) :
                            LocalizedStringService.toLocalizedString(LocalizedStringService.toLocalizedStringJson(activity.getString(R.string.optional_app_update_dialog_text)));

                    // valueOf throws for a status string that no constant matches, or for a null
                    // status. The catch below turns that into the not-required path.
                    ForceUpdateResponse forceUpdateResponse = new ForceUpdateResponse(ForceUpdateStatus.valueOf(forceUpdateResponseDto.getStatus()),
                            localizedTitleString, localizedMessageString, forceUpdateResponseDto.getOptionalDialogProbability());

                    switch (forceUpdateResponse.getStatus()) {
                        case FORCE_UPDATE_REQUIRED:
                            onForceUpdateRequired();
                            break;
                        case FORCE_UPDATE_OPTIONAL:
                            onOptionalUpdate(forceUpdateResponse);
                            break;
                        case FORCE_UPDATE_REQUIRED_WITH_REALM_CLEAR:
                            onForceUpdateRequiredWithRealmClear();
                            break;
                        case REALM_CLEAR_REQUIRED:
                            realmClearRequired();
                            break;
                        // Any other status value lets startup continue.
                        default:
                            onForceUpdateNotRequired();
                            break;
                    }
                } else {
                    // A non-2xx reply is logged as a handled exception, and startup continues
                    // without an update.
                    crashReportingManager.handledException(new Exception("AppUpdateApi failed with message: " + response.message()));
                    onForceUpdateNotRequired();
                }

            } catch (Exception e) {
                // Exceptions thrown by the outcome methods themselves, such as during the Realm
                // wipe, also end up here and let startup continue.
                crashReportingManager.handledException(e);
                e.printStackTrace();
                onForceUpdateNotRequired();
            }
        }

        @Override
        public void onFailure(Call<ForceUpdateResponseDto> call, Throwable t) {
            // Unlike an HTTP error, a transport failure does not call the completion listener. It
            // shows a retry dialog with an error model built from the throwable.
            t.printStackTrace();
            iForceUpdateUIListener.removeProgressDialog();
            ErrorModel errorModel = ErrorMessageFactory.create(t);
            iForceUpdateUIListener.showForcedUpdateErrorWithRetryDialog(errorModel);
        }
    }
}

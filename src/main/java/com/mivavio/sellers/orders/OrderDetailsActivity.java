/*
 * Hosts the detail screen for one order. startActivity packs an OrderDetailData into the launching
 * Intent, and onCreate injects dependencies, registers on the bus from BusProvider and reads the
 * data back; on first creation only, it switches in OrderDetailFragment when the shippable unit id
 * is non-empty. The Dagger component is built lazily and dropped in onDestroy, which also
 * unregisters from the bus and dismisses any progress dialog, so registration stays paired with
 * the lifecycle. Bus events for an expired seller key or an unverified user open a session-expired
 * dialog or the unified-ID verification screen.
 */
package com.mivavio.sellers.orders;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.squareup.otto.Subscribe;
import com.mivavio.coreui.dagger.HasComponent;
import com.mivavio.sellers.R;
import com.mivavio.sellers.dagger.AppInjector;
import com.mivavio.sellers.orders.order_details.OrderDetailData;
import com.mivavio.sellers.orders.order_details.OrderDetailFragment;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.service.bus.BusProvider;
import com.mivavio.sellers.service.bus.events.ExpiredSellerKeyEvent;
import com.mivavio.sellers.service.bus.events.UnVerifiedUserEvent;
import com.mivavio.sellers.views.activities.BaseActivity;
import com.mivavio.sellers.views.components.BackPressHandler;
import com.mivavio.sellers.views.login.ProgressDialogProvider;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdActivity;
import com.mivavio.sellers.views.login.unified_login.UnifiedIdRequestType;
import com.mivavio.sellers.views.orders.dagger.DaggerOrderComponent;
import com.mivavio.sellers.views.orders.dagger.OrderComponent;

import javax.annotation.Nonnull;

public class OrderDetailsActivity extends BaseActivity implements ProgressDialogProvider, HasComponent<OrderComponent> {

    /**
     * Layout set by setActivityContentView, and the container id handed to the fragment switcher
     * through getFragmentSwitcherContainerId.
     */
    int ACTIVITY_CONTENT_VIEW = R.layout.order_details_activity;
    int FRAGMENT_CONTAINER_ID = R.id.order_details_container;

    private String TAG = "OrderDetailsActivity";
    private OrderComponent component;
    private OrderDetailData orderDetailData = null;
    private ProgressDialog progressDialog;

    /**
     * The extra key must match the one onCreate reads back with getSerializable.
     */
    public static void startActivity(Context context, OrderDetailData orderDetailData){
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("ORDER_DETAIL_DATA", orderDetailData);
        context.startActivity(intent);
    }

    @Nonnull
    @Override
    public OrderComponent component() {
        // Built once and cached; onDestroy clears it, so a later call rebuilds it from the
        // application's AppComponent.
        if (component == null) {
            component = DaggerOrderComponent.builder()
                    .appComponent(AppInjector.INSTANCE.component(getApplication()))
                    .build();
        }
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any injected field is used further down.
        component().inject(this);

        // While registered, the two @Subscribe methods below receive bus events; onDestroy
        // unregisters.
        BusProvider.getInstance().getBus().register(this);

        Bundle extras = getIntent().getExtras();
        // With no extras, orderDetailData stays null and no fragment is shown.
        if (extras != null) {
            orderDetailData = (OrderDetailData) extras
                    .getSerializable("ORDER_DETAIL_DATA");
        }
        Toolbar toolbar =  findViewById(R.id.action_bar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // On a recreate the fragment manager restores the previously added fragment itself, so it
        // is only switched in on first creation.
        if (savedInstanceState == null) {
            setViewForOrderStatus();
        }
    }

    @Override
    protected void setActivityContentView() {
        setContentView(ACTIVITY_CONTENT_VIEW);
    }

    private void setViewForOrderStatus(){
        // A null data object and an empty shippable unit id both leave the container empty.
        if(orderDetailData != null && !orderDetailData.getShippableUnitId().isEmpty()){
            switchFragment(OrderDetailFragment.Companion.getInstance(orderDetailData), null, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        BusProvider.getInstance().getBus().unregister(this);
        removeProgressDialog();
        this.component = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The current fragment gets the first chance: if it implements BackPressHandler and returns
     * true, the press is consumed. Otherwise, with zero or one back-stack entries the activity
     * finishes instead of popping the last fragment.
     */
    @Override
    public void onBackPressed() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(getCurrentFragmentTag());
        if (currentFragment != null
                && currentFragment instanceof BackPressHandler
                && ((BackPressHandler) currentFragment).onBackPressed()) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    protected int getFragmentSwitcherContainerId() {
        return FRAGMENT_CONTAINER_ID;
    }

    @Override
    public void showProgressDialog(String title, String message) {
        // The dialog is created once and reused, and later calls only update the title and
        // message. It is not cancelable, so only removeProgressDialog hides it, and show is
        // skipped when it is already visible.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }

        progressDialog.setTitle(title);
        progressDialog.setMessage(message);

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void showProgressDialog() {
        // Empty title with the loading label as the message.
        showProgressDialog("", getString(R.string.loading_label));
    }

    @Override
    public void removeProgressDialog() {
        // Safe to call when no dialog was ever shown; the dialog object is kept for reuse.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Subscribe
    public void onUnAuthorizedEvent(ExpiredSellerKeyEvent event) {
        // The session-expired dialog appears only when a user is currently logged in.
        if (UserService.getInstance().isLoggedIn()) {
            showSessionExpiredDialog(this);
        }
    }

    @Subscribe
    public void onSellerVerificationRequired(UnVerifiedUserEvent sellerVerificationRequiredEvent){
        // Request code 200 comes back through onActivityResult, which here only forwards to super.
        UnifiedIdActivity.Companion.startActivityForResult(
                this,
                new UnifiedIdRequestType.UserVerification(
                        sellerVerificationRequiredEvent.getUserVerificationSpecs()
                ),
                200

        );
    }
}

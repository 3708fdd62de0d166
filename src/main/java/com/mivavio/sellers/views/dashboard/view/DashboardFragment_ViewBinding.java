/*
 * Attaches the dashboard fragment's widgets to the inflated layout through ButterKnife and
 * detaches them again. The constructor looks up each view by id inside the source view and writes
 * it straight into a field on the target fragment. unbind() must come after the constructor and
 * undoes every assignment. The fragment holds only one set of views at a time.
 */
package com.mivavio.sellers.views.dashboard.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while its views are bound. It is null after unbind(), which is how a second
   * unbind() is detected.
   */
  private DashboardFragment target;

  /**
   * The source must already contain every one of these ids with a matching widget type.
   * findRequiredViewAsType fails with an exception on a missing or mismatched view, and the quoted
   * field name appears in that message.
   */
  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    target.buttonMivavioPlus = Utils.findRequiredViewAsType(source, com.mivavio.sellers.R.id.button_mivavio_plus, "field 'buttonMivavioPlus'", CardView.class);
    target.buttonLoanService = Utils.findRequiredViewAsType(source, com.mivavio.sellers.R.id.button_loan_service, "field 'buttonLoanService'", CardView.class);
    target.mostPopularProductsRecyclerView = Utils.findRequiredViewAsType(source, com.mivavio.sellers.R.id.recycler_view_most_popular_products, "field 'mostPopularProductsRecyclerView'", RecyclerView.class);
    // Unlike the other lookups, this id and the progress bar's id below are read from library R
    // classes rather than the app's own R class.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.facebook.login.R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.popularProductLayout = Utils.findRequiredViewAsType(source, com.mivavio.sellers.R.id.most_popular_products_layout, "field 'popularProductLayout'", LinearLayout.class);
    target.storeNameText = Utils.findRequiredViewAsType(source, com.mivavio.sellers.R.id.txt_store_name, "field 'storeNameText'", TextView.class);
    target.ratingText = Utils.findRequiredViewAsType(source, com.mivavio.sellers.R.id.txt_rating, "field 'ratingText'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, com.mivavio.sellers.R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.storeFrontLayout = Utils.findRequiredViewAsType(source, com.mivavio.sellers.R.id.store_front_layout, "field 'storeFrontLayout'", LinearLayout.class);
    target.placeholderLayout = Utils.findRequiredViewAsType(source, com.mivavio.sellers.R.id.orders_overview_placeholder_layout, "field 'placeholderLayout'", RelativeLayout.class);
    target.placeholderImage = Utils.findRequiredViewAsType(source, com.mivavio.sellers.R.id.orders_overview_placeholder_image, "field 'placeholderImage'", ImageView.class);
    target.placeholderText = Utils.findRequiredViewAsType(source, com.mivavio.sellers.R.id.orders_overview_placeholder_secondary_text, "field 'placeholderText'", TextView.class);
    target.tryAgainBtn = Utils.findRequiredViewAsType(source, com.mivavio.sellers.R.id.orders_overview_try_again_btn, "field 'tryAgainBtn'", Button.class);
    target.tvSellerStatus = Utils.findRequiredViewAsType(source, com.mivavio.sellers.R.id.all_onboarding_viewgroups_seller_status_tv, "field 'tvSellerStatus'", TextView.class);
    target.tvOnBoardingTitle = Utils.findRequiredViewAsType(source, com.mivavio.sellers.R.id.pending_viewgroup_title_tv, "field 'tvOnBoardingTitle'", TextView.class);
    // The root group and the three onboarding groups are bound as plain ViewGroup, so any layout
    // type used for them in the XML will cast.
    target.onBoardingRootViewGroup = Utils.findRequiredViewAsType(source, com.mivavio.sellers.R.id.on_boarding_root_vg, "field 'onBoardingRootViewGroup'", ViewGroup.class);
    target.onBoardingPendingViewGroup = Utils.findRequiredViewAsType(source, com.mivavio.sellers.R.id.on_boarding_pending_vg, "field 'onBoardingPendingViewGroup'", ViewGroup.class);
    target.onBoardingUnderReviewViewGroup = Utils.findRequiredViewAsType(source, com.mivavio.sellers.R.id.on_boarding_under_review_vg, "field 'onBoardingUnderReviewViewGroup'", ViewGroup.class);
    target.onBoardingCompletedViewGroup = Utils.findRequiredViewAsType(source, com.mivavio.sellers.R.id.on_boarding_completed_vg, "field 'onBoardingCompletedViewGroup'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released. A
    // repeated call then throws instead of nulling the fields twice.
    DashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the fragment keeps no references to views that belong to a destroyed
    // layout.
    target.buttonMivavioPlus = null;
    target.buttonLoanService = null;
    target.mostPopularProductsRecyclerView = null;
    target.contentLayout = null;
    target.progressBar = null;
    target.popularProductLayout = null;
    target.storeNameText = null;
    target.ratingText = null;
    target.ratingBar = null;
    target.storeFrontLayout = null;
    target.placeholderLayout = null;
    target.placeholderImage = null;
    target.placeholderText = null;
    target.tryAgainBtn = null;
    target.tvSellerStatus = null;
    target.tvOnBoardingTitle = null;
    target.onBoardingRootViewGroup = null;
    target.onBoardingPendingViewGroup = null;
    target.onBoardingUnderReviewViewGroup = null;
    target.onBoardingCompletedViewGroup = null;
  }
}

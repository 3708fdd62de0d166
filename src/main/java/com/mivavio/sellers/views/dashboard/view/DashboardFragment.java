/*
 * Shows a seller's dashboard. On view creation it builds a DashboardInteractor, attaches itself as
 * that interactor's view and subscribes to its stream of DashboardViewState. render turns each
 * state into a loading spinner, the filled content, or a retry placeholder. The content combines
 * the store name and rating, a seller status label, one of three onboarding panels chosen from the
 * onboarding and approval statuses, region-dependent service cards and a non-scrolling list of
 * top-selling products. Add-quantity clicks from that list come back through onAddQuantityClicked,
 * which asks the injected quantity service for an edit screen and shows it through the host
 * activity's FragmentSwitcher.
 */
package com.mivavio.sellers.views.dashboard.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivavio.libs.section_layout.builders.LinearSectionLayoutBuilder;
import com.mivavio.sellers.R;
import com.mivavio.sellers.R2;
import com.mivavio.sellers.network.NetworkApiInterface;
import com.mivavio.sellers.service.UserPreferences;
import com.mivavio.sellers.service.UserService;
import com.mivavio.sellers.service.region_and_locale.Region;
import com.mivavio.sellers.service.region_and_locale.RegionSelectionService;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.dashboard.Interactor.DashboardInteractor;
import com.mivavio.sellers.views.dashboard.Interactor.DashboardLoadDataException;
import com.mivavio.sellers.views.dashboard.MostPopularProductSection;
import com.mivavio.sellers.views.dashboard.api.model.OnBoardingStatus;
import com.mivavio.sellers.views.dashboard.api.model.SellerApprovalStatus;
import com.mivavio.sellers.views.dashboard.api.model.SignUpDetails;
import com.mivavio.sellers.views.dashboard.api.model.StoreFrontDetails;
import com.mivavio.sellers.views.dashboard.api.model.TopSellingProductItem;
import com.mivavio.sellers.views.dashboard.data.DashboardData;
import com.mivavio.sellers.views.dashboard.view_state.DashboardViewState;
import com.mivavio.sellers.views.fragments.BaseFragment;
import com.mivavio.sellers.views.home.dagger.PrimaryActivityComponent;
import com.mivavio.sellers.views.nav_drawer.HandleToolBarNavigation;
import com.mivavio.sellers.views.onboarding.OnboardingActivity;
import com.mivavio.sellers.views.product.add_product.AddProductActivity;
import com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity.EditQuantityFragment;
import com.mivavio.sellers.views.product.listeners.AddQuantityClickListener;
import com.mivavio.sellers.views.product.services.AddEditProductQuantityService;
import com.mivavio.sellers.views.product.util.QuantityUpdateListener;
import com.mivavio.sellers.views.value_added_service.LoanServicesFragment;
import com.mivavio.sellers.views.value_added_service.MivavioPlusFragment;
import com.mivavio.mivavio_libs_crashlytics.CrashReportingManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Serves three roles: it is the View_mvi target the interactor pushes states into, the
 * add-quantity click listener handed to the popular-products section, and a
 * HandleToolBarNavigation.
 */
public class DashboardFragment extends BaseFragment implements View_mvi, AddQuantityClickListener, HandleToolBarNavigation {
    /**
     * Filled by DashboardFragment_MembersInjector when onCreate calls component.inject, and null
     * before that call.
     */
    @Inject
    AddEditProductQuantityService addEditProductQuantityService;
    @Inject
    NetworkApiInterface networkApiInterface;
    @Inject
    CrashReportingManager crashReportingManager;
    /**
     * Set in onAttach by casting the host activity, so an attached host that does not implement
     * FragmentSwitcher throws ClassCastException there; renderData checks it for null before
     * wiring the service cards.
     */
    private FragmentSwitcher fragmentSwitcher;

    /**
     * Boolean extra read from the onboarding result intent in onActivityResult; only a true value
     * triggers a reload.
     */
    public static String KEY_ON_BOARDING_DATA = "KEY_ON_BOARDING_DATA";
    /**
     * Request code for the onboarding activity started from the pending panel's button, and
     * matched again in onActivityResult.
     */
    public static int REQUEST_ON_BOARDING = 101;

    /**
     * Views bound by ButterKnife in onCreateView stay valid only until unBinder.unbind runs in
     * onDestroyView.
     */
    @BindView(R2.id.tv_seller_status)
    TextView tvSellerStatus;

    @BindView(R2.id.iv_placeholder_image)
    ImageView placeholderImage;
    @BindView(R2.id.store_name)
    TextView storeNameText;
    @BindView(R2.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R2.id.rating_text)
    TextView ratingText;
    @BindView(R2.id.popular_product_root_layout)
    LinearLayout popularProductLayout;
    @BindView(R2.id.tv_placeholder_text)
    TextView placeholderText;

    @BindView(R2.id.store_front_root_layout)
    LinearLayout storeFrontLayout;
    @BindView(R2.id.content)
    LinearLayout contentLayout;
    @BindView(R2.id.try_again)
    Button tryAgainBtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R2.id.placeholder_layout)
    RelativeLayout placeholderLayout;
    /**
     * Holds the three onboarding panels below; renderData hides it first and shows it again with
     * at most one inner panel, depending on status.
     */
    @BindView(R2.id.root_layout_on_boarding)
    ViewGroup onBoardingRootViewGroup;
    @BindView(R2.id.layout_on_boarding_pending)
    ViewGroup onBoardingPendingViewGroup;
    @BindView(R2.id.layout_on_boarding_completed)
    ViewGroup onBoardingCompletedViewGroup;
    @BindView(R2.id.layout_on_boarding_under_review)
    ViewGroup onBoardingUnderReviewViewGroup;
    /**
     * Heading above the onboarding panels; it gets the pre-approval welcome text, or the
     * post-approval text when the completed panel is shown.
     */
    @BindView(R2.id.tv_on_boarding_title)
    TextView tvOnBoardingTitle;

    @BindView(R2.id.mivavio_plus_layout)
    CardView buttonMivavioPlus;

    @BindView(R2.id.loan_service_layout)
    CardView buttonLoanService;

    @BindView(R2.id.most_popular_products_recycler_view)
    RecyclerView mostPopularProductsRecyclerView;

    /**
     * Returned by ButterKnife.bind in onCreateView; unbinding it in onDestroyView releases the
     * bound views.
     */
    private Unbinder unBinder;
    /**
     * A new interactor is created for each view in onCreateView and detached in onDestroyView, so
     * a recreated view gets a fresh one.
     */
    private DashboardInteractor interactor;
    /**
     * Captured in onSubscribe so that onDestroyView can dispose the state subscription; every call
     * to load() overwrites it with the newest subscription.
     */
    private Disposable dataDisposable;

    /**
     * The section built for the latest non-empty product list; onAddQuantityClicked uses it to
     * hide the section's progress bar once the quantity service answers.
     */
    private MostPopularProductSection mostPopularProductSection;

    /**
     * Creates the fragment with an empty argument bundle; the fragment reads no arguments.
     */
    public static DashboardFragment newInstance() {
        Bundle args = new Bundle();
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle buddle) {
        // Injects the three @Inject fields through the host component before super.onCreate;
        // load() later needs networkApiInterface, and its error path needs crashReportingManager.
        PrimaryActivityComponent component = getComponent(PrimaryActivityComponent.class);
        component.inject(this);
        super.onCreate(buddle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching the view; the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.frag_dashboard, container, false);
        // Views are bound before load() runs, so render can touch them; the interactor is attached
        // before load() so it has this view to deliver states to.
        unBinder = ButterKnife.bind(this, view);
        interactor = new DashboardInteractor();
        interactor.attachView(this);
        load();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentSwitcher = (FragmentSwitcher) getActivity();
    }

    @Override
    public void onDestroyView() {
        // The interactor is detached and the subscription disposed before unbinding, so no late
        // state reaches render after the bound views are released.
        interactor.detachView();
        if (dataDisposable != null) {
            dataDisposable.dispose();
            dataDisposable = null;
        }
        unBinder.unbind();
        super.onDestroyView();
    }

    private void load() {
        // Subscribes to this fragment's state stream and moves delivery onto the main thread,
        // because render changes views. It runs on view creation, on retry and after a successful
        // onboarding result.
        interactor.loadData(networkApiInterface, this).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DashboardViewState>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                dataDisposable = disposable;
            }

            @Override
            public void onNext(DashboardViewState dashboardViewState) {
                render(dashboardViewState);
            }

            @Override
            public void onError(Throwable throwable) {
                // A stream error is only logged and reported, and no ERROR state is rendered, so
                // the screen keeps whatever state it last showed.
                Log.e("DashboardFragment", throwable.getMessage(), throwable);
                crashReportingManager.handledException(new DashboardLoadDataException(throwable));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void render(DashboardViewState dashboardViewState) {
        // Maps each state to one of three renderers; any other state leaves the screen unchanged.
        switch (dashboardViewState.getState()) {
            case LOADING:
                renderLoadingView();
                break;
            case DATA_FETCHED:
                renderData(dashboardViewState.getData());
                break;
            case ERROR:
                renderError();
                break;
            default:
                //do nothing...
        }
    }

    /**
     * Only the spinner is visible; both the content and the error placeholder are hidden.
     */
    private void renderLoadingView() {
        contentLayout.setVisibility(View.GONE);
        placeholderLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the content from DashboardData. If the data is null, or there is no context because
     * the fragment is detached, it only reports a handled exception and leaves the views as they
     * were.
     */
    private void renderData(final DashboardData dashboardData) {
        Context context = getContext();
        if (dashboardData != null && context != null) {
            contentLayout.setVisibility(View.VISIBLE);
            placeholderLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            // The onboarding panels start hidden; the status switches below show one again only
            // when a status calls for it.
            onBoardingRootViewGroup.setVisibility(View.GONE);
            // The store, status and onboarding parts all depend on sign-up details; without them
            // only the region cards and the product list are updated.
            if (dashboardData.getSignUpDetails() != null) {
                StoreFrontDetails storeFrontDetails = dashboardData.getSignUpDetails().getStorefrontDetails();
                if (storeFrontDetails != null) {
                    storeFrontLayout.setVisibility(View.VISIBLE);
                    // The display name is localised through the spec provider, then shown and also
                    // inserted into the pre-approval welcome text.
                    String storeName = SpecProvider.getSpec().localizedTuv(storeFrontDetails.getDisplayName());
                    storeNameText.setText(storeName);
                    String onBoardingTitleText = context.getString(R.string.dashboard_welcome_message_pre_approval);
                    // The welcome resource is a format string with one placeholder for the store
                    // name, and the formatted result is parsed as HTML for styling.
                    tvOnBoardingTitle.setText(Html.fromHtml(String.format(onBoardingTitleText, storeName)));

                    // A positive rating shows both the bar and the numeric text, so 4.5 shows as
                    // "4.5"; zero or a negative value hides both. The status label is hidden here
                    // and may be shown again by the switches below.
                    float rating = storeFrontDetails.getRating();
                    if (rating > 0) {
                        ratingBar.setRating(rating);
                        ratingText.setText(String.valueOf(rating));
                        toggleSellerRatingAndStatusVisibility(false, true);
                    } else {
                        toggleSellerRatingAndStatusVisibility(false, false);
                    }

                } else {
                    storeFrontLayout.setVisibility(View.GONE);
                }

                // Both statuses arrive as strings and are mapped through the companion fromString
                // helpers. The status UI below runs only when both results are non-null; otherwise
                // the onboarding panels stay hidden.
                OnBoardingStatus onBoardingStatus = OnBoardingStatus.Companion.fromString(dashboardData.getSignUpDetails().getOnboardingStatus());
                SellerApprovalStatus sellerApprovalStatus = SellerApprovalStatus.Companion.fromString(dashboardData.getSignUpDetails().getApprovalStatus());

                if (onBoardingStatus != null && sellerApprovalStatus != null) {

                    // This first pass handles the REJECTED, DELISTED and BLOCKED approval states.
                    // Each shows a coloured status label in place of the rating and hides the
                    // onboarding panels; any other approval value leaves the views unchanged here.
                    switch (sellerApprovalStatus) {
                        case REJECTED:
                            tvSellerStatus.setText(context.getString(R.string.seller_rejected));
                            tvSellerStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
                            onBoardingRootViewGroup.setVisibility(View.GONE);
                            toggleSellerRatingAndStatusVisibility(true, false);
                            break;
                        case DELISTED:
                            tvSellerStatus.setText(context.getString(R.string.seller_delisted));
                            tvSellerStatus.setTextColor(ContextCompat.getColor(context, R.color.zl_color_fa9600));
                            onBoardingRootViewGroup.setVisibility(View.GONE);
                            toggleSellerRatingAndStatusVisibility(true, false);
                            break;
                        case BLOCKED:
                            tvSellerStatus.setText(context.getString(R.string.seller_blocked));
                            tvSellerStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
                            onBoardingRootViewGroup.setVisibility(View.GONE);
                            toggleSellerRatingAndStatusVisibility(true, false);
                    }

                    // This second pass chooses the onboarding panel and runs after the approval
                    // switch. With REJECTED and LEAD, the panels stay hidden because the LEAD
                    // branch needs UNAPPROVED. With COMPLETE and REJECTED, the inner default hides
                    // them.
                    switch (onBoardingStatus) {
                        case LEAD:
                            // A lead that is not yet approved sees the pending panel, an orange
                            // pending label, and a button that opens onboarding at the
                            // store-profile step.
                            if (sellerApprovalStatus == SellerApprovalStatus.UNAPPROVED) {
                                onBoardingRootViewGroup.setVisibility(View.VISIBLE);
                                onBoardingPendingViewGroup.setVisibility(View.VISIBLE);
                                onBoardingCompletedViewGroup.setVisibility(View.GONE);
                                onBoardingUnderReviewViewGroup.setVisibility(View.GONE);
                                tvSellerStatus.setText(context.getString(R.string.seller_approval_pending));
                                tvSellerStatus.setTextColor(ContextCompat.getColor(context, R.color.zl_color_fa9600));
                                toggleSellerRatingAndStatusVisibility(true, false);

                                // The click listener captures dashboardData, so it opens
                                // onboarding with the sign-up details from the render that set the
                                // listener.
                                Button btnCompletePending = onBoardingPendingViewGroup.findViewById(R.id.complete_pending);
                                btnCompletePending.setOnClickListener(view -> {
                                    navigateToOnBoardingActivity(dashboardData.getSignUpDetails());
                                });
                            }
                            break;
                        case COMPLETE:
                            switch (sellerApprovalStatus) {
                                case APPROVED:
                                    // The completed panel is a one-time notice. It shows only when
                                    // an earlier render stored IS_ON_BOARDING_COMPLETED, which the
                                    // UNAPPROVED branch sets, and the user has not dismissed it
                                    // yet. A seller first seen under review and later approved
                                    // gets the panel once; a seller approved before ever being
                                    // seen under review never gets it.
                                    UserPreferences userPreferences = UserPreferences.getInstance();
                                    boolean isOnBoardingCompleted = userPreferences.getPreference(context, "IS_ON_BOARDING_COMPLETED", false);
                                    boolean isSuccessInfoDisplayed = userPreferences.getPreference(context, "IS_ON_BOARDING_INFO_DISPLAYED", false);
                                    if (isOnBoardingCompleted && !isSuccessInfoDisplayed) {
                                        onBoardingRootViewGroup.setVisibility(View.VISIBLE);
                                        onBoardingCompletedViewGroup.setVisibility(View.VISIBLE);
                                        onBoardingPendingViewGroup.setVisibility(View.GONE);
                                        onBoardingUnderReviewViewGroup.setVisibility(View.GONE);
                                        tvSellerStatus.setText(context.getString(R.string.seller_approved));
                                        tvSellerStatus.setTextColor(ContextCompat.getColor(context, R.color.zl_color_green));
                                        toggleSellerRatingAndStatusVisibility(true, false);

                                        View tvDismiss = onBoardingCompletedViewGroup.findViewById(R.id.tv_dismiss);
                                        String onBoardingTitleText = context.getString(R.string.dashboard_welcome_message_post_approval);
                                        tvOnBoardingTitle.setText(Html.fromHtml(onBoardingTitleText));
                                        // Dismissing stores IS_ON_BOARDING_INFO_DISPLAYED, so
                                        // later renders take the else branch and keep the panels
                                        // hidden.
                                        tvDismiss.setOnClickListener(view -> {
                                            userPreferences.setPreference(context, "IS_ON_BOARDING_INFO_DISPLAYED", true);
                                            onBoardingCompletedViewGroup.setVisibility(View.GONE);
                                            onBoardingRootViewGroup.setVisibility(View.GONE);
                                        });
                                    } else {
                                        onBoardingRootViewGroup.setVisibility(View.GONE);
                                    }
                                    break;
                                case UNAPPROVED:
                                    // Onboarding is done but approval is pending, so the
                                    // under-review panel is shown and completion is recorded; that
                                    // record later enables the one-time approval notice.
                                    onBoardingRootViewGroup.setVisibility(View.VISIBLE);
                                    onBoardingPendingViewGroup.setVisibility(View.GONE);
                                    onBoardingCompletedViewGroup.setVisibility(View.GONE);
                                    onBoardingUnderReviewViewGroup.setVisibility(View.VISIBLE);
                                    UserPreferences.getInstance().setPreference(context, "IS_ON_BOARDING_COMPLETED", true);


                                    TextView tvUnderReviewInstruction1 = onBoardingUnderReviewViewGroup.findViewById(R.id.tv_under_review_instruction_1);
                                    // The first instruction is a format string filled with the
                                    // seller's sign-up email.
                                    tvUnderReviewInstruction1.setText(String.format(getString(R.string.onboard_under_review_instruction_1), dashboardData.getSignUpDetails().getEmailId()));


                                    TextView tvUnderReviewInstruction2 = onBoardingUnderReviewViewGroup.findViewById(R.id.tv_under_review_instruction_2);
                                    // The second instruction joins three resource parts with
                                    // spaces. Only the middle part is bold, primary-coloured and
                                    // clickable, and tapping it opens AddProductActivity.
                                    SpannableStringBuilder tvUnderReviewInstruction2Builder = new SpannableStringBuilder();
                                    SpannableString spanPart1 = new SpannableString(getString(R.string.onboard_under_review_instruction_2_part_1));
                                    SpannableString spanPart2 = new SpannableString(getString(R.string.onboard_under_review_instruction_2_part_2));
                                    spanPart2.setSpan(new StyleSpan(Typeface.BOLD), 0, spanPart2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spanPart2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 0, spanPart2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spanPart2.setSpan(new ClickableSpan() {
                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            // Removes the link underline that ClickableSpan would
                                            // otherwise draw, while the bold and colour spans
                                            // stay.
                                            ds.setUnderlineText(false);
                                        }

                                        @Override
                                        public void onClick(View widget) {
                                            Intent intent = new Intent(getActivity(), AddProductActivity.class);
                                            startActivity(intent);
                                        }
                                    }, 0, spanPart2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    SpannableString spanPart3 = new SpannableString(getString(R.string.onboard_under_review_instruction_2_part_3));
                                    tvUnderReviewInstruction2Builder.append(spanPart1).append(" ").append(spanPart2).append(" ").append(spanPart3);
                                    tvUnderReviewInstruction2.setText(tvUnderReviewInstruction2Builder, TextView.BufferType.SPANNABLE);
                                    // LinkMovementMethod is needed for the ClickableSpan to
                                    // receive taps; the transparent highlight stops a coloured
                                    // flash when the link is tapped.
                                    tvUnderReviewInstruction2.setMovementMethod(LinkMovementMethod.getInstance());
                                    tvUnderReviewInstruction2.setHighlightColor(Color.TRANSPARENT);


                                    onBoardingUnderReviewViewGroup.findViewById(R.id.tv_under_review_instruction_2);


                                    toggleSellerRatingAndStatusVisibility(true, false);
                                    tvSellerStatus.setText(context.getString(R.string.seller_approval_pending));
                                    tvSellerStatus.setTextColor(ContextCompat.getColor(context, R.color.zl_color_fa9600));
                                    break;
                                default:
                                    onBoardingRootViewGroup.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            onBoardingRootViewGroup.setVisibility(View.GONE);
                            break;
                    }
                }

                // Stores the seller's B2B details in preferences on every render that has sign-up
                // details, whatever the statuses are.
                UserService.getInstance().updateSellerB2BDetailsInPreferences(context, dashboardData.getSignUpDetails().getB2bDetails());

            }
            // Loan services are offered only in the SGP home region
            Region region = RegionSelectionService.getInstance().homeRegion();
            // The card is reset to hidden on each render before the region check, so a later
            // render for another region does not leave it visible.
            buttonLoanService.setVisibility(View.GONE);
            if(region == Region.SGP){
                    buttonLoanService.setVisibility(View.VISIBLE);
            }

            // The card clicks need the host's FragmentSwitcher; without it neither card gets a
            // listener. Both cards switch with no tag and the same two flags.
            if (fragmentSwitcher != null) {
                buttonMivavioPlus.setOnClickListener(view -> fragmentSwitcher.switchFragment(
                                            MivavioPlusFragment.newInstance(),
                                            null,
                                            true,
                                            false));
                buttonLoanService.setOnClickListener(view -> fragmentSwitcher.switchFragment(
                        LoanServicesFragment.newInstance(),
                        null,
                        true,
                        false));
            }

            List<TopSellingProductItem> popularProducts = dashboardData.getTopSellingProducts();

            // Hide Most Popular Product Layout if the list is empty.
            if (popularProducts == null || popularProducts.size() <= 0) {
                popularProductLayout.setVisibility(View.GONE);
            } else {
                popularProductLayout.setVisibility(View.VISIBLE);

                // Vertical scrolling is disabled on this layout manager, so the list never scrolls
                // by itself.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };

                mostPopularProductsRecyclerView.setLayoutManager(layoutManager);
                mostPopularProductsRecyclerView.setHasFixedSize(true);
                LinearSectionLayoutBuilder sectionBuilder = new LinearSectionLayoutBuilder();
                // A new builder and a new section are created on each render that has products,
                // replacing the previous mostPopularProductSection; the section gets this fragment
                // as its add-quantity listener.
                sectionBuilder.addSection(mostPopularProductSection = new MostPopularProductSection(popularProducts,
                        fragmentSwitcher, this));

                sectionBuilder.build(mostPopularProductsRecyclerView);
            }
        } else {
            // Reached when the data is null or the fragment has no context; nothing on screen
            // changes.
            crashReportingManager.handledException("dashboardData not obtained");
        }
    }

    /**
     * The first flag controls the status label; the second controls both rating views together.
     */
    private void toggleSellerRatingAndStatusVisibility(Boolean sellerStatusVisibility, Boolean ratingsVisibility) {
        tvSellerStatus.setVisibility(sellerStatusVisibility ? View.VISIBLE : View.GONE);
        ratingText.setVisibility(ratingsVisibility ? View.VISIBLE : View.GONE);
        ratingBar.setVisibility(ratingsVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Starts onboarding at the store-profile page, passing the store address as text, and expects
     * a result in onActivityResult.
     */
    private void navigateToOnBoardingActivity(SignUpDetails signUpDetails) {
        Intent i = new Intent(getActivity(), OnboardingActivity.class);
        i.putExtra("BILLING_ADDRESS", signUpDetails.getStoreAddress().toString());
        i.putExtra("CURRENT_ONBOARDING_STATE", OnboardingActivity.OnboardingState.STORE_PROFILE_PAGE);
        startActivityForResult(i, REQUEST_ON_BOARDING);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose KEY_ON_BOARDING_DATA extra is true reloads; a result with no data or
        // a false extra changes nothing. The interactor's stored-data flag is cleared before
        // load() starts the new subscription.
        if (requestCode == REQUEST_ON_BOARDING) {
            if (data != null) {
                boolean isOnBoardingSuccess = data.getBooleanExtra(KEY_ON_BOARDING_DATA, false);
                if (isOnBoardingSuccess) {
                    interactor.updateDataAvailableInDb(false);
                    load();
                }
            }
        }
    }


    /**
     * Shows the retry placeholder; its button calls load() again, which starts a new subscription.
     */
    private void renderError() {
        contentLayout.setVisibility(View.GONE);
        placeholderLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        tryAgainBtn.setOnClickListener(view -> load());
    }

    @Override
    public void onAddQuantityClicked(String productId, boolean isProductEditable) {
        // Ignored once the fragment has no view, because the toasts take their context from it.
        if (getView() == null)
            return;

        Context context = getView().getContext();

        // For an editable product the service is asked for an EditQuantityFragment. Either outcome
        // hides the section's progress bar; success then opens that fragment tagged with its class
        // name, and failure toasts the given string resource.
        if (isProductEditable) {
            addEditProductQuantityService.updateQuantities(productId, new QuantityUpdateListener<EditQuantityFragment>() {
                @Override
                public void onQuantityUpdateSuccess(EditQuantityFragment fragment) {
                    mostPopularProductSection.setProgressBarVisibility(View.GONE);
                    fragmentSwitcher.switchFragment(fragment, EditQuantityFragment.class.getSimpleName(),
                            true, false);
                }

                @Override
                public void onQuantityUpdateFailure(Integer errorResId) {
                    mostPopularProductSection.setProgressBarVisibility(View.GONE);
                    Toast.makeText(context, context.getResources().getString(errorResId),
                            Toast.LENGTH_LONG).show();
                }
            });

        } else {
            // A product that is not editable only gets a long toast, and the quantity service is
            // never called.
            Toast.makeText(context,
                    context.getResources().getString(R.string.product_non_editable_message),
                    Toast.LENGTH_LONG).show();
        }
    }
}

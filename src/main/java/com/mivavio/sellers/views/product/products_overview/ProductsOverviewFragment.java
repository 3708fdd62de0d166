/*
 * Shows the seller's products as one grid list made of titled groups (drafts, needing action,
 * uploading, pending approval, approved), each filled from a source built in onCreate over the
 * Realm databases that the host activity supplies. onAttach must run before onCreate, because
 * onCreate reads the databases through the host; onCreateView then wires the sources into sections
 * and builds the section layout. User-database changes and onResume both call updateView, which
 * re-queries the sources, refreshes the layout and updates the empty placeholder. Pull-to-refresh
 * starts a product sync, and its spinner stops when a sync-complete bus event arrives.
 */
package com.mivavio.sellers.views.product.products_overview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.software.shell.fab.ActionButton;
import com.squareup.otto.Subscribe;
import com.mivavio.libs.section_layout.SectionLayout;
import com.mivavio.libs.section_layout.builders.GridSectionLayoutBuilder;
import com.mivavio.libs.section_layout.sections.GridSection;
import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.notifications.ProductSyncService;
import com.mivavio.sellers.orders.view.ListOrderRecyclerDecorator;
import com.mivavio.sellers.service.bus.BusProvider;
import com.mivavio.sellers.service.bus.events.NotificationSyncCompleteEvent;
import com.mivavio.sellers.service.sources.ApprovedProductsSource;
import com.mivavio.sellers.service.sources.DraftProductsSource;
import com.mivavio.sellers.service.sources.PendingApprovalProductsSource;
import com.mivavio.sellers.service.sources.ProductsNeedingActionSource;
import com.mivavio.sellers.service.sources.UploadingProductsSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.components.RealmProvider;
import com.mivavio.sellers.views.components.placeholders.ManagedPlaceholder;
import com.mivavio.sellers.views.components.placeholders.SpecifiesIsEmpty;
import com.mivavio.sellers.views.fragments.BaseFragment;
import com.mivavio.sellers.views.home.dagger.PrimaryActivityComponent;
import com.mivavio.sellers.views.nav_drawer.HandleToolBarNavigation;
import com.mivavio.sellers.views.product.add_product.AddProductActivity;
import com.mivavio.sellers.views.product.add_product.AddProductIntent;
import com.mivavio.sellers.views.product.draft_products.DraftProductListFragment;
import com.mivavio.sellers.views.product.edit_product.EditProductActivity;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.product.products_overview.sections.ApprovedProductsSection;
import com.mivavio.sellers.views.product.products_overview.sections.DraftSection;
import com.mivavio.sellers.views.product.products_overview.sections.PendingApprovalSection;
import com.mivavio.sellers.views.product.products_overview.sections.ProductsNeedingActionSection;
import com.mivavio.sellers.views.product.products_overview.sections.TitleSection;
import com.mivavio.sellers.views.product.products_overview.sections.UploadingSection;
import com.mivavio.sellers.views.search.SearchableActivity;
import com.mivavio.sellers.views.search.models.SearchType;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductsOverviewFragment extends BaseFragment
    implements DraftSection.IDraftSectionListener,
    ProductsNeedingActionSection.ProductsNeedingActionSectionListener,
    SwipeRefreshLayout.OnRefreshListener, HandleToolBarNavigation {

  private static final String TAG = "ProductsOverviewF";
  private SectionLayout productsSectionLayout;
  /**
   * Built once in the constructor so that onDestroy removes the very instance that onCreate added
   * to the user database.
   */
  private RealmChangeListener realmListener;
  private ApprovedProductsSource approvedProductsSource;
  private UploadingProductsSource uploadingProductsSource;
  private ProductsNeedingActionSource productsNeedingActionSource;
  private PendingApprovalProductsSource pendingApprovalProductsSource;
  private DraftProductsSource draftProductsSource;
  /**
   * Only the content sections passed through addToBuilder land here, so title sections never count
   * toward deciding whether the empty-state placeholder shows.
   */
  private final List<SpecifiesIsEmpty> specifiesIsEmptySections = new ArrayList<>();
  private SwipeRefreshLayout swipeRefreshLayout;
  private RealmProvider realmProvider;
  /**
   * Being a final field, it outlives view recreation; each call to setIfNeeded gets the current
   * view and the registered sections.
   */
  private final ManagedPlaceholder managedPlaceholder =
      new ManagedPlaceholder(null, R.id.products_overview_root, R.drawable.no_products,
          R.id.listCaption, R.string.no_products);
  /**
   * Set by the component injection at the start of onCreate; onRefresh depends on it being
   * present.
   */
  @Inject ProductSyncService productSyncService;

  public ProductsOverviewFragment() {
    realmListener = o -> {
      updateView();
    };
  }

  public static ProductsOverviewFragment newInstance() {
    return new ProductsOverviewFragment();
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A host that does not implement RealmProvider fails the cast here and is reported with a
    // clearer RuntimeException.
    try {
      realmProvider = (RealmProvider) activity;
    } catch (Exception e) {
      throw new RuntimeException("parent should implement realmProvider");
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    Log.d(TAG, "onCreate");
    getComponent(PrimaryActivityComponent.class).inject(this);
    super.onCreate(savedInstanceState);

    final Realm userDB = getRealm(RealmDBType.USER);
    final Realm staticDB = getRealm(RealmDBType.STATIC);

    // The user database may be null, in which case no change listener is added, yet the sources
    // below are still built with that null value.
    if (userDB != null) {
      userDB.addChangeListener(realmListener);
    }

    // Registration lets onNotificationSyncComplete receive events; it must be paired with the
    // unregister in onDestroy.
    BusProvider.getInstance().getBus().register(this);

    productsNeedingActionSource =
        SpecProvider.getSpec().productsNeedingActionSource(userDB, null);
    uploadingProductsSource =
        SpecProvider.getSpec().uploadingProductsSource(userDB, null);
    approvedProductsSource =
        SpecProvider.getSpec().approvedProductsSource(userDB, null);
    pendingApprovalProductsSource =
        SpecProvider.getSpec().pendingApprovalProductsSource(userDB, null);
    // Drafts are the only source that reads both the static and the user database.
    draftProductsSource =
        SpecProvider.getSpec().draftProductsSource(staticDB, userDB, null);
  }

  private Realm getRealm(RealmDBType type) {
    return realmProvider.getRealm(type);
  }

  @Override public void onResume() {
    super.onResume();
    updateView();
  }

  private void updateView() {
    // The Realm listener can fire while no view exists, when productsSectionLayout is null, so
    // this guard prevents a refresh on a missing layout.
    if (getView() == null) {
      return;
    }
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setRefreshing(false);
    }
    // Sources are re-queried before the layout refresh so the sections read fresh data, and the
    // placeholder is checked after both.
    updateSources();
    productsSectionLayout.refresh();
    managedPlaceholder.setIfNeeded(getView(), specifiesIsEmptySections);
  }

  private void updateSources() {
    productsNeedingActionSource.updateSource();
    approvedProductsSource.updateSource();
    pendingApprovalProductsSource.updateSource();
    draftProductsSource.updateSource();
  }

  @Nullable @Override
  public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_products, container, false);

    swipeRefreshLayout = view.findViewById(R.id.activity_main_swipe_refresh_layout);
    swipeRefreshLayout.setOnRefreshListener(this);

    RecyclerView recyclerView = view.findViewById(R.id.products_list);
    recyclerView.addItemDecoration(
        new ListOrderRecyclerDecorator(getActivity(), R.drawable.line_light_grey));

    GridSectionLayoutBuilder builder = new GridSectionLayoutBuilder(4);

    // Sections appear in the order they are added, each title placed immediately before its
    // content section, which receives that title.
    TitleSection titleSectionMyDrafts =
        new TitleSection(getResources().getString(R.string.draft_product_label));
    builder.addSection(titleSectionMyDrafts);
    addToBuilder(builder,
        new DraftSection(titleSectionMyDrafts, draftProductsSource, getActivity(), this));

    TitleSection titleSectionNeedsAction =
        new TitleSection(getResources().getString(R.string.products_needs_action));
    builder.addSection(titleSectionNeedsAction);
    addToBuilder(builder,
        new ProductsNeedingActionSection(titleSectionNeedsAction, productsNeedingActionSource,
            getActivity(), this));

    TitleSection titleSectionUploading =
        new TitleSection(getResources().getString(R.string.products_uploading));
    builder.addSection(titleSectionUploading);
    addToBuilder(builder,
        new UploadingSection(titleSectionUploading, uploadingProductsSource, getActivity()));

    TitleSection titleSectionPendingApproval =
        new TitleSection(getResources().getString(R.string.products_pending_approval));
    builder.addSection(titleSectionPendingApproval);
    addToBuilder(builder,
        new PendingApprovalSection(titleSectionPendingApproval, pendingApprovalProductsSource,
            getActivity()));

    TitleSection titleSectionApproved =
        new TitleSection(getResources().getString(R.string.products_approved));
    builder.addSection(titleSectionApproved);
    addToBuilder(builder,
        new ApprovedProductsSection(titleSectionApproved, approvedProductsSource,
            getActivity(), (FragmentSwitcher) getActivity()));

    productsSectionLayout = builder.build(recyclerView);

    ActionButton addSellerItemButton = view.findViewById(R.id.add_seller_item_button);
    addSellerItemButton.setOnClickListener(view1 -> startActivity(new Intent(getActivity(), AddProductActivity.class)));

    // Sets the placeholder for the freshly built view; onResume later re-queries the sources and
    // checks it again.
    managedPlaceholder.setIfNeeded(view, specifiesIsEmptySections);

    final TextView searchViewHint = view.findViewById(R.id.product_search);

    searchViewHint.setText(getString(R.string.hint_search_products));

    ViewGroup productSearchLayout = view.findViewById(R.id.product_search_layout);
    productSearchLayout.setOnClickListener(v -> navigateToProductSearchScreen());
    // The search bar shows only when at least one product exists across the sources, and this is
    // evaluated once per view creation, not on later updates.
    productSearchLayout.setVisibility(
        getTotalSearchedResults() > 0 ? View.VISIBLE : View.GONE);

    return view;
  }

  private void navigateToProductSearchScreen() {
    if (getContext() != null) {
      SearchableActivity.Companion.startActivity(getContext(), SearchType.PRODUCTS);
    }
  }

  /**
   * Sums all five source counts; for example, 2 drafts, 0 needing action, 1 uploading, 3 approved
   * and 0 pending give 6, so the search bar is visible.
   */
  private int getTotalSearchedResults() {
    int total = 0;

    total += draftProductsSource.getCount();
    total += productsNeedingActionSource.getCount();
    total += uploadingProductsSource.getCount();
    total += approvedProductsSource.getCount();
    total += pendingApprovalProductsSource.getCount();

    return total;
  }

  @Override public void onDestroyView() {
    // Dropping the layout and clearing the sections lets the next onCreateView rebuild them
    // without registering every section twice.
    productsSectionLayout = null;
    specifiesIsEmptySections.clear();
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    Log.d(TAG, "onDestroy");
    Realm userDB = realmProvider.getRealm(RealmDBType.USER);
    // The host may already have closed the database by now, so the listener is removed only from
    // an open one.
    if (userDB != null && !userDB.isClosed()) {
      userDB.removeChangeListener(realmListener);
    }
    BusProvider.getInstance().getBus().unregister(this);
    super.onDestroy();
  }

  @Override public void displayDraftList() {
    ((FragmentSwitcher) getActivity()).switchFragment(DraftProductListFragment.newInstance(), null,
        true);
  }

  @Override public void editDraft(SerializableProduct serializableProduct) {
    // The extras keys and the EDIT_DRAFT value must match what AddProductActivity reads to open
    // the draft for editing.
    Intent intent = new Intent(getActivity(), AddProductActivity.class);
    Bundle bundle = new Bundle();

    bundle.putSerializable("SERIALIZABLE_APPROVED_PRODUCT", serializableProduct);
    bundle.putSerializable("INTENT", AddProductIntent.EDIT_DRAFT);
    intent.putExtras(bundle);

    startActivity(intent);
  }

  /**
   * The intersection bound means a section can be added here only if it is both a grid section and
   * able to report whether it is empty.
   */
  private <S extends GridSection & SpecifiesIsEmpty> void addToBuilder(
      GridSectionLayoutBuilder builder, S section) {
    builder.addSection(section);
    this.specifiesIsEmptySections.add(section);
  }

  @Override public void productNeedsAction(String productClientId, boolean isLiveProduct) {
    // Live products open the edit screen with the user database, while the others open the add
    // screen in NEEDS_ACTION mode and pass only the client id.
    if (isLiveProduct) {
      EditProductActivity.startActivity(getContext(),
          getRealm(RealmDBType.USER), productClientId);
      return;
    }

    Intent intent = new Intent(getActivity(), AddProductActivity.class);
    Bundle bundle = new Bundle();

    bundle.putString("PRODUCT_CLIENT_ID", productClientId);
    bundle.putSerializable("INTENT", AddProductIntent.NEEDS_ACTION);
    intent.putExtras(bundle);

    startActivity(intent);
  }

  @Subscribe public void onNotificationSyncComplete(NotificationSyncCompleteEvent event) {
    // The event can arrive while the fragment is detached or has no view, so the spinner is
    // touched only when both the activity and the layout exist.
    if (getActivity() != null && swipeRefreshLayout != null) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  /**
   * The spinner stays on until a sync-complete event arrives or updateView runs after a database
   * change.
   */
  @Override public void onRefresh() {
    if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(true);
    productSyncService.sync();
  }
}

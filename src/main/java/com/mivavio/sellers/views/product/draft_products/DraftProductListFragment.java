/*
 * Shows the saved draft products in a list backed by a source built over two Realm databases, and
 * opens the add-product screen in draft-editing mode when a row is tapped. onCreate opens both
 * Realm instances and builds the source and adapter from them, and onDestroy closes those
 * instances again. When the host activity offers it, the up caret is taken in onResume and given
 * back in onPause.
 */
package com.mivavio.sellers.views.product.draft_products;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.ListFragment;

import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.RealmDBService;
import com.mivavio.sellers.database.realm.RealmDBType;
import com.mivavio.sellers.service.sources.DraftProductsSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.home.HomeTabsFragment;
import com.mivavio.sellers.views.nav_drawer.HandleToolBarNavigation;
import com.mivavio.sellers.views.nav_drawer.UpCaretHandler;
import com.mivavio.sellers.views.product.add_product.AddProductActivity;
import com.mivavio.sellers.views.product.add_product.AddProductIntent;
import com.mivavio.sellers.views.product.draft_products.adapter.DraftProductAdapter;
import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;

import io.realm.Realm;

/**
 * Fragment for listing products which have been saved partially and are ready to edit.
 */
public class DraftProductListFragment extends ListFragment {

    /**
     * Built once in onCreate from the spec with both Realm instances and handed to the adapter,
     * which reads its rows from it.
     */
    DraftProductsSource draftProductSource;
    private UpCaretHandler upCaretHandler;
    
    public static DraftProductListFragment newInstance() {
        return new DraftProductListFragment();
    }

    /**
     * Both instances are opened in onCreate and closed in onDestroy, so the source built over them
     * lives within that span.
     */
    private Realm staticRealmDB;
    private Realm userRealmDB;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        staticRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.STATIC);
        userRealmDB = RealmDBService.Companion.getInstance().getRealmInstance(RealmDBType.USER);

        // The source must exist before the adapter is set, since the adapter is built over it.
        draftProductSource = SpecProvider.getSpec().draftProductsSource(staticRealmDB, userRealmDB, null);
        setListAdapter(new DraftProductAdapter(draftProductSource));
        
        // The up caret is taken in onResume only when the host activity handles it and this fragment
        // does not handle toolbar navigation itself; the handler is kept so onResume can take it and
        // onPause release it.
        if (getActivity() instanceof UpCaretHandler && !(this instanceof HandleToolBarNavigation)) {
            upCaretHandler = (UpCaretHandler) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Casts the host to AppCompatActivity, so the fragment must be hosted by one; a missing
        // action bar is skipped rather than failing.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.draft_product_action_bar);
        }
        return inflater.inflate(R.layout.draft_product_layout, container, false);
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        // The host must implement FragmentSwitcher. It is first switched to the home tabs fragment
        // with index 2, and only then is the edit activity started.
        FragmentSwitcher fragmentSwitcher = (FragmentSwitcher) getActivity();
        fragmentSwitcher.switchFragment(HomeTabsFragment.newInstance(2),null, false);

        Intent intent = new Intent(getActivity(), AddProductActivity.class);
        Bundle bundle = new Bundle();
        // The tapped row's product goes under SERIALIZABLE_APPROVED_PRODUCT and EDIT_DRAFT under
        // INTENT, so these key strings must match what AddProductActivity reads.
        bundle.putSerializable("SERIALIZABLE_APPROVED_PRODUCT", (SerializableProduct) getListAdapter().getItem(position));
        bundle.putSerializable("INTENT", AddProductIntent.EDIT_DRAFT);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null when the host is not an UpCaretHandler, in which case both onResume and onPause
        // leave the caret alone.
        if (upCaretHandler != null) {
            upCaretHandler.acquireUpCaret();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing in onPause keeps each acquire in onResume paired with one release.
        if (upCaretHandler != null) {
            upCaretHandler.releaseUpCaret();
        }
    }
    
    @Override
    public void onDestroy() {
        // The Realm instances opened in onCreate are closed before super runs, and the handler
        // reference is dropped so the fragment no longer holds the activity.
        RealmDBService.Companion.closeRealmInstance(userRealmDB);
        RealmDBService.Companion.closeRealmInstance(staticRealmDB);
        upCaretHandler = null;
        super.onDestroy();
    }

}

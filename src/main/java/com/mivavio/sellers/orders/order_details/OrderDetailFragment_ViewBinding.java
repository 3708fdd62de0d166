/*
 * Looks up six views by id inside a source view, stores them in fields of an OrderDetailFragment
 * through ButterKnife, and clears them again on unbind. The constructor binds all six views and
 * keeps the fragment as target. unbind uses that reference to null each field and then drops it,
 * so a second unbind fails.
 */
package com.mivavio.sellers.orders.order_details;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

public final class OrderDetailFragment_ViewBinding implements Unbinder {
  private OrderDetailFragment target;

  public OrderDetailFragment_ViewBinding(OrderDetailFragment target, View source) {
    this.target = target;

    // These lookups are optional: a missing id leaves the field null instead of throwing, so the
    // fragment must cope with absent views.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pendingConfirmationFooterLayout = Utils.findOptionalViewAsType(source, R.id.pending_confirmation_footer_layout, "field 'pendingConfirmationFooterLayout'", LinearLayout.class);
    target.orderCancelButton = Utils.findOptionalViewAsType(source, R.id.order_cancel_button, "field 'orderCancelButton'", Button.class);
    target.orderConfirmSelfShipButton = Utils.findOptionalViewAsType(source, R.id.order_confirm_self_ship_button, "field 'orderConfirmSelfShipButton'", Button.class);
    target.readyForDispatchFooterLayout = Utils.findOptionalViewAsType(source, R.id.ready_for_dispatch_footer_layout, "field 'readyForDispatchFooterLayout'", LinearLayout.class);
    target.readyForDispatch = Utils.findOptionalViewAsType(source, R.id.ready_for_dispatch, "field 'readyForDispatch'", Button.class);
  }

  @Override
  public void unbind() {
    OrderDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind hit the check above.
    this.target = null;

    target.recyclerView = null;
    target.pendingConfirmationFooterLayout = null;
    target.orderCancelButton = null;
    target.orderConfirmSelfShipButton = null;
    target.readyForDispatchFooterLayout = null;
    target.readyForDispatch = null;
  }
}

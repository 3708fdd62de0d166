/*
 * ButterKnife binding for OrderCancelFragment. The constructor finds the list, title and update
 * button in the source view and routes debounced button clicks to onUpdateClick. unbind clears all
 * of these, so the fragment holds no views after its view goes away.
 */
package com.mivavio.sellers.orders.order_cancel;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

public final class OrderCancelFragment_ViewBinding implements Unbinder {
  private OrderCancelFragment target;

  private View view7f0a0259;

  public OrderCancelFragment_ViewBinding(final OrderCancelFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave the field null when the id is absent; the update button is required
    // and throws if missing.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.order_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.order_stock_update, "method 'onUpdateClick'");
    target.updateButton = Utils.castView(view, R.id.order_stock_update, "field 'updateButton'", Button.class);
    view7f0a0259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
    target.cancelTitle = Utils.findOptionalViewAsType(source, R.id.cancel_order_title, "field 'cancelTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderCancelFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.updateButton = null;
    target.cancelTitle = null;

    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
  }
}

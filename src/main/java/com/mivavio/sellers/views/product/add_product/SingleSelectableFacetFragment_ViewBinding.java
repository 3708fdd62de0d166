/*
 * Connects the fragment's list, footer layouts and buttons to views in its inflated layout, and
 * releases them. The constructor finds each required id in the source view, casts it to the
 * field's type and fails if it is absent. listView is taken from android.R.id.list, the id that
 * ListFragment itself looks for. unbind drops the target and nulls every field.
 */
package com.mivavio.sellers.views.product.add_product;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.sellers.R;

public class SingleSelectableFacetFragment_ViewBinding implements Unbinder {
  private SingleSelectableFacetFragment target;

  public SingleSelectableFacetFragment_ViewBinding(SingleSelectableFacetFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'listView'", ListView.class);
    target.addProductFooterLayout = Utils.findRequiredViewAsType(source, R.id.add_product_footer_buttons, "field 'addProductFooterLayout'", LinearLayout.class);
    target.saveDraftButton = Utils.findRequiredViewAsType(source, R.id.save_as_draft_button, "field 'saveDraftButton'", Button.class);
    target.saveProductButton = Utils.findRequiredViewAsType(source, R.id.save_product, "field 'saveProductButton'", Button.class);
    target.continueLayout = Utils.findRequiredViewAsType(source, R.id.continue_layout, "field 'continueLayout'", LinearLayout.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
    SingleSelectableFacetFragment target = this.target;
    // Once the bindings are cleared, a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.addProductFooterLayout = null;
    target.saveDraftButton = null;
    target.saveProductButton = null;
    target.continueLayout = null;
    target.continueButton = null;
  }
}

/*
 * Shows a bank picker made of a spinner plus a free-text name field, which is used when the last
 * ("other") entry is chosen. onFinishInflate looks up the icon, spinner and text field.
 * setDependencyAndInitialize must run next, because it stores the BankSource that
 * otherOptionPosition and getSelection read, and it installs the adapter and listener. The
 * listener shows the text field only while the other entry is selected. getSelection returns
 * either the chosen bank's localized name or the typed text.
 */
package com.mivavio.sellers.views.onboarding.financial_details;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.mivavio.sellers.R;
import com.mivavio.sellers.service.sources.BankSource;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.utils.StringUtils;
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinner;
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinnerAdapter;
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinnerOnItemSelectedListener;
import com.mivavio.sellers.views.components.widgets.FloatingHintEditText;
import com.mivavio.sellers.views.product.add_product_legacy.components.util.LabelsFromSources;

/**
 * This class is basically a bank selection top level view.
 */
public class BankSelectionInputCell extends RelativeLayout {
  private Spinner bankOptionsSpinner;
  private BankSource bankSource;
  private FloatingHintEditText customBankName;

  public BankSelectionInputCell(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ImageView iconImageView = findViewById(R.id.bank_selection_icon);
    iconImageView.setImageResource(R.drawable.bank_account_number_icon);

    bankOptionsSpinner = findViewById(R.id.bank_selection_options);
    customBankName = findViewById(R.id.bank_selection_custom_bank_name);
    customBankName.setHint(getContext().getString(R.string.bank_name));
  }

  /**
   * A bankName that the source cannot find (-1), or that matches the other entry, is treated as a
   * custom name: the spinner moves to the other entry and the name goes into the text field. For
   * example, with 5 entries the other entry is position 4, so an unknown name selects 4 and fills
   * the field.
   */
  public void setDependencyAndInitialize(BankSource bankSource, String bankName) {
    this.bankSource = bankSource;

    LabelsFromSources.LabelsFromSimpleSource labels = new LabelsFromSources.LabelsFromSimpleSource<>(bankSource);
    DefaultValuedSpinnerAdapter adapter =
        DefaultValuedSpinnerAdapter.newInstance(getContext(), labels,
            getContext().getString(R.string.bank_name), R.layout.custom_spinner_item);
    bankOptionsSpinner.setAdapter(adapter);
    bankOptionsSpinner.setOnItemSelectedListener(spinnerListener());

    // A null bankName leaves the spinner in the state the adapter gives it.
    if (bankName != null) {
      int itemAtPosition = this.bankSource.findPosition(bankName);
      if (itemAtPosition == -1 || itemAtPosition == otherOptionPosition()) {
        DefaultValuedSpinner.setSelectedItemPosition(bankOptionsSpinner, otherOptionPosition());
        customBankName.setText(bankName);
      } else {
        DefaultValuedSpinner.setSelectedItemPosition(bankOptionsSpinner, itemAtPosition);
      }
    }
  }

  /**
   * Returns empty when the spinner reports -1. Otherwise it returns the source item's localized
   * name, or the typed custom text, which may itself be empty.
   */
  public String getSelection() {
    String selection = StringUtils.emptyString();

    int position = DefaultValuedSpinner.getSelectedItemPosition(bankOptionsSpinner);
    if (position == -1) {
      return selection;
    }

    if (position != otherOptionPosition()) {
      selection = SpecProvider.getSpec().localizedTuv(bankSource.itemAtPosition(position).getLocalizedName());
    } else {
      selection = customBankName.getText().toString();
    }

    return selection;
  }

  // The last entry of the source is the "other" option with a custom bank name.
  private int otherOptionPosition() {
    // Reads bankSource, so it only works after setDependencyAndInitialize.
    return bankSource.getCount() - 1;
  }

  private DefaultValuedSpinnerOnItemSelectedListener spinnerListener() {
    return new DefaultValuedSpinnerOnItemSelectedListener() {
      @Override public void onItemSelected(int position, View selectedView) {
        setCustomBankNameVisibility(position == otherOptionPosition());

        // selectedView can be null. The cast assumes the row view is a TextView.
        if (selectedView != null) {
          ((TextView) selectedView).setTextColor(Color.BLACK);
        }
      }

      @Override public void onNothingSelected(View selectedView) {
        setCustomBankNameVisibility(false);
      }

      private void setCustomBankNameVisibility(boolean visible) {
        customBankName.setVisibility(visible ? View.VISIBLE : View.GONE);
      }
    };
  }
}

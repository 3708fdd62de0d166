/*
 * Confirmation dialog shown before declining an order. newInstance stores the Order in the
 * fragment arguments, and onCreateDialog reads it back. On yes, the dialog dismisses itself and
 * asks the host activity to show OrderCancelFragment for that order; on no, it only dismisses.
 */
package com.mivavio.sellers.orders.order_cancel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.mivavio.sellers.R;
import com.mivavio.sellers.orders.models.Order;
import com.mivavio.sellers.views.components.FragmentSwitcher;

public class OrderDeclineDialog extends DialogFragment {

    private Order order;
    private FragmentSwitcher fragmentSwitcher;

    public static OrderDeclineDialog newInstance(Order order) {
        OrderDeclineDialog declineDialog = new OrderDeclineDialog();
        Bundle args = new Bundle();
        args.putSerializable("KEY_ORDER", order);
        declineDialog.setArguments(args);
        return declineDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The host activity must implement FragmentSwitcher, or this cast throws
        // ClassCastException.
        fragmentSwitcher = (FragmentSwitcher) getActivity();
        // Read from the arguments each time the dialog is built, so the order survives the
        // fragment being recreated.
        order = (Order) getArguments().getSerializable("KEY_ORDER");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.decline_order_confirmation_message)
                .setPositiveButton(R.string.option_yes, (dialog, which) -> {
                    dismiss();
                    fragmentSwitcher.switchFragment(OrderCancelFragment.Companion.getInstance(order), "SUB_ORDER_CANCELLATION_DETAILS", false);
                })
                .setNegativeButton(R.string.option_no, (dialog, which) -> dismiss());
        // Create the AlertDialog object and return it
        return builder.create();
    }

}

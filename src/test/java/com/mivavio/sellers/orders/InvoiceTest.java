package com.mivavio.sellers.orders;

import com.mivavio.sellers.R;
import com.mivavio.sellers.orders.invoice.InvoiceFragment;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class InvoiceTest extends OrdersTestBase {

    @Test
    public void showsBuyerOrderItemsAndPayment() {
        OrderDetailsActivity details = openOrder(openOrders(), "su4");
        click(details, R.id.invoice_button);
        InvoiceFragment invoice = fragment(details, InvoiceFragment.class);
        String rows = pumpUntil(() -> {
            String r = rows(invoice.requireView().findViewById(R.id.invoice_fragment_view)).toString();
            return r.contains("Payment details") ? r : null;
        }, "the invoice");
        assertTrue(rows, rows.contains("Buyer details, Lina Tan\n4 Orchard Road, Singapore - 238823"));
        assertTrue(rows, rows.contains("Order ID | o4 | Order date | Tue, Nov 21, 2023 | Payment method | CASH_ON_DELIVERY"));
        assertTrue(rows, rows.contains("Cotton T-shirt | Colour | Red | Size | M | Mivavio SKU | sku1"));
        assertTrue(rows, rows.contains("Grand total | 250 THB"));
    }
}

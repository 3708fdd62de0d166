package com.mivavio.sellers.orders;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivavio.sellers.R;
import com.mivavio.sellers.orders.orders_overview.list_orders_overview.ListOrdersFragment;
import com.mivavio.sellers.orders.orders_overview.list_orders_overview.ListOrdersPresenter;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

public class ListOrdersTest extends OrdersTestBase {

    @Test
    public void seeMoreListsAllOrdersOfTheStatusPageByPage() {
        synchronized (server.data()) {
            JsonArray orders = sellerOrders();
            for (int i = 1; i <= 55; i++) {
                JsonObject order = orderData("su4").deepCopy();
                order.addProperty("id", "rd" + i);
                order.addProperty("orderedAt", 1600000000000L - i * 60_000L);
                orders.add(order);
            }
        }
        tap(list(openOrders()), "See 53 more");
        RecyclerView list = fragment(home, ListOrdersFragment.class).requireView().findViewById(R.id.orders_recycler_view);
        // a page is 50 orders; laying out its end asks for the next one
        List<String> page2 = pumpUntil(() -> orderRows(list).size() > ListOrdersPresenter.PAGE_SIZE ? orderRows(list) : null, "the second page");
        assertEquals(56, page2.size());
        assertEquals("Order ID: rd55", page2.get(55).split(" \\| ")[0]);
    }

    private static List<String> orderRows(RecyclerView list) {
        return rows(list).stream().filter(r -> r.startsWith("Order ID")).collect(Collectors.toList());
    }
}

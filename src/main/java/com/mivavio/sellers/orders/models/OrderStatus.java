/*
 * Fixed set of states an order can be in.
 */
package com.mivavio.sellers.orders.models;

public enum OrderStatus {
    PENDING_CONFIRMATION,PENDING_SELF_SHIP,PENDING_READY_FOR_DISPATCH,PENDING_PICKUP,IN_TRANSIT,PROCESSED
}

/*
 * String keys for order Intent extras, arguments and fragment tags; each value equals its constant
 * name.
 */
package com.mivavio.sellers.orders.models;

public class SubOrderKeys {

    public static final String ORDER_DETAIL_DATA = "ORDER_DETAIL_DATA";
    public static final String SHIPPABLE_UNIT_ID = "SHIPPABLE_UNIT_ID";
    public static final String SUB_ORDER_CANCELLATION_DETAILS = "SUB_ORDER_CANCELLATION_DETAILS";

}

/*
 * Marker event with no fields, so subscribers react to its type alone.
 */
package com.mivavio.sellers.service.bus.events;

public class ExpiredSellerKeyEvent {
    public ExpiredSellerKeyEvent() {
    }
}

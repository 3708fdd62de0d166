/*
 * Holds a response status, with two string constants for comparing STATUS against.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response;

public class ReadyForDispatchResponse {
    public static final String STATUS_SUCCESS = "SUCCESS";
    public static final String STATUS_FAILURE = "FAILURE";

    public String STATUS;
}

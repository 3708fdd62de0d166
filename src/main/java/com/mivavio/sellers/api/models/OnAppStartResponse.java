package com.mivavio.sellers.api.models;

/**
 * This class is used to deserialize the response received from the on app start call
 */
public class OnAppStartResponse {


}

package com.mivavio.sellers.api.models;

/**
 * Response received when a draft product is added
 */
public class AddDraftProductResponse {

}

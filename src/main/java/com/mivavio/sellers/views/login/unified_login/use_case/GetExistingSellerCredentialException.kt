/*
 * Throwable wrapping a credential error whose reason becomes a Failure message in the
 * existing-seller use case.
 */
package com.mivavio.sellers.views.login.unified_login.use_case

class GetExistingSellerCredentialException(val getExistingSellerCredentialError: GetExistingSellerCredentialError) : Throwable()

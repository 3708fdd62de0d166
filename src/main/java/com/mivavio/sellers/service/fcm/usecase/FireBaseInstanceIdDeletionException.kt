/*
 * Exception reported when deleting the Firebase instance id fails; its message may be null.
 */
package com.mivavio.sellers.service.fcm.usecase

class FireBaseInstanceIdDeletionException(message: String?) : Exception(message)

/*
 * Raised for a string matching no FulfilmentProcess; message includes it.
 */
package com.mivavio.sellers.orders.enums

class FulfilmentProcessException(fulfilmentProcess:String):Exception(fulfilmentProcess +" not found in FulfilmentProcess"){
}

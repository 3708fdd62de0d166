/*
 * Member-injection entry points: each call fills the @Inject fields of an object created outside
 * Dagger, such as the Application or the messaging service.
 */
package com.mivavio.sellers.dagger

import com.mivavio.sellers.SellerApplication
import com.mivavio.sellers.service.UserService
import com.mivavio.sellers.service.fcm.service.MyFirebaseMessagingService
import com.mivavio.sellers.spec.RegularSpec

interface AppComponentInjector {
    fun inject(regularSpec: RegularSpec)
    fun inject(userService: UserService)
    fun inject(sellerSideApplication: SellerApplication)
    fun inject(myFirebaseMessagingService: MyFirebaseMessagingService)
}

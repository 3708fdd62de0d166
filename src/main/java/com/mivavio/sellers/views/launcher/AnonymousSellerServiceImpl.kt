/*
 * Decides whether an anonymous seller id must be fetched and reports the outcome to a listener. If
 * the current user's userId is null or empty, nothing is fetched and AnonymousIdNotRequired is
 * reported. Otherwise an id already stored on UserService also yields AnonymousIdNotRequired. Only
 * when the stored id is null or empty does the use case run. On success it stores the returned id
 * and reports AnonymousIdSuccess; on error it reports AnonymousIdFailed with that error.
 */
package com.mivavio.sellers.views.launcher

import android.content.Context

import com.mivavio.sellers.api.models.AnonymousSellerResponseDTO
import com.mivavio.sellers.service.UserService
import com.mivavio.sellers.usecase.CreateAnonymousSellerIdUseCase
import com.mivavio.sellers.utils.StringUtils

import io.reactivex.functions.Consumer

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnonymousSellerServiceImpl @Inject constructor(
    private val context: Context,
    private val createAnonymousSellerIdUseCase: CreateAnonymousSellerIdUseCase
) : AnonymousSellerService {
    override fun createAnonymousSeller(listener: AnonymousSellerIdResponseListener) {
        val userId = UserService.getInstance().userId
        if (userId == null || !StringUtils.isNotEmpty(userId)) {
            listener.onAnonymousSellerIdResponse(AnonymousIdNotRequired)
        } else {
            checkAndCreateAnonymousSellerId(listener)
        }
    }

    private fun checkAndCreateAnonymousSellerId(listener: AnonymousSellerIdResponseListener) {
        val anonymousSellerId = UserService.getInstance().anonymousSellerId
        if (anonymousSellerId == null || StringUtils.isEmpty(anonymousSellerId)) {
            createAnonymousSellerIdUseCase.get(Unit)
                .subscribe(Consumer<AnonymousSellerResponseDTO> { dto ->
                    UserService.getInstance().setAnonymousSellerId(context, dto!!.anonymousSellerId)
                    listener.onAnonymousSellerIdResponse(AnonymousIdSuccess)
                }, Consumer<Throwable> { e -> listener.onAnonymousSellerIdResponse(AnonymousIdFailed(e)) })
        } else {
            listener.onAnonymousSellerIdResponse(AnonymousIdNotRequired)
        }
    }
}

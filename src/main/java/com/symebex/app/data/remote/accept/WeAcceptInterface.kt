/*
 * Retrofit declaration for card tokenization: POSTs an AcceptCard as the JSON body, with
 * payment_token as a query parameter, and emits the parsed response through a Flowable.
 */
package com.symebex.app.data.remote.accept

import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface WeAcceptInterface {
    @POST("/api/acceptance/tokenization")
    fun getAcceptCardToken(
        @Query("payment_token")
        payment_token: String,
        @Body body: AcceptCard
    ): Flowable<AcceptTokenizationResponse>
}

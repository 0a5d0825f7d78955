/*
 * Declares a Retrofit POST endpoint that validates a value-added service token and returns the
 * result as an ApiCall.
 */
package com.welmebex.service.sdk.net.api

import com.welmebex.service.sdk.net.bean.ServiceBeans
import app.call.net.ApiCall
import retrofit2.http.Body
import retrofit2.http.POST

interface ValueAddServiceApi {

    @POST("valueAdded/validateToken")
    fun serviceValidateToken(@Body param: Any): ApiCall<ServiceBeans.ValidateTokenResult>

}

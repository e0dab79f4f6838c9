/*
 * Declares the Retrofit interface for a stream-concurrency service, with calls to read the list of
 * metadata field names and to create, keep alive and delete a session. Every call returns an
 * RxJava Observable of the raw Retrofit Response, so callers check status codes and headers
 * themselves. Session paths are built from the version, idp and subject segments, and the delete
 * and keep-alive paths add the session segment. Create and keep-alive send their fields
 * form-URL-encoded from a string map.
 */
package com.torderex.sharedcode.utils.auth.ap.concurrency

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ConcurrencyApi {
    companion object Factory {
        /**
         * ConcurrencyManager passes this as the version path segment on each of its calls.
         */
        const val VERSION = "v2"
        const val HTTP_CACHE_FILENAME = "ConcurrencyApiHttpCache"
        const val BASE_URL_PROD = "https://streams.adobeprimetime.com/"
        const val BASE_URL_STAGING = "http://streams-stage.adobeprimetime.com/"
    }
    //Metadata endpoint
    @GET("/{version}/metadata")
    fun metadata(@Path("version") apiVersion: String): Observable<Response<ArrayList<String>>>

    //Session create endpoint
    @FormUrlEncoded
    @POST("/{version}/sessions/{idp}/{subject}")
    fun session(
        @Path("version") apiVersion: String,
        @Path("idp") idp: String,
        @Path("subject") userId: String,
        @FieldMap fields: Map<String, String>): Observable<Response<ResponseBody>>

    //Session delete endpoint
    @DELETE("/{version}/sessions/{idp}/{subject}/{session}")
    fun sessionDelete(
        @Path("version") apiVersion: String,
        @Path("idp") idp: String,
        @Path("subject") userId: String,
        @Path("session") sessionId: String): Observable<Response<ResponseBody>>

    //Session keep-alive endpoint
    @FormUrlEncoded
    @POST("/{version}/sessions/{idp}/{subject}/{session}")
    fun sessionKeepAlive(
        @Path("version") apiVersion: String,
        @Path("idp") idp: String,
        @Path("subject") userId: String,
        @Path("session") sessionId: String,
        @FieldMap fields: Map<String, String>): Observable<Response<ResponseBody>>
}

/*
 * Downloads an image with OkHttp and decodes it into a Bitmap, turning the enqueued callback into
 * a suspending call. Cancelling the coroutine cancels the HTTP call. A network failure resumes the
 * caller with its IOException, and a body BitmapFactory cannot decode yields null.
 */
package com.fentetec.mobile.sdk.net

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Asynchronously get a bitmap from the provided url from inside a coroutine
 */
suspend fun fetchBitmap(client: OkHttpClient, request: Request): Bitmap? {
    return client.newCall(request).awaitCall()
}

private suspend fun Call.awaitCall(): Bitmap? = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation {
        // A cancelled call reports through onFailure, so the isCancelled checks keep a cancelled
        // continuation from being resumed.
        cancel()
    }
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            if (!continuation.isCancelled) continuation.resumeWithException(e)
        }

        override fun onResponse(call: Call, response: Response) {
            // use closes the response on every path, including when the coroutine was cancelled.
            response.use {
                if (!continuation.isCancelled) {
                    val inputStream = response.body?.byteStream()
                    // The stream is closed once decoding ends.
                    val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                    continuation.resume(bitmap)
                }
            }
        }
    })
}

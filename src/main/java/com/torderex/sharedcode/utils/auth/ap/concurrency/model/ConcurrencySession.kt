package com.torderex.sharedcode.utils.auth.ap.concurrency.model

/**
 * A concurrency-monitoring session as the server returns it: the date and expires headers, and the
 * location header that names the session for keep-alive and delete.
 */
data class ConcurrencySession(
    var date: String,
    var expiration: String,
    var location: String
)

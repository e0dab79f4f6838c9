/*
 * Holds the token fields of an OAuth-style auth response, all nullable.
 */
package com.torderex.sharedcode.data.networking.auth

data class AuthToken (
    var access_token: String? = null,
    var expires_in: Double? = null,
    var refresh_token: String? = null,
    var token_type: String? = null
)

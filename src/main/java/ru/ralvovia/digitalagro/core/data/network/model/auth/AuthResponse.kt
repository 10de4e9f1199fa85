/*
 * Models an authentication token response whose fields use the JSON keys' snake_case names and
 * default to null, so missing keys deserialize as null.
 */
package ru.ralvovia.digitalagro.core.data.network.model.auth

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AuthResponse(
    var access_token: String? = null,
    var expires_in: Long? = null,
    var refresh_expires_in: Long? = null,
    var refresh_token: String? = null,
    var token_type: String? = null,
    var not_before_policy: Long? = null,
    var session_state: String? = null,
    var scope: String? = null
)

package com.torderex.sharedcode.utils.consent

/**
 * A consent the app asks OneTrust about: a vendor (SDK id) or a purpose (group id).
 */
data class UserConsent(val id: String, val type: ConsentType, val isRequired: Boolean = false)

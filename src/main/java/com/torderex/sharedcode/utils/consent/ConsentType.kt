package com.torderex.sharedcode.utils.consent

/**
 * VENDOR consents are read by SDK id, PURPOSE consents by group id.
 */
enum class ConsentType {
    VENDOR,
    PURPOSE
}

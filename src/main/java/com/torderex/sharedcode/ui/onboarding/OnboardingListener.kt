/*
 * Lets onboarding fragments ask their host to finish onboarding or run consent.
 */
package com.torderex.sharedcode.ui.onboarding

interface OnboardingListener {
    fun onFinishedOnboarding()
    fun runConsent()
}

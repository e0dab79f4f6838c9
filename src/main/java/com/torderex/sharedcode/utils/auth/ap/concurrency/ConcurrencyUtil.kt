package com.torderex.sharedcode.utils.auth.ap.concurrency

import com.torderex.sharedcode.utils.auth.model.IProvider

enum class ConcurrencyUtil {
    FACTORY;

    /**
     * A session can only be opened for a signed-in provider with an id, which names the MVPD in the
     * session request.
     */
    fun isValidMVPD(provider: IProvider?): Boolean {
        return provider != null && !provider.id.isNullOrEmpty()
    }
}

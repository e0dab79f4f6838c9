// Stand-in for the Fentetec mobile push SDK's SdkHolder (not served by any registry): the SDK's
// state shared by FentetecMobile and NotificationTappedReceiver.
package com.fentetec.mobile.sdk

import com.fentetec.mobile.sdk.model.AttributeMap

class SdkHolder private constructor() {
    var tapListener: TapListener? = null
    var config: NotificationConfig = NotificationConfig()
    internal val receivedListeners = mutableListOf<NotificationReceivedListener>()
    internal val attributes = AttributeMap()
    internal var token: String? = null

    companion object {
        val instance = SdkHolder()
    }
}

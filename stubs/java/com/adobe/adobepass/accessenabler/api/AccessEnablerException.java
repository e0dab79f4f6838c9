// Stand-in for Adobe Pass AccessEnabler's AccessEnablerException (Adobe ships the SDK outside any
// registry).
package com.adobe.adobepass.accessenabler.api;

public class AccessEnablerException extends Exception {
    public AccessEnablerException(String message) {
        super(message);
    }
}

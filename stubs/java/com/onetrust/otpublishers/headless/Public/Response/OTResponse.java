// Stand-in for OneTrust's OTResponse (the OneTrust native SDK is not served by any registry).
package com.onetrust.otpublishers.headless.Public.Response;

public class OTResponse {
    private final String message;

    public OTResponse(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "OTResponse(" + message + ")";
    }
}

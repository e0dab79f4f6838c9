package com.torderex.sharedcode.utils.auth;

import java.util.ArrayList;

/**
 * Settings an auth delegate needs to set up its requestor: the requestor ids and the endpoints.
 */
public interface IAuthConfig {

    String getRequestorId();

    String getSignedRequestorId();

    String getEndpoint();

    ArrayList<String> getEndpoints();
}

/*
 * Mutable holder for a requestor id, a signed requestor id and endpoints, exposed through
 * IAuthConfig. Setting one endpoint also replaces the endpoint list with a new one-element list
 * holding it. The two stay in step unless setEndpoints is called afterwards with a different list.
 */
package com.torderex.sharedcode.utils.auth.ap.model;

import com.torderex.sharedcode.utils.auth.IAuthConfig;

import java.util.ArrayList;

public class AdobePassConfig implements IAuthConfig {
    private String requestorId;
    private String signedRequestorId;
    private String endpoint;
    private ArrayList<String> endpoints;


    /**
     * Every field stays null until the setters run.
     */
    public AdobePassConfig() { }


    public AdobePassConfig(String requestorId, String signedRequestorId, String endpoint) {
        this.setRequestorId(requestorId);
        this.setSignedRequestorId(signedRequestorId);
        this.setEndpoint(endpoint);
    }


    @Override
    public String getRequestorId() {
        return requestorId;
    }

    public void setRequestorId(String requestorId) {
        this.requestorId = requestorId;
    }

    @Override
    public String getSignedRequestorId() {
        return signedRequestorId;
    }

    public void setSignedRequestorId(String signedRequestorId) {
        this.signedRequestorId = signedRequestorId;
    }

    @Override
    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        // Each call builds a fresh list, so a list returned earlier by getEndpoints is not
        // changed. A null endpoint yields a list holding one null.
        ArrayList<String> endpoints = new ArrayList<>();
        endpoints.add(endpoint);
        setEndpoints(endpoints);
    }

    @Override
    public ArrayList<String> getEndpoints() {
        return endpoints;
    }

    /**
     * Stores the given list as it is and leaves endpoint untouched, so getEndpoint and
     * getEndpoints can disagree after this call.
     */
    public void setEndpoints(ArrayList<String> endpoints) {
        this.endpoints = endpoints;
    }
}

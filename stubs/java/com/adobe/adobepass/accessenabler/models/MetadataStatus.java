// Stand-in for Adobe Pass AccessEnabler's MetadataStatus (Adobe ships the SDK outside any
// registry): the answer to one metadata request.
package com.adobe.adobepass.accessenabler.models;

public class MetadataStatus {
    public Object userMetadataResult;

    public MetadataStatus(Object userMetadataResult) {
        this.userMetadataResult = userMetadataResult;
    }
}

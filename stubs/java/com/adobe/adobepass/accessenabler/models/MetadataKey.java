// Stand-in for Adobe Pass AccessEnabler's MetadataKey (Adobe ships the SDK outside any registry):
// which metadata to ask for, with its named arguments.
package com.adobe.adobepass.accessenabler.models;

import com.adobe.adobepass.accessenabler.utils.SerializableNameValuePair;

import java.util.ArrayList;
import java.util.List;

public class MetadataKey {
    private final int key;
    private final List<SerializableNameValuePair> arguments = new ArrayList<>();

    public MetadataKey(int key) {
        this.key = key;
    }

    public void addArgument(SerializableNameValuePair argument) {
        arguments.add(argument);
    }

    /** The value of the first argument with this name, or null. */
    public String getArgument(String name) {
        for (SerializableNameValuePair argument : arguments) {
            if (argument.getName().equals(name)) {
                return argument.getValue();
            }
        }
        return null;
    }
}

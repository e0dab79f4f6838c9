// Stand-in for the Adobe Media SDK's MediaObject (shipped by Adobe outside any registry). Nothing
// is tracked, so the object keeps nothing.
package com.adobe.primetime.va.simple;

public class MediaObject {
    MediaObject() {
    }

    public void setValue(String key, Object value) {
    }
}

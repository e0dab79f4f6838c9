// Stand-in for Adobe Pass AccessEnabler's Utils (Adobe ships the SDK outside any registry).
package com.adobe.adobepass.accessenabler.utils;

import java.util.List;

public class Utils {
    private Utils() {
    }

    public static String joinStrings(List<String> strings, String separator) {
        return String.join(separator, strings);
    }
}

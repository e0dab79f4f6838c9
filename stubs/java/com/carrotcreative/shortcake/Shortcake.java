// Stand-in for Carrot Creative's Shortcake (never published to a registry): reads the attributes
// of one WordPress-style shortcode, such as [youtube src="https://..." width=560].
package com.carrotcreative.shortcake;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Shortcake {
    /** key="value" (the value may hold spaces and ']') or key=value (up to a space or ']'). */
    private static final Pattern ATTRIBUTE =
            Pattern.compile("([\\w-]+)\\s*=\\s*(?:\"([^\"]*)\"|([^\\s\"\\]]+))");

    private final HashMap<String, String> attributes;
    private final List<String> elements = new ArrayList<>();

    private Shortcake(HashMap<String, String> attributes) {
        this.attributes = attributes;
    }

    /** The first occurrence of a key wins. A null shortcode gives a Shortcake with no attributes. */
    public static Shortcake parse(String shortcode) {
        HashMap<String, String> attributes = new HashMap<>();
        if (shortcode != null) {
            Matcher matcher = ATTRIBUTE.matcher(shortcode);
            while (matcher.find()) {
                String value = matcher.group(2) != null ? matcher.group(2) : matcher.group(3);
                attributes.putIfAbsent(matcher.group(1), value);
            }
        }
        return new Shortcake(attributes);
    }

    /** Asks for one attribute in the result of toHashMap. */
    public Shortcake addElement(String attribute) {
        elements.add(attribute);
        return this;
    }

    /**
     * The asked-for attributes that the shortcode holds, by name; attributes not asked for are left
     * out. Null when the shortcode holds no attributes at all.
     */
    public HashMap<String, String> toHashMap() {
        if (attributes.isEmpty()) {
            return null;
        }
        HashMap<String, String> result = new HashMap<>();
        for (String element : elements) {
            if (attributes.containsKey(element)) {
                result.put(element, attributes.get(element));
            }
        }
        return result;
    }
}

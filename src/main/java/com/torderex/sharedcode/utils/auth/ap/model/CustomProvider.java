package com.torderex.sharedcode.utils.auth.ap.model;

/**
 * A custom provider entry of ProvidersResponse: {"id": {"value": "..."}}.
 */
public class CustomProvider {

    public Id id;

    public static class Id {
        public String value;
    }
}

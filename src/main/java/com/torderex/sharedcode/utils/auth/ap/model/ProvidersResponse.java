package com.torderex.sharedcode.utils.auth.ap.model;

/**
 * Provider lists served for a requestor: tier-one MVPD ids, blocked MVPD ids and custom providers.
 * Any of them may be missing (null).
 */
public class ProvidersResponse {

    public String[] tier1;

    public String[] blocked;

    public CustomProvider[] customProviders;
}

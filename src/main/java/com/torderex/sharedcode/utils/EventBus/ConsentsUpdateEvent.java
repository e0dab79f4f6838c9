package com.torderex.sharedcode.utils.EventBus;

import com.torderex.sharedcode.utils.consent.UserConsent;

import java.util.ArrayList;

/**
 * Consent change posted by ConsentManager. type tells which consent UI step ended (0..6) and
 * consents holds every consent known at that moment.
 */
public class ConsentsUpdateEvent {

    //region Fields

    public int type;

    public ArrayList<UserConsent> consents;

    //endregion

    //region Constructor

    public ConsentsUpdateEvent(int type, ArrayList<UserConsent> consents) {
        this.type = type;
        this.consents = consents;
    }

    //endregion
}

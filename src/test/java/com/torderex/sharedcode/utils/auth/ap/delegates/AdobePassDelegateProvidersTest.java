/*
 * Tests how AdobePassDelegate handles a ProvidersResponse and which provider list it posts for the
 * picker. The delegate is read from the application's private adobePassDelegate field and its
 * private handleProviders is called by reflection, so the test uses the instance the app itself
 * holds. The test listens on the default EventBus for the AdobePassEvent that
 * displayProviderDialog posts. The provider id lists live in static fields of IAuthDelegate,
 * shared by every test and the app.
 */
package com.torderex.sharedcode.utils.auth.ap.delegates;

import static org.junit.Assert.assertEquals;

import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.utils.EventBus.AdobePassEvent;
import com.torderex.sharedcode.utils.auth.IAuthDelegate;
import com.torderex.sharedcode.utils.auth.ap.model.CustomProvider;
import com.torderex.sharedcode.utils.auth.ap.model.ProvidersResponse;
import com.torderex.sharedcode.utils.auth.model.IProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The provider lists the delegate keeps from ProvidersResponse, and the list it offers the picker. */
@RunWith(RobolectricTestRunner.class)
public class AdobePassDelegateProvidersTest {

    /**
     * Every AdobePassEvent posted while this test is registered, in posting order; a test checks
     * the last one.
     */
    private final List<AdobePassEvent> events = new ArrayList<>();
    private AdobePassDelegate delegate;

    @Subscribe
    public void onEvent(AdobePassEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        // The id lists are static and outlive a test, so they are emptied first, or one test's ids
        // would show up in the next test's assertions.
        IAuthDelegate.tierOneMvpdIds.clear();
        IAuthDelegate.blockedMvpdIds.clear();
        IAuthDelegate.customProviderIds.clear();
        // The delegate the app component injected into the app at start.
        Field appDelegate = ViceApplication.class.getDeclaredField("adobePassDelegate");
        appDelegate.setAccessible(true);
        delegate = (AdobePassDelegate) appDelegate.get(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps the default bus from holding this test instance into the next test.
        EventBus.getDefault().unregister(this);
    }

    private void handle(ProvidersResponse response) throws Exception {
        Method handleProviders = AdobePassDelegate.class.getDeclaredMethod("handleProviders", ProvidersResponse.class);
        handleProviders.setAccessible(true);
        handleProviders.invoke(delegate, response);
    }

    /**
     * A null tier1 or blocked array and, when no custom ids are given, a null customProviders
     * array stand for the missing-list case.
     */
    private static ProvidersResponse response(String[] tier1, String[] blocked, String... customIds) {
        ProvidersResponse response = new ProvidersResponse();
        response.tier1 = tier1;
        response.blocked = blocked;
        if (customIds.length > 0) {
            response.customProviders = new CustomProvider[customIds.length];
            for (int i = 0; i < customIds.length; i++) {
                CustomProvider custom = new CustomProvider();
                custom.id = new CustomProvider.Id();
                custom.id.value = customIds[i];
                response.customProviders[i] = custom;
            }
        }
        return response;
    }

    @Test
    public void nonEmptyListsReplaceAndEmptyOrMissingListsKeep() throws Exception {
        // The second response brings a new tier one list, an empty blocked list and no custom
        // providers, so only tier one is replaced: ghi replaces abc and def, while bad and custom1
        // are kept.
        handle(response(new String[] {"abc", "def"}, new String[] {"bad"}, "custom1"));
        handle(response(new String[] {"ghi"}, new String[0]));

        assertEquals(Arrays.asList("ghi"), IAuthDelegate.tierOneMvpdIds);
        assertEquals(Arrays.asList("bad"), IAuthDelegate.blockedMvpdIds);
        assertEquals(Arrays.asList("custom1"), IAuthDelegate.customProviderIds);
    }

    @Test
    public void pickerListGivesTierOneProvidersTheAppLogos() throws Exception {
        handle(response(new String[] {"abc"}, null));

        // The Mvpd id ABC differs in case from the tier one id abc, and the test expects it to
        // match all the same.
        delegate.displayProviderDialog(new ArrayList<>(Arrays.asList(
                new Mvpd("ABC", "Abc Cable", "https://logos/abc.png"),
                new Mvpd("xyz", "Xyz TV", "https://logos/xyz.png"))));

        // The picker list arrives under the "providers" key of the last event's data.
        AdobePassEvent event = events.get(events.size() - 1);
        assertEquals("DisplayProviderSelector", event.eventType);
        List<IProvider> providers = (List<IProvider>) event.eventData.get("providers");
        assertEquals(2, providers.size());
        // A tier one provider's dark logo is built from the app's asset address and the lowercased
        // id instead of the Mvpd's own logo; other providers keep their own logo and name.
        assertEquals("https://assets.media.example/mvpd/assets/mobile/abc_dark.svg", providers.get(0).getDarkLogo());
        assertEquals("https://logos/xyz.png", providers.get(1).getDarkLogo());
        assertEquals("Xyz TV", providers.get(1).getName());
    }
}

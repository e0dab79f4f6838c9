/*
 * Turns Mvpd objects into IProvider values. createProviderArray maps a list: null input gives an
 * empty list, null elements are skipped, and no tier-one ids are passed, so every entry takes the
 * string-parsing branch. createProvider builds two logo URLs from the lowercased id when that id
 * is in tierOneIds. Otherwise it cuts a single logo URL out of the Mvpd's string form.
 */
package com.torderex.sharedcode.utils.auth.ap.model;

import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.torderex.sharedcode.utils.auth.model.IProvider;
import com.torderex.sharedcode.utils.auth.model.Provider;

import java.util.ArrayList;

public class ProviderFactory {
    public static ArrayList<IProvider> createProviderArray(ArrayList<Mvpd> providers) {
        ArrayList<IProvider> returnProviders = new ArrayList<>();
        if (providers != null) {
            for (Mvpd provider : providers) {
                if (provider != null) {
                    // Passing null for tierOneIds sends every provider to the else branch of
                    // createProvider.
                    returnProviders.add(ProviderFactory.createProvider(provider, null));
                }
            }
        }
        return returnProviders;
    }

    public static IProvider createProvider(Mvpd provider, ArrayList<String> tierOneIds) {
        if (provider != null) {
            // The provider id is lowercased before the lookup, so tierOneIds must hold lowercase
            // ids to match.
            if (tierOneIds != null && tierOneIds.contains(provider.getId().toLowerCase())) {
                final String logoType = "_white";
                final String logoTypeDark = "_dark";
                return new Provider(
                        provider.getId(),
                        provider.getDisplayName(),
                        String.format("https://assets.media.example/mvpd/assets/mobile/%s%s.svg", provider.getId().toLowerCase(), logoType),
                        String.format("https://assets.media.example/mvpd/assets/mobile/%s%s.svg", provider.getId().toLowerCase(), logoTypeDark)
                );
            } else {
                // The logo URL sits between the second and third "(^)" separators of the Mvpd string.
                int indexEnd = provider.toString().indexOf("(^)", provider.toString().indexOf("(^)") + 1);
                // Despite the names, indexEnd is the start of the second "(^)" and indexStart is
                // the start of the third; the +3 skips the separator's three characters. For
                // "a(^)b(^)URL(^)c", indexEnd is 5 and indexStart is 11, so substring(8, 11) gives
                // "URL". That URL becomes the last constructor argument, with an empty string
                // before it.
                int indexStart = provider.toString().indexOf("(^)", indexEnd + 1);
                return new Provider(
                        provider.getId(),
                        provider.getDisplayName(),
                        "",
                        provider.toString().substring(indexEnd + 3, indexStart));
            }
        }
        // A null Mvpd yields null. createProviderArray never hits this case, because it filters
        // out nulls first.
        return null;
    }
}

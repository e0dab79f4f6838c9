/*
 * Maps integer font codes to typefaces loaded from the app's assets and keeps each one in a static
 * cache, so a font file is read once per process. obtaintTypeface checks the code-keyed cache.
 * Only on a miss does it call createTypeface, which picks the asset path with a switch and rejects
 * unknown codes with IllegalArgumentException. obtaintTypefaceByName does the same
 * lookup-then-load with an asset path as the key, but returns null on failure instead of throwing.
 * Both caches are static and shared by every caller.
 */
package com.torderex.sharedcode.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

import java.util.HashMap;

public class TypefaceManager {
    /**
     * Font codes accepted by createTypeface. They are sparse keys, not indexes: 23, 24 and 32 to
     * 35 have no constant and no case, so passing them reaches the default branch and throws.
     */
    public static final int OPEN_SANS_BOLD = 0;
    public static final int OPEN_SANS_BOLD_ITALIC = 1;
    public static final int OPEN_SANS_ITALIC = 2;
    public static final int OPEN_SANS_LIGHT = 3;
    public static final int OPEN_SANS_REGULAR = 4;
    public static final int TRADE_GOTHIC_LTSTD_BDCN20 = 5;
    public static final int OPEN_SANS_LIGHT_ITALIC = 6;
    public static final int HELVETICA_NEUE_REGULAR = 7;
    public static final int HELVETICA_NEUE_BOLD = 8;
    public static final int SABON = 9;
    public static final int SABON_BOLD = 10;
    public static final int SABON_ITALIC = 11;
    public static final int SABON_BOLD_ITALIC = 12;
    public static final int LORA = 13;
    public static final int LORA_BOLD = 14;
    public static final int LORA_ITALIC = 15;
    public static final int FOUNDERS_GROTESK_REGULAR = 16;
    public static final int FOUNDERS_GROTESK_BOLD = 17;
    public static final int FOUNDERS_GROTESK_CONDENSED_BOLD = 18;
    public static final int FOUNDERS_GROTESK_MONO_BOLD = 19;
    public static final int FOUNDERS_GROTESK_X_CONDENSED_BOLD = 20;
    public static final int FOUNDERS_GROTESK_MONO_REGULAR = 21;
    public static final int HELVETICA_NEUE_MEDIUM = 22;
    public static final int SOURCE_CODE_PRO_BLACK = 25;
    public static final int SOURCE_CODE_PRO_BOLD = 26;
    public static final int SOURCE_CODE_PRO_EXTRA_LIGHT = 27;
    public static final int SOURCE_CODE_PRO_LIGHT = 28;
    public static final int SOURCE_CODE_PRO_MEDIUM = 29;
    public static final int SOURCE_CODE_PRO_REGULAR = 30;
    public static final int SOURCE_CODE_PRO_SEMIBOLD = 31;
    public static final int ROBOTO_BLACK = 36;
    public static final int ROBOTO_BOLD = 37;
    public static final int ROBOTO_MEDIUM = 38;
    public static final int ROBOTO_REGULAR = 39;

    /**
     * Cache keyed by font code; SparseArray avoids boxing the int keys. Entries are only ever
     * added, so each loaded typeface stays referenced for the life of the process.
     */
    private static final SparseArray<Typeface> mTypefaces = new SparseArray<>();
    /**
     * Cache keyed by the exact asset path given to obtaintTypefaceByName. A failed load stores
     * nothing, so a later call with the same path tries again.
     */
    private static final HashMap<String, Typeface> typefacesByName = new HashMap<>();

    /**
     * Returns the cached typeface for a code, loading it on first use. Example: the first call
     * with 4 misses, reads the regular-weight asset and stores it under 4; later calls with 4
     * return that same object without touching the assets.
     */
    public static Typeface obtaintTypeface(final Context context, final int value) throws IllegalArgumentException {
        Typeface typeface = mTypefaces.get(value);
        // An unknown code throws inside createTypeface before the put, so no entry is ever stored
        // for it.
        if (typeface == null) {
            typeface = createTypeface(context, value);
            mTypefaces.put(value, typeface);
        }
        return typeface;
    }

    /**
     * Builds a new Typeface on every call and caches nothing; callers that want reuse go through
     * obtaintTypeface. The context is used only for its AssetManager, and each path is relative to
     * the assets root, under fonts/.
     */
    public static Typeface createTypeface(Context context, int typefaceValue) throws IllegalArgumentException {
        Typeface typeface = null;
        // Each case maps one code to one file. Adding a font needs both a new constant and a case
        // here, since any code not listed falls to default.
        switch (typefaceValue) {
            case OPEN_SANS_BOLD:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");
                break;
            case OPEN_SANS_BOLD_ITALIC:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-BoldItalic.ttf");
                break;
            case OPEN_SANS_ITALIC:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Italic.ttf");
                break;
            case OPEN_SANS_LIGHT:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Light.ttf");
                break;
            case OPEN_SANS_LIGHT_ITALIC:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-LightItalic.ttf");
                break;
            case OPEN_SANS_REGULAR:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
                break;
            case TRADE_GOTHIC_LTSTD_BDCN20:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/TradeGothicLTStd-BdCn20.otf");
                break;
            case HELVETICA_NEUE_REGULAR:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaNeue-Regular.ttf");
                break;
            case HELVETICA_NEUE_BOLD:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaNeue-Bold.ttf");
                break;
            case SABON:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Sabon.ttf");
                break;
            case SABON_BOLD:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Sabon-Bold.ttf");
                break;
            case SABON_ITALIC:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Sabon-Italic.ttf");
                break;
            case SABON_BOLD_ITALIC:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Sabon-Bold-Italic.ttf");
                break;
            case LORA:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Lora-Regular.ttf");
                break;
            case LORA_BOLD:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Lora-Bold.ttf");
                break;
            case LORA_ITALIC:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Lora-Italic.ttf");
                break;
            case FOUNDERS_GROTESK_REGULAR:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/FoundersGrotesk-Regular.otf");
                break;
            case FOUNDERS_GROTESK_BOLD:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/FoundersGrotesk-Bold.otf");
                break;
            case FOUNDERS_GROTESK_CONDENSED_BOLD:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/FoundersGroteskCondensed-Bold.otf");
                break;
            case FOUNDERS_GROTESK_X_CONDENSED_BOLD:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/FoundersGroteskX-Condensed-Bold.otf");
                break;
            case FOUNDERS_GROTESK_MONO_BOLD:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/FoundersGroteskMono-Bold.otf");
                break;
            case FOUNDERS_GROTESK_MONO_REGULAR:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/FoundersGroteskMono-Regular.otf");
                break;
            case HELVETICA_NEUE_MEDIUM:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaNeue-Medium.ttf");
                break;
            case SOURCE_CODE_PRO_BLACK:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SourceCodePro-Black.ttf");
                break;
            case SOURCE_CODE_PRO_BOLD:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SourceCodePro-Bold.ttf");
                break;
            case SOURCE_CODE_PRO_EXTRA_LIGHT:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SourceCodePro-ExtraLight.ttf");
                break;
            case SOURCE_CODE_PRO_LIGHT:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SourceCodePro-Light.ttf");
                break;
            case SOURCE_CODE_PRO_MEDIUM:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SourceCodePro-Medium.ttf");
                break;
            case SOURCE_CODE_PRO_REGULAR:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SourceCodePro-Regular.ttf");
                break;
            case SOURCE_CODE_PRO_SEMIBOLD:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SourceCodePro-Semibold.ttf");
                break;
            case ROBOTO_BLACK:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
                break;
            case ROBOTO_BOLD:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
                break;
            case ROBOTO_MEDIUM:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
                break;
            case ROBOTO_REGULAR:
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
                break;
            // Codes with no case, such as 23 or -1, end here. The exception propagates unchanged
            // through obtaintTypeface and nothing is cached.
            default:
                throw new IllegalArgumentException("Unknown `typeface` attribute value " + typefaceValue);
        }
        return typeface;
    }

    /**
     * Loads any asset font by its path relative to assets, for example "fonts/Lora-Bold.ttf", and
     * caches successes under that exact string. Unlike the code-based lookup, a missing or
     * unreadable asset returns null, so callers must handle null.
     */
    public static Typeface obtaintTypefaceByName(final Context context, final String typefaceName) throws IllegalArgumentException {
        Typeface typeface = typefacesByName.get(typefaceName);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), typefaceName);
                typefacesByName.put(typefaceName, typeface);
            } catch (Exception ignore) {
                return null;
            }
        }
        return typeface;
    }
}

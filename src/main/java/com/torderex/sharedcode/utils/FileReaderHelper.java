package com.torderex.sharedcode.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import timber.log.Timber;

/**
 * Reads the HTML templates shipped in assets (web/*.html).
 */
public class FileReaderHelper {

    /**
     * Returns the asset's text with its line breaks, or null when it cannot be read.
     */
    public static String readHtmlFromFile(String assetPath, Context context) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(assetPath), "UTF-8"))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line).append('\n');
            }
            return builder.toString();
        } catch (IOException e) {
            Timber.d("Can not read file %s: %s", assetPath, e.toString());
            return null;
        }
    }
}

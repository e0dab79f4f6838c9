/*
 * Builds image URLs by appending resize, output format and quality query parameters to a source
 * URL. It uses "&" or "?" depending on whether the URL already contains a query.
 */
package com.torderex.sharedcode.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PickProcFormatter {

    /**
     * SOURCE retention keeps this annotation out of class files. Its four constants number the
     * image URL formats.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PicProcType {
        int FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_JPEG = 1;
        int FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_PNG = 2;
        int FORMAT_IMAGE_URL_WITH_MATRIX_CROP_TYPE = 3;
        int FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_WEBP = 4;
    }

    /**
     * For example, "a.jpg" with 300 and 200 gives
     * "a.jpg?resize=300:200&output-format=jpeg&output-quality=75", while "a.jpg?v=1" is extended
     * with "&" instead.
     */
    public static String formatImageUrlForWidthAndHeight(String imageUrl, int width, int height) {

        return String.format("%s" + (hasParams(imageUrl) ? "&" : "?") + "resize=%d:%d&output-format=jpeg&output-quality=75",
                imageUrl,
                width,
                height);
    }

    public static String formatImageUrl(String imageUrl) {
        return String.format("%s" + (hasParams(imageUrl) ? "&" : "?") + "output-format=jpeg&output-quality=75",
                imageUrl);
    }

    /**
     * Appends "&" when the URL already has a query, otherwise "?".
     */
    public static String formatImageUrlForWidthAndHeightPng(String imageUrl, int width, int height) {

        return String.format("%s" + (hasParams(imageUrl) ? "&" : "?") + "resize=%d:%d&output-format=png&output-quality=75",
                imageUrl,
                width,
                height);
    }

    /**
     * Returns "" for a null or empty URL. Otherwise it drops the existing query except a crop
     * value, cut from "crop=" through "xh;" and followed by cropType. For example,
     * "a.jpg?crop=1xw:0.5xh;center&v=2" with 100, 50 and "top" gives
     * "a.jpg?crop=1xw:0.5xh;top&resize=100:50&output-format=webp&output-quality=75".
     */
    public static String formatImageUrlWithMatrixCropType(String imageUrl, int width, int height, String cropType) {
        String cropParams = "";
        String cleanUrl = "";
        if (imageUrl == null || imageUrl.isEmpty()) {
            return "";
        }
        // Because the query is removed here, the result always uses "?" below, whatever hasParams
        // reports.
        cleanUrl = imageUrl.contains("?") ? imageUrl.substring(0, imageUrl.indexOf("?")) : imageUrl;
        if (hasParams(imageUrl) && imageUrl.contains("crop=") && imageUrl.indexOf("xh;", imageUrl.indexOf("crop=")) >= 0) {
            // Requires "xh;" after "crop=". Without it no crop segment is kept.
            cropParams = imageUrl.substring(imageUrl.indexOf("crop="), imageUrl.indexOf("xh;", imageUrl.indexOf("crop="))+3) + cropType + "&";
        }

        return String.format("%s?%sresize=%d:%d&output-format=webp&output-quality=75",
                cleanUrl,
                cropParams,
                width,
                height);
    }

    /**
     * Any "?" in the URL counts as an existing query. A URL without one gets "?".
     */
    private static boolean hasParams(String originalUrl) {
        return originalUrl != null && originalUrl.contains("?");
    }


}

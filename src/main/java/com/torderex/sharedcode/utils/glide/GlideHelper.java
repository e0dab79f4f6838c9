package com.torderex.sharedcode.utils.glide;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.torderex.sharedcode.utils.PickProcFormatter;

/**
 * Loads images with Glide. String URLs are first given the image service's size and format query
 * for the picProcType; other models (Uri) load as they are.
 */
public class GlideHelper {

    private static final String MATRIX_CROP_TYPE = "center";

    /**
     * A width or height of 0 (a view before layout) leaves the size out of the URL.
     */
    public static void loadIntoImageView(RequestManager requestManager, Object url, ImageView imageView,
                                         int width, int height, int picProcType,
                                         RequestOptions requestOptions, boolean highQuality) {
        Object model = url;
        if (url instanceof String) {
            model = formatUrl((String) url, width, height, picProcType);
        }
        loadIntoImageView(requestManager, model, imageView, requestOptions, highQuality);
    }

    /**
     * High quality decodes to ARGB_8888, otherwise to RGB_565, which takes half the memory.
     */
    public static void loadIntoImageView(RequestManager requestManager, Object url, ImageView imageView,
                                         RequestOptions requestOptions, boolean highQuality) {
        RequestOptions options = requestOptions != null ? requestOptions : new RequestOptions();
        options = options.format(highQuality ? DecodeFormat.PREFER_ARGB_8888 : DecodeFormat.PREFER_RGB_565);
        requestManager.load(url).apply(options).into(imageView);
    }

    private static String formatUrl(String url, int width, int height, int picProcType) {
        if (width <= 0 || height <= 0) {
            return PickProcFormatter.formatImageUrl(url);
        }
        switch (picProcType) {
            case PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_WIDTH_HEIGHT_PNG:
                return PickProcFormatter.formatImageUrlForWidthAndHeightPng(url, width, height);
            case PickProcFormatter.PicProcType.FORMAT_IMAGE_URL_WITH_MATRIX_CROP_TYPE:
                return PickProcFormatter.formatImageUrlWithMatrixCropType(url, width, height, MATRIX_CROP_TYPE);
            default:
                return PickProcFormatter.formatImageUrlForWidthAndHeight(url, width, height);
        }
    }
}

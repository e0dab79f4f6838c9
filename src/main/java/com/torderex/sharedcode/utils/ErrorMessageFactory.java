package com.torderex.sharedcode.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.torderex.sharedcode.R;

/**
 * Shows the app's error dialogs. The type picks the text: "timeout" for a network failure,
 * "content_not_found" for missing content, anything else for a generic error.
 */
public class ErrorMessageFactory {

    private static ErrorMessageFactory instance;

    public static ErrorMessageFactory getInstance() {
        if (instance == null) {
            instance = new ErrorMessageFactory();
        }
        return instance;
    }

    public void showErrorMessage(Context context, String type) {
        showErrorMessage(context, type, null);
    }

    /**
     * The listener runs on the OK button. Without one, OK only dismisses the dialog.
     */
    public void showErrorMessage(Context context, String type, DialogInterface.OnClickListener listener) {
        int title;
        int message;
        switch (type == null ? "" : type) {
            case "timeout":
                title = R.string.error_connection_title_msg;
                message = R.string.error_connection_desc_msg;
                break;
            case "content_not_found":
                title = R.string.error_no_data_title_msg;
                message = R.string.error_no_data_desc_msg;
                break;
            default:
                title = R.string.shit_sorry;
                message = R.string.something_went_wrong;
                break;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }
}

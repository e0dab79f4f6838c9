/*
 * Checks that the ErrorMessageFactory singleton picks a dialog's title and message from the error
 * type string, and that the dialog's positive button calls the listener the caller passed. Each
 * check reads the newest dialog Robolectric recorded, so every assertion must come right after the
 * showErrorMessage call it checks, before the next call opens another dialog.
 */
package com.torderex.sharedcode.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.torderex.sharedcode.R;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ErrorMessageFactoryTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Compares resolved text rather than resource ids, because the shadow gives back the title and
     * message as text.
     */
    private void assertShown(int title, int message) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(message), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void typePicksTheMessage() {
        ErrorMessageFactory.getInstance().showErrorMessage(activity, "timeout");
        assertShown(R.string.error_connection_title_msg, R.string.error_connection_desc_msg);

        ErrorMessageFactory.getInstance().showErrorMessage(activity, "content_not_found", null);
        assertShown(R.string.error_no_data_title_msg, R.string.error_no_data_desc_msg);

        // An empty type gets the generic error texts.
        ErrorMessageFactory.getInstance().showErrorMessage(activity, "", null);
        assertShown(R.string.shit_sorry, R.string.something_went_wrong);
    }

    @Test
    public void okRunsTheCallersListener() {
        AtomicBoolean closed = new AtomicBoolean();
        DialogInterface.OnClickListener listener = (dialog, which) -> closed.set(true);

        ErrorMessageFactory.getInstance().showErrorMessage(activity, "content_not_found", listener);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog delivers the click through a handler message, so the main looper is run until
        // idle before the flag is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(closed.get());
    }
}

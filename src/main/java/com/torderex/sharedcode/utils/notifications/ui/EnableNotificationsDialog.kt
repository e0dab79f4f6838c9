package com.torderex.sharedcode.utils.notifications.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.torderex.sharedcode.R

/**
 * Shown when the user opts in to push notifications while they are switched off for the app in
 * the system: Settings opens the app's notification settings, Cancel closes the dialog.
 */
class EnableNotificationsDialog(context: Context) : AlertDialog(context) {

    init {
        setTitle(R.string.push_notifications)
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.settings)) { dialog, _ ->
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            context.startActivity(intent)
            dialog.dismiss()
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
    }
}

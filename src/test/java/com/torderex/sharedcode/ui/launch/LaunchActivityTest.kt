/*
 * Seeds one section row, flags an API environment change in preferences, starts LaunchActivity and
 * waits until the row has been cleared. Writes and counts run on a separate thread that is joined
 * at once, because Room rejects database access on the main thread.
 */
package com.torderex.sharedcode.ui.launch

import android.content.Intent
import com.torderex.sharedcode.Screens
import com.torderex.sharedcode.data.database.ViceDatabase
import com.torderex.sharedcode.data.database.entities.section.SectionEntity
import com.torderex.sharedcode.utils.PreferenceManager
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's start after the developer config screen changed the API environment. */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    private val context = RuntimeEnvironment.getApplication()
    private val database = ViceDatabase.getInstance(context)

    @Test
    fun contentStoredBeforeAnEnvironmentChangeIsGoneAfterTheStart() {
        // runBlocking keeps the thread alive until the insert completes, so the count below sees
        // the row.
        thread { runBlocking { database.sectionDao().insert(SectionEntity(title = "Old").apply { id = "s-old" }) } }.join()
        assertEquals(1, stored("s-old"))
        PreferenceManager(context).putBoolean(PreferenceManager.VICE_API_ENVIRONMENT_CHANGED, true)

        Robolectric.buildActivity(LaunchActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        // Polls because the clearing done at launch may finish only after setup returns.
        Screens.settle { stored("s-old") == 0 }

        assertEquals(0, stored("s-old"))
    }

    /** Rows of the sections table with the id, counted off the main thread, as Room requires. */
    private fun stored(id: String): Int {
        // Stays -1 if the query thread throws, which keeps a failed count apart from a real 0.
        var count = -1
        thread {
            // COUNT(*) always yields exactly one row, so moving to the first row and reading
            // column 0 gives the count.
            database.query("SELECT COUNT(*) FROM sections WHERE id = ?", arrayOf(id)).use { it.moveToFirst(); count = it.getInt(0) }
        }.join()
        return count
    }
}

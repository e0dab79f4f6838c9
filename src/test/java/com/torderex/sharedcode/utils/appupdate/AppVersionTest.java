/*
 * Checks AppVersion ordering and its round trip through text: isLessThanVersion decides on major,
 * then minor, then patch, and a version written with toString() and parsed by AppVersionManager
 * compares equal to the original.
 */
package com.torderex.sharedcode.utils.appupdate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torderex.sharedcode.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppVersionTest {

    @Test
    public void comparesMajorThenMinorThenPatch() {
        AppVersion current = new AppVersion(3, 3, 1);

        // The first differing part decides: 3.3.1 is less than 4.0.0 although its minor and patch
        // parts are larger.
        assertTrue(current.isLessThanVersion(new AppVersion(4, 0, 0)));
        assertFalse(current.isLessThanVersion(new AppVersion(2, 9, 9)));
        assertTrue(current.isLessThanVersion(new AppVersion(3, 4, 0)));
        assertFalse(current.isLessThanVersion(new AppVersion(3, 2, 9)));
        assertTrue(current.isLessThanVersion(new AppVersion(3, 3, 2)));
        // An equal version and a null one both count as not greater.
        assertFalse(current.isLessThanVersion(new AppVersion(3, 3, 1)));
        assertFalse(current.isLessThanVersion(null));
    }

    /** The suggested version is stored with toString() and read back by AppVersionManager. */
    @Test
    public void storedVersionReadsBackAsTheSameVersion() {
        // The two-digit minor part must come back as 10 after the text round trip.
        AppVersion latest = new AppVersion(3, 10, 2);

        AppVersion stored = new AppVersionManager(new PreferenceManager(RuntimeEnvironment.getApplication())).getAppVersionFromString(latest.toString());

        assertTrue(latest.isEqual(stored));
        assertFalse(latest.isEqual(new AppVersion(3, 10, 3)));
    }
}

/*
 * Starts the app as its launcher does and walks from screen to screen. start() builds
 * LaunchActivity. follow() waits for the next intent an activity starts, checks its target and
 * builds that activity from it. tap() clicks a view by id. settle() turns the main looper between
 * steps so background loads can post their results. Each test then prints the visible texts and
 * asserts on the stub's content or on the extras a link passed along.
 */
package com.torderex.sharedcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.torderex.sharedcode.Screens.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torderex.sharedcode.ui.article.ArticleDetailSheet;
import com.torderex.sharedcode.ui.home.HomeFeedsActivity;
import com.torderex.sharedcode.ui.launch.LaunchActivity;
import com.torderex.sharedcode.ui.onboarding.OnboardingActivity;
import com.torderex.sharedcode.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as its launcher does (ViceApplication, then LaunchActivity, against the stub API
 * server that HostApplication points it at), follows the screens the app opens and prints what
 * each one shows. The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstRunGoesThroughOnboardingToHomeWithTheStubsContent() {
        // Nothing writes FIRST_LAUNCH in this test, so launch leads to onboarding rather than
        // home.
        Activity onboarding = follow(start(), OnboardingActivity.class);
        print(onboarding);

        tap(onboarding, R.id.get_started);
        print(onboarding);
        // The get_started tap moves onboarding to its section list.
        assertTrue("onboarding lists the sections", texts(onboarding).contains("News"));

        tap(onboarding, R.id.save);
        print(onboarding);
        // After saving, the not_now_btn tap is what makes onboarding start home, which follow()
        // then checks.
        tap(onboarding, R.id.not_now_btn);

        Activity home = follow(onboarding, HomeFeedsActivity.class);
        // The stub's feed items carry " number " in their text. The wait ends once the first tab
        // has shown one.
        settle(() -> texts(home).stream().anyMatch(t -> t.contains(" number ")));
        print(home);
        assertTrue("home shows the first tab's items from the stub's data",
                texts(home).stream().anyMatch(t -> t.contains(" number ")));
    }

    @Test
    public void laterRunOpensHome() {
        // Marks the app as already run, so LaunchActivity skips onboarding.
        new PreferenceManager(RuntimeEnvironment.getApplication()).putBoolean(PreferenceManager.FIRST_LAUNCH, false);
        Activity home = follow(start(), HomeFeedsActivity.class);
        settle(() -> texts(home).stream().anyMatch(t -> t.contains(" number ")));
        print(home);
    }

    @Test
    public void laterRunOpensTheArticleOfTheLinkItWasStartedWith() {
        new PreferenceManager(RuntimeEnvironment.getApplication()).putBoolean(PreferenceManager.FIRST_LAUNCH, false);
        // A VIEW intent for an article link. Launch should pass the link's id to home as the
        // "webId" extra.
        Activity launch = Robolectric.buildActivity(LaunchActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("vice://article?id=w1012"))).setup().get();
        FragmentActivity home = (FragmentActivity) follow(launch, HomeFeedsActivity.class);

        assertEquals("w1012", home.getIntent().getStringExtra("webId"));
        // Home shows the article itself by adding an ArticleDetailSheet under the
        // "article_detail_sheet" tag.
        assertTrue("home opens the link's article",
                home.getSupportFragmentManager().findFragmentByTag("article_detail_sheet") instanceof ArticleDetailSheet);
    }

    private static Activity start() {
        return Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    /** Waits for the activity to open the next screen, checks which one, and opens it. */
    private static Activity follow(Activity from, Class<? extends Activity> expected) {
        // A one-slot array, because the lambda can only write to an effectively final local.
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the shadow's queue, so it is kept here on
        // the turn it first appears.
        settle(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertTrue(from.getClass().getSimpleName() + " opened no screen", next[0] != null);
        // The intent's component class name is compared, so a screen that opens the wrong activity
        // fails here.
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, next[0]).setup().get();
        // A condition that never holds runs every turn: 60 turns of 100 ms looper time plus a 50
        // ms sleep each, which is 6 s of looper time and at least 3 s of real time, so the new
        // screen's loads can finish.
        settle(() -> false);
        return activity;
    }

    private static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view to tap on " + activity.getClass().getSimpleName(), view != null);
        view.performClick();
        // The same full wait after each click, since a click may start background work or a new
        // screen.
        settle(() -> false);
    }

    /** Runs the main looper until the condition holds, letting the app's background work finish. */
    private static void settle(BooleanSupplier done) {
        // Gives up quietly after 60 turns and does not fail; callers assert on what they needed
        // afterwards.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting instead of swallowing the
                // interruption.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : texts(activity)) System.out.println("   " + text);
    }
}

package com.torderex.sharedcode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.utils.EventBus.AdobePassEvent;
import com.torderex.sharedcode.utils.auth.ap.adobetemppass.TempPassManager;
import com.torderex.sharedcode.utils.auth.model.Provider;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** What the screen tests share: waiting for the app's background loads, and reading the screen. */
public final class Screens {

    private Screens() {
    }

    /**
     * Runs the main looper until the condition holds (30 s at most), letting the background loads
     * finish. Short turns: a load comes back to the main thread after each database call it makes.
     * Returns whether it came to hold.
     */
    public static boolean settle(BooleanSupplier done) {
        for (int i = 0; i < 3000; i++) {
            if (done.getAsBoolean()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /**
     * Scrolls the list to its last row (a feed's loading row) and waits until the adapter reports a
     * row removed, as it does when the next page ends the list. Returns whether one went.
     */
    public static boolean scrollToEndUntilARowGoes(RecyclerView list) {
        boolean[] rowRemoved = new boolean[1];
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                rowRemoved[0] = true;
            }
        });
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return settle(() -> rowRemoved[0]);
    }

    /**
     * Settles until the condition holds and the view model has no load running, then a hundred
     * turns more, for the store's re-emission of what the loads saved.
     */
    public static void settleLoads(ViewModel model, BooleanSupplier done) {
        Job loads = JobKt.getJob(ViewModelKt.getViewModelScope(model).getCoroutineContext());
        settle(() -> done.getAsBoolean() && !loads.getChildren().iterator().hasNext());
        int[] turns = {0};
        settle(() -> ++turns[0] > 100);
    }

    /** A bare activity in the app's theme. */
    public static AppCompatActivity bareActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    /**
     * The database is one per JVM. Room lends a save its transaction thread through the main
     * looper, which the next test starts afresh: a test that ends while a save waits there would
     * hold that thread for good. Turns the looper until the database has no save in hand.
     */
    public static void finishSaves() throws InterruptedException {
        for (int round = 0; round < 10; round++) {
            AtomicBoolean free = new AtomicBoolean();
            ViceDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).getTransactionExecutor().execute(() -> free.set(true));
            Thread.sleep(50);
            if (free.get()) return;
            settle(free::get);
            if (!free.get()) return;
        }
    }

    /** Posts the sign-in that a temp pass ends in, as the TV-provider sign-in reports it. */
    public static void signInWithTempPass() {
        EventBus.getDefault().post(new AdobePassEvent("Authenticated", Collections.singletonMap("provider",
                new Provider("TempPass_VICELAND_30min", "TempPass_VICELAND_30min", "", ""))));
    }

    /** The temp pass's sign-in is held app-wide, past the test: a test that signs in signs out again. */
    public static void signOutOfTempPass() {
        ReflectionHelpers.setField(TempPassManager.INSTANCE, "isLoggedIn", false);
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts a person sees under the view (a dialog's window, say), in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The views with the id that show under the view, in layout order. */
    @SuppressWarnings("unchecked")
    public static <T extends View> List<T> shown(View view, int id) {
        List<T> out = new ArrayList<>();
        if (view.getId() == id && view.isShown()) out.add((T) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(shown(((ViewGroup) view).getChildAt(i), id));
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            String text = String.valueOf(((TextView) view).getText()).trim();
            if (!text.isEmpty()) out.add(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}

/*
 * Builds the app's Dagger component from its three modules and checks what it hands out: an
 * injected activity's repository and view model factory, and a worker from the component's worker
 * factory. The activity is never started, so only injection fills its fields. The worker gets
 * parameters with empty input data, and the final check depends on that input: with it, doWork
 * reports success.
 */
package com.torderex.sharedcode.ui.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.dagger.components.DaggerAppComponent;
import com.torderex.sharedcode.dagger.modules.AppManagerModule;
import com.torderex.sharedcode.dagger.modules.RoomModule;
import com.torderex.sharedcode.dagger.modules.UIModule;
import com.torderex.sharedcode.data.database.ViceDatabase;
import com.torderex.sharedcode.utils.workers.DataRepositoryWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.UUID;

/** The Dagger graph, built the way ViceApplication.buildComponent builds it. */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    @Test
    public void componentInjectsRepositoryViewModelFactoryAndWorkerFactory() {
        Context context = RuntimeEnvironment.getApplication();
        // Each module takes the application context, and RoomModule also takes the database
        // instance that ViceDatabase.getInstance returns for that context.
        AppComponent component = DaggerAppComponent.builder()
                .appManagerModule(new AppManagerModule(context))
                .uIModule(new UIModule(context))
                .roomModule(new RoomModule(context, ViceDatabase.Companion.getInstance(context))).build();

        // The activity is made with its constructor instead of through Robolectric, so no
        // lifecycle method runs and the two fields can only have come from inject.
        LaunchActivity activity = new LaunchActivity();
        component.inject(activity);
        assertNotNull(activity.dataRepository);
        assertNotNull(activity.factory.create(LaunchViewModel.class));

        // The input here is Data.EMPTY, which is what lets doWork finish below without asking the
        // repository for anything, and Runnable::run runs any work handed to that executor on the
        // calling thread.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        // The worker is requested by the class's full name, the string form that createWorker
        // matches on.
        ListenableWorker worker = component.factory()
                .createWorker(context, DataRepositoryWorker.class.getName(), params);
        assertTrue(worker instanceof DataRepositoryWorker);
        // No ids to fetch: the worker succeeds without asking the repository.
        assertEquals(ListenableWorker.Result.success(), ((DataRepositoryWorker) worker).doWork());
    }
}

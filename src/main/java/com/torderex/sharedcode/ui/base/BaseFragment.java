/*
 * A base Fragment whose subclasses supply their own injection and ViewModel. onCreate first passes
 * the application's AppComponent to injectSelf and only then calls getViewModel. Because of that
 * order, getViewModel can use fields that injection has filled.
 */
package com.torderex.sharedcode.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.dagger.components.AppComponent;
import com.torderex.sharedcode.ui.feeds.NetworkNotification;

public abstract class BaseFragment<T extends ViewModel> extends Fragment implements NetworkNotification {

    private T viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        injectSelf(ViceApplication.getAppComponent());
        // The result is kept in a private field that no shown code reads.
        viewModel = getViewModel();
    }

    public abstract T getViewModel();

    public abstract void injectSelf(AppComponent appComponent);

    /**
     * The activity this fragment is attached to, or null when detached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}

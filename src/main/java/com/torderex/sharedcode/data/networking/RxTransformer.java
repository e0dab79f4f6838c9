package com.torderex.sharedcode.data.networking;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared scheduling for network streams: the work runs on the io scheduler and results arrive on
 * the main thread.
 */
public class RxTransformer {

  public static <T> ObservableTransformer<T, T> getDefaultTransformers() {
    return upstream -> upstream
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}

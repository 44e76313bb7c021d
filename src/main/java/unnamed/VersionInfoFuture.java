/*
 * Starts loading the app's version info as soon as it is constructed, by running a
 * VersionInfoLoader as a ListenableTask on the given executor. The task is exposed as a
 * ListenableFuture, whose result is null if loading failed.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class VersionInfoFuture {
    public final ListenableFuture<LoadedVersion> future;

    public VersionInfoFuture(Context context, Executor executor) {
        VersionInfoLoader versionInfoLoader = new VersionInfoLoader(context);
        ListenableTask listenableTask = new ListenableTask(versionInfoLoader);
        executor.execute(listenableTask);
        // The task may already be running or finished by the time a caller reads this field.
        this.future = listenableTask;
    }
}

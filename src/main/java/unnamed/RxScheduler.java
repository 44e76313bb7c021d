/*
 * Where a command result's subscription runs (SubscribeOnCompletable hands it over);
 * MainThreadSchedulers.MAIN runs it on the main thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface RxScheduler extends Executor {
}

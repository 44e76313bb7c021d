/*
 * The receiver of the "continue watching on TV" notification's broadcasts. It is filled in once
 * through its component (ContinueWatchingInjector), as the app's other receivers are; what it does
 * with a broadcast beyond that shows in no file. Its two static loggers are what the notification
 * code hands on as ThrowableConsumers (ContinueWatchingErrorLogger, ContinueWatchingFailureLogger).
 */
package com.google.android.libraries.youtube.mdx.notification.continueontv;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import unnamed.ComponentLocator;
import unnamed.ContinueWatchingInjector;
import unnamed.LogApi;
import unnamed.ReceiverBase;

public class ContinueWatchingOnTvNotificationBroadcastReceiver extends ReceiverBase {

    public static void logError(Throwable error) {
        ((LogApi) PrimesLoggerHolder.singletonLogger.atError()).withCause(error).log("Continue watching on TV notification error");
    }

    public static void logFailure(Throwable error) {
        ((LogApi) PrimesLoggerHolder.singletonLogger.atError()).withCause(error).log("Continue watching on TV notification failed");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.lock) {
            synchronized (this.context) {
                if (!this.lock) {
                    ((ContinueWatchingInjector) ComponentLocator.locate(context)).inject(this);
                    this.lock = true;
                }
            }
        }
    }
}

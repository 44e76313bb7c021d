/*
 * Starts the MDX scan controller after the device boots. onReceive ignores every action except
 * BOOT_COMPLETED and injects its fields once through the component located from the context. It
 * then reads the boolean experiment value keyed 45845776 from the client config. If that value is
 * true, the start runs on the background executor under goAsync; otherwise, or if the executor
 * rejects the task, the scan controller is started inline on the receiver thread.
 */
package com.google.android.libraries.youtube.mdx.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.Collections;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import javax.inject.Provider;

import unnamed.ClientComponent;
import unnamed.ComponentLocator;
import unnamed.ConfigValue;
import unnamed.ExperimentConfig;
import unnamed.FlagRegistry;
import unnamed.LogHelper;
import unnamed.LogTag;
import unnamed.LogTags;
import unnamed.ReceiverBase;
import unnamed.ReceiverState;
import unnamed.ReceiverStateHolder;
import unnamed.ScanComponent;
import unnamed.ScanController;
import unnamed.ScanStartTask;
import unnamed.TaskWrappers;

public class MdxBackgroundScanBootReceiver extends ReceiverBase {
   public ReceiverStateHolder receiverState;
   public Executor backgroundExecutor;
   public Provider scanControllerProvider;

   @Override
   public final void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if(action != null && action.equals("android.intent.action.BOOT_COMPLETED")) {
         // Double-checked injection: the unlocked read skips the monitor once injection is done,
         // and the recheck under the monitor keeps concurrent broadcasts from registering twice.
         if(!this.lock) {
            Object monitor = this.context;
            synchronized(monitor) {
               if(!this.lock) {
                  ((ScanComponent)ComponentLocator.locate(context)).register(this);
                  // Set only after register returns, so a registration that throws is tried again
                  // on the next broadcast.
                  this.lock = true;
               }
            }
         }

         LogTag tag = LogTags.TAG;
         ReceiverState state = this.receiverState;
         if(state.count + 65 >= 0) {
            boolean flagEnabled = FlagRegistry.flags.enabled;
         }
         boolean flagEnabled = FlagRegistry.flags.enabled;

         boolean scanInBackground = false;
         // A null component leaves scanInBackground false, so the start runs inline.
         ClientComponent component = state.component;
         if(component != null) {
            ExperimentConfig experiments = component.clientConfig().experiments;
            if(experiments == null) {
               experiments = ExperimentConfig.DEFAULT;
            }

            experiments.getClass();
            ConfigValue value = (ConfigValue)Collections.unmodifiableMap(experiments.values).get(45845776L);
            // Only a value of type 1 is read as a Boolean; a missing key or any other type keeps
            // the default of false.
            if(value != null && value.valueCase == 1) {
               scanInBackground = ((Boolean)value.value).booleanValue();
            }
         }

         if(scanInBackground) {
            // goAsync keeps the broadcast alive after onReceive returns, and the pending result is
            // handed to ScanStartTask along with the receiver.
            BroadcastReceiver.PendingResult result = this.goAsync();

            try {
               this.backgroundExecutor.execute(TaskWrappers.wrap(new ScanStartTask(this, result)));
               // Returning here leaves the start to the task, so the inline start below does not
               // also run.
               return;
            } catch (RejectedExecutionException e) {
               LogHelper.logAt(PrimesLoggerHolder.singletonLogger.atWarning().withTag(LogTags.TAG, "MDX.BootReceiver"), "background executor rejected the scan start, running it inline", "com/google/android/libraries/youtube/mdx/background/MdxBackgroundScanBootReceiver", "onReceive", 'O', "MdxBackgroundScanBootReceiver.java", e);
               // After a rejection no task will run, so the pending result is finished here and
               // control falls through to the inline start.
               if(result != null) {
                  result.finish();
               }
            }
         }

         ((ScanController)this.scanControllerProvider.get()).start();
      }

   }
}

/*
 * Job service that runs user-initiated offline transfers behind a notification. onStartJob builds
 * the offline notification and returns false when there is none. Otherwise it attaches and shows
 * the notification. When flag 45825037 is on, it also marks the task state ACTIVE and enqueues a
 * TransferJobCallback holding this service and the job parameters. onStopJob and onDestroy undo
 * this under the same flag: they reset the state to INACTIVE unless a reschedule is pending, then
 * release the queue. onStopJob also dispatches DOWNLOAD_FINISHED under flag 45814559, like the
 * keep-alive service, and returns whether the job should be rescheduled.
 */
package com.google.android.libraries.youtube.offline.transfer.service;

import android.app.Notification;
import android.app.job.JobParameters;

import java.util.Collections;

import javax.inject.Provider;

import unnamed.BaseJobService;
import unnamed.ConfigValue;
import unnamed.DownloadEvent;
import unnamed.DownloadEventsHolder;
import unnamed.ExperimentClient;
import unnamed.ExperimentConfig;
import unnamed.ExperimentDefaults;
import unnamed.ExperimentFlag;
import unnamed.ExperimentHolder;
import unnamed.ExperimentSnapshot;
import unnamed.ForegroundNotifier;
import unnamed.OfflineNotificationProvider;
import unnamed.TaskState;
import unnamed.TaskStateHolder;
import unnamed.TerminalFailure;
import unnamed.TerminalState;
import unnamed.TransferJobCallback;
import unnamed.TransferJobQueue;

public class OfflineUserInitiatedDataTransferJobService extends BaseJobService {
    public ForegroundNotifier foregroundNotifier;
    public Provider notificationProvider;
    public Provider downloadFinishedProvider;
    /**
     * Receives the callback in onStartJob and is released in onStopJob and onDestroy.
     */
    public TransferJobQueue transferJobQueue;
    /**
     * Its sink takes new states, and its subject holds the current one, which may be a terminal
     * marker instead of a TaskState.
     */
    public TaskStateHolder taskState;
    /**
     * onStopJob reads flag 45814559 from its fallbackSnapshot and all other flags from snapshot.
     */
    public ExperimentHolder transferController;

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        boolean keepRunning;
        Notification notification = ((OfflineNotificationProvider) this.notificationProvider.get()).build();
        if (notification != null) {
            // Returning true tells JobScheduler the job keeps running after this method returns,
            // even when the flag below is off and nothing is enqueued.
            keepRunning = true;
            // The notification is attached under id 17, the id the keep-alive service uses for
            // startForeground; the trailing 1 is passed through unchanged.
            setNotification(jobParameters, 17, notification, 1);
            this.foregroundNotifier.show(notification);
            ExperimentSnapshot experimentSnapshot = (ExperimentSnapshot) this.transferController.snapshot;
            if (experimentSnapshot.version + 223 >= 0) {
                boolean enabled = ExperimentDefaults.FLAG.enabled;
            }
            boolean enabled = ExperimentDefaults.FLAG.enabled;
            ExperimentClient client = experimentSnapshot.client;
            if (client != null) {
                ExperimentConfig experimentConfig = client.getClientState().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45825037L);
                // ACTIVE is written before enqueuing, so the state is already set when the
                // callback enters the queue.
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    this.taskState.sink.write(TaskState.ACTIVE);
                    TransferJobQueue transferJobQueue2 = this.transferJobQueue;
                    transferJobQueue2.enqueue(new TransferJobCallback(this, jobParameters));
                }
            }
        } else {
            keepRunning = false;
        }
        return keepRunning;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        ExperimentSnapshot experimentSnapshot = this.transferController.fallbackSnapshot;
        if (experimentSnapshot.version + 206 >= 0) {
            boolean enabled = ExperimentDefaults.FLAG.enabled;
        }
        ExperimentFlag experimentFlag = ExperimentDefaults.FLAG;
        boolean enabled = experimentFlag.enabled;
        ExperimentClient client = experimentSnapshot.client;
        // The job is rescheduled by default; only flag 45802534 being true turns that off.
        boolean reschedule = true;
        if (client != null) {
            ExperimentConfig experimentConfig = client.getClientState().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45814559L);
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                ((DownloadEventsHolder) this.downloadFinishedProvider.get()).dispatcher.dispatch(DownloadEvent.DOWNLOAD_FINISHED);
            }
        }
        ExperimentSnapshot experimentSnapshot2 = (ExperimentSnapshot) this.transferController.snapshot;
        if (experimentSnapshot2.version + 223 >= 0) {
            boolean enabled2 = experimentFlag.enabled;
        }
        boolean enabled2 = experimentFlag.enabled;
        ExperimentClient client2 = experimentSnapshot2.client;
        if (client2 != null) {
            ExperimentConfig experimentConfig = client2.getClientState().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45825037L);
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                Object current = this.taskState.subject.value.get();
                // A COMPLETE or TerminalFailure value counts as no state, and no state becomes
                // INACTIVE. For example, COMPLETE becomes null, then INACTIVE, and since that is
                // not RESCHEDULING, INACTIVE is written.
                TaskState currentState = (TaskState) (current == TerminalState.COMPLETE || current instanceof TerminalFailure ? null : current);
                if (currentState == null) {
                    currentState = TaskState.INACTIVE;
                }
                // A pending RESCHEDULING state is left in place so the reset does not overwrite
                // it.
                if (currentState != TaskState.RESCHEDULING) {
                    this.taskState.sink.write(TaskState.INACTIVE);
                }
                // The queue is released whatever the state was, as long as the flag is on.
                this.transferJobQueue.release();
            }
        }
        ExperimentSnapshot experimentSnapshot3 = (ExperimentSnapshot) this.transferController.snapshot;
        if (experimentSnapshot3.version + 210 >= 0) {
            boolean enabled3 = experimentFlag.enabled;
        }
        boolean enabled3 = experimentFlag.enabled;
        ExperimentClient client3 = experimentSnapshot3.client;
        if (client3 != null) {
            ExperimentConfig experimentConfig = client3.getClientState().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45802534L);
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                reschedule = false;
            }
        }
        // Returning true asks JobScheduler to reschedule the stopped job.
        return reschedule;
    }

    @Override
    public final void onDestroy() {
        // Unlike the keep-alive service, super.onDestroy runs first here.
        super.onDestroy();
        ExperimentSnapshot experimentSnapshot = (ExperimentSnapshot) this.transferController.snapshot;
        if (experimentSnapshot.version + 223 >= 0) {
            boolean enabled = ExperimentDefaults.FLAG.enabled;
        }
        boolean enabled = ExperimentDefaults.FLAG.enabled;
        ExperimentClient client = experimentSnapshot.client;
        if (client != null) {
            ExperimentConfig experimentConfig = client.getClientState().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45825037L);
            // Repeats the reset and release from onStopJob, so when both run, INACTIVE is written
            // and release is called a second time.
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                Object current = this.taskState.subject.value.get();
                TaskState currentState = (TaskState) (current == TerminalState.COMPLETE || current instanceof TerminalFailure ? null : current);
                if (currentState == null) {
                    currentState = TaskState.INACTIVE;
                }
                if (currentState != TaskState.RESCHEDULING) {
                    this.taskState.sink.write(TaskState.INACTIVE);
                }
                this.transferJobQueue.release();
            }
        }
    }
}

/*
 * The player service that keeps playback going while the app is in the background.
 * BackgroundTransitioner binds it (BIND_AUTO_CREATE), starts it, asks for it as a foreground
 * service and stops it again; the service is there for those calls, stays until it is stopped and
 * unbound, and once started goes into the foreground with the media notification, so that the
 * app's player plays on while the app is in the background. Its generated base
 * (BackgroundPlayerServiceBase) has the component inject it once before it is created.
 */
package com.google.android.libraries.youtube.player.background.service;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.service.notification.StatusBarNotification;

import unnamed.BackgroundPlayerServiceBase;
import unnamed.MediaNotificationController;

public class BackgroundPlayerService extends BackgroundPlayerServiceBase {
    private final IBinder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    /** Goes into the foreground with the media notification that the background controls show. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        for (StatusBarNotification shown : getSystemService(NotificationManager.class).getActiveNotifications()) {
            if (shown.getId() == MediaNotificationController.NOTIFICATION_ID) {
                startForeground(shown.getId(), shown.getNotification());
            }
        }
        return START_NOT_STICKY;
    }
}

/*
 * The player service that keeps playback going while the app is in the background.
 * BackgroundTransitioner binds it (BIND_AUTO_CREATE), starts it, asks for it as a foreground
 * service and stops it again; the service itself only has to be there for those calls and stay
 * until it is stopped and unbound.
 */
package com.google.android.libraries.youtube.player.background.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class BackgroundPlayerService extends Service {
    private final IBinder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}

/*
 * The player service that keeps playback going while the app is in the background.
 * BackgroundTransitioner binds it (BIND_AUTO_CREATE), starts it, asks for it as a foreground
 * service and stops it again; the service itself only has to be there for those calls and stay
 * until it is stopped and unbound. Its generated base (BackgroundPlayerServiceBase) has the
 * component inject it once before it is created.
 */
package com.google.android.libraries.youtube.player.background.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import unnamed.BackgroundPlayerServiceBase;

public class BackgroundPlayerService extends BackgroundPlayerServiceBase {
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

package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;

import java.util.ArrayList;

/**
 * Collects what a QoeError is built from: its code and the key/value details the caller
 * adds, in order.
 */
public final class Utils$QoeErrorBuilder {
    public final String code;
    public final ArrayList<QoeErrorDetail> details = new ArrayList<>();

    public Utils$QoeErrorBuilder(String code) {
        this.code = code;
    }
}

package com.google.android.libraries.youtube.media.interfaces;

/**
 * How the native time library rounds when it converts a Time to another timescale. The native
 * side takes the mode as its int value.
 */
public enum Time$RoundingMode {
    DEFAULT(0);

    public final int value;

    Time$RoundingMode(int value) {
        this.value = value;
    }
}

package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

/**
 * One Matroska SimpleTag being read: its TagName and TagString, each null until its element is
 * read.
 */
final class MatroskaTagExtractor$SimpleTag {
    String name;
    String value;

    /** The int argument is ignored; every tag starts with neither name nor value. */
    MatroskaTagExtractor$SimpleTag(int unused) {
    }
}

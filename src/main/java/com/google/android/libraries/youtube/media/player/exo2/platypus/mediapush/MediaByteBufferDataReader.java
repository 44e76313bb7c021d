/*
 * Reader that reports data while not released and either still open before end of stream or
 * holding unread buffered bytes.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import unnamed.ByteBufferDataReader;

final class MediaByteBufferDataReader extends ByteBufferDataReader {
    boolean released;

    public MediaByteBufferDataReader() {
        this.released = false;
    }

    @Override
    public final boolean hasData() {
        return !this.released && (!this.endOfStream && this.open || this.buffer.remaining() != 0);
    }
}

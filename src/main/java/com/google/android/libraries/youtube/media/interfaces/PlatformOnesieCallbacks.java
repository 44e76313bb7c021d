/*
 * The callbacks the native onesie fetcher (C++ through JNI) calls during one request: it asks for
 * a buffer manager and a media cache per stream key, hands over the decrypted player response and
 * streaming watch response bytes, registers the response selector or the video data it made for
 * a key, and says when the request is done (a null error: it succeeded).
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.nio.ByteBuffer;

public abstract class PlatformOnesieCallbacks {

  public abstract BufferManager createBufferManager(String key);

  public abstract MediaCache createCache(String key);

  public abstract void onDecryptedPlayerResponseBytes(ByteBuffer bytes);

  public abstract void onDecryptedStreamingWatchBytes(ByteBuffer bytes);

  public abstract void onOnesieRequestDone(QoeError error);

  public abstract void setOnesieResponseSelector(String key, OnesieResponseSelector selector);

  public abstract void setOnesieVideoData(String key, OnesieVideoData videoData);
}

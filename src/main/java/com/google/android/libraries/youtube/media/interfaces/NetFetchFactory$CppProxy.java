/*
 * Java handle for a native factory object identified by a nonzero pointer. The native object is
 * freed at most once, either by an explicit _djinni_private_destroy call or from finalize.
 * createEnvoyNetFetch is a static native method.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass;

final class NetFetchFactory$CppProxy extends NetFetchFactory
{
  private final long nativeRef;
  private final AtomicBoolean destroyed = new AtomicBoolean(false);

  private NetFetchFactory$CppProxy(long nativeRef)
  {
    // Refusing zero here means nativeDestroy is never called with a null pointer.
    if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
    this.nativeRef = nativeRef;
  }

  public void _djinni_private_destroy()
  {
    // getAndSet lets exactly one caller through, even if finalize and an explicit destroy race.
    if (!destroyed.getAndSet(true))
      nativeDestroy(this.nativeRef);
  }
  @Override
  protected void finalize() throws java.lang.Throwable
  {
    _djinni_private_destroy();
    super.finalize();
  }

  public static native NetFetch createEnvoyNetFetch(Executor executor, String enabledSelectorsString, MediaFetchColdConfigOuterClass.EnvoyNetFetchConfig config);

  public static native void nativeDestroy(long nativeRef);
}

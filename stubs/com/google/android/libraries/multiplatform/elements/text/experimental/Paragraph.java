/*
 * Stands for the paragraph of the multiplatform elements runtime's experimental text library (not
 * served, native): a paragraph the native side has shaped, known by its handle and the upb arena
 * its style lives in. a holds its style's presence bits (the line clamp at 131072, the line break
 * mode at 8192, interactivity at 256); the native side fills them, and without it there are none.
 * Without the native library the handle calls fail.
 */
package com.google.android.libraries.multiplatform.elements.text.experimental;

import com.google.android.libraries.elements.adl.UpbArena;

public final class Paragraph {

  /** The presence bits of the paragraph's style. */
  public int a;

  /** The native paragraph handle; 0 once released. */
  public long paragraphHandle;

  public final UpbArena arena;

  public Paragraph(long paragraphHandle, UpbArena arena) {
    this.paragraphHandle = paragraphHandle;
    this.arena = arena;
  }

  /** The handle of the paragraph at the given native pointer, or 0. */
  public static native long jniGetParagraphHandle(long pointer);

  public static native void jniReleaseParagraph(long paragraphHandle);

  public static native int jniGetParagraphStyleLineClamp(long paragraphHandle);

  public static native int jniGetParagraphStyleLineBreakMode(long paragraphHandle);
}

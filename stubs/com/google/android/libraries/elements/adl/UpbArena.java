/*
 * Stands for the upb arena of the native elements runtime (JNI): the memory region that upb
 * messages live in. Without the native library an arena is a handle with a reference count kept
 * here; fusing joins two arenas so that they are freed together.
 */
package com.google.android.libraries.elements.adl;

import java.util.HashMap;
import java.util.Map;

public final class UpbArena {

  private static long lastHandle;

  /** Reference count by handle; fused arenas share the count of their root. */
  private static final Map<Long, long[]> counts = new HashMap<>();

  /** Fused arena handle to the handle it was fused into. */
  private static final Map<Long, Long> fusedInto = new HashMap<>();

  /** The arena handle. */
  public final long a;

  public UpbArena(long handle) {
    this.a = handle;
  }

  /**
   * Wraps an arena handed over from native code. The pointer comes masked; a handle that is zero
   * after unmasking gives null.
   */
  public static UpbArena a(long maskedPointer) {
    long handle = Long.rotateRight(maskedPointer ^ 0xaaaaaaaaaaaaaaaaL, 16);
    if (handle == 0L) {
      return null;
    }
    return new UpbArena(handle);
  }

  /** Creates an arena with one reference and returns its handle. */
  public static synchronized long jniNewInstance() {
    long handle = ++lastHandle;
    counts.put(handle, new long[] {1});
    return handle;
  }

  /** Joins the two arenas so that they live and are freed as one. */
  public static synchronized void jniFuse(long arena, long otherArena) {
    long root = root(arena);
    long otherRoot = root(otherArena);
    if (root == otherRoot) {
      return;
    }
    long[] otherCount = counts.remove(otherRoot);
    long[] count = counts.get(root);
    if (count != null && otherCount != null) {
      count[0] += otherCount[0];
    }
    fusedInto.put(otherRoot, root);
  }

  /** Drops one reference; the arena (and all fused into it) is freed at zero. */
  public static synchronized void jniDecrementReferenceCount(long arena) {
    long root = root(arena);
    long[] count = counts.get(root);
    if (count != null && --count[0] <= 0) {
      counts.remove(root);
      fusedInto.values().removeIf(r -> r == root);
    }
  }

  private static long root(long arena) {
    Long next;
    while ((next = fusedInto.get(arena)) != null) {
      arena = next;
    }
    return arena;
  }
}

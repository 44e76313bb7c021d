/*
 * Stands for the node tree processor of the multiplatform elements runtime library (not served).
 * Its layout and painting run in native code through the jni methods below, which only the
 * native library answers; the Java state around them (handles, counts, the visible rect) is kept
 * here as the callers use it.
 */
package com.google.android.libraries.multiplatform.elements.runtime;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Size;
import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.ElementsRuntimeOwner;

public class NodeTreeProcessorImpl implements NodeTreeProcessor {

  public final ElementsServices a;
  public final ElementsRuntimeOwner b;
  /** The native handle of the tree. */
  public final long c;
  public final ElementsRuntimeImpl elementsRuntime;
  /** Calls in flight on the tree. */
  public final AtomicLong d = new AtomicLong();
  /** The version of the tree's dimensions. */
  public final AtomicLong e = new AtomicLong();
  /** The frame last laid out, or -1. */
  public final AtomicLong f = new AtomicLong(-1L);
  /** The retained state of the element last set. */
  public final AtomicReference g = new AtomicReference();
  /** Guards the paint units. */
  public final Object h = new Object();
  public Object i;
  /** The listener told of new paint units. */
  public final AtomicReference l = new AtomicReference();
  public final Rect m = new Rect();
  public final Point n = new Point();
  /** The arena of the tree's output messages. */
  public UpbArena o;
  private final List<Closeable> closeables = new ArrayList<>();
  private Size measuredSize = new Size(0, 0);
  private long elementVersion;
  private boolean fullLayout = true;

  public NodeTreeProcessorImpl(ElementsServices services, ElementsRuntimeOwner owner, long handle,
      ElementsRuntimeImpl elementsRuntime) {
    this.a = services;
    this.b = owner;
    this.c = handle;
    this.elementsRuntime = elementsRuntime;
  }

  /** Whether the measure spec leaves the size open. */
  public static boolean P(int measureSpec) {
    return android.view.View.MeasureSpec.getMode(measureSpec) == android.view.View.MeasureSpec.UNSPECIFIED;
  }

  /** Gives the paint unit map the outputs were processed into. */
  public static Object I(boolean forced, List outputs, Object paintUnitMap) {
    return paintUnitMap;
  }

  public static native String jniGetRichDiagnostics();

  public static native long jniGetElementsRetainedStateIfNew(long retainedState);

  public static native void jniDeleteNodeTreeProcessor(long runtime, long processor);

  public static native void jniSetDimensions(long processor, int width, int height, boolean forced);

  public static native void jniSetElement(long processor, byte[] element, long retainedState);

  public static native void jniSetElementAndDimensions(long processor, byte[] element,
      long retainedState, int width, int height, boolean forced);

  public static native boolean jniReadLayoutSizeWithSpec(long processor, long runtime,
      int widthSpec, int heightSpec, boolean skipLayout);

  public static native boolean jniReadLayoutSizeWithSpecFastNative(long processor, long runtime,
      int widthSpec, int heightSpec, boolean skipLayout);

  /** Whether the next layout may be skipped. */
  public boolean O() {
    return !fullLayout;
  }

  public boolean requiresFullLayout() {
    return fullLayout;
  }

  /** Starts a layout for the specs and gives its frame id. */
  public long H(int widthSpec, int heightSpec, boolean skipLayout) {
    fullLayout = false;
    long frame = e.incrementAndGet();
    f.set(frame);
    return frame;
  }

  public long createLayoutHandle(int widthSpec, int heightSpec, boolean fullLayout) {
    return H(widthSpec, heightSpec, !fullLayout);
  }

  /**
   * Lays one child element out alone at the specs in the frame of the layout handle; the native
   * layout is not here, so the measured size is what the specs give.
   */
  public void layoutChild(Object element, int widthSpec, int heightSpec, Object retainedState,
      long layoutHandle, boolean fullLayout) {
    this.fullLayout = false;
    h(widthSpec, heightSpec);
  }

  /** Takes the measured outputs of a layout pass. */
  public void J(List outputs, String source) {
    fullLayout = false;
  }

  /** Records the version of the element last set. */
  public void K(long version) {
    elementVersion = version;
    fullLayout = true;
  }

  @Override
  public ElementsServices getServices() {
    return a;
  }

  @Override
  public ElementsServices k() {
    return a;
  }

  @Override
  public ElementsRuntimeOwner l() {
    return b;
  }

  @Override
  public int b() {
    return -1;
  }

  @Override
  public Size getMeasuredSize() {
    return measuredSize;
  }

  @Override
  public Size g() {
    return measuredSize;
  }

  @Override
  public Size h(int widthSpec, int heightSpec) {
    measuredSize = new Size(android.view.View.MeasureSpec.getSize(widthSpec),
        android.view.View.MeasureSpec.getSize(heightSpec));
    return measuredSize;
  }

  @Override
  public void z(Rect rect, Point offset) {
    m.set(rect);
    n.set(offset.x, offset.y);
  }

  @Override
  public boolean A(int x, int y) {
    return m.contains(x, y);
  }

  @Override
  public void r(Closeable closeable) {
    synchronized (closeables) {
      closeables.add(closeable);
    }
  }

  @Override
  public void t() {
    l.set(null);
  }

  @Override
  public void u() {
    fullLayout = true;
  }

  /** The native tree is not here, so the message reaches no element. */
  @Override
  public void s(Object element, Object message) {
  }

  @Override
  public void close() {
    synchronized (closeables) {
      for (Closeable closeable : closeables) {
        try {
          closeable.close();
        } catch (java.io.IOException e) {
          // Closing is best effort; the tree goes away either way.
        }
      }
      closeables.clear();
    }
  }
}

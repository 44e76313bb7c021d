/*
 * Stands for the runtime of the multiplatform elements runtime library (not served, its core is
 * native): it creates the node tree processors of one host and keeps the per-tree state the
 * layout code reads. Attaching a tree to the screen is done by the native library.
 */
package com.google.android.libraries.multiplatform.elements.runtime;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import java.util.HashMap;
import java.util.Map;
import unnamed.ElementsRuntimeOwner;
import unnamed.MutableIntKeyedMap;
import unnamed.MutableLongKeyedMap;
import unnamed.NodeOutputStore;
import unnamed.RuntimeStateProvider;

public class ElementsRuntimeImpl implements NodeOutputStore, RuntimeStateProvider {

  /** The owner that trees are created for when the caller has none. */
  public static ElementsRuntimeOwner defaultOwner;

  private static long lastHandle;

  /** The native handle of the runtime. */
  public final long b;
  public final ElementsServices services;
  /** The view that each tree handle is shown in. */
  public final ViewsByHandle d = new ViewsByHandle();
  /** The processors, by element id. */
  public final MutableLongKeyedMap e = new MutableLongKeyedMap(4);
  /** The layout outputs, by tree handle. */
  public final MutableLongKeyedMap f = new MutableLongKeyedMap(4);
  /** The paint layers, by tree handle. */
  public final MutableLongKeyedMap g = new MutableLongKeyedMap(4);
  /** The retained states, by tree handle. */
  public final MutableLongKeyedMap h = new MutableLongKeyedMap(4);
  /** The buffer shared with the native runtime. */
  public RuntimeSharedBuffer i;
  /** The frame scheduler, made on the first attach. */
  public Object l;

  public ElementsRuntimeImpl(long handle, ElementsServices services) {
    this.b = handle;
    this.services = services;
  }

  public static native void jniAttachNodeTreeProcessor(long runtime, long processor,
      boolean attachedToWindow, int left, int top, int right, int bottom, int offsetX, int offsetY);

  public long getHandle() {
    return b;
  }

  public NodeTreeProcessor createProcessor(ElementsRuntimeOwner owner) {
    synchronized (ElementsRuntimeImpl.class) {
      return new NodeTreeProcessorImpl(services, owner, ++lastHandle, this);
    }
  }

  /** Keeps the node's layout output in f, by tree handle and node id. */
  @Override
  public void store(long elementId, int nodeId, Object output) {
    synchronized (f) {
      MutableIntKeyedMap outputs = (MutableIntKeyedMap) f.get(elementId);
      if (outputs == null) {
        outputs = new MutableIntKeyedMap(6);
        f.put(elementId, outputs);
      }
      outputs.put(nodeId, output);
    }
  }

  /** Creates a processor for the owner; the same as createProcessor. */
  public NodeTreeProcessor a(ElementsRuntimeOwner owner) {
    return createProcessor(owner);
  }

  /** The view that each tree handle is shown in; a handle drives one view at a time. */
  public static final class ViewsByHandle {
    private final Map<Long, Object> views = new HashMap<>();

    /** Records the view for the handle and gives the view recorded before. */
    public synchronized Object e(long handle, Object view) {
      return views.put(handle, view);
    }
  }
}

/*
 * Mutable holder of two parallel 16-slot arrays of processors and handles, a 96-int array, a
 * reusable Rect and Point, and an atomic flag that starts false.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ProcessorSlots
{
    public NodeTreeProcessorImpl[] processors = new NodeTreeProcessorImpl[16];
    public long[] handles = new long[16];

    public int[] dims = new int[96];

    public final Rect bounds = new Rect();

    public final Point offset = new Point();

    public final AtomicBoolean initialized = new AtomicBoolean(false);
}

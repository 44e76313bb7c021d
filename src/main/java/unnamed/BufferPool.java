package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Keeps up to four BufferPairs for reuse by cache reads. A reader claims a pair by taking it out
 * of its slot (getAndSet to null) and gives it back with release, which puts it into the first
 * empty slot; with every slot taken, the pair is dropped.
 */
final class BufferPool {
    static final BufferPool instance = new BufferPool();

    final AtomicReferenceArray buffers = new AtomicReferenceArray(4);

    private BufferPool() {
    }

    static void release(BufferPair pair) {
        AtomicReferenceArray slots = instance.buffers;
        for (int slot = 0; slot < slots.length(); slot++) {
            if (slots.compareAndSet(slot, null, pair)) {
                return;
            }
        }
    }
}

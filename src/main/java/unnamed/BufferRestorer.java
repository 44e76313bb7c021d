package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Puts back the bytes a response body held at [base + newStart, ...) before it was rewritten in
 * place; only the first run restores them.
 */
public final class BufferRestorer implements Action {
    public final AtomicBoolean restored;
    public final byte[] saved;
    public final byte[] array;
    public final int base;
    public final int newStart;

    public BufferRestorer(AtomicBoolean restored, byte[] saved, byte[] array, int base, int newStart) {
        this.restored = restored;
        this.saved = saved;
        this.array = array;
        this.base = base;
        this.newStart = newStart;
    }

    @Override
    public void run() {
        if (this.restored.compareAndSet(false, true)) {
            System.arraycopy(this.saved, 0, this.array, this.base + this.newStart, this.saved.length);
        }
    }
}

/*
 * The shrunk cancel helper of a back-pressured subscriber's upstream. The tree's subscribers (bvzk,
 * a bvft) hold their upstream as bvdz does, so CANCELLED is bvdz.DISPOSED and c cancels as bvdz.b
 * disposes: once, marking the reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class bvzt {
    public static final bvdz CANCELLED = bvdz.DISPOSED;

    private bvzt() {
    }

    public static boolean c(AtomicReference field) {
        return bvdz.b(field);
    }
}

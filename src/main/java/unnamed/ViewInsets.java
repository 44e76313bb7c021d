/*
 * The window insets of a view, read through androidx core. observe gives a stream of the view's
 * insets: subscribing sets the view's insets listener and asks for the insets to be applied again,
 * and each time they are applied the stream emits an InsetsUpdate whose bounds are the system
 * bars' insets, with the keyboard's added when includeIme is set (what the flag stands for is
 * chosen: no file shows it). The insets are passed on unconsumed; disposing the subscription
 * takes the listener off the view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class ViewInsets {
    private ViewInsets() {
    }

    /** The insets of the view's window, or null while the view is not attached. */
    public static WindowInsetsCompat getRootInsets(View view) {
        return ViewCompat.getRootWindowInsets(view);
    }

    public static Source observe(View view, boolean includeIme) {
        return new Source() {
            @Override
            public void k(Object subscriber) {
                StreamObserver observer = (StreamObserver) subscriber;
                observer.onSubscribe(new RxDisposable() {
                    private volatile boolean disposed;

                    @Override
                    public void dispose() {
                        if (!this.disposed) {
                            this.disposed = true;
                            ViewCompat.setOnApplyWindowInsetsListener(view, null);
                        }
                    }

                    @Override
                    public boolean dD() {
                        return this.disposed;
                    }
                });
                ViewCompat.setOnApplyWindowInsetsListener(view, (target, insets) -> {
                    int types = WindowInsetsCompat.Type.systemBars();
                    if (includeIme) {
                        types |= WindowInsetsCompat.Type.ime();
                    }
                    Insets edges = insets.getInsets(types);
                    Rect bounds = new Rect(edges.left, edges.top, edges.right, edges.bottom);
                    observer.onNext(new InsetsUpdate(target, new InsetsSnapshot(bounds)));
                    return insets;
                });
                ViewCompat.requestApplyInsets(view);
            }
        };
    }
}

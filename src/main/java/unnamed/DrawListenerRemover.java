/*
 * Removes a OneShotDrawListener from its RecyclerView's view tree observer when run;
 * OneShotDrawListener posts it after its first handled draw.
 */
package unnamed;

public final class DrawListenerRemover implements Runnable {
    public final OneShotDrawListener drawListener;

    public DrawListenerRemover(OneShotDrawListener drawListener) {
        this.drawListener = drawListener;
    }

    @Override
    public final void run() {
        OneShotDrawListener listener = this.drawListener;
        listener.recyclerView.getViewTreeObserver().removeOnDrawListener(listener);
    }
}

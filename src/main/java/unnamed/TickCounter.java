package unnamed;

/**
 * The activity's tick runnable: counts how many times it ran since the count was last reset.
 */
public final class TickCounter implements Runnable {
    public int count;

    @Override
    public final void run() {
        this.count++;
    }
}

/*
 * The loading state of a video that a load request carries: getState is its code (3 marks a load
 * in progress, as the autoplay controller reads it).
 */
package unnamed;

public final class LoadingState {
    private final int state;

    public LoadingState(int state) {
        this.state = state;
    }

    public final int getState() {
        return this.state;
    }
}

/*
 * Handed to the platypus source manager: running it invalidates the player's track selections.
 */
package unnamed;

final class InvalidationCheck implements Runnable {
    private final StreamTrackSelector trackSelector;

    InvalidationCheck(StreamTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public void run() {
        this.trackSelector.invalidateSelections();
    }
}

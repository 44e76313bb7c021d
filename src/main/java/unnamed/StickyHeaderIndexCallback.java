/*
 * Told when a sticky header index was rebuilt: the helper schedules a new header pass.
 */
package unnamed;

public final class StickyHeaderIndexCallback {
    private final StickyHeaderHelper helper;

    public StickyHeaderIndexCallback(StickyHeaderHelper helper) {
        this.helper = helper;
    }

    public void onRebuilt() {
        this.helper.scheduleUpdate();
    }
}

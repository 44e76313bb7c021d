/*
 * The watch page as the host of its taps: TouchEventHandler reads the page's drag helper through it.
 */
package unnamed;

public final class WatchTapHost implements TapHost {
    public final WatchFragment fragment;

    public WatchTapHost(WatchFragment fragment) {
        this.fragment = fragment;
    }
}

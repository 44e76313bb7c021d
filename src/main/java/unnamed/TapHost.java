/*
 * The host of the watch page's tap handling (TouchEventHandler); WatchTapHost is the watch page's.
 */
package unnamed;

public interface TapHost {
}

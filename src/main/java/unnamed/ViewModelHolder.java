/*
 * Holds the watch view model's session, whose activity BackgroundTransitioner requires for
 * background play (null while the view model has none).
 */
package unnamed;

public final class ViewModelHolder {
    public volatile SessionWrapper session;
}

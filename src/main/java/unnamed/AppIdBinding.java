/*
 * The binding of an app's id for the measurement service's config code: the app id and the
 * service it belongs to (an AppIdHolder), as ConfigLoader hands it out.
 */
package unnamed;

public final class AppIdBinding {
    public final AppIdHolder holder;

    public AppIdBinding(AppIdHolder holder) {
        this.holder = holder;
    }
}

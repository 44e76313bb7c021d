/*
 * The flag a shown elements dialog's params carry (DialogParamsImpl.callback): its dismiss
 * listener sets dismissed when the dialog goes away, so the caller that showed it can tell.
 */
package unnamed;

public final class DismissCallback {
    public volatile boolean dismissed;
}

/*
 * Predicate that accepts every Uri, always returning true.
 */
package unnamed;

import android.net.Uri;

public final class UriAcceptAllPredicate implements Predicate {
    @Override
    public boolean accept(Object obj) {
        Uri uri = (Uri) obj;
        return true;
    }
}

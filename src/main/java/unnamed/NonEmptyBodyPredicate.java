/*
 * Accepts a NotificationPayload only when it is non-null and its body is neither null nor empty;
 * any other type throws ClassCastException.
 */
package unnamed;

import android.text.TextUtils;

import java.util.function.Predicate;

public final class NonEmptyBodyPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        NotificationPayload payload = (NotificationPayload) obj;
        
        if (payload == null) {
            return false;
        }
        
        String body = payload.body;
        return !TextUtils.isEmpty(body);
    }
}

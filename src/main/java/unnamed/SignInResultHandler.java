/*
 * Handles the result of the sign-in activity that the deferred TV sign-in launched: its result
 * code and the data it returned.
 */
package unnamed;

import android.content.Intent;

public interface SignInResultHandler {
    void handleResult(int resultCode, Intent data);
}

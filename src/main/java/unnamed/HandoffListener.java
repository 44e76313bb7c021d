/*
 * Callback contract fired when the handoff state changes.
 */
package unnamed;

import android.os.Bundle;

public interface HandoffListener extends BaseListener {

    void onHandoffChanged();

    /** Adds the handoff's data to a feedback report's data. */
    void addData(Bundle bundle);
}

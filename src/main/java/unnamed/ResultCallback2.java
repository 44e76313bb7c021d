/*
 * Play services' result callback for a sent clearcut batch: the result goes to onBatchResult
 * unless a callback takes onResult itself.
 */
package unnamed;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

abstract class ResultCallback2 implements ResultCallback<Status> {

    @Override
    public void onResult(Status status) {
        onBatchResult(status);
    }

    public void onBatchResult(Status status) {
    }
}

/*
 * Pairs a Bundle that receives a result with a CountDownLatch that is counted down once that
 * result is written.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;

public final class CastSessionState2 {
    public final Bundle bundle;
    public final CountDownLatch latch;

    public CastSessionState2(Bundle bundle, CountDownLatch countDownLatch) {
        this.bundle = bundle;
        this.latch = countDownLatch;
    }
}

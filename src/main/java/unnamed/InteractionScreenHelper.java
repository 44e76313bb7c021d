/*
 * Groups a Context, an InteractionScreenCache, the notifications client config, an
 * InteractionLoggerAdapter and an Intent for one helper instance. It also defines two fixed
 * five-element id collections, built once at class initialization. All instance fields are public
 * and final, so users read them directly and cannot reassign them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class InteractionScreenHelper {
    public static final int NONE;
    static final ImmutableArrayList VIEW_IDS_A;
    static final ImmutableArrayList VIEW_IDS_B;
    public final Context context;
    public final InteractionScreenCache screenCache;
    public final NotificationsClientConfig executor;
    public final InteractionLoggerAdapter interactionLogger;
    public final Intent intent;

    public InteractionScreenHelper(
            Context context,
            InteractionScreenCache screenCache,
            NotificationsClientConfig executor,
            InteractionLoggerAdapter interactionLogger,
            Intent intent) {
        this.context = context;
        this.screenCache = screenCache;
        this.executor = executor;
        this.interactionLogger = interactionLogger;
        this.intent = intent;
    }

    static {
        NONE = 0;
        Integer first = 2131428430;
        Integer second = 2131429538;
        Integer third = 2131429894;
        Integer fourth = 2131428472;
        Integer fifth = 2131428409;
        Object[] ids = new Object[5];
        // i stays 0 through the first array and later serves as the index of the second loop.
        int i = 0;
        ids[0] = first;
        ids[1] = second;
        ids[2] = third;
        ids[3] = fourth;
        ids[4] = fifth;
        // Each loop throws NullPointerException with a message naming the failing index if an
        // element is null.
        for (int j = 0; j < 5; j++) {
            if (ids[j] == null) {
                throw new NullPointerException(LogHelper.describeIndex(j, "at index "));
            }
        }
        VIEW_IDS_A = new ImmutableSizedList(ids, 5);
        // Each entry here is its VIEW_IDS_A counterpart plus one, so the two lists line up by
        // position.
        Object[] ids2 = {2131428431, 2131429539, 2131429895, 2131428473, 2131428410};
        for (; i < 5; i++) {
            if (ids2[i] == null) {
                throw new NullPointerException(LogHelper.describeIndex(i, "at index "));
            }
        }
        VIEW_IDS_B = new ImmutableSizedList(ids2, 5);
    }
}

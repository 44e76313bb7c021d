/*
 * The format policy of the AV1 fallback: the retry's streaming data keeps every format but the AV1
 * ones.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public final class PolicyAv1 implements FormatFilter {
    @Override
    public final boolean accepts(FormatStreamModel format) {
        return !format.isAv1();
    }
}

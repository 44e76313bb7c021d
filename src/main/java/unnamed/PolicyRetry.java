/*
 * The format policy of a retry that keeps the formats as they are (the SFR retries): every format
 * stays; what changes is carried by the streaming data's av1Filtered and sfrFiltered marks.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public final class PolicyRetry implements FormatFilter {
    @Override
    public final boolean accepts(FormatStreamModel format) {
        return true;
    }
}

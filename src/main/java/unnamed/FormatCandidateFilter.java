package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.function.Predicate;

/** Keeps the entries of a format list that are formats. */
public final class FormatCandidateFilter implements Predicate {
    @Override
    public boolean test(Object entry) {
        return entry instanceof FormatStreamModel;
    }
}

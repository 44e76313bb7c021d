package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.function.Predicate;

/** Keeps the formats the license's filter accepts. */
public final class FormatFilterPredicate implements Predicate {
    private final FormatFilter filter;

    public FormatFilterPredicate(FormatFilter filter) {
        this.filter = filter;
    }

    @Override
    public boolean test(Object format) {
        return filter.accepts((FormatStreamModel) format);
    }
}

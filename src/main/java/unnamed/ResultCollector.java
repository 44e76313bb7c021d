/*
 * An account list without requested sections: the (empty) sections and the metadata listing the
 * device's accounts.
 */
package unnamed;

import java.util.List;

public final class ResultCollector {
    public final List sections;
    public final AccountListMetadata metadata;

    public ResultCollector(List sections, AccountListMetadata metadata) {
        this.sections = sections;
        this.metadata = metadata;
    }
}

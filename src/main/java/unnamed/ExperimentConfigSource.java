/*
 * Declares lookups of a Supplier by int flags and of ExperimentFlags by a long.
 */
package unnamed;

import com.google.common.base.Supplier;

public interface ExperimentConfigSource {
    Supplier supplierFor(int flags);

    ExperimentFlags configFor(long timestampOrId);
}

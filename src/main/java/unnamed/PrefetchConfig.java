/*
 * Immutable value pairing a PrefetchPolicy with a wrappedSequence flag that the constructor always
 * sets to false. DEFAULT uses PrefetchPolicy.NONE. equals, hashCode and toString cover both fields
 * in the same order, so two configs are equal exactly when their policies are equal.
 */
package unnamed;

import java.util.Objects;

public final class PrefetchConfig extends AutoValueBase {
    // Static factory field for default configuration
    public static final PrefetchConfig DEFAULT;

    // Instance fields
    public final PrefetchPolicy prefetchPolicy;
    /**
     * Always false, so this field never makes two configs differ in equals or hashCode.
     */
    private final boolean wrappedSequence;

    // Static initializer to set up the default configuration
    static {
        PrefetchPolicy policy = PrefetchPolicy.NONE;
        // Built in the static initializer; the constructor does not check for a null policy, which
        // equals and hashCode both accept.
        DEFAULT = new PrefetchConfig(policy);
    }

    // Constructor for PrefetchConfig
    public PrefetchConfig(PrefetchPolicy prefetchPolicy) {
        // Set the wrapped sequence status (default false)
        this.wrappedSequence = false;
        this.prefetchPolicy = prefetchPolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        // Check the type
        if (!(obj instanceof PrefetchConfig)) {
            return false;
        }

        // The instanceof check above guarantees this cast succeeds.
        PrefetchConfig other = (PrefetchConfig) obj;

        // Compare the wrapped sequence flags
        if (this.wrappedSequence != other.wrappedSequence) {
            return false;
        }

        // Use Objects.equals to handle potential null prefetchPolicy values
        return Objects.equals(this.prefetchPolicy, other.prefetchPolicy);
    }

    @Override
    public final int hashCode() {
        // Start with zero
        int hash = 0;

        // Multiply by 31 (a prime) and add each field's hash code
        int result = hash * 31;

        // Hash the wrapped sequence status
        result += Objects.hashCode(this.wrappedSequence);

        // Multiply by 31 again
        result *= 31;

        // Hash the prefetch policy
        result += Objects.hashCode(this.prefetchPolicy);

        // For example, false boxes to a Boolean with hash 1237; 1237 times 31 gives 38347, and the
        // policy's hash is added to that. A null policy adds 0.
        return result;
    }

    @Override
    public final String toString() {
        // Field names separated by semicolons
        String format = "prefetchPolicy;wrappedSequence";

        // Field values
        Object[] values = new Object[2];
        values[0] = this.prefetchPolicy;
        // The boolean is boxed into the array and prints as true or false.
        values[1] = this.wrappedSequence;

        // Join the field names and values as name=value pairs
        String[] names = format.split(";");
        // For example, DEFAULT prints prefetchPolicy=NONE, wrappedSequence=false inside the
        // brackets.
        StringBuilder builder = new StringBuilder("asjr[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            // The separator goes only between pairs.
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}

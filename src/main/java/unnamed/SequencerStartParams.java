/*
 * Immutable value that records where a sequencer start begins (index), how the move happened
 * (navType), and an optional PlaybackStartMutator, plus a parameters slot that the constructor
 * always sets to null. equals, hashCode and toString all cover the same four fields in the same
 * order, so two instances built from the same references are equal and hash alike.
 * SequencerItemBuilder creates instances after checking that index and navType are set.
 */
package unnamed;

import java.util.Objects;

/**
 * Class that represents parameters for starting a sequencer operation.
 */
public final class SequencerStartParams extends AutoValueBase {
    // The index in the sequence to start at
    public final SequenceIndex index;

    // The navigation type for the sequence transition
    public final SequenceTransitionType navType;

    // Optional descriptor mutator
    private final PlaybackStartMutator playbackStartDescriptorMutator;

    // Parameters mutator, always null
    private final PrefetchMarker playbackStartParametersMutator;

    // Constant default index
    public static final int DEFAULT_INDEX;

    // Static initializer to set default values
    static {
        // Set the default index
        DEFAULT_INDEX = 0;

        // Build a default instance of SequencerStartParams
        SequencerItemBuilder defaultBuilder = new SequencerItemBuilder();
        // The class initializer builds and discards one default (index 0, NONE), which runs the
        // builder's required-field check when the class loads.
        defaultBuilder.sequenceIndex = new SequenceIndex(0);
        defaultBuilder.navType = SequenceTransitionType.NONE;
        defaultBuilder.build();
    }

    /**
     * Constructor for SequencerStartParams
     *
     * @param sequenceIndex Initial index in the sequence
     * @param navType Transition type for navigating to the sequence
     * @param playbackStartDescriptorMutator Optional descriptor mutator
     * @throws NullPointerException if navType is null
     */
    public SequencerStartParams(SequenceIndex sequenceIndex,
                                SequenceTransitionType navType,
                                PlaybackStartMutator playbackStartDescriptorMutator) {
        // getClass on a null navType throws NullPointerException. Index and the mutator are not
        // checked, so a direct caller can pass a null index.
        navType.getClass();

        this.index = sequenceIndex;
        this.navType = navType;
        this.playbackStartDescriptorMutator = playbackStartDescriptorMutator;
        this.playbackStartParametersMutator = null;
    }

    /**
     * Compares this SequencerStartParams with another object.
     *
     * @param obj The object to compare with
     * @return true if the objects are equal, false otherwise
     */
    @Override
    public final boolean equals(Object obj) {
        // The other object must be a SequencerStartParams; Objects.equals treats two null fields
        // as equal.
        if (obj instanceof SequencerStartParams) {
            SequencerStartParams other = (SequencerStartParams) obj;

            // Compare all fields for equality
            return Objects.equals(this.index, other.index) &&
                   Objects.equals(this.navType, other.navType) &&
                   Objects.equals(this.playbackStartDescriptorMutator, other.playbackStartDescriptorMutator) &&
                   Objects.equals(this.playbackStartParametersMutator, other.playbackStartParametersMutator);
        }
        return false;
    }

    /**
     * Generates a hash code for this object based on its fields.
     *
     * @return hash code value for this object
     */
    @Override
    public final int hashCode() {
        int result = 0;
        // Standard 31-multiplier fold starting from 0. For example, with a null index and null
        // mutators, the result is 961 times navType's hash, because the null fields add 0.
        result = 31 * result + Objects.hashCode(this.index);
        result = 31 * result + Objects.hashCode(this.navType);
        result = 31 * result + Objects.hashCode(this.playbackStartDescriptorMutator);
        result = 31 * result + Objects.hashCode(this.playbackStartParametersMutator);
        return result;
    }

    /**
     * Generates a string representation of this object.
     *
     * @return string representation of this object
     */
    @Override
    public final String toString() {
        // Names and values are paired by position, so this list and the values array must keep the
        // same field order.
        String format = "index;navType;playbackStartDescriptorMutator;playbackStartParametersMutator";
        Object[] values = new Object[]{
            this.index,
            this.navType,
            this.playbackStartDescriptorMutator,
            this.playbackStartParametersMutator
        };

        // Join the field names and values as name=value pairs
        String[] names = format.split(";");
        // For example, index 2 with NEXT and null mutators prints index=2, navType=NEXT,
        // playbackStartDescriptorMutator=null, playbackStartParametersMutator=null inside the
        // brackets.
        StringBuilder builder = new StringBuilder("asjl[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            // The separator goes between pairs but not after the last one.
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}

package unnamed;

// PlacementListener that returns a constant (-1) for any SequenceIndex
public final class DefaultIndexKeyExtractor implements PlacementListener {
    // Implementation that returns a constant value (-1) for any input
    @Override
    public final Object a(Object obj) {
        // Cast the input to SequenceIndex (will throw ClassCastException if wrong type)
        SequenceIndex sequenceIndex = (SequenceIndex) obj;

        // Return constant value -1 regardless of the input value or state
        return -1;
    }
}

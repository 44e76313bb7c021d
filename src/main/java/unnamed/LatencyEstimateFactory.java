package unnamed;

public final class LatencyEstimateFactory implements btvn {
    @Override
    public final Object get() {
        return new LatencyEstimate();
    }
}

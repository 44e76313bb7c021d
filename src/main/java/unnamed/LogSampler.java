package unnamed;

/**
 * Decides which log events are collected, and starts coordinated sampling.
 */
public interface LogSampler {
    SamplingDecision shouldCollect(int eventCode);

    SamplingDecision shouldCollectWithSeed(int eventCode, long seed);

    void triggerCoordination();
}

package unnamed;

/**
 * How a stream turned into a back-pressured one treats values its subscriber has not asked for
 * yet (the role of a back-pressure strategy); only {@link #BUFFER}, keep them all, is named. The
 * runtime's subscribers take every value as it comes, so nothing is held back.
 */
public enum RxBackpressureStrategy {
    BUFFER
}

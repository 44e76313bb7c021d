package unnamed;

/**
 * Where an ad break sits in the content. Callers dispatch on the ordinal (0 pre-roll, 1 mid-roll,
 * 2 post-roll, 3 pause), so the order is part of the contract.
 */
public enum AdBreakType {
    PRE_ROLL,
    MID_ROLL,
    POST_ROLL,
    PAUSE
}

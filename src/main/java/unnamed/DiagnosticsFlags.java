/*
 * Seventeen boolean experiment flags read as a set (MeasurementBooleanFlagSet reads them from its
 * flag slots).
 */
package unnamed;

public interface DiagnosticsFlags {
    boolean isFirstFlag();

    boolean isSecondFlag();

    boolean isThirdFlag();

    boolean isFourthFlag();

    boolean isFifthFlag();

    boolean isSixthFlag();

    boolean isSeventhFlag();

    boolean isEighthFlag();

    boolean isNinthFlag();

    boolean isTenthFlag();

    boolean isEleventhFlag();

    boolean isTwelfthFlag();

    boolean isThirteenthFlag();

    boolean isFourteenthFlag();

    boolean isFifteenthFlag();

    boolean isSixteenthFlag();

    boolean isSeventeenthFlag();
}

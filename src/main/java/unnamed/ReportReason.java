/*
 * Why a state report is made (PlaybackStateReporter lets only the two error reasons through while
 * its autoplay gate is on). Only the reasons the code names are written.
 */
package unnamed;

public enum ReportReason {
    RECOVERABLE_ERROR,
    UNRECOVERABLE_ERROR
}

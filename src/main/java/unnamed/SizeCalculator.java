/*
 * Estimates the size limit to report for a media cache from the bytes it uses.
 */
package unnamed;

public interface SizeCalculator {
    long estimate(long usedBytes);
}

/*
 * The experiment flags that BackgroundTransitioner reads its service-binding switch from (the
 * inline-in-feed gate, flag 45639979); the same flags as ExperimentFlags, handed in separately.
 */
package unnamed;

public class FlagsSource extends ExperimentFlags {
}

/*
 * A reporter of the ads code, held by AdReporterHolder; no caller reads anything from it.
 */
package unnamed;

public interface AdReporter {
}

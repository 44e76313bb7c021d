/*
 * The measurement's phenotype validation flags, one value per flag reader
 * (PhenotypeValidationReaderA to F): whether validation runs, its sample rate, how often and in
 * batches of what size it reports, how old a value may be, and the service it reports to.
 */
package unnamed;

public interface PhenotypeValidationFlags {
    double getSampleRate();

    long getMaxAgeMillis();

    long getBatchSize();

    long getIntervalMillis();

    String getServiceName();

    boolean isEnabled();
}

/*
 * Stands for the phenotype flag of the Google-internal phenotype client library (not served): a
 * named experiment flag of one config package, with the default used when the phenotype service
 * has not delivered a value. No phenotype service is reached here, so flags hold their defaults.
 */
package com.google.android.libraries.phenotype.client.stable;

public abstract class FilePhenotypeFlag {

  public final String packageName;

  public final String name;

  public final Object configSource;

  public final Object defaultValue;

  protected FilePhenotypeFlag(String packageName, String name, Object configSource,
      Object defaultValue) {
    this.packageName = packageName;
    this.name = name;
    this.configSource = configSource;
    this.defaultValue = defaultValue;
  }
}

/*
 * One long read; StorageConsentSupportVersionFlag implements it, default 203600.
 */
package unnamed;

public interface StorageConsentVersionProvider {
    long getLongValue();
}

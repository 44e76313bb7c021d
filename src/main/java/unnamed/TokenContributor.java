/*
 * Adds the token strings it has for a country code (ExperimentTokenHelper.collectTokens asks each
 * contributor in turn). priority is read and not used; no file shows another value.
 */
package unnamed;

public interface TokenContributor {
    int priority = 0;

    void contribute(String countryCode, StringListBuilder tokens);
}

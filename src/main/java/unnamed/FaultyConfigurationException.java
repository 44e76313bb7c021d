/*
 * Reported when a component was set up without a part it needs; the message names the call site
 * ("c.<class method>;m.<what was missing>").
 */
package unnamed;

public final class FaultyConfigurationException extends RuntimeException {
    public FaultyConfigurationException(String message) {
        super(message);
    }
}

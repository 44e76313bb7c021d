/*
 * A string and a boolean read; DefaultEventParamsFlags implements both.
 */
package unnamed;

public interface StringAndBooleanFlagProvider {
    String getStringValue();
    
    boolean getBooleanValue();
}

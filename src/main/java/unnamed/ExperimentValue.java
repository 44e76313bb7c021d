/*
 * One experiment value: its type, and (from ConfigValue) which of the value kinds it holds
 * (valueCase) and the value.
 */
package unnamed;

public final class ExperimentValue extends ConfigValue {
    public Object type;
}

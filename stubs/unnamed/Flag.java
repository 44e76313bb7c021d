/*
 * Stands for a flag of the ads SDK's flag service (not served): the value a flag has when no
 * flag configuration is delivered. SignalProvider reads its three flags (FlagKeys) through
 * SignalFlags.
 */
package unnamed;

public final class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

/*
 * One experiment value: its type, which of the value kinds it holds (valueCase) and the value.
 */
package unnamed;

public final class ExperimentValue {
    public Object type;
    public Object value;
    public Object valueCase;
}

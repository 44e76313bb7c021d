/*
 * Abstract accessors for a string key and value, implemented by GenericKeyValuePair.
 */
package unnamed;

abstract class KeyValuePair {
    public abstract String getKey();
    public abstract String getValue();
}

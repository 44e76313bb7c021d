/*
 * Holds a string key and a string value that must not be null. Equality is by value against any
 * KeyValuePair, not only against this class.
 */
package unnamed;

final class GenericKeyValuePair extends KeyValuePair {
    private final String key;
    private final String value;

    public GenericKeyValuePair(String key, String value) {
        this.key = key;
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final String getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof KeyValuePair) {
            KeyValuePair other = (KeyValuePair) obj;
            // Compares through getKey and getValue, so an object of another KeyValuePair subclass
            // with the same strings is equal.
            return key.equals(other.getKey()) && value.equals(other.getValue());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the key hash with 1000003 through XOR and multiplication, then XORs in the value
        // hash; int overflow simply wraps.
        return (1000003 * (key.hashCode() ^ 1000003)) ^ value.hashCode();
    }

    @Override
    public final String toString() {
        return "GenericKeyValuePair{key=" + key + ", value=" + value + "}";
    }
}

/*
 * Matches one value of a device against the value an allowlist entry gives: an entry value that
 * is empty (the field unset) matches any device value; any other must equal it.
 */
package unnamed;

public final class StringMatcher {
    public final boolean matches(String deviceValue, String entryValue) {
        if (entryValue == null || entryValue.isEmpty()) {
            return true;
        }
        return entryValue.equals(deviceValue);
    }
}

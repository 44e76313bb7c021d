/*
 * One key and value of MDX params.
 */
package unnamed;

public final class ParamEntry {
    public final String key;
    public final String value;

    public ParamEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

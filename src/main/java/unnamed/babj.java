/*
 * A log tag under the name its callers use.
 */
package unnamed;

public final class babj extends LogTag {
    public babj(String name) {
        super(name);
    }
}

/*
 * Stands for a Play services API call (not published under this name), under the shrunk name its
 * caller uses: the call to run and its method key.
 */
package unnamed;

public final class qfw {
    public final qor call;
    public final int methodKey;

    public qfw(qor call, int methodKey) {
        this.call = call;
        this.methodKey = methodKey;
    }
}

/*
 * Stands for the builder of a Play services API call (not published under this name), under the
 * shrunk name its caller uses: a is the call to run, e its method key, a() builds the qfw.
 */
package unnamed;

public final class qfv {
    public qor a;
    public int e;

    public final qfw a() {
        return new qfw(this.a, this.e);
    }
}

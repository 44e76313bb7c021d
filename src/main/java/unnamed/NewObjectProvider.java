/*
 * Factory returning a new LookupPolicy on every get call.
 */
package unnamed;

public final class NewObjectProvider implements Factory {

    @Override
    public final Object get() {
        return new LookupPolicy();
    }
}

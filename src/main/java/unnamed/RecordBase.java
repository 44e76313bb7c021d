/*
 * The base of the app's value records (FontKey, TypefaceKey): each compares, hashes and prints
 * its own fields, so the base leaves those three to it.
 */
package unnamed;

public abstract class RecordBase {
    @Override
    public abstract boolean equals(Object obj);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();
}

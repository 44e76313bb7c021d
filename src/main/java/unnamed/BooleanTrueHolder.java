/*
 * Holds one shared TrueProvider3, created when this class is initialized.
 */
package unnamed;

final class BooleanTrueHolder {
    static final TrueProvider3 provider = new TrueProvider3();
}

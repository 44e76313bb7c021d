/*
 * Holds one shared TrueProvider2, created when this class is initialized.
 */
package unnamed;

public final class TrueProviderHolder {

    public static final TrueProvider2 INSTANCE_PROVIDER = new TrueProvider2();
}

/*
 * The flag module token that the flag readers check.
 */
package unnamed;

public final class FlagModule {
    public static int token;
}

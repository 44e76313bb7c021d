/*
 * The validation flags WatchService reads when it is made (it keeps none of them); no file shows a
 * value, so none is set.
 */
package unnamed;

public final class ValidationConstants {
    public static int FLAGS;

    private ValidationConstants() {
    }
}

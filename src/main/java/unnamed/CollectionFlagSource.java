/*
 * Declares boolean checks for the first and second collection flags.
 */
package unnamed;

public interface CollectionFlagSource {

    boolean isFirstCollectionEnabled();

    boolean isSecondCollectionEnabled();
}

/*
 * The result of a flag store's request to the phenotype service: its status code (the codes
 * 29501 to 29547 that FlagStoreResponseFunction lists report a change of the flags).
 */
package unnamed;

public final class FlagEvent {
    public final int statusCode;

    public FlagEvent(int statusCode) {
        this.statusCode = statusCode;
    }
}

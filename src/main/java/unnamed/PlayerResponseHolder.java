/*
 * A player response as the event bus hands it on (the picture-in-picture checker watches these
 * events): getResponse gives the response message, whose extensions the checker reads.
 */
package unnamed;

public final class PlayerResponseHolder {
    private final ResponseMessage response;

    public PlayerResponseHolder(ResponseMessage response) {
        this.response = response;
    }

    public final ResponseMessage getResponse() {
        return this.response;
    }
}

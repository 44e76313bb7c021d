/*
 * IOException that carries a content-fault flag and an int data type, and appends both to its
 * message.
 */
package unnamed;

import java.io.IOException;

public class MalformedDataException extends IOException {

    public final boolean contentIsMalformed;
    public final int dataType;

    public MalformedDataException(
            String message, Throwable optionalException, boolean isContentFault, int dataType) {
        super(message, optionalException);
        this.contentIsMalformed = isContentFault;
        this.dataType = dataType;
    }

    @Override
    public String getMessage() {
        String superMessage = super.getMessage();
        // With no message only the braces part is returned; for example "bad", true and 3 give
        // "bad {contentIsMalformed=true, dataType=3}".
        if (superMessage == null) {
            superMessage = "";
        } else {
            superMessage = superMessage + " ";
        }
        return superMessage
                + "{"
                + "contentIsMalformed="
                + contentIsMalformed
                + ", "
                + "dataType="
                + dataType
                + "}";
    }
}

/*
 * The fields of PlayPauseButtonMessage's table whose offsets PlayPauseButtonFactory reads the
 * content descriptions at (fields 1, 2 and 3, as that message numbers them), each checked at class
 * load as the other message wrappers check theirs.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PlayPauseButtonFields {
    public static final FieldDescriptor pauseContentDescription = field(1);
    public static final FieldDescriptor playContentDescription = field(2);
    public static final FieldDescriptor replayContentDescription = field(3);

    private PlayPauseButtonFields() {
    }

    private static FieldDescriptor field(int number) {
        UpbMiniTable table = PlayPauseButtonMessage.TABLE;
        FieldDescriptor field = FieldDescriptor.of(table.jniGetField(table.b, number));
        if (field.number != number) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        return field;
    }
}

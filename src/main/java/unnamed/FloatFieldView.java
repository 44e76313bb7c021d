/*
 * The float fields of a table, as FloatFieldTable reads them from its flat form; the rect parser
 * hands the table on as the message it parsed.
 */
package unnamed;

public interface FloatFieldView extends MessageInstance {
    float getScaleX();

    float getScaleY();

    float getOpacity();

    float getRotation();

    float getDepth();

    int getFlags();

    int getSize();

    int getLength();
}

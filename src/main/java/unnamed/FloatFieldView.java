/*
 * The float fields of a table, as FloatFieldTable reads them from its flat form.
 */
package unnamed;

public interface FloatFieldView {
    float getScaleX();

    float getScaleY();

    float getOpacity();

    float getRotation();

    float getDepth();

    int getFlags();

    int getSize();

    int getLength();
}

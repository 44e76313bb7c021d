/*
 * The item size extension of a collection layout: the width and height of each item of a flow.
 */
package unnamed;

public interface SizeExtension {
    Class SIZE_EXTENSION = SizeExtension.class;

    float getWidth();

    float getHeight();
}

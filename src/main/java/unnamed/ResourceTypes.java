/*
 * The resource types of an elements resource (ResourceProto.type) by number: fromValue turns a
 * type's number into the number plus one, and 0 for a number it doesn't know, as PanelTypes does.
 * No file names the types, so every number from 0 up is taken as one (chosen); the embedded group
 * loader loads type 5 (number 4) and treats 0 as 1.
 */
package unnamed;

public final class ResourceTypes {
    private ResourceTypes() {
    }

    public static int fromValue(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}

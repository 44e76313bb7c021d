/*
 * The types of offline actions (ActionItem.type). No file lists them: forNumber takes every
 * positive number as a type and gives 0, the unknown type, for any other; toName gives a type's
 * number as its name.
 */
package unnamed;

public final class ActionTypes {
    private ActionTypes() {
    }

    public static int forNumber(int number) {
        return number > 0 ? number : 0;
    }

    public static String toName(int type) {
        return Integer.toString(type);
    }
}

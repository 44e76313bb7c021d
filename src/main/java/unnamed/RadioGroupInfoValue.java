/*
 * The value of a radio group: the layout of its radio buttons, its items, and the view ids of its
 * submit button and radio buttons. RadioGroupInfo holds it, and RadioGroupInfoBuilder builds it.
 */
package unnamed;

public abstract class RadioGroupInfoValue {
    public abstract int radioButtonLayout();

    public abstract int radioButtonViewId();

    public abstract int submitButtonViewId();

    public abstract AdSlotList radioItems();
}

/*
 * Concrete item type that adds nothing to ItemBaseMessage's allocating and wrapping constructors.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ItemMessage2 extends ItemBaseMessage {

    public ItemMessage2() {
    }

    public ItemMessage2(UpbMessage message) {
        super(message);
    }

}

/*
 * The write of one ProtoBox: given the entries of a NetworkChannel, it stores the box under its
 * request's key.
 */
package unnamed;

import java.util.Map;
import java.util.function.Consumer;

public final class ProtoBoxWrapper implements Consumer {
    private final ProtoBox box;

    public ProtoBoxWrapper(ProtoBox box) {
        this.box = box;
    }

    @Override
    public void accept(Object entries) {
        ((Map) entries).put(this.box.request.key, this.box);
    }
}

/*
 * A client of the mini apps' entity channel: put stores a native request box under its key.
 */
package unnamed;

public abstract class NetworkClientBase {
    public final NetworkChannel channel;

    protected NetworkClientBase(NetworkChannel channel) {
        this.channel = channel;
    }

    public final void put(ProtoBox box) {
        this.channel.register(box.request.key, new CallbackAdapter(new CallbackWrapper(new ProtoBoxWrapper(box))), CallbackSink.INSTANCE);
    }
}

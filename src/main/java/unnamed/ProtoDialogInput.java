/*
 * A dialog controller's input that is a dialog renderer proto.
 */
package unnamed;

public final class ProtoDialogInput implements DialogControllerInput {
    public final DialogProto proto;

    public ProtoDialogInput(DialogProto proto) {
        this.proto = proto;
    }
}

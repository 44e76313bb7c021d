/*
 * The template info extension of a template's metadata (native): the template's name (field 1;
 * no file shows the extension's or the name's number, so each is 1). The name is read from the
 * message's wire form on first use; an absent extension has no name.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class TemplateInfo extends MessageHolder2 implements MessageInstance {
    public static final ExtensionId extension = new NodeExtensions(1, TemplateInfo.class,
            () -> TemplateInfo.FIELD_ID, () -> TemplateInfo.MINI_TABLE, TemplateInfo::new);

    public static final UpbMiniTable MINI_TABLE;
    public static final long FIELD_ID;

    static {
        synchronized (UpbMiniTable.a) {
            MINI_TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
            FIELD_ID = UpbMiniTable.jniDecodeExtension("#", MetadataView.MINI_TABLE.b, MINI_TABLE.b, UpbMiniTable.a.a);
        }
    }

    private String name;
    private boolean read;

    public TemplateInfo(UpbMessage message) {
        super(message);
    }

    public boolean hasName() {
        read();
        return this.name != null;
    }

    public String getName() {
        read();
        return this.name == null ? "" : this.name;
    }

    private synchronized void read() {
        if (this.read || this.message == null) {
            return;
        }
        CodedInputStream input = CodedInputStream.newInstance(UpbMessage.jniEncode(this.message.a, MINI_TABLE.b));
        try {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (WireFormat.getTagFieldNumber(tag) == 1
                        && WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                    this.name = input.readStringRequireUtf8();
                } else {
                    input.skipField(tag);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Malformed template info message", e);
        }
        this.read = true;
    }
}

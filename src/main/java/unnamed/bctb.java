package unnamed;

import com.google.protobuf.WireFormat;

/**
 * The wire field types of the shrunk protobuf runtime, each standing for protobuf-javalite's
 * WireFormat.FieldType of the same name ({@link #fieldType}). The generated extension and
 * map-entry code passes them to the shrunk runtime's helpers (bcqi, bcqf).
 */
public enum bctb {
    UINT32(WireFormat.FieldType.UINT32),
    MESSAGE(WireFormat.FieldType.MESSAGE);

    public final WireFormat.FieldType fieldType;

    bctb(WireFormat.FieldType fieldType) {
        this.fieldType = fieldType;
    }
}

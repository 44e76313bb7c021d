package unnamed;

/**
 * The flat buffer table a Metadata view reads; buffer, position and vtable come from TableBase.
 */
public final class MetadataRecord extends TableBase {
}

package unnamed;

/**
 * A read-only view of one shape table of the model buffer (ModelDefinition reads it from its
 * flat table): the presence of its fields, its numbers, name, and the items, blocks, segments,
 * records, slices and nodes it lists by index. The slot-named presence checks are those of fields
 * whose meaning the code doesn't tell.
 */
public interface ShapeView {
    boolean hasChildren();

    boolean hasSlot6();

    boolean hasSlot34();

    boolean hasSlot24();

    int getRank();

    int getKind();

    int getAlignment();

    int getPadding();

    float getWeight();

    int getLength();

    int getStart();

    int getEnd();

    int getStep();

    int getLimit();

    int getCount();

    SizeMessage getItem(int i);

    LayoutMessage getBlock(int i);

    ItemListMessage getSegment(int i);

    FloatIntMessage getChildren();

    StringSource getRecord(int i);

    NestedSource getSlice(int i);

    /** The node at index i (ModelDefinition gives a NodeSource). */
    Object getNode(int i);

    String getName();

    boolean isUnset();

    boolean hasSlot8();

    boolean hasSlot22();

    boolean hasName();

    boolean hasSlot10();
}

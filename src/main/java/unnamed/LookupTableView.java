/*
 * What a lookup table record gives (LookupTableRecord reads it from its flat table): three image
 * requests (vtable slots 4, 6, 8) and four element specs (slots 12, 14, 18, 20), each null when
 * absent with a has-check beside it, and two kinds (slots 10, 16) read from enum values 0 to 2 as
 * 1 to 3.
 */
package unnamed;

public interface LookupTableView {
    ImageRequest2 getSlot4Image();

    ImageRequest2 getSlot6Image();

    ImageRequest2 getSlot8Image();

    ElementSpec getSlot12Element();

    ElementSpec getSlot14Element();

    ElementSpec getSlot18Element();

    ElementSpec getSlot20Element();

    boolean hasSlot4();

    boolean hasSlot6();

    boolean hasSlot8();

    boolean hasSlot12();

    boolean hasSlot14();

    boolean hasSlot18();

    boolean hasSlot20();

    int getFlag10();

    int getFlag16();
}

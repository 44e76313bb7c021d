/*
 * Applies item and section insertion requests to a SectionAdapter and reports each outcome as an
 * ItemUpdateResult. applyInsertion adds items into a SectionController found by id; in the
 * after-last-visible case it adds them to the controller spanning that position or inserts them as
 * a new section built from the untransformed contents. insertSection adds whole InsertOperation
 * sections at the start or end of the list, or beside a target section. Successful paths return
 * the shared DEFAULT_RESULT, a target or last visible position that cannot be found gives status
 * 5, and insertSection gives status 3 for unsupported cases or a missing target id, each with a
 * message. Positions are tracked both as indexes into the adapter's items and as indexes into its
 * layout.
 */
package unnamed;

import com.google.protobuf.Internal;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Collections;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.stream.IntStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SectionInserter implements InsertionOperations, ItemOperations {
    /**
     * The shared success result with status 0. It is built once in the static block and returned
     * by every successful path, so callers always receive the same instance.
     */
    public static final ItemUpdateResult DEFAULT_RESULT;

    public final SectionAdapter adapter;
    public final HostContext dispatcher;
    private final FlagConfig config;

    public final Map bindingsByTarget = new HashMap<>();
    public final Map pendingInserts = new HashMap<>();
    public final Map sectionCache = new HashMap<>();
    public String lastError = null;
    /**
     * Created with this inserter and attached only in the constructor, and only when the adapter's
     * view is a RecyclerView.
     */
    public final RecyclerView.OnScrollListener scrollListener = new InserterScrollListener(this);

    static {
        // Each write through instance() comes after ensureMutable; every result builder in this
        // class follows the same pattern.
        ItemUpdateResultBuilder builder = (ItemUpdateResultBuilder) ItemUpdateResult.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        ((ItemUpdateResult) builder.instance()).status = 0;
        DEFAULT_RESULT = (ItemUpdateResult) builder.build();
    }

    /**
     * Stores the collaborators and adds the scroll listener to the adapter's view when that view
     * is a RecyclerView. Any other view, or a null view, fails the instanceof test and gets no
     * listener.
     */
    public SectionInserter(HostContext dispatcher, FlagConfig config, SectionAdapter sectionAdapter) {
        this.adapter = sectionAdapter;
        this.dispatcher = dispatcher;
        this.config = config;
        View view = sectionAdapter.getView();
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * An ItemWrapper is disposed and a ResourceHolder has its resource closed. Any other object,
     * including null, is left alone. ItemWrapper is tested first.
     */
    public static void release(Object obj) {
        if (obj instanceof ItemWrapper) {
            ((ItemWrapper) obj).dispose();
        } else if (obj instanceof ResourceHolder) {
            ((ResourceHolder) obj).resource.close();
        }
    }

    /**
     * Returns the first index into the adapter's items that passes both ItemFilter and IdFilter
     * for str, or an empty OptionalInt when no index does. The result indexes items, not layout
     * entries, and insertSection pairs it with a separate layout index.
     */
    public static final OptionalInt findSectionIndex(String str, SectionAdapter sectionAdapter) {
        ImmutableArrayList items = sectionAdapter.getItems();
        return IntStream.range(0, items.size()).filter(new ItemFilter(items)).filter(new IdFilter(str, items)).findFirst();
    }

    /**
     * Only an ItemWrapper can yield an id, and only when bit 24 (value 16777216) of its metadata's
     * bitField is set; any other object gives empty. Null metadata falls back to the default
     * instance, so the bit test never reads through null.
     */
    public static final Optional getElementId(Object obj) {
        if (obj instanceof ItemWrapper) {
            ElementMetadata elementMetadata = ((ItemWrapper) obj).entry.metadata;
            if (elementMetadata == null) {
                elementMetadata = ElementMetadata.DEFAULT_INSTANCE;
            }
            if ((elementMetadata.bitField & 16777216) != 0) {
                return Optional.of(elementMetadata.elementId);
            }
        }
        return Optional.empty();
    }

    @Override
    public final InsertionHandler getInsertionHandler() {
        throw null;
    }

    /**
     * Returns the flattened position of the first element whose id equals str, scanning adapter
     * items in order and each item's elements in order. A null or empty str, or no match, gives
     * -1. The result is the layout position of the item's element list plus the element's index
     * within it, so a match at index 2 of a list that starts at position 7 gives 9.
     */
    public final int findItemPosition(String str) {
        if (str != null && !str.isEmpty()) {
            SectionAdapter sectionAdapter = this.adapter;
            List items = sectionAdapter.getItems();
            int size = items.size();
            int i = 0;
            while (i < size) {
                ElementList elements = ((AdapterItem) items.get(i)).getElements();
                int i3 = 0;
                while (true) {
                    // i4 is the next item index; it replaces i only once the current item's
                    // elements are used up, and that is how the outer loop advances.
                    int i4 = i + 1;
                    if (i3 >= elements.size()) {
                        i = i4;
                        break;
                    }
                    Optional elementId = getElementId(elements.get(i3));
                    if (elementId.isPresent() && str.equals(elementId.get())) {
                        return sectionAdapter.getLayout().positionOf(elements) + i3;
                    }
                    i3++;
                }
            }
        }
        return -1;
    }

    public final ItemUpdateResult applyInsertion(ItemInsertion itemInsertion) {
        // Insertion cases: 2 = by position in section, 3 = by relative position in section,
        // 4 = after the last visible item, 0 = not set.
        int insertionCase = itemInsertion.insertionCase;
        // insertionCase maps to a type and then to ordinal = type - 1: case 2 gives 0, case 3
        // gives 1, case 4 gives 2 and case 0 gives 3. Any other case gives type 0 and throws a
        // NullPointerException through throw null.
        int type;
        if (insertionCase == 0) {
            type = 4;
        } else if (insertionCase == 2) {
            type = 1;
        } else if (insertionCase == 3) {
            type = 2;
        } else if (insertionCase == 4) {
            type = 3;
        } else {
            type = 0;
        }
        if (type == 0) {
            throw null;
        }
        int ordinal = type - 1;
        if (ordinal == 1) {
            RelativeItemInsertion relativeItemInsertion = insertionCase == 3 ? (RelativeItemInsertion) itemInsertion.insertion : RelativeItemInsertion.DEFAULT_INSTANCE;
            Internal.ProtobufList deletedItems = itemInsertion.contents;
            String str = relativeItemInsertion.sectionTargetId;
            // The section controller is looked up by id first. If no controller matches, status 5
            // is returned and nothing changes.
            Optional findSectionById = findSectionById(str);
            if (findSectionById.isEmpty()) {
                ItemUpdateResultBuilder newBuilder = (ItemUpdateResultBuilder) ItemUpdateResult.DEFAULT_INSTANCE.newBuilderForType();
                newBuilder.ensureMutable();
                ((ItemUpdateResult) newBuilder.instance()).status = 5;
                String valueOf = String.valueOf(str);
                newBuilder.ensureMutable();
                ((ItemUpdateResult) newBuilder.instance()).message = "InsertByRelativePositionInSection. Controller not found for sectionTargetId: ".concat(valueOf);
                return (ItemUpdateResult) newBuilder.build();
            }
            String str2 = relativeItemInsertion.itemTargetId;
            ElementList elements = ((SectionController) findSectionById.get()).getElements();
            // Elements are scanned in order, and the first one whose id matches is the pivot. Its
            // index i in getElements() is used directly as the insertion index into the
            // controller's items.
            for (int i = 0; i < elements.size(); i++) {
                Optional elementId = getElementId(elements.get(i));
                if (elementId.isPresent() && ((String) elementId.get()).equals(str2)) {
                    // Position 1 places the new items before the pivot item, anything else after it.
                    if (relativeItemInsertion.position == 1) {
                        SectionController sectionController2 = (SectionController) findSectionById.get();
                        // Contents pass through the controller's itemTransformer before they are
                        // added, and then refresh is called with the controller's current dirty
                        // flag. For a pivot at index 3, position 1 inserts at 3 and pushes the
                        // pivot down; any other position inserts at 4.
                        List apply2 = sectionController2.itemTransformer.apply(deletedItems);
                        sectionController2.items.addAll(i, apply2);
                        sectionController2.refresh(sectionController2.dirty);
                        return DEFAULT_RESULT;
                    }
                    SectionController sectionController3 = (SectionController) findSectionById.get();
                    List apply3 = sectionController3.itemTransformer.apply(deletedItems);
                    sectionController3.items.addAll(i + 1, apply3);
                    sectionController3.refresh(sectionController3.dirty);
                    return DEFAULT_RESULT;
                }
            }
            // Reached when no element in the section carries itemTargetId; status 5 is returned
            // and no items are added.
            ItemUpdateResultBuilder newBuilder2 = (ItemUpdateResultBuilder) ItemUpdateResult.DEFAULT_INSTANCE.newBuilderForType();
            newBuilder2.ensureMutable();
            ((ItemUpdateResult) newBuilder2.instance()).status = 5;
            String valueOf2 = String.valueOf(str2);
            newBuilder2.ensureMutable();
            ((ItemUpdateResult) newBuilder2.instance()).message = "InsertByRelativePositionInSection. Pivot item not found for itemTargetId: ".concat(valueOf2);
            return (ItemUpdateResult) newBuilder2.build();
        }
        // The target section is found the same way as above. Both the prepend path and the replace
        // path pass the contents through itemTransformer first.
        if (ordinal == 0) {
            SectionPositionInsertion sectionPositionInsertion = insertionCase == 2 ? (SectionPositionInsertion) itemInsertion.insertion : SectionPositionInsertion.DEFAULT_INSTANCE;
            Internal.ProtobufList deletedItems2 = itemInsertion.contents;
            String str3 = sectionPositionInsertion.sectionTargetId;
            Optional findSectionById2 = findSectionById(str3);
            if (findSectionById2.isEmpty()) {
                ItemUpdateResultBuilder newBuilder3 = (ItemUpdateResultBuilder) ItemUpdateResult.DEFAULT_INSTANCE.newBuilderForType();
                newBuilder3.ensureMutable();
                ((ItemUpdateResult) newBuilder3.instance()).status = 5;
                String valueOf3 = String.valueOf(str3);
                newBuilder3.ensureMutable();
                ((ItemUpdateResult) newBuilder3.instance()).message = "InsertByPositionInSection. Controller not found for sectionTargetId: ".concat(valueOf3);
                return (ItemUpdateResult) newBuilder3.build();
            }
            // Position 1 prepends the new items, anything else replaces the section's items.
            if (sectionPositionInsertion.position == 1) {
                SectionController sectionController5 = (SectionController) findSectionById2.get();
                List apply5 = sectionController5.itemTransformer.apply(deletedItems2);
                sectionController5.items.addAll(0, apply5);
                sectionController5.refresh(sectionController5.dirty);
                return DEFAULT_RESULT;
            }
            SectionController sectionController6 = (SectionController) findSectionById2.get();
            // Any position other than 1, including an unset position, takes this replace path.
            sectionController6.replaceItems(sectionController6.itemTransformer.apply(deletedItems2));
            return DEFAULT_RESULT;
        }
        // ordinal 3, from insertionCase 0, reaches this line and returns success without touching
        // the adapter.
        if (ordinal != 2) {
            return DEFAULT_RESULT;
        }
        Internal.ProtobufList deletedItems3 = itemInsertion.contents;
        SectionAdapter sectionAdapter = this.adapter;
        // lastVisible is compared below against running element counts, so it is treated as a
        // flattened element position. -1 means no such position is known, and it yields status 5.
        int lastVisible = sectionAdapter.getLastVisiblePosition();
        if (lastVisible == -1) {
            ItemUpdateResultBuilder newBuilder4 = (ItemUpdateResultBuilder) ItemUpdateResult.DEFAULT_INSTANCE.newBuilderForType();
            newBuilder4.ensureMutable();
            ((ItemUpdateResult) newBuilder4.instance()).message = "InsertItemSectionContent: Unable to find last visible item position.";
            newBuilder4.ensureMutable();
            ((ItemUpdateResult) newBuilder4.instance()).status = 5;
            return (ItemUpdateResult) newBuilder4.build();
        }
        ImmutableArrayList items = sectionAdapter.getItems();
        // i2 counts the elements of all items before item i3, so item i3 covers flattened
        // positions i2 through i2 + size - 1.
        int i2 = 0;
        for (int i3 = 0; i3 < items.size(); i3++) {
            AdapterItem adapterItem = (AdapterItem) items.get(i3);
            int size = adapterItem.getElements().size();
            // The first SectionController whose range reaches past lastVisible receives the items
            // at index lastVisible - i2 + 1. The index is clamped so that a section starting after
            // lastVisible gets index 0. With lastVisible 10, a section at 8 with 5 elements gets
            // index 3 (position 11), and a section starting at 12 gets max(-2, -1) + 1 = 0.
            if ((adapterItem instanceof SectionController) && i2 + size > lastVisible) {
                SectionController sectionController7 = (SectionController) adapterItem;
                int max = Math.max(lastVisible - i2, -1) + 1;
                List apply6 = sectionController7.itemTransformer.apply(deletedItems3);
                sectionController7.items.addAll(max, apply6);
                sectionController7.refresh(sectionController7.dirty);
                return DEFAULT_RESULT;
            }
            // A non-controller item that starts after lastVisible gets a new section inserted
            // before it, at item index i3. Because the controller test runs first, a controller
            // starting there is extended instead. New sections carry the untransformed contents,
            // without itemTransformer.
            if (i2 > lastVisible) {
                InsertOperationBuilder newBuilder5 = (InsertOperationBuilder) InsertOperation.DEFAULT_INSTANCE.newBuilderForType();
                SectionContentBuilder newBuilder6 = (SectionContentBuilder) SectionContent.DEFAULT_INSTANCE.newBuilderForType();
                newBuilder6.ensureMutable();
                SectionContent content = (SectionContent) newBuilder6.instance();
                Internal.ProtobufList contents = content.contents;
                // The default SectionContent's list may be unmodifiable, so it is swapped for a
                // mutable copy before the contents are appended.
                if (!contents.isModifiable()) {
                    content.contents = RuntimeMessage.mutableCopy(contents);
                }
                RepeatedFields.addAll(deletedItems3, content.contents);
                newBuilder5.ensureMutable();
                InsertOperation insertOperation = (InsertOperation) newBuilder5.instance();
                SectionContent sectionContent = (SectionContent) newBuilder6.build();
                // getClass() acts as a null check on the built content before it is stored, and
                // bit value 32 of bitField is set together with the field.
                sectionContent.getClass();
                insertOperation.sectionContent = sectionContent;
                insertOperation.bitField |= 32;
                sectionAdapter.insertItem((InsertOperation) newBuilder5.build(), i3);
                return DEFAULT_RESULT;
            }
            i2 += size;
        }
        // Reached when no controller spans lastVisible and no item starts after it; a new section
        // with the untransformed contents is appended after the last item.
        InsertOperationBuilder newBuilder7 = (InsertOperationBuilder) InsertOperation.DEFAULT_INSTANCE.newBuilderForType();
        SectionContentBuilder newBuilder8 = (SectionContentBuilder) SectionContent.DEFAULT_INSTANCE.newBuilderForType();
        newBuilder8.ensureMutable();
        SectionContent content2 = (SectionContent) newBuilder8.instance();
        Internal.ProtobufList contents2 = content2.contents;
        if (!contents2.isModifiable()) {
            content2.contents = RuntimeMessage.mutableCopy(contents2);
        }
        RepeatedFields.addAll(deletedItems3, content2.contents);
        newBuilder7.ensureMutable();
        InsertOperation insertOperation2 = (InsertOperation) newBuilder7.instance();
        SectionContent sectionContent2 = (SectionContent) newBuilder8.build();
        sectionContent2.getClass();
        insertOperation2.sectionContent = sectionContent2;
        insertOperation2.bitField |= 32;
        sectionAdapter.insertItem((InsertOperation) newBuilder7.build(), items.size());
        return DEFAULT_RESULT;
    }

    public final ItemUpdateResult insertSection(SectionInsertion sectionInsertion) {
        // Insertion cases: 2 = relative to a section, 3 = fixed position, 0 = not set.
        int insertionCase = sectionInsertion.insertionCase;
        // Cases map to ordinal = type - 1: case 2 (relative) gives 0, case 3 (fixed) gives 1 and
        // case 0 gives 2. Any other case throws a NullPointerException through throw null.
        int type;
        if (insertionCase == 0) {
            type = 3;
        } else if (insertionCase == 2) {
            type = 1;
        } else if (insertionCase == 3) {
            type = 2;
        } else {
            type = 0;
        }
        if (type == 0) {
            throw null;
        }
        int ordinal = type - 1;
        if (ordinal != 0) {
            // ordinal 2 comes only from insertionCase 0, so this message always names
            // INSERTION_NOT_SET; the status is 3 and nothing is inserted.
            if (ordinal == 2) {
                ItemUpdateResultBuilder caseBuilder = (ItemUpdateResultBuilder) ItemUpdateResult.DEFAULT_INSTANCE.newBuilderForType();
                int currentCase = sectionInsertion.insertionCase;
                String caseName = currentCase != 0
                        ? currentCase != 2 ? currentCase != 3 ? "null" : "INSERT_BY_POSITION_IN_SECTION_LIST"
                        : "INSERT_BY_RELATIVE_POSITION_IN_SECTION_LIST" : "INSERTION_NOT_SET";
                caseBuilder.ensureMutable();
                ((ItemUpdateResult) caseBuilder.instance()).message = "InsertSectionOperation. Unsupported insertion case: ".concat(caseName);
                caseBuilder.ensureMutable();
                ((ItemUpdateResult) caseBuilder.instance()).status = 3;
                return (ItemUpdateResult) caseBuilder.build();
            }
            if (ordinal == 1) {
                // An empty sections list is a successful no-op, which also keeps the get(0) calls
                // below from failing on an empty list.
                if (sectionInsertion.sections.isEmpty()) {
                    return DEFAULT_RESULT;
                }
                SectionPosition sectionPosition;
                if (sectionInsertion.insertionCase == 3) {
                    sectionPosition = (SectionPosition) sectionInsertion.insertion;
                } else {
                    sectionPosition = SectionPosition.DEFAULT_INSTANCE;
                }
                int position = sectionPosition.position;
                // 1 = at the start of the list, 2 = at the end of the list.
                int placement = position == 1 ? 1 : position == 2 ? 2 : 0;
                // Every position other than 1 and 2 maps to placement 0 and ends at the status 3
                // result, so position 5, for example, reports a placement of 0.
                if (placement != 1) {
                    if (placement == 2) {
                        FlagConfig flagConfig = this.config;
                        if (flagConfig.counter + 71 >= 0) {
                            boolean defaultEnabled = ExperimentFlags.DEFAULTS.enabled;
                        }
                        boolean defaultEnabled = ExperimentFlags.DEFAULTS.enabled;
                        // Without a ConfigSource the flag counts as off. Missing overrides are
                        // replaced by the default instance, and the flag counts as on only when
                        // its entry exists, holds value case 1 and is true. The later branches use
                        // the same test.
                        ConfigSource source = flagConfig.source;
                        SectionAdapter sectionAdapter;
                        if (source != null) {
                            FlagOverrides overrides = source.getConfig().flagOverrides;
                            if (overrides == null) {
                                overrides = FlagOverrides.DEFAULT_INSTANCE;
                            }
                            // Flag 45751189 inserts every given section; otherwise only the first one is inserted.
                            FlagValue flag = (FlagValue) Collections.unmodifiableMap(overrides.values).get(45751189L);
                            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                SectionAdapter sectionAdapter2 = this.adapter;
                                // Each section goes to the next item index and the next layout
                                // entry, starting just past the current last ones, so the sections
                                // keep their order. With 4 items, 10 layout entries and three
                                // sections, the calls are (4, 10), (5, 11) and (6, 12).
                                int size = sectionAdapter2.getLayout().entries.size();
                                int size2 = sectionAdapter2.getItems().size();
                                Iterator it2 = sectionInsertion.sections.iterator();
                                while (it2.hasNext()) {
                                    sectionAdapter2.insertAt((InsertOperation) it2.next(), size2, size);
                                    size2++;
                                    size++;
                                }
                            } else {
                                sectionAdapter = this.adapter;
                                sectionAdapter.insertItem((InsertOperation) sectionInsertion.sections.get(0), sectionAdapter.getItems().size());
                            }
                        } else {
                            sectionAdapter = this.adapter;
                            sectionAdapter.insertItem((InsertOperation) sectionInsertion.sections.get(0), sectionAdapter.getItems().size());
                        }
                        return DEFAULT_RESULT;
                    }
                    ItemUpdateResultBuilder newBuilder = (ItemUpdateResultBuilder) ItemUpdateResult.DEFAULT_INSTANCE.newBuilderForType();
                    String str = "InsertSectionOperation. Unsupported fixed insertion position: " + placement;
                    newBuilder.ensureMutable();
                    ((ItemUpdateResult) newBuilder.instance()).message = str;
                    newBuilder.ensureMutable();
                    ((ItemUpdateResult) newBuilder.instance()).status = 3;
                    return (ItemUpdateResult) newBuilder.build();
                }
                FlagConfig flagConfig = this.config;
                if (flagConfig.counter + 71 >= 0) {
                    boolean defaultEnabled = ExperimentFlags.DEFAULTS.enabled;
                }
                boolean defaultEnabled = ExperimentFlags.DEFAULTS.enabled;
                ConfigSource source = flagConfig.source;
                if (source != null) {
                    FlagOverrides overrides = source.getConfig().flagOverrides;
                    if (overrides == null) {
                        overrides = FlagOverrides.DEFAULT_INSTANCE;
                    }
                    FlagValue flag = (FlagValue) Collections.unmodifiableMap(overrides.values).get(45751189L);
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        SectionAdapter sectionAdapter = this.adapter;
                        // Layout indexes start at the entry of the first item's element list, or
                        // at 0 when there are no items or that list is not in the layout. Item
                        // indexes start at 0, and each later section goes one further in both.
                        ImmutableArrayList items = sectionAdapter.getItems();
                        int start;
                        if (items.isEmpty() || (start = sectionAdapter.getLayout().indexOf(((AdapterItem) items.get(0)).getElements())) == -1) {
                            start = 0;
                        }
                        Iterator it = sectionInsertion.sections.iterator();
                        int i3 = 0;
                        while (it.hasNext()) {
                            sectionAdapter.insertAt((InsertOperation) it.next(), i3, start);
                            i3++;
                            start++;
                        }
                    } else {
                        this.adapter.insertItem((InsertOperation) sectionInsertion.sections.get(0), 0);
                    }
                } else {
                    this.adapter.insertItem((InsertOperation) sectionInsertion.sections.get(0), 0);
                }
                return DEFAULT_RESULT;
            }
            throw new RuntimeException(null, null);
        }
        if (sectionInsertion.sections.isEmpty()) {
            return DEFAULT_RESULT;
        }
        RelativeSectionInsertion relativeSectionInsertion = sectionInsertion.insertionCase == 2 ? (RelativeSectionInsertion) sectionInsertion.insertion : RelativeSectionInsertion.DEFAULT_INSTANCE;
        // The target id is used only when bit value 1 of bitField is set; otherwise control skips
        // to the status 3 result at the end of the method.
        if ((relativeSectionInsertion.bitField & 1) != 0) {
            String str2 = relativeSectionInsertion.sectionTargetId;
            SectionAdapter sectionAdapter3 = this.adapter;
            // Two lookups must both succeed. findSectionIndex gives the item index, and the loop
            // below gives the layout entry index of the first NamedAdapterItem whose getId equals
            // the target. If either is missing, status 5 is returned.
            OptionalInt findSectionIndex = findSectionIndex(str2, sectionAdapter3);
            String str3 = relativeSectionInsertion.sectionTargetId;
            List items2 = sectionAdapter3.getItems();
            int size3 = items2.size();
            int i4 = 0;
            int i5;
            while (true) {
                if (i4 >= size3) {
                    i5 = -1;
                    break;
                }
                AdapterItem adapterItem = (AdapterItem) items2.get(i4);
                if (adapterItem instanceof NamedAdapterItem && str3.equals(((NamedAdapterItem) adapterItem).getId())) {
                    ElementList elements = adapterItem.getElements();
                    // i5 stays -1 when no NamedAdapterItem has the id, and it is also -1 when
                    // indexOf cannot find that item's element list.
                    i5 = sectionAdapter3.getLayout().indexOf(elements);
                    break;
                }
                i4++;
            }
            if (findSectionIndex.isEmpty() || i5 == -1) {
                ItemUpdateResultBuilder newBuilder2 = (ItemUpdateResultBuilder) ItemUpdateResult.DEFAULT_INSTANCE.newBuilderForType();
                String valueOf = String.valueOf(relativeSectionInsertion.sectionTargetId);
                newBuilder2.ensureMutable();
                ((ItemUpdateResult) newBuilder2.instance()).message = "InsertSectionOperation. Cound not find section with target id: ".concat(valueOf);
                newBuilder2.ensureMutable();
                ((ItemUpdateResult) newBuilder2.instance()).status = 5;
                return (ItemUpdateResult) newBuilder2.build();
            }
            int position = relativeSectionInsertion.position;
            // 1 = before the target section, 2 = after it.
            int placement = position == 1 ? 1 : position == 2 ? 2 : 0;
            // Before the target: sections take the target's item index and layout index, which
            // pushes the target later. With the flag on, each further section goes one past the
            // previous one in both indexes.
            if (placement == 1) {
                FlagConfig flagConfig = this.config;
                if (flagConfig.counter + 71 >= 0) {
                    boolean defaultEnabled = ExperimentFlags.DEFAULTS.enabled;
                }
                boolean defaultEnabled = ExperimentFlags.DEFAULTS.enabled;
                ConfigSource source = flagConfig.source;
                if (source != null) {
                    FlagOverrides overrides = source.getConfig().flagOverrides;
                    if (overrides == null) {
                        overrides = FlagOverrides.DEFAULT_INSTANCE;
                    }
                    FlagValue flag = (FlagValue) Collections.unmodifiableMap(overrides.values).get(45751189L);
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        int asInt = findSectionIndex.getAsInt();
                        Iterator it3 = sectionInsertion.sections.iterator();
                        while (it3.hasNext()) {
                            sectionAdapter3.insertAt((InsertOperation) it3.next(), asInt, i5);
                            asInt++;
                            i5++;
                        }
                    } else {
                        sectionAdapter3.insertAt((InsertOperation) sectionInsertion.sections.get(0), findSectionIndex.getAsInt(), i5);
                    }
                } else {
                    sectionAdapter3.insertAt((InsertOperation) sectionInsertion.sections.get(0), findSectionIndex.getAsInt(), i5);
                }
                return DEFAULT_RESULT;
            }
            if (placement == 2) {
                // After the target: both indexes start one past the target. A target at item 2 and
                // layout entry 5, with two sections and the flag on, gives the calls (3, 6) and
                // (4, 7).
                int i6 = i5 + 1;
                FlagConfig flagConfig = this.config;
                if (flagConfig.counter + 71 >= 0) {
                    boolean defaultEnabled = ExperimentFlags.DEFAULTS.enabled;
                }
                boolean defaultEnabled = ExperimentFlags.DEFAULTS.enabled;
                ConfigSource source = flagConfig.source;
                if (source != null) {
                    FlagOverrides overrides = source.getConfig().flagOverrides;
                    if (overrides == null) {
                        overrides = FlagOverrides.DEFAULT_INSTANCE;
                    }
                    FlagValue flag = (FlagValue) Collections.unmodifiableMap(overrides.values).get(45751189L);
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        int i = findSectionIndex.getAsInt() + 1;
                        Iterator it4 = sectionInsertion.sections.iterator();
                        while (it4.hasNext()) {
                            sectionAdapter3.insertAt((InsertOperation) it4.next(), i, i6);
                            i++;
                            i6++;
                        }
                    } else {
                        sectionAdapter3.insertAt((InsertOperation) sectionInsertion.sections.get(0), findSectionIndex.getAsInt() + 1, i6);
                    }
                } else {
                    sectionAdapter3.insertAt((InsertOperation) sectionInsertion.sections.get(0), findSectionIndex.getAsInt() + 1, i6);
                }
                return DEFAULT_RESULT;
            }
            // Placement 0 covers every position other than 1 and 2, so this message always ends in
            // 0.
            ItemUpdateResultBuilder positionBuilder = (ItemUpdateResultBuilder) ItemUpdateResult.DEFAULT_INSTANCE.newBuilderForType();
            String str = "InsertSectionOperation. Unsupported relative position: " + placement;
            positionBuilder.ensureMutable();
            ((ItemUpdateResult) positionBuilder.instance()).message = str;
            positionBuilder.ensureMutable();
            ((ItemUpdateResult) positionBuilder.instance()).status = 3;
            return (ItemUpdateResult) positionBuilder.build();
        }
        // Reached when bit value 1 of bitField is clear; the status is 3 and nothing is inserted.
        ItemUpdateResultBuilder newBuilder3 = (ItemUpdateResultBuilder) ItemUpdateResult.DEFAULT_INSTANCE.newBuilderForType();
        newBuilder3.ensureMutable();
        ((ItemUpdateResult) newBuilder3.instance()).message = "InsertSectionOperation. InsertByRelativePositionInSectionList.section_target_id is empty.";
        newBuilder3.ensureMutable();
        ((ItemUpdateResult) newBuilder3.instance()).status = 3;
        return (ItemUpdateResult) newBuilder3.build();
    }

    /**
     * Returns the first adapter item that passes ControllerFilter, is mapped by ControllerMapper,
     * and then passes ControllerIdFilter for str; the result is empty if none does. Callers in
     * this class cast the value to SectionController.
     */
    public final Optional findSectionById(String str) {
        return adapter.getItems().stream().filter(new ControllerFilter()).map(new ControllerMapper()).filter(new ControllerIdFilter(str)).findFirst();
    }
}

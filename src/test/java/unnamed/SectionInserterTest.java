package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SectionInserterTest {
    private final ItemWrapperFactory itemFactory = new ItemWrapperFactory();
    private final Function<List, List> transformer = contents -> {
        List made = new ArrayList();
        for (Object entry : contents) {
            made.add(itemFactory.create((ExtensionPayloadData) entry));
        }
        return made;
    };
    private final SectionAdapter adapter = new SectionAdapter(null, transformer);
    private final SectionInserter inserter = new SectionInserter(null, new FlagConfig(), adapter);
    private final SectionController first = section("first", "a", "b");
    private final SectionController second = section("second", "x", "y");

    private static GeneratedMessageLite instance(GeneratedMessageLite defaultInstance) {
        MessageBuilder builder = (MessageBuilder) defaultInstance.newBuilderForType();
        builder.ensureMutable();
        return (GeneratedMessageLite) builder.instance();
    }

    private static ExtensionPayloadData payload(String elementId) {
        ElementMetadata metadata = (ElementMetadata) instance(ElementMetadata.DEFAULT_INSTANCE);
        metadata.bitField = 0x1000000;
        metadata.elementId = elementId;
        ExtensionPayloadData payload = (ExtensionPayloadData) instance(ExtensionPayloadData.DEFAULT_INSTANCE);
        payload.metadata = metadata;
        return payload;
    }

    private static ProtoList list(Object... values) {
        ProtoList list = new ProtoList();
        list.addAll(Arrays.asList(values));
        return list;
    }

    private static List<Object> ids(List elements) {
        List<Object> ids = new ArrayList<>();
        for (Object element : elements) {
            ids.add(SectionInserter.getElementId(element).orElse(null));
        }
        return ids;
    }

    private SectionController section(String id, String... elementIds) {
        SectionController section = new SectionController(id, transformer, adapter);
        for (String elementId : elementIds) {
            section.items.add(itemFactory.create(payload(elementId)));
        }
        adapter.addItem(section);
        return section;
    }

    private static ItemInsertion items(int insertionCase, Object insertion, String elementId) {
        ItemInsertion request = (ItemInsertion) instance(ItemInsertion.DEFAULT_INSTANCE);
        request.insertionCase = insertionCase;
        request.insertion = insertion;
        request.contents = list(payload(elementId));
        return request;
    }

    private static InsertOperation operation(String elementId) {
        SectionContent content = (SectionContent) instance(SectionContent.DEFAULT_INSTANCE);
        content.contents = list(payload(elementId));
        InsertOperation operation = (InsertOperation) instance(InsertOperation.DEFAULT_INSTANCE);
        operation.sectionContent = content;
        operation.bitField = 32;
        return operation;
    }

    private static SectionInsertion sections(int insertionCase, Object insertion) {
        SectionInsertion request = (SectionInsertion) instance(SectionInsertion.DEFAULT_INSTANCE);
        request.insertionCase = insertionCase;
        request.insertion = insertion;
        request.sections = list(operation("g"), operation("h"));
        return request;
    }

    private List<Object> layout() {
        List<Object> layout = new ArrayList<>();
        for (List entry : adapter.getLayout().entries) {
            layout.add(ids(entry));
        }
        return layout;
    }

    @Test
    public void insertsItemsAroundAPivotOrByPlaceInASection() {
        RelativeItemInsertion relative = (RelativeItemInsertion) instance(RelativeItemInsertion.DEFAULT_INSTANCE);
        relative.sectionTargetId = "second";
        relative.itemTargetId = "y";
        relative.position = 1;
        assertSame(SectionInserter.DEFAULT_RESULT, inserter.applyInsertion(items(3, relative, "c")));
        relative.itemTargetId = "x";
        relative.position = 2;
        inserter.applyInsertion(items(3, relative, "d"));
        assertEquals(Arrays.asList("x", "d", "c", "y"), ids(second.items));
        // The first section's two elements come before the second section's.
        assertEquals(4, inserter.findItemPosition("c"));

        SectionPositionInsertion byPlace = (SectionPositionInsertion) instance(SectionPositionInsertion.DEFAULT_INSTANCE);
        byPlace.sectionTargetId = "first";
        byPlace.position = 1;
        inserter.applyInsertion(items(2, byPlace, "e"));
        assertEquals(Arrays.asList("e", "a", "b"), ids(first.items));
        byPlace.position = 2;
        inserter.applyInsertion(items(2, byPlace, "f"));
        assertEquals(Arrays.asList("f"), ids(first.items));

        relative.itemTargetId = "z";
        ItemUpdateResult noPivot = inserter.applyInsertion(items(3, relative, "i"));
        assertEquals(5, noPivot.status);
        assertEquals("InsertByRelativePositionInSection. Pivot item not found for itemTargetId: z", noPivot.message);
        // Without a list, no last visible item is known.
        assertEquals(5, inserter.applyInsertion(items(4, null, "j")).status);
    }

    @Test
    public void insertsTheFirstSectionRelativeToATargetOrAtAnEnd() {
        RelativeSectionInsertion relative = (RelativeSectionInsertion) instance(RelativeSectionInsertion.DEFAULT_INSTANCE);
        relative.bitField = 1;
        relative.sectionTargetId = "second";
        relative.position = 1;
        assertSame(SectionInserter.DEFAULT_RESULT, inserter.insertSection(sections(2, relative)));
        assertEquals(Arrays.asList(Arrays.asList("a", "b"), Arrays.asList("g"), Arrays.asList("x", "y")), layout());
        relative.sectionTargetId = "first";
        relative.position = 2;
        inserter.insertSection(sections(2, relative));
        assertEquals(Arrays.asList(Arrays.asList("a", "b"), Arrays.asList("g"), Arrays.asList("g"), Arrays.asList("x", "y")),
                layout());
        assertEquals(4, adapter.getItems().size());
        assertSame(first, adapter.getItems().get(0));

        SectionPosition atEnd = (SectionPosition) instance(SectionPosition.DEFAULT_INSTANCE);
        atEnd.position = 2;
        inserter.insertSection(sections(3, atEnd));
        assertEquals(Arrays.asList("g"), layout().get(4));

        relative.bitField = 0;
        ItemUpdateResult noTarget = inserter.insertSection(sections(2, relative));
        assertEquals(3, noTarget.status);
        assertEquals("InsertSectionOperation. InsertByRelativePositionInSectionList.section_target_id is empty.",
                noTarget.message);
        assertEquals("InsertSectionOperation. Unsupported insertion case: INSERTION_NOT_SET",
                inserter.insertSection(sections(0, null)).message);
    }

    @Test
    public void insertsEverySectionWithTheFlag() {
        FlagOverrides overrides = new FlagOverrides();
        overrides.values = new java.util.HashMap();
        overrides.values.put(45751189L, new FlagValue(true));
        ClientConfig config = new ClientConfig();
        config.flagOverrides = overrides;
        FlagConfig flags = new FlagConfig();
        flags.source = new ConfigSource();
        flags.source.cachedConfig = config;
        SectionInserter withFlag = new SectionInserter(null, flags, adapter);

        SectionPosition atStart = (SectionPosition) instance(SectionPosition.DEFAULT_INSTANCE);
        atStart.position = 1;
        withFlag.insertSection(sections(3, atStart));
        assertEquals(Arrays.asList(Arrays.asList("g"), Arrays.asList("h"), Arrays.asList("a", "b"), Arrays.asList("x", "y")),
                layout());
        assertEquals(4, adapter.getItems().size());
        assertSame(first, adapter.getItems().get(2));
    }
}

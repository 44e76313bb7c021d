package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseExtractorTest {
    private static GeneratedMessageLite instance(GeneratedMessageLite defaultInstance) {
        MessageBuilder builder = (MessageBuilder) defaultInstance.newBuilderForType();
        builder.ensureMutable();
        return (GeneratedMessageLite) builder.instance();
    }

    private static ProtoList list(Object... values) {
        ProtoList list = new ProtoList();
        list.addAll(Arrays.asList(values));
        return list;
    }

    private static GeneratedMessageLite.ExtendableMessage extended(GeneratedMessageLite.ExtendableMessage message,
            GeneratedMessageLite.GeneratedExtension extension, Object value) {
        return (GeneratedMessageLite.ExtendableMessage) ((GeneratedMessageLite.ExtendableBuilder) message
                .newBuilderForType()).setExtension(extension, value).build();
    }

    private static ContainerRenderer container(ContainerItem... items) {
        ContainerRenderer container = (ContainerRenderer) instance(ContainerRenderer.DEFAULT_INSTANCE);
        container.items = list((Object[]) items);
        return container;
    }

    private final SheetRenderer sheet = (SheetRenderer) instance(SheetRenderer.DEFAULT_INSTANCE);
    private final ButtonCommand button = (ButtonCommand) instance(ButtonCommand.DEFAULT_INSTANCE);

    private ContainerItem sheetAndButton() {
        ContainerItem item = (ContainerItem) instance(ContainerItem.DEFAULT_INSTANCE);
        item.flags = 5;
        item.sheet = sheet;
        item.action = (ActionCommand) instance(ActionCommand.DEFAULT_INSTANCE);
        item.button = button;
        return item;
    }

    @Test
    public void sheetOfTheFirstSectionItemThatHasOne() {
        SectionRenderer section = (SectionRenderer) instance(SectionRenderer.DEFAULT_INSTANCE);
        section.items = list(SectionItem.DEFAULT_INSTANCE, extended(SectionItem.DEFAULT_INSTANCE, SheetRenderer.EXTENSION, sheet));
        assertSame(sheet, ResponseExtractor.extractFirstCommand(section));
        section.items = list(SectionItem.DEFAULT_INSTANCE);
        assertNull(ResponseExtractor.extractFirstCommand(section));
    }

    @Test
    public void resultOfTheCommandElseOfTheBrowseEnvelope() throws Exception {
        ResultMessage result = (ResultMessage) instance(ResultMessage.DEFAULT_INSTANCE);
        CommandMessage command = (CommandMessage) extended(CommandMessage.DEFAULT_INSTANCE, ResultMessage.EXTENSION, result);
        ResponseModel commandModel = () -> command;
        assertSame(result, ResponseExtractor.extractResponseModel(commandModel).message);
        assertSame(result, ((ResultWrapper) ResponseExtractor.toList(commandModel).get(0)).message);

        ProtoSession response = (ProtoSession) ProtoSession.DEFAULT_INSTANCE.getParserForType().parseFrom(new byte[0]);
        ProtoEnvelope envelope = (ProtoEnvelope) instance(ProtoEnvelope.DEFAULT_INSTANCE);
        envelope.type = 49399797;
        envelope.payload = result;
        response.second = envelope;
        assertSame(result, ResponseExtractor.extractResponseModel(new BrowseResponseModel(response)).message);
        envelope.type = 0;
        assertNull(ResponseExtractor.extractResponseModel(new BrowseResponseModel(response)));

        ContainerRenderer container = container(sheetAndButton());
        ResponseModel containerModel = () -> (CommandMessage) extended(CommandMessage.DEFAULT_INSTANCE, ContainerRenderer.EXTENSION, container);
        assertSame(container, ResponseExtractor.toList(containerModel).get(0));
        assertSame(sheet, ResponseExtractor.extractCommand(containerModel.getCommand()));
    }

    @Test
    public void bottomSheetFromTheItemsElseFromTheEntries() {
        List<Object> items = ResponseExtractor.collectItems(container(sheetAndButton()));
        assertEquals(Arrays.asList(sheet, button), items);

        ResultMessage withItems = (ResultMessage) instance(ResultMessage.DEFAULT_INSTANCE);
        withItems.container = container(sheetAndButton());
        assertSame(sheet, ResponseExtractor.extractBottomSheet(new ResultWrapper(withItems)));

        ElementDetails details = (ElementDetails) instance(ElementDetails.DEFAULT_INSTANCE);
        details.renderer = container(sheetAndButton());
        ElementHolder element = (ElementHolder) instance(ElementHolder.DEFAULT_INSTANCE);
        element.details = details;
        element.flags = 0x1000000;
        ResultEntry entry = (ResultEntry) instance(ResultEntry.DEFAULT_INSTANCE);
        entry.contentCase = 1;
        entry.content = element;
        ResultMessage withEntries = (ResultMessage) instance(ResultMessage.DEFAULT_INSTANCE);
        withEntries.entries = list(ResultEntry.DEFAULT_INSTANCE, entry);
        assertSame(sheet, ResponseExtractor.extractBottomSheet(new ResultWrapper(withEntries)));
        element.flags = 0;
        assertNull(ResponseExtractor.extractBottomSheet(new ResultWrapper(withEntries)));
    }
}

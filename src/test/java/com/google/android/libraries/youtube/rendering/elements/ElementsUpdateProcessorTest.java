package com.google.android.libraries.youtube.rendering.elements;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.libraries.elements.interfaces.ResourceEntry;
import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.android.libraries.elements.interfaces.ResourcePreloader;
import com.google.android.libraries.youtube.net.logging.LatencyActionSpanController;
import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;
import io.grpc.Status;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.Backend;
import unnamed.BlocklistProvider;
import unnamed.BlocklistSnapshot;
import unnamed.ElementsExperiments;
import unnamed.ElementsLogger;
import unnamed.ElementsUpdateProcessor;
import unnamed.ExecutorSet;
import unnamed.ExperimentFlags;
import unnamed.FrameworkUpdateTransport;
import unnamed.MessageBuilder;
import unnamed.OrchestrationComponent;
import unnamed.ProcessResult;
import unnamed.ProtoBytes;
import unnamed.ProtoList;
import unnamed.ResourceLoaderProvider;
import unnamed.SchedulerSet;
import unnamed.TemplateUpdate;
import unnamed.UpdateEntry;
import unnamed.UpdateRequest;

@RunWith(RobolectricTestRunner.class)
public class ElementsUpdateProcessorTest {

    @Test
    public void templateUpdateReachesTheLoaderAndABlocklistedOneIsRejected() {
        List<Object> calls = new ArrayList<>();
        ResourcePreloader preloader = proxy(ResourcePreloader.class, (p, m, a) -> {
            calls.add(m.getName());
            return Status.OK;
        });
        ResourceLoader loader = proxy(ResourceLoader.class, (p, m, a) -> {
            if (m.getName().equals("getPreloader")) {
                return preloader;
            }
            calls.add(a[0]);
            return Status.OK;
        });
        ResourceLoaderProvider loaders = proxy(ResourceLoaderProvider.class, (p, m, a) -> loader);
        ElementsExperiments experiments = new ElementsExperiments() {
            @Override
            public boolean trackOmittedResources() {
                return false;
            }

            @Override
            public ListenableFuture readyFuture() {
                return null;
            }
        };
        Backend backend = proxy(Backend.class, (p, m, a) -> m.getReturnType() == boolean.class ? false : 0);
        ElementsUpdateProcessor processor = new ElementsUpdateProcessor(proxy(ElementsLogger.class, (p, m, a) -> null),
                null, () -> experiments, new ExperimentFlags(), null, new ExperimentFlags(), null,
                proxy(LatencyActionSpanController.class, (p, m, a) -> null), proxy(NetLatencyLogger.class, (p, m, a) -> null),
                backend, () -> loaders,
                new OrchestrationComponent(() -> new SchedulerSet(null, null), () -> new ExecutorSet(Runnable::run)),
                null, new BlocklistProvider(backend, null, () -> new BlocklistSnapshot(Set.of("blocked"))));

        ProcessResult result = processor.validateAndProcess(null, request("t1", new byte[] {7, 8}));

        assertNull(result.error);
        assertEquals(2, calls.size());
        ResourceEntry entry = (ResourceEntry) ((List) calls.get(0)).get(0);
        assertEquals("t1", entry.getMetadata().getId());
        assertArrayEquals(new byte[] {7, 8}, entry.getContent());
        assertEquals("loadAll", calls.get(1));

        ProcessResult rejected = processor.validateAndProcess(null, request("blocked", new byte[] {1}));
        assertEquals(2, rejected.error.code);
        assertEquals(2, calls.size());
    }

    private static UpdateRequest request(String templateId, byte[] payload) {
        MessageBuilder templateBuilder = (MessageBuilder) TemplateUpdate.DEFAULT_INSTANCE.newBuilderForType();
        templateBuilder.ensureMutable();
        TemplateUpdate template = (TemplateUpdate) templateBuilder.instance();
        template.id = templateId;
        template.payloadCase = 2;
        template.payload = new ProtoBytes(payload);
        UpdateEntry entry = (UpdateEntry) ((GeneratedMessageLite.ExtendableBuilder) UpdateEntry.DEFAULT_INSTANCE.newBuilderForType())
                .setExtension(TemplateUpdate.EXTENSION, templateBuilder.build()).build();
        MessageBuilder transportBuilder = (MessageBuilder) FrameworkUpdateTransport.DEFAULT_INSTANCE.newBuilderForType();
        transportBuilder.ensureMutable();
        ProtoList updates = new ProtoList();
        updates.add(entry);
        ((FrameworkUpdateTransport) transportBuilder.instance()).updates = updates;
        return (UpdateRequest) ((GeneratedMessageLite.ExtendableBuilder) UpdateRequest.DEFAULT_INSTANCE.newBuilderForType())
                .setExtension(FrameworkUpdateTransport.EXTENSION, transportBuilder.build()).build();
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }
}

/*
 * Turns a list of resource groups into one future of a merged resource map. For every resource of
 * type 5 in each group, it starts a ResourceLoadTask on the state executor and chains a
 * ResourceEntryParser onto the load. Once all of a group's parsed results finish,
 * ResultMapCollector gathers them into a map. The per-group futures are then combined and merged
 * by EmbeddedGroupMapCollector, which also ends the container-init latency span. Each task and
 * chained step is wrapped with the trace context that is current when it is scheduled.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class EmbeddedGroupLoader implements AsyncFunction {
    public final LoaderState state;

    public EmbeddedGroupLoader(final LoaderState state) {
        this.state = state;
    }

    @Override
    public final ListenableFuture apply(final Object input) {
        List groups = (ImmutableArrayList) input;
        List futures = new ArrayList<>();
        int index = 0;

        for (int count = groups.size(); index < count; index++) {
            ResourceGroup group = (ResourceGroup) groups.get(index);
            List group_futures = new ArrayList();

            // A group may carry several ResourceGroupProto extensions; resources from all of them
            // go into the same list of futures for that group.
            for (final Iterator iterator = ((List) group.spec.getExtension(ResourceGroupProto.EXTENSION)).iterator(); iterator.hasNext(); ) {
                for (final ResourceProto resourceData : (Iterable<ResourceProto>) ((ResourceGroupProto) iterator.next()).resources) {
                    // A type of 0 is mapped to 1, which still is not 5, so such a resource is not
                    // loaded here; only type 5 is.
                    int type = ResourceTypes.fromValue(resourceData.type);
                    if (type == 0) {
                        type = 1;
                    }
                    if (type == 5) {
                        ResourceLoadTask call_content = new ResourceLoadTask(state, resourceData);
                        Executor executor = state.executor;
                        long traceId = Tracing.sequence;
                        ContextSupplier key = ContextSource.current;
                        // The current trace element is captured when the task is scheduled; when
                        // the snapshot holds none, or holds the empty marker, one is derived from
                        // it, so the load runs under the caller's trace.
                        ContextSnapshot snapshot = (ContextSnapshot) key.get();
                        ContextElement element = snapshot.element;
                        if (element == null || element == ContextEmpty.INSTANCE) {
                            element = ContextFactory2.fromSnapshot(snapshot);
                        }

                        TracingCallable call = new TracingCallable(element, call_content);
                        TracingTask task = new TracingTask(call);
                        executor.execute(task);
                        ResourceEntryParser parser = new ResourceEntryParser(state, resourceData, group);
                        ContextSnapshot snapshot2 = (ContextSnapshot) key.get();
                        ContextElement parser_context = snapshot2.element;
                        if (parser_context == null || parser_context == ContextEmpty.INSTANCE) {
                            parser_context = ContextFactory2.fromSnapshot(snapshot2);
                        }

                        TracedAsyncFunction parser_content = new TracedAsyncFunction(parser_context, parser);
                        int flags = FutureConstants.MODE;
                        // parsed_resource is both the listener run when the load task completes
                        // and the future collected for the group, so the group waits for parsing
                        // as well as loading.
                        FutureListener parsed_resource = new FutureListener(task, parser_content);
                        final FutureBase parser_pending = parsed_resource;
                        executor.getClass();
                        // Unless the executor is DirectExecutor.INSTANCE, it is wrapped so that
                        // ExecutorHelper.execute receives the pending future along with each
                        // command.
                        if (executor != DirectExecutor.INSTANCE) {
                            final Executor guarded_executor = executor;
                            executor = command -> FutureHelper.executeOrFail(guarded_executor, parser_pending, command);
                        }

                        task.addListener(parsed_resource, executor);
                        group_futures.add(parsed_resource);
                    }
                }
            }

            // A group with no type-5 resources gives ResultMapCollector an empty list, and so an
            // empty map for that group.
            Futures.FutureCombiner combiner = Futures.whenAllSucceed(group_futures);

            ResultMapCollector collector = new ResultMapCollector(group_futures);
            long traceId = Tracing.sequence;
            ContextSnapshot context_group = (ContextSnapshot) ContextSource.current.get();
            ContextElement group_element = context_group.element;
            if (group_element == null || group_element == ContextEmpty.INSTANCE) {
                group_element = ContextFactory2.fromSnapshot(context_group);
            }

            TracingCallable tracked_collector = new TracingCallable(group_element, collector);
            // The collector runs on state.executor after the combined futures are finished, which
            // is what ResultMapCollector's isDone check requires.
            ListenableFuture collected = combiner.call(tracked_collector, this.state.executor);
            futures.add(collected);
        }

        // The groups are merged in list order, so for a resource id present in several groups the
        // last group's spec is kept.
        Futures.FutureCombiner combiner = Futures.whenAllSucceed(futures);

        EmbeddedGroupMapCollector collector = new EmbeddedGroupMapCollector(state, futures);
        long traceId = Tracing.sequence;
        ContextSnapshot context_group = (ContextSnapshot) ContextSource.current.get();
        ContextElement element = context_group.element;
        if (element == null || element == ContextEmpty.INSTANCE) {
            element = ContextFactory2.fromSnapshot(context_group);
        }

        TracingCallable tracked_collector = new TracingCallable(element, collector);
        return combiner.call(tracked_collector, state.executor);
    }
}

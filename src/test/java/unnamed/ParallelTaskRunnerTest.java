package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class ParallelTaskRunnerTest {

    @Test
    public void everyTaskRunsAndTheFirstFailureCarriesTheLaterOnes() throws Exception {
        List<String> ran = new ArrayList<>();
        IllegalStateException first = new IllegalStateException("first");
        IllegalArgumentException second = new IllegalArgumentException("second");
        List<Function1<Continuation<Object>, Object>> tasks = Arrays.asList(
                continuation -> { ran.add("a"); throw first; },
                continuation -> { ran.add("b"); return "b"; },
                continuation -> { ran.add("c"); throw second; },
                continuation -> { ran.add("d"); throw first; });
        TaskCollector collector = new TaskCollector() {
            @Override
            public Object collect(Function1<? super Continuation<? super Unit>, ?> block,
                    Continuation<? super Unit> continuation) {
                return block.invoke(continuation);
            }
        };
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> new ParallelTaskRunner().runAllConcurrently(tasks, collector, continuation));
            fail();
        } catch (IllegalStateException e) {
            assertSame(first, e);
            // the same failure again is not attached to itself
            assertArrayEquals(new Throwable[] {second}, e.getSuppressed());
        }
        assertEquals(Arrays.asList("a", "b", "c", "d"), ran);
    }
}

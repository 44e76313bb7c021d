package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.google.protos.youtube.elements.CommandOuterClass;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DragCommandHandlerTest {

    @Test
    public void aDragCommandArmedOnItsSenderRunsItsNestedCommandAfterTheLongPress() {
        List<Object[]> bound = new ArrayList<>();
        ModelBinder binder = (command, context) -> {
            bound.add(new Object[] {command, context});
            return EmptyCompletable.INSTANCE;
        };
        DragCommandHandler handler = new DragCommandHandler(RuntimeEnvironment.getApplication(), () -> null, null, () -> binder);
        MessageBuilder builder = (MessageBuilder) DragCommand.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        DragCommand instance = (DragCommand) builder.instance();
        instance.uri = "content://clips/1";
        instance.flags |= 2;
        DragCommand command = (DragCommand) builder.build();
        ElementCommandContext args = new ElementCommandContext();
        args.senderView = new WeakReference<>(new View(RuntimeEnvironment.getApplication()));

        assertSame(EmptyCompletable.INSTANCE, handler.dispatchCommand(command, args));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertTrue(bound.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, bound.size());
        assertSame(CommandOuterClass.Command.getDefaultInstance(), bound.get(0)[0]);
        assertSame(args, bound.get(0)[1]);
    }
}

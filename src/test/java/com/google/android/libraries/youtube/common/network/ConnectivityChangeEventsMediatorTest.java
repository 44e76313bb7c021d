package com.google.android.libraries.youtube.common.network;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.BehaviorStream;
import unnamed.ConnectivityState;
import unnamed.ConnectivityStatus;
import unnamed.ConnectivityStatusBuilder;
import unnamed.ConsumerObserver;
import unnamed.EffectiveConnectionType;
import unnamed.PublishStream;
import unnamed.QualityState;
import unnamed.Source;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityChangeEventsMediatorTest {

    private static ConnectivityStatus status(boolean connected) {
        ConnectivityStatusBuilder builder = (ConnectivityStatusBuilder) ConnectivityStatus.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        ((ConnectivityStatus) builder.instance()).connected = connected;
        return (ConnectivityStatus) builder.build();
    }

    @Test
    public void theQualityIsReportedWhileConnectedAndOfflineOtherwise() {
        PublishStream statuses = new PublishStream();
        BehaviorStream quality = new BehaviorStream(EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_3G);
        List<Object> events = new ArrayList<>();
        List<Object> errors = new ArrayList<>();
        Source stream = (Source) new ConnectivityChangeEventsMediator$$ExternalSyntheticLambda3(
                new ConnectivityState(statuses), new QualityState(quality)).get();
        stream.subscribe(new ConsumerObserver(events::add, errors::add, () -> {}));

        statuses.emit(status(true));
        quality.emit(EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_4G);
        statuses.emit(status(false));
        assertEquals(List.of(EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_3G,
                EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_4G,
                EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_OFFLINE), events);
        assertEquals(List.of(), errors);
    }
}

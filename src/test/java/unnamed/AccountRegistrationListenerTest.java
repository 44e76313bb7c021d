package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountRegistrationListenerTest {

    @Test
    public void registrationResultsAreLoggedAndUnregisteredAccountsLoseTheirNotifications() {
        List<String> logged = new ArrayList<>();
        FlowLogger flowLogger = (action, flowType) -> logged.add(action.eventType + "/" + action.kind + " " + flowType);
        List<AccountRepresentation> cleared = new ArrayList<>();
        AccountRepresentation failing = new AccountRepresentation() {};
        ChimeNotificationStore store = account -> {
            if (account == failing) {
                throw new IllegalStateException("store closed");
            }
            cleared.add(account);
        };
        ForwardingFactory storeHolder = new ForwardingFactory();
        storeHolder.a = () -> store;
        RegistrationEventListener listener = (RegistrationEventListener) new AccountRegistrationListenerProvider(
                new LoggerHolderProvider(() -> flowLogger), storeHolder).get();

        AccountRepresentation registered = new AccountRepresentation() {};
        AccountRepresentation dropped = new AccountRepresentation() {};
        Map<Object, Object> registeredResults = new LinkedHashMap<>();
        registeredResults.put(registered, new ImmediateResult(true));
        Map<Object, Object> unregisteredResults = new LinkedHashMap<>();
        unregisteredResults.put(failing, new ImmediateResult(true));
        unregisteredResults.put(dropped, new ImmediateResult(false));

        Object result = listener.onRegistrationResults(registeredResults, unregisteredResults, null);

        assertSame(Unit.INSTANCE, result);
        assertEquals(List.of("4/10 FLOW_TYPE_CHIME_REGISTRATION", "6/10 FLOW_TYPE_CHIME_REGISTRATION",
                "7/10 FLOW_TYPE_CHIME_REGISTRATION"), logged);
        // A store failure for one account is only logged; the next account is still cleared.
        assertEquals(List.of(dropped), cleared);
    }
}

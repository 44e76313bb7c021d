package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.net.identity.Identities;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.SignInFlow;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountCardHolderTest {

    private static FormattedText text(String value) {
        TextRunBuilder runBuilder = new TextRunBuilder();
        runBuilder.ensureMutable();
        TextRun run = (TextRun) runBuilder.instance();
        run.text = value;
        run.bitField |= 1;
        FormattedTextBuilder textBuilder = new FormattedTextBuilder();
        textBuilder.ensureMutable();
        FormattedText text = (FormattedText) textBuilder.instance();
        text.runs = GeneratedMessageLite.mutableCopy(text.runs);
        text.runs.add(runBuilder.build());
        return (FormattedText) textBuilder.build();
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, List<String> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            calls.add(method.getName());
            if (method.getReturnType() == boolean.class) {
                return false;
            }
            if (method.getReturnType() == InteractionLogger.class) {
                return proxy(InteractionLogger.class, calls);
            }
            return method.getReturnType() == com.google.android.libraries.youtube.net.identity.Identity.class
                    ? Identities.PSEUDONYMOUS : null;
        });
    }

    @Test
    public void aSignedOutCardShowsItsTextsAndExtraItemAndItsClickStartsSignIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        List<Integer> placeholders = new ArrayList<>();
        AccountRepository images = new AccountRepository() {
            @Override
            public RequestFactory createRequest() {
                return (spec, type) -> null;
            }

            @Override
            public void loadImage(ImageView view, ImageSpec spec, RequestFactory options) {
                placeholders.add(((ImageRequestOptions) options).placeholderRes);
            }

            @Override
            public void fetch(Uri uri, ResponseCallback callback, RequestFactory options) {
            }
        };
        ExtraItemHolder extraHolder = new ExtraItemHolder() {
            @Override
            public void unbind(ViewPoolRegistry registry) {
            }

            @Override
            public void bind(BindingContext bindingContext, Object item) {
                TextView itemView = new TextView(activity);
                itemView.setText("kind " + ((ExtraItem) item).kind);
                view = itemView;
            }
        };
        AccountCardHolder holder = new AccountCardHolder(activity, proxy(SignInFlow.class, calls),
                () -> calls.add("dismiss"), images, proxy(FormatSelector.class, calls),
                proxy(IdentityProvider.class, calls), () -> extraHolder, new EventLogger(), new AccountContext(null),
                null, null, new AccountImageLoader(() -> null, () -> null, () -> null),
                new AccountSettingsProvider(new IconResolver(new EnumMap<>(IconType.class))),
                proxy(ImpressionSource.class, calls), new ExperimentsSource());

        MessageBuilder itemBuilder = (MessageBuilder) ExtraItem.DEFAULT_INSTANCE.newBuilderForType();
        itemBuilder.ensureMutable();
        ((ExtraItem) itemBuilder.instance()).kind = 4;
        ExtendableBuilder details = (ExtendableBuilder) AdExtensionDetails.DEFAULT_INSTANCE.newBuilderForType();
        details.setExtension(ExtraItemExtension.EXTENSION, itemBuilder.build());
        MessageBuilder cardBuilder = (MessageBuilder) AccountCard.DEFAULT_INSTANCE.newBuilderForType();
        cardBuilder.ensureMutable();
        AccountCard card = (AccountCard) cardBuilder.instance();
        card.bits = 0x1 | 0x2000;
        card.title = text("Ada");
        card.textRuns = GeneratedMessageLite.mutableCopy(card.textRuns);
        card.textRuns.add(text("Owner"));
        card.endExtension = (AdExtensionDetails) details.build();

        holder.bind(new BindingContext(InteractionLogger.NONE), cardBuilder.build());
        View root = holder.getView();

        assertEquals("Ada", ((TextView) root.findViewById(R.id.account_card_title)).getText().toString());
        assertEquals("Account: Ada", root.findViewById(R.id.account_card_title).getContentDescription().toString());
        assertEquals(View.GONE, root.findViewById(R.id.account_card_subtitle).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.account_card_status).getVisibility());
        TextView badge = root.findViewById(R.id.account_card_badge);
        assertEquals("Owner", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.account_card_divider).getVisibility());
        LinearLayout extras = root.findViewById(R.id.account_card_extras);
        assertEquals(1, extras.getChildCount());
        assertEquals("kind 4", ((TextView) extras.getChildAt(0)).getText().toString());
        assertEquals(List.of(R.drawable.avatar_placeholder), placeholders);
        assertNotNull(((TextView) root.findViewById(R.id.account_card_title)).getCompoundDrawablesRelative()[2]);

        calls.clear();
        root.findViewById(R.id.account_card_clickable).performClick();
        assertEquals(List.of("startSignInFlow", "dismiss"), calls);
        calls.clear();
        root.findViewById(R.id.account_card_action).performClick();
        assertEquals(List.of("dismiss"), calls);

        // bound again, the holder shows the card's extra item once
        holder.bind(new BindingContext(InteractionLogger.NONE), cardBuilder.build());
        assertEquals(1, extras.getChildCount());
    }
}

/*
 * Binds a row of badges. bindView builds a fresh BadgePresenter, finds the primary and secondary
 * text badges and the icon, and shows the row's own badge data. It then calls subscribeAll, which
 * queries the presenter's store for the row's badge id and hooks updateListener to the presenter's
 * event source. updateBadges reacts only to states for that same badge id. Status 2 hides the
 * secondary badge and the icon and puts a one-run message in the primary badge. Any other status
 * hides the primary badge and rebinds the secondary badge and icon from the row data.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.widget.BadgeIconImageView;
import com.google.android.apps.youtube.unplugged.widget.TextBadgeView;

import java.util.Objects;

import javax.inject.Provider;

public final class BadgeRowBinder extends ViewBinder {
    /**
     * This is replaced on every bindView, and subscribeAll reads it, so it must be set before
     * subscribeAll runs.
     */
    public BadgePresenter presenter;
    private TextBadgeView primaryBadge;
    private TextBadgeView secondaryBadge;
    private BadgeIconImageView iconView;

    /**
     * This is one listener per binder, subscribed to the presenter's event source by subscribeAll.
     * It passes each state to updateBadges.
     */
    public final EventListener2 updateListener = state -> updateBadges((BadgeState) state);

    private final BadgeRowArgs args;
    private final BadgePresenterFactory presenterFactory;

    public BadgeRowBinder(BadgeRowArgs args, BadgePresenterFactory presenterFactory) {
        super(2131427636, args, false);
        this.args = args;
        this.presenterFactory = presenterFactory;
    }

    @Override
    protected final void bindView(View view, Object argsIn) {
        BadgePresenterFactory presenterFactory = this.presenterFactory;
        ViewGroup badgeRootView = (ViewGroup) view;
        BadgeRowArgs args = (BadgeRowArgs) argsIn;
        Provider provider = presenterFactory.provider;
        // requireNonNull throws at once if the provider yields null, before any view is looked up.
        presenter = new BadgePresenter(Objects.requireNonNull((BadgeDataSource) provider.get()));

        args.prepare();

        primaryBadge =
                (TextBadgeView) ViewUtil.findView(badgeRootView, 2131427623);

        // The primary badge and the icon are found by fixed ids, but the secondary badge's id
        // comes from the args.
        secondaryBadge =
                (TextBadgeView) ViewUtil.findView(badgeRootView, args.secondaryBadgeViewId());

        args.prepareIcon();

        iconView =
                (BadgeIconImageView) ViewUtil.findView(badgeRootView, 2131427626);

        // The initial badge data is read from the constructor's args cast to BadgeRowArgsImpl, not
        // from argsIn.
        BadgeRowArgs rowArgs = this.args;
        TextBadgeView secondaryBadge = this.secondaryBadge;
        BadgeRowData badgeData = ((BadgeRowArgsImpl) rowArgs).badgeData;
        secondaryBadge.bindBadge(badgeData);
        BadgeIconImageView iconView = this.iconView;
        BadgeIcon icon = badgeData.icon;
        // A missing icon falls back to BadgeIcon.DEFAULT_INSTANCE. updateBadges does the same in
        // its non-2 branch.
        iconView.bindIcon(icon == null ? BadgeIcon.DEFAULT_INSTANCE : icon);

        // This must follow the presenter assignment above, because subscribeAll queries and
        // subscribes through this.presenter.
        subscribeAll();

        badgeRootView.addOnAttachStateChangeListener(new BadgeRowAttachListener(this));
    }

    public final void updateBadges(BadgeState badge) {
        // Null states, and states for another badge id, leave the views unchanged. The row's
        // badgeId is the receiver of equals, so it must be non-null.
        if (badge != null) {
            BadgeRowArgsImpl rowArgs = (BadgeRowArgsImpl) this.args;
            if (rowArgs.row.badgeId.equals(badge.badgeId())) {
                if (badge.status() == 2) {
                    secondaryBadge.setVisibility(View.GONE);
                    TextBadgeView textBadgeView = primaryBadge;
                    // The message has exactly one text run, built from a string resource.
                    String[] texts = {secondaryBadge.getResources().getString(2132018796)};
                    BadgeMessageBuilder bMsgBuilder = (BadgeMessageBuilder) BadgeMessage.DEFAULT_INSTANCE.newBuilderForType();
                    CharSequence text = TextUtil.EMPTY;
                    FormattedTextBuilder spBuilder = (FormattedTextBuilder) FormattedText.DEFAULT_INSTANCE.newBuilderForType();
                    String str = texts[0];
                    TextRunBuilder builder = (TextRunBuilder) TextRun.DEFAULT_INSTANCE.newBuilderForType();
                    // A null string becomes "" before it is stored in the run.
                    String str2 = str == null ? "" : str;
                    builder.ensureMutable();
                    TextRun run = (TextRun) builder.instance();
                    // Bit 1 marks the run's text as set; without it the text would count as
                    // absent.
                    run.bitField |= 1;
                    run.text = str2;

                    // append the run to the formatted text
                    spBuilder.ensureMutable();
                    FormattedText formattedText = (FormattedText) spBuilder.instance();
                    TextRun builtRun = (TextRun) builder.build();
                    com.google.protobuf.Internal.ProtobufList runs = formattedText.runs;
                    // A list that cannot be modified is replaced by a mutable copy before the run
                    // is added.
                    if (!runs.isModifiable()) {
                        formattedText.runs = ProtoLists.mutableCopy(runs);
                    }
                    formattedText.runs.add(builtRun);
                    FormattedText builtText = (FormattedText) spBuilder.build();

                    // build the Message object
                    bMsgBuilder.ensureMutable();
                    BadgeMessage messageOut = (BadgeMessage) bMsgBuilder.instance();
                    messageOut.text = builtText;
                    // Bit 1 marks the text as present; bit 2 below does the same for style.
                    messageOut.bits |= 1;
                    bMsgBuilder.ensureMutable();
                    BadgeMessage messageOut2 = (BadgeMessage) bMsgBuilder.instance();
                    messageOut2.style = 4;
                    messageOut2.bits |= 2;
                    textBadgeView.bindMessage((BadgeMessage) bMsgBuilder.build());
                    // The status-2 branch shows only the primary badge and hides both the
                    // secondary badge and the icon.
                    iconView.setVisibility(View.GONE);
                } else {
                    // Any other status restores the secondary badge and icon exactly as bindView
                    // first showed them.
                    primaryBadge.setVisibility(View.GONE);
                    TextBadgeView secondaryBadge = this.secondaryBadge;
                    BadgeRowData badgeData = rowArgs.badgeData;
                    secondaryBadge.bindBadge(badgeData);
                    BadgeIconImageView iconView = this.iconView;
                    BadgeIcon icon = badgeData.icon;
                    iconView.bindIcon(icon == null ? BadgeIcon.DEFAULT_INSTANCE : icon);
                }
            }
        }
    }

    /**
     * Issues one store query for the row's badge id and routes its result through QueryObserver
     * into pendingResult. SubscribeCallback is then chained on pendingResult, and updateListener
     * is subscribed for later state changes.
     */
    public final void subscribeAll() {
        Object badgeId = ((BadgeRowArgsImpl) args).row.badgeId;
        // Runs the body once for the single badge id.
        SingleItemIterator iterator = new SingleItemIterator(badgeId);
        while (!iterator.done) {
            iterator.done = true;
            String id = (String) iterator.item;
            QueryPresenter queryPresenter = this.presenter;
            SingleResult result = queryPresenter.store.query(id);
            QueryResult pendingResult = new QueryResult();
            QueryObserver observer = new QueryObserver(queryPresenter, pendingResult);
            SubscribeHook subscribeHook = RxHooks.singleSubscribeHook;
            try {
                // The result is assumed to be a MappedSingle. Its mapper is applied to each value
                // before QueryObserver sees it.
                Function2 mapper = ((MappedSingle) result).mapper;
                MappingObserver mappingObserver = new MappingObserver(observer, mapper);
                ((MappedSingle) result).source.subscribe(mappingObserver);
            } catch (NullPointerException e) {
                // Null-pointer exceptions pass through unchanged. Any other failure is reported
                // and wrapped in a NullPointerException with the cause kept.
                throw e;
            } catch (Throwable e) {
                ErrorReporter.report(e);
                NullPointerException e1 = new NullPointerException("subscribeActual failed");
                e1.initCause(e);
                throw e1;
            }
            // The callback is chained only after the subscription has been made.
            pendingResult.then(new SubscribeCallback(this));
        }
        ((EventSource) ((EventSourceHolder) this.presenter.sourceHolder).supplier.get()).subscribe(this.updateListener);
    }

}

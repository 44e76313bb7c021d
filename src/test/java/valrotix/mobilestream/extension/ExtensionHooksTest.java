package valrotix.mobilestream.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.Proxy;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import valrotix.mobilestream.extension.mask.ExtensionFilter;
import valrotix.mobilestream.extension.mask.LocalBypassProxySelector;
import valrotix.mobilestream.extension.mgm.ads.MgmPrerollSkipper;
import valrotix.mobilestream.extension.moviebase.UpsellFilter;
import valrotix.mobilestream.extension.nba.misc.NbaAskFilter;
import valrotix.mobilestream.extension.washingtonpost.AskTabFilter;

@RunWith(RobolectricTestRunner.class)
public class ExtensionHooksTest {

    enum Tab { Home, Ask, Live }
    enum Trigger { AppLaunch, Purchase }

    static class Link { final String url; Link(String url) { this.url = url; } }
    static class MenuItem {
        final String text; final Link href;
        MenuItem(String text, String url) { this.text = text; this.href = new Link(url); }
    }

    @Test
    public void listFiltersDropOnlyTheirEntries() {
        assertEquals(Arrays.asList(Tab.Home, Tab.Live), AskTabFilter.withoutAsk(Arrays.asList(Tab.values())));

        MenuItem games = new MenuItem("Games", "https://x/games");
        MenuItem ask = new MenuItem(" Ask NBA ", "https://x/a");
        MenuItem askLink = new MenuItem("Help", "https://x/AskNBA/chat");
        assertEquals(Collections.singletonList(games), NbaAskFilter.filterMenu(Arrays.asList(ask, games, askLink)));
        List<MenuItem> none = Collections.singletonList(games);
        assertSame(none, NbaAskFilter.filterMenu(none));

        assertTrue(UpsellFilter.isAutomatic(Trigger.AppLaunch));
        assertFalse(UpsellFilter.isAutomatic(Trigger.Purchase));
        assertFalse(UpsellFilter.isAutomatic("AppLaunch"));

        assertTrue(new ExtensionFilter(0).accept(null, "a.json"));
        assertFalse(new ExtensionFilter(1).accept(null, "a.json"));
    }

    @Test
    public void proxySelectorConnectsLocalHostsDirectly() {
        List<Proxy> proxies = Collections.singletonList(Proxy.NO_PROXY);
        LocalBypassProxySelector selector = new LocalBypassProxySelector(proxies);
        assertEquals(Collections.singletonList(Proxy.NO_PROXY), selector.select(URI.create("http://localhost:8080/x")));
        assertSame(proxies, selector.select(URI.create("https://example.org/")));
    }

    public static class Content { final String type; Content(String type) { this.type = type; }
        public Enum<?> getContentType() { return Kind.valueOf(type); } }
    enum Kind { AUX, FEATURE }
    public static class Item { final Content info; final long start;
        Item(String type, long start) { info = new Content(type); this.start = start; }
        public Content getContentInfo() { return info; } public Long getStartTime() { return start; } }
    public static class Time { final long index; Time(long index) { this.index = index; }
        public Long getCurrentTimelineItemIndex() { return index; } }
    public static class Player { long index; long seekedTo = -1;
        public Time getCurrentTime() { return new Time(index); } public void seek(long ms) { seekedTo = ms; } }

    @Test
    public void prerollSkipperSeeksFromAuxToFeature() {
        List<Item> timeline = Arrays.asList(new Item("AUX", 0), new Item("FEATURE", 42000));
        Player player = new Player();
        MgmPrerollSkipper.maybeSkipAux(player, timeline);
        assertEquals(42000L, player.seekedTo);

        Player watching = new Player();
        watching.index = 1;
        MgmPrerollSkipper.maybeSkipAux(watching, timeline);
        assertEquals(-1L, watching.seekedTo);
    }
}

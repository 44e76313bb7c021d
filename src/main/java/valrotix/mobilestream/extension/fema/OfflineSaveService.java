/*
 * Runs as a foreground service that downloads FEMA JSON pages, and the images they point to, into
 * FemaImageCache's storage on one background thread, then posts a summary notification.
 * onStartCommand picks a full save or a refresh, enters the foreground and starts a worker; the
 * static running flag stops a second start from launching another worker while one is active.
 * savePages fetches and stores pages, then saveImages scans every saved page for image URLs and
 * downloads the ones not already on disk. Progress, foreground and summary notifications all share
 * one id, so each replaces the one before.
 */
package valrotix.mobilestream.extension.fema;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;

import valrotix.mobilestream.extension.mask.ExtensionFilter;
import valrotix.mobilestream.extension.mask.FemaImageCache;
import valrotix.mobilestream.extension.mask.ForegroundNotifier;
import valrotix.mobilestream.extension.mask.OfflineNotifications;
import valrotix.mobilestream.extension.mask.ServiceUtils;

public final class OfflineSaveService extends Service {
    /**
     * Both actions are package-private so OfflineShortcutActivity can choose between them.
     */
    static final String ACTION_SAVE_ALL = "valrotix.mobilestream.fema.SAVE_ALL";
    static final String ACTION_REFRESH = "valrotix.mobilestream.fema.REFRESH";
    private static final int NOTIFICATION = 7301;
    private static final String CHANNEL = "msp_offline_content";
    private static final String TAG = "MSP-FEMA-CACHE";
    /**
     * Set on the main thread and cleared in finish, which the worker thread posts to the main thread.
     */
    private static volatile boolean running;

    /**
     * In saveAll each feed becomes a request with a null second element.
     */
    private static final String[] FEEDS = {
        "https://m.fema.gov/prepare-slideshows-en",
        "https://m.fema.gov/prepare-slideshows-es",
        "https://m.fema.gov/prepare-featured-categories-en",
        "https://m.fema.gov/prepare-featured-categories-es",
        "https://m.fema.gov/fema-mobile-home-page-feature-en",
        "https://m.fema.gov/fema-mobile-home-page-feature-es",
        "https://m.fema.gov/feeds/callout-prepare",
        "https://m.fema.gov/es/feeds/callout-prepare",
        "https://m.fema.gov/feeds/callout-recover",
        "https://m.fema.gov/es/feeds/callout-recover",
        "https://m.fema.gov/feeds/callout-contact",
        "https://m.fema.gov/es/feeds/callout-contact",
        "https://m.fema.gov/feeds/callout-alerts",
        "https://m.fema.gov/es/feeds/callout-alerts",
        "https://m.fema.gov/feeds/callout-settings",
        "https://m.fema.gov/es/feeds/callout-settings",
        "https://m.fema.gov/whats-new",
        "https://www.fema.gov/fema-mobile-home-page-features-en",
        "https://www.fema.gov/fema-mobile-home-page-features-es",
        "https://www.fema.gov/fema-mobile-faq-en",
        "https://www.fema.gov/fema-mobile-faq-es",
        "https://www.fema.gov/fema-mobile-disasters-counties",
        "https://www.fema.gov/es/fema-mobile-disasters-counties-es",
    };

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // REFRESH reloads only the pages saved before; SAVE_ALL (the default) also saves
        // the fixed feeds. Both then save any images those pages reference.
        final boolean refresh = ACTION_REFRESH.equals(intent == null ? null : intent.getAction());
        // Passing 0 of 0 gives an indeterminate bar until a page count is known.
        final Notification notification = progress(refresh ? "Refreshing saved content" : "Saving content", 0, 0);
        // On API 29 and above the foreground start goes through ForegroundNotifier; older versions
        // call startForeground directly with NOTIFICATION.
        if (Build.VERSION.SDK_INT >= 29) {
            ForegroundNotifier.startForegroundNotification(this, notification);
        } else {
            startForeground(NOTIFICATION, notification);
        }
        // The foreground start above runs before this check, so a repeated start still enters the
        // foreground and then returns; the active worker's finish later stops the service.
        if (running) {
            return START_NOT_STICKY;
        }
        running = true;
        new Thread(() -> {
            String result;
            try {
                // Any Exception thrown by refresh or saveAll becomes a generic message, so finish
                // still runs and the user still sees a summary.
                result = refresh ? refresh() : saveAll();
            } catch (Exception e) {
                Log.e(TAG, "save failure", e);
                result = "Could not finish. Content that was already saved is kept.";
            }
            // finish runs on the main thread so it cannot interleave with onStartCommand.
            final String text = result;
            new Handler(Looper.getMainLooper()).post(() -> finish(text));
        }, "msp-offline-save").start();
        return START_NOT_STICKY;
    }

    // Creates the notification channel on first use.
    private Notification.Builder builder() {
        final NotificationManager manager = getSystemService(NotificationManager.class);
        // builder runs for every progress update, so this lookup repeats each time, but the
        // channel is created only while it is absent.
        if (OfflineNotifications.getChannel(manager) == null) {
            manager.createNotificationChannel(OfflineNotifications.createChannel());
        }
        return OfflineNotifications.createBuilder(this);
    }

    private void finish(final String text) {
        // running is cleared before stopSelf, so a start that arrives after this point launches a
        // fresh worker.
        running = false;
        Log.i(TAG, text);
        ServiceUtils.stopForegroundService(this);
        // The summary reuses NOTIFICATION, replacing the progress notification, and it is neither
        // ongoing nor persistent once tapped.
        notify(
            builder()
                .setContentTitle("Offline content")
                .setContentText(text)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setOngoing(false)
                .setAutoCancel(true)
                .build()
        );
        stopSelf();
    }

    private void notify(final Notification notification) {
        getSystemService(NotificationManager.class).notify(NOTIFICATION, notification);
    }

    private boolean online() {
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // No capabilities for the active network counts as offline; only the INTERNET capability
        // is checked, not whether the connection was validated.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private Notification progress(final String text, final int done, final int total) {
        final Notification.Builder builder = builder()
            .setContentTitle(text)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setOngoing(true)
            .setOnlyAlertOnce(true);
        // With a known total the text reads, for example, "3 of 20" over a determinate bar;
        // otherwise the bar stays indeterminate.
        if (total > 0) {
            builder.setContentText(done + " of " + total).setProgress(total, done, false);
        } else {
            builder.setProgress(0, 0, true);
        }
        return builder.build();
    }

    private String refresh() {
        if (!online()) {
            return "No connection. Content that was already saved is kept.";
        }
        // Only the requests saved before are reloaded, not the fixed feeds.
        final ArrayList<String[]> saved = FemaImageCache.loadRequests(this);
        if (saved.isEmpty()) {
            return "Nothing is saved yet. Use Save everything first.";
        }
        // Duplicate keys in saved are skipped inside savePages, so pages can be lower than
        // saved.size() even when every fetch succeeds.
        final int pages = savePages(saved, "Refreshing pages");
        final int images = saveImages();
        return "Refreshed " + pages + " of " + saved.size() + " pages and saved " + images + " new images.";
    }

    private String saveAll() {
        if (!online()) {
            return "No connection. Content that was already saved is kept.";
        }
        // Each request is a two-element array of URL and second value, read as [0] and [1] in
        // savePages and passed to requestKey and fetchJson.
        final ArrayList<String[]> requests = new ArrayList<>();
        for (final String feed : FEEDS) {
            requests.add(new String[]{feed, null});
        }
        // Saved requests go after the feeds, so one that repeats a feed's key is skipped rather
        // than fetched twice.
        requests.addAll(FemaImageCache.loadRequests(this));

        final int pages = savePages(requests, "Saving pages");
        final int images = saveImages();
        return "Saved " + pages + " pages and " + images + " new images for offline use.";
    }

    private int saveImages() {
        // The LinkedHashSet drops duplicate URLs found across pages and keeps them in first-seen
        // order.
        final Set<String> imageUrls = new LinkedHashSet<>();
        final File[] saved = FemaImageCache.cacheDir(this).listFiles(new ExtensionFilter(0));
        if (saved != null) {
            for (final File page : saved) {
                try {
                    final Matcher matcher = FemaImageCache.IMAGE_URL_PATTERN.matcher(new String(FemaImageCache.readFile(page), StandardCharsets.UTF_8));
                    while (matcher.find()) {
                        imageUrls.add(matcher.group().replace("\\/", "/"));
                    }
                } catch (Exception e) {
                    // A page that fails to read or scan is skipped; the remaining pages are still
                    // scanned.
                    Log.w(TAG, "could not scan saved page", e);
                }
            }
        }
        final ArrayList<String> missing = new ArrayList<>();
        for (final String url : imageUrls) {
            if (!FemaImageCache.imageFile(this, url).isFile()) {
                missing.add(url);
            }
        }
        int images = 0;
        for (int index = 0; index < missing.size(); index++) {
            // Progress updates every tenth image: with 25 missing, the bar shows 0, 10 and 20 of
            // 25.
            if (index % 10 == 0) {
                notify(progress("Saving images", index, missing.size()));
            }
            // Only successful downloads are counted, so the result counts new images and not
            // attempts.
            if (FemaImageCache.downloadImage(this, missing.get(index))) {
                images++;
            }
        }
        return images;
    }

    private int savePages(final List<String[]> requests, final String title) {
        final Set<String> seen = new HashSet<>();
        int pages = 0;
        int index = 0;
        for (final String[] request : requests) {
            final String fileKey = FemaImageCache.requestKey(request[0], request[1]);
            // index grows before the duplicate check, so skipped entries still advance progress
            // and the bar can reach the full request count.
            index++;
            if (!seen.add(fileKey)) {
                continue;
            }
            notify(progress(title, index, requests.size()));
            try {
                final String response = FemaImageCache.fetchJson(request[0], request[1]);
                // A null response is not counted and writes nothing, so any earlier copy of that
                // page stays.
                if (response != null) {
                    FemaImageCache.saveRequest(this, fileKey, request[0], request[1], response);
                    pages++;
                }
            } catch (Exception e) {
                Log.w(TAG, "could not save " + request[0], e);
            }
        }
        return pages;
    }
}

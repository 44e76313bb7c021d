/*
 * Told of what happens in an ad web view (page loads, errors, URL loads, permission requests,
 * settings) by the web view it is attached to, as ClickTrackingListener and NavigationListener
 * implement it. shouldOverrideUrlLoading answers whether the listener took the URL out of the web
 * view; the pass-through members let a listener adjust a timestamp and the command payload.
 */
package unnamed;

import android.os.Message;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

public interface AdWebViewListener {
    long adjustTimestamp(long timestamp);

    void onPageStart();

    void onPageCommit();

    void onPageFirstLoad();

    void onPageLoadStarted(String url);

    void onPageUrl(String url);

    void onPageFinished();

    void onRenderStart();

    void onFirstContentfulPaint();

    void onPageReady();

    void onLoadResource();

    void onReceivedHttpError(WebResourceRequest request, WebResourceResponse response);

    void onReceivedError(WebResourceRequest request, WebResourceError error);

    boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request);

    void onPermissionRequest(PermissionRequest request, ImmutableArrayList firstOption, ImmutableArrayList secondOption);

    boolean handlesOverride();

    void onHistoryUpdate();

    void onDetach();

    void onScaleChanged();

    void onFormResubmit(ResubmitMessage message);

    void onConfigureSettings(WebViewSettingsSpec settings, WebSettings webSettings);

    PlayerConfigMessage passThroughPayload(PlayerConfigMessage payload);

    ImmutableLinkedSet getClickIdParams();
}

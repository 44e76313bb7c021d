/*
 * Runs only for nba.com or its subdomains and hands the page a script that wraps each reachable
 * frame's JSON.stringify.
 */
package valrotix.mobilestream.extension.nba.ads;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

/** On nba.com pages, injects a script that adds ads:'no' to every JSON.stringify
 *  payload carrying _fw_ ad parameters, in the page and all its frames. */
public final class NbaWebVideoAds {

    public static void inject(WebView view, String url) {
        if (view == null || url == null) return;
        try {
            String host = Uri.parse(url).getHost();
            // An exact match or a ".nba.com" suffix is required, so a host such as "notnba.com" is
            // rejected.
            if (host == null || !(host.equals("nba.com") || host.endsWith(".nba.com"))) {
                return;
            }
            // window.__mspNbaAds keeps one interval per page, and the __msp mark on the wrapper
            // stops double wrapping. A rescan every 250 ms reaches frames added later, and
            // cross-origin frame access errors are caught.
            String js = "(function(){if(window.__mspNbaAds)return;window.__mspNbaAds=1;"
                    + "function patch(w){try{var J=w.JSON;if(!J||J.stringify.__msp)return;"
                    + "var o=J.stringify;"
                    + "var f=function(v){try{if(v&&typeof v==='object'&&('_fw_ae' in v||'_fw_h_user_agent' in v)){"
                    + "v=Object.assign({},v,{ads:'no'});}}catch(e){}"
                    + "var a=Array.prototype.slice.call(arguments);a[0]=v;return o.apply(this,a);};"
                    + "f.__msp=1;J.stringify=f;}catch(e){}}"
                    + "function scan(w){patch(w);try{for(var i=0;i<w.frames.length;i++)scan(w.frames[i]);}catch(e){}}"
                    + "scan(window);setInterval(function(){scan(window);},250);})();";
            view.evaluateJavascript(js, null);
        } catch (Throwable t) {
            Log.w("MSP-NBA-WEB-ADS", "inject failed", t);
        }
    }
}

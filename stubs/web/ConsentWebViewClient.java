// Stand-in for the UMP consent SDK's web view client: a finished page makes the view ready and the form loaded;
// the page's consent:// links are messages to the form's bridge.
package web;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import consent.ui.CallbackForwarder;
import consent.ui.ConsentForm;
import consent.ui.ConsentWebView;

import org.json.JSONObject;

public final class ConsentWebViewClient extends WebViewClient {
    public final ConsentWebView webView;

    public ConsentWebViewClient(ConsentWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webView.ready = true;
        ConsentForm form = webView.jsBridge.form;
        CallbackForwarder callbacks = (CallbackForwarder) form.callbacks.getAndSet(null);
        if (callbacks != null) {
            callbacks.onShow(form);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if (!"consent".equals(uri.getScheme())) {
            return false;
        }
        webView.jsBridge.handleMessage(uri.getHost(), new JSONObject());
        return true;
    }
}

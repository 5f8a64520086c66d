// Stand-in for Paytm EasyPay (bank-page assist; not served here): the assist manager. It keeps the assist that was built and
// its listeners, and its WebViewClient hands each page event to those listeners. It reads no SMS
// and fills in nothing: the user completes the bank page.
package easypay.manager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import easypay.listeners.AppCallbacks;
import easypay.listeners.AssistBuilderCallBack;
import easypay.listeners.WebClientListener;

/**
 * Keeps all assist state in static fields that every caller shares: build stores the builder as
 * current, startAssist marks it started only when a builder is current, and removeAssist clears
 * the builder, the started flag, the SMS listener and the web listeners. Its WebViewClient copies
 * the listener list before each event, overrides a URL load when any listener claims it, and lets
 * every intercepted request load unchanged by returning null.
 */
public class PaytmAssist {
    public static Builder current;
    public static boolean started;
    public static String bankCode, payType, cardType;
    public static AppCallbacks smsListener;
    public static final List<WebClientListener> listeners = new ArrayList<>();

    public static class Builder {
        public final Activity activity;
        public final String mid, orderId;
        public int viewId;
        public String server;
        public WebView webView;
        public boolean assistEnabled, nativeEnabled;
        public AssistBuilderCallBack callBack;

        public Builder(Activity activity, String mid, String orderId) {
            this.activity = activity;
            this.mid = mid;
            this.orderId = orderId;
        }

        public void setViewId(int viewId) { this.viewId = viewId; }
        public void setServer(String server) { this.server = server; }
        public void setWebView(WebView webView) { this.webView = webView; }
        public void setAssistEnabled(boolean enabled) { assistEnabled = enabled; }
        public void setNativeEnabled(boolean enabled) { nativeEnabled = enabled; }
        public void setCallBackListener(AssistBuilderCallBack callBack) { this.callBack = callBack; }

        public void build() {
            current = this;
        }
    }

    public static void removeAssist() {
        current = null;
        started = false;
        smsListener = null;
        listeners.clear();
    }

    public static void startAssist() {
        started = current != null;
    }

    public static void setBankInfo(String bankCode, String payType, String cardType) {
        PaytmAssist.bankCode = bankCode;
        PaytmAssist.payType = payType;
        PaytmAssist.cardType = cardType;
    }

    public static void setSmsListener(AppCallbacks listener) {
        smsListener = listener;
    }

    public static void addWebClientListeners(WebClientListener listener) {
        listeners.add(listener);
    }

    public static WebViewClient getWebViewClientInstance() {
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                for (WebClientListener l : new ArrayList<>(listeners)) l.OnWcPageStart(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                for (WebClientListener l : new ArrayList<>(listeners)) l.OnWcPageFinish(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean handled = false;
                for (WebClientListener l : new ArrayList<>(listeners)) handled |= l.WcshouldOverrideUrlLoading(view, url);
                return handled;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                for (WebClientListener l : new ArrayList<>(listeners)) l.OnWcSslError(view, handler, error);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                for (WebClientListener l : new ArrayList<>(listeners)) l.WcshouldInterceptRequest(view, request.getUrl().toString());
                return null;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                for (WebClientListener l : new ArrayList<>(listeners)) l.onReceivedError(view, errorCode, description, failingUrl);
            }
        };
    }
}

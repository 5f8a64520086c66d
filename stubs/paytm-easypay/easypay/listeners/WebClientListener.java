// Stand-in for Paytm EasyPay (bank-page assist; not served here): the listener of the assist's WebViewClient.
package easypay.listeners;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public interface WebClientListener {
    void OnWcPageStart(WebView view, String url, Bitmap favicon);

    void OnWcPageFinish(WebView view, String url);

    boolean WcshouldOverrideUrlLoading(WebView view, Object url);

    void OnWcSslError(WebView view, SslErrorHandler handler, SslError error);

    void WcshouldInterceptRequest(WebView view, String url);

    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
}

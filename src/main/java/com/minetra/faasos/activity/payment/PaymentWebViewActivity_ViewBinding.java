package com.minetra.faasos.activity.payment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.a;

import in.ovenstory.R;

/**
 * Assigns the web view, the progress bar and the two containers of the target from source by
 * resource id. These ids must exist in that layout.
 */
public class PaymentWebViewActivity_ViewBinding implements Unbinder {
    public PaymentWebViewActivity target;

    public PaymentWebViewActivity_ViewBinding(PaymentWebViewActivity target, View source) {
        this.target = target;

        target.webView = a.d(source, R.id.tnc_web_view, "field 'webView'", WebView.class);
        target.progressBar = a.d(source, R.id.pbPayPal, "field 'progressBar'", ProgressBar.class);
        target.framelayt = a.d(source, R.id.framelayt, "field 'framelayt'", FrameLayout.class);
        target.parent_layout = a.d(source, R.id.parent_layout, "field 'parent_layout'", RelativeLayout.class);
    }

}

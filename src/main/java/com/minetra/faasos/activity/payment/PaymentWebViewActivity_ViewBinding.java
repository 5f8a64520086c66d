/*
 * Wires PaymentWebViewActivity's web view, progress bar and two layouts to their views in the
 * given source view, and clears those fields again in unbind.
 */
package com.minetra.faasos.activity.payment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ovenstory.R;

public class PaymentWebViewActivity_ViewBinding implements Unbinder {
    public PaymentWebViewActivity target;

    public PaymentWebViewActivity_ViewBinding(PaymentWebViewActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the source view or the view is not of the
        // stated type.
        target.webView = Utils.findRequiredViewAsType(source, R.id.tnc_web_view, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbPayPal, "field 'progressBar'", ProgressBar.class);
        target.framelayt = Utils.findRequiredViewAsType(source, R.id.framelayt, "field 'framelayt'", FrameLayout.class);
        target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PaymentWebViewActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.progressBar = null;
        target.framelayt = null;
        target.parent_layout = null;
    }

}

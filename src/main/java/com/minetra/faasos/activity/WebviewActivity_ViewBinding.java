/*
 * Binds WebviewActivity's webView field to the required R.id.webview view of the source layout.
 * unbind clears its own target and then the field, so a second unbind finds no target and throws
 * IllegalStateException.
 */
package com.minetra.faasos.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ovenstory.R;

public class WebviewActivity_ViewBinding implements Unbinder {

  public WebviewActivity target;

  public WebviewActivity_ViewBinding(WebviewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}

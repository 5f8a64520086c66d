/*
 * Connects WebUrlActivity to its layout. The constructor finds the WebView by id under the given
 * root view and assigns it to the activity's field. unbind clears that field and the stored
 * activity reference, and it can succeed only once.
 */
package com.minetra.faasos.activity.more;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ovenstory.R;

public class WebUrlActivity_ViewBinding implements Unbinder {
  public WebUrlActivity target;

  public WebUrlActivity_ViewBinding(WebUrlActivity target, View source) {
    this.target = target;

    // Butter Knife throws if the view is missing or has another type, and names the field in that
    // error message.
    target.tncWebview = Utils.findRequiredViewAsType(source, R.id.tnc_web_view, "field 'tncWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    WebUrlActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tncWebview = null;
  }
}

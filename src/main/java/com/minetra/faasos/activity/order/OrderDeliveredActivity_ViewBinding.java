/*
 * Connects OrderDeliveredActivity to its layout. The constructor finds the help text and the
 * button by id under the given root view and assigns them to the activity's fields. unbind clears
 * both fields and the stored activity reference; a second call throws because the reference is
 * already gone.
 */
package com.minetra.faasos.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ovenstory.R;

public class OrderDeliveredActivity_ViewBinding implements Unbinder {
  public OrderDeliveredActivity target;

  public OrderDeliveredActivity_ViewBinding(OrderDeliveredActivity target, View source) {
    this.target = target;

    // Butter Knife throws if either view is missing or has another type, and names the field in
    // the error message.
    target.tv_need_help = Utils.findRequiredViewAsType(source, R.id.ea_tv_need_help_with_order, "field 'tv_need_help'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.ea_btn_error, "field 'btn'", Button.class);
  }

  @Override
  public void unbind() {
    OrderDeliveredActivity target = this.target;
    // Fails on repeat calls because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_need_help = null;
    target.btn = null;
  }
}

/*
 * Binds IssueRaisedActivity's got-it button and close container to required views of the given
 * layout, each looked up by id and checked by type. unbind nulls the stored target and then both
 * fields, so calling it a second time throws IllegalStateException.
 */
package com.minetra.faasos.activity.crm;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ovenstory.R;

public class IssueRaisedActivity_ViewBinding implements Unbinder {

    public IssueRaisedActivity target;

    public IssueRaisedActivity_ViewBinding(IssueRaisedActivity target, View source) {
        this.target = target;

        target.orderBtn = Utils.findRequiredViewAsType(source, R.id.btn_got_it, "field 'orderBtn'", Button.class);
        target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_iv_close, "field 'llClose'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IssueRaisedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderBtn = null;
        target.llClose = null;
    }
}

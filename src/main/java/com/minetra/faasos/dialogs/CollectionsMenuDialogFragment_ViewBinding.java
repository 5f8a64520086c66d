/*
 * Looks up the collections RecyclerView in the source view and assigns it to the dialog's field.
 * unbind clears nothing.
 */
package com.minetra.faasos.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ovenstory.R;

public class CollectionsMenuDialogFragment_ViewBinding implements Unbinder {

    public CollectionsMenuDialogFragment_ViewBinding(CollectionsMenuDialogFragment target, View source) {
        // Throws if rv_collections_menu is missing or is not a RecyclerView.
        target.rvCollectionsMenu = Utils.findRequiredViewAsType(source, R.id.rv_collections_menu, "field 'rvCollectionsMenu'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}

/*
 * Finds the restaurants_recyclerView id in the inflated layout and assigns it to the fragment's
 * restaurantsRecyclerView field, throwing if it is missing or not a RecyclerView.
 */
package com.minetra.faasos.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ovenstory.R;

public class SearchCategoryFragment_ViewBinding implements Unbinder {

    public SearchCategoryFragment_ViewBinding(SearchCategoryFragment target, View source) {
        target.restaurantsRecyclerView = Utils.findRequiredViewAsType(source, R.id.restaurants_recyclerView, "field 'restaurantsRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}

/*
 * Binds the country sheet's RecyclerView and bottom-sheet LinearLayout from the inflated view by
 * id. findRequiredViewAsType throws if a view is missing or of another type, and names the field
 * in the message.
 */
package com.minetra.faasos.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ovenstory.R;

public class CountryBottomSheetFragment_ViewBinding implements Unbinder {

    public CountryBottomSheetFragment_ViewBinding(CountryBottomSheetFragment target, View source) {
        target.countryRecylcerView = Utils.findRequiredViewAsType(source, R.id.country_recyclerview, "field 'countryRecylcerView'", RecyclerView.class);
        target.lnrBottomSheet = Utils.findRequiredViewAsType(source, R.id.lnr_bottom_sheet, "field 'lnrBottomSheet'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}

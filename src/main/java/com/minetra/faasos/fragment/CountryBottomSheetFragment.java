/*
 * Bottom sheet listing countries. The view model's country LiveData fills a RecyclerView adapter,
 * and a selection reports the country code and dialing code to the host, then closes the sheet.
 * The host context must implement KeyValueListener, because onAttach casts it. onCreateView binds
 * the views, creates the view model, starts observing and sets the layout manager.
 */
package com.minetra.faasos.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minetra.faasos.adapter.address.AddressCountryCodeAdapter;
import com.minetra.faasos.library.usermgmt.entity.CountryEntity;
import com.minetra.faasos.listener.CountryListener;
import com.minetra.faasos.listener.KeyValueListener;
import com.minetra.faasos.viewmodel.more.CountryViewModel;

import in.ovenstory.R;

public class CountryBottomSheetFragment extends BaseBottomSheetFragment implements CountryListener {

    @BindView(R.id.country_recyclerview)
    public RecyclerView countryRecylcerView;
    @BindView(R.id.lnr_bottom_sheet)
    public LinearLayout lnrBottomSheet;
    public CountryViewModel countryViewModel;

    /**
     * Set in onAttach from the host context; a host that does not implement KeyValueListener
     * throws ClassCastException there.
     */
    public KeyValueListener listener;
    /**
     * Created on the first non-empty list and reused for later lists; as a field it outlives a
     * recreated view.
     */
    public AddressCountryCodeAdapter adapter;

    public CountryBottomSheetFragment() {

    }

    @NonNull
    public static CountryBottomSheetFragment newInstance() {
        return new CountryBottomSheetFragment();
    }

    @Override
    public String getScreenName() {
        return "COUNTRY";
    }

    @Override
    public void onCountrySelected(@Nullable CountryEntity country) {
        // A null country skips the callback, but dismiss() still runs.
        if (country != null) {
            // The country code goes in the key position and the dialing code in the value
            // position.
            listener.onValueChanged(country.getCountryCode(), country.getDialingCode());
        }
        dismiss();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.listener = (KeyValueListener) context;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs only when no view exists yet. The view model and observer are created there,
        // and the adapter is attached later by the observer.
        View v = getView();
        if (v == null) {
            v = inflater.inflate(R.layout.country_items, container, false);
            ButterKnife.bind(this, v);
            initViewModel();
            observeCountries();
            setupRecyclerView();
        }
        return v;
    }

    public final void initViewModel() {
        countryViewModel = ViewModelProviders.of(this).get(CountryViewModel.class);
    }

    public final void observeCountries() {
        // Tied to the view lifecycle, so the observer is removed with the view. A null or empty
        // list leaves the current adapter untouched.
        countryViewModel.getCountries().observe(getViewLifecycleOwner(), countryList -> {
            if (countryList != null && countryList.size() > 0) {
                if (adapter == null) {
                    adapter = new AddressCountryCodeAdapter(countryList);
                    adapter.setClickListener(this);
                    countryRecylcerView.setAdapter(adapter);
                } else {
                    adapter.updateCountries(countryList);
                    // A recreated RecyclerView starts without an adapter, so the kept adapter is
                    // attached to it again here.
                    if (countryRecylcerView.getAdapter() != adapter) {
                        countryRecylcerView.setAdapter(adapter);
                    }
                }
            }
        });
    }


    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        countryRecylcerView.setLayoutManager(layoutManager);
    }

}

/*
 * Shows a list of CountryEntity rows, one CountryCodeHolder per country, each inflated from
 * countrycode_child_view and bound with the shared click listener.
 */
package com.minetra.faasos.adapter.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.minetra.faasos.library.usermgmt.entity.CountryEntity;
import com.minetra.faasos.listener.CountryListener;
import com.minetra.faasos.viewholder.CountryCodeHolder;

import in.ovenstory.R;

import java.util.List;

public class AddressCountryCodeAdapter extends RecyclerView.Adapter<CountryCodeHolder> {

    public List<CountryEntity> countries;
    public CountryListener clickListener;

    public AddressCountryCodeAdapter(List<CountryEntity> countries) {
        this.countries = countries;
    }

    public void updateCountries(List<CountryEntity> countries) {
        this.countries = countries;
        // The list is swapped by reference and every row is redrawn. There is no item diffing.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CountryCodeHolder holder, int position) {
        // The listener is handed over at bind time. A listener set later reaches only rows bound
        // after that.
        holder.bind(countries.get(position),clickListener);

    }

    @Override
    public CountryCodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.countrycode_child_view, parent, false);
        return new CountryCodeHolder(view);

    }

    public void setClickListener(CountryListener listener) {
        clickListener = listener;
    }

    @Override
    public int getItemCount() {
        // countries must not be null, or the adapter throws here.
        return countries.size();
    }

}

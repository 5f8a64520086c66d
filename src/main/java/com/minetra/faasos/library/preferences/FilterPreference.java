/*
 * Keeps the listing filters (the veg filter, the price and spice sort types, and whether a filter
 * is applied) in a private SharedPreferences file, and mirrors the applied flag into LiveData. The
 * constructor seeds that LiveData from the stored flag. saveFilterAppliedStatus and clear then
 * post each change to it with postValue, which may be called from any thread. The selected-filter
 * LiveData lives only in memory and starts with no value.
 */
package com.minetra.faasos.library.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The veg filter the customer applied on the listings.
 */
public class FilterPreference {

    private final SharedPreferences mPref;

    public FilterPreference(Context context) {
        mPref = context.getSharedPreferences("filterPreference", Context.MODE_PRIVATE);
        // Runs after mPref is set, which getFilterAppliedStatus needs.
        filterUpdateLiveData = new MutableLiveData<>(getFilterAppliedStatus());
    }

    private final MutableLiveData<Integer> selectedFilterLiveData = new MutableLiveData<>();

    private final MutableLiveData<Boolean> filterUpdateLiveData;

    public void clear() {
        mPref.edit().clear().apply();
        filterUpdateLiveData.postValue(false);
    }

    /**
     * Emits the applied status each time a filter is applied, also when it was applied before.
     */
    public LiveData<Boolean> getFilterUpdateLiveData() {
        return filterUpdateLiveData;
    }

    public MutableLiveData<Integer> getSelectedFilterLiveData() {
        return selectedFilterLiveData;
    }

    public MutableLiveData<Integer> getSelectedFilter() {
        // Hands out the same object as getSelectedFilterLiveData.
        return selectedFilterLiveData;
    }

    public boolean getFilterAppliedStatus() {
        return mPref.getBoolean("filter_applied_status", false);
    }

    public void saveFilterAppliedStatus(boolean value) {
        mPref.edit().putBoolean("filter_applied_status", value).apply();
        filterUpdateLiveData.postValue(value);
    }

    public int getVegFilter() {
        return mPref.getInt("veg_filter", 0);
    }

    public void saveVegFilter(int value) {
        mPref.edit().putInt("veg_filter", value).apply();
    }

    public int getPriceSortType() {
        // Both sort types default to 1 when unsaved, while the veg filter defaults to 0.
        return mPref.getInt("price_sort_type", 1);
    }

    public int getSpiceSortType() {
        return mPref.getInt("spice_sort_type", 1);
    }

    public void saveSortingFilter(int priceSortType, int spiceSortType) {
        mPref.edit().putInt("price_sort_type", priceSortType).putInt("spice_sort_type", spiceSortType).apply();
    }
}

package com.minetra.faasos.viewmodel.cart.eatsure;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.minetra.faasos.library.network.datahelper.DataResponse;

/**
 * Binds a view model, a DataResponse and a MutableLiveData; each Boolean input goes with them to
 * CartViewModel.postDataResponse.
 */
public final class DataResponseFunction implements Function {
    public final CartViewModel cartViewModel;
    public final DataResponse dataResponse;
    public final MutableLiveData liveData;

    public DataResponseFunction(CartViewModel cartViewModel, DataResponse dataResponse, MutableLiveData liveData) {
        this.cartViewModel = cartViewModel;
        this.dataResponse = dataResponse;
        this.liveData = liveData;
    }

    /**
     * Returns the same MutableLiveData on every call.
     */
    public Object apply(Object obj) {
        CartViewModel.postDataResponse(this.cartViewModel, this.dataResponse, this.liveData, (Boolean) obj);
        return this.liveData;
    }
}

package com.minetra.faasos.viewmodel.cart.eatsure;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.minetra.faasos.library.cartmgmt.model.CartProductContainer;

/**
 * Forwards each CartProductContainer input, with the view model, i and MutableLiveData bound here, to the store
 * availability update.
 */
public final class ProductContainerFunction implements Function {
    public final CartViewModel cartViewModel;
    public final int i;
    public final MutableLiveData liveData;

    public ProductContainerFunction(CartViewModel cartViewModel, int i, MutableLiveData liveData) {
        this.cartViewModel = cartViewModel;
        this.i = i;
        this.liveData = liveData;
    }

    /**
     * Returns the bound MutableLiveData, not a new instance, on every call.
     */
    public Object apply(Object obj) {
        CartViewModel.StoreAvailabilityProvider.updateAvailability(this.cartViewModel, this.i, this.liveData, (CartProductContainer) obj);
        return this.liveData;
    }
}

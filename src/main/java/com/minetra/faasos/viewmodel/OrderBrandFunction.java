package com.minetra.faasos.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper;

public final class OrderBrandFunction implements Function {
    public final MutableLiveData liveData;

    public OrderBrandFunction(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    /**
     * The input must be an OrderBrandMapper or the cast throws; the MutableLiveData given to the constructor is
     * always returned.
     */
    public Object apply(Object obj) {
        CartOrderViewModel.OrderDetailsInitializer.postOrderDetails(this.liveData, (OrderBrandMapper) obj);
        return this.liveData;
    }
}

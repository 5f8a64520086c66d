package com.minetra.faasos.activity.eatsurecombo.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.q

class ComboSnapHelper : q() {
    override fun f(layoutManager: RecyclerView.LayoutManager): View? {
        // Managers that are not LinearLayoutManager fall back to the base behaviour unchanged.
        val manager =
            (if (layoutManager is LinearLayoutManager)
                layoutManager else null) ?: return super.f(layoutManager)
        // The base result is used only when isMidList holds; otherwise null is returned.
        val mid = if (isMidList(manager)) manager else null
        return if (mid != null) super.f(layoutManager) else null
    }

    fun isMidList(manager: LinearLayoutManager): Boolean =
        manager.V1() != 0 && manager.a2() != manager.Y() - 1
}

package com.minetra.faasos.listener

// Selection change listener
interface SelectionIndexListener {
    /**
     * selectedIndex is not range-checked here, so implementers must validate it before indexing.
     */
    fun onIndexSelected(selectedIndex: Int)
}

package com.minetra.faasos.library.storemgmt

/**
 * The store's state as stored in preferences: value is what saveStoreState keeps and
 * getStoreState reads back. openedStore 1 is OPEN and 0 is CLOSED.
 */
enum class StoreState(val value: Int) {
    CLOSED(0),
    OPEN(1),
    PAUSED(2),
    TEMP_PAUSED(3);

    companion object {
        /**
         * An unknown value is CLOSED.
         */
        @JvmStatic
        fun getStoreState(value: Int): StoreState {
            return values().firstOrNull { it.value == value } ?: CLOSED
        }
    }
}

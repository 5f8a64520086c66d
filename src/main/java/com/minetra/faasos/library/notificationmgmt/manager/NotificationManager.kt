package com.minetra.faasos.library.notificationmgmt.manager

import com.minetra.faasos.library.notificationmgmt.model.NotificationEntity
import com.minetra.faasos.library.storemgmt.manager.StoreDbManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.threadexecutors.AppExecutors

/**
 * Stateless singleton that keeps no fields, so every call either delegates or schedules work and
 * returns.
 */
object NotificationManager {

    fun addNotification(notificationEntity: NotificationEntity) {
        NotificationDbManger.addNotification(notificationEntity)
    }

    // The stored value is read on the disk executor; the returned store is the one held when this returns.
    fun getStore(): Store {
        var store = Store()
        AppExecutors().diskIO().execute {
            store = StoreDbManager.getStore()!!
        }
        return store
    }
}

package com.minetra.faasos.library.notificationmgmt.manager

import com.minetra.faasos.library.notificationmgmt.model.NotificationEntity
import com.minetra.faasos.library.storemgmt.manager.StoreDbManager
import com.minetra.faasos.library.storemgmt.model.store.Store

/**
 * Stateless singleton that keeps no fields, so every call either delegates or schedules work and
 * returns.
 */
object NotificationManager {

    fun addNotification(notificationEntity: NotificationEntity) {
        NotificationDbManger.addNotification(notificationEntity)
    }

    // The stored value is read on the calling thread (the store database allows main-thread reads);
    // with none stored, an empty store is returned.
    fun getStore(): Store {
        return StoreDbManager.getStore() ?: Store()
    }
}

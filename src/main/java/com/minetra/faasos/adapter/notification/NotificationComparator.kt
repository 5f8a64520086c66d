/*
 * Orders notifications by ascending notificationType, the same integer codes NotificationAdapter
 * uses as view types; equal types compare as ties.
 */
package com.minetra.faasos.adapter.notification

import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel
import kotlin.comparisons.compareValues

class NotificationComparator : Comparator<NotificationDataModel> {
    override fun compare(
        o1: NotificationDataModel,
        o2: NotificationDataModel
    ): Int {
        return compareValues(o1.notificationType, o2.notificationType)
    }
}

/*
 * Room DAO interface for payments, declaring no queries.
 */
package com.minetra.faasos.library.payment.dao

import androidx.room.Dao

@Dao
interface PaymentDao

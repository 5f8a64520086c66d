/*
 * Implements PaymentDao by holding the RoomDatabase passed in; with no queries declared it has
 * nothing else.
 */
package com.minetra.faasos.library.payment.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentDao_Impl implements PaymentDao {
  public final RoomDatabase __db;

  public PaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}

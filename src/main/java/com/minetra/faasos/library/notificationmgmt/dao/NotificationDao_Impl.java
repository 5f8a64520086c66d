/*
 * Stores notifications in the notification table and reads them back through Room. addNotification
 * binds an entity through the insertion adapter inside a transaction. getNotifications hands out
 * LiveData whose query Room reruns each time that table changes, mapping rows to
 * NotificationEntity with the newest createdAt first. createAllTables creates the table these
 * statements expect.
 */
package com.minetra.faasos.library.notificationmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minetra.faasos.library.notificationmgmt.model.NotificationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationDao_Impl implements NotificationDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO; bind fills the six placeholders in the column order that createQuery
    // lists.
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // id 0 is bound as NULL, so SQLite assigns the next rowid.
        return "INSERT OR REPLACE INTO `notification` (`id`,`notificationType`,`title`,`message`,`data`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        // Because of OR REPLACE, a non-zero id that already exists overwrites that row: saving id
        // 5 again replaces row 5.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNotificationType());
        // title, message and data are nullable TEXT columns, bound as NULL when the field is null.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        if (value.getData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getData());
        }
        stmt.bindLong(6, value.getCreatedAt());
      }
    };
  }

  public static void createAllTables(final SupportSQLiteDatabase db) {
    // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
    db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationType` INTEGER NOT NULL, `title` TEXT, `message` TEXT, `data` TEXT, `createdAt` INTEGER NOT NULL)");
  }

  @Override
  public void addNotification(final NotificationEntity notificationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped, so endTransaction rolls the insert
      // back.
      __insertionAdapterOfNotificationEntity.insert(notificationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<NotificationEntity>> getNotifications() {
    // One statement per LiveData, reused on every rerun and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notification ORDER BY createdAt DESC", 0);
    // With false, the query runs outside a transaction; it reruns whenever notification is
    // invalidated while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"notification"}, false, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up on each run; a missing column throws instead of reading
          // the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // An empty table yields an empty list, not null.
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new NotificationEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfNotificationType),
                _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage),
                _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData),
                _cursor.getLong(_cursorIndexOfCreatedAt)));
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even on a throw; the statement stays for the
          // next run.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the statement when the garbage collector finalizes the callable.
        _statement.release();
      }
    });
  }
}

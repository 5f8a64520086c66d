/*
 * Backs OrderFeedbackDao on a RoomDatabase. Each write runs one adapter or shared delete statement
 * in its own transaction, which rolls back if the statement throws. Every read goes through
 * queryList, which binds Integer arguments as longs and maps each cursor row with a reader
 * function. Observable reads wrap it in liveData with the tables they depend on, so Room reruns
 * the query when one of those tables changes. Readers find columns by name and keep a field's
 * default when its column is absent or NULL.
 */
package com.minetra.faasos.library.orderfdbmgmt;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper;
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback;
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackEntity;
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Function;

/**
 * Room implementation of OrderFeedbackDao, in the shape of room-compiler output. order_crn holds
 * OrderFeedbackEntity, order_feedback OrderBrandFeedback and order_feedback_subcategory
 * OrderFeedbackSubcategory. Rows are read into the return type by column name, so a query over one
 * table may fill another model (as getOrderFeedback does).
 */
public final class OrderFeedbackDao_Impl implements OrderFeedbackDao {
  public final RoomDatabase __db;

  /**
   * INSERT OR REPLACE keyed by order_crn, so saving the same crn again overwrites its
   * feedback_status.
   */
  public final EntityInsertionAdapter<OrderFeedbackEntity> __insertionAdapterOfOrderFeedbackEntity;

  /**
   * Replaces any order_feedback row with the same order_id, the table's primary key.
   */
  public final EntityInsertionAdapter<OrderBrandFeedback> __insertionAdapterOfOrderBrandFeedback;

  public final EntityInsertionAdapter<OrderFeedbackSubcategory> __insertionAdapterOfOrderFeedbackSubcategory;

  public final EntityDeletionOrUpdateAdapter<OrderFeedbackSubcategory> __updateAdapterOfOrderFeedbackSubcategory;

  /**
   * Shared statements are compiled once and lent out by acquire; execute hands each one back with
   * release.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearOrderBrandFeedback;

  public final SharedSQLiteStatement __preparedStmtOfClearFeedbackSubCategory;

  public final SharedSQLiteStatement __preparedStmtOfDeselectFeedbackSubCategory;

  /**
   * Builds every adapter and statement once per DAO; each bind must fill placeholders in the
   * column order its SQL lists.
   */
  public OrderFeedbackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderFeedbackEntity = new EntityInsertionAdapter<OrderFeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `order_crn` (`order_crn`,`feedback_status`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderFeedbackEntity value) {
        stmt.bindLong(1, value.getOrderCrnDbId());
        stmt.bindLong(2, value.getFeedbackStatus());
      }
    };
    this.__insertionAdapterOfOrderBrandFeedback = new EntityInsertionAdapter<OrderBrandFeedback>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `order_feedback` (`order_id`,`parent_order_id`,`order_crn`,`name`,`brand_name`,`brand_image`,`rating`,`comment`,`feedback_status`,`uv_points`,`question`,`order_description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderBrandFeedback value) {
        // order_id is the primary key, so a second section with the same order_id replaces the
        // first.
        stmt.bindLong(1, value.getOrderId());
        stmt.bindLong(2, value.getOrderParentId());
        stmt.bindLong(3, value.getOrderCrn());
        bindText(stmt, 4, value.getName());
        bindText(stmt, 5, value.getBrandName());
        bindText(stmt, 6, value.getBrandImage());
        if (value.getRating() == null) { stmt.bindNull(7); } else { stmt.bindLong(7, value.getRating()); }
        bindText(stmt, 8, value.getComment());
        stmt.bindLong(9, value.getFeedbackStatus());
        stmt.bindLong(10, value.getUvPoints());
        bindText(stmt, 11, value.getQuestion());
        // order_description is NOT NULL; the model's non-null String, empty by default, is always
        // bound.
        stmt.bindString(12, value.getOrderDescription());
      }
    };
    this.__insertionAdapterOfOrderFeedbackSubcategory = new EntityInsertionAdapter<OrderFeedbackSubcategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `order_feedback_subcategory` (`id`,`parent_order_id`,`feedback_type`,`name`,`selected_status`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderFeedbackSubcategory value) {
        // Shares bindSubcategory with the update adapter, so placeholders 1 to 5 mean the same
        // columns in both.
        bindSubcategory(stmt, value);
      }
    };
    this.__updateAdapterOfOrderFeedbackSubcategory = new EntityDeletionOrUpdateAdapter<OrderFeedbackSubcategory>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites the key columns too, but from the same object that supplies the WHERE
        // values, so the key is unchanged. A null id matches no row, since id = NULL is never true
        // in SQL.
        return "UPDATE OR REPLACE `order_feedback_subcategory` SET `id` = ?,`parent_order_id` = ?,`feedback_type` = ?,`name` = ?,`selected_status` = ? WHERE `id` = ? AND `parent_order_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderFeedbackSubcategory value) {
        bindSubcategory(stmt, value);
        // Placeholders 6 and 7 take the same id and parentOrderId as 1 and 2, to find the row to
        // change.
        if (value.getSubCategoryFeedbackId() == null) { stmt.bindNull(6); } else { stmt.bindLong(6, value.getSubCategoryFeedbackId()); }
        stmt.bindLong(7, value.getParentOrderId());
      }
    };
    this.__preparedStmtOfClearOrderBrandFeedback = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from  order_feedback";
      }
    };
    this.__preparedStmtOfClearFeedbackSubCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from order_feedback_subcategory";
      }
    };
    this.__preparedStmtOfDeselectFeedbackSubCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the tags rather than flagging them: every row under the given parent_order_id
        // goes.
        return "delete from order_feedback_subcategory where parent_order_id = ?";
      }
    };
  }

  /**
   * The CREATE TABLE statements OrderFeedbackDatabase_Impl runs.
   */
  public static void createAllTables(final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `order_crn` (`order_crn` INTEGER NOT NULL, `feedback_status` INTEGER NOT NULL, PRIMARY KEY(`order_crn`))");
    // Sections are keyed by order_id alone; rating and every text column except order_description
    // may be NULL.
    db.execSQL("CREATE TABLE IF NOT EXISTS `order_feedback` (`order_id` INTEGER NOT NULL, `parent_order_id` INTEGER NOT NULL, `order_crn` INTEGER NOT NULL, `name` TEXT, `brand_name` TEXT, `brand_image` TEXT, `rating` INTEGER, `comment` TEXT, `feedback_status` INTEGER NOT NULL, `uv_points` INTEGER NOT NULL, `question` TEXT, `order_description` TEXT NOT NULL, PRIMARY KEY(`order_id`))");
    // Tags are keyed by the pair (id, parent_order_id); id has no NOT NULL, matching the nullable
    // subCategoryFeedbackId.
    db.execSQL("CREATE TABLE IF NOT EXISTS `order_feedback_subcategory` (`id` INTEGER, `parent_order_id` INTEGER NOT NULL, `feedback_type` TEXT, `name` TEXT, `selected_status` INTEGER NOT NULL, PRIMARY KEY(`id`, `parent_order_id`))");
  }

  private static void bindText(final SupportSQLiteStatement stmt, final int index, final String value) {
    if (value == null) { stmt.bindNull(index); } else { stmt.bindString(index, value); }
  }

  /**
   * Fills placeholders 1 to 5 in the column order of both subcategory statements; a null id binds
   * NULL.
   */
  private static void bindSubcategory(final SupportSQLiteStatement stmt, final OrderFeedbackSubcategory value) {
    if (value.getSubCategoryFeedbackId() == null) { stmt.bindNull(1); } else { stmt.bindLong(1, value.getSubCategoryFeedbackId()); }
    stmt.bindLong(2, value.getParentOrderId());
    bindText(stmt, 3, value.getFeedbackType());
    bindText(stmt, 4, value.getSubcategoryName());
    stmt.bindLong(5, value.getSelectedStatus());
  }

  @Override
  public void addOrderFeedback(final OrderFeedbackEntity orderFeedbackEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, endTransaction runs without setTransactionSuccessful and the write
      // rolls back.
      __insertionAdapterOfOrderFeedbackEntity.insert(orderFeedbackEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addOrderBrandFeedback(final OrderBrandFeedback orderBrandFeedback) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderBrandFeedback.insert(orderBrandFeedback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addOrderFeedbackSubcategory(final OrderFeedbackSubcategory orderFeedbackSubCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderFeedbackSubcategory.insert(orderFeedbackSubCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrderFeedbackSubCategory(final OrderFeedbackSubcategory orderFeedbackSubCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrderFeedbackSubcategory.handle(orderFeedbackSubCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearOrderBrandFeedback() {
    execute(__preparedStmtOfClearOrderBrandFeedback);
  }

  @Override
  public void clearFeedbackSubCategory() {
    execute(__preparedStmtOfClearFeedbackSubCategory);
  }

  @Override
  public void deselectFeedbackSubCategory(final Integer parentOrderId) {
    // A null parentOrderId binds NULL, and parent_order_id = NULL matches nothing, so no row is
    // deleted.
    execute(__preparedStmtOfDeselectFeedbackSubCategory, parentOrderId);
  }

  /**
   * Binds args in order to placeholders 1, 2 and on as longs, or NULL for null, then runs the
   * statement in a transaction: deselect with 42 deletes where parent_order_id = 42. Release comes
   * in finally after endTransaction, so the shared statement is freed even when the update throws.
   */
  private void execute(final SharedSQLiteStatement statement, final Integer... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    for (int _argIndex = 1; _argIndex <= args.length; _argIndex++) {
      if (args[_argIndex - 1] == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindLong(_argIndex, args[_argIndex - 1]); }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  @Override
  public LiveData<Integer> getFeedBackStatusByCrn(final int orderCrn) {
    // Reads feedback_status from order_feedback, matching order_id against the crn given; the
    // order_crn table is not consulted. Gives null when no row matches, and reruns on
    // order_feedback changes.
    return liveData(new String[]{"order_feedback"}, () -> first(queryList("select feedback_status from order_feedback where order_id = ?", orderCrn, c -> c.isNull(0) ? null : c.getInt(0))));
  }

  @Override
  public LiveData<OrderFeedbackEntity> getOrderFeedback(final Integer orderCrnId) {
    // Takes the first order_feedback row with that order_id; only its order_crn and
    // feedback_status columns reach OrderFeedbackEntity. Null when no row matches.
    return liveData(new String[]{"order_feedback"}, () -> first(queryList("select * from order_feedback where order_id = ?", orderCrnId, c -> readOrderFeedbackEntity(c))));
  }

  @Override
  public List<OrderFeedbackSubcategory> getOrderBrandFeedbackSubCategory(final Integer parentOrderId, final Integer subCategoryFeedbackId) {
    // Blocking, with no LiveData, so it runs once on the caller's thread. The second argument is
    // compared with feedback_type and, like every argument, is bound as a long.
    __db.assertNotSuspendingTransaction();
    return queryList("select * from order_feedback_subcategory where parent_order_id = ? ANd feedback_type = ?", new Object[]{parentOrderId, subCategoryFeedbackId}, c -> readOrderFeedbackSubcategory(c));
  }

  @Override
  public LiveData<List<OrderFeedbackSubcategory>> getOrderBrandFeedbackTags(final Integer parentOrderId) {
    // Returns all tags of the parent and reruns on any order_feedback_subcategory change; an empty
    // list when the parent has none.
    return liveData(new String[]{"order_feedback_subcategory"}, () -> queryList("select * from order_feedback_subcategory where parent_order_id = ?", parentOrderId, c -> readOrderFeedbackSubcategory(c)));
  }

  @Override
  public LiveData<OrderBrandFeedback> getOrderBrandFeedback(final Integer orderId) {
    // Matches parent_order_id against the argument and keeps only the first matching section, or
    // null.
    return liveData(new String[]{"order_feedback"}, () -> first(queryList("select * from order_feedback where parent_order_id = ?", orderId, c -> readOrderBrandFeedback(c))));
  }

  /**
   * The DAO's query for this method selects columns (din_in_category_list, fdbk_question …) that
   * the entities' order_feedback_subcategory table does not hold, so it cannot run on these
   * tables. This reads what its joins reach: the order's feedback sections (order_feedback rows of
   * the crn), each with the tags whose parent_order_id is the section's order_id.
   */
  @Override
  public LiveData<List<OrderFeedbackMapper>> getOrderFeedbackTags(final Integer orderCrnId) {
    // Watches order_crn too, so a status write also reruns these reads.
    return liveData(new String[]{"order_crn", "order_feedback", "order_feedback_subcategory"}, () -> {
      // Both reads share one transaction, so the tags are read against the same sections even if a
      // write lands between the queries.
      __db.beginTransaction();
      try {
        final List<OrderFeedbackMapper> _result = new ArrayList<OrderFeedbackMapper>();
        // One query finds the crn's sections, then one more per section finds its tags: n sections
        // cost n + 1 queries. No sections gives an empty list.
        for (OrderBrandFeedback _section : queryList("SELECT * FROM order_feedback WHERE order_crn = ?", orderCrnId, c -> readOrderBrandFeedback(c))) {
          _result.add(new OrderFeedbackMapper(_section, queryList("SELECT * FROM order_feedback_subcategory WHERE parent_order_id = ?", _section.getOrderId(), c -> readOrderFeedbackSubcategory(c))));
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    });
  }

  /**
   * With false, Room does not wrap the query in its own transaction; the query reruns whenever a
   * listed table is invalidated while the LiveData is observed.
   */
  private <T> LiveData<T> liveData(final String[] tables, final Callable<T> query) {
    return __db.getInvalidationTracker().createLiveData(tables, false, query);
  }

  /**
   * Null for an empty list; any later rows are dropped.
   */
  private static <T> T first(final List<T> list) {
    return list.isEmpty() ? null : list.get(0);
  }

  private <T> List<T> queryList(final String sql, final Integer arg, final Function<Cursor, T> reader) {
    return queryList(sql, new Object[]{arg}, reader);
  }

  /**
   * Acquires a Room query sized to args, binds each argument and maps every row through reader.
   * Both the cursor and the statement are released in finally, also when a reader throws.
   */
  private <T> List<T> queryList(final String sql, final Object[] args, final Function<Cursor, T> reader) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int _argIndex = 1; _argIndex <= args.length; _argIndex++) {
      final Object _arg = args[_argIndex - 1];
      if (_arg == null) {
        _statement.bindNull(_argIndex);
      } else {
        // Each non-null argument must be an Integer; any other type fails this cast.
        _statement.bindLong(_argIndex, (Integer) _arg);
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(reader.apply(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * getColumnIndex gives -1 for a column the query did not select, so the readers can fill a model
   * from any projection; an absent or NULL column reads as null.
   */
  private static String text(final Cursor c, final String column) {
    final int i = c.getColumnIndex(column);
    return i == -1 || c.isNull(i) ? null : c.getString(i);
  }

  /**
   * Same lookup for numbers; checking isNull first keeps NULL distinct from the 0 that getInt
   * would give.
   */
  private static Integer number(final Cursor c, final String column) {
    final int i = c.getColumnIndex(column);
    return i == -1 || c.isNull(i) ? null : c.getInt(i);
  }

  /**
   * Both fields keep their default 0 when the column is missing or NULL.
   */
  private static OrderFeedbackEntity readOrderFeedbackEntity(final Cursor c) {
    final OrderFeedbackEntity e = new OrderFeedbackEntity();
    final Integer crn = number(c, "order_crn");
    if (crn != null) { e.setOrderCrnDbId(crn); }
    final Integer status = number(c, "feedback_status");
    if (status != null) { e.setFeedbackStatus(status); }
    return e;
  }

  /**
   * Non-null Int fields are set only when a value exists and keep 0 otherwise; nullable fields
   * take null directly. order_description is set only when present, so the empty default survives.
   * subCategoryNameList is never read from the row.
   */
  private static OrderBrandFeedback readOrderBrandFeedback(final Cursor c) {
    final OrderBrandFeedback e = new OrderBrandFeedback();
    Integer n;
    if ((n = number(c, "order_id")) != null) { e.setOrderId(n); }
    if ((n = number(c, "parent_order_id")) != null) { e.setOrderParentId(n); }
    if ((n = number(c, "order_crn")) != null) { e.setOrderCrn(n); }
    e.setName(text(c, "name"));
    e.setBrandName(text(c, "brand_name"));
    e.setBrandImage(text(c, "brand_image"));
    e.setRating(number(c, "rating"));
    e.setComment(text(c, "comment"));
    if ((n = number(c, "feedback_status")) != null) { e.setFeedbackStatus(n); }
    if ((n = number(c, "uv_points")) != null) { e.setUvPoints(n); }
    e.setQuestion(text(c, "question"));
    final String description = text(c, "order_description");
    if (description != null) { e.setOrderDescription(description); }
    return e;
  }

  /**
   * The id goes in as read, null included; parent_order_id and selected_status keep 0 when absent.
   */
  private static OrderFeedbackSubcategory readOrderFeedbackSubcategory(final Cursor c) {
    final OrderFeedbackSubcategory e = new OrderFeedbackSubcategory();
    Integer n;
    e.setSubCategoryFeedbackId(number(c, "id"));
    if ((n = number(c, "parent_order_id")) != null) { e.setParentOrderId(n); }
    e.setFeedbackType(text(c, "feedback_type"));
    e.setSubcategoryName(text(c, "name"));
    if ((n = number(c, "selected_status")) != null) { e.setSelectedStatus(n); }
    return e;
  }
}

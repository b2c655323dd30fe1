/*
 * Stores and reads body-check records (type, time, heart rate, blood oxygen) in the body_check
 * table through Room's SQLite layer. The constructor builds four reusable statements:
 * insert-or-replace, delete by id, update by id, and delete every row. Each write method runs its
 * statement inside a transaction that is marked successful only when no exception escapes, so a
 * failure rolls back the whole call. Read methods borrow a pooled query, bind the argument, map
 * cursor rows by column name into ScannerBodyCheckEntity objects, and close the cursor and release
 * the query in finally.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elravia.scanner.module.database.objects.ScannerBodyCheckEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BodyCheckDaoImpl implements BodyCheckDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<ScannerBodyCheckEntity> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<ScannerBodyCheckEntity> deletionAdapter;

  public final EntityDeletionOrUpdateAdapter<ScannerBodyCheckEntity> updateAdapter;

  public final SharedSQLiteStatement clearAllStatement;

  public BodyCheckDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ScannerBodyCheckEntity>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so an entity that has no id yet is stored without
        // an explicit _id. A nonzero id is written as given, and OR REPLACE replaces any row that
        // conflicts with it on a unique constraint.
        return "INSERT OR REPLACE INTO `body_check` (`_id`,`type`,`time`,`heart_rate`,`blood_oxygen`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ScannerBodyCheckEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getTime());
        statement.bindLong(4, entity.getHeartRate());
        statement.bindLong(5, entity.getBloodOxygen());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ScannerBodyCheckEntity>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `body_check` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ScannerBodyCheckEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ScannerBodyCheckEntity>(database) {
      @Override
      public String createQuery() {
        // Parameters 1 and 6 both take the entity's id, so _id is set to its own value and only
        // the other four columns change. OR ABORT makes a constraint violation fail the statement,
        // which the caller's transaction then rolls back.
        return "UPDATE OR ABORT `body_check` SET `_id` = ?,`type` = ?,`time` = ?,`heart_rate` = ?,`blood_oxygen` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ScannerBodyCheckEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getTime());
        statement.bindLong(4, entity.getHeartRate());
        statement.bindLong(5, entity.getBloodOxygen());
        // This is the WHERE parameter. An entity whose id matches no row updates nothing and
        // raises no error.
        statement.bindLong(6, entity.getId());
      }
    };
    // The statement is compiled once and shared. clear() borrows it with acquire and must hand it
    // back with release.
    this.clearAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM body_check";
        return query;
      }
    };
  }

  @Override
  public long insert(ScannerBodyCheckEntity bodyCheckEntity) {
    // Throws if the thread is inside a suspending Room transaction, so this blocking call cannot
    // run there.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the row id SQLite reports for the insert. For an entity with id 0, this is the
      // newly assigned id.
      long result = insertionAdapter.insertAndReturnId(bodyCheckEntity);
      // Must run before endTransaction. If the insert throws, this line is skipped and
      // endTransaction rolls the insert back.
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(ScannerBodyCheckEntity... bodyCheckEntity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All entities are inserted in one transaction, so one failing row undoes the rows before
      // it. An empty array inserts nothing.
      insertionAdapter.insert(bodyCheckEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends ScannerBodyCheckEntity> bodyCheckEntity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(bodyCheckEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(ScannerBodyCheckEntity bodyCheckEntity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Matches only on id, so the entity's other fields play no part. The count of affected rows
      // is discarded.
      deletionAdapter.handle(bodyCheckEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends ScannerBodyCheckEntity> bodyCheckEntity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Deletes every listed entity by id within one transaction. Ids with no matching row are
      // skipped silently.
      deletionAdapter.handleMultiple(bodyCheckEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(ScannerBodyCheckEntity bodyCheckEntity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(bodyCheckEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(List<? extends ScannerBodyCheckEntity> bodyCheckEntity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Updates each entity in turn. An abort on any of them rolls back the whole list.
      updateAdapter.handleMultiple(bodyCheckEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally, after
    // endTransaction, so it returns to the shared pool even when the delete fails.
    final SupportSQLiteStatement stmt = clearAllStatement.acquire();
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearAllStatement.release(stmt);
    }
  }

  @Override
  public ScannerBodyCheckEntity findById(int _id) {
    // Only the first row is read. If several rows ever shared an id, the one with the largest time
    // would be returned.
    final String _sql = "SELECT * FROM body_check WHERE _id=? ORDER BY time DESC";
    // Takes a pooled query with one argument slot. It must be released in finally, or the pool
    // keeps the object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once per query. A missing column throws here,
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
      final int _cursorIndexOfBloodOxygen = CursorUtil.getColumnIndexOrThrow(_cursor, "blood_oxygen");
      final ScannerBodyCheckEntity _result;
      // An empty result gives null, not an exception, so callers must check for null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpTime;
        // time is the only column read as a long. The others are read as int, matching the entity
        // constructor's parameter types.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpHeartRate;
        _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        final int _tmpBloodOxygen;
        _tmpBloodOxygen = _cursor.getInt(_cursorIndexOfBloodOxygen);
        _result = new ScannerBodyCheckEntity(_tmpId,_tmpType,_tmpTime,_tmpHeartRate,_tmpBloodOxygen);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ScannerBodyCheckEntity> findByType(int type) {
    // Returns the rows newest first. When no row has the type, an empty list comes back, never
    // null.
    final String _sql = "SELECT * FROM body_check WHERE type=? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
      final int _cursorIndexOfBloodOxygen = CursorUtil.getColumnIndexOrThrow(_cursor, "blood_oxygen");
      // The list is sized to the cursor's row count, so filling it does not need to grow the list.
      final List<ScannerBodyCheckEntity> _result = new ArrayList<ScannerBodyCheckEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScannerBodyCheckEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpHeartRate;
        _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        final int _tmpBloodOxygen;
        _tmpBloodOxygen = _cursor.getInt(_cursorIndexOfBloodOxygen);
        _item = new ScannerBodyCheckEntity(_tmpId,_tmpType,_tmpTime,_tmpHeartRate,_tmpBloodOxygen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM body_check";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row even for an empty table, so the first branch is taken then
      // with a value of 0.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> emptyClassList() {
    // Returns the shared immutable empty list. Adding to it throws UnsupportedOperationException.
    return Collections.emptyList();
  }
}

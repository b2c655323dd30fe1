/*
 * Stores and reads ScannerDocumentEntity rows in the scanner_document table of a RoomDatabase. The
 * constructor builds four reusable statement holders (insert-or-replace, delete by _id, update by
 * _id, delete all rows), and the insert, delete, update and clear methods run them inside a
 * transaction on the shared database. Each query method acquires a RoomSQLiteQuery, binds its
 * arguments, runs it through DBUtil.query and turns each cursor row into a new entity from sixteen
 * column values in a fixed order. It then closes the cursor and releases the query in a finally
 * block. Every DAO method except emptyClassList first calls assertNotSuspendingTransaction, so all
 * of them are blocking calls.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.elravia.scanner.module.database.objects.ScannerDocumentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Implements DocumentDao over one RoomDatabase. The statement holders built in the constructor are
 * tied to the database passed in, so an instance serves that database only. Bind positions and
 * cursor reads follow one column order: _id, name, type, dir_path, parent_id, create_time,
 * update_time, page_size, cover_path, merge_path, extra_info, cloud_expire_tm, cloud_user_id,
 * cloud_version, modify_version, cloud_server_id.
 */
public final class DocumentDaoImpl implements DocumentDao {
  /**
   * The database that every adapter, shared statement and query in this class runs against.
   * Transactions are begun and ended on it directly, so nested calls join whatever transaction the
   * caller already holds.
   */
  public final RoomDatabase __db;

  /**
   * Binds all sixteen entity fields into an INSERT OR REPLACE statement. A row whose _id already
   * exists is replaced rather than causing a conflict error.
   */
  public final EntityInsertionAdapter<ScannerDocumentEntity> __insertionAdapterOfScannerDocumentEntity;

  /**
   * Binds only the entity's documentId, so deletion depends on the _id alone and ignores every
   * other field of the passed entity.
   */
  public final EntityDeletionOrUpdateAdapter<ScannerDocumentEntity> __deletionAdapterOfScannerDocumentEntity;

  /**
   * Binds the sixteen SET values and then the documentId again as the seventeenth parameter for
   * the WHERE clause.
   */
  public final EntityDeletionOrUpdateAdapter<ScannerDocumentEntity> __updateAdapterOfScannerDocumentEntity;

  /**
   * Holder for the parameterless delete-all statement used by clear. Callers acquire a statement
   * from it and must release it afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Only builds the helper objects. No SQL is executed here, and each holder keeps the database
   * reference for use when a method later asks for its statement.
   */
  public DocumentDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter. Its bind method fills positions 1 to 16 in the same order as
    // the column list in createQuery.
    this.__insertionAdapterOfScannerDocumentEntity = new EntityInsertionAdapter<ScannerDocumentEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ScannerDocumentEntity entity) {
        // Nullable string fields go through bindNull when null, because bindString is not given
        // null here. The column then stores SQL NULL instead of the text "null".
        if (entity.getDocumentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDocumentId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // The type field is a primitive, so it has no null branch. The int is widened to long by
        // bindLong without any change in value.
        statement.bindLong(3, entity.getType());
        if (entity.getDirPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDirPath());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParentId());
        }
        // create_time and update_time are longs and are bound as they are, at positions 6 and 7.
        statement.bindLong(6, entity.getCreateTime());
        statement.bindLong(7, entity.getUpdateTime());
        // page_size is an int widened to long. A negative value would be stored as it is, because
        // nothing here checks its range.
        statement.bindLong(8, entity.getPageSize());
        if (entity.getCoverPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCoverPath());
        }
        if (entity.getMergePath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMergePath());
        }
        if (entity.getExtraInfo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getExtraInfo());
        }
        // Positions 12 to 16 hold the cloud fields. Only the expire time is a long; the other four
        // are ints widened by bindLong.
        statement.bindLong(12, entity.getCdExpireTime());
        statement.bindLong(13, entity.getCdUserId());
        statement.bindLong(14, entity.getCdVersion());
        statement.bindLong(15, entity.getMdVersion());
        statement.bindLong(16, entity.getCdServerId());
      }

      @Override
      public String createQuery() {
        // The sixteen column names appear in bind order. For example, dir_path is the fourth name
        // and is bound at index 4. Reordering a name here without reordering the matching bind
        // call would write values into the wrong columns.
        return "INSERT OR REPLACE INTO `scanner_document` (`_id`,`name`,`type`,`dir_path`,`parent_id`,`create_time`,`update_time`,`page_size`,`cover_path`,`merge_path`,`extra_info`,`cloud_expire_tm`,`cloud_user_id`,`cloud_version`,`modify_version`,`cloud_server_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Anonymous deletion adapter with a single placeholder for the key.
    this.__deletionAdapterOfScannerDocumentEntity = new EntityDeletionOrUpdateAdapter<ScannerDocumentEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ScannerDocumentEntity entity) {
        // A null documentId binds NULL. In SQL the comparison `_id = NULL` is never true, so
        // deleting such an entity removes no row and raises no error.
        if (entity.getDocumentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDocumentId());
        }
      }

      @Override
      public String createQuery() {
        // Deletes at most the rows whose _id equals the bound key.
        return "DELETE FROM `scanner_document` WHERE `_id` = ?";
      }
    };
    // Anonymous update adapter. Positions 1 to 16 repeat the insert bindings, and position 17 is
    // the key in the WHERE clause.
    this.__updateAdapterOfScannerDocumentEntity = new EntityDeletionOrUpdateAdapter<ScannerDocumentEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ScannerDocumentEntity entity) {
        // Position 1 writes _id back as a SET value. Because the same documentId is also bound at
        // 17, the row keeps its key.
        if (entity.getDocumentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDocumentId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getType());
        if (entity.getDirPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDirPath());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParentId());
        }
        statement.bindLong(6, entity.getCreateTime());
        statement.bindLong(7, entity.getUpdateTime());
        statement.bindLong(8, entity.getPageSize());
        if (entity.getCoverPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCoverPath());
        }
        if (entity.getMergePath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMergePath());
        }
        if (entity.getExtraInfo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getExtraInfo());
        }
        statement.bindLong(12, entity.getCdExpireTime());
        statement.bindLong(13, entity.getCdUserId());
        statement.bindLong(14, entity.getCdVersion());
        statement.bindLong(15, entity.getMdVersion());
        statement.bindLong(16, entity.getCdServerId());
        // The WHERE key comes from the same getter as position 1. For an entity with id "a", the
        // statement sets _id to "a" where _id is "a". A null id matches no row, so nothing is
        // updated.
        if (entity.getDocumentId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getDocumentId());
        }
      }

      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops and undoes only this statement on a constraint violation. An
        // entity whose _id has no row updates nothing and raises no error, unlike the insert path.
        return "UPDATE OR ABORT `scanner_document` SET `_id` = ?,`name` = ?,`type` = ?,`dir_path` = ?,`parent_id` = ?,`create_time` = ?,`update_time` = ?,`page_size` = ?,`cover_path` = ?,`merge_path` = ?,`extra_info` = ?,`cloud_expire_tm` = ?,`cloud_user_id` = ?,`cloud_version` = ?,`modify_version` = ?,`cloud_server_id` = ? WHERE `_id` = ?";
      }
    };
    // Shared statement whose SQL has no placeholders, so nothing is bound before it runs.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every row of scanner_document.
        final String _query = "DELETE FROM scanner_document";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one entity and returns the row id reported by SQLite for the written row.
   * That is a number, not the documentId string.
   */
  @Override
  public long insert(final ScannerDocumentEntity document) {
    // Guards against running this blocking write inside a suspending Room transaction. The check
    // happens before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the single statement so that it commits with the same begin and end
    // pattern as the batch methods.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfScannerDocumentEntity.insertAndReturnId(document);
      // Marked successful only after the insert returns. If the insert throws, endTransaction in
      // the finally block rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the success path and the exception path, so the transaction is closed before
      // the id is returned or the exception leaves the method.
      __db.endTransaction();
    }
  }

  /**
   * Inserts all given entities in one transaction. If any row fails, none of them are kept. An
   * empty array commits without writing anything.
   */
  @Override
  public void insert(final ScannerDocumentEntity... documents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and executed in turn through the same insert-or-replace statement. A
      // later entity with the same _id replaces an earlier one.
      __insertionAdapterOfScannerDocumentEntity.insert(documents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the batch insert, with the same all-or-nothing rule and replace-on-duplicate
   * behaviour as the varargs form.
   */
  @Override
  public void insert(final List<? extends ScannerDocumentEntity> documentList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScannerDocumentEntity.insert(documentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row matching this entity's documentId. The row count returned by handle is
   * discarded, so the caller cannot tell whether a row existed.
   */
  @Override
  public void delete(final ScannerDocumentEntity document) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and runs the DELETE once, inside the surrounding transaction.
      __deletionAdapterOfScannerDocumentEntity.handle(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every listed entity by _id in one transaction. If one execution throws, the rows
   * already deleted in this call are restored on rollback.
   */
  @Override
  public void delete(final List<? extends ScannerDocumentEntity> documentList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity. Entities with no matching row are skipped
      // silently.
      __deletionAdapterOfScannerDocumentEntity.handleMultiple(documentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites all stored columns of the row whose _id matches the entity. Fields the caller left
   * at default values are written too.
   */
  @Override
  public void update(final ScannerDocumentEntity document) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so an update of a missing row looks the
      // same as a successful one.
      __updateAdapterOfScannerDocumentEntity.handle(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each listed entity in one transaction. A constraint abort on any element rolls back
   * the earlier updates from this call.
   */
  @Override
  public void update(final List<? extends ScannerDocumentEntity> documentList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScannerDocumentEntity.handleMultiple(documentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table inside a transaction and returns nothing about how many rows were removed.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released in the finally block
    // after endTransaction, so the holder gets it back even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, and that count is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Returns the number of rows in scanner_document using SQL COUNT.
   */
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM scanner_document";
    // Acquires a query object with zero bind arguments. It must be released in the finally block,
    // which happens after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory, and the null argument
    // passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row even on an empty table, so the else branch only guards a
      // cursor with no row and maps that case to 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the return path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one entity by its string key. It returns null when no row matches, including when
   * documentId itself is null, because `_id=NULL` is never true.
   */
  @Override
  public ScannerDocumentEntity findById(final String documentId) {
    final String _sql = "SELECT * FROM scanner_document WHERE _id=?";
    // One bind argument is reserved for the key placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (documentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, documentId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs outside any explicit transaction. A concurrent writer may therefore change
    // the table between this read and later calls.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because SELECT * returns them in table order.
      // getColumnIndexOrThrow throws if a column is missing, before any row is read.
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dir_path");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "page_size");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_path");
      final int _cursorIndexOfMergePath = CursorUtil.getColumnIndexOrThrow(_cursor, "merge_path");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_info");
      final int _cursorIndexOfCdExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_expire_tm");
      final int _cursorIndexOfCdUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_user_id");
      final int _cursorIndexOfCdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_version");
      final int _cursorIndexOfMdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_version");
      final int _cursorIndexOfCdServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_server_id");
      final ScannerDocumentEntity _result;
      // Only the first row is read. Any further rows the query returns are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpDocumentId;
        // String columns are checked with isNull, so SQL NULL becomes Java null. Numeric columns
        // below are read without a null check, so a NULL there is not told apart from a stored
        // number.
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        // type is read as an int, which matches the bindLong used when it was written from an int
        // field.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDirPath;
        if (_cursor.isNull(_cursorIndexOfDirPath)) {
          _tmpDirPath = null;
        } else {
          _tmpDirPath = _cursor.getString(_cursorIndexOfDirPath);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final long _tmpCreateTime;
        // Both timestamps are read with getLong, which keeps their full width when they go back
        // into the entity.
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
        final String _tmpCoverPath;
        if (_cursor.isNull(_cursorIndexOfCoverPath)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        }
        final String _tmpMergePath;
        if (_cursor.isNull(_cursorIndexOfMergePath)) {
          _tmpMergePath = null;
        } else {
          _tmpMergePath = _cursor.getString(_cursorIndexOfMergePath);
        }
        final String _tmpExtraInfo;
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
        final long _tmpCdExpireTime;
        // cloud_expire_tm is the only cloud column read as a long. The remaining cloud columns are
        // read with getInt.
        _tmpCdExpireTime = _cursor.getLong(_cursorIndexOfCdExpireTime);
        final int _tmpCdUserId;
        _tmpCdUserId = _cursor.getInt(_cursorIndexOfCdUserId);
        final int _tmpCdVersion;
        _tmpCdVersion = _cursor.getInt(_cursorIndexOfCdVersion);
        final int _tmpMdVersion;
        _tmpMdVersion = _cursor.getInt(_cursorIndexOfMdVersion);
        final int _tmpCdServerId;
        _tmpCdServerId = _cursor.getInt(_cursorIndexOfCdServerId);
        // The constructor arguments are positional. This order must match the entity's
        // constructor, or values will land in the wrong fields without any error.
        _result = new ScannerDocumentEntity(_tmpDocumentId,_tmpName,_tmpType,_tmpDirPath,_tmpParentId,_tmpCreateTime,_tmpUpdateTime,_tmpPageSize,_tmpCoverPath,_tmpMergePath,_tmpExtraInfo,_tmpCdExpireTime,_tmpCdUserId,_tmpCdVersion,_tmpMdVersion,_tmpCdServerId);
      } else {
        // No row matched, so the method returns null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object only after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Returns every row of the table. The SELECT names each column with an alias, so the cursor
   * positions are fixed at 0 to 15 and rows are read by ordinal without a name lookup. With no
   * ORDER BY, the row order is not specified.
   */
  @Override
  public List<ScannerDocumentEntity> findAll() {
    final String _sql = "SELECT `scanner_document`.`_id` AS `_id`, `scanner_document`.`name` AS `name`, `scanner_document`.`type` AS `type`, `scanner_document`.`dir_path` AS `dir_path`, `scanner_document`.`parent_id` AS `parent_id`, `scanner_document`.`create_time` AS `create_time`, `scanner_document`.`update_time` AS `update_time`, `scanner_document`.`page_size` AS `page_size`, `scanner_document`.`cover_path` AS `cover_path`, `scanner_document`.`merge_path` AS `merge_path`, `scanner_document`.`extra_info` AS `extra_info`, `scanner_document`.`cloud_expire_tm` AS `cloud_expire_tm`, `scanner_document`.`cloud_user_id` AS `cloud_user_id`, `scanner_document`.`cloud_version` AS `cloud_version`, `scanner_document`.`modify_version` AS `modify_version`, `scanner_document`.`cloud_server_id` AS `cloud_server_id` FROM scanner_document";
    // The query has no placeholders, so no arguments are bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the cursor's row count. An empty table returns an empty list, not
      // null.
      final List<ScannerDocumentEntity> _result = new ArrayList<ScannerDocumentEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances to and tests each row
      // in turn.
      while(_cursor.moveToNext()) {
        final ScannerDocumentEntity _item;
        final String _tmpDocumentId;
        // Ordinal 0 is _id, following the alias order in the SELECT, and ordinal 1 below is name.
        if (_cursor.isNull(0)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(0);
        }
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(2);
        final String _tmpDirPath;
        // Ordinals 3 and 4 are dir_path and parent_id. Both are nullable strings, read with the
        // same isNull check.
        if (_cursor.isNull(3)) {
          _tmpDirPath = null;
        } else {
          _tmpDirPath = _cursor.getString(3);
        }
        final String _tmpParentId;
        if (_cursor.isNull(4)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(4);
        }
        final long _tmpCreateTime;
        // Ordinals 5 and 6 hold create_time and update_time, and ordinal 7 holds page_size.
        _tmpCreateTime = _cursor.getLong(5);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(6);
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(7);
        final String _tmpCoverPath;
        // Ordinals 8 to 10 are cover_path, merge_path and extra_info. Each becomes null when the
        // column is NULL.
        if (_cursor.isNull(8)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(8);
        }
        final String _tmpMergePath;
        if (_cursor.isNull(9)) {
          _tmpMergePath = null;
        } else {
          _tmpMergePath = _cursor.getString(9);
        }
        final String _tmpExtraInfo;
        if (_cursor.isNull(10)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(10);
        }
        final long _tmpCdExpireTime;
        // Ordinals 11 to 15 are the cloud columns in the same order as in the insert statement.
        _tmpCdExpireTime = _cursor.getLong(11);
        final int _tmpCdUserId;
        _tmpCdUserId = _cursor.getInt(12);
        final int _tmpCdVersion;
        _tmpCdVersion = _cursor.getInt(13);
        final int _tmpMdVersion;
        _tmpMdVersion = _cursor.getInt(14);
        final int _tmpCdServerId;
        _tmpCdServerId = _cursor.getInt(15);
        // Builds a new entity for each row, so later edits to a returned object do not touch other
        // rows.
        _item = new ScannerDocumentEntity(_tmpDocumentId,_tmpName,_tmpType,_tmpDirPath,_tmpParentId,_tmpCreateTime,_tmpUpdateTime,_tmpPageSize,_tmpCoverPath,_tmpMergePath,_tmpExtraInfo,_tmpCdExpireTime,_tmpCdUserId,_tmpCdVersion,_tmpMdVersion,_tmpCdServerId);
        _result.add(_item);
      }
      // Rows appear in the list in the order the cursor returned them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose cloud_server_id is greater than zero. A row with server id 7 is
   * included, while rows with 0 or a negative id are left out.
   */
  @Override
  public List<ScannerDocumentEntity> findCloudSynced() {
    // Uses the same aliased column list as findAll, so the ordinal reads below follow the same 0
    // to 15 mapping.
    final String _sql = "SELECT `scanner_document`.`_id` AS `_id`, `scanner_document`.`name` AS `name`, `scanner_document`.`type` AS `type`, `scanner_document`.`dir_path` AS `dir_path`, `scanner_document`.`parent_id` AS `parent_id`, `scanner_document`.`create_time` AS `create_time`, `scanner_document`.`update_time` AS `update_time`, `scanner_document`.`page_size` AS `page_size`, `scanner_document`.`cover_path` AS `cover_path`, `scanner_document`.`merge_path` AS `merge_path`, `scanner_document`.`extra_info` AS `extra_info`, `scanner_document`.`cloud_expire_tm` AS `cloud_expire_tm`, `scanner_document`.`cloud_user_id` AS `cloud_user_id`, `scanner_document`.`cloud_version` AS `cloud_version`, `scanner_document`.`modify_version` AS `modify_version`, `scanner_document`.`cloud_server_id` AS `cloud_server_id` FROM scanner_document WHERE cloud_server_id > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the number of matching rows. If no row has a positive server id, the result is
      // an empty list.
      final List<ScannerDocumentEntity> _result = new ArrayList<ScannerDocumentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScannerDocumentEntity _item;
        final String _tmpDocumentId;
        // Ordinal 0 is _id, read as a nullable string like every string column in this loop.
        if (_cursor.isNull(0)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(0);
        }
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(2);
        final String _tmpDirPath;
        if (_cursor.isNull(3)) {
          _tmpDirPath = null;
        } else {
          _tmpDirPath = _cursor.getString(3);
        }
        final String _tmpParentId;
        if (_cursor.isNull(4)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(4);
        }
        final long _tmpCreateTime;
        // Ordinals 5 and 6 are the timestamps, read as longs.
        _tmpCreateTime = _cursor.getLong(5);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(6);
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(7);
        final String _tmpCoverPath;
        if (_cursor.isNull(8)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(8);
        }
        final String _tmpMergePath;
        if (_cursor.isNull(9)) {
          _tmpMergePath = null;
        } else {
          _tmpMergePath = _cursor.getString(9);
        }
        final String _tmpExtraInfo;
        if (_cursor.isNull(10)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(10);
        }
        final long _tmpCdExpireTime;
        _tmpCdExpireTime = _cursor.getLong(11);
        final int _tmpCdUserId;
        _tmpCdUserId = _cursor.getInt(12);
        final int _tmpCdVersion;
        _tmpCdVersion = _cursor.getInt(13);
        final int _tmpMdVersion;
        _tmpMdVersion = _cursor.getInt(14);
        final int _tmpCdServerId;
        // Ordinal 15 is cloud_server_id. Given the WHERE filter, every value read here is
        // positive.
        _tmpCdServerId = _cursor.getInt(15);
        // Same positional constructor order as in the other readers.
        _item = new ScannerDocumentEntity(_tmpDocumentId,_tmpName,_tmpType,_tmpDirPath,_tmpParentId,_tmpCreateTime,_tmpUpdateTime,_tmpPageSize,_tmpCoverPath,_tmpMergePath,_tmpExtraInfo,_tmpCdExpireTime,_tmpCdUserId,_tmpCdVersion,_tmpMdVersion,_tmpCdServerId);
        _result.add(_item);
      }
      // The result has no defined order because the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most ten rows for one cloud user, with the most recently updated first. For twelve
   * matching rows, the two with the smallest update_time are dropped. Rows with equal update_time
   * have no defined order among themselves.
   */
  @Override
  public List<ScannerDocumentEntity> findRecentByUserId(final int userId) {
    final String _sql = "SELECT * FROM scanner_document WHERE cloud_user_id=? ORDER BY update_time DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The int userId is widened to long for the single placeholder.
    _statement.bindLong(1, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * gives no fixed ordinals, so each index is looked up once by name before the loop
      // and reused for every row.
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dir_path");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "page_size");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_path");
      final int _cursorIndexOfMergePath = CursorUtil.getColumnIndexOrThrow(_cursor, "merge_path");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_info");
      final int _cursorIndexOfCdExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_expire_tm");
      final int _cursorIndexOfCdUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_user_id");
      final int _cursorIndexOfCdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_version");
      final int _cursorIndexOfMdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_version");
      final int _cursorIndexOfCdServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_server_id");
      // The capacity is at most ten because of LIMIT. A user with no rows gets an empty list.
      final List<ScannerDocumentEntity> _result = new ArrayList<ScannerDocumentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScannerDocumentEntity _item;
        final String _tmpDocumentId;
        // String columns map NULL to null, and numeric columns are read directly.
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDirPath;
        if (_cursor.isNull(_cursorIndexOfDirPath)) {
          _tmpDirPath = null;
        } else {
          _tmpDirPath = _cursor.getString(_cursorIndexOfDirPath);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        // update_time is read back as a long. The SQL has already used it to sort and cut the
        // result.
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
        final String _tmpCoverPath;
        if (_cursor.isNull(_cursorIndexOfCoverPath)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        }
        final String _tmpMergePath;
        if (_cursor.isNull(_cursorIndexOfMergePath)) {
          _tmpMergePath = null;
        } else {
          _tmpMergePath = _cursor.getString(_cursorIndexOfMergePath);
        }
        final String _tmpExtraInfo;
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
        final long _tmpCdExpireTime;
        _tmpCdExpireTime = _cursor.getLong(_cursorIndexOfCdExpireTime);
        final int _tmpCdUserId;
        _tmpCdUserId = _cursor.getInt(_cursorIndexOfCdUserId);
        final int _tmpCdVersion;
        _tmpCdVersion = _cursor.getInt(_cursorIndexOfCdVersion);
        final int _tmpMdVersion;
        _tmpMdVersion = _cursor.getInt(_cursorIndexOfMdVersion);
        final int _tmpCdServerId;
        _tmpCdServerId = _cursor.getInt(_cursorIndexOfCdServerId);
        // Positional constructor call in the shared column order.
        _item = new ScannerDocumentEntity(_tmpDocumentId,_tmpName,_tmpType,_tmpDirPath,_tmpParentId,_tmpCreateTime,_tmpUpdateTime,_tmpPageSize,_tmpCoverPath,_tmpMergePath,_tmpExtraInfo,_tmpCdExpireTime,_tmpCdUserId,_tmpCdVersion,_tmpMdVersion,_tmpCdServerId);
        _result.add(_item);
      }
      // The list keeps the cursor order, which is descending update_time.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows for the user, newest update_time first, with no row limit.
   */
  @Override
  public List<ScannerDocumentEntity> findByUserIdSortedByUpdateTime(final int userId) {
    final String _sql = "SELECT * FROM scanner_document WHERE cloud_user_id=? ORDER BY update_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binds the user id as the only argument.
    _statement.bindLong(1, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name, as in the other SELECT * readers.
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dir_path");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "page_size");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_path");
      final int _cursorIndexOfMergePath = CursorUtil.getColumnIndexOrThrow(_cursor, "merge_path");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_info");
      final int _cursorIndexOfCdExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_expire_tm");
      final int _cursorIndexOfCdUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_user_id");
      final int _cursorIndexOfCdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_version");
      final int _cursorIndexOfMdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_version");
      final int _cursorIndexOfCdServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_server_id");
      // The whole result is loaded into memory at once, so a large table for one user produces a
      // large list.
      final List<ScannerDocumentEntity> _result = new ArrayList<ScannerDocumentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScannerDocumentEntity _item;
        final String _tmpDocumentId;
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDirPath;
        if (_cursor.isNull(_cursorIndexOfDirPath)) {
          _tmpDirPath = null;
        } else {
          _tmpDirPath = _cursor.getString(_cursorIndexOfDirPath);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        // Reads both timestamps. Only update_time determines the order of this result.
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
        final String _tmpCoverPath;
        if (_cursor.isNull(_cursorIndexOfCoverPath)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        }
        final String _tmpMergePath;
        if (_cursor.isNull(_cursorIndexOfMergePath)) {
          _tmpMergePath = null;
        } else {
          _tmpMergePath = _cursor.getString(_cursorIndexOfMergePath);
        }
        final String _tmpExtraInfo;
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
        final long _tmpCdExpireTime;
        _tmpCdExpireTime = _cursor.getLong(_cursorIndexOfCdExpireTime);
        final int _tmpCdUserId;
        _tmpCdUserId = _cursor.getInt(_cursorIndexOfCdUserId);
        final int _tmpCdVersion;
        _tmpCdVersion = _cursor.getInt(_cursorIndexOfCdVersion);
        final int _tmpMdVersion;
        _tmpMdVersion = _cursor.getInt(_cursorIndexOfMdVersion);
        final int _tmpCdServerId;
        _tmpCdServerId = _cursor.getInt(_cursorIndexOfCdServerId);
        // Positional constructor call in the shared column order.
        _item = new ScannerDocumentEntity(_tmpDocumentId,_tmpName,_tmpType,_tmpDirPath,_tmpParentId,_tmpCreateTime,_tmpUpdateTime,_tmpPageSize,_tmpCoverPath,_tmpMergePath,_tmpExtraInfo,_tmpCdExpireTime,_tmpCdUserId,_tmpCdVersion,_tmpMdVersion,_tmpCdServerId);
        _result.add(_item);
      }
      // Empty list when the user has no rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as the update-time variant, but sorted by create_time descending, so later edits do not
   * move a document in this order.
   */
  @Override
  public List<ScannerDocumentEntity> findByUserIdSortedByCreateTime(final int userId) {
    final String _sql = "SELECT * FROM scanner_document WHERE cloud_user_id=? ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binds the user id as the only argument.
    _statement.bindLong(1, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name because SELECT * does not fix their positions.
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dir_path");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "page_size");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_path");
      final int _cursorIndexOfMergePath = CursorUtil.getColumnIndexOrThrow(_cursor, "merge_path");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_info");
      final int _cursorIndexOfCdExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_expire_tm");
      final int _cursorIndexOfCdUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_user_id");
      final int _cursorIndexOfCdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_version");
      final int _cursorIndexOfMdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_version");
      final int _cursorIndexOfCdServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_server_id");
      // Presized to the number of rows for this user.
      final List<ScannerDocumentEntity> _result = new ArrayList<ScannerDocumentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScannerDocumentEntity _item;
        final String _tmpDocumentId;
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDirPath;
        if (_cursor.isNull(_cursorIndexOfDirPath)) {
          _tmpDirPath = null;
        } else {
          _tmpDirPath = _cursor.getString(_cursorIndexOfDirPath);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        // create_time read here is the sort key for this result.
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
        final String _tmpCoverPath;
        if (_cursor.isNull(_cursorIndexOfCoverPath)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        }
        final String _tmpMergePath;
        if (_cursor.isNull(_cursorIndexOfMergePath)) {
          _tmpMergePath = null;
        } else {
          _tmpMergePath = _cursor.getString(_cursorIndexOfMergePath);
        }
        final String _tmpExtraInfo;
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
        final long _tmpCdExpireTime;
        _tmpCdExpireTime = _cursor.getLong(_cursorIndexOfCdExpireTime);
        final int _tmpCdUserId;
        _tmpCdUserId = _cursor.getInt(_cursorIndexOfCdUserId);
        final int _tmpCdVersion;
        _tmpCdVersion = _cursor.getInt(_cursorIndexOfCdVersion);
        final int _tmpMdVersion;
        _tmpMdVersion = _cursor.getInt(_cursorIndexOfMdVersion);
        final int _tmpCdServerId;
        _tmpCdServerId = _cursor.getInt(_cursorIndexOfCdServerId);
        // Positional constructor call in the shared column order.
        _item = new ScannerDocumentEntity(_tmpDocumentId,_tmpName,_tmpType,_tmpDirPath,_tmpParentId,_tmpCreateTime,_tmpUpdateTime,_tmpPageSize,_tmpCoverPath,_tmpMergePath,_tmpExtraInfo,_tmpCdExpireTime,_tmpCdUserId,_tmpCdVersion,_tmpMdVersion,_tmpCdServerId);
        _result.add(_item);
      }
      // Rows are in descending create_time order, and rows with equal create_time have no defined
      // order among themselves.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one row by its numeric cloud_server_id. If several rows share that id, only the first
   * cursor row is returned, and with no ORDER BY which one that is is not defined. It returns null
   * when none match.
   */
  @Override
  public ScannerDocumentEntity findByServerId(final int serverId) {
    final String _sql = "SELECT * FROM scanner_document WHERE cloud_server_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The server id is widened to long for binding. Passing 0 matches rows whose cloud_server_id
    // is 0.
    _statement.bindLong(1, serverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name before the first row is read.
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dir_path");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "page_size");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_path");
      final int _cursorIndexOfMergePath = CursorUtil.getColumnIndexOrThrow(_cursor, "merge_path");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_info");
      final int _cursorIndexOfCdExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_expire_tm");
      final int _cursorIndexOfCdUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_user_id");
      final int _cursorIndexOfCdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_version");
      final int _cursorIndexOfMdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_version");
      final int _cursorIndexOfCdServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_server_id");
      final ScannerDocumentEntity _result;
      // Reads at most one row.
      if(_cursor.moveToFirst()) {
        final String _tmpDocumentId;
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDirPath;
        if (_cursor.isNull(_cursorIndexOfDirPath)) {
          _tmpDirPath = null;
        } else {
          _tmpDirPath = _cursor.getString(_cursorIndexOfDirPath);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
        final String _tmpCoverPath;
        if (_cursor.isNull(_cursorIndexOfCoverPath)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        }
        final String _tmpMergePath;
        if (_cursor.isNull(_cursorIndexOfMergePath)) {
          _tmpMergePath = null;
        } else {
          _tmpMergePath = _cursor.getString(_cursorIndexOfMergePath);
        }
        final String _tmpExtraInfo;
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
        final long _tmpCdExpireTime;
        _tmpCdExpireTime = _cursor.getLong(_cursorIndexOfCdExpireTime);
        final int _tmpCdUserId;
        _tmpCdUserId = _cursor.getInt(_cursorIndexOfCdUserId);
        final int _tmpCdVersion;
        _tmpCdVersion = _cursor.getInt(_cursorIndexOfCdVersion);
        final int _tmpMdVersion;
        _tmpMdVersion = _cursor.getInt(_cursorIndexOfMdVersion);
        final int _tmpCdServerId;
        // The returned entity's server id equals the argument, since the WHERE clause requires it.
        _tmpCdServerId = _cursor.getInt(_cursorIndexOfCdServerId);
        // Positional constructor call in the shared column order.
        _result = new ScannerDocumentEntity(_tmpDocumentId,_tmpName,_tmpType,_tmpDirPath,_tmpParentId,_tmpCreateTime,_tmpUpdateTime,_tmpPageSize,_tmpCoverPath,_tmpMergePath,_tmpExtraInfo,_tmpCdExpireTime,_tmpCdUserId,_tmpCdVersion,_tmpMdVersion,_tmpCdServerId);
      } else {
        // No matching server id gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a user's rows whose name contains searchText anywhere. The wildcards are joined in
   * SQL, so for "inv" the pattern becomes %inv%, and SQLite LIKE matches "Invoice" regardless of
   * ASCII case. Any % or _ inside searchText also acts as a wildcard. Rows with a NULL name never
   * match.
   */
  @Override
  public List<ScannerDocumentEntity> searchByName(final String searchText, final int userId) {
    // The '%' || ? || '%' join happens inside SQLite, so the caller passes the bare search text
    // and no string is built in Java.
    final String _sql = "SELECT * FROM scanner_document WHERE cloud_user_id=? AND (name LIKE '%' || ? || '%')";
    // Two bind arguments: the user id first, then the search text, in placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    // A null searchText binds NULL. The join then yields NULL, LIKE evaluates to NULL, and the
    // result is an empty list.
    if (searchText == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, searchText);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name, as in the other SELECT * readers.
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dir_path");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "page_size");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_path");
      final int _cursorIndexOfMergePath = CursorUtil.getColumnIndexOrThrow(_cursor, "merge_path");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_info");
      final int _cursorIndexOfCdExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_expire_tm");
      final int _cursorIndexOfCdUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_user_id");
      final int _cursorIndexOfCdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_version");
      final int _cursorIndexOfMdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "modify_version");
      final int _cursorIndexOfCdServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_server_id");
      // Presized to the number of matches. With no ORDER BY, the match order is not specified.
      final List<ScannerDocumentEntity> _result = new ArrayList<ScannerDocumentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScannerDocumentEntity _item;
        final String _tmpDocumentId;
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          // The name read here is the stored value, not the pattern, so it keeps its original
          // case.
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDirPath;
        if (_cursor.isNull(_cursorIndexOfDirPath)) {
          _tmpDirPath = null;
        } else {
          _tmpDirPath = _cursor.getString(_cursorIndexOfDirPath);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPageSize;
        _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
        final String _tmpCoverPath;
        if (_cursor.isNull(_cursorIndexOfCoverPath)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        }
        final String _tmpMergePath;
        if (_cursor.isNull(_cursorIndexOfMergePath)) {
          _tmpMergePath = null;
        } else {
          _tmpMergePath = _cursor.getString(_cursorIndexOfMergePath);
        }
        final String _tmpExtraInfo;
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
        final long _tmpCdExpireTime;
        _tmpCdExpireTime = _cursor.getLong(_cursorIndexOfCdExpireTime);
        final int _tmpCdUserId;
        _tmpCdUserId = _cursor.getInt(_cursorIndexOfCdUserId);
        final int _tmpCdVersion;
        _tmpCdVersion = _cursor.getInt(_cursorIndexOfCdVersion);
        final int _tmpMdVersion;
        _tmpMdVersion = _cursor.getInt(_cursorIndexOfMdVersion);
        final int _tmpCdServerId;
        _tmpCdServerId = _cursor.getInt(_cursorIndexOfCdServerId);
        // Positional constructor call in the shared column order.
        _item = new ScannerDocumentEntity(_tmpDocumentId,_tmpName,_tmpType,_tmpDirPath,_tmpParentId,_tmpCreateTime,_tmpUpdateTime,_tmpPageSize,_tmpCoverPath,_tmpMergePath,_tmpExtraInfo,_tmpCdExpireTime,_tmpCdUserId,_tmpCdVersion,_tmpMdVersion,_tmpCdServerId);
        _result.add(_item);
      }
      // Empty list when nothing matches, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the shared empty list from Collections, which is immutable, so callers cannot add
   * entries to it.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}

/*
 * ObjectBox cursor that writes TestEntity objects: put stores the scalar column natively, saves
 * the returned id on the entity, attaches the store, then applies pending to-many changes. The
 * nested Factory builds it for TestEntity_.
 */
package com.obrora.escore.test;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class TestEntityCursor extends Cursor<TestEntity> {
  private final static TestEntity_.TestEntityIdGetter ID_GETTER = TestEntity_.__ID_GETTER;
  private final static int __ID_testId = TestEntity_.testId.id;

  public TestEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
    super(tx, cursor, TestEntity_.__INSTANCE, boxStoreForEntities);
  }

  @Override
  public final long getId(TestEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(TestEntity entity) {
    // collect004000 writes testId under its property id and returns the entity id, which for a new
    // entity with id 0 is the newly assigned one.
    entity.id = collect004000(cursor, entity.id, 3, __ID_testId, entity.testId, 0, 0, 0, 0, 0, 0);

    // relations
    attachEntity(entity);
    // Relations are applied after the id is stored, since linking needs the entity's own id.
    checkApplyToManyToDb(entity.manyTest, TestEntity.class);
    return entity.id;
  }

  private void attachEntity(TestEntity entity) {
    entity.__boxStore = boxStoreForEntities;
  }

  static final class Factory implements CursorFactory<TestEntity> {
    @Override
    public Cursor<TestEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
      return new TestEntityCursor(tx, cursor, boxStoreForEntities);
    }
  }
}

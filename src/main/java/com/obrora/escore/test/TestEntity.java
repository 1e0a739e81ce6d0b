/*
 * ObjectBox entity with a long id, a testId column and a to-many relation to its own type; its
 * constructor logs whether the relation exists and sets its comparator to null.
 */
package com.obrora.escore.test;

import com.obrora.escore.application.EnvModuleMgr;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

@Entity
public class TestEntity {
    final static String TAG = TestEntity.class.getSimpleName();
    transient BoxStore __boxStore;
    @Id
    public long id;
    public long testId = 0;
    /**
     * Field initializers run before the constructor body, so manyTest is already built when it is
     * logged.
     */
    public ToMany<TestEntity> manyTest = new ToMany<>(this, TestEntity_.manyTest);

    public TestEntity() {
        EnvModuleMgr.logError(TAG, "init call manyTest is " + (manyTest == null));
        EnvModuleMgr.logError(TAG, "is manyTest null = " + (manyTest == null));
        manyTest.setComparator(null);
    }
}

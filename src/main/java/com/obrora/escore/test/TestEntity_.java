/*
 * ObjectBox metadata for TestEntity: entity names and id, its id and testId properties, its cursor
 * factory, an id getter and the self-referencing manyTest relation. TestEntityCursor and
 * TestEntity both read their property and relation info from these statics.
 */
package com.obrora.escore.test;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * Properties for entity "TestEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TestEntity_ implements EntityInfo<TestEntity> {

// region Internal API

public final static String __DB_NAME = "TestEntity";

public final static int __ENTITY_ID = 9;

public final static String __ENTITY_NAME = "TestEntity";

public final static Class<TestEntity> __ENTITY_CLASS = TestEntity.class;

public final static CursorFactory<TestEntity> __CURSOR_FACTORY = new TestEntityCursor.Factory();

final static TestEntityIdGetter __ID_GETTER = new TestEntityIdGetter();

/**
 * Static fields initialize in textual order, so this instance must come before the properties and
 * relation that pass it in; placed later, they would receive null.
 */
public final static TestEntity_ __INSTANCE = new TestEntity_();

/**
 * Ordinal 0 with property id 1; true marks it as the id property, which __ID_PROPERTY also points
 * to.
 */
public final static Property<TestEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

/**
 * Ordinal 1 with property id 2; TestEntityCursor uses this id as the column key when writing
 * testId.
 */
public final static Property<TestEntity> testId = new Property<>(__INSTANCE, 1, 2, long.class, "testId");

@SuppressWarnings("unchecked")
public final static Property<TestEntity>[] __ALL_PROPERTIES = new Property[]{
    id,
    testId
};

public final static Property<TestEntity> __ID_PROPERTY = id;

// endregion Internal API

static final class TestEntityIdGetter implements io.objectbox.internal.IdGetter<TestEntity> {

    public long getId(TestEntity object) {
        return object.id;
    }

}


@Override
public Class<TestEntity> getEntityClass() {
    return __ENTITY_CLASS;
}

@Override
public String getEntityName() {
    return __ENTITY_NAME;
}

@Override
public int getEntityId() {
    return __ENTITY_ID;
}

@Override
public CursorFactory<TestEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
}

@Override
public io.objectbox.internal.IdGetter<TestEntity> getIdGetter() {
    return __ID_GETTER;
}

@Override
public Property<TestEntity> getIdProperty() {
    return __ID_PROPERTY;
}

@Override
public Property<TestEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
}

@Override
public String getDbName() {
    return __DB_NAME;
}

/**
 * Relation from TestEntity back to TestEntity; the getter lets ObjectBox reach each entity's
 * manyTest list, and TestEntity's field initializer refers to this object.
 */
public final static RelationInfo<TestEntity, TestEntity> manyTest = new RelationInfo<>(__INSTANCE, TestEntity_.__INSTANCE,
new ToManyGetter<TestEntity>() {
    @Override
    public List<TestEntity> getToMany(TestEntity entity) {
        return entity.manyTest;
    }
},
5);
}

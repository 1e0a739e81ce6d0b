/*
 * Describes the TextRegItem schema to ObjectBox: entity id 14, five stored properties, the id
 * getter, the cursor factory and a to-many relation to TextRegPicItem. The relation info pairs
 * this class with TextRegPicItem_ and reads the list from the object's textRegPicItem field. The
 * ToMany field in TextRegItem and the cursor's put both use this relation.
 */
package com.obrora.escore.model.Bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

public final class TextRegItem_ implements EntityInfo<TextRegItem> {
    public static final String __DB_NAME = "TextRegItem";
    public static final int __ENTITY_ID = 14;
    public static final String __ENTITY_NAME = "TextRegItem";
    public static final Class<TextRegItem> __ENTITY_CLASS = TextRegItem.class;
    public static final CursorFactory<TextRegItem> __CURSOR_FACTORY = new TextRegItemCursor.Factory();
    static final TextRegItemIdGetter __ID_GETTER = new TextRegItemIdGetter();
    /**
     * Assigned before both static blocks, since each Property and the RelationInfo take __INSTANCE
     * as their owner.
     */
    public static final TextRegItem_ __INSTANCE = new TextRegItem_();
    public static final Property<TextRegItem> id;
    public static final Property<TextRegItem> createTime;
    public static final Property<TextRegItem> modifyTime;
    public static final Property<TextRegItem> regType;
    public static final Property<TextRegItem> textContent;
    public static final Property<TextRegItem>[] __ALL_PROPERTIES;
    public static final Property<TextRegItem> __ID_PROPERTY;

    static {
        id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
        createTime = new Property(__INSTANCE, 1, 2, Long.TYPE, "createTime");
        modifyTime = new Property(__INSTANCE, 2, 3, Long.TYPE, "modifyTime");
        // regType keeps its Java int type here, while the cursor passes it through a long slot.
        regType = new Property(__INSTANCE, 3, 4, Integer.TYPE, "regType");
        textContent = new Property(__INSTANCE, 4, 5, String.class, "textContent");
        __ALL_PROPERTIES = new Property[]{id, createTime, modifyTime, regType, textContent};
        __ID_PROPERTY = id;
    }

    /**
     * Declared after the first static block and set in the second one at the end of the class.
     * Static blocks run in source order, so the properties exist before the relation is built.
     */
    public static final RelationInfo<TextRegItem, TextRegPicItem> textRegPicItem;

    @Override
    public Class<TextRegItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<TextRegItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TextRegItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TextRegItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TextRegItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "TextRegItem";
    }

    @Override
    public int getEntityId() {
        return 14;
    }

    @Override
    public String getEntityName() {
        return "TextRegItem";
    }

    static {
        // The anonymous getter gives ObjectBox the object's own ToMany list. The value 6 is the id
        // under which the relation is stored, separate from the property and entity ids.
        textRegPicItem = new RelationInfo(__INSTANCE, TextRegPicItem_.__INSTANCE, new ToManyGetter<TextRegItem>() {
            public List<TextRegPicItem> getToMany(TextRegItem entity) {
                return entity.textRegPicItem;
            }
        }, 6);
    }

    static final class TextRegItemIdGetter implements IdGetter<TextRegItem> {
        public long getId(TextRegItem object) {
            return object.id;
        }
    }
}

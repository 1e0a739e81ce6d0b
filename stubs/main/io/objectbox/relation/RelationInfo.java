// Replaces io.objectbox.relation.RelationInfo (ObjectBox runtime): describes a relation as the generated *_
// classes declare it: a to-one through a target id property, or a stand-alone to-many with its relation id.
package io.objectbox.relation;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;

import java.io.Serializable;

public class RelationInfo<SOURCE, TARGET> implements Serializable {
    public final EntityInfo<SOURCE> sourceInfo;
    public final EntityInfo<TARGET> targetInfo;
    /** To-one: the property holding the target's id. Null for stand-alone to-many relations. */
    public final Property<SOURCE> targetIdProperty;
    public final ToOneGetter<SOURCE> toOneGetter;
    public final ToManyGetter<SOURCE> toManyGetter;
    /** Stand-alone to-many: the relation id of the model. 0 for to-one relations. */
    public final int relationId;

    /** A to-one relation. */
    public RelationInfo(EntityInfo<SOURCE> sourceInfo, EntityInfo<TARGET> targetInfo, Property<SOURCE> targetIdProperty,
                        ToOneGetter<SOURCE> toOneGetter) {
        this.sourceInfo = sourceInfo;
        this.targetInfo = targetInfo;
        this.targetIdProperty = targetIdProperty;
        this.toOneGetter = toOneGetter;
        this.toManyGetter = null;
        this.relationId = 0;
    }

    /** A stand-alone to-many relation (links kept by the store under relationId). */
    public RelationInfo(EntityInfo<SOURCE> sourceInfo, EntityInfo<TARGET> targetInfo, ToManyGetter<SOURCE> toManyGetter,
                        int relationId) {
        this.sourceInfo = sourceInfo;
        this.targetInfo = targetInfo;
        this.targetIdProperty = null;
        this.toOneGetter = null;
        this.toManyGetter = toManyGetter;
        this.relationId = relationId;
    }

    @Override
    public String toString() {
        return "RelationInfo from " + sourceInfo.getEntityName() + " to " + targetInfo.getEntityName();
    }
}

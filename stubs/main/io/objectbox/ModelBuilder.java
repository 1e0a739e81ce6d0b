// Replaces io.objectbox.ModelBuilder (ObjectBox runtime): collects the schema that the generated MyObjectBox
// declares and serialises it for BoxStoreBuilder. The replacement keeps what its store uses: entity names and
// ids, property names, ids and types, and the stand-alone relations with their target entities. Uids, flags and
// index ids are accepted (they only matter to ObjectBox's native schema sync) and not kept.
package io.objectbox;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ModelBuilder {
    static final int MODEL_MAGIC = 0x4F42584D; // "OBXM"

    final List<EntityBuilder> entities = new ArrayList<>();

    public ModelBuilder lastEntityId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        return this;
    }

    public EntityBuilder entity(String name) {
        return new EntityBuilder(this, name);
    }

    public byte[] build() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(MODEL_MAGIC);
            out.writeInt(entities.size());
            for (EntityBuilder entity : entities) {
                out.writeUTF(entity.name);
                out.writeInt(entity.id);
                out.writeInt(entity.properties.size());
                for (PropertyBuilder property : entity.properties) {
                    out.writeUTF(property.name);
                    out.writeInt(property.id);
                    out.writeInt(property.type);
                }
                out.writeInt(entity.relations.size());
                for (int[] relation : entity.relations) {
                    out.writeInt(relation[0]);
                    out.writeInt(relation[1]);
                }
            }
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class EntityBuilder {
        final ModelBuilder model;
        final String name;
        final List<PropertyBuilder> properties = new ArrayList<>();
        /** Pairs of relation id and target entity id. */
        final List<int[]> relations = new ArrayList<>();
        int id;
        boolean finished;

        EntityBuilder(ModelBuilder model, String name) {
            this.model = model;
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            checkNotFinished();
            this.id = id;
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            checkNotFinished();
            return this;
        }

        public EntityBuilder flags(int flags) {
            checkNotFinished();
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            return property(name, null, null, type);
        }

        public PropertyBuilder property(String name, String targetEntityName, String virtualTarget, int type) {
            checkNotFinished();
            PropertyBuilder property = new PropertyBuilder(name, type);
            properties.add(property);
            return property;
        }

        public EntityBuilder relation(String name, int relationId, long relationUid, int targetEntityId,
                                      long targetEntityUid) {
            checkNotFinished();
            relations.add(new int[]{relationId, targetEntityId});
            return this;
        }

        public ModelBuilder entityDone() {
            checkNotFinished();
            if (id == 0) {
                throw new IllegalStateException("Entity " + name + " has no id");
            }
            finished = true;
            model.entities.add(this);
            return model;
        }

        private void checkNotFinished() {
            if (finished) {
                throw new IllegalStateException("Entity " + name + " is already done");
            }
        }
    }

    public static class PropertyBuilder {
        final String name;
        final int type;
        int id;

        PropertyBuilder(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public PropertyBuilder id(int id, long uid) {
            this.id = id;
            return this;
        }

        public PropertyBuilder flags(int flags) {
            return this;
        }

        public PropertyBuilder indexId(int indexId, long indexUid) {
            return this;
        }
    }
}

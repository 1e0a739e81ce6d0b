// Replaces io.objectbox.BoxStore (ObjectBox runtime, whose native core has no build for every machine here).
// A small Java store with the same calls: boxFor, transactions, close. Each entity's objects are kept as maps
// of property id to value (written by the generated cursors' collect calls), with an id sequence per entity and
// the stand-alone relation links; all of it is written to one file in the store's directory on every committed
// write, and read back when a store is built over that directory again (so data survives an app restart).
// Stores built over the same directory while one is open share the same data.
package io.objectbox;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class BoxStore implements Closeable {
    /** The file (in the store's directory) holding all objects and relation links. */
    public static final String DATA_FILE_NAME = "objectbox-data.bin";

    private static final Map<String, Data> OPEN_DATA = new HashMap<>();

    private final File directory;
    private final Map<Class<?>, EntityInfo<?>> entityInfoByClass = new HashMap<>();
    /** Relation id to {source entity id, target entity id}, from the model. */
    private final Map<Integer, int[]> relationEntities = new HashMap<>();
    private final ConcurrentHashMap<Class<?>, Box<?>> boxes = new ConcurrentHashMap<>();
    final Data data;
    private volatile boolean closed;

    BoxStore(BoxStoreBuilder builder) {
        directory = builder.directory;
        Map<String, int[]> modelEntities = readModel(builder.model);
        for (EntityInfo<?> info : builder.entityInfoList) {
            checkAgainstModel(info, modelEntities.get(info.getEntityName()));
            entityInfoByClass.put(info.getEntityClass(), info);
        }
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IllegalStateException("Could not create directory: " + directory.getAbsolutePath());
        }
        String key;
        try {
            key = directory.getCanonicalPath();
        } catch (IOException e) {
            key = directory.getAbsolutePath();
        }
        synchronized (OPEN_DATA) {
            Data shared = OPEN_DATA.get(key);
            if (shared == null) {
                shared = new Data(new File(directory, DATA_FILE_NAME));
                shared.load();
                OPEN_DATA.put(key, shared);
            }
            shared.users++;
            data = shared;
        }
    }

    /** Reads the model written by ModelBuilder: entity name to {entity id, property ids...}; keeps the relations. */
    private Map<String, int[]> readModel(byte[] model) {
        Map<String, int[]> entities = new HashMap<>();
        try {
            DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(model));
            if (in.readInt() != ModelBuilder.MODEL_MAGIC) {
                throw new IllegalArgumentException("Not a model built by ModelBuilder");
            }
            int entityCount = in.readInt();
            for (int e = 0; e < entityCount; e++) {
                String name = in.readUTF();
                int entityId = in.readInt();
                int propertyCount = in.readInt();
                int[] ids = new int[propertyCount + 1];
                ids[0] = entityId;
                for (int p = 0; p < propertyCount; p++) {
                    in.readUTF();
                    ids[p + 1] = in.readInt();
                    in.readInt();
                }
                int relationCount = in.readInt();
                for (int r = 0; r < relationCount; r++) {
                    int relationId = in.readInt();
                    int targetEntityId = in.readInt();
                    relationEntities.put(relationId, new int[]{entityId, targetEntityId});
                }
                entities.put(name, ids);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Model could not be read", e);
        }
        return entities;
    }

    /** The generated *_ class must agree with the model on the entity id and on every property id. */
    private static void checkAgainstModel(EntityInfo<?> info, int[] modelIds) {
        if (modelIds == null || modelIds[0] != info.getEntityId()) {
            throw new IllegalStateException("Entity " + info.getEntityName() + " (id " + info.getEntityId()
                    + ") is not in the model");
        }
        for (Property<?> property : info.getAllProperties()) {
            boolean found = false;
            for (int i = 1; i < modelIds.length && !found; i++) {
                found = modelIds[i] == property.id;
            }
            if (!found) {
                throw new IllegalStateException(property + " of " + info.getEntityName() + " is not in the model");
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            getEntityInfo(entityClass);
            box = new Box<>(this, entityClass);
            Box<T> existing = (Box<T>) boxes.putIfAbsent(entityClass, box);
            if (existing != null) {
                box = existing;
            }
        }
        return box;
    }

    /** Starts a write transaction; commit() makes its changes durable, close() without commit drops them. */
    public Transaction beginTx() {
        checkOpen();
        return new Transaction(this, false);
    }

    public Transaction beginReadTx() {
        checkOpen();
        return new Transaction(this, true);
    }

    public boolean isClosed() {
        return closed;
    }

    /** Closes this store; the data stays in its file for the next store built over the directory. */
    @Override
    public void close() {
        data.lock.lock();
        try {
            if (closed) {
                return;
            }
            closed = true;
        } finally {
            data.lock.unlock();
        }
        synchronized (OPEN_DATA) {
            data.users--;
            if (data.users == 0) {
                OPEN_DATA.values().remove(data);
            }
        }
    }

    public File getDirectory() {
        return directory;
    }

    @SuppressWarnings("unchecked")
    <T> EntityInfo<T> getEntityInfo(Class<T> entityClass) {
        EntityInfo<T> info = (EntityInfo<T>) entityInfoByClass.get(entityClass);
        if (info == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return info;
    }

    Map<Integer, int[]> getRelationEntities() {
        return relationEntities;
    }

    int[] getRelationEntities(int relationId) {
        int[] entities = relationEntities.get(relationId);
        if (entities == null) {
            throw new IllegalArgumentException("Relation " + relationId + " is not in the model");
        }
        return entities;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Store is closed");
        }
    }

    /** The data of one store directory: objects per entity, id sequences and relation links. */
    static final class Data {
        private static final int FILE_MAGIC = 0x4F425844; // "OBXD"
        private static final int FILE_VERSION = 1;

        final File file;
        final ReentrantLock lock = new ReentrantLock();
        /** Entity id to (object id to (property id to value)). */
        final Map<Integer, TreeMap<Long, Map<Integer, Object>>> objects = new HashMap<>();
        /** Entity id to the highest id given out. */
        final Map<Integer, Long> lastIds = new HashMap<>();
        /** Relation id to (source id to target ids). */
        final Map<Integer, TreeMap<Long, TreeSet<Long>>> links = new HashMap<>();
        int users;
        boolean dirty;

        Data(File file) {
            this.file = file;
        }

        TreeMap<Long, Map<Integer, Object>> objects(int entityId) {
            return objects.computeIfAbsent(entityId, k -> new TreeMap<>());
        }

        TreeMap<Long, TreeSet<Long>> links(int relationId) {
            return links.computeIfAbsent(relationId, k -> new TreeMap<>());
        }

        long nextId(int entityId) {
            long id = lastIds.getOrDefault(entityId, 0L) + 1;
            lastIds.put(entityId, id);
            return id;
        }

        void useId(int entityId, long id) {
            if (id > lastIds.getOrDefault(entityId, 0L)) {
                lastIds.put(entityId, id);
            }
        }

        /** Drops the links of a removed object, as source and as target of the given relations. */
        void removeLinks(int entityId, long id, Map<Integer, int[]> relationEntities) {
            for (Map.Entry<Integer, int[]> relation : relationEntities.entrySet()) {
                TreeMap<Long, TreeSet<Long>> relationLinks = links.get(relation.getKey());
                if (relationLinks == null) {
                    continue;
                }
                if (relation.getValue()[0] == entityId) {
                    relationLinks.remove(id);
                }
                if (relation.getValue()[1] == entityId) {
                    Iterator<TreeSet<Long>> it = relationLinks.values().iterator();
                    while (it.hasNext()) {
                        TreeSet<Long> targets = it.next();
                        targets.remove(id);
                        if (targets.isEmpty()) {
                            it.remove();
                        }
                    }
                }
            }
        }

        void load() {
            objects.clear();
            lastIds.clear();
            links.clear();
            dirty = false;
            if (!file.exists()) {
                return;
            }
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
                if (in.readInt() != FILE_MAGIC || in.readInt() != FILE_VERSION) {
                    throw new IOException("Unknown data file format");
                }
                int entityCount = in.readInt();
                for (int e = 0; e < entityCount; e++) {
                    int entityId = in.readInt();
                    lastIds.put(entityId, in.readLong());
                    TreeMap<Long, Map<Integer, Object>> entityObjects = objects(entityId);
                    int objectCount = in.readInt();
                    for (int o = 0; o < objectCount; o++) {
                        long id = in.readLong();
                        int valueCount = in.readInt();
                        Map<Integer, Object> values = new HashMap<>();
                        for (int v = 0; v < valueCount; v++) {
                            int propertyId = in.readInt();
                            values.put(propertyId, readValue(in));
                        }
                        entityObjects.put(id, values);
                    }
                }
                int relationCount = in.readInt();
                for (int r = 0; r < relationCount; r++) {
                    TreeMap<Long, TreeSet<Long>> relationLinks = links(in.readInt());
                    int sourceCount = in.readInt();
                    for (int s = 0; s < sourceCount; s++) {
                        long sourceId = in.readLong();
                        TreeSet<Long> targets = new TreeSet<>();
                        int targetCount = in.readInt();
                        for (int t = 0; t < targetCount; t++) {
                            targets.add(in.readLong());
                        }
                        relationLinks.put(sourceId, targets);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Could not read " + file.getAbsolutePath(), e);
            }
        }

        /** Writes everything to a temporary file and moves it over the data file. */
        void save() {
            File tmp = new File(file.getPath() + ".tmp");
            try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
                out.writeInt(FILE_MAGIC);
                out.writeInt(FILE_VERSION);
                out.writeInt(objects.size());
                for (Map.Entry<Integer, TreeMap<Long, Map<Integer, Object>>> entity : objects.entrySet()) {
                    out.writeInt(entity.getKey());
                    out.writeLong(lastIds.getOrDefault(entity.getKey(), 0L));
                    out.writeInt(entity.getValue().size());
                    for (Map.Entry<Long, Map<Integer, Object>> object : entity.getValue().entrySet()) {
                        out.writeLong(object.getKey());
                        out.writeInt(object.getValue().size());
                        for (Map.Entry<Integer, Object> value : object.getValue().entrySet()) {
                            out.writeInt(value.getKey());
                            writeValue(out, value.getValue());
                        }
                    }
                }
                out.writeInt(links.size());
                for (Map.Entry<Integer, TreeMap<Long, TreeSet<Long>>> relation : links.entrySet()) {
                    out.writeInt(relation.getKey());
                    out.writeInt(relation.getValue().size());
                    for (Map.Entry<Long, TreeSet<Long>> source : relation.getValue().entrySet()) {
                        out.writeLong(source.getKey());
                        out.writeInt(source.getValue().size());
                        for (Long target : source.getValue()) {
                            out.writeLong(target);
                        }
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Could not write " + tmp.getAbsolutePath(), e);
            }
            if (!tmp.renameTo(file)) {
                throw new IllegalStateException("Could not replace " + file.getAbsolutePath());
            }
            dirty = false;
        }

        private static void writeValue(DataOutputStream out, Object value) throws IOException {
            if (value instanceof String) {
                byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
                out.writeByte('S');
                out.writeInt(bytes.length);
                out.write(bytes);
            } else if (value instanceof byte[]) {
                out.writeByte('B');
                out.writeInt(((byte[]) value).length);
                out.write((byte[]) value);
            } else if (value instanceof Long) {
                out.writeByte('J');
                out.writeLong((Long) value);
            } else if (value instanceof Integer) {
                out.writeByte('I');
                out.writeInt((Integer) value);
            } else if (value instanceof Float) {
                out.writeByte('F');
                out.writeFloat((Float) value);
            } else if (value instanceof Double) {
                out.writeByte('D');
                out.writeDouble((Double) value);
            } else {
                throw new IOException("Cannot store value of " + value.getClass());
            }
        }

        private static Object readValue(DataInputStream in) throws IOException {
            byte tag = in.readByte();
            switch (tag) {
                case 'S':
                case 'B': {
                    byte[] bytes = new byte[in.readInt()];
                    in.readFully(bytes);
                    return tag == 'S' ? new String(bytes, StandardCharsets.UTF_8) : bytes;
                }
                case 'J':
                    return in.readLong();
                case 'I':
                    return in.readInt();
                case 'F':
                    return in.readFloat();
                case 'D':
                    return in.readDouble();
                default:
                    throw new IOException("Unknown value tag " + tag);
            }
        }
    }
}

// Stand-in for Realm: Realm's native library cannot load on this JVM. It keeps what is stored in
// memory for the life of the process.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Realm {

    private static final List<RealmObject> STORED = new ArrayList<>();
    private List<RealmObject> transaction;

    public static Realm getInstance(Context context) {
        return new Realm();
    }

    public void beginTransaction() {
        transaction = new ArrayList<>();
    }

    /**
     * This returns the object it was given, whereas Realm's copyToRealm returns a new managed
     * copy.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        transaction.add(object);
        return object;
    }

    /**
     * Stores what was added since beginTransaction.
     */
    public void commitTransaction() {
        STORED.addAll(transaction);
        transaction = null;
    }

    /**
     * Every stored object of the given class, oldest first.
     */
    public <E extends RealmObject> List<E> allObjects(Class<E> clazz) {
        List<E> objects = new ArrayList<>();
        for (RealmObject object : STORED) {
            if (clazz.isInstance(object)) {
                objects.add(clazz.cast(object));
            }
        }
        return objects;
    }

    /**
     * Nothing to release: the stored objects live as long as the process.
     */
    public void close() {
    }
}

// Stand-in for Realm's RealmObject: Realm's native library cannot load on this JVM.
package io.realm;

/**
 * The base class of the objects that a Realm stores.
 */
public abstract class RealmObject {
}

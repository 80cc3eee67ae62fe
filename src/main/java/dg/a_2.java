// javax.inject's Provider under the name R8 gave it, which the injector factory providers implement.
package dg;

/**
 * Adds no members, so any a_2 can be passed wherever javax.inject.Provider is expected.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}

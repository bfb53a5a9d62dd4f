/*
 * Creates an instance of T from the registry the caller passes in.
 */
package app.component;

public interface Factory<T> {
    T create(ComponentRegistry registry);
}

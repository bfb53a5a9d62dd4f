/*
 * Single-method callback that receives one value of type T.
 */
package app.component;

public interface Consumer<T> {
    void accept(T t);
}

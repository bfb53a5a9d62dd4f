/*
 * Declares an empty public class with no fields or methods.
 */
package app.build;

public class PlaceholderHolder {
}

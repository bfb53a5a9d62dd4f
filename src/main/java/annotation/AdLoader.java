package annotation;

/**
 * Marks a nullable parameter beside @Nullable; carries no behaviour.
 */
public @interface AdLoader {
}

package annotation;

/**
 * Marks a context parameter; carries no behaviour.
 */
public @interface ContextHint {
}

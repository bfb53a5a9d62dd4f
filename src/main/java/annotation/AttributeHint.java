package annotation;

/**
 * Marks an attribute, bundle or intent parameter; carries no behaviour.
 */
public @interface AttributeHint {
}

package splashkit;

/**
 * Decides whether a splash with the given ad code may be shown.
 */
public interface SplashPolicy {
    boolean isCodeAllowed(String code);
}

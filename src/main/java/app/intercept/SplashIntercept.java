package app.intercept;

/**
 * Hook that a SplashConfig can carry for the splash screen.
 */
public interface SplashIntercept {
}

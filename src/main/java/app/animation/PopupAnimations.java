package app.animation;

/**
 * The animations of popups.
 */
public class PopupAnimations {

    /** Animates a popup in and out in place of its enter and exit animations. */
    public interface PopupAnimator {
    }
}

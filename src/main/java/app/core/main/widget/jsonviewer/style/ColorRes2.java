package app.core.main.widget.jsonviewer.style;

/**
 * Colours of the json viewer's items.
 */
public class ColorRes2 {

    /** Colour of an item's value text. */
    public static int textColor = 0xFF1565C0;
}

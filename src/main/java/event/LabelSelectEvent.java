package event;

/**
 * Asks the call-show tabs to open the tab of a label.
 */
public class LabelSelectEvent {
    public final int labelId;

    public LabelSelectEvent(int labelId) {
        this.labelId = labelId;
    }
}

package ad;

/** Told when a reward pop window closes, with the reward it gave ("" for none). */
public interface CloseListener {
    void onClose(String reward);
}

package ad;

/** Result of an interaction ad: shown (onAdShow) and how it ended (onResponse). */
public interface AnswerStateListener {
    void onResponse(boolean success);

    void onAdShow();
}

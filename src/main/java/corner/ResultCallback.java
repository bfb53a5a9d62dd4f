package corner;

/**
 * A view whose corners are rounded, all alike or each on its own.
 */
public interface ResultCallback {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft);
}

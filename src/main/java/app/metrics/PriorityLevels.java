/*
 * Three integer priority constants, from high to low: 3, 2 and 1.
 */
package app.metrics;

public interface PriorityLevels {
    int LEVEL_HIGH = 3;
    int LEVEL_MEDIUM = 2;
    int LEVEL_LOW = 1;
}

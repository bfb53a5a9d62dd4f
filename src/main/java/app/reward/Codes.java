/*
 * Groups integer priority constants 1 through 5 under the nested Priority interface.
 */
package app.reward;

public interface Codes {

    public interface Priority {
        int LEVEL_1 = 1;
        int LEVEL_2 = 2;
        int LEVEL_3 = 3;
        int LEVEL_4 = 4;
        int LEVEL_5 = 5;
    }
}

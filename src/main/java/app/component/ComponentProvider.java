/*
 * Contract for anything that hands out a list of Component descriptions.
 */
package app.component;

import java.util.List;

public interface ComponentProvider {
    List<Component> getComponents();
}

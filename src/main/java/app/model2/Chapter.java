/*
 * Holds a chapter name, a hash map of pages looked up by string key, and an ordered list of
 * sections; pages are found by key, sections by walking the list.
 */
package app.model2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Chapter {

    private String name;

    private final Map<String, Page> pages = new HashMap<>(16);

    private List<Section> sections = new ArrayList<>(16);

    public void setDescription(String description) {
    }

    public List<Section> getSections() {
        return sections;
    }

    /**
     * Stores the caller's list reference itself, so later getSections calls return that same list
     * and reflect its changes.
     */
    public void setSections(List<Section> sections) {
        this.sections = sections;
    }

    public void putPage(String k, Page v) {
        pages.put(k, v);
    }

    public String getName() {
        return name;
    }

    public Page getPage(String name) {
        return pages.get(name);
    }

    public void setName(String name) {
        this.name = name;
    }
}

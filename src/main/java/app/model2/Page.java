/*
 * Holds a page name and an attributes map that stays null until setAttributes runs; getAttributes
 * returns the stored reference unchanged.
 */
package app.model2;

import java.util.Map;

public class Page {

    private String name;
    private Map<String, String> attributes;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }
}

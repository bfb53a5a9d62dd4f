/*
 * Holds a section name and a tag set that stays null until setTags runs; getTags returns the
 * stored reference unchanged.
 */
package app.model2;

import java.util.Set;

public class Section {

    private String name;

    private Set<String> tags;

    public void setComment(String comment) {
    }

    public void setNote(String note) {
    }

    public String getName() {
        return name;
    }

    public void setTags(Set<String> tags) {
        this.tags = tags;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Set<String> getTags() {
        return tags;
    }
}

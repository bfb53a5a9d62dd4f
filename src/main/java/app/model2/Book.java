/*
 * Keeps a book name and a hash map of chapters looked up by string key; the key given to
 * putChapter is separate from each chapter's own name.
 */
package app.model2;

import java.util.HashMap;
import java.util.Map;

public class Book {

    private String name;

    private final Map<String, Chapter> chapters = new HashMap<>(16);

    public void setName(String name) {
        this.name = name;
    }

    public void clear() {
        if (chapters != null) {
            chapters.clear();
        }
    }

    /**
     * A repeated key replaces the chapter stored earlier under it.
     */
    public void putChapter(String k, Chapter v) {
        chapters.put(k, v);
    }

    public void setLastModified(long value) {
    }

    public String getName() {
        return name;
    }

    public Chapter getChapter(String name) {
        return chapters.get(name);
    }
}

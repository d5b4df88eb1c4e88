package app.hashtag.generator.feature.tags.model;

/**
 * One row of the tags table: its id, its name and its hashtags.
 */
public class TagItem {
    public int id;
    public String name;
    /**
     * One string holding all of a row's hashtags, copied as a whole.
     */
    public String tags;

    public TagItem(int id, String name, String tags) {
        this.id = id;
        this.name = name;
        this.tags = tags;
    }
}

/*
 * Mutable holder for one record whose fields map one to one onto the identify_record columns. It
 * has no row id, so saving it through RecordManager doesn't write the new id back into the object.
 */
package entity;

/**
 * One saved recognition: its title, type key, image file, time and result text.
 */
public class IdentifyRecord {
    private String title;
    private int type;
    private String imagePath;
    /**
     * Stored in the INTEGER time column exactly as the caller sets it.
     */
    private long time;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

/*
 * Room entity for one picture row: its id, name, owning category id, type, an int lock flag, a
 * colour count and the PNG bytes. It is not Parcelable; CreationActivity passes pictures between
 * screens as JSON instead.
 */
package app.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A picture of the catalogue: row of the Images table, whose image column holds the PNG bytes.
 */
@Entity(tableName = "Images")
public class Image {
    @PrimaryKey
    public long imageId;
    public String name;
    /**
     * A plain id with no foreign key; Repository.getImages selects rows by this value.
     */
    public long categoryId;
    public String type;
    /**
     * Stored as an int, not a boolean; getLockState returns it unchanged, so callers decide what
     * each value means.
     */
    public int isUnlock;
    public int totalColor;
    /**
     * Holds the whole PNG in memory; getBmp returns this same array, not a copy.
     */
    public byte[] image;

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLockState() {
        return isUnlock;
    }

    public void setUnlock(int isUnlock) {
        this.isUnlock = isUnlock;
    }

    public int getTotal() {
        return totalColor;
    }

    public void setTotalColor(int totalColor) {
        this.totalColor = totalColor;
    }

    public byte[] getBmp() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }
}

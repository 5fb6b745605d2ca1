/*
 * Room entity for a catalogue category. It is also Parcelable, so it can travel in intents and
 * bundles. The parcel holds categoryId and then name, and the Parcel constructor reads them back
 * in that same order.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A category of the catalogue; its text form is its name.
 */
@Entity(tableName = "Category")
public class Category implements Parcelable {
    /**
     * Primary key without autoGenerate, so each id must be supplied, as seed() does from the JSON.
     */
    @PrimaryKey
    public long categoryId;
    public String name;

    public Category() {
    }

    public Category(Parcel in) {
        categoryId = in.readLong();
        name = in.readString();
    }

    public long getId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns name as stored, which is null for a row whose name column is NULL.
     */
    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match Category(Parcel): the long first, then the string.
        dest.writeLong(categoryId);
        dest.writeString(name);
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}

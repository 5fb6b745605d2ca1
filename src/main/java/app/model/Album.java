/*
 * Named collection of pages; the list starts empty and getPages returns it directly.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class Album {

    public String name;
    public List<Page> pages = new ArrayList<>();

    public List<Page> getPages() {
        return pages;
    }
}

/*
 * Plain holder of a page's name and integer id.
 */
package app.model;

public class Page {
    public String name;
    public int id;
}

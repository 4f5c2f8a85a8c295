/*
 * Holds a section title for the header decoration, which reads only getTitle.
 */
package app.contacts;

public class SectionItem {

    public int position;
    public CharSequence title;

    public SectionItem(int position, CharSequence title) {
        this.position = position;
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }
}

/*
 * An empty class with only a no-argument constructor and no data.
 */
package vn.com.cyretro.sisap.enties.inforstudentv2;

public class Space{
    public Space() {}
}

/*
 * Wraps one ClassTeaching reference, which can be read and replaced through a getter and setter.
 */
package vn.com.cyretro.sisap.enties.teacher;

import vn.com.cyretro.sisap.enties.ClassTeaching;

public class EventClassName {
    private ClassTeaching classTeaching;
    /**
     * There is no no-arg constructor, so a ClassTeaching reference must be supplied, even if it is
     * null.
     */
    public EventClassName(ClassTeaching classTeaching) {
        this.classTeaching = classTeaching;
    }

    public ClassTeaching getClassTeaching() {
        return classTeaching;
    }

    public void setClassTeaching(ClassTeaching classTeaching) {
        this.classTeaching = classTeaching;
    }
}

/*
 * Declares an empty class: it has no fields, methods or behaviour.
 */
package vn.com.cyretro.sisap.enties.study;

public class SubjectStudyTitle {
}

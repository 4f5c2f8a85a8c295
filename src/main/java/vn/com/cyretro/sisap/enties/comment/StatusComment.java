/*
 * An empty class with no fields or methods beyond those inherited from Object.
 */
package vn.com.cyretro.sisap.enties.comment;

public class StatusComment {
}

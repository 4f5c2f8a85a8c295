/*
 * Declares an empty class carrying no fields, state or behavior.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool

class DateSelected

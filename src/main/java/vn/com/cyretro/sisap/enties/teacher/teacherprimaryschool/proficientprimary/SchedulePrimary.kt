/*
 * Pairs a time value set at construction with a lecture list that starts null.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.proficientprimary

import java.util.ArrayList

import vn.com.cyretro.sisap.enties.lectureschedule.Lecture

class SchedulePrimary(time:Int)
{
    var time:Int? = time
    var listLecture:ArrayList<Lecture>? = null
}

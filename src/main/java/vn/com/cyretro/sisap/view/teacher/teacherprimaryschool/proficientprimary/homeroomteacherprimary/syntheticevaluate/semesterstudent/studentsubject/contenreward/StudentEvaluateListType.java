/*
 * A Gson TypeToken subclass whose captured type is ArrayList<StudentEvaluate>, so Gson can parse a
 * JSON array into that list; the constructor also keeps a ContentRewardActivity.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.contenreward;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluate;

public class StudentEvaluateListType extends TypeToken<ArrayList<StudentEvaluate>> {
    final ContentRewardActivity activity;

    public StudentEvaluateListType(ContentRewardActivity activity) {
        this.activity = activity;
    }
}

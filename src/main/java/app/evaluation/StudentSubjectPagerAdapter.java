/*
 * Supplies one StudentSubjectEvaluateFragment page per StudentEvaluate. The constructor fills the
 * fragment list only to set the page count. getItem builds a fresh fragment for a position, stores
 * it in that slot and fills it from the shared fields. The page count comes from the fragment
 * list, so changing the length of studentEvaluates later does not change the number of pages.
 */
package app.evaluation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluate;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.StudentSubjectEvaluateFragment;

public class StudentSubjectPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Holds exactly one slot per evaluation given at construction; each slot is replaced by
     * getItem.
     */
    public List<StudentSubjectEvaluateFragment> fragments;
    public List<StudentEvaluate> studentEvaluates;
    public int semesterIndex;
    public String classCode;

    public StudentSubjectPagerAdapter(FragmentManager fm, List<StudentEvaluate> studentEvaluates, int semester, String classCode) {
        super(fm);
        this.fragments = new ArrayList<>();
        this.studentEvaluates = studentEvaluates;
        this.semesterIndex = semester;
        this.classCode = classCode;
        // An empty list leaves no pages; a null list would throw on size().
        if (studentEvaluates.size() > 0) {
            for (int i = 0; i < studentEvaluates.size(); i++) {
                StudentSubjectEvaluateFragment f = new StudentSubjectEvaluateFragment();
                fragments.add(f);
            }
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is created and filled on every call, so a rebuilt page picks up
        // changes to the public fields.
        StudentSubjectEvaluateFragment fragment = new StudentSubjectEvaluateFragment();
        // Position is always below getCount(), which equals fragments.size(), so set stays in
        // range.
        fragments.set(position, fragment);
        fragment.setStudentEvaluate(studentEvaluates.get(position));
        fragment.setSemester(semesterIndex);
        // The class code is passed through setCircularType.
        fragment.setCircularType(classCode);
        return fragment;
    }

    // Makes the pager rebuild every page when the data set changes.
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}

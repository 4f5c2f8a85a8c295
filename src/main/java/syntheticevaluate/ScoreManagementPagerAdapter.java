/*
 * Pages through a list of StudentEvaluateBySubject, with one StudentEvaluateFragment per entry.
 * All fragments are created in the constructor, and each one gets its evaluation assigned when the
 * pager asks for that page.
 */
package syntheticevaluate;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluateBySubject;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.subjectstudent.studentsyntheticevaluate.StudentEvaluateFragment;

public class ScoreManagementPagerAdapter extends FragmentStatePagerAdapter {
    public List<StudentEvaluateFragment> fragments = new ArrayList<>();
    public List<StudentEvaluateBySubject> evaluates;

    public ScoreManagementPagerAdapter(FragmentManager fm,List<StudentEvaluateBySubject> evaluates) {
        super(fm);
        this.evaluates = evaluates;
        // The page count is fixed by the list size here, so entries added to evaluates later get
        // no fragment.
        if(evaluates.size() > 0){
            for(int i = 0; i < evaluates.size(); i++) {
                fragments.add(new StudentEvaluateFragment());
            }
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        StudentEvaluateFragment fragment = fragments.get(position);
        // Reassigned on every request so the fragment holds the entry at the same index.
        fragment.setStudentEvaluate(evaluates.get(position));
        return fragment;
    }
}

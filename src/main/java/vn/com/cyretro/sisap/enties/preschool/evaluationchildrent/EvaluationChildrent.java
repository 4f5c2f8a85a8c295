/*
 * Holds one list of GroupEvaluation groups, supplied through the constructor or setList; getList
 * returns that same reference, which is null when no list was given.
 */
package vn.com.cyretro.sisap.enties.preschool.evaluationchildrent;

import java.util.List;

public class EvaluationChildrent {

    private List<GroupEvaluation> list;


    public EvaluationChildrent() {
    }


    public List<GroupEvaluation> getList() {
        return list;
    }

    public void setList(List<GroupEvaluation> list) {
        this.list = list;
    }

    public EvaluationChildrent(List<GroupEvaluation> list) {
        this.list = list;
    }
}

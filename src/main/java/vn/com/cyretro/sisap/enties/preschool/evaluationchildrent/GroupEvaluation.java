/*
 * Models one evaluation group that Realm stores under the tableId primary key and that Android can
 * pass between components as a Parcelable. Its scalar fields travel through the parcel in a fixed
 * order: writeToParcel writes them, and the Parcel constructor, which CREATOR calls, reads them
 * back in the same order. The criteriaList of EvaluationCriteria is not written to the parcel, so
 * an instance rebuilt from a parcel leaves it null.
 */
package vn.com.cyretro.sisap.enties.preschool.evaluationchildrent;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GroupEvaluation extends RealmObject implements Parcelable {
    /**
     * Realm's primary key, so two groups with the same tableId cannot be stored as separate rows.
     */
    @PrimaryKey
    private int tableId;
    private String nameGroup;
    private String typeName;
    private double percentTotalComplete;
    private int templateId;
    private int MNEvaluateType;
    private int typeCardColor;// mau card
    private RealmList<EvaluationCriteria> criteriaList;
    private String comment;// ghi chu

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field in one method without the other shifts every later read onto the wrong
     * value.
     */
    public GroupEvaluation(Parcel in) {
        tableId = in.readInt();
        nameGroup = in.readString();
        typeName = in.readString();
        percentTotalComplete = in.readDouble();
        templateId = in.readInt();
        MNEvaluateType = in.readInt();
        typeCardColor = in.readInt();
        comment = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a parcel and to allocate typed arrays of the
     * given size.
     */
    public static final Creator<GroupEvaluation> CREATOR = new Creator<GroupEvaluation>() {
        @Override
        public GroupEvaluation createFromParcel(Parcel in) {
            return new GroupEvaluation(in);
        }

        @Override
        public GroupEvaluation[] newArray(int size) {
            return new GroupEvaluation[size];
        }
    };

    public String getComment() {
        return comment;
    }

    public RealmList<EvaluationCriteria> getCriteriaList() {
        return criteriaList;
    }

    public int getMNEvaluateType() {
        return MNEvaluateType;
    }

    public String getNameGroup() {
        return nameGroup;
    }

    public double getPercentTotalComplete() {
        return percentTotalComplete;
    }

    public int getTableId() {
        return tableId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public int getTypeCardColor() {
        return typeCardColor;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCriteriaList(RealmList<EvaluationCriteria> criteriaList) {
        this.criteriaList = criteriaList;
    }

    public void setMNEvaluateType(int MNEvaluateType) {
        this.MNEvaluateType = MNEvaluateType;
    }

    public void setNameGroup(String nameGroup) {
        this.nameGroup = nameGroup;
    }

    public void setPercentTotalComplete(double percentTotalComplete) {
        this.percentTotalComplete = percentTotalComplete;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTypeCardColor(int typeCardColor) {
        this.typeCardColor = typeCardColor;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Realm requires this no-argument constructor to create managed instances.
     */
    public GroupEvaluation() {
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(tableId);
        parcel.writeString(nameGroup);
        parcel.writeString(typeName);
        parcel.writeDouble(percentTotalComplete);
        parcel.writeInt(templateId);
        parcel.writeInt(MNEvaluateType);
        parcel.writeInt(typeCardColor);
        parcel.writeString(comment);
    }
}

/*
 * Holds a flat set of values much like ExtraData, plus nested homework data, homework submission
 * data, a ZoomEntity, an int notifyType and a typeClick marker. It implements Serializable, so
 * Java serialization can write a filled instance. In that case, HomeWorkExtraData,
 * HomeWorkSubmitted and ZoomEntity must also be serializable whenever those fields are non-null.
 * Apart from the -1 default on typeClick, every method is a plain getter or setter with no checks.
 * Two pairs of accessors share the single ZoomEntity field.
 */
package vn.com.cyretro.sisap.enties.reponse;

import java.io.Serializable;

import vn.com.cyretro.sisap.enties.HomeWorkExtraData;
import vn.com.cyretro.sisap.enties.HomeWorkSubmitted;
import vn.com.cyretro.sisap.enties.ZoomEntity;

/**
 * Several names differ from ExtraData in case or wording, for example content against Content,
 * mesStudent against MesStudentName and feePeriodName against FeePeriodName, so copying values
 * across has to be done name by name.
 */
public class FirebaseNotifyRecive implements Serializable {
    private String AttendenceTime;
    private String CheckExistParam;
    private int ClassID;
    private String CommentIDLevel1;
    private String CommentIDLevel2;
    private String content;
    private String CreatorCode;
    private String CreatorID;
    private String CreatorName;
    private String DataScore;
    private String DateExpired;
    /**
     * feePeriodName, like content, notifyID, providerCode and the money fields, starts lower-case,
     * unlike most fields around it. Its accessors are getFeePeriodName and setFeePeriodName
     * regardless.
     */
    private String feePeriodName;
    private String FeeRegistrationPeriodID;
    private String FromDate;
    private int Gender;
    private String GroupEventID;
    private String GroupID;
    /**
     * homeWorkExtraData and homeWorkSubmitted are object references that stay null unless set, and
     * only the reference is stored: later changes to the passed object show through the getter.
     */
    private HomeWorkExtraData homeWorkExtraData;
    private HomeWorkSubmitted homeWorkSubmitted;
    private String Mention;
    private String mesContent;
    private String mesStudent;
    private String Message;
    private String MessageID;
    private String Mode;
    private String notifyID;
    /**
     * notifyType is an int, unlike the String NotificationType in ExtraData, and it reads as 0
     * until set.
     */
    private int notifyType;
    private String PostID;
    private String providerCode;
    /**
     * receivedMoney, remainingMustPayMoney and totalPayMoney are separate ints with no derived
     * relationship, and each can hold at most 2,147,483,647.
     */
    private int receivedMoney;
    private String RegisterID;
    private int remainingMustPayMoney;
    private String RoomID;
    private String RoomName;
    private String ScopeScore;
    private int Semester;
    private String SessionName;
    private String StartDate;
    private String StudentID;
    private String subjectID;
    private String subjectName;
    /**
     * tableID is an int here but a String in ExtraData; an unset value reads as 0.
     */
    private int tableID;
    private String ToDate;
    private int totalPayMoney;

    /**
     * mZoomEntity backs both getZoomEntity and getmZoomEntity and both setZoomEntity and
     * setmZoomEntity, so a write through either setter is seen through both getters.
     */
    private ZoomEntity mZoomEntity;
    /**
     * typeClick starts at -1, not the 0 default of the other int fields, and stays -1 until
     * setTypeClick is called.
     */
    private int typeClick = -1;
    private String Week;

    public String getAttendenceTime() {
        return AttendenceTime;
    }

    public String getCheckExistParam() {
        return CheckExistParam;
    }

    public int getClassID() {
        return ClassID;
    }

    public String getCommentIDLevel1() {
        return CommentIDLevel1;
    }

    public String getCommentIDLevel2() {
        return CommentIDLevel2;
    }

    public String getContent() {
        return content;
    }

    public String getCreatorCode() {
        return CreatorCode;
    }

    public String getCreatorID() {
        return CreatorID;
    }

    public String getCreatorName() {
        return CreatorName;
    }

    public String getDataScore() {
        return DataScore;
    }

    public String getDateExpired() {
        return DateExpired;
    }

    public String getFeePeriodName() {
        return feePeriodName;
    }

    public String getFeeRegistrationPeriodID() {
        return FeeRegistrationPeriodID;
    }

    public String getFromDate() {
        return FromDate;
    }

    public int getGender() {
        return Gender;
    }

    public String getGroupEventID() {
        return GroupEventID;
    }

    public String getGroupID() {
        return GroupID;
    }

    public HomeWorkExtraData getHomeWorkExtraData() {
        return homeWorkExtraData;
    }

    public HomeWorkSubmitted getHomeWorkSubmitted() {
        return homeWorkSubmitted;
    }

    public String getMention() {
        return Mention;
    }

    public String getMesContent() {
        return mesContent;
    }

    public String getMesStudent() {
        return mesStudent;
    }

    public String getMessage() {
        return Message;
    }

    public String getMessageID() {
        return MessageID;
    }

    public String getMode() {
        return Mode;
    }

    public String getNotifyID() {
        return notifyID;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public String getPostID() {
        return PostID;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public int getReceivedMoney() {
        return receivedMoney;
    }

    public String getRegisterID() {
        return RegisterID;
    }

    public int getRemainingMustPayMoney() {
        return remainingMustPayMoney;
    }

    public String getRoomID() {
        return RoomID;
    }

    public String getRoomName() {
        return RoomName;
    }

    public String getScopeScore() {
        return ScopeScore;
    }

    public int getSemester() {
        return Semester;
    }

    public String getSessionName() {
        return SessionName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getSubjectID() {
        return subjectID;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getTableID() {
        return tableID;
    }

    public String getToDate() {
        return ToDate;
    }

    public int getTotalPayMoney() {
        return totalPayMoney;
    }

    /**
     * Returns -1 when no click type has been set, so callers testing for 0 will not match an
     * untouched instance.
     */
    public int getTypeClick() {
        return typeClick;
    }

    public String getWeek() {
        return Week;
    }

    /**
     * Reads the same field as getmZoomEntity.
     */
    public ZoomEntity getZoomEntity() {
        return mZoomEntity;
    }

    public ZoomEntity getmZoomEntity() {
        return mZoomEntity;
    }

    public void setAttendenceTime(String attendenceTime) {
        AttendenceTime = attendenceTime;
    }

    public void setCheckExistParam(String checkExistParam) {
        CheckExistParam = checkExistParam;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setCommentIDLevel1(String commentIDLevel1) {
        CommentIDLevel1 = commentIDLevel1;
    }

    public void setCommentIDLevel2(String commentIDLevel2) {
        CommentIDLevel2 = commentIDLevel2;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatorCode(String creatorCode) {
        CreatorCode = creatorCode;
    }

    public void setCreatorID(String creatorID) {
        CreatorID = creatorID;
    }

    public void setCreatorName(String creatorName) {
        CreatorName = creatorName;
    }

    public void setDataScore(String dataScore) {
        DataScore = dataScore;
    }

    public void setDateExpired(String dateExpired) {
        DateExpired = dateExpired;
    }

    public void setFeePeriodName(String feePeriodName) {
        this.feePeriodName = feePeriodName;
    }

    public void setFeeRegistrationPeriodID(String feeRegistrationPeriodID) {
        FeeRegistrationPeriodID = feeRegistrationPeriodID;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public void setGroupEventID(String groupEventID) {
        GroupEventID = groupEventID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public void setHomeWorkExtraData(HomeWorkExtraData homeWorkExtraData) {
        this.homeWorkExtraData = homeWorkExtraData;
    }

    public void setHomeWorkSubmitted(HomeWorkSubmitted homeWorkSubmitted) {
        this.homeWorkSubmitted = homeWorkSubmitted;
    }

    public void setMention(String mention) {
        Mention = mention;
    }

    public void setMesContent(String mesContent) {
        this.mesContent = mesContent;
    }

    public void setMesStudent(String mesStudent) {
        this.mesStudent = mesStudent;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setMessageID(String messageID) {
        MessageID = messageID;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public void setNotifyID(String notifyID) {
        this.notifyID = notifyID;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    public void setPostID(String postID) {
        PostID = postID;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    /**
     * Stores the amount only. After setTotalPayMoney(500000) and setReceivedMoney(200000),
     * getRemainingMustPayMoney still returns its previous value, not 300000.
     */
    public void setReceivedMoney(int receivedMoney) {
        this.receivedMoney = receivedMoney;
    }

    public void setRegisterID(String registerID) {
        RegisterID = registerID;
    }

    public void setRemainingMustPayMoney(int remainingMustPayMoney) {
        this.remainingMustPayMoney = remainingMustPayMoney;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public void setScopeScore(String scopeScore) {
        ScopeScore = scopeScore;
    }

    public void setSemester(int semester) {
        Semester = semester;
    }

    public void setSessionName(String sessionName) {
        SessionName = sessionName;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setSubjectID(String subjectID) {
        this.subjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * Takes an int, whereas ExtraData.setTableID takes a String.
     */
    public void setTableID(int tableID) {
        this.tableID = tableID;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public void setTotalPayMoney(int totalPayMoney) {
        this.totalPayMoney = totalPayMoney;
    }

    /**
     * Any int is accepted, and passing -1 restores the unset default.
     */
    public void setTypeClick(int typeClick) {
        this.typeClick = typeClick;
    }

    public void setWeek(String week) {
        Week = week;
    }

    public void setZoomEntity(ZoomEntity mZoomEntity) {
        this.mZoomEntity = mZoomEntity;
    }

    /**
     * Writes the same field as setZoomEntity; whichever setter runs last decides what both getters
     * return.
     */
    public void setmZoomEntity(ZoomEntity mZoomEntity) {
        this.mZoomEntity = mZoomEntity;
    }
}

/*
 * Holds a flat record of optional values: identifiers for classes, rooms, posts, comments,
 * messages, students and subjects, fee amounts, score data, date strings and free text. Each field
 * has one getter and one setter that read or write exactly that field, with no conversion,
 * validation or update of any other field. Only the implicit no-argument constructor exists, so
 * callers fill an instance field by field and read back whichever fields they need. Many fields
 * match those of FirebaseNotifyRecive by meaning, but several differ in type or spelling.
 */
package vn.com.cyretro.sisap.enties.reponse;

/**
 * A fresh instance has every String field null and every int field 0 until a setter runs, so an
 * unset int cannot be told apart from an explicit 0.
 */
public class ExtraData {

    /**
     * AttendenceTime, DateExpired, FromDate, ToDate, StartDate, SubmitDate and TimePushNotify are
     * plain Strings; no format is imposed, and nothing checks that FromDate comes before ToDate.
     */
    private String AttendenceTime;
    private String ByUser;
    private String CheckExistParam;
    /**
     * ClassID is the only identifier held as an int; the other IDs, including StudentID and
     * TableID, are Strings, so any lookup or comparison has to match each field's type.
     */
    private int ClassID;
    private String ClassName;
    /**
     * The two comment ID levels are stored side by side; nothing here ties level 2 to level 1, so
     * either may be set without the other.
     */
    private String CommentIDLevel1;
    private String CommentIDLevel2;
    private String Content;
    private String CreatorCode;
    private String CreatorID;
    private String CreatorName;
    /**
     * Data and DataScore are stored exactly as given; this class never parses or inspects their
     * contents.
     */
    private String Data;
    private String DataScore;
    private String DateExpired;
    private String EmployeeID;
    private String FeePeriodName;
    private String FeeRegistrationPeriodID;
    private String FromDate;
    private String FullName;
    /**
     * Gender is an int with no range check.
     */
    private int Gender;
    private String GroupEventID;
    private String GroupID;
    private String HomeWorkID;
    private String Mention;
    private String MesContent;
    private String MesStudentName;
    private String Message;
    private String MessageID;
    private String Mode;
    /**
     * NotificationType is a String here, while FirebaseNotifyRecive keeps notifyType as an int.
     * Moving a value between the two needs an explicit conversion, and a non-numeric string has no
     * int equivalent.
     */
    private String NotificationType;
    private String NotifyID;
    private String PostID;
    private String ProviderCode;
    /**
     * ReceivedMoney, RemainingMustPayMoney and TotalPayMoney are independent ints. Setting
     * TotalPayMoney to 500000 and ReceivedMoney to 200000 leaves RemainingMustPayMoney at whatever
     * was last set, 0 by default, not 300000. Amounts above 2,147,483,647 do not fit in an int.
     */
    private int ReceivedMoney;
    private String RegisterID;
    private int RemainingMustPayMoney;
    private String RoomID;
    private String RoomName;
    private String ScopeScore;
    private String ScoreTypeID;
    /**
     * Semester, SubmitStatus and TypeGroup are ints stored as given; this class defines no meaning
     * for particular values.
     */
    private int Semester;
    private String SessionName;
    private String StartDate;
    private String StudentID;
    private String SubjectID;
    private String SubjectName;
    private String SubmitDate;
    private int SubmitStatus;
    /**
     * TableID is a String, but FirebaseNotifyRecive.tableID is an int, so copying between them
     * requires parsing, which fails on non-numeric text.
     */
    private String TableID;
    private String TimePushNotify;
    private String Title;
    private String ToDate;
    private int TotalPayMoney;
    private int TypeGroup;
    private String Week;


    /**
     * Every getter returns its field directly; a String getter returns null for a field that was
     * never set.
     */
    public String getAttendenceTime() {
        return AttendenceTime;
    }

    public String getByUser() {
        return ByUser;
    }

    public String getCheckExistParam() {
        return CheckExistParam;
    }

    public int getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getCommentIDLevel1() {
        return CommentIDLevel1;
    }

    public String getCommentIDLevel2() {
        return CommentIDLevel2;
    }

    public String getContent() {
        return Content;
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

    public String getData() {
        return Data;
    }

    public String getDataScore() {
        return DataScore;
    }

    public String getDateExpired() {
        return DateExpired;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getFeePeriodName() {
        return FeePeriodName;
    }

    public String getFeeRegistrationPeriodID() {
        return FeeRegistrationPeriodID;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getFullName() {
        return FullName;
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

    public String getHomeWorkID() {
        return HomeWorkID;
    }

    public String getMention() {
        return Mention;
    }

    public String getMesContent() {
        return MesContent;
    }

    public String getMesStudentName() {
        return MesStudentName;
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

    public String getNotificationType() {
        return NotificationType;
    }

    public String getNotifyID() {
        return NotifyID;
    }

    public String getPostID() {
        return PostID;
    }

    public String getProviderCode() {
        return ProviderCode;
    }

    public int getReceivedMoney() {
        return ReceivedMoney;
    }

    public String getRegisterID() {
        return RegisterID;
    }

    public int getRemainingMustPayMoney() {
        return RemainingMustPayMoney;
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

    public String getScoreTypeID() {
        return ScoreTypeID;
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
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public String getSubmitDate() {
        return SubmitDate;
    }

    public int getSubmitStatus() {
        return SubmitStatus;
    }

    public String getTableID() {
        return TableID;
    }

    public String getTimePushNotify() {
        return TimePushNotify;
    }

    public String getTitle() {
        return Title;
    }

    public String getToDate() {
        return ToDate;
    }

    public int getTotalPayMoney() {
        return TotalPayMoney;
    }

    public int getTypeGroup() {
        return TypeGroup;
    }

    public String getWeek() {
        return Week;
    }

    /**
     * Each setter overwrites one field and nothing else, and passing null to a String setter
     * clears that field.
     */
    public void setAttendenceTime(String attendenceTime) {
        AttendenceTime = attendenceTime;
    }

    public void setByUser(String byUser) {
        ByUser = byUser;
    }

    public void setCheckExistParam(String checkExistParam) {
        CheckExistParam = checkExistParam;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setCommentIDLevel1(String commentIDLevel1) {
        CommentIDLevel1 = commentIDLevel1;
    }

    public void setCommentIDLevel2(String commentIDLevel2) {
        CommentIDLevel2 = commentIDLevel2;
    }

    public void setContent(String content) {
        Content = content;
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

    public void setData(String data) {
        Data = data;
    }

    public void setDataScore(String dataScore) {
        DataScore = dataScore;
    }

    public void setDateExpired(String dateExpired) {
        DateExpired = dateExpired;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setFeePeriodName(String feePeriodName) {
        FeePeriodName = feePeriodName;
    }

    public void setFeeRegistrationPeriodID(String feeRegistrationPeriodID) {
        FeeRegistrationPeriodID = feeRegistrationPeriodID;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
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

    public void setHomeWorkID(String homeWorkID) {
        HomeWorkID = homeWorkID;
    }

    public void setMention(String mention) {
        Mention = mention;
    }

    public void setMesContent(String mesContent) {
        MesContent = mesContent;
    }

    public void setMesStudentName(String mesStudentName) {
        MesStudentName = mesStudentName;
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

    public void setNotificationType(String notificationType) {
        NotificationType = notificationType;
    }

    public void setNotifyID(String notifyID) {
        NotifyID = notifyID;
    }

    public void setPostID(String postID) {
        PostID = postID;
    }

    public void setProviderCode(String providerCode) {
        ProviderCode = providerCode;
    }

    public void setReceivedMoney(int receivedMoney) {
        ReceivedMoney = receivedMoney;
    }

    public void setRegisterID(String registerID) {
        RegisterID = registerID;
    }

    /**
     * The value is stored as given, not derived from TotalPayMoney and ReceivedMoney, so a caller
     * updating a payment sets each of the three fields separately.
     */
    public void setRemainingMustPayMoney(int remainingMustPayMoney) {
        RemainingMustPayMoney = remainingMustPayMoney;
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

    public void setScoreTypeID(String scoreTypeID) {
        ScoreTypeID = scoreTypeID;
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

    /**
     * StudentID is a String, so an ID such as 0012 keeps its leading zeros, unlike the int
     * ClassID.
     */
    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setSubjectID(String subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public void setSubmitDate(String submitDate) {
        SubmitDate = submitDate;
    }

    public void setSubmitStatus(int submitStatus) {
        SubmitStatus = submitStatus;
    }

    public void setTableID(String tableID) {
        TableID = tableID;
    }

    public void setTimePushNotify(String timePushNotify) {
        TimePushNotify = timePushNotify;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public void setTotalPayMoney(int totalPayMoney) {
        TotalPayMoney = totalPayMoney;
    }

    public void setTypeGroup(int typeGroup) {
        TypeGroup = typeGroup;
    }

    /**
     * Week is free text and is not linked to StartDate or any week number.
     */
    public void setWeek(String week) {
        Week = week;
    }
}

/*
 * Stores one contact or chat participant as a Realm object that is also Serializable and
 * Cloneable, with ChatIDMD5 as the Realm primary key. It mixes identity values (chat, user,
 * employee and class IDs), profile data (names, dates of birth, phone, email, avatar) and display
 * state such as isCheck, isMe and sectionHeader. Every accessor only reads or assigns its own
 * field; none derives one value from another. For example, setName leaves nameRemoveUnicode
 * untouched, so the two can differ unless the caller sets both.
 */
package vn.com.cyretro.sisap.enties.chat;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

public class Member extends RealmObject implements Serializable, Cloneable {
    /**
     * Separate from ChatIDMD5; setting either one never changes the other, and nothing in this
     * class keeps them in step.
     */
    private String ChatID;
    private Date DateOfBirth;
    private String NickName;
    private String address;
    private String avatar;
    /**
     * DateOfBirth and birthday are two unlinked date fields with their own accessors; setting one
     * leaves the other as it was.
     */
    private Date birthday;
    private String connection;
    private String lableChose;
    private String name;
    private String parentFullName;
    /**
     * A plain int with no range check; starts at zero.
     */
    private int groupType;
    private String nameRemoveUnicode;   //lọc dữ liệu chỉ bằng tiếng việt không dấu
    private String ClassName;
    private String subTitle;
    private boolean isMe;
    private boolean isCheck; //checkbox
    private boolean isAddMin;
    private boolean isAdminChat;
    private String subject;
    private String tokenStringee;
    private String UserID;
    /**
     * A boxed Integer, so it is null rather than zero until set.
     */
    private Integer gender;
    /**
     * Boxed, so it is null when never set; unboxing getClassID() into an int at that point throws
     * a NullPointerException.
     */
    private Integer ClassID;
    private String EmployeeID;
    /**
     * As the Realm primary key, no two stored Members in one Realm can share this value, and an
     * update-style insert with an existing key replaces that row instead of adding one.
     */
    @PrimaryKey
    private String ChatIDMD5;
    private String OrganizationUnitName;
    private int notifyType;
    private boolean isHomeroomTeacher;
    /**
     * Null until setLastestLogin runs; nothing here compares or updates it automatically.
     */
    private Date LastestLogin;

    /**
     * Field initializers like this run for every constructor, including those that never mention
     * the field.
     */
    private int type = 0;

    /**
     * This field and the phone, relationship and email fields below start as empty strings, unlike
     * the other String fields, which start as null. Their getters return an empty string rather
     * than null unless a setter stores null.
     */
    private String sectionHeader = "";

    private String phone = "";

    private String relationship = "";

    private String email = "";

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isAdminChat() {
        return isAdminChat;
    }

    public void setAdminChat(boolean adminChat) {
        isAdminChat = adminChat;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationships) {
        this.relationship = relationships;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isAddMin() {
        return isAddMin;
    }

    public void setAddMin(boolean addMin) {
        isAddMin = addMin;
    }

    public String getLableChose() {
        return lableChose;
    }

    public void setLableChose(String lableChose) {
        this.lableChose = lableChose;
    }


    public String getConnection() {
        return connection;
    }

    public void setConnection(String connection) {
        this.connection = connection;
    }

    public String getNameRemoveUnicode() {
        return nameRemoveUnicode;
    }

    public void setNameRemoveUnicode(String nameRemoveUnicode) {
        this.nameRemoveUnicode = nameRemoveUnicode;
    }

    /**
     * Because the class implements Cloneable, super.clone() does not throw here despite the
     * declared exception. It makes a shallow copy: Date fields point to the same objects in both
     * copies, and callers must cast the Object result back to Member.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    /**
     * The no-argument constructor Realm needs; all fields keep their defaults or initializers.
     */
    public Member() {
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isMe() {
        return isMe;
    }

    public void setMe(boolean me) {
        isMe = me;
    }


    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    /**
     * Sets only avatar and name; nameRemoveUnicode and the ID fields, including the ChatIDMD5
     * primary key, stay null.
     */
    public Member(String avatar, String name) {
        this.avatar = avatar;
        this.name = name;
    }


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getChatID() {
        return ChatID;
    }

    public void setChatID(String chatID) {
        ChatID = chatID;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTokenStringee(String tokenStringee) {
        this.tokenStringee = tokenStringee;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTokenStringee() {
        return tokenStringee;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getParentFullName() {
        return parentFullName;
    }

    public void setParentFullName(String parentFullName) {
        this.parentFullName = parentFullName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSectionHeader() {
        return sectionHeader;
    }

    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    /**
     * Sets only ClassName and leaves the ChatIDMD5 primary key null, so the caller must fill that
     * key before the object is stored under it.
     */
    public Member(String className) {
        ClassName = className;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getChatIDMD5() {
        return ChatIDMD5;
    }

    public void setChatIDMD5(String chatIDMD5) {
        ChatIDMD5 = chatIDMD5;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public boolean isHomeroomTeacher() {
        return isHomeroomTeacher;
    }

    public void setHomeroomTeacher(boolean homeroomTeacher) {
        isHomeroomTeacher = homeroomTeacher;
    }

    public Integer getClassID() {
        return ClassID;
    }

    public void setClassID(Integer classID) {
        ClassID = classID;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public Date getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public Date getLastestLogin() {
        return LastestLogin;
    }

    public void setLastestLogin(Date lastestLogin) {
        LastestLogin = lastestLogin;
    }

    public String getOrganizationUnitName() {
        return OrganizationUnitName;
    }

    public void setOrganizationUnitName(String organizationUnitName) {
        OrganizationUnitName = organizationUnitName;
    }
}

/*
 * Builds chat identity hashes from cached login values and turns lists of EmployeeReponse records
 * into Member contacts for the chat screens. The two hash helpers read values from MISACache, join
 * them into one string and pass it to Utils.md5. If anything throws, they report it through
 * MISACommon.handleException and return "". The four list mappers share the same per-record
 * mapping. Teacher and non-teacher records get a different avatar source, section header, contact
 * type and group type, and the group type also depends on whether the current login is a parent.
 * They differ only in which mapped records they keep, and each returns a new list, empty for null
 * or empty input.
 */
package chat;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import errors.MappingException;

import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.reponse.EmployeeReponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.Utils;
import vn.com.cyretro.sisapteacher.R;

import app.base.AppConfig;

public class MemberMapper {

    /**
     * Lấy mã hash md5 của công ty
     */
    public static String hashWithCompanyCode(String alias) {
        // The company code always comes before the alias with no separator. For example, code
        // "ABC" and alias "x" hash the string "ABCx". A failure reading the cache or hashing ends
        // in the catch, so the caller receives "" instead of an exception.
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            String pass = companyCode + alias;
            String md5 = Utils.md5(pass);
            return md5;
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            return "";
        }
    }

    /**
     * Lấy mã hash chat id của giáo viên/phụ huynh
     */
    public static String currentUserHash() {
        try {
            String md5 = "";
            String chatIdMd5;
            // The login kind picks the hash input. A parent hashes their own user ID tagged with
            // the build type. Any other login hashes the company code joined to the current login
            // user ID.
            if (MISACommon.isLoginParent()) {
                String userID = MISACache.getInstance().getStringValue("UserIDParent");
                // Lowercasing happens before the prefix, so IDs that differ only in letter case
                // give the same hash. If the cached value is null, toLowerCase throws and the
                // catch returns "".
                userID = userID.toLowerCase();
                // The prefix ties the hash to the build type. For example, ID "AbC" in a TEST
                // build becomes "Testabc" before hashing. A build type matching none of the three
                // checks replaces the ID with "", and that is what gets hashed.
                if (AppConfig.buildType.getValue() == CommonEnum.EnumBuildType.TEST.getValue()) {
                    userID = "Test" + userID;
                } else if (AppConfig.buildType.getValue() == CommonEnum.EnumBuildType.PILOT.getValue()) {
                    userID = "Pilot" + userID;
                } else if (AppConfig.buildType.getValue() == CommonEnum.EnumBuildType.RELEASE.getValue()) {
                    userID = "Release" + userID;
                } else {
                    userID = "";
                }
                md5 = Utils.md5(userID);
            } else {
                // The same order is used as in hashWithCompanyCode: the company code first, then
                // the login user ID, joined with no separator.
                String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
                String userIDLogin = MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID");
                chatIdMd5 = companyCode + userIDLogin;
                md5 = Utils.md5(chatIdMd5);
            }
            return md5;
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            return "";
        }
    }


    /**
     * Maps every record and keeps all of them. Only MappingException is caught. When it is caught,
     * the members added before the failing record are returned. Other runtime exceptions, such as
     * a null context, reach the caller.
     */
    public static List<Member> toMembers(List<EmployeeReponse> employeeList, Context context) {
        List<Member> trackingList = new ArrayList<>();
        try {
            // Returns a fresh empty list, never null, so callers can iterate the result without a
            // null check.
            if (employeeList == null || employeeList.size() <= 0) {
                return trackingList;
            }
            for (EmployeeReponse e : employeeList) {
                Member member = new Member();

                // Teacher records take their avatar URL from the employee ID. The non-teacher
                // branch takes it from the chat ID, and only that branch sets parent name and
                // class ID.
                if (e.isTeacher()) {
                    String employeeID = e.getEmployeeID();
                    String avatar = MISACommon.getURLImageTeacher(employeeID);
                    member.setSectionHeader(context.getString(R.string.label_teacher));
                    member.setAvatar(avatar);
                    member.setType(CommonEnum.EnumContactType.TEACHER.getValue());
                    member.setHomeroomTeacher(e.isHomeroomTeacher());
                    // Group type depends on who is logged in. Under a parent login, every teacher
                    // shares the TEACHER contact-type value. Under any other login, teachers get
                    // group -1 plus their organization unit name.
                    if (MISACommon.isLoginParent()) {
                        member.setGroupType(CommonEnum.EnumContactType.TEACHER.getValue());
                    } else {
                        member.setOrganizationUnitName(e.getOrganizationUnitName());
                        member.setGroupType(-1);

                    }

                } else {
                    // Under a non-parent login, each non-teacher is grouped by its own class ID,
                    // so contacts from different classes fall into separate groups. Under a parent
                    // login, all of them share the PARENT contact-type value.
                    if (MISACommon.isLoginParent()) {
                        member.setGroupType(CommonEnum.EnumContactType.PARENT.getValue());
                    } else {
                        member.setOrganizationUnitName(e.getOrganizationUnitName());
                        member.setGroupType(e.getClassID());
                    }
                    String accountID = e.getChatID();
                    String avatar = MISACommon.getURLAvatar(accountID, CommonEnum.ImageAvatarType.AvatarNormal.getValue());
                    // Records without a class name get the plain parent label. Otherwise, the
                    // class name is inserted into the label_parent_in_class resource with
                    // String.format, so that resource needs a matching format placeholder.
                    if (MISACommon.isNullOrEmpty(e.getClassName())) {
                        member.setSectionHeader(context.getString(R.string.label_parent));
                    } else {
                        member.setSectionHeader(String.format(context.getString(R.string.label_parent_in_class), e.getClassName()));
                    }
                    member.setParentFullName(e.getParentFullName());
                    member.setAvatar(avatar);
                    member.setClassID(e.getClassID());
                    member.setType(CommonEnum.EnumContactType.PARENT.getValue());
                }

                member.setSubject(e.getSubjectName());
                member.setDateOfBirth(e.getDateOfBirth());
                member.setGender(e.getGender());
                member.setChatIDMD5(e.getChatIDMD5());
                member.setChatID(e.getChatID());
                member.setName(e.getFullName());
                // The order of steps matters here. buildNameContact reads the member as filled so
                // far: type, avatar, headers, subject, dates, gender, chat IDs and name.
                // Relationship, address, phone and the fields set after them are not yet set when
                // the search name is built.
                member.setNameRemoveUnicode(MISACommon.removeVietnameseSign(MISACommon.buildNameContact(member, context)));
                member.setRelationship(e.getRelationship());
                member.setAddress(e.getAddress());
                member.setPhone(e.getMobile());
                member.setEmail(e.getOfficeEmail());
                member.setBirthday(e.getBirthDate());
                // The subtitle is built after phone, email and birthday are set, but before class
                // name, employee ID and user ID. Moving those setters below or above this line
                // changes what buildSubTitleConversation can see.
                member.setSubTitle(MISACommon.removeVietnameseSign(MISACommon.buildSubTitleConversation(member, context)));
                member.setClassName(e.getClassName());
                member.setEmployeeID(e.getEmployeeID());
                member.setUserID(e.getUserIDSiSap());
                member.setLastestLogin(e.getLastestLogin());
				// A record with any non-null latest login is always given USE, whatever its own
				// notify type. Only records with no latest login use their stored notify type, and
				// USE still fills in when that is null.
				if (e.getLastestLogin() != null) {
                    member.setNotifyType(CommonEnum.ChatNotifyType.USE.getValue());
                } else {
					if(e.getNotifyType()!= null){
						member.setNotifyType(e.getNotifyType());
					}else{
						member.setNotifyType(CommonEnum.ChatNotifyType.USE.getValue());
					}
                }
				
                trackingList.add(member);
            }
        } catch (MappingException e) {
            e.printStackTrace();
        }
        return trackingList;
    }

    /**
     * Like toMembers, except the type string decides which records are kept. type.equals runs
     * inside the loop, after the empty check. So a null type with an empty or null list returns an
     * empty list, but with any record present it throws a NullPointerException, which this catch
     * does not handle.
     */
    public static List<Member> toMembersByType(List<EmployeeReponse> employeeList, Context context,String type) {
        List<Member> trackingList = new ArrayList<>();
        try {
            if (employeeList == null || employeeList.size() <= 0) {
                return trackingList;
            }
            for (EmployeeReponse e : employeeList) {
                Member member = new Member();

                // Type "0" maps and keeps every record, exactly as toMembers does. Any other value
                // keeps teachers only.
                if(type.equals("0")){
                    if (e.isTeacher()) {
                        String employeeID = e.getEmployeeID();
                        String avatar = MISACommon.getURLImageTeacher(employeeID);
                        member.setSectionHeader(context.getString(R.string.label_teacher));
                        member.setAvatar(avatar);
                        member.setType(CommonEnum.EnumContactType.TEACHER.getValue());
                        member.setHomeroomTeacher(e.isHomeroomTeacher());
                        if (MISACommon.isLoginParent()) {
                            member.setGroupType(CommonEnum.EnumContactType.TEACHER.getValue());
                        } else {
                            member.setOrganizationUnitName(e.getOrganizationUnitName());
                            member.setGroupType(-1);

                        }

                    } else {
                        if (MISACommon.isLoginParent()) {
                            member.setGroupType(CommonEnum.EnumContactType.PARENT.getValue());
                        } else {
                            member.setOrganizationUnitName(e.getOrganizationUnitName());
                            member.setGroupType(e.getClassID());
                        }
                        String accountID = e.getChatID();
                        String avatar = MISACommon.getURLAvatar(accountID, CommonEnum.ImageAvatarType.AvatarNormal.getValue());
                        if (MISACommon.isNullOrEmpty(e.getClassName())) {
                            member.setSectionHeader(context.getString(R.string.label_parent));
                        } else {
                            member.setSectionHeader(String.format(context.getString(R.string.label_parent_in_class), e.getClassName()));
                        }
                        member.setParentFullName(e.getParentFullName());
                        member.setAvatar(avatar);
                        member.setClassID(e.getClassID());
                        member.setType(CommonEnum.EnumContactType.PARENT.getValue());
                    }

                    member.setSubject(e.getSubjectName());
                    member.setDateOfBirth(e.getDateOfBirth());
                    member.setGender(e.getGender());
                    member.setChatIDMD5(e.getChatIDMD5());
                    member.setChatID(e.getChatID());
                    member.setName(e.getFullName());
                    member.setNameRemoveUnicode(MISACommon.removeVietnameseSign(MISACommon.buildNameContact(member, context)));
                    member.setRelationship(e.getRelationship());
                    member.setAddress(e.getAddress());
                    member.setPhone(e.getMobile());
                    member.setEmail(e.getOfficeEmail());
                    member.setBirthday(e.getBirthDate());
                    member.setSubTitle(MISACommon.removeVietnameseSign(MISACommon.buildSubTitleConversation(member, context)));
                    member.setClassName(e.getClassName());
                    member.setEmployeeID(e.getEmployeeID());
                    member.setUserID(e.getUserIDSiSap());
                    member.setLastestLogin(e.getLastestLogin());
                    if (e.getLastestLogin() != null) {
                        member.setNotifyType(CommonEnum.ChatNotifyType.USE.getValue());
                    } else {
                        if(e.getNotifyType()!= null){
                            member.setNotifyType(e.getNotifyType());
                        }else{
                            member.setNotifyType(CommonEnum.ChatNotifyType.USE.getValue());
                        }
                    }

                    trackingList.add(member);
                }else{
                    // For a non-teacher record in this branch, nothing is filled and the new
                    // Member is simply dropped. So the result holds one member per teacher record,
                    // mapped as in toTeacherMembers.
                    if (e.isTeacher()) {
                        String employeeID = e.getEmployeeID();
                        String avatar = MISACommon.getURLImageTeacher(employeeID);
                        member.setSectionHeader(context.getString(R.string.label_teacher));
                        member.setAvatar(avatar);
                        member.setType(CommonEnum.EnumContactType.TEACHER.getValue());
                        member.setHomeroomTeacher(e.isHomeroomTeacher());
                        if (MISACommon.isLoginParent()) {
                            member.setGroupType(CommonEnum.EnumContactType.TEACHER.getValue());
                        } else {
                            member.setOrganizationUnitName(e.getOrganizationUnitName());
                            member.setGroupType(-1);

                        }

                        member.setSubject(e.getSubjectName());
                        member.setDateOfBirth(e.getDateOfBirth());
                        member.setGender(e.getGender());
                        member.setChatIDMD5(e.getChatIDMD5());
                        member.setChatID(e.getChatID());
                        member.setName(e.getFullName());
                        // Same ordering rule as in toMembers: the search name sees only the fields
                        // set above this line.
                        member.setNameRemoveUnicode(MISACommon.removeVietnameseSign(MISACommon.buildNameContact(member, context)));
                        member.setRelationship(e.getRelationship());
                        member.setAddress(e.getAddress());
                        member.setPhone(e.getMobile());
                        member.setEmail(e.getOfficeEmail());
                        member.setBirthday(e.getBirthDate());
                        member.setSubTitle(MISACommon.removeVietnameseSign(MISACommon.buildSubTitleConversation(member, context)));
                        member.setClassName(e.getClassName());
                        member.setEmployeeID(e.getEmployeeID());
                        member.setUserID(e.getUserIDSiSap());
                        member.setLastestLogin(e.getLastestLogin());
                        // Same rule as the other mappers: a latest login forces USE. Otherwise the
                        // stored notify type is used, with USE as the default.
                        if (e.getLastestLogin() != null) {
                            member.setNotifyType(CommonEnum.ChatNotifyType.USE.getValue());
                        } else {
                            if(e.getNotifyType()!= null){
                                member.setNotifyType(e.getNotifyType());
                            }else{
                                member.setNotifyType(CommonEnum.ChatNotifyType.USE.getValue());
                            }
                        }

                        trackingList.add(member);
                    }
                }



            }
        } catch (MappingException e) {
            e.printStackTrace();
        }
        return trackingList;
    }

    /**
     * Maps every record, including teachers, then keeps only non-teachers, so work on teacher
     * records is discarded. This is the only mapper that copies the nickname.
     */
    public static List<Member> toParentMembers(List<EmployeeReponse> employeeList, Context context) {
        List<Member> trackingList = new ArrayList<>();
        try {
            if (employeeList == null || employeeList.size() <= 0) {
                return trackingList;
            }
            for (EmployeeReponse e : employeeList) {
                Member member = new Member();

                if (e.isTeacher()) {
                    String employeeID = e.getEmployeeID();
                    String avatar = MISACommon.getURLImageTeacher(employeeID);
                    member.setSectionHeader(context.getString(R.string.label_teacher));
                    member.setAvatar(avatar);
                    member.setType(CommonEnum.EnumContactType.TEACHER.getValue());
                    member.setHomeroomTeacher(e.isHomeroomTeacher());
                    if (MISACommon.isLoginParent()) {
                        member.setGroupType(CommonEnum.EnumContactType.TEACHER.getValue());
                    } else {
                        member.setOrganizationUnitName(e.getOrganizationUnitName());
                        member.setGroupType(-1);

                    }

                } else {
                    if (MISACommon.isLoginParent()) {
                        member.setGroupType(CommonEnum.EnumContactType.PARENT.getValue());
                    } else {
                        member.setOrganizationUnitName(e.getOrganizationUnitName());
                        member.setGroupType(e.getClassID());
                    }
                    String accountID = e.getChatID();
                    String avatar = MISACommon.getURLAvatar(accountID, CommonEnum.ImageAvatarType.AvatarNormal.getValue());
                    if (MISACommon.isNullOrEmpty(e.getClassName())) {
                        member.setSectionHeader(context.getString(R.string.label_parent));
                    } else {
                        member.setSectionHeader(String.format(context.getString(R.string.label_parent_in_class), e.getClassName()));
                    }
                    member.setParentFullName(e.getParentFullName());
                    member.setAvatar(avatar);
                    member.setClassID(e.getClassID());
                    member.setType(CommonEnum.EnumContactType.PARENT.getValue());
                }

                member.setSubject(e.getSubjectName());
                member.setDateOfBirth(e.getDateOfBirth());
                member.setGender(e.getGender());
                member.setChatIDMD5(e.getChatIDMD5());
                member.setChatID(e.getChatID());
                member.setName(e.getFullName());
                member.setNameRemoveUnicode(MISACommon.removeVietnameseSign(MISACommon.buildNameContact(member, context)));
                member.setRelationship(e.getRelationship());
                member.setAddress(e.getAddress());
                member.setPhone(e.getMobile());
                member.setEmail(e.getOfficeEmail());
                member.setBirthday(e.getBirthDate());
                member.setSubTitle(MISACommon.removeVietnameseSign(MISACommon.buildSubTitleConversation(member, context)));
                member.setClassName(e.getClassName());
                member.setEmployeeID(e.getEmployeeID());
                member.setUserID(e.getUserIDSiSap());
                // The nickname is set after the search name and subtitle are built, so neither of
                // those derived strings can include it.
                member.setNickName(e.getNickName());
                member.setLastestLogin(e.getLastestLogin());
                if (e.getLastestLogin() != null) {
                    member.setNotifyType(CommonEnum.ChatNotifyType.USE.getValue());
                } else {
                    if(e.getNotifyType() != null){
                        member.setNotifyType(e.getNotifyType());
                    }else {
                        member.setNotifyType(CommonEnum.ChatNotifyType.USE.getValue());
                    }

                }
                // The filter runs after full mapping. A teacher record still goes through the
                // avatar and string building before it is skipped.
                if(!e.isTeacher()){
                    trackingList.add(member);
                }
            }
        } catch (MappingException e) {
            e.printStackTrace();
        }
        return trackingList;
    }

    /**
     * Maps every record the same way as toMembers, without the nickname, and keeps only teachers.
     * The non-teacher branch still runs, but its results are dropped at the filter below.
     */
    public static List<Member> toTeacherMembers(List<EmployeeReponse> employeeList, Context context) {
        List<Member> trackingList = new ArrayList<>();
        try {
            if (employeeList == null || employeeList.size() <= 0) {
                return trackingList;
            }
            for (EmployeeReponse e : employeeList) {
                Member member = new Member();

                if (e.isTeacher()) {
                    String employeeID = e.getEmployeeID();
                    String avatar = MISACommon.getURLImageTeacher(employeeID);
                    member.setSectionHeader(context.getString(R.string.label_teacher));
                    member.setAvatar(avatar);
                    member.setType(CommonEnum.EnumContactType.TEACHER.getValue());
                    member.setHomeroomTeacher(e.isHomeroomTeacher());
                    if (MISACommon.isLoginParent()) {
                        member.setGroupType(CommonEnum.EnumContactType.TEACHER.getValue());
                    } else {
                        member.setOrganizationUnitName(e.getOrganizationUnitName());
                        member.setGroupType(-1);

                    }

                } else {
                    if (MISACommon.isLoginParent()) {
                        member.setGroupType(CommonEnum.EnumContactType.PARENT.getValue());
                    } else {
                        member.setOrganizationUnitName(e.getOrganizationUnitName());
                        member.setGroupType(e.getClassID());
                    }
                    String accountID = e.getChatID();
                    String avatar = MISACommon.getURLAvatar(accountID, CommonEnum.ImageAvatarType.AvatarNormal.getValue());
                    if (MISACommon.isNullOrEmpty(e.getClassName())) {
                        member.setSectionHeader(context.getString(R.string.label_parent));
                    } else {
                        member.setSectionHeader(String.format(context.getString(R.string.label_parent_in_class), e.getClassName()));
                    }
                    member.setParentFullName(e.getParentFullName());
                    member.setAvatar(avatar);
                    member.setClassID(e.getClassID());
                    member.setType(CommonEnum.EnumContactType.PARENT.getValue());
                }

                member.setSubject(e.getSubjectName());
                member.setDateOfBirth(e.getDateOfBirth());
                member.setGender(e.getGender());
                member.setChatIDMD5(e.getChatIDMD5());
                member.setChatID(e.getChatID());
                member.setName(e.getFullName());
                member.setNameRemoveUnicode(MISACommon.removeVietnameseSign(MISACommon.buildNameContact(member, context)));
                member.setRelationship(e.getRelationship());
                member.setAddress(e.getAddress());
                member.setPhone(e.getMobile());
                member.setEmail(e.getOfficeEmail());
                member.setBirthday(e.getBirthDate());
                member.setSubTitle(MISACommon.removeVietnameseSign(MISACommon.buildSubTitleConversation(member, context)));
                member.setClassName(e.getClassName());
                member.setEmployeeID(e.getEmployeeID());
                member.setUserID(e.getUserIDSiSap());
                member.setLastestLogin(e.getLastestLogin());
                if (e.getLastestLogin() != null) {
                    member.setNotifyType(CommonEnum.ChatNotifyType.USE.getValue());
                } else {
                    if(e.getNotifyType() != null){
                        member.setNotifyType(e.getNotifyType());
                    }else{
                        member.setNotifyType(CommonEnum.ChatNotifyType.USE.getValue());
                    }

                }

                // Only teacher records reach the list. Under a non-parent login, their group type
                // is therefore always -1.
                if(e.isTeacher()){
                    trackingList.add(member);
                }

            }
        } catch (MappingException e) {
            e.printStackTrace();
        }
        return trackingList;
    }
}

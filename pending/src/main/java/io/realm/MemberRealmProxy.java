/*
 * Maps the Member model onto a table of 34 columns keyed by the ChatIDMD5 string, so that each
 * proxy instance reads and writes one row instead of Java fields. MemberColumnInfo records where
 * each column sits in a live schema, and createExpectedObjectSchemaInfo declares the names, types
 * and flags those columns are expected to have. The static copyOrUpdate, copy, update and insert
 * methods move values from a plain or foreign Member into the table, and createDetachedCopy moves
 * them back out into a plain Member. Proxy creation depends on the context object returned by
 * BaseRealm.m.get(): newInstance and copyOrUpdate fill it with g(...) before constructing a proxy
 * and reset it with a() afterwards. equals and hashCode identify a proxy by realm path, table name
 * and row index rather than by its field values.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.sisap.enties.chat.Member;

/**
 * Extends Member so a proxy can stand wherever a Member is expected, overriding every realmGet$
 * and realmSet$ accessor to go through proxyState and columnInfo instead of the inherited fields;
 * a() is how outside code reaches the state behind it.
 */
public class MemberRealmProxy extends Member
        implements RealmObjectProxy {

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo hands out this same instance on every call, so the layout it
     * describes has to stay in step with MemberColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    @SuppressWarnings("all")
    public static final class MemberColumnInfo extends ColumnInfo {
        /**
         * One column index per persisted field; each is passed as the column argument to the row
         * and table calls in this class, so a wrong value makes an accessor read or write a
         * different column of the same row without any type check here.
         */
        public long chatIDMD5Index;
        public long employeeIDIndex;
        public long chatIDIndex;
        public long avatarIndex;
        public long nameIndex;
        public long sectionHeaderIndex;
        public long subjectIndex;
        public long phoneIndex;
        public long relationshipIndex;
        public long emailIndex;
        public long tokenStringeeIndex;
        public long connectionIndex;
        public long lableChoseIndex;
        public long isHomeroomTeacherIndex;
        public long addressIndex;
        public long birthdayIndex;
        public long isAdminChatIndex;
        public long isMeIndex;
        public long genderIndex;
        public long parentFullNameIndex;
        public long organizationUnitNameIndex;
        public long classNameIndex;
        public long nameRemoveUnicodeIndex;
        public long classIDIndex;
        public long groupTypeIndex;
        public long subTitleIndex;
        public long typeIndex;
        public long notifyTypeIndex;
        public long lastestLoginIndex;
        public long userIDIndex;
        public long isAddMinIndex;
        public long dateOfBirthIndex;
        public long nickNameIndex;
        public long isCheckIndex;

        public MemberColumnInfo(OsSchemaInfo schemaInfo) {
            // The 34 passed to the superclass matches the count of addColumnDetails calls below
            // and the 34 given to the schema builder in createExpectedObjectSchemaInfo; adding or
            // removing a field means changing all three places and the field list above.
            super(34);
            // The name "Member" passed to schemaInfo.b is the same one given to the schema builder
            // in createExpectedObjectSchemaInfo, and every addColumnDetails call below takes its
            // column from the result.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Member");
            // Each call passes the Java field name and the column name, identical for every field
            // in this class, and keeps the returned long as that field's column index.
            this.chatIDMD5Index = addColumnDetails("ChatIDMD5", "ChatIDMD5", objectSchemaInfo);
            this.employeeIDIndex = addColumnDetails("EmployeeID", "EmployeeID", objectSchemaInfo);
            this.chatIDIndex = addColumnDetails("ChatID", "ChatID", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.sectionHeaderIndex = addColumnDetails("sectionHeader", "sectionHeader", objectSchemaInfo);
            this.subjectIndex = addColumnDetails("subject", "subject", objectSchemaInfo);
            this.phoneIndex = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.relationshipIndex = addColumnDetails("relationship", "relationship", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.tokenStringeeIndex = addColumnDetails("tokenStringee", "tokenStringee", objectSchemaInfo);
            this.connectionIndex = addColumnDetails("connection", "connection", objectSchemaInfo);
            this.lableChoseIndex = addColumnDetails("lableChose", "lableChose", objectSchemaInfo);
            this.isHomeroomTeacherIndex = addColumnDetails("isHomeroomTeacher", "isHomeroomTeacher", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
            this.birthdayIndex = addColumnDetails("birthday", "birthday", objectSchemaInfo);
            this.isAdminChatIndex = addColumnDetails("isAdminChat", "isAdminChat", objectSchemaInfo);
            this.isMeIndex = addColumnDetails("isMe", "isMe", objectSchemaInfo);
            this.genderIndex = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.parentFullNameIndex = addColumnDetails("parentFullName", "parentFullName", objectSchemaInfo);
            this.organizationUnitNameIndex = addColumnDetails("OrganizationUnitName", "OrganizationUnitName", objectSchemaInfo);
            this.classNameIndex = addColumnDetails("ClassName", "ClassName", objectSchemaInfo);
            this.nameRemoveUnicodeIndex = addColumnDetails("nameRemoveUnicode", "nameRemoveUnicode", objectSchemaInfo);
            this.classIDIndex = addColumnDetails("ClassID", "ClassID", objectSchemaInfo);
            this.groupTypeIndex = addColumnDetails("groupType", "groupType", objectSchemaInfo);
            this.subTitleIndex = addColumnDetails("subTitle", "subTitle", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.notifyTypeIndex = addColumnDetails("notifyType", "notifyType", objectSchemaInfo);
            this.lastestLoginIndex = addColumnDetails("LastestLogin", "LastestLogin", objectSchemaInfo);
            this.userIDIndex = addColumnDetails("UserID", "UserID", objectSchemaInfo);
            this.isAddMinIndex = addColumnDetails("isAddMin", "isAddMin", objectSchemaInfo);
            this.dateOfBirthIndex = addColumnDetails("DateOfBirth", "DateOfBirth", objectSchemaInfo);
            this.nickNameIndex = addColumnDetails("NickName", "NickName", objectSchemaInfo);
            this.isCheckIndex = addColumnDetails("isCheck", "isCheck", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final MemberColumnInfo srcInfo = (MemberColumnInfo) src;
            final MemberColumnInfo dstInfo = (MemberColumnInfo) dst;
            dstInfo.chatIDMD5Index = srcInfo.chatIDMD5Index;
            dstInfo.employeeIDIndex = srcInfo.employeeIDIndex;
            dstInfo.chatIDIndex = srcInfo.chatIDIndex;
            dstInfo.avatarIndex = srcInfo.avatarIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.sectionHeaderIndex = srcInfo.sectionHeaderIndex;
            dstInfo.subjectIndex = srcInfo.subjectIndex;
            dstInfo.phoneIndex = srcInfo.phoneIndex;
            dstInfo.relationshipIndex = srcInfo.relationshipIndex;
            dstInfo.emailIndex = srcInfo.emailIndex;
            dstInfo.tokenStringeeIndex = srcInfo.tokenStringeeIndex;
            dstInfo.connectionIndex = srcInfo.connectionIndex;
            dstInfo.lableChoseIndex = srcInfo.lableChoseIndex;
            dstInfo.isHomeroomTeacherIndex = srcInfo.isHomeroomTeacherIndex;
            dstInfo.addressIndex = srcInfo.addressIndex;
            dstInfo.birthdayIndex = srcInfo.birthdayIndex;
            dstInfo.isAdminChatIndex = srcInfo.isAdminChatIndex;
            dstInfo.isMeIndex = srcInfo.isMeIndex;
            dstInfo.genderIndex = srcInfo.genderIndex;
            dstInfo.parentFullNameIndex = srcInfo.parentFullNameIndex;
            dstInfo.organizationUnitNameIndex = srcInfo.organizationUnitNameIndex;
            dstInfo.classNameIndex = srcInfo.classNameIndex;
            dstInfo.nameRemoveUnicodeIndex = srcInfo.nameRemoveUnicodeIndex;
            dstInfo.classIDIndex = srcInfo.classIDIndex;
            dstInfo.groupTypeIndex = srcInfo.groupTypeIndex;
            dstInfo.subTitleIndex = srcInfo.subTitleIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.notifyTypeIndex = srcInfo.notifyTypeIndex;
            dstInfo.lastestLoginIndex = srcInfo.lastestLoginIndex;
            dstInfo.userIDIndex = srcInfo.userIDIndex;
            dstInfo.isAddMinIndex = srcInfo.isAddMinIndex;
            dstInfo.dateOfBirthIndex = srcInfo.dateOfBirthIndex;
            dstInfo.nickNameIndex = srcInfo.nickNameIndex;
            dstInfo.isCheckIndex = srcInfo.isCheckIndex;
        }
    }

    /**
     * Assigned in b() from the context; every accessor indexes its column through this, so it has
     * to be set before any realmGet$ or realmSet$ runs on the proxy.
     */
    public MemberColumnInfo columnInfo;
    /**
     * Holds this proxy's realm and row, reached as f() and g() by every accessor; b() creates it
     * only while it is still null.
     */
    public ProxyState<Member> proxyState;

    public MemberRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        columnInfo = (MemberColumnInfo) context.c();
        proxyState = new ProxyState<Member>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public String realmGet$ChatIDMD5() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.chatIDMD5Index);
    }

    @Override
    public void realmSet$ChatIDMD5(String value) {
        if (proxyState.i()) {
            return;
        }
        // This is the primary key
        proxyState.f().c();
        // The throw comes after f().c(), so anything that call raises is seen before this message.
        throw new RealmException("Primary key field 'ChatIDMD5' cannot be changed after object was created.");

    }

    @Override
    public String realmGet$EmployeeID() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.employeeIDIndex);
    }

    @Override
    public void realmSet$EmployeeID(String value) {
        if (proxyState.i()) {
            // Returning here ignores the assignment instead of rejecting it, so a caller gets no
            // error and the column keeps its previous value while d() is false.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Null is routed to D instead of being handed to E; String columns take it because
            // they are declared with the same false last flag as the Date and Integer columns,
            // which also accept null.
            if (value == null) {
                row.f().D(columnInfo.employeeIDIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.employeeIDIndex, row.I(), value, true);
            }
        } else {
            // On this path f().c() comes before the write, just as it comes before every read, so
            // no row access in this class happens without it.
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.employeeIDIndex);
            } else {
                proxyState.g().a(columnInfo.employeeIDIndex, value);
            }
        }
    }

    @Override
    public String realmGet$ChatID() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.chatIDIndex);
    }

    @Override
    public void realmSet$ChatID(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.chatIDIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.chatIDIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.chatIDIndex);
            } else {
                proxyState.g().a(columnInfo.chatIDIndex, value);
            }
        }
    }

    @Override
    public String realmGet$avatar() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.avatarIndex);
    }

    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.avatarIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.avatarIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.avatarIndex);
            } else {
                proxyState.g().a(columnInfo.avatarIndex, value);
            }
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.nameIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.nameIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.nameIndex);
            } else {
                proxyState.g().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$sectionHeader() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.sectionHeaderIndex);
    }

    @Override
    public void realmSet$sectionHeader(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.sectionHeaderIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.sectionHeaderIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.sectionHeaderIndex);
            } else {
                proxyState.g().a(columnInfo.sectionHeaderIndex, value);
            }
        }
    }

    @Override
    public String realmGet$subject() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.subjectIndex);
    }

    @Override
    public void realmSet$subject(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.subjectIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.subjectIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.subjectIndex);
            } else {
                proxyState.g().a(columnInfo.subjectIndex, value);
            }
        }
    }

    @Override
    public String realmGet$phone() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.phoneIndex);
    }

    @Override
    public void realmSet$phone(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.phoneIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.phoneIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.phoneIndex);
            } else {
                proxyState.g().a(columnInfo.phoneIndex, value);
            }
        }
    }

    @Override
    public String realmGet$relationship() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.relationshipIndex);
    }

    @Override
    public void realmSet$relationship(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.relationshipIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.relationshipIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.relationshipIndex);
            } else {
                proxyState.g().a(columnInfo.relationshipIndex, value);
            }
        }
    }

    @Override
    public String realmGet$email() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.emailIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.emailIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.emailIndex);
            } else {
                proxyState.g().a(columnInfo.emailIndex, value);
            }
        }
    }

    @Override
    public String realmGet$tokenStringee() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.tokenStringeeIndex);
    }

    @Override
    public void realmSet$tokenStringee(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.tokenStringeeIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.tokenStringeeIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.tokenStringeeIndex);
            } else {
                proxyState.g().a(columnInfo.tokenStringeeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$connection() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.connectionIndex);
    }

    @Override
    public void realmSet$connection(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.connectionIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.connectionIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.connectionIndex);
            } else {
                proxyState.g().a(columnInfo.connectionIndex, value);
            }
        }
    }

    @Override
    public String realmGet$lableChose() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.lableChoseIndex);
    }

    @Override
    public void realmSet$lableChose(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.lableChoseIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.lableChoseIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.lableChoseIndex);
            } else {
                proxyState.g().a(columnInfo.lableChoseIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$isHomeroomTeacher() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.isHomeroomTeacherIndex);
    }

    @Override
    public void realmSet$isHomeroomTeacher(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().x(columnInfo.isHomeroomTeacherIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().w(columnInfo.isHomeroomTeacherIndex, value);
        }
    }

    @Override
    public String realmGet$address() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.addressIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.addressIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.addressIndex);
            } else {
                proxyState.g().a(columnInfo.addressIndex, value);
            }
        }
    }

    @Override
    public Date realmGet$birthday() {
        proxyState.f().c();
        if (proxyState.g().m(columnInfo.birthdayIndex)) {
            return null;
        } else {
            return proxyState.g().A(columnInfo.birthdayIndex);
        }
    }

    @Override
    public void realmSet$birthday(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.birthdayIndex, row.I(), true);
            } else {
                row.f().y(columnInfo.birthdayIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.birthdayIndex);
            } else {
                proxyState.g().t(columnInfo.birthdayIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$isAdminChat() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.isAdminChatIndex);
    }

    @Override
    public void realmSet$isAdminChat(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().x(columnInfo.isAdminChatIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().w(columnInfo.isAdminChatIndex, value);
        }
    }

    @Override
    public boolean realmGet$isMe() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.isMeIndex);
    }

    @Override
    public void realmSet$isMe(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().x(columnInfo.isMeIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().w(columnInfo.isMeIndex, value);
        }
    }

    @Override
    public Integer realmGet$gender() {
        proxyState.f().c();
        if (proxyState.g().m(columnInfo.genderIndex)) {
            return null;
        } else {
            return (int) proxyState.g().y(columnInfo.genderIndex);
        }
    }

    @Override
    public void realmSet$gender(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.genderIndex, row.I(), true);
            } else {
                // The trailing true appears on every table-path write in this class, whereas
                // insert passes false to each of its native setters.
                row.f().C(columnInfo.genderIndex, row.I(), value.intValue(), true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.genderIndex);
            } else {
                proxyState.g().l(columnInfo.genderIndex, value.intValue());
            }
        }
    }

    @Override
    public String realmGet$parentFullName() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.parentFullNameIndex);
    }

    @Override
    public void realmSet$parentFullName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.parentFullNameIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.parentFullNameIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.parentFullNameIndex);
            } else {
                proxyState.g().a(columnInfo.parentFullNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$OrganizationUnitName() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.organizationUnitNameIndex);
    }

    @Override
    public void realmSet$OrganizationUnitName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.organizationUnitNameIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.organizationUnitNameIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.organizationUnitNameIndex);
            } else {
                proxyState.g().a(columnInfo.organizationUnitNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$ClassName() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.classNameIndex);
    }

    @Override
    public void realmSet$ClassName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.classNameIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.classNameIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.classNameIndex);
            } else {
                proxyState.g().a(columnInfo.classNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$nameRemoveUnicode() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.nameRemoveUnicodeIndex);
    }

    @Override
    public void realmSet$nameRemoveUnicode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.nameRemoveUnicodeIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.nameRemoveUnicodeIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.nameRemoveUnicodeIndex);
            } else {
                proxyState.g().a(columnInfo.nameRemoveUnicodeIndex, value);
            }
        }
    }

    @Override
    public Integer realmGet$ClassID() {
        proxyState.f().c();
        if (proxyState.g().m(columnInfo.classIDIndex)) {
            return null;
        } else {
            return (int) proxyState.g().y(columnInfo.classIDIndex);
        }
    }

    @Override
    public void realmSet$ClassID(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.classIDIndex, row.I(), true);
            } else {
                row.f().C(columnInfo.classIDIndex, row.I(), value.intValue(), true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.classIDIndex);
            } else {
                proxyState.g().l(columnInfo.classIDIndex, value.intValue());
            }
        }
    }

    @Override
    public int realmGet$groupType() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.groupTypeIndex);
    }

    @Override
    public void realmSet$groupType(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().C(columnInfo.groupTypeIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.groupTypeIndex, value);
        }
    }

    @Override
    public String realmGet$subTitle() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.subTitleIndex);
    }

    @Override
    public void realmSet$subTitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.subTitleIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.subTitleIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.subTitleIndex);
            } else {
                proxyState.g().a(columnInfo.subTitleIndex, value);
            }
        }
    }

    @Override
    public int realmGet$type() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().C(columnInfo.typeIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.typeIndex, value);
        }
    }

    @Override
    public int realmGet$notifyType() {
        proxyState.f().c();
        return (int) proxyState.g().y(columnInfo.notifyTypeIndex);
    }

    @Override
    public void realmSet$notifyType(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().C(columnInfo.notifyTypeIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().l(columnInfo.notifyTypeIndex, value);
        }
    }

    @Override
    public Date realmGet$LastestLogin() {
        proxyState.f().c();
        if (proxyState.g().m(columnInfo.lastestLoginIndex)) {
            return null;
        } else {
            return proxyState.g().A(columnInfo.lastestLoginIndex);
        }
    }

    @Override
    public void realmSet$LastestLogin(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.lastestLoginIndex, row.I(), true);
            } else {
                row.f().y(columnInfo.lastestLoginIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.lastestLoginIndex);
            } else {
                proxyState.g().t(columnInfo.lastestLoginIndex, value);
            }
        }
    }

    @Override
    public String realmGet$UserID() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.userIDIndex);
    }

    @Override
    public void realmSet$UserID(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.userIDIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.userIDIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.userIDIndex);
            } else {
                proxyState.g().a(columnInfo.userIDIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$isAddMin() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.isAddMinIndex);
    }

    @Override
    public void realmSet$isAddMin(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().x(columnInfo.isAddMinIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().w(columnInfo.isAddMinIndex, value);
        }
    }

    @Override
    public Date realmGet$DateOfBirth() {
        proxyState.f().c();
        if (proxyState.g().m(columnInfo.dateOfBirthIndex)) {
            return null;
        } else {
            return proxyState.g().A(columnInfo.dateOfBirthIndex);
        }
    }

    @Override
    public void realmSet$DateOfBirth(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.dateOfBirthIndex, row.I(), true);
            } else {
                row.f().y(columnInfo.dateOfBirthIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.dateOfBirthIndex);
            } else {
                proxyState.g().t(columnInfo.dateOfBirthIndex, value);
            }
        }
    }

    @Override
    public String realmGet$NickName() {
        proxyState.f().c();
        return proxyState.g().E(columnInfo.nickNameIndex);
    }

    @Override
    public void realmSet$NickName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().D(columnInfo.nickNameIndex, row.I(), true);
            } else {
                row.f().E(columnInfo.nickNameIndex, row.I(), value, true);
            }
        } else {
            proxyState.f().c();
            if (value == null) {
                proxyState.g().n(columnInfo.nickNameIndex);
            } else {
                proxyState.g().a(columnInfo.nickNameIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$isCheck() {
        proxyState.f().c();
        return proxyState.g().x(columnInfo.isCheckIndex);
    }

    @Override
    public void realmSet$isCheck(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().x(columnInfo.isCheckIndex, row.I(), value, true);
        } else {
            proxyState.f().c();
            proxyState.g().w(columnInfo.isCheckIndex, value);
        }
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Creates a builder for "Member" with the arguments 34 and 0, then makes one b call per column
     * with a name, a RealmFieldType and three flags. The first flag is true only for ChatIDMD5,
     * the column copyOrUpdate and insert search by and whose setter refuses changes. The last flag
     * is true for exactly the eight columns backed by primitive boolean or int fields and false
     * for every String, Date and Integer column, matching the accessors that accept and return
     * null. Names and order here must agree with MemberColumnInfo.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Member", 34, 0);
        // ChatIDMD5 is STRING, so key lookups in copyOrUpdate and insert use a string search, or a
        // null search when the key is null.
        builder.b("ChatIDMD5", RealmFieldType.STRING, true, false, false);
        builder.b("EmployeeID", RealmFieldType.STRING, false, false, false);
        builder.b("ChatID", RealmFieldType.STRING, false, false, false);
        builder.b("avatar", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("sectionHeader", RealmFieldType.STRING, false, false, false);
        builder.b("subject", RealmFieldType.STRING, false, false, false);
        builder.b("phone", RealmFieldType.STRING, false, false, false);
        builder.b("relationship", RealmFieldType.STRING, false, false, false);
        builder.b("email", RealmFieldType.STRING, false, false, false);
        builder.b("tokenStringee", RealmFieldType.STRING, false, false, false);
        builder.b("connection", RealmFieldType.STRING, false, false, false);
        builder.b("lableChose", RealmFieldType.STRING, false, false, false);
        // isHomeroomTeacher is the first column with a true last flag, backed by a primitive
        // boolean.
        builder.b("isHomeroomTeacher", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("address", RealmFieldType.STRING, false, false, false);
        builder.b("birthday", RealmFieldType.DATE, false, false, false);
        builder.b("isAdminChat", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isMe", RealmFieldType.BOOLEAN, false, false, true);
        // gender is INTEGER with a false last flag, matching its Integer accessors that return and
        // accept null.
        builder.b("gender", RealmFieldType.INTEGER, false, false, false);
        builder.b("parentFullName", RealmFieldType.STRING, false, false, false);
        builder.b("OrganizationUnitName", RealmFieldType.STRING, false, false, false);
        builder.b("ClassName", RealmFieldType.STRING, false, false, false);
        builder.b("nameRemoveUnicode", RealmFieldType.STRING, false, false, false);
        builder.b("ClassID", RealmFieldType.INTEGER, false, false, false);
        builder.b("groupType", RealmFieldType.INTEGER, false, false, true);
        builder.b("subTitle", RealmFieldType.STRING, false, false, false);
        builder.b("type", RealmFieldType.INTEGER, false, false, true);
        builder.b("notifyType", RealmFieldType.INTEGER, false, false, true);
        builder.b("LastestLogin", RealmFieldType.DATE, false, false, false);
        builder.b("UserID", RealmFieldType.STRING, false, false, false);
        builder.b("isAddMin", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("DateOfBirth", RealmFieldType.DATE, false, false, false);
        builder.b("NickName", RealmFieldType.STRING, false, false, false);
        builder.b("isCheck", RealmFieldType.BOOLEAN, false, false, true);
        // d() finishes the builder, and its result is what expectedObjectSchemaInfo keeps.
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance made at class load, never a freshly built one.
        return expectedObjectSchemaInfo;
    }

    public static MemberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new MemberColumnInfo from the given schema, so its 34 indices follow that
        // schema's column positions rather than the order declared in
        // createExpectedObjectSchemaInfo.
        return new MemberColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with g(...), passing the realm,
     * the row, the MemberColumnInfo from realm.H().b(Member.class), false and an empty list,
     * before the constructor runs, and reset with a() after. Unlike copyOrUpdate, the reset is not
     * in a finally block, so a() is not reached if construction throws.
     */
    public static MemberRealmProxy newInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        context.g(realm, row, realm.H().b(Member.class), false, Collections.<String>emptyList());
        MemberRealmProxy obj = new MemberRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Returns a managed Member for object. A proxy already belonging to this realm's file comes
     * back unchanged, and one whose realm has a different e is rejected. Otherwise an earlier
     * result for the same object in cache is reused. With update true, the row holding the same
     * ChatIDMD5 is looked up: if found, a proxy for it is built and filled by update; if not
     * found, or with update false, copy adds a new row.
     */
    public static Member copyOrUpdate(Realm realm, MemberColumnInfo columnInfo,
                                      Member object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
                                      Set<ImportFlag> flags) {


        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen proxies and proxies whose a().f() is null skip both checks below and are then
            // handled like plain objects, copied by value.
            if (!RealmObject.isFrozen(object) && proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // Compared by reference with !=, not equals; differing e values end the call with
                // IllegalArgumentException before any cache or table access.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this file, so it is returned without
                // copying and the cache is not touched. Different paths with the same e fall
                // through and the object is copied into this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        // A hit returns whatever was stored under this source, whether it came from an earlier
        // copy or an earlier update lookup using the same cache, so each source object maps to at
        // most one managed object per cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Member) cachedRealmObject;
        }

        Member realmObject = null;
        // canUpdate starts equal to update and is cleared when no row has the key, so at the end
        // it records whether an existing row will be overwritten instead of a new one added.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.Z0(Member.class);
            long pkColumnIndex = columnInfo.chatIDMD5Index;
            String value = object.realmGet$ChatIDMD5();
            long rowIndex;
            // A null key searches with d, a non-null key with e, both on the Table returned by
            // realm.Z0(Member.class); the next test treats -1 from either as no match.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            // Example: with update true and key "k1" absent the result is -1, so canUpdate becomes
            // false and copy adds a new row; with "k1" at row 7 the result is 7, so a proxy on row
            // 7 is built and every field of object is written over it by update.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled only around the constructor call, and finally resets
                    // it with a() even if construction throws; the new proxy enters the cache
                    // before update runs, so later lookups of the same object return it.
                    context.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new MemberRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Adds a new row built from all 34 values of newObject, the key included, and returns a proxy
     * for it. The cache is checked first, so copying the same source twice with one cache returns
     * the first result instead of adding a second row.
     */
    public static Member copy(Realm realm, MemberColumnInfo columnInfo,
                              Member newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
                              Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Member) cachedRealmObject;
        }

        // The builder works on the Table from realm.Z0(Member.class) with the given flags; values
        // are added by column index, q0 for every String, p for every boolean, x for every Date
        // and K for Integer and int fields alike.
        OsObjectBuilder builder = new OsObjectBuilder(realm.Z0(Member.class), flags);
        builder.q0(columnInfo.chatIDMD5Index, newObject.realmGet$ChatIDMD5());
        builder.q0(columnInfo.employeeIDIndex, newObject.realmGet$EmployeeID());
        builder.q0(columnInfo.chatIDIndex, newObject.realmGet$ChatID());
        builder.q0(columnInfo.avatarIndex, newObject.realmGet$avatar());
        builder.q0(columnInfo.nameIndex, newObject.realmGet$name());
        builder.q0(columnInfo.sectionHeaderIndex, newObject.realmGet$sectionHeader());
        builder.q0(columnInfo.subjectIndex, newObject.realmGet$subject());
        builder.q0(columnInfo.phoneIndex, newObject.realmGet$phone());
        builder.q0(columnInfo.relationshipIndex, newObject.realmGet$relationship());
        builder.q0(columnInfo.emailIndex, newObject.realmGet$email());
        builder.q0(columnInfo.tokenStringeeIndex, newObject.realmGet$tokenStringee());
        builder.q0(columnInfo.connectionIndex, newObject.realmGet$connection());
        builder.q0(columnInfo.lableChoseIndex, newObject.realmGet$lableChose());
        builder.p(columnInfo.isHomeroomTeacherIndex, newObject.realmGet$isHomeroomTeacher());
        builder.q0(columnInfo.addressIndex, newObject.realmGet$address());
        builder.x(columnInfo.birthdayIndex, newObject.realmGet$birthday());
        builder.p(columnInfo.isAdminChatIndex, newObject.realmGet$isAdminChat());
        builder.p(columnInfo.isMeIndex, newObject.realmGet$isMe());
        builder.K(columnInfo.genderIndex, newObject.realmGet$gender());
        builder.q0(columnInfo.parentFullNameIndex, newObject.realmGet$parentFullName());
        builder.q0(columnInfo.organizationUnitNameIndex, newObject.realmGet$OrganizationUnitName());
        builder.q0(columnInfo.classNameIndex, newObject.realmGet$ClassName());
        builder.q0(columnInfo.nameRemoveUnicodeIndex, newObject.realmGet$nameRemoveUnicode());
        builder.K(columnInfo.classIDIndex, newObject.realmGet$ClassID());
        builder.K(columnInfo.groupTypeIndex, newObject.realmGet$groupType());
        builder.q0(columnInfo.subTitleIndex, newObject.realmGet$subTitle());
        builder.K(columnInfo.typeIndex, newObject.realmGet$type());
        builder.K(columnInfo.notifyTypeIndex, newObject.realmGet$notifyType());
        builder.x(columnInfo.lastestLoginIndex, newObject.realmGet$LastestLogin());
        builder.q0(columnInfo.userIDIndex, newObject.realmGet$UserID());
        builder.p(columnInfo.isAddMinIndex, newObject.realmGet$isAddMin());
        builder.x(columnInfo.dateOfBirthIndex, newObject.realmGet$DateOfBirth());
        builder.q0(columnInfo.nickNameIndex, newObject.realmGet$NickName());
        builder.p(columnInfo.isCheckIndex, newObject.realmGet$isCheck());

        // C0 yields the row that newInstance wraps; the proxy is cached under newObject so a later
        // copy of the same source in this run returns it.
        MemberRealmProxy realmObject = newInstance(realm, builder.C0());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object into the table without making a proxy and returns its row index. A live proxy
     * from a realm at the same path is answered with its current row and nothing is written.
     * Otherwise the row with the same ChatIDMD5 is found or created, and every other column is
     * then set from object, so an existing row with that key has all its columns overwritten. The
     * cache receives object and its row index, but this method never reads from it.
     */
    public static long insert(Realm realm, Member object, Map<RealmModel,Long> cache) {
        // Frozen proxies fail this test and are written by value like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().I();
            }
        }
        Table table = realm.Z0(Member.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the realm's own MemberColumnInfo through realm.H().b, not from
        // a caller-supplied one as in copyOrUpdate.
        MemberColumnInfo columnInfo = (MemberColumnInfo) realm.H().b(Member.class);
        long pkColumnIndex = columnInfo.chatIDMD5Index;
        String primaryKeyValue = object.realmGet$ChatIDMD5();
        long rowIndex;
        // Null keys search with nativeFindFirstNull, others with nativeFindFirstString; -1 from
        // either means no row has that key yet.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // A row is created only for a missing key, and createRowWithPrimaryKey receives the
            // key, which is why none of the writes below set ChatIDMD5.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the column writes, so the map already holds the index if one of the
        // later writes throws.
        cache.put(object, rowIndex);
        String realmGet$EmployeeID = object.realmGet$EmployeeID();
        // Each nullable column is explicitly set to null when the source value is null, so
        // inserting over an existing row clears a stored value instead of leaving it. Every native
        // setter in this method gets a trailing false, whereas the proxy setters pass true.
        if (realmGet$EmployeeID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.employeeIDIndex, rowIndex, realmGet$EmployeeID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.employeeIDIndex, rowIndex, false);
        }
        String realmGet$ChatID = object.realmGet$ChatID();
        if (realmGet$ChatID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatIDIndex, rowIndex, realmGet$ChatID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chatIDIndex, rowIndex, false);
        }
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$sectionHeader = object.realmGet$sectionHeader();
        if (realmGet$sectionHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionHeaderIndex, rowIndex, realmGet$sectionHeader, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sectionHeaderIndex, rowIndex, false);
        }
        String realmGet$subject = object.realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subjectIndex, rowIndex, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
        }
        String realmGet$relationship = object.realmGet$relationship();
        if (realmGet$relationship != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relationshipIndex, rowIndex, realmGet$relationship, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relationshipIndex, rowIndex, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$tokenStringee = object.realmGet$tokenStringee();
        if (realmGet$tokenStringee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenStringeeIndex, rowIndex, realmGet$tokenStringee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenStringeeIndex, rowIndex, false);
        }
        String realmGet$connection = object.realmGet$connection();
        if (realmGet$connection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.connectionIndex, rowIndex, realmGet$connection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.connectionIndex, rowIndex, false);
        }
        String realmGet$lableChose = object.realmGet$lableChose();
        if (realmGet$lableChose != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lableChoseIndex, rowIndex, realmGet$lableChose, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lableChoseIndex, rowIndex, false);
        }
        // Primitive booleans are written directly with no null branch, so these columns always
        // receive a value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHomeroomTeacherIndex, rowIndex, object.realmGet$isHomeroomTeacher(), false);
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        java.util.Date realmGet$birthday = object.realmGet$birthday();
        if (realmGet$birthday != null) {
            // Dates are stored as their getTime() milliseconds; a Date whose getTime() is 1500 is
            // written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.birthdayIndex, rowIndex, realmGet$birthday.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthdayIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdminChatIndex, rowIndex, object.realmGet$isAdminChat(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMeIndex, rowIndex, object.realmGet$isMe(), false);
        Integer realmGet$gender = object.realmGet$gender();
        if (realmGet$gender != null) {
            // Integer values go through longValue(), so a gender of 2 is written as 2L.
            Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, realmGet$gender.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderIndex, rowIndex, false);
        }
        String realmGet$parentFullName = object.realmGet$parentFullName();
        if (realmGet$parentFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentFullNameIndex, rowIndex, realmGet$parentFullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentFullNameIndex, rowIndex, false);
        }
        String realmGet$OrganizationUnitName = object.realmGet$OrganizationUnitName();
        if (realmGet$OrganizationUnitName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationUnitNameIndex, rowIndex, realmGet$OrganizationUnitName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationUnitNameIndex, rowIndex, false);
        }
        String realmGet$ClassName = object.realmGet$ClassName();
        if (realmGet$ClassName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$ClassName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classNameIndex, rowIndex, false);
        }
        String realmGet$nameRemoveUnicode = object.realmGet$nameRemoveUnicode();
        if (realmGet$nameRemoveUnicode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameRemoveUnicodeIndex, rowIndex, realmGet$nameRemoveUnicode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameRemoveUnicodeIndex, rowIndex, false);
        }
        Integer realmGet$ClassID = object.realmGet$ClassID();
        if (realmGet$ClassID != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.classIDIndex, rowIndex, realmGet$ClassID.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classIDIndex, rowIndex, false);
        }
        // groupType, type and notifyType are primitive ints passed straight to nativeSetLong, so
        // they always get a value.
        Table.nativeSetLong(tableNativePtr, columnInfo.groupTypeIndex, rowIndex, object.realmGet$groupType(), false);
        String realmGet$subTitle = object.realmGet$subTitle();
        if (realmGet$subTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTitleIndex, rowIndex, realmGet$subTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subTitleIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notifyTypeIndex, rowIndex, object.realmGet$notifyType(), false);
        java.util.Date realmGet$LastestLogin = object.realmGet$LastestLogin();
        if (realmGet$LastestLogin != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastestLoginIndex, rowIndex, realmGet$LastestLogin.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastestLoginIndex, rowIndex, false);
        }
        String realmGet$UserID = object.realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIDIndex, rowIndex, realmGet$UserID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIDIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddMinIndex, rowIndex, object.realmGet$isAddMin(), false);
        java.util.Date realmGet$DateOfBirth = object.realmGet$DateOfBirth();
        if (realmGet$DateOfBirth != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateOfBirthIndex, rowIndex, realmGet$DateOfBirth.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfBirthIndex, rowIndex, false);
        }
        String realmGet$NickName = object.realmGet$NickName();
        if (realmGet$NickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$NickName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nickNameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckIndex, rowIndex, object.realmGet$isCheck(), false);
        return rowIndex;
    }

    /**
     * Writes every field of newObject, key included, onto the row realmObject points at, and
     * returns realmObject itself rather than a new object. The builder is filled as in copy but
     * ends with F0 instead of C0, and no cache lookup or cache write happens here; copyOrUpdate
     * has already cached realmObject.
     */
    public static Member update(Realm realm, MemberColumnInfo columnInfo,
                                Member realmObject, Member newObject, Map<RealmModel,RealmObjectProxy> cache,
                                Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.Z0(Member.class), flags);
        // The key is written again with the same value copyOrUpdate found this row under, so the
        // row keeps its key.
        builder.q0(columnInfo.chatIDMD5Index, newObject.realmGet$ChatIDMD5());
        builder.q0(columnInfo.employeeIDIndex, newObject.realmGet$EmployeeID());
        builder.q0(columnInfo.chatIDIndex, newObject.realmGet$ChatID());
        builder.q0(columnInfo.avatarIndex, newObject.realmGet$avatar());
        builder.q0(columnInfo.nameIndex, newObject.realmGet$name());
        builder.q0(columnInfo.sectionHeaderIndex, newObject.realmGet$sectionHeader());
        builder.q0(columnInfo.subjectIndex, newObject.realmGet$subject());
        builder.q0(columnInfo.phoneIndex, newObject.realmGet$phone());
        builder.q0(columnInfo.relationshipIndex, newObject.realmGet$relationship());
        builder.q0(columnInfo.emailIndex, newObject.realmGet$email());
        builder.q0(columnInfo.tokenStringeeIndex, newObject.realmGet$tokenStringee());
        builder.q0(columnInfo.connectionIndex, newObject.realmGet$connection());
        builder.q0(columnInfo.lableChoseIndex, newObject.realmGet$lableChose());
        builder.p(columnInfo.isHomeroomTeacherIndex, newObject.realmGet$isHomeroomTeacher());
        builder.q0(columnInfo.addressIndex, newObject.realmGet$address());
        builder.x(columnInfo.birthdayIndex, newObject.realmGet$birthday());
        builder.p(columnInfo.isAdminChatIndex, newObject.realmGet$isAdminChat());
        builder.p(columnInfo.isMeIndex, newObject.realmGet$isMe());
        builder.K(columnInfo.genderIndex, newObject.realmGet$gender());
        builder.q0(columnInfo.parentFullNameIndex, newObject.realmGet$parentFullName());
        builder.q0(columnInfo.organizationUnitNameIndex, newObject.realmGet$OrganizationUnitName());
        builder.q0(columnInfo.classNameIndex, newObject.realmGet$ClassName());
        builder.q0(columnInfo.nameRemoveUnicodeIndex, newObject.realmGet$nameRemoveUnicode());
        builder.K(columnInfo.classIDIndex, newObject.realmGet$ClassID());
        builder.K(columnInfo.groupTypeIndex, newObject.realmGet$groupType());
        builder.q0(columnInfo.subTitleIndex, newObject.realmGet$subTitle());
        builder.K(columnInfo.typeIndex, newObject.realmGet$type());
        builder.K(columnInfo.notifyTypeIndex, newObject.realmGet$notifyType());
        builder.x(columnInfo.lastestLoginIndex, newObject.realmGet$LastestLogin());
        builder.q0(columnInfo.userIDIndex, newObject.realmGet$UserID());
        builder.p(columnInfo.isAddMinIndex, newObject.realmGet$isAddMin());
        builder.x(columnInfo.dateOfBirthIndex, newObject.realmGet$DateOfBirth());
        builder.q0(columnInfo.nickNameIndex, newObject.realmGet$NickName());
        builder.p(columnInfo.isCheckIndex, newObject.realmGet$isCheck());
        builder.F0();
        return realmObject;
    }

    // Copies the object into an unmanaged Member, reusing cached copies made at a shallower depth.
    public static Member createDetachedCopy(Member realmObject, int currentDepth, int maxDepth,
                                            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth or a null source gives null. Example with maxDepth 3: first met at
        // depth 2, the object is created and cached with depth 2; met again at depth 2 or 3 it is
        // returned as is; met at depth 1, the same Member is refilled and its recorded depth
        // lowered to 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Member unmanagedObject;
        if (cachedObject == null) {
            // The plain Member is cached before its fields are filled, so the entry already exists
            // while the copy is being made.
            unmanagedObject = new Member();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Member) cachedObject.b;
            }
            unmanagedObject = (Member) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Values are read through realmObject's getters and written into the plain Member; every
        // Member column is a scalar, so nothing recurses and currentDepth is not passed any
        // further.
        unmanagedObject.realmSet$ChatIDMD5(realmObject.realmGet$ChatIDMD5());
        unmanagedObject.realmSet$EmployeeID(realmObject.realmGet$EmployeeID());
        unmanagedObject.realmSet$ChatID(realmObject.realmGet$ChatID());
        unmanagedObject.realmSet$avatar(realmObject.realmGet$avatar());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$sectionHeader(realmObject.realmGet$sectionHeader());
        unmanagedObject.realmSet$subject(realmObject.realmGet$subject());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
        unmanagedObject.realmSet$relationship(realmObject.realmGet$relationship());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$tokenStringee(realmObject.realmGet$tokenStringee());
        unmanagedObject.realmSet$connection(realmObject.realmGet$connection());
        unmanagedObject.realmSet$lableChose(realmObject.realmGet$lableChose());
        unmanagedObject.realmSet$isHomeroomTeacher(realmObject.realmGet$isHomeroomTeacher());
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        unmanagedObject.realmSet$birthday(realmObject.realmGet$birthday());
        unmanagedObject.realmSet$isAdminChat(realmObject.realmGet$isAdminChat());
        unmanagedObject.realmSet$isMe(realmObject.realmGet$isMe());
        unmanagedObject.realmSet$gender(realmObject.realmGet$gender());
        unmanagedObject.realmSet$parentFullName(realmObject.realmGet$parentFullName());
        unmanagedObject.realmSet$OrganizationUnitName(realmObject.realmGet$OrganizationUnitName());
        unmanagedObject.realmSet$ClassName(realmObject.realmGet$ClassName());
        unmanagedObject.realmSet$nameRemoveUnicode(realmObject.realmGet$nameRemoveUnicode());
        unmanagedObject.realmSet$ClassID(realmObject.realmGet$ClassID());
        unmanagedObject.realmSet$groupType(realmObject.realmGet$groupType());
        unmanagedObject.realmSet$subTitle(realmObject.realmGet$subTitle());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$notifyType(realmObject.realmGet$notifyType());
        unmanagedObject.realmSet$LastestLogin(realmObject.realmGet$LastestLogin());
        unmanagedObject.realmSet$UserID(realmObject.realmGet$UserID());
        unmanagedObject.realmSet$isAddMin(realmObject.realmGet$isAddMin());
        unmanagedObject.realmSet$DateOfBirth(realmObject.realmGet$DateOfBirth());
        unmanagedObject.realmSet$NickName(realmObject.realmGet$NickName());
        unmanagedObject.realmSet$isCheck(realmObject.realmGet$isCheck());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" when RealmObject.isValid is false, before any getter touches
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form Member =
        // proxy[{ChatIDMD5:k1},{EmployeeID:null},...,{isCheck:false}], with fields in schema order
        // separated by commas. Nullable fields print the word null; their getters run twice, once
        // for the test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("Member = proxy[");
        stringBuilder.append("{ChatIDMD5:");
        stringBuilder.append(realmGet$ChatIDMD5() != null ? realmGet$ChatIDMD5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EmployeeID:");
        stringBuilder.append(realmGet$EmployeeID() != null ? realmGet$EmployeeID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ChatID:");
        stringBuilder.append(realmGet$ChatID() != null ? realmGet$ChatID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sectionHeader:");
        stringBuilder.append(realmGet$sectionHeader() != null ? realmGet$sectionHeader() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject:");
        stringBuilder.append(realmGet$subject() != null ? realmGet$subject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relationship:");
        stringBuilder.append(realmGet$relationship() != null ? realmGet$relationship() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tokenStringee:");
        stringBuilder.append(realmGet$tokenStringee() != null ? realmGet$tokenStringee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{connection:");
        stringBuilder.append(realmGet$connection() != null ? realmGet$connection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lableChose:");
        stringBuilder.append(realmGet$lableChose() != null ? realmGet$lableChose() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHomeroomTeacher:");
        // Primitive fields are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$isHomeroomTeacher());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthday:");
        stringBuilder.append(realmGet$birthday() != null ? realmGet$birthday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAdminChat:");
        stringBuilder.append(realmGet$isAdminChat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMe:");
        stringBuilder.append(realmGet$isMe());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentFullName:");
        stringBuilder.append(realmGet$parentFullName() != null ? realmGet$parentFullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OrganizationUnitName:");
        stringBuilder.append(realmGet$OrganizationUnitName() != null ? realmGet$OrganizationUnitName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ClassName:");
        stringBuilder.append(realmGet$ClassName() != null ? realmGet$ClassName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameRemoveUnicode:");
        stringBuilder.append(realmGet$nameRemoveUnicode() != null ? realmGet$nameRemoveUnicode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ClassID:");
        stringBuilder.append(realmGet$ClassID() != null ? realmGet$ClassID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupType:");
        stringBuilder.append(realmGet$groupType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subTitle:");
        stringBuilder.append(realmGet$subTitle() != null ? realmGet$subTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifyType:");
        stringBuilder.append(realmGet$notifyType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LastestLogin:");
        stringBuilder.append(realmGet$LastestLogin() != null ? realmGet$LastestLogin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserID:");
        stringBuilder.append(realmGet$UserID() != null ? realmGet$UserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAddMin:");
        stringBuilder.append(realmGet$isAddMin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DateOfBirth:");
        stringBuilder.append(realmGet$DateOfBirth() != null ? realmGet$DateOfBirth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NickName:");
        stringBuilder.append(realmGet$NickName() != null ? realmGet$NickName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCheck:");
        stringBuilder.append(realmGet$isCheck());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built only from realm path, table name and row index, all of which equals also compares,
        // so equal proxies hash alike; field values play no part, so changing a field leaves the
        // hash unchanged.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().f().p();
        long rowIndex = proxyState.g().I();

        int result = 17;
        // A null path or table name contributes 0 to the usual 17 and 31 mixing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by xoring its high and low halves. Row 5 gives
        // 5; row 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Identity is checked first, then the exact runtime class, so a plain Member never equals
        // a proxy even when every value matches.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MemberRealmProxy aMember = (MemberRealmProxy) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aMember.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-aware path comparison: two null paths pass, while a single null fails.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // Beyond the path, both realms must agree on M() and on h.getVersionID(), so the same row
        // reached through realms with different getVersionID() values is not equal.
        if (realm.M() != otherRealm.M()) {
            return false;
        }
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().f().p();
        String otherTableName = aMember.proxyState.g().f().p();
        // Table names are compared with the same null-aware rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The row index from g().I() decides only once every earlier test has passed.
        return proxyState.g().I() == aMember.proxyState.g().I();
    }

}

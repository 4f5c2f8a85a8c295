package vn.com.cyretro.sisap.view.newsfeed_v2.group.addmember

import com.google.gson.reflect.TypeToken

import java.util.Comparator

import vn.com.cyretro.sisap.enties.group.ClassInSchool
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam

class AddMemberActivity {

    /**
     * Casts both arguments to MemberParam, so sorting a list holding any other type throws
     * ClassCastException; the type parameter T is never used.
     */
    class ClassNameComparator<T> : Comparator<Any> {
        override fun compare(p0: Any, p1: Any): Int {
            return compareValues((p0 as MemberParam).className, (p1 as MemberParam).className)
        }
    }

    class ClassNameComparatorAlt<T> : Comparator<Any> {
        override fun compare(p0: Any, p1: Any): Int {
            return compareValues((p0 as MemberParam).className, (p1 as MemberParam).className)
        }
    }

    /**
     * Anonymous-subclass token that keeps the generic List<MemberParam> type at runtime for Gson.
     */
    class MemberParamListType : TypeToken<List<MemberParam>>()

    class ClassInSchoolListType : TypeToken<List<ClassInSchool>>()

}

package common

import vn.com.cyretro.sisap.utils.CommonEnum

/**
 * Cấp học của nhóm theo cấp học của giáo viên tạo nhóm.
 */
object SchoolLevelUtils {

    /**
     * Trường liên cấp 1-2 gồm cấp tiểu học và THCS; cấp khác là chính nó; chưa có cấp thì rỗng
     */
    @JvmStatic
    fun toSchoolLevel(schoolLevel: Int?): List<Int> = when (schoolLevel) {
        null -> emptyList()
        CommonEnum.SchoolLevel.InterLevel1_2.value -> listOf(
            CommonEnum.SchoolLevel.PrimarySchool.value,
            CommonEnum.SchoolLevel.SecondarySchool.value
        )
        else -> listOf(schoolLevel)
    }
}

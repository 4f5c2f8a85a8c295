package app.base;

import vn.com.cyretro.sisap.utils.CommonEnum;

public class AppConfig {
    /**
     * kiểu Build
     */
    public static CommonEnum.EnumBuildType buildType = CommonEnum.EnumBuildType.RELEASE;
    /**
     * Loại định danh người dùng
     */
    public static CommonEnum.EnumContactType contactType = CommonEnum.EnumContactType.TEACHER;
}

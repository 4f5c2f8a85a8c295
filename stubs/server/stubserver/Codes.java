package stubserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Codes the app compares answers with, taken from the app's own CommonEnum when it is on the class
 * path (ErrorCode.X.getError(), TypeTwoVerify.VERIFY.getValue(), LicenseApp values); otherwise the
 * constant's name stands for it.
 */
final class Codes {
    private static final String ENUMS = "vn.com.cyretro.sisap.utils.CommonEnum$";

    /**
     * ErrorCode sent with every answer of the equipment service, whose service has expired.
     */
    static final String EXPIRED_EQUIPMENT = "ExpiredEquipment";

    private Codes() {
    }

    private static Object call(String enumName, String constant, String method) {
        try {
            Class<?> c = Class.forName(ENUMS + enumName);
            for (Object v : c.getEnumConstants()) {
                if (((Enum<?>) v).name().equals(constant)) {
                    return c.getMethod(method).invoke(v);
                }
            }
        } catch (Throwable ignored) {
            // the app's enum is not on the class path
        }
        return null;
    }

    static String error(String name) {
        Object v = call("ErrorCode", name, "getError");
        return v != null ? String.valueOf(v) : name;
    }

    static String twoStep() {
        Object v = call("TypeTwoVerify", "VERIFY", "getValue");
        return v != null ? String.valueOf(v) : "VERIFY";
    }

    /**
     * Every LicenseApp value of the app (0..31 when the enum is not there).
     */
    static List<Integer> licenceApps() {
        List<Integer> out = new ArrayList<>();
        try {
            Class<?> c = Class.forName(ENUMS + "LicenseApp");
            for (Object v : c.getEnumConstants()) {
                out.add(((Number) c.getMethod("getValue").invoke(v)).intValue());
            }
        } catch (Throwable ignored) {
            for (int i = 0; i < 32; i++) {
                out.add(i);
            }
        }
        return out;
    }
}

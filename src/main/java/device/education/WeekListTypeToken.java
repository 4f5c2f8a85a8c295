/*
 * Captures List<GetAllWeekResponse> as a runtime type for Gson parsing; the fragment is only
 * stored.
 */
package device.education;

import java.util.List;

import vn.com.cyretro.sisap.enties.GetAllWeekResponse;

import com.google.gson.reflect.TypeToken;

public class WeekListTypeToken extends TypeToken<List<GetAllWeekResponse>> {
    public final OtherTeacherFragment fragment;
    public WeekListTypeToken(OtherTeacherFragment fragment){
        this.fragment = fragment;
    }
}

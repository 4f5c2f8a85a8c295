package vn.com.cyretro.sisap.enties.param;

/**
 * Scores typed from the daily recording book, sent as the JSON text of a list of TypeScoreParam.
 */
public class UpdateScoreInputDailyRecordingBookParam {
    private String Data;

    public void setData(String data) {
        this.Data = data;
    }
}

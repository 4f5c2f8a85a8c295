/*
 * Runs a CallBack through the AsyncTask lifecycle. start runs before the work, doWork runs on the
 * background thread with the execute arguments, and end then receives those same arguments.
 */
package vn.com.cyretro.sisap.enties.stringee.common;

import android.content.Context;
import android.os.AsyncTask;

public class DataHandler extends AsyncTask<Object, Object[], Object[]> {

    private CallBack mCallBack;

    public DataHandler(Context context, CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        mCallBack.start();
    }

    @Override
    public Object[] doInBackground(Object... args) {
        mCallBack.doWork(args);
        // Returns the argument array itself, so end sees exactly what was passed to execute,
        // including any in-place changes doWork made to that array.
        return args;
    }

    @Override
    public void onPostExecute(Object[] result) {
        super.onPostExecute(result);
        mCallBack.end(result);
    }
}

/*
 * Pairs an Android Context with a ServiceResult so both can be passed as one value. The only
 * constructor takes both, but the setters can replace either one later.
 */
package vn.com.cyretro.sisap.enties.chat;

import android.content.Context;

import vn.com.cyretro.sisap.enties.param.ServiceResult;

public class RegisterStringee {
    /**
     * The Context reference is kept for as long as this object is held, and setContext can swap it
     * out at any time.
     */
    private Context context;
    private ServiceResult serviceResult;

    public RegisterStringee(Context context, ServiceResult serviceResult) {
        this.context = context;
        this.serviceResult = serviceResult;
    }

    public Context getContext() {
        return context;
    }

    public ServiceResult getServiceResult() {
        return serviceResult;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setServiceResult(ServiceResult serviceResult) {
        this.serviceResult = serviceResult;
    }
}

/*
 * Carries a version string and a nested dialog object whose only field is a body string.
 */
package vn.com.cyretro.sisap.enties;

public class AndroidQuery {

    private DialogRes dialog;
    private String version;

    public DialogRes getDialog() {
        return dialog;
    }

    public void setDialog(DialogRes dialog) {
        this.dialog = dialog;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * This is a non-static inner class, so creating one with new needs an enclosing AndroidQuery
     * instance.
     */
    public class DialogRes {

        private String wbody;

        public String getWbody() {
            return wbody;
        }

        public void setWbody(String wbody) {
            this.wbody = wbody;
        }
    }
}

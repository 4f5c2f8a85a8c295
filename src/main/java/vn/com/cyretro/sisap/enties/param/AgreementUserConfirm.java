/*
 * Mutable holder for agreement-confirmation data: two integer codes, ForceAcceptType and Type, two
 * URI strings, and Privacy and TermsOfService objects. Only the default constructor exists, so the
 * ints start at 0 and the rest at null.
 */
package vn.com.cyretro.sisap.enties.param;

public class AgreementUserConfirm {
    private int ForceAcceptType;

    private int Type;

    /**
     * The field has the same name as its type; where a bare Privacy could mean either, Java reads
     * it as this field, while type positions still mean the class.
     */
    private Privacy Privacy;

    private String AgreementsUri;

    private String AcceptUri;

    private TermsOfService TermsOfService;

    public int getForceAcceptType() {
        return ForceAcceptType;
    }

    public void setForceAcceptType(int ForceAcceptType) {
        this.ForceAcceptType = ForceAcceptType;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public Privacy getPrivacy() {
        return Privacy;
    }

    public void setPrivacy(Privacy Privacy) {
        this.Privacy = Privacy;
    }

    public String getAgreementsUri() {
        return AgreementsUri;
    }

    public void setAgreementsUri(String AgreementsUri) {
        this.AgreementsUri = AgreementsUri;
    }

    public String getAcceptUri() {
        return AcceptUri;
    }

    public void setAcceptUri(String AcceptUri) {
        this.AcceptUri = AcceptUri;
    }

    public TermsOfService getTermsOfService() {
        return TermsOfService;
    }

    public void setTermsOfService(TermsOfService TermsOfService) {
        this.TermsOfService = TermsOfService;
    }
}

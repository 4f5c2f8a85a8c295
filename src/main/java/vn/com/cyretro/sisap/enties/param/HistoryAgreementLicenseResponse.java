/*
 * Holds a history result made of a list of terms-of-service records and one privacy-policy record.
 * The singular-named accessors getTermsOfService and setTermsOfService read and write the
 * TermsOfServices list.
 */
package vn.com.cyretro.sisap.enties.param;

import java.util.List;

public class HistoryAgreementLicenseResponse {
    private List<TermsOfServiceHistory> TermsOfServices;
    private PrivacyPolicyAgreement Privacy;

    public PrivacyPolicyAgreement getPrivacy() {
        return Privacy;
    }

    public List<TermsOfServiceHistory> getTermsOfService() {
        return TermsOfServices;
    }

    public void setPrivacy(PrivacyPolicyAgreement privacy) {
        Privacy = privacy;
    }

    public void setTermsOfService(List<TermsOfServiceHistory> termsOfServices) {
        TermsOfServices = termsOfServices;
    }
}

package app.contacts;

import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.chat.SectionHeader;

/**
 * Sự kiện click vào item người trong danh bạ
 */
public interface ContactSelectListener {
    /**
     * Khi nhấn vào người
     *
     * @param member   người được chọn
     * @param position vị trí
     */
    void onMemberClicked(Member member, int position);

    /**
     * Khi nhấn vào section
     *
     * @param section section được chọn
     */
    void onSectionClicked(SectionHeader section);
}

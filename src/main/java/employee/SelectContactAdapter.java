package employee;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contacts.ContactAdapter;
import app.contacts.ContactSelectListener;
import app.contacts.SectionHeaderDecoration;
import app.contacts.SectionItem;

import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.chat.SectionHeader;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;

/**
 * Danh bạ chọn thành viên (nhóm mới, gửi SMS): các dòng chia theo section (giáo viên, từng lớp
 * phụ huynh), nhấn một dòng thì đổi trạng thái chọn. Mỗi section có một SectionHeader, khóa là
 * trị tuyệt đối của hash tên section.
 */
public class SelectContactAdapter extends ContactAdapter implements SectionHeaderDecoration.SectionHeaderProvider {
    /**
     * Cho phép nhấn header để chọn/bỏ chọn cả section; màn hình tắt khi đang tìm kiếm.
     */
    public boolean clickable = true;
    /**
     * Header theo khóa section; giữ lại qua các lần setItems để không mất trạng thái đã chọn.
     */
    public final Map<Long, SectionHeader> sectionHeaders = new HashMap<>();

    public <L extends ContactActionListener & ContactSelectListener> SelectContactAdapter(Context context, L listener) {
        super(context, new ArrayList<>(), listener);
        setClickListener(listener);
        setColumnCount(CommonEnum.TypeScreen.GROUP.getValue());
    }

    public void setItems(List<Member> members) {
        items = members;
        for (Member member : members) {
            long headerId = Math.abs(member.getSectionHeader().hashCode());
            if (!sectionHeaders.containsKey(headerId)) {
                // Header lớp mang classID của phụ huynh; header giáo viên không có.
                Integer classID = member.getType() == CommonEnum.EnumContactType.TEACHER.getValue() ? null : member.getClassID();
                sectionHeaders.put(headerId, new SectionHeader(headerId, member.getType(), member.getSectionHeader(), classID));
            }
        }
    }

    public Map<Long, SectionHeader> getSectionHeaders() {
        return sectionHeaders;
    }

    /**
     * Header của section chứa dòng tại position.
     */
    public SectionHeader getSectionHeader(int position) {
        return sectionHeaders.get((long) Math.abs(items.get(position).getSectionHeader().hashCode()));
    }

    @Override
    public SectionItem getSectionAt(int adapterPosition) {
        if (adapterPosition < 0 || adapterPosition >= getItemCount()) {
            return null;
        }
        return new SectionItem(adapterPosition, items.get(adapterPosition).getSectionHeader());
    }

    @Override
    public boolean isSectionStart(int adapterPosition) {
        if (adapterPosition < 0 || adapterPosition >= getItemCount()) {
            return false;
        }
        return adapterPosition == 0 || !MISACommon.isNullOrEmpty(items.get(adapterPosition).getSectionHeader())
                && !items.get(adapterPosition).getSectionHeader().equals(items.get(adapterPosition - 1).getSectionHeader());
    }
}

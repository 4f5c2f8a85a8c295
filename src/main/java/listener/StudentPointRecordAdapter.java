package listener;

/**
 * Chủ của danh sách con các buổi nghỉ (ItemViewDiligenceBinder) tự đưa mình vào binder của dòng
 * chi tiết (ItemDiligenceDetailBinder) qua kiểu này.
 */
public interface StudentPointRecordAdapter {
}

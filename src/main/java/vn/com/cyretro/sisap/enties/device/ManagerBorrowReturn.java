/*
 * Wraps one BorrowedSlip, set at construction and replaceable through setBorrowedSlip; it holds no
 * other state.
 */
package vn.com.cyretro.sisap.enties.device;

public class ManagerBorrowReturn {
    private BorrowedSlip borrowedSlip;

    public ManagerBorrowReturn(BorrowedSlip borrowedSlip) {
        this.borrowedSlip = borrowedSlip;
    }

    public BorrowedSlip getBorrowedSlip() {
        return borrowedSlip;
    }

    public void setBorrowedSlip(BorrowedSlip borrowedSlip) {
        this.borrowedSlip = borrowedSlip;
    }
}

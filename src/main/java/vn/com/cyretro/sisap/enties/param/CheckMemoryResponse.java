/*
 * Holds three long byte counts: total, free and used. Each setter stores its value on its own, so
 * nothing here keeps UsedBytes equal to TotalBytes minus FreeBytes.
 */
package vn.com.cyretro.sisap.enties.param;

public class CheckMemoryResponse {

    private long TotalBytes;
    private long FreeBytes;
    private long UsedBytes;

    public long getFreeBytes() {
        return FreeBytes;
    }

    public long getTotalBytes() {
        return TotalBytes;
    }

    public long getUsedBytes() {
        return UsedBytes;
    }

    public void setFreeBytes(long freeBytes) {
        FreeBytes = freeBytes;
    }

    public void setTotalBytes(long totalBytes) {
        TotalBytes = totalBytes;
    }

    public void setUsedBytes(long usedBytes) {
        UsedBytes = usedBytes;
    }
}

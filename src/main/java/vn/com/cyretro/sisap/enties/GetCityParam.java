/*
 * Wraps a single integer Kind, which is 0 until setKind is called.
 */
package vn.com.cyretro.sisap.enties;

public class GetCityParam {
    private int Kind;

    public int getKind() {
        return Kind;
    }

    public void setKind(int kind) {
        Kind = kind;
    }
}

/*
 * Three-step contract that DataHandler drives in order: start, doWork, end.
 */
package vn.com.cyretro.sisap.enties.stringee.common;

public interface CallBack {
    void start();
    void doWork(Object... objects);
    void end(Object[] objects);
}

/*
 * Presenter contract: look up memory info for an account and verify a key.
 */
package app.memory;

import app.base.Presenter;

public interface MemoryPresenter extends Presenter {
    void checkMemory(String accountRole);

    void verifyPassword(String idKey);
}

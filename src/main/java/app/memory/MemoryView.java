/*
 * Callbacks MemoryPresenterImpl uses to show memory info and the result of key verification.
 */
package app.memory;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.param.CheckMemoryResponse;

public interface MemoryView extends LoadingView {
    void showMemoryInfo(CheckMemoryResponse memoryResponse);

    void showSuccess();

    void showFailure();
}

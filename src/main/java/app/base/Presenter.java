package app.base;

/**
 * Presenter cho MVP pattern.
 */
public interface Presenter {

    /**
     * Detach reference tới View khi Activity/Fragment destroy.
     */
    void detach();
}

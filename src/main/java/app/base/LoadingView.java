package app.base;

/**
 * View interface cho các component có thể hiển thị loading state.
 */
public interface LoadingView {

    /**
     * Hiển thị hoặc ẩn loading indicator.
     */
    void setLoading(boolean isLoading);
}

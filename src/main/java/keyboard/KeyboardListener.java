package keyboard;

/**
 * Told when the soft keyboard of the watched activity shows or hides.
 */
public interface KeyboardListener {
    void onVisibilityChanged(boolean visible);
}

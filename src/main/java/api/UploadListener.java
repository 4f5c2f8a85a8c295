package api;

/**
 * Handed to ImageUploadClient.uploadImage by the screen that starts the upload; the client does not
 * call it back, the result comes through the returned Call.
 */
public interface UploadListener {
}

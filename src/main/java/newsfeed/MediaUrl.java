package newsfeed;

/**
 * Video addresses an FbVideo item can point at, picked by position in FbVideo.getItem. The code
 * names no address, so none is listed here.
 */
public enum MediaUrl {
}

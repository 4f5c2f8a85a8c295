// Stand-in for Mp4Composer (com.daasuu:Mp4Composer-android, not on Maven Central): how the video
// fills the output frame.
package com.daasuu.mp4compose;

public enum FillMode {
    PRESERVE_ASPECT_FIT, PRESERVE_ASPECT_CROP, CUSTOM
}

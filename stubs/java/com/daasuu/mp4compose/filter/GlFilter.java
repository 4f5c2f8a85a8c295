// Stand-in for Mp4Composer (com.daasuu:Mp4Composer-android, not on Maven Central): the pass-through
// image filter (frames unchanged).
package com.daasuu.mp4compose.filter;

public class GlFilter {
}

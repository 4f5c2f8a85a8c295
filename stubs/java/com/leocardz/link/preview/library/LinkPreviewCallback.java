// Stand-in for link-preview (com.leocardz:link-preview, not on Maven Central): told before a page
// is read and with what was read (isNull when nothing could be).
package com.leocardz.link.preview.library;

public interface LinkPreviewCallback {
    void onPre();

    void onPos(SourceContent sourceContent, boolean isNull);
}

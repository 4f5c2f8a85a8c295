// Stand-in for Fresco (com.facebook.fresco 2.x): its image pipeline needs native libraries that
// cannot load here (tried: fetching an image fails with UnsatisfiedLinkError "imagepipeline").
// The app only configures Fresco for the image viewer, which shows images through Glide.
// SimpleProgressiveJpegConfig: progressive JPEGs are shown at every scan.
package com.facebook.imagepipeline.decoder;

public class SimpleProgressiveJpegConfig {

    public SimpleProgressiveJpegConfig() {
    }
}

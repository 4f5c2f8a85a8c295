// Stand-in for Fresco (com.facebook.fresco 2.x): its image pipeline needs native libraries that
// cannot load here (tried: fetching an image fails with UnsatisfiedLinkError "imagepipeline").
// The app only configures Fresco for the image viewer, which shows images through Glide.
// Fresco: keeps the pipeline configuration given at start.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class Fresco {
    private static volatile ImagePipelineConfig sConfig;

    private Fresco() {
    }

    public static void initialize(Context context) {
        initialize(context, ImagePipelineConfig.newBuilder(context).build());
    }

    public static void initialize(Context context, ImagePipelineConfig config) {
        sConfig = config;
    }
}

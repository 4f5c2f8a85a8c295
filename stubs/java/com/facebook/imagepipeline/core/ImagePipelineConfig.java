// Stand-in for Fresco (com.facebook.fresco 2.x): its image pipeline needs native libraries that
// cannot load here (tried: fetching an image fails with UnsatisfiedLinkError "imagepipeline").
// The app only configures Fresco for the image viewer, which shows images through Glide.
// ImagePipelineConfig: the options the app sets.
package com.facebook.imagepipeline.core;

import android.content.Context;

import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;

public class ImagePipelineConfig {
    private final Context mContext;
    private final SimpleProgressiveJpegConfig mProgressiveJpegConfig;
    private final boolean mDownsampleEnabled;
    private final boolean mResizeAndRotateEnabledForNetwork;

    private ImagePipelineConfig(Builder builder) {
        mContext = builder.context;
        mProgressiveJpegConfig = builder.progressiveJpegConfig;
        mDownsampleEnabled = builder.downsampleEnabled;
        mResizeAndRotateEnabledForNetwork = builder.resizeAndRotateEnabledForNetwork;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }





    public static class Builder {
        private final Context context;
        private SimpleProgressiveJpegConfig progressiveJpegConfig;
        private boolean downsampleEnabled;
        private boolean resizeAndRotateEnabledForNetwork = true;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setProgressiveJpegConfig(SimpleProgressiveJpegConfig config) {
            progressiveJpegConfig = config;
            return this;
        }

        public Builder setDownsampleEnabled(boolean enabled) {
            downsampleEnabled = enabled;
            return this;
        }

        public Builder setResizeAndRotateEnabledForNetwork(boolean enabled) {
            resizeAndRotateEnabledForNetwork = enabled;
            return this;
        }

        public ImagePipelineConfig build() {
            return new ImagePipelineConfig(this);
        }
    }
}

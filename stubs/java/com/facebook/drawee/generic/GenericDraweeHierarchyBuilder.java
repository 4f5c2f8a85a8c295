// Stand-in for Fresco (com.facebook.fresco 2.x): its image pipeline needs native libraries that
// cannot load here (tried: fetching an image fails with UnsatisfiedLinkError "imagepipeline").
// The app only configures Fresco for the image viewer, which shows images through Glide.
// GenericDraweeHierarchyBuilder: the drawables shown while an image loads and when it fails.
package com.facebook.drawee.generic;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class GenericDraweeHierarchyBuilder {
    private final Resources mResources;
    private Drawable mFailureImage;
    private Drawable mProgressBarImage;

    public GenericDraweeHierarchyBuilder(Resources resources) {
        mResources = resources;
    }

    public static GenericDraweeHierarchyBuilder newInstance(Resources resources) {
        return new GenericDraweeHierarchyBuilder(resources);
    }


    public GenericDraweeHierarchyBuilder setFailureImage(Drawable drawable) {
        mFailureImage = drawable;
        return this;
    }

    public Drawable getFailureImage() {
        return mFailureImage;
    }

    public GenericDraweeHierarchyBuilder setProgressBarImage(Drawable drawable) {
        mProgressBarImage = drawable;
        return this;
    }

    public Drawable getProgressBarImage() {
        return mProgressBarImage;
    }
}

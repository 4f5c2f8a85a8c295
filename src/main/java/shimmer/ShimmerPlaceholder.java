package shimmer;

import vn.com.cyretro.sisap.enties.BaseShimmer;

/**
 * Placeholder row shown while a list loads; the shimmer binders (ShimmerNewsAdapter,
 * ShimmerNotificationAdapter, ShimmerNewsFeedAdapter...) are registered for this type. Like its
 * siblings it adds no fields or behaviour to BaseShimmer.
 */
public class ShimmerPlaceholder extends BaseShimmer {
}

package shimmer;

import vn.com.cyretro.sisap.enties.BaseShimmer;

/**
 * Empty subclass of BaseShimmer; it adds no fields or behaviour.
 */
public class NotificationShimmerPlaceholder extends BaseShimmer {
}

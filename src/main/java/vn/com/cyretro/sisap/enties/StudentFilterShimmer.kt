/*
 * Shimmer placeholder type for student filtering.
 */
package vn.com.cyretro.sisap.enties

/**
 * Declares no members, so all its behaviour comes from BaseShimmer.
 */
class StudentFilterShimmer: BaseShimmer() {
}

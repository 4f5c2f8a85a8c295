package event

/**
 * Posted when a photo taken in the camera screen was sent to the parents.
 */
class ImageSentEvent

package app.ui

/**
 * Posted when the camera screen closes: the photo screens opened from it close with it.
 */
class EventBackCamera

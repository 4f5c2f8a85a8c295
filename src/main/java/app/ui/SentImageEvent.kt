package app.ui

/**
 * Posted after a child's photo was sent to the parents: the photo library reloads its sent marks.
 */
class SentImageEvent

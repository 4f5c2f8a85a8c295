package app.ui

/**
 * Posted after a child's photo was deleted from the library folder.
 */
class DeleteImageEvent

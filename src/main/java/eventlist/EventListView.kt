package eventlist

/**
 * The group event list as its presenter sees it: the pull-to-refresh spinner it can stop.
 */
interface EventListView {
    fun setRefreshing(isRefresh: Boolean)
}

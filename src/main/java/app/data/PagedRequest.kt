/*
 * Bundles an account, keyword, sort order, page index and page size for paged requests.
 */
package app.data

class PagedRequest(
    var account: UserAccount? = null,
    var keyword: String? = null,
    var sortOrder: String? = null,
    var pageIndex: Int = 0,
    var pageSize: Int = 0
)

/*
 * View contract for the contact list, adding nothing to LoadingView.
 */
package app.contact2

import app.base.LoadingView

interface ContactListView : LoadingView {
}

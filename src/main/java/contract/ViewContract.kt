/*
 * View side of the contract: a LoadingView with no extra methods.
 */
package contract

import app.base.LoadingView

interface ViewContract : LoadingView{

}

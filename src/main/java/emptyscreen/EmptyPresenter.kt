package emptyscreen

import app.base.BasePresenter

// screen empty
class EmptyPresenter(view: EmptyView) : BasePresenter<EmptyView>(view)

package emptyscreen

import app.base.LoadingView

// interface view
//   screen empty
interface EmptyView : LoadingView

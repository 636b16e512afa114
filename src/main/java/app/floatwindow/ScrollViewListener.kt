package app.floatwindow

/** What ObservableScrollView.setScrollViewListener takes; the view calls none of it. */
interface ScrollViewListener

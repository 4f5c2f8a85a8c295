/*
 * View contract for the homework list; it declares nothing beyond LoadingView.
 */
package app.homeworksubject

import app.base.LoadingView

interface HomeWorkSubjectView : LoadingView

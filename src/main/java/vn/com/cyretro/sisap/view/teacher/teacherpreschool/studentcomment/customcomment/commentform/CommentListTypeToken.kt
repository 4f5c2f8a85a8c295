/*
 * Captures the generic ArrayList<GetListCommentTemplateResponse> type so Gson can parse a JSON
 * array of templates in addItems.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.customcomment.commentform

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.GetListCommentTemplateResponse

class CommentListTypeToken : TypeToken<ArrayList<GetListCommentTemplateResponse>>()

package commenttemplate

import app.base.Presenter
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.SaveCommentTemplateParam
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.UpdateFavoriteCommentParam

/**
 * Each call reports its result through CommentTemplateView callbacks, not return values.
 */
interface CommentTemplateActions : Presenter {
    /**
     * Api cập nhật mẫu nhận xét
     * */
    fun updateFavoriteComment(params: UpdateFavoriteCommentParam)
    /**
     * Api lưu mẫu nhận xét
     * */
    fun saveCommentTemplate(params: SaveCommentTemplateParam)
}

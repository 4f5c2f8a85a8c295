/*
 * Converts comment HTML into spannable text with styled mention spans, and builds mention HTML
 * back from a comment and position records. Both append methods strip a fixed set of tags and
 * entities, collect mentioned users from Jsoup elements of class "tag-user", then split the text
 * on opening span tags and rebuild it in a SpannableStringBuilder, storing each mention's start
 * and length in that builder on the collected entities. buildMentionComment takes such records,
 * turns newlines into "<br>" while shifting positions, and wraps each mention in start and end
 * tags from string resources. Errors go to MISACommon.handleException instead of being thrown.
 */
package app.mention

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.text.HtmlCompat
import org.jsoup.Jsoup
import json.GsonParser
import androidx.core.content.ContextCompat
import app.text.SpannableAppender
import vn.com.cyretro.sisap.enties.EmployeeEntity
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

object MentionFormatter {

    /**
     * Colors mention text with the color resource colorId, removes the underline and switches
     * between bold and default typeface.
     */
    class EditMentionSpan(
        private val context: Context,
        private val colorId: Int,
        private val bold: Boolean
    ) : ClickableSpan() {
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = ContextCompat.getColor(context, colorId)
            textPaint.isUnderlineText = false
            if (bold) {
                textPaint.typeface = Typeface.DEFAULT_BOLD
            } else {
                textPaint.typeface = Typeface.DEFAULT
            }
        }

        /**
         * Clicks on a mention have no effect; the span only needs to be a ClickableSpan for
         * LinkMovementMethod to act on it.
         */
        override fun onClick(widget: View) {
        }
    }

    /**
     * Draws exactly like EditMentionSpan and is the span that appendMentionsToTextView attaches.
     */
    class TextMentionSpan(
        private val context: Context,
        private val colorId: Int,
        private val bold: Boolean
    ) : ClickableSpan() {
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = ContextCompat.getColor(context, colorId)
            textPaint.isUnderlineText = false
            if (bold) {
                textPaint.typeface = Typeface.DEFAULT_BOLD
            } else {
                textPaint.typeface = Typeface.DEFAULT
            }
        }

        override fun onClick(widget: View) {
        }
    }

    /**
     * Append mention
     * @param addSpace: pass về true khi cần add dấu cách cuối cùng sau phần mention, cần đi với editText
     *
     */
    fun appendMentionsToEditText(
        textView: EditText,
        text: String,
        context: Context,
        prefix: String? = null,
        colorId: Int,
        bold: Boolean = false,
        addSpace: Boolean
    ): ArrayList<EmployeeEntity> {
        try {
            // Gets one EmployeeEntity per "tag-user" element, in document order, built from its
            // user-id and user-fullname attributes.
            val listMentions: ArrayList<EmployeeEntity> = ArrayList()
            // Wrapper and list tags are stripped before parsing, and line-break tags become "\n".
            // &quot; becomes two apostrophes, not a double quote.
            var htmlString = text.replace("<p>".toRegex(), "")
            htmlString = htmlString.replace("</p>".toRegex(), "")
            htmlString = htmlString.replace("&nbsp;", "")
            // Both "</br>" and "<br>" become newlines, and "</li>" ends a line so list items stay
            // on separate lines.
            htmlString = htmlString.replace("</br>", "\n")

            htmlString = htmlString.replace("<br>", "\n")
            htmlString = htmlString.replace("<ol>", "")
            htmlString = htmlString.replace("<li>", "")
            htmlString = htmlString.replace("</ol>", "")
            htmlString = htmlString.replace("</li>", "\n")
            htmlString = htmlString.replace("<strong>", "")
            htmlString = htmlString.replace("</strong>", "")
            htmlString = htmlString.replace("&quot;", "''")
            // &amp; is decoded after &quot;, so "&amp;quot;" comes out as "&quot;" and is not
            // turned into apostrophes.
            htmlString = htmlString.replace("&amp;", "&")
            htmlString = htmlString.replace("&#39;", "'")
            // A parse failure leaves listMentions empty, but the text is still rebuilt and shown
            // below.
            try {
                val doc = Jsoup.parse(htmlString)
                val mentionLst = doc.getElementsByClass("tag-user")
                for (item in mentionLst) {
                    item.text()
                    val userID = item.attr("user-id")
                    val fullName = item.attr("user-fullname")
                    item.attr("user-email")
                    val employeeEntity = EmployeeEntity(userID, fullName)
                    listMentions.add(employeeEntity)
                }
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
            // Starts at -1 so the first mention found gets index 0.
            var nIndex = -1
            // The lazy pattern removes each opening span tag with its attributes. For example, "Hi
            // <span class="a"><span class="tag-user" user-id="7">Ann</span></span> ok" splits into
            // "Hi ", "" and "Ann</span></span> ok"; trailing empty pieces are dropped.
            val lst = htmlString.split("<span([\\w\\W]+?)>".toRegex()).dropLastWhile { it.isEmpty() }

            val arrText = lst.toTypedArray()
            if (arrText.isNotEmpty()) {
                val ssb = SpannableStringBuilder()
                // The prefix and its trailing space come before every mention, so "Re" shifts each
                // recorded startPosition by 3.
                if (prefix != null) {
                    val prefixSpan = StyleSpan(Typeface.BOLD)
                    val start = ssb.length
                    ssb.append("$prefix ")
                    ssb.setSpan(prefixSpan, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                for (item in arrText) {
                    if (item.contains("</span>")) {
                        // Only a piece whose text is followed by three closing spans counts as a
                        // mention. The nth such piece is paired with the nth "tag-user" element
                        // found by the parser, so both must appear in the same order; a piece
                        // beyond the parsed elements is shown styled but records no entity.
                        val isMention = item.matches("(?s).+((</span></span></span>).*)$".toRegex())

                        // With "Ann</span></span></span> ok" this gives "Ann", "", "" and " ok":
                        // the first part is the styled text, the rest is appended plain.
                        val arr = item.split("</span>".toRegex()).dropLastWhile { it.isEmpty() }
                        val arr2 = arr.toTypedArray()
                        if (arr2.isNotEmpty() && arr2[0].isNotEmpty()) {
                            if (isMention) {
                                ++nIndex
                                // Only the first mention's text is trimmed, so " Ann" is stored
                                // and shown as "Ann" with length 3.
                                if (nIndex == 0) {
                                    arr2[0] = arr2[0].trim().toString()
                                }
                                if (listMentions.size > nIndex) {
                                    // startPosition is taken before appending, so it is the offset
                                    // of the mention's first character in the builder.
                                    listMentions[nIndex].startPosition = ssb.length
                                    listMentions[nIndex].lenght = arr2[0].length
                                }
                            }
                            // The span covers the final arr2[0].length characters of the builder,
                            // so it marks the mention text only if appendText adds exactly that
                            // many characters.
                            SpannableAppender.appendText(context, ssb, ssb.length, arr2[0])
                            ssb.setSpan(
                                EditMentionSpan(context, colorId, bold),
                                ssb.length - arr2[0].length,
                                ssb.length,
                                0
                            )
                            for (index in 1 until arr2.size) {
                                ssb.append(arr2[index])
                            }
                            // LinkMovementMethod is what routes touches to the ClickableSpan
                            // instances set above.
                            textView.movementMethod = LinkMovementMethod.getInstance()
                        }
                    } else {
                        if (item.isNotEmpty() && item != "</span></span>") {
                            // Pieces without a closing span are parsed as HTML, so any tags and
                            // entities still left render as styled text.
                            ssb.append(HtmlCompat.fromHtml(item, 63))
                        }
                    }
                    // thêm dấu cách vào cuối
                    if (addSpace) ssb.append(" ")
                    // The SPANNABLE buffer type keeps the spans when the text is set on the view.
                    textView.setText(ssb, TextView.BufferType.SPANNABLE)
                }
            }
            // Each returned entity whose mention was found carries startPosition and lenght
            // relative to the full built text, prefix included.
            return listMentions
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
            return ArrayList()
        }
    }

    /**
     * Append mention
     * @param addSpace: pass về true khi cần add dấu cách cuối cùng sau phần mention, cần đi với textView
     *
     */
    fun appendMentionsToTextView(
        textView: TextView,
        text: String,
        context: Context,
        prefix: String? = null,
        colorId: Int,
        bold: Boolean = false,
        addSpace: Boolean
    ): ArrayList<EmployeeEntity> {
        // Follows the same steps as appendMentionsToEditText; the differences are that mention
        // text is appended directly and marked with TextMentionSpan.
        try {
            val listMentions: ArrayList<EmployeeEntity> = ArrayList()
            var htmlString = text.replace("<p>".toRegex(), "")
            htmlString = htmlString.replace("</p>".toRegex(), "")
            htmlString = htmlString.replace("&nbsp;", "")
            htmlString = htmlString.replace("</br>", "\n")
            htmlString = htmlString.replace("<br>", "\n")
            htmlString = htmlString.replace("<ol>", "")
            htmlString = htmlString.replace("<li>", "")
            htmlString = htmlString.replace("</ol>", "")
            htmlString = htmlString.replace("</li>", "\n")
            htmlString = htmlString.replace("<strong>", "")
            htmlString = htmlString.replace("</strong>", "")
            htmlString = htmlString.replace("&quot;", "''")
            htmlString = htmlString.replace("&amp;", "&")
            htmlString = htmlString.replace("&#39;", "'")
            try {
                val doc = Jsoup.parse(htmlString)
                val mentionLst = doc.getElementsByClass("tag-user")
                for (item in mentionLst) {
                    item.text()
                    val userID = item.attr("user-id")
                    val fullName = item.attr("user-fullname")
                    item.attr("user-email")
                    val employeeEntity = EmployeeEntity(userID, fullName)
                    listMentions.add(employeeEntity)
                }
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
            // Mentions are matched to parsed entities by order, as in appendMentionsToEditText:
            // the nth three-span piece gets the nth "tag-user" entity.
            var nIndex = -1
            val lst = htmlString.split("<span([\\w\\W]+?)>".toRegex()).dropLastWhile { it.isEmpty() }

            val arrText = lst.toTypedArray()
            if (arrText.isNotEmpty()) {
                val ssb = SpannableStringBuilder()
                if (prefix != null) {
                    val prefixSpan = StyleSpan(Typeface.BOLD)
                    val start = ssb.length
                    ssb.append("$prefix ")
                    ssb.setSpan(prefixSpan, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                for (item in arrText) {
                    if (item.contains("</span>")) {
                        val isMention = item.matches("(?s).+((</span></span></span>).*)$".toRegex())
                        val arr = item.split("</span>".toRegex()).dropLastWhile { it.isEmpty() }
                        val arr2 = arr.toTypedArray()
                        if (arr2.isNotEmpty() && arr2[0].isNotEmpty()) {
                            if (isMention) {
                                ++nIndex
                                if (nIndex == 0) {
                                    arr2[0] = arr2[0].trim().toString()
                                }
                                if (listMentions.size > nIndex) {
                                    listMentions[nIndex].startPosition = ssb.length
                                    listMentions[nIndex].lenght = arr2[0].length
                                }
                            }
                            // Appending directly means the span range below always matches arr2[0]
                            // exactly.
                            ssb.append(arr2[0])
                            ssb.setSpan(
                                TextMentionSpan(context, colorId, bold),
                                ssb.length - arr2[0].length,
                                ssb.length,
                                0
                            )
                            for (index in 1 until arr2.size) {
                                ssb.append(arr2[index])
                            }
                            textView.movementMethod = LinkMovementMethod.getInstance()
                        }
                    } else {
                        if (item.isNotEmpty() && item != "</span></span>") {
                            ssb.append(HtmlCompat.fromHtml(item, 63))
                        }
                    }
                    if (addSpace) ssb.append(" ")
                    textView.setText(ssb, TextView.BufferType.SPANNABLE)
                }
            }
            return listMentions
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
            return ArrayList()
        }
    }

    /**
     * Serializes model to JSON and parses it back as type, both through GsonParser.
     */
    fun <T> convertType(model: T, type: Class<out T>): T {
        return GsonParser().fromJson(GsonParser().toJson(model), type)
    }

    /**
     * build text chứa thẻ mention
     *
     */
    fun buildMentionComment(context: Context, comment: String, listMention: List<EmployeeEntity>): String {
        val stringBuilder = StringBuilder()
        try {
            // The loop below changes startPosition on the converted entities in listMention1,
            // which are the ones used to insert tags.
            val listMention1 = ArrayList<EmployeeEntity>()
            for (item in listMention) {
                listMention1.add(
                    convertType(item, EmployeeEntity::class.java)
                )
            }
            var newComment: String = comment
            // Each pass replaces the first remaining newline and shifts every mention starting
            // after it by 3. For "a\nAnn" with Ann at 2, the newline is at 1, so Ann moves to 5,
            // its index in "a<br>Ann".
            while (newComment.contains("\n")) {
                val ignoreCaseIndex = newComment.indexOf("\n")
                for (item in listMention1) {
                    // "<br>" dài hơn "\n" 3 ký tự
                    if (item.startPosition > ignoreCaseIndex) {
                        item.startPosition = item.startPosition + 3
                    }
                }
                newComment = newComment.replaceFirst("\n", "<br>")
            }

            stringBuilder.append(newComment)
            // Mentions are handled from last to first so inserting tags never moves a later
            // mention's position; this needs listMention ordered by ascending startPosition.
            for (i in listMention1.indices.reversed()) {
                val entityItem = listMention1[i]
                val mentionStartTagFormat = context.getString(R.string.mention_start_tag)
                // The start-tag format gets three arguments in this order: fullName, userID,
                // fullName; a null becomes an empty string.
                val employeeIDS = String.format(
                    mentionStartTagFormat,
                    entityItem.fullName ?: "",
                    entityItem.userID ?: "",
                    entityItem.fullName ?: ""
                )
                // The end tag goes in before the start tag so startPosition + lenght still points
                // at the mention's end; with start 5 and length 3 the end tag goes at 8, then the
                // start tag at 5.
                stringBuilder.insert(
                    entityItem.startPosition + entityItem.lenght,
                    context.getString(R.string.mention_end_tag)
                )
                stringBuilder.insert(entityItem.startPosition, employeeIDS)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

        // Whatever the builder holds is wrapped with the mention_text format, including when an
        // exception stopped the loop early.
        return String.format(
            context.getString(R.string.mention_text),
            stringBuilder.toString()
        )
    }

    /**
     * Kiểm tra trong nội dung bình luận có thẻ mention hay không
     */
    fun hasMention(commentContent: String): Boolean {
        try {
            // Looks only for this exact literal, double-quoted class "dx-mention"; that is a
            // different class from the "tag-user" elements the append methods collect.
            if (commentContent.contains("<span class=\"dx-mention\"")) {
                return true
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
        return false
    }
}

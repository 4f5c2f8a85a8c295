/*
 * Holds one title, copied from the constructor argument in init.
 */
package vn.com.cyretro.sisap.enties.parent.preschool

class TitleStudyPre(title:String) {
    var title=""
    init {
        this.title=title
    }
}

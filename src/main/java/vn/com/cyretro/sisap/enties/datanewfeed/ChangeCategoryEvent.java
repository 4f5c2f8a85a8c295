/*
 * Wraps one CategoriesDetail so it can be handed around as a single object. The constructor stores
 * the reference without copying it, and the setter can swap it later.
 */
package vn.com.cyretro.sisap.enties.datanewfeed;

import vn.com.cyretro.sisap.enties.newsfeed.CategoriesDetail;

public class ChangeCategoryEvent {
    private CategoriesDetail categoriesDetail;

    public ChangeCategoryEvent(CategoriesDetail categoriesDetail) {
        this.categoriesDetail = categoriesDetail;
    }

    public CategoriesDetail getCategoriesDetail() {
        return categoriesDetail;
    }

    public void setCategoriesDetail(CategoriesDetail categoriesDetail) {
        this.categoriesDetail = categoriesDetail;
    }
}

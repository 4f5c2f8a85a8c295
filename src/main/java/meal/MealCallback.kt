/*
 * Reports a selected Meal along with a nullable list of meals.
 */
package meal

import vn.com.cyretro.sisap.enties.preschool.Meal

interface MealCallback {
    fun onMealsSelected(option: Meal,mealList : List<Meal>?)
}

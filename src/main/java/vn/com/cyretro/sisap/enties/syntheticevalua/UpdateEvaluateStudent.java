/*
 * Empty class with no fields or methods; instances carry only their type.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua;

public class UpdateEvaluateStudent {
}

/*
 * Declares an ArrayList of arbitrary objects with no added behaviour.
 */
package typeregistry;

import java.util.ArrayList;

public class FeatureOptionList extends ArrayList<Object> {

}

/*
 * Accessors for a boolean isChoose and five String fields. The two date fields are Strings too, so
 * no date type is imposed.
 */
package io.realm;

public interface h5_2 {
   boolean realmGet$isChoose();
   void realmSet$isChoose(boolean value);
   String realmGet$Id();
   void realmSet$Id(String value);
   String realmGet$Name();
   void realmSet$Name(String value);
   String realmGet$Description();
   void realmSet$Description(String value);
   String realmGet$CreatedDate();
   void realmSet$CreatedDate(String value);
   String realmGet$ModifiedDate();
   void realmSet$ModifiedDate(String value);
}

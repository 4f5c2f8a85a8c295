/*
 * Declares an empty class with no fields or methods and only the implicit default constructor.
 */
package vn.com.cyretro.sisap.enties.messengerlogin;

public class MessengerLogin {
}

package vn.com.cyretro.sisap.enties;

/**
 * Bus event posted when the OTP screen asks the user to confirm with the authenticator app;
 * the forgotten-password screen shows the message on it. It carries no data.
 */
public class EventMessageAuthenticator {
}

package vn.com.cyretro.sisap.enties.galnono.verifymisaid;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import vn.com.cyretro.sisap.enties.galnono.loginmisaid.UserInforGalnoNo;

/**
 * The verify answer of the forgotten-password code is Serializable; with its user set it still
 * goes through an object stream, as an intent extra would carry it.
 */
public class VerifyGALNONOResponseTest {

    @Test
    public void responseWithUser_serializes() throws Exception {
        VerifyGALNONOResponse response = new VerifyGALNONOResponse();
        response.setAccessToken("token-1");
        response.setUser(new UserInforGalnoNo());
        response.getUser().setPhoneNumber("0912000001");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(response);
        VerifyGALNONOResponse back = (VerifyGALNONOResponse) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals("0912000001", back.getUser().getPhoneNumber());
    }
}

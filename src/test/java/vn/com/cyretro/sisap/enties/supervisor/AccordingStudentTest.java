package vn.com.cyretro.sisap.enties.supervisor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AccordingStudentTest {

    /** A row made with its type keeps that type. */
    @Test
    public void constructor_keepsType() {
        assertEquals(2, new AccordingStudent("1", "Khối 1", 3, 4, 2).getType());
    }
}

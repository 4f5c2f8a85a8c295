package vn.com.cyretro.sisap.enties;

/**
 * Choice of the time spinner on the teacher's diligence chart card.
 */
public class ItemTime {
}

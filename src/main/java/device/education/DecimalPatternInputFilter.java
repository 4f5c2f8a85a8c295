package device.education;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Input filter that checks the current text against a decimal pattern built from the allowed digit
 * counts before and after the point.
 */
public class DecimalPatternInputFilter implements InputFilter {

    public Pattern pattern;

    public DecimalPatternInputFilter(final int maxDigitsBeforeDecimalPoint, final int maxDigitsAfterDecimalPoint) {
        // The fraction allows max minus one digits, so with 5 and 2 the text "12345.6" matches.
        pattern = Pattern.compile("[0-9]{0," + (maxDigitsBeforeDecimalPoint) + "}+((\\.[0-9]{0," + (maxDigitsAfterDecimalPoint - 1) + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only the existing text is tested; returning an empty string drops the typed input, null
        // keeps it.
        Matcher matcher = pattern.matcher(dest);
        if (!matcher.matches()) {
            return "";
        }
        return null;
    }
}

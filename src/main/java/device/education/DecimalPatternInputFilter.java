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
        // The fraction allows up to max digits, so with 5 and 2 the text "12345.67" matches.
        pattern = Pattern.compile("[0-9]{0," + (maxDigitsBeforeDecimalPoint) + "}+((\\.[0-9]{0," + (maxDigitsAfterDecimalPoint) + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would read after the edit is tested; returning an empty string drops the
        // typed input, null keeps it.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        Matcher matcher = pattern.matcher(result);
        if (!matcher.matches()) {
            return "";
        }
        return null;
    }
}

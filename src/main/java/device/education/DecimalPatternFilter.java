package device.education;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Input filter that checks the current text against a decimal pattern, for example at most 3
 * digits before the point and 2 after.
 */
public class DecimalPatternFilter implements InputFilter {

    public Pattern pattern;

    public DecimalPatternFilter(final int maxDigitsBeforeDecimalPoint, final int maxDigitsAfterDecimalPoint) {
        // The part after the point allows up to max digits, so an argument of 2 permits ".12".
        pattern = Pattern.compile("[0-9]{0," + (maxDigitsBeforeDecimalPoint) + "}+((\\.[0-9]{0," + (maxDigitsAfterDecimalPoint) + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Matches the text as it would be after the edit; a non-matching
        // value rejects the new input.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        Matcher matcher = pattern.matcher(result);
        if (!matcher.matches()) {
            return "";
        }
        return null;
    }
}

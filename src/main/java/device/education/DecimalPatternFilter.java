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
        // The part after the point allows max minus one digits, so an argument of 3 permits ".12".
        pattern = Pattern.compile("[0-9]{0," + (maxDigitsBeforeDecimalPoint) + "}+((\\.[0-9]{0," + (maxDigitsAfterDecimalPoint - 1) + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Matches the text as it was before the edit, not the proposed result; a non-matching
        // value rejects the new input.
        Matcher matcher = pattern.matcher(dest);
        if (!matcher.matches()) {
            return "";
        }
        return null;
    }
}

/*
 * Turns text into pinyin one character at a time through pinyin4j, and takes a sort letter from
 * the first character of that result; the output format is set once in the constructor and reused
 * by every call.
 */
package lib.common.core.text.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/**
 * Hanzi to pinyin for the A-Z index: each Chinese character becomes its first reading in lower
 * case without tone ("刘德华" gives "liudehua"); other characters are kept.
 */
public class CharacterParser {
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so 绿 becomes "lv".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public String getPinyin(String text) {
        StringBuilder pinyin = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                // Non-Chinese characters yield null here, and a failing conversion is swallowed,
                // so both fall through to keeping the character itself.
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (Exception e) {
            }
            // A character with several readings takes readings[0].
            pinyin.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(c));
        }
        return pinyin.toString();
    }

    /**
     * The upper-case first letter of the pinyin, or "#" when it is not A-Z.
     */
    public String getSortLetter(String text) {
        // Example: "3号" gives "3hao", whose first letter "3" is not A-Z, so "#"; the text must not
        // be empty, as substring(0, 1) of empty pinyin throws.
        String letter = getPinyin(text).substring(0, 1).toUpperCase();
        return letter.matches("[A-Z]") ? letter : "#";
    }
}

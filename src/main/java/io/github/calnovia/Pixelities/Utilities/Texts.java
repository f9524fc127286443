/*
 * Converts ampersand colour and format codes into the section-sign form that Minecraft chat
 * renders.
 */
package io.github.calnovia.Pixelities.Utilities;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Texts {

    /**
     * The lookahead leaves the code character in place and skips stray ampersands, so "&aHi & you"
     * becomes "§aHi & you".
     */
    private static final String REGEX = "&(?=[0-9a-fk-or])";
    private static final Pattern PATTERN = Pattern.compile(REGEX, Pattern.CASE_INSENSITIVE);

    public static String color(String text) {

        Matcher matcher = PATTERN.matcher(text);

        if (matcher.find()) {
            text = matcher.replaceAll("§");
        }

        return text;

    }

}

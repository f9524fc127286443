// Stand-in for Minecraft's LanguageMap: the English texts of assets/pixelmon/lang/en_us.json; a
// missing key is answered with the key itself.
package net.minecraft.util.text;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class LanguageMap
{
    private static final LanguageMap INSTANCE = new LanguageMap();

    private final Map<String, String> texts = new Gson().fromJson(
            new InputStreamReader(LanguageMap.class.getResourceAsStream("/assets/pixelmon/lang/en_us.json"), StandardCharsets.UTF_8),
            new TypeToken<Map<String, String>>() {}.getType());

    public static LanguageMap func_74808_a()
    {
        return INSTANCE;
    }

    public String func_230503_a_(String key)
    {
        return texts.getOrDefault(key, key);
    }
}

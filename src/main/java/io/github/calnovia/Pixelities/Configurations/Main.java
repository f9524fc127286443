/*
 * Loads the settings into the static INSTANCE. When the file is missing, load() first writes a
 * pretty-printed file of the field defaults, then reads the file back with Gson. INSTANCE stays
 * null until load() has run. Each call swaps in a new object, so a reference taken before a reload
 * keeps the old values.
 */
package io.github.calnovia.Pixelities.Configurations;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The settings in config/Pixelities/Main.json; a key missing from the file keeps its default.
 */
public class Main
{
    public static Main INSTANCE;

    public boolean BattleDex = true;
    public boolean FullInventory = true;
    public List<String> FullInventoryWarnOnCommands = Lists.newArrayList("give", "kit", "pokegive");
    public int CoinFlipCooldown = 30;
    public int PixeRollCooldown = 30;
    public String TimeZone = "UTC";

    public static void load()
    {
        File file = new File("config/Pixelities/Main.json");
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try
        {
            if (!file.exists())
            {
                // Creates the config/Pixelities folder on first run so the writer can create the
                // file inside it.
                file.getParentFile().mkdirs();
                try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))
                {
                    gson.toJson(new Main(), writer);
                }
            }
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8))
            {
                INSTANCE = gson.fromJson(reader, Main.class);
            }
        }
        catch (IOException e)
        {
            // Read or write failures reach the caller as an unchecked exception.
            throw new UncheckedIOException(e);
        }
    }
}

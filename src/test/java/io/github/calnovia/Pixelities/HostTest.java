package io.github.calnovia.Pixelities;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterEach;

import standin.StandInServer;

/**
 * The mod as the stand-in server loads it, once for all tests; each test uses players of its own.
 */
abstract class HostTest
{
    /**
     * The same relative path that Main.load reads, taken from the working directory.
     */
    static final File SETTINGS = new File("config/Pixelities/Main.json");
    /**
     * Started once when HostTest loads, so all test classes share one host; tests keep apart by
     * using different player names.
     */
    static final StandInServer HOST = start();

    private static StandInServer start()
    {
        // Deleted first so that starting the host writes the defaults.
        SETTINGS.delete();
        return new StandInServer();
    }

    /** Feeds the lines to the host and returns what it printed. */
    static String run(String... lines)
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try
        {
            for (String line : lines)
            {
                HOST.handle(line);
            }
        }
        finally
        {
            // Restored in finally, so an exception from the host still leaves System.out as it
            // was.
            System.setOut(out);
        }
        return printed.toString();
    }

    /** Takes the settings file away and reloads, which writes the defaults again. */
    @AfterEach
    void defaults()
    {
        // Runs after every test, so a setting changed by one test never carries into the next.
        SETTINGS.delete();
        run("/reloadpixelities");
    }

    /** Writes the settings file and reloads it. */
    static String settings(String json) throws IOException
    {
        Files.write(SETTINGS.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return run("/reloadpixelities");
    }
}

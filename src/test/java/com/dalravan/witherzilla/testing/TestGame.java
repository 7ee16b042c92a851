package com.dalravan.witherzilla.testing;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import standin.Console;
import standin.Game;

/** The integrated game, loaded once per test run (the mod's registries are global, as in the game), and its console. */
public final class TestGame {
    private static final ByteArrayOutputStream OUTPUT = new ByteArrayOutputStream();
    private static Game game;
    private static Console console;

    private TestGame() {}

    public static synchronized Game game() {
        if (game == null) {
            try {
                PrintStream out = new PrintStream(OUTPUT, true);
                game = new Game(Files.createTempDirectory("witherzilla-test"), out::println);
                console = new Console(game, out);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return game;
    }

    /** Runs console commands and returns what they printed. */
    public static synchronized String run(String... commands) {
        game();
        OUTPUT.reset();
        for (String command : commands) console.run(command);
        return OUTPUT.toString();
    }

    /** The id the console printed for the last summon in output. */
    public static int summonedId(String output) {
        String line = output.lines().filter(l -> l.startsWith("#")).reduce((a, b) -> b).orElseThrow();
        return Integer.parseInt(line.substring(1, line.indexOf(' ')));
    }
}

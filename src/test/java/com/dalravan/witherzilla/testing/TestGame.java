package com.dalravan.witherzilla.testing;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import standin.Console;
import standin.Game;

/** A new integrated game (its own world; the mod is loaded once per run, as in the game) and its console. */
public final class TestGame {
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    public final Game game;
    private final Console console;

    private TestGame() throws Exception {
        PrintStream out = new PrintStream(output, true);
        Path world = Files.createTempDirectory("witherzilla-test");
        // the test worlds go when the test run ends
        Runtime.getRuntime().addShutdownHook(new Thread(() -> Game.delete(world)));
        game = new Game(world, out::println);
        console = new Console(game, out);
    }

    public static TestGame open() {
        try {
            return new TestGame();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs console commands and returns what they printed (and what the game printed meanwhile). */
    public String run(String... commands) {
        output.reset();
        for (String command : commands) console.run(command);
        return output.toString();
    }

    /** The id the console printed for the last summon in output. */
    public static int summonedId(String output) {
        String line = output.lines().filter(l -> l.startsWith("#")).reduce((a, b) -> b).orElseThrow();
        return Integer.parseInt(line.substring(1, line.indexOf(' ')));
    }
}

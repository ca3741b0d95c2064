/*
 * Runs the plugin on the stub server with scripted lines and checks the captured standard output.
 * Each test lists players with their flags, replays chat and command lines as those senders, and
 * matches the printed output, where each message shows as the recipient's bracketed name before
 * the text.
 */
package me.gaz1812.chathelp.ChatHelp;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class ChatHelpTest {
    private static String play(String players, String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // A roster entry such as "Alice:ch.help" names a player and grants the flags after the
        // colon.
        Server server = new Server(players.split(" "));
        for (String line : lines) {
            server.play(line);
        }
        return out.toString("UTF-8");
    }

    @Test
    void help() throws Exception {
        String out = play("Alice:ch.help Bob", "Bob /chathelp", "Alice /chathelp");
        assertTrue(out.startsWith("[Bob] /chathelp\n"));
        assertTrue(out.endsWith("[Alice] §9[§3ChatHelp§9] §eMade by ExampleAuthor\n"));
    }

    @Test
    void clear() throws Exception {
        String out = play("Alice:ch.clear Bob", "Alice /cc", "CONSOLE:op /cc");
        // Each of 201 blank broadcasts reaches Alice, then Bob, in roster order, and Alice then
        // gets a red line; the console's clear ends with the notice naming CONSOLE.
        assertTrue(out.startsWith("[Alice] \n[Bob] \n".repeat(201) + "[Alice] §c"));
        assertTrue(out.endsWith("[Bob] §9[§3ChatHelp§9] §aChat has been cleared by: §bCONSOLE§a.\n"));
    }

    @Test
    void lock() throws Exception {
        String out = play("Alice:op Bob", "Alice /cl", "Bob hello", "Alice hi", "Alice /cl", "Bob again");
        assertFalse(out.contains("<Bob> hello"));
        assertTrue(out.contains("[Bob] Chat is currently locked.\n[Alice] <Alice> hi\n"));
        assertTrue(out.endsWith("[Bob] <Bob> again\n"));
    }

    @Test
    void staffChat() throws Exception {
        String message = "§9[§4STAFF§9] §9: §bCarol §c§l> §chi all\n";
        assertEquals("[Alice] " + message + "[Carol] " + message + "[Carol] §9[§4STAFF§9] §cUsage: /sc [message]\n"
                + "[Bob] /sc [message]\n", play("Alice:op Bob Carol:ch.staff", "Carol /sc hi all", "Carol /sc", "Bob /sc x"));
    }
}

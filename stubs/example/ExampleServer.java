// Example server, a Minecraft server stand-in: enables the plugin here and runs console lines.
package example;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class ExampleServer {

    public static void main(String[] args) throws Exception {
        var tablist = Bukkit.load(new File(".")).getCommand("tablist");
        var senders = new HashMap<String, CommandSender>();
        senders.put("console", message -> System.out.println("[console] " + message));
        var in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ", -1);
            String[] rest = Arrays.copyOfRange(words, words[0].equals("tab") ? 3 : 2, words.length);
            if (words[0].equals("join"))
                senders.put(words[1], Bukkit.join(Arrays.asList(rest).contains("op"), message -> System.out.println("[" + words[1] + "] " + message), rest));
            else if (words[0].equals("tab"))
                System.out.println("[" + words[1] + "] tab: " + tablist.tabComplete(senders.get(words[1]), rest));
            else
                tablist.execute(senders.get(words[0]), rest);
        }
    }
}

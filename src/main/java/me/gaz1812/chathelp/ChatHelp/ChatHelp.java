/*
 * Bukkit plugin that provides chat moderation: a help menu, a chat clear, a chat lock toggle and a
 * staff-only chat, plus a listener that blocks chat from non-op players while the lock is on.
 * onCommand picks the action by command label, and each branch first checks a permission node or
 * op status. The chatLock flag is the only shared state; commands write it and the chat listener
 * reads it.
 */
package me.gaz1812.chathelp.ChatHelp;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatHelp extends JavaPlugin implements Listener {
    
    /**
     * Volatile because AsyncPlayerChatEvent handlers may run off the main server thread, so a
     * toggle made by a command must be visible to them.
     */
    private volatile boolean chatLock;
     
    @Override
    public void onEnable() {
        
        // Without this registration onChatLock never fires and locking the chat has no effect.
        getServer().getPluginManager().registerEvents(this, this);
        Bukkit.getServer().getLogger().info("ChatHelp by ExampleAuthor has been enabled!");
    }
    
    @Override
    public void onDisable() {
        
        Bukkit.getServer().getLogger().info("ChatHelp by ExampleAuthor has been disabled!");
        
    }
    
    
   public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
              

//      [HELP MENU]----------------------------   
       if(cmd.getLabel().equalsIgnoreCase ("chathelp")) {
           // A sender without permission falls through to the later checks and ends at return
           // false, which makes Bukkit show the command's usage.
           if (sender.hasPermission("ch.help") || sender.isOp()) {
               // Runs 201 times (0 through 200), broadcasting blank lines to every player and
               // pushing older messages out of view before the menu is sent to the sender alone.
               for (int i = 0; i <= 200; i++){
                   Bukkit.broadcastMessage("");
               }
    
               sender.sendMessage("§9[§3ChatHelp§9] §2Commands:");
               sender.sendMessage("§9[§3ChatHelp§9] §b/sc [MESSAGE] - Staff Chat");
               sender.sendMessage("§9[§3ChatHelp§9] §b/cl - Locks the chat!");
               sender.sendMessage("§9[§3ChatHelp§9] §b/cc - Clears the chat!");
               sender.sendMessage("§9[§3ChatHelp§9] §eMade by ExampleAuthor");
              
               return true;
           }
       }       
 //[END OF HELP MENU]--------------------------------
       
 //[CHAT CLEAR]-------------------------------------
        if(cmd.getLabel().equalsIgnoreCase ("chatclear")) {
            if (sender.hasPermission("ch.clear") || sender.isOp()) {
               for (int i = 0; i <= 200; i++){
                   Bukkit.broadcastMessage("");
               }
               
               sender.sendMessage(ChatColor.RED + "You have cleared chat.");
               Bukkit.broadcastMessage("§9[§3ChatHelp§9] §aChat has been cleared by: §b" + sender.getName() + ChatColor.GREEN + ".");
               
               return true;
            }
        } 
 //[END OF CLEAR CHAT]-----------------------------------       
       
//      [CHAT LOCK]---------------------------------------------------------------------------  
      if(cmd.getLabel().equalsIgnoreCase ("chatlock")) {
          if (sender.hasPermission("ch.lock") || sender.isOp()) {
          // Acts as a toggle: each branch returns, so only one of them runs per call.
          if (chatLock) {    
           Bukkit.broadcastMessage("§9[§3ChatHelp§9] §bChat has been unlocked by: §b" + sender.getName() + ChatColor.DARK_AQUA + ".");
           sender.sendMessage(ChatColor.RED + "You have unlocked the chat!");
                           
    
           chatLock = false;
           return true;
         }
           if (!chatLock) {
               sender.sendMessage(ChatColor.RED + "You have locked the chat!");
               Bukkit.broadcastMessage("§9[§3ChatHelp§9] §bChat has been locked by: §b" + sender.getName() + ChatColor.DARK_AQUA + ".");

                
                chatLock = true;
                return true;
         }
      }
     }
       if(cmd.getLabel().equalsIgnoreCase ("sc")) {
           if (sender.hasPermission("ch.staff") || sender.isOp()) {
               if (args.length == 0) {
                   sender.sendMessage("§9[§4STAFF§9] §cUsage: /sc [message]");
                   return true;
               }
               
               if (args.length >= 1){
                   
                   // Joins the arguments with single spaces, adding a separator before each part
                   // after the first; for example, args ["hi", "team"] becomes "hi team".
                   String message = "";
                   for (String part : args) {
                       if (message != "") {
                           message = message + " ";
                       }
                       message = message + part;
                   }
 
    
               
            // Tracks whether any online player received the message.
            boolean sent = false;
            for(Player staff : Bukkit.getOnlinePlayers()) {
                if (staff.isOp() || staff.hasPermission("ch.staff")) {
                    staff.sendMessage("§9[§4STAFF§9] §9: §b" + sender.getName() + " §c§l> §c" + message);
                    sent = true;
                }
            }
            // Returns false when no online player holds op or ch.staff, so the sender gets the
            // usage text even though the message was built.
            return sent;
        }
    }
   }
                
        
           
// Reached for an unmatched label or when the sender lacks the needed permission.
return false;

}
   
   @EventHandler
   public void onChatLock(AsyncPlayerChatEvent e) {
       
      Player player = e.getPlayer();
      if (chatLock) {
          if (player.isOp()) {
          // Ops may always talk, and setting false also clears a cancellation left by an earlier
          // listener.
          e.setCancelled(false);
      } else {
          e.setCancelled(true);
          player.sendMessage("Chat is currently locked.");
      }
 
   }
   }

}

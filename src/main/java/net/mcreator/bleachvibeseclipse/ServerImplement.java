package net.mcreator.bleachvibeseclipse;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerList;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(modid = "bleach_vibes_eclipse", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ServerImplement {

    private static final String SERVER_NAME = "Official server (not finished)";
    private static final String SERVER_IP   = "203.0.113.10";
    private static final int    SERVER_PORT = 25565;
    private static final String FULL_ADDRESS = SERVER_IP + ":" + SERVER_PORT;

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Deferred to the main thread because mod setup events run in parallel, and the server
        // list touches client state.
        event.enqueueWork(() -> {
            Minecraft mc = Minecraft.getInstance();
            if (mc == null) return;

            // ServerList does not auto‑save – we must call load() and save() manually
            ServerList serverList = new ServerList(mc);
            serverList.load();                     // read existing entries

            // Prevent duplicates – check if the exact address already exists
            for (int i = 0; i < serverList.size(); i++) {
                ServerData data = serverList.get(i);
                if (FULL_ADDRESS.equals(data.ip)) {
                    return; // server already in list – do nothing
                }
            }

            // Create and add the new server
            ServerData newServer = new ServerData(SERVER_NAME, FULL_ADDRESS, ServerData.Type.OTHER);
            serverList.add(newServer, false);
            // Only reached when no match was found, so repeated launches add the entry once.
            serverList.save();               // write the change back
        });
    }
}

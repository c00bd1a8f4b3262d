// Stand-in for the game (Minecraft 1.21.1 with NeoForge): a client that loads the mod as the game does,
// joins a server-side player to a client-side one, and plays one action a line from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.living.LivingShieldBlockEvent;
import net.neoforged.neoforge.event.entity.living.LivingUseTotemEvent;
import net.neoforged.neoforge.event.entity.player.CriticalHitEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class Main {
	/** The model layers that the mod registered. */
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();
	private static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
	private static final Map<String, ResourceKey<DamageType>> DAMAGE_TYPES = Map.of("player_attack", DamageTypes.PLAYER_ATTACK, "arrow", DamageTypes.ARROW,
			"trident", DamageTypes.TRIDENT, "thorns", DamageTypes.THORNS, "fireworks", DamageTypes.FIREWORKS, "player_explosion", DamageTypes.PLAYER_EXPLOSION);
	private static final Map<String, Item> ITEMS = Map.of("enchanted_golden_apple", Items.ENCHANTED_GOLDEN_APPLE, "golden_apple", Items.GOLDEN_APPLE);

	static {
		// The event bus logs through Log4j, whose plain logger the stand-in uses.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		// The game loads its mods once, at start.
		loadMod(BusBuilder.builder().build());
	}

	public final ServerLevel serverLevel = new ServerLevel();
	public final Level clientLevel = new Level(true);
	public ServerPlayer serverPlayer;
	public Player clientPlayer;

	public Main() {
		logIn(new CompoundTag());
	}

	public static void main(String[] args) throws IOException {
		Main game = new Main();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		// The game runs its own loop, but here the game moves only when a line of input arrives,
		// and it ends at the end of input.
		for (String line = input.readLine(); line != null; line = input.readLine())
			game.play(line);
	}

	/** Constructs the @Mod class with the mod bus and registers every @EventBusSubscriber class for the client. */
	private static void loadMod(IEventBus modBus) {
		List<Class<?>> classes = new ArrayList<>();
		try {
			Path root = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(file -> file.toString().endsWith(".class")).sorted().toList()) {
					String name = root.relativize(file).toString().replace(File.separatorChar, '.');
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Main.class.getClassLoader()));
				}
			}
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(Mod.class))
					type.getConstructor(IEventBus.class).newInstance(modBus);
		} catch (Exception e) {
			throw new IllegalStateException("The mod could not be loaded", e);
		}
		for (Class<?> type : classes) {
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
		}
		// Only these setup events are posted here, once and in this order, while the game posts
		// many more lifecycle events.
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYERS));
		LAYERS.keySet().forEach(layer -> System.out.println("layer " + layer));
		post(new RegisterCommandsEvent(COMMANDS));
	}

	/** Joins a new client-side player and a new server-side player, with what was saved of the player. */
	private void logIn(CompoundTag saved) {
		clientPlayer = new Player(clientLevel);
		Minecraft.getInstance().player = clientPlayer;
		serverPlayer = new ServerPlayer(serverLevel, clientPlayer);
		serverPlayer.deserializeAttachments(serverPlayer.registryAccess(), saved);
		post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
	}

	/**
	 * Plays one action, or runs a command given after a slash; an unknown action or a bad argument
	 * prints a line, and the game goes on.
	 */
	public void play(String line) {
		if (line.startsWith("/")) {
			try {
				COMMANDS.execute(line.substring(1), new CommandSourceStack(serverPlayer));
			} catch (CommandSyntaxException e) {
				System.out.println(e.getMessage());
			}
			return;
		}
		String[] words = line.trim().split("\\s+");
		String argument = words.length > 1 ? words[1] : null;
		switch (words[0]) {
			case "" -> {
			}
			case "tick" -> {
				if (argument != null && !argument.matches("\\d{1,6}")) {
					System.out.println("not a number of ticks: " + argument);
					return;
				}
				for (int tick = argument == null ? 1 : Integer.parseInt(argument); tick > 0; tick--) {
					// Only the Post tick event is posted here, for the client player first, while
					// the game also posts PlayerTickEvent.Pre before each player's tick.
					post(new PlayerTickEvent.Post(clientPlayer));
					post(new PlayerTickEvent.Post(serverPlayer));
				}
			}
			case "hit", "crit" -> {
				post(new CriticalHitEvent(serverPlayer, words[0].equals("crit")));
				post(new LivingDamageEvent.Post(new LivingEntity(serverLevel), new DamageSource(DamageTypes.PLAYER_ATTACK, serverPlayer)));
			}
			case "kill" -> {
				ResourceKey<DamageType> type = DAMAGE_TYPES.get(argument == null ? "player_attack" : argument);
				if (type == null)
					System.out.println("unknown damage type: " + argument + " (one of " + String.join(", ", DAMAGE_TYPES.keySet()) + ")");
				else
					post(new LivingDeathEvent(new LivingEntity(serverLevel), new DamageSource(type, serverPlayer)));
			}
			case "block" -> post(new LivingShieldBlockEvent(serverPlayer));
			case "totem" -> post(new LivingUseTotemEvent(serverPlayer));
			case "eat" -> {
				Item item = ITEMS.get(String.valueOf(argument));
				if (item == null)
					System.out.println("unknown food: " + argument + " (one of " + String.join(", ", ITEMS.keySet()) + ")");
				else
					post(new LivingEntityUseItemEvent.Finish(serverPlayer, new ItemStack(item)));
			}
			case "die", "portal" -> {
				ServerPlayer original = serverPlayer;
				serverPlayer = new ServerPlayer(serverLevel, clientPlayer);
				post(new PlayerEvent.Clone(serverPlayer, original, words[0].equals("die")));
				post(words[0].equals("die") ? new PlayerEvent.PlayerRespawnEvent(serverPlayer) : new PlayerEvent.PlayerChangedDimensionEvent(serverPlayer));
			}
			case "relog" -> logIn(serverPlayer.serializeAttachments(serverPlayer.registryAccess()));
			// The GUI width is fixed at 427 here, while in the game it follows the window size and
			// the GUI scale.
			case "hud" -> post(new RenderGuiEvent.Pre(new GuiGraphics(427)));
			case "vars" -> System.out.println(clientPlayer.serializeAttachments(clientPlayer.registryAccess()));
			default -> System.out.println("unknown action: " + words[0]);
		}
	}

	private static void post(Event event) {
		NeoForge.EVENT_BUS.post(event);
	}
}

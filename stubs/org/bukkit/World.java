// Stand-in for Bukkit's world
package org.bukkit;

import java.util.*;

public class World {
	private final Map<List<Integer>, Chunk> loadedChunks = new LinkedHashMap<>();

	public Chunk getChunkAt(int x, int z) { return loadedChunks.computeIfAbsent(List.of(x, z), key -> new Chunk(this, x, z)); }
	public Chunk[] getLoadedChunks() { return loadedChunks.values().toArray(new Chunk[0]); }

	/**
	 * Removes the chunk at once instead of queuing the unload the way Bukkit does.
	 */
	public boolean unloadChunkRequest(int x, int z) {
		Chunk chunk = loadedChunks.get(List.of(x, z));
		if (chunk == null || chunk.isForceLoaded()) { return false; }
		chunk.loaded = false;
		loadedChunks.remove(List.of(x, z));
		return true;
	}
}

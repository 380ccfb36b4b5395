// Stand-in for Bukkit's chunk
package org.bukkit;

public class Chunk {
	private final World world;
	private final int x, z;
	boolean loaded = true, forceLoaded;

	Chunk(World world, int x, int z) { this.world = world; this.x = x; this.z = z; }
	public int getX() { return x; }
	public int getZ() { return z; }
	public boolean isLoaded() { return loaded; }
	public boolean isForceLoaded() { return forceLoaded; }
	/**
	 * Only sets a flag, leaving loaded unchanged; Bukkit keeps force-loaded chunks loaded.
	 */
	public void setForceLoaded(boolean forceLoaded) { world.getChunkAt(x, z).forceLoaded = forceLoaded; }
}

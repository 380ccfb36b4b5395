// Stand-in for the Bukkit API's chunk
package org.bukkit;

public class Chunk {
	private final int x, z;
	boolean loaded = true, forceLoaded;

	Chunk(int x, int z) { this.x = x; this.z = z; }
	public int getX() { return x; }
	public int getZ() { return z; }
	public boolean isLoaded() { return loaded; }
	public boolean isForceLoaded() { return forceLoaded; }
	public void setForceLoaded(boolean forceLoaded) { this.forceLoaded = forceLoaded; }
}

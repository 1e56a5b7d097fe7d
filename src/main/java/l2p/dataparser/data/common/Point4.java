/*
 * Filled positionally: each field takes the first remaining entry, so the declaration order x, y,
 * minZ, maxZ decides which number goes where.
 */
package l2p.dataparser.data.common;

import l2p.dataparser.annotations.data.value.IntValue;

/**
 * A corner of a territory and its height range, four ints read without names.
 */
public class Point4
{
	@IntValue(withoutName = true)
	public int x;

	@IntValue(withoutName = true)
	public int y;

	@IntValue(withoutName = true)
	public int minZ;

	@IntValue(withoutName = true)
	public int maxZ;
}

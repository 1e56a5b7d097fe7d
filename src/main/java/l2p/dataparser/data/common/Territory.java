/*
 * Holds a single field, an array of Point4 values annotated as a nameless ObjectArray.
 */
package l2p.dataparser.data.common;

import l2p.dataparser.annotations.data.array.ObjectArray;

public class Territory
{
	@ObjectArray(withoutName = true)
	public Point4[] points;
}

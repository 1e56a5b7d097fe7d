/*
 * Plain holder pairing an item name string with an int count, both annotated withoutName.
 */
package l2p.dataparser.data.common;

import l2p.dataparser.annotations.data.value.IntValue;
import l2p.dataparser.annotations.data.value.StringValue;

public class ItemName_Count
{
	@StringValue(withoutName = true)
	public String itemName;

	@IntValue(withoutName = true)
	public int count;
}
